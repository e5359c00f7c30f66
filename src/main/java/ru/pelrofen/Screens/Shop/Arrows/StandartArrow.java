/*
 * Shows the default arrow in the shop. It is always owned, so it has only state 1 (not chosen) and
 * state 3 (chosen). A touch writes "arrowSprite" into Head.arrowSrc, and act turns the picture
 * back to unchosen as soon as Head.arrowSrc holds any other value.
 */
package ru.pelrofen.Screens.Shop.Arrows;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Screens.Game.Actors.Head;

public class StandartArrow extends Actor implements Disposable {
    /**
     * Declared static, so every StandartArrow instance reads and writes the same state value.
     */
    private static int state;
    private String innerSrc = "shopScreen/arrows/standartArrow";
    private String arrowSrc = "arrowSprite";

    Texture unselect = new Texture(innerSrc + "1.png");
    Texture select = new Texture(innerSrc + "3.png");

    private Texture texture;
    private Sprite sprite;

    public StandartArrow(){

        if (Head.arrowSrc.equals(arrowSrc))
            state = 3;
        else
            state = 1;

        if (state == 1)
            sprite = new Sprite(texture = new Texture(innerSrc + "1.png"));
        if (state == 3)
            sprite = new Sprite(texture = new Texture(innerSrc + "3.png"));


        // The size is fixed at 88 by 88 rather than taken from the texture.
        setBounds(90, 439, 88, 88);

        addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                // No price check is needed, because the default arrow never has to be bought.
                if (state ==  1){
                    sprite.setTexture(select);
                    Head.arrowSrc = arrowSrc;
                    state = 3;
                }
                return true;
            }

        });

    }

    public void act(float delta){
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());

        // Reverts when another arrow has been chosen. State 1 is skipped so the texture is not set
        // again every frame.
        if (!Head.arrowSrc.equals(arrowSrc) && state != 1) {
            sprite.setTexture(unselect);
            state = 1;
        }
    }

    public void draw(Batch batch, float parentAlpha){
        sprite.draw(batch);
    }

    @Override
    public void dispose() {
        select.dispose();
        unselect.dispose();
        texture.dispose();
    }

}
