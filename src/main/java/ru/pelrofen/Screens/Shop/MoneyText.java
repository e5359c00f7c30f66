/*
 * Draws Head.allMoney in yellow at a fixed spot near the top of the shop. Its coordinates and its
 * 1.3 scale are not multiplied by Main's coefficients, because on the shop stage they are world
 * units that the 720×1280 StretchViewport stretches to the window.
 */
package ru.pelrofen.Screens.Shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Game.Actors.Head;

public class MoneyText extends Actor implements Disposable {
    private BitmapFont scoreFont;

    private Main main;

    public MoneyText(Main main) {
        this.main = main;
        scoreFont = new BitmapFont(Gdx.files.internal("minecraftFont.fnt"), false);
        scoreFont.getData().setScale(1.3f);
    }

    @Override
    public void act(float delta) {

    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        scoreFont.setColor(Color.YELLOW);
        // 1263 is just under the 1280-unit world height.
        scoreFont.draw(batch, "" + Head.allMoney, 125, 1263);
    }

    @Override
    public void dispose() {
        scoreFont.dispose();
    }
}
