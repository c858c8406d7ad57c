/*
 * Integer IDs for XML resources, read through static fields of this non-instantiable class.
 */
package com.obnerex.player;

public final class R$xml {
    private R$xml() {}

    public static int locales_config=0x7f160006;
    public static int network_security_config=0x7f160007;
    public static int root_preferences=0x7f160009;
    public static int shortcuts=0x7f16000a;
}
