/*
 * Provides the shop button for the Witcher head, the 500-coin item among these buttons. The
 * constructor checks Head.boughtHeads[12] and compares Head.headSrc with this head's path to pick
 * a state and image. A touch on a locked button spends Head.allMoney when enough is left, and a
 * touch on an owned one just selects it. Both paths make Head.headSrc this head's path. act, run
 * each frame, reverts the button once another head is selected.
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

public class Witcher extends Actor implements Disposable {

    private static  int state;
    private static boolean bought = false;
    /**
     * Price in coins, compared with and subtracted from Head.allMoney.
     */
    private int price = 500;


    private Texture texture;
    private Sprite sprite;
    private String innerSrc = "Witcher";

    private String headSrc = "shopScreen/heads/head"+innerSrc+"1.png";

    Texture select = new Texture( "shopScreen/heads/head"+innerSrc+"3.png");
    Texture unselect  = new Texture("shopScreen/heads/head"+innerSrc+"1.png");

    private Main main;


    // 1 - allowed to press but not selected
    // 2 - unpurchased
    // 3 - purchased and selected

    public Witcher(final Main main) {
        this.main = main;
        if (Head.boughtHeads[12]){
            bought=true;
        }
        if (!bought) state = 2;
        else{
            // Reached only when bought is true, so state is 1 if another head is worn and 3 if
            // this one is.
            if (bought && !Head.headSrc.equals(headSrc))  state = 1;
            else state = 3;
        }
        if (state == 1) this.sprite = new Sprite(texture = new Texture("shopScreen/heads/head"+innerSrc+"1.png"));
        if (state == 2) this.sprite = new Sprite(texture = new Texture("shopScreen/heads/head"+innerSrc+"2.png"));
        if (state == 3) this.sprite = new Sprite(texture = new Texture("shopScreen/heads/head"+innerSrc+"3.png"));
        // The image's pixel size becomes the actor's size and so its touchable area.
        setBounds( 423, 888, texture.getWidth(), texture.getHeight());
        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if ((state == 1) && bought ){
                    sprite.setTexture(select);
                    Head.headSrc = headSrc;
                    state = 3;

                }
                if (state == 2){
                    // Example: 620 coins drop to 120 and the head is marked in boughtHeads[12];
                    // 499 coins buy nothing.
                    if (Head.allMoney >= price) {
                        Head.allMoney -= price;
                        sprite.setTexture(select);
                        Head.headSrc = headSrc;
                        state = 3;
                        bought = true;
                        Head.boughtHeads[12] = true;
                    }
                }
                return true;
            }
        });
    }



    @Override
    public void act(float delta) {
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        // Runs after any other button has written its own path to Head.headSrc, which deselects
        // this one.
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
