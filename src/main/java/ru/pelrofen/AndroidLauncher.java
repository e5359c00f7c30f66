/*
 * Runs the game inside a full-screen activity whose layout holds the game view with a banner ad
 * over it, and implements AdHandler for the game. showAds and showInter only post message codes to
 * handler, because the game calls them from its render loop rather than the UI thread.
 * handleMessage then changes the banner's visibility or tries to show the interstitial. The
 * interstitial is loaded at startup, and again after each close or whenever a show attempt finds
 * it not loaded.
 */
package ru.pelrofen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidLauncher extends AndroidApplication implements AdHandler {
	public static final String TAG = "AndroidLauncher";

	/**
	 * Message codes passed through handler; each case in handleMessage must match one of these
	 * values.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;
	private final int SHOW_INTER = 2;

	private final String AD_BANER = "ca-app-pub-0000000000000000/0000000000";
	private final String AD_INTERSTITIAL = "ca-app-pub-0000000000000000/1111111111";
	private final String AD_ID = "pub-0000000000000000";
	private InterstitialAd interstitialAd;
	protected AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		RelativeLayout layout = new RelativeLayout(this);

		// Window features must be requested before setContentView, which is why the content view
		// is set only at the end of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// The game view is added first, so the banner added later sits above it in the layout's
		// stacking order.
		View gameView = initializeForView(new Main(this), config);
		layout.addView(gameView);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_INTERSTITIAL);

		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_BANER);

		AdRequest.Builder builder = new AdRequest.Builder();

		// With no alignment rules, the banner is placed at the layout's top-left corner.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(adView,params);
		adView.loadAd(builder.build());
		interstitialAd.loadAd(builder.build());

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {}

			@Override
			public void onAdClosed() {
				// An interstitial that has been shown cannot be shown again, so closing it starts
				// loading the next one.
				preloadInter();
			}

			@Override
			public void onAdOpened() {}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}
		});

		setContentView(layout);
	}

	/**
	 * Created when the activity is constructed, so it is bound to the main thread, where the ad
	 * views may be touched.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message message){
			switch (message.what){
				case HIDE_ADS:
					adView.setVisibility(View.GONE);
					break ;
				case SHOW_ADS:
					adView.setVisibility(View.VISIBLE);
					break ;
				case SHOW_INTER:
					loadShowInter();
					break ;
			}
		}
	};

	@Override
	public void showAds(boolean show) {
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void showInter() {
		handler.sendEmptyMessage(SHOW_INTER);
	}

	public void loadShowInter(){
		if(interstitialAd.isLoaded()){
			// A loaded ad is shown only while the game is still in state 3. If the state has
			// changed by the time the message runs, the ad stays loaded for a later request.
			if(Main.gameState == 3){
				interstitialAd.show();
			}
		}else{
			preloadInter();
		}
	}
	public void preloadInter(){
		AdRequest.Builder builder = new AdRequest.Builder();
		interstitialAd.loadAd(builder.build());
	}
}
