/*
 * Checks that the overflow menu's consent entry is visible only while the consent SDK reports
 * privacy options as required. setUp starts the shared StandIn server before any activity is
 * built. tearDown puts the SDK's test status back to not required and clears Firebase instances,
 * so a failing assertion leaves nothing behind for later tests. The test sets the status, launches
 * MainActivity and pumps the looper until the swipe spinner stops. It then opens the popup through
 * the more-options button and reads its items with Robolectric's ShadowPopupMenu.
 */
package obrezo.livecricket.livescore.livesport.Main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;

import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The consent entry of the overflow menu follows the consent SDK's privacy-options answer. */
@RunWith(RobolectricTestRunner.class)
public class ConsentMenuTest {

    @Before
    public void setUp() {
        StandIn.server();
    }

    @After
    public void tearDown() {
        // The status is held statically, so it is reset here as well as in the test; otherwise an
        // assertion failing midway would leak REQUIRED into later tests.
        UserMessagingPlatform.setPrivacyOptionsRequirementStatusForTest(PrivacyOptionsRequirementStatus.NOT_REQUIRED);
        FirebaseApp.clearInstancesForTest();
    }

    private static Menu openMenu(MainActivity activity) {
        activity.findViewById(R.id.iv_more_options).performClick();
        // Each call clicks the button again, so the returned menu is the newest popup, with
        // visibility as it stood at that click.
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    @Test(timeout = 60_000)
    public void theConsentEntryShowsOnlyWhilePrivacyOptionsAreRequired() {
        UserMessagingPlatform.setPrivacyOptionsRequirementStatusForTest(PrivacyOptionsRequirementStatus.REQUIRED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.main_swipe);
        StandIn.pump(() -> !swipe.isRefreshing());
        Menu menu = openMenu(activity);
        assertTrue(menu.findItem(R.id.nav_consent).isVisible());

        // The entry asks again; the stand-in's default answer (not required) hides it.
        UserMessagingPlatform.setPrivacyOptionsRequirementStatusForTest(PrivacyOptionsRequirementStatus.NOT_REQUIRED);
        menu.performIdentifierAction(R.id.nav_consent, 0);
        assertFalse(openMenu(activity).findItem(R.id.nav_consent).isVisible());
    }
}
