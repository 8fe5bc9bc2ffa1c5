package com.zendero.hardib.petroleum_engineer.Activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.g;
import android.support.v7.app.c_2;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import app.util.d_2;

import com.google.android.gms.ads.h;
import com.parse.ParseInstallation;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.fragment.HomeFragment;
import com.zendero.hardib.petroleum_engineer.fragment.SafetyFragment;
import com.zendero.hardib.petroleum_engineer.views.ViewIds;

import java.util.HashMap;

/**
 * Hosts the home and safety tabs in one container, switched by the bottom navigation bar.
 */
public final class MainActivity extends c_2 {
    private final BottomNavigationView.b_2 navigationListener = (BottomNavigationView.b_2) new BottomNavigationView.b_2() {
        @Override
        public final boolean a(MenuItem menuItem) {
            g fragment;
            d_2.b(menuItem, "item");
            // Only the two known item ids swap the fragment. Any other id returns false and leaves
            // the current one in place.
            switch (menuItem.getItemId()) {
                case R.id.navigation_home:
                    // A fresh fragment instance is built on every selection.
                    fragment = (g) HomeFragment.Companion.newInstance();
                    break;
                case R.id.navigation_notifications:
                    fragment = (g) SafetyFragment.Companion.newInstance();
                    break;
                default:
                    return false;
            }
            MainActivity.this.showFragment(fragment);
            return true;
        }
    };
    private HashMap _$_findViewCache;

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
     * Puts the given fragment into frag_container. Callers pass a new instance each time.
     */
    public final void showFragment(g fragment) {
        d_2.b(fragment, "fragment");
        f().a().a(R.id.frag_container, fragment).b();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_main);
        // Saved in the background, so onCreate doesn't wait on the network.
        ParseInstallation.getCurrentInstallation().saveInBackground();
        Context context = (Context) this;
        // Done before the first fragment is shown at the end of onCreate.
        h.a(context, getString(R.string.ADMOB_APP_ID));
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            d_2.a((Object) window, "window");
            View decorView = window.getDecorView();
            d_2.a((Object) decorView, "window\n                .decorView");
            // Draw the layout behind a transparent status bar
            decorView.setSystemUiVisibility(1280);
            window = getWindow();
            d_2.a((Object) window, "window");
            window.setStatusBarColor(android.support.v4.a.a_2.c(context, 17170445));
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) _$_findCachedViewById(ViewIds.navigation);
        d_2.a((Object) bottomNavigationView, "navigation");
        // A null tint list keeps the menu icons in their own colors instead of tinting them.
        bottomNavigationView.setItemIconTintList(null);
        ((BottomNavigationView) _$_findCachedViewById(ViewIds.navigation)).setOnNavigationItemSelectedListener(this.navigationListener);
        // Home is shown on every onCreate, including recreation, because the saved state is not
        // consulted. It is set directly rather than through the listener.
        showFragment((g) HomeFragment.Companion.newInstance());
    }
}
