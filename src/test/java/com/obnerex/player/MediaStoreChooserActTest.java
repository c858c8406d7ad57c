package com.obnerex.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher shortcut's chooser: a folder, then a video, then the player. */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreChooserActTest {
    private Application app;

    /** The media store's video table, in an in-memory database. */
    public static class VideoStore extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, bucket_id INTEGER, bucket_display_name TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("video", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("video", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY);
    }

    private Uri addVideo(String name, int bucketId, String bucketName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.BUCKET_ID, bucketId);
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, bucketName);
        return app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Starts the chooser as the launcher shortcut does. */
    private static Activity startChooser() {
        return Robolectric.buildActivity(MediaStoreChooserAct.class, new Intent(Intent.ACTION_VIEW)
                .setClassName("obrezo.livecricket.livescore.livesport", "com.obnerex.player.MediaStoreChooserAct")).setup().get();
    }

    @Test
    public void choosingAFolderThenAVideoPlaysThatVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Uri match = addVideo("Match.mp4", 10, "Movies");
        addVideo("Goal.mp4", 20, "Camera");

        Activity folders = startChooser();
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals("Choose a folder", dialog.getTitle().toString());
        assertArrayEquals(new String[]{"Camera", "Movies"}, dialog.getItems());
        dialog.clickOnItem(1);

        Activity videos = Robolectric.buildActivity(MediaStoreChooserAct.class,
                shadowOf(folders).getNextStartedActivity()).setup().get();
        dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals("Movies", dialog.getTitle().toString());
        assertArrayEquals(new String[]{"Match.mp4"}, dialog.getItems());
        dialog.clickOnItem(0);

        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(match, play.getData());
    }
}
