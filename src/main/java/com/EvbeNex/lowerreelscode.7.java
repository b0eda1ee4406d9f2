package com.EvbeNex;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class lowerreelscode {
private static lowerreelscode mostCurrent = new lowerreelscode();
public static byte command = 0;
public static byte sharedReply = 0;
public static byte currentLevel = 0;
public static stringfunctions stringHelper = null;

public static double maxRounded(BA ba,double leftNumber,double rightNumber) throws Exception{
double nFinal = 0;
 
	nFinal = leftNumber;
 
	// Both values are rounded to two decimals only for the comparison, and the unrounded original
	// is returned. A tie keeps the left value: 1.004 against 1.001 compares as 1.00 against 1.00,
	// so 1.004 is returned.
	if(Double.parseDouble(Common.NumberFormat2(rightNumber,1,2,2,false))>Double.parseDouble(Common.NumberFormat2(leftNumber,1,2,2,false))){
 
		nFinal = rightNumber;
 
	}
 
	return nFinal;
}
/**
 * Only acts once accumulator is strictly above threshold. It then banks the whole accumulator into
 * sumA or sumB, resets it and draws a new threshold.
 */
public static String advanceReels(BA ba) throws Exception{
 
	if (mostCurrent.lowerReels.accumulator > mostCurrent.lowerReels.threshold) {
 
		 
		// Rnd excludes its upper bound, so this is a 1 in 2 choice between sumA and sumB.
		if (anywheresoftware.b4a.keywords.Common.Rnd(1,3)==1) {
			 
			mostCurrent.lowerReels.sumA = mostCurrent.lowerReels.sumA+mostCurrent.lowerReels.accumulator;
		}
		else {
			 
			mostCurrent.lowerReels.sumB = mostCurrent.lowerReels.sumB+mostCurrent.lowerReels.accumulator;
		}
 
		 
		mostCurrent.lowerReels.accumulator = 0;
		 
		// v is 3 to 6, because the upper bound of Rnd is excluded.
		byte v = (byte) Common.Rnd(3,7);
		 
		// A 1 in 5 chance of the short threshold. Otherwise v is doubled: with multiplierOne 2 and
		// v 5, the threshold becomes 10 or 20.
		if (anywheresoftware.b4a.keywords.Common.Rnd(1,6)==1) {
			 
			// The product is cast to byte, so the stored threshold wraps if it goes past 127.
			mostCurrent.lowerReels.threshold = (byte) (mostCurrent.lowerReels.multiplierOne*((double)(v)));
		}
		else {
			 
			mostCurrent.lowerReels.threshold = (byte) (mostCurrent.lowerReels.multiplierOne*((double)(v*2)));
		}
	}
	return "";
}
public static String _process_globals() throws Exception{
 
   
    command = 0 ;

   
    sharedReply = 0 ;

   
    currentLevel = 0 ;
stringHelper = new stringfunctions();
 
	return "";
}
// Maps a reel position (-4 to 20) to a score; positions not listed score 0
public static byte positionScoreA(BA ba,byte position) throws Exception{
byte ret = 0;
 

Common.LogImpl("314417923","Position passed "+BA.NumberToString(position),0);
// switchObjectToInt returns the index of the matching value, not the value itself. Case 1 is
// position -3 and case 20 is position 16. An empty case falls through to the next one's score, and
// a position not listed returns -1 and scores 0.
switch (BA.switchObjectToInt(position,(byte) (-4),(byte) (-3),(byte) (-2),(byte) (-1),(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13),(byte) (14),(byte) (15),(byte) (16),(byte) (17),(byte) (18),(byte) (19),(byte) (20))) {
case 1: {
	 
	ret = (byte) (1);
	break;
}
case 2: {
	 
	ret = (byte) (2);
	break;
}
case 3: {
}
case 5: {
}
case 7: {
	 
	ret = (byte) (1);
	break;
}

case 8: {
	 
	ret = (byte) (2);
	break;
}

case 9: {
}
case 11: {
	 
	ret = (byte) (1);
	break;
}

case 13: {
	 
	ret = (byte) (3);
	break;
}

case 15: {
}
case 17: {
	 
	ret = (byte) (1);
	break;
}

case 18: {
	 
	ret = (byte) (2);
	break;
}

case 19: {
	 
	ret = (byte) (1);
	break;
}

case 20: {
	 
	ret = (byte) (4);
	break;
}

case 21: {
}
case 23: {
	 
	ret = (byte) (1);
	break;
}

case 24: {
	 
	ret = (byte) (2);
	break;
}
}
return ret;
}
// Maps a reel position (-4 to 13) to a score; positions not listed score 0
public static byte positionScoreB(BA ba,byte position) throws Exception{
byte ret = 0;
 

Common.LogImpl("315532036","Position passed "+BA.NumberToString(position),0);
// Case numbers are indices from -4, so case 0 is position -4 and case 17 is position 13.
switch (BA.switchObjectToInt(position,(byte) (-4),(byte) (-3),(byte) (-2),(byte) (-1),(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13))) {
case 0: {
	 
	ret = (byte) (1);
	break;
}
case 1: {
	 
	ret = (byte) (3);
	break;
}
case 2: {
	 
	ret = (byte) (1);
	break;
}
case 3: {
	 
	ret = (byte) (2);
	break;
}
case 4: {
}
case 5: {
	 
	ret = (byte) (1);
	break;
}

case 6: {
	 
	ret = (byte) (2);
	break;
}

case 7: {
}
case 8: {
	 
	ret = (byte) (1);
	break;
}

case 9: {
	 
	ret = (byte) (3);
	break;
}

case 10: {
	 
	ret = (byte) (1);
	break;
}

case 11: {
	 
	ret = (byte) (2);
	break;
}

case 12: {
}
case 13: {
	 
	ret = (byte) (1);
	break;
}

case 14: {
	 
	ret = (byte) (2);
	break;
}

case 15: {
}
case 16: {
	 
	ret = (byte) (1);
	break;
}

case 17: {
	 
	ret = (byte) (3);
	break;
}
}
return ret;
}
public static byte positionScoreC(BA ba,byte position) throws Exception{
byte ret = 0;
// Case numbers are indices, so case 0 is position -4 and case 24 is position 20. Empty cases fall
// through to the next assigned score.
switch (BA.switchObjectToInt(position,(byte) (-4),(byte) (-3),(byte) (-2),(byte) (-1),(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13),(byte) (14),(byte) (15),(byte) (16),(byte) (17),(byte) (18),(byte) (19),(byte) (20))) {
case 0: {
}
case 2: {
	 
	ret = (byte) (1);
	break;
}
case 3: {
	 
	ret = (byte) (3);
	break;
}
case 4: {
}
case 6: {
}
case 8: {
	 
	ret = (byte) (1);
	break;
}

case 10: {
	 
	ret = (byte) (3);
	break;
}

case 12: {
	 
	ret = (byte) (1);
	break;
}

case 14: {
	 
	ret = (byte) (2);
	break;
}

case 15: {
}
case 16: {
}
case 18: {
	 
	ret = (byte) (1);
	break;
}

case 19: {
	 
	ret = (byte) (3);
	break;
}

case 20: {
	 
	ret = (byte) (4);
	break;
}

case 22: {
}
case 24: {
	 
	ret = (byte) (1);
	break;
}
}
return ret;
}
public static byte positionScoreD(BA ba,byte position) throws Exception{
byte ret = 0;
// Case numbers are indices, so case 0 is position -4 and case 17 is position 13.
switch (BA.switchObjectToInt(position,(byte) (-4),(byte) (-3),(byte) (-2),(byte) (-1),(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13))) {
case 0: {
	 
	ret = (byte) (2);
	break;
}
case 1: {
	 
	ret = (byte) (3);
	break;
}
case 2: {
}
case 3: {
	 
	ret = (byte) (1);
	break;
}
case 4: {
	 
	ret = (byte) (2);
	break;
}
case 5: {
	 
	ret = (byte) (1);
	break;
}

case 6: {
	 
	ret = (byte) (2);
	break;
}

case 7: {
	 
	ret = (byte) (1);
	break;
}

case 8: {
	 
	ret = (byte) (2);
	break;
}

case 9: {
	 
	ret = (byte) (3);
	break;
}

case 10: {
}
case 11: {
	 
	ret = (byte) (1);
	break;
}

case 12: {
	 
	ret = (byte) (2);
	break;
}

case 13: {
	 
	ret = (byte) (1);
	break;
}

case 14: {
	 
	ret = (byte) (2);
	break;
}

case 15: {
	 
	ret = (byte) (1);
	break;
}

case 16: {
	 
	ret = (byte) (2);
	break;
}

case 17: {
	 
	ret = (byte) (3);
	break;
}
}
return ret;
}
public static byte positionScoreE(BA ba,byte position) throws Exception{
byte ret = 0;
// Case numbers are indices, so case 0 is position -4 and case 24 is position 20. Runs of empty
// cases all share the score of the next assigned case.
switch (BA.switchObjectToInt(position,(byte) (-4),(byte) (-3),(byte) (-2),(byte) (-1),(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13),(byte) (14),(byte) (15),(byte) (16),(byte) (17),(byte) (18),(byte) (19),(byte) (20))) {
case 0: {
	 
	ret = (byte) (1);
	break;
}
case 1: {
	 
	ret = (byte) (2);
	break;
}
case 2: {
}
case 3: {
}
case 5: {
}
case 7: {
}
case 8: {
	 
	ret = (byte) (1);
	break;
}

case 10: {
	 
	ret = (byte) (3);
	break;
}

case 11: {
}
case 13: {
}
case 14: {
}
case 16: {
	 
	ret = (byte) (1);
	break;
}

case 17: {
	 
	ret = (byte) (2);
	break;
}

case 18: {
}
case 19: {
	 
	ret = (byte) (1);
	break;
}

case 20: {
	 
	ret = (byte) (4);
	break;
}

case 21: {
}
case 23: {
}
case 24: {
	 
	ret = (byte) (1);
	break;
}

}
return ret;
}
public static byte positionScoreF(BA ba,byte position) throws Exception{
byte ret = 0;
// Case numbers are indices, so case 0 is position -4 and case 17 is position 13.
switch (BA.switchObjectToInt(position,(byte) (-4),(byte) (-3),(byte) (-2),(byte) (-1),(byte) (0),(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13))) {
case 0: {
	 
	ret = (byte) (1);
	break;
}
case 1: {
	 
	ret = (byte) (3);
	break;
}
case 2: {
	 
	ret = (byte) (1);
	break;
}
case 3: {
	 
	ret = (byte) (2);
	break;
}
case 4: {
}
case 5: {
	 
	ret = (byte) (1);
	break;
}

case 6: {
	 
	ret = (byte) (2);
	break;
}

case 7: {
}
case 8: {
	 
	ret = (byte) (1);
	break;
}

case 9: {
	 
	ret = (byte) (3);
	break;
}

case 10: {
	 
	ret = (byte) (1);
	break;
}

case 11: {
	 
	ret = (byte) (2);
	break;
}

case 12: {
}
case 13: {
	 
	ret = (byte) (1);
	break;
}

case 14: {
	 
	ret = (byte) (2);
	break;
}

case 15: {
}
case 16: {
	 
	ret = (byte) (1);
	break;
}

case 17: {
	 
	ret = (byte) (3);
	break;
}

}
return ret;
}
// Busy-waits (at most one second) while still processing events
public static String waitMillis(BA ba,long milliSeconds) throws Exception{
 
	 
	// The cap keeps the loop from blocking for more than one second however large the request.
	if (milliSeconds>1000) {
		milliSeconds = 1000;
	}
	 
	long pauseDateTime = DateTime.getNow();
	while (true) {
 
		// This returns only once strictly more than milliSeconds have passed since the start.
		if (DateTime.getNow()>(pauseDateTime+milliSeconds)) {
			break; 
 
		}
		 
		// DoEvents lets queued UI messages run during the wait, so event handlers may execute
		// before this method returns.
		anywheresoftware.b4a.keywords.Common.DoEvents();
	}
	return "";
}
// Picks the reel state to score, then decides by the accumulated sums and by chance
public static boolean shouldStopReel(BA ba) throws Exception{
byte fin = 0;
double prize = 0;
 
	 
	// reelStateB is scored only when reelStateA matches neither reelStateB nor targetState and
	// reelStateB equals targetState. In every other case reelStateA is scored, and if neither rule
	// applies fin stays 0.
	if ((mostCurrent.lowerReels.reelStateA!=mostCurrent.lowerReels.reelStateB) && (mostCurrent.lowerReels.reelStateA!=mostCurrent.lowerReels.targetState)) {
		 
		if (mostCurrent.lowerReels.reelStateB==mostCurrent.lowerReels.targetState) {
			 
			// State 1, 2 or 3 maps to fin 1, 2 or 3 and to multiplierZero, multiplierOne or
			// multiplierTwo as the prize. Any other state leaves fin at 0.
			switch (BA.switchObjectToInt(mostCurrent.lowerReels.reelStateB ,(byte) (1),(byte) (2),(byte) (3))) {
			case 0: {
				 
				prize = mostCurrent.lowerReels.multiplierZero;
				 
				fin = (byte) (1);
				break;
			}
			case 1: {
				 
				prize = mostCurrent.lowerReels.multiplierOne;
				 
				fin = (byte) (2);
				break;
			}
			case 2: {
				 
				prize = mostCurrent.lowerReels.multiplierTwo;
				 
				fin = (byte) (3);
				break;
			}
			}
		}
	}
	else {
		 
		switch (BA.switchObjectToInt(mostCurrent.lowerReels.reelStateA ,(byte) (1),(byte) (2),(byte) (3))) {
		case 0: {
			 
			prize = mostCurrent.lowerReels.multiplierZero;
			 
			fin = (byte) (1);
			break;
		}
		case 1: {
			 
			prize = mostCurrent.lowerReels.multiplierOne;
			 
			fin = (byte) (2);
			break;
		}
		case 2: {
			 
			prize = mostCurrent.lowerReels.multiplierTwo;
			 
			fin = (byte) (3);
			break;
		}
		}
 
	}
	 
	// currentLevel keeps fin only on a true return. Every false path resets it to 0.
	currentLevel = fin;
	 
	if (fin==0) {
		 
		currentLevel = (byte) (0);
		 
		return false;
	}
	 
	else if (prize < mostCurrent.starterModule.jackpotAmount){
		 
		currentLevel = (byte) (0);
		 
		return false;
	}
	 
	else if (prize > mostCurrent.lowerReels.sumA){
		 
		currentLevel = (byte) (0);
		 
		return false;
	}
	 
	else if ((mostCurrent.lowerReels.sumA>mostCurrent.lowerReels.multiplierTwo) && (mostCurrent.lowerReels.sumB>mostCurrent.lowerReels.multiplierTwo)) {
		 
		return true;
	}
	 
	else if (mostCurrent.lowerReels.sumA>mostCurrent.lowerReels.multiplierTwo) {
		 
		if (fin==3) {
			 
			// Rnd excludes its upper bound, so level 3 stops 1 in 2, level 2 stops 1 in 4 and
			// level 1 stops 1 in 6.
			if (anywheresoftware.b4a.keywords.Common.Rnd(1,3)==1){
				 
				return true;
 
			}
		}
		else if (fin==2){
			 
			if (anywheresoftware.b4a.keywords.Common.Rnd(1,5)==1){
				 
				return true;
 
			}
		}
		else if (fin==1){
			 
			if (anywheresoftware.b4a.keywords.Common.Rnd(1,7)==1){
				 
				return true;
 
			}
		}
		 
		currentLevel = (byte) (0);
		 
		return false;
	}
	 
 
	else if ((mostCurrent.lowerReels.sumA>mostCurrent.lowerReels.multiplierOne) && (anywheresoftware.b4a.keywords.Common.Rnd(1,6)==1)) {
		 
		 
		if (fin==2){
			 
			if (anywheresoftware.b4a.keywords.Common.Rnd(1,4)==1){
				 
				return true;
 
			}
		}
		else if (fin==1){
			 
			if (anywheresoftware.b4a.keywords.Common.Rnd(1,6)==1){
				 
				return true;
 
			}
		}
		 
		currentLevel = (byte) (0);
		 
		return false;
 
	}
 
 
	else if ((mostCurrent.lowerReels.sumA>mostCurrent.lowerReels.multiplierZero) && (anywheresoftware.b4a.keywords.Common.Rnd(1,11)==1)) {
		 
		 
		if (fin==1) {
			return true;
 
		}
		 
		currentLevel = (byte) (0);
		 
		return false;
 
	}
	 
 
	currentLevel = (byte) (0);
	return false;
}
}
