package com.EvbeNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void newProcess() throws Exception {
        AppHost.newProcess();
    }

    @Test
    public void launchingMainCreatesTheStarterAndLaysOutTheMenu() throws Exception {
        main menu = AppHost.launch(main.class);
        assertNotNull(starter.mostCurrent);
        View play = menu.findViewById(menu.getResources().getIdentifier("imgplay", "id", "com.EvbeNex"));
        // LS_mainmenu: imgplay is 0.6 of the width, 0.12 of the height (320 x 470 screen)
        assertEquals(192, play.getLayoutParams().width);
        assertEquals(56, play.getLayoutParams().height);
        assertEquals(View.VISIBLE, play.getVisibility());
    }
}
