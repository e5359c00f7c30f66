/*
 * Runs the shop screen. show builds a stage over a 720×1280 StretchViewport, fills it with the
 * background, the menu button, the money text and three groups of fifteen tiles, and routes input
 * to it. Each frame, render clears the screen, advances every actor and draws the stage. hide
 * tears all of this down through dispose, so show must run before hide or dispose, and every visit
 * to the shop builds fresh actors. Actors draw in the order they were added, so the background
 * added first stays behind the rest.
 */
package ru.pelrofen.Screens.Shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Shop.Arrows.BlackArrow;
import ru.pelrofen.Screens.Shop.Arrows.BlueArrow;
import ru.pelrofen.Screens.Shop.Arrows.GreenArrow;
import ru.pelrofen.Screens.Shop.Arrows.LimeArrow;
import ru.pelrofen.Screens.Shop.Arrows.OrangeArrow;
import ru.pelrofen.Screens.Shop.Arrows.PblueArrow;
import ru.pelrofen.Screens.Shop.Arrows.PinkArrow;
import ru.pelrofen.Screens.Shop.Arrows.PonyArrow;
import ru.pelrofen.Screens.Shop.Arrows.PorangeArrow;
import ru.pelrofen.Screens.Shop.Arrows.PpinkArrow;
import ru.pelrofen.Screens.Shop.Arrows.PredArrow;
import ru.pelrofen.Screens.Shop.Arrows.RedArrow;
import ru.pelrofen.Screens.Shop.Arrows.SkyArrow;
import ru.pelrofen.Screens.Shop.Arrows.StandartArrow;
import ru.pelrofen.Screens.Shop.Arrows.YellowArrow;
import ru.pelrofen.Screens.Shop.Bgs.BedrockBg;
import ru.pelrofen.Screens.Shop.Bgs.BrickBg;
import ru.pelrofen.Screens.Shop.Bgs.DiamondBlockBg;
import ru.pelrofen.Screens.Shop.Bgs.DiamondOreBg;
import ru.pelrofen.Screens.Shop.Bgs.EmeraldBlockBg;
import ru.pelrofen.Screens.Shop.Bgs.EmeraldOreBg;
import ru.pelrofen.Screens.Shop.Bgs.GrassBg;
import ru.pelrofen.Screens.Shop.Bgs.IronBlockBg;
import ru.pelrofen.Screens.Shop.Bgs.IronOreBg;
import ru.pelrofen.Screens.Shop.Bgs.LapisBg;
import ru.pelrofen.Screens.Shop.Bgs.PlankBg;
import ru.pelrofen.Screens.Shop.Bgs.RedstoneBlockBg;
import ru.pelrofen.Screens.Shop.Bgs.RedstoneOreBg;
import ru.pelrofen.Screens.Shop.Bgs.SandBg;
import ru.pelrofen.Screens.Shop.Bgs.StandartBg;
import ru.pelrofen.Screens.Shop.Heads.Blaze;
import ru.pelrofen.Screens.Shop.Heads.Cow;
import ru.pelrofen.Screens.Shop.Heads.Creeper;
import ru.pelrofen.Screens.Shop.Heads.Dragon;
import ru.pelrofen.Screens.Shop.Heads.Enderman;
import ru.pelrofen.Screens.Shop.Heads.Ghast;
import ru.pelrofen.Screens.Shop.Heads.Sheep;
import ru.pelrofen.Screens.Shop.Heads.Skelet;
import ru.pelrofen.Screens.Shop.Heads.Snowman;
import ru.pelrofen.Screens.Shop.Heads.Spider;
import ru.pelrofen.Screens.Shop.Heads.Squid;
import ru.pelrofen.Screens.Shop.Heads.Standart;
import ru.pelrofen.Screens.Shop.Heads.Villager;
import ru.pelrofen.Screens.Shop.Heads.Witcher;
import ru.pelrofen.Screens.Shop.Heads.Zombie;

public class ShopScreen implements Screen {
    private Main main;

    /**
     * The stage owns its own batch, separate from the batch field, and every actor here is drawn
     * through it.
     */
    private Stage stage;
    private SpriteBatch batch;
    private OrthographicCamera camera;

    private ShopScreenBg shopScreenBg;
    private ShopScreenBtnMenu shopScreenBtnMenu;
    private MoneyText moneyText;

    /**
     * There is one field per tile so that show can build and add each one. In dispose the tiles
     * are reached again only through the stage's actor list.
     */
    private Standart standart;
    private Creeper creeper;
    private Zombie zombie;
    private Skelet skelet;
    private Spider spider;
    private Enderman enderman;
    private Sheep sheep;
    private Cow cow;
    private Ghast ghast;
    private Villager villager;
    private Blaze blaze;
    private Squid squid;
    private Snowman snowman;
    private Witcher witcher;
    private Dragon dragon;

    private StandartBg standartBg;
    private GrassBg grassBg;
    private BrickBg brickBg;
    private PlankBg plankBg;
    private SandBg sandBg;
    private IronOreBg ironOreBg;
    private IronBlockBg ironBlockBg;
    private LapisBg lapisBg;
    private RedstoneBlockBg redstoneBlockBg;
    private RedstoneOreBg redstoneOreBg;
    private EmeraldOreBg emeraldOreBg;
    private EmeraldBlockBg emeraldBlockBg;
    private DiamondOreBg diamondOreBg;
    private DiamondBlockBg diamondBlockBg;
    private BedrockBg bedrockBg;

    private StandartArrow standartArrow;
    private RedArrow redArrow;
    private GreenArrow greenArrow;
    private BlueArrow blueArrow;
    private PinkArrow pinkArrow;
    private YellowArrow yellowArrow;
    private BlackArrow blackArrow;
    private LimeArrow limeArrow;
    private PonyArrow ponyArrow;
    private OrangeArrow orangeArrow;
    private PorangeArrow porangeArrow;
    private PblueArrow pblueArrow;
    private PredArrow predArrow;
    private PpinkArrow ppinkArrow;
    private SkyArrow skyArrow;


    public ShopScreen(Main main) {
        this.main = main;
    }

    @Override
    public void show() {
        camera = new OrthographicCamera();
        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);
        // 720×1280 is the world size that every actor's coordinates use. StretchViewport scales it
        // to fill the window without keeping the aspect ratio, so drawing and touches share one
        // mapping.
        stage = new Stage(new StretchViewport(720, 1280));

        shopScreenBg = new ShopScreenBg(main);
        shopScreenBtnMenu = new ShopScreenBtnMenu(main);
        moneyText = new MoneyText(main);

        // Added first, so it is drawn under the menu button, the text and all the tiles.
        stage.addActor(shopScreenBg);
        stage.addActor(shopScreenBtnMenu);
        stage.addActor(moneyText);

        // The default head is built without main, while every other head is given main.
        standart = new Standart();
        creeper = new Creeper(main);
        zombie = new Zombie(main);
        skelet = new Skelet(main);
        spider = new Spider(main);
        enderman = new Enderman(main);
        sheep = new Sheep(main);
        cow = new Cow(main);
        ghast = new Ghast(main);
        villager = new Villager(main);
        blaze = new Blaze(main);
        squid = new Squid(main);
        snowman = new Snowman(main);
        witcher = new Witcher(main);
        dragon = new Dragon(main);

        standartBg = new StandartBg();
        // Each background after StandartBg gets an int, its own name string and an index. The
        // index runs from 0 to 13 in this group, while StandartBg takes no arguments.
        grassBg = new GrassBg(20, "grassBg", 0);
        brickBg = new BrickBg(40, "brickBg", 1);
        plankBg = new PlankBg(60, "plankBg", 2);
        sandBg = new SandBg(80, "sandBg", 3);
        ironOreBg = new IronOreBg(80, "ironOreBg", 4);
        ironBlockBg = new IronBlockBg(100, "ironBlockBg", 5);
        lapisBg = new LapisBg(100, "lapisBg", 6);
        redstoneOreBg = new RedstoneOreBg(120, "redstoneOreBg", 7);
        redstoneBlockBg = new RedstoneBlockBg(150, "redstoneBlockBg", 8);
        emeraldOreBg = new EmeraldOreBg(150, "emeraldOreBg", 9);
        emeraldBlockBg = new EmeraldBlockBg(200, "emeraldBlockBg", 10);
        diamondOreBg = new DiamondOreBg(250, "diamondOreBg", 11);
        diamondBlockBg = new DiamondBlockBg(500, "diamondBlockBg", 12);
        bedrockBg = new BedrockBg(3000, "bedrockBg", 13);

        // Arrows follow the same pattern: StandartArrow takes no arguments, and the rest take an
        // int, their name and an index from 0 to 13 that restarts in this group.
        standartArrow = new StandartArrow();
        redArrow = new RedArrow(40, "redArrow", 0);
        greenArrow = new GreenArrow(45, "greenArrow", 1);
        blueArrow = new BlueArrow(45, "blueArrow", 2);
        pinkArrow = new PinkArrow(45, "pinkArrow", 3);
        yellowArrow = new YellowArrow(100, "yellowArrow", 4);
        blackArrow = new BlackArrow(100, "blackArrow", 5);
        limeArrow = new LimeArrow(100, "limeArrow", 6);
        ponyArrow = new PonyArrow(100, "ponyArrow", 7);
        orangeArrow = new OrangeArrow(100, "orangeArrow", 8);
        porangeArrow = new PorangeArrow(200, "porangeArrow", 9);
        pblueArrow = new PblueArrow(200, "pblueArrow", 10);
        predArrow = new PredArrow(200, "predArrow", 11);
        ppinkArrow = new PpinkArrow(200, "ppinkArrow", 12);
        skyArrow = new SkyArrow(1500, "skyArrow", 13);


        // Heads are added before backgrounds and arrows. Where tiles overlap, the later groups
        // draw on top and are hit first by touches.
        stage.addActor(standart);
        stage.addActor(creeper);
        stage.addActor(zombie);
        stage.addActor(skelet);
        stage.addActor(spider);
        stage.addActor(enderman);
        stage.addActor(sheep);
        stage.addActor(cow);
        stage.addActor(ghast);
        stage.addActor(villager);
        stage.addActor(blaze);
        stage.addActor(squid);
        stage.addActor(snowman);
        stage.addActor(witcher);
        stage.addActor(dragon);

        stage.addActor(standartBg);
        stage.addActor(grassBg);
        stage.addActor(brickBg);
        stage.addActor(plankBg);
        stage.addActor(sandBg);
        stage.addActor(ironOreBg);
        stage.addActor(ironBlockBg);
        stage.addActor(lapisBg);
        stage.addActor(redstoneOreBg);
        stage.addActor(redstoneBlockBg);
        stage.addActor(emeraldOreBg);
        stage.addActor(emeraldBlockBg);
        stage.addActor(diamondOreBg);
        stage.addActor(diamondBlockBg);
        stage.addActor(bedrockBg);

        stage.addActor(standartArrow);
        stage.addActor(redArrow);
        stage.addActor(greenArrow);
        stage.addActor(blueArrow);
        stage.addActor(pinkArrow);
        stage.addActor(yellowArrow);
        stage.addActor(blackArrow);
        stage.addActor(limeArrow);
        stage.addActor(ponyArrow);
        stage.addActor(orangeArrow);
        stage.addActor(porangeArrow);
        stage.addActor(pblueArrow);
        stage.addActor(predArrow);
        stage.addActor(ppinkArrow);
        stage.addActor(skyArrow);

        // Set last, once the stage holds every actor. Without it, none of the stage's listeners
        // receive touches.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {
        // Clears the previous frame to black with zero alpha before the stage draws.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.setProjectionMatrix(camera.combined);

        // act() without arguments uses the frame's delta time capped at 1/30 s, so a long stall
        // does not make actors jump by a large step.
        stage.act();
        // Applies the viewport's camera and draws the actors in the order they were added.
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 720×1280 world, so its lower-left corner stays
        // at the window's lower-left after a resize.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Tears the screen down whenever it stops showing. The fields keep references to disposed
        // objects until show replaces them.
        dispose();
    }

    /**
     * Game.setScreen only calls hide(), which calls this; show() builds everything again. The tiles'
     * textures go with the batch and the stage.
     */
    @Override
    public void dispose() {
        // Only the root's direct children are visited, and only those implementing Disposable are
        // freed. This runs before stage.dispose because that call clears the actor list.
        for (Actor actor : stage.getActors()) if (actor instanceof Disposable) ((Disposable) actor).dispose();
        batch.dispose();
        // Stage.dispose also removes all actors and frees the batch the stage created for itself.
        stage.dispose();
    }
}
