package com.EvbeNex;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class lowerreelscode {
    private static lowerreelscode mostCurrent = new lowerreelscode();

    // Computes the implication code from the reel symbols and marker positions
    // and stores it in lowerreels._implication.
    public static byte _implications(BA _ba) throws Exception{
// sum of the positions of the 1-markers on the three reels
byte _markersum = (byte)(0);
// distance of the marker line being checked
byte _dist = (byte)(0);
// smallest distance found for a 2-marker line
byte _best2 = (byte)(0);
// smallest distance found for a 3-marker line
byte _best3 = (byte)(9);
// This logs every call, including the ones that return early.
Common.LogImpl("315728642","Implications ran",0);
// Symbol combinations are checked before any marker is read, so a matching combination returns
// early and leaves the marker fields and the marker pattern as they were. Earlier tests win: a
// combination that matched two tests would get the lower code.
if ((lowerreels._reel1symbol==(byte) (6) || lowerreels._reel1symbol==(byte) (16)) && lowerreels._reel2symbol==(byte) (10) && lowerreels._reel3symbol==(byte) (16)) { 
lowerreels._implication = 2;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (9) && lowerreels._reel3symbol==(byte) (6)) { 
lowerreels._implication = 3;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (16) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 4;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (9) && lowerreels._reel2symbol==(byte) (1) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 5;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (1) && lowerreels._reel3symbol==(byte) (7)) { 
lowerreels._implication = 6;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (1) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 7;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (11) && lowerreels._reel2symbol==(byte) (7) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 8;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (7) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 9;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (2) && lowerreels._reel3symbol==(byte) (6)) { 
lowerreels._implication = 10;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (6) && lowerreels._reel3symbol==(byte) (9)) { 
lowerreels._implication = 11;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (9) && lowerreels._reel2symbol==(byte) (10) && (lowerreels._reel3symbol==(byte) (2) || lowerreels._reel3symbol==(byte) (5) || lowerreels._reel3symbol==(byte) (11))) { 
lowerreels._implication = 12;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (9) && lowerreels._reel2symbol==(byte) (7) && lowerreels._reel3symbol==(byte) (9)) { 
lowerreels._implication = 13;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (8) && lowerreels._reel2symbol==(byte) (10) && lowerreels._reel3symbol==(byte) (6)) { 
lowerreels._implication = 14;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (2) && lowerreels._reel2symbol==(byte) (10) && lowerreels._reel3symbol==(byte) (6)) { 
lowerreels._implication = 15;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (15) && lowerreels._reel3symbol==(byte) (9)) { 
lowerreels._implication = 16;
if (true) return (byte) (0.000);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (8) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 17;
if (true) return (byte) (0.000);
 }}}}}}}}}}}}}}}}
;
// This finds the first position holding a 1 on reel 1, searching from 0 up to 4. If reel 1 has
// none, the sum starts at 0 and the reel 1 marker keeps its old value.
if (lowerreels._reel1pos0==1) { 
_markersum = (byte) (0);
lowerreels._reel1marker = 0;
 }else 
{ if (lowerreels._reel1pos1==1) { 
_markersum = (byte) (1);
lowerreels._reel1marker = 1;
 }else 
{ if (lowerreels._reel1pos2==1) { 
_markersum = (byte) (2);
lowerreels._reel1marker = 2;
 }else 
{ if (lowerreels._reel1pos3==1) { 
_markersum = (byte) (3);
lowerreels._reel1marker = 3;
 }else 
{ if (lowerreels._reel1pos4==1) { 
_markersum = (byte) (4);
lowerreels._reel1marker = 4;
 }else 
{ _markersum = (byte) (0);
 }}}}}
;
// If reel 2 or reel 3 has no 1-marker, nothing is added and that reel's marker field keeps its
// previous value. The pattern check further down reads those fields, so old values can still match
// there.
if (lowerreels._reel2pos0==1) { 
_markersum = (byte) (_markersum+0);
lowerreels._reel2marker = 0;
 }else 
{ if (lowerreels._reel2pos1==1) { 
_markersum = (byte) (_markersum+1);
lowerreels._reel2marker = 1;
 }else 
{ if (lowerreels._reel2pos2==1) { 
_markersum = (byte) (_markersum+2);
lowerreels._reel2marker = 2;
 }else 
{ if (lowerreels._reel2pos3==1) { 
_markersum = (byte) (_markersum+3);
lowerreels._reel2marker = 3;
 }else 
{ if (lowerreels._reel2pos4==1) { 
_markersum = (byte) (_markersum+4);
lowerreels._reel2marker = 4;
 }}}}}
;
if (lowerreels._reel3pos0==1) { 
_markersum = (byte) (_markersum+0);
lowerreels._reel3marker = 0;
 }else 
{ if (lowerreels._reel3pos1==1) { 
_markersum = (byte) (_markersum+1);
lowerreels._reel3marker = 1;
 }else 
{ if (lowerreels._reel3pos2==1) { 
_markersum = (byte) (_markersum+2);
lowerreels._reel3marker = 2;
 }else 
{ if (lowerreels._reel3pos3==1) { 
_markersum = (byte) (_markersum+3);
lowerreels._reel3marker = 3;
 }else 
{ if (lowerreels._reel3pos4==1) { 
_markersum = (byte) (_markersum+4);
lowerreels._reel3marker = 4;
 }}}}}
;
// The pattern is reset here, so "000" means that no marker line was found for this call.
lowerreels._markerpattern = "000";
// Only positions 0 to 3 count for 2- and 3-markers, so a marker at position 4 counts as absent. An
// absent marker adds 10, which pushes any pair that includes it above the limit of 3. For example,
// reel 1 at position 1 and reel 2 at position 2 give a distance of 3, which qualifies. Reel 1 at 1
// with reel 2 absent gives 11, which does not.
if (lowerreels._reel1pos0==2) { 
_dist = (byte) (0);
 }else 
{ if (lowerreels._reel1pos1==2) { 
_dist = (byte) (1);
 }else 
{ if (lowerreels._reel1pos2==2) { 
_dist = (byte) (2);
 }else 
{ if (lowerreels._reel1pos3==2) { 
_dist = (byte) (3);
 }else 
{ _dist = (byte) (10);
 }}}}
;
if (lowerreels._reel2pos0==2) { 
_dist = (byte) (_dist+0);
 }else 
{ if (lowerreels._reel2pos1==2) { 
_dist = (byte) (_dist+1);
 }else 
{ if (lowerreels._reel2pos2==2) { 
_dist = (byte) (_dist+2);
 }else 
{ if (lowerreels._reel2pos3==2) { 
_dist = (byte) (_dist+3);
 }else 
{ _dist = (byte) (_dist+10);
 }}}}
;
if (_dist<=9 && _dist<=3) { 
_best2 = _dist;
lowerreels._markerpattern = "212";
 }else 
{ _best2 = (byte) (9);
 };
if (lowerreels._reel1pos0==2) { 
_dist = (byte) (0);
 }else 
{ if (lowerreels._reel1pos1==2) { 
_dist = (byte) (1);
 }else 
{ if (lowerreels._reel1pos2==2) { 
_dist = (byte) (2);
 }else 
{ if (lowerreels._reel1pos3==2) { 
_dist = (byte) (3);
 }else 
{ _dist = (byte) (10);
 }}}}
;
if (lowerreels._reel3pos0==2) { 
_dist = (byte) (_dist+0);
 }else 
{ if (lowerreels._reel3pos1==2) { 
_dist = (byte) (_dist+1);
 }else 
{ if (lowerreels._reel3pos2==2) { 
_dist = (byte) (_dist+2);
 }else 
{ if (lowerreels._reel3pos3==2) { 
_dist = (byte) (_dist+3);
 }else 
{ _dist = (byte) (_dist+10);
 }}}}
;
// The test uses <=, so a later pair with an equal distance replaces an earlier one. With ties,
// "223" wins over "213", and "213" wins over "212".
if (_dist<=_best2 && _dist<=3) { 
_best2 = _dist;
lowerreels._markerpattern = "213";
 };
if (lowerreels._reel2pos0==2) { 
_dist = (byte) (0);
 }else 
{ if (lowerreels._reel2pos1==2) { 
_dist = (byte) (1);
 }else 
{ if (lowerreels._reel2pos2==2) { 
_dist = (byte) (2);
 }else 
{ if (lowerreels._reel2pos3==2) { 
_dist = (byte) (3);
 }else 
{ _dist = (byte) (10);
 }}}}
;
if (lowerreels._reel3pos0==2) { 
_dist = (byte) (_dist+0);
 }else 
{ if (lowerreels._reel3pos1==2) { 
_dist = (byte) (_dist+1);
 }else 
{ if (lowerreels._reel3pos2==2) { 
_dist = (byte) (_dist+2);
 }else 
{ if (lowerreels._reel3pos3==2) { 
_dist = (byte) (_dist+3);
 }else 
{ _dist = (byte) (_dist+10);
 }}}}
;
if (_dist<=_best2 && _dist<=3) { 
_best2 = _dist;
lowerreels._markerpattern = "223";
 };
if (lowerreels._reel1pos0==3) { 
_dist = (byte) (0);
 }else 
{ if (lowerreels._reel1pos1==3) { 
_dist = (byte) (1);
 }else 
{ if (lowerreels._reel1pos2==3) { 
_dist = (byte) (2);
 }else 
{ if (lowerreels._reel1pos3==3) { 
_dist = (byte) (3);
 }else 
{ _dist = (byte) (10);
 }}}}
;
if (lowerreels._reel2pos0==3) { 
_dist = (byte) (_dist+0);
 }else 
{ if (lowerreels._reel2pos1==3) { 
_dist = (byte) (_dist+1);
 }else 
{ if (lowerreels._reel2pos2==3) { 
_dist = (byte) (_dist+2);
 }else 
{ if (lowerreels._reel2pos3==3) { 
_dist = (byte) (_dist+3);
 }else 
{ _dist = (byte) (_dist+10);
 }}}}
;
// The 3-marker pairs are checked after the 2-marker pairs and write to the same field. Any
// qualifying 3-marker line overwrites a 2-marker pattern, even when the 2-marker line is shorter,
// because _best3 is tracked separately from _best2.
if (_dist<=9 && _dist<=3) { 
_best3 = _dist;
lowerreels._markerpattern = "312";
 };
if (lowerreels._reel1pos0==3) { 
_dist = (byte) (0);
 }else 
{ if (lowerreels._reel1pos1==3) { 
_dist = (byte) (1);
 }else 
{ if (lowerreels._reel1pos2==3) { 
_dist = (byte) (2);
 }else 
{ if (lowerreels._reel1pos3==3) { 
_dist = (byte) (3);
 }else 
{ _dist = (byte) (10);
 }}}}
;
if (lowerreels._reel3pos0==3) { 
_dist = (byte) (_dist+0);
 }else 
{ if (lowerreels._reel3pos1==3) { 
_dist = (byte) (_dist+1);
 }else 
{ if (lowerreels._reel3pos2==3) { 
_dist = (byte) (_dist+2);
 }else 
{ if (lowerreels._reel3pos3==3) { 
_dist = (byte) (_dist+3);
 }else 
{ _dist = (byte) (_dist+10);
 }}}}
;
if (_dist<=_best3 && _dist<=3) { 
_best3 = _dist;
lowerreels._markerpattern = "313";
 };
if (lowerreels._reel2pos0==3) { 
_dist = (byte) (0);
 }else 
{ if (lowerreels._reel2pos1==3) { 
_dist = (byte) (1);
 }else 
{ if (lowerreels._reel2pos2==3) { 
_dist = (byte) (2);
 }else 
{ if (lowerreels._reel2pos3==3) { 
_dist = (byte) (3);
 }else 
{ _dist = (byte) (10);
 }}}}
;
if (lowerreels._reel3pos0==3) { 
_dist = (byte) (_dist+0);
 }else 
{ if (lowerreels._reel3pos1==3) { 
_dist = (byte) (_dist+1);
 }else 
{ if (lowerreels._reel3pos2==3) { 
_dist = (byte) (_dist+2);
 }else 
{ if (lowerreels._reel3pos3==3) { 
_dist = (byte) (_dist+3);
 }else 
{ _dist = (byte) (_dist+10);
 }}}}
;
if (_dist<=_best3 && _dist<=3) { 
_best3 = _dist;
lowerreels._markerpattern = "323";
 };
// Any 2- or 3-marker line with a distance of 3 or less gives code 0.
if (_best2<=3 || _best3<=3) { 
if (!lowerreels._markerpattern.equals("000")) { 
lowerreels._implication = 0;
if (true) return (byte) (0);
 };
 };
// Code 1 is given only when the 1-markers sum to 4, no marker line qualifies, and the reel markers
// form one of the six triples below: 022, 112, 121, 130, 211 or 220. Other triples that sum to 4,
// such as 400 or 202, fall through to code 0.
if (_markersum==4 && _best2>3 && _best3>3) { 
if (lowerreels._markerpattern.equals("000")) { 
if (lowerreels._reel1marker==0 && lowerreels._reel2marker==2 && lowerreels._reel3marker==2) { 
lowerreels._implication = 1;
if (true) return (byte) (0);
 };
if (lowerreels._reel1marker==1 && lowerreels._reel2marker==1 && lowerreels._reel3marker==2) { 
lowerreels._implication = 1;
if (true) return (byte) (0);
 };
if (lowerreels._reel1marker==1 && lowerreels._reel2marker==2 && lowerreels._reel3marker==1) { 
lowerreels._implication = 1;
if (true) return (byte) (0);
 };
if (lowerreels._reel1marker==1 && lowerreels._reel2marker==3 && lowerreels._reel3marker==0) { 
lowerreels._implication = 1;
if (true) return (byte) (0);
 };
if (lowerreels._reel1marker==2 && lowerreels._reel2marker==1 && lowerreels._reel3marker==1) { 
lowerreels._implication = 1;
if (true) return (byte) (0);
 };
if (lowerreels._reel1marker==2 && lowerreels._reel2marker==2 && lowerreels._reel3marker==0) { 
lowerreels._implication = 1;
if (true) return (byte) (0);
 };
lowerreels._implication = 0;
if (true) return (byte) (0);
 };
 };
// This is the default when no symbol combination and no marker rule applies. Every path sets the
// implication code before returning.
lowerreels._implication = 0;
return (byte) (0);
}
}
