package com.EvbeNex;

import anywheresoftware.b4a.BA;

/**
 * Holds one shared instance so the static applyPattern can reach the _lowerreels fields through
 * mostCurrent.
 */
public class lowerreelscode {
private static lowerreelscode mostCurrent = new lowerreelscode();
// Sets each reel's value for the pattern chosen by patternSelector (1..16).
public static String  applyPattern(BA ba) throws Exception{
// BA.switchObjectToInt returns the position of patternSelector among the listed values, so
// selector 1 maps to case 0 and selector 16 to case 15; any other value matches no case and leaves
// all five reel fields as they were.
switch (BA.switchObjectToInt(mostCurrent._lowerreels._patternselector,(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13),(byte) (14),(byte) (15),(byte) (16))) {
// Selector 1 gives reels 0, 1, 3, 1, 0.
case 0:
// Each case writes all five reels, so a pattern never keeps a value from the one applied before
// it.
mostCurrent._lowerreels._reelone = (int) (0);
mostCurrent._lowerreels._reeltwo = (int) (1);
mostCurrent._lowerreels._reelthree = (int) (3);
mostCurrent._lowerreels._reelfour = (int) (1);
mostCurrent._lowerreels._reelfive = (int) (0);
 break;
case 1:
mostCurrent._lowerreels._reelone = (int) (1);
mostCurrent._lowerreels._reeltwo = (int) (0);
mostCurrent._lowerreels._reelthree = (int) (1);
mostCurrent._lowerreels._reelfour = (int) (3);
mostCurrent._lowerreels._reelfive = (int) (1);
 break;
case 2:
mostCurrent._lowerreels._reelone = (int) (0);
mostCurrent._lowerreels._reeltwo = (int) (1);
mostCurrent._lowerreels._reelthree = (int) (0);
mostCurrent._lowerreels._reelfour = (int) (1);
mostCurrent._lowerreels._reelfive = (int) (3);
 break;
case 3:
mostCurrent._lowerreels._reelone = (int) (1);
mostCurrent._lowerreels._reeltwo = (int) (0);
mostCurrent._lowerreels._reelthree = (int) (1);
mostCurrent._lowerreels._reelfour = (int) (0);
mostCurrent._lowerreels._reelfive = (int) (1);
 break;
case 4:
mostCurrent._lowerreels._reelone = (int) (0);
mostCurrent._lowerreels._reeltwo = (int) (1);
mostCurrent._lowerreels._reelthree = (int) (0);
mostCurrent._lowerreels._reelfour = (int) (1);
mostCurrent._lowerreels._reelfive = (int) (0);
 break;
case 5:
// Selectors 6 to 9 move the 3 across reels one to four in turn; selector 3 places it on reel five.
mostCurrent._lowerreels._reelone = (int) (3);
mostCurrent._lowerreels._reeltwo = (int) (0);
mostCurrent._lowerreels._reelthree = (int) (1);
mostCurrent._lowerreels._reelfour = (int) (0);
mostCurrent._lowerreels._reelfive = (int) (1);
 break;
case 6:
mostCurrent._lowerreels._reelone = (int) (0);
mostCurrent._lowerreels._reeltwo = (int) (3);
mostCurrent._lowerreels._reelthree = (int) (0);
mostCurrent._lowerreels._reelfour = (int) (1);
mostCurrent._lowerreels._reelfive = (int) (0);
 break;
case 7:
mostCurrent._lowerreels._reelone = (int) (1);
mostCurrent._lowerreels._reeltwo = (int) (0);
mostCurrent._lowerreels._reelthree = (int) (3);
mostCurrent._lowerreels._reelfour = (int) (0);
mostCurrent._lowerreels._reelfive = (int) (1);
 break;
case 8:
mostCurrent._lowerreels._reelone = (int) (0);
mostCurrent._lowerreels._reeltwo = (int) (1);
mostCurrent._lowerreels._reelthree = (int) (0);
mostCurrent._lowerreels._reelfour = (int) (3);
mostCurrent._lowerreels._reelfive = (int) (0);
 break;
case 9:
// From selector 10 onward the value 2 also appears, so reel values here range from 0 to 3.
mostCurrent._lowerreels._reelone = (int) (2);
mostCurrent._lowerreels._reeltwo = (int) (0);
mostCurrent._lowerreels._reelthree = (int) (1);
mostCurrent._lowerreels._reelfour = (int) (0);
mostCurrent._lowerreels._reelfive = (int) (3);
 break;
case 10:
mostCurrent._lowerreels._reelone = (int) (1);
mostCurrent._lowerreels._reeltwo = (int) (2);
mostCurrent._lowerreels._reelthree = (int) (0);
mostCurrent._lowerreels._reelfour = (int) (1);
mostCurrent._lowerreels._reelfive = (int) (0);
 break;
case 11:
mostCurrent._lowerreels._reelone = (int) (1);
mostCurrent._lowerreels._reeltwo = (int) (1);
mostCurrent._lowerreels._reelthree = (int) (2);
mostCurrent._lowerreels._reelfour = (int) (0);
mostCurrent._lowerreels._reelfive = (int) (1);
 break;
case 12:
mostCurrent._lowerreels._reelone = (int) (0);
mostCurrent._lowerreels._reeltwo = (int) (1);
mostCurrent._lowerreels._reelthree = (int) (1);
mostCurrent._lowerreels._reelfour = (int) (2);
mostCurrent._lowerreels._reelfive = (int) (0);
 break;
case 13:
mostCurrent._lowerreels._reelone = (int) (1);
mostCurrent._lowerreels._reeltwo = (int) (0);
mostCurrent._lowerreels._reelthree = (int) (1);
mostCurrent._lowerreels._reelfour = (int) (1);
mostCurrent._lowerreels._reelfive = (int) (2);
 break;
case 14:
mostCurrent._lowerreels._reelone = (int) (3);
mostCurrent._lowerreels._reeltwo = (int) (1);
mostCurrent._lowerreels._reelthree = (int) (0);
mostCurrent._lowerreels._reelfour = (int) (1);
mostCurrent._lowerreels._reelfive = (int) (1);
 break;
case 15:
mostCurrent._lowerreels._reelone = (int) (1);
mostCurrent._lowerreels._reeltwo = (int) (3);
mostCurrent._lowerreels._reelthree = (int) (1);
mostCurrent._lowerreels._reelfour = (int) (0);
mostCurrent._lowerreels._reelfive = (int) (1);
 break;
}
// The empty string is the only value ever returned; callers get the result through the reel
// fields, not the return value.
;
return "";
}
}
