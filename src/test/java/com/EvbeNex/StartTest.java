/*
 * Robolectric tests that launch the main and lowerreels activities through AppHost and check the
 * pixel layout that their designer scripts give on Robolectric's default 320 x 470 screen. They
 * also check that each broadcast receiver starts the service it is nested in and passes on the
 * intent it received. The view helper finds views by the id name used in the layout.
 */
package com.EvbeNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit runs this before every test method, so each test starts from AppHost.newProcess.
     */
    @Before
    public void newProcess() throws Exception {
        AppHost.newProcess();
    }

    private static View view(Activity activity, String name) {
        // getIdentifier gives 0 for an id name the package does not define, so a misspelt name is
        // not looked up under its own id.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", "com.EvbeNex"));
    }

    @Test
    public void launchingMainCreatesTheStarterAndLaysOutTheMenu() throws Exception {
        main menu = AppHost.launch(main.class);
        assertNotNull(starter.mostCurrent);
        View play = view(menu, "imgplay");
        // LS_mainmenu on 320 x 470: imgplay is 0.6 of the width by 0.12 of the height, at 0.0225 of the width
        assertEquals(192, play.getWidth());
        assertEquals(56, play.getHeight());
        assertEquals(7, play.getLeft());
        assertEquals(View.GONE, view(menu, "pnlloading").getVisibility());
    }

    @Test
    public void theLowerReelsScreenIsLaidOut() throws Exception {
        lowerreels screen = AppHost.launch(lowerreels.class);
        View reel = view(screen, "pnlreel1reel");
        View top = view(screen, "pnlreel1top");
        View bottom = view(screen, "pnlreel1bottom");
        // LS_lowerreels on 320 x 470: the reel is 0.16 of the width by 0.15 of the height, split in two halves
        assertEquals(51, reel.getWidth());
        assertEquals(70, reel.getHeight());
        assertEquals(35, top.getHeight());
        assertEquals(35, bottom.getTop());
        assertEquals(View.GONE, view(screen, "pnltopreelsfront").getVisibility());
    }

    @Test
    public void aBroadcastToEachReceiverStartsItsService() throws Exception {
        for (Class<?> receiver : List.of(starter.starter_BR.class, saveonlinerecords.saveonlinerecords_BR.class)) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(RuntimeEnvironment.getApplication(), receiver).setAction("test"));
            // Idling the main looper delivers the queued broadcast before the started services are
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Each _BR receiver is a nested class of its service, so the enclosing class names the
            // service that should start.
            assertEquals(receiver.getEnclosingClass().getName(), started.getComponent().getClassName());
            // The received intent is carried to the service as a parcelable extra and keeps the
            // action that was sent.
            assertEquals("test", ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
        }
    }
}
