/*
 * Integer resource IDs for dimension resources, resolved at run time through the app's Resources.
 * The private constructor leaves static field access as the only way to use the class.
 */
package com.obnerex.player;

public final class R$dimen {
    private R$dimen() {}

    public static int controls_padding=0x7f07005f;
    public static int exo_error_message_margin_bottom=0x7f070095;
    public static int exo_error_message_text_padding_vertical=0x7f070097;
    public static int exo_error_message_text_size=0x7f070098;
    public static int exo_icon_size=0x7f07009c;
    public static int exo_styled_progress_dragged_thumb_size=0x7f0700b2;
    public static int exo_styled_progress_enabled_thumb_size=0x7f0700b3;
    public static int exo_styled_progress_margin_bottom=0x7f0700b5;
    public static int marker_width=0x7f07024a;
}
