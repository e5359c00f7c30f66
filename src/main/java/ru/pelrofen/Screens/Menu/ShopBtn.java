/*
 * Menu button that shows a pressed texture and plays a click while it is touched. On release it
 * sets Main.gameState to 4 and opens a new ShopScreen. Each frame its sprite copies the actor's
 * bounds, and dispose frees the two textures and the sound it keeps.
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
import ru.pelrofen.Screens.Shop.ShopScreen;

public class ShopBtn extends Actor implements Disposable {
    private Main main;
    private Sprite sprite;
    private Sound selectSound;
    private int position = 37;
    private Texture textureDown, textureUp, sizeable;

    public ShopBtn(Main main) {
        this.main = main;

        textureUp = new Texture("shopBtnUp.png");
        textureDown = new Texture("shopBtnDown.png");
        // Loaded only so its width can place this button. It is disposed right after setBounds, so
        // dispose must not free it again.
        sizeable = new Texture("playBtnUp.png");

        selectSound = Gdx.audio.newSound(Gdx.files.internal("sounds/select.wav"));

        sprite = new Sprite(textureUp);

        // x = screen centre + (half of sizeable's width − up texture width − 37) × widthCoef. For
        // example, widths of 300 and 100 give 150 − 100 − 37 = 13 before scaling.
        setBounds(Gdx.graphics.getWidth() / 2 + (sizeable.getWidth() / 2 - textureUp.getWidth() - position) * Main.widthCoef, 50 * Main.heightCoef, textureUp.getWidth() * Main.widthCoef, textureUp.getHeight() * Main.heightCoef);
        sizeable.dispose();

        InputListener inputListener = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                sprite.setTexture(textureDown);
                selectSound.play();
                // Returning true claims the touch, which is what makes this listener receive the
                // matching touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                sprite.setTexture(textureUp);
                Main.gameState = 4;
                main.setScreen(new ShopScreen(main));
            }
        };

        addListener(inputListener);
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }


    @Override
    public void act(float delta) {
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public void dispose() {
        textureUp.dispose();
        textureDown.dispose();
        selectSound.dispose();
    }
}
