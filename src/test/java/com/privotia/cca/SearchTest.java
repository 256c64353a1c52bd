/*
 * Robolectric tests of SearchActivity on tables filled by a launch before each test. A typed word
 * lists the codes that contain it, by number and in order, and a submitted prefix finds the whole
 * word. No match, or closing the search box, leaves the list empty. A tap on a result starts
 * ResultSearch, which shows that code's number, title and rendered description.
 */
package com.privotia.cca;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.SearchView;
import android.widget.ListView;
import android.widget.TextView;

import com.privotia.cca.ui.ResultSearch;
import com.privotia.cca.ui.SearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private SearchActivity activity;
    private SearchView searchView;
    private ListView results;

    @Before
    public void openSearch() throws InterruptedException {
        LaunchApp.launch();
        activity = LaunchApp.open(SearchActivity.class, null).get();
        searchView = activity.findViewById(R.id.search);
        results = activity.findViewById(R.id.list);
    }

    /** The number column of each result row. */
    private List<String> rows() {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < results.getCount(); i++) {
            // Each row is a Cursor positioned at that result, and column index 1 holds the code
            // number that the assertions compare against.
            numbers.add(((Cursor) results.getItemAtPosition(i)).getString(1));
        }
        return numbers;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void typingAWordListsTheCodesThatHoldItAndATapShowsThatCode() {
        searchView.setQuery("killing", false);
        assertEquals(Arrays.asList("Section 291", "Section 304"), rows());
        // getView builds the second row afresh, and its division text must read exactly as shown.
        assertEquals("Part V - Offences against the person",
                ((TextView) results.getAdapter().getView(1, null, results).findViewById(R.id.divisionText))
                        .getText().toString());

        results.performItemClick(null, 1, results.getItemIdAtPosition(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultSearch.class.getName(), opened.getComponent().getClassName());
        ResultSearch result = Robolectric.buildActivity(ResultSearch.class, opened).setup().get();
        assertEquals("Section 304", text(result, R.id.ccanoText));
        assertEquals("Killing on provocation", text(result, R.id.titleText));
        // Trimmed because the rendered HTML can carry surrounding whitespace.
        assertEquals("A killing done in the heat of passion caused by sudden provocation is manslaughter only.",
                text(result, R.id.descriptionText).trim());
    }

    @Test
    public void submittingTheStartOfAWordFindsTheWholeWord() {
        searchView.setQuery("burg", true);
        // Submitting "burg" must give exactly one code, Section 419.
        assertEquals(Arrays.asList("Section 419"), rows());
    }

    @Test
    public void noMatchAndClosingTheBoxShowAnEmptyList() {
        searchView.setQuery("zzz", false);
        assertEquals(0, results.getCount());

        searchView.setQuery("riot", false);
        assertEquals(Arrays.asList("Section 61"), rows());
        // The close listener is read by reflection from the SearchView's private field, because
        // the widget offers no getter for it.
        android.widget.SearchView.OnCloseListener close =
                ReflectionHelpers.getField(searchView, "mOnCloseListener");
        close.onClose();
        // Closing empties the list even after a query that matched.
        assertEquals(0, results.getCount());
    }
}
