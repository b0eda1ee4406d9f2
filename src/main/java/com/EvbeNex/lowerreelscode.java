/*
 * Decides the outcomes of three lower reels and keeps every result in static fields of lowerreels
 * and starter. Each reel's stop (1 to 16) is expanded into five position values by setReelStates,
 * applyPattern and applyReelLayout. getTriplePayout, evaluateSpin2 and _implications then score
 * lines across those positions and set payouts, result codes and marker patterns. decideReelStop,
 * _calcpayout and shouldStopReel accept or reject an outcome using several inputs: payout limits,
 * attempt counts, the two-flag streak string kept by _updateflagstreak, the running sums moved by
 * advanceReels, and Common.Rnd draws. The position subs have to run after the stops change and
 * before any scoring, because evaluateSpin2, _implications and the getTriplePayout callers read
 * the fields they write.
 */
package com.EvbeNex;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

/**
 * All subs are static, and the shared game state lives in lowerreels and starter. The instance
 * fields are reached only through mostCurrent.
 */
public class lowerreelscode
{
    /**
     * Holds one shared instance, so that the static subs can reach the other modules' fields
     * through mostCurrent.
     */
    private static lowerreelscode mostCurrent = new lowerreelscode();
    /**
     * Set by shouldStopReel. It holds the level of its last true return and is 0 after any false
     * return. _process_globals also resets it to 0.
     */
    public static byte currentLevel;
    /**
     * Assigned only in _process_globals. decideReelStop, _calcpayout and _updateflagstreak call it
     * on starter._flagstreak.
     */
    public static stringfunctions stringHelper;
    public Common __c;
    public main _main;
    public firebasemessaging _firebasemessaging;
    public lowerreels _lowerreels;
    public saveonlinerecords _saveonlinerecords;
    public starter _starter;
    public statemanager _statemanager;
    public httputils2service _httputils2service;
    /**
     * The stop _calcpayout picks for the reel outside a flagged pair. It is cleared to 0 at the
     * start of every _calcpayout call and stays 0 when no pair is matched.
     */
    public static byte _otherreelstop = 0;
    /**
     * The prize of the last pair win in _calcpayout, narrowed to a byte so any fraction is
     * dropped. Every pair-path loss sets it to 0; the straight-win and non-pair paths leave it
     * alone.
     */
    public static byte _lastpayout = 0;
    public static byte command = 0;
    public static byte sharedReply = 0;
    // Win level used to pick the reel symbols (1, 2 or 3)
    public static byte _winlevel = 0;

    /**
     * Once spinAttempts is above 20, decideReelStop accepts any total that reaches a
     * lowpayoutlimit tier without drawing.
     */
    private static final int ATTEMPTS_TIER_WIN = 20;
    /**
     * Once spinAttempts is above 50, the streak fallback in decideReelStop accepts whatever the
     * draw gives.
     */
    private static final int ATTEMPTS_ANY_WIN = 50;
    /**
     * Common.Rnd(min, max) returns a whole number from min up to but not including max. So Rnd(1,
     * 3) == 1 is a 1 in 2 chance, Rnd(1, 4) == 1 is 1 in 3, and Rnd(1, 10) == 1 is 1 in 9.
     */
    private static final int CHANCE_TIER_A = 3;
    private static final int CHANCE_TIER_B = 4;
    private static final int CHANCE_TIER_C = 10;
    /**
     * The streak constants are turned into strings with BA.NumberToString and compared with the
     * first character of starter._flagstreak. Only "1", "0" and "2" are told apart; any other
     * character takes the last branch.
     */
    private static final int STREAK_ONE = 1;
    private static final int STREAK_NONE = 0;
    private static final int STREAK_TWO = 2;

    /**
     * A code module has no object instance, so this always throws.
     */
    public static Object getObject()
    {
        throw new java.lang.RuntimeException("Code module does not support this method.");
    }

    /**
     * Returns true to accept the current reel outcome and false to reject it. Every call stores
     * the total in roundedresult before it decides.
     */
    public static boolean decideReelStop(final BA ba, final int spinAttempts) throws Exception
    {
        // The three reels' positions must be set before the payout is read, because
        // getTriplePayout reads the values they leave in lowerreels.
        setReelStates(ba);
        applyPattern(ba);
        applyReelLayout(ba);
        // Only position 0 of each reel is scored here, so total is payoutOne, payoutTwo,
        // payoutThree or 0. For example, positions 2, 2, 2 give payoutTwo and 1, 0, 1 give 0.
        final double total = getTriplePayout(ba,
                lowerreels._reel1pos0,
                lowerreels._reel2pos0,
                lowerreels._reel3pos0);
        lowerreels.roundedresult = total;
        // evaluateSpin2 runs before any return, so finalTotal, maxTotal, runningTotal, resultCode,
        // hasResult and possibly _implication are refreshed even when this outcome is rejected.
        evaluateSpin2(ba);

        // A total at or below starter._winlimit is accepted at once, with no flag, attempt or
        // streak test.
        if (total <= starter._winlimit)
            return true;

        // Every total at or below _winlimit has already returned, so this test and the next apply
        // only to totals above it. All three flags set means accept.
        if (total >= starter._winlimit
                && lowerreels.flaga
                && lowerreels.flagb
                && lowerreels.flagc)
            return true;

        // With all three flags clear, the tier checks below use a payout-limit factor of 5. Any
        // mix of set and clear flags skips this block and goes to the checks after it, which use a
        // factor of 3 and larger streak limits.
        if (total >= starter._winlimit
                && !lowerreels.flaga
                && !lowerreels.flagb
                && !lowerreels.flagc) {

            // Rejects when the total reaches _payoutlimit or when _payoutlimit is under five times
            // lowpayoutlimitc. With lowpayoutlimitc at 2, for example, _payoutlimit must be at
            // least 10 before any tier is tried.
            if (!(total >= lowerreels._payoutlimit)
                    && !(lowerreels._payoutlimit < lowerreels.lowpayoutlimitc * 5.0)) {

                // Each tier gives two ways in: more than 20 attempts, or a draw. A total that
                // reaches tier a but fails both can still pass tier b or c if it also reaches
                // those limits, because each draw is taken fresh.
                if (total >= lowerreels.lowpayoutlimita
                        && spinAttempts > ATTEMPTS_TIER_WIN) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                // Rnd(1, 3) yields 1 or 2, so tier a is accepted on a 1 in 2 chance.
                if (total >= lowerreels.lowpayoutlimita
                        && Common.Rnd(1, CHANCE_TIER_A) == 1) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                if (total >= lowerreels.lowpayoutlimitb
                        && spinAttempts > ATTEMPTS_TIER_WIN) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                // Rnd(1, 4) yields 1 to 3, so tier b is accepted on a 1 in 3 chance.
                if (total >= lowerreels.lowpayoutlimitb
                        && Common.Rnd(1, CHANCE_TIER_B) == 1) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                if (total >= lowerreels.lowpayoutlimitc
                        && spinAttempts > ATTEMPTS_TIER_WIN) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                // Rnd(1, 10) yields 1 to 9, so tier c is accepted on a 1 in 9 chance.
                if (total >= lowerreels.lowpayoutlimitc
                        && Common.Rnd(1, CHANCE_TIER_C) == 1) {
                    lowerreels.roundedresult = total;
                    return true;
                }

                // The odds of a late win depend on the streak count, the flag streak's first
                // character.
                int rarityLimit;
                String streakCount = stringHelper._left(starter._flagstreak, 1L);
                // A first character of "1" or "0" gives 11 (a 1 in 10 draw). "2" gives 8 (1 in 7).
                // Any other character, such as a count of 3 or more, gives 6 (1 in 5), so longer
                // streaks make this late acceptance more likely.
                if (!streakCount.equals(BA.NumberToString(STREAK_ONE))) {
                    if (!streakCount.equals(BA.NumberToString(STREAK_NONE))) {
                        if (streakCount.equals(BA.NumberToString(STREAK_TWO)))
                            rarityLimit = 8;
                        else
                            rarityLimit = 6;
                    } else {
                        rarityLimit = 11;
                    }
                } else {
                    rarityLimit = 11;
                }

                // Past 50 attempts the total is accepted whatever the draw; below that, a failed
                // draw rejects it.
                if (Common.Rnd(1, rarityLimit) == 1 || spinAttempts > ATTEMPTS_ANY_WIN) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                return false;
            }
            // Reached when the payout-limit test above fails, so neither the tiers nor the streak
            // draw are tried.
            return false;
        }

        // From here on the three flags are mixed: at least one is set and at least one is clear,
        // because both uniform cases have already returned.
        if (total >= lowerreels._payoutlimit)
            return false;

        // The mixed-flag path needs only three times lowpayoutlimitc. With lowpayoutlimitc at 2, a
        // _payoutlimit of 6 lets the tiers run, where the all-clear path needs 10.
        if (lowerreels._payoutlimit < lowerreels.lowpayoutlimitc * 3.0)
            return false;

        // Same tier order and chances as the all-clear path: a, then b, then c. Each tier is
        // tested first by attempt count and then by a 1 in 2, 1 in 3 or 1 in 9 draw.
        if (total >= lowerreels.lowpayoutlimita
                && spinAttempts > ATTEMPTS_TIER_WIN) {
            lowerreels.roundedresult = total;
            return true;
        }
        if (total >= lowerreels.lowpayoutlimita
                && Common.Rnd(1, CHANCE_TIER_A) == 1) {
            lowerreels.roundedresult = total;
            return true;
        }
        if (total >= lowerreels.lowpayoutlimitb
                && spinAttempts > ATTEMPTS_TIER_WIN) {
            lowerreels.roundedresult = total;
            return true;
        }
        if (total >= lowerreels.lowpayoutlimitb
                && Common.Rnd(1, CHANCE_TIER_B) == 1) {
            lowerreels.roundedresult = total;
            return true;
        }
        if (total >= lowerreels.lowpayoutlimitc
                && spinAttempts > ATTEMPTS_TIER_WIN) {
            lowerreels.roundedresult = total;
            return true;
        }
        if (total >= lowerreels.lowpayoutlimitc
                && Common.Rnd(1, CHANCE_TIER_C) == 1) {
            lowerreels.roundedresult = total;
            return true;
        }

        // The same streak rule applies here, but with larger limits. For example, 15 gives a one
        // in fourteen chance.
        int rarityLimit;
        String streakCount = stringHelper._left(starter._flagstreak, 1L);
        // "1" and "0" give 15, "2" gives 10 (1 in 9), and any other first character gives 8 (1 in
        // 7). Each streak state is therefore harder to win on here than on the all-clear path,
        // whose limits are 11, 8 and 6.
        if (!streakCount.equals(BA.NumberToString(STREAK_ONE))) {
            if (!streakCount.equals(BA.NumberToString(STREAK_NONE))) {
                if (streakCount.equals(BA.NumberToString(STREAK_TWO)))
                    rarityLimit = 10;
                else
                    rarityLimit = 8;
            } else {
                rarityLimit = 15;
            }
        } else {
            rarityLimit = 15;
        }

        // As above, more than 50 attempts forces acceptance; otherwise one failed draw rejects the
        // total.
        if (Common.Rnd(1, rarityLimit) == 1 || spinAttempts > ATTEMPTS_ANY_WIN) {
            lowerreels.roundedresult = total;
            return true;
        }
        return false;
    }

    /**
     * Returns bank minus coins in, plus coins out and coins claimed, rounded to two decimals. For
     * example, bank 10, in 2, out 0.333 and claimed 0 give 8.333, which is returned as 8.33.
     */
    public static double computeRoundedTotal(BA ba) throws Exception
    {
        final double total = starter._bank
                - starter._coinsin
                + starter._coinsout
                + starter._coinsclaimed;
        // NumberFormat2 with grouping turned off writes a plain string such as "1234.50" with
        // exactly two decimals. A grouped "1,234.50" would make Double.parseDouble throw.
        return Double.parseDouble(Common.NumberFormat2(total, 1, 2, 2, false));
    }

	// Sets reel 1's five position values from its stop (1 to 16); other stops leave them unchanged.
	public static String setReelStates(BA ba) throws Exception{
		
		// switchObjectToInt returns the position of the matching value, so case k handles stop
		// k+1 (case 0 is stop 1, case 15 is stop 16); a stop outside 1 to 16 matches no case
		// and leaves all five positions as they were.
		switch (BA.switchObjectToInt(mostCurrent._lowerreels._reel1symbol,(byte) 1,(byte) 2,(byte) 3,(byte) 4,(byte) 5,(byte) 6,(byte) 7,(byte) 8,(byte) 9,(byte) 10,(byte) 11,(byte) 12,(byte) 13,(byte) 14,(byte) 15,(byte) 16)) {
		// Stops 1 and 7 give the same layout, as do stops 2 and 8, 4 and 14, 5 and 15, and 6 and
		// 16. A change to one of these cases only stays in step if its twin changes too.
		case 0: 
			mostCurrent._lowerreels._reel1pos0 = 1;
			mostCurrent._lowerreels._reel1pos1 = 0;
			mostCurrent._lowerreels._reel1pos2 = 1;
			mostCurrent._lowerreels._reel1pos3 = 2;
			mostCurrent._lowerreels._reel1pos4 = 1;
			break;
		case 1:
			mostCurrent._lowerreels._reel1pos0 = 0;
			mostCurrent._lowerreels._reel1pos1 = 1;
			mostCurrent._lowerreels._reel1pos2 = 0;
			mostCurrent._lowerreels._reel1pos3 = 1;
			mostCurrent._lowerreels._reel1pos4 = 2;
			break;
		case 2:
			mostCurrent._lowerreels._reel1pos0 = 1;
			mostCurrent._lowerreels._reel1pos1 = 0;
			mostCurrent._lowerreels._reel1pos2 = 1;
			mostCurrent._lowerreels._reel1pos3 = 0;
			mostCurrent._lowerreels._reel1pos4 = 1;
			break;
		case 3:
			mostCurrent._lowerreels._reel1pos0 = 2;
			mostCurrent._lowerreels._reel1pos1 = 1;
			mostCurrent._lowerreels._reel1pos2 = 0;
			mostCurrent._lowerreels._reel1pos3 = 1;
			mostCurrent._lowerreels._reel1pos4 = 0;
			break;
		// Stops 1 to 8 and 14 to 16 each hold exactly one 2, at a place that depends on the stop.
		// Stop 3 holds only 0s and 1s, and stops 9 to 13 hold a 3 instead of a 2.
		case 4:
			mostCurrent._lowerreels._reel1pos0 = 1;
			mostCurrent._lowerreels._reel1pos1 = 2;
			mostCurrent._lowerreels._reel1pos2 = 1;
			mostCurrent._lowerreels._reel1pos3 = 0;
			mostCurrent._lowerreels._reel1pos4 = 1;
			break;
		case 5:
			mostCurrent._lowerreels._reel1pos0 = 0;
			mostCurrent._lowerreels._reel1pos1 = 1;
			mostCurrent._lowerreels._reel1pos2 = 2;
			mostCurrent._lowerreels._reel1pos3 = 1;
			mostCurrent._lowerreels._reel1pos4 = 0;
			break;
		case 6:
			mostCurrent._lowerreels._reel1pos0 = 1;
			mostCurrent._lowerreels._reel1pos1 = 0;
			mostCurrent._lowerreels._reel1pos2 = 1;
			mostCurrent._lowerreels._reel1pos3 = 2;
			mostCurrent._lowerreels._reel1pos4 = 1;
			break;
		case 7:
			mostCurrent._lowerreels._reel1pos0 = 0;
			mostCurrent._lowerreels._reel1pos1 = 1;
			mostCurrent._lowerreels._reel1pos2 = 0;
			mostCurrent._lowerreels._reel1pos3 = 1;
			mostCurrent._lowerreels._reel1pos4 = 2;
			break;
		// States 9 to 13 (cases 8 to 12) move the value 3 one position on each time, from
		// _reel1pos0 to _reel1pos4.
		case 8:
			mostCurrent._lowerreels._reel1pos0 = 3;
			mostCurrent._lowerreels._reel1pos1 = 0;
			mostCurrent._lowerreels._reel1pos2 = 1;
			mostCurrent._lowerreels._reel1pos3 = 0;
			mostCurrent._lowerreels._reel1pos4 = 1;
			break;
		case 9:
			mostCurrent._lowerreels._reel1pos0 = 0;
			mostCurrent._lowerreels._reel1pos1 = 3;
			mostCurrent._lowerreels._reel1pos2 = 0;
			mostCurrent._lowerreels._reel1pos3 = 1;
			mostCurrent._lowerreels._reel1pos4 = 0;
			break;
		case 10:
			mostCurrent._lowerreels._reel1pos0 = 1;
			mostCurrent._lowerreels._reel1pos1 = 0;
			mostCurrent._lowerreels._reel1pos2 = 3;
			mostCurrent._lowerreels._reel1pos3 = 0;
			mostCurrent._lowerreels._reel1pos4 = 1;
			break;
		case 11:
			mostCurrent._lowerreels._reel1pos0 = 0;
			mostCurrent._lowerreels._reel1pos1 = 1;
			mostCurrent._lowerreels._reel1pos2 = 0;
			mostCurrent._lowerreels._reel1pos3 = 3;
			mostCurrent._lowerreels._reel1pos4 = 0;
			break;
		case 12:
			mostCurrent._lowerreels._reel1pos0 = 1;
			mostCurrent._lowerreels._reel1pos1 = 0;
			mostCurrent._lowerreels._reel1pos2 = 1;
			mostCurrent._lowerreels._reel1pos3 = 0;
			mostCurrent._lowerreels._reel1pos4 = 3;
			break;
		// Stops 14 to 16 repeat the layouts of stops 4 to 6, so the 2 sits at position 0, 1 or 2.
		case 13:
			mostCurrent._lowerreels._reel1pos0 = 2;
			mostCurrent._lowerreels._reel1pos1 = 1;
			mostCurrent._lowerreels._reel1pos2 = 0;
			mostCurrent._lowerreels._reel1pos3 = 1;
			mostCurrent._lowerreels._reel1pos4 = 0;
			break;
		case 14:
			mostCurrent._lowerreels._reel1pos0 = 1;
			mostCurrent._lowerreels._reel1pos1 = 2;
			mostCurrent._lowerreels._reel1pos2 = 1;
			mostCurrent._lowerreels._reel1pos3 = 0;
			mostCurrent._lowerreels._reel1pos4 = 1;
			break;
		case 15:
			mostCurrent._lowerreels._reel1pos0 = 0;
			mostCurrent._lowerreels._reel1pos1 = 1;
			mostCurrent._lowerreels._reel1pos2 = 2;
			mostCurrent._lowerreels._reel1pos3 = 1;
			mostCurrent._lowerreels._reel1pos4 = 0;
			break;
		}
		// The result is always an empty string; callers get nothing from it, and the position fields
		// are the only output.
		return "";
	}

// Sets reel 2's five position values for the pattern chosen by its stop (1..16).
public static String  applyPattern(BA ba) throws Exception{
// BA.switchObjectToInt returns the position of the stop among the listed values, so
// selector 1 maps to case 0 and selector 16 to case 15; any other value matches no case and leaves
// all five position fields as they were.
switch (BA.switchObjectToInt(mostCurrent._lowerreels._reel2symbol,(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13),(byte) (14),(byte) (15),(byte) (16))) {
// Selector 1 gives positions 0, 1, 3, 1, 0.
case 0:
// Each case writes all five positions, so a pattern never keeps a value from the one applied before
// it.
mostCurrent._lowerreels._reel2pos0 = 0;
mostCurrent._lowerreels._reel2pos1 = 1;
mostCurrent._lowerreels._reel2pos2 = 3;
mostCurrent._lowerreels._reel2pos3 = 1;
mostCurrent._lowerreels._reel2pos4 = 0;
 break;
case 1:
mostCurrent._lowerreels._reel2pos0 = 1;
mostCurrent._lowerreels._reel2pos1 = 0;
mostCurrent._lowerreels._reel2pos2 = 1;
mostCurrent._lowerreels._reel2pos3 = 3;
mostCurrent._lowerreels._reel2pos4 = 1;
 break;
case 2:
mostCurrent._lowerreels._reel2pos0 = 0;
mostCurrent._lowerreels._reel2pos1 = 1;
mostCurrent._lowerreels._reel2pos2 = 0;
mostCurrent._lowerreels._reel2pos3 = 1;
mostCurrent._lowerreels._reel2pos4 = 3;
 break;
// Selectors 4 and 5 hold only alternating 0s and 1s, so with these stops reel 2 has no 2 or 3 that
// could line up with the other reels.
case 3:
mostCurrent._lowerreels._reel2pos0 = 1;
mostCurrent._lowerreels._reel2pos1 = 0;
mostCurrent._lowerreels._reel2pos2 = 1;
mostCurrent._lowerreels._reel2pos3 = 0;
mostCurrent._lowerreels._reel2pos4 = 1;
 break;
case 4:
mostCurrent._lowerreels._reel2pos0 = 0;
mostCurrent._lowerreels._reel2pos1 = 1;
mostCurrent._lowerreels._reel2pos2 = 0;
mostCurrent._lowerreels._reel2pos3 = 1;
mostCurrent._lowerreels._reel2pos4 = 0;
 break;
case 5:
// Selectors 6 to 9 move the 3 across positions 0 to 3 in turn; selector 3 places it on position 4.
mostCurrent._lowerreels._reel2pos0 = 3;
mostCurrent._lowerreels._reel2pos1 = 0;
mostCurrent._lowerreels._reel2pos2 = 1;
mostCurrent._lowerreels._reel2pos3 = 0;
mostCurrent._lowerreels._reel2pos4 = 1;
 break;
case 6:
mostCurrent._lowerreels._reel2pos0 = 0;
mostCurrent._lowerreels._reel2pos1 = 3;
mostCurrent._lowerreels._reel2pos2 = 0;
mostCurrent._lowerreels._reel2pos3 = 1;
mostCurrent._lowerreels._reel2pos4 = 0;
 break;
case 7:
mostCurrent._lowerreels._reel2pos0 = 1;
mostCurrent._lowerreels._reel2pos1 = 0;
mostCurrent._lowerreels._reel2pos2 = 3;
mostCurrent._lowerreels._reel2pos3 = 0;
mostCurrent._lowerreels._reel2pos4 = 1;
 break;
case 8:
mostCurrent._lowerreels._reel2pos0 = 0;
mostCurrent._lowerreels._reel2pos1 = 1;
mostCurrent._lowerreels._reel2pos2 = 0;
mostCurrent._lowerreels._reel2pos3 = 3;
mostCurrent._lowerreels._reel2pos4 = 0;
 break;
case 9:
// From selector 10 onward the value 2 also appears, so position values here range from 0 to 3.
mostCurrent._lowerreels._reel2pos0 = 2;
mostCurrent._lowerreels._reel2pos1 = 0;
mostCurrent._lowerreels._reel2pos2 = 1;
mostCurrent._lowerreels._reel2pos3 = 0;
mostCurrent._lowerreels._reel2pos4 = 3;
 break;
// Selectors 11 to 14 move a single 2 from position 1 to position 4, with no 3. Selector 10 is the
// only one that carries both a 2 and a 3.
case 10:
mostCurrent._lowerreels._reel2pos0 = 1;
mostCurrent._lowerreels._reel2pos1 = 2;
mostCurrent._lowerreels._reel2pos2 = 0;
mostCurrent._lowerreels._reel2pos3 = 1;
mostCurrent._lowerreels._reel2pos4 = 0;
 break;
case 11:
mostCurrent._lowerreels._reel2pos0 = 1;
mostCurrent._lowerreels._reel2pos1 = 1;
mostCurrent._lowerreels._reel2pos2 = 2;
mostCurrent._lowerreels._reel2pos3 = 0;
mostCurrent._lowerreels._reel2pos4 = 1;
 break;
case 12:
mostCurrent._lowerreels._reel2pos0 = 0;
mostCurrent._lowerreels._reel2pos1 = 1;
mostCurrent._lowerreels._reel2pos2 = 1;
mostCurrent._lowerreels._reel2pos3 = 2;
mostCurrent._lowerreels._reel2pos4 = 0;
 break;
case 13:
mostCurrent._lowerreels._reel2pos0 = 1;
mostCurrent._lowerreels._reel2pos1 = 0;
mostCurrent._lowerreels._reel2pos2 = 1;
mostCurrent._lowerreels._reel2pos3 = 1;
mostCurrent._lowerreels._reel2pos4 = 2;
 break;
// Selectors 15 and 16 put the 3 back on positions 0 and 1.
case 14:
mostCurrent._lowerreels._reel2pos0 = 3;
mostCurrent._lowerreels._reel2pos1 = 1;
mostCurrent._lowerreels._reel2pos2 = 0;
mostCurrent._lowerreels._reel2pos3 = 1;
mostCurrent._lowerreels._reel2pos4 = 1;
 break;
case 15:
mostCurrent._lowerreels._reel2pos0 = 1;
mostCurrent._lowerreels._reel2pos1 = 3;
mostCurrent._lowerreels._reel2pos2 = 1;
mostCurrent._lowerreels._reel2pos3 = 0;
mostCurrent._lowerreels._reel2pos4 = 1;
 break;
}
// The empty string is the only value ever returned; callers get the result through the position
// fields, not the return value.
;
return "";
}

	// Sets reel 3's five position values from its stop (1 to 16).
	public static String applyReelLayout(BA ba) throws Exception
	{
		// switchObjectToInt returns the position of the matching value, so case k handles
		// stop k+1. Any other value gives -1 and falls to default, which leaves all five
		// position values as they were.
		switch (BA.switchObjectToInt(mostCurrent._lowerreels._reel3symbol, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6,
				(byte) 7, (byte) 8, (byte) 9, (byte) 10, (byte) 11, (byte) 12, (byte) 13, (byte) 14, (byte) 15,
				(byte) 16)) {
			// Stop 1 is the only one that puts a 2 at position 4.
			case 0:
				mostCurrent._lowerreels._reel3pos0 = 1;
				mostCurrent._lowerreels._reel3pos1 = 0;
				mostCurrent._lowerreels._reel3pos2 = 1;
				mostCurrent._lowerreels._reel3pos3 = 1;
				mostCurrent._lowerreels._reel3pos4 = 2;
				break;
			// Stops 2 to 5, 11 and 12 hold only 0s and 1s, and stop 11 repeats stop 5's layout
			// exactly.
			case 1:
				mostCurrent._lowerreels._reel3pos0 = 0;
				mostCurrent._lowerreels._reel3pos1 = 1;
				mostCurrent._lowerreels._reel3pos2 = 0;
				mostCurrent._lowerreels._reel3pos3 = 1;
				mostCurrent._lowerreels._reel3pos4 = 1;
				break;
			case 2:
				mostCurrent._lowerreels._reel3pos0 = 1;
				mostCurrent._lowerreels._reel3pos1 = 0;
				mostCurrent._lowerreels._reel3pos2 = 1;
				mostCurrent._lowerreels._reel3pos3 = 0;
				mostCurrent._lowerreels._reel3pos4 = 1;
				break;
			case 3:
				mostCurrent._lowerreels._reel3pos0 = 1;
				mostCurrent._lowerreels._reel3pos1 = 1;
				mostCurrent._lowerreels._reel3pos2 = 0;
				mostCurrent._lowerreels._reel3pos3 = 1;
				mostCurrent._lowerreels._reel3pos4 = 0;
				break;
			case 4:
				mostCurrent._lowerreels._reel3pos0 = 0;
				mostCurrent._lowerreels._reel3pos1 = 1;
				mostCurrent._lowerreels._reel3pos2 = 1;
				mostCurrent._lowerreels._reel3pos3 = 0;
				mostCurrent._lowerreels._reel3pos4 = 1;
				break;
			// Stops 6 to 10 move a single 3 one position on each step, from position 0 to
			// position 4.
			case 5:
				mostCurrent._lowerreels._reel3pos0 = 3;
				mostCurrent._lowerreels._reel3pos1 = 0;
				mostCurrent._lowerreels._reel3pos2 = 1;
				mostCurrent._lowerreels._reel3pos3 = 1;
				mostCurrent._lowerreels._reel3pos4 = 0;
				break;
			case 6:
				mostCurrent._lowerreels._reel3pos0 = 1;
				mostCurrent._lowerreels._reel3pos1 = 3;
				mostCurrent._lowerreels._reel3pos2 = 0;
				mostCurrent._lowerreels._reel3pos3 = 1;
				mostCurrent._lowerreels._reel3pos4 = 1;
				break;
			case 7:
				mostCurrent._lowerreels._reel3pos0 = 0;
				mostCurrent._lowerreels._reel3pos1 = 1;
				mostCurrent._lowerreels._reel3pos2 = 3;
				mostCurrent._lowerreels._reel3pos3 = 0;
				mostCurrent._lowerreels._reel3pos4 = 1;
				break;
			case 8:
				mostCurrent._lowerreels._reel3pos0 = 1;
				mostCurrent._lowerreels._reel3pos1 = 0;
				mostCurrent._lowerreels._reel3pos2 = 1;
				mostCurrent._lowerreels._reel3pos3 = 3;
				mostCurrent._lowerreels._reel3pos4 = 0;
				break;
			case 9:
				mostCurrent._lowerreels._reel3pos0 = 1;
				mostCurrent._lowerreels._reel3pos1 = 1;
				mostCurrent._lowerreels._reel3pos2 = 0;
				mostCurrent._lowerreels._reel3pos3 = 1;
				mostCurrent._lowerreels._reel3pos4 = 3;
				break;
			case 10:
				mostCurrent._lowerreels._reel3pos0 = 0;
				mostCurrent._lowerreels._reel3pos1 = 1;
				mostCurrent._lowerreels._reel3pos2 = 1;
				mostCurrent._lowerreels._reel3pos3 = 0;
				mostCurrent._lowerreels._reel3pos4 = 1;
				break;
			case 11:
				mostCurrent._lowerreels._reel3pos0 = 1;
				mostCurrent._lowerreels._reel3pos1 = 0;
				mostCurrent._lowerreels._reel3pos2 = 1;
				mostCurrent._lowerreels._reel3pos3 = 1;
				mostCurrent._lowerreels._reel3pos4 = 0;
				break;
			// Stops 13 to 16 move a single 2 one position on each step, from position 0
			// to position 3.
			case 12:
				mostCurrent._lowerreels._reel3pos0 = 2;
				mostCurrent._lowerreels._reel3pos1 = 1;
				mostCurrent._lowerreels._reel3pos2 = 0;
				mostCurrent._lowerreels._reel3pos3 = 1;
				mostCurrent._lowerreels._reel3pos4 = 1;
				break;
			case 13:
				mostCurrent._lowerreels._reel3pos0 = 1;
				mostCurrent._lowerreels._reel3pos1 = 2;
				mostCurrent._lowerreels._reel3pos2 = 1;
				mostCurrent._lowerreels._reel3pos3 = 0;
				mostCurrent._lowerreels._reel3pos4 = 1;
				break;
			// Stop 15 puts its 2 at position 2 and stop 16 at position 3. Reel 3 never has a 2 at
			// position 4 except from stop 1.
			case 14:
				mostCurrent._lowerreels._reel3pos0 = 1;
				mostCurrent._lowerreels._reel3pos1 = 1;
				mostCurrent._lowerreels._reel3pos2 = 2;
				mostCurrent._lowerreels._reel3pos3 = 1;
				mostCurrent._lowerreels._reel3pos4 = 0;
				break;
			case 15:
				mostCurrent._lowerreels._reel3pos0 = 0;
				mostCurrent._lowerreels._reel3pos1 = 1;
				mostCurrent._lowerreels._reel3pos2 = 1;
				mostCurrent._lowerreels._reel3pos3 = 2;
				mostCurrent._lowerreels._reel3pos4 = 1;
				break;
			default:
				break;
		}
		// The returned value is always empty. The result is only the changed position values.
		return "";
	}

	// Reads the stored install ID setting, "0" when it is not set.
	public static int getUniqueInstallId(BA ba) throws Exception
	{
		// An unset setting reads as "0", and so returns 0. The value is parsed as a double and
		// then cast, so a stored "12.0" reads as 12, while a non-numeric value makes parseDouble
		// throw.
		return (int) Double.parseDouble(mostCurrent._statemanager._getvalue(ba, "UniqueInstallID", "0"));
	}

	// The install id sent with each bank record: a random whole number above 0, made once and kept
	// by statemanager in the form that getUniqueInstallId reads.
	public static int _getuniqueinstallid(BA ba) throws Exception
	{
		// A new id is generated only while the stored value reads as 0. Rnd(1, Integer.MAX_VALUE)
		// yields 1 up to Integer.MAX_VALUE - 1, so a generated id is never 0 and is not replaced
		// on later calls.
		if (getUniqueInstallId(ba) == 0) {
			statemanager._setvalue(ba, "UniqueInstallID", BA.NumberToString(Common.Rnd(1, Integer.MAX_VALUE)));
			statemanager._persist(ba);
		}
		// The id is read back from statemanager rather than taken from the draw, so the caller
		// always gets the stored value after the same parse.
		return getUniqueInstallId(ba);
	}

/**
 * Decides whether this spin pays, returning true for a win; on the pair path it also sets
 * _otherreelstop (the stop for the reel outside the pair) and _lastpayout as side effects.
 */
public static boolean  _calcpayout(anywheresoftware.b4a.BA __ba) throws Exception{
// Reel 2 position values taken for the flagged pair. Both stay 0 unless the streak reads mark
// them.
byte _bireel = 0;
byte _bireel2 = 0;
double _prize = 0;
// Which reel, 1 to 3, is outside the flagged pair; 0 when none is marked.
int _otherreel = 0;
// The draw that picks one stop from a list for the reel outside the pair.
byte _pick = 0;
// Reels 1 and 2 and the flag streak must be refreshed first, because everything below reads
// lowerreels and starter._flagstreak.
setReelStates(__ba);
applyPattern(__ba);
// _updateflagstreak rewrites starter._flagstreak from the three reel flags, so it must run before
// any streak read below. All position reads in this sub are of reel 2.
_updateflagstreak(__ba);
_otherreelstop = (byte) (0);
// Reel 2's positions 0 to 2 pay only when all three hold the same value 1, 2 or 3. For example, 3,
// 3, 3 gives payoutThree and 1, 0, 1 gives 0.
_prize = getTriplePayout(__ba,lowerreels._reel2pos0,lowerreels._reel2pos1,lowerreels._reel2pos2);
// A locked machine always loses, before any streak or payout field is changed.
if (lowerreels._islocked) { 
if (true) return false;
 };
// a straight win on the reels only pays out by chance
if (_prize>0) { 
// Any straight prize above _maxpayout loses. The returns in this block leave _lastpayout and the
// flag streak unchanged.
if (_prize>lowerreels._maxpayout) { 
if (true) return false;
 };
// A prize above _midpayout + 1 wins 1 in 2, one above _lowpayout + 1 wins 1 in 3, and anything
// lower wins 1 in 15. With _lowpayout 2, _midpayout 5 and a prize of 4, the middle test applies
// and a 1 in 3 draw decides.
if (_prize>lowerreels._midpayout+1) { 
if (true) return anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3))==1;
 }else if(_prize>lowerreels._lowpayout+1) { 
if (true) return anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4))==1;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (16))==1;
 };
 };
// a leading "2" in the flag streak marks a pair of reels
if ((stringHelper._left(starter._flagstreak,(long) (1))).equals(BA.NumberToString(2))) { 
// The three _vvvv5 reads of the streak, with arguments 2, 3 and 4, are compared with "1" and
// decide which of reel 2's positions 0, 1 and 2 go into _bireel and _bireel2. For example, first
// and second reads of "1" with positions 2 and 2 put 2 in both, and the mid-payout case runs.
if ((stringHelper._vvvv5(starter._flagstreak,(int) (2),(int) (1))).equals(BA.NumberToString(1))) { 
_bireel = lowerreels._reel2pos0;};
if ((stringHelper._vvvv5(starter._flagstreak,(int) (3),(int) (1))).equals(BA.NumberToString(1))) { 
// _bireel still at 0 counts as unset here. So when position 0 itself holds 0, the position 1 value
// goes into _bireel and _bireel2 is set back to 0.
if (_bireel!=0) { 
_bireel2 = lowerreels._reel2pos1;}
else {
_bireel = lowerreels._reel2pos1;
_bireel2 = (byte) (0);};};
// This overwrites _bireel2, so when all three reads give "1", positions 0 and 2 are the ones
// compared.
if ((stringHelper._vvvv5(starter._flagstreak,(int) (4),(int) (1))).equals(BA.NumberToString(1))) { 
_bireel2 = lowerreels._reel2pos2;};
// the first reel marked "0" is the one outside the pair
_otherreel = 0;
// Reads of "0" are tested in order, so the lowest-numbered match sets _otherreel. When none reads
// "0", _otherreel stays 0 and no case below picks a stop.
if ((stringHelper._vvvv5(starter._flagstreak,(int) (2),(int) (1))).equals(BA.NumberToString(0))) { 
_otherreel = 1;
 }else if((stringHelper._vvvv5(starter._flagstreak,(int) (3),(int) (1))).equals(BA.NumberToString(0))) { 
_otherreel = 2;
 }else if((stringHelper._vvvv5(starter._flagstreak,(int) (4),(int) (1))).equals(BA.NumberToString(0))) { 
_otherreel = 3;
 };
_otherreelstop = (byte) (0);
// Both values stay 0 when fewer than two reels are flagged; 0 matches no case, so _otherreelstop
// stays 0 and the spin loses.
if (_bireel==_bireel2) { 
// A pair value of 1, 2 or 3 selects the low, mid or high case. Any other value, 0 included,
// matches nothing.
switch (BA.switchObjectToInt(_bireel,(byte) (1),(byte) (2),(byte) (3))) {
// Value 1 pairs pay _lowpayout. The other reel's stop is drawn with equal weight from seven stops
// for reels 1 and 2 (Rnd(1, 8) yields 1 to 7) or nine stops for reel 3 (Rnd(1, 10) yields 1 to 9).
// Each list is the one _choosereelsymbols uses at win level 1 for that reel.
case 0:
_prize = lowerreels._lowpayout;
if (_otherreel==1) { 
_pick = (byte) anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (8));
if (_pick==1) { 
_otherreelstop = (byte) (1);
 }else if(_pick==2) { 
_otherreelstop = (byte) (3);
 }else if(_pick==3) { 
_otherreelstop = (byte) (5);
 }else if(_pick==4) { 
_otherreelstop = (byte) (7);
 }else if(_pick==5) { 
_otherreelstop = (byte) (11);
 }else if(_pick==6) { 
_otherreelstop = (byte) (13);
 }else {
_otherreelstop = (byte) (15);
 };
 }else if(_otherreel==2) { 
_pick = (byte) anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (8));
if (_pick==1) { 
_otherreelstop = (byte) (2);
 }else if(_pick==2) { 
_otherreelstop = (byte) (4);
 }else if(_pick==3) { 
_otherreelstop = (byte) (8);
 }else if(_pick==4) { 
_otherreelstop = (byte) (11);
 }else if(_pick==5) { 
_otherreelstop = (byte) (12);
 }else if(_pick==6) { 
_otherreelstop = (byte) (14);
 }else {
_otherreelstop = (byte) (16);
 };
 }else if(_otherreel==3) { 
_pick = (byte) anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
if (_pick==1) { 
_otherreelstop = (byte) (1);
 }else if(_pick==2) { 
_otherreelstop = (byte) (3);
 }else if(_pick==3) { 
_otherreelstop = (byte) (4);
 }else if(_pick==4) { 
_otherreelstop = (byte) (7);
 }else if(_pick==5) { 
_otherreelstop = (byte) (9);
 }else if(_pick==6) { 
_otherreelstop = (byte) (10);
 }else if(_pick==7) { 
_otherreelstop = (byte) (12);
 }else if(_pick==8) { 
_otherreelstop = (byte) (14);
 }else {
_otherreelstop = (byte) (15);
 };
 };
 break;
// Value 2 pairs pay _midpayout and use the win-level-2 stops of _choosereelsymbols: reel 1 gets 4
// on a 1 in 2 draw and otherwise 14, reel 2 gets 10, and reel 3 gets 13.
case 1:
_prize = lowerreels._midpayout;
if (_otherreel==1) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3))==1) { 
_otherreelstop = (byte) (4);}
else {
_otherreelstop = (byte) (14);};
 }else if(_otherreel==2) { 
_otherreelstop = (byte) (10);
 }else if(_otherreel==3) { 
_otherreelstop = (byte) (13);
 };
 break;
// Value 3 pairs pay _highpayout with the win-level-3 stops: 9 for reel 1, 6 or 15 on a 1 in 2 draw
// for reel 2, and 6 for reel 3.
case 2:
_prize = lowerreels._highpayout;
if (_otherreel==1) { 
_otherreelstop = (byte) (9);
 }else if(_otherreel==2) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3))==1) { 
_otherreelstop = (byte) (6);}
else {
_otherreelstop = (byte) (15);};
 }else if(_otherreel==3) { 
_otherreelstop = (byte) (6);
 };
 break;
}
;
 };
// A zero stop means that no matching pair chose a stop for the other reel.
if (_otherreelstop==0) { 
// A pair-path loss sets _lastpayout to 0 but, unlike the non-pair path below, never resets
// starter._flagstreak. The streak count for that pair can therefore keep rising.
_lastpayout = (byte) (0);
if (true) return false;
 }else if((lowerreels._maxpayout)>=_prize) { 
// With a stop chosen and the prize within _maxpayout, a last draw decides: 1 in 2 for mid, 1 in 9
// for low, 1 in 2 for high. The tests run mid, then low, then high, so when two payout values are
// equal the earlier test decides.
if (_prize==lowerreels._midpayout) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3))==1) { 
// The byte cast drops any fraction of the prize.
_lastpayout = (byte) (_prize);
if (true) return true;}
else {
_lastpayout = (byte) (0);
if (true) return false;};
 }else if(_prize==lowerreels._lowpayout) { 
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
// A pair prize above _maxpayout always loses.
_lastpayout = (byte) (0);
if (true) return false;
 };
 }else {
// A leading "1" pays 5 times in 10 unless its last three characters read "111"; a loss
// resets the streak to "0000".
if ((stringHelper._left(starter._flagstreak,(long) (1))).equals(BA.NumberToString(1)) && !(stringHelper._right(starter._flagstreak,(long) (3))).equals(BA.NumberToString(111))) {
// Rnd(1, 11) yields 1 to 10 and values under 6 win, so 5 in 10. A win keeps the streak string as
// it is; a loss clears it.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (11))<6) { 
if (true) return true;
 }else {
starter._flagstreak = "0000";
if (true) return false;
 };
 };
// Three equal non-zero reels never pay and clear the streak.
if (lowerreels._reel2pos0==lowerreels._reel2pos1 && lowerreels._reel2pos1==lowerreels._reel2pos2 && lowerreels._reel2pos2!=0) { 
// A straight 1, 2 or 3 line reaches here only when its prize was 0 or below, and it always loses.
starter._flagstreak = "0000";
if (true) return false;
 }else if(lowerreels._reel2pos0==lowerreels._reel2pos1 && lowerreels._reel2pos1==lowerreels._reel2pos2 && lowerreels._reel2pos2==0) { 
// Three zeros win on a 1 in 3 draw and keep the streak. Otherwise the streak is cleared and the
// spin loses.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4))==1) { 
if (true) return true;}
else {
starter._flagstreak = "0000";};
if (true) return false;
 };
// Any other outcome wins 1 in 4 when _maxpayout exceeds _midpayout and 1 in 6 otherwise. Each loss
// clears the streak before the final false.
if ((lowerreels._maxpayout>lowerreels._midpayout)) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5))==1) { 
if (true) return true;}
else {
starter._flagstreak = "0000";};
 }else {
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (7))==1) { 
if (true) return true;}
else {
starter._flagstreak = "0000";};
 };
if (true) return false;
 }
;
return false;
}
/**
 * Returns true for layout ids 2 to 11 and 13. Every other id, such as 0, 1, 12 or 14, gives false.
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
// The log id and text are fixed, so this message is logged once per call.
Common.LogImpl("315728642","Implications ran",0);
// A fixed list of symbol triples sets _implication to a value from 2 to 17 and returns at once. On
// that return the marker fields and _markerpattern keep the values of an earlier call. For
// example, symbols 10, 9, 6 give 3, and 10, 1, 8 give 7.
if ((lowerreels._reel1symbol==(byte) (6) || lowerreels._reel1symbol==(byte) (16)) && lowerreels._reel2symbol==(byte) (10) && lowerreels._reel3symbol==(byte) (16)) { 
lowerreels._implication = 2;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (9) && lowerreels._reel3symbol==(byte) (6)) { 
lowerreels._implication = 3;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (16) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 4;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (9) && lowerreels._reel2symbol==(byte) (1) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 5;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (1) && lowerreels._reel3symbol==(byte) (7)) { 
lowerreels._implication = 6;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (1) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 7;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (11) && lowerreels._reel2symbol==(byte) (7) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 8;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (7) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 9;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (2) && lowerreels._reel3symbol==(byte) (6)) { 
lowerreels._implication = 10;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (6) && lowerreels._reel3symbol==(byte) (9)) { 
lowerreels._implication = 11;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (9) && lowerreels._reel2symbol==(byte) (10) && (lowerreels._reel3symbol==(byte) (2) || lowerreels._reel3symbol==(byte) (5) || lowerreels._reel3symbol==(byte) (11))) { 
lowerreels._implication = 12;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (9) && lowerreels._reel2symbol==(byte) (7) && lowerreels._reel3symbol==(byte) (9)) { 
lowerreels._implication = 13;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (8) && lowerreels._reel2symbol==(byte) (10) && lowerreels._reel3symbol==(byte) (6)) { 
lowerreels._implication = 14;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (2) && lowerreels._reel2symbol==(byte) (10) && lowerreels._reel3symbol==(byte) (6)) { 
lowerreels._implication = 15;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (15) && lowerreels._reel3symbol==(byte) (9)) { 
lowerreels._implication = 16;
if (true) return (byte) (0);
 }else 
{ if (lowerreels._reel1symbol==(byte) (10) && lowerreels._reel2symbol==(byte) (8) && lowerreels._reel3symbol==(byte) (8)) { 
lowerreels._implication = 17;
if (true) return (byte) (0);
 }}}}}}}}}}}}}}}}
;
// Reel 1's marker is the first position, searched from 0 to 4, holding a 1, and the sum starts
// from that index. For example, stop 2 (0, 1, 0, 1, 2) gives marker 1 and a sum of 1. With no 1 at
// all the sum is 0 and _reel1marker is left as it was.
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
// Reel 2's marker index is added to the sum. When reel 2 has no 1, nothing is added and
// _reel2marker is not written.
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
// The same for reel 3. After this the sum ranges from 0 to 12, and only a sum of exactly 4 matters
// below.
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
// The pattern is reset before the pair checks so that "000" means no pair within range was found.
lowerreels._markerpattern = "000";
// Pair distance is the index of the first 2 in reel 1's positions 0 to 3 plus the same for reel 2.
// A reel without a 2 in those four positions adds 10, which is always over the limit of 3. For
// example, reel 1 stop 4 (2 at 0) with reel 2 selector 11 (2 at 1) gives distance 1 and pattern
// "212".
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
// The first check compares with 9 and 3, so only a distance of 3 or less counts. When none is
// found, _best2 is 9.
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
// The test uses <=, so a later pair at the same distance replaces the earlier pattern; ties go to
// "213" over "212" and to "223" over both.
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
// The 3 checks run after the 2 checks and write _markerpattern without looking at _best2. Any 3
// pair within range therefore replaces a 2 pattern, even a closer one.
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
// _best3 starts at 9, so this first 3 check keeps the same 3 or less limit as the 2 checks.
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
// Any pair of 2s or 3s within distance 3 ends the search with _implication 0, leaving the found
// pattern in _markerpattern.
if (_best2<=3 || _best3<=3) { 
if (!lowerreels._markerpattern.equals("000")) { 
lowerreels._implication = 0;
if (true) return (byte) (0);
 };
 };
// With no close pair, a marker sum of exactly 4 is tested against six marker triples: (0, 2, 2),
// (1, 1, 2), (1, 2, 1), (1, 3, 0), (2, 1, 1) and (2, 2, 0). Other triples that also add up to 4,
// such as (0, 0, 4), get 0.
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
// Every remaining case, including a marker sum other than 4, ends with _implication 0. The return
// value is always 0; callers read the result from lowerreels.
lowerreels._implication = 0;
return (byte) (0);
}

/**
 * Returns whichever argument is larger once both are rounded to two decimals, but returns the
 * unrounded value. With left 1.004 and right 1.001 both round to 1.00, so left wins and 1.004
 * comes back.
 */
public static double maxRounded(BA ba,double leftNumber,double rightNumber) throws Exception{
double larger = 0;
 
	larger = leftNumber;
 
	// Only a strictly larger rounded right value replaces left, so ties keep leftNumber.
	if(Double.parseDouble(Common.NumberFormat2(rightNumber,1,2,2,false))>Double.parseDouble(Common.NumberFormat2(leftNumber,1,2,2,false))){
 
		larger = rightNumber;
 
	}
 
	return larger;
}
/**
 * Does nothing until the accumulator is strictly above the threshold. Then it banks the
 * accumulator into one of two sums, clears it and draws a new threshold.
 */
public static String advanceReels(BA ba) throws Exception{
 
	if (mostCurrent._lowerreels.accumulator > mostCurrent._lowerreels.threshold) {
 
		 
		// Rnd(1, 3) yields 1 or 2, so sumA and sumB each take the accumulator half the time.
		if (anywheresoftware.b4a.keywords.Common.Rnd(1,3)==1) {
			 
			mostCurrent._lowerreels.sumA = mostCurrent._lowerreels.sumA+mostCurrent._lowerreels.accumulator;
		}
		else {
			 
			mostCurrent._lowerreels.sumB = mostCurrent._lowerreels.sumB+mostCurrent._lowerreels.accumulator;
		}
 
		 
		// Clearing here means the same accumulated amount is never added to both sums.
		mostCurrent._lowerreels.accumulator = 0;
		 
		// Rnd(3, 7) yields 3 to 6.
		byte v = (byte) Common.Rnd(3,7);
		 
		// A 1 in 5 chance of the short threshold. Otherwise v is doubled: with levelPrize2 2 and
		// v 5, the threshold becomes 10 or 20.
		if (anywheresoftware.b4a.keywords.Common.Rnd(1,6)==1) {
			 
			mostCurrent._lowerreels.threshold = (byte) (mostCurrent._lowerreels.levelPrize2*v);
		}
		else {
			 
			// The product is narrowed to a byte, so values above 127 wrap. With levelPrize2 at 30
			// and v at 6, 30 * 12 = 360 is stored as 104.
			mostCurrent._lowerreels.threshold = (byte) (mostCurrent._lowerreels.levelPrize2*(v*2));
		}
	}
	return "";
}
/**
 * Resets command, sharedReply and currentLevel to 0 and creates a new stringHelper. Each call
 * replaces the previous stringHelper object.
 */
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
 

// Logs every position passed in, whatever its score.
Common.LogImpl("314417923","Position passed "+BA.NumberToString(position),0);
// Case k stands for position k - 4, and empty cases fall through to the next assignment. So -3
// scores 1, -2 scores 2, -1, 1 and 3 score 1, 4 scores 2, 5 and 7 score 1, 9 scores 3, 11 and 13
// score 1, 14 scores 2, 15 scores 1, 16 scores 4, 17 and 19 score 1, and 20 scores 2. Positions
// -4, 0, 2, 6, 8, 10, 12 and 18 score 0.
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
// Case k stands for position k - 4. -4 scores 1, -3 scores 3, -2 scores 1, -1 scores 2, 0 and 1
// score 1, 2 scores 2, 3 and 4 score 1, 5 scores 3, 6 scores 1, 7 scores 2, 8 and 9 score 1, 10
// scores 2, 11 and 12 score 1, and 13 scores 3. Every position in range scores at least 1.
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
/**
 * Maps a position from -4 to 20 to a score, without logging. Positions outside that range score 0.
 */
public static byte positionScoreC(BA ba,byte position) throws Exception{
byte ret = 0;
// Case k stands for position k - 4, and empty cases fall through. -4 and -2 score 1, -1 scores 3,
// 0, 2 and 4 score 1, 6 scores 3, 8 scores 1, 10 scores 2, 11, 12 and 14 score 1, 15 scores 3, 16
// scores 4, and 18 and 20 score 1. Odd positions -3 to 9, 13, 17 and 19 score 0.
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
/**
 * Maps a position from -4 to 13 to a score, without logging. Positions outside that range score 0.
 */
public static byte positionScoreD(BA ba,byte position) throws Exception{
byte ret = 0;
// Case k stands for position k - 4. -4 scores 2, -3 scores 3, -2 and -1 score 1, 0 scores 2, 1
// scores 1, 2 scores 2, 3 scores 1, 4 scores 2, 5 scores 3, 6 and 7 score 1, 8 scores 2, 9 scores
// 1, 10 scores 2, 11 scores 1, 12 scores 2, and 13 scores 3.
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
/**
 * Maps a position from -4 to 20 to a score, without logging. Positions outside that range score 0.
 */
public static byte positionScoreE(BA ba,byte position) throws Exception{
byte ret = 0;
// Case k stands for position k - 4, with fall-through from empty cases. -4 scores 1, -3 scores 2,
// -2, -1, 1, 3 and 4 score 1, 6 scores 3, 7, 9, 10 and 12 score 1, 13 scores 2, 14 and 15 score 1,
// 16 scores 4, and 17, 19 and 20 score 1. Positions 0, 2, 5, 8, 11 and 18 score 0.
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
/**
 * Holds the same position-to-score table as positionScoreB for -4 to 13, but does not log.
 */
public static byte positionScoreF(BA ba,byte position) throws Exception{
byte ret = 0;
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
 
	 
	// Requests over one second are cut to 1000 ms.
	if (milliSeconds>1000) {
		milliSeconds = 1000;
	}
	 
	// DateTime.getNow gives milliseconds, so the loop compares clock times directly. A negative
	// wait ends on the first check without calling DoEvents.
	long pauseDateTime = DateTime.getNow();
	while (true) {
 
		// The test is strictly greater, so even a wait of 0 loops until the clock moves past the
		// start time.
		if (DateTime.getNow()>(pauseDateTime+milliSeconds)) {
			break; 
 
		}
		 
		// DoEvents lets queued UI messages and events run during the wait. Their handlers can
		// change shared lowerreels or starter fields before this returns.
		anywheresoftware.b4a.keywords.Common.DoEvents();
	}
	return "";
}
// Picks the reel state to score, then decides by the accumulated sums and by chance
public static boolean shouldStopReel(BA ba) throws Exception{
// The win level found for the chosen reel state: 1 to 3, or 0 when no state applies.
byte level = 0;
// The levelPrize that matches level. It stays 0 when level is 0.
double prize = 0;
 
	 
	// reelStateB is scored only when reelStateA matches neither reelStateB nor targetState and
	// reelStateB equals targetState. In every other case reelStateA is scored, and if neither rule
	// applies level stays 0.
	if ((mostCurrent._lowerreels.reelStateA!=mostCurrent._lowerreels.reelStateB) && (mostCurrent._lowerreels.reelStateA!=mostCurrent._lowerreels.targetState)) {
		 
		// Here reelStateA differs from both other states, so only a reelStateB that equals
		// targetState gives a level.
		if (mostCurrent._lowerreels.reelStateB==mostCurrent._lowerreels.targetState) {
			 
			// State 1, 2 or 3 maps to level 1, 2 or 3 and to levelPrize1, levelPrize2 or
			// levelPrize3 as the prize. Any other state leaves level at 0.
			switch (BA.switchObjectToInt(mostCurrent._lowerreels.reelStateB ,(byte) (1),(byte) (2),(byte) (3))) {
			case 0: {
				 
				prize = mostCurrent._lowerreels.levelPrize1;
				 
				level = (byte) (1);
				break;
			}
			case 1: {
				 
				prize = mostCurrent._lowerreels.levelPrize2;
				 
				level = (byte) (2);
				break;
			}
			case 2: {
				 
				prize = mostCurrent._lowerreels.levelPrize3;
				 
				level = (byte) (3);
				break;
			}
			}
		}
	}
	else {
		 
		// Reached when reelStateA equals reelStateB or targetState. Its value of 1, 2 or 3 gives
		// the level directly, and any other value leaves level at 0.
		switch (BA.switchObjectToInt(mostCurrent._lowerreels.reelStateA ,(byte) (1),(byte) (2),(byte) (3))) {
		case 0: {
			 
			prize = mostCurrent._lowerreels.levelPrize1;
			 
			level = (byte) (1);
			break;
		}
		case 1: {
			 
			prize = mostCurrent._lowerreels.levelPrize2;
			 
			level = (byte) (2);
			break;
		}
		case 2: {
			 
			prize = mostCurrent._lowerreels.levelPrize3;
			 
			level = (byte) (3);
			break;
		}
		}
 
	}
	 
	// currentLevel keeps level only on a true return. Every false path resets it to 0.
	currentLevel = level;
	 
	// No level means no stop.
	if (level==0) {
		 
		currentLevel = (byte) (0);
		 
		return false;
	}
	 
	else if (prize < mostCurrent._starter._stake){
		 
		// A prize below starter._stake never stops the reel.
		currentLevel = (byte) (0);
		 
		return false;
	}
	 
	else if (prize > mostCurrent._lowerreels.sumA){
		 
		// A prize above sumA never stops the reel, so every test below runs with the prize at most
		// sumA.
		currentLevel = (byte) (0);
		 
		return false;
	}
	 
	else if ((mostCurrent._lowerreels.sumA>mostCurrent._lowerreels.levelPrize3) && (mostCurrent._lowerreels.sumB>mostCurrent._lowerreels.levelPrize3)) {
		 
		// With sumA and sumB both above levelPrize3, any level from 1 to 3 stops at once.
		return true;
	}
	 
	else if (mostCurrent._lowerreels.sumA>mostCurrent._lowerreels.levelPrize3) {
		 
		// With only sumA above levelPrize3, level 3 stops 1 in 2, level 2 stops 1 in 4 and level 1
		// stops 1 in 6. A failed draw returns false without trying the lower tests.
		if (level==3) {
			 
			if (anywheresoftware.b4a.keywords.Common.Rnd(1,3)==1){
				 
				return true;
 
			}
		}
		else if (level==2){
			 
			if (anywheresoftware.b4a.keywords.Common.Rnd(1,5)==1){
				 
				return true;
 
			}
		}
		else if (level==1){
			 
			if (anywheresoftware.b4a.keywords.Common.Rnd(1,7)==1){
				 
				return true;
 
			}
		}
		 
		currentLevel = (byte) (0);
		 
		return false;
	}
	 
 
	else if ((mostCurrent._lowerreels.sumA>mostCurrent._lowerreels.levelPrize2) && (anywheresoftware.b4a.keywords.Common.Rnd(1,6)==1)) {
		 
		 
		// Reached only after a 1 in 5 draw passes with sumA above levelPrize2. If that draw fails,
		// the chain goes on to the levelPrize1 test below instead of returning. Here level 2 stops
		// 1 in 3, level 1 stops 1 in 5, and level 3 never stops.
		if (level==2){
			 
			if (anywheresoftware.b4a.keywords.Common.Rnd(1,4)==1){
				 
				return true;
 
			}
		}
		else if (level==1){
			 
			if (anywheresoftware.b4a.keywords.Common.Rnd(1,6)==1){
				 
				return true;
 
			}
		}
		 
		currentLevel = (byte) (0);
		 
		return false;
 
	}
 
 
	else if ((mostCurrent._lowerreels.sumA>mostCurrent._lowerreels.levelPrize1) && (anywheresoftware.b4a.keywords.Common.Rnd(1,11)==1)) {
		 
		 
		// Reached after a 1 in 10 draw with sumA above levelPrize1; only level 1 stops here.
		if (level==1) {
			return true;
 
		}
		 
		currentLevel = (byte) (0);
		 
		return false;
 
	}
	 
 
	// Reached when sumA is not above levelPrize1, or when the last gate draws fail.
	currentLevel = (byte) (0);
	return false;
}

    // Picks the win level for the next spin and the symbols shown on the three lower reels
    public static String _choosereelsymbols(BA ba) throws Exception {
        // The level only rises here. From level 1 with the balance above level3value, it moves to
        // 3 one time in 5, to 2 with a further 1 in 2 draw (2 in 5 overall), and otherwise stays
        // at 1. Level 3, level 0 and any other value are left as they are.
        if (_winlevel == 1 && lowerreels._balance > lowerreels._level3value) {
            if (Common.Rnd(1, 6) == 1) {
                _winlevel = 3;
            } else if (Common.Rnd(1, 3) == 1) {
                _winlevel = 2;
            } else {
                _winlevel = 1;
            }
        } else if (_winlevel == 1 && lowerreels._balance > lowerreels._level2value) {
            // From level 1 with the balance above level2value but not level3value, it rises to 2
            // one time in 3.
            if (Common.Rnd(1, 4) == 1) {
                _winlevel = 2;
            } else {
                _winlevel = 1;
            }
        } else if (_winlevel == 2 && lowerreels._balance > lowerreels._level3value) {
            // From level 2 with the balance above level3value, it rises to 3 one time in 3.
            if (Common.Rnd(1, 4) == 1) {
                _winlevel = 3;
            } else {
                _winlevel = 2;
            }
        }
        if (_winlevel == 1) {
            // Rnd(1, 8) yields 1 to 7 and all seven are listed, so reel 1 always gets one of seven
            // odd stops.
            switch (Common.Rnd(1, 8)) {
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
            // The default takes 7, so reel 2 always gets one of seven stops.
            switch (Common.Rnd(1, 8)) {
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
            // Rnd(1, 10) yields 1 to 9, and the default covers 9, so reel 3 always gets one of
            // nine stops.
            switch (Common.Rnd(1, 10)) {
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
        } else if (_winlevel == 2) {
            // Level 2 fixes reels 2 and 3 at 10 and 13. Reel 1 gets 4 one time in 2, otherwise 14.
            if (Common.Rnd(1, 3) == 1) {
                lowerreels._reel1symbol = 4;
            } else {
                lowerreels._reel1symbol = 14;
            }
            lowerreels._reel2symbol = 10;
            lowerreels._reel3symbol = 13;
        } else if (_winlevel == 3) {
            // Level 3 fixes reels 1 and 3 at 9 and 6. Reel 2 gets 6 one time in 2, otherwise 15.
            lowerreels._reel1symbol = 9;
            if (Common.Rnd(1, 3) == 1) {
                lowerreels._reel2symbol = 6;
            } else {
                lowerreels._reel2symbol = 15;
            }
            lowerreels._reel3symbol = 6;
        }
        // The position subs run for every level, 0 included, so the positions always match the
        // current symbols.
        setReelStates(ba);
        applyPattern(ba);
        applyReelLayout(ba);
        // The level value is rounded to two decimals. For levels other than 1 to 3,
        // _currentlevelvalue keeps its old value.
        if (_winlevel == 1) {
            lowerreels._currentlevelvalue = Double.parseDouble(Common.NumberFormat2(lowerreels._level1value, 1, 2, 2, false));
        } else if (_winlevel == 2) {
            lowerreels._currentlevelvalue = Double.parseDouble(Common.NumberFormat2(lowerreels._level2value, 1, 2, 2, false));
        } else if (_winlevel == 3) {
            lowerreels._currentlevelvalue = Double.parseDouble(Common.NumberFormat2(lowerreels._level3value, 1, 2, 2, false));
        }
        return "";
    }

    // Initializes every timer that is not yet initialized
    public static String _inittimers(BA ba) throws Exception {
        if (!lowerreels._spintimer.IsInitialized()) {
            // Each timer is initialized at most once; a second call leaves an initialized timer
            // and its interval as they are. Events go to processBA when it is set, otherwise to
            // ba, under the given event name with the interval in milliseconds.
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
            // The reversed test picks the same object as the other timers: processBA when set,
            // otherwise ba.
            lowerreels._topboardfrenziedflashtimer.Initialize(ba.processBA != null ? ba.processBA : ba, "TopBoardFrenziedFlash", 200L);
        }
        return "";
    }

    // Turns every "\u00ac" into a line feed
    public static String _replacelinebreaks(BA ba, String s) throws Exception {
        // Every occurrence is replaced, and Chr(10) is a line feed. A null s throws
        // NullPointerException.
        return s.replace("\u00ac", BA.ObjectToString(Character.valueOf(Common.Chr(10))));
    }

    // Keeps a streak counter for the same pattern of exactly two set reel flags,
    // stored as a count digit followed by the three-flag pattern
    public static String _updateflagstreak(BA ba) throws Exception {
        // The number of set reel flags, 0 to 3.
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
        // Only exactly two set flags keep a streak going. Zero, one or three set flags clear it to
        // "0000".
        if (count == 2) {
            // The last three characters hold the flag pattern of the previous pair.
            String lastPattern = stringHelper._right(starter._flagstreak, 3L);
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
            // A different pair pattern restarts the count from "0000".
            if (!pattern.equals(lastPattern)) {
                starter._flagstreak = "0000";
            }
            if (!pattern.equals(lastPattern)) {
                if (!starter._flagstreak.equals("0000")) {
                    return "";
                }
            }
            // The new count is the first digit plus one, written before the pattern. Starting from
            // "0000" with flags 1 and 2 set, the pattern "110" differs, so the streak resets and
            // becomes "1110"; the same flags again give "2110". After "9110" the count becomes 10
            // and the string "10110", whose first character "1" makes the next match write "2110".
            byte streak = (byte) ((byte) (int) Double.parseDouble(stringHelper._left(starter._flagstreak, 1L)) + 1);
            starter._flagstreak = BA.NumberToString(streak) + pattern;
        } else {
            // A streak cleared here reads "0" as its count, which decideReelStop and _calcpayout
            // treat like a count of 1.
            starter._flagstreak = "0000";
        }
        return "";
    }

    // Scores three groups of symbol combinations, keeps the best payout and sets the result flags.
    public static String evaluateSpin2(BA ba) throws Exception {
        // The first group scores the ten lines whose position indices on reels 1, 2 and 3 add up
        // to 3, for example (0, 0, 3), (1, 1, 1) and (3, 0, 0), and keeps the best in finalTotal.
        double best = maxRounded(ba, 0.0d, getTriplePayout(ba, lowerreels._reel1pos0, lowerreels._reel2pos0, lowerreels._reel3pos3));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos0, lowerreels._reel2pos1, lowerreels._reel3pos2));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos1, lowerreels._reel2pos0, lowerreels._reel3pos2));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos0, lowerreels._reel2pos2, lowerreels._reel3pos1));

        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos2, lowerreels._reel2pos0, lowerreels._reel3pos1));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos1, lowerreels._reel2pos1, lowerreels._reel3pos1));

        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos0, lowerreels._reel2pos3, lowerreels._reel3pos0));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos1, lowerreels._reel2pos2, lowerreels._reel3pos0));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos2, lowerreels._reel2pos1, lowerreels._reel3pos0));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos3, lowerreels._reel2pos0, lowerreels._reel3pos0));
        lowerreels.finalTotal = best;
        // The second group scores the six lines whose indices add up to 2 and stores the best in
        // maxTotal. The (0, 0, 0) line is not scored here.
        best = maxRounded(ba, 0.0d, getTriplePayout(ba, lowerreels._reel1pos0, lowerreels._reel2pos0, lowerreels._reel3pos2));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos0, lowerreels._reel2pos1, lowerreels._reel3pos1));

        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos1, lowerreels._reel2pos0, lowerreels._reel3pos1));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos0, lowerreels._reel2pos2, lowerreels._reel3pos0));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos1, lowerreels._reel2pos1, lowerreels._reel3pos0));
        lowerreels.maxTotal = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos2, lowerreels._reel2pos0, lowerreels._reel3pos0));
        // The third group scores the three lines whose indices add up to 1 and stores the best in
        // runningTotal.
        best = maxRounded(ba, 0.0d, getTriplePayout(ba, lowerreels._reel1pos0, lowerreels._reel2pos0, lowerreels._reel3pos1));
        best = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos0, lowerreels._reel2pos1, lowerreels._reel3pos0));
        lowerreels.runningTotal = maxRounded(ba, best, getTriplePayout(ba, lowerreels._reel1pos1, lowerreels._reel2pos0, lowerreels._reel3pos0));
        // These two comparisons leave finalTotal at the largest of the three group results.
        if (lowerreels.runningTotal > lowerreels.maxTotal) {
            lowerreels.maxTotal = lowerreels.runningTotal;
        }
        if (lowerreels.maxTotal > lowerreels.finalTotal) {
            lowerreels.finalTotal = lowerreels.maxTotal;
        }
        // Every scored value is exactly payoutOne, payoutTwo, payoutThree or 0, so exact equality
        // works. The tests run one, two, three, so equal payout values give the lower code. When
        // no line scores, finalTotal is 0 and, unless a payout value is itself 0, the else branch
        // runs.
        if (lowerreels.finalTotal == lowerreels.payoutOne) {
            lowerreels.resultCode = 1;
            lowerreels.hasResult = true;
        } else if (lowerreels.finalTotal == lowerreels.payoutTwo) {
            lowerreels.resultCode = 2;
            lowerreels.hasResult = true;
        } else if (lowerreels.finalTotal == lowerreels.payoutThree) {
            lowerreels.resultCode = 3;
            lowerreels.hasResult = true;
        } else {
            // resultCode is reset before _implications runs, and hasResult is cleared
            // only after that call.
            lowerreels.resultCode = 0;
            // _implications runs only when no winning line matched, and it reads the position
            // fields set before this call.
            _implications(ba);
            lowerreels.hasResult = false;
        }
        return "";
    }

    // Reel positions run from 1 to 16; stepping back from 1 wraps to 16.
    public static byte previousReelIndex(BA ba, byte index) throws Exception {
        // Only a result of 0 is wrapped, so 1 gives 16 and 5 gives 4. An input of 0 gives -1.
        byte previous = (byte) (index - 1);

        if (previous == 0) {
            previous = 16;
        }
        return previous;
    }

    // Payout for three identical symbols; symbol 0 and mixed symbols pay nothing.
    public static double getTriplePayout(BA ba, byte first, byte second, byte third) throws Exception {
        if (first == second && second == third) {
            // 0 is listed first, so three 0s match index 0 and fall through to 0. Three 1s, 2s or
            // 3s give payoutOne, payoutTwo or payoutThree; any other value, or mixed values such
            // as 3, 3, 1, returns 0.
            switch (BA.switchObjectToInt(first, (byte) 0, (byte) 1, (byte) 2, (byte) 3)) {
                case 1:
                    return lowerreels.payoutOne;
                case 2:
                    return lowerreels.payoutTwo;
                case 3:
                    return lowerreels.payoutThree;
            }
        }
        return 0.0d;
    }
}
