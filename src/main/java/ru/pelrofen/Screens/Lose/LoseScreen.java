/*
 * Builds the lose screen when it is shown: a batch that draws bgLose.png stretched to the window,
 * and a stage with the score text, a play button and the shop's menu button. Rendering draws the
 * background first and then the stage. Hiding the screen disposes every Disposable actor, then the
 * batch, the texture and the stage.
 */
package ru.pelrofen.Screens.Lose;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Menu.PlayBtn;
import ru.pelrofen.Screens.Shop.ShopScreenBtnMenu;

/**
 * Shown after a death: the round's score and the best score over a background, a button to play
 * again and one back to the menu.
 */
public class LoseScreen implements Screen {
    private Main main;

    private Stage stage;
    private SpriteBatch batch;
    private Texture bg;

    private ScoreText scoreText;
    private PlayBtn playBtn;
    private ShopScreenBtnMenu menuBtn;

    public LoseScreen(Main main) {
        this.main = main;
    }

    @Override
    public void show() {
        batch = new SpriteBatch();
        stage = new Stage();
        bg = new Texture("bgLose.png");

        scoreText = new ScoreText(main);
        // This is the menu's own PlayBtn, so its touch-up sets gameState to 2 and starts a new
        // GameScreen from here as well.
        playBtn = new PlayBtn(main);
        // This stage measures in screen pixels, so the button's y of 60 is scaled by
        // Main.heightCoef, just as PlayBtn scales its own y.
        menuBtn = new ShopScreenBtnMenu(main);
        // The shop places this button in its 720-wide space; here it is centred on the screen.
        menuBtn.setPosition(Gdx.graphics.getWidth() / 2 - menuBtn.getWidth() / 2, 60 * Main.heightCoef);

        stage.addActor(scoreText);
        stage.addActor(playBtn);
        stage.addActor(menuBtn);

        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        batch.draw(bg, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();

        // The stage is drawn after the background batch has ended, so the scores and buttons show
        // over the image.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        dispose();
    }

    @Override
    public void dispose() {
        // Actors must be disposed before stage.dispose empties the list this loop walks.
        for (Actor actor : stage.getActors()) if (actor instanceof Disposable) ((Disposable) actor).dispose();
        batch.dispose();
        bg.dispose();
        stage.dispose();
    }
}
