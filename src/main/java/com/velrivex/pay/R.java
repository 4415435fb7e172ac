package com.velrivex.pay;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_cashier = 2131558440;
        public static final int activity_wechat_pay_result = 2131558486;
        public static final int abc_action_bar_title_item = 2131558401;
        public static final int abc_action_bar_up_container = 2131558402;
        public static final int abc_action_menu_item_layout = 2131558403;
        public static final int abc_action_menu_layout = 2131558404;
        public static final int abc_action_mode_bar = 2131558405;
        public static final int abc_action_mode_close_item_material = 2131558406;
        public static final int abc_activity_chooser_view = 2131558407;
        public static final int abc_activity_chooser_view_list_item = 2131558408;
        public static final int abc_alert_dialog_button_bar_material = 2131558409;
        public static final int abc_alert_dialog_material = 2131558410;
        public static final int abc_alert_dialog_title_material = 2131558411;
        public static final int abc_cascading_menu_item_layout = 2131558412;
        public static final int abc_dialog_title_material = 2131558413;
        public static final int abc_expanded_menu_layout = 2131558414;
        public static final int abc_list_menu_item_checkbox = 2131558415;
        public static final int abc_list_menu_item_icon = 2131558416;
        public static final int abc_list_menu_item_layout = 2131558417;
        public static final int abc_list_menu_item_radio = 2131558418;
        public static final int abc_popup_menu_header_item_layout = 2131558419;
        public static final int abc_popup_menu_item_layout = 2131558420;
        public static final int abc_screen_content_include = 2131558421;
        public static final int abc_screen_simple = 2131558422;
        public static final int abc_screen_simple_overlay_action_mode = 2131558423;
        public static final int abc_screen_toolbar = 2131558424;
        public static final int abc_search_dropdown_item_icons_2line = 2131558425;
        public static final int abc_search_view = 2131558426;
        public static final int abc_select_dialog_material = 2131558427;
        public static final int abc_tooltip = 2131558428;
        public static final int custom_dialog = 2131558496;
        public static final int design_bottom_navigation_item = 2131558498;
        public static final int design_bottom_sheet_dialog = 2131558499;
        public static final int design_layout_snackbar = 2131558500;
        public static final int design_layout_snackbar_include = 2131558501;
        public static final int design_layout_tab_icon = 2131558502;
        public static final int design_layout_tab_text = 2131558503;
        public static final int design_menu_item_action_area = 2131558504;
        public static final int design_navigation_item = 2131558505;
        public static final int design_navigation_item_header = 2131558506;
        public static final int design_navigation_item_separator = 2131558507;
        public static final int design_navigation_item_subheader = 2131558508;
        public static final int design_navigation_menu = 2131558509;
        public static final int design_navigation_menu_item = 2131558510;
        public static final int design_text_input_end_icon = 2131558511;
        public static final int design_text_input_start_icon = 2131558512;
        public static final int material_chip_input_combo = 2131558618;
        public static final int material_clock_display = 2131558619;
        public static final int material_clock_display_divider = 2131558620;
        public static final int material_clock_period_toggle = 2131558621;
        public static final int material_clock_period_toggle_land = 2131558622;
        public static final int material_clockface_textview = 2131558623;
        public static final int material_clockface_view = 2131558624;
        public static final int material_radial_view_group = 2131558625;
        public static final int material_textinput_timepicker = 2131558626;
        public static final int material_time_chip = 2131558627;
        public static final int material_time_input = 2131558628;
        public static final int material_timepicker = 2131558629;
        public static final int material_timepicker_dialog = 2131558630;
        public static final int material_timepicker_textinput_display = 2131558631;
        public static final int mtrl_alert_dialog = 2131558636;
        public static final int mtrl_alert_dialog_actions = 2131558637;
        public static final int mtrl_alert_dialog_title = 2131558638;
        public static final int mtrl_alert_select_dialog_item = 2131558639;
        public static final int mtrl_alert_select_dialog_multichoice = 2131558640;
        public static final int mtrl_alert_select_dialog_singlechoice = 2131558641;
        public static final int mtrl_calendar_day = 2131558642;
        public static final int mtrl_calendar_day_of_week = 2131558643;
        public static final int mtrl_calendar_days_of_week = 2131558644;
        public static final int mtrl_calendar_horizontal = 2131558645;
        public static final int mtrl_calendar_month = 2131558646;
        public static final int mtrl_calendar_month_labeled = 2131558647;
        public static final int mtrl_calendar_month_navigation = 2131558648;
        public static final int mtrl_calendar_months = 2131558649;
        public static final int mtrl_calendar_vertical = 2131558650;
        public static final int mtrl_calendar_year = 2131558651;
        public static final int mtrl_layout_snackbar = 2131558652;
        public static final int mtrl_layout_snackbar_include = 2131558653;
        public static final int mtrl_picker_actions = 2131558654;
        public static final int mtrl_picker_dialog = 2131558655;
        public static final int mtrl_picker_fullscreen = 2131558656;
        public static final int mtrl_picker_header_dialog = 2131558657;
        public static final int mtrl_picker_header_fullscreen = 2131558658;
        public static final int mtrl_picker_header_selection_text = 2131558659;
        public static final int mtrl_picker_header_title_text = 2131558660;
        public static final int mtrl_picker_header_toggle = 2131558661;
        public static final int mtrl_picker_text_input_date = 2131558662;
        public static final int mtrl_picker_text_input_date_range = 2131558663;
        public static final int notification_action = 2131558664;
        public static final int notification_action_tombstone = 2131558665;
        public static final int notification_template_custom_big = 2131558672;
        public static final int notification_template_icon_group = 2131558673;
        public static final int notification_template_part_chronometer = 2131558677;
        public static final int notification_template_part_time = 2131558678;
        public static final int sand_activity_web = 2131558707;
        public static final int sand_include_title = 2131558708;
        public static final int select_dialog_item_material = 2131558712;
        public static final int select_dialog_multichoice_material = 2131558713;
        public static final int select_dialog_singlechoice_material = 2131558714;
        public static final int support_simple_spinner_dropdown_item = 2131558717;
        public static final int test_action_chip = 2131558718;
        public static final int test_chip_zero_corner_radius = 2131558719;
        public static final int test_design_checkbox = 2131558720;
        public static final int test_design_radiobutton = 2131558721;
        public static final int test_reflow_chipgroup = 2131558722;
        public static final int test_toolbar = 2131558723;
        public static final int test_toolbar_custom_background = 2131558724;
        public static final int test_toolbar_elevation = 2131558725;
        public static final int test_toolbar_surface = 2131558726;
        public static final int text_view_with_line_height_from_appearance = 2131558727;
        public static final int text_view_with_line_height_from_layout = 2131558728;
        public static final int text_view_with_line_height_from_style = 2131558729;
        public static final int text_view_with_theme_line_height = 2131558730;
        public static final int text_view_without_line_height = 2131558731;
        public static final int z_toast = 2131558747;
    }

    public static final class xml {
        private xml() {
        }

        public static final int cashier_file_paths = 2132082689;
        public static final int standalone_badge = 2132082692;
        public static final int standalone_badge_gravity_bottom_end = 2132082693;
        public static final int standalone_badge_gravity_bottom_start = 2132082694;
        public static final int standalone_badge_gravity_top_start = 2132082695;
        public static final int standalone_badge_offset = 2132082696;
    }

    public static final class string {
        private string() {
        }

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
        public static final int app_name = 2131886121;
        public static final int appbar_scrolling_view_behavior = 2131886123;
        public static final int bottom_sheet_behavior = 2131886125;
        public static final int bottomsheet_action_expand_halfway = 2131886126;
        public static final int character_counter_content_description = 2131886132;
        public static final int character_counter_overflowed_content_description = 2131886133;
        public static final int character_counter_pattern = 2131886134;
        public static final int chip_text = 2131886135;
        public static final int clear_text_end_icon_content_description = 2131886137;
        public static final int error_icon_content_description = 2131886169;
        public static final int exposed_dropdown_menu_content_description = 2131886226;
        public static final int fab_transformation_scrim_behavior = 2131886227;
        public static final int fab_transformation_sheet_behavior = 2131886228;
        public static final int hide_bottom_view_on_scroll_behavior = 2131886234;
        public static final int icon_content_description = 2131886240;
        public static final int item_view_role_description = 2131886246;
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
        public static final int password_toggle_content_description = 2131886316;
        public static final int path_password_eye = 2131886317;
        public static final int path_password_eye_mask_strike_through = 2131886318;
        public static final int path_password_eye_mask_visible = 2131886319;
        public static final int path_password_strike_through = 2131886320;
        public static final int search_menu_title = 2131886417;
        public static final int status_bar_notification_info_overflow = 2131886442;
    }

    public static final class plurals {
        private plurals() {
        }

        public static final int mtrl_badge_content_description = 2131755010;
    }
}
