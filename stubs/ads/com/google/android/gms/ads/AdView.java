// Stand-in for the ads SDK's banner view (the SDK is not served here, and no ad server is reached):
// a plain grey strip that appears once its load completes, on the main thread's next turn.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
            setMinimumHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
            setBackgroundColor(Color.GRAY);
        });
    }
}
