/*
 * Static wrappers around Android 10 (API 29) platform calls: WindowInsets.Builder setters, builder
 * creation, a MediaSession constructor, and window bar-contrast flags. Callers must ensure the
 * device runs API 29 or later before calling them.
 */
package ui.compat;

import android.graphics.Insets;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsets;

import com.obnerex.player.PlayerActivity;

public abstract class WindowHelper {
    /**
     * Each setter changes the builder it is given in place and returns nothing.
     */
    public static void setStableInsets(WindowInsets.Builder builder, Insets stable) {
        builder.setStableInsets(stable);
    }
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets gesture) {
        builder.setSystemGestureInsets(gesture);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Creates a MediaSession with the activity as its context, plus the given tag and session-info
     * Bundle.
     */
    public static MediaSession createMediaSession(PlayerActivity activity, String sessionTag, Bundle sessionInfo) {
        return new MediaSession(activity, sessionTag, sessionInfo);
    }

    public static WindowInsets.Builder newInsetsBuilder(){
        return new WindowInsets.Builder();
    }
    /**
     * Starts the builder from the values of the given insets, so only fields set afterwards
     * differ.
     */
    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setStatusBarContrastEnforced(Window window) {
        // Always turns status-bar contrast enforcement off; there is no parameter to choose the
        // value.
        window.setStatusBarContrastEnforced(false);
    }

    public static void setNavigationBarContrastEnforced(Window window) {
        // Always turns navigation-bar contrast enforcement on, the opposite of the status-bar
        // helper.
        window.setNavigationBarContrastEnforced(true);
    }


}
