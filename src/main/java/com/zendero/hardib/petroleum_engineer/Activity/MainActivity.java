/*
 * Main screen with a bottom navigation bar that swaps a home fragment and a safety fragment in and
 * out of the frag_container view. onCreate registers the device installation with Parse in the
 * background and starts the mobile ads SDK with the app id. On Lollipop and newer it also lets the
 * layout run under a transparent status bar. It then wires the navigation listener and shows the
 * home fragment first. Each tab tap builds a fresh fragment through its companion factory and
 * hands it to showFragment, which replaces whatever the container holds.
 */
package com.zendero.hardib.petroleum_engineer.Activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.MobileAds;
import com.parse.ParseInstallation;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.fragment.HomeFragment;
import com.zendero.hardib.petroleum_engineer.fragment.SafetyFragment;
import com.zendero.hardib.petroleum_engineer.ResourceIds;

import java.util.HashMap;

public final class MainActivity extends AppCompatActivity {
    /**
     * Returns true for the two known items, so the bar marks the tapped item as selected. Any
     * other id returns false and leaves both the fragment and the selection as they were.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public final boolean onNavigationItemSelected(MenuItem menuItem) {
            Fragment fragment;
            switch (menuItem.getItemId()) {
                case R.id.navigation_home:
                    // A new instance on every tap, so tapping home again rebuilds it and drops its
                    // state.
                    fragment = HomeFragment.Companion.newInstance();
                    break;
                case R.id.navigation_notifications:
                    fragment = SafetyFragment.Companion.newInstance();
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

    public final void showFragment(Fragment fragment) {
        // replace removes any fragment already in the container. commit runs asynchronously, and
        // with no back stack entry, back leaves the activity instead of stepping back through
        // tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.frag_container, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Returns at once; the save runs on a background thread and onCreate does not wait for it.
        ParseInstallation.getCurrentInstallation().saveInBackground();
        Context context = this;
        MobileAds.initialize(context, getString(R.string.ADMOB_APP_ID));
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            // Draw the layout behind a transparent status bar
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(ContextCompat.getColor(context, android.R.color.transparent));
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) _$_findCachedViewById(ResourceIds.Id.navigation);
        // A null tint list keeps each icon's own colours instead of tinting them with the item
        // colour states.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(this.navigationListener);
        // Runs on every creation, so after the activity is recreated, the home fragment replaces
        // whatever the container held.
        showFragment(HomeFragment.Companion.newInstance());
    }
}
