package com.EvbeNex;

import anywheresoftware.b4a.BA;

public class lowerreelscode {
	private static lowerreelscode mostCurrent = new lowerreelscode();

	// Sets the type of each of the five lower reels from the current layout (1 to 16).
	public static String applyReelLayout(BA ba) throws Exception
	{
		// switchObjectToInt returns the position of the matching value, so case k handles
		// layoutState k+1. Any other value gives -1 and falls to default, which leaves all five
		// reel types as they were.
		switch (BA.switchObjectToInt(mostCurrent.lowerReels.layoutState, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6,
				(byte) 7, (byte) 8, (byte) 9, (byte) 10, (byte) 11, (byte) 12, (byte) 13, (byte) 14, (byte) 15,
				(byte) 16)) {
			// Layout 1 is the only one that puts type 2 on reel 4.
			case 0:
				mostCurrent.lowerReels.reel0Type = 1;
				mostCurrent.lowerReels.reel1Type = 0;
				mostCurrent.lowerReels.reel2Type = 1;
				mostCurrent.lowerReels.reel3Type = 1;
				mostCurrent.lowerReels.reel4Type = 2;
				break;
			case 1:
				mostCurrent.lowerReels.reel0Type = 0;
				mostCurrent.lowerReels.reel1Type = 1;
				mostCurrent.lowerReels.reel2Type = 0;
				mostCurrent.lowerReels.reel3Type = 1;
				mostCurrent.lowerReels.reel4Type = 1;
				break;
			case 2:
				mostCurrent.lowerReels.reel0Type = 1;
				mostCurrent.lowerReels.reel1Type = 0;
				mostCurrent.lowerReels.reel2Type = 1;
				mostCurrent.lowerReels.reel3Type = 0;
				mostCurrent.lowerReels.reel4Type = 1;
				break;
			case 3:
				mostCurrent.lowerReels.reel0Type = 1;
				mostCurrent.lowerReels.reel1Type = 1;
				mostCurrent.lowerReels.reel2Type = 0;
				mostCurrent.lowerReels.reel3Type = 1;
				mostCurrent.lowerReels.reel4Type = 0;
				break;
			case 4:
				mostCurrent.lowerReels.reel0Type = 0;
				mostCurrent.lowerReels.reel1Type = 1;
				mostCurrent.lowerReels.reel2Type = 1;
				mostCurrent.lowerReels.reel3Type = 0;
				mostCurrent.lowerReels.reel4Type = 1;
				break;
			// Layouts 6 to 10 move a single type 3 one reel to the right each step, from reel 0 to
			// reel 4.
			case 5:
				mostCurrent.lowerReels.reel0Type = 3;
				mostCurrent.lowerReels.reel1Type = 0;
				mostCurrent.lowerReels.reel2Type = 1;
				mostCurrent.lowerReels.reel3Type = 1;
				mostCurrent.lowerReels.reel4Type = 0;
				break;
			case 6:
				mostCurrent.lowerReels.reel0Type = 1;
				mostCurrent.lowerReels.reel1Type = 3;
				mostCurrent.lowerReels.reel2Type = 0;
				mostCurrent.lowerReels.reel3Type = 1;
				mostCurrent.lowerReels.reel4Type = 1;
				break;
			case 7:
				mostCurrent.lowerReels.reel0Type = 0;
				mostCurrent.lowerReels.reel1Type = 1;
				mostCurrent.lowerReels.reel2Type = 3;
				mostCurrent.lowerReels.reel3Type = 0;
				mostCurrent.lowerReels.reel4Type = 1;
				break;
			case 8:
				mostCurrent.lowerReels.reel0Type = 1;
				mostCurrent.lowerReels.reel1Type = 0;
				mostCurrent.lowerReels.reel2Type = 1;
				mostCurrent.lowerReels.reel3Type = 3;
				mostCurrent.lowerReels.reel4Type = 0;
				break;
			case 9:
				mostCurrent.lowerReels.reel0Type = 1;
				mostCurrent.lowerReels.reel1Type = 1;
				mostCurrent.lowerReels.reel2Type = 0;
				mostCurrent.lowerReels.reel3Type = 1;
				mostCurrent.lowerReels.reel4Type = 3;
				break;
			// Layout 11 sets the same types as layout 5.
			case 10:
				mostCurrent.lowerReels.reel0Type = 0;
				mostCurrent.lowerReels.reel1Type = 1;
				mostCurrent.lowerReels.reel2Type = 1;
				mostCurrent.lowerReels.reel3Type = 0;
				mostCurrent.lowerReels.reel4Type = 1;
				break;
			case 11:
				mostCurrent.lowerReels.reel0Type = 1;
				mostCurrent.lowerReels.reel1Type = 0;
				mostCurrent.lowerReels.reel2Type = 1;
				mostCurrent.lowerReels.reel3Type = 1;
				mostCurrent.lowerReels.reel4Type = 0;
				break;
			// Layouts 13 to 16 move a single type 2 one reel to the right each step, from reel 0
			// to reel 3.
			case 12:
				mostCurrent.lowerReels.reel0Type = 2;
				mostCurrent.lowerReels.reel1Type = 1;
				mostCurrent.lowerReels.reel2Type = 0;
				mostCurrent.lowerReels.reel3Type = 1;
				mostCurrent.lowerReels.reel4Type = 1;
				break;
			case 13:
				mostCurrent.lowerReels.reel0Type = 1;
				mostCurrent.lowerReels.reel1Type = 2;
				mostCurrent.lowerReels.reel2Type = 1;
				mostCurrent.lowerReels.reel3Type = 0;
				mostCurrent.lowerReels.reel4Type = 1;
				break;
			case 14:
				mostCurrent.lowerReels.reel0Type = 1;
				mostCurrent.lowerReels.reel1Type = 1;
				mostCurrent.lowerReels.reel2Type = 2;
				mostCurrent.lowerReels.reel3Type = 1;
				mostCurrent.lowerReels.reel4Type = 0;
				break;
			case 15:
				mostCurrent.lowerReels.reel0Type = 0;
				mostCurrent.lowerReels.reel1Type = 1;
				mostCurrent.lowerReels.reel2Type = 1;
				mostCurrent.lowerReels.reel3Type = 2;
				mostCurrent.lowerReels.reel4Type = 1;
				break;
			default:
				break;
		}
		// The returned value is always empty. The result is only the changed reel types.
		return "";
	}

	// Reads the stored install ID setting, "0" when it is not set.
	public static int getUniqueInstallId(BA ba) throws Exception
	{
		// The value is parsed as a double and then cast, so "42.9" gives 42. Values beyond the int
		// range clamp to Integer.MAX_VALUE or MIN_VALUE. Text that is not a number throws
		// NumberFormatException.
		return (int) Double.parseDouble(mostCurrent.stateManager.getString(ba, "UniqueInstallID", "0"));
	}
}
