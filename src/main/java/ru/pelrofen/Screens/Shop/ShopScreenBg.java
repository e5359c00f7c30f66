/*
 * Wraps one shop background texture in an actor. On every act the sprite is resized to the actor's
 * bounds, so a later setBounds or setPosition also moves the drawn image. dispose frees the
 * texture.
 */
package ru.pelrofen.Screens.Shop;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;

/**
 * The shop's background, filling the stage's 720x1280 virtual space.
 */
public class ShopScreenBg extends Actor implements Disposable {
    private Main main;
    private Sprite sprite;
    private Texture texture;

    public ShopScreenBg(Main main) {
        this.main = main;
        sprite = new Sprite(texture = new Texture("shopScreen/shopScreenBg.png"));
        // These are fixed virtual units, unlike the scaled screen pixels that PlayBtn uses for its
        // own bounds.
        setBounds(0, 0, 720, 1280);
    }

    @Override
    public void act(float delta) {
        // The sprite follows the actor's current bounds every frame.
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }

    @Override
    public void dispose() {
        texture.dispose();
    }
}
