/*
 * Holds integer identifiers for string resources as static int fields, one per string name, used
 * the same way as LayoutIds: code names a field and passes or compares the int it holds. The
 * values rise strictly in the alphabetical order of the field names, from 2131951616 to
 * 2131952295, so every field has a different value. All of them lie above 2131558596, the highest
 * value in LayoutIds, so the two classes never share an id. Many entries skip values, so the span
 * of 679 between the first and last value holds far fewer fields than that.
 */
package app.resid;

/**
 * Like LayoutIds, this class is abstract and has only static members, and its fields are not
 * final. A read therefore always sees the field's current value, but the fields cannot appear as
 * constant expressions such as switch case labels.
 */
public abstract class StringIds {

  /**
   * The first 27 fields, down to abc_toolbar_collapse_description, each add one to the value
   * before them: 2131951616 through 2131951616 + 26 = 2131951642.
   */
  public static int abc_action_bar_home_description = 2131951616;

  public static int abc_action_bar_up_description = 2131951617;

  public static int abc_action_menu_overflow_description = 2131951618;

  public static int abc_action_mode_done = 2131951619;

  public static int abc_activity_chooser_view_see_all = 2131951620;

  public static int abc_activitychooserview_choose_application = 2131951621;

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
   * The values jump from 2131951642 to 2131951661 here, a step of 19 that leaves 18 values unused
   * by this class. No field can be located by counting from another.
   */
  public static int androidx_startup = 2131951661;

  /**
   * app_name and app_name_navigation hold adjacent but different values, 2131951662 and
   * 2131951663, so each name selects its own entry.
   */
  public static int app_name = 2131951662;

  public static int app_name_navigation = 2131951663;

  public static int appbar_scrolling_view_behavior = 2131951664;

  public static int bottom_sheet_behavior = 2131951681;

  public static int bottomsheet_action_expand_halfway = 2131951684;

  /**
   * button_cancel (2131951689), cancel_text (2131951699) and mtrl_picker_cancel (2131951942) are
   * three separate ids. Code that checks an id must compare against the exact field that was used
   * to supply it.
   */
  public static int button_cancel = 2131951689;

  public static int button_save = 2131951690;

  public static int cancel_text = 2131951699;

  public static int character_counter_content_description = 2131951702;

  public static int character_counter_overflowed_content_description = 2131951703;

  public static int character_counter_pattern = 2131951704;

  public static int clear_text_end_icon_content_description = 2131951707;

  /**
   * confirm_text (2131951725) is likewise separate from mtrl_picker_confirm (2131951943) and
   * mtrl_timepicker_confirm (2131951985).
   */
  public static int confirm_text = 2131951725;

  public static int copy = 2131951736;

  public static int error_icon_content_description = 2131951802;

  public static int expand_button_title = 2131951803;

  public static int export_log = 2131951804;

  public static int exposed_dropdown_menu_content_description = 2131951805;

  public static int fab_transformation_scrim_behavior = 2131951806;

  public static int fab_transformation_sheet_behavior = 2131951807;

  public static int hide_bottom_view_on_scroll_behavior = 2131951824;

  public static int icon_content_description = 2131951829;

  public static int item_view_role_description = 2131951845;

  public static int log_out = 2131951861;

  /**
   * The log entries from log_out to logging_description are not one run: 2131951861 to 2131951863
   * is consecutive, then 2131951864 is skipped before logger_settings_option.
   */
  public static int log_size = 2131951862;

  public static int log_url = 2131951863;

  public static int logger_settings_option = 2131951865;

  public static int logging_description = 2131951866;

  public static int logout_dialog_text = 2131951870;

  /**
   * These fifteen m3_ fields form a gap-free run from 2131951873 to 2131951887, each one above the
   * last.
   */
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

  /**
   * LayoutIds has a field with the same name holding 2131558498. The values differ, so the class
   * name decides which id is read.
   */
  public static int material_clock_display_divider = 2131951889;

  public static int material_clock_toggle_content_description = 2131951890;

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

  public static int material_timepicker_am = 2131951904;

  public static int material_timepicker_clock_mode_description = 2131951905;

  public static int material_timepicker_hour = 2131951906;

  public static int material_timepicker_minute = 2131951907;

  public static int material_timepicker_pm = 2131951908;

  public static int material_timepicker_select_time = 2131951909;

  public static int material_timepicker_text_input_mode_description = 2131951910;

  /**
   * The mtrl_ entries are spread out. For example, this field at 2131951920 is followed by one at
   * 2131951934, a step of 14.
   */
  public static int mtrl_badge_numberless_content_description = 2131951920;

  public static int mtrl_chip_close_icon_content_description = 2131951934;

  public static int mtrl_exceed_max_badge_number_content_description = 2131951935;

  public static int mtrl_exceed_max_badge_number_suffix = 2131951936;

  public static int mtrl_picker_a11y_next_month = 2131951937;

  public static int mtrl_picker_a11y_prev_month = 2131951938;

  public static int mtrl_picker_announce_current_selection = 2131951940;

  public static int mtrl_picker_cancel = 2131951942;

  public static int mtrl_picker_confirm = 2131951943;

  public static int mtrl_picker_date_header_selected = 2131951944;

  public static int mtrl_picker_date_header_title = 2131951945;

  public static int mtrl_picker_date_header_unselected = 2131951946;

  public static int mtrl_picker_day_of_week_column_header = 2131951947;

  public static int mtrl_picker_invalid_format = 2131951949;

  public static int mtrl_picker_invalid_format_example = 2131951950;

  public static int mtrl_picker_invalid_format_use = 2131951951;

  public static int mtrl_picker_invalid_range = 2131951952;

  public static int mtrl_picker_navigate_to_year_description = 2131951954;

  public static int mtrl_picker_out_of_range = 2131951955;

  public static int mtrl_picker_range_header_only_end_selected = 2131951956;

  public static int mtrl_picker_range_header_only_start_selected = 2131951957;

  public static int mtrl_picker_range_header_selected = 2131951958;

  public static int mtrl_picker_range_header_title = 2131951959;

  public static int mtrl_picker_range_header_unselected = 2131951960;

  public static int mtrl_picker_save = 2131951961;

  public static int mtrl_picker_text_input_date_hint = 2131951963;

  public static int mtrl_picker_text_input_date_range_end_hint = 2131951964;

  public static int mtrl_picker_text_input_date_range_start_hint = 2131951965;

  public static int mtrl_picker_text_input_day_abbr = 2131951966;

  public static int mtrl_picker_text_input_month_abbr = 2131951967;

  public static int mtrl_picker_text_input_year_abbr = 2131951968;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 2131951970;

  public static int mtrl_picker_toggle_to_day_selection = 2131951971;

  public static int mtrl_picker_toggle_to_text_input_mode = 2131951972;

  public static int mtrl_picker_toggle_to_year_selection = 2131951973;

  public static int mtrl_timepicker_confirm = 2131951985;

  public static int no = 2131952006;

  /**
   * not_set at 2131952021 comes 15 above the field before it, one of the larger gaps near the end
   * of the class.
   */
  public static int not_set = 2131952021;

  /**
   * The eight one_app_ fields run without gaps from 2131952033 to 2131952040.
   */
  public static int one_app_alerts = 2131952033;

  public static int one_app_ascom_login = 2131952034;

  public static int one_app_chats = 2131952035;

  public static int one_app_more = 2131952036;

  public static int one_app_patients = 2131952037;

  public static int one_app_staff_directory = 2131952038;

  public static int one_app_tasks = 2131952039;

  public static int one_app_wrong_path_for_activity = 2131952040;

  public static int password_toggle_content_description = 2131952055;

  /**
   * path_password_eye at 2131952057 skips one value after password_toggle_content_description at
   * 2131952055.
   */
  public static int path_password_eye = 2131952057;

  public static int path_password_eye_mask_strike_through = 2131952058;

  public static int path_password_eye_mask_visible = 2131952059;

  public static int path_password_strike_through = 2131952060;

  public static int pin_logout_dialog_text = 2131952073;

  public static int preference_copied = 2131952080;

  public static int search_menu_title = 2131952132;

  public static int settings_dialog_title = 2131952169;

  /**
   * start_logging (2131952186) and stop_logging (2131952201) are not adjacent, so code that tells
   * them apart must compare against each field rather than assume an offset of one.
   */
  public static int start_logging = 2131952186;

  public static int status_bar_notification_info_overflow = 2131952198;

  public static int stop_logging = 2131952201;

  public static int summary_collapsed_preference_list = 2131952207;

  public static int test_environment = 2131952230;

  public static int unlock = 2131952264;

  public static int unlock_pin_dialog_text = 2131952265;

  /**
   * v7_preference_off and v7_preference_on hold consecutive values, 2131952271 and 2131952272.
   */
  public static int v7_preference_off = 2131952271;

  public static int v7_preference_on = 2131952272;

  /**
   * This field at 2131952284 is followed only by the last entry, which holds the highest value in
   * the class, 2131952295. A field added after it in name order needs a value above that.
   */
  public static int wrong_pin_try_again = 2131952284;

  public static int yes = 2131952295;
}
