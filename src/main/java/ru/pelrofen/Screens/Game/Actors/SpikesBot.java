/*
 * A fixed strip of spikes along the bottom of the screen that kills the head on contact. Its act
 * only tests the head's rectangle against the sprite's rectangle. On the first hit while alive it
 * plays the death sound and stores the score, best score and money in Head's static fields. A
 * one-shot timer then opens LoseScreen after 1.2 seconds.
 */
package ru.pelrofen.Screens.Game.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Lose.LoseScreen;

public class SpikesBot extends Actor implements Disposable {

    private Head head;

    private float posX, posY;
    private float height, width;
    private Texture texture;
    private Sprite sprite;
    private Sound deathSound;

    public SpikesBot(Head head){

        this.head = head;
        posX = 0;
        posY = 0;
        texture = new Texture("spikesBot.png");
        // The width is the full screen width, so the texture is stretched across the floor
        // whatever its size.
        width = Gdx.graphics.getWidth();
        height = texture.getHeight()*Main.heightCoef;
        sprite = new Sprite(texture);
        deathSound = Gdx.audio.newSound(Gdx.files.internal("sounds/death.wav"));

        setBounds(posX, posY, width, height);
    }

    @Override
    public void act(float delta) {

        //Смерть при столкновении с шипами, также учитываются лучший и текущий результаты, переданные с помощью статических переменных из класса Head
        Rectangle rectangle = new Rectangle(head.getPosX(), head.getPosY(), head.getWidth(), head.getHeight());
        // Same death handling as Arrow and SpikesTop, so keep the three in step. The dead check
        // limits it to the first overlap while alive.
        if(sprite.getBoundingRectangle().overlaps(rectangle) && !Head.dead){
            // Each spikes and arrow object loads its own copy of the death sound.
            if(!Head.dead) deathSound.play();
            Head.dead = true;
            Head.deadScore = head.getCurScore();
            // With >=, a tie leaves bestScore at the same value.
            if(head.getCurScore() >= Head.bestScore) Head.bestScore = head.getCurScore();
            // The run's money is added to allMoney only when the head dies.
            Head.allMoney += head.getCurMoney();
            Timer.schedule(new Timer.Task(){
                @Override
                public void run() {
                    Main.gameState = 3;
                    Main.gameLoseCount++;
                    head.getMain().setScreen(new LoseScreen(head.getMain()));
                }
            }, 1.2f, 0, 0);
        }

        // The overlap test reads the sprite rectangle. Because the bounds are set after the test,
        // each test uses the bounds from the previous call.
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
