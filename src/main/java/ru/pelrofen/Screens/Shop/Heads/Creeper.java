/*
 * Shop tile for the Creeper head, bought for 10 and tracked in Head.boughtHeads[0]. Its look
 * follows a three-value state, derived from that flag and from whether Head.headSrc holds this
 * tile's image path. A touch moves it to the selected state, first spending Head.allMoney if the
 * head is not owned. act() moves it back to the owned state when a different path appears in
 * Head.headSrc.
 */
package ru.pelrofen.Screens.Shop.Heads;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Game.Actors.Head;

public class Creeper extends Actor implements Disposable {

    private Main main;
    private String innerSrc = "Creeper";
    private int price = 10;
    // 1 - куплена, 2 - не куплена, 3 - выбрана
    private static int state;
    private Texture texture;
    private Sprite sprite;

    /**
     * Shared by all Creeper instances and only ever set to true in this class.
     */
    private static boolean bought = false;
    private String headSrc = "shopScreen/heads/head" + innerSrc + "1.png";
    Texture select = new Texture("shopScreen/heads/head" + innerSrc + "3.png");
    Texture unselect = new Texture("shopScreen/heads/head" + innerSrc + "1.png");

    public Creeper(Main main) {
        this.main = main;
        // Copies the saved purchase flag into the static field; a false flag leaves an earlier
        // true value in place.
        if (Head.boughtHeads[0] == true) {
            bought = true;
        }
        if (bought == false) {
            state = 2;
        } else {
            if (bought == true && !Head.headSrc.equals(headSrc)) {
                state = 1;
            } else {
                state = 3;
            }
        }
        if (state == 1) {
            sprite = new Sprite(texture = new Texture("shopScreen/heads/head" + innerSrc + "1.png"));
        }
        if (state == 2) {
            sprite = new Sprite(texture = new Texture("shopScreen/heads/head" + innerSrc + "2.png"));
        }
        if (state == 3) {
            sprite = new Sprite(texture = new Texture("shopScreen/heads/head" + innerSrc + "3.png"));
        }
        // Fixed position on the stage; the size is taken from whichever texture the constructor
        // chose.
        setBounds(201, 1108, texture.getWidth(), texture.getHeight());
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (state == 1 && bought == true) {
                    sprite.setTexture(select);
                    Head.headSrc = headSrc;
                    state = 3;
                }
                // Example: allMoney 25 becomes 15. Head.headSrc then equals this tile's path,
                // which other tiles' act() uses to deselect themselves.
                if (state == 2 && Head.allMoney >= price) {
                    Head.allMoney -= price;
                    sprite.setTexture(select);
                    Head.headSrc = headSrc;
                    state = 3;
                    bought = true;
                    Head.boughtHeads[0] = true;
                }
                // The touch is reported as handled whether or not anything changed.
                return true;
            }
        });
    }

    @Override
    public void act(float delta) {
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        // Only a bought tile whose path is no longer in Head.headSrc is switched, and only once,
        // because state then becomes 1.
        if (!Head.headSrc.equals(headSrc) && bought == true && state != 1) {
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
