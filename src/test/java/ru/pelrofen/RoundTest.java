package ru.pelrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;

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
    private float hover = 475;

    @Before
    public void startRound() {
        Fresh.process();
        device = new Device();
        device.tap(400, 1020);
    }

    @Test
    public void tapJumps() {
        Head head = device.actor(Head.class);
        device.run(0.5);
        float falling = head.getPosY();
        device.tap(400, 640);
        device.run(0.1);
        assertTrue(head.getPosY() > falling);
    }

    @Test
    public void passingArrowScoresCoinsCountAndSpikesEndTheRound() {
        Head head = device.actor(Head.class);
        int moneyBefore = Head.allMoney;
        long end = System.nanoTime() + 20_000_000_000L;
        int sinceTap = 0;
        while ((head.getCurScore() < 1 || head.getCurMoney() < 1) && System.nanoTime() < end) {
            if (sinceTap++ > 8 && head.getPosY() < target(head)) {
                device.tap(400, 640);
                sinceTap = 0;
            }
            device.run(1 / 60.0);
        }
        assertEquals(2, device.main().getScreen() instanceof GameScreen ? Main.gameState : -1);
        int score = head.getCurScore(), coins = head.getCurMoney();
        assertTrue(score >= 1 && coins >= 1);

        while (!Head.dead && System.nanoTime() < end) device.run(1 / 60.0);
        assertTrue(Head.dead);
        device.run(0.9);
        assertTrue(device.main().getScreen() instanceof GameScreen);
        device.run(0.7);
        assertTrue(device.main().getScreen() instanceof LoseScreen);
        assertEquals(3, Main.gameState);
        assertEquals(moneyBefore + coins, Head.allMoney);
        assertEquals(score, Head.bestScore);
        assertEquals(score, Head.deadScore);
    }

    /** Where the head hovers: the nearest height no arrow flies through, or the coin's if the way there is clear. */
    private float target(Head head) {
        Coin coin = device.actor(Coin.class);
        float wanted = Math.max(60, Math.min(1000, coin.getY() - 40));
        if (head.getCurMoney() == 0 && coin.getY() < Device.HEIGHT && clear(hover, wanted)) return hover = wanted;
        for (float step = 0; step < 1000; step += 20) {
            for (float candidate : new float[] {hover - step, hover + step}) {
                if (candidate >= 60 && candidate <= 1000 && safe(candidate)) return hover = candidate;
            }
        }
        return hover;
    }

    private boolean clear(float from, float to) {
        for (float height = Math.min(from, to); height < Math.max(from, to); height += 20) {
            if (!safe(height)) return false;
        }
        return safe(to);
    }

    /** No arrow flies where a head hovering at this height goes. */
    private boolean safe(float height) {
        for (Actor actor : device.stage().getActors()) {
            if (actor instanceof Arrow && actor.getY() + 24 > height - 20 && actor.getY() < height + 233) return false;
        }
        return true;
    }
}
