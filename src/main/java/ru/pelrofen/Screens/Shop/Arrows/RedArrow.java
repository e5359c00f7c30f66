/*
 * Shows one buyable arrow skin in the shop as a scene2d actor that changes its picture on touch.
 * The states are 1 owned but not chosen, 2 not owned, and 3 chosen. It keeps in step with the
 * other arrows only through the static Head fields boughtArrows, allMoney and arrowSrc, which it
 * reads in the constructor and act and writes in the touch handler.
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

public class RedArrow extends Actor implements Disposable {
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

    public RedArrow(int _price, String _name, int number){

        price = _price;
        name = _name;

        innerSrc = "arrows/" + _name;
        arrowSrc = "shopScreen/arrows/directions/" + _name;

        // These two textures are kept for swapping on touch and in act; file suffix 1 is the
        // unchosen look and 3 is the chosen look.
        unselect = new Texture("shopScreen/" + innerSrc + "1.png");
        select = new Texture("shopScreen/" + innerSrc + "3.png");

        if (Head.boughtArrows[number])
            bought = true;

        // An unowned arrow starts in state 2, an owned one not named by Head.arrowSrc in 1, and
        // the chosen one in 3.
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

        // 201 439

        setBounds(201, 439, texture.getWidth(), texture.getHeight());

        addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                // The checks run in sequence. After this branch sets state 3, the purchase branch
                // is skipped on the same touch.
                if (state ==  1 && bought){
                    sprite.setTexture(select);
                    Head.arrowSrc = arrowSrc;
                    state = 3;
                }
                // A purchase deducts the price, records ownership in Head.boughtArrows[number] and
                // chooses the arrow in one step. With 100 money and a price of 60, 40 remains.
                if (state == 2 && Head.allMoney >= price){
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

    public void act(float delta){
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());

        // Once another arrow owns Head.arrowSrc, an owned arrow reverts to state 1. An unowned
        // arrow is never touched here.
        if (!Head.arrowSrc.equals(arrowSrc) && bought && state != 1) {
            sprite.setTexture(unselect);
            state = 1;
        }
    }

    public void draw(Batch batch, float parentAlpha){
        sprite.draw(batch);
    }

    /**
     * Frees the select, unselect and starting textures, all loaded separately.
     */
    @Override
    public void dispose() {
        select.dispose();
        unselect.dispose();
        texture.dispose();
    }

}
