/*
 * Holds the int resource IDs for the app's drawables, one public static final int constant per
 * drawable name, in a class that cannot be instantiated or subclassed. Code elsewhere reads a
 * constant and hands it to an Android call that loads a drawable by ID. The @DrawableRes
 * annotation on every field lets Android lint warn when an int not marked as a drawable ID is
 * passed where one is required. The 568 values run without gaps from 0x7f080007 to 0x7f08023e,
 * rising by one per field in listing order, and the names follow the same sorted order. Nothing
 * here holds state or runs logic.
 */
package com.velrivex.collection;

import androidx.annotation.DrawableRes;

/**
 * Every member is static, so the class acts only as a namespace. Being final with a private
 * constructor, it can be neither subclassed nor instantiated, and the names are reached as
 * R$drawable.name. Lookups cost nothing at runtime beyond reading a constant.
 */
public final class R$drawable {
  /**
   * Every value in this class is 0x7f080000 plus a small index. This first entry has index 0x07,
   * and each later field adds one, so the field at zero-based position n holds 0x7f080007 + n. The
   * last field, at position 567, therefore holds 0x7f080007 + 567 = 0x7f08023e. All values sit
   * well below 0x80000000, so each fits in a positive Java int.
   */
  @DrawableRes
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Each of these fields is a Java constant variable: static final, primitive, and set from a
   * constant expression. The compiler therefore copies the literal into any class that reads it. A
   * caller compiled against one value keeps that value until it is recompiled, even if this class
   * later changes. Code should always refer to the name, never to the hex literal.
   */
  @DrawableRes
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  /**
   * Because these are constant variables, they may be used as case labels in a switch on an int.
   * Each field has a distinct value, so any set of them in one switch gives no duplicate-label
   * error. For example, case R$drawable.abc_btn_borderless_material compiles to a case on
   * 0x7f080009.
   */
  @DrawableRes
  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * The annotation is metadata only. It leaves the int value and the runtime behaviour unchanged,
   * and serves the lint check described at the top of the file.
   */
  @DrawableRes
  public static final int abc_btn_check_material = 0x7f08000a;

  @DrawableRes
  public static final int abc_btn_check_material_anim = 0x7f08000b;

  @DrawableRes
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  @DrawableRes
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  @DrawableRes
  public static final int abc_btn_colored_material = 0x7f08000e;

  @DrawableRes
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  @DrawableRes
  public static final int abc_btn_radio_material = 0x7f080010;

  @DrawableRes
  public static final int abc_btn_radio_material_anim = 0x7f080011;

  @DrawableRes
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  @DrawableRes
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  @DrawableRes
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  @DrawableRes
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  @DrawableRes
  public static final int abc_cab_background_internal_bg = 0x7f080016;

  @DrawableRes
  public static final int abc_cab_background_top_material = 0x7f080017;

  @DrawableRes
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  @DrawableRes
  public static final int abc_control_background_material = 0x7f080019;

  @DrawableRes
  public static final int abc_dialog_material_background = 0x7f08001a;

  @DrawableRes
  public static final int abc_edit_text_material = 0x7f08001b;

  @DrawableRes
  public static final int abc_ic_ab_back_material = 0x7f08001c;

  @DrawableRes
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  @DrawableRes
  public static final int abc_ic_clear_material = 0x7f08001e;

  @DrawableRes
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  @DrawableRes
  public static final int abc_ic_go_search_api_material = 0x7f080020;

  @DrawableRes
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  @DrawableRes
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  @DrawableRes
  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  @DrawableRes
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  @DrawableRes
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  @DrawableRes
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  @DrawableRes
  public static final int abc_ic_search_api_material = 0x7f080027;

  @DrawableRes
  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  @DrawableRes
  public static final int abc_item_background_holo_dark = 0x7f080029;

  @DrawableRes
  public static final int abc_item_background_holo_light = 0x7f08002a;

  @DrawableRes
  public static final int abc_list_divider_material = 0x7f08002b;

  @DrawableRes
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  @DrawableRes
  public static final int abc_list_focused_holo = 0x7f08002d;

  @DrawableRes
  public static final int abc_list_longpressed_holo = 0x7f08002e;

  @DrawableRes
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  @DrawableRes
  public static final int abc_list_pressed_holo_light = 0x7f080030;

  @DrawableRes
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  @DrawableRes
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  @DrawableRes
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  @DrawableRes
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  @DrawableRes
  public static final int abc_list_selector_holo_dark = 0x7f080035;

  @DrawableRes
  public static final int abc_list_selector_holo_light = 0x7f080036;

  @DrawableRes
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  @DrawableRes
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  @DrawableRes
  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  @DrawableRes
  public static final int abc_ratingbar_material = 0x7f08003a;

  @DrawableRes
  public static final int abc_ratingbar_small_material = 0x7f08003b;

  @DrawableRes
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  @DrawableRes
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  @DrawableRes
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  @DrawableRes
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  @DrawableRes
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  @DrawableRes
  public static final int abc_seekbar_thumb_material = 0x7f080041;

  @DrawableRes
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  @DrawableRes
  public static final int abc_seekbar_track_material = 0x7f080043;

  @DrawableRes
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  @DrawableRes
  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  @DrawableRes
  public static final int abc_star_black_48dp = 0x7f080046;

  @DrawableRes
  public static final int abc_star_half_black_48dp = 0x7f080047;

  @DrawableRes
  public static final int abc_switch_thumb_material = 0x7f080048;

  @DrawableRes
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  @DrawableRes
  public static final int abc_tab_indicator_material = 0x7f08004a;

  @DrawableRes
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  @DrawableRes
  public static final int abc_text_cursor_material = 0x7f08004c;

  @DrawableRes
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  @DrawableRes
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  @DrawableRes
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  @DrawableRes
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  @DrawableRes
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  @DrawableRes
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  @DrawableRes
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  @DrawableRes
  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * This closes the block of names sharing the abc_ prefix. It runs from 0x7f080007 to 0x7f080055:
   * 0x55 - 0x07 = 78 steps, so 79 entries. Sorting puts that whole prefix ahead of app_dialog_bg,
   * since "ab" sorts before "ap".
   */
  @DrawableRes
  public static final int abc_vector_test = 0x7f080055;

  /**
   * The names here follow the same byte-wise order as above, and an underscore sorts before any
   * lowercase letter. That is why app_dialog_bg (0x7f080056) precedes app_icon (0x7f080057): after
   * "app_" the next characters compare as 'd' before 'i'.
   */
  @DrawableRes
  public static final int app_dialog_bg = 0x7f080056;

  @DrawableRes
  public static final int app_icon = 0x7f080057;

  @DrawableRes
  public static final int arrows_right_ic = 0x7f080058;

  @DrawableRes
  public static final int authsdk_bg_loading_dialog = 0x7f080059;

  @DrawableRes
  public static final int authsdk_checkbox_checked_bg = 0x7f08005a;

  @DrawableRes
  public static final int authsdk_checkbox_uncheck_bg = 0x7f08005b;

  @DrawableRes
  public static final int authsdk_dialog_login_btn_bg = 0x7f08005c;

  @DrawableRes
  public static final int authsdk_dialog_shape_corner = 0x7f08005d;

  @DrawableRes
  public static final int authsdk_load_dot_white = 0x7f08005e;

  @DrawableRes
  public static final int authsdk_return_bg = 0x7f08005f;

  @DrawableRes
  public static final int authsdk_waiting_icon = 0x7f080060;

  @DrawableRes
  public static final int avd_hide_password = 0x7f080061;

  @DrawableRes
  public static final int avd_show_password = 0x7f080062;

  /**
   * Order depends only on the characters of each name, not on what the drawable is.
   * base_status_search_empty (0x7f080063) sits between avd_show_password and bg_splash simply
   * because "ba" sorts after "av" and before "bg".
   */
  @DrawableRes
  public static final int base_status_search_empty = 0x7f080063;

  @DrawableRes
  public static final int bg_splash = 0x7f080064;

  @DrawableRes
  public static final int brvah_sample_footer_loading = 0x7f080065;

  @DrawableRes
  public static final int brvah_sample_footer_loading_progress = 0x7f080066;

  @DrawableRes
  public static final int btn_checkbox_checked_mtrl = 0x7f080067;

  @DrawableRes
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080068;

  @DrawableRes
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080069;

  @DrawableRes
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006a;

  @DrawableRes
  public static final int btn_dicover_page_normal = 0x7f08006b;

  @DrawableRes
  public static final int btn_dicover_page_selected = 0x7f08006c;

  @DrawableRes
  public static final int btn_home_page_normal = 0x7f08006d;

  @DrawableRes
  public static final int btn_home_page_selected = 0x7f08006e;

  @DrawableRes
  public static final int btn_mine_normal = 0x7f08006f;

  @DrawableRes
  public static final int btn_mine_selected = 0x7f080070;

  @DrawableRes
  public static final int btn_radio_off_mtrl = 0x7f080071;

  @DrawableRes
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080072;

  @DrawableRes
  public static final int btn_radio_on_mtrl = 0x7f080073;

  @DrawableRes
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080074;

  @DrawableRes
  public static final int btn_square_page_normal = 0x7f080075;

  @DrawableRes
  public static final int btn_square_page_seleted = 0x7f080076;

  @DrawableRes
  public static final int common_page_bg = 0x7f080077;

  /**
   * Digits inside a name are compared as characters, not as numbers. count_badge_bg_99 therefore
   * stands where its text puts it, 0x7f080078, right after common_page_bg.
   */
  @DrawableRes
  public static final int count_badge_bg_99 = 0x7f080078;

  @DrawableRes
  public static final int d_ic_toast_ok = 0x7f080079;

  @DrawableRes
  public static final int d_ic_toast_other = 0x7f08007a;

  /**
   * d_shape_toast_bg (0x7f08007b) precedes date_header_bg (0x7f08007c). After the shared 'd', an
   * underscore sorts before the letter 'a'.
   */
  @DrawableRes
  public static final int d_shape_toast_bg = 0x7f08007b;

  @DrawableRes
  public static final int date_header_bg = 0x7f08007c;

  @DrawableRes
  public static final int design_bottom_navigation_item_background = 0x7f08007d;

  @DrawableRes
  public static final int design_fab_background = 0x7f08007e;

  @DrawableRes
  public static final int design_ic_visibility = 0x7f08007f;

  @DrawableRes
  public static final int design_ic_visibility_off = 0x7f080080;

  @DrawableRes
  public static final int design_password_eye = 0x7f080081;

  @DrawableRes
  public static final int design_snackbar_background = 0x7f080082;

  @DrawableRes
  public static final int divider = 0x7f080083;

  @DrawableRes
  public static final int divider_line = 0x7f080084;

  @DrawableRes
  public static final int divider_linearlayout_horizontal = 0x7f080085;

  @DrawableRes
  public static final int divider_linearlayout_v = 0x7f080086;

  @DrawableRes
  public static final int divider_linearlayout_v_no_padding = 0x7f080087;

  @DrawableRes
  public static final int drawable_left_rb = 0x7f080088;

  @DrawableRes
  public static final int drawable_right_rb = 0x7f080089;

  @DrawableRes
  public static final int edit_cursor_color = 0x7f08008a;

  /**
   * This starts the block of names sharing the exo_ prefix, beginning at 0x7f08008b. Its
   * sub-prefixes exo_controls_, exo_edit_, exo_ic_, exo_icon_, exo_notification_, exo_rounded_ and
   * exo_styled_controls_ appear in that order. exo_ic_ comes before exo_icon_ because after
   * "exo_ic" an underscore sorts before 'o'.
   */
  @DrawableRes
  public static final int exo_controls_fastforward = 0x7f08008b;

  @DrawableRes
  public static final int exo_controls_fullscreen_enter = 0x7f08008c;

  @DrawableRes
  public static final int exo_controls_fullscreen_exit = 0x7f08008d;

  @DrawableRes
  public static final int exo_controls_next = 0x7f08008e;

  @DrawableRes
  public static final int exo_controls_pause = 0x7f08008f;

  @DrawableRes
  public static final int exo_controls_play = 0x7f080090;

  @DrawableRes
  public static final int exo_controls_previous = 0x7f080091;

  @DrawableRes
  public static final int exo_controls_repeat_all = 0x7f080092;

  @DrawableRes
  public static final int exo_controls_repeat_off = 0x7f080093;

  @DrawableRes
  public static final int exo_controls_repeat_one = 0x7f080094;

  @DrawableRes
  public static final int exo_controls_rewind = 0x7f080095;

  @DrawableRes
  public static final int exo_controls_shuffle_off = 0x7f080096;

  @DrawableRes
  public static final int exo_controls_shuffle_on = 0x7f080097;

  @DrawableRes
  public static final int exo_controls_vr = 0x7f080098;

  @DrawableRes
  public static final int exo_edit_mode_logo = 0x7f080099;

  @DrawableRes
  public static final int exo_ic_audiotrack = 0x7f08009a;

  @DrawableRes
  public static final int exo_ic_check = 0x7f08009b;

  @DrawableRes
  public static final int exo_ic_chevron_left = 0x7f08009c;

  @DrawableRes
  public static final int exo_ic_chevron_right = 0x7f08009d;

  @DrawableRes
  public static final int exo_ic_default_album_image = 0x7f08009e;

  @DrawableRes
  public static final int exo_ic_forward = 0x7f08009f;

  @DrawableRes
  public static final int exo_ic_fullscreen_enter = 0x7f0800a0;

  @DrawableRes
  public static final int exo_ic_fullscreen_exit = 0x7f0800a1;

  @DrawableRes
  public static final int exo_ic_pause_circle_filled = 0x7f0800a2;

  @DrawableRes
  public static final int exo_ic_play_circle_filled = 0x7f0800a3;

  @DrawableRes
  public static final int exo_ic_rewind = 0x7f0800a4;

  @DrawableRes
  public static final int exo_ic_settings = 0x7f0800a5;

  @DrawableRes
  public static final int exo_ic_skip_next = 0x7f0800a6;

  @DrawableRes
  public static final int exo_ic_skip_previous = 0x7f0800a7;

  @DrawableRes
  public static final int exo_ic_speed = 0x7f0800a8;

  @DrawableRes
  public static final int exo_ic_subtitle_off = 0x7f0800a9;

  @DrawableRes
  public static final int exo_ic_subtitle_on = 0x7f0800aa;

  @DrawableRes
  public static final int exo_icon_circular_play = 0x7f0800ab;

  @DrawableRes
  public static final int exo_icon_fastforward = 0x7f0800ac;

  @DrawableRes
  public static final int exo_icon_fullscreen_enter = 0x7f0800ad;

  @DrawableRes
  public static final int exo_icon_fullscreen_exit = 0x7f0800ae;

  @DrawableRes
  public static final int exo_icon_next = 0x7f0800af;

  @DrawableRes
  public static final int exo_icon_pause = 0x7f0800b0;

  @DrawableRes
  public static final int exo_icon_play = 0x7f0800b1;

  @DrawableRes
  public static final int exo_icon_previous = 0x7f0800b2;

  @DrawableRes
  public static final int exo_icon_repeat_all = 0x7f0800b3;

  @DrawableRes
  public static final int exo_icon_repeat_off = 0x7f0800b4;

  @DrawableRes
  public static final int exo_icon_repeat_one = 0x7f0800b5;

  @DrawableRes
  public static final int exo_icon_rewind = 0x7f0800b6;

  @DrawableRes
  public static final int exo_icon_shuffle_off = 0x7f0800b7;

  @DrawableRes
  public static final int exo_icon_shuffle_on = 0x7f0800b8;

  @DrawableRes
  public static final int exo_icon_stop = 0x7f0800b9;

  @DrawableRes
  public static final int exo_icon_vr = 0x7f0800ba;

  @DrawableRes
  public static final int exo_notification_fastforward = 0x7f0800bb;

  @DrawableRes
  public static final int exo_notification_next = 0x7f0800bc;

  @DrawableRes
  public static final int exo_notification_pause = 0x7f0800bd;

  @DrawableRes
  public static final int exo_notification_play = 0x7f0800be;

  @DrawableRes
  public static final int exo_notification_previous = 0x7f0800bf;

  @DrawableRes
  public static final int exo_notification_rewind = 0x7f0800c0;

  @DrawableRes
  public static final int exo_notification_small_icon = 0x7f0800c1;

  @DrawableRes
  public static final int exo_notification_stop = 0x7f0800c2;

  @DrawableRes
  public static final int exo_rounded_rectangle = 0x7f0800c3;

  @DrawableRes
  public static final int exo_styled_controls_audiotrack = 0x7f0800c4;

  @DrawableRes
  public static final int exo_styled_controls_check = 0x7f0800c5;

  @DrawableRes
  public static final int exo_styled_controls_fastforward = 0x7f0800c6;

  @DrawableRes
  public static final int exo_styled_controls_fullscreen_enter = 0x7f0800c7;

  @DrawableRes
  public static final int exo_styled_controls_fullscreen_exit = 0x7f0800c8;

  @DrawableRes
  public static final int exo_styled_controls_next = 0x7f0800c9;

  @DrawableRes
  public static final int exo_styled_controls_overflow_hide = 0x7f0800ca;

  @DrawableRes
  public static final int exo_styled_controls_overflow_show = 0x7f0800cb;

  @DrawableRes
  public static final int exo_styled_controls_pause = 0x7f0800cc;

  @DrawableRes
  public static final int exo_styled_controls_play = 0x7f0800cd;

  @DrawableRes
  public static final int exo_styled_controls_previous = 0x7f0800ce;

  @DrawableRes
  public static final int exo_styled_controls_repeat_all = 0x7f0800cf;

  @DrawableRes
  public static final int exo_styled_controls_repeat_off = 0x7f0800d0;

  @DrawableRes
  public static final int exo_styled_controls_repeat_one = 0x7f0800d1;

  @DrawableRes
  public static final int exo_styled_controls_rewind = 0x7f0800d2;

  @DrawableRes
  public static final int exo_styled_controls_settings = 0x7f0800d3;

  @DrawableRes
  public static final int exo_styled_controls_shuffle_off = 0x7f0800d4;

  @DrawableRes
  public static final int exo_styled_controls_shuffle_on = 0x7f0800d5;

  @DrawableRes
  public static final int exo_styled_controls_speed = 0x7f0800d6;

  @DrawableRes
  public static final int exo_styled_controls_subtitle_off = 0x7f0800d7;

  @DrawableRes
  public static final int exo_styled_controls_subtitle_on = 0x7f0800d8;

  /**
   * exo_styled_controls_vr (0x7f0800d9) closes the exo_ block. 0xd9 - 0x8b = 217 - 139 = 78 steps,
   * so the block holds 79 entries, the same count as the abc_ block.
   */
  @DrawableRes
  public static final int exo_styled_controls_vr = 0x7f0800d9;

  @DrawableRes
  public static final int guide_indicator_selected = 0x7f0800da;

  @DrawableRes
  public static final int guide_indicator_unselected = 0x7f0800db;

  @DrawableRes
  public static final int home_search_sel = 0x7f0800dc;

  @DrawableRes
  public static final int home_sifting_sort_sel = 0x7f0800dd;

  /**
   * Names starting ic_ come before those starting icon_, for the same underscore-before-letter
   * reason. ic_account_login_qq opens the ic_ run at 0x7f0800de, and ic_to_top closes it at
   * 0x7f080142. Only then does icon_add follow at 0x7f080143.
   */
  @DrawableRes
  public static final int ic_account_login_qq = 0x7f0800de;

  @DrawableRes
  public static final int ic_account_login_wechat = 0x7f0800df;

  @DrawableRes
  public static final int ic_address_edit = 0x7f0800e0;

  @DrawableRes
  public static final int ic_arrow_back_black = 0x7f0800e1;

  @DrawableRes
  public static final int ic_arrow_back_white = 0x7f0800e2;

  @DrawableRes
  public static final int ic_back_for_fullscreen = 0x7f0800e3;

  @DrawableRes
  public static final int ic_back_white = 0x7f0800e4;

  @DrawableRes
  public static final int ic_back_white_bg = 0x7f0800e5;

  @DrawableRes
  public static final int ic_back_white_black = 0x7f0800e6;

  @DrawableRes
  public static final int ic_base_cb = 0x7f0800e7;

  @DrawableRes
  public static final int ic_base_cb_sel = 0x7f0800e8;

  @DrawableRes
  public static final int ic_base_radio = 0x7f0800e9;

  @DrawableRes
  public static final int ic_base_radio_sel = 0x7f0800ea;

  /**
   * ic_baseline_more_horiz_30 (0x7f0800eb) comes after ic_base_radio_sel (0x7f0800ea). The names
   * agree up to "ic_base", and then '_' sorts before 'l'.
   */
  @DrawableRes
  public static final int ic_baseline_more_horiz_30 = 0x7f0800eb;

  @DrawableRes
  public static final int ic_baseline_settings_24 = 0x7f0800ec;

  @DrawableRes
  public static final int ic_baseline_share_48 = 0x7f0800ed;

  @DrawableRes
  public static final int ic_black_close_24 = 0x7f0800ee;

  @DrawableRes
  public static final int ic_circle_ali = 0x7f0800ef;

  @DrawableRes
  public static final int ic_circle_pay = 0x7f0800f0;

  @DrawableRes
  public static final int ic_circle_wx = 0x7f0800f1;

  @DrawableRes
  public static final int ic_clock_black_24dp = 0x7f0800f2;

  @DrawableRes
  public static final int ic_coin = 0x7f0800f3;

  @DrawableRes
  public static final int ic_coin_mine = 0x7f0800f4;

  @DrawableRes
  public static final int ic_collection_add = 0x7f0800f5;

  @DrawableRes
  public static final int ic_collection_close = 0x7f0800f6;

  @DrawableRes
  public static final int ic_comment_msg = 0x7f0800f7;

  @DrawableRes
  public static final int ic_default_avatar = 0x7f0800f8;

  @DrawableRes
  public static final int ic_delete = 0x7f0800f9;

  @DrawableRes
  public static final int ic_follow_msg = 0x7f0800fa;

  @DrawableRes
  public static final int ic_home_search = 0x7f0800fb;

  @DrawableRes
  public static final int ic_keyboard_black_24dp = 0x7f0800fc;

  /**
   * Worked example of the index rule: ic_launcher_background sits 246 fields after the first one.
   * 0x07 + 246 = 7 + 246 = 253 = 0xfd, matching its value 0x7f0800fd.
   */
  @DrawableRes
  public static final int ic_launcher_background = 0x7f0800fd;

  @DrawableRes
  public static final int ic_launcher_foreground = 0x7f0800fe;

  @DrawableRes
  public static final int ic_level_star = 0x7f0800ff;

  @DrawableRes
  public static final int ic_like_msg = 0x7f080100;

  @DrawableRes
  public static final int ic_like_vector = 0x7f080101;

  @DrawableRes
  public static final int ic_location = 0x7f080102;

  @DrawableRes
  public static final int ic_mine_address = 0x7f080103;

  @DrawableRes
  public static final int ic_mine_bank_card = 0x7f080104;

  @DrawableRes
  public static final int ic_mine_collection = 0x7f080105;

  @DrawableRes
  public static final int ic_mine_creation = 0x7f080106;

  @DrawableRes
  public static final int ic_mine_order = 0x7f080107;

  @DrawableRes
  public static final int ic_mine_promotion = 0x7f080108;

  @DrawableRes
  public static final int ic_mine_service = 0x7f080109;

  @DrawableRes
  public static final int ic_mine_wallet = 0x7f08010a;

  @DrawableRes
  public static final int ic_more_horiz_white = 0x7f08010b;

  /**
   * ic_mtrl_checked_circle (0x7f08010c) follows ic_more_horiz_white (0x7f08010b) because "mo"
   * sorts before "mt". Entries are grouped by text, not by the source they come from.
   */
  @DrawableRes
  public static final int ic_mtrl_checked_circle = 0x7f08010c;

  @DrawableRes
  public static final int ic_mtrl_chip_checked_black = 0x7f08010d;

  @DrawableRes
  public static final int ic_mtrl_chip_checked_circle = 0x7f08010e;

  @DrawableRes
  public static final int ic_mtrl_chip_close_circle = 0x7f08010f;

  @DrawableRes
  public static final int ic_owner_switch = 0x7f080110;

  @DrawableRes
  public static final int ic_post_dynamic = 0x7f080111;

  @DrawableRes
  public static final int ic_progress = 0x7f080112;

  @DrawableRes
  public static final int ic_progress_pic = 0x7f080113;

  @DrawableRes
  public static final int ic_rank_champion = 0x7f080114;

  @DrawableRes
  public static final int ic_rank_seconde = 0x7f080115;

  @DrawableRes
  public static final int ic_rank_third = 0x7f080116;

  @DrawableRes
  public static final int ic_reply_gray_20dp = 0x7f080117;

  @DrawableRes
  public static final int ic_reply_mark = 0x7f080118;

  @DrawableRes
  public static final int ic_scan_black = 0x7f080119;

  @DrawableRes
  public static final int ic_scan_white_bg = 0x7f08011a;

  @DrawableRes
  public static final int ic_search_17dp = 0x7f08011b;

  @DrawableRes
  public static final int ic_send_msg = 0x7f08011c;

  @DrawableRes
  public static final int ic_setting_about = 0x7f08011d;

  @DrawableRes
  public static final int ic_setting_account = 0x7f08011e;

  @DrawableRes
  public static final int ic_setting_help = 0x7f08011f;

  @DrawableRes
  public static final int ic_setting_notification = 0x7f080120;

  @DrawableRes
  public static final int ic_setting_promotion = 0x7f080121;

  @DrawableRes
  public static final int ic_setting_provacy = 0x7f080122;

  @DrawableRes
  public static final int ic_setting_recharge = 0x7f080123;

  @DrawableRes
  public static final int ic_setting_white_bg = 0x7f080124;

  @DrawableRes
  public static final int ic_share_black_20dp = 0x7f080125;

  @DrawableRes
  public static final int ic_share_copy_url = 0x7f080126;

  @DrawableRes
  public static final int ic_share_delete = 0x7f080127;

  @DrawableRes
  public static final int ic_share_down_load = 0x7f080128;

  @DrawableRes
  public static final int ic_share_for_dc_detail = 0x7f080129;

  @DrawableRes
  public static final int ic_share_gray_20dp = 0x7f08012a;

  @DrawableRes
  public static final int ic_share_qq_black_30dp = 0x7f08012b;

  @DrawableRes
  public static final int ic_share_qq_white_30dp = 0x7f08012c;

  @DrawableRes
  public static final int ic_share_qq_zone_black_30dp = 0x7f08012d;

  @DrawableRes
  public static final int ic_share_qq_zone_white_30dp = 0x7f08012e;

  @DrawableRes
  public static final int ic_share_report = 0x7f08012f;

  @DrawableRes
  public static final int ic_share_unlike = 0x7f080130;

  @DrawableRes
  public static final int ic_share_wechat_black_30dp = 0x7f080131;

  @DrawableRes
  public static final int ic_share_weibo_black_30dp = 0x7f080132;

  @DrawableRes
  public static final int ic_share_weibo_white_30dp = 0x7f080133;

  @DrawableRes
  public static final int ic_share_wx_friend = 0x7f080134;

  @DrawableRes
  public static final int ic_sifting_sort = 0x7f080135;

  @DrawableRes
  public static final int ic_sifting_sort_sel = 0x7f080136;

  @DrawableRes
  public static final int ic_square_like_normal = 0x7f080137;

  @DrawableRes
  public static final int ic_square_like_sel = 0x7f080138;

  @DrawableRes
  public static final int ic_square_reply_gray = 0x7f080139;

  @DrawableRes
  public static final int ic_star_gray_20dp = 0x7f08013a;

  @DrawableRes
  public static final int ic_switch_pattern_list = 0x7f08013b;

  @DrawableRes
  public static final int ic_tag_3d = 0x7f08013c;

  @DrawableRes
  public static final int ic_tag_3d_sel = 0x7f08013d;

  @DrawableRes
  public static final int ic_tag_img = 0x7f08013e;

  @DrawableRes
  public static final int ic_tag_img_sel = 0x7f08013f;

  @DrawableRes
  public static final int ic_tag_music = 0x7f080140;

  @DrawableRes
  public static final int ic_tag_music_sel = 0x7f080141;

  @DrawableRes
  public static final int ic_to_top = 0x7f080142;

  @DrawableRes
  public static final int icon_add = 0x7f080143;

  @DrawableRes
  public static final int icon_delete = 0x7f080144;

  @DrawableRes
  public static final int icon_empty = 0x7f080145;

  @DrawableRes
  public static final int icon_failed = 0x7f080146;

  @DrawableRes
  public static final int icon_loading = 0x7f080147;

  @DrawableRes
  public static final int icon_no_wifi = 0x7f080148;

  @DrawableRes
  public static final int icon_profit_mark = 0x7f080149;

  @DrawableRes
  public static final int icon_recharge_mark = 0x7f08014a;

  @DrawableRes
  public static final int icon_shop_result = 0x7f08014b;

  @DrawableRes
  public static final int image_error_ic = 0x7f08014c;

  @DrawableRes
  public static final int image_loading_ic = 0x7f08014d;

  @DrawableRes
  public static final int img_auth_phone = 0x7f08014e;

  @DrawableRes
  public static final int img_bg_mine_recharge = 0x7f08014f;

  @DrawableRes
  public static final int img_coin_recharge_bg = 0x7f080150;

  @DrawableRes
  public static final int img_rank_bg = 0x7f080151;

  @DrawableRes
  public static final int img_scan_ray = 0x7f080152;

  @DrawableRes
  public static final int img_share_card_bg = 0x7f080153;

  @DrawableRes
  public static final int img_wallet_bg = 0x7f080154;

  @DrawableRes
  public static final int input_delete_ic = 0x7f080155;

  @DrawableRes
  public static final int jointly_signed_type_bg = 0x7f080156;

  @DrawableRes
  public static final int jpush_ic_action_cancle = 0x7f080157;

  @DrawableRes
  public static final int jpush_ic_action_close = 0x7f080158;

  @DrawableRes
  public static final int jpush_ic_action_close2 = 0x7f080159;

  @DrawableRes
  public static final int jpush_ic_richpush_actionbar_back = 0x7f08015a;

  @DrawableRes
  public static final int jpush_ic_richpush_actionbar_divider = 0x7f08015b;

  @DrawableRes
  public static final int jpush_richpush_btn_selector = 0x7f08015c;

  @DrawableRes
  public static final int jpush_richpush_progressbar = 0x7f08015d;

  /**
   * layer_level_bg (0x7f08015e) sorts before the level_ run because "la" precedes "le".
   */
  @DrawableRes
  public static final int layer_level_bg = 0x7f08015e;

  /**
   * This is the first of nine numbered entries, level_1 to level_9, holding 0x7f08015f through
   * 0x7f080167. Within this run, level_n holds 0x7f08015e + n; for example, level_4 is 0x15e + 4 =
   * 0x162. That arithmetic holds only while the nine stay adjacent.
   */
  @DrawableRes
  public static final int level_1 = 0x7f08015f;

  @DrawableRes
  public static final int level_2 = 0x7f080160;

  @DrawableRes
  public static final int level_3 = 0x7f080161;

  @DrawableRes
  public static final int level_4 = 0x7f080162;

  @DrawableRes
  public static final int level_5 = 0x7f080163;

  @DrawableRes
  public static final int level_6 = 0x7f080164;

  @DrawableRes
  public static final int level_7 = 0x7f080165;

  @DrawableRes
  public static final int level_8 = 0x7f080166;

  @DrawableRes
  public static final int level_9 = 0x7f080167;

  /**
   * loading (0x7f080168) follows level_9 directly, since "lo" sorts after "le".
   */
  @DrawableRes
  public static final int loading = 0x7f080168;

  @DrawableRes
  public static final int material_cursor_drawable = 0x7f080169;

  @DrawableRes
  public static final int material_ic_calendar_black_24dp = 0x7f08016a;

  @DrawableRes
  public static final int material_ic_clear_black_24dp = 0x7f08016b;

  @DrawableRes
  public static final int material_ic_edit_black_24dp = 0x7f08016c;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08016d;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08016e;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08016f;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080170;

  @DrawableRes
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080171;

  @DrawableRes
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080172;

  @DrawableRes
  public static final int mtrl_dialog_background = 0x7f080173;

  @DrawableRes
  public static final int mtrl_dropdown_arrow = 0x7f080174;

  @DrawableRes
  public static final int mtrl_ic_arrow_drop_down = 0x7f080175;

  @DrawableRes
  public static final int mtrl_ic_arrow_drop_up = 0x7f080176;

  @DrawableRes
  public static final int mtrl_ic_cancel = 0x7f080177;

  @DrawableRes
  public static final int mtrl_ic_error = 0x7f080178;

  @DrawableRes
  public static final int mtrl_popupmenu_background = 0x7f080179;

  @DrawableRes
  public static final int mtrl_popupmenu_background_dark = 0x7f08017a;

  @DrawableRes
  public static final int mtrl_tabs_default_indicator = 0x7f08017b;

  @DrawableRes
  public static final int nav_dicover_page_sel = 0x7f08017c;

  @DrawableRes
  public static final int nav_square_page_sel = 0x7f08017d;

  @DrawableRes
  public static final int navigation_empty_icon = 0x7f08017e;

  @DrawableRes
  public static final int notification_action_background = 0x7f08017f;

  @DrawableRes
  public static final int notification_bg = 0x7f080180;

  @DrawableRes
  public static final int notification_bg_low = 0x7f080181;

  @DrawableRes
  public static final int notification_bg_low_normal = 0x7f080182;

  @DrawableRes
  public static final int notification_bg_low_pressed = 0x7f080183;

  @DrawableRes
  public static final int notification_bg_normal = 0x7f080184;

  @DrawableRes
  public static final int notification_bg_normal_pressed = 0x7f080185;

  @DrawableRes
  public static final int notification_icon_background = 0x7f080186;

  @DrawableRes
  public static final int notification_template_icon_bg = 0x7f080187;

  @DrawableRes
  public static final int notification_template_icon_low_bg = 0x7f080188;

  @DrawableRes
  public static final int notification_tile_bg = 0x7f080189;

  @DrawableRes
  public static final int notify_panel_notification_icon_bg = 0x7f08018a;

  @DrawableRes
  public static final int num_bg = 0x7f08018b;

  @DrawableRes
  public static final int original_bk_logo = 0x7f08018c;

  @DrawableRes
  public static final int password_invisible_ic = 0x7f08018d;

  @DrawableRes
  public static final int password_visible_ic = 0x7f08018e;

  @DrawableRes
  public static final int picture_ic_camera = 0x7f08018f;

  @DrawableRes
  public static final int picture_ic_flash_auto = 0x7f080190;

  @DrawableRes
  public static final int picture_ic_flash_off = 0x7f080191;

  @DrawableRes
  public static final int picture_ic_flash_on = 0x7f080192;

  /**
   * This starts the block of names sharing the ps_ prefix, at 0x7f080193. It runs to ps_view_press
   * at 0x7f0801d2: 0x1d2 - 0x193 = 466 - 403 = 63 steps, so 64 entries.
   */
  @DrawableRes
  public static final int ps_album_bg = 0x7f080193;

  @DrawableRes
  public static final int ps_anim_progress = 0x7f080194;

  @DrawableRes
  public static final int ps_audio_placeholder = 0x7f080195;

  @DrawableRes
  public static final int ps_btn_left_bottom_selector = 0x7f080196;

  @DrawableRes
  public static final int ps_btn_left_normal = 0x7f080197;

  @DrawableRes
  public static final int ps_btn_left_select = 0x7f080198;

  @DrawableRes
  public static final int ps_btn_right_bottom_selector = 0x7f080199;

  @DrawableRes
  public static final int ps_btn_right_normal = 0x7f08019a;

  @DrawableRes
  public static final int ps_btn_right_select = 0x7f08019b;

  @DrawableRes
  public static final int ps_btn_selector = 0x7f08019c;

  @DrawableRes
  public static final int ps_cancel_default_bg = 0x7f08019d;

  @DrawableRes
  public static final int ps_checkbox_selector = 0x7f08019e;

  @DrawableRes
  public static final int ps_custom_complete_bg = 0x7f08019f;

  @DrawableRes
  public static final int ps_custom_complete_normal_bg = 0x7f0801a0;

  @DrawableRes
  public static final int ps_default_num_oval_normal = 0x7f0801a1;

  @DrawableRes
  public static final int ps_default_num_oval_selected = 0x7f0801a2;

  @DrawableRes
  public static final int ps_default_num_selector = 0x7f0801a3;

  @DrawableRes
  public static final int ps_dialog_loading_bg = 0x7f0801a4;

  @DrawableRes
  public static final int ps_dialog_shadow = 0x7f0801a5;

  @DrawableRes
  public static final int ps_gif_tag = 0x7f0801a6;

  @DrawableRes
  public static final int ps_ic_audio = 0x7f0801a7;

  @DrawableRes
  public static final int ps_ic_audio_placeholder = 0x7f0801a8;

  @DrawableRes
  public static final int ps_ic_audio_play = 0x7f0801a9;

  @DrawableRes
  public static final int ps_ic_audio_play_cover = 0x7f0801aa;

  @DrawableRes
  public static final int ps_ic_audio_stop = 0x7f0801ab;

  @DrawableRes
  public static final int ps_ic_back = 0x7f0801ac;

  @DrawableRes
  public static final int ps_ic_black_back = 0x7f0801ad;

  @DrawableRes
  public static final int ps_ic_camera = 0x7f0801ae;

  @DrawableRes
  public static final int ps_ic_default_arrow = 0x7f0801af;

  @DrawableRes
  public static final int ps_ic_delete = 0x7f0801b0;

  @DrawableRes
  public static final int ps_ic_editor = 0x7f0801b1;

  @DrawableRes
  public static final int ps_ic_fast_play = 0x7f0801b2;

  @DrawableRes
  public static final int ps_ic_grey_arrow = 0x7f0801b3;

  @DrawableRes
  public static final int ps_ic_no_data = 0x7f0801b4;

  @DrawableRes
  public static final int ps_ic_normal = 0x7f0801b5;

  @DrawableRes
  public static final int ps_ic_normal_back = 0x7f0801b6;

  @DrawableRes
  public static final int ps_ic_placeholder = 0x7f0801b7;

  @DrawableRes
  public static final int ps_ic_preview_selected = 0x7f0801b8;

  @DrawableRes
  public static final int ps_ic_progress = 0x7f0801b9;

  @DrawableRes
  public static final int ps_ic_seek_bar_thumb = 0x7f0801ba;

  @DrawableRes
  public static final int ps_ic_selected = 0x7f0801bb;

  @DrawableRes
  public static final int ps_ic_shadow_bg = 0x7f0801bc;

  @DrawableRes
  public static final int ps_ic_slow_audio = 0x7f0801bd;

  /**
   * ps_ic_trans_1px (0x7f0801be) is compared character by character like every other name. Its
   * "1px" suffix plays no part in its position after ps_ic_slow_audio.
   */
  @DrawableRes
  public static final int ps_ic_trans_1px = 0x7f0801be;

  @DrawableRes
  public static final int ps_ic_video = 0x7f0801bf;

  @DrawableRes
  public static final int ps_ic_video_play = 0x7f0801c0;

  @DrawableRes
  public static final int ps_image_placeholder = 0x7f0801c1;

  @DrawableRes
  public static final int ps_item_select_bg = 0x7f0801c2;

  @DrawableRes
  public static final int ps_layer_progress = 0x7f0801c3;

  @DrawableRes
  public static final int ps_mian_color_num_selected = 0x7f0801c4;

  @DrawableRes
  public static final int ps_num_oval = 0x7f0801c5;

  @DrawableRes
  public static final int ps_orange_oval = 0x7f0801c6;

  @DrawableRes
  public static final int ps_original_checkbox = 0x7f0801c7;

  @DrawableRes
  public static final int ps_original_wechat_normal = 0x7f0801c8;

  @DrawableRes
  public static final int ps_original_wechat_selected = 0x7f0801c9;

  @DrawableRes
  public static final int ps_preview_checkbox_selector = 0x7f0801ca;

  @DrawableRes
  public static final int ps_preview_gallery_bg = 0x7f0801cb;

  @DrawableRes
  public static final int ps_preview_gallery_frame = 0x7f0801cc;

  @DrawableRes
  public static final int ps_seek_bar_thumb_normal = 0x7f0801cd;

  @DrawableRes
  public static final int ps_seek_bar_thumb_pressed = 0x7f0801ce;

  @DrawableRes
  public static final int ps_select_complete_bg = 0x7f0801cf;

  @DrawableRes
  public static final int ps_select_complete_normal_bg = 0x7f0801d0;

  @DrawableRes
  public static final int ps_view_normal = 0x7f0801d1;

  @DrawableRes
  public static final int ps_view_press = 0x7f0801d2;

  @DrawableRes
  public static final int radio_button_style = 0x7f0801d3;

  @DrawableRes
  public static final int sand_bg_tp = 0x7f0801d4;

  @DrawableRes
  public static final int sand_icon_back = 0x7f0801d5;

  @DrawableRes
  public static final int scan_capture_bg = 0x7f0801d6;

  @DrawableRes
  public static final int scan_sel_img = 0x7f0801d7;

  @DrawableRes
  public static final int sceneform_fit_to_scan = 0x7f0801d8;

  @DrawableRes
  public static final int sceneform_hand_phone = 0x7f0801d9;

  @DrawableRes
  public static final int sceneform_plane = 0x7f0801da;

  /**
   * Entries starting sel_ come before those starting selector_ because after "sel" an underscore
   * sorts before 'e'. sel_withdraw_text_btn (0x7f0801e5) is thus followed by selector_circular_btn
   * (0x7f0801e6).
   */
  @DrawableRes
  public static final int sel_btn_home_page = 0x7f0801db;

  @DrawableRes
  public static final int sel_btn_mine = 0x7f0801dc;

  @DrawableRes
  public static final int sel_check_box = 0x7f0801dd;

  @DrawableRes
  public static final int sel_common_black_stroke_corner = 0x7f0801de;

  @DrawableRes
  public static final int sel_common_main_color_corner = 0x7f0801df;

  @DrawableRes
  public static final int sel_common_text_btn = 0x7f0801e0;

  @DrawableRes
  public static final int sel_left_corner_btn = 0x7f0801e1;

  @DrawableRes
  public static final int sel_main_stoke_btn = 0x7f0801e2;

  @DrawableRes
  public static final int sel_main_stoke_btn_4_corner = 0x7f0801e3;

  @DrawableRes
  public static final int sel_put_in_room = 0x7f0801e4;

  @DrawableRes
  public static final int sel_withdraw_text_btn = 0x7f0801e5;

  @DrawableRes
  public static final int selector_circular_btn = 0x7f0801e6;

  @DrawableRes
  public static final int selector_gradient_btn = 0x7f0801e7;

  @DrawableRes
  public static final int selector_home_dc_sale_btn = 0x7f0801e8;

  @DrawableRes
  public static final int selector_reset = 0x7f0801e9;

  /**
   * The bare name shape (0x7f0801ea) precedes shape_4_dc_price (0x7f0801eb) because a name that is
   * a prefix of another sorts first. The shape_ run ends at shape_white_top_corner, 0x7f080215:
   * 0x215 - 0x1ea = 533 - 490 = 43 steps, so the bare name plus the shape_ names make 44 entries.
   */
  @DrawableRes
  public static final int shape = 0x7f0801ea;

  @DrawableRes
  public static final int shape_4_dc_price = 0x7f0801eb;

  @DrawableRes
  public static final int shape_album_loading_bg = 0x7f0801ec;

  @DrawableRes
  public static final int shape_big_corner = 0x7f0801ed;

  @DrawableRes
  public static final int shape_bottom_corner_8dp = 0x7f0801ee;

  @DrawableRes
  public static final int shape_comment_edit_text_bg = 0x7f0801ef;

  @DrawableRes
  public static final int shape_control_bg = 0x7f0801f0;

  @DrawableRes
  public static final int shape_corner = 0x7f0801f1;

  @DrawableRes
  public static final int shape_corner_4dp = 0x7f0801f2;

  @DrawableRes
  public static final int shape_corner_btn_unable = 0x7f0801f3;

  @DrawableRes
  public static final int shape_corner_mian_color = 0x7f0801f4;

  @DrawableRes
  public static final int shape_corner_white = 0x7f0801f5;

  @DrawableRes
  public static final int shape_count_bg = 0x7f0801f6;

  @DrawableRes
  public static final int shape_count_down = 0x7f0801f7;

  @DrawableRes
  public static final int shape_date_bg = 0x7f0801f8;

  @DrawableRes
  public static final int shape_divider_identifying = 0x7f0801f9;

  @DrawableRes
  public static final int shape_empty = 0x7f0801fa;

  @DrawableRes
  public static final int shape_empty_10dp = 0x7f0801fb;

  @DrawableRes
  public static final int shape_empty_30dp = 0x7f0801fc;

  @DrawableRes
  public static final int shape_gallery_user_info_bg = 0x7f0801fd;

  @DrawableRes
  public static final int shape_gradient_bg = 0x7f0801fe;

  @DrawableRes
  public static final int shape_home_page_sold_out = 0x7f0801ff;

  @DrawableRes
  public static final int shape_icv_et_bg_focus = 0x7f080200;

  @DrawableRes
  public static final int shape_icv_et_bg_normal = 0x7f080201;

  @DrawableRes
  public static final int shape_level_stroke = 0x7f080202;

  @DrawableRes
  public static final int shape_level_stroke_white = 0x7f080203;

  @DrawableRes
  public static final int shape_limited = 0x7f080204;

  @DrawableRes
  public static final int shape_loading_dialog = 0x7f080205;

  @DrawableRes
  public static final int shape_pale_yellow = 0x7f080206;

  @DrawableRes
  public static final int shape_rg_bg = 0x7f080207;

  @DrawableRes
  public static final int shape_round_gray = 0x7f080208;

  @DrawableRes
  public static final int shape_round_red = 0x7f080209;

  @DrawableRes
  public static final int shape_search_edit_bg = 0x7f08020a;

  @DrawableRes
  public static final int shape_search_history = 0x7f08020b;

  @DrawableRes
  public static final int shape_smscode = 0x7f08020c;

  @DrawableRes
  public static final int shape_stroke = 0x7f08020d;

  @DrawableRes
  public static final int shape_stroke_mian_color = 0x7f08020e;

  @DrawableRes
  public static final int shape_top_corner = 0x7f08020f;

  @DrawableRes
  public static final int shape_type = 0x7f080210;

  @DrawableRes
  public static final int shape_type_4_recommend = 0x7f080211;

  @DrawableRes
  public static final int shape_type_black_stroke = 0x7f080212;

  @DrawableRes
  public static final int shape_type_main_color_bg = 0x7f080213;

  @DrawableRes
  public static final int shape_type_mian_color = 0x7f080214;

  @DrawableRes
  public static final int shape_white_top_corner = 0x7f080215;

  @DrawableRes
  public static final int simple_count_badge_bg = 0x7f080216;

  @DrawableRes
  public static final int stroke_main_color_fill = 0x7f080217;

  @DrawableRes
  public static final int stroke_main_color_white_fill = 0x7f080218;

  @DrawableRes
  public static final int switch_back_drawable = 0x7f080219;

  @DrawableRes
  public static final int switch_pattern_sel = 0x7f08021a;

  @DrawableRes
  public static final int test_custom_background = 0x7f08021b;

  @DrawableRes
  public static final int test_level_drawable = 0x7f08021c;

  @DrawableRes
  public static final int toast_w_bg = 0x7f08021d;

  @DrawableRes
  public static final int tooltip_frame_dark = 0x7f08021e;

  @DrawableRes
  public static final int tooltip_frame_light = 0x7f08021f;

  /**
   * This starts the block of names sharing the ucrop_ prefix, from ucrop_crop at 0x7f080220 to
   * ucrop_wrapper_controls_shape at 0x7f080234. 0x234 - 0x220 = 20 steps, so 21 entries.
   */
  @DrawableRes
  public static final int ucrop_crop = 0x7f080220;

  @DrawableRes
  public static final int ucrop_gallery_bg = 0x7f080221;

  @DrawableRes
  public static final int ucrop_gallery_current = 0x7f080222;

  @DrawableRes
  public static final int ucrop_ic_angle = 0x7f080223;

  /**
   * ucrop_ic_crop (0x7f080224) comes before ucrop_ic_crop_unselected (0x7f080225) because the
   * shorter name is a prefix of the longer one. The same pattern pairs ucrop_ic_rotate with
   * ucrop_ic_rotate_unselected, and ucrop_ic_scale with ucrop_ic_scale_unselected.
   */
  @DrawableRes
  public static final int ucrop_ic_crop = 0x7f080224;

  @DrawableRes
  public static final int ucrop_ic_crop_unselected = 0x7f080225;

  @DrawableRes
  public static final int ucrop_ic_cross = 0x7f080226;

  @DrawableRes
  public static final int ucrop_ic_done = 0x7f080227;

  @DrawableRes
  public static final int ucrop_ic_next = 0x7f080228;

  @DrawableRes
  public static final int ucrop_ic_reset = 0x7f080229;

  @DrawableRes
  public static final int ucrop_ic_rotate = 0x7f08022a;

  @DrawableRes
  public static final int ucrop_ic_rotate_unselected = 0x7f08022b;

  @DrawableRes
  public static final int ucrop_ic_scale = 0x7f08022c;

  @DrawableRes
  public static final int ucrop_ic_scale_unselected = 0x7f08022d;

  @DrawableRes
  public static final int ucrop_rotate = 0x7f08022e;

  @DrawableRes
  public static final int ucrop_scale = 0x7f08022f;

  @DrawableRes
  public static final int ucrop_shadow_upside = 0x7f080230;

  @DrawableRes
  public static final int ucrop_vector_ic_crop = 0x7f080231;

  @DrawableRes
  public static final int ucrop_vector_loader = 0x7f080232;

  @DrawableRes
  public static final int ucrop_vector_loader_animated = 0x7f080233;

  @DrawableRes
  public static final int ucrop_wrapper_controls_shape = 0x7f080234;

  @DrawableRes
  public static final int update_app_top_bg = 0x7f080235;

  /**
   * Names starting vector_ sort after update_ ('v' after 'u') and before view_. They hold
   * 0x7f080236 through 0x7f08023c, seven entries.
   */
  @DrawableRes
  public static final int vector_ic_auth = 0x7f080236;

  @DrawableRes
  public static final int vector_ic_pass_word = 0x7f080237;

  @DrawableRes
  public static final int vector_ic_search = 0x7f080238;

  @DrawableRes
  public static final int vector_ic_share_qq = 0x7f080239;

  @DrawableRes
  public static final int vector_ic_share_wx = 0x7f08023a;

  @DrawableRes
  public static final int vector_ic_switch_mode = 0x7f08023b;

  @DrawableRes
  public static final int vector_ic_user_name = 0x7f08023c;

  @DrawableRes
  public static final int view_press_style = 0x7f08023d;

  /**
   * This is the last and highest value in the class, 0x7f08023e, at zero-based position 567. 0x07
   * + 567 = 7 + 567 = 574 = 0x23e confirms that no value was skipped between the first field and
   * here.
   */
  @DrawableRes
  public static final int white_radius = 0x7f08023e;

  /**
   * The private, empty constructor stops any code outside this class from creating an instance.
   * Since the class is final and its only constructor is private, no subclass can exist either.
   */
  private R$drawable() {
  }
}
