/*
 * Drives MediaStoreChooserAct under Robolectric against VideoStore, a ContentProvider registered
 * under the MediaStore authority, so the tests' inserts and the chooser's queries both use an
 * in-memory SQLite table. Each test adds rows, starts the chooser, reads the latest AlertDialog's
 * title and items, and clicks one. Robolectric does not launch the activities it records as
 * started, so each next step is built by hand from the intent the previous step started. One test
 * follows a folder pick and a video pick to PlayerActivity; the other follows a subtitle pick back
 * through the result chain to the first step.
 */
package com.obnerex.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** The launcher shortcut's chooser: a folder, then a video, then the player; a subtitle goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreChooserActTest {
    /**
     * Set in setUp; its content resolver does the inserts and its shadow grants the read
     * permission.
     */
    private Application app;

    /** The media store's video table, in an in-memory database. */
    public static class VideoStore extends ContentProvider {
        /**
         * Created in onCreate; setUp registers a new provider before each test, so each test
         * starts with an empty table.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path opens an in-memory database that lives only as long as this provider.
            db = SQLiteDatabase.create(null);
            // The column names are the values of the MediaStore constants that addFile writes;
            // video and subtitle rows share this one table.
            db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _display_name TEXT, bucket_id INTEGER, bucket_display_name TEXT, media_type INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored, and projection, selection, args and sort order pass through
            // unchanged, so the chooser's own query decides which rows come back and in what
            // order.
            return db.query("video", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends the new row id to the caller's uri: the first row inserted into the empty
            // table gets id 1, so it returns EXTERNAL_CONTENT_URI with /1.
            return ContentUris.withAppendedId(uri, db.insert("video", null, values));
        }

        /**
         * The tests only query and insert, so the other operations return null or zero.
         */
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
        // Routes every resolver call on MediaStore.AUTHORITY, from the test or from the chooser,
        // to a new VideoStore.
        Robolectric.setupContentProvider(VideoStore.class, MediaStore.AUTHORITY);
    }

    private Uri addVideo(String name, int bucketId, String bucketName) {
        return addFile(name, bucketId, bucketName, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
    }

    private Uri addFile(String name, int bucketId, String bucketName, int mediaType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.BUCKET_ID, bucketId);
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, bucketName);
        // Subtitle rows also go through the video uri; VideoStore ignores the uri, so they land in
        // the same table.
        return app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Starts the chooser as the launcher shortcut does. */
    private static Activity startChooser() {
        return startChooser(new Intent(Intent.ACTION_VIEW));
    }

    private static Activity startChooser(Intent intent) {
        // setup() runs create, start and resume in one call, so the first dialog is already
        // showing when this returns.
        return Robolectric.buildActivity(MediaStoreChooserAct.class,
                intent.setClassName("obrezo.livecricket.livescore.livesport", "com.obnerex.player.MediaStoreChooserAct")).setup().get();
    }

    @Test
    public void choosingAFolderThenAVideoPlaysThatVideo() {
        // Granted before the chooser starts, because setup runs the chooser's whole start-up at
        // once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Uri match = addVideo("Match.mp4", 10, "Movies");
        addVideo("Goal.mp4", 20, "Camera");

        Activity folders = startChooser();
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals("Choose a folder", dialog.getTitle().toString());
        // Camera comes before Movies even though Movies was inserted first, so index 1 below picks
        // Movies.
        assertArrayEquals(new String[]{"Camera", "Movies"}, dialog.getItems());
        dialog.clickOnItem(1);

        // The click only records a started intent; building an activity from that intent runs the
        // video step.
        Activity videos = Robolectric.buildActivity(MediaStoreChooserAct.class,
                shadowOf(folders).getNextStartedActivity()).setup().get();
        dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals("Movies", dialog.getTitle().toString());
        assertArrayEquals(new String[]{"Match.mp4"}, dialog.getItems());
        dialog.clickOnItem(0);

        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The play intent carries exactly the uri that insert returned for Match.mp4.
        assertEquals(match, play.getData());
    }

    @Test
    public void aSubtitlePickGoesBackToTheCaller() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        addVideo("Match.mp4", 10, "Movies");
        // Match.mp4 is row 1 and Match.srt row 2; the subtitle's id builds the expected Files uri
        // below.
        long id = ContentUris.parseId(addFile("Match.srt", 10, "Movies", MediaStore.Files.FileColumns.MEDIA_TYPE_SUBTITLE));

        Activity folders = startChooser(new Intent().putExtra("SUBTITLES", true));
        // Movies is the only folder, at index 0.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        Intent open = shadowOf(folders).getNextStartedActivity();
        Activity files = Robolectric.buildActivity(MediaStoreChooserAct.class, open).setup().get();
        ShadowAlertDialog dialog = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        // Only the subtitle is listed, not Match.mp4, although both sit in bucket 10.
        assertArrayEquals(new String[]{"Match.srt"}, dialog.getItems());
        dialog.clickOnItem(0);

        assertTrue(files.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(files).getResultCode());
        Intent pick = shadowOf(files).getResultIntent();
        assertEquals(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL, id), pick.getData());
        // Feeds the files step's result back into the folder step; the folder step then sets that
        // intent as its own result, so the pick reaches whoever started the chooser.
        shadowOf(folders).receiveResult(open, Activity.RESULT_OK, pick);
        assertEquals(pick, shadowOf(folders).getResultIntent());
    }
}
