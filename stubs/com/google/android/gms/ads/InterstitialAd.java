// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a load finishes on the
// main looper, and show() only logs the ad unit id. No network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    /**
     * The context is ignored in this stub.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Replaces the listener set before, as the real SDK does. */
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and every load succeeds once the main looper runs the posted task.
     * The SDK instead fetches over the network, may call onAdFailedToLoad, and throws
     * IllegalStateException if no ad unit id was set.
     */
    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad, which is then used up. */
    public void show() {
        // Nothing calls onAdClosed here, so code that reloads from that callback never runs under
        // this stub. The SDK opens a full-screen ad and calls onAdClosed when the user dismisses
        // it.
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "interstitial shown: " + adUnitId);
        }
    }
}
