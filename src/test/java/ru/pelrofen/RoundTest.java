/*
 * Plays a round through Device with a scripted pilot that taps to hold the head at a chosen
 * height. The pilot steers toward the coin and away from arrows until one arrow is passed and one
 * coin is collected, then lets the head fall onto the spikes. target sets hover and records each
 * arrow's direction in rightward the first time it sees it, and clear and safe read both. Every
 * loop is bounded by a 30-second wall clock, so a stuck pilot fails the asserts instead of
 * hanging.
 */
package ru.pelrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.IdentityHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelrofen.Screens.Game.Actors.Arrow;
import ru.pelrofen.Screens.Game.Actors.Coin;
import ru.pelrofen.Screens.Game.Actors.Head;
import ru.pelrofen.Screens.Game.GameScreen;
import ru.pelrofen.Screens.Lose.LoseScreen;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
    private Device device;
    private Head head;
    /** Each arrow seen, and whether it flies to the right (it entered on the left). */
    private final Map<Actor, Boolean> rightward = new IdentityHashMap<>();
    /**
     * This is the height the pilot is aiming for; target moves it, and clear measures paths
     * starting from it.
     */
    private float hover = 475;
    private int menuTextures;

    @Before
    public void startRound() {
        Fresh.process();
        device = new Device();
        menuTextures = Texture.getNumManagedTextures();
        device.tap(400, 1020);
        head = device.actor(Head.class);
    }

    @Test
    public void tapJumps() {
        device.run(0.5);
        float falling = head.getPosY();
        device.tap(400, 640);
        device.run(0.1);
        assertTrue(head.getPosY() > falling);
    }

    @Test
    public void passingArrowScoresCoinsCountAndSpikesEndTheRound() {
        int moneyBefore = Head.allMoney;
        // Thirty seconds, in nanoseconds.
        long end = System.nanoTime() + 30_000_000_000L;
        int sinceTap = 0;
        float falling = 0;
        while ((head.getCurScore() < 1 || head.getCurMoney() < 1) && !Head.dead && System.nanoTime() < end) {
            // The pilot taps only after at least nine frames without a tap, and only when the
            // head, projected 3 frames ahead at its current fall rate, would be below the target.
            // Example: posY 500 falling 4 per frame against a target of 490 projects to 488, so it
            // taps.
            if (sinceTap++ > 8 && head.getPosY() + 3 * falling < target()) {
                device.tap(400, 640);
                sinceTap = 0;
            }
            float before = head.getPosY();
            device.run(1 / 60.0);
            // Only downward motion counts; while the head rises, falling is 0 and the projection
            // is just the current height.
            falling = Math.min(0, head.getPosY() - before);
        }
        assertFalse(Head.dead);
        assertTrue(device.main().getScreen() instanceof GameScreen);

        while (!Head.dead && System.nanoTime() < end) device.run(1 / 60.0);
        assertTrue(Head.dead);
        int coins = head.getCurMoney();
        // The screen switches between 0.9 and 1.6 s after death. By then the round's coins have
        // been added to allMoney, and the score has become both deadScore and bestScore, which
        // start at 0.
        device.run(0.9);
        assertTrue(device.main().getScreen() instanceof GameScreen);
        device.run(0.7);
        assertTrue(device.main().getScreen() instanceof LoseScreen);
        assertEquals(3, Main.gameState);
        assertEquals(moneyBefore + coins, Head.allMoney);
        assertTrue(Head.deadScore >= 1);
        assertEquals(Head.deadScore, Head.bestScore);
        device.tap(400, 1175); // the passed arrows' textures went as they left
        assertEquals(menuTextures, Texture.getNumManagedTextures());
    }

    /** Where the head hovers: the coin's height when the way there is clear, else the nearest height no arrow comes at. */
    private float target() {
        for (Actor actor : device.stage().getActors()) {
            if (actor instanceof Arrow) rightward.putIfAbsent(actor, actor.getX() < 400);
        }
        Coin coin = device.actor(Coin.class);
        // Aims 40 below the coin, clamped to 60..960; a coin at y 1100 gives 960, and one at 80
        // gives 60.
        float wanted = Math.max(60, Math.min(960, coin.getY() - 40));
        // Chases the coin only while none has been collected, the coin is on screen and the way is
        // clear. Otherwise it stays if the current height is safe; if not, it searches outward in
        // 20-unit steps, below before above, for the nearest clear height.
        if (head.getCurMoney() == 0 && coin.getY() < Device.HEIGHT && clear(wanted)) return hover = wanted;
        if (safe(hover, 0)) return hover;
        for (float step = 20; step < 1000; step += 20) {
            for (float candidate : new float[] {hover - step, hover + step}) {
                if (candidate >= 60 && candidate <= 960 && clear(candidate)) return hover = candidate;
            }
        }
        return hover;
    }

    /** The head can hover at this height, and get there without crossing an arrow that is close. */
    private boolean clear(float to) {
        // Samples the path in 20-unit steps, counting only arrows within 250; the end height
        // itself must then be safe from any arrow still to pass, however far.
        for (float height = Math.min(hover, to); height < Math.max(hover, to); height += 20) {
            if (!safe(height, 250)) return false;
        }
        return safe(to, 0);
    }

    /** No arrow that has yet to pass the head, and is nearer than reach, flies where a head hovering at this height goes. */
    private boolean safe(float height, float reach) {
        for (Actor actor : device.stage().getActors()) {
            // Only arrows that reach into the head's band count: the arrow's top must be above 30
            // below the height, and its bottom below 300 above it.
            if (!(actor instanceof Arrow) || actor.getY() + 24 <= height - 30 || actor.getY() >= height + 300) continue;
            // This is the gap still to close along the arrow's direction. For a rightward arrow it
            // runs from the arrow's right edge to the head's left edge; for a leftward one, from
            // the head's right edge to the arrow's left edge.
            float ahead = rightward.get(actor) ? head.getPosX() - actor.getRight() : actor.getX() - head.getPosX() - head.getWidth();
            // An arrow is past the head once the gap drops to minus both widths. With a 48-wide
            // arrow and a 64-wide head, a gap of -100 still counts, because it is above -112,
            // while -120 does not.
            if (ahead > -actor.getWidth() - head.getWidth() && (reach == 0 || ahead < reach)) return false;
        }
        return true;
    }
}
