/*
 * The reel game keeps its state in static fields shared by the whole process, so the state
 * outlives any one activity instance. onCreate records the live instance in mostCurrent.
 * _activity_create then loads the lowerreels layout into that instance. _process_globals creates
 * the eleven timers once per process.
 */
package com.EvbeNex;

/**
 * The lower reels screen. Its fields are what lowerreelscode reads and writes.
 */
public class lowerreels extends anywheresoftware.b4a.B4AActivity {
    static lowerreels mostCurrent;
    // Totals, limits, payouts and bank values
    public static double roundedresult, _payoutlimit, lowpayoutlimita, lowpayoutlimitb, lowpayoutlimitc;
    public static double _maxpayout, _midpayout, _lowpayout, _highpayout, payoutOne, payoutTwo, payoutThree;
    public static double finalTotal, maxTotal, runningTotal, accumulator, sumA, sumB;
    public static double levelPrize1, levelPrize2, levelPrize3;
    public static double _balance, _level1value, _level2value, _level3value, _currentlevelvalue;
    public static boolean flaga, flagb, flagc, _islocked, _reel1flag, _reel2flag, _reel3flag, hasResult;
    // The five visible positions of each reel: position 0 is the pay line, 4 counts as absent
    public static byte _reel1pos0, _reel1pos1, _reel1pos2, _reel1pos3, _reel1pos4;
    public static byte _reel2pos0, _reel2pos1, _reel2pos2, _reel2pos3, _reel2pos4;
    public static byte _reel3pos0, _reel3pos1, _reel3pos2, _reel3pos3, _reel3pos4;
    // The stop of each reel (1 to 16)
    public static byte _reel1symbol, _reel2symbol, _reel3symbol;
    public static byte _reel1marker, _reel2marker, _reel3marker, _implication, _layoutid;
    public static byte threshold, reelStateA, reelStateB, targetState, resultCode;
    public static String _markerpattern = "";
    public static anywheresoftware.b4a.objects.Timer _spintimer, _topspintimer, _topspinjptimer,
            _buttonflashtimer, _nudgeflashtimer, _moneycounttimer, _topboardwincounttimer,
            _buttonflashtoptimer, _baloonflashbottomtimer, _magicnudgingtimer, _topboardfrenziedflashtimer;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // This is set before super.onCreate, so mostCurrent already points at this instance while
        // the base class sets it up.
        mostCurrent = this;
        super.onCreate(savedInstanceState);
    }
/**
 * This needs onCreate to have run first, because it reaches the activity and its BA only through
 * mostCurrent.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lowerreels",mostCurrent.activityBA);
return "";
}
public static String  _process_globals() throws Exception{
// These are new, unbound timers. LowerReelsCodeTest expects lowerreelscode._inittimers to bind
// each one to the first BA it receives and to keep that binding on later calls. Running
// _process_globals again replaces all eleven timers.
_spintimer = new anywheresoftware.b4a.objects.Timer();
_topspintimer = new anywheresoftware.b4a.objects.Timer();
_topspinjptimer = new anywheresoftware.b4a.objects.Timer();
_buttonflashtimer = new anywheresoftware.b4a.objects.Timer();
_nudgeflashtimer = new anywheresoftware.b4a.objects.Timer();
_moneycounttimer = new anywheresoftware.b4a.objects.Timer();
_topboardwincounttimer = new anywheresoftware.b4a.objects.Timer();
_buttonflashtoptimer = new anywheresoftware.b4a.objects.Timer();
_baloonflashbottomtimer = new anywheresoftware.b4a.objects.Timer();
_magicnudgingtimer = new anywheresoftware.b4a.objects.Timer();
_topboardfrenziedflashtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
}
