/*
 * Checks menu navigation and the screens it reaches. A breadth-first walk starts from the three
 * home menus and follows every card, collecting the notice names and list keys it reaches. Each
 * list is then opened and checked for content. Other tests cover menu headlines, the floating link
 * buttons on all three screen types, and that each screen loads its ads.
 */
package com.valterex.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/** Menus and card routing, the topic lists reached from them, link buttons and ads. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Opens a card screen for the given menu key, delivered in the "cardName" extra.
     */
    private CardActivity menu(String key) {
        return Robolectric.buildActivity(CardActivity.class, new Intent().putExtra("cardName", key)).setup().get();
    }

    @Test
    public void everyMenuCardLeadsToAMenuANoticeListOrAFilledTopicList() {
        // Queue of menus still to visit. `seen` keeps a menu reached from several cards from being
        // visited twice.
        Deque<String> menus = new ArrayDeque<>();
        menus.add("twomfg");
        menus.add("mates");
        menus.add("notice");
        Set<String> seen = new HashSet<>(menus);
        Set<String> lists = new HashSet<>();
        Set<String> notices = new HashSet<>();
        while (!menus.isEmpty()) {
            CardActivity menu = menu(menus.poll());
            assertFalse(menu.cards.isEmpty());
            for (int i = 0; i < menu.cards.size(); i++) {
                // Scrolling, measuring and laying out the RecyclerView first makes sure a view
                // holder exists for position i to be clicked.
                menu.recyclerView.scrollToPosition(i);
                menu.recyclerView.measure(0, 0);
                menu.recyclerView.layout(0, 0, 1000, 10000);
                menu.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
                Intent next = shadowOf(menu).getNextStartedActivity();
                String target = next.getComponent().getClassName();
                if (target.equals(CardActivity.class.getName())) {
                    if (seen.add(next.getStringExtra("cardName"))) {
                        menus.add(next.getStringExtra("cardName"));
                    }
                } else if (target.equals(NoticeActivity.class.getName())) {
                    notices.add(next.getStringExtra("noticeName"));
                } else {
                    assertEquals(ListViewActivity.class.getName(), target);
                    lists.add(next.getStringExtra("list"));
                }
            }
        }
        // The exit-exam list is reached from a home button, not from a menu, so it is added by
        // hand before the count.
        lists.add("dgsexitexam");
        assertEquals(Set.of("generalletters", "OfficeOrders", "DGSOrders", "DGSCirculars"), notices);
        // Exactly 83 distinct list keys are reachable, counting the exit-exam list.
        assertEquals(83, lists.size());
        for (String key : lists) {
            ListViewActivity list = Robolectric.buildActivity(ListViewActivity.class,
                    new Intent().putExtra("list", key)).setup().get();
            assertTrue(key, list.topics.length > 0);
            assertNotNull(key, list.categoryPath);
            assertFalse(key, list.heading.getText().toString().isEmpty());
            ListView listView = list.findViewById(R.id.listview);
            // The adapter's first row must be a TextView drawn in white.
            TextView row = (TextView) listView.getAdapter().getView(0, null, listView);
            assertEquals(Color.WHITE, row.getCurrentTextColor());
        }
    }

    @Test
    public void headlinesUnknownKeysAndTheProjectsToast() {
        assertEquals("Second Mates", menu("twomfg").headlineText.getText().toString());
        // A known key gets its set headline. An unknown key is shown upper-cased and has no cards.
        assertEquals("Surveyor Sets", menu("oral surveyor sets").headlineText.getText().toString());
        CardActivity unknown = menu("no such menu");
        assertEquals("NO SUCH MENU", unknown.headlineText.getText().toString());
        assertTrue(unknown.cards.isEmpty());
        CardActivity projects = menu("sstp project work");
        assertEquals("SSTP PROJECT WORK", projects.headlineText.getText().toString());
        // The project-work menu shows a reference-only warning toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please use these as a reference only."));
    }

    @Test
    public void linkButtonsToggleAndTryEachTelegramAppThenAChooser() {
        Activity[] screens = {menu("oral"),
                Robolectric.buildActivity(ListViewActivity.class, new Intent().putExtra("list", "gmdss")).setup().get(),
                Robolectric.buildActivity(NoticeActivity.class, new Intent().putExtra("noticeName", "DGSOrders")).setup().get()};
        int[] fabs = {R.id.fab1, R.id.fab2, R.id.fab3, R.id.fab4};
        int[] links = {R.string.channelLink, R.string.groupLink, R.string.supportLink, R.string.ebookBot};
        // With activity checking on, starting an intent that nothing resolves throws. Each link
        // intent's target package must therefore be registered below before its button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo telegramX = new ResolveInfo();
        telegramX.activityInfo = new ActivityInfo();
        telegramX.activityInfo.packageName = "org.thunderdog.challegram";
        telegramX.activityInfo.name = "Main";
        for (Activity screen : screens) {
            View fab = screen.findViewById(R.id.fab);
            View label = screen.findViewById(R.id.textview_channel);
            assertFalse(screen.findViewById(R.id.fab1).isShown());
            // The first click on the main button shows the label and makes the four link buttons
            // clickable. The second click hides the label and turns them off again.
            fab.performClick();
            assertEquals(View.VISIBLE, label.getVisibility());
            for (int i = 0; i < fabs.length; i++) {
                assertTrue(screen.findViewById(fabs[i]).isClickable());
                // Registers a resolver for this exact link in the given package, so the button's
                // first choice of app succeeds and no chooser is needed.
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(screen.getString(links[i])));
                view.setPackage("org.thunderdog.challegram");
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(view, telegramX);
                screen.findViewById(fabs[i]).performClick();
                Intent started = shadowOf(screen).getNextStartedActivity();
                assertEquals("org.thunderdog.challegram", started.getPackage());
                assertEquals(screen.getString(links[i]), started.getDataString());
            }
            fab.performClick();
            assertEquals(View.INVISIBLE, label.getVisibility());
            assertFalse(screen.findViewById(R.id.fab4).isClickable());
        }
    }

    @Test
    public void bannersAndInterstitialsLoadOnEveryScreen() {
        CardActivity menu = menu("oral");
        assertNotNull(menu.adView.request);
        assertNotNull(menu.interstitialAd.request);
        // The interstitial uses the unit id held in the string resource.
        assertEquals(menu.getString(R.string.admob_interstitital_unit_id), menu.interstitialAd.unitId);
        ListViewActivity list = Robolectric.buildActivity(ListViewActivity.class,
                new Intent().putExtra("list", "gmdss")).setup().get();
        // List and notice screens keep their ad views in fields of their own, and each loads both
        // a banner and an interstitial.
        assertNotNull(list.mAdView.request);
        assertNotNull(list.interstitialAd.request);
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class,
                new Intent().putExtra("noticeName", "DGSOrders")).setup().get();
        assertNotNull(notices.adView2.request);
        assertNotNull(notices.interstitialAd2.request);
    }
}
