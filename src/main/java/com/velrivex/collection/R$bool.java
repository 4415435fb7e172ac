/*
 * Holds three boolean resource ids as int constants, type byte 0x05, entries 0x0000 through
 * 0x0002.
 */
package com.velrivex.collection;

/** Boolean resource definitions. */
public final class R$bool {

  private R$bool() {}

  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050002;
}
