/*
 * Holds integer identifiers for layout resources as static int fields, one per layout name, so
 * other code can name a layout by a field instead of a bare number. Nothing here computes
 * anything: each field gets its value in its declaration when the class is initialised, and
 * callers only read it. The values rise strictly in the same order as the field names, from
 * 2131558400 to 2131558596, so no two fields share a value. Every value here is below the lowest
 * value in StringIds (2131951616), so an id from this class can never equal one from that class.
 */
package app.resid;

/**
 * Declared abstract and given only static members, so no instance is ever needed; fields are read
 * as LayoutIds.name. The fields are not final, so they are not compile-time constants. Callers
 * read the current value at run time rather than a copy inlined when they were compiled, the
 * fields cannot be used as switch case labels, and the language does not stop an assignment from
 * replacing a value.
 */
public abstract class LayoutIds {

  /**
   * This is the lowest value in the class, and each field in this first run adds one to the one
   * before it. For example, abc_action_bar_up_container is 2131558400 + 1 = 2131558401, and
   * abc_tooltip ends the run at 2131558400 + 27 = 2131558427.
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
   * The sequence jumps here from 2131558427 to 2131558443, a step of 16, so the 15 values between
   * them belong to no field in this class. Code must not assume the ids are contiguous, or derive
   * one id from another by adding an offset.
   */
  public static int bottom_navigation_item = 2131558443;

  public static int confirmation_logout_dialog = 2131558445;

  public static int custom_dialog = 2131558446;

  /**
   * This is a separate entry from bottom_navigation_item (2131558450 against 2131558443), not
   * another name for it; code that compares ids must use the exact field it means.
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

  public static int drop_down_item = 2131558466;

  public static int expand_button = 2131558467;

  public static int hidden_menu_dialog = 2131558483;

  public static int image_frame = 2131558484;

  /**
   * The m3_alert_dialog fields (2131558489 to 2131558491) and the mtrl_alert_dialog fields further
   * down (2131558512 to 2131558514) are distinct ids despite the similar names.
   */
  public static int m3_alert_dialog = 2131558489;

  public static int m3_alert_dialog_actions = 2131558490;

  public static int m3_alert_dialog_title = 2131558491;

  public static int m3_auto_complete_simple_item = 2131558492;

  public static int material_chip_input_combo = 2131558496;

  public static int material_clock_display = 2131558497;

  /**
   * StringIds also has a field with this name, holding 2131951889. The two are unrelated values,
   * so references must be qualified by class. Static on-demand imports of both classes would make
   * the simple name ambiguous and fail to compile.
   */
  public static int material_clock_display_divider = 2131558498;

  public static int material_clock_period_toggle = 2131558499;

  public static int material_clock_period_toggle_land = 2131558500;

  public static int material_clockface_textview = 2131558501;

  public static int material_clockface_view = 2131558502;

  public static int material_radial_view_group = 2131558504;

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

  /**
   * The mtrl_calendar fields run without gaps from 2131558519 to 2131558528, one per field in name
   * order.
   */
  public static int mtrl_calendar_day = 2131558519;

  public static int mtrl_calendar_day_of_week = 2131558520;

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

  public static int notification_action = 2131558546;

  public static int notification_action_tombstone = 2131558547;

  public static int notification_template_custom_big = 2131558548;

  public static int notification_template_icon_group = 2131558549;

  public static int notification_template_part_chronometer = 2131558550;

  public static int notification_template_part_time = 2131558551;

  /**
   * The two pin dialog entries are adjacent, 2131558555 and 2131558556, after a step of 4 from the
   * preceding field.
   */
  public static int pin_logout_dialog = 2131558555;

  public static int pin_unlock_dialog = 2131558556;

  /**
   * The preference entries form one gap-free run from 2131558559 to 2131558574, sixteen fields in
   * name order.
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

  public static int select_dialog_item_material = 2131558582;

  public static int select_dialog_multichoice_material = 2131558583;

  public static int select_dialog_singlechoice_material = 2131558584;

  public static int settings_dialog = 2131558590;

  /**
   * This is the last entry and the highest value, 2131558596. If a field is added, keep both the
   * name order and the rising value order, and use a value that no other field in either class
   * holds.
   */
  public static int support_simple_spinner_dropdown_item = 2131558596;
}
