/*
 * Style IDs; MediaStoreChooserDialog styles MediaStoreChooserAct's folder and file lists but not
 * its empty-store message.
 */
package com.obnerex.player;

public final class R$style {
    private R$style() {}

    public static int BaseTheme_Player=0x7f140123;
    public static int ExoStyledControls_Button_Center_Secondary=0x7f140144;
    public static int MediaStoreChooserDialog=0x7f140172;
    public static int Theme_Player=0x7f1402da;
    public static int Transparent=0x7f14034f;
}
