/*
 * Tests lowerreelscode's game logic by setting the lowerreels and starter statics directly,
 * calling one sub, and reading the statics back. Before each test the process globals are re-run
 * and a fresh BA is made on the Robolectric application. Helpers name the inputs: stops, payouts,
 * flags, limits and streaks. rows renders all fifteen reel positions as digits, so a whole layout
 * compares as one string. Where a sub's result varies, the test accepts a set of outcomes or
 * repeats the call a hundred times.
 */
package com.EvbeNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LowerReelsCodeTest {
    private BA ba;

    @Before
    public void newProcess() throws Exception {
        // This clears processGlobalsRun so the next line re-runs every module's globals. That
        // gives fresh timers and a statemanager that reloads its file on first use.
        AppHost.newProcess();
        main.initializeProcessGlobals();
        ba = newBA();
    }

    /**
     * Each call gives a different BA on the same application; initTimersInitializesEachTimerOnce
     * needs that to tell the first binding from the second.
     */
    private static BA newBA() {
        return new BA(RuntimeEnvironment.getApplication(), null, null, "com.EvbeNex", "com.EvbeNex.test");
    }

    /**
     * The tests use stops 1 to 16, plus 0 and 17 to check how out-of-range stops are handled.
     */
    private static void stops(int a, int b, int c) {
        lowerreels._reel1symbol = (byte) a;
        lowerreels._reel2symbol = (byte) b;
        lowerreels._reel3symbol = (byte) c;
    }

    /**
     * The three subs fill reel 1, reel 2 and reel 3 in that order, setting all fifteen position
     * fields from the stops.
     */
    private void show() throws Exception {
        lowerreelscode.setReelStates(ba);
        lowerreelscode.applyPattern(ba);
        lowerreelscode.applyReelLayout(ba);
    }

    /**
     * append(byte) prints each value in decimal, so bytes 2, 1, 0, 1, 0 give "21010".
     */
    private static String row(byte... v) {
        StringBuilder s = new StringBuilder();
        for (byte b : v) s.append(b);
        return s.toString();
    }

    /** Positions 0..4 of reel 1, reel 2 and reel 3. */
    private static String rows() {
        // For example, "21010/20103/21011" is reel 1 at positions 0 to 4, then reel 2, then reel
        // 3.
        return row(lowerreels._reel1pos0, lowerreels._reel1pos1, lowerreels._reel1pos2, lowerreels._reel1pos3, lowerreels._reel1pos4) + "/"
                + row(lowerreels._reel2pos0, lowerreels._reel2pos1, lowerreels._reel2pos2, lowerreels._reel2pos3, lowerreels._reel2pos4) + "/"
                + row(lowerreels._reel3pos0, lowerreels._reel3pos1, lowerreels._reel3pos2, lowerreels._reel3pos3, lowerreels._reel3pos4);
    }

    private static void pay(double one, double two, double three) {
        lowerreels.payoutOne = one;
        lowerreels.payoutTwo = two;
        lowerreels.payoutThree = three;
    }

    private static void flags(boolean a, boolean b, boolean c) {
        lowerreels.flaga = a;
        lowerreels.flagb = b;
        lowerreels.flagc = c;
    }

    private static void limits(double win, double payout, double a, double b, double c) {
        starter._winlimit = win;
        lowerreels._payoutlimit = payout;
        lowerreels.lowpayoutlimita = a;
        lowerreels.lowpayoutlimitb = b;
        lowerreels.lowpayoutlimitc = c;
    }

    /** A triple of 3 on the pay line (_reel1pos0, _reel2pos0, _reel3pos0) paying 10. */
    private static void threesOnThePayLine() {
        // pay sets payoutThree to 10, which is the amount the triple tests expect to find in
        // roundedresult.
        stops(9, 15, 6);
        pay(2, 4, 10);
    }

    private static void reelFlags(boolean a, boolean b, boolean c) {
        lowerreels._reel1flag = a;
        lowerreels._reel2flag = b;
        lowerreels._reel3flag = c;
    }

    private static void payouts(double low, double mid, double high, double max, boolean locked) {
        lowerreels._lowpayout = low;
        lowerreels._midpayout = mid;
        lowerreels._highpayout = high;
        lowerreels._maxpayout = max;
        lowerreels._islocked = locked;
    }

    /**
     * Reel 2's stop is zeroed and its positions 0 to 2 are set by hand, so a symbol can sit on top
     * without a stop that produces it.
     */
    private static void reelTwoTop(int v) {
        lowerreels._reel2symbol = 0;
        lowerreels._reel2pos0 = lowerreels._reel2pos1 = lowerreels._reel2pos2 = (byte) v;
    }

    /**
     * The streak is reset before every call, because _calcpayout rewrites starter._flagstreak.
     * OR-ing a hundred results means false proves that no call paid.
     */
    private boolean paysInAHundred(String streak) throws Exception {
        boolean paid = false;
        for (int i = 0; i < 100; i++) {
            starter._flagstreak = streak;
            paid |= lowerreelscode._calcpayout(ba);
        }
        return paid;
    }

    private static void states(int a, int b, int target) {
        lowerreels.reelStateA = (byte) a;
        lowerreels.reelStateB = (byte) b;
        lowerreels.targetState = (byte) target;
    }

    /**
     * currentLevel starts at 9 so the tests can see that shouldStopReel overwrote it; they expect
     * 3, 2 or 0 afterwards.
     */
    private boolean stopsReel(int a, int b, int target) throws Exception {
        states(a, b, target);
        lowerreelscode.currentLevel = 9;
        return lowerreelscode.shouldStopReel(ba);
    }

    /**
     * The level prizes are fixed at 2, 4 and 8, so only the stake and the two sums vary between
     * cases.
     */
    private static void sums(double stake, double sumA, double sumB) {
        lowerreels.levelPrize1 = 2;
        lowerreels.levelPrize2 = 4;
        lowerreels.levelPrize3 = 8;
        starter._stake = stake;
        lowerreels.sumA = sumA;
        lowerreels.sumB = sumB;
    }

    private String streak(String before, boolean a, boolean b, boolean c) throws Exception {
        starter._flagstreak = before;
        reelFlags(a, b, c);
        lowerreelscode._updateflagstreak(ba);
        return starter._flagstreak;
    }

    /**
     * hasResult, resultCode and _implication are seeded with known values, so each test can tell
     * which ones evaluateSpin2 changed.
     */
    private void evaluate(int a, int b, int c) throws Exception {
        stops(a, b, c);
        pay(2, 4, 10);
        show();
        lowerreels.hasResult = true;
        lowerreels.resultCode = 9;
        lowerreels._implication = 9;
        lowerreelscode.evaluateSpin2(ba);
    }

    /**
     * A byte plus a String concatenates, so implication 0 with pattern "212" gives "0212".
     * Starting from 9 shows the implication was overwritten.
     */
    private String implication(int a, int b, int c) throws Exception {
        stops(a, b, c);
        show();
        lowerreels._implication = 9;
        lowerreelscode._implications(ba);
        return lowerreels._implication + lowerreels._markerpattern;
    }

    private interface Score {
        byte at(BA ba, byte position) throws Exception;
    }

    /**
     * The probes lie below 1, inside 1 to 16 and above 16 (for example -4 and 21). Each expected
     * string has twelve characters for twelve probes, so every score is one digit.
     */
    private String scores(Score s) throws Exception {
        StringBuilder out = new StringBuilder();
        for (int p : new int[] {-4, -3, -2, -1, 0, 2, 6, 9, 13, 16, 20, 21}) out.append(s.at(ba, (byte) p));
        return out.toString();
    }

    @Test
    public void decideReelStopPaysTheTripleOnThePayLine() throws Exception {
        threesOnThePayLine();
        flags(true, true, true);
        limits(5, 100, 1, 1, 1);
        lowerreels.roundedresult = 0;
        // roundedresult starts at 0, so the 10 proves decideReelStop wrote payoutThree there.
        assertTrue(lowerreelscode.decideReelStop(ba, 0));
        assertEquals(10, lowerreels.roundedresult, 0);
    }

    @Test
    public void decideReelStopRejectsAtThePayoutLimitAndBelowItsGuard() throws Exception {
        threesOnThePayLine();
        limits(5, 10, 1, 1, 1);
        flags(false, false, false);
        // With 100 as the second argument and a payout limit of 10, both all flags off and flags a
        // and c on are refused.
        assertFalse(lowerreelscode.decideReelStop(ba, 100));
        flags(true, false, true);
        assertFalse(lowerreelscode.decideReelStop(ba, 100));
        // A payout limit of 20 still refuses when lowpayoutlimitc is raised to 5.
        limits(5, 20, 1, 1, 5);
        flags(false, false, false);
        assertFalse(lowerreelscode.decideReelStop(ba, 100));
    }

    @Test
    public void decideReelStopAcceptsWithoutADraw() throws Exception {
        threesOnThePayLine();
        flags(false, false, false);
        limits(10, 0, 1, 1, 1);
        // A win limit of 10 with a payout limit of 0 is accepted.
        assertTrue(lowerreelscode.decideReelStop(ba, 0));
        limits(5, 100, 8, 1, 1);
        // An argument of 21 with lowpayoutlimita at 8 is accepted too, with flags off, and then
        // with flags a and c on, where it also writes the 10.
        assertTrue(lowerreelscode.decideReelStop(ba, 21));
        flags(true, false, true);
        limits(5, 20, 8, 1, 5);
        lowerreels.roundedresult = 0;
        assertTrue(lowerreelscode.decideReelStop(ba, 21));
        assertEquals(10, lowerreels.roundedresult, 0);
    }

    @Test
    public void calcPayoutPaysAPairOfReelsByChance() throws Exception {
        stops(1, 2, 1);
        reelFlags(true, false, true);
        starter._flagstreak = "1101";
        payouts(2, 5, 10, 20, false);
        pay(2, 4, 10);
        boolean paid = lowerreelscode._calcpayout(ba);
        // The first digit counts repeats of the flag pattern held in the last three digits, so
        // "1101" with flags true, false, true becomes "2101".
        assertEquals("2101", starter._flagstreak);
        assertTrue(Arrays.asList(2, 4, 8, 11, 12, 14, 16).contains((int) lowerreelscode._otherreelstop));
        // _lastpayout is expected to be payoutOne (2) if the call paid, and 0 otherwise.
        assertEquals(paid ? 2 : 0, lowerreelscode._lastpayout);
    }

    @Test
    public void calcPayoutRefusals() throws Exception {
        pay(0, 4, 10);
        reelFlags(false, false, false);
        reelTwoTop(3);
        payouts(2, 5, 10, 20, true);
        // While locked, reel two showing 3 on top never pays in a hundred calls.
        assertFalse(paysInAHundred("0000"));
        payouts(2, 5, 10, 8, false);
        // Nor does it pay with _maxpayout at 8, below the high payout of 10.
        assertFalse(paysInAHundred("0000"));

        stops(1, 2, 1);
        reelFlags(true, false, true);
        payouts(2, 5, 10, 1, false);
        // 7 is seeded here so the assertion below shows that a refusal writes 0.
        lowerreelscode._lastpayout = 7;
        assertFalse(paysInAHundred("1101"));
        assertEquals(0, lowerreelscode._lastpayout);

        reelTwoTop(1);
        reelFlags(true, true, false);
        // A repeat of the pattern 110 on reel two's top of 1 is refused, and the streak is cleared
        // to "0000".
        starter._flagstreak = "2110";
        payouts(2, 5, 10, 20, false);
        assertFalse(lowerreelscode._calcpayout(ba));
        assertEquals("0000", starter._flagstreak);
    }

    @Test
    public void setWinningReelHoldsForLayoutsTwoToElevenAndThirteen() throws Exception {
        StringBuilder s = new StringBuilder();
        for (int id = 1; id <= 13; id++) {
            lowerreels._layoutid = (byte) id;
            s.append(lowerreelscode._setwinningreel(ba) ? 'T' : 'F');
        }
        // Of layout ids 1 to 13, only 1 and 12 give false.
        assertEquals("FTTTTTTTTTTFT", s.toString());
    }

    @Test
    public void implicationsGiveTheCodeOfASymbolCombination() throws Exception {
        // This runs without show, so only the stops are set; implication 3 must leave the marker
        // pattern "x" untouched.
        stops(10, 9, 6);
        lowerreels._markerpattern = "x";
        lowerreelscode._implications(ba);
        assertEquals(3, lowerreels._implication);
        assertEquals("x", lowerreels._markerpattern);
    }

    @Test
    public void implicationsOfMarkerLinesAndMarkerSums() throws Exception {
        assertEquals("0212", implication(6, 11, 3));
        assertEquals("0213", implication(4, 5, 13));
        assertEquals("0223", implication(3, 10, 13));
        assertEquals("0000", implication(1, 11, 3));
        assertEquals("1000", implication(2, 5, 6));
        // These are the markers left by the last call, on stops 2, 5, 6.
        assertEquals("112", row(lowerreels._reel1marker, lowerreels._reel2marker, lowerreels._reel3marker));
    }

    @Test
    public void positionScoresFollowTheirTables() throws Exception {
        assertEquals("012100031420", scores(lowerreelscode::positionScoreA));
        assertEquals("131212113000", scores(lowerreelscode::positionScoreB));
        assertEquals("101311300410", scores(lowerreelscode::positionScoreC));
        assertEquals("231122113000", scores(lowerreelscode::positionScoreD));
        assertEquals("121100312410", scores(lowerreelscode::positionScoreE));
        assertEquals("131212113000", scores(lowerreelscode::positionScoreF));
    }

    @Test
    public void advanceReelsBanksTheAccumulatorAboveTheThreshold() throws Exception {
        lowerreels.levelPrize2 = 2;
        lowerreels.sumA = 1;
        lowerreels.sumB = 2;
        lowerreels.accumulator = 7;
        lowerreels.threshold = 5;
        lowerreelscode.advanceReels(ba);
        // The accumulator of 7 goes onto one sum: 1 + 2 + 7 = 10, with sumA becoming 8 or sumB
        // becoming 9.
        assertEquals(10, lowerreels.sumA + lowerreels.sumB, 0);
        assertTrue(lowerreels.sumA == 8 || lowerreels.sumB == 9);
        assertEquals(0, lowerreels.accumulator, 0);
        // The accumulator empties, and a new threshold is expected from seven values.
        assertTrue(Arrays.asList(6, 8, 10, 12, 16, 20, 24).contains((int) lowerreels.threshold));
    }

    @Test
    public void advanceReelsWaitsAtTheThreshold() throws Exception {
        lowerreels.sumA = 1;
        lowerreels.sumB = 2;
        lowerreels.accumulator = 5;
        lowerreels.threshold = 5;
        lowerreelscode.advanceReels(ba);
        // At exactly the threshold nothing moves, since 5 is not above 5.
        assertEquals("1.0 2.0 5.0 5", lowerreels.sumA + " " + lowerreels.sumB + " " + lowerreels.accumulator + " " + lowerreels.threshold);
    }

    @Test
    public void shouldStopReelWhenBothSumsPassTheTopLevelPrize() throws Exception {
        sums(1, 20, 20);
        // Sums of 20 at stake 1 against a top prize of 8 stop the reel at level 3.
        assertTrue(stopsReel(3, 3, 3));
        assertEquals(3, lowerreelscode.currentLevel);
    }

    @Test
    public void shouldStopReelScoresTheRightStateAndRefuses() throws Exception {
        sums(1, 20, 20);
        // States 5, 2, 2 stop at level 2; 5, 6, 2 are refused.
        assertTrue(stopsReel(5, 2, 2));
        assertEquals(2, lowerreelscode.currentLevel);
        assertFalse(stopsReel(5, 6, 2));
        assertEquals(0, lowerreelscode.currentLevel);
        sums(3, 20, 20);
        // At stake 3, even 1, 1, 1 is refused, and each refusal leaves currentLevel at 0.
        assertFalse(stopsReel(1, 1, 1));
        assertEquals(0, lowerreelscode.currentLevel);
    }

    @Test
    public void chooseReelSymbolsAtLevelTwo() throws Exception {
        lowerreelscode._winlevel = 2;
        lowerreels._balance = 10;
        lowerreels._level2value = 7.456;
        lowerreels._level3value = 100;
        lowerreelscode._choosereelsymbols(ba);
        assertTrue(lowerreels._reel1symbol == 4 || lowerreels._reel1symbol == 14);
        assertEquals("10 13", lowerreels._reel2symbol + " " + lowerreels._reel3symbol);
        assertEquals("21010/20103/21011", rows());
        // 7.456 comes back as 7.46, so the level value is rounded to two places; reel 1 may take
        // stop 4 or 14.
        assertEquals(7.46, lowerreels._currentlevelvalue, 0);
        assertEquals(2, lowerreelscode._winlevel);
    }

    @Test
    public void chooseReelSymbolsKeepsLevelThreeAndIgnoresNoLevel() throws Exception {
        lowerreelscode._winlevel = 3;
        lowerreels._balance = 1000;
        lowerreels._level3value = 100;
        lowerreelscode._choosereelsymbols(ba);
        assertEquals(3, lowerreelscode._winlevel);
        assertEquals("9 6", lowerreels._reel1symbol + " " + lowerreels._reel3symbol);
        // Reel 2's layout takes one of two forms at level 3, while reels 1 and 3 are fixed.
        assertTrue(Arrays.asList("30101/30101/30110", "30101/31011/30110").contains(rows()));
        assertEquals(100, lowerreels._currentlevelvalue, 0);

        lowerreelscode._winlevel = 0;
        stops(1, 2, 3);
        lowerreels._currentlevelvalue = 5;
        lowerreelscode._choosereelsymbols(ba);
        // With _winlevel 0, only the rows are expected to change, and _currentlevelvalue keeps its
        // 5.
        assertEquals("10121/10131/10101", rows());
        assertEquals(5, lowerreels._currentlevelvalue, 0);
    }

    @Test
    public void initTimersInitializesEachTimerOnce() throws Exception {
        List<Timer> timers = Arrays.asList(lowerreels._spintimer, lowerreels._topspintimer, lowerreels._topspinjptimer,
                lowerreels._buttonflashtimer, lowerreels._nudgeflashtimer, lowerreels._moneycounttimer,
                lowerreels._topboardwincounttimer, lowerreels._buttonflashtoptimer, lowerreels._baloonflashbottomtimer,
                lowerreels._magicnudgingtimer, lowerreels._topboardfrenziedflashtimer);
        // Each timer's bound BA is read through its private ba field by reflection.
        java.lang.reflect.Field bound = Timer.class.getDeclaredField("ba");
        bound.setAccessible(true);
        lowerreelscode._inittimers(ba);
        lowerreelscode._inittimers(newBA());
        for (Timer t : timers) {
            assertTrue(t.IsInitialized());
            // Every timer must hold the first BA, not the one passed on the second call.
            assertSame(ba, bound.get(t));
        }
    }

    @Test
    public void updateFlagStreakCountsTheSamePairOfFlags() throws Exception {
        // The same pair of flags adds one to the count: "2110" becomes "3110".
        assertEquals("3110", streak("2110", true, true, false));
    }

    @Test
    public void updateFlagStreakRestartsOnANewPatternAndClearsOtherwise() throws Exception {
        // A new pair restarts the count at 1, as "1011" shows.
        assertEquals("1011", streak("2110", false, true, true));
        // Three flags, or only one, clear the streak to "0000".
        assertEquals("0000", streak("2110", true, true, true));
        assertEquals("0000", streak("2110", true, false, false));
    }

    @Test
    public void evaluateSpin2FindsANearMissOneNudgeAway() throws Exception {
        evaluate(10, 6, 7);
        // Stops 10, 6, 7 give a best and final total of 10 with nothing running, result code 3,
        // and hasResult still true.
        assertEquals("10.0 10.0 0.0", lowerreels.maxTotal + " " + lowerreels.finalTotal + " " + lowerreels.runningTotal);
        assertEquals(3, lowerreels.resultCode);
        assertTrue(lowerreels.hasResult);
    }

    @Test
    public void evaluateSpin2KeepsTheBestOfItsThreeGroups() throws Exception {
        evaluate(9, 7, 6);
        assertEquals("10.0 10.0 10.0", lowerreels.maxTotal + " " + lowerreels.finalTotal + " " + lowerreels.runningTotal);
        evaluate(12, 6, 6);
        // After stops 12, 6, 6, finalTotal stays at 10 while maxTotal and runningTotal drop to 0.
        assertEquals("0.0 10.0 0.0", lowerreels.maxTotal + " " + lowerreels.finalTotal + " " + lowerreels.runningTotal);
        assertEquals(3, lowerreels.resultCode);
    }

    @Test
    public void evaluateSpin2WithoutALineHasNoResultAndAnImplication() throws Exception {
        evaluate(6, 10, 16);
        assertEquals(0, lowerreels.finalTotal, 0);
        assertEquals(0, lowerreels.resultCode);
        assertFalse(lowerreels.hasResult);
        // With no line, the totals and resultCode go to 0, hasResult goes to false, and
        // _implication goes from 9 to 2.
        assertEquals(2, lowerreels._implication);
    }

    @Test
    public void setReelStatesShowsReelOneAndIgnoresAnUnknownStop() throws Exception {
        stops(13, 0, 0);
        lowerreelscode.setReelStates(ba);
        stops(17, 0, 0);
        lowerreelscode.setReelStates(ba);
        // Stop 17 must leave reel 1 as stop 13 laid it out.
        assertEquals("10103", rows().substring(0, 5));
    }

    @Test
    public void applyPatternShowsReelTwoAndIgnoresAnUnknownStop() throws Exception {
        stops(0, 16, 0);
        lowerreelscode.applyPattern(ba);
        stops(0, 0, 0);
        lowerreelscode.applyPattern(ba);
        // Stop 0 must leave reel 2 as stop 16 laid it out.
        assertEquals("13101", rows().substring(6, 11));
    }

    @Test
    public void applyReelLayoutShowsReelThreeAndIgnoresAnUnknownStop() throws Exception {
        stops(0, 0, 1);
        lowerreelscode.applyReelLayout(ba);
        stops(0, 0, 0);
        lowerreelscode.applyReelLayout(ba);
        // Stop 0 must leave reel 3 as stop 1 laid it out.
        assertEquals("10112", rows().substring(12));
    }

    @Test
    public void getTriplePayoutPaysOnlyTriplesOfOneTwoOrThree() throws Exception {
        pay(2, 4, 10);
        // Three 1s, 2s or 3s pay payoutOne, payoutTwo or payoutThree, while 0, 0, 0 and 1, 1, 2
        // pay 0.
        assertEquals("2.0 4.0 10.0 0.0 0.0", lowerreelscode.getTriplePayout(ba, (byte) 1, (byte) 1, (byte) 1) + " "
                + lowerreelscode.getTriplePayout(ba, (byte) 2, (byte) 2, (byte) 2) + " "
                + lowerreelscode.getTriplePayout(ba, (byte) 3, (byte) 3, (byte) 3) + " "
                + lowerreelscode.getTriplePayout(ba, (byte) 0, (byte) 0, (byte) 0) + " "
                + lowerreelscode.getTriplePayout(ba, (byte) 1, (byte) 1, (byte) 2));
    }

    @Test
    public void previousReelIndexWrapsFromOneToSixteen() throws Exception {
        // Stepping back from stop 1 wraps to 16; from 16 it gives 15.
        assertEquals(16, lowerreelscode.previousReelIndex(ba, (byte) 1));
        assertEquals(15, lowerreelscode.previousReelIndex(ba, (byte) 16));
    }

    @Test
    public void maxRoundedKeepsTheLeftValueOnATie() throws Exception {
        // 1.004 and 1.001 both round to 1.00, so the tie keeps the left value, unrounded.
        assertEquals(1.004, lowerreelscode.maxRounded(ba, 1.004, 1.001), 0);
        // Here 1.006 rounds to 1.01, above 1.00, so the right value wins.
        assertEquals(1.006, lowerreelscode.maxRounded(ba, 1.0, 1.006), 0);
    }

    @Test
    public void computeRoundedTotalRoundsTheBankToTwoDecimals() throws Exception {
        starter._bank = 10;
        starter._coinsin = 2;
        starter._coinsout = 1.234;
        starter._coinsclaimed = 0.5;
        // 10 - 2 + 1.234 + 0.5 = 9.734, which rounds to 9.73.
        assertEquals(9.73, lowerreelscode.computeRoundedTotal(ba), 0);
    }

    @Test
    public void replaceLineBreaksTurnsTheMarkIntoALineFeed() throws Exception {
        // The mark is U+00AC, the not sign, and each occurrence becomes a line feed.
        assertEquals("a\nb\n", lowerreelscode._replacelinebreaks(ba, "a\u00acb\u00ac"));
    }

    @Test
    public void waitMillisWaitsAtMostOneSecond() throws Exception {
        long start = System.nanoTime();
        // 5000 is requested, yet the test expects one to four seconds; the upper bound leaves room
        // for a slow machine.
        lowerreelscode.waitMillis(ba, 5000);
        long ms = (System.nanoTime() - start) / 1_000_000;
        assertTrue("waited " + ms, ms >= 1000 && ms < 4000);
    }

    @Test
    public void uniqueInstallIdIsMadeOnceAndPersisted() throws Exception {
        int id = lowerreelscode._getuniqueinstallid(ba);
        assertTrue(id > 0);
        assertEquals(id, lowerreelscode._getuniqueinstallid(ba));
        // This drops statemanager's cached map, so the next read has to find the id in the
        // persisted file.
        statemanager._process_globals();
        assertEquals(id, lowerreelscode._getuniqueinstallid(ba));
        // getUniqueInstallId must return the same id as _getuniqueinstallid.
        assertEquals(id, lowerreelscode.getUniqueInstallId(ba));
    }
}
