/*
 * Robolectric tests of MainActivity's home list and navigation drawer. Home rows must start the
 * ten list screens and stay checked. Drawer rows close the drawer and either start a screen or act
 * on the home fragment, and the accent highlight follows the clicked or touched row. The drawer
 * opens by itself until the user has opened it once, a choice kept in a saved setting, and back
 * closes an open drawer before it finishes the activity. home() runs the launch first and then
 * opens MainActivity with the intent the launch produced.
 */
package com.privotia.cca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toolbar;

import com.privotia.cca.drawern.MainActivity;
import com.privotia.cca.drawern.NavigationDrawerFragment;
import com.privotia.cca.ui.AboutActivity;
import com.privotia.cca.ui.DisclaimerActivity;
import com.privotia.cca.ui.HelpActivity;
import com.privotia.cca.ui.PartListFragment;
import com.privotia.cca.ui.Subsidiary.SubsidiaryListActivity;
import com.privotia.cca.ui.part1.PartIListActivity;
import com.privotia.cca.ui.part2.PartIIListActivity;
import com.privotia.cca.ui.part3.PartIIIListActivity;
import com.privotia.cca.ui.part4.PartIVListActivity;
import com.privotia.cca.ui.part5.PartVListActivity;
import com.privotia.cca.ui.part6.PartVIListActivity;
import com.privotia.cca.ui.part7.PartVIIListActivity;
import com.privotia.cca.ui.part8.PartVIIIListActivity;
import com.privotia.cca.ui.preamble.PreambleListActivity;
import com.privotia.cca.ui.total.TotalListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeAndDrawerTest {

    private static ActivityController<MainActivity> home() throws InterruptedException {
        return LaunchApp.open(MainActivity.class, LaunchApp.launch());
    }

    private static View drawer(Activity main) {
        return main.findViewById(R.id.fragment_drawer);
    }

    private static View row(Activity main, int position) {
        // getChildAt indexes the laid-out children, which equal adapter positions only while every
        // row is on screen and unscrolled.
        return ((RecyclerView) main.findViewById(R.id.drawerList)).getChildAt(position);
    }

    private static String startedClass(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start;
        // if nothing was started, this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachHomeRowOpensItsOwnListAndStaysChecked() throws InterruptedException {
        ActivityController<MainActivity> controller = home();
        // A pause and resume before any click, so the list must still respond after the screen
        // returns to the foreground.
        controller.pause().resume();
        MainActivity main = controller.get();
        ListView list = main.findViewById(android.R.id.list);
        Class<?>[] screens = {PreambleListActivity.class, PartIListActivity.class, PartIIListActivity.class,
                PartIIIListActivity.class, PartIVListActivity.class, PartVListActivity.class,
                PartVIListActivity.class, PartVIIListActivity.class, PartVIIIListActivity.class,
                SubsidiaryListActivity.class};
        // Ten rows, one per list screen, in this order.
        assertEquals(screens.length, list.getCount());
        for (int position = 0; position < screens.length; position++) {
            list.performItemClick(null, position, list.getItemIdAtPosition(position));
            assertEquals(screens[position].getName(), startedClass(main));
            // The checked position moves to whichever row was clicked last.
            assertEquals(position, list.getCheckedItemPosition());
        }
    }

    @Test
    public void drawerRowClickClosesTheDrawerOpensItsScreenAndHighlightsTheRow() throws InterruptedException {
        MainActivity main = home().get();
        int accent = main.getResources().getColor(R.color.accent);
        // A null entry marks a row that starts no activity: row 0 is Home, and row 5 is the Email
        // row.
        Class<?>[] screens = {null, TotalListActivity.class, HelpActivity.class, AboutActivity.class,
                DisclaimerActivity.class, null};
        for (int position = 0; position < screens.length; position++) {
            // Taken before the click so the test can tell whether the click replaced the fragment.
            Fragment content = main.getFragmentManager().findFragmentById(R.id.container);
            row(main, position).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Every row closes the drawer, whatever it does next.
            assertEquals(View.GONE, drawer(main).getVisibility());
            if (screens[position] != null) {
                assertEquals(screens[position].getName(), startedClass(main));
            } else {
                // Home swaps in a new list; no app here takes mail, so Email us starts nothing.
                assertNull(shadowOf(main).getNextStartedActivity());
                Fragment now = main.getFragmentManager().findFragmentById(R.id.container);
                assertTrue(now instanceof PartListFragment);
                // Home must put a new PartListFragment into the container, while Email must leave
                // the existing one in place.
                assertEquals(position == 0, now != content);
            }
            for (int other = 0; other < screens.length; other++) {
                // Only the clicked row has the accent colour; every other row has no background
                // colour, which reads as 0.
                assertEquals(other == position ? accent : 0, LaunchApp.backgroundColour(row(main, other)));
            }
        }
    }

    @Test
    public void drawerOpensByItselfUntilTheUserHasOpenedItOnce() throws InterruptedException {
        ActivityController<MainActivity> first = home();
        MainActivity main = first.get();
        assertEquals(View.VISIBLE, drawer(main).getVisibility());
        // The third argument is the default returned when the setting was never saved.
        assertEquals("false", NavigationDrawerFragment.readSetting(main, "navigation_drawer_learned", "false"));

        // The toolbar's navigation button closes and opens the drawer; opening saves the setting.
        navigationButton(main).performClick();
        assertEquals(View.GONE, drawer(main).getVisibility());
        // After the user closes the drawer, recreation must keep it closed, even though the
        // setting is still false.
        first.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        main = first.get();
        assertEquals(View.GONE, drawer(main).getVisibility());
        navigationButton(main).performClick();
        assertEquals(View.VISIBLE, drawer(main).getVisibility());
        // Opening the drawer with the button is what saves the setting as true.
        assertEquals("true", NavigationDrawerFragment.readSetting(main, "navigation_drawer_learned", "false"));

        // A fresh MainActivity built without the launch intent now starts with the drawer closed,
        // because the setting persisted.
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, drawer(later).getVisibility());
    }

    private static View navigationButton(Activity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar_actionbar);
        // The first ImageButton child is taken as the navigation button; if there is none, null is
        // returned and the caller's performClick throws.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() throws InterruptedException {
        MainActivity main = home().get();
        // The first back press only closes the drawer, which opened itself on this first run; the
        // second finishes the activity.
        main.onBackPressed();
        assertEquals(View.GONE, drawer(main).getVisibility());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void touchHighlightsTheRowUntilUpOrCancel() throws InterruptedException {
        MainActivity main = home().get();
        int accent = main.getResources().getColor(R.color.accent);
        for (int release : new int[] {MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL}) {
            // Row 2 is touched while row 0 is the selected row, so the test checks that the touch
            // highlight and the selection highlight are kept apart.
            touch(row(main, 2), MotionEvent.ACTION_DOWN);
            assertEquals(accent, LaunchApp.backgroundColour(row(main, 2)));
            touch(row(main, 2), release);
            assertEquals(0, LaunchApp.backgroundColour(row(main, 2)));
            assertEquals(accent, LaunchApp.backgroundColour(row(main, 0)));
        }
    }

    private static void touch(View row, int action) {
        long now = SystemClock.uptimeMillis();
        // The event lands at (10, 10), inside the row, and is recycled after dispatch because it
        // came from the obtain pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        row.dispatchTouchEvent(event);
        event.recycle();
    }
}
