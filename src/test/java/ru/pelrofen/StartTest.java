/*
 * Starts a Device and checks the launcher's layout: in the content view's first child, the libGDX
 * game view comes first and the banner adView second. It also checks that the menu is the first
 * screen shown.
 */
package ru.pelrofen;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelrofen.Screens.Menu.MenuScreen;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsGameViewBannerAndMenu() {
        Device device = new Device();
        ViewGroup layout = (ViewGroup) ((ViewGroup) device.launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(((AndroidGraphics) device.launcher.getGraphics()).getView(), layout.getChildAt(0));
        assertSame(device.launcher.adView, layout.getChildAt(1));
        assertTrue(device.main().getScreen() instanceof MenuScreen);
    }
}
