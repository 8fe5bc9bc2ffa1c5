package com.zendero.hardib.petroleum_engineer.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.c_2;
import android.view.View;
import android.widget.TextView;

import app.util.d_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.g;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.model.DictionaryDetail;
import com.zendero.hardib.petroleum_engineer.views.ViewIds;

import java.util.HashMap;

/**
 * Shows one dictionary entry passed in through the launching intent, with a banner ad and a
 * full-screen ad.
 */
public final class DictinaryDetailActivity extends c_2{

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
                DictinaryDetailActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        com.google.android.gms.ads.c_2 AdRequest;
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_dictinary_detail);
        // The key must match the one the caller used when putting the entry into the intent.
        DictionaryDetail parcelableExtra = (DictionaryDetail) getIntent().getParcelableExtra("SOMETHING");
        // Without the extra, nothing is bound and no ad request is made, so the layout stays as
        // inflated.
        if (parcelableExtra != null) {
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.wordTxtId);
            d_2.a(textView, "wordTxtId");
            textView.setText(parcelableExtra.getWord());
            textView = (TextView) _$_findCachedViewById(ViewIds.typeTxtId);
            d_2.a(textView, "typeTxtId");
            textView.setText(parcelableExtra.getType());
            textView = (TextView) _$_findCachedViewById(ViewIds.captionTxtId);
            d_2.a(textView, "captionTxtId");
            textView.setText(parcelableExtra.getCaption());
            // One request object serves both the banner and the full-screen ad.
            AdRequest = new com.google.android.gms.ads.c_2.a_2().a();
            if (AdRequest != null) {
                ((AdView) _$_findCachedViewById(ViewIds.adViewId)).a(AdRequest);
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
