/*
 * Lets the user pick a video, or a subtitle file when SUBTITLES is set, from external media in two
 * levels: a dialog of folders (buckets), then a dialog of files in the chosen folder. The file
 * level is a new instance of this same activity launched with BUCKET_ID, SUBTITLES and TITLE
 * extras, so a null bucketId marks the folder level. A picked video opens PlayerActivity and a
 * picked subtitle returns its URI. Results climb back through onActivityResult, and the first
 * query runs only once the media permission is granted.
 */
package com.obnerex.player;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MediaStoreChooserAct extends Activity {

    public static final int PERMISSION_REQUEST_CODE = 0;

    public Integer bucketId;
    public boolean subtitles;
    public String title;

    //@return sorted LinkedHashMap<id, name> for the defined column names
    public final LinkedHashMap<Integer, String> queryIdToName(String idColumn, String nameColumn, String selection) {
        // Subtitles are not in the video table, so they are read from the generic Files table of
        // the external volume and narrowed by the media_type filter the caller puts in selection.
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        if (subtitles)
            uri = MediaStore.Files.getContentUri("external");

        // Only the first non-null name per id is kept, which collapses repeated ids: in the folder
        // query each file row carries its bucket_id, so three videos in bucket 42 give one entry.
        HashMap<Integer, String> map = new HashMap<>();

        // Try-with-resources closes the cursor even if reading throws, and skips close for a null
        // cursor, which the check below also skips.
        try (Cursor c = getContentResolver().query(
                uri,
                new String[] { idColumn, nameColumn },
                selection, null, null)) {

            if (c != null && c.moveToFirst()) {
                int iId = c.getColumnIndex(idColumn);
                int iName = c.getColumnIndex(nameColumn);

                do {
                    int id = c.getInt(iId);
                    String name = c.getString(iName);
                    if (name != null && !map.containsKey(id))
                        map.put(id, name);
                } while (c.moveToNext());
            }
        }

        //sort the map by values (asc)
        List<Map.Entry<Integer, String>> sortedEntries = new LinkedList<>(map.entrySet());
        // String.compareTo is case-sensitive, so "Zoo" sorts before "apple"; null names never get
        // here because they were skipped above.
        Collections.sort(sortedEntries, (v1,v2) -> v1.getValue().compareTo(v2.getValue()));

        // The LinkedHashMap keeps insertion order, so its keySet and values come out in sorted
        // order and line up index by index.
        LinkedHashMap<Integer, String> result = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> entry : sortedEntries)
            result.put(entry.getKey(), entry.getValue());

        return result;
    }

    public final void showBucketChooser() {
        if (bucketId == null) {
            String sel = "";
            if (subtitles)
                sel = "media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_SUBTITLE;

            HashMap<Integer, String> buckets = queryIdToName("bucket_id", "bucket_display_name", sel);

            // Both arrays come from one ordered map, so dialog position i maps back to
            // bucketIds[i] and bucketNames[i].
            final Integer[] bucketIds = buckets.keySet().toArray(new Integer[0]);
            final String[] bucketNames = buckets.values().toArray(new String[0]);

            AlertDialog.Builder builder;
            // With no folders the dialog shows only a message and no items, so dismissing it
            // finishes the activity.
            if (buckets.size() == 0) {
                builder = new AlertDialog.Builder(this);
                builder.setMessage(R$string.mediastore_empty);
            } else {
                builder = new AlertDialog.Builder(this, R$style.MediaStoreChooserDialog);
                builder.setTitle(getString(com.obsez.android.lib.filechooser.R.string.choose_file));
                // A picked folder starts a new instance of this activity for the file level; its
                // outcome returns through onActivityResult.
                builder.setItems(bucketNames, (dialogInterface, i) -> {
                    Intent intent = new Intent(MediaStoreChooserAct.this, MediaStoreChooserAct.class);
                    intent.putExtra("BUCKET_ID", bucketIds[i]);
                    intent.putExtra("SUBTITLES", subtitles);
                    intent.putExtra("TITLE", bucketNames[i]);
                    startActivityForResult(intent, 0);
                });
            }

            // Cancelling ends this level with no result, so a folder-level caller sees a non-OK
            // result and shows its list again.
            builder.setOnCancelListener(dialogInterface -> finish());
            builder.show();
        } else {
            String sel = MediaStore.Video.Media.BUCKET_ID + "=" + bucketId;
            if (subtitles) {
                sel += " AND media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_SUBTITLE;
            }

            HashMap<Integer, String> videos = queryIdToName("_id", "_display_name", sel);

            final Integer[] videoIds = videos.keySet().toArray(new Integer[0]);
            final String[] videoNames = videos.values().toArray(new String[0]);

            // Unlike the folder level there is no empty-case message, so a bucket without matching
            // files shows an empty list.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R$style.MediaStoreChooserDialog);
            if (title != null)
                builder.setTitle(title);
            builder.setItems(videoNames, (dialogInterface, i) -> {
                // A subtitle pick goes back to the caller, under the Files table its id comes from.
                if (subtitles) {
                    setResult(RESULT_OK, new Intent().setData(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL, videoIds[i])));
                    finish();
                    return;
                }
                // The URI is built from the external video table and the row id; the player's
                // result returns through onActivityResult.
                Intent intent = new Intent(MediaStoreChooserAct.this, PlayerActivity.class);
                intent.setData(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL, videoIds[i]));
                startActivityForResult(intent, 0);
            });
            builder.setOnCancelListener(dialogInterface -> finish());
            builder.show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarding passes a pick up every level: a subtitle chosen at the file level finishes it
        // with RESULT_OK, and the folder level gets that data here and finishes with it as well.
        if (resultCode == RESULT_OK && data != null) {
            //propagate the result back to the caller
            setResult(RESULT_OK, data);
            finish();
        }
        else {
            // show the chooser again, preserving the selected bucketId
            showBucketChooser();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // bucketId stays null unless the extra exists, which keeps the first launch at the folder
        // level.
        if (intent.hasExtra("BUCKET_ID"))
            bucketId = intent.getIntExtra("BUCKET_ID", Integer.MIN_VALUE);
        subtitles = intent.getBooleanExtra("SUBTITLES", false);
        title = intent.getStringExtra("TITLE");

        // On Android 13 and later, only an app targeting 13 or higher asks for READ_MEDIA_VIDEO;
        // otherwise the storage permission is checked.
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean targetsT = getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU;
            permission = targetsT ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }

        // When the permission is missing, the dialog waits for onRequestPermissionsResult.
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            showBucketChooser();
        } else {
            requestPermissions(new String[]{permission}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // A denied or empty result shows nothing and does not finish, leaving the activity
                // open without a dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    showBucketChooser();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
