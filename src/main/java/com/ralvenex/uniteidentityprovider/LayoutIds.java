/*
 * Layout resource ids as public static ints. AppUtils inflates alert_dialog from here, and
 * DataBinderMapperImpl keys its lookup on the same field.
 */
package com.ralvenex.uniteidentityprovider;

/**
 * The fields are not final, so they are not constant expressions: they cannot be case labels, and
 * any code may reassign them at run time.
 */
public abstract class LayoutIds {
    /**
     * Names run in character-code order and the values rise down the list, with gaps between some
     * entries.
     */
    public static int abc_action_bar_title_item=0x7f0d0000;

    public static int abc_action_bar_up_container=0x7f0d0001;

    public static int abc_action_menu_item_layout=0x7f0d0002;

    public static int abc_action_menu_layout=0x7f0d0003;

    public static int abc_action_mode_bar=0x7f0d0004;

    public static int abc_action_mode_close_item_material=0x7f0d0005;

    public static int abc_activity_chooser_view=0x7f0d0006;

    public static int abc_activity_chooser_view_list_item=0x7f0d0007;

    public static int abc_alert_dialog_button_bar_material=0x7f0d0008;

    public static int abc_alert_dialog_material=0x7f0d0009;

    public static int abc_alert_dialog_title_material=0x7f0d000a;

    public static int abc_cascading_menu_item_layout=0x7f0d000b;

    public static int abc_dialog_title_material=0x7f0d000c;

    public static int abc_expanded_menu_layout=0x7f0d000d;

    public static int abc_list_menu_item_checkbox=0x7f0d000e;

    public static int abc_list_menu_item_icon=0x7f0d000f;

    public static int abc_list_menu_item_layout=0x7f0d0010;

    public static int abc_list_menu_item_radio=0x7f0d0011;

    public static int abc_popup_menu_header_item_layout=0x7f0d0012;

    public static int abc_popup_menu_item_layout=0x7f0d0013;

    public static int abc_screen_content_include=0x7f0d0014;

    public static int abc_screen_simple=0x7f0d0015;

    public static int abc_screen_simple_overlay_action_mode=0x7f0d0016;

    public static int abc_screen_toolbar=0x7f0d0017;

    public static int abc_search_dropdown_item_icons_2line=0x7f0d0018;

    public static int abc_search_view=0x7f0d0019;

    public static int abc_select_dialog_material=0x7f0d001a;

    public static int abc_tooltip=0x7f0d001b;

    /**
     * Used by AppUtils.showAlertDialog for setContentView and by DataBinderMapperImpl's static
     * map. Reassigning it after DataBinderMapperImpl loads leaves the two out of step.
     */
    public static int alert_dialog=0x7f0d0026;

    public static int custom_dialog=0x7f0d002e;

    public static int ime_base_split_test_activity=0x7f0d0055;

    public static int ime_secondary_split_test_activity=0x7f0d0056;

    public static int notification_action=0x7f0d0092;

    public static int notification_action_tombstone=0x7f0d0093;

    public static int notification_template_custom_big=0x7f0d0094;

    public static int notification_template_icon_group=0x7f0d0095;

    public static int notification_template_part_chronometer=0x7f0d0096;

    public static int notification_template_part_time=0x7f0d0097;

    public static int select_dialog_item_material=0x7f0d00b6;

    public static int select_dialog_multichoice_material=0x7f0d00b7;

    public static int select_dialog_singlechoice_material=0x7f0d00b8;

    public static int support_simple_spinner_dropdown_item=0x7f0d00c4;
}
