/*
 * Drives MainActivity through Robolectric and checks the intents that its buttons and cards start.
 * It also checks the ad-free subscription flow, which runs through the billing client. That flow
 * sets the static AdsActivity.subscribed flag, which later activities read, so the flag is reset
 * after each test.
 */
package com.valterex.marine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import marine.ui.AdsActivity;

/** The home screen, its buttons and cards, and the ad-free subscription. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * AdsActivity.subscribed is static and would otherwise carry an ad-free state into the next
     * test.
     */
    @After
    public void unsubscribe() {
        AdsActivity.subscribed = false;
    }

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the view and returns the next intent the activity started, or null if none was
     * started.
     */
    private Intent click(MainActivity home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeScreenShowsSliderButtonsCardsAndFooter() {
        MainActivity home = home();
        assertEquals(R.style.AppTheme, home.getThemeResId());
        assertNotNull(home.imageSlider);
        for (int id : new int[] {R.id.i1, R.id.i2, R.id.i4, R.id.i5, R.id.i6, R.id.extras,
                R.id.twomfg, R.id.mates, R.id.notice, R.id.dgsexitexam}) {
            assertTrue(home.findViewById(id).isShown());
        }
        assertEquals("Made with ❤ in India \uD83C\uDDEE\uD83C\uDDF3", home.footerText.getText().toString());
    }

    @Test
    public void buttonsAndCardsOpenTheirTargets() {
        MainActivity home = home();
        // The first three social buttons open ACTION_VIEW intents restricted to each service's app
        // package.
        Intent instagram = click(home, R.id.i1);
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("com.facebook.katana", click(home, R.id.i2).getPackage());
        assertEquals("com.twitter.android", click(home, R.id.i4).getPackage());
        Intent telegram = click(home, R.id.i6);
        // The channel button's intent carries the link held in the channelLink string resource.
        assertEquals(home.getString(R.string.channelLink), telegram.getDataString());
        // The email button starts a chooser, and the SENDTO intent with its mailto address sits
        // inside it as EXTRA_INTENT.
        Intent email = click(home, R.id.i5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        home.footerText.performClick();
        assertEquals("Jai Hind \uD83C\uDDEE\uD83C\uDDF3", ShadowToast.getTextOfLatestToast());
        // Each menu card starts a card screen and names itself in the "cardName" extra. The
        // exit-exam card instead opens a list screen with the "list" extra.
        assertEquals("twomfg", click(home, R.id.twomfg).getStringExtra("cardName"));
        assertEquals("mates", click(home, R.id.mates).getStringExtra("cardName"));
        assertEquals("notice", click(home, R.id.notice).getStringExtra("cardName"));
        Intent list = click(home, R.id.dgsexitexam);
        assertEquals(ListViewActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("dgsexitexam", list.getStringExtra("list"));
    }

    @Test
    public void extrasConnectsThenBuysAndOnlyAReportedSubscriptionEndsAds() {
        MainActivity home = home();
        // The first extras click only connects the billing client. The second launches the
        // purchase of the monthly ad-free subscription.
        assertFalse(home.billingClient.l());
        home.extrasText.performClick();
        assertTrue(home.billingClient.l());
        home.extrasText.performClick();
        assertEquals("subs:monthly_adfree", home.billingClient.payload);
        assertFalse(home.adFree);
        // While no purchase is reported, a new card screen still loads a banner request.
        CardActivity withAds = Robolectric.buildActivity(CardActivity.class,
                new Intent().putExtra("cardName", "oral")).setup().get();
        assertNotNull(withAds.adView.request);

        // Marking the product as owned in the billing stub stands for a reported subscription. The
        // next click then turns ads off.
        home.billingClient.c.own("monthly_adfree");
        home.extrasText.performClick();
        assertTrue(home.adFree);
        // A card screen opened after that skips the banner altogether and makes no interstitial
        // request.
        CardActivity adFree = Robolectric.buildActivity(CardActivity.class,
                new Intent().putExtra("cardName", "oral")).setup().get();
        assertTrue(adFree.adsDisabled);
        assertNull(adFree.adView);
        assertNull(adFree.interstitialAd.request);
    }
}
