package com.EvbeNex;

import anywheresoftware.b4a.BA;

public class lowerreelscode {
private static lowerreelscode mostCurrent = new lowerreelscode();
public static byte _payoutcode = 0;
public static byte _lastpayout = 0;
public static adr.stringfunctions.stringfunctions _strings = null;

/**
 * Decides whether this spin pays, returning true for a win; on the pair path it also sets
 * _payoutcode and _lastpayout as side effects.
 */
public static boolean  _calcpayout(anywheresoftware.b4a.BA __ba) throws Exception{
byte _bireel = 0;
byte _bireel2 = 0;
double _prize = 0;
int _otherreel = 0;
byte _pick = 0;
// Reel states, reels and status must be refreshed first, because everything below reads lowerreels
// and starter._statustext.
_setreelstates(__ba);
_updatereels(__ba);
_updatestatus(__ba);
_payoutcode = (byte) (0);
_prize = _calccross(__ba,lowerreels._reelone,lowerreels._reeltwo,lowerreels._reelthree);
// The lock check comes after the cross prize is computed, so a locked machine never pays even when
// a cross win exists.
if (lowerreels._islocked) { 
if (true) return false;
 };
// a straight win on the reels only pays out by chance
if (_prize>0) { 
// A cross prize above the maximum payout is always refused.
if (_prize>lowerreels._maxpayout) { 
if (true) return false;
 };
if (_prize>lowerreels._midpayout+1) { 
// Rnd's upper bound is exclusive, so Rnd(1, 3) yields 1 or 2, a 1 in 2 chance.
if (true) return anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3))==1;
 }else if(_prize>lowerreels._lowpayout+1) { 
// Rnd(1, 4) yields 1 to 3, so a 1 in 3 chance.
if (true) return anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4))==1;
 }else {
// Rnd(1, 16) yields 1 to 15, so a 1 in 15 chance for small prizes.
if (true) return anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (16))==1;
 };
 };
// a leading "2" in the status text marks a pair of reels
if ((_strings._vvv6(starter._statustext,(long) (1))).equals(BA.NumberToString(2))) { 
if ((_strings._vvvv5(starter._statustext,(int) (2),(int) (1))).equals(BA.NumberToString(1))) { 
_bireel = lowerreels._reelone;};
if ((_strings._vvvv5(starter._statustext,(int) (3),(int) (1))).equals(BA.NumberToString(1))) { 
// A flag on reel two after reel one makes reel two the partner; otherwise reel two starts a new
// pair and any earlier partner is cleared.
if (_bireel!=0) { 
_bireel2 = lowerreels._reeltwo;}
else {
_bireel = lowerreels._reeltwo;
_bireel2 = (byte) (0);};};
if ((_strings._vvvv5(starter._statustext,(int) (4),(int) (1))).equals(BA.NumberToString(1))) { 
_bireel2 = lowerreels._reelthree;};
// the first reel marked "0" is the one outside the pair
_otherreel = 0;
if ((_strings._vvvv5(starter._statustext,(int) (2),(int) (1))).equals(BA.NumberToString(0))) { 
_otherreel = 1;
 }else if((_strings._vvvv5(starter._statustext,(int) (3),(int) (1))).equals(BA.NumberToString(0))) { 
_otherreel = 2;
 }else if((_strings._vvvv5(starter._statustext,(int) (4),(int) (1))).equals(BA.NumberToString(0))) { 
_otherreel = 3;
 };
_payoutcode = (byte) (0);
// Both values stay 0 when fewer than two reels are flagged; 0 matches no case, so _payoutcode
// stays 0 and the spin loses.
if (_bireel==_bireel2) { 
switch (BA.switchObjectToInt(_bireel,(byte) (1),(byte) (2),(byte) (3))) {
case 0:
_prize = lowerreels._lowpayout;
if (_otherreel==1) { 
// Picks 1 to 7, so the final else covers only 7.
_pick = (byte) anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (8));
if (_pick==1) { 
_payoutcode = (byte) (1);
 }else if(_pick==2) { 
_payoutcode = (byte) (3);
 }else if(_pick==3) { 
_payoutcode = (byte) (5);
 }else if(_pick==4) { 
_payoutcode = (byte) (7);
 }else if(_pick==5) { 
_payoutcode = (byte) (11);
 }else if(_pick==6) { 
_payoutcode = (byte) (13);
 }else {
_payoutcode = (byte) (15);
 };
 }else if(_otherreel==2) { 
_pick = (byte) anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (8));
if (_pick==1) { 
_payoutcode = (byte) (2);
 }else if(_pick==2) { 
_payoutcode = (byte) (4);
 }else if(_pick==3) { 
_payoutcode = (byte) (8);
 }else if(_pick==4) { 
_payoutcode = (byte) (11);
 }else if(_pick==5) { 
_payoutcode = (byte) (12);
 }else if(_pick==6) { 
_payoutcode = (byte) (14);
 }else {
_payoutcode = (byte) (16);
 };
 }else if(_otherreel==3) { 
// Picks 1 to 9, so the final else covers only 9.
_pick = (byte) anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
if (_pick==1) { 
_payoutcode = (byte) (1);
 }else if(_pick==2) { 
_payoutcode = (byte) (3);
 }else if(_pick==3) { 
_payoutcode = (byte) (4);
 }else if(_pick==4) { 
_payoutcode = (byte) (7);
 }else if(_pick==5) { 
_payoutcode = (byte) (9);
 }else if(_pick==6) { 
_payoutcode = (byte) (10);
 }else if(_pick==7) { 
_payoutcode = (byte) (12);
 }else if(_pick==8) { 
_payoutcode = (byte) (14);
 }else {
_payoutcode = (byte) (15);
 };
 };
 break;
case 1:
_prize = lowerreels._midpayout;
if (_otherreel==1) { 
if ((byte) anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3))==1) { 
_payoutcode = (byte) (4);}
else {
_payoutcode = (byte) (14);};
 }else if(_otherreel==2) { 
_payoutcode = (byte) (10);
 }else if(_otherreel==3) { 
_payoutcode = (byte) (13);
 };
 break;
case 2:
_prize = lowerreels._highpayout;
if (_otherreel==1) { 
_payoutcode = (byte) (9);
 }else if(_otherreel==2) { 
if ((byte) anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3))==1) { 
_payoutcode = (byte) (6);}
else {
_payoutcode = (byte) (15);};
 }else if(_otherreel==3) { 
_payoutcode = (byte) (6);
 };
 break;
}
;
 };
// A zero code means no matching pair set a payout code.
if (_payoutcode==0) { 
_lastpayout = (byte) (0);
if (true) return false;
 }else if((lowerreels._maxpayout)>=_prize) { 
if (_prize==lowerreels._midpayout) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3))==1) { 
_lastpayout = (byte) (_prize);
if (true) return true;}
else {
_lastpayout = (byte) (0);
if (true) return false;};
 }else if(_prize==lowerreels._lowpayout) { 
// Rnd(1, 10) gives a 1 in 9 chance for the low payout.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10))==1) { 
_lastpayout = (byte) (_prize);
if (true) return true;}
else {
_lastpayout = (byte) (0);
if (true) return false;};
 }else if(_prize==lowerreels._highpayout) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3))==1) { 
_lastpayout = (byte) (_prize);
if (true) return true;}
else {
_lastpayout = (byte) (0);
if (true) return false;};
 }else {
_lastpayout = (byte) (0);
if (true) return false;
 };
 }else {
_lastpayout = (byte) (0);
if (true) return false;
 };
 }else {
// A leading "1" pays 5 times in 10 unless the status text from position 3 reads "111"; a loss
// resets the status to "0000".
if ((_strings._vvv6(starter._statustext,(long) (1))).equals(BA.NumberToString(1)) && !(_strings._vvvvv7(starter._statustext,(long) (3))).equals(BA.NumberToString(111))) {
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (11))<6) { 
if (true) return true;
 }else {
starter._statustext = "0000";
if (true) return false;
 };
 };
// Three equal non-zero reels never pay and clear the status.
if (lowerreels._reelone==lowerreels._reeltwo && lowerreels._reeltwo==lowerreels._reelthree && lowerreels._reelthree!=0) { 
starter._statustext = "0000";
if (true) return false;
 }else if(lowerreels._reelone==lowerreels._reeltwo && lowerreels._reeltwo==lowerreels._reelthree && lowerreels._reelthree==0) { 
// Three blank reels pay 1 time in 3.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4))==1) { 
if (true) return true;}
else {
starter._statustext = "0000";};
if (true) return false;
 };
// With headroom above the mid payout the chance is 1 in 4, otherwise 1 in 6.
if ((lowerreels._maxpayout>lowerreels._midpayout)) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5))==1) { 
if (true) return true;}
else {
starter._statustext = "0000";};
 }else {
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7))==1) { 
if (true) return true;}
else {
starter._statustext = "0000";};
 };
if (true) return false;
 }
;
return false;
}
/**
 * True for layouts 2 to 11 and 13; false for 1, 12 and any other id.
 */
public static boolean  _setwinningreel(anywheresoftware.b4a.BA __ba) throws Exception{
if (lowerreels._layoutid==8) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (lowerreels._layoutid==2) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (lowerreels._layoutid==3) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (lowerreels._layoutid==4) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (lowerreels._layoutid==5) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (lowerreels._layoutid==6) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (lowerreels._layoutid==7) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (lowerreels._layoutid==9) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (lowerreels._layoutid==10) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (lowerreels._layoutid==11) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return lowerreels._layoutid==13;
return false;
}
}
