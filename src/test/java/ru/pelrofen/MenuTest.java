/*
 * Walks between the screens with Device taps. 400,1020 hits the play button, 400,1185 the menu's
 * shop button, and 400,1175 the menu button on the shop and lose screens. Each step checks the
 * current screen's class and Main.gameState, where 1 is the menu, 2 a round, 3 the lose screen and
 * 4 the shop.
 */
package ru.pelrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelrofen.Screens.Game.GameScreen;
import ru.pelrofen.Screens.Lose.LoseScreen;
import ru.pelrofen.Screens.Menu.MenuScreen;
import ru.pelrofen.Screens.Shop.ShopScreen;

/** The ways between the screens: the menu's two buttons, and back from the lose screen and the shop. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private Device device;

    @Before
    public void start() {
        Fresh.process();
        device = new Device();
    }

    @Test
    public void playStartsRound() {
        device.tap(400, 1020);
        assertTrue(device.main().getScreen() instanceof GameScreen);
        assertEquals(2, Main.gameState);
    }

    @Test
    public void shopButtonOpensShopAndItsMenuButtonComesBack() {
        device.tap(400, 1185);
        assertTrue(device.main().getScreen() instanceof ShopScreen);
        assertEquals(4, Main.gameState);
        device.tap(400, 1175);
        assertTrue(device.main().getScreen() instanceof MenuScreen);
        assertEquals(1, Main.gameState);
    }

    @Test
    public void loseScreenPlaysAgainOrGoesBackToMenu() {
        device.tap(400, 1020);
        // Four seconds without a tap is enough for the round to end on the lose screen.
        device.run(4);
        assertTrue(device.main().getScreen() instanceof LoseScreen);
        device.tap(400, 1020);
        assertTrue(device.main().getScreen() instanceof GameScreen);
        assertEquals(2, Main.gameState);
        device.run(4);
        device.tap(400, 1175);
        assertTrue(device.main().getScreen() instanceof MenuScreen);
        assertEquals(1, Main.gameState);
    }

    @Test
    public void leavingAScreenFreesItsTextures() {
        // The count taken on the menu is the baseline that every later return to the menu must
        // match again.
        int menu = Texture.getNumManagedTextures();
        device.tap(400, 1185);
        device.tap(400, 1175);
        assertEquals(menu, Texture.getNumManagedTextures());
        device.tap(400, 1020);
        device.run(4);
        device.tap(400, 1175);
        assertEquals(menu, Texture.getNumManagedTextures());
    }
}
