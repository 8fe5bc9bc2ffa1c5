/*
 * Shows one dictionary entry, taken from a DictionaryDetail parcelable passed in the launching
 * intent under the "SOMETHING" key: its word, its type and its definition. onCreate fills the text
 * views through a per-activity view cache and, only when the entry is present, loads a banner and
 * an interstitial ad. onBackPressed then shows that interstitial, if it has loaded, before the
 * screen closes. The fullScreenAds field links the two methods and stays null when the extra is
 * missing.
 */
package com.zendero.hardib.petroleum_engineer.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.parcel.DictionaryDetail;
import com.zendero.hardib.petroleum_engineer.ResourceIds;

import java.util.HashMap;

public final class DictinaryDetailActivity extends AppCompatActivity {

    /**
     * Built and loaded in onCreate only when the extra is present; read by onBackPressed to decide
     * whether back shows an ad first.
     */
    private InterstitialAd fullScreenAds;

    private HashMap _$_findViewCache;

    /**
     * Looks a view up once with findViewById and keeps it by id, so a second lookup for wordTxtId
     * returns the stored view. A null lookup is stored too, but get then returns null again, so it
     * is retried on every call.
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
                // Calls finish rather than super.onBackPressed, because showing the ad already
                // used up the back press.
                DictinaryDetailActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dictinary_detail);
        // Without the extra nothing is filled in and no ad is loaded, so the views keep whatever
        // the layout gives them.
        DictionaryDetail parcelableExtra = (DictionaryDetail) getIntent().getParcelableExtra("SOMETHING");
        if (parcelableExtra != null) {
            TextView textView = (TextView) _$_findCachedViewById(ResourceIds.Id.wordTxtId);
            textView.setText(parcelableExtra.getWord());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.typeTxtId);
            textView.setText(parcelableExtra.getType());
            textView = (TextView) _$_findCachedViewById(ResourceIds.Id.captionTxtId);
            textView.setText(parcelableExtra.getDefinition());
            // The same request object is used for both the banner and the interstitial.
            AdRequest adRequest = new AdRequest.Builder().build();
            if (adRequest != null) {
                ((AdView) _$_findCachedViewById(ResourceIds.Id.adViewId)).loadAd(adRequest);
                this.fullScreenAds = new InterstitialAd(this);
                // The unit id must be set before loadAd is called on the interstitial.
                this.fullScreenAds.setAdUnitId(getString(R.string.fullAds_Admob));
                this.fullScreenAds.loadAd(adRequest);
            }
        }
    }
}
