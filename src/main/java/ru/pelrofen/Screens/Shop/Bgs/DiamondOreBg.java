/*
 * Shop tile that sells and selects one background through static fields on Head. The constructor
 * works out whether the background is for sale, owned, or in use and loads the matching image. The
 * touch listener spends Head.allMoney, records the purchase in Head.boughtBgs and sets Head.bgSrc.
 * act, called each frame, reacts when another tile takes over Head.bgSrc by showing the owned
 * image again.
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

public class DiamondOreBg extends Actor implements Disposable {
    private String bgSrc;
    private String innerSrc;

    Texture select, unselect;
    private int price;
    private String name;

    private Sprite sprite;

    private Texture texture;

    // 1: bought but not selected, 2: not bought, 3: selected
    private int state;
    private boolean bought = false;

    public DiamondOreBg(int price, String name, int number) {
        this.price = price;
        this.name = name;

        innerSrc = "bgs/" + this.name;
        // For name "a" this is "shopScreen/bgs/gameTextures/a.png"; equality with Head.bgSrc is
        // what counts as this background being active.
        bgSrc = "shopScreen/bgs/gameTextures/" + this.name + ".png";

        unselect = new Texture("shopScreen/" + innerSrc + "1.png");
        select = new Texture("shopScreen/" + innerSrc + "3.png");

        // The check order matters: bought is resolved first, so state 1 versus 3 depends on
        // Head.bgSrc only for an owned background.
        if(Head.boughtBgs[number]) bought = true;
        if (!bought) state = 2;
        else if (bought && !Head.bgSrc.equals(bgSrc)) state = 1;
        else state = 3;

        if (state == 1) sprite = new Sprite(texture = new Texture("shopScreen/" + innerSrc + "1.png"));
        if (state == 2) sprite = new Sprite(texture = new Texture("shopScreen/" + innerSrc + "2.png"));
        if (state == 3) sprite = new Sprite(texture = new Texture("shopScreen/" + innerSrc + "3.png"));

        setBounds(312, 555, texture.getWidth(), texture.getHeight());
        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (state == 1 && bought) {
                    sprite.setTexture(select);
                    Head.bgSrc = bgSrc;
                    state = 3;
                }
                // The purchase needs allMoney at least equal to price; with allMoney equal to
                // price the tap spends everything and leaves 0.
                if (state == 2 && Head.allMoney >= price) {
                    Head.allMoney -= price;
                    sprite.setTexture(select);
                    Head.bgSrc = bgSrc;
                    state = 3;
                    bought = true;
                    Head.boughtBgs[number] = true;
                }
                // Returning true claims the touch, so this listener also gets the later drag and
                // touch-up events for that pointer.
                return true;
            }
        });
    }

    @Override
    public void act(float delta) {
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        if (!Head.bgSrc.equals(bgSrc) && bought && state != 1) {
            sprite.setTexture(unselect);
            state = 1;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // parentAlpha is not applied, so fading a parent group does not fade this tile.
        sprite.draw(batch);
    }

    @Override
    public void dispose() {
        select.dispose();
        unselect.dispose();
        texture.dispose();
    }
}
