/*
 * Keeps one downloaded splash picture in the app's private files directory and decides when to
 * fetch it again. preloadSplashImage compares the requested URL with the URL stored from the last
 * attempt, and also checks a success flag; both live in shared preferences. Only when the URL
 * differs or the flag is false does it start runDownload on a fresh single-thread executor. The
 * download goes to a temporary file, is checked by decoding just its bounds, and is then renamed
 * over the final file, with each outcome recorded in the flag. A blank, null or "null" URL instead
 * deletes the stored picture.
 */
package obrezo.livecricket.livescore.livesport.Utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashImagePreloader {
    private static final String SPLASH_IMAGE_NAME = "splash_image.png";
    private static final String TEMP_IMAGE_NAME = "temp_splash.png";

    /**
     * True only if the file exists and decodes to a positive width and height, so a corrupt or
     * partly written file counts as absent.
     */
    public boolean hasSplashImage(Context context) {
        File splashFile = getSplashImageFile(context);
        return splashFile.exists() && isValidImage(splashFile);
    }

    public File getSplashImageFile(Context context) {
        return new File(context.getFilesDir(), SPLASH_IMAGE_NAME);
    }

    /**
     * Records the outcome of the latest attempt; runDownload writes true only after a successful
     * rename and false on every other path.
     */
    public void setSplashLastTimeDownloadedSuccessfullySP(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("SplashLastTimeDownloadedSuccessfullySP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("SplashLastTimeDownloadedSuccessfullySP", value);
        editor.apply();
    }

    public Boolean getSplashLastTimeDownloadedSuccessfullySP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("SplashLastTimeDownloadedSuccessfullySP", Context.MODE_PRIVATE);
        return sp.getBoolean("SplashLastTimeDownloadedSuccessfullySP", false);
    }

    public void setOldSplashImageDownloadedLinkSP(Context context, String link) {
        SharedPreferences sp = context.getSharedPreferences("OldSplashImageDownloadedLinkSP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("OldSplashImageDownloadedLinkSP", link);
        editor.apply();
    }

    /**
     * The default "null" can never match an accepted URL, because preloadSplashImage rejects that
     * string, so the first real URL always triggers a download.
     */
    public String getOldSplashImageDownloadedLinkSP(Context context) {
        SharedPreferences sp = context.getSharedPreferences("OldSplashImageDownloadedLinkSP", Context.MODE_PRIVATE);
        return sp.getString("OldSplashImageDownloadedLinkSP", "null");
    }

    public void preloadSplashImage(Context context, String imageUrl) {
        // The literal "null" is rejected along with null and whitespace-only values, matching the
        // default that getOldSplashImageDownloadedLinkSP returns.
        if(imageUrl!=null && !imageUrl.equals("null") && !imageUrl.trim().isEmpty()) {
            String oldSplashImageDownloadedLink = getOldSplashImageDownloadedLinkSP(context);
            boolean lastTimeSplashDownloadedSucessfully = getSplashLastTimeDownloadedSuccessfullySP(context);
            // With the same URL, a false flag retries the download and a true flag skips it. The
            // link is saved before downloading, so a failed fetch is retried through the flag, not
            // the link.
            if(!Objects.equals(oldSplashImageDownloadedLink, imageUrl)||!lastTimeSplashDownloadedSucessfully) {
                setOldSplashImageDownloadedLinkSP(context,imageUrl);
                // The executor is handed to the task so runDownload can shut it down after its
                // single job.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(() -> {
                    runDownload(context, imageUrl, executor);
                });
            }
        }else{
            deleteSplashImage(context);
        }

    }

    private void runDownload(Context context, String imageUrl, ExecutorService executor) {
        try {
            // Bytes go to a temporary file first, so a failed or invalid download never replaces
            // the last good splash image.
            File tempFile = new File(context.getFilesDir(), TEMP_IMAGE_NAME);
            File finalFile = new File(context.getFilesDir(), SPLASH_IMAGE_NAME);
            HttpURLConnection connection = null;
            try {
                URL url = new URL(imageUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // Only a 200 response is written to disk; any other code counts as a failed
                // attempt, so the next call downloads again.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream input = new BufferedInputStream(connection.getInputStream());
                         FileOutputStream output = new FileOutputStream(tempFile)) {
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = input.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }
                    }
                    if (isValidImage(tempFile)) {
                        // The old file is removed first so the rename target is free.
                        if (finalFile.exists()) finalFile.delete();
                        if (tempFile.renameTo(finalFile)) {
                            setSplashLastTimeDownloadedSuccessfullySP(context, true);
                        } else {
                            Log.e("SplashPreloader", "Failed to rename temp file");
                            setSplashLastTimeDownloadedSuccessfullySP(context, false);
                        }
                    } else {
                        Log.e("SplashPreloader", "Downloaded image is invalid");
                        setSplashLastTimeDownloadedSuccessfullySP(context, false);
                        // Drops the undecodable download so it is not left in the files directory.
                        tempFile.delete();
                    }
                } else {
                    Log.e("SplashPreloader", "Download failed: " + connection.getResponseCode());
                    setSplashLastTimeDownloadedSuccessfullySP(context, false);
                }
            } catch (Exception e) {
                // Any exception from parsing the URL, connecting or copying marks the attempt
                // failed and removes the partial temp file.
                Log.e("SplashPreloader", "Error: " + e.getMessage());
                setSplashLastTimeDownloadedSuccessfullySP(context, false);
                tempFile.delete();
            } finally {
                if (connection != null) connection.disconnect();
            }
        } finally {
            // Runs on every path, including exceptions that escape the inner catch, so the one-job
            // executor is always shut down.
            executor.shutdown();
        }
    }

    private boolean isValidImage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the image dimensions without allocating pixels; a file that cannot be decoded
        // leaves them non-positive, so the check fails.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return options.outWidth > 0 && options.outHeight > 0;
    }
    /**
     * A missing file is left alone, and errors are logged rather than thrown, so callers need no
     * handling.
     */
    public void deleteSplashImage(Context context) {
        try {
            File splashFile = new File(context.getFilesDir(), SPLASH_IMAGE_NAME);
            if (splashFile.exists()) {
                splashFile.delete();
            }
        } catch (Exception e) {
            Log.e("secondlog", "deleteSplashImage exception " + e.getMessage());
        }
    }
}
