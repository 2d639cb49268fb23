/*
 * Holds a flat table of named int identifiers as public static fields. Other code reads them
 * directly by name, and there is no lookup logic. The 210 values run one after another from
 * 2131558400 to 2131558609, one per field, in the same order as the names sorted character by
 * character. The fields are not final, so they are shared mutable state: an assignment anywhere
 * changes what every later reader sees. Being non-constant, they also cannot serve as case labels
 * in a switch.
 */
package app.resources;

/**
 * Declared abstract, so the table itself cannot be instantiated. All members are static, so
 * callers go through the class name and no instance state exists. There is no private constructor,
 * so a subclass could still be declared.
 */
public abstract class LayoutIds {
    /**
     * First and lowest value. Each following field is exactly one greater, so a field's value is
     * 2131558400 plus its zero-based position. For example, abc_tooltip sits at position 27 and
     * holds 2131558427.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * The abc_ prefix ends here, but the numbering continues with no gap, from 2131558427 to
     * 2131558428. All prefix groups therefore share one unbroken sequence rather than each
     * starting its own range.
     */
    public static int activity_about = 2131558428;
    public static int activity_create_task = 2131558429;
    public static int activity_login = 2131558430;
    public static int activity_task_details = 2131558431;
    public static int activity_tasks = 2131558432;
    public static int activity_teams = 2131558433;
    public static int alert_confirm_dialog = 2131558434;
    public static int alert_confirm_dialog_non_contained = 2131558435;
    public static int alert_confirm_with_title_dialog = 2131558436;
    public static int alert_delay_task_dialog = 2131558437;
    public static int alert_dialog = 2131558438;
    public static int alert_dialog_3_options = 2131558439;
    public static int alert_unsaved_changes_dialog = 2131558440;
    public static int avatar_layout = 2131558441;
    public static int avatar_view_holder = 2131558442;
    public static int bottom_navigation_item = 2131558443;
    public static int complete_actions = 2131558444;
    public static int confirmation_logout_dialog = 2131558445;
    public static int custom_dialog = 2131558446;
    public static int custom_tab = 2131558447;
    public static int date_picker_layout = 2131558448;
    public static int delay_task_dialog = 2131558449;
    /**
     * design_bottom_navigation_item holds 2131558450 and bottom_navigation_item holds 2131558443.
     * Names that differ only by prefix still get separate values, here seven apart because of the
     * names sorted between them.
     */
    public static int design_bottom_navigation_item = 2131558450;
    public static int design_bottom_sheet_dialog = 2131558451;
    public static int design_layout_snackbar = 2131558452;
    public static int design_layout_snackbar_include = 2131558453;
    public static int design_layout_tab_icon = 2131558454;
    public static int design_layout_tab_text = 2131558455;
    public static int design_menu_item_action_area = 2131558456;
    public static int design_navigation_item = 2131558457;
    public static int design_navigation_item_header = 2131558458;
    public static int design_navigation_item_separator = 2131558459;
    public static int design_navigation_item_subheader = 2131558460;
    public static int design_navigation_menu = 2131558461;
    public static int design_navigation_menu_item = 2131558462;
    public static int design_text_input_end_icon = 2131558463;
    public static int design_text_input_start_icon = 2131558464;
    public static int dialog_permissions = 2131558465;
    public static int drop_down_item = 2131558466;
    public static int expand_button = 2131558467;
    public static int filter_tasks_layout = 2131558468;
    public static int fragment_about = 2131558469;
    public static int fragment_choose_task_type = 2131558470;
    public static int fragment_choose_task_type_group = 2131558471;
    public static int fragment_create_task = 2131558472;
    public static int fragment_precautions = 2131558473;
    public static int fragment_profile = 2131558474;
    public static int fragment_request_assistance = 2131558475;
    public static int fragment_staff = 2131558476;
    public static int fragment_task_details = 2131558477;
    public static int fragment_tasks = 2131558478;
    public static int fragment_tasks_fragment_view_pager = 2131558479;
    public static int fragment_teams = 2131558480;
    public static int fragment_teams_fragment_view_pager = 2131558481;
    public static int fragment_web = 2131558482;
    public static int hidden_menu_dialog = 2131558483;
    public static int image_frame = 2131558484;
    public static int ime_base_split_test_activity = 2131558485;
    public static int ime_secondary_split_test_activity = 2131558486;
    public static int item_loading = 2131558487;
    public static int location_view_holder = 2131558488;
    /**
     * m3_alert_dialog holds 2131558489 and mtrl_alert_dialog holds 2131558512, 23 apart. Because
     * the sequence is consecutive, no two fields share a value, so similar-looking names must be
     * chosen by the exact field.
     */
    public static int m3_alert_dialog = 2131558489;
    public static int m3_alert_dialog_actions = 2131558490;
    public static int m3_alert_dialog_title = 2131558491;
    public static int m3_auto_complete_simple_item = 2131558492;
    public static int m3_navigation_menu_divider = 2131558493;
    public static int m3_navigation_menu_subheader = 2131558494;
    public static int m3_side_sheet_dialog = 2131558495;
    public static int material_chip_input_combo = 2131558496;
    public static int material_clock_display = 2131558497;
    public static int material_clock_display_divider = 2131558498;
    public static int material_clock_period_toggle = 2131558499;
    public static int material_clock_period_toggle_land = 2131558500;
    /**
     * material_clockface_textview sorts after every material_clock_ name because the underscore
     * character comes before lowercase letters. That is why it receives 2131558501, right after
     * material_clock_period_toggle_land at 2131558500.
     */
    public static int material_clockface_textview = 2131558501;
    public static int material_clockface_view = 2131558502;
    public static int material_multiple_lines_spinner_selector = 2131558503;
    public static int material_radial_view_group = 2131558504;
    public static int material_spinner_selector = 2131558505;
    public static int material_textinput_timepicker = 2131558506;
    public static int material_time_chip = 2131558507;
    public static int material_time_input = 2131558508;
    public static int material_timepicker = 2131558509;
    public static int material_timepicker_dialog = 2131558510;
    public static int material_timepicker_textinput_display = 2131558511;
    public static int mtrl_alert_dialog = 2131558512;
    public static int mtrl_alert_dialog_actions = 2131558513;
    public static int mtrl_alert_dialog_title = 2131558514;
    public static int mtrl_alert_select_dialog_item = 2131558515;
    public static int mtrl_alert_select_dialog_multichoice = 2131558516;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558517;
    public static int mtrl_auto_complete_simple_item = 2131558518;
    public static int mtrl_calendar_day = 2131558519;
    public static int mtrl_calendar_day_of_week = 2131558520;
    /**
     * mtrl_calendar_days_of_week (2131558521) follows mtrl_calendar_day_of_week (2131558520) for
     * the same reason: after the shared "day", the underscore sorts ahead of the letter s.
     */
    public static int mtrl_calendar_days_of_week = 2131558521;
    public static int mtrl_calendar_horizontal = 2131558522;
    public static int mtrl_calendar_month = 2131558523;
    public static int mtrl_calendar_month_labeled = 2131558524;
    public static int mtrl_calendar_month_navigation = 2131558525;
    public static int mtrl_calendar_months = 2131558526;
    public static int mtrl_calendar_vertical = 2131558527;
    public static int mtrl_calendar_year = 2131558528;
    public static int mtrl_layout_snackbar = 2131558529;
    public static int mtrl_layout_snackbar_include = 2131558530;
    public static int mtrl_navigation_rail_item = 2131558531;
    public static int mtrl_picker_actions = 2131558532;
    public static int mtrl_picker_dialog = 2131558533;
    public static int mtrl_picker_fullscreen = 2131558534;
    public static int mtrl_picker_header_dialog = 2131558535;
    public static int mtrl_picker_header_fullscreen = 2131558536;
    public static int mtrl_picker_header_selection_text = 2131558537;
    public static int mtrl_picker_header_title_text = 2131558538;
    public static int mtrl_picker_header_toggle = 2131558539;
    public static int mtrl_picker_text_input_date = 2131558540;
    public static int mtrl_picker_text_input_date_range = 2131558541;
    public static int mtrl_search_bar = 2131558542;
    public static int mtrl_search_view = 2131558543;
    /**
     * not_licensed_location_view_holder (2131558544) and not_selectable_location_view_holder
     * (2131558545) come before notification_action (2131558546). The underscore after "not" sorts
     * ahead of the letter i.
     */
    public static int not_licensed_location_view_holder = 2131558544;
    public static int not_selectable_location_view_holder = 2131558545;
    public static int notification_action = 2131558546;
    public static int notification_action_tombstone = 2131558547;
    public static int notification_template_custom_big = 2131558548;
    public static int notification_template_icon_group = 2131558549;
    public static int notification_template_part_chronometer = 2131558550;
    public static int notification_template_part_time = 2131558551;
    public static int other_input_dialog = 2131558552;
    public static int other_task_type_view_holder = 2131558553;
    public static int phone_number_view_holder = 2131558554;
    public static int pin_logout_dialog = 2131558555;
    public static int pin_unlock_dialog = 2131558556;
    public static int precaution_icon_view_holder = 2131558557;
    public static int precaution_view_holder = 2131558558;
    /**
     * The preference_ entries span 2131558559 to 2131558574, sixteen consecutive values. A
     * _material variant directly follows its base name for category, dropdown, information and
     * widget_seekbar. preference_material instead lands after preference_list_fragment, because
     * its second word is compared alphabetically.
     */
    public static int preference = 2131558559;
    public static int preference_category = 2131558560;
    public static int preference_category_material = 2131558561;
    public static int preference_dialog_edittext = 2131558562;
    public static int preference_dropdown = 2131558563;
    public static int preference_dropdown_material = 2131558564;
    public static int preference_information = 2131558565;
    public static int preference_information_material = 2131558566;
    public static int preference_list_fragment = 2131558567;
    public static int preference_material = 2131558568;
    public static int preference_recyclerview = 2131558569;
    public static int preference_widget_checkbox = 2131558570;
    public static int preference_widget_seekbar = 2131558571;
    public static int preference_widget_seekbar_material = 2131558572;
    public static int preference_widget_switch = 2131558573;
    public static int preference_widget_switch_compat = 2131558574;
    public static int profile_image = 2131558575;
    public static int progress_button_filled = 2131558576;
    public static int progress_button_outlined = 2131558577;
    public static int progress_button_tertiary = 2131558578;
    public static int role_view_holder = 2131558579;
    public static int search_view_holder = 2131558580;
    public static int select_assignments_layout = 2131558581;
    public static int select_dialog_item_material = 2131558582;
    public static int select_dialog_multichoice_material = 2131558583;
    public static int select_dialog_singlechoice_material = 2131558584;
    public static int select_locations_layout = 2131558585;
    public static int select_precaution_view_holder = 2131558586;
    /**
     * select_precautions_layout (2131558587) follows select_precaution_view_holder (2131558586).
     * The singular name's underscore sorts ahead of the plural's s.
     */
    public static int select_precautions_layout = 2131558587;
    public static int select_user_view_holder = 2131558588;
    public static int select_users_layout = 2131558589;
    public static int settings_dialog = 2131558590;
    public static int sort_tasks_layout = 2131558591;
    public static int spinner_selector = 2131558592;
    public static int spinner_view_holder = 2131558593;
    public static int staff_action_layout = 2131558594;
    public static int staff_view_holder = 2131558595;
    public static int support_simple_spinner_dropdown_item = 2131558596;
    public static int task_action_view_holder = 2131558597;
    public static int task_assigned_status_layout = 2131558598;
    public static int task_message_view_holder = 2131558599;
    public static int task_title_view_holder = 2131558600;
    public static int task_type_view_holder = 2131558601;
    /**
     * task_view_holder (2131558602) precedes tasks_spinner_selector (2131558603), so every task_
     * name gets a lower value than any tasks_ name.
     */
    public static int task_view_holder = 2131558602;
    public static int tasks_spinner_selector = 2131558603;
    public static int team_view_holder = 2131558604;
    public static int time_period_spinner_dropdown = 2131558605;
    public static int time_picker_layout = 2131558606;
    public static int unable_to_complete_layout = 2131558607;
    public static int unable_to_complete_view_holder = 2131558608;
    /**
     * Last and highest value, 2131558609, which is 209 above the first and so matches 210 fields.
     * The whole range stays below the int maximum of 2147483647, so every value is positive and
     * fits in an int.
     */
    public static int unlicensed_task_type_view_holder = 2131558609;
}
