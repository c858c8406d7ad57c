/*
 * Holds integer resource IDs for array resources, used wherever code loads these arrays from
 * resources.
 */
package com.obnerex.player;

public final class R$array {
    private R$array() {}

    public static int decoder_priority_entries=0x7f030000;
    public static int decoder_priority_values=0x7f030001;
    public static int file_access_entries=0x7f030003;
    public static int file_access_values=0x7f030004;
}
