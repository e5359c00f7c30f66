/*
 * Main game object that connects shared static state, saved stats and the ad callbacks. create
 * loads saved currency, skins, best score and purchase flags into Head's static fields, or writes
 * defaults on the first run. It then computes screen scale factors and opens the menu. Each frame,
 * render reads the static gameState and gameLoseCount to show or hide the banner and to request an
 * interstitial after five losses. It also saves once each time the game enters state 1 or 3.
 */
package ru.pelrofen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import ru.pelrofen.Screens.Game.Actors.Head;
import ru.pelrofen.Screens.Menu.MenuScreen;

public class Main extends Game {
	private AdHandler handler;
	public boolean flagSave = false;
	/**
	 * Screen size divided by an 800x1280 reference; for example, a 1080-pixel-wide screen gives
	 * widthCoef 1.35.
	 */
	public static float widthCoef,heightCoef;

	public static int loseScore = 0;
	public static int gameState = 1;
	public static int gameLoseCount = 0;

	public Main(AdHandler handler) {
		super();
		this.handler = handler;
	}

	@Override
	public void create () {
		Preferences pref = Gdx.app.getPreferences("stats");

		// If any of the three skin names is missing, the current Head defaults are written instead
		// of loaded.
		if (pref.getString("HeadSrc") != "" && pref.getString("BgSrc") != "" && pref.getString("ArrowSrc") != ""){
			Head.allMoney = pref.getInteger("AllMoney");
			Head.headSrc = pref.getString("HeadSrc");
			Head.bgSrc = pref.getString("BgSrc");
			Head.arrowSrc = pref.getString("ArrowSrc");
			Head.bestScore = pref.getInteger("BestScore");
			String temp = pref.getString("HeadsData");
			// Each character stands for one item: '0' means not bought, anything else means
			// bought. For example, "101" marks heads 0 and 2 as bought.
			for (int i = 0; i < temp.length(); i++){
				if (temp.charAt(i) == '0'){
					Head.boughtHeads[i] = false;
				}else{
					Head.boughtHeads[i] = true;
				}
			}
			temp = pref.getString("BgsData");
			for (int i = 0; i < temp.length(); i++){
				if (temp.charAt(i) == '0'){
					Head.boughtBgs[i] = false;
				}else{
					Head.boughtBgs[i] = true;
				}
			}
			temp = pref.getString("ArrowsData");
			for (int i = 0; i < temp.length(); i++){
				if (temp.charAt(i) == '0'){
					Head.boughtArrows[i] = false;
				}else{
					Head.boughtArrows[i] = true;
				}
			}
		}else{
			pref.putInteger("AllMoney",Head.allMoney);
			pref.putString("HeadSrc",Head.headSrc);
			pref.putString("BgSrc",Head.bgSrc);
			pref.putString("ArrowSrc",Head.arrowSrc);
			pref.putInteger("BestScore",Head.bestScore);
			String temp = "";
			// A first run stores one '0' per item, so the strings have the same length as the
			// counts that save() later writes.
			for (int i = 0; i < Head.headCount; i++){
				temp += "0";
			}
			String temp1 = "";
			for (int i = 0; i < Head.bgsCount; i++){
				temp1 += "0";
			}
			String temp2 = "";
			for (int i = 0; i < Head.arrowsCount; i++){
				temp2 += "0";
			}
			pref.putString("HeadsData",temp);
			pref.putString("BgsData",temp1);
			pref.putString("ArrowsData",temp2);
			pref.flush();
		}

		widthCoef = Gdx.graphics.getWidth()/800f;
		heightCoef = Gdx.graphics.getHeight()/1280f;

		setScreen(new MenuScreen(this));

	}

	@Override
	public void render () {
		if(gameState == 3){
			// Runs every frame, so the launcher receives a show or hide message on every frame,
			// not only when the state changes.
			handler.showAds(true);
		}else {
			handler.showAds(false);
		}

		// Resetting to zero right after the request means one interstitial is asked for per five
		// losses, not one per frame.
		if(gameLoseCount >= 5){
			handler.showInter();
			gameLoseCount = 0;
		}

		// flagSave limits saving to one write per entry into state 1 or 3. States 2 or 4 clear it
		// so the next entry saves again.
		if((gameState == 3 || gameState == 1) && !flagSave){
			flagSave = true;
			save();
		}
		if((gameState == 2 || gameState == 4) && flagSave){
			flagSave = false;
		}
		super.render();
	}

	@Override
	public void dispose () {
		super.dispose();
	}

	public void save(){
		Preferences pref = Gdx.app.getPreferences("stats");

		pref.putInteger("AllMoney",Head.allMoney);
		pref.putString("HeadSrc",Head.headSrc);
		pref.putString("BgSrc",Head.bgSrc);
		pref.putString("ArrowSrc",Head.arrowSrc);
		pref.putInteger("BestScore",Head.bestScore);
		String temp = "";
		for (int i = 0; i < Head.headCount; i++){
			// Encodes purchases in the same format that create reads back; for example, flags
			// {true,false,true} give "101".
			if (Head.boughtHeads[i] == true)temp = temp + "1"; else temp = temp + "0";
		}
		pref.putString("HeadsData",temp);
		temp = "";
		for (int i = 0; i < Head.bgsCount; i++){
			if (Head.boughtBgs[i] == true)temp = temp + "1"; else temp = temp + "0";
		}
		pref.putString("BgsData",temp);
		temp = "";
		for (int i = 0; i < Head.arrowsCount; i++){
			if (Head.boughtArrows[i] == true)temp = temp + "1"; else temp = temp + "0";
		}
		pref.putString("ArrowsData",temp);
		pref.flush();
	}

	@Override
	public void pause() {
		// Saves before the app is paused, because the process may be stopped without returning to
		// state 1 or 3.
		save();
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}
}
