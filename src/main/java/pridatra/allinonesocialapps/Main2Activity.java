/*
 * Shows a web page inside the app. onCreate reads the "title" and "link" extras from the starting
 * Intent, puts the title in the action bar, turns on JavaScript in the WebView and loads the link.
 */
package pridatra.allinonesocialapps;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * In-app browser screen: loads the site that MainActivity put under "link" and shows its "title" in
 * the action bar.
 */
public class Main2Activity extends AppCompatActivity {
    private WebView mWebview;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);
        setTitle(getIntent().getStringExtra("title"));

        // findViewById must come after setContentView, or no webview would be found to configure.
        mWebview = findViewById(R.id.webview);
        mWebview.getSettings().setJavaScriptEnabled(true);
        // Keeps the site and its redirects in this WebView instead of another browser.
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.loadUrl(getIntent().getStringExtra("link"));
    }
}
