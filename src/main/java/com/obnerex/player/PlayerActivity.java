package com.obnerex.player;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.LocalMediaDrmCallback;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;

import obrezo.livecricket.livescore.livesport.Utilities.AdsHelper;

/**
 * Plays one stream or file in a PlayerView. The source is the intent data (from
 * MediaStoreChooserAct), else the text of an ACTION_SEND text/plain (from the link rows), else the
 * "videoLink" extra. An "mpdLink" other than the text "null" replaces it with a DASH manifest,
 * decrypted with the ClearKey pairs of "mpdKey".
 */
public class PlayerActivity extends AppCompatActivity {
    private static final String TAG = "PlayerActivity";

    PlayerView playerView;
    ExoPlayer player;
    View loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_player);

        playerView = findViewById(R$id.video_view);
        loading = findViewById(R$id.loading);
        TextView titleTxt = findViewById(R$id.custom_player_tittle);
        ImageView backImg = findViewById(R$id.custom_player_img_bck);
        RelativeLayout adLayout = findViewById(R$id.ad_layout);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri == null && Intent.ACTION_SEND.equals(intent.getAction())
                && "text/plain".equals(intent.getType()) && intent.getStringExtra(Intent.EXTRA_TEXT) != null) {
            uri = Uri.parse(intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        if (uri == null && intent.getStringExtra("videoLink") != null) {
            uri = Uri.parse(intent.getStringExtra("videoLink"));
        }
        if (uri == null) {
            Log.e(TAG, "PlayerActivity nothing to play");
            finish();
            return;
        }

        String title = intent.getStringExtra("videoTittle");
        titleTxt.setText(title != null ? title : uri.getLastPathSegment());
        backImg.setOnClickListener(v -> finish());

        if (intent.getBooleanExtra("showAdInExo", false)) {
            String bannerAdKey = intent.getStringExtra("bannerAdKey");
            AdsHelper.getInstance(this).loadAdaptiveADMOB_X_Banner(this, adLayout,
                    bannerAdKey != null ? bannerAdKey : "");
        } else {
            adLayout.setVisibility(View.GONE);
        }

        MediaItem item = MediaItem.fromUri(uri);
        DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(this);
        String mpdLink = intent.getStringExtra("mpdLink");
        if (mpdLink != null && !mpdLink.equals("null")) {
            MediaItem.Builder builder = new MediaItem.Builder().setUri(mpdLink).setMimeType(MimeTypes.APPLICATION_MPD);
            String mpdKey = intent.getStringExtra("mpdKey");
            if (mpdKey != null && !mpdKey.equals("null")) {
                // The licence is answered locally: the keys never come from a server.
                byte[] licence = clearKeyLicence(mpdKey);
                builder.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.CLEARKEY_UUID).build());
                factory.setDrmSessionManagerProvider(mediaItem -> new DefaultDrmSessionManager.Builder()
                        .setUuidAndExoMediaDrmProvider(C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                        .build(new LocalMediaDrmCallback(licence)));
            }
            item = builder.build();
        }

        player = new ExoPlayer.Builder(this).setMediaSourceFactory(factory).build();
        playerView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                loading.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Log.e(TAG, "PlayerActivity onPlayerError " + error.getErrorCodeName(), error);
                loading.setVisibility(View.GONE);
                playerView.setCustomErrorMessage(getString(R$string.error_details) + " (" + error.getErrorCodeName() + ")");
            }
        });
        if (intent.getBooleanExtra("isVideoLoop", false)) {
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
        }
        player.setMediaItem(item);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Builds the ClearKey JSON licence from "kid:key" hex pairs separated by commas, e.g.
     * "0123...:89ab..." gives {"keys":[{"kty":"oct","kid":"ASM...","k":"ias..."}],"type":"temporary"}.
     */
    static byte[] clearKeyLicence(String mpdKey) {
        StringBuilder keys = new StringBuilder();
        for (String pair : mpdKey.split(",")) {
            String[] parts = pair.trim().split(":");
            if (keys.length() > 0) keys.append(',');
            keys.append("{\"kty\":\"oct\",\"kid\":\"").append(base64Url(parts[0]))
                    .append("\",\"k\":\"").append(base64Url(parts[1])).append("\"}");
        }
        return ("{\"keys\":[" + keys + "],\"type\":\"temporary\"}").getBytes();
    }

    private static String base64Url(String hex) {
        return Base64.encodeToString(Util.getBytesFromHexString(hex.trim()),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
