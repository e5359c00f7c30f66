/*
 * Draws one shop tile at (90, 665) for buying and choosing a game background. The constructor
 * derives a state from Head.boughtBgs and Head.bgSrc and loads the matching image. Touches buy the
 * tile from Head.allMoney or select an owned one by writing its path to Head.bgSrc. act() watches
 * Head.bgSrc and reverts the tile to unselected when a different tile has been chosen.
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

public class IronOreBg extends Actor implements Disposable {

    private int state;
    private boolean bought = false;

    private int price;
    private String name;
    private String innerSrc;
    private String bgSrc;

    Texture unselect;
    Texture select;

    private Texture texture;
    private Sprite sprite;

    public IronOreBg(int price, String name, int number){
        this.price = price;
        this.name = name;
        this.innerSrc = "bgs/"+name;
        // Full path stored in Head.bgSrc when chosen; comparing against it is how every tile knows
        // whether it is the active one.
        this.bgSrc = "shopScreen/bgs/gameTextures/" + name + ".png";

        // The unselected and selected images are loaded once here so touches and act() only swap
        // textures instead of loading files.
        this.unselect = new Texture("shopScreen/"+innerSrc+"1.png");
        this.select = new Texture("shopScreen/"+innerSrc+"3.png");

        if(Head.boughtBgs[number]) bought = true;

        // Unbought takes priority; an owned tile starts selected only if its path equals
        // Head.bgSrc.
        if(!bought){
            state = 2;
        }else if(bought && (!Head.bgSrc.equals(bgSrc))){
            state = 1;
        }else{
            state = 3;
        }

        if(state == 1) sprite = new Sprite(texture = new Texture("shopScreen/"+innerSrc+"1.png"));
        if(state == 2) sprite = new Sprite(texture = new Texture("shopScreen/"+innerSrc+"2.png"));
        if(state == 3) sprite = new Sprite(texture = new Texture("shopScreen/"+innerSrc+"3.png"));

        setBounds(90, 665,texture.getWidth(),texture.getHeight());

        addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Selecting an owned tile costs nothing; other tiles notice the new Head.bgSrc in
                // their own act() and switch to state 1.
                if(state == 1 && bought){
                    sprite.setTexture(select);
                    Head.bgSrc = bgSrc;
                    state = 3;
                }
                if((state == 2) && (Head.allMoney >= price)){
                    Head.allMoney -= price;

                    sprite.setTexture(select);
                    Head.bgSrc = bgSrc;
                    state = 3;
                    bought = true;
                    Head.boughtBgs[number] = true;
                }

                // Returning true claims the touch even when neither branch ran, for example when
                // money is short.
                return true;
            }
        });
    }

    @Override
    public void act(float delta) {
        sprite.setBounds(getX(),getY(),getWidth(),getHeight());

        if((!Head.bgSrc.equals(bgSrc)) && bought && state != 1){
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
