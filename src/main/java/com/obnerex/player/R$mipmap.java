/*
 * Integer IDs for mipmap image resources, exposed as static fields.
 */
package com.obnerex.player;

public final class R$mipmap {
    private R$mipmap() {}

    public static int banner=0x7f100000;
    public static int ic_launcher=0x7f100001;
    public static int shortcut_videos=0x7f100002;
}
