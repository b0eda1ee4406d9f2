/*
 * Hosts the main menu activity and the once-per-process start-up of the other modules. It also
 * defines two records: _dbcommand, which dbrequestmanager serializes as a request, and _dbresult,
 * which it fills from the answer.
 */
package com.EvbeNex;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.keywords.Common;

public class main extends B4AActivity {
    static main mostCurrent;
    public static boolean processGlobalsRun = false;
    public Common __c = null;
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        mostCurrent = this;
        super.onCreate(savedInstanceState);
    }
    /**
     * Runs every module's process globals once per process. The services call this by reflection.
     */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so if one call throws, the flag stays true and a later
        // call does not run the remaining modules. AppHost.newProcess clears it to act as a fresh
        // process.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                starter._process_globals();
                firebasemessaging._process_globals();
                lowerreels._process_globals();
                lowerreelscode._process_globals();
                saveonlinerecords._process_globals();
                statemanager._process_globals();
                httputils2service._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
public static class _dbcommand{
public boolean IsInitialized;
public String Name;
public Object[] Parameters;
public void Initialize() {
IsInitialized = true;
Name = "";
Parameters = new Object[0];
}
}
public static class _dbresult{
public boolean IsInitialized;
public Object Tag;
/**
 * Maps each column name to its slot in every Object[] of Rows. dbrequestmanager numbers the slots
 * in the order the answer lists its columns, so the first column maps to 0.
 */
public java.util.Map<String, Integer> Columns;
public java.util.List<Object[]> Rows;
public void Initialize() {
IsInitialized = true;
// dbrequestmanager replaces this with the job's tag.
Tag = new Object();
Columns = new java.util.HashMap<String, Integer>();
Rows = new java.util.ArrayList<Object[]>();
}
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mainmenu",mostCurrent.activityBA);
return "";
}
}
