/*
 * Drives the shop, which each test's setup opens, through taps on its tiles. The tests cover
 * buying when money covers the price, selecting an item that is bought or free, refusing one that
 * is too dear, and keeping each tile's purchase to its own index. tapTile is shared with SaveTest.
 * nextRoundUsesChosenImages uses reflection on private texture fields to see which files the game
 * screen, the head and the first arrow loaded.
 */
package ru.pelrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelrofen.Screens.Game.Actors.Arrow;
import ru.pelrofen.Screens.Game.Actors.Head;
import ru.pelrofen.Screens.Shop.Bgs.SandBg;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private Device device;

    @Before
    public void openShop() {
        Fresh.process();
        device = new Device();
        device.tap(400, 1185);
    }

    /** A tap on the middle of the shop tile whose lower left corner is at (x, y) of the 720x1280 stage. */
    static void tapTile(Device device, float x, float y) {
        // Adds 44 to reach the tile's middle, scales x from the 720-wide stage to an 800-wide tap,
        // and flips y against 1280. For example, corner (90, 888) taps at about (148.9, 348).
        device.tap((x + 44) * 800 / 720, 1280 - (y + 44));
    }

    @Test
    public void tapBuysAffordableItemAndSelectsBoughtOne() {
        tapTile(device, 201, 1108); // Creeper, 10
        assertEquals(9990, Head.allMoney);
        assertEquals("shopScreen/heads/headCreeper1.png", Head.headSrc);
        tapTile(device, 201, 998); // Sheep, 60
        assertEquals(9930, Head.allMoney);
        assertEquals("shopScreen/heads/headSheep1.png", Head.headSrc);
        tapTile(device, 201, 1108); // the Creeper again: bought, so only selected
        assertEquals(9930, Head.allMoney);
        assertEquals("shopScreen/heads/headCreeper1.png", Head.headSrc);
        tapTile(device, 90, 1108); // the standard head is free
        assertEquals("headSprite.png", Head.headSrc);
        assertEquals(9930, Head.allMoney);
    }

    @Test
    public void tapOnItemMoneyDoesNotCoverChangesNothing() {
        Head.allMoney = 19;
        tapTile(device, 312, 1108); // Zombie, 20
        tapTile(device, 534, 555); // bedrock background, 3000
        tapTile(device, 534, 219); // sky arrow, 1500
        assertEquals(19, Head.allMoney);
        assertEquals("headSprite.png", Head.headSrc);
        assertEquals("bgPlayState.png", Head.bgSrc);
        assertEquals("arrowSprite", Head.arrowSrc);
        assertFalse(Head.boughtHeads[1] || Head.boughtBgs[13] || Head.boughtArrows[13]);
    }

    @Test
    public void tilesOfOneKindKeepTheirOwnPurchase() {
        Head.allMoney = 0;
        Head.boughtBgs[3] = true;
        // boughtBgs[3] is true and money is 0, so only a tile that read index 3 would select sand.
        // The index-4 tile must leave bgSrc at its default and stay unbought.
        new SandBg(80, "sandBg", 3);
        device.stage().addActor(new SandBg(80, "sandBg", 4));
        tapTile(device, 534, 775); // the unbought one, on top
        assertEquals("bgPlayState.png", Head.bgSrc);
        assertFalse(Head.boughtBgs[4]);
    }

    @Test
    public void nextRoundUsesChosenImages() throws Exception {
        tapTile(device, 90, 998); // Enderman head, 50
        tapTile(device, 312, 775); // brick background, 40
        tapTile(device, 312, 439); // green arrow, 45
        // 50 + 40 + 45 = 135.
        assertEquals(10000 - 135, Head.allMoney);
        device.tap(400, 1175);
        device.tap(400, 1020);
        assertEquals("shopScreen/bgs/gameTextures/brickBg.png", image(device.main().getScreen(), "bg"));
        assertEquals("shopScreen/heads/headEnderman1.png", image(device.actor(Head.class), "texture"));
        device.run(0.8);
        // The jump delays the fall while the loop below waits, in 0.1 s steps, for an arrow to
        // appear or the round to end.
        device.tap(400, 640);
        while (device.actor(Arrow.class) == null && Main.gameState == 2) device.run(0.1);
        // startsWith is used because the loaded file's path only has to begin with the chosen
        // arrow's base name.
        assertTrue(image(device.actor(Arrow.class), "texture").startsWith("shopScreen/arrows/directions/greenArrow"));
    }

    @Test
    public void boughtCowStaysApartFromGhastAfterRestart() {
        tapTile(device, 312, 998); // Cow, 70
        device.tap(400, 1175);
        Fresh.process();
        device = new Device();
        assertEquals(9930, Head.allMoney);
        assertTrue(Head.boughtHeads[6]);
        device.tap(400, 1185);
        // Cow is heads index 6. This tap must charge 80, taking money from 9930 to 9850, which
        // shows Ghast's slot was not marked by the Cow purchase.
        tapTile(device, 423, 998); // Ghast, 80: not bought, so this tap buys it
        assertEquals(9850, Head.allMoney);
    }

    private static String image(Object owner, String field) throws Exception {
        // getDeclaredField looks only at the object's own class, not at its superclasses.
        Field texture = owner.getClass().getDeclaredField(field);
        texture.setAccessible(true);
        // The cast holds only for textures loaded from a file, whose data is FileTextureData.
        return ((FileTextureData) ((Texture) texture.get(owner)).getTextureData()).getFileHandle().path();
    }
}
