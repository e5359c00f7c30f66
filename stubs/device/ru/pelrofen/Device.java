// Stand-in for the phone's screen and GPU (Robolectric has no display, so libGDX's GL thread never
// draws): starts AndroidLauncher, makes its 800x1280 surface, draws frames and sends touches.
package ru.pelrofen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class Device {
    public static final int WIDTH = 800, HEIGHT = 1280;
    private static final long FRAME_NANOS = 1_000_000_000L / 60;

    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("glGetString")) {
                    return (int) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0" : "";
                }
                return method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null;
            });

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher launcher;
    private final AndroidGraphics graphics;

    /** Starts the app as a launch would, then makes the surface, which runs Main.create. */
    public Device() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
        graphics = (AndroidGraphics) launcher.getGraphics();
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
        frame();
    }

    public Main main() {
        return (Main) launcher.getApplicationListener();
    }

    /** One frame: the main thread's pending messages, then libGDX's runnables, input and render. */
    public void frame() {
        shadowOf(Looper.getMainLooper()).idle();
        graphics.onDrawFrame(GL);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Frames at about 60 a second of real time, as libGDX's timers run on real time. */
    public void run(double seconds) {
        long start = System.nanoTime(), end = start + (long) (seconds * 1e9);
        for (long next = start; next < end; next += FRAME_NANOS) {
            frame();
            long rest = next + FRAME_NANOS - System.nanoTime();
            if (rest > 0) {
                try {
                    Thread.sleep(rest / 1_000_000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /** The app goes to the background: libGDX's GL thread (here a helper thread) runs the pause. */
    public void pause() {
        AtomicBoolean paused = new AtomicBoolean();
        Thread glThread = new Thread(() -> {
            while (!paused.get()) graphics.onDrawFrame(GL);
        });
        glThread.start();
        controller.pause();
        paused.set(true);
        try {
            glThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A finger down and up at screen pixels (y from the top), each followed by a frame. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    /** The current screen's stage: every screen takes input through its own. */
    public Stage stage() {
        return (Stage) Gdx.input.getInputProcessor();
    }

    /** The first actor of that type on the current screen's stage, or null. */
    public <T extends Actor> T actor(Class<T> type) {
        for (Actor actor : stage().getActors()) {
            if (type.isInstance(actor)) return type.cast(actor);
        }
        return null;
    }
}
