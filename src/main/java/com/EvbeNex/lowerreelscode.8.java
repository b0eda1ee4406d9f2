package com.EvbeNex;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class lowerreelscode {
    private static lowerreelscode mostCurrent = new lowerreelscode();
    // Win level used to pick the reel symbols (1, 2 or 3)
    public static byte _winlevel = 0;
    public static stringfunctions _strfunc = null;

    // Picks the win level for the next spin and the symbols shown on the three lower reels
    public static String _choosereelsymbols(BA ba) throws Exception {
        // Win level only moves up from 1 or 2 here, and the level 3 balance test comes before the
        // level 2 test. A level 3 result stays 3, and a starting value of 0 matches no branch.
        if (_winlevel == 1 && lowerreels._balance > lowerreels._level3value) {
            // Common.Rnd takes an inclusive minimum and an exclusive maximum, so Rnd(1, 6) gives 1
            // to 5, a 1 in 5 chance of level 3. Otherwise Rnd(1, 3) gives a 1 in 2 chance of level
            // 2.
            if (Common.Rnd(1, 6) == 1) {
                _winlevel = 3;
            } else if (Common.Rnd(1, 3) == 1) {
                _winlevel = 2;
            } else {
                _winlevel = 1;
            }
        } else if (_winlevel == 1 && lowerreels._balance > lowerreels._level2value) {
            // This is a 1 in 3 chance of level 2, since Rnd(1, 4) gives 1 to 3.
            if (Common.Rnd(1, 4) == 1) {
                _winlevel = 2;
            } else {
                _winlevel = 1;
            }
        } else if (_winlevel == 2 && lowerreels._balance > lowerreels._level3value) {
            // This is a 1 in 3 chance of moving from level 2 to level 3.
            if (Common.Rnd(1, 4) == 1) {
                _winlevel = 3;
            } else {
                _winlevel = 2;
            }
        }
        // The level 1 symbols are a random mix. Levels 2 and 3 use fixed combinations, with one
        // reel picking between two symbols.
        byte level = _winlevel;
        if (level == 1) {
            // Rnd(1, 8) gives 1 to 7, so the seven cases cover every result.
            switch ((byte) Common.Rnd(1, 8)) {
                case 1:
                    lowerreels._reel1symbol = 1;
                    break;
                case 2:
                    lowerreels._reel1symbol = 3;
                    break;
                case 3:
                    lowerreels._reel1symbol = 5;
                    break;
                case 4:
                    lowerreels._reel1symbol = 7;
                    break;
                case 5:
                    lowerreels._reel1symbol = 11;
                    break;
                case 6:
                    lowerreels._reel1symbol = 13;
                    break;
                case 7:
                    lowerreels._reel1symbol = 15;
                    break;
            }
            // Rnd(1, 8) gives 1 to 7, so the default only catches 7.
            switch ((byte) Common.Rnd(1, 8)) {
                case 1:
                    lowerreels._reel2symbol = 2;
                    break;
                case 2:
                    lowerreels._reel2symbol = 4;
                    break;
                case 3:
                    lowerreels._reel2symbol = 8;
                    break;
                case 4:
                    lowerreels._reel2symbol = 11;
                    break;
                case 5:
                    lowerreels._reel2symbol = 12;
                    break;
                case 6:
                    lowerreels._reel2symbol = 14;
                    break;
                default:
                    lowerreels._reel2symbol = 16;
                    break;
            }
            // Rnd(1, 10) gives 1 to 9, so the default only catches 9.
            switch ((byte) Common.Rnd(1, 10)) {
                case 1:
                    lowerreels._reel3symbol = 1;
                    break;
                case 2:
                    lowerreels._reel3symbol = 3;
                    break;
                case 3:
                    lowerreels._reel3symbol = 4;
                    break;
                case 4:
                    lowerreels._reel3symbol = 7;
                    break;
                case 5:
                    lowerreels._reel3symbol = 9;
                    break;
                case 6:
                    lowerreels._reel3symbol = 10;
                    break;
                case 7:
                    lowerreels._reel3symbol = 12;
                    break;
                case 8:
                    lowerreels._reel3symbol = 14;
                    break;
                default:
                    lowerreels._reel3symbol = 15;
                    break;
            }
        } else if (level == 2) {
            // Rnd(1, 3) gives 1 or 2, so each symbol has an even chance.
            if ((byte) Common.Rnd(1, 3) == 1) {
                lowerreels._reel1symbol = 4;
            } else {
                lowerreels._reel1symbol = 14;
            }
            lowerreels._reel2symbol = 10;
            lowerreels._reel3symbol = 13;
        } else if (level == 3) {
            lowerreels._reel1symbol = 9;
            if ((byte) Common.Rnd(1, 3) == 1) {
                lowerreels._reel2symbol = 6;
            } else {
                lowerreels._reel2symbol = 15;
            }
            lowerreels._reel3symbol = 6;
        }
        // The symbols must be stored before the show calls, since those calls read the reel symbol
        // fields. If win level is none of 1 to 3, the symbols from the last spin are shown again.
        _showreel1symbol(ba);
        _showreel2symbol(ba);
        _showreel3symbol(ba);
        byte valueLevel = _winlevel;
        // This rounds the level value to two decimals through its text form. Grouping is off so
        // parseDouble can read the result back, for example 1.5 becomes "1.50" and then 1.5. Any
        // other win level leaves the current level value unchanged.
        if (valueLevel == 1) {
            lowerreels._currentlevelvalue = Double.parseDouble(Common.NumberFormat2(lowerreels._level1value, 1, 2, 2, false));
        } else if (valueLevel == 2) {
            lowerreels._currentlevelvalue = Double.parseDouble(Common.NumberFormat2(lowerreels._level2value, 1, 2, 2, false));
        } else if (valueLevel == 3) {
            lowerreels._currentlevelvalue = Double.parseDouble(Common.NumberFormat2(lowerreels._level3value, 1, 2, 2, false));
        }
        return "";
    }

    // Initializes every timer that is not yet initialized
    public static String _inittimers(BA ba) throws Exception {
        // The IsInitialized guard makes this safe to call more than once without restarting a
        // timer. The event name picks the handler and the last value is the interval in
        // milliseconds.
        if (!lowerreels._spintimer.IsInitialized()) {
            // The process BA is used when there is one, otherwise the BA passed in.
            lowerreels._spintimer.Initialize(ba.processBA == null ? ba : ba.processBA, "Spin", 10L);
        }
        if (!lowerreels._topspintimer.IsInitialized()) {
            lowerreels._topspintimer.Initialize(ba.processBA == null ? ba : ba.processBA, "TopSpin", 5L);
        }
        if (!lowerreels._topspinjptimer.IsInitialized()) {
            lowerreels._topspinjptimer.Initialize(ba.processBA == null ? ba : ba.processBA, "TopSpinJP", 5L);
        }
        if (!lowerreels._buttonflashtimer.IsInitialized()) {
            lowerreels._buttonflashtimer.Initialize(ba.processBA == null ? ba : ba.processBA, "ButtonFlash", 400L);
        }
        if (!lowerreels._nudgeflashtimer.IsInitialized()) {
            lowerreels._nudgeflashtimer.Initialize(ba.processBA == null ? ba : ba.processBA, "NudgeFlash", 100L);
        }
        if (!lowerreels._moneycounttimer.IsInitialized()) {
            lowerreels._moneycounttimer.Initialize(ba.processBA == null ? ba : ba.processBA, "MoneyCount", 100L);
        }
        if (!lowerreels._topboardwincounttimer.IsInitialized()) {
            lowerreels._topboardwincounttimer.Initialize(ba.processBA == null ? ba : ba.processBA, "TopBoardWinCount", 100L);
        }
        if (!lowerreels._buttonflashtoptimer.IsInitialized()) {
            lowerreels._buttonflashtoptimer.Initialize(ba.processBA == null ? ba : ba.processBA, "ButtonFlashTop", 125L);
        }
        if (!lowerreels._baloonflashbottomtimer.IsInitialized()) {
            lowerreels._baloonflashbottomtimer.Initialize(ba.processBA == null ? ba : ba.processBA, "BaloonFlashBottom", 100L);
        }
        if (!lowerreels._magicnudgingtimer.IsInitialized()) {
            lowerreels._magicnudgingtimer.Initialize(ba.processBA == null ? ba : ba.processBA, "MagicNudging", 750L);
        }
        if (!lowerreels._topboardfrenziedflashtimer.IsInitialized()) {
            lowerreels._topboardfrenziedflashtimer.Initialize(ba.processBA != null ? ba.processBA : ba, "TopBoardFrenziedFlash", 200L);
        }
        return "";
    }

    // Turns every "\u00ac" into a line feed
    public static String _replacelinebreaks(BA ba, String s) throws Exception {
        // Chr(10) is the line feed character.
        return s.replace("\u00ac", BA.ObjectToString(Character.valueOf(Common.Chr(10))));
    }

    // Keeps a streak counter for the same pattern of exactly two set reel flags,
    // stored as a count digit followed by the three-flag pattern
    public static String _updateflagstreak(BA ba) throws Exception {
        // This counts how many of the three reel flags are set.
        byte count;
        if (lowerreels._reel1flag) {
            count = 1;
        } else {
            count = 0;
        }
        if (lowerreels._reel2flag) {
            count++;
        }
        if (lowerreels._reel3flag) {
            count++;
        }
        // Any count other than exactly two clears the streak back to "0000".
        if (count == 2) {
            // The last three characters of the streak hold the pattern from the previous time.
            String lastPattern = _strfunc._right(starter._flagstreak, 3L);
            String pattern;
            if (lowerreels._reel1flag) {
                pattern = "1";
            } else {
                pattern = "0";
            }
            if (lowerreels._reel2flag) {
                pattern = pattern + "1";
            } else {
                pattern = pattern + "0";
            }
            if (lowerreels._reel3flag) {
                pattern = pattern + "1";
            } else {
                pattern = pattern + "0";
            }
            // A new pattern resets the streak so counting restarts from 1.
            if (!pattern.equals(lastPattern)) {
                starter._flagstreak = "0000";
            }
            if (!pattern.equals(lastPattern)) {
                if (!starter._flagstreak.equals("0000")) {
                    return "";
                }
            }
            // The first character is the streak count. For example "2110" with pattern "110"
            // becomes "3110", and a reset "0000" with pattern "011" becomes "1011".
            byte streak = (byte) ((byte) (int) Double.parseDouble(_strfunc._left(starter._flagstreak, 1L)) + 1);
            starter._flagstreak = BA.NumberToString(streak) + pattern;
        } else {
            starter._flagstreak = "0000";
        }
        return "";
    }
}
