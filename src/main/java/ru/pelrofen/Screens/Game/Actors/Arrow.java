/*
 * An arrow that flies horizontally across the screen at the height the head had when the arrow was
 * made. If it leaves the far edge it adds a point to the head's score and removes itself. If it
 * touches the head it ends the run. The direction picks the start side, the texture and the sign
 * of the speed. A hit writes the results into Head's static fields, then a timer switches to
 * LoseScreen after 1.2 seconds.
 */
package ru.pelrofen.Screens.Game.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Lose.LoseScreen;

public class Arrow extends Actor implements Disposable {

    private SpriteBatch batch;
    private Sprite sprite;
    private Texture texture;
    private Head head;
    private Sound deathSound;
    private float posX, posY;
    private int direction; //-1 - влево ; 1 - вправо
    private float height, width;
    private float vSpeed;

    public Arrow(Head head, int direction){
        this.head = head;
        this.direction = direction;
        deathSound = Gdx.audio.newSound(Gdx.files.internal("sounds/death.wav"));
        if(direction == 1){
            texture = new Texture(Head.arrowSrc+"Left.png");
            sprite = new Sprite(texture);
            posX = -texture.getWidth() - 10;
            posY = head.getPosY();
            // random(0.9f) gives 0 to 0.9, so the speed is 3.75 to 4.65. act adds it once per call
            // and ignores delta, so it is a distance per frame.
            vSpeed = (MathUtils.random(0.9f) + 3.75f);
        }else
        if(direction == -1){
            texture = new Texture(Head.arrowSrc+"Right.png");
            sprite = new Sprite(texture);
            posX = Gdx.graphics.getWidth() + 10;
            posY = head.getPosY();
            vSpeed = -(MathUtils.random(0.9f) + 3.75f);
        }
        // Collision and drawing both use this scaled size, not the raw texture size.
        width = texture.getWidth()*Main.widthCoef;
        height = texture.getHeight()*Main.heightCoef;
        setBounds(posX, posY, width, height);
    }

    @Override
    public void act(float delta) {
        posX += vSpeed;
        //Убирает стрелу из stage и увеличивает счетчик очков
        if(  (posX >= Gdx.graphics.getWidth() && direction == 1) || (posX <= -width && direction == -1)  ){
            // The point is awarded before removal, so each arrow that escapes scores exactly once.
            head.setCurScore(head.getCurScore()+1);
            remove();
            dispose();
        }
        setPosition(posX,posY);
        //Смерть при столкновении с головой, также учитываются лучший и текущий результаты, переданные с помощью статических переменных из класса Head
        Rectangle rect1 = new Rectangle(posX,posY,width,height);
        Rectangle rect2 = new Rectangle(head.getPosX(),head.getPosY(),head.getWidth(),head.getHeight());
        // Since dead is set below, only the first hit records results and schedules the lose
        // screen.
        if(rect1.overlaps(rect2) && !Head.dead){
            if(!Head.dead) deathSound.play();
            Head.dead = true;
            Head.deadScore = head.getCurScore();
            // Money from this run is added to allMoney only here, when the head dies.
            if(head.getCurScore() >= Head.bestScore) Head.bestScore = head.getCurScore();
            Head.allMoney += head.getCurMoney();
            // The delay is 1.2 seconds with an interval and repeat count of 0, so the task runs
            // once. It sets the game state and lose count before it shows LoseScreen.
            Timer.schedule(new Timer.Task(){
                @Override
                public void run() {
                    Main.gameState = 3;
                    Main.gameLoseCount++;
                    head.getMain().setScreen(new LoseScreen(head.getMain()));
                }
            }, 1.2f, 0, 0);
        }

        // The sprite copies the actor's bounds every frame, so what is drawn matches what was
        // tested.
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }

    @Override
    public void dispose() {
        texture.dispose();
        deathSound.dispose();
    }

}
