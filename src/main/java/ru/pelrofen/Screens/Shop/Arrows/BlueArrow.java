/*
 * Shop tile for one arrow skin, drawn as a scene2d actor at a fixed spot with one of three looks
 * picked from Head.boughtArrows and Head.arrowSrc at construction. Tapping either pays the price
 * out of Head.allMoney or, if already owned, makes this arrow current by storing its path in
 * Head.arrowSrc. Because that path is shared, act rechecks it each frame and drops this tile to
 * state 1 once another arrow becomes current.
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

public class BlueArrow extends Actor implements Disposable {

    private Texture texture;
    private Sprite sprite;

    private String name;
    private String innerSrc;
    private String arrowSrc;

    private int price;

    Texture unselect;
    Texture select;

    private boolean bought = false;
    // 1 - bought but not selected, 2 - not bought, 3 - selected
    private int state;

    public BlueArrow(int price, String name, int number) {

        this.price = price;

        this.name = name;

        // With name "x", the images load from shopScreen/arrows/x1.png to x3.png, and the stored
        // selection path is shopScreen/arrows/directions/x.
        innerSrc = "arrows/" + name;
        arrowSrc = "shopScreen/arrows/directions/"  + name;

        unselect = new Texture("shopScreen/" + innerSrc + "1.png");
        select = new Texture("shopScreen/" + innerSrc + "3.png");

        // number has to fall inside Head.boughtArrows, and Head.arrowSrc must be non-null before
        // the equals test runs.
        if(Head.boughtArrows[number]) bought = true;

        if(!bought){

            state = 2;

        } else if(bought && !Head.arrowSrc.equals(arrowSrc)){

            state = 1;

        } else {

            state = 3;

        }


        if(state == 1){

             sprite = new Sprite(texture = new Texture("shopScreen/" + innerSrc + "1.png"));

        }

        if(state == 2){

             sprite = new Sprite(texture = new Texture("shopScreen/" + innerSrc + "2.png"));

        }

        if(state == 3){

             sprite = new Sprite(texture = new Texture("shopScreen/" + innerSrc + "3.png"));

        }

        setBounds(423, 439, texture.getWidth(), texture.getHeight());

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // State becomes 3 in this branch, so the buy branch that follows cannot run on the
                // same touch.
                if(state == 1 && bought){

                    sprite.setTexture(select);

                    Head.arrowSrc = arrowSrc;

                    state = 3;

                }

                // For example, allMoney 200 and price 200 passes the >= test and leaves 0;
                // allMoney 199 leaves the arrow unbought.
                if(state == 2 && Head.allMoney >= price){

                    Head.allMoney -= price;

                    sprite.setTexture(select);

                    Head.arrowSrc = arrowSrc;

                    state = 3;

                    bought = true;

                    Head.boughtArrows[number] = true;

                }

                return true;

            }
        });
    }

    @Override
    public void act(float delta) {
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());

        // Only owned arrows that are not already in state 1 are reset, so the texture swap happens
        // once rather than on every frame.
        if(!Head.arrowSrc.equals(arrowSrc) && bought && state != 1){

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
