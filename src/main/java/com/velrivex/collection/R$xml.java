/*
 * Groups nine named int constants for XML entries under one final class, so other code can refer
 * to each entry by name.
 */
package com.velrivex.collection;

/** R类，资源ID的常量字段.
 */
public final class R$xml {
    /**
     * Values rise by one in declaration order, so every name maps to a distinct int.
     */
    public static final int app_updater_paths = 0x7f150000;
    public static final int cashier_file_paths = 0x7f150001;
    public static final int network_security_config = 0x7f150002;
    public static final int ps_file_paths = 0x7f150003;
    public static final int standalone_badge = 0x7f150004;
    public static final int standalone_badge_gravity_bottom_end = 0x7f150005;
    public static final int standalone_badge_gravity_bottom_start = 0x7f150006;
    public static final int standalone_badge_gravity_top_start = 0x7f150007;
    public static final int standalone_badge_offset = 0x7f150008;

    /**
     * The private constructor stops other classes from creating instances.
     */
    private R$xml() {}
}
