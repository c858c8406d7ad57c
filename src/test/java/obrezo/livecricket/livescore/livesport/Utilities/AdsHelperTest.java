/*
 * Checks under Robolectric that ads never hold up navigation: a live-event click in MainActivity
 * starts LinksActivity directly with AdsHelper.interAdShowing still false, the LinksActivity
 * banner slot gets an AdView yet stays GONE, and a link click there starts NewPlayerActivity. A
 * second test turns the banner switch off through FBRemoteSPGetSet and shows that
 * loadAdaptiveADMOB_X_Banner then hides the container and adds no view to it.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.firebase.FirebaseApp;

import obrezo.livecricket.livescore.livesport.FBUtility.ADKeysDB;
import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;
import obrezo.livecricket.livescore.livesport.LiveLinks.LinksActivity;
import obrezo.livecricket.livescore.livesport.Main.MainActivity;
import obrezo.livecricket.livescore.livesport.NewPlayer.NewPlayerActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ads with the stand-ins' no fill: screens open at once and empty ad slots are hidden. */
@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    @After
    public void tearDown() {
        // Clears every FirebaseApp instance so that one test's app state does not carry into the
        // next.
        FirebaseApp.clearInstancesForTest();
    }

    @Test(timeout = 60_000)
    public void withNoAdAClickOpensItsScreenAtOnceAndTheBannerIsHidden() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The condition needs both the list item, which the click below targets, and stored AdX
        // keys, so the click runs with the ad config already in place.
        StandIn.pump(() -> main.findViewById(R.id.live_events_frag_rv_item_layout) != null
                && new ADKeysDB(main).getAdXData() != null);
        main.findViewById(R.id.live_events_frag_rv_item_layout).performClick();
        // The intent started by the click is reused below to build LinksActivity with the same
        // extras.
        Intent links = shadowOf(main).getNextStartedActivity();
        assertEquals(LinksActivity.class.getName(), links.getComponent().getClassName());
        assertFalse(AdsHelper.interAdShowing);

        LinksActivity linksActivity = Robolectric.buildActivity(LinksActivity.class, links).setup().get();
        RelativeLayout banner = linksActivity.findViewById(R.id.ad_layout);
        // The slot already holds an AdView, so the banner was created; its failed load must leave
        // the slot GONE.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(AdView.class, banner.getChildAt(0).getClass());
        linksActivity.findViewById(R.id.link_rv_item_link_layout).performClick();
        assertEquals(NewPlayerActivity.class.getName(),
                shadowOf(linksActivity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AdsHelper.interAdShowing);
        StandIn.settle();
    }

    @Test
    public void aSwitchedOffBannerLeavesItsSlotHiddenWithoutLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The switch is set before the load, and the empty container at the end shows that no
        // AdView is even added.
        new FBRemoteSPGetSet().setShowBannerAdSP(activity, false);
        RelativeLayout container = new RelativeLayout(activity);
        AdsHelper.getInstance(activity).loadAdaptiveADMOB_X_Banner(activity, container, "adx-banner-1");
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
