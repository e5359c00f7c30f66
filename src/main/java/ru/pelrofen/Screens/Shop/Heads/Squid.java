/*
 * Runs the shop button for the Squid head, which is bought for 110 coins from Head.allMoney and
 * afterwards worn by writing its path into Head.headSrc. The constructor derives one of three
 * states from Head.boughtHeads[10] and the current Head.headSrc and loads the matching image. The
 * touch listener performs a purchase or a selection. act keeps the sprite on the actor's bounds
 * and demotes the button to unselected when Head.headSrc moves to another head.
 */
package ru.pelrofen.Screens.Shop.Heads;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Game.Actors.Head;

public class Squid extends Actor implements Disposable {

    /**
     * Static: shared by all Squid instances and reset only by the constructor or by touches and
     * act.
     */
    private static  int state;
    private static boolean bought = false;
    private int price = 110;


    private Texture texture;
    private Sprite sprite;
    private String innerSrc = "Squid";

    private String headSrc = "shopScreen/heads/head"+innerSrc+"1.png";

    Texture select = new Texture( "shopScreen/heads/head"+innerSrc+"3.png");
    Texture unselect  = new Texture("shopScreen/heads/head"+innerSrc+"1.png");

    private Main main;


    // 1 - allowed to press but not selected
    // 2 - unpurchased
    // 3 - purchased and selected

    public Squid(final Main main) {
        this.main = main;
        if (Head.boughtHeads[10]){
            bought=true;
        }
        if (!bought) state = 2;
        else{
            if (bought && !Head.headSrc.equals(headSrc))  state = 1;
            else state = 3;
        }
        // These load through Gdx.files.internal, the same lookup that the path-only Texture
        // constructor uses for the swap images above.
        if (state == 1) this.sprite = new Sprite(texture = new Texture(Gdx.files.internal("shopScreen/heads/head"+innerSrc+"1.png")));
        if (state == 2) this.sprite = new Sprite(texture = new Texture(Gdx.files.internal("shopScreen/heads/head"+innerSrc+"2.png")));
        if (state == 3) this.sprite = new Sprite(texture = new Texture(Gdx.files.internal("shopScreen/heads/head"+innerSrc+"3.png")));
        setBounds( 201, 888, texture.getWidth(), texture.getHeight());
        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A state set to 3 here cannot also enter the purchase branch below, which needs
                // state 2.
                if ((state == 1) && bought ){
                    sprite.setTexture(select);
                    Head.headSrc = headSrc;
                    state = 3;

                }
                if (state == 2){
                    // 110 coins are enough and leave 0; with 109 coins the button stays locked.
                    if (Head.allMoney >= price) {
                        Head.allMoney -= price;
                        sprite.setTexture(select);
                        Head.headSrc = headSrc;
                        state = 3;
                        bought = true;
                        Head.boughtHeads[10] = true;
                    }
                }
                return true;
            }
        });
    }



    @Override
    public void act(float delta) {
        // draw uses only the sprite, so the actor's position and size are copied to it each frame.
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        if ((!Head.headSrc.equals(headSrc)) && bought && (state != 1)){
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
