/*
 * Builds a launcher screen of tappable site icons, each of which starts Main2Activity with a
 * "link" address and a "title" to show. A banner ad is requested once when the screen is created.
 * Six of the icons also set up a full-screen interstitial ad on the first tap, but only while the
 * shared counter is still zero. That ad is shown when it finishes loading, through
 * displayInterstitial and requestNewInterstitial, which both work on the single mInterstitialAd
 * field.
 */
package pridatra.allinonesocialapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Main launcher screen: onCreate wires every icon's click handler, and the two helper methods at
 * the end handle interstitial loading and showing.
 */
public class MainActivity extends AppCompatActivity {
    private WebView mWebview;

    /**
     * Holds the one interstitial shared by all ad-enabled icons; it stays null until the first
     * such tap, and displayInterstitial and requestNewInterstitial both need it set.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Shared by all six ad-enabled handlers, so once any of them has set up the interstitial, none
     * of them sets it up again for the life of this activity instance.
     */
    int count=0;
     /**
      * Inflates the layout first, since every findViewById call below needs the view tree built by
      * setContentView.
      */
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

         // Generujemy reklamy.
         AdView mAdView = findViewById(R.id.adView);
         // Builds a request with default settings; nothing here limits or targets the ad.
         AdRequest adRequest = new AdRequest.Builder().build();
         // Starts the banner load, which runs without blocking onCreate.
         mAdView.loadAd(adRequest);



        // Ad-enabled icon: the first tap on any ad-enabled icon prepares the interstitial before
        // the site opens.
        ImageView fb=findViewById(R.id.fb);
        fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {



                // True only for the first tap on an ad-enabled icon; later taps skip straight to
                // starting Main2Activity.
                if (count==0) {
                    // wyświetlanie reklam pełnoekranowych
                    mInterstitialAd = new InterstitialAd(MainActivity.this);
                    // The ad unit id must be set before requestNewInterstitial calls loadAd on
                    // this object.
                    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                    // Only starts the load, and the ad appears later through the onAdLoaded
                    // callback rather than on this line.
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            // Ładuje kolejną reklamę po zamknięciu bieżącej.
                            requestNewInterstitial();

                        }
                    });

                    // On a completed load this listener calls displayInterstitial, which shows the
                    // ad over whatever screen is in front at that moment.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            displayInterstitial();
                        }
                    });
                    // Raises the counter from 0 to 1, which closes this branch for all six
                    // ad-enabled handlers.
                    count++;


                }


                // Runs on every tap, whether or not the ad branch ran, so the site opens without
                // waiting for the interstitial to load.
                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                // Main2Activity reads the address under "link" and the label under "title"; both
                // keys must match what it expects.
                i.putExtra("link","http://www.facebook.com");
                i.putExtra("title","Facebook");
                startActivity(i);

            }

            });

        // Same ad-then-open flow as the first icon; because the counter is shared, a tap here
        // after another ad-enabled icon skips the ad.
        ImageView twt=findViewById(R.id.twt);
        twt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Zero only if no ad-enabled icon has been tapped since this activity was created.
                if (count==0) {
                    // wyświetlanie reklam pełnoekranowych
                    mInterstitialAd = new InterstitialAd(MainActivity.this);
                    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            // Ładuje kolejną reklamę po zamknięciu bieżącej.
                            requestNewInterstitial();

                        }
                    });

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            displayInterstitial();
                        }
                    });
                    count++;

                    }

                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                i.putExtra("link","https://twitter.com");
                i.putExtra("title","Twitter");
                startActivity(i);
            }
        });
        // Plain icon: opens Main2Activity directly, with no ad step and no change to the counter.
        ImageView ln=findViewById(R.id.ln);
        ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                i.putExtra("link","https://www.linkedin.com");
                i.putExtra("title","Linkedin");
                startActivity(i);

            }
        });
        // Plain icon with no ad step; it only passes its address and title.
        ImageView gm=findViewById(R.id.gmail);
        gm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                i.putExtra("link","http://www.gmail.com");
                i.putExtra("title","Gmail");
                startActivity(i);

            }
        });

        // Ad-enabled icon that follows the same first-tap interstitial flow as the others.
        ImageView youtube=findViewById(R.id.youtube);
        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                // Shares its counter check with the other five ad-enabled handlers.
                if (count==0) {
                    // wyświetlanie reklam pełnoekranowych
                    mInterstitialAd = new InterstitialAd(MainActivity.this);
                    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            // Ładuje kolejną reklamę po zamknięciu bieżącej.
                            requestNewInterstitial();

                        }
                    });

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            displayInterstitial();
                        }
                    });
                    count++;

                }

                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                i.putExtra("link","http://www.youtube.com");
                i.putExtra("title","Youtube");
                startActivity(i);

            }
        });
        // Plain icon that opens Main2Activity directly.
        ImageView insta=findViewById(R.id.instagram);
        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                i.putExtra("link","http://www.instagram.com");
                i.putExtra("title","Instagram");
                startActivity(i);

            }
        });
        // Ad-enabled icon; the interstitial is set up here only when no earlier ad-enabled tap has
        // raised the counter.
        ImageView dailymotion=findViewById(R.id.dailymotion);
        dailymotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {



                if (count==0) {
                    // wyświetlanie reklam pełnoekranowych
                    mInterstitialAd = new InterstitialAd(MainActivity.this);
                    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            // Ładuje kolejną reklamę po zamknięciu bieżącej.
                            requestNewInterstitial();

                        }
                    });

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            displayInterstitial();
                        }
                    });
                    count++;

                }


                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                i.putExtra("link","http://www.dailymotion.com");
                i.putExtra("title","Dailymotion");
                startActivity(i);

            }
        });
        // Plain icon with no ad step.
        ImageView pinterest=findViewById(R.id.pinterest);
        pinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                i.putExtra("link","http://www.pinterest.com");
                i.putExtra("title","Pinterest");
                startActivity(i);

            }
        });
        // Ad-enabled icon with the same interstitial setup as the others.
        ImageView sound=findViewById(R.id.soundcloud);
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {



                if (count==0) {
                    // wyświetlanie reklam pełnoekranowych
                    mInterstitialAd = new InterstitialAd(MainActivity.this);
                    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            // Ładuje kolejną reklamę po zamknięciu bieżącej.
                            requestNewInterstitial();

                        }
                    });

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            displayInterstitial();
                        }
                    });
                    count++;

                }


                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                // The host in this address is passed exactly as written, with its capital letter.
                i.putExtra("link","http://Soundcloud.com");
                i.putExtra("title","SoundCloud");
                startActivity(i);

            }
        });
        // Plain icon; its "link" goes to a mail page while its "title" is the service name.
        ImageView yahoo=findViewById(R.id.yahoo);
        yahoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                i.putExtra("link","http://mail.yahoo.com");
                i.putExtra("title","Yahoo");
                startActivity(i);

            }
        });
        // Ad-enabled icon; after the counter reaches 1, it and the other five only start
        // Main2Activity.
        ImageView vimeo=findViewById(R.id.vimeo);
        vimeo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {



                if (count==0) {
                    // wyświetlanie reklam pełnoekranowych
                    mInterstitialAd = new InterstitialAd(MainActivity.this);
                    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            // Ładuje kolejną reklamę po zamknięciu bieżącej.
                            requestNewInterstitial();

                        }
                    });

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            displayInterstitial();
                        }
                    });
                    count++;

                }

                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                i.putExtra("link","http://vimeo.com");
                i.putExtra("title","Vimeo");
                startActivity(i);

            }
        });
        // Plain icon, and the last handler wired in onCreate.
        ImageView flickr=findViewById(R.id.flickr);
        flickr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {



                Intent i=new Intent(getApplicationContext(),Main2Activity.class);
                i.putExtra("link","http://www.flickr.com");
                i.putExtra("title","Flickr");
                startActivity(i);

            }
        });

        }

    /**
     * Runs from the onAdLoaded callback and relies on mInterstitialAd having been assigned by the
     * first ad-enabled tap.
     */
    public void displayInterstitial() {
        // Guards the show call so that it runs only when a loaded ad is ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Sends a fresh default request into the shared interstitial; the caller must set the ad unit
     * id first, as the click handlers do.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
