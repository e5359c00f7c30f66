/*
 * Draws the current run's score and the best score from Head's static fields in yellow, one above
 * the other. Each number is pushed to the right according to how many digits it has.
 */
package ru.pelrofen.Screens.Lose;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Game.Actors.Head;

public class ScoreText extends Actor implements Disposable {
    private BitmapFont scoreFont;
    private Main main;

    public ScoreText(Main main) {
        this.main = main;
        scoreFont = new BitmapFont(Gdx.files.internal("minecraftFont.fnt"), false);
        scoreFont.getData().setScale(1.5f * Main.heightCoef);
    }


    @Override
    public void act(float delta) {

    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        scoreFont.setColor(Color.YELLOW);
        // x is half the screen width plus (50 + digit count × the font's space advance), scaled by
        // widthCoef, so 123 (3 digits) sits further right than 7. The y of 815 scaled puts it
        // above the best score at 750.
        scoreFont.draw(batch, "" + Head.deadScore, Gdx.graphics.getWidth() / 2 + (50 + Integer.toString(Head.deadScore).length() * scoreFont.getSpaceXadvance()) * Main.widthCoef, 815 * Main.heightCoef);
        scoreFont.draw(batch, "" + Head.bestScore, Gdx.graphics.getWidth() / 2 + (50 + Integer.toString(Head.bestScore).length() * scoreFont.getSpaceXadvance()) * Main.widthCoef, 750 * Main.heightCoef);
    }

    @Override
    public void dispose() {
        scoreFont.dispose();
    }
}
