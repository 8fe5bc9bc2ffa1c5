/*
 * Shows one rock from a RockDetails parcelable passed under "ROCK_PARCELABLE". It fills in the
 * name and caption, an image loaded through Glossary, a run of labelled properties and three
 * unlabelled text blocks. Like the dictionary detail screen, it finds views through a lazily built
 * id-to-view cache and loads a banner and an interstitial only when the parcelable is present. On
 * back it shows the interstitial if it has loaded and finishes once that ad is closed. The
 * fullScreenAds field links onCreate to onBackPressed and stays null when the extra is missing.
 */
package com.zendero.hardib.petroleum_engineer.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.parcel.RockDetails;
import com.zendero.hardib.petroleum_engineer.glossary.Glossary;
import com.zendero.hardib.petroleum_engineer.ResourceIds;

import java.util.HashMap;

public final class RockDetailActivity extends AppCompatActivity {
    /**
     * Null until onCreate finds the parcelable; onBackPressed shows this ad only once it has
     * loaded.
     */
    private InterstitialAd fullScreenAds;
    private HashMap _$_findViewCache;

    /**
     * The map is created on first use and holds each view found by id, so the many lookups in
     * onCreate each call findViewById once. A null result is stored but looked up again next time,
     * since get returns null for it.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final void onBackPressed() {
        InterstitialAd ads = this.fullScreenAds;
        // Back goes straight to the default handling unless the ad has loaded. Opened without its
        // extra, the screen has no ad; one still loading can't be shown, so it would never close
        // the screen.
        if (ads == null || !ads.isLoaded()) {
            super.onBackPressed();
            return;
        }
        ads.show();
        // Close the screen once the interstitial is dismissed
        ads.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                RockDetailActivity.this.finish();
            }
        });
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rock_detail);
        RockDetails parcelableExtra = (RockDetails) getIntent().getParcelableExtra("ROCK_PARCELABLE");
        // A missing extra leaves every view as inflated, loads no ads and keeps fullScreenAds
        // null.
        if (parcelableExtra != null) {
            TextView textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockNameTxt);
            textView.setText(parcelableExtra.getName());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockCaptionTxt);
            textView.setText(parcelableExtra.getCaption());
            String image = parcelableExtra.getImage();
            // A null image path becomes an empty string, so loadImage always receives a non-null
            // string.
            if (image == null) {
                image = "";
            }
            Glossary glossary = Glossary.INSTANCE;
            ImageView imageView = (ImageView) _$_findCachedViewById(ResourceIds.Id.rockImage);
            // Passes this activity as the context for loading the image into rockImage.
            glossary.loadImage(image, imageView, this);
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockColorTxt);
            // String concatenation turns a null property into the text "null", so a rock without a
            // colour shows "Color: null".
            textView.setText("Color: " + parcelableExtra.getColor());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockGroupTxt);
            textView.setText("Group: " + parcelableExtra.getGroup());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockSystemTxt);
            textView.setText("System: " + parcelableExtra.getSystem());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockHardnessTxt);
            textView.setText("Hardness: " + parcelableExtra.getHardness());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockCompostionTxt);
            textView.setText("Compostion: " + parcelableExtra.getComposition());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockLusterTxt);
            textView.setText("Luster: " + parcelableExtra.getLuster());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockOpacityTxt);
            textView.setText("Opacity: " + parcelableExtra.getOpacity());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockCleavageTxt);
            textView.setText("Cleavage: " + parcelableExtra.getCleavage());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockFractureTxt);
            textView.setText("Fracture: " + parcelableExtra.getFracture());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockGravityTxt);
            textView.setText("Gravity: " + parcelableExtra.getGravity());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockEnvironmentTxt);
            textView.setText("Environment: " + parcelableExtra.getEnvironment());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockStreakTxt);
            textView.setText("Streak: " + parcelableExtra.getStreak());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockOccurrencesTxt);
            // These three are set without a label; a null value leaves the TextView empty, since
            // TextView shows null text as empty.
            textView.setText(parcelableExtra.getOccurrences());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockDistinctiveFieldFeaturesTxt);
            textView.setText(parcelableExtra.getDistinctiveFieldFeatures());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.rockValueTxt);
            textView.setText(parcelableExtra.getValue());
            // One request serves both the banner, found here under adView rather than the
            // dictionary screen's adViewId, and the interstitial.
            AdRequest adRequest = new AdRequest.Builder().build();
            if (adRequest != null) {
                ((AdView) _$_findCachedViewById(ResourceIds.Id.adView)).loadAd(adRequest);
                this.fullScreenAds = new InterstitialAd(this);
                // The unit id has to be set before loadAd; the interstitial then loads in the
                // background while the user reads the page.
                this.fullScreenAds.setAdUnitId(getString(R.string.fullAds_Admob));
                this.fullScreenAds.loadAd(adRequest);
            }
        }
    }
}
