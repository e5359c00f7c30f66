// The start command's runner, standing in for a person at the phone: it starts the app on the
// stand-in screen (Device), plays the steps in the system property "steps" (e.g.
// "tap 400 1020; wait 2.5; tap 400 1175": screen pixels, y from the top; seconds) and prints after
// each step what the screen would show. Run by the README's start command, not by the test suite.
package ru.pelrofen;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.pelrofen.Screens.Game.Actors.Head;
import ru.pelrofen.Screens.Game.GameScreen;
import ru.pelrofen.Screens.Lose.LoseScreen;
import ru.pelrofen.Screens.Shop.ShopScreen;

@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() {
        Device device = new Device();
        report(device, "start");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) continue;
            String[] words = step.trim().split("\\s+");
            try {
                if (words[0].equals("tap") && words.length == 3) {
                    device.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
                } else if (words[0].equals("wait") && words.length == 2) {
                    device.run(Double.parseDouble(words[1]));
                } else {
                    throw new IllegalArgumentException();
                }
            } catch (IllegalArgumentException e) {
                System.out.println("skipped step, not understood: " + step.trim());
                continue;
            }
            report(device, step.trim());
        }
    }

    private static void report(Device device, String step) {
        Object screen = device.main().getScreen();
        String numbers = "";
        if (screen instanceof GameScreen) {
            Head head = device.actor(Head.class);
            numbers = " score=" + head.getCurScore() + " coins=" + head.getCurMoney();
        } else if (screen instanceof LoseScreen) {
            numbers = " score=" + Head.deadScore + " best=" + Head.bestScore;
        } else if (screen instanceof ShopScreen) {
            numbers = " money=" + Head.allMoney;
        }
        System.out.println("[" + step + "] " + screen.getClass().getSimpleName() + " gameState=" + Main.gameState
                + numbers + " head=" + Head.headSrc + " bg=" + Head.bgSrc + " arrow=" + Head.arrowSrc
                + " banner=" + (device.launcher.adView.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
    }
}
