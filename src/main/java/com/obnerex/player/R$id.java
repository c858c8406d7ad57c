/*
 * Integer IDs for views declared in layouts, passed to findViewById to reach those views once a
 * layout has been inflated. Fields are static and non-final, and the private constructor blocks
 * instances.
 */
package com.obnerex.player;

public final class R$id {
    private R$id() {}

    /**
     * An ID finds a view only if the inflated layout declares a view with it; otherwise
     * findViewById returns null.
     */
    public static int ad_app_icon=0x7f0a0048;
    public static int ad_call_to_action=0x7f0a004a;
    public static int ad_headline=0x7f0a004c;
    public static int ad_layout=0x7f0a004d;
    public static int circle_clip_tap_view=0x7f0a0095;
    /**
     * This controls is a view ID and has its own value, separate from R$layout.controls, which
     * names a layout file even though the names match.
     */
    public static int controls=0x7f0a00a4;
    public static int controls_scroll_view=0x7f0a00a5;
    public static int coordinatorLayout=0x7f0a00a7;
    public static int custom_player_img_bck=0x7f0a00ae;
    /**
     * The field is spelled custom_player_tittle, and references must use that spelling.
     */
    public static int custom_player_tittle=0x7f0a00af;
    public static int custom_player_top_panel=0x7f0a00b0;
    public static int delete=0x7f0a00b9;
    public static int exo_basic_controls=0x7f0a00ec;
    public static int exo_bottom_bar=0x7f0a00ed;
    public static int exo_center_controls=0x7f0a00ef;
    public static int exo_controls_background=0x7f0a00f4;
    public static int exo_duration=0x7f0a00f5;
    public static int exo_extra_controls=0x7f0a00f7;
    public static int exo_extra_controls_scroll_view=0x7f0a00f8;
    public static int exo_fullscreen=0x7f0a00fb;
    public static int exo_minimal_controls=0x7f0a00fe;
    public static int exo_minimal_fullscreen=0x7f0a00ff;
    public static int exo_next=0x7f0a0100;
    public static int exo_overflow_hide=0x7f0a0101;
    public static int exo_overflow_show=0x7f0a0102;
    public static int exo_play_pause=0x7f0a0106;
    public static int exo_position=0x7f0a0108;
    public static int exo_prev=0x7f0a0109;
    public static int exo_progress=0x7f0a010a;
    public static int exo_repeat_toggle=0x7f0a010c;
    public static int exo_settings=0x7f0a010f;
    public static int exo_settings_listview=0x7f0a0110;
    public static int exo_shuffle=0x7f0a0111;
    public static int exo_subtitle=0x7f0a0114;
    public static int exo_time=0x7f0a0117;
    public static int exo_vr=0x7f0a0119;
    public static int icon_1=0x7f0a0153;
    public static int icon_2=0x7f0a0154;
    public static int icon_3=0x7f0a0155;
    public static int loading=0x7f0a01ac;
    public static int next=0x7f0a020c;
    public static int root_constraint_layout=0x7f0a0258;
    public static int seconds_view=0x7f0a0271;
    public static int settings=0x7f0a0278;
    public static int settings_layout=0x7f0a0279;
    public static int sliding_message=0x7f0a0284;
    public static int sliding_message_container=0x7f0a0285;
    public static int triangle_container=0x7f0a02df;
    public static int tv_seconds=0x7f0a02e9;
    /**
     * The values in this class are distinct, so views can be told apart by ID alone.
     */
    public static int video_view=0x7f0a02f6;
    public static int youtube_overlay=0x7f0a030b;
}
