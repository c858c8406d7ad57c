/*
 * Follows a stream link from LinksActivity through NewPlayerActivity into PlayerActivity, and
 * checks which media item PlayerActivity builds from an intent. clickRow opens one event's links
 * and clicks a row by name. play runs NewPlayerActivity, requires it to finish, and builds the
 * player from the intent it forwarded. The tests read the current item's uri, mime type and DRM
 * scheme, the title, and the repeat mode. Playback only advances while StandIn.pump moves
 * Robolectric's clock. The h2000dp qualifier gives a tall screen, so the RecyclerView lays out
 * every row at once.
 */
package com.obnerex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import obrezo.livecricket.livescore.livesport.LiveLinks.LinksActivity;
import obrezo.livecricket.livescore.livesport.NewPlayer.NewPlayerActivity;
import obrezo.livecricket.livescore.livesport.R;
import obrezo.livecricket.livescore.livesport.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Stream link rows through NewPlayerActivity to the player, and the player's choice of item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PlayerActivityTest {

    @Before
    public void setUp() {
        // Called before any activity is built, so the server whose baseUrl the assertions use
        // already exists when LinksActivity loads its rows.
        StandIn.server();
    }

    /**
     * Opens the cricket links of the stand-in event (a tall screen shows every row), clicks the
     * row named name and returns the intent it started.
     */
    public static Intent clickRow(String name) {
        // EventName selects the event; the expected urls below carry ind-aus for it.
        Activity links = Robolectric.buildActivity(LinksActivity.class,
                new Intent().putExtra("EventName", "India vs Australia")).setup().get();
        RecyclerView rv = links.findViewById(R.id.links_rv);
        // Rows arrive asynchronously, so this waits until at least one child is laid out.
        StandIn.pump(() -> rv.getChildCount() > 0);
        // Only laid-out children are scanned. A row matches on its link name, which clicks the
        // link layout, or on its match name, which clicks the time card. If no row matches,
        // nothing is clicked and getNextStartedActivity returns null.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row.findViewById(R.id.link_rv_item_name)).getText().toString().equals(name)) {
                row.findViewById(R.id.link_rv_item_link_layout).performClick();
            } else if (((TextView) row.findViewById(R.id.match_name_txt)).getText().toString().equals(name)) {
                row.findViewById(R.id.link_rv_item_link_time_card).performClick();
            }
        }
        return shadowOf(links).getNextStartedActivity();
    }

    /** Starts NewPlayerActivity with intent, then the player it hands the intent on to. */
    private static PlayerActivity play(Intent intent) {
        // NewPlayerActivity must pass the intent on and close; the assert fails if it stays open.
        Activity forward = Robolectric.buildActivity(NewPlayerActivity.class, intent).setup().get();
        assertTrue(forward.isFinishing());
        return Robolectric.buildActivity(PlayerActivity.class, shadowOf(forward).getNextStartedActivity()).setup().get();
    }

    private static String title(Activity player) {
        return ((TextView) player.findViewById(R$id.custom_player_tittle)).getText().toString();
    }

    @Test(timeout = 60_000)
    public void aStreamRowPlaysItsServedStreamToTheEndWithItsTitle() {
        PlayerActivity player = play(clickRow("Stream 1 HD"));
        MediaItem.LocalConfiguration item = player.player.getCurrentMediaItem().localConfiguration;
        // The query part of the link is kept as served.
        assertEquals(StandIn.server().baseUrl() + "live/stream.wav?ind-aus-1", item.uri.toString());
        // "mpdLink" is the text "null": the plain item.
        assertNull(item.mimeType);
        assertNull(item.drmConfiguration);
        assertEquals("Stream 1 HD", title(player));

        // The stream plays only while Robolectric's clock moves.
        StandIn.pump(() -> player.player.getPlaybackState() == Player.STATE_ENDED, Duration.ofMillis(200));
        assertEquals(Player.STATE_ENDED, player.player.getPlaybackState());
        assertNull(player.player.getPlayerError());
        // A duration of 3000 ms is what shows as 00:03 below.
        assertEquals(3000, player.player.getDuration());
        // The controller shows again at the end, at the stream's length.
        assertEquals("00:03", ((TextView) player.findViewById(androidx.media3.ui.R.id.exo_duration)).getText().toString());
        assertEquals("00:03", ((TextView) player.findViewById(androidx.media3.ui.R.id.exo_position)).getText().toString());
        assertTrue(player.findViewById(androidx.media3.ui.R.id.exo_position).isShown());
        // The loading view is hidden once playback has ended.
        assertEquals(View.GONE, player.findViewById(R$id.loading).getVisibility());
    }

    @Test(timeout = 60_000)
    public void aDashRowPlaysTheManifestWithClearKeysAndShowsThePlaybackError() {
        PlayerActivity player = play(clickRow("Stream 3 DASH"));
        MediaItem.LocalConfiguration item = player.player.getCurrentMediaItem().localConfiguration;
        assertEquals(StandIn.server().baseUrl() + "live/ind-aus-3.mpd", item.uri.toString());
        // A DASH row sets the MPD mime type and a ClearKey DRM scheme on the item.
        assertEquals(MimeTypes.APPLICATION_MPD, item.mimeType);
        assertEquals(C.CLEARKEY_UUID, item.drmConfiguration.scheme);
        assertEquals("Stream 3 DASH", title(player));

        // The stand-in serves no manifest: the error shows once Robolectric's clock moves.
        TextView error = player.findViewById(androidx.media3.ui.R.id.exo_error_message);
        StandIn.pump(() -> error.getVisibility() == View.VISIBLE, Duration.ofMillis(200));
        // The message is the error_details string followed by the media3 error code name in
        // parentheses; an HTTP failure gives ERROR_CODE_IO_BAD_HTTP_STATUS.
        assertEquals(player.getString(R$string.error_details) + " (ERROR_CODE_IO_BAD_HTTP_STATUS)", error.getText().toString());
        assertEquals(View.GONE, player.findViewById(R$id.loading).getVisibility());
        // A playback error leaves the player open.
        assertFalse(player.isFinishing());
    }

    @Test(timeout = 60_000)
    public void theItemComesFromTheDataThenTheSentTextThenVideoLink() {
        // Each case below copies this intent with new Intent(sent), so extras added in one case
        // don't carry into the next.
        Intent sent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "http://127.0.0.1:9/sent.mp4").putExtra("videoLink", "http://127.0.0.1:9/link.mp4");
        // The data (a MediaStore pick) wins; with no title the last path segment shows.
        PlayerActivity player = play(new Intent(sent).setData(Uri.parse("content://media/external/video/media/7")));
        assertEquals("content://media/external/video/media/7", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The last path segment of the data uri, 7, stands in as the title.
        assertEquals("7", title(player));
        // With mpdLink set, the item's uri is the manifest and not the sent text or videoLink. The
        // text "null" in mpdKey gives no DRM, and isVideoLoop sets REPEAT_MODE_ONE.
        player = play(new Intent(sent).putExtra("isVideoLoop", true).putExtra("mpdLink", "http://127.0.0.1:9/a.mpd").putExtra("mpdKey", "null"));
        MediaItem.LocalConfiguration item = player.player.getCurrentMediaItem().localConfiguration;
        assertEquals("http://127.0.0.1:9/a.mpd", item.uri.toString());
        assertNull(item.drmConfiguration);
        assertEquals(Player.REPEAT_MODE_ONE, player.player.getRepeatMode());
        player = play(new Intent().putExtra("videoLink", "http://127.0.0.1:9/link.mp4"));
        assertEquals("http://127.0.0.1:9/link.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Without isVideoLoop the repeat mode stays off.
        assertEquals(Player.REPEAT_MODE_OFF, player.player.getRepeatMode());
        // With no data, text or link, PlayerActivity finishes; play has already checked that
        // NewPlayerActivity finished too.
        assertTrue(play(new Intent()).isFinishing());
    }

    @Test(timeout = 60_000)
    public void theBackButtonClosesAndTheEndReleasesThePlayer() {
        // Built directly, keeping the controller so the lifecycle can be driven through destroy.
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class,
                new Intent().putExtra("videoLink", "http://127.0.0.1:9/link.mp4")).setup();
        PlayerActivity player = controller.get();
        player.findViewById(R$id.custom_player_img_bck).performClick();
        assertTrue(player.isFinishing());
        PlayerView view = player.findViewById(R$id.video_view);
        controller.pause().stop().destroy();
        // After destroy the PlayerView holds no player.
        assertNull(view.getPlayer());
    }
}
