/*
 * Integer resource IDs for color resources. The fields are public static but not final, so they
 * are not compile-time constants and cannot serve as switch case labels.
 */
package com.obnerex.player;

public final class R$color {
    private R$color() {}

    public static int black=0x7f060023;
    public static int blue=0x7f060026;
    public static int exo_black_opacity_70=0x7f060073;
    public static int exo_bottom_bar_background=0x7f060074;
    public static int exo_styled_error_message_background=0x7f060077;
    public static int green=0x7f06007c;
    public static int shortcut_background=0x7f060328;
    public static int ui_controls_background=0x7f060335;
    public static int white=0x7f060336;
}
