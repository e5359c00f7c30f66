/*
 * Shows one buyable arrow skin in the shop as a clickable scene2d actor. The images for states 1
 * (owned, not chosen), 2 (not owned) and 3 (owned, chosen) come from files ending in 1, 2 and 3
 * under the arrows folder. A touch buys or chooses it through the static Head fields, and act
 * watches Head.arrowSrc so only the last chosen arrow keeps the chosen picture.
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

public class SkyArrow extends Actor implements Disposable {
    private int state;
    private boolean bought = false;
    private int price;
    private String name;
    private String innerSrc;
    private String arrowSrc;

    Texture unselect;
    Texture select;

    private Texture texture;
    private Sprite sprite;

    public SkyArrow(int _price, String _name, int number){

        price = _price;
        name = _name;

        innerSrc = "arrows/" + _name;
        // This path is the value stored in Head.arrowSrc when the arrow is chosen and compared
        // against it afterwards.
        arrowSrc = "shopScreen/arrows/directions/" + _name;

        unselect = new Texture("shopScreen/" + innerSrc + "1.png");
        select = new Texture("shopScreen/" + innerSrc + "3.png");

        if (Head.boughtArrows[number])
            bought = true;

        // Ownership decides state 2 before the chosen check runs.
        if (!bought)
            state = 2;
        else if (bought && !Head.arrowSrc.equals(arrowSrc))
            state = 1;
        else
            state = 3;

        if (state == 1)
            sprite = new Sprite(texture = new Texture("shopScreen/" + innerSrc + "1.png"));
        if (state == 2)
            sprite = new Sprite(texture = new Texture("shopScreen/" + innerSrc + "2.png"));
        if (state == 3)
            sprite = new Sprite(texture = new Texture("shopScreen/" + innerSrc + "3.png"));

        // 534 219 - coord

        setBounds(534, 219, texture.getWidth(), texture.getHeight());

        addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                // Choosing an already owned arrow needs no money and only updates Head.arrowSrc
                // and the picture.
                if (state ==  1 && bought){
                    sprite.setTexture(select);
                    Head.arrowSrc = arrowSrc;
                    state = 3;
                }
                // The whole price must be covered. Price 45 with 44 money fails silently, while 45
                // money leaves 0 and the arrow is owned and chosen.
                if (state == 2 && Head.allMoney >= price){
                    Head.allMoney -= price;
                    sprite.setTexture(select);
                    Head.arrowSrc = arrowSrc;
                    state = 3;
                    bought = true;
                    Head.boughtArrows[number] = true;
                }
                // True is returned even when nothing happened, so the touch is always treated as
                // handled by this actor.
                return true;
            }

        });

    }

    public void act(float delta){
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());

        // A newly chosen arrow changes Head.arrowSrc, and this check switches the current one back
        // to the unselect image on its next frame.
        if (!Head.arrowSrc.equals(arrowSrc) && bought && state != 1) {
            sprite.setTexture(unselect);
            state = 1;
        }
    }

    public void draw(Batch batch, float parentAlpha){
        sprite.draw(batch);
    }

    /**
     * Frees all three textures; the sprite's starting one is a separate load.
     */
    @Override
    public void dispose() {
        select.dispose();
        unselect.dispose();
        texture.dispose();
    }

}
