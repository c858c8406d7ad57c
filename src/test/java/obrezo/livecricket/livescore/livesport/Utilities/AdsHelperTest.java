package obrezo.livecricket.livescore.livesport.Utilities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import obrezo.livecricket.livescore.livesport.FBUtility.FBRemoteSPGetSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ads with the stand-ins' no fill: empty ad slots are hidden. */
@RunWith(RobolectricTestRunner.class)
public class AdsHelperTest {

    @Test
    public void aSwitchedOffBannerLeavesItsSlotHiddenWithoutLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new FBRemoteSPGetSet().setShowBannerAdSP(activity, false);
        RelativeLayout container = new RelativeLayout(activity);
        AdsHelper.getInstance(activity).loadAdaptiveADMOB_X_Banner(activity, container, "adx-banner-1");
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
