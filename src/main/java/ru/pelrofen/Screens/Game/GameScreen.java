/*
 * Builds one round each time the screen is shown. It creates a sprite batch, a background texture
 * read from Head.bgSrc, and a stage holding the head, both spike rows, the coin and the stats
 * actor. An ArrowSpawner is given the same stage and head. Each frame clears the screen, draws the
 * background stretched to the window in its own batch, then acts and draws the stage over it. A
 * touch anywhere on the stage sets the head's speed to -10. Hiding the screen disposes it, so each
 * GameScreen serves one round.
 */
package ru.pelrofen.Screens.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Game.Actors.Coin;
import ru.pelrofen.Screens.Game.Actors.GameStats;
import ru.pelrofen.Screens.Game.Actors.Head;
import ru.pelrofen.Screens.Game.Actors.SpikesBot;
import ru.pelrofen.Screens.Game.Actors.SpikesTop;

/**
 * One round: the chosen background under the head, the spikes, the coin, the score and the arrows.
 * A tap anywhere makes the head jump.
 */
public class GameScreen implements Screen {
    private Main main;

    private Stage stage;
    private SpriteBatch batch;
    private Texture bg;

    private Head head;
    private SpikesTop spikesTop;
    private SpikesBot spikesBot;
    private Coin coin;
    private GameStats gameStats;
    private ArrowSpawner arrowSpawner;

    public GameScreen(Main main) {
        this.main = main;
    }

    @Override
    public void show() {
        batch = new SpriteBatch();
        stage = new Stage();
        // Head.bgSrc is read on every show, so a background picked in the shop takes effect from
        // the next round.
        bg = new Texture(Head.bgSrc);

        // Head.dead outlives the last round, so a new round starts alive here.
        Head.dead = false;
        head = new Head(main);
        // The spikes, coin and stats are all built around this one head, the same instance the tap
        // listener and the spawner act on.
        spikesTop = new SpikesTop(head);
        spikesBot = new SpikesBot(head);
        coin = new Coin(head);
        gameStats = new GameStats(head);

        stage.addActor(head);
        stage.addActor(spikesTop);
        stage.addActor(spikesBot);
        stage.addActor(coin);
        stage.addActor(gameStats);

        arrowSpawner = new ArrowSpawner(stage, head);

        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A negative speed lifts the head; RoundTest.tapJumps checks that posY rises
                // within 0.1 s of a tap.
                head.setSpeed(-10);
                // Returning true marks the touch as handled by this listener.
                return true;
            }
        });

        // Until this call, the stage of the previous screen still receives the touches.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        // The background batch ends before stage.draw, so every actor appears on top of the
        // background.
        batch.draw(bg, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();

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
        // Screens change through hide, so each screen frees its textures and sounds as it is left;
        // MenuTest counts managed textures to check this.
        dispose();
    }

    @Override
    public void dispose() {
        // The actors are freed before stage.dispose, because that call clears the actor list this
        // loop reads.
        for (Actor actor : stage.getActors()) if (actor instanceof Disposable) ((Disposable) actor).dispose();
        batch.dispose();
        bg.dispose();
        stage.dispose();
    }
}
