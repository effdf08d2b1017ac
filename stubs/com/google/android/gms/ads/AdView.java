// Stand-in for the Google Mobile Ads SDK (not served by any registry here): a blank banner that only
// logs its requests. No network and no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * This extends View, while the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request is ignored and no ad size or unit id is needed here, whereas the SDK's loadAd
     * throws IllegalStateException when either is unset.
     */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "banner ad requested");
    }
}
