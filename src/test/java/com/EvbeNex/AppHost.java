package com.EvbeNex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The host's part, as Android plays it: a new process, the services the app asks for, the looper. */
final class AppHost {
    /**
     * Controllers are kept by class name, so a service started again gets only onStartCommand, not
     * a second onCreate.
     */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** The modules' statics as a new process finds them. */
    static void newProcess() throws Exception {
        // These statics outlive a test. Clearing them is what the next start takes for a fresh
        // process.
        main.processGlobalsRun = false;
        starter.processBA = null;
        saveonlinerecords.processBA = null;
        services.clear();
    }

    /** Creates (once) and starts each service the app asked Android to start; returns their names. */
    @SuppressWarnings("unchecked")
    static List<String> startRequestedServices() throws Exception {
        List<String> started = new ArrayList<>();
        Intent intent;
        // Idling first lets startService calls queued on the looper reach the shadow application
        // before its queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, controller);
            }
            // The flags are always 0 and the start id is always 1.
            controller.withIntent(intent).startCommand(0, 1);
            started.add(name.substring(name.lastIndexOf('.') + 1));
            // Idling after each start lets this loop pick up a service that this service asked
            // for.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return started;
    }

    static <T extends Activity> T launch(Class<T> activity) throws Exception {
        // setup takes the activity through create, start, resume and visible, as a launch would.
        T launched = Robolectric.buildActivity(activity).setup().get();
        startRequestedServices();
        return launched;
    }
}
