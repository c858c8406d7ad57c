/*
 * Applies a brightness value to the player activity's window: the window's layout attributes are
 * read, changed and written back, since only setAttributes makes the change take effect.
 */
package com.obnerex.player;

import android.view.WindowManager;

public final class BrightnessController {

    public final PlayerActivity activity;

    public int originalBrightness = -1;

    public BrightnessController(PlayerActivity activity) {
        this.activity = activity;
    }

    public final void setScreenBrightness(float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }
}
