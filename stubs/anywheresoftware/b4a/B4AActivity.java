// Stand-in for the part of the B4A runtime that every generated activity holds: the activity's BA
// and AbsoluteLayout root, the process globals, and the wait for the starter service before
// Activity_Create is raised.
package anywheresoftware.b4a;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper.StarterHelper;

public abstract class B4AActivity extends Activity {
    public BA activityBA;
    public ActivityWrapper _activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbsoluteLayout root = new AbsoluteLayout(this);
        setContentView(root);
        _activity = new ActivityWrapper();
        _activity.setObject(root);
        activityBA = new BA(this, root, null, getPackageName(), getClass().getName());
        activityBA.loadHtSubs(getClass());
        try {
            Class.forName(getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (StarterHelper.startFromServiceCreate(activityBA, false)) {
            create();
        } else {
            StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    create();
                    StarterHelper.removeWaitForLayout();
                }
            });
        }
    }

    private void create() {
        activityBA.setActivityPaused(false);
        BA.LogInfo("** Activity (" + getClass().getSimpleName() + ") Create **");
        activityBA.raiseEvent(null, "activity_create", true);
    }
}
