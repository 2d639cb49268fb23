/*
 * Holds drawable resource identifiers as public static int fields that other code reads by name.
 * Every value carries the upper 16 bits 0x7f08, so none can equal an ID in AnimResourceIds
 * (0x7f01) or AnimatorResourceIds (0x7f02). The values rise strictly from top to bottom, and the
 * names run in the same character order. They come in runs of consecutive numbers separated by
 * jumps, so a field's position in the list does not give its value.
 */
package app.resid;

/**
 * Abstract with no abstract members and no declared constructor, the class cannot be made with new
 * and serves only to group its static fields.
 */
public abstract class DrawableResourceIds {
  /**
   * Like every field here, this one is not final: it is not a compile-time constant, cannot be a
   * switch case label, and any code can reassign it. The low half starts at 0x0028 (40), not zero.
   * From this line through abc_vector_test the values climb by exactly one per line, 0x28 to 0x76,
   * a run of 79 entries.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
  public static int abc_action_bar_item_background_material = 0x7f080029;
  public static int abc_btn_borderless_material = 0x7f08002a;
  public static int abc_btn_check_material = 0x7f08002b;
  public static int abc_btn_check_material_anim = 0x7f08002c;
  /**
   * The numbers in these names do not track the IDs: _000 and _015 differ by 15 in the name but
   * only by one in value (0x2d and 0x2e).
   */
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;
  public static int abc_btn_colored_material = 0x7f08002f;
  public static int abc_btn_default_mtrl_shape = 0x7f080030;
  public static int abc_btn_radio_material = 0x7f080031;
  public static int abc_btn_radio_material_anim = 0x7f080032;
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;
  /**
   * Here too the name suffixes 00001 and 00012 are eleven apart, while the IDs 0x35 and 0x36
   * differ by one.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;
  public static int abc_cab_background_internal_bg = 0x7f080037;
  public static int abc_cab_background_top_material = 0x7f080038;
  public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;
  public static int abc_control_background_material = 0x7f08003a;
  public static int abc_dialog_material_background = 0x7f08003b;
  public static int abc_edit_text_material = 0x7f08003c;
  public static int abc_ic_ab_back_material = 0x7f08003d;
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;
  public static int abc_ic_clear_material = 0x7f08003f;
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;
  public static int abc_ic_go_search_api_material = 0x7f080041;
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;
  public static int abc_ic_menu_overflow_material = 0x7f080044;
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;
  public static int abc_ic_search_api_material = 0x7f080048;
  public static int abc_ic_voice_search_api_material = 0x7f080049;
  public static int abc_item_background_holo_dark = 0x7f08004a;
  public static int abc_item_background_holo_light = 0x7f08004b;
  public static int abc_list_divider_material = 0x7f08004c;
  public static int abc_list_divider_mtrl_alpha = 0x7f08004d;
  public static int abc_list_focused_holo = 0x7f08004e;
  public static int abc_list_longpressed_holo = 0x7f08004f;
  public static int abc_list_pressed_holo_dark = 0x7f080050;
  public static int abc_list_pressed_holo_light = 0x7f080051;
  public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;
  public static int abc_list_selector_background_transition_holo_light = 0x7f080053;
  public static int abc_list_selector_disabled_holo_dark = 0x7f080054;
  public static int abc_list_selector_disabled_holo_light = 0x7f080055;
  public static int abc_list_selector_holo_dark = 0x7f080056;
  public static int abc_list_selector_holo_light = 0x7f080057;
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;
  public static int abc_popup_background_mtrl_mult = 0x7f080059;
  public static int abc_ratingbar_indicator_material = 0x7f08005a;
  public static int abc_ratingbar_material = 0x7f08005b;
  public static int abc_ratingbar_small_material = 0x7f08005c;
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;
  public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;
  public static int abc_seekbar_thumb_material = 0x7f080062;
  public static int abc_seekbar_tick_mark_material = 0x7f080063;
  public static int abc_seekbar_track_material = 0x7f080064;
  public static int abc_spinner_mtrl_am_alpha = 0x7f080065;
  public static int abc_spinner_textfield_background_material = 0x7f080066;
  public static int abc_star_black_48dp = 0x7f080067;
  public static int abc_star_half_black_48dp = 0x7f080068;
  public static int abc_switch_thumb_material = 0x7f080069;
  public static int abc_switch_track_mtrl_alpha = 0x7f08006a;
  public static int abc_tab_indicator_material = 0x7f08006b;
  public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;
  public static int abc_text_cursor_material = 0x7f08006d;
  public static int abc_text_select_handle_left_mtrl = 0x7f08006e;
  public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;
  public static int abc_text_select_handle_right_mtrl = 0x7f080070;
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;
  public static int abc_textfield_default_mtrl_alpha = 0x7f080072;
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
  public static int abc_textfield_search_material = 0x7f080075;
  public static int abc_vector_test = 0x7f080076;
  /**
   * After 0x76 the values skip to 0x7e, and a new unbroken run of 12 entries lasts to
   * card_background at 0x89.
   */
  public static int avatar_placeholder = 0x7f08007e;
  public static int avd_hide_password = 0x7f08007f;
  public static int avd_show_password = 0x7f080080;
  public static int btn_checkbox_checked_mtrl = 0x7f080081;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080082;
  public static int btn_checkbox_unchecked_mtrl = 0x7f080083;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080084;
  public static int btn_radio_off_mtrl = 0x7f080085;
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f080086;
  public static int btn_radio_on_mtrl = 0x7f080087;
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080088;
  public static int card_background = 0x7f080089;
  /**
   * From here the runs are short: 0x89 jumps to 0x96, then 0x98 goes to 0x9c, and 0x9c to 0x9e.
   */
  public static int circle = 0x7f080096;
  public static int circle_with_border = 0x7f080097;
  public static int circle_with_border_selected = 0x7f080098;
  public static int custom_popup_background = 0x7f08009c;
  public static int design_fab_background = 0x7f08009e;
  public static int design_ic_visibility = 0x7f08009f;
  public static int design_ic_visibility_off = 0x7f0800a0;
  public static int design_password_eye = 0x7f0800a1;
  public static int design_snackbar_background = 0x7f0800a2;
  /**
   * The gap before this line is 16, from 0xa2 to 0xb2, and within the ic_ entries the step changes
   * between one and several.
   */
  public static int ic_arrow_back_24 = 0x7f0800b2;
  public static int ic_arrow_down_24dp = 0x7f0800b4;
  public static int ic_bottomnav_more = 0x7f0800b6;
  public static int ic_bottomnav_more_selected = 0x7f0800b7;
  public static int ic_bottomnav_placeholder = 0x7f0800b8;
  public static int ic_bottomnav_placeholder_selected = 0x7f0800b9;
  public static int ic_clock_black_24dp = 0x7f0800c3;
  public static int ic_keyboard_black_24dp = 0x7f0800c6;
  public static int ic_m3_chip_check = 0x7f0800c8;
  public static int ic_m3_chip_checked_circle = 0x7f0800c9;
  public static int ic_m3_chip_close = 0x7f0800ca;
  public static int ic_mtrl_checked_circle = 0x7f0800cc;
  public static int ic_mtrl_chip_checked_black = 0x7f0800cd;
  public static int ic_mtrl_chip_checked_circle = 0x7f0800ce;
  public static int ic_mtrl_chip_close_circle = 0x7f0800cf;
  /**
   * These four status icons hold consecutive IDs 0xd3 to 0xd6.
   */
  public static int ic_status_available_24px = 0x7f0800d3;
  public static int ic_status_busy_24px = 0x7f0800d4;
  public static int ic_status_dnd_24px = 0x7f0800d5;
  public static int ic_status_offlne_24px = 0x7f0800d6;
  /**
   * The values jump from 0xd6 to 0xe5 here, then run unbroken for 18 entries to 0xf6, with a
   * single skip of 0xe8.
   */
  public static int m3_popupmenu_background_overlay = 0x7f0800e5;
  public static int m3_radiobutton_ripple = 0x7f0800e6;
  public static int m3_selection_control_ripple = 0x7f0800e7;
  public static int m3_tabs_background = 0x7f0800e9;
  public static int m3_tabs_line_indicator = 0x7f0800ea;
  public static int m3_tabs_rounded_line_indicator = 0x7f0800eb;
  public static int m3_tabs_transparent_background = 0x7f0800ec;
  public static int material_cursor_drawable = 0x7f0800ed;
  public static int material_ic_calendar_black_24dp = 0x7f0800ee;
  public static int material_ic_clear_black_24dp = 0x7f0800ef;
  public static int material_ic_edit_black_24dp = 0x7f0800f0;
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800f1;
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800f2;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800f3;
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800f4;
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0800f5;
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0800f6;
  /**
   * The low half now needs more than one byte: 0x0107 is 263, after the previous 0x00f6, which is
   * 246.
   */
  public static int mtrl_dialog_background = 0x7f080107;
  public static int mtrl_dropdown_arrow = 0x7f080108;
  public static int mtrl_ic_arrow_drop_down = 0x7f080109;
  public static int mtrl_ic_arrow_drop_up = 0x7f08010a;
  public static int mtrl_ic_cancel = 0x7f08010b;
  public static int mtrl_ic_error = 0x7f08010f;
  public static int mtrl_navigation_bar_item_background = 0x7f080111;
  public static int mtrl_popupmenu_background = 0x7f080112;
  public static int mtrl_popupmenu_background_overlay = 0x7f080113;
  /**
   * The step here is 13, from 0x113 to 0x120; the next field follows directly at 0x121.
   */
  public static int mtrl_tabs_default_indicator = 0x7f080120;
  public static int navigation_empty_icon = 0x7f080121;
  /**
   * The eight notification entries from this line run consecutively from 0x128 to 0x12f, and then
   * notification_icon_background skips to 0x131.
   */
  public static int notification_action_background = 0x7f080128;
  public static int notification_background = 0x7f080129;
  public static int notification_bg = 0x7f08012a;
  public static int notification_bg_low = 0x7f08012b;
  public static int notification_bg_low_normal = 0x7f08012c;
  public static int notification_bg_low_pressed = 0x7f08012d;
  public static int notification_bg_normal = 0x7f08012e;
  public static int notification_bg_normal_pressed = 0x7f08012f;
  public static int notification_icon_background = 0x7f080131;
  public static int notification_template_icon_bg = 0x7f080135;
  public static int notification_template_icon_low_bg = 0x7f080136;
  public static int notification_tile_bg = 0x7f080137;
  public static int notify_panel_notification_icon_bg = 0x7f080138;
  public static int pin_edit_text_background = 0x7f08013d;
  public static int popup_background = 0x7f08013e;
  public static int preference_list_divider_material = 0x7f08014a;
  public static int profile_shape = 0x7f08014b;
  /**
   * These four settings_button entries hold consecutive IDs 0x164 to 0x167.
   */
  public static int settings_button_background = 0x7f080164;
  public static int settings_button_disabled = 0x7f080165;
  public static int settings_button_normal = 0x7f080166;
  public static int settings_button_pressed = 0x7f080167;
  /**
   * After 0x167 the values jump to 0x178 and run three in a row to 0x17a.
   */
  public static int test_level_drawable = 0x7f080178;
  public static int tooltip_frame_dark = 0x7f080179;
  public static int tooltip_frame_light = 0x7f08017a;
  /**
   * This is the highest value in the class, with low half 0x017e, which is 382.
   */
  public static int user_avatar_background = 0x7f08017e;
}
