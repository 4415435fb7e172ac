/*
 * Holds five named int constants, 2132082692 to 2132082696, rising by one, in a class that cannot
 * be instantiated.
 */
package com.velrivex.basenet;

public final class R$xml {
    public static final int standalone_badge = 2132082692;
    public static final int standalone_badge_gravity_bottom_end = 2132082693;
    public static final int standalone_badge_gravity_bottom_start = 2132082694;
    public static final int standalone_badge_gravity_top_start = 2132082695;
    public static final int standalone_badge_offset = 2132082696;

    private R$xml() {}
}
