/*
 * Resets the static state that outlives a test within one JVM, so every test begins as a new
 * process would. It sets the menu state, no losses, 10000 money, zero scores, the default images
 * and nothing bought.
 */
package ru.pelrofen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

import ru.pelrofen.Screens.Game.Actors.Head;

/** What a new process starts with: the static values as the code declares them. */
final class Fresh {
    private Fresh() {}

    static void process() {
        // Skipped while Gdx.app is null, since Timer.instance() relies on the app.
        if (Gdx.app != null) Timer.instance().clear();
        Main.gameState = 1;
        Main.gameLoseCount = 0;
        Head.allMoney = 10000;
        Head.bestScore = 0;
        Head.deadScore = 0;
        Head.dead = false;
        Head.headSrc = "headSprite.png";
        Head.bgSrc = "bgPlayState.png";
        Head.arrowSrc = "arrowSprite";
        // New all-false arrays sized by the counts, so purchases made in an earlier test do not
        // carry over.
        Head.boughtHeads = new boolean[Head.headCount];
        Head.boughtBgs = new boolean[Head.bgsCount];
        Head.boughtArrows = new boolean[Head.arrowsCount];
    }
}
