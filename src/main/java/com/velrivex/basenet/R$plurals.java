/*
 * Holds one named int constant in a non-instantiable class.
 */
package com.velrivex.basenet;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755010;

    private R$plurals() {}
}
