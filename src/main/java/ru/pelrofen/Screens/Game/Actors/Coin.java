/*
 * A coin waits above the top of the screen and first appears 2 seconds after its first act,
 * centered horizontally at a random height. When the head overlaps it, cost is added to the head's
 * money, the coin hides, and it comes back 5 to 7.5 seconds later at a new height. Each pickup
 * raises cost by one, so the n-th coin is worth n. The coin is moved and drawn only while useable.
 */
package ru.pelrofen.Screens.Game.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;

import ru.pelrofen.Main;

public class Coin extends Actor implements Disposable {

    private float posX, posY;
    private float width, height;
    private Texture texture;
    private Sprite sprite;

    private Head head;
    private Sound pickupSound;
    private boolean useable = false;
    private int start = 1; //Используется лишь для появления монеты через пару секунд после старта
    private int cost = 1;

    public Coin(Head head){
        this.head = head;
        texture = new Texture("coin.gif");
        sprite = new Sprite(texture);
        width = texture.getWidth()*Main.widthCoef;
        height = texture.getHeight()*Main.heightCoef;
        // Screen width 1080 with a 40-pixel texture at coefficient 1 gives x = 540 - 20 = 520.
        posX = Gdx.graphics.getWidth()/2 - (texture.getWidth()/2)*Main.widthCoef;
        // It starts above the visible area so it cannot be seen or touched before the first timer
        // fires.
        posY = Gdx.graphics.getHeight() + texture.getHeight() + 10;
        pickupSound = Gdx.audio.newSound(Gdx.files.internal("sounds/pickupCoin.wav"));

        setBounds(posX, posY, width, height);
    }

    @Override
    public void act(float delta) {
        //Появление монеты в начале раунда
        if(start == 1){
            start = 0;
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    // MathUtils.random(int, int) includes both ends, so y is from 50 to the screen
                    // height minus 60.
                    posY = MathUtils.random(50, Gdx.graphics.getHeight()-60);
                    useable = true;
                }
            }, 2f, 0, 0);
        }

        //Подбор монеты
        Rectangle rect = new Rectangle(head.getPosX(), head.getPosY(), head.getWidth(), head.getHeight());
        // The sprite rectangle is not updated while the coin is hidden. The useable flag is what
        // stops a pickup during that time.
        if(sprite.getBoundingRectangle().overlaps(rect) && useable){
            pickupSound.play();
            // It is cleared at once, so the overlap in the next frames cannot pay out again before
            // the timer fires.
            useable = false;
            head.setCurMoney(head.getCurMoney()+cost);
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    posY = MathUtils.random(50, Gdx.graphics.getHeight()-60);
                    useable = true;
                }
            }, 5+MathUtils.random(2.5f), 0, 0);
            // Cost rises after payment, so three pickups give 1 + 2 + 3 = 6 coins.
            cost++;

        }

        if(useable) {
            setPosition(posX, posY);
            sprite.setBounds(getX(), getY(), getWidth(), getHeight());
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(useable) sprite.draw(batch);
    }

    @Override
    public void dispose() {
        texture.dispose();
        pickupSound.dispose();
    }
}
