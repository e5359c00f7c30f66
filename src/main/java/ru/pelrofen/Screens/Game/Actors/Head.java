package ru.pelrofen.Screens.Game.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;

/**
 * The player's head. Its static fields hold selections, purchases and results shared across
 * screens, and they outlive any single Head.
 */
public class Head extends Actor implements Disposable {
        
    public static int headCount = 14; //Кл-во скинов
    public static int bgsCount = 14; //Кл-во фонов
    public static int arrowsCount = 14;
    public static int bestScore = 0; //Лучший результат за игровую сессию
    public static int allMoney = 10000; //Общее кол-во монет игрока
    public static String headSrc = "headSprite.png"; //Строка с путем к выбранному скину
    public static String bgSrc = "bgPlayState.png"; //Строка с путем к выбранному фону
    public static String arrowSrc = "arrowSprite"; //Строка с путем к выбранному скину стрелы
    /**
     * Sized once from the counts at class load, so changing the counts later does not resize them.
     * All entries start false.
     */
    public static boolean[] boughtHeads = new boolean[headCount]; //Массив отображающий открыты ли соотв. скины
    public static boolean[] boughtBgs = new boolean[bgsCount]; //Массив отображающий открыты ли соотв. фоны
    public static boolean[] boughtArrows = new boolean[arrowsCount];
    public static int deadScore = 0; //Сколько очков было набрано на момент смерти, чтобы сразу же отрисовать на экране поражения
    /**
     * Static and not reset by the constructor, so a new Head sees whatever value is current.
     */
    public static boolean dead = false; //При столкновении со стрелой или шипами становится true

    private Main main;

    private Texture texture, deathTexture;
    private Sprite sprite;
    private float posX, posY;
    private float width, height;
    private float gravity;
    private float speed;
    private int curScore;
    private int curMoney;
    private Sound jumpSound;


    public Head(Main main){
        this.main = main;
        //Анимация головы осуществляется с помощью свой-ва gravity, которое является постоянным ускорением;
        gravity = 0.4f;
        // Positive speed moves the head down, negative moves it up.
        speed = 0.0f;
        curScore = 0;
        curMoney = 0;
        // headSrc is read once here, so a changed skin applies to the next Head.
        texture = new Texture(headSrc);
        deathTexture = new Texture("deathHead.png");
        sprite = new Sprite(texture);
        jumpSound = Gdx.audio.newSound( Gdx.files.internal("sounds/jump.wav") );
        width = texture.getWidth()*Main.widthCoef;
        height = texture.getHeight()*Main.heightCoef;
        posX = (Gdx.graphics.getWidth()/2)-(width/2);
        // Starts 70 px (unscaled) below the top edge.
        posY = (Gdx.graphics.getHeight()-height-70);
        setBounds(posX, posY, width, height);
    }

    @Override
    public void act(float delta) {
        //Скорость меняется в методе setSpeed()
        posY -= speed;
        speed += gravity;
        setPosition(posX, posY);
        sprite.setBounds(getX(), getY(), getWidth(), getHeight());

        //При смерти используется одна текстура, а в остальном другая
        if(sprite.getTexture() != deathTexture && dead) sprite.setTexture(deathTexture);
        // Texture differs and not dead, so the skin comes back once dead is cleared.
        if(sprite.getTexture() != texture && !dead) sprite.setTexture(texture);

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }

    @Override
    public float getWidth(){
        return width;
    }

    @Override
    public float getHeight(){
        return height;
    }

    public float getPosX(){
        return posX;
    }

    public float getPosY(){
        return posY;
    }

    public int getCurScore() {
        return curScore;
    }

    public void setCurScore(int curScore){
        this.curScore = curScore;
    }

    public void setCurMoney(int curMoney){
        this.curMoney = curMoney;
    }

    public int getCurMoney(){
        return curMoney;
    }

    //Установка скорости прыжка с проигрыванием звука прыжка
    public void setSpeed(float speed){
        jumpSound.play();
        this.speed = speed;
    }

    public Main getMain(){
        return main;
    }

    @Override
    public void dispose() {
        texture.dispose();
        deathTexture.dispose();
        jumpSound.dispose();
    }

}
