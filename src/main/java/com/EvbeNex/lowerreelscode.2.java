package com.EvbeNex;

import anywheresoftware.b4a.BA;

public class lowerreelscode
{
	/**
	 * Every read and write in this class goes through this one static instance, so reel values set
	 * here are shared by all callers.
	 */
	private static lowerreelscode mostCurrent = new lowerreelscode();

	// Sets the five reel values from the current state (1 to 16); other states leave them unchanged.
	public static String setReelStates(BA ba) throws Exception{
		
		// switchObjectToInt returns the position of the matching value, so case k handles state
		// k+1 (case 0 is state 1, case 15 is state 16); a state outside 1 to 16 matches no case
		// and leaves all five reels as they were.
		switch (BA.switchObjectToInt(mostCurrent.lowerReels.state,(byte) 1,(byte) 2,(byte) 3,(byte) 4,(byte) 5,(byte) 6,(byte) 7,(byte) 8,(byte) 9,(byte) 10,(byte) 11,(byte) 12,(byte) 13,(byte) 14,(byte) 15,(byte) 16)) {
		case 0: 
			mostCurrent.lowerReels.reel1 = 1;
			mostCurrent.lowerReels.reel2 = 0;
			mostCurrent.lowerReels.reel3 = 1;
			mostCurrent.lowerReels.reel4 = 2;
			mostCurrent.lowerReels.reel5 = 1;
			break;
		case 1:
			mostCurrent.lowerReels.reel1 = 0;
			mostCurrent.lowerReels.reel2 = 1;
			mostCurrent.lowerReels.reel3 = 0;
			mostCurrent.lowerReels.reel4 = 1;
			mostCurrent.lowerReels.reel5 = 2;
			break;
		case 2:
			mostCurrent.lowerReels.reel1 = 1;
			mostCurrent.lowerReels.reel2 = 0;
			mostCurrent.lowerReels.reel3 = 1;
			mostCurrent.lowerReels.reel4 = 0;
			mostCurrent.lowerReels.reel5 = 1;
			break;
		case 3:
			mostCurrent.lowerReels.reel1 = 2;
			mostCurrent.lowerReels.reel2 = 1;
			mostCurrent.lowerReels.reel3 = 0;
			mostCurrent.lowerReels.reel4 = 1;
			mostCurrent.lowerReels.reel5 = 0;
			break;
		case 4:
			mostCurrent.lowerReels.reel1 = 1;
			mostCurrent.lowerReels.reel2 = 2;
			mostCurrent.lowerReels.reel3 = 1;
			mostCurrent.lowerReels.reel4 = 0;
			mostCurrent.lowerReels.reel5 = 1;
			break;
		case 5:
			mostCurrent.lowerReels.reel1 = 0;
			mostCurrent.lowerReels.reel2 = 1;
			mostCurrent.lowerReels.reel3 = 2;
			mostCurrent.lowerReels.reel4 = 1;
			mostCurrent.lowerReels.reel5 = 0;
			break;
		// States 7 and 8 repeat states 1 and 2 exactly, and states 14 to 16 repeat states 4 to 6;
		// editing one of a pair leaves its twin unchanged.
		case 6:
			mostCurrent.lowerReels.reel1 = 1;
			mostCurrent.lowerReels.reel2 = 0;
			mostCurrent.lowerReels.reel3 = 1;
			mostCurrent.lowerReels.reel4 = 2;
			mostCurrent.lowerReels.reel5 = 1;
			break;
		case 7:
			mostCurrent.lowerReels.reel1 = 0;
			mostCurrent.lowerReels.reel2 = 1;
			mostCurrent.lowerReels.reel3 = 0;
			mostCurrent.lowerReels.reel4 = 1;
			mostCurrent.lowerReels.reel5 = 2;
			break;
		// States 9 to 13 (cases 8 to 12) move the value 3 one reel to the right each time, from
		// reel1 to reel5.
		case 8:
			mostCurrent.lowerReels.reel1 = 3;
			mostCurrent.lowerReels.reel2 = 0;
			mostCurrent.lowerReels.reel3 = 1;
			mostCurrent.lowerReels.reel4 = 0;
			mostCurrent.lowerReels.reel5 = 1;
			break;
		case 9:
			mostCurrent.lowerReels.reel1 = 0;
			mostCurrent.lowerReels.reel2 = 3;
			mostCurrent.lowerReels.reel3 = 0;
			mostCurrent.lowerReels.reel4 = 1;
			mostCurrent.lowerReels.reel5 = 0;
			break;
		case 10:
			mostCurrent.lowerReels.reel1 = 1;
			mostCurrent.lowerReels.reel2 = 0;
			mostCurrent.lowerReels.reel3 = 3;
			mostCurrent.lowerReels.reel4 = 0;
			mostCurrent.lowerReels.reel5 = 1;
			break;
		case 11:
			mostCurrent.lowerReels.reel1 = 0;
			mostCurrent.lowerReels.reel2 = 1;
			mostCurrent.lowerReels.reel3 = 0;
			mostCurrent.lowerReels.reel4 = 3;
			mostCurrent.lowerReels.reel5 = 0;
			break;
		case 12:
			mostCurrent.lowerReels.reel1 = 1;
			mostCurrent.lowerReels.reel2 = 0;
			mostCurrent.lowerReels.reel3 = 1;
			mostCurrent.lowerReels.reel4 = 0;
			mostCurrent.lowerReels.reel5 = 3;
			break;
		case 13:
			mostCurrent.lowerReels.reel1 = 2;
			mostCurrent.lowerReels.reel2 = 1;
			mostCurrent.lowerReels.reel3 = 0;
			mostCurrent.lowerReels.reel4 = 1;
			mostCurrent.lowerReels.reel5 = 0;
			break;
		case 14:
			mostCurrent.lowerReels.reel1 = 1;
			mostCurrent.lowerReels.reel2 = 2;
			mostCurrent.lowerReels.reel3 = 1;
			mostCurrent.lowerReels.reel4 = 0;
			mostCurrent.lowerReels.reel5 = 1;
			break;
		case 15:
			mostCurrent.lowerReels.reel1 = 0;
			mostCurrent.lowerReels.reel2 = 1;
			mostCurrent.lowerReels.reel3 = 2;
			mostCurrent.lowerReels.reel4 = 1;
			mostCurrent.lowerReels.reel5 = 0;
			break;
		}
		// The result is always an empty string; callers get nothing from it, and the reel fields
		// are the only output.
		return "";
	}
}
