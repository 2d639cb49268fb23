/*
 * Holds a flat table of named int values, one public static field per drawable, which other code
 * reads as DrawableIds.name. There are no methods, so nothing here computes or checks anything.
 * The only state is the 351 fields themselves, and every reader shares them through the class.
 * Each value has the upper half 0x7f08, and the lower half climbs by one per field from 0x0028 to
 * 0x0186. That order matches the names, which ascend by character code. Because no value repeats,
 * any value maps back to exactly one name.
 */
package app.resources;

/** Drawable resource ids. */
public abstract class DrawableIds {
    /**
     * The table starts here at 0x7f080028, whose lower half is 40. Subtracting 0x7f080028 from any
     * value gives that field's zero-based position: for example, 0x7f080096 minus 0x7f080028 is
     * 0x6e, which is 110, the position of circle. The field is static but not final, so it is not
     * a compile-time constant. Readers fetch its current value at run time, it cannot serve as a
     * switch case label, and any code can assign it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;

    /**
     * Each value is exactly one above the value of the field before it. So the 79 fields whose
     * names start with abc_ run without gaps from 0x7f080028 to 0x7f080076, since 0x76 minus 0x28
     * is 0x4e, or 78 steps.
     */
    public static int abc_action_bar_item_background_material = 0x7f080029;

    public static int abc_btn_borderless_material = 0x7f08002a;

    public static int abc_btn_check_material = 0x7f08002b;

    /**
     * Names sort by character code, not by word. abc_btn_check_material comes before this name
     * because it is a prefix of it, and both come before abc_btn_check_to_on_mtrl_000 because m
     * sorts below t.
     */
    public static int abc_btn_check_material_anim = 0x7f08002c;

    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;

    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;

    public static int abc_btn_colored_material = 0x7f08002f;

    public static int abc_btn_default_mtrl_shape = 0x7f080030;

    public static int abc_btn_radio_material = 0x7f080031;

    public static int abc_btn_radio_material_anim = 0x7f080032;

    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;

    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;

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

    /**
     * This is the last field of the abc_ run. active_tasks follows at 0x7f080077 because abc sorts
     * below act at the second letter, b before c, which keeps the abc_ block contiguous.
     */
    public static int abc_vector_test = 0x7f080076;

    public static int active_tasks = 0x7f080077;

    public static int arrow_down = 0x7f080078;

    public static int arrow_down_dark = 0x7f080079;

    /**
     * This name sits between arrow_down_dark and arrow_up because s sorts between d and u, which
     * gives it 0x7f08007a.
     */
    public static int arrow_states = 0x7f08007a;

    public static int arrow_up = 0x7f08007b;

    public static int assigned_status = 0x7f08007c;

    public static int avatar_background = 0x7f08007d;

    public static int avatar_placeholder = 0x7f08007e;

    public static int avd_hide_password = 0x7f08007f;

    public static int avd_show_password = 0x7f080080;

    /**
     * The eight btn_ fields hold 0x7f080081 through 0x7f080088. avatar_placeholder and
     * avd_hide_password come just before them because ava sorts below avd, and avd sorts below
     * btn.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080081;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080082;

    public static int btn_checkbox_unchecked_mtrl = 0x7f080083;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080084;

    public static int btn_radio_off_mtrl = 0x7f080085;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080086;

    public static int btn_radio_on_mtrl = 0x7f080087;

    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080088;

    /**
     * The five card_ fields take 0x7f080089 through 0x7f08008d, with card_background first because
     * b sorts below c.
     */
    public static int card_background = 0x7f080089;

    public static int card_close_to_due_background = 0x7f08008a;

    public static int card_new_task_background = 0x7f08008b;

    public static int card_overdue_background = 0x7f08008c;

    public static int card_progress_background = 0x7f08008d;

    /**
     * The seven checkbox_ fields take 0x7f08008e through 0x7f080094. checkmark_white follows at
     * 0x7f080095 because checkb sorts below checkm.
     */
    public static int checkbox_checked = 0x7f08008e;

    public static int checkbox_checked_grey = 0x7f08008f;

    public static int checkbox_disabled_checked = 0x7f080090;

    public static int checkbox_disabled_selector = 0x7f080091;

    public static int checkbox_grey_selector = 0x7f080092;

    public static int checkbox_selector = 0x7f080093;

    public static int checkbox_unchecked = 0x7f080094;

    public static int checkmark_white = 0x7f080095;

    public static int circle = 0x7f080096;

    public static int circle_with_border = 0x7f080097;

    public static int circle_with_border_selected = 0x7f080098;

    public static int close_icon = 0x7f080099;

    public static int close_icon_normal = 0x7f08009a;

    public static int close_icon_pressed = 0x7f08009b;

    public static int custom_popup_background = 0x7f08009c;

    public static int delete = 0x7f08009d;

    /**
     * The five design_ fields take 0x7f08009e through 0x7f0800a2, after delete because l sorts
     * below s.
     */
    public static int design_fab_background = 0x7f08009e;

    public static int design_ic_visibility = 0x7f08009f;

    public static int design_ic_visibility_off = 0x7f0800a0;

    public static int design_password_eye = 0x7f0800a1;

    public static int design_snackbar_background = 0x7f0800a2;

    public static int doctor_icon = 0x7f0800a3;

    public static int edit_icon = 0x7f0800a4;

    public static int end_deactivate_task = 0x7f0800a5;

    public static int expandable_background = 0x7f0800a6;

    public static int expandable_item_background = 0x7f0800a7;

    public static int expandable_item_disabled_background = 0x7f0800a8;

    public static int filter_icon = 0x7f0800a9;

    /**
     * The six flag_ fields take 0x7f0800aa through 0x7f0800af. flag_check_large precedes
     * flag_close_to_due because h sorts below l.
     */
    public static int flag_check = 0x7f0800aa;

    public static int flag_check_large = 0x7f0800ab;

    public static int flag_close_to_due = 0x7f0800ac;

    public static int flag_close_to_due_large = 0x7f0800ad;

    public static int flag_overdue = 0x7f0800ae;

    public static int flag_overdue_large = 0x7f0800af;

    public static int grey_item_with_border = 0x7f0800b0;

    public static int high_priority_icon = 0x7f0800b1;

    /**
     * The 37 fields starting with ic_ run from 0x7f0800b2 to 0x7f0800d6, since 0xd6 minus 0xb2 is
     * 0x24, or 36 steps. This name precedes ic_arrow_back_black_24 because the digit 2, code 0x32,
     * sorts below b, code 0x62.
     */
    public static int ic_arrow_back_24 = 0x7f0800b2;

    public static int ic_arrow_back_black_24 = 0x7f0800b3;

    public static int ic_arrow_down_24dp = 0x7f0800b4;

    public static int ic_assign_staff = 0x7f0800b5;

    public static int ic_bottomnav_more = 0x7f0800b6;

    public static int ic_bottomnav_more_selected = 0x7f0800b7;

    public static int ic_bottomnav_placeholder = 0x7f0800b8;

    public static int ic_bottomnav_placeholder_selected = 0x7f0800b9;

    public static int ic_busy = 0x7f0800ba;

    public static int ic_call_answer = 0x7f0800bb;

    public static int ic_call_answer_low = 0x7f0800bc;

    public static int ic_call_answer_video = 0x7f0800bd;

    public static int ic_call_answer_video_low = 0x7f0800be;

    public static int ic_call_decline = 0x7f0800bf;

    public static int ic_call_decline_low = 0x7f0800c0;

    public static int ic_chevron_right_24px = 0x7f0800c1;

    public static int ic_clear_black_24 = 0x7f0800c2;

    public static int ic_clock_black_24dp = 0x7f0800c3;

    public static int ic_expand_less_22px = 0x7f0800c4;

    public static int ic_expand_more_22px = 0x7f0800c5;

    public static int ic_keyboard_black_24dp = 0x7f0800c6;

    public static int ic_launcher_foreground = 0x7f0800c7;

    public static int ic_m3_chip_check = 0x7f0800c8;

    public static int ic_m3_chip_checked_circle = 0x7f0800c9;

    public static int ic_m3_chip_close = 0x7f0800ca;

    public static int ic_mtrl_arrow_circle = 0x7f0800cb;

    public static int ic_mtrl_checked_circle = 0x7f0800cc;

    public static int ic_mtrl_chip_checked_black = 0x7f0800cd;

    public static int ic_mtrl_chip_checked_circle = 0x7f0800ce;

    public static int ic_mtrl_chip_close_circle = 0x7f0800cf;

    public static int ic_offline = 0x7f0800d0;

    public static int ic_online = 0x7f0800d1;

    public static int ic_search_black_24 = 0x7f0800d2;

    public static int ic_status_available_24px = 0x7f0800d3;

    public static int ic_status_busy_24px = 0x7f0800d4;

    public static int ic_status_dnd_24px = 0x7f0800d5;

    /**
     * This name keeps the spelling offlne as it stands, and it sorts after ic_status_dnd_24px
     * because o follows d.
     */
    public static int ic_status_offlne_24px = 0x7f0800d6;

    /**
     * icon_delay_task follows all the ic_ entries because underscore, code 0x5f, sorts below o.
     * The six icon_ fields take 0x7f0800d7 through 0x7f0800dc.
     */
    public static int icon_delay_task = 0x7f0800d7;

    public static int icon_delay_task_small = 0x7f0800d8;

    public static int icon_edited_task_small = 0x7f0800d9;

    public static int icon_no_license = 0x7f0800da;

    public static int icon_recurrence = 0x7f0800db;

    public static int icon_routine = 0x7f0800dc;

    public static int info = 0x7f0800dd;

    public static int join_team_icon = 0x7f0800de;

    public static int laguna_circle = 0x7f0800df;

    public static int leave_team_icon = 0x7f0800e0;

    /**
     * The twelve m3_ fields take 0x7f0800e1 through 0x7f0800ec. They all precede material_ because
     * the digit 3 sorts below the letter a.
     */
    public static int m3_avd_hide_password = 0x7f0800e1;

    public static int m3_avd_show_password = 0x7f0800e2;

    public static int m3_bottom_sheet_drag_handle = 0x7f0800e3;

    public static int m3_password_eye = 0x7f0800e4;

    public static int m3_popupmenu_background_overlay = 0x7f0800e5;

    public static int m3_radiobutton_ripple = 0x7f0800e6;

    public static int m3_selection_control_ripple = 0x7f0800e7;

    public static int m3_split_button_chevron_avd = 0x7f0800e8;

    public static int m3_tabs_background = 0x7f0800e9;

    public static int m3_tabs_line_indicator = 0x7f0800ea;

    public static int m3_tabs_rounded_line_indicator = 0x7f0800eb;

    public static int m3_tabs_transparent_background = 0x7f0800ec;

    /**
     * The ten material_ fields take 0x7f0800ed through 0x7f0800f6, and medium_priority_icon
     * follows at 0x7f0800f7.
     */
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

    public static int medium_priority_icon = 0x7f0800f7;

    public static int more_actions_button = 0x7f0800f8;

    public static int more_button = 0x7f0800f9;

    public static int more_button_pressed = 0x7f0800fa;

    public static int more_button_states = 0x7f0800fb;

    /**
     * The 37 mtrl_ fields run from 0x7f0800fc to 0x7f080120, since 0x120 minus 0xfc is 0x24, or 36
     * steps. They follow the more_ names because o sorts below t.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f0800fc;

    public static int mtrl_checkbox_button = 0x7f0800fd;

    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0800fe;

    public static int mtrl_checkbox_button_icon = 0x7f0800ff;

    /**
     * This is a worked reverse lookup. For the value 0x7f080100, subtracting 0x7f080028 leaves
     * 0xd8, which is 216. Counting 216 places past abc_ab_share_pack_mtrl_alpha lands on this
     * field.
     */
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080100;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080101;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080102;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080103;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080104;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080105;

    public static int mtrl_checkbox_button_unchecked_checked = 0x7f080106;

    public static int mtrl_dialog_background = 0x7f080107;

    public static int mtrl_dropdown_arrow = 0x7f080108;

    public static int mtrl_ic_arrow_drop_down = 0x7f080109;

    public static int mtrl_ic_arrow_drop_up = 0x7f08010a;

    public static int mtrl_ic_cancel = 0x7f08010b;

    public static int mtrl_ic_check_mark = 0x7f08010c;

    /**
     * This name follows mtrl_ic_check_mark because after check the underscore, code 0x5f, sorts
     * below b, code 0x62.
     */
    public static int mtrl_ic_checkbox_checked = 0x7f08010d;

    public static int mtrl_ic_checkbox_unchecked = 0x7f08010e;

    public static int mtrl_ic_error = 0x7f08010f;

    public static int mtrl_ic_indeterminate = 0x7f080110;

    public static int mtrl_navigation_bar_item_background = 0x7f080111;

    public static int mtrl_popupmenu_background = 0x7f080112;

    public static int mtrl_popupmenu_background_overlay = 0x7f080113;

    public static int mtrl_switch_thumb = 0x7f080114;

    public static int mtrl_switch_thumb_checked = 0x7f080115;

    public static int mtrl_switch_thumb_checked_pressed = 0x7f080116;

    public static int mtrl_switch_thumb_checked_unchecked = 0x7f080117;

    public static int mtrl_switch_thumb_pressed = 0x7f080118;

    public static int mtrl_switch_thumb_pressed_checked = 0x7f080119;

    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08011a;

    public static int mtrl_switch_thumb_unchecked = 0x7f08011b;

    public static int mtrl_switch_thumb_unchecked_checked = 0x7f08011c;

    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08011d;

    public static int mtrl_switch_track = 0x7f08011e;

    public static int mtrl_switch_track_decoration = 0x7f08011f;

    public static int mtrl_tabs_default_indicator = 0x7f080120;

    public static int navigation_empty_icon = 0x7f080121;

    /**
     * The six new_task fields take 0x7f080122 through 0x7f080127. The bare new_task comes first
     * because it is a prefix of the others.
     */
    public static int new_task = 0x7f080122;

    public static int new_task_normal = 0x7f080123;

    public static int new_task_pressed = 0x7f080124;

    public static int new_task_star = 0x7f080125;

    public static int new_task_star_colored = 0x7f080126;

    public static int new_task_star_large = 0x7f080127;

    /**
     * The sixteen notification_ fields take 0x7f080128 through 0x7f080137.
     * notify_panel_notification_icon_bg follows at 0x7f080138 because notifi sorts below notify, i
     * before y.
     */
    public static int notification_action_background = 0x7f080128;

    public static int notification_background = 0x7f080129;

    public static int notification_bg = 0x7f08012a;

    public static int notification_bg_low = 0x7f08012b;

    public static int notification_bg_low_normal = 0x7f08012c;

    public static int notification_bg_low_pressed = 0x7f08012d;

    public static int notification_bg_normal = 0x7f08012e;

    public static int notification_bg_normal_pressed = 0x7f08012f;

    public static int notification_close_to_due_task_icon = 0x7f080130;

    public static int notification_icon_background = 0x7f080131;

    public static int notification_new_task_icon = 0x7f080132;

    public static int notification_overdue_task_icon = 0x7f080133;

    public static int notification_oversize_large_icon_bg = 0x7f080134;

    public static int notification_template_icon_bg = 0x7f080135;

    public static int notification_template_icon_low_bg = 0x7f080136;

    public static int notification_tile_bg = 0x7f080137;

    public static int notify_panel_notification_icon_bg = 0x7f080138;

    public static int orange_rectangle_background = 0x7f080139;

    public static int other_task_type_background_normal = 0x7f08013a;

    public static int other_task_type_background_pressed = 0x7f08013b;

    public static int other_task_type_background_states = 0x7f08013c;

    public static int pin_edit_text_background = 0x7f08013d;

    public static int popup_background = 0x7f08013e;

    /**
     * The eleven precaution_ fields take 0x7f08013f through 0x7f080149.
     * preference_list_divider_material comes after them because prec sorts below pref.
     */
    public static int precaution_allergy = 0x7f08013f;

    public static int precaution_diet = 0x7f080140;

    public static int precaution_fall_risk = 0x7f080141;

    public static int precaution_io = 0x7f080142;

    public static int precaution_isolation = 0x7f080143;

    public static int precaution_iv = 0x7f080144;

    public static int precaution_ninp = 0x7f080145;

    public static int precaution_npo = 0x7f080146;

    public static int precaution_other = 0x7f080147;

    public static int precaution_touch = 0x7f080148;

    public static int precaution_wander = 0x7f080149;

    public static int preference_list_divider_material = 0x7f08014a;

    public static int profile_shape = 0x7f08014b;

    /**
     * The six radio_button_ fields take 0x7f08014c through 0x7f080151. The disabled_ names fall
     * between checked and selector because d sorts between c and s.
     */
    public static int radio_button_checked = 0x7f08014c;

    public static int radio_button_disabled_checked = 0x7f08014d;

    public static int radio_button_disabled_selector = 0x7f08014e;

    public static int radio_button_disabled_unchecked = 0x7f08014f;

    public static int radio_button_selector = 0x7f080150;

    public static int radio_button_unchecked = 0x7f080151;

    public static int recently_completed = 0x7f080152;

    public static int red_circle = 0x7f080153;

    public static int red_rectangle_with_border_background = 0x7f080154;

    public static int red_rectangle_with_border_background_pressed = 0x7f080155;

    public static int red_rectangle_with_border_button_states = 0x7f080156;

    /**
     * This name precedes rejected_by_status because, after by_, a sorts below s.
     */
    public static int rejected_by_all_status = 0x7f080157;

    public static int rejected_by_status = 0x7f080158;

    public static int remove_icon = 0x7f080159;

    public static int request_assistance_icon = 0x7f08015a;

    public static int request_assistance_icon_small = 0x7f08015b;

    public static int right_arrow_icon = 0x7f08015c;

    public static int role_icon_avatar = 0x7f08015d;

    public static int scheduled_priority_icon = 0x7f08015e;

    /**
     * The five search_button fields take 0x7f08015f through 0x7f080163, and the four
     * settings_button fields that follow take 0x7f080164 through 0x7f080167.
     */
    public static int search_button = 0x7f08015f;

    public static int search_button_blue = 0x7f080160;

    public static int search_button_blue_pressed = 0x7f080161;

    public static int search_button_pressed = 0x7f080162;

    public static int search_button_states_blue = 0x7f080163;

    public static int settings_button_background = 0x7f080164;

    public static int settings_button_disabled = 0x7f080165;

    public static int settings_button_normal = 0x7f080166;

    public static int settings_button_pressed = 0x7f080167;

    public static int sort_icon = 0x7f080168;

    /**
     * start_arrow and start_circle come before status_warning_icon because star sorts below stat,
     * r before t.
     */
    public static int start_arrow = 0x7f080169;

    public static int start_circle = 0x7f08016a;

    public static int status_warning_icon = 0x7f08016b;

    /**
     * The ten task_ fields take 0x7f08016c through 0x7f080175. The transport names precede the
     * type names because tr sorts below ty.
     */
    public static int task_icon_small = 0x7f08016c;

    public static int task_new_background = 0x7f08016d;

    public static int task_overdue_background = 0x7f08016e;

    public static int task_transport_bed = 0x7f08016f;

    public static int task_transport_other = 0x7f080170;

    public static int task_transport_walk = 0x7f080171;

    public static int task_transport_wheelchair = 0x7f080172;

    public static int task_type_background_normal = 0x7f080173;

    public static int task_type_background_pressed = 0x7f080174;

    public static int task_type_background_states = 0x7f080175;

    public static int team_icon = 0x7f080176;

    public static int team_icon_avatar = 0x7f080177;

    public static int test_level_drawable = 0x7f080178;

    public static int tooltip_frame_dark = 0x7f080179;

    public static int tooltip_frame_light = 0x7f08017a;

    public static int transparent_background = 0x7f08017b;

    public static int transparent_background_with_divider = 0x7f08017c;

    public static int undo = 0x7f08017d;

    public static int user_avatar_background = 0x7f08017e;

    public static int waiting_status = 0x7f08017f;

    public static int warning_icon = 0x7f080180;

    /**
     * The six white_ fields take 0x7f080181 through 0x7f080186. The rectangle names precede the
     * rounded names because e sorts below o.
     */
    public static int white_rectangle_background = 0x7f080181;

    public static int white_rectangle_background_pressed = 0x7f080182;

    public static int white_rectangle_button_background_states = 0x7f080183;

    public static int white_rounded_rectangle_background = 0x7f080184;

    public static int white_rounded_rectangle_background_selected = 0x7f080185;

    /**
     * This is the final field, at 0x7f080186, whose lower half is 390. 390 minus 40 is 350 steps,
     * which gives 351 fields. A new field placed in sorted order keeps the one-apart pattern only
     * if every value after it moves up by one; a field added after this name would take
     * 0x7f080187. All values stay below 0x80000000, so each one is a positive int.
     */
    public static int white_rounded_rectangle_button_states = 0x7f080186;
}
