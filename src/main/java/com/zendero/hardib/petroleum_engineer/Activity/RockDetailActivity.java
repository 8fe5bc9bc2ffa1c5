package com.zendero.hardib.petroleum_engineer.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.c_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.d_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.g;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.model.RockDetails;
import com.zendero.hardib.petroleum_engineer.glossary.Glossary;
import com.zendero.hardib.petroleum_engineer.views.ViewIds;

import java.util.HashMap;

/**
 * Shows the details of one rock passed in through the launching intent, with a banner ad and a
 * full-screen ad.
 */
public final class RockDetailActivity extends c_2 {
    private g fullScreenAds;
    private HashMap _$_findViewCache;

    /**
     * Looks each view up once and keeps it by id. A null result is stored too but reads back as a
     * miss, so an absent id is searched again on every call.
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

    /**
     * Back either leaves at once or shows the full-screen ad first. In the ad case the screen
     * stays open until the ad's close callback finishes it.
     */
    @Override
    public final void onBackPressed() {
        g ads = this.fullScreenAds;
        if (ads == null) {
            d_2.b("fullScreenAds");
        }
        // Back goes straight to the default handling only when both checks are false.
        if (!ads.a()) {
            ads = this.fullScreenAds;
            if (ads == null) {
                d_2.b("fullScreenAds");
            }
            if (!ads.b()) {
                super.onBackPressed();
                return;
            }
        }
        g shownAds = this.fullScreenAds;
        if (shownAds == null) {
            d_2.b("fullScreenAds");
        }
        shownAds.c();
        ads = this.fullScreenAds;
        if (ads == null) {
            d_2.b("fullScreenAds");
        }
        // Close the screen once the interstitial is dismissed
        ads.a((com.google.android.gms.ads.a_2) new com.google.android.gms.ads.a_2() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                RockDetailActivity.this.finish();
            }
        });
    }

    /**
     * Lint's SetTextI18n warning is suppressed because the labels below are hard-coded English
     * strings joined to the values.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    protected void onCreate(Bundle bundle) {
        com.google.android.gms.ads.c_2 AdRequest;
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_rock_detail);
        // The key must match the one the caller used when putting the rock into the intent.
        RockDetails parcelableExtra = (RockDetails) getIntent().getParcelableExtra("ROCK_PARCELABLE");
        // Without the extra, nothing is bound and no ad request is made, so the layout stays as
        // inflated.
        if (parcelableExtra != null) {
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.rockNameTxt);
            d_2.a(textView, "rockNameTxt");
            textView.setText(parcelableExtra.getName());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockCaptionTxt);
            d_2.a(textView, "rockCaptionTxt");
            textView.setText(parcelableExtra.getCaption());
            String image = parcelableExtra.getImage();
            // A null image path becomes an empty string, so loadImage always receives a non-null
            // string.
            if (image == null) {
                image = "";
            }
            Glossary glossary = Glossary.INSTANCE;
            ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.rockImage);
            d_2.a(imageView, "rockImage");
            glossary.loadImage(image, imageView, (Context) this);
            textView = (TextView) _$_findCachedViewById(ViewIds.rockColorTxt);
            d_2.a(textView, "rockColorTxt");
            // Each property gets a fixed label. A null value is joined as the text "null", for
            // example "Color: null".
            textView.setText("Color: " + parcelableExtra.getColor());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockGroupTxt);
            d_2.a(textView, "rockGroupTxt");
            textView.setText("Group: " + parcelableExtra.getGroup());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockSystemTxt);
            d_2.a(textView, "rockSystemTxt");
            textView.setText("System: " + parcelableExtra.getSystem());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockHardnessTxt);
            d_2.a(textView, "rockHardnessTxt");
            textView.setText("Hardness: " + parcelableExtra.getHardness());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockCompostionTxt);
            d_2.a(textView, "rockCompostionTxt");
            textView.setText("Compostion: " + parcelableExtra.getComposition());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockLusterTxt);
            d_2.a(textView, "rockLusterTxt");
            textView.setText("Luster: " + parcelableExtra.getLuster());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockOpacityTxt);
            d_2.a(textView, "rockOpacityTxt");
            textView.setText("Opacity: " + parcelableExtra.getOpacity());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockCleavageTxt);
            d_2.a(textView, "rockCleavageTxt");
            textView.setText("Cleavage: " + parcelableExtra.getCleavage());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockFractureTxt);
            d_2.a(textView, "rockFractureTxt");
            textView.setText("Fracture: " + parcelableExtra.getFracture());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockGravityTxt);
            d_2.a(textView, "rockGravityTxt");
            textView.setText("Gravity: " + parcelableExtra.getGravity());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockEnvironmentTxt);
            d_2.a(textView, "rockEnvironmentTxt");
            textView.setText("Environment: " + parcelableExtra.getEnvironment());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockStreakTxt);
            d_2.a(textView, "rockStreakTxt");
            textView.setText("Streak: " + parcelableExtra.getStreak());
            // These last three texts are set as they come, without a label.
            textView = (TextView) _$_findCachedViewById(ViewIds.rockOccurrencesTxt);
            d_2.a(textView, "rockOccurrencesTxt");
            textView.setText(parcelableExtra.getOccurrences());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockDistinctiveFieldFeaturesTxt);
            d_2.a(textView, "rockDistinctiveFieldFeaturesTxt");
            textView.setText(parcelableExtra.getDistinctiveFieldFeatures());
            textView = (TextView) _$_findCachedViewById(ViewIds.rockValueTxt);
            d_2.a(textView, "rockValueTxt");
            textView.setText(parcelableExtra.getValue());
            // One request object serves both the banner and the full-screen ad.
            AdRequest = new com.google.android.gms.ads.c_2.a_2().a();
            if (AdRequest != null) {
                ((AdView) _$_findCachedViewById(ViewIds.adView)).a(AdRequest);
                this.fullScreenAds = new g((Context) this);
                g ads = this.fullScreenAds;
                if (ads == null) {
                    d_2.b("fullScreenAds");
                }
                ads.a(getString(R.string.fullAds_Admob));
                ads = this.fullScreenAds;
                if (ads == null) {
                    d_2.b("fullScreenAds");
                }
                ads.a(AdRequest);
            }
        }
    }
}
