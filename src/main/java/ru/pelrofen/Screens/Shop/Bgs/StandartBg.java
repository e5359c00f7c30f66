/*
 * Draws the default background tile at (90, 775), which needs no purchase. The constructor marks
 * it selected (3) when Head.bgSrc equals its path and unselected (1) otherwise. A touch writes its
 * path into Head.bgSrc, and act() reverts the look when another tile changes Head.bgSrc.
 */
package ru.pelrofen.Screens.Shop.Bgs;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Screens.Game.Actors.Head;

public class StandartBg extends Actor implements Disposable {

    /**
     * Static, so all StandartBg instances share one state, and each new instance overwrites it.
     */
    private static int state;

    private String innerSrc = "shopScreen/bgs/standartBg";
    private String bgSrc = "bgPlayState.png";

    Texture unselect = new Texture(innerSrc+"1.png");
    Texture select = new Texture(innerSrc+"3.png");

    private Texture texture;
    private Sprite sprite;

    public StandartBg(){
        if(Head.bgSrc.equals(bgSrc)) state = 3;
        else state = 1;

        if(state == 1) sprite = new Sprite(texture = new Texture(innerSrc+"1.png"));
        if(state == 3) sprite = new Sprite(texture = new Texture(innerSrc+"3.png"));

        // Fixed 88 by 88 size rather than the texture's size, unlike the purchasable tiles.
        setBounds(90, 775,88,88);

        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // No money check here: this tile is always available, so a touch in state 1 simply
                // selects it.
                if(state == 1){
                    sprite.setTexture(select);
                    Head.bgSrc = bgSrc;
                    state = 3;
                }

                return true;
            }
        });
    }

    @Override
    public void act(float delta) {
        sprite.setBounds(getX(),getY(),getWidth(),getHeight());

        // Reverts once when Head.bgSrc moves to another path; the state != 1 check prevents
        // repeated swaps.
        if((!Head.bgSrc.equals(bgSrc)) && state != 1) {
            sprite.setTexture(unselect);
            state = 1;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }

    @Override
    public void dispose() {
        select.dispose();
        unselect.dispose();
        texture.dispose();
    }
}
