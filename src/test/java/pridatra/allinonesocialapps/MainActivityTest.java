/*
 * Robolectric tests that drive a fully set-up MainActivity by clicking its icons. They check the
 * Intent each click starts, the WebView setup in Main2Activity, and the interstitial bookkeeping.
 * Banner requests and shown interstitials are counted through the log lines that the ad stubs
 * write under the tags "AdView" and "InterstitialAd".
 */
package pridatra.allinonesocialapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each row holds the icon's view id, the expected "link" extra and the expected "title" extra.
     */
    private static final Object[][] SITES = {
            {R.id.fb, "http://www.facebook.com", "Facebook"},
            {R.id.twt, "https://twitter.com", "Twitter"},
            {R.id.ln, "https://www.linkedin.com", "Linkedin"},
            {R.id.gmail, "http://www.gmail.com", "Gmail"},
            {R.id.youtube, "http://www.youtube.com", "Youtube"},
            {R.id.instagram, "http://www.instagram.com", "Instagram"},
            {R.id.dailymotion, "http://www.dailymotion.com", "Dailymotion"},
            {R.id.pinterest, "http://www.pinterest.com", "Pinterest"},
            {R.id.soundcloud, "http://Soundcloud.com", "SoundCloud"},
            {R.id.yahoo, "http://mail.yahoo.com", "Yahoo"},
            {R.id.vimeo, "http://vimeo.com", "Vimeo"},
            {R.id.flickr, "http://www.flickr.com", "Flickr"},
    };
    /**
     * Together with PLAIN_ICONS this splits all twelve SITES ids into six icons that build an
     * interstitial and six that never do.
     */
    private static final int[] AD_ICONS =
            {R.id.fb, R.id.twt, R.id.youtube, R.id.dailymotion, R.id.soundcloud, R.id.vimeo};
    private static final int[] PLAIN_ICONS =
            {R.id.ln, R.id.gmail, R.id.instagram, R.id.pinterest, R.id.yahoo, R.id.flickr};

    /**
     * JUnit makes a new test instance per test method, so every test starts with its own activity.
     */
    private final MainActivity activity = start();

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launcherStartShowsAllTwelveIconsAndRequestsTheBanner() {
        Rect visible = new Rect();
        for (Object[] site : SITES) {
            View icon = activity.findViewById((Integer) site[0]);
            // A true result means part of the icon is on screen, and the height check below then
            // shows that none of it is clipped vertically.
            assertTrue(icon.getGlobalVisibleRect(visible));
            assertEquals(icon.getHeight(), visible.height());
        }
        // The AdView stub logs once per loadAd call, so exactly one entry means the banner was
        // requested once.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void eachIconOpensItsSiteInMain2Activity() {
        for (Object[] site : SITES) {
            activity.findViewById((Integer) site[0]).performClick();
            // This takes the Intent out of the recorded list, so each pass of the loop sees only
            // the Intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(new ComponentName(activity, Main2Activity.class), started.getComponent());
            assertEquals(site[1], started.getStringExtra("link"));
            assertEquals(site[2], started.getStringExtra("title"));
        }
    }

    @Test
    public void main2ActivityLoadsTheTappedLinkAndShowsItsTitle() {
        activity.findViewById(R.id.twt).performClick();
        // The captured Intent is passed in, so Main2Activity reads the same extras that
        // MainActivity sent.
        Main2Activity site = Robolectric.buildActivity(Main2Activity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView web = site.findViewById(R.id.webview);
        assertEquals("https://twitter.com", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());
        assertEquals("Twitter", site.getSupportActionBar().getTitle());
        // Most links are http://, which a WebView loads only where cleartext traffic is allowed.
        assertTrue((site.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
    }

    @Test
    public void firstAdIconTapBuildsTheOnlyInterstitialWhichShowsOnceLoaded() {
        // The first ad-icon click must leave count at 1 and create the interstitial.
        activity.findViewById(R.id.fb).performClick();
        assertEquals(1, activity.count);
        InterstitialAd ad = activity.mInterstitialAd;
        // Nothing is shown yet, because the stub has only posted its load to the main looper and
        // its loaded flag is still false.
        activity.displayInterstitial();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

        // Clicking every ad icon, fb included, again must reuse the same InterstitialAd and leave
        // count at 1.
        for (int id : AD_ICONS) {
            activity.findViewById(id).performClick();
        }
        assertSame(ad, activity.mInterstitialAd);
        assertEquals(1, activity.count);

        // Running the main looper finishes the stub's load and calls onAdLoaded. Exactly one
        // "shown" log is expected, carrying the interstitial_full_screen string as the ad unit id.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
        assertEquals(1, shown.size());
        assertEquals("interstitial shown: " + activity.getString(R.string.interstitial_full_screen),
                shown.get(0).msg);
    }

    @Test
    public void everyAdIconBuildsAnInterstitialAndThePlainIconsNever() {
        for (int id : AD_ICONS) {
            // A fresh activity is used for each id, because once any ad icon has built the
            // interstitial, a non-null check would prove nothing about the next icon.
            MainActivity fresh = start();
            fresh.findViewById(id).performClick();
            assertNotNull(fresh.mInterstitialAd);
        }
        for (int id : PLAIN_ICONS) {
            activity.findViewById(id).performClick();
        }
        // After all six plain icons, no interstitial may exist and count must still be 0.
        assertNull(activity.mInterstitialAd);
        assertEquals(0, activity.count);
    }
}
