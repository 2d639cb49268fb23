/*
 * Holds a table of named int codes as static fields of one abstract class, with no methods or
 * logic of its own. Values rise by exactly one per field in declaration order, from 2131951616 on
 * the first field to 2131952297 on the last. Names run in ASCII character-code order, so the value
 * of any name equals the first value plus its zero-based position in the list. The fields are
 * static but not final, so there is one shared copy per loaded class, any code can reassign them,
 * and every read is resolved at run time rather than folded into callers as a constant.
 */
package app.resources;

/**
 * Being abstract and declaring no constructor, the class gets only the implicit constructor and
 * cannot be created with new directly, so callers use the fields through the class name, as in
 * StringResources.about. Because none of the fields is final, none is a compile-time constant, so
 * none can appear as a case label in a switch; callers must compare with if chains or look the
 * value up in a map. All fields share the plain int type, so passing the wrong field where another
 * is expected still compiles.
 */
public abstract class StringResources {
    /**
     * First field and base of the sequence at offset zero. Any later field's value is 2131951616
     * plus its position: about is preceded by 27 fields, so it holds 2131951616 + 27 = 2131951643.
     * The first read of any field here triggers class initialization, which runs all these
     * initializers once before the value is returned.
     */
    public static int abc_action_bar_home_description = 2131951616;
    public static int abc_action_bar_up_description = 2131951617;
    public static int abc_action_menu_overflow_description = 2131951618;
    public static int abc_action_mode_done = 2131951619;
    public static int abc_activity_chooser_view_see_all = 2131951620;
    public static int abc_activitychooserview_choose_application = 2131951621;
    /**
     * Adjacent names hold adjacent values: abc_capital_off is 2131951622 and abc_capital_on is
     * 2131951623, because "off" sorts before "on" on the second letter, 'f' before 'n'.
     */
    public static int abc_capital_off = 2131951622;
    public static int abc_capital_on = 2131951623;
    public static int abc_menu_alt_shortcut_label = 2131951624;
    public static int abc_menu_ctrl_shortcut_label = 2131951625;
    public static int abc_menu_delete_shortcut_label = 2131951626;
    public static int abc_menu_enter_shortcut_label = 2131951627;
    public static int abc_menu_function_shortcut_label = 2131951628;
    public static int abc_menu_meta_shortcut_label = 2131951629;
    public static int abc_menu_shift_shortcut_label = 2131951630;
    public static int abc_menu_space_shortcut_label = 2131951631;
    public static int abc_menu_sym_shortcut_label = 2131951632;
    public static int abc_prepend_shortcut_label = 2131951633;
    public static int abc_search_hint = 2131951634;
    public static int abc_searchview_description_clear = 2131951635;
    public static int abc_searchview_description_query = 2131951636;
    public static int abc_searchview_description_search = 2131951637;
    public static int abc_searchview_description_submit = 2131951638;
    public static int abc_searchview_description_voice = 2131951639;
    public static int abc_shareactionprovider_share_with = 2131951640;
    public static int abc_shareactionprovider_share_with_application = 2131951641;
    public static int abc_toolbar_collapse_description = 2131951642;
    /**
     * The 27 abc_ fields come before about because the two names first differ at the third
     * character, where 'c' has a lower code than 'o'. about therefore sits at offset 27.
     */
    public static int about = 2131951643;
    public static int accept = 2131951644;
    public static int accepted = 2131951645;
    public static int accepted_requested = 2131951646;
    public static int activate = 2131951647;
    public static int activate_routine = 2131951648;
    public static int active_tasks = 2131951649;
    public static int activity = 2131951650;
    public static int add_more_recipients = 2131951651;
    public static int additional_assignees_mandatory = 2131951652;
    public static int address_value = 2131951653;
    public static int address_with_colon = 2131951654;
    public static int airborne = 2131951655;
    public static int airborne_contagiousness = 2131951656;
    public static int allergy = 2131951657;
    public static int allergy_description = 2131951658;
    /**
     * and_minute sorts before and_x_minutes because 'm' has a lower code than 'x'. Their values,
     * 2131951659 and 2131951660, follow that order.
     */
    public static int and_minute = 2131951659;
    public static int and_x_minutes = 2131951660;
    public static int androidx_startup = 2131951661;
    /**
     * app_name sits at offset 46, giving 2131951616 + 46 = 2131951662. Since it is not final, an
     * assignment anywhere in the program would change what every later reader sees.
     */
    public static int app_name = 2131951662;
    public static int app_name_navigation = 2131951663;
    public static int appbar_scrolling_view_behavior = 2131951664;
    public static int application_name_with_colon = 2131951665;
    public static int apply = 2131951666;
    public static int assign_me = 2131951667;
    public static int assigned = 2131951668;
    public static int assigned_staff_with_text = 2131951669;
    public static int assigned_to_me = 2131951670;
    public static int assigned_to_with_colon = 2131951671;
    public static int assigned_to_with_text = 2131951672;
    public static int assistance = 2131951673;
    public static int assistance_edited = 2131951674;
    public static int assistance_request = 2131951675;
    public static int assistance_requested = 2131951676;
    public static int assistance_requested_sent_to = 2131951677;
    public static int available_tasks = 2131951678;
    public static int bed = 2131951679;
    public static int bed_bring = 2131951680;
    public static int bottom_sheet_behavior = 2131951681;
    public static int bottomsheet_action_collapse = 2131951682;
    public static int bottomsheet_action_expand = 2131951683;
    public static int bottomsheet_action_expand_halfway = 2131951684;
    public static int bottomsheet_drag_handle_content_description = 2131951685;
    public static int bring_for_transportation = 2131951686;
    public static int buffer_due_time_error = 2131951687;
    public static int build_date_with_colon = 2131951688;
    public static int button_cancel = 2131951689;
    public static int button_save = 2131951690;
    public static int call_notification_answer_action = 2131951691;
    public static int call_notification_answer_video_action = 2131951692;
    public static int call_notification_decline_action = 2131951693;
    public static int call_notification_hang_up_action = 2131951694;
    public static int call_notification_incoming_text = 2131951695;
    public static int call_notification_ongoing_text = 2131951696;
    public static int call_notification_screening_text = 2131951697;
    /**
     * cancel and cancel_text are separate fields with distinct values, 2131951698 and 2131951699.
     * Comparing one with the other is therefore never true, even though the names are close.
     */
    public static int cancel = 2131951698;
    public static int cancel_text = 2131951699;
    public static int change_delay = 2131951700;
    public static int changed_delay = 2131951701;
    public static int character_counter_content_description = 2131951702;
    public static int character_counter_overflowed_content_description = 2131951703;
    public static int character_counter_pattern = 2131951704;
    public static int choose_task_type = 2131951705;
    public static int choose_task_type_group = 2131951706;
    public static int clear_text_end_icon_content_description = 2131951707;
    /**
     * close_to_due and close_to_overdue_with_colon come before closest_to_due because at the sixth
     * character '_' (code 95) is lower than 's' (code 115). Underscore sorts ahead of every
     * lowercase letter throughout the table.
     */
    public static int close_to_due = 2131951708;
    public static int close_to_overdue_with_colon = 2131951709;
    public static int closest_to_due = 2131951710;
    public static int complete = 2131951711;
    public static int complete_confirmation = 2131951712;
    public static int complete_for_all = 2131951713;
    public static int complete_for_me = 2131951714;
    public static int complete_task = 2131951715;
    public static int completed = 2131951716;
    public static int completed_for_all = 2131951717;
    public static int completed_for_me = 2131951718;
    public static int completed_on_with_colon = 2131951719;
    public static int configuration_error = 2131951720;
    public static int confirm = 2131951721;
    public static int confirm_deactivate_recurrence = 2131951722;
    public static int confirm_end_routine = 2131951723;
    public static int confirm_multiple_locations_selected = 2131951724;
    public static int confirm_text = 2131951725;
    public static int confirmation_discard_changes = 2131951726;
    public static int connecting = 2131951727;
    public static int contact = 2131951728;
    public static int contact_contagiousness = 2131951729;
    public static int contact_person = 2131951730;
    public static int contact_staff = 2131951731;
    public static int contagion_risk = 2131951732;
    public static int contagious_patient = 2131951733;
    public static int contagiousness = 2131951734;
    public static int contagiousness_mandatory = 2131951735;
    public static int copy = 2131951736;
    public static int create = 2131951737;
    public static int create_task = 2131951738;
    public static int created_by = 2131951739;
    public static int created_by_mandatory = 2131951740;
    /**
     * csa_not_installed follows created_by_mandatory because the names differ at the second
     * character, and 'r' is lower than 's'. Its value, 2131951741, continues the run by one.
     */
    public static int csa_not_installed = 2131951741;
    public static int current_task_recipients = 2131951742;
    public static int date_and_time = 2131951743;
    public static int deactivate = 2131951744;
    public static int define_contagiousness = 2131951745;
    public static int define_precautions = 2131951746;
    public static int delay = 2131951747;
    /**
     * The five delay_ minute fields are ordered by character, not by the number in the name.
     * "delay_5_min" comes after "delay_30_min" because '5' (code 53) is higher than '3' (code 51).
     * delay_5_min therefore holds the largest of the five values, 2131951752, and delay_10_min the
     * smallest, 2131951748.
     */
    public static int delay_10_min = 2131951748;
    public static int delay_15_min = 2131951749;
    public static int delay_20_min = 2131951750;
    public static int delay_30_min = 2131951751;
    public static int delay_5_min = 2131951752;
    public static int delay_added_to_due_time = 2131951753;
    public static int delay_for = 2131951754;
    public static int delay_from_current_time = 2131951755;
    public static int delay_task = 2131951756;
    public static int delay_task_message = 2131951757;
    public static int delayed = 2131951758;
    public static int delayed_to = 2131951759;
    public static int delete_assistance_request_confirmation_message = 2131951760;
    public static int department_with_colon = 2131951761;
    public static int description = 2131951762;
    public static int description_hint = 2131951763;
    public static int description_with_colon = 2131951764;
    public static int diet = 2131951765;
    public static int diet_description = 2131951766;
    public static int discard = 2131951767;
    public static int distribute_me = 2131951768;
    public static int distributed_by_coordinator = 2131951769;
    public static int distributed_staff_with_text = 2131951770;
    public static int distributed_to = 2131951771;
    public static int distributed_to_with_colon = 2131951772;
    public static int distributed_to_with_text = 2131951773;
    public static int distributed_to_with_text_bold = 2131951774;
    public static int distribution = 2131951775;
    public static int distribution_mandatory = 2131951776;
    public static int distribution_with_colon = 2131951777;
    public static int drop_off = 2131951778;
    public static int drop_off_time = 2131951779;
    public static int droplet = 2131951780;
    public static int droplet_contagiousness = 2131951781;
    public static int due = 2131951782;
    public static int due_time = 2131951783;
    public static int due_time_mandatory = 2131951784;
    public static int due_time_with_colon = 2131951785;
    public static int due_time_with_text = 2131951786;
    public static int due_with_text = 2131951787;
    public static int edit = 2131951788;
    public static int edit_locations = 2131951789;
    public static int edit_request = 2131951790;
    public static int edit_task = 2131951791;
    public static int edited = 2131951792;
    public static int edited_assistance = 2131951793;
    /**
     * empty_reason_warning follows edited_assistance because 'e' is followed by 'd' in one name
     * and by 'm' in the other, and 'd' is lower. Its value is 2131951794.
     */
    public static int empty_reason_warning = 2131951794;
    public static int end = 2131951795;
    public static int enter_contact_person_details = 2131951796;
    public static int enter_patient_id = 2131951797;
    public static int enter_patient_name = 2131951798;
    public static int enter_task_subject = 2131951799;
    public static int enter_your_name = 2131951800;
    public static int error_a11y_label = 2131951801;
    public static int error_icon_content_description = 2131951802;
    public static int expand_button_title = 2131951803;
    public static int export_log = 2131951804;
    public static int exposed_dropdown_menu_content_description = 2131951805;
    public static int fab_transformation_scrim_behavior = 2131951806;
    public static int fab_transformation_sheet_behavior = 2131951807;
    public static int fall_risk = 2131951808;
    public static int fall_risk_description = 2131951809;
    public static int filter = 2131951810;
    public static int filter_by = 2131951811;
    public static int filter_by_time = 2131951812;
    public static int first_available_time_is_in = 2131951813;
    public static int forbidden_error_message = 2131951814;
    public static int forward_alert = 2131951815;
    public static int from = 2131951816;
    public static int from_mandatory = 2131951817;
    public static int from_to_with_text = 2131951818;
    public static int from_with_colon = 2131951819;
    public static int from_with_text_bold = 2131951820;
    public static int from_with_text_italic = 2131951821;
    public static int general_error_message = 2131951822;
    public static int general_server_error_message = 2131951823;
    public static int hide_bottom_view_on_scroll_behavior = 2131951824;
    public static int high = 2131951825;
    public static int high_priority = 2131951826;
    public static int high_priority_with_colon = 2131951827;
    public static int highest_priority = 2131951828;
    public static int icon_content_description = 2131951829;
    /**
     * in_15_min sorts before in_1_h because after "in_1" the next characters are '5' (code 53) and
     * '_' (code 95). in_5_min then follows in_30_min by the same digit rule. The four fields hold
     * 2131951830 through 2131951833.
     */
    public static int in_15_min = 2131951830;
    public static int in_1_h = 2131951831;
    public static int in_30_min = 2131951832;
    public static int in_5_min = 2131951833;
    public static int in_n_days = 2131951834;
    public static int in_x_hours = 2131951835;
    public static int in_x_min = 2131951836;
    public static int in_y_hours_x_min = 2131951837;
    public static int insufficient_assignees = 2131951838;
    public static int invalid = 2131951839;
    public static int invalid_uri = 2131951840;
    public static int io = 2131951841;
    public static int io_description = 2131951842;
    public static int isolation = 2131951843;
    public static int isolation_description = 2131951844;
    public static int item_view_role_description = 2131951845;
    public static int iv = 2131951846;
    public static int iv_description = 2131951847;
    public static int joined_team_confirmation = 2131951848;
    public static int left_team_confirmation = 2131951849;
    public static int let_coordinator_send_it_out = 2131951850;
    public static int licenses = 2131951851;
    public static int licenses_link = 2131951852;
    public static int location = 2131951853;
    public static int location_mandatory = 2131951854;
    /**
     * location_no_license comes between location_mandatory and location_with_colon because 'm' <
     * 'n' < 'w'. All location_ fields hold consecutive values starting at 2131951853.
     */
    public static int location_no_license = 2131951855;
    public static int location_with_colon = 2131951856;
    public static int location_with_text = 2131951857;
    public static int location_with_text_italic = 2131951858;
    public static int locations = 2131951859;
    public static int locations_with_colon = 2131951860;
    public static int log_out = 2131951861;
    public static int log_size = 2131951862;
    public static int log_url = 2131951863;
    public static int logger_settings = 2131951864;
    public static int logger_settings_option = 2131951865;
    public static int logging_description = 2131951866;
    public static int login_app_missing = 2131951867;
    public static int login_insufficient_rights_error = 2131951868;
    public static int logout = 2131951869;
    public static int logout_dialog_text = 2131951870;
    /**
     * The m3_ fields sit after logout_dialog_text and before mandatory_explanation because '3'
     * (code 51) is lower than 'a' (code 97). So names with digits after a shared prefix come
     * before names with letters there.
     */
    public static int m3_exceed_max_badge_text_suffix = 2131951871;
    public static int m3_loading_indicator_content_description = 2131951872;
    public static int m3_ref_typeface_brand_medium = 2131951873;
    public static int m3_ref_typeface_brand_regular = 2131951874;
    public static int m3_ref_typeface_plain_medium = 2131951875;
    public static int m3_ref_typeface_plain_regular = 2131951876;
    public static int m3_sys_motion_easing_emphasized = 2131951877;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131951878;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131951879;
    public static int m3_sys_motion_easing_emphasized_path_data = 2131951880;
    public static int m3_sys_motion_easing_legacy = 2131951881;
    public static int m3_sys_motion_easing_legacy_accelerate = 2131951882;
    public static int m3_sys_motion_easing_legacy_decelerate = 2131951883;
    public static int m3_sys_motion_easing_linear = 2131951884;
    public static int m3_sys_motion_easing_standard = 2131951885;
    public static int m3_sys_motion_easing_standard_accelerate = 2131951886;
    public static int m3_sys_motion_easing_standard_decelerate = 2131951887;
    public static int mandatory_explanation = 2131951888;
    public static int material_clock_display_divider = 2131951889;
    public static int material_clock_toggle_content_description = 2131951890;
    public static int material_hour_24h_suffix = 2131951891;
    public static int material_hour_selection = 2131951892;
    public static int material_hour_suffix = 2131951893;
    public static int material_minute_selection = 2131951894;
    public static int material_minute_suffix = 2131951895;
    public static int material_motion_easing_accelerated = 2131951896;
    public static int material_motion_easing_decelerated = 2131951897;
    public static int material_motion_easing_emphasized = 2131951898;
    public static int material_motion_easing_linear = 2131951899;
    public static int material_motion_easing_standard = 2131951900;
    public static int material_slider_range_end = 2131951901;
    public static int material_slider_range_start = 2131951902;
    public static int material_slider_value = 2131951903;
    public static int material_timepicker_am = 2131951904;
    public static int material_timepicker_clock_mode_description = 2131951905;
    public static int material_timepicker_hour = 2131951906;
    public static int material_timepicker_minute = 2131951907;
    public static int material_timepicker_pm = 2131951908;
    public static int material_timepicker_select_time = 2131951909;
    public static int material_timepicker_text_input_mode_description = 2131951910;
    /**
     * max_40_chars, max_chars_reached and max_x_chars fall in that order because after "max_" the
     * characters are '4', 'c' and 'x', which rise in code. Their values are 2131951911, 2131951912
     * and 2131951913.
     */
    public static int max_40_chars = 2131951911;
    public static int max_chars_reached = 2131951912;
    public static int max_x_chars = 2131951913;
    public static int maximum_number_of_assignees_with_text = 2131951914;
    public static int medium = 2131951915;
    public static int medium_priority = 2131951916;
    public static int messaging_number_with_colon = 2131951917;
    public static int min_2_chars = 2131951918;
    public static int minimum_number_of_assignees_with_text = 2131951919;
    /**
     * The mtrl_ fields follow minimum_number_of_assignees_with_text because the names differ at
     * the second character, and 'i' is lower than 't'. The run starts at 2131951920.
     */
    public static int mtrl_badge_numberless_content_description = 2131951920;
    public static int mtrl_button_collapsed_content_description = 2131951921;
    public static int mtrl_button_expanded_content_description = 2131951922;
    public static int mtrl_checkbox_button_icon_path_checked = 2131951923;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131951924;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131951925;
    public static int mtrl_checkbox_button_icon_path_name = 2131951926;
    public static int mtrl_checkbox_button_path_checked = 2131951927;
    public static int mtrl_checkbox_button_path_group_name = 2131951928;
    public static int mtrl_checkbox_button_path_name = 2131951929;
    public static int mtrl_checkbox_button_path_unchecked = 2131951930;
    public static int mtrl_checkbox_state_description_checked = 2131951931;
    public static int mtrl_checkbox_state_description_indeterminate = 2131951932;
    public static int mtrl_checkbox_state_description_unchecked = 2131951933;
    public static int mtrl_chip_close_icon_content_description = 2131951934;
    public static int mtrl_exceed_max_badge_number_content_description = 2131951935;
    public static int mtrl_exceed_max_badge_number_suffix = 2131951936;
    public static int mtrl_picker_a11y_next_month = 2131951937;
    public static int mtrl_picker_a11y_prev_month = 2131951938;
    public static int mtrl_picker_announce_current_range_selection = 2131951939;
    public static int mtrl_picker_announce_current_selection = 2131951940;
    public static int mtrl_picker_announce_current_selection_none = 2131951941;
    public static int mtrl_picker_cancel = 2131951942;
    public static int mtrl_picker_confirm = 2131951943;
    public static int mtrl_picker_date_header_selected = 2131951944;
    public static int mtrl_picker_date_header_title = 2131951945;
    public static int mtrl_picker_date_header_unselected = 2131951946;
    public static int mtrl_picker_day_of_week_column_header = 2131951947;
    public static int mtrl_picker_end_date_description = 2131951948;
    public static int mtrl_picker_invalid_format = 2131951949;
    public static int mtrl_picker_invalid_format_example = 2131951950;
    public static int mtrl_picker_invalid_format_use = 2131951951;
    public static int mtrl_picker_invalid_range = 2131951952;
    public static int mtrl_picker_navigate_to_current_year_description = 2131951953;
    public static int mtrl_picker_navigate_to_year_description = 2131951954;
    public static int mtrl_picker_out_of_range = 2131951955;
    public static int mtrl_picker_range_header_only_end_selected = 2131951956;
    public static int mtrl_picker_range_header_only_start_selected = 2131951957;
    public static int mtrl_picker_range_header_selected = 2131951958;
    public static int mtrl_picker_range_header_title = 2131951959;
    public static int mtrl_picker_range_header_unselected = 2131951960;
    public static int mtrl_picker_save = 2131951961;
    public static int mtrl_picker_start_date_description = 2131951962;
    public static int mtrl_picker_text_input_date_hint = 2131951963;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131951964;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131951965;
    public static int mtrl_picker_text_input_day_abbr = 2131951966;
    public static int mtrl_picker_text_input_month_abbr = 2131951967;
    public static int mtrl_picker_text_input_year_abbr = 2131951968;
    public static int mtrl_picker_today_description = 2131951969;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131951970;
    public static int mtrl_picker_toggle_to_day_selection = 2131951971;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131951972;
    public static int mtrl_picker_toggle_to_year_selection = 2131951973;
    public static int mtrl_picker_toggled_to_day_selection = 2131951974;
    public static int mtrl_picker_toggled_to_year_selection = 2131951975;
    public static int mtrl_switch_thumb_group_name = 2131951976;
    public static int mtrl_switch_thumb_path_checked = 2131951977;
    public static int mtrl_switch_thumb_path_morphing = 2131951978;
    public static int mtrl_switch_thumb_path_name = 2131951979;
    public static int mtrl_switch_thumb_path_pressed = 2131951980;
    public static int mtrl_switch_thumb_path_unchecked = 2131951981;
    public static int mtrl_switch_track_decoration_path = 2131951982;
    public static int mtrl_switch_track_path = 2131951983;
    public static int mtrl_timepicker_cancel = 2131951984;
    public static int mtrl_timepicker_confirm = 2131951985;
    /**
     * my_profile comes right after the last mtrl_ field because 't' is lower than 'y' at the
     * second character. It holds 2131951986.
     */
    public static int my_profile = 2131951986;
    public static int my_tasks = 2131951987;
    public static int my_teams = 2131951988;
    public static int my_teams_empty = 2131951989;
    public static int n_days_ago = 2131951990;
    public static int nav_rail_collapsed_a11y_label = 2131951991;
    public static int nav_rail_expanded_a11y_label = 2131951992;
    public static int new_drop_off_time = 2131951993;
    public static int new_drop_off_time_with_time = 2131951994;
    public static int new_due_time = 2131951995;
    public static int new_due_time_with_text = 2131951996;
    public static int new_due_time_with_time = 2131951997;
    public static int new_due_with_text = 2131951998;
    /**
     * new_pickup_time holds 2131951999 and the next field holds 2131952000. Crossing that round
     * number changes nothing; the step stays exactly one.
     */
    public static int new_pickup_time = 2131951999;
    public static int new_pickup_time_with_time = 2131952000;
    public static int new_task = 2131952001;
    public static int new_task_assigned_to_you_with_colon = 2131952002;
    public static int new_task_with_colon = 2131952003;
    /**
     * ninp follows new_task_with_colon because at the second character 'e' is lower than 'i'. The
     * ninp and ninp_description pair hold 2131952004 and 2131952005.
     */
    public static int ninp = 2131952004;
    public static int ninp_description = 2131952005;
    public static int no = 2131952006;
    public static int no_active_tasks = 2131952007;
    public static int no_assignees = 2131952008;
    public static int no_assignees_yet = 2131952009;
    public static int no_available_tasks = 2131952010;
    public static int no_completed_tasks = 2131952011;
    public static int no_partially_completed_tasks = 2131952012;
    public static int no_precautions = 2131952013;
    public static int no_results = 2131952014;
    public static int no_started_tasks = 2131952015;
    public static int no_tasks = 2131952016;
    public static int no_tasks_distributed_to_you = 2131952017;
    public static int none = 2131952018;
    public static int normal = 2131952019;
    public static int not_licensed = 2131952020;
    public static int not_set = 2131952021;
    /**
     * The four notification_channel_ fields differ after the shared prefix at 'a', 'h', 'm' and
     * 's', which fixes their order and their values, 2131952022 to 2131952025.
     */
    public static int notification_channel_audio_name = 2131952022;
    public static int notification_channel_high_priority_name = 2131952023;
    public static int notification_channel_medium_priority_name = 2131952024;
    public static int notification_channel_silent_name = 2131952025;
    public static int now = 2131952026;
    public static int npo = 2131952027;
    public static int npo_description = 2131952028;
    public static int number_of_assignees = 2131952029;
    public static int number_of_assignees_mandatory = 2131952030;
    public static int number_of_assignees_with_text = 2131952031;
    public static int ok = 2131952032;
    /**
     * The one_app_ fields are a block of eight consecutive values, 2131952033 to 2131952040. They
     * follow ok because "ok" and "one" differ at the second character, and 'k' is lower than 'n'.
     */
    public static int one_app_alerts = 2131952033;
    public static int one_app_ascom_login = 2131952034;
    public static int one_app_chats = 2131952035;
    public static int one_app_more = 2131952036;
    public static int one_app_patients = 2131952037;
    public static int one_app_staff_directory = 2131952038;
    public static int one_app_tasks = 2131952039;
    public static int one_app_wrong_path_for_activity = 2131952040;
    public static int operation_not_allowed = 2131952041;
    public static int other = 2131952042;
    public static int other_contact_staff = 2131952043;
    public static int other_contagiousness = 2131952044;
    public static int other_day = 2131952045;
    public static int other_reason = 2131952046;
    public static int other_time = 2131952047;
    public static int other_transportation_type = 2131952048;
    public static int others = 2131952049;
    public static int overdue = 2131952050;
    public static int overdue_with_colon = 2131952051;
    /**
     * partially_completed and partially_completed_tasks are separate names. The shorter name comes
     * first because it is a prefix of the longer one, so the values are 2131952052 and 2131952053.
     */
    public static int partially_completed = 2131952052;
    public static int partially_completed_tasks = 2131952053;
    public static int partially_started = 2131952054;
    public static int password_toggle_content_description = 2131952055;
    public static int past_due_time = 2131952056;
    public static int path_password_eye = 2131952057;
    public static int path_password_eye_mask_strike_through = 2131952058;
    public static int path_password_eye_mask_visible = 2131952059;
    public static int path_password_strike_through = 2131952060;
    public static int patient_id_mandatory = 2131952061;
    public static int patient_information = 2131952062;
    public static int patient_name = 2131952063;
    public static int patient_name_id = 2131952064;
    public static int patient_name_mandatory = 2131952065;
    public static int patient_not_found = 2131952066;
    public static int pending = 2131952067;
    public static int pick_date = 2131952068;
    public static int pick_up = 2131952069;
    public static int pick_up_asap = 2131952070;
    public static int pick_up_drop_off_mandatory = 2131952071;
    public static int pick_up_time = 2131952072;
    public static int pin_logout_dialog_text = 2131952073;
    public static int please_select_at_least_x_users = 2131952074;
    public static int plus_x_min = 2131952075;
    public static int post_notifications_permission_info = 2131952076;
    public static int precautions = 2131952077;
    public static int precautions_other_description = 2131952078;
    public static int precautions_with_colon = 2131952079;
    public static int preference_copied = 2131952080;
    public static int priority = 2131952081;
    public static int priority_high = 2131952082;
    public static int priority_with_colon = 2131952083;
    public static int reason_optional = 2131952084;
    public static int reason_with_colon = 2131952085;
    public static int recently_completed_tasks = 2131952086;
    public static int recipients = 2131952087;
    public static int recurrence = 2131952088;
    public static int recurrence_mandatory = 2131952089;
    public static int recurrence_with_colon = 2131952090;
    public static int recurrent_task_details = 2131952091;
    public static int reject = 2131952092;
    public static int rejected = 2131952093;
    public static int rejected_by_all = 2131952094;
    public static int rejected_by_me = 2131952095;
    public static int remove = 2131952096;
    public static int remove_assistance_request_confirmation_message = 2131952097;
    public static int remove_request = 2131952098;
    public static int remove_task = 2131952099;
    public static int remove_task_explanation = 2131952100;
    public static int removed_assistance = 2131952101;
    public static int removed_tasks_displayed_on_desktop = 2131952102;
    /**
     * In the repeat_every_ block, digit suffixes come first in character order: 15_min, 1_h, 2_h,
     * 30_min. Words follow (day, hour, minute, week), then the x_ forms, because 'x' is the
     * highest leading letter among them. The block spans 2131952103 to 2131952114.
     */
    public static int repeat_every_15_min = 2131952103;
    public static int repeat_every_1_h = 2131952104;
    public static int repeat_every_2_h = 2131952105;
    public static int repeat_every_30_min = 2131952106;
    public static int repeat_every_day = 2131952107;
    public static int repeat_every_hour = 2131952108;
    public static int repeat_every_minute = 2131952109;
    public static int repeat_every_week = 2131952110;
    public static int repeat_every_x_days = 2131952111;
    public static int repeat_every_x_hour = 2131952112;
    public static int repeat_every_x_minutes = 2131952113;
    public static int repeat_every_x_weeks = 2131952114;
    public static int requested = 2131952115;
    public static int requested_assistance = 2131952116;
    public static int return_and_reject_task = 2131952117;
    public static int return_and_reject_tasks = 2131952118;
    public static int return_and_reject_tasks_message = 2131952119;
    public static int role_with_colon = 2131952120;
    public static int roles = 2131952121;
    public static int routine_first_occurrence_warning = 2131952122;
    public static int routine_task_details = 2131952123;
    public static int routines = 2131952124;
    public static int save_changes = 2131952125;
    public static int schedule = 2131952126;
    public static int schedule_mandatory = 2131952127;
    public static int schedule_with_colon = 2131952128;
    public static int scheduled = 2131952129;
    public static int search_by_location = 2131952130;
    public static int search_by_name = 2131952131;
    public static int search_menu_title = 2131952132;
    public static int search_task_hint = 2131952133;
    public static int search_task_type_group_hint = 2131952134;
    public static int search_task_type_hint = 2131952135;
    public static int search_teams_hint = 2131952136;
    public static int searchbar_scrolling_view_behavior = 2131952137;
    public static int searchview_clear_text_content_description = 2131952138;
    public static int searchview_navigation_content_description = 2131952139;
    public static int select_distribution = 2131952140;
    public static int select_distribution_with_colon = 2131952141;
    public static int select_due_time = 2131952142;
    public static int select_from_locations = 2131952143;
    public static int select_locations = 2131952144;
    public static int select_precautions = 2131952145;
    public static int select_priority = 2131952146;
    public static int select_recipients = 2131952147;
    public static int select_recipients_capital = 2131952148;
    public static int select_recurrence = 2131952149;
    public static int select_roles = 2131952150;
    public static int select_start_time = 2131952151;
    public static int select_teams = 2131952152;
    public static int select_teams_roles = 2131952153;
    public static int select_to_locations = 2131952154;
    public static int select_transportation_type = 2131952155;
    public static int select_users = 2131952156;
    public static int selected_from_locations = 2131952157;
    public static int selected_locations = 2131952158;
    public static int selected_to_locations = 2131952159;
    public static int send = 2131952160;
    /**
     * send_out_once follows send because a name that is a prefix of another always sorts first.
     * The two hold 2131952160 and 2131952161.
     */
    public static int send_out_once = 2131952161;
    public static int sent_to = 2131952162;
    public static int sent_to_with_text = 2131952163;
    public static int separate_terms_by_comma = 2131952164;
    public static int set_pick_up_drop_off_time = 2131952165;
    public static int set_recurrence = 2131952166;
    public static int set_time = 2131952167;
    public static int settings = 2131952168;
    public static int settings_dialog_title = 2131952169;
    public static int shared_from = 2131952170;
    public static int show_with_colon = 2131952171;
    public static int side_sheet_accessibility_pane_title = 2131952172;
    public static int side_sheet_behavior = 2131952173;
    public static int software_identifier_value = 2131952174;
    public static int software_identifier_with_colon = 2131952175;
    public static int sort = 2131952176;
    public static int sort_by = 2131952177;
    public static int sort_with_colon = 2131952178;
    public static int specify_number_of_additional_assignees = 2131952179;
    public static int specify_number_of_assignees = 2131952180;
    public static int staff = 2131952181;
    public static int start = 2131952182;
    public static int start_confirmation = 2131952183;
    public static int start_for_all = 2131952184;
    public static int start_for_me = 2131952185;
    public static int start_logging = 2131952186;
    public static int start_task = 2131952187;
    public static int start_time = 2131952188;
    public static int start_time_mandatory = 2131952189;
    public static int start_time_with_colon = 2131952190;
    public static int started = 2131952191;
    public static int started_and_active = 2131952192;
    public static int started_and_active_tasks = 2131952193;
    public static int started_for_all = 2131952194;
    public static int started_for_me = 2131952195;
    public static int started_tasks = 2131952196;
    public static int status = 2131952197;
    public static int status_bar_notification_info_overflow = 2131952198;
    public static int status_bold = 2131952199;
    public static int status_with_colon = 2131952200;
    public static int stop_logging = 2131952201;
    public static int subject_error_message = 2131952202;
    public static int subject_hint = 2131952203;
    public static int subject_mandatory = 2131952204;
    public static int subject_with_colon = 2131952205;
    public static int submit = 2131952206;
    /**
     * summary_collapsed_preference_list follows submit because at the third character 'b' is lower
     * than 'm'. Its value is 2131952207.
     */
    public static int summary_collapsed_preference_list = 2131952207;
    public static int task_app_name = 2131952208;
    public static int task_close_to_due_with_colon = 2131952209;
    public static int task_completed_message = 2131952210;
    public static int task_details = 2131952211;
    public static int task_distribution_changed_edit_task_error = 2131952212;
    public static int task_edited_information = 2131952213;
    public static int task_information = 2131952214;
    public static int task_overdue_with_colon = 2131952215;
    public static int task_recipients = 2131952216;
    public static int task_recipients_with_colon = 2131952217;
    public static int task_sent_to_available_tasks = 2131952218;
    public static int task_sent_to_my_tasks = 2131952219;
    public static int task_type_groups_empty = 2131952220;
    public static int task_type_not_licensed = 2131952221;
    public static int task_type_routines_empty = 2131952222;
    public static int task_type_tasks_empty = 2131952223;
    public static int tasks = 2131952224;
    public static int tasks_completed_for_me = 2131952225;
    public static int tasks_distributed_to_you = 2131952226;
    public static int tasks_distributed_to_you_with_time_filter = 2131952227;
    public static int tasks_with_number = 2131952228;
    public static int teams = 2131952229;
    public static int test_environment = 2131952230;
    public static int time = 2131952231;
    /**
     * timeFilterError and timeFilterWithinXHours sort between time and time_period because 'F'
     * (code 70) is lower than '_' (code 95). The order is by raw character code, so uppercase
     * letters come before both underscore and lowercase, not by a case-insensitive rule.
     */
    public static int timeFilterError = 2131952232;
    public static int timeFilterWithinXHours = 2131952233;
    public static int time_period = 2131952234;
    /**
     * The time_period_ fields run 24_hours, 24_hours_filter, 4_hours, 4_hours_filter, 8_hours,
     * 8_hours_filter, all. That order follows '2' < '4' < '8' < 'a', not the size of the number,
     * and the values run from 2131952235 to 2131952241.
     */
    public static int time_period_24_hours = 2131952235;
    public static int time_period_24_hours_filter = 2131952236;
    public static int time_period_4_hours = 2131952237;
    public static int time_period_4_hours_filter = 2131952238;
    public static int time_period_8_hours = 2131952239;
    public static int time_period_8_hours_filter = 2131952240;
    public static int time_period_all = 2131952241;
    public static int time_specification = 2131952242;
    public static int title_with_colon = 2131952243;
    public static int to = 2131952244;
    public static int to_mandatory = 2131952245;
    public static int to_with_colon = 2131952246;
    public static int to_with_text_bold = 2131952247;
    public static int to_with_text_italic = 2131952248;
    public static int today = 2131952249;
    public static int tomorrow = 2131952250;
    /**
     * tomorrow_lower_case directly follows tomorrow because it extends that name. The pattern
     * repeats for yesterday and yesterday_lower_case at the end of the table.
     */
    public static int tomorrow_lower_case = 2131952251;
    public static int touch = 2131952252;
    public static int touch_description = 2131952253;
    public static int transportation_type_mandatory = 2131952254;
    public static int transportation_with_number = 2131952255;
    public static int unable_to_complete = 2131952256;
    public static int unable_to_leave_team = 2131952257;
    public static int unauthorized_error_message = 2131952258;
    public static int unit_affiliation_with_colon = 2131952259;
    public static int unit_teams = 2131952260;
    public static int unit_teams_empty = 2131952261;
    public static int unit_with_colon = 2131952262;
    public static int unite_identity_provider_app_name = 2131952263;
    public static int unlock = 2131952264;
    public static int unlock_pin_dialog_text = 2131952265;
    public static int unsaved_changes = 2131952266;
    public static int user_external_phone_number_with_colon = 2131952267;
    public static int user_mobile_phone_number_with_colon = 2131952268;
    public static int user_not_logged_in = 2131952269;
    public static int user_phone_number_with_colon = 2131952270;
    /**
     * v7_preference_off and v7_preference_on keep the same off-before-on order seen for
     * abc_capital_off and abc_capital_on, holding 2131952271 and 2131952272.
     */
    public static int v7_preference_off = 2131952271;
    public static int v7_preference_on = 2131952272;
    /**
     * versionName precedes version_with_colon because 'N' (code 78) is lower than '_' (code 95).
     * It is the same uppercase-first rule that places timeFilterError.
     */
    public static int versionName = 2131952273;
    public static int version_with_colon = 2131952274;
    public static int waiting = 2131952275;
    public static int walking = 2131952276;
    public static int wander = 2131952277;
    public static int wander_description = 2131952278;
    public static int wheelchair = 2131952279;
    public static int wheelchair_bring = 2131952280;
    public static int who_would_complete_the_task = 2131952281;
    public static int who_would_start_the_task = 2131952282;
    public static int why_remove_task = 2131952283;
    public static int wrong_pin_try_again = 2131952284;
    /**
     * x_min comes before x_minutes_ago because a shorter name that is a prefix of a longer one
     * sorts first. x_months_ago follows because "mo" is higher than "mi".
     */
    public static int x_accepted_y_requested = 2131952285;
    public static int x_assignees = 2131952286;
    public static int x_assignees_required = 2131952287;
    public static int x_days_ago = 2131952288;
    public static int x_hours_ago = 2131952289;
    public static int x_min = 2131952290;
    public static int x_minutes_ago = 2131952291;
    public static int x_months_ago = 2131952292;
    public static int x_weeks_ago = 2131952293;
    public static int x_years_ago = 2131952294;
    public static int yes = 2131952295;
    public static int yesterday = 2131952296;
    /**
     * Last field, at offset 681, so the class holds 682 fields with 682 distinct values. No two
     * fields share a value, so any of them can key a map without collision. The top value,
     * 2131952297, is 15531350 below Integer.MAX_VALUE (2147483647), so the sequence has that much
     * room before it would overflow an int.
     */
    public static int yesterday_lower_case = 2131952297;
}
