/*
 * Maps string entry names to fixed int values held in static final fields of a final class with a
 * private constructor. Each initializer is a compile-time constant, so readers get the number
 * copied into their own bytecode, and any edit here needs those readers rebuilt. Values rise
 * strictly down the list and are unique. They all lie above every R$layout and R$plurals value and
 * below every R$xml value, so the four classes never share a number.
 */
package com.velrivex.basenet;

public final class R$string {
    /**
     * The values 2131886085 through 2131886111 form one run that grows by one per field. After
     * this run the steps vary, so no value should be derived from a neighbouring field.
     */
    public static final int abc_action_bar_home_description = 2131886085;
    public static final int abc_action_bar_up_description = 2131886086;
    public static final int abc_action_menu_overflow_description = 2131886087;
    public static final int abc_action_mode_done = 2131886088;
    public static final int abc_activity_chooser_view_see_all = 2131886089;
    public static final int abc_activitychooserview_choose_application = 2131886090;
    public static final int abc_capital_off = 2131886091;
    public static final int abc_capital_on = 2131886092;
    public static final int abc_menu_alt_shortcut_label = 2131886093;
    public static final int abc_menu_ctrl_shortcut_label = 2131886094;
    public static final int abc_menu_delete_shortcut_label = 2131886095;
    public static final int abc_menu_enter_shortcut_label = 2131886096;
    public static final int abc_menu_function_shortcut_label = 2131886097;
    public static final int abc_menu_meta_shortcut_label = 2131886098;
    public static final int abc_menu_shift_shortcut_label = 2131886099;
    public static final int abc_menu_space_shortcut_label = 2131886100;
    public static final int abc_menu_sym_shortcut_label = 2131886101;
    public static final int abc_prepend_shortcut_label = 2131886102;
    public static final int abc_search_hint = 2131886103;
    public static final int abc_searchview_description_clear = 2131886104;
    public static final int abc_searchview_description_query = 2131886105;
    public static final int abc_searchview_description_search = 2131886106;
    public static final int abc_searchview_description_submit = 2131886107;
    public static final int abc_searchview_description_voice = 2131886108;
    public static final int abc_shareactionprovider_share_with = 2131886109;
    public static final int abc_shareactionprovider_share_with_application = 2131886110;
    public static final int abc_toolbar_collapse_description = 2131886111;
    /**
     * The value jumps here from 2131886111 to 2131886123, a step of 12.
     */
    public static final int appbar_scrolling_view_behavior = 2131886123;
    public static final int bottom_sheet_behavior = 2131886125;
    public static final int bottomsheet_action_expand_halfway = 2131886126;
    /**
     * The step here is 6, from 2131886126 to 2131886132, followed by single steps up to
     * 2131886135.
     */
    public static final int character_counter_content_description = 2131886132;
    public static final int character_counter_overflowed_content_description = 2131886133;
    public static final int character_counter_pattern = 2131886134;
    public static final int chip_text = 2131886135;
    /**
     * The step here is 2, from 2131886135 to 2131886137.
     */
    public static final int clear_text_end_icon_content_description = 2131886137;
    /**
     * The step here is 32, from 2131886137 to 2131886169.
     */
    public static final int error_icon_content_description = 2131886169;
    /**
     * The step here is 57, from 2131886169 to 2131886226, followed by single steps up to
     * 2131886228.
     */
    public static final int exposed_dropdown_menu_content_description = 2131886226;
    public static final int fab_transformation_scrim_behavior = 2131886227;
    public static final int fab_transformation_sheet_behavior = 2131886228;
    /**
     * The step here is 6, from 2131886228 to 2131886234, and the next two fields each rise by 6 as
     * well.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131886234;
    public static final int icon_content_description = 2131886240;
    public static final int item_view_role_description = 2131886246;
    /**
     * R$layout declares a field with this same name and the value 2131558620. The two are
     * unrelated numbers, so the class qualifier decides which one a caller gets. The step from the
     * field before is 12.
     */
    public static final int material_clock_display_divider = 2131886258;
    public static final int material_clock_toggle_content_description = 2131886259;
    public static final int material_hour_selection = 2131886260;
    public static final int material_hour_suffix = 2131886261;
    public static final int material_minute_selection = 2131886262;
    public static final int material_minute_suffix = 2131886263;
    public static final int material_slider_range_end = 2131886264;
    public static final int material_slider_range_start = 2131886265;
    public static final int material_timepicker_am = 2131886266;
    public static final int material_timepicker_clock_mode_description = 2131886267;
    public static final int material_timepicker_hour = 2131886268;
    public static final int material_timepicker_minute = 2131886269;
    public static final int material_timepicker_pm = 2131886270;
    public static final int material_timepicker_select_time = 2131886271;
    public static final int material_timepicker_text_input_mode_description = 2131886272;
    /**
     * The step here is 4, from 2131886272 to 2131886276, followed by an unbroken run of single
     * steps up to 2131886310.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886276;
    public static final int mtrl_chip_close_icon_content_description = 2131886277;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886278;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886279;
    public static final int mtrl_picker_a11y_next_month = 2131886280;
    public static final int mtrl_picker_a11y_prev_month = 2131886281;
    public static final int mtrl_picker_announce_current_selection = 2131886282;
    public static final int mtrl_picker_cancel = 2131886283;
    public static final int mtrl_picker_confirm = 2131886284;
    public static final int mtrl_picker_date_header_selected = 2131886285;
    public static final int mtrl_picker_date_header_title = 2131886286;
    public static final int mtrl_picker_date_header_unselected = 2131886287;
    public static final int mtrl_picker_day_of_week_column_header = 2131886288;
    public static final int mtrl_picker_invalid_format = 2131886289;
    public static final int mtrl_picker_invalid_format_example = 2131886290;
    public static final int mtrl_picker_invalid_format_use = 2131886291;
    public static final int mtrl_picker_invalid_range = 2131886292;
    public static final int mtrl_picker_navigate_to_year_description = 2131886293;
    public static final int mtrl_picker_out_of_range = 2131886294;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886295;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886296;
    public static final int mtrl_picker_range_header_selected = 2131886297;
    public static final int mtrl_picker_range_header_title = 2131886298;
    public static final int mtrl_picker_range_header_unselected = 2131886299;
    public static final int mtrl_picker_save = 2131886300;
    public static final int mtrl_picker_text_input_date_hint = 2131886301;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886302;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886303;
    public static final int mtrl_picker_text_input_day_abbr = 2131886304;
    public static final int mtrl_picker_text_input_month_abbr = 2131886305;
    public static final int mtrl_picker_text_input_year_abbr = 2131886306;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886307;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886308;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886309;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886310;
    /**
     * The step here is 6, from 2131886310 to 2131886316.
     */
    public static final int password_toggle_content_description = 2131886316;
    public static final int path_password_eye = 2131886317;
    public static final int path_password_eye_mask_strike_through = 2131886318;
    public static final int path_password_eye_mask_visible = 2131886319;
    public static final int path_password_strike_through = 2131886320;
    /**
     * The largest step in the class is here, 97, from 2131886320 to 2131886417.
     */
    public static final int search_menu_title = 2131886417;
    /**
     * This is the highest string value, 25 above the field before it and still below 2132082692,
     * the smallest R$xml value.
     */
    public static final int status_bar_notification_info_overflow = 2131886442;

    /**
     * The private constructor keeps the class a pure holder of static fields. Its members are
     * reached only through the class name.
     */
    private R$string() {}
}
