/*
 * Presses back on MainActivity's first ViewPager2 page and checks the ExitDialog that appears: its
 * ad placeholder stays empty with a transparent card after the native ad fails, tv_no and tv_rate
 * close it after a short delay, tv_rate starts a Play Store view intent without finishing the
 * activity, and tv_yes finishes it. The helpers run the main looper by hand, so posted and delayed
 * work happens only where they call idle or idleFor.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.FirebaseApp;

import obrezo.livecricket.livescore.livesport.Main.MainActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The exit dialog that back on the main screen's first page opens. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    /** Presses back and returns the exit dialog it shows, once its no-fill ad answer has come. */
    private static ExitDialog back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The cast fails if the latest dialog is not an ExitDialog.
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        // Runs the posted native-ad failure, so the placeholder checks see the dialog after the ad
        // answer.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void waitForDismiss() {
        // Advances main-looper time by 250 ms, long enough for the delayed dismiss the buttons
        // schedule.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    @Test(timeout = 60_000)
    public void backOnTheFirstPageOpensTheDialogWhoseButtonsCancelRateAndExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.main_swipe);
        // Waits for the swipe refresh to stop so back is pressed after the screen's data load.
        StandIn.pump(() -> !swipe.isRefreshing());
        assertEquals(0, ((ViewPager2) activity.findViewById(R.id.main_vp)).getCurrentItem());

        ExitDialog dialog = back(activity);
        assertEquals(0, ((FrameLayout) dialog.findViewById(R.id.fl_ad_place_holder)).getChildCount());
        assertEquals(Color.TRANSPARENT, ((CardView) dialog.findViewById(R.id.ad_card_view)).getCardBackgroundColor().getDefaultColor());
        dialog.findViewById(R.id.tv_no).performClick();
        // Still showing right after the click: the dismiss is delayed, not immediate.
        assertTrue(dialog.isShowing());
        waitForDismiss();
        assertFalse(dialog.isShowing());

        dialog = back(activity);
        dialog.findViewById(R.id.tv_rate).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        waitForDismiss();
        assertFalse(dialog.isShowing());
        // Rating closes only the dialog; the activity keeps running.
        assertFalse(activity.isFinishing());

        back(activity).findViewById(R.id.tv_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
