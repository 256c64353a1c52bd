/*
 * Checks the first-run import. The first launch must lead to MainActivity and fill the tables with
 * every sample code and ten chapters. A second launch must leave both counts unchanged, so the
 * import must not add duplicate rows. The expected code count comes from the same loader rather
 * than from a fixed number.
 */
package com.privotia.cca;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.privotia.cca.data.SearchItemLoader;
import com.privotia.cca.database.CcaChapterDao;
import com.privotia.cca.database.CcaCodeDao;
import com.privotia.cca.drawern.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchFillsBothTablesAndOpensHomeAndSecondImportsNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int sampleCodes = new SearchItemLoader().loadCcas(context).size();

        Intent next = LaunchApp.launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        CcaCodeDao codes = new CcaCodeDao(context);
        codes.open();
        CcaChapterDao chapters = new CcaChapterDao(context);
        chapters.open();
        assertEquals(sampleCodes, codes.getAllCodes().size());
        assertEquals(10, chapters.getAllChapters().size());

        // The same opened DAOs are queried again, so the counts come fresh from the tables after
        // the second launch.
        LaunchApp.launch();
        assertEquals(sampleCodes, codes.getAllCodes().size());
        assertEquals(10, chapters.getAllChapters().size());
    }
}
