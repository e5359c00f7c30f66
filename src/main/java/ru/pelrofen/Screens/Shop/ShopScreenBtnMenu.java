/*
 * A button back to the menu. It loads an up texture, a down texture and the select sound, and sits
 * at its texture's own unscaled size. It follows the same press cycle as PlayBtn, except that
 * touch-up sets Main.gameState to 1 and hands main a new MenuScreen. act keeps the sprite on the
 * actor's bounds, which lets LoseScreen move the button after construction.
 */
package ru.pelrofen.Screens.Shop;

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
import ru.pelrofen.Screens.Menu.MenuScreen;

/**
 * Button back to the menu, centred under the shop's rows in the 720x1280 virtual space. It shows
 * the down texture and plays the select sound while pressed.
 */
public class ShopScreenBtnMenu extends Actor implements Disposable {
    private Main main;
    private Sprite sprite;
    private Sound selectSound;
    private Texture textureDown, textureUp;

    public ShopScreenBtnMenu(Main main) {
        this.main = main;

        textureUp = new Texture("menuBtnUp.png");
        textureDown = new Texture("menuBtnDown.png");

        selectSound = Gdx.audio.newSound(Gdx.files.internal("sounds/select.wav"));

        sprite = new Sprite(textureUp);

        // 360 is half the shop's 720 width, so a 200-wide texture gets x = 260. Half the width
        // comes from int division.
        setBounds(360 - textureUp.getWidth() / 2, 60, textureUp.getWidth(), textureUp.getHeight());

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
                // MenuTest checks that gameState reads 1 once this button has been used, from both
                // the shop and the lose screen.
                Main.gameState = 1;
                // The screen that owns this button is hidden and disposed during this call, taking
                // this button's textures and sound with it.
                main.setScreen(new MenuScreen(main));
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }

    @Override
    public void act(float delta) {
        // This is what lets LoseScreen's setPosition take effect on screen.
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public void dispose() {
        textureUp.dispose();
        textureDown.dispose();
        selectSound.dispose();
    }
}
