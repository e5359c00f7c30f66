/*
 * Shows the menu. Each show builds a fresh stage with the play and shop buttons and gives it the
 * input. Each frame acts and draws that stage, and hiding the screen disposes the buttons'
 * textures and sounds before the stage itself.
 */
package ru.pelrofen.Screens.Menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;

import ru.pelrofen.Main;

/**
 * Menu screen: the play button and the shop button on one stage.
 */
public class MenuScreen implements Screen {
    private Main main;

    private Stage stage;

    private PlayBtn playBtn;
    private ShopBtn shopBtn;

    public MenuScreen(Main main) {
        this.main = main;
    }

    @Override
    public void show() {
        stage = new Stage();

        playBtn = new PlayBtn(main);
        shopBtn = new ShopBtn(main);

        stage.addActor(playBtn);
        stage.addActor(shopBtn);

        // From here on, touches reach the buttons' listeners instead of the previous screen's
        // stage.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        // The menu has no background texture, so the clear colour is all that shows behind the
        // buttons.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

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
        // The buttons are freed first, while stage.getActors still lists them.
        for (Actor actor : stage.getActors()) if (actor instanceof Disposable) ((Disposable) actor).dispose();
        stage.dispose();
    }
}
