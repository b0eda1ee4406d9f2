package com.EvbeNex;

import anywheresoftware.b4a.BA;

public class lowerreelscode {
    private static lowerreelscode mostCurrent = new lowerreelscode();

    // Scores three groups of symbol combinations, keeps the best payout and sets the result flags.
    public static String evaluateSpin2(BA ba) throws Exception {
        double maxRounded = maxRounded(ba, 0.0d, getTriplePayout(ba, lowerreels.reelA, lowerreels.reelF, lowerreels.symbolThree));
        double maxRounded1 = maxRounded(ba, maxRounded, getTriplePayout(ba, lowerreels.reelA, lowerreels.reelG, lowerreels.symbolTwo));
        double maxRounded2 = maxRounded(ba, maxRounded1, getTriplePayout(ba, lowerreels.reelB, lowerreels.reelF, lowerreels.symbolTwo));
        double maxRounded3 = maxRounded(ba, maxRounded2, getTriplePayout(ba, lowerreels.reelA, lowerreels.reelE, lowerreels.symbolOne));

        double maxRounded4 = maxRounded(ba, maxRounded3, getTriplePayout(ba, lowerreels.reelC, lowerreels.reelF, lowerreels.symbolOne));
        double maxRounded5 = maxRounded(ba, maxRounded4, getTriplePayout(ba, lowerreels.reelB, lowerreels.reelG, lowerreels.symbolOne));

        double maxRounded6 = maxRounded(ba, maxRounded5, getTriplePayout(ba, lowerreels.reelA, lowerreels.reelI, lowerreels.reelH));
        double maxRounded7 = maxRounded(ba, maxRounded6, getTriplePayout(ba, lowerreels.reelB, lowerreels.reelE, lowerreels.reelH));
        double maxRounded8 = maxRounded(ba, maxRounded7, getTriplePayout(ba, lowerreels.reelC, lowerreels.reelG, lowerreels.reelH));
        double maxRounded9 = maxRounded(ba, maxRounded8, getTriplePayout(ba, lowerreels.reelD, lowerreels.reelF, lowerreels.reelH));
        lowerreels.finalTotal = maxRounded9;
        // The second group starts again from 0, so its best value does not include the first
        // group's result until the comparison below.
        double maxRounded10 = maxRounded(ba, 0.0d, getTriplePayout(ba, lowerreels.reelA, lowerreels.reelF, lowerreels.symbolTwo));
        double maxRounded11 = maxRounded(ba, maxRounded10, getTriplePayout(ba, lowerreels.reelA, lowerreels.reelG, lowerreels.symbolOne));

        double maxRounded12 = maxRounded(ba, maxRounded11, getTriplePayout(ba, lowerreels.reelB, lowerreels.reelF, lowerreels.symbolOne));
        double maxRounded13 = maxRounded(ba, maxRounded12, getTriplePayout(ba, lowerreels.reelA, lowerreels.reelE, lowerreels.reelH));
        double maxRounded14 = maxRounded(ba, maxRounded13, getTriplePayout(ba, lowerreels.reelB, lowerreels.reelG, lowerreels.reelH));
        lowerreels.maxTotal = maxRounded(ba, maxRounded14, getTriplePayout(ba, lowerreels.reelC, lowerreels.reelF, lowerreels.reelH));
        // The third group also starts from 0 and is kept in runningTotal.
        double maxRounded15 = maxRounded(ba, 0.0d, getTriplePayout(ba, lowerreels.reelA, lowerreels.reelF, lowerreels.symbolOne));
        double maxRounded16 = maxRounded(ba, maxRounded15, getTriplePayout(ba, lowerreels.reelA, lowerreels.reelG, lowerreels.reelH));
        lowerreels.runningTotal = maxRounded(ba, maxRounded16, getTriplePayout(ba, lowerreels.reelB, lowerreels.reelF, lowerreels.reelH));
        // These two comparisons pass the larger value upward, so finalTotal ends as the largest of
        // the three group results.
        if (lowerreels.runningTotal > lowerreels.maxTotal) {
            double d = lowerreels.runningTotal;
            lowerreels.maxTotal = d;
        }
        if (lowerreels.maxTotal > lowerreels.finalTotal) {
            double d2 = lowerreels.maxTotal;
            lowerreels.finalTotal = d2;
        }
        // The result code comes from exact equality with the payout values. If two payouts are
        // equal, the earlier branch wins. A value between payouts, or 0 when no payout is 0, falls
        // to the last branch.
        if (lowerreels.finalTotal == lowerreels.payoutOne) {
            byte b = 1;
            lowerreels.resultCode = b;
            boolean z = true;
            lowerreels.hasResult = z;
        } else if (lowerreels.finalTotal == lowerreels.payoutTwo) {
            byte b2 = 2;
            lowerreels.resultCode = b2;
            boolean z2 = true;
            lowerreels.hasResult = z2;
        } else if (lowerreels.finalTotal == lowerreels.payoutThree) {
            byte b3 = 3;
            lowerreels.resultCode = b3;
            boolean z3 = true;
            lowerreels.hasResult = z3;
        } else {
            // resultCode is reset before computeImplicationCode runs, and hasResult is cleared
            // only after that call.
            lowerreels.resultCode = 0;
            computeImplicationCode(ba);
            boolean z4 = false;
            lowerreels.hasResult = z4;
        }
        return "";
    }

    // Reel positions run from 1 to 16; stepping back from 1 wraps to 16.
    public static byte previousReelIndex(BA ba, byte b) throws Exception {
        byte b2 = (byte) (b - 1);
        byte b3;

        // Only an input of 1 wraps to 16. An input of 0 gives -1, which is returned as it is.
        if (b2 == 0) {
            b3 = 16;
        } else {
            b3 = b2;
        }
        return b3;
    }

    // Payout for three identical symbols; symbol 0 and mixed symbols pay nothing.
    public static double getTriplePayout(BA ba, byte b, byte b2, byte b3) throws Exception {
        // Both equalities are needed; a pair plus a different third symbol pays nothing.
        if (b == b2 && b2 == b3) {
            // switchObjectToInt gives the position in this list, so byte 1 maps to case 1 and so
            // on. A triple of 0 (case 0) or a value outside 0..3 (result -1) falls through and
            // pays 0.
            switch (BA.switchObjectToInt(b, new Object[]{Byte.valueOf((byte) 0), Byte.valueOf((byte) 1), Byte.valueOf((byte) 2), Byte.valueOf((byte) 3)})) {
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
