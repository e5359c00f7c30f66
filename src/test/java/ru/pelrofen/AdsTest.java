/*
 * Checks when the banner and the interstitial appear, by driving the app through Device taps and
 * run calls. System.out is captured, so each printed "Interstitial ad shown" line counts as one
 * shown interstitial. The banner is read from the visibility of the launcher's adView. The
 * interstitial tests set Main.gameLoseCount directly and check that it is reset to 0 whether or
 * not an ad was shown.
 */
package ru.pelrofen;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Device device;

    @Before
    public void start() {
        Fresh.process();
        device = new Device();
        // Autoflush puts each printed line into the buffer as soon as it is written.
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    private int banner() {
        return device.launcher.adView.getVisibility();
    }

    private int interstitialsShown() {
        // The limit of -1 keeps trailing empty parts, so n occurrences give n + 1 parts; two shown
        // ads give three parts, and the count is 2.
        return printed.toString().split("Interstitial ad shown", -1).length - 1;
    }

    @Test
    public void bannerShowsOnlyOnLoseScreen() {
        assertEquals(View.GONE, banner());
        // The taps open the shop, go back to the menu and start a round. After 0.5 s the banner is
        // still hidden; by 4 s the untouched round has ended on the lose screen and the banner is
        // visible. The menu button there hides it again.
        device.tap(400, 1185);
        assertEquals(View.GONE, banner());
        device.tap(400, 1175);
        device.tap(400, 1020);
        device.run(0.5);
        assertEquals(View.GONE, banner());
        device.run(3.5);
        assertEquals(View.VISIBLE, banner());
        device.tap(400, 1175);
        assertEquals(View.GONE, banner());
    }

    @Test
    public void fifthLossShowsLoadedInterstitialAndClosingLoadsNext() {
        // With four losses counted, the round lost here is the fifth; it shows one interstitial
        // and resets the count to 0.
        Main.gameLoseCount = 4;
        device.tap(400, 1020);
        device.run(4);
        assertEquals(3, Main.gameState);
        assertEquals(0, Main.gameLoseCount);
        assertEquals(1, interstitialsShown());
        // Setting five again on the lose screen shows a second ad 0.2 s later, which needs the
        // first ad's close to have loaded another.
        Main.gameLoseCount = 5;
        device.run(0.2);
        assertEquals(2, interstitialsShown());
    }

    @Test
    public void interstitialAskedForOutsideLoseScreenIsDropped() {
        // A count of five while the menu is showing is reset to 0 without any ad being shown.
        Main.gameLoseCount = 5;
        device.run(0.2);
        assertEquals(0, Main.gameLoseCount);
        assertEquals(0, interstitialsShown());
    }
}
