/*
 * Robolectric tests of the code list screens. Each part list must show exactly the sample codes
 * whose sort matches, in loader order, and a tap must lead to a screen showing the tapped code. On
 * the narrow default configuration a tap starts a separate detail activity; on sw600dp the detail
 * is drawn beside the list and survives recreation. SCREENS drives every test, and its last row,
 * Total, has a null sort that stands for all codes. Most tests call LaunchApp.launch first so the
 * tables are filled; the empty-list test skips it on purpose.
 */
package com.privotia.cca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.privotia.cca.data.SearchItemLoader;
import com.privotia.cca.model.CcaCode;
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

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /** Each list screen, its list and detail container ids, and the sort words of its codes. */
    private static final Object[][] SCREENS = {
        {PreambleListActivity.class, R.id.preamble_list, R.id.preamble_detail_container, "Preambles CCA"},
        {PartIListActivity.class, R.id.part1_list, R.id.part1_detail_container, "Part1 CCA"},
        {PartIIListActivity.class, R.id.part2_list, R.id.part2_detail_container, "Part2 CCA"},
        {PartIIIListActivity.class, R.id.part3_list, R.id.part3_detail_container, "Part3 CCA"},
        {PartIVListActivity.class, R.id.part4_list, R.id.part4_detail_container, "Part4 CCA"},
        {PartVListActivity.class, R.id.part5_list, R.id.part5_detail_container, "Part5 CCA"},
        {PartVIListActivity.class, R.id.part6_list, R.id.part6_detail_container, "Part6 CCA"},
        {PartVIIListActivity.class, R.id.part7_list, R.id.part7_detail_container, "Part7 CCA"},
        {PartVIIIListActivity.class, R.id.part8_list, R.id.part8_detail_container, "Part8 CCA"},
        {SubsidiaryListActivity.class, R.id.subsidiary_list, R.id.subsidiary_detail_container,
            "Subsidiary Legislation CCA"},
        {TotalListActivity.class, R.id.total_list, R.id.total_detail_container, null},
    };

    /** The sample codes of a screen, in file order; all of them for a null sort. */
    private static List<String> sampleNumbers(String sort) {
        // The expected list comes from the same loader that supplies the sample data, so the
        // screens must keep its file order rather than sorting.
        List<String> numbers = new ArrayList<>();
        for (Object code : new SearchItemLoader().loadCcas(RuntimeEnvironment.getApplication())) {
            // A null sort accepts every code, which is how the Total row expects everything; for a
            // part, a code whose sort is null never matches.
            if (sort == null || sort.equals(((CcaCode) code).getSort())) {
                numbers.add(((CcaCode) code).getCcaNumber());
            }
        }
        return numbers;
    }

    private static List<String> shownNumbers(ListView list) {
        List<String> numbers = new ArrayList<>();
        // getItemAtPosition is used rather than the adapter, so the cast assumes every row of the
        // ListView holds a CcaCode.
        for (int i = 0; i < list.getCount(); i++) {
            numbers.add(((CcaCode) list.getItemAtPosition(i)).getCcaNumber());
        }
        return numbers;
    }

    private static void assertShows(View detail, CcaCode code) {
        assertEquals(code.getCcaNumber(), ((TextView) detail.findViewById(R.id.ccanoText)).getText().toString());
        assertEquals(code.getTitle(), ((TextView) detail.findViewById(R.id.titleText)).getText().toString());
        // The description is compared after Html.fromHtml, so the screen must render the HTML
        // rather than show the raw tags; for example, "<p>Text</p>" must not appear with its tags.
        assertEquals(Html.fromHtml(code.getDescription()).toString(),
                ((TextView) detail.findViewById(R.id.descriptionText)).getText().toString());
    }

    /** Taps the last row; returns the code it holds. */
    private static CcaCode tapLast(ListView list) {
        // The last row is tapped, not the first, so a screen that always showed row 0 would fail;
        // on a wide screen row 0 is already checked, so the tap makes a visible change.
        int last = list.getCount() - 1;
        list.performItemClick(null, last, list.getItemIdAtPosition(last));
        // Runs the click handling the list posted, including any fragment transaction, before the
        // caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
        return (CcaCode) list.getItemAtPosition(last);
    }

    private static void assertTapOpensDetail(Object[] screen) throws ClassNotFoundException {
        // Opened with a null intent, so the screen cannot depend on extras to choose its codes.
        Activity activity = LaunchApp.open(((Class<?>) screen[0]).asSubclass(Activity.class), null).get();
        ListView list = activity.findViewById((int) screen[1]);
        // List equality checks both membership and order.
        assertEquals(sampleNumbers((String) screen[3]), shownNumbers(list));
        CcaCode tapped = tapLast(list);
        // The tapped row's intent is replayed into a new activity of the class it names, so the
        // code has to reach the detail screen through that intent's extras.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        Activity detailActivity = LaunchApp.open(
                Class.forName(detail.getComponent().getClassName()).asSubclass(Activity.class), detail).get();
        assertShows(detailActivity.findViewById((int) screen[2]), tapped);
    }

    @Test
    public void eachPartListShowsOnlyItsOwnCodesAndATapShowsTheTappedCode() throws Exception {
        LaunchApp.launch();
        // Stops one short of the end so that Total, whose sort is null, is left to its own test.
        for (int i = 0; i < SCREENS.length - 1; i++) {
            assertTapOpensDetail(SCREENS[i]);
        }
    }

    @Test
    public void browseAllListsEveryCodeAndATapShowsTheTappedCode() throws Exception {
        LaunchApp.launch();
        assertTapOpensDetail(SCREENS[SCREENS.length - 1]);
    }

    @Test
    public void aCodeComesBackFromAParcelWithEveryField() {
        CcaCode code = new CcaCode();
        code.setId(7);
        code.setCcaNumber("Section 9");
        code.setTitle("A title");
        code.setDescription("<p>Text</p>");
        code.setDivision("Part I");
        code.setSort("Part1 CCA");
        Parcel parcel = Parcel.obtain();
        code.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end of the data; without rewinding to 0,
        // createFromParcel would read past every field.
        parcel.setDataPosition(0);
        CcaCode back = (CcaCode) CcaCode.CREATOR.createFromParcel(parcel);
        assertEquals(7, back.getId());
        assertEquals("Section 9", back.getCcaNumber());
        assertEquals("A title", back.getTitle());
        assertEquals("<p>Text</p>", back.getDescription());
        assertEquals("Part I", back.getDivision());
        assertEquals("Part1 CCA", back.getSort());
        // newArray only has to give an array of the requested length.
        assertEquals(3, CcaCode.CREATOR.newArray(3).length);
    }

    /**
     * The sw600dp qualifier selects the wide layouts, and the loop covers every screen, including
     * Total.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void onAWideScreenAListWithNoCodesOpensEmpty() {
        // no launch, so the tables hold no codes
        for (Object[] screen : SCREENS) {
            Activity activity = LaunchApp.open(((Class<?>) screen[0]).asSubclass(Activity.class), null).get();
            // With no codes in the tables, each screen must still open and show zero rows without
            // failing.
            assertEquals(0, ((ListView) activity.findViewById((int) screen[1])).getCount());
        }
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onAWideScreenTheDetailShowsBesideTheListAndKeepsTheTappedRow() throws InterruptedException {
        LaunchApp.launch();
        for (Object[] screen : SCREENS) {
            ActivityController<? extends Activity> controller =
                    LaunchApp.open(((Class<?>) screen[0]).asSubclass(Activity.class), null);
            Activity activity = controller.get();
            ListView list = activity.findViewById((int) screen[1]);
            // Before any tap, the wide layout checks row 0 and fills the detail container with its
            // code.
            assertEquals(0, list.getCheckedItemPosition());
            // the checked row is drawn apart from the others
            assertNotEquals(LaunchApp.backgroundColour(list.getChildAt(0)),
                    LaunchApp.backgroundColour(list.getChildAt(1)));
            assertShows(activity.findViewById((int) screen[2]), (CcaCode) list.getItemAtPosition(0));

            CcaCode tapped = tapLast(list);
            // On a wide screen a tap starts no activity; the detail is replaced in place.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertShows(activity.findViewById((int) screen[2]), tapped);

            // Recreation stands in for a configuration change, and the checked row and its detail
            // must survive it. The old list's count can still be used below because the same
            // tables back the new list.
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            activity = controller.get();
            assertEquals(list.getCount() - 1, ((ListView) activity.findViewById((int) screen[1])).getCheckedItemPosition());
            assertShows(activity.findViewById((int) screen[2]), tapped);
            // Each controller is torn down before the next screen is opened.
            controller.pause().stop().destroy();
        }
    }
}
