/*
 * Runs an Android service under the B4A runtime. It builds the shared process BA, passes Android
 * lifecycle callbacks on as B4A events, and on service_create fills public static fields that
 * other modules read. service_create loads the sound pool and reads the stake and slot-version
 * settings through statemanager. It then queues a topic subscription in firebasemessaging and
 * loads the reel symbol, fruit and background bitmaps, sized from the device layout. The wrappers
 * these loaders fill must already exist from _process_globals, and _loadtopbackground relies on
 * _betlevel having been read.
 */
package com.EvbeNex;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import flm.b4a.bitmapplus.BitmapPlus;

/**
 * State lives in static fields so any module can read it without a service instance; the instance
 * part only turns Android callbacks into B4A events.
 */
public class starter extends  android.app.Service{
	/**
	 * Turns any broadcast it receives into a start of this service and carries the broadcast
	 * along, so the start handling can see which intent caused it.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            // A null broadcast intent is simply not attached, and the service starts without the
            // b4a_internal_intent extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }
    /**
     * Reel symbol bitmaps. _process_globals gives each one an empty wrapper and _loadslotbitmaps
     * replaces it, so reading them before service_create finishes yields uninitialised wrappers.
     */
    public static CanvasWrapper.BitmapWrapper _ptobitmap;
    public static CanvasWrapper.BitmapWrapper _ptbarhrbitmap;
    public static CanvasWrapper.BitmapWrapper _ptxbitmap;
    public static CanvasWrapper.BitmapWrapper _ptbarbitmap;
    public static CanvasWrapper.BitmapWrapper _ptjpbitmap;
    public static CanvasWrapper.BitmapWrapper _ptohrbitmap;
    public static CanvasWrapper.BitmapWrapper _ptohrjoinbitmap;
    public static CanvasWrapper.BitmapWrapper _ptxhrbitmap;
    public static CanvasWrapper.BitmapWrapper _ptxhrjoinbitmap;
    public static boolean _readyflag;
    public static CanvasWrapper.BitmapWrapper _ptjphrbitmap;
    public static CanvasWrapper.BitmapWrapper _boxfruitbitmap;
    public static CanvasWrapper.BitmapWrapper _bottlefruitbitmap;
    public static CanvasWrapper.BitmapWrapper _jackpotfruitbitmap;
    public static CanvasWrapper.BitmapWrapper _topbackbitmap;
    public static CanvasWrapper.BitmapWrapper _slotbackbitmap;
    public static CanvasWrapper.BitmapWrapper _sparebitmap;
    /**
     * Set to True in _service_create and to False only by _process_globals.
     */
    public static boolean _serviceactive;
    /**
     * These numeric and flag fields are only reset by _process_globals; nothing else in this class
     * reads or changes them.
     */
    public static double _amountvalue;
    /**
     * Forced back to 0 on every service_create, whatever the settings hold.
     */
    public static byte _currentstakelevel;
    public static int _symbolwidth;
    public static int _symbolheight;
    public static int _maxlayoutheight;
    public static byte _modevalue;
    /**
     * Created in _process_globals but only usable after _service_create calls _initialize on it.
     */
    public static stringfunctions _sf;
    public static double _totalvalue;
    public static int _countvalue;
    public static double _ratevalue;
    public static byte _statevalue;
    public static double _limitvalue;
    public static double _ratiovalue;
    public static double _factorvalue;
    public static double _scalevalue;
    public static long _timestampvalue;
    public static double _offsetvalue;
    public static double _weightvalue;
    public static double _progressvalue;
    public static long _durationvalue;
    /**
     * Read from the StakeOption setting at create time; _loadtopbackground picks a background only
     * for values 1 to 5.
     */
    public static byte _betlevel;
    /**
     * Read from the SlotVersion setting at create time and not used further in this class.
     */
    public static byte _slotversion;
    public static boolean _enabledflag;
    public static int _buttonclicksoundid;
    public static long _elapsedvalue;
    public static int _pendingwins;
    public static double _sharevalue;
    public static boolean _visibleflag;
    /**
     * All effects share one pool of at most 10 simultaneous streams; each soundid field below
     * holds the id that Load returned for one file, and that id is what later play calls need.
     */
    public static SoundPoolWrapper _soundpool;
    /**
     * Both players are initialised in _loadsoundeffects but are given no file there.
     */
    public static MediaPlayerWrapper _musicplayer;
    public static MediaPlayerWrapper _ambientplayer;
    public static int _magicsoundid;
    public static int _coininsertsoundid;
    public static int _lowerreelsstartsoundid;
    public static int _nudgereelsoundid;
    public static int _reelsholdcancelsoundid;
    public static int _reel1stopsoundid;
    public static int _reel2stopsoundid;
    public static int _reel3stopsoundid;
    public static int _reel2holdsoundid;
    public static int _magicpt2soundid;
    public static int _winsoundid;
    public static int _winendsoundid;
    public static int _reel1topstopsoundid;
    public static int _reel2topstopsoundid;
    public static int _reel3topstopsoundid;
    public static int _reel1holdsoundid;
    public static String _flagstreak = "";
    public static int _reel3holdsoundid;
    public static int _boardlosesoundid;
    public static int _coininnodropsoundid;
    public static int _coindropsoundid;
    public static int _notificationsoundid;
    public static int _topboardwinsoundid;
    public static int _topboardstartsoundid;
    /**
     * Money and limit fields start at 0.0 and are only reset in this class.
     */
    public static double _stake;
    public static double _bank;
    public static double _coinsin;
    public static double _coinsout;
    public static double _coinsclaimed;
    public static double _scalefactor;
    public static double _winlimit;
    public static int _reelindex;
    public static long _sessionstarttime;
    /**
     * Assigned at the top of onCreate, before any event is raised, so _service_create can reach
     * module references such as _statemanager through it; it always points at the most recently
     * created instance.
     */
    static starter mostCurrent;
	/**
	 * Built only when still null, so a service recreated in the same process keeps the same BA,
	 * its table of subs and the globals already set.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
    public main _main = null;
    public firebasemessaging _firebasemessaging = null;
    public lowerreels _lowerreels = null;
    public lowerreelscode _lowerreelscode = null;
    public saveonlinerecords _saveonlinerecords = null;
    public statemanager _statemanager = null;
    public httputils2service _httputils2service = null;
    /**
     * Hands out the class object, which runtime calls such as CallSubDelayed use to target this
     * service.
     */
    public static Class<?> getObject() {
		return starter.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, initialises globals and loads the
        // sub table; later creations skip this block.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.EvbeNex", "com.EvbeNex.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }		    
            try {
                // The globals of the modules are set up through main, found by reflection from the
                // package name. Any failure, such as a missing class or method, aborts creation
                // with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // This fills the htSubs table that raiseEvent and handleStart use to find methods such
            // as _service_create by their lowercase event name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.EvbeNex.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Unpausing first means the events raised below are not treated as arriving while paused.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // service_create runs synchronously inside Android's onCreate, so all sound and bitmap
        // loading in _service_create finishes before onCreate returns.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older onStart callback is routed into onStartCommand with zero flags and id, so both
		// paths share one handling.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns true, it takes the runnable that calls
    	// handleStart. Otherwise the start is deferred with addWaitForLayout, and that runnable
    	// unpauses the BA, raises service_create again, handles the start and then calls
    	// removeWaitForLayout.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed unless a
		// new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Raises service_taskremoved, whose sub in this class returns without doing anything.
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// The start sub is looked up by lowercase name, and if none is registered nothing runs. A
    	// sub with parameters gets the intent wrapped first, matching the IntentWrapper argument
    	// of _service_start.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; service_destroy is not raised from here, so _service_destroy does not run on
        // destruction.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind, so the service is reached only through start
		// requests.
		return null;
	}
/**
 * Returns True for every error and ignores both the exception and the stack trace, doing no
 * logging or recovery of its own.
 */
public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Resets every shared field to zero, False or empty and gives each bitmap, player, pool and helper
 * a fresh wrapper. _loadsoundeffects and _sf._initialize call methods on these objects, so this
 * has to run before _service_create.
 */
public static String  _process_globals() throws Exception{
_ptobitmap = new CanvasWrapper.BitmapWrapper();
_ptxbitmap = new CanvasWrapper.BitmapWrapper();
_ptbarbitmap = new CanvasWrapper.BitmapWrapper();
_ptjpbitmap = new CanvasWrapper.BitmapWrapper();
_ptohrbitmap = new CanvasWrapper.BitmapWrapper();
_ptohrjoinbitmap = new CanvasWrapper.BitmapWrapper();
_ptxhrbitmap = new CanvasWrapper.BitmapWrapper();
_ptxhrjoinbitmap = new CanvasWrapper.BitmapWrapper();
_ptbarhrbitmap = new CanvasWrapper.BitmapWrapper();
_ptjphrbitmap = new CanvasWrapper.BitmapWrapper();
_boxfruitbitmap = new CanvasWrapper.BitmapWrapper();
_bottlefruitbitmap = new CanvasWrapper.BitmapWrapper();
_jackpotfruitbitmap = new CanvasWrapper.BitmapWrapper();
_topbackbitmap = new CanvasWrapper.BitmapWrapper();
_slotbackbitmap = new CanvasWrapper.BitmapWrapper();
_sparebitmap = new CanvasWrapper.BitmapWrapper();
_readyflag = false;
_amountvalue = 0.0;
_currentstakelevel = 0;
_symbolwidth = 0;
_symbolheight = 0;
_maxlayoutheight = 0;
_modevalue = 0;
_sf = new stringfunctions();
_serviceactive = false;
_countvalue = 0;
_ratevalue = 0.0;
_statevalue = 0;
_limitvalue = 0.0;
_ratiovalue = 0.0;
_factorvalue = 0.0;
_scalevalue = 0.0;
_totalvalue = 0.0;
_offsetvalue = 0.0;
_weightvalue = 0.0;
_progressvalue = 0.0;
_durationvalue = 0L;
_betlevel = 0;
_slotversion = 0;
_enabledflag = false;
_timestampvalue = 0L;
_elapsedvalue = 0L;
_pendingwins = 0;
_sharevalue = 0.0;
_visibleflag = false;
_soundpool = new SoundPoolWrapper();
_musicplayer = new MediaPlayerWrapper();
_ambientplayer = new MediaPlayerWrapper();
_buttonclicksoundid = 0;
_coininsertsoundid = 0;
_lowerreelsstartsoundid = 0;
_nudgereelsoundid = 0;
_reelsholdcancelsoundid = 0;
_reel1stopsoundid = 0;
_reel2stopsoundid = 0;
_reel3stopsoundid = 0;
_magicsoundid = 0;
_magicpt2soundid = 0;
_winsoundid = 0;
_winendsoundid = 0;
_reel1topstopsoundid = 0;
_reel2topstopsoundid = 0;
_reel3topstopsoundid = 0;
_reel1holdsoundid = 0;
_reel2holdsoundid = 0;
_reel3holdsoundid = 0;
_boardlosesoundid = 0;
_coininnodropsoundid = 0;
_coindropsoundid = 0;
_notificationsoundid = 0;
_topboardwinsoundid = 0;
_topboardstartsoundid = 0;
_flagstreak = "";
_stake = 0.0;
_bank = 0.0;
_coinsin = 0.0;
_coinsout = 0.0;
_coinsclaimed = 0.0;
_scalefactor = 0.0;
_winlimit = 0.0;
_reelindex = 0;
_sessionstarttime = 0L;
return "";
}
public static String  _service_create() throws Exception{
// _pendingwins starts at 8 on each create, and _sessionstarttime records the moment of creation
// from DateTime.Now in milliseconds.
_pendingwins = (int) (8);
_sessionstarttime = Common.DateTime.getNow();
_serviceactive = anywheresoftware.b4a.keywords.Common.True;
// Sounds load before the settings are read, since none of them depends on a setting.
_loadsoundeffects();
// Settings come back as strings and pass through Double.parseDouble before narrowing to byte, so
// "3" gives 3 and "2.7" gives 2. The third argument "1" is the default passed in. A non-numeric
// string throws NumberFormatException out of _service_create before any bitmap is loaded.
_betlevel = (byte) (int) Double.parseDouble(mostCurrent._statemanager._getsetting(processBA,"StakeOption","1"));
_slotversion = (byte) (int) Double.parseDouble(mostCurrent._statemanager._getsetting(processBA,"SlotVersion","1"));
_currentstakelevel = (byte) (0);
// Fixed symbol size and maximum layout height, set here rather than derived from the device.
_symbolwidth = (int) (120);
_symbolheight = (int) (88);
_sf._initialize(processBA);
_maxlayoutheight = (int) (1920);
// The subscription is queued with CallSubDelayed instead of being called inline, so it runs after
// this create event has returned.
Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
// Bitmap loading comes last and is the heaviest step; an exception escaping it ends
// _service_create here.
_loadslotbitmaps();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _loadslotbitmaps() throws Exception{
// One BitmapPlus instance does every scale, colour reduction and recycle in this method.
BitmapPlus _bp = new BitmapPlus();
// The symbol target is 6% of the layout height by 16% of the layout width, rounded. A 1080 by 1920
// layout gives 115 high by 173 wide, which fails the test below and is scaled. A 1600 by 2700
// layout gives 162 by 256 and is loaded unscaled.
int _height = (int) (Common.Round(Common.GetDeviceLayoutValues(processBA).Height/(double)100*6));
int _width = (int) (Common.Round(Common.GetDeviceLayoutValues(processBA).Width/(double)100*16));
// Large screens use the full-size assets; smaller ones get them scaled down, falling back to the low-res files.
if (_width>=250 && _height>=160) { 
// Each symbol tries its main file and falls back to the slr file if loading throws. The first
// exception is stored with setLastException and not rethrown, but a failure of the slr file
// escapes the method.
try {
_ptohrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT O HR.png");
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
_ptohrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT O slr.png");
 };
// Colour reduction runs on whichever file loaded, and the field is replaced by a wrapper around
// the reduced bitmap.
_ptohrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptohrbitmap.getObject())));
try {
_ptohrjoinbitmap = Common.LoadBitmap(File.getDirAssets(),"PT O HR join.png");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
_ptohrjoinbitmap = Common.LoadBitmap(File.getDirAssets(),"PT O slr join.png");
 };
_ptohrjoinbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptohrjoinbitmap.getObject())));
try {
_ptxhrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT X HR.png");
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
_ptxhrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT X slr.png");
 };
_ptxhrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptxhrbitmap.getObject())));
try {
_ptxhrjoinbitmap = Common.LoadBitmap(File.getDirAssets(),"PT X HR join.png");
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
_ptxhrjoinbitmap = Common.LoadBitmap(File.getDirAssets(),"PT X slr join.png");
 };
_ptxhrjoinbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptxhrjoinbitmap.getObject())));
try {
_ptbarhrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT Bar HR.png");
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
_ptbarhrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT Bar slr.png");
 };
_ptbarhrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptbarhrbitmap.getObject())));
try {
_ptjphrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT JP HR.png");
 } 
       catch (Exception e45) {
			processBA.setLastException(e45);
_ptjphrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT JP slr.png");
 };
_ptjphrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptjphrbitmap.getObject())));
 }else {
try {
// Each symbol gets three attempts: the main file scaled to _width by _height with the last
// argument False, then the main file unscaled, then the slr file. A failed scale therefore still
// leaves a full-size bitmap, which is colour-reduced like the rest.
_ptohrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"PT O HR.png").getObject(),_width,_height,Common.False)));
 } 
       catch (Exception e51) {
			processBA.setLastException(e51);
try {
_ptohrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT O HR.png");
 } 
       catch (Exception e54) {
			processBA.setLastException(e54);
_ptohrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT O slr.png");
 };
 };
_ptohrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptohrbitmap.getObject())));
try {
_ptohrjoinbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"PT O HR join.png").getObject(),_width,_height,Common.False)));
 } 
       catch (Exception e63) {
			processBA.setLastException(e63);
try {
_ptohrjoinbitmap = Common.LoadBitmap(File.getDirAssets(),"PT O HR join.png");
 } 
       catch (Exception e66) {
			processBA.setLastException(e66);
_ptohrjoinbitmap = Common.LoadBitmap(File.getDirAssets(),"PT o slr join.png");
 };
 };
_ptohrjoinbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptohrjoinbitmap.getObject())));
try {
_ptxhrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"PT X HR.png").getObject(),_width,_height,Common.False)));
 } 
       catch (Exception e75) {
			processBA.setLastException(e75);
try {
_ptxhrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT X HR.png");
 } 
       catch (Exception e78) {
			processBA.setLastException(e78);
_ptxhrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT X slr.png");
 };
 };
_ptxhrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptxhrbitmap.getObject())));
try {
_ptxhrjoinbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"PT X HR join.png").getObject(),_width,_height,Common.False)));
 } 
       catch (Exception e87) {
			processBA.setLastException(e87);
try {
_ptxhrjoinbitmap = Common.LoadBitmap(File.getDirAssets(),"PT X HR join.png");
 } 
       catch (Exception e90) {
			processBA.setLastException(e90);
_ptxhrjoinbitmap = Common.LoadBitmap(File.getDirAssets(),"PT X slr join.png");
 };
 };
_ptxhrjoinbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptxhrjoinbitmap.getObject())));
try {
_ptbarhrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"PT Bar HR.png").getObject(),_width,_height,Common.False)));
 } 
       catch (Exception e99) {
			processBA.setLastException(e99);
try {
_ptbarhrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT Bar HR.png");
 } 
       catch (Exception e102) {
			processBA.setLastException(e102);
_ptbarhrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT Bar slr.png");
 };
 };
_ptbarhrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptbarhrbitmap.getObject())));
try {
_ptjphrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"PT JP HR.png").getObject(),_width,_height,Common.False)));
 } 
       catch (Exception e111) {
			processBA.setLastException(e111);
try {
_ptjphrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT JP HR.png");
 } 
       catch (Exception e114) {
			processBA.setLastException(e114);
_ptjphrbitmap = Common.LoadBitmap(File.getDirAssets(),"PT JP slr.png");
 };
 };
_ptjphrbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptjphrbitmap.getObject())));
 };
// The four plain symbols are always loaded at their file size and colour-reduced, with no fallback
// file. A missing one throws out of the method and leaves the fruit and background steps undone.
_ptobitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(Common.LoadBitmap(File.getDirAssets(),"PT O.png").getObject())));
_ptxbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(Common.LoadBitmap(File.getDirAssets(),"PT X.png").getObject())));
_ptbarbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(Common.LoadBitmap(File.getDirAssets(),"PT bar.png").getObject())));
// The jackpot source is kept in a local so it can be recycled at the end of the method.
CanvasWrapper.BitmapWrapper _ptjpsource = Common.LoadBitmap(File.getDirAssets(),"PT JP.png");
_ptjpbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.ReduceColors(_ptjpsource.getObject())));
// For fruit, _reeloffsetx is 6% of the layout height and _reeloffsety is 10.3% of the layout
// width, both rounded; 1080 by 1920 gives 115 and 111. The unscaled branch needs about 4374 wide
// and 6659 tall, so smaller layouts scale every fruit.
int _reeloffsetx = (int) (Common.Round(Common.GetDeviceLayoutValues(processBA).Height/(double)100*6));
int _reeloffsety = (int) (Common.Round(Common.GetDeviceLayoutValues(processBA).Width/(double)100*10.3));
if (_reeloffsety>=451 && _reeloffsetx>=400) { 
try {
_bottlefruitbitmap = Common.LoadBitmap(File.getDirAssets(),"bottle fruit.png");
 } 
       catch (Exception e141) {
			processBA.setLastException(e141);
_bottlefruitbitmap = Common.LoadBitmap(File.getDirAssets(),"bottle fruit slr.png");
 };
 }else {
try {
// Fruit is scaled with _reeloffsety passed before _reeloffsetx and the last argument True. It
// falls back in the same three steps as the symbols but is never colour-reduced.
_bottlefruitbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"bottle fruit.png").getObject(),_reeloffsety,_reeloffsetx,Common.True))) ;
 } 
       catch (Exception e147) {
			processBA.setLastException(e147);
try {
_bottlefruitbitmap = Common.LoadBitmap(File.getDirAssets(),"bottle fruit.png");
 } 
       catch (Exception e150) {
			processBA.setLastException(e150);
_bottlefruitbitmap = Common.LoadBitmap(File.getDirAssets(),"bottle fruit slr.png");
 };
 };
 };
// Uses the same test and sizes as the bottle fruit, so the fruit bitmaps are either all scaled or
// all loaded at file size.
if (_reeloffsety>=451 && _reeloffsetx>=400) { 
try {
_boxfruitbitmap = Common.LoadBitmap(File.getDirAssets(),"box fruit.png");
 } 
       catch (Exception e157) {
			processBA.setLastException(e157);
_boxfruitbitmap = Common.LoadBitmap(File.getDirAssets(),"box fruit slr.png");
 };
 }else {
try {
_boxfruitbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"box fruit.png").getObject(),_reeloffsety,_reeloffsetx,Common.True))) ;
 } 
       catch (Exception e163) {
			processBA.setLastException(e163);
try {
_boxfruitbitmap = Common.LoadBitmap(File.getDirAssets(),"box fruit.png");
 } 
       catch (Exception e166) {
			processBA.setLastException(e166);
_boxfruitbitmap = Common.LoadBitmap(File.getDirAssets(),"box fruit slr.png");
 };
 };
 };
if (_reeloffsety>=451 && _reeloffsetx>=400) { 
try {
_jackpotfruitbitmap = Common.LoadBitmap(File.getDirAssets(),"jackpot fruit.png");
 } 
       catch (Exception e173) {
			processBA.setLastException(e173);
_jackpotfruitbitmap = Common.LoadBitmap(File.getDirAssets(),"jackpot fruit slr.png");
 };
 }else {
try {
_jackpotfruitbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"jackpot fruit.png").getObject(),_reeloffsety,_reeloffsetx,Common.True))) ;
 } 
       catch (Exception e178) {
			processBA.setLastException(e178);
try {
_jackpotfruitbitmap = Common.LoadBitmap(File.getDirAssets(),"jackpot fruit.png");
 } 
       catch (Exception e181) {
			processBA.setLastException(e181);
_jackpotfruitbitmap = Common.LoadBitmap(File.getDirAssets(),"jackpot fruit slr.png");
 };
 };
 };
// The two locals are reused for the full layout size, now with height in _reeloffsety and width in
// _reeloffsetx.
_reeloffsety = Common.GetDeviceLayoutValues(processBA).Height;
_reeloffsetx = Common.GetDeviceLayoutValues(processBA).Width;
// The slot background loads only when the layout is under 1171 wide or under 1480 tall, scaled to
// the full layout, so 1080 by 1920 gives a 1080 by 1920 background. Larger layouts leave
// _slotbackbitmap holding whatever it held before this call.
if (_reeloffsetx<1171 || _reeloffsety<1480) { 
try {
_slotbackbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"slot backlr.png").getObject(),_reeloffsetx,_reeloffsety,Common.True)));
 } 
       catch (Exception e187) {
			processBA.setLastException(e187);
try {
_slotbackbitmap = Common.LoadBitmap(File.getDirAssets(),"Slot backLR.png");
 } 
       catch (Exception e190) {
			processBA.setLastException(e190);
_slotbackbitmap = Common.LoadBitmap(File.getDirAssets(),"Slot backLR slr.png");
 };
 };
 };
// Releases the bitmap loaded from PT JP.png through BitmapPlus.Recycle, after _ptjpbitmap has been
// built from it.
_bp.Recycle(_ptjpsource.getObject());
return "";
}
public static String  _loadsoundeffects() throws Exception{
// Both players and the pool are initialised before any Load, because Load works on the initialised
// pool.
_musicplayer.Initialize();
_ambientplayer.Initialize();
_soundpool.Initialize((int) (10));
// Each effect loads from the assets folder and its returned id is kept. SoundPool loads samples in
// the background, so an id can exist before its sound is ready to play.
_winsoundid = _soundpool.Load(File.getDirAssets(),"Win.mp3");
_buttonclicksoundid = _soundpool.Load(File.getDirAssets(),"button click.mp3");
_coininsertsoundid = _soundpool.Load(File.getDirAssets(),"coin insert.mp3");
_lowerreelsstartsoundid = _soundpool.Load(File.getDirAssets(),"Lower Reels Start.mp3");
_nudgereelsoundid = _soundpool.Load(File.getDirAssets(),"Nudge Reel.mp3");
_reelsholdcancelsoundid = _soundpool.Load(File.getDirAssets(),"ReelsHoldCancel.mp3");
_reel1stopsoundid = _soundpool.Load(File.getDirAssets(),"Reel 1 Stop.mp3");
_reel2stopsoundid = _soundpool.Load(File.getDirAssets(),"Reel 2 Stop.mp3");
_reel3stopsoundid = _soundpool.Load(File.getDirAssets(),"Reel 3 Stop.mp3");
_magicsoundid = _soundpool.Load(File.getDirAssets(),"Magic.mp3");
_magicpt2soundid = _soundpool.Load(File.getDirAssets(),"magic pt 2.mp3");
_winendsoundid = _soundpool.Load(File.getDirAssets(),"Win End.mp3");
_reel1topstopsoundid = _soundpool.Load(File.getDirAssets(),"reel 1 top stop.mp3");
_reel2topstopsoundid = _soundpool.Load(File.getDirAssets(),"reel 2 top stop.mp3");
_reel3topstopsoundid = _soundpool.Load(File.getDirAssets(),"reel 3 Top stop.mp3");
_reel1holdsoundid = _soundpool.Load(File.getDirAssets(),"Reel 1 Hold.mp3");
_reel2holdsoundid = _soundpool.Load(File.getDirAssets(),"Reel 2 Hold.mp3");
_reel3holdsoundid = _soundpool.Load(File.getDirAssets(),"Reel 3 Hold.mp3");
_boardlosesoundid = _soundpool.Load(File.getDirAssets(),"Board Lose.mp3");
_coininnodropsoundid = _soundpool.Load(File.getDirAssets(),"Coin In No Drop.mp3");
_coindropsoundid = _soundpool.Load(File.getDirAssets(),"Coin In Drop.mp3");
_notificationsoundid = _soundpool.Load(File.getDirAssets(),"Notification.mp3");
_topboardwinsoundid = _soundpool.Load(File.getDirAssets(),"top board win.mp3");
_topboardstartsoundid = _soundpool.Load(File.getDirAssets(),"Top Board Start.mp3");
return "";
}
/**
 * Picks one of five top backgrounds by _betlevel, so _betlevel must already hold the StakeOption
 * value. Any value outside 1 to 5 loads nothing, raises no error and leaves _topbackbitmap
 * unchanged.
 */
public static String  _loadtopbackground() throws Exception{
BitmapPlus _bp = new BitmapPlus();
// Uses the full layout size, not a percentage, so a scaled background covers the whole layout.
int _height = Common.GetDeviceLayoutValues(processBA).Height;
int _width = Common.GetDeviceLayoutValues(processBA).Width;
// Layouts at least 783 wide and 1417 tall load the file at its own size, trying the slr file if
// that throws. 1080 by 1920 takes this branch, while 720 by 1280 takes the scaled one.
if (_width>=783 && _height>=1417) { 
try {
if (_betlevel==1) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback5pound.png");
 }else if(_betlevel==2) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback10pound.png");
 }else if(_betlevel==3) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback25pound.png");
 }else if(_betlevel==4) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback50pound.png");
 }else if(_betlevel==5) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback100pound.png");
 };
 } 
       catch (Exception e14) {
			// Only a failure of the slr file escapes here; the first exception is just recorded.
			processBA.setLastException(e14);
if (_betlevel==1) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback5pound slr.png");
 }else if(_betlevel==2) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback10pound slr.png");
 }else if(_betlevel==3) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback25pound slr.png");
 }else if(_betlevel==4) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback50pound slr.png");
 }else if(_betlevel==5) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback100pound slr.png");
 };
 };
 }else {
// Smaller layouts scale to the layout width and height with the last argument True. The fallbacks
// run in order: scaled main file, unscaled main file, then unscaled slr file, and no background is
// colour-reduced.
try {
if (_betlevel==1) { 
_topbackbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"topback5pound.png").getObject(),_width,_height,Common.True))) ;
 }else if(_betlevel==2) { 
_topbackbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"topback10pound.png").getObject(),_width,_height,Common.True))) ;
 }else if(_betlevel==3) { 
_topbackbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"topback25pound.png").getObject(),_width,_height,Common.True))) ;
 }else if(_betlevel==4) { 
_topbackbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"topback50pound.png").getObject(),_width,_height,Common.True))) ;
 }else if(_betlevel==5) { 
_topbackbitmap = (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bp.createScaledBitmap(Common.LoadBitmap(File.getDirAssets(),"topback100pound.png").getObject(),_width,_height,Common.True))) ;
 };
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
try {
if (_betlevel==1) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback5pound.png");
 }else if(_betlevel==2) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback10pound.png");
 }else if(_betlevel==3) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback25pound.png");
 }else if(_betlevel==4) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback50pound.png");
 }else if(_betlevel==5) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback100pound.png");
 };
 } 
       catch (Exception e47) {
			// The last fallback: if the slr file also fails, the exception leaves
			// _loadtopbackground with _topbackbitmap as it was.
			processBA.setLastException(e47);
if (_betlevel==1) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback5pound slr.png");
 }else if(_betlevel==2) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback10pound slr.png");
 }else if(_betlevel==3) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback25pound slr.png");
 }else if(_betlevel==4) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback50pound slr.png");
 }else if(_betlevel==5) { 
_topbackbitmap = Common.LoadBitmap(File.getDirAssets(),"topback100pound slr.png");
 };
 };
 };
 };
return "";
}
}
