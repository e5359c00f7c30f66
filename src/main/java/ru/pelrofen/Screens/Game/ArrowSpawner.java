/*
 * Schedules arrows on libGDX's shared Timer while Main.gameState is 2. One task adds Arrow(head,
 * 1) at 2, 4 and 6 seconds, and another adds Arrow(head, -1) at 9, 11 and 13 seconds. From 17
 * seconds, an endless task runs every 3 seconds: it adds Arrow(head, 1) and then schedules one
 * Arrow(head, -1) 0.5 to 1 seconds later.
 */
package ru.pelrofen.Screens.Game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;

import ru.pelrofen.Main;
import ru.pelrofen.Screens.Game.Actors.Arrow;
import ru.pelrofen.Screens.Game.Actors.Head;

public class ArrowSpawner {
	private Stage stage;
	private Head head;

	public ArrowSpawner(final Stage stage, final Head head) {
		this.stage = stage;
		this.head = head;

		Timer.schedule(new Timer.Task(){

			@Override
			public void run() {
				if(Main.gameState == 2){
					stage.addActor(new Arrow(head, 1));
				}else{
					// Clearing the shared instance cancels every pending task, including the other
					// spawners', so leaving state 2 stops all spawning.
					Timer.instance().clear();
				}
			}
		}, 2, 2, 2);
		Timer.schedule(new Timer.Task(){

			@Override
			public void run() {
				if(Main.gameState == 2){
					stage.addActor(new Arrow(head, -1));
				}else{
					Timer.instance().clear();
				}
			}
		}, 9, 2, 2);
		Timer.schedule(new Timer.Task(){

			@Override
			public void run() {
				if(Main.gameState == 2){
					stage.addActor(new Arrow(head, 1));
				}else{
					Timer.instance().clear();
					return;
				}

				// One random delay is drawn per cycle and used once, because the repeat count is
				// 0.
				final float delay = MathUtils.random(0.5f,1);
				Timer.schedule(new Timer.Task() {
					@Override
					public void run() {
						if(Main.gameState == 2){
							stage.addActor(new Arrow(head, -1));
						}else{
							Timer.instance().clear();
						}
					}
				}, delay, delay, 0);
			}
		}, 17, 3);
	}
}
