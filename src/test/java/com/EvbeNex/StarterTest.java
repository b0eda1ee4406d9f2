/*
 * Robolectric tests of the starter service's start-up. Settings persisted through statemanager
 * before a launch decide the bet level and slot version. Sounds and bitmaps are loaded and scaled
 * to the screen, and the app subscribes to a messaging topic. Native graphics mode decodes real
 * pixels, so assertBitmap can compare a colour with the asset. Tests with the w800dp-h1400dp-xhdpi
 * qualifier run on a 1600 x 2800 pixel screen, where the symbols and the top background keep their
 * unscaled size.
 */
package com.EvbeNex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseMessagingWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StarterTest {
    @Before
    public void newProcess() throws Exception {
        AppHost.newProcess();
        // subscribedTopics is static, and the first test compares it with an exact one-element
        // set, so topics from an earlier test must not remain.
        FirebaseMessagingWrapper.subscribedTopics.clear();
    }

    /** Settings as an earlier run of the app persisted them. */
    private static void persistSettings(String... keysAndValues) throws Exception {
        // The BA gives statemanager the application context to persist through, in place of a
        // running activity.
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.EvbeNex", "com.EvbeNex.test");
        statemanager._process_globals();
        // Keys and values alternate, so an odd number of arguments throws at i + 1.
        for (int i = 0; i < keysAndValues.length; i += 2)
            statemanager._setvalue(ba, keysAndValues[i], keysAndValues[i + 1]);
        // Persisting before the launch makes the values look like those saved by an earlier run.
        statemanager._persist(ba);
    }

    /** The bitmap has this size and the asset's colour, in the bitmap's own colour depth. */
    private static void assertBitmap(Bitmap bitmap, int width, int height, String asset) throws Exception {
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
        // The asset decodes at the default config, so it is copied into the tested bitmap's
        // config, for example RGB_565, and its colour is quantised in the same way. Only pixel (0,
        // 0) is compared.
        Bitmap expected = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(asset));
        assertEquals(expected.copy(bitmap.getConfig(), false).getPixel(0, 0), bitmap.getPixel(0, 0));
    }

    @Test
    public void theStarterReadsItsSettingsLoadsSoundsAndBitmapsAndSubscribes() throws Exception {
        // Values are stored as strings; the test expects the starter to hold them as the numbers 3
        // and 2.
        persistSettings("StakeOption", "3", "SlotVersion", "2");
        AppHost.launch(main.class);
        assertEquals(3, starter._betlevel);
        assertEquals(2, starter._slotversion);
        // A positive id shows that the SoundPool load returned an id for the sound.
        assertTrue(starter._topboardstartsoundid > 0);
        // 320 x 470: large symbols scaled to 16% x 6%, all symbols in 16 bits; fruit scaled to 10.3% x 6%;
        // the slot back to the screen
        assertEquals(Bitmap.Config.RGB_565, starter._ptobitmap.getObject().getConfig());
        // Worked: 16% of 320 is 51.2, which gives 51, and 6% of 470 is 28.2, which gives 28.
        assertBitmap(starter._ptohrbitmap.getObject(), 51, 28, "pt o hr.png");
        assertBitmap(starter._ptjphrbitmap.getObject(), 51, 28, "pt jp hr.png");
        // pt jp.png is checked at 64 x 48, unscaled, even on the small screen.
        assertBitmap(starter._ptjpbitmap.getObject(), 64, 48, "pt jp.png");
        // Worked: 10.3% of 320 is 32.96, which rounds to 33, at the same 28 height.
        assertBitmap(starter._boxfruitbitmap.getObject(), 33, 28, "box fruit.png");
        assertBitmap(starter._slotbackbitmap.getObject(), 320, 470, "slot backlr.png");
        assertEquals(java.util.Set.of("general"), FirebaseMessagingWrapper.subscribedTopics);
    }

    @Test
    public void missingSettingsGiveTheFirstStakeAndSlot() throws Exception {
        AppHost.launch(main.class);
        // With nothing persisted, both values fall back to 1.
        assertEquals(1, starter._betlevel);
        assertEquals(1, starter._slotversion);
    }

    @Test
    @Config(qualifiers = "w800dp-h1400dp-xhdpi")
    public void aLargeScreenTakesTheLargeSymbolsUnscaledAndBuildsNoSlotBack() throws Exception {
        AppHost.launch(main.class);
        // 1600 x 2800: 16% x 6% is 256 x 168, at least 250 x 160
        assertBitmap(starter._ptohrbitmap.getObject(), 64, 48, "pt o hr.png");
        assertBitmap(starter._ptxhrjoinbitmap.getObject(), 64, 48, "pt x hr join.png");
        // Worked: 10.3% of 1600 is 164.8, which gives 165, and 6% of 2800 is 168.
        assertBitmap(starter._boxfruitbitmap.getObject(), 165, 168, "box fruit.png");
        // On the large screen no slot back is built, so the wrapper holds no bitmap.
        assertEquals(null, starter._slotbackbitmap.getObject());
    }

    @Test
    public void theTopBackgroundOfEachStakeIsScaledToASmallScreen() throws Exception {
        AppHost.launch(main.class);
        String[] assets = {"topback5pound.png", "topback10pound.png", "topback25pound.png", "topback50pound.png", "topback100pound.png"};
        for (int stake = 1; stake <= 5; stake++) {
            // _betlevel is a byte field, hence the cast. Stakes 1 to 5 pick the five assets in
            // order.
            starter._betlevel = (byte) stake;
            starter._loadtopbackground();
            assertBitmap(starter._topbackbitmap.getObject(), 320, 470, assets[stake - 1]);
        }
        // A level above 5 still gives the 100-pound background.
        starter._betlevel = 6;
        starter._loadtopbackground();
        assertBitmap(starter._topbackbitmap.getObject(), 320, 470, "topback100pound.png");
    }

    @Test
    @Config(qualifiers = "w800dp-h1400dp-xhdpi")
    public void aLargeScreenTakesTheTopBackgroundUnscaled() throws Exception {
        AppHost.launch(main.class);
        starter._betlevel = 4;
        starter._loadtopbackground();
        // Bet level 4 picks the 50-pound asset, left at its own 64 x 48 on the large screen.
        assertBitmap(starter._topbackbitmap.getObject(), 64, 48, "topback50pound.png");
    }
}
