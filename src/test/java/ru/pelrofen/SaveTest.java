/*
 * Checks what the launcher's "stats" SharedPreferences hold. It covers the defaults written on a
 * first start, the progress written on reaching the menu and read back by a new Device after
 * Fresh.process, and a write on pause. Bought items are stored as strings with one character per
 * item, 14 for each kind; buying the Skelet head, index 2, turns the third character into 1.
 */
package ru.pelrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelrofen.Screens.Game.Actors.Head;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    private Device device;

    @Before
    public void start() {
        Fresh.process();
        device = new Device();
    }

    private SharedPreferences stats() {
        return device.launcher.getSharedPreferences("stats", Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartWritesDefaults() {
        assertEquals(10000, stats().getInt("AllMoney", -1));
        assertEquals("headSprite.png", stats().getString("HeadSrc", null));
        assertEquals("bgPlayState.png", stats().getString("BgSrc", null));
        assertEquals("arrowSprite", stats().getString("ArrowSrc", null));
        assertEquals(0, stats().getInt("BestScore", -1));
        // Fourteen zeros means no item of this kind is bought.
        assertEquals("00000000000000", stats().getString("HeadsData", null));
        assertEquals("00000000000000", stats().getString("BgsData", null));
        assertEquals("00000000000000", stats().getString("ArrowsData", null));
    }

    @Test
    public void progressSavedOnReachingMenuIsReadBackOnNextStart() {
        device.tap(400, 1185);
        ShopTest.tapTile(device, 90, 888); // Blaze head, 100
        ShopTest.tapTile(device, 534, 775); // sand background, 80
        ShopTest.tapTile(device, 534, 329); // orange arrow, 100
        // Set directly; the save made on reaching the menu writes whatever this static holds.
        Head.bestScore = 12;
        device.tap(400, 1175);
        // Clearing the statics first means every value checked below can only come from the saved
        // preferences.
        Fresh.process();
        device = new Device();
        // 100 for the head, 80 for the background and 100 for the arrow make 280.
        assertEquals(10000 - 280, Head.allMoney);
        assertEquals("shopScreen/heads/headBlaze1.png", Head.headSrc);
        assertEquals("shopScreen/bgs/gameTextures/sandBg.png", Head.bgSrc);
        assertEquals("shopScreen/arrows/directions/orangeArrow", Head.arrowSrc);
        assertEquals(12, Head.bestScore);
        assertTrue(Head.boughtHeads[9] && Head.boughtBgs[3] && Head.boughtArrows[8]);
    }

    @Test
    public void pauseSaves() {
        device.tap(400, 1185);
        ShopTest.tapTile(device, 423, 1108); // Skelet head, 30
        // Buying alone writes nothing; the file still holds the starting value until pause.
        assertEquals(10000, stats().getInt("AllMoney", -1));
        device.pause();
        assertEquals(9970, stats().getInt("AllMoney", -1));
        assertEquals("00100000000000", stats().getString("HeadsData", null));
    }
}
