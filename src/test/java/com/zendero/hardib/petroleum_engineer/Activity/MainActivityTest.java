/*
 * Launches MainActivity under Robolectric and checks what it shows at start and how the bottom
 * navigation swaps the fragment in frag_container. Each test builds the activity through setup()
 * and then calls idle(), so posted main-looper work has run before shown() reads the current tab.
 * The launch test walks every row of the four Home lists, waiting for images that load off the
 * main thread, and draws the decor view into a PNG. It then polls the Parse server's _Installation
 * class until this device's installation appears.
 */
package com.zendero.hardib.petroleum_engineer.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;
import com.parse.ParseInstallation;
import com.zendero.hardib.petroleum_engineer.R;
import com.zendero.hardib.petroleum_engineer.fragment.HomeFragment;
import com.zendero.hardib.petroleum_engineer.fragment.SafetyFragment;
import com.zendero.hardib.petroleum_engineer.glossary.StreamReader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static com.zendero.hardib.petroleum_engineer.TestSupport.idle;
import static com.zendero.hardib.petroleum_engineer.TestSupport.row;
import static com.zendero.hardib.petroleum_engineer.TestSupport.texts;
import static com.zendero.hardib.petroleum_engineer.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * findFragmentById returns null when nothing has been committed to frag_container yet, so
     * callers idle first.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frag_container);
    }

    /**
     * The README's start: the app as launched, the Home tab's rows printed, its screenshot
     * written to target/home-screen.png, and the installation that reached the Parse stand-in.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void startShowsHomeTabAndSavesTheInstallation() throws Exception {
        // setup() runs the lifecycle through resume and makes the window visible, so the decor
        // view has a laid-out size by the time it is drawn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        // Checks that startup passed the ADMOB_APP_ID string resource to MobileAds.
        assertEquals(activity.getString(R.string.ADMOB_APP_ID), MobileAds.getApplicationId());

        int[] lists = {R.id.DictionariesRecycler, R.id.oilHistoryTimeLineRecycler, R.id.rigComponentRecycler, R.id.RockAndMinaralRecycler};
        for (int list : lists) {
            RecyclerView recycler = activity.findViewById(list);
            System.out.println(activity.getResources().getResourceEntryName(list) + ":");
            for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
                View row = row(recycler, i);
                System.out.println("  " + String.join(" | ", texts(row)));
                // Rig component rows hold their picture under rigComponentsImage and the other
                // lists are searched for rockImageView; rows without that view give null and are
                // not waited on.
                ImageView image = row.findViewById(list == R.id.rigComponentRecycler ? R.id.rigComponentsImage : R.id.rockImageView);
                if (image != null) {
                    // The image is decoded on another thread, so the loop polls until a drawable
                    // is set; without this the screenshot could show empty image slots.
                    waitUntil(() -> image.getDrawable() != null);
                }
            }
            // Scrolls each list back to its first row so the screenshot shows it from the start.
            row(recycler, 0);
        }
        shown(activity).getView().scrollTo(0, 0);
        idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which comes from the w411dp-h891dp qualifier;
        // NATIVE graphics mode is what makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());

        String installationId = ParseInstallation.getCurrentInstallation().getInstallationId();
        // parse_server_url is used as a prefix, so it must end with a slash for the class path to
        // join correctly.
        URL query = new URL(activity.getString(R.string.parse_server_url) + "classes/_Installation");
        // A one-element array lets the lambda record the match, since captured locals must be
        // effectively final.
        JSONObject[] received = new JSONObject[1];
        // The installation is saved asynchronously, so the query repeats until a result carries
        // this installation id or waitUntil gives up after 20 seconds.
        waitUntil(() -> {
            try (InputStream in = query.openStream()) {
                JSONArray results = new JSONObject(new StreamReader().readText(in)).getJSONArray("results");
                for (int i = 0; i < results.length(); i++) {
                    if (installationId.equals(results.getJSONObject(i).getString("installationId"))) {
                        received[0] = results.getJSONObject(i);
                    }
                }
                return received[0] != null;
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so network and JSON failures
                // are rethrown as assertion failures.
                throw new AssertionError(e);
            }
        });
        System.out.println("Installation on the Parse stand-in: " + received[0]);
        assertEquals("android", received[0].getString("deviceType"));
        assertEquals("1.0", received[0].getString("appVersion"));
    }

    /**
     * One activity serves three steps in turn: switch to Safety, switch back to Home, then select
     * an item the activity does not know.
     */
    @Test
    public void bottomBarSwapsInFreshTabsAndRefusesUnknownItems() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        Fragment firstHome = shown(activity);

        navigation.setSelectedItemId(R.id.navigation_notifications);
        idle();
        assertTrue(shown(activity) instanceof SafetyFragment);

        navigation.setSelectedItemId(R.id.navigation_home);
        idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        // Returning to Home must build a new HomeFragment, not reuse the first instance.
        assertNotSame(firstHome, shown(activity));

        Fragment before = shown(activity);
        // Id 42 matches no tab; the test expects the listener to refuse it.
        navigation.getMenu().add(Menu.NONE, 42, Menu.NONE, "Other");
        navigation.setSelectedItemId(42);
        idle();
        assertSame(before, shown(activity));
        // BottomNavigationView only moves the checked item when its listener accepts the
        // selection, so the selection staying on Home shows the item was refused.
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
    }
}
