/*
 * Holds two array resource ids as int constants, both with type byte 0x03.
 */
package com.velrivex.collection;

/** Array resource definitions. */
public final class R$array {

  private R$array() {}

  public static final int exo_playback_speeds = 0x7f030000;

  public static final int exo_speed_multiplied_by_100 = 0x7f030001;
}
