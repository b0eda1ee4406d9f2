/*
 * An Android service that uploads a player's accumulated coin totals (in, out, claimed) as a
 * database command and keeps totals that could not be sent. A broadcast receiver starts the
 * service, and the lifecycle methods route create, start and destroy into the runtime's event
 * subs. _service_start initializes the shared request manager. _savebank folds in any stashed
 * failed totals, copies the live totals from the starter module into static fields, zeroes the
 * live ones and calls _sendbankrecord. _jobdone retries failed sends up to a limit and then
 * stashes the snapshot in the state manager, which the next _savebank merges back.
 */
package com.EvbeNex;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class saveonlinerecords extends  android.app.Service{
	/**
	 * Forwards any broadcast to the service and attaches the triggering intent under
	 * "b4a_internal_intent" so the start handler can read it.
	 */
	public static class saveonlinerecords_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (saveonlinerecords) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, saveonlinerecords.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Static subs below reach the starter, statemanager and lowerreelscode modules through this
     * instance, so they need a created service; onDestroy sets it back to null.
     */
    static saveonlinerecords mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return saveonlinerecords.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is shared by the whole process, so this block runs only for the first
        // instance: it builds the runtime, runs main's process-global initializer by reflection
        // and loads the event-sub table that handleStart later reads.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.EvbeNex", "com.EvbeNex.saveonlinerecords");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Runs for every instance, even when processBA already existed.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.EvbeNex.saveonlinerecords", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper declines here, service_create is not raised now; the runnable
        // queued in onStartCommand raises it before the first start.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (saveonlinerecords) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// The legacy start callback reuses onStartCommand with zero flags and startId.
			onStartCommand(intent, 0, 0);
		}
		@Override
        public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
			// If the helper does not run the start at once, a runnable is queued that raises
			// service_create, handles the start and then removes itself from the wait list.
			if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }
           }))
				ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                    public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (saveonlinerecords) Create **");
                        processBA.raiseEvent(null, "service_create");
                        handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
                    }
                });
			processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
			// START_NOT_STICKY tells Android not to recreate the service on its own after it is
			// killed.
			return android.app.Service.START_NOT_STICKY;
        }
		
		
		@Override
		public void onTaskRemoved(android.content.Intent rootIntent) {
			super.onTaskRemoved(rootIntent);

		}
		private void handleStart(android.content.Intent intent) {
			BA.LogInfo("** Service (saveonlinerecords) Start **");
			// The sub is looked up by name, and its parameter count decides whether the start
			// intent is wrapped and passed in.
			java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
			if (startEvent != null) {
				if (startEvent.getParameterTypes().length > 0) {
					anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
					processBA.raiseEvent(null, "service_start", iw);
				} else {
					processBA.raiseEvent(null, "service_start");
				}
			}
		}
		
		@Override
		public void onDestroy() {
            super.onDestroy();
            BA.LogInfo("** Service (saveonlinerecords) Destroy **");
				// service_destroy is raised before service and mostCurrent are cleared, so the sub
				// can still use them.
				processBA.raiseEvent(null, "service_destroy");
            processBA.service = null;
                mostCurrent = null;
            processBA.setActivityPaused(true);
            processBA.runHook("ondestroy", this, null);
		}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Counts sends of the current snapshot. _savebank sets it to 0 and each send adds 1, so with the
 * retry test (< 5) a snapshot is sent at most five times before it is stashed.
 */
public static byte  _saveattempts = 0 ;
public static com.EvbeNex.dbrequestmanager _requestmanager = null;
/**
 * These three hold the snapshot being uploaded, kept apart from the starter's live totals so a
 * failure can stash or restore exactly what was sent.
 */
public static double  _coinsin = 0 ;
public static double  _coinsout = 0 ;
public static double  _coinsclaimed = 0 ;
public com.EvbeNex.main _main = null;
public com.EvbeNex.firebasemessaging _firebasemessaging = null;
public com.EvbeNex.lowerreels _lowerreels = null;
public com.EvbeNex.lowerreelscode _lowerreelscode = null;
public com.EvbeNex.starter _starter = null;
public com.EvbeNex.statemanager _statemanager = null;
public com.EvbeNex.httputils2service _httputils2service = null;
/**
 * Divides coins out by the stake; for example 30 / 2 gives 15.0. Because this is double division,
 * a zero stake gives Infinity or NaN, not an exception.
 */
public static float  _getpayoutratio() throws Exception{
		anywheresoftware.b4a.keywords.Common.LogImpl("316646146",BA.NumberToString(_coinsout),0);
		anywheresoftware.b4a.keywords.Common.LogImpl("316646147",BA.NumberToString(mostCurrent._starter._stake),0);
		anywheresoftware.b4a.keywords.Common.LogImpl("316646148",BA.NumberToString(_coinsout/mostCurrent._starter._stake),0);
		return (float) (_coinsout/mostCurrent._starter._stake);
	}
public static int  _getsecondssincestart() throws Exception{
		// Milliseconds since the session start, divided by 1000 and truncated by the int cast;
		// 125400 ms gives 125.
		return (int) ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._starter._sessionstarttime) / (double)1000);
	}
public static String  _sendbankrecord() throws Exception{
com.EvbeNex.main._dbcommand _newcmd = null;
		// The attempt number is logged before it is incremented, so the first send logs 0.
		anywheresoftware.b4a.keywords.Common.LogImpl("316515074","Saving Attempt "+BA.NumberToString(_saveattempts),0);
		_saveattempts = (byte) (_saveattempts+1);
		_newcmd = new com.EvbeNex.main._dbcommand();
		_newcmd.Initialize();
		_newcmd.Name = "AddBankRecordNewv2";
		// Parameters are positional. Pending wins and the version code are joined as text, so 3
		// and 42 become "342". The ratio is formatted with exactly two decimals and no grouping,
		// so 15 becomes "15.00", and the stake is scaled by 100, so 0.5 becomes 50.
		_newcmd.Parameters = new Object[]{(Object)(mostCurrent._starter._reelindex),(Object)(_coinsin),(Object)(_coinsout),(Object)(_coinsclaimed),(Object)(mostCurrent._lowerreelscode._getuniqueinstallid(processBA)),(Object)(1),(Object)(BA.NumberToString(mostCurrent._starter._pendingwins) + BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())),(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_getpayoutratio(),1,2,2,anywheresoftware.b4a.keywords.Common.False)),(Object)(mostCurrent._starter._stake*100),(Object)(_getsecondssincestart())};
		// The tag "AddBankRecordNew", not the command name, is what _jobdone and
		// _reqmanager_result match on.
		_requestmanager.executeCommand(_newcmd,"AddBankRecordNew");
		return "";
	}
public static String  _jobdone(com.EvbeNex.httpjob _job) throws Exception{
		if (_job.success==anywheresoftware.b4a.keywords.Common.False) {
			if (_job.tag.equals((Object)("AddBankRecordNew"))) {
				anywheresoftware.b4a.keywords.Common.LogImpl("316449545","Error : AddBankRecordNew",0);
				_job.Release();
				// A retry resends the same static snapshot. The live totals were already zeroed,
				// so new play is not included.
				if (_saveattempts<5) {
					_sendbankrecord();
				}
				else {
					// A stored FailedStake of "0" means nothing is stashed yet, so the snapshot
					// and the stake (formatted with one decimal) are saved and persisted.
					// Otherwise a stash already exists, and the snapshot is added back to the live
					// totals so a later _savebank sends it.
					if (mostCurrent._statemanager._getvalue(processBA,"FailedStake","0").equals("0")) {
						anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Hokey Cokey : Bank Update Failed - Update Will Save Next Time"),anywheresoftware.b4a.keywords.Common.True);
						mostCurrent._statemanager._setvalue(processBA,"FailedCoinsIn",BA.NumberToString(_coinsin));
						mostCurrent._statemanager._setvalue(processBA,"FailedCoinsOut",BA.NumberToString(_coinsout));
						mostCurrent._statemanager._setvalue(processBA,"FailedCoinsClaimed",BA.NumberToString(_coinsclaimed));
						mostCurrent._statemanager._setvalue(processBA,"FailedStake",anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._starter._stake,1,1,1,anywheresoftware.b4a.keywords.Common.False));
						mostCurrent._statemanager._persist(processBA);
						anywheresoftware.b4a.keywords.Common.LogImpl("316449559","Failed : "+mostCurrent._statemanager._getvalue(processBA,"FailedCoinsIn","0")+" "+mostCurrent._statemanager._getvalue(processBA,"FailedCoinsOut","0")+" "+mostCurrent._statemanager._getvalue(processBA,"FailedCoinsClaimed","0"),0);
					}
					else {
						mostCurrent._starter._coinsin = mostCurrent._starter._coinsin+_coinsin;
						mostCurrent._starter._coinsout = mostCurrent._starter._coinsout+_coinsout;
						mostCurrent._starter._coinsclaimed = mostCurrent._starter._coinsclaimed+_coinsclaimed;
					}
				}
			}
			else {
				_job.Release();
				anywheresoftware.b4a.keywords.Common.LogImpl("316449567","Error : Unknown Tag",0);
			}
		}
		else {
			// Only successful jobs of type DBRequest are passed on. handleRequest turns them into
			// the ReqManager result event handled by _reqmanager_result.
			if (_job.jobType.equals((Object)("DBRequest"))) {
				_requestmanager.handleRequest(_job,"ReqManager");
				_job.Release();
			}
		}
		return "";
	}
/**
 * Resets the retry counter and snapshot and creates the request manager; _service_start
 * initializes it later.
 */
public static String  _process_globals() throws Exception{
		_saveattempts = (byte) (0);
		_requestmanager = new com.EvbeNex.dbrequestmanager();
		_coinsin = 0;
		_coinsout = 0;
		_coinsclaimed = 0;
		return "";
	}
public static String  _reqmanager_result(com.EvbeNex.main._dbresult _result) throws Exception{
		if (_result.Tag.equals((Object)("AddBankRecordNew"))) {
			anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Hokey Cokey : Bank Update Sucessful"),anywheresoftware.b4a.keywords.Common.True);
			anywheresoftware.b4a.keywords.Common.LogImpl("316384013","New bank "+BA.NumberToString(mostCurrent._starter._bank),0);
		}
		else {
			anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unknown Query"),BA.ObjectToCharSequence(""),processBA);
		}
		return "";
	}
public static String  _savebank() throws Exception{
		// Every call first takes scalefactor × stake off the live coins-in, even when nothing is
		// sent afterwards; with scale 2 and stake 0.5, coins-in drops by 1.
		mostCurrent._starter._coinsin = mostCurrent._starter._coinsin-(mostCurrent._starter._scalefactor*mostCurrent._starter._stake);
		String _previouscoinsinstr = mostCurrent._statemanager._getvalue(processBA,"FailedCoinsIn","0");
		String _previouscoinsoutstr = mostCurrent._statemanager._getvalue(processBA,"FailedCoinsOut","0");
		String _previouscoinsclaimedstr = mostCurrent._statemanager._getvalue(processBA,"FailedCoinsClaimed","0");
		String _previousstakestr = mostCurrent._statemanager._getvalue(processBA,"FailedStake","0");
		anywheresoftware.b4a.keywords.Common.LogImpl("316318474","Checking : "+_previouscoinsinstr+" "+_previouscoinsoutstr+" "+_previouscoinsclaimedstr+" "+_previousstakestr,0);
		// The values are read again and parsed as doubles with "0" as the default. A stored value
		// that is not numeric makes Double.parseDouble throw.
		double _previouscoinsin = Double.parseDouble(mostCurrent._statemanager._getvalue(processBA,"FailedCoinsIn","0"));
		double _previouscoinsout = Double.parseDouble(mostCurrent._statemanager._getvalue(processBA,"FailedCoinsOut","0"));
		double _previouscoinsclaimed = Double.parseDouble(mostCurrent._statemanager._getvalue(processBA,"FailedCoinsClaimed","0"));
		double _previousstake = Double.parseDouble(mostCurrent._statemanager._getvalue(processBA,"FailedStake","0"));
		// Totals from an earlier failed upload are merged back only when they were saved at the current stake.
		if (_previouscoinsin>0.05 || _previouscoinsout>0.05 || _previouscoinsclaimed>0.05) {
			// Both stakes are compared after formatting to one decimal, so 0.5 and 0.50 both give
			// "0.5". Small residues of 0.05 or less are ignored. A stash with a different stake
			// stays stored for a later save.
			if (anywheresoftware.b4a.keywords.Common.NumberFormat2(_previousstake,1,1,1,anywheresoftware.b4a.keywords.Common.False).equals(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._starter._stake,1,1,1,anywheresoftware.b4a.keywords.Common.False))) {
				anywheresoftware.b4a.keywords.Common.LogImpl("316318482","We are doing it",0);
				anywheresoftware.b4a.keywords.Common.LogImpl("316318483","Coins Before : "+BA.NumberToString(mostCurrent._starter._coinsin)+" "+BA.NumberToString(mostCurrent._starter._coinsout)+" "+BA.NumberToString(mostCurrent._starter._coinsclaimed),0);
				mostCurrent._starter._coinsin = mostCurrent._starter._coinsin+_previouscoinsin;
				mostCurrent._starter._coinsout = mostCurrent._starter._coinsout+_previouscoinsout;
				mostCurrent._starter._coinsclaimed = mostCurrent._starter._coinsclaimed+_previouscoinsclaimed;
				// The stash is cleared and persisted right after merging, so the same totals are
				// not merged twice.
				mostCurrent._statemanager._setvalue(processBA,"FailedCoinsIn",BA.NumberToString(0));
				mostCurrent._statemanager._setvalue(processBA,"FailedCoinsOut",BA.NumberToString(0));
				mostCurrent._statemanager._setvalue(processBA,"FailedCoinsClaimed",BA.NumberToString(0));
				mostCurrent._statemanager._setvalue(processBA,"FailedStake","0");
				mostCurrent._statemanager._persist(processBA);
			}
		}
		// Nothing is sent unless at least one live total is positive.
		if (mostCurrent._starter._coinsin>0 || mostCurrent._starter._coinsout>0 || mostCurrent._starter._coinsclaimed>0) {
			anywheresoftware.b4a.keywords.Common.LogImpl("316318498","sAVING bANK",0);
			// The live totals are copied into the snapshot and then zeroed, so play during the
			// upload builds up separately.
			_coinsin = mostCurrent._starter._coinsin;
			_coinsout = mostCurrent._starter._coinsout;
			_coinsclaimed = mostCurrent._starter._coinsclaimed;
			anywheresoftware.b4a.keywords.Common.LogImpl("316318509","Coins After : "+BA.NumberToString(_coinsin)+" "+BA.NumberToString(_coinsout)+" "+BA.NumberToString(_coinsclaimed),0);
			// The bank value is refreshed from lowerreelscode before the send; _reqmanager_result
			// logs it after a successful save.
			mostCurrent._starter._bank = mostCurrent._lowerreelscode.computeRoundedTotal(processBA);
			mostCurrent._starter._coinsin = 0;
			mostCurrent._starter._coinsout = 0;
			mostCurrent._starter._coinsclaimed = 0;
			_saveattempts = (byte) (0);
			_sendbankrecord();
		}
		return "";
	}
public static String  _service_create() throws Exception{
		return "";
	}
public static String  _service_destroy() throws Exception{
		return "";
	}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
		// Each start initializes the request manager again, with this class as the event target
		// and the RdcLink setting, which falls back to a built-in default.
		_requestmanager._initialize(processBA,getObject(),mostCurrent._statemanager._getsetting(processBA,"RdcLink","http://203.0.113.10:17178/rdc"));
		return "";
	}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returns null, so clients cannot bind to the service and it can only be started.
		return null;
	}
}
