/*
 * A pressable actor that starts a round. It loads an up texture, a down texture and a select
 * sound, then sizes itself to the up texture scaled by Main.widthCoef and Main.heightCoef.
 * Touch-down swaps in the down texture and plays the sound. Touch-up restores the up texture, sets
 * Main.gameState to 2 and hands main a new GameScreen. act copies the actor's bounds onto the
 * sprite every frame, so a later setPosition or setBounds also moves what is drawn.
 */
package ru.pelrofen.Screens.Menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Game.GameScreen;

/**
 * Button that starts a round. It is centred, so ShopBtn, placed by this button's up texture, ends
 * 37 scaled pixels left of its right edge.
 */
public class PlayBtn extends Actor implements Disposable {
    private Main main;
    private Sprite sprite;
    private Sound selectSound;
    private Texture textureDown, textureUp;

    public PlayBtn(Main main) {
        this.main = main;

        textureUp = new Texture("playBtnUp.png");
        textureDown = new Texture("playBtnDown.png");

        selectSound = Gdx.audio.newSound(Gdx.files.internal("sounds/select.wav"));

        sprite = new Sprite(textureUp);

        // Half the texture width is found by int division before scaling, so an odd width loses
        // half a pixel. Example: a 300-wide texture with widthCoef 1.2 on a 960-wide screen gives
        // x = 480 - 150 * 1.2 = 300.
        setBounds(Gdx.graphics.getWidth() / 2 - textureUp.getWidth() / 2 * Main.widthCoef, 200 * Main.heightCoef, textureUp.getWidth() * Main.widthCoef, textureUp.getHeight() * Main.heightCoef);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                sprite.setTexture(textureDown);
                selectSound.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                sprite.setTexture(textureUp);
                // In scene2d, touchUp goes to the listener whose touchDown returned true, wherever
                // the finger lifts.
                Main.gameState = 2;
                // setScreen hides the current screen, which disposes this button, so nothing after
                // this call may use its textures or sound.
                main.setScreen(new GameScreen(main));
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }

    @Override
    public void act(float delta) {
        // Bounds are copied here rather than once in the constructor, so later moves of the actor
        // are followed.
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public void dispose() {
        textureUp.dispose();
        textureDown.dispose();
        selectSound.dispose();
    }
}
