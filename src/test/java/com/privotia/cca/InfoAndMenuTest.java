/*
 * Robolectric tests of the info screens and of the toolbar menus. Help, About and Disclaimer must
 * each load their own bundled HTML asset into a WebView, show Up, and keep a single fragment
 * across recreation. Every detail screen, the home screen, search and the search result must carry
 * exactly the expected menu items in order. Search starts SearchActivity, Share starts nothing in
 * this environment, and Up starts the named parent with CLEAR_TOP and finishes the current screen.
 */
package com.privotia.cca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.Toolbar;

import com.privotia.cca.drawern.MainActivity;
import com.privotia.cca.model.CcaCode;
import com.privotia.cca.ui.AboutActivity;
import com.privotia.cca.ui.DisclaimerActivity;
import com.privotia.cca.ui.HelpActivity;
import com.privotia.cca.ui.ResultSearch;
import com.privotia.cca.ui.SearchActivity;
import com.privotia.cca.ui.Subsidiary.SubsidiaryDetailActivity;
import com.privotia.cca.ui.Subsidiary.SubsidiaryListActivity;
import com.privotia.cca.ui.part1.PartIDetailActivity;
import com.privotia.cca.ui.part1.PartIListActivity;
import com.privotia.cca.ui.part2.PartIIDetailActivity;
import com.privotia.cca.ui.part2.PartIIListActivity;
import com.privotia.cca.ui.part3.PartIIIDetailActivity;
import com.privotia.cca.ui.part3.PartIIIListActivity;
import com.privotia.cca.ui.part4.PartIVDetailActivity;
import com.privotia.cca.ui.part4.PartIVListActivity;
import com.privotia.cca.ui.part5.PartVDetailActivity;
import com.privotia.cca.ui.part5.PartVListActivity;
import com.privotia.cca.ui.part6.PartVIDetailActivity;
import com.privotia.cca.ui.part6.PartVIListActivity;
import com.privotia.cca.ui.part7.PartVIIDetailActivity;
import com.privotia.cca.ui.part7.PartVIIListActivity;
import com.privotia.cca.ui.part8.PartVIIIDetailActivity;
import com.privotia.cca.ui.part8.PartVIIIListActivity;
import com.privotia.cca.ui.preamble.PreambleDetailActivity;
import com.privotia.cca.ui.preamble.PreambleListActivity;
import com.privotia.cca.ui.total.TotalDetailActivity;
import com.privotia.cca.ui.total.TotalListActivity;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InfoAndMenuTest {

    @Test
    public void eachInfoScreenShowsItsOwnPageOnceWithUp() throws Exception {
        // Each entry holds the screen, its WebView id, and the asset's file name under data/.
        Object[][] screens = {{HelpActivity.class, R.id.helpText, "help.html"},
            {AboutActivity.class, R.id.aboutText, "about.html"},
            {DisclaimerActivity.class, R.id.disclaimerText, "disclaimer.html"}};
        for (Object[] screen : screens) {
            ActivityController<? extends Activity> controller =
                    LaunchApp.open(((Class<?>) screen[0]).asSubclass(Activity.class), null);
            Activity activity = controller.get();
            WebView page = activity.findViewById((int) screen[1]);
            assertEquals("file:///android_asset/data/" + screen[2], shadowOf(page).getLastLoadedUrl());
            // The asset is opened directly as well; read() returns -1 on an empty stream, so ">=
            // 0" means the file exists and holds at least one byte.
            try (InputStream asset = activity.getAssets().open("data/" + screen[2])) {
                assertTrue(asset.read() >= 0);
            }
            // Tests the DISPLAY_HOME_AS_UP bit of the action bar's display options.
            assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one fragment after recreation, so the restored fragment is not joined by a
            // second, newly added one.
            assertEquals(1, controller.get().getFragmentManager().getFragments().size());
        }
    }

    private static void assertMenu(Activity activity, int toolbarId, int... items) {
        Menu menu = ((Toolbar) activity.findViewById(toolbarId)).getMenu();
        // Checks both the number of items and their order against the ids given.
        assertEquals(items.length, menu.size());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], menu.getItem(i).getItemId());
        }
    }

    /** The menu item's screen, or null when it starts nothing. */
    private static String click(Activity activity, int item) {
        // clickMenuItem goes through the activity's options-item handling; null is returned when
        // that handling starts nothing.
        shadowOf(activity).clickMenuItem(item);
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    private static void assertUpTo(Activity activity, Class<?> parent) {
        // android.R.id.home is the id of the Up button.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertEquals(parent.getName(), up.getComponent().getClassName());
        // The parent must be reached with CLEAR_TOP set, and the current screen must finish.
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menusSearchShareWithNoTakerAndGoUpToTheScreenTheCodeNames() {
        Class<?>[][] details = {{PreambleDetailActivity.class, PreambleListActivity.class},
            {PartIDetailActivity.class, PartIListActivity.class}, {PartIIDetailActivity.class, PartIIListActivity.class},
            {PartIIIDetailActivity.class, PartIIIListActivity.class}, {PartIVDetailActivity.class, PartIVListActivity.class},
            {PartVDetailActivity.class, PartVListActivity.class}, {PartVIDetailActivity.class, PartVIListActivity.class},
            {PartVIIDetailActivity.class, PartVIIListActivity.class},
            {PartVIIIDetailActivity.class, PartVIIIListActivity.class},
            {SubsidiaryDetailActivity.class, SubsidiaryListActivity.class},
            {TotalDetailActivity.class, TotalListActivity.class}};
        // Only the number, title and description are set; the detail screens must cope with every
        // other field left at its default.
        CcaCode code = new CcaCode();
        code.setCcaNumber("Section 61");
        code.setTitle("Riot");
        code.setDescription("<p>Text</p>");
        for (Class<?>[] pair : details) {
            Activity detail = LaunchApp.open(pair[0].asSubclass(Activity.class),
                    new Intent().putExtra(".model.Cca", code)).get();
            assertMenu(detail, R.id.ccaToolbar, R.id.search, R.id.share);
            assertEquals(SearchActivity.class.getName(), click(detail, R.id.search));
            assertNull(click(detail, R.id.share));
            assertUpTo(detail, pair[1]);
        }

        // Opened without launching first, so the home menu is checked with empty tables; its
        // toolbar id differs from the other screens' ccaToolbar.
        MainActivity main = LaunchApp.open(MainActivity.class, null).get();
        assertMenu(main, R.id.toolbar_actionbar, R.id.search, R.id.share);
        assertEquals(SearchActivity.class.getName(), click(main, R.id.search));
        assertNull(click(main, R.id.share));

        SearchActivity search = LaunchApp.open(SearchActivity.class, null).get();
        // The search screen has only Share, and its Up leads to MainActivity.
        assertMenu(search, R.id.ccaToolbar, R.id.share);
        assertNull(click(search, R.id.share));
        assertUpTo(search, MainActivity.class);

        // ResultSearch takes plain "ccano", "title" and "description" extras rather than a
        // parceled code, and its Up leads to SearchActivity.
        ResultSearch result = LaunchApp.open(ResultSearch.class, new Intent().putExtra("ccano", "Section 61")
                .putExtra("title", "Riot").putExtra("description", "<p>Text</p>")).get();
        assertMenu(result, R.id.ccaToolbar, R.id.share);
        assertNull(click(result, R.id.share));
        assertUpTo(result, SearchActivity.class);
    }
}
