/*
 * Declares named int constants, one per layout entry, inside a final class that cannot be
 * instantiated, so callers refer to each entry by a field name instead of a literal number. Every
 * initializer is a compile-time constant, so javac copies the value into any class that reads the
 * field; a changed number here reaches those classes only after they are recompiled. Values rise
 * strictly from top to bottom and no two fields share one, so any value found at runtime maps back
 * to exactly one name.
 */
package com.velrivex.basenet;

/**
 * Being final, the class cannot be subclassed, so no subclass can add or hide fields under these
 * names.
 */
public final class R$layout {
    /**
     * The values 2131558401 through 2131558428 form one run that grows by one per field, but that
     * step does not hold across the whole class. No caller should compute a value from a
     * neighbour.
     */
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
    /**
     * The value jumps here from 2131558428 to 2131558496, a step of 68, so adding an offset to an
     * earlier field would give a number that no field in this class holds.
     */
    public static final int custom_dialog = 2131558496;
    /**
     * The step here is 2, from 2131558496 to 2131558498, before another run of single steps up to
     * 2131558512.
     */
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
    /**
     * Another jump, from 2131558512 to 2131558618, a step of 106.
     */
    public static final int material_chip_input_combo = 2131558618;
    public static final int material_clock_display = 2131558619;
    /**
     * A field with this same name sits in R$string with the value 2131886258. The class qualifier,
     * not the field name alone, decides which number a caller receives.
     */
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
    /**
     * The step here is 5, from 2131558631 to 2131558636.
     */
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
    /**
     * The step here is 7, from 2131558665 to 2131558672.
     */
    public static final int notification_template_custom_big = 2131558672;
    public static final int notification_template_icon_group = 2131558673;
    /**
     * The step here is 4, from 2131558673 to 2131558677.
     */
    public static final int notification_template_part_chronometer = 2131558677;
    public static final int notification_template_part_time = 2131558678;
    /**
     * The step here is 34, from 2131558678 to 2131558712.
     */
    public static final int select_dialog_item_material = 2131558712;
    public static final int select_dialog_multichoice_material = 2131558713;
    public static final int select_dialog_singlechoice_material = 2131558714;
    /**
     * The step here is 3, from 2131558714 to 2131558717.
     */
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
    /**
     * This is the largest value in the class, 16 above the field before it. It is still below the
     * only R$plurals value, 2131755010, so layout and plural numbers never overlap.
     */
    public static final int z_toast = 2131558747;

    /**
     * The private constructor and the final class together leave the static fields as the only
     * usable members. Reflection aside, no instance of the class can ever exist.
     */
    private R$layout() {}
}
