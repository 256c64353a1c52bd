package com.privotia.cca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.privotia.cca.drawern.MainActivity;
import com.privotia.cca.model.CcaChapter;
import com.privotia.cca.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Not a test: the start command (README). Robolectric hosts the app; this launches LaunchActivity,
 * lets LoadDataTask fill the tables, follows its intent to MainActivity and prints what the home
 * list and the drawer show.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    /** Runs the main looper until the activity finishes, as LoadDataTask's background work ends. */
    public static Intent launch() throws InterruptedException {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // This waits at most 1000 rounds of 10 ms, about 10 s. Sleeping lets LoadDataTask's
        // background thread work, and idling runs what it posts back.
        for (int i = 0; i < 1000 && !launch.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null when the launch screen started nothing within the wait.
        return shadowOf(launch).getNextStartedActivity();
    }

    /** Builds a screen up to onResume and runs what it posted to the main looper. */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // setup runs create through resume, and the idle then runs work that those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The colour a row's background draws in its current state; 0 with no background. */
    public static int backgroundColour(View row) {
        // getCurrent picks the drawable for the row's present state. Any background that is not a
        // ColorDrawable throws, and a transparent colour also gives 0.
        return row.getBackground() == null ? 0 : ((ColorDrawable) row.getBackground().getCurrent()).getColor();
    }

    @Test
    public void start() throws InterruptedException {
        Intent next = launch();
        System.out.println("LaunchActivity started " + next.getComponent().getClassName());
        MainActivity main = open(MainActivity.class, next).get();

        ListView home = main.findViewById(android.R.id.list);
        System.out.println("Home list:");
        for (int i = 0; i < home.getAdapter().getCount(); i++) {
            CcaChapter chapter = (CcaChapter) home.getAdapter().getItem(i);
            System.out.println("  " + i + ". " + chapter.getTitle() + " - " + chapter.getSummary());
        }
        View drawer = main.findViewById(R.id.fragment_drawer);
        RecyclerView rows = main.findViewById(R.id.drawerList);
        System.out.println("Drawer (" + (drawer.getVisibility() == View.VISIBLE ? "open" : "closed") + "):");
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("  " + ((TextView) rows.getChildAt(i)).getText());
        }
    }
}
