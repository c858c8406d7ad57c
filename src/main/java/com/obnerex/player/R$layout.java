/*
 * Integer IDs for layout resources, passed to setContentView or a LayoutInflater to build view
 * trees whose views are then found through R$id.
 */
package com.obnerex.player;

public final class R$layout {
    private R$layout() {}

    public static int activity_player=0x7f0d0025;
    public static int activity_player_textureview=0x7f0d0026;
    public static int controls=0x7f0d002d;
    public static int exo_native_ad_layout=0x7f0d0042;
    public static int exo_player_control_view=0x7f0d0045;
    public static int exo_player_view=0x7f0d0046;
    public static int exo_styled_settings_list=0x7f0d0047;
    public static int settings_activity=0x7f0d00b2;
    public static int yt_overlay=0x7f0d00b4;
    public static int yt_seconds_view=0x7f0d00b5;
}
