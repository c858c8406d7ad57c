/*
 * Integer resource IDs for drawable resources such as icons and backgrounds, kept as static fields
 * of a class whose private constructor blocks instances.
 */
package com.obnerex.player;

public final class R$drawable {
    private R$drawable() {}

    /**
     * Because these fields are not final they are not compile-time constants: code comparing
     * drawable IDs needs if/else rather than switch cases, and reassigning one would change what
     * every later reference loads.
     */
    public static int controls_gradient=0x7f0800a0;
    public static int exo_ic_subtitle_off=0x7f0800b7;
    public static int exo_ic_subtitle_on=0x7f0800b8;
    public static int exo_styled_controls_delete=0x7f0800e2;
    public static int exo_styled_controls_next=0x7f0800e6;
    public static int exo_styled_controls_pause=0x7f0800e9;
    public static int exo_styled_controls_play=0x7f0800ea;
    public static int ic_aspect_ratio_24dp=0x7f080101;
    public static int ic_auto_rotate_24dp=0x7f080102;
    public static int ic_baseline_arrow_back=0x7f080103;
    public static int ic_brightness_auto_24dp=0x7f080104;
    public static int ic_brightness_medium_24=0x7f080105;
    /**
     * This field name ends in an underscore, and references must include it.
     */
    public static int ic_delete_24dp_=0x7f080110;
    public static int ic_fit_screen_24dp=0x7f080112;
    public static int ic_folder_open_24dp=0x7f080114;
    public static int ic_launcher_background=0x7f080116;
    public static int ic_lock_24dp=0x7f080117;
    public static int ic_lock_open_24dp=0x7f080118;
    public static int ic_pause_24dp=0x7f080122;
    public static int ic_picture_in_picture_alt_24dp=0x7f080123;
    public static int ic_play_arrow_24dp=0x7f080124;
    public static int ic_play_arrow_48dp=0x7f080125;
    public static int ic_screen_landscape_24dp=0x7f080128;
    public static int ic_screen_lock_landscape_24dp=0x7f080129;
    public static int ic_screen_lock_portrait_24dp=0x7f08012a;
    public static int ic_screen_lock_rotation_24dp=0x7f08012b;
    public static int ic_screen_portrait_24dp=0x7f08012c;
    public static int ic_screen_rotation_24dp=0x7f08012d;
    public static int ic_volume_off_24dp=0x7f08012f;
    public static int ic_volume_up_24dp=0x7f080130;
    public static int rounded_controls_background=0x7f080192;
    public static int shortcut_videos_foreground=0x7f080195;
}
