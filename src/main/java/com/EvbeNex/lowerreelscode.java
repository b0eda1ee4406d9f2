package com.EvbeNex;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class lowerreelscode
{
    private static lowerreelscode mostCurrent = new lowerreelscode();
    public static byte payoutCode;
    public static byte lastPayout;
    public static byte currentLevel;
    public static stringfunctions stringHelper;
    public Common common;
    public main mainActivity;
    public firebasemessaging firebaseMessaging;
    public lowerreels lowerReels;
    public saveonlinerecords saveOnlineRecords;
    public starter starterModule;
    public statemanager stateManager;
    public httputils2service httpUtils2Service;

    private static final int TIER_HIGH = 20;
    private static final int TIER_MAX = 50;
    private static final int CHANCE_MID = 3;
    private static final int CHANCE_LOW = 4;
    private static final int CHANCE_RARE = 10;
    private static final int STATUS_LOW_A = 1;
    private static final int STATUS_LOW_B = 0;
    private static final int STATUS_HIGH = 2;

    public static Object getObject()
    {
        throw new java.lang.RuntimeException("Code module does not support this method.");
    }

    /**
     * Returns true to accept the current reel outcome and false to reject it. Only accepted wins
     * of at least the win limit store the total in roundedresult here.
     */
    public static boolean decideReelStop(final BA ba, final int spinAttempts) throws Exception
    {
        // The reel states, pattern and layout must be set before the payout is read, because
        // getTriplePayout uses the modes they leave in lowerreels.
        setReelStates(ba);
        applyReelPattern(ba);
        applyReelLayout(ba);
        final double total = getTriplePayout(ba,
                lowerreels._reelmodea,
                lowerreels._reelmodeb,
                lowerreels._reelmodec);
        // This is stored before evaluateSpin2 runs, so that call sees this spin's total even if
        // the spin is later rejected.
        lowerreels.roundedresult = total;
        evaluateSpin2(ba);

        // Totals at or below the win limit are always accepted, with no random draw.
        if (total <= starter._winlimit)
            return true;

        if (total >= starter._winlimit
                && lowerreels.flaga
                && lowerreels.flagb
                && lowerreels.flagc)
            return true;

        if (total >= starter._winlimit
                && !lowerreels.flaga
                && !lowerreels.flagb
                && !lowerreels.flagc) {

            // In this branch, wins are only possible when the total is below the payout limit and
            // that limit is at least five times lowpayoutlimitc.
            if (!(total >= lowerreels._payoutlimit)
                    && !(lowerreels._payoutlimit < lowerreels.lowpayoutlimitc * 5.0)) {

                // Each tier checks the attempt count before its random draw, so after more than 20
                // attempts a total that reaches a tier is always accepted.
                if (total >= lowerreels.lowpayoutlimita
                        && spinAttempts > TIER_HIGH) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                if (total >= lowerreels.lowpayoutlimita
                        && Common.Rnd(1, CHANCE_MID) == 1) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                if (total >= lowerreels.lowpayoutlimitb
                        && spinAttempts > TIER_HIGH) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                if (total >= lowerreels.lowpayoutlimitb
                        && Common.Rnd(1, CHANCE_LOW) == 1) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                if (total >= lowerreels.lowpayoutlimitc
                        && spinAttempts > TIER_HIGH) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                if (total >= lowerreels.lowpayoutlimitc
                        && Common.Rnd(1, CHANCE_RARE) == 1) {
                    lowerreels.roundedresult = total;
                    return true;
                }

                // The odds of a late win depend on the first character of the status string
                int rarityLimit;
                String statusStr = stringHelper._vvv6(starter._status, 1L);
                if (!statusStr.equals(BA.NumberToString(STATUS_LOW_A))) {
                    statusStr = stringHelper._vvv6(starter._status, 1L);
                    if (!statusStr.equals(BA.NumberToString(STATUS_LOW_B))) {
                        statusStr = stringHelper._vvv6(starter._status, 1L);
                        if (statusStr.equals(BA.NumberToString(STATUS_HIGH)))
                            rarityLimit = 8;
                        else
                            rarityLimit = 6;
                    } else {
                        rarityLimit = 11;
                    }
                } else {
                    rarityLimit = 11;
                }

                // For example, a limit of 11 gives a one in ten chance. More than 50 attempts
                // always wins.
                if (Common.Rnd(1, rarityLimit) == 1 || spinAttempts > TIER_MAX) {
                    lowerreels.roundedresult = total;
                    return true;
                }
                return false;
            }
            return false;
        }

        // In the mixed-flag case, totals at or above the payout limit are always rejected, even
        // after many attempts.
        if (total >= lowerreels._payoutlimit)
            return false;

        // This guard needs only three times lowpayoutlimitc, which is less strict than the five
        // times required when all flags are false.
        if (lowerreels._payoutlimit < lowerreels.lowpayoutlimitc * 3.0)
            return false;

        if (total >= lowerreels.lowpayoutlimita
                && spinAttempts > TIER_HIGH) {
            lowerreels.roundedresult = total;
            return true;
        }
        if (total >= lowerreels.lowpayoutlimita
                && Common.Rnd(1, CHANCE_MID) == 1) {
            lowerreels.roundedresult = total;
            return true;
        }
        if (total >= lowerreels.lowpayoutlimitb
                && spinAttempts > TIER_HIGH) {
            lowerreels.roundedresult = total;
            return true;
        }
        if (total >= lowerreels.lowpayoutlimitb
                && Common.Rnd(1, CHANCE_LOW) == 1) {
            lowerreels.roundedresult = total;
            return true;
        }
        if (total >= lowerreels.lowpayoutlimitc
                && spinAttempts > TIER_HIGH) {
            lowerreels.roundedresult = total;
            return true;
        }
        if (total >= lowerreels.lowpayoutlimitc
                && Common.Rnd(1, CHANCE_RARE) == 1) {
            lowerreels.roundedresult = total;
            return true;
        }

        // The same status rule applies here, but with larger limits. For example, 15 gives a one
        // in fourteen chance.
        int rarityLimit;
        String statusStr = stringHelper._vvv6(starter._status, 1L);
        if (!statusStr.equals(BA.NumberToString(STATUS_LOW_A))) {
            statusStr = stringHelper._vvv6(starter._status, 1L);
            if (!statusStr.equals(BA.NumberToString(STATUS_LOW_B))) {
                statusStr = stringHelper._vvv6(starter._status, 1L);
                if (statusStr.equals(BA.NumberToString(STATUS_HIGH)))
                    rarityLimit = 10;
                else
                    rarityLimit = 8;
            } else {
                rarityLimit = 15;
            }
        } else {
            rarityLimit = 15;
        }

        if (Common.Rnd(1, rarityLimit) == 1 || spinAttempts > TIER_MAX) {
            lowerreels.roundedresult = total;
            return true;
        }
        return false;
    }

    public static double computeRoundedTotal(BA ba) throws Exception
    {
        final double total = starter._spinspeed
                - starter._spindistance
                + starter._stopdelay
                + starter._bounceamount;
        // This formats with at least one integer digit, exactly two decimals and no grouping, so
        // the string parses back as a number. For example, 3.456 becomes "3.46" and then 3.46.
        return Double.parseDouble(Common.NumberFormat2(total, 1, 2, 2, false));
    }
}
