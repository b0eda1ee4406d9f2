// Stand-in for the B4A runtime's ServiceHelper: every component waits for the starter service,
// which is created first in the process.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayDeque;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public static class StarterHelper {
        /** The application in which the starter has been created: the process it lives in. */
        private static Context starterCreatedIn;
        private static final ArrayDeque<Runnable> waiting = new ArrayDeque<Runnable>();

        private static boolean starterCreated() {
            return starterCreatedIn != null && starterCreatedIn == BA.applicationContext;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> baClass) {
            context.startService(intent);
        }

        /** Runs the start at once and answers true once the starter exists, else answers false. */
        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            if (!starterCreated())
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable runnable) {
            waiting.add(runnable);
        }

        public static void removeWaitForLayout() {
            waiting.poll();
        }

        /** Marks the starter created and runs what waited for it. */
        public static void runWaitForLayouts() {
            starterCreatedIn = BA.applicationContext;
            while (!waiting.isEmpty())
                waiting.peek().run();
        }

        /** Answers true once the starter exists, else starts it and answers false. */
        public static boolean startFromServiceCreate(BA ba, boolean isStarter) {
            if (starterCreated())
                return true;
            try {
                ba.context.startService(new Intent(ba.context, Class.forName(ba.context.getPackageName() + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            return false;
        }

        /** The intent the receiver wrapped under b4a_internal_intent, else the start intent itself. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper wrapper = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                wrapper.setObject(intent.getParcelableExtra("b4a_internal_intent"));
            else
                wrapper.setObject(intent);
            return wrapper;
        }
    }
}
