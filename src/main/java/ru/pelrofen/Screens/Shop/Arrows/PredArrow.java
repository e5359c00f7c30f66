/*
 * Shows one buyable arrow skin in the shop as a touchable actor. Its state is 1 when owned but not
 * chosen, 2 when not owned, and 3 when owned and chosen, and the matching numbered image is shown.
 * The shared Head fields link every arrow. boughtArrows records purchases, allMoney pays for them,
 * and arrowSrc names the chosen arrow, which each actor compares in act to drop its chosen look.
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

public class PredArrow extends Actor implements Disposable {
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

    public PredArrow(int _price, String _name, int number){

        price = _price;
        name = _name;

        innerSrc = "arrows/" + _name;
        arrowSrc = "shopScreen/arrows/directions/" + _name;

        unselect = new Texture("shopScreen/" + innerSrc + "1.png");
        select = new Texture("shopScreen/" + innerSrc + "3.png");

        if (Head.boughtArrows[number])
            bought = true;

        // The order matters: ownership first, then whether Head.arrowSrc already points at this
        // arrow.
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

        // 312 219

        setBounds(312, 219, texture.getWidth(), texture.getHeight());

        addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                // Choosing an owned arrow costs nothing. It just points Head.arrowSrc here and
                // shows the chosen image.
                if (state ==  1 && bought){
                    sprite.setTexture(select);
                    Head.arrowSrc = arrowSrc;
                    state = 3;
                }
                // Too little money leaves everything unchanged. With 20 money and a price of 25,
                // the touch is still consumed but the arrow stays in state 2.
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

        // This runs every frame. A newly chosen arrow changes Head.arrowSrc, and on its next act
        // this actor swaps to the unselect picture.
        if (!Head.arrowSrc.equals(arrowSrc) && bought && state != 1) {
            sprite.setTexture(unselect);
            state = 1;
        }
    }

    public void draw(Batch batch, float parentAlpha){
        sprite.draw(batch);
    }

    @Override
    public void dispose() {
        // All three textures belong to this actor. The sprite may point at any of them.
        select.dispose();
        unselect.dispose();
        texture.dispose();
    }

}
