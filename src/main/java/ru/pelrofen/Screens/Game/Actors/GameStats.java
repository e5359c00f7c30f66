/*
 * A HUD actor that draws the head's current score in white and its current money in yellow at the
 * top-left of the screen. The font is scaled by the height coefficient.
 */
package ru.pelrofen.Screens.Game.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;

public class GameStats extends Actor implements Disposable {

    private BitmapFont scoreFont;
    private Head head;

    public GameStats(Head head){
        this.head = head;
        scoreFont = new BitmapFont(Gdx.files.internal("minecraftFont.fnt"), false);
        scoreFont.getData().setScale(1.5f* Main.heightCoef);
    }

    /**
     * Left empty because draw reads the values straight from the head every frame.
     */
    @Override
    public void act(float delta) {

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        scoreFont.setColor(Color.WHITE);
        // The rows sit 30 and 70 scaled units below the top, so they stay 40 scaled units apart.
        scoreFont.draw(batch, ""+head.getCurScore(), 5, Gdx.graphics.getHeight()-30*Main.heightCoef);
        scoreFont.setColor(Color.YELLOW);
        scoreFont.draw(batch, ""+head.getCurMoney(), 5, Gdx.graphics.getHeight()-70* Main.heightCoef);
    }

    @Override
    public void dispose() {
        scoreFont.dispose();
    }

}
