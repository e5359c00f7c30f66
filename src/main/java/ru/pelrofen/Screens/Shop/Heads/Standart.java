/*
 * Shows the shop button for the default head, which needs no purchase and so has only states 1 and
 * 3. Its id in Head.headSrc is "headSprite.png". A touch while unselected writes that id and shows
 * the "3" image, and act goes back to the plain image once another head is chosen.
 */
package ru.pelrofen.Screens.Shop.Heads;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Screens.Game.Actors.Head;

public class Standart extends Actor implements Disposable {

    /**
     * Static, so all instances share it; each constructor recomputes it from Head.headSrc.
     */
    private static  int state;


    private Texture texture;
    private Sprite sprite;
    private String innerSrc = "headSprite";

    private String headSrc = innerSrc + ".png";

    Texture select = new Texture( innerSrc + "3.png");
    Texture unselect  = new Texture(innerSrc + ".png");


    // 1 - allowed to press but not selected
    // 3 - purchased and selected

    public Standart() {

        if (!Head.headSrc.equals(headSrc)) state = 1;
        else state = 3;
        if (state == 1) this.sprite = new Sprite(texture = new Texture(innerSrc + ".png"));
                if (state == 3) this.sprite = new Sprite(texture = new Texture(innerSrc + "3.png"));
        // Unlike the other head buttons, its size is fixed at 88 by 88 instead of being taken from
        // the image.
        setBounds( 90, 1108, 88, 88);
        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if ((state == 1) ){
                    sprite.setTexture(select);
                    Head.headSrc = headSrc;
                    state = 3;

                }
                return true;
            }
        });
    }



    @Override
    public void act(float delta) {
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        // No ownership check is needed here, because this head is never locked.
        if (!Head.headSrc.equals(headSrc)   && (state != 1)){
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
