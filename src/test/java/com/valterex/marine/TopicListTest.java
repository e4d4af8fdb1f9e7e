/*
 * Checks how ListViewActivity turns a tapped topic into the PDF URL it passes to PDFActivity, for
 * the list chosen by the list extra. Each test builds the activity with list(), finds the topic's
 * position in the activity's topics array, clicks that row with tap() and reads the started
 * intent. A null from tap() means nothing was started, as for the workbook lists or while an
 * interstitial shows.
 */
package com.valterex.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A topic tap builds the PDF URL by the list's rules and opens PDFActivity. */
@RunWith(RobolectricTestRunner.class)
public class TopicListTest {
    /**
     * The key, such as oral f1 syllabus, chooses both the topic array and the URL rule.
     */
    private ListViewActivity list(String key) {
        return Robolectric.buildActivity(ListViewActivity.class, new Intent().putExtra("list", key)).setup().get();
    }

    /** Taps the topic with the given text and returns the URL that PDFActivity is started with. */
    private String tap(ListViewActivity list, String topic) {
        ListView listView = list.findViewById(R.id.listview);
        // The position is looked up by text, so the tests do not depend on the order of the list.
        int position = Arrays.asList(list.topics).indexOf(topic);
        listView.performItemClick(listView.getChildAt(position), position, position);
        Intent started = shadowOf(list).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        assertEquals(PDFActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("url");
    }

    @Test
    public void topicUrlsFollowTheListsRules() {
        // In the syllabus lists the topic is lowercased, its spaces become underscores and the
        // form prefix is added. For example, Collision Regulations becomes
        // f1_collision_regulations.pdf under oral/f1/syllabus.
        String mfg = "https://content.example/0:/files_server/2mfg/";
        assertEquals(mfg + "oral/f1/syllabus/f1_collision_regulations.pdf",
                tap(list("oral f1 syllabus"), "Collision Regulations"));
        assertEquals(mfg + "oral/f2/syllabus/f2_stability.pdf", tap(list("oral f2 syllabus"), "Stability"));
        assertEquals(mfg + "oral/f3/syllabus/f3_ship_operations.pdf", tap(list("oral f3 syllabus"), "Ship Operations"));
        // The same rule with the subject as prefix: Ch 2 Displacement becomes
        // stability_ch_2_displacement.pdf.
        assertEquals(mfg + "written/bs/stability/stability_ch_2_displacement.pdf",
                tap(list("written bs stability"), "Ch 2 Displacement"));
        // Past-paper names are not built from the topic text: Ship Operations maps to stabpp.pdf.
        assertEquals(mfg + "written/pastpapers/stabpp.pdf", tap(list("written pastpapers"), "Ship Operations"));
        assertEquals(mfg + "written/pastpapers/bwkpp.pdf",
                tap(list("written pastpapers"), "Bridge Watchkeeping and Equipment"));
        String server = "https://content.example/0:/files_server/";
        // The mates lists sit directly under files_server, without the 2mfg folder.
        assertEquals(server + "mates/phase1/pastpapers/met_matesp1pp.pdf",
                tap(list("mates phase1 pastpapers"), "Meteorology"));
        assertEquals(server + "mates/phase2/pastpapers/nav_ii_matesp2pp.pdf",
                tap(list("mates phase2 pastpapers"), "Naval Architecture II"));
    }

    @Test
    public void workbooksOpenNothing() {
        assertNull(tap(list("sstp activitybooks main"), "Main Activity Workbook"));
        assertNull(tap(list("sstp activitybooks oiltanker"), "Oil Tanker Activity Book"));
        assertNull(tap(list("sstp activitybooks chemicaltanker"), "Chemical Tanker Activity Book"));
    }

    @Test
    public void aLoadedInterstitialShowsFirstAndThePdfOpensWhenItCloses() {
        ListViewActivity list = list("gmdss");
        // The stub's loaded flag makes the tap show the ad first instead of starting PDFActivity.
        list.interstitialAd.loaded = true;
        assertNull(tap(list, "DSC Procedures"));
        assertTrue(list.interstitialAd.showing);
        // Cleared so that the non-null check after close shows that closing the ad requests a new
        // one.
        list.interstitialAd.request = null;
        list.interstitialAd.close();
        assertNotNull(list.interstitialAd.request);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("https://content.example/0:/files_server/2mfg/gmdss/dsc_procedures.pdf", started.getStringExtra("url"));
    }
}
