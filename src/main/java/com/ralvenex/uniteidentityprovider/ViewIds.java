/*
 * View ids held as public static ints in one table. AppUtils.showAlertDialog looks up
 * confirm_button and text in the alert_dialog layout through these fields.
 */
package com.ralvenex.uniteidentityprovider;

/**
 * The fields are not final, so they cannot serve as case labels and may be reassigned at run time,
 * which changes what later findViewById calls look up.
 */
public abstract class ViewIds {
    /**
     * Names run in character-code order, so accessibility_custom_action_10 through _19 come before
     * _2; the values rise down the list with gaps.
     */
    public static int accessibility_action_clickable_span=0x7f0a0014;

    public static int accessibility_custom_action_0=0x7f0a0015;

    public static int accessibility_custom_action_1=0x7f0a0016;

    public static int accessibility_custom_action_10=0x7f0a0017;

    public static int accessibility_custom_action_11=0x7f0a0018;

    public static int accessibility_custom_action_12=0x7f0a0019;

    public static int accessibility_custom_action_13=0x7f0a001a;

    public static int accessibility_custom_action_14=0x7f0a001b;

    public static int accessibility_custom_action_15=0x7f0a001c;

    public static int accessibility_custom_action_16=0x7f0a001d;

    public static int accessibility_custom_action_17=0x7f0a001e;

    public static int accessibility_custom_action_18=0x7f0a001f;

    public static int accessibility_custom_action_19=0x7f0a0020;

    public static int accessibility_custom_action_2=0x7f0a0021;

    public static int accessibility_custom_action_20=0x7f0a0022;

    public static int accessibility_custom_action_21=0x7f0a0023;

    public static int accessibility_custom_action_22=0x7f0a0024;

    public static int accessibility_custom_action_23=0x7f0a0025;

    public static int accessibility_custom_action_24=0x7f0a0026;

    public static int accessibility_custom_action_25=0x7f0a0027;

    public static int accessibility_custom_action_26=0x7f0a0028;

    public static int accessibility_custom_action_27=0x7f0a0029;

    public static int accessibility_custom_action_28=0x7f0a002a;

    public static int accessibility_custom_action_29=0x7f0a002b;

    public static int accessibility_custom_action_3=0x7f0a002c;

    public static int accessibility_custom_action_30=0x7f0a002d;

    public static int accessibility_custom_action_31=0x7f0a002e;

    public static int accessibility_custom_action_4=0x7f0a002f;

    public static int accessibility_custom_action_5=0x7f0a0030;

    public static int accessibility_custom_action_6=0x7f0a0031;

    public static int accessibility_custom_action_7=0x7f0a0032;

    public static int accessibility_custom_action_8=0x7f0a0033;

    public static int accessibility_custom_action_9=0x7f0a0034;

    public static int action_bar=0x7f0a0038;

    public static int action_bar_activity_content=0x7f0a0039;

    public static int action_bar_container=0x7f0a003a;

    public static int action_bar_root=0x7f0a003b;

    public static int action_bar_spinner=0x7f0a003c;

    public static int action_bar_subtitle=0x7f0a003d;

    public static int action_bar_title=0x7f0a003e;

    public static int action_container=0x7f0a0041;

    public static int action_context_bar=0x7f0a0042;

    public static int action_divider=0x7f0a0045;

    public static int action_image=0x7f0a0047;

    public static int action_menu_divider=0x7f0a0048;

    public static int action_menu_presenter=0x7f0a0049;

    public static int action_mode_bar=0x7f0a004a;

    public static int action_mode_bar_stub=0x7f0a004b;

    public static int action_mode_close_button=0x7f0a004c;

    public static int action_text=0x7f0a004f;

    public static int actions=0x7f0a0050;

    public static int activity_chooser_view_content=0x7f0a0058;

    public static int add=0x7f0a005a;

    public static int alertTitle=0x7f0a005d;

    public static int async=0x7f0a0074;

    public static int blocking=0x7f0a0086;

    public static int buttonPanel=0x7f0a0095;

    public static int checkbox=0x7f0a00a5;

    public static int checked=0x7f0a00a6;

    public static int chronometer=0x7f0a00a8;

    /**
     * The button in alert_dialog that dismisses the dialog; if the layout has no view with this
     * id, showAlertDialog fails when setting its listener.
     */
    public static int confirm_button=0x7f0a00ba;

    public static int content=0x7f0a00ce;

    public static int contentPanel=0x7f0a00cf;

    public static int custom=0x7f0a00e0;

    public static int customPanel=0x7f0a00e1;

    public static int dataBinding=0x7f0a00e4;

    public static int decor_content_parent=0x7f0a00ec;

    public static int default_activity_button=0x7f0a00ed;

    public static int dialog_button=0x7f0a0103;

    public static int edit_query=0x7f0a012d;

    public static int edit_text_id=0x7f0a0132;

    public static int expand_activities_button=0x7f0a0145;

    public static int expanded_menu=0x7f0a0146;

    public static int forever=0x7f0a015f;

    public static int fragment_container_view_tag=0x7f0a0160;

    public static int group_divider=0x7f0a0176;

    public static int hide_ime_id=0x7f0a017d;

    public static int home=0x7f0a0180;

    public static int icon=0x7f0a0186;

    public static int icon_group=0x7f0a0188;

    public static int image=0x7f0a018c;

    public static int info=0x7f0a0192;

    public static int italic=0x7f0a0199;

    public static int line1=0x7f0a01a5;

    public static int line3=0x7f0a01a6;

    public static int listMode=0x7f0a01a8;

    public static int list_item=0x7f0a01aa;

    public static int message=0x7f0a01d9;

    public static int multiply=0x7f0a01fe;

    public static int none=0x7f0a021b;

    public static int normal=0x7f0a021c;

    public static int notification_background=0x7f0a021e;

    public static int notification_main_column=0x7f0a021f;

    public static int notification_main_column_container=0x7f0a0220;

    public static int off=0x7f0a0221;

    public static int on=0x7f0a0222;

    public static int onAttachStateChangeListener=0x7f0a0223;

    public static int onDateChanged=0x7f0a0224;

    public static int parentPanel=0x7f0a0241;

    public static int progress_circular=0x7f0a0281;

    public static int progress_horizontal=0x7f0a0282;

    public static int radio=0x7f0a0285;

    public static int right_icon=0x7f0a02a3;

    public static int right_side=0x7f0a02a4;

    public static int screen=0x7f0a02b7;

    public static int scrollIndicatorDown=0x7f0a02b9;

    public static int scrollIndicatorUp=0x7f0a02ba;

    public static int scrollView=0x7f0a02bb;

    public static int search_badge=0x7f0a02be;

    public static int search_bar=0x7f0a02bf;

    public static int search_button=0x7f0a02c0;

    public static int search_close_btn=0x7f0a02c1;

    public static int search_edit_frame=0x7f0a02c2;

    public static int search_go_btn=0x7f0a02c4;

    public static int search_mag_icon=0x7f0a02c5;

    public static int search_plate=0x7f0a02c6;

    public static int search_src_text=0x7f0a02c7;

    public static int search_voice_btn=0x7f0a02ce;

    public static int select_dialog_listview=0x7f0a02d3;

    public static int shortcut=0x7f0a02ea;

    public static int spacer=0x7f0a02fe;

    public static int special_effects_controller_view_tag=0x7f0a02ff;

    public static int split_action_bar=0x7f0a0303;

    public static int src_atop=0x7f0a0308;

    public static int src_in=0x7f0a0309;

    public static int src_over=0x7f0a030a;

    public static int submenuarrow=0x7f0a0334;

    public static int submit_area=0x7f0a0335;

    public static int tabMode=0x7f0a0339;

    public static int tag_accessibility_actions=0x7f0a033b;

    public static int tag_accessibility_clickable_spans=0x7f0a033c;

    public static int tag_accessibility_heading=0x7f0a033d;

    public static int tag_accessibility_pane_title=0x7f0a033e;

    public static int tag_on_apply_window_listener=0x7f0a033f;

    public static int tag_on_receive_content_listener=0x7f0a0340;

    public static int tag_on_receive_content_mime_types=0x7f0a0341;

    public static int tag_screen_reader_focusable=0x7f0a0342;

    public static int tag_state_description=0x7f0a0343;

    public static int tag_transition_group=0x7f0a0344;

    public static int tag_unhandled_key_event_manager=0x7f0a0345;

    public static int tag_unhandled_key_listeners=0x7f0a0346;

    public static int tag_window_insets_animation_callback=0x7f0a0347;

    /**
     * The TextView in alert_dialog that receives the message; a mismatch here makes findViewById
     * return null and setText throw.
     */
    public static int text=0x7f0a0361;

    public static int text2=0x7f0a0362;

    public static int textSpacerNoButtons=0x7f0a0364;

    public static int textSpacerNoTitle=0x7f0a0365;

    public static int textWatcher=0x7f0a0368;

    public static int time=0x7f0a0373;

    public static int title=0x7f0a037c;

    public static int titleDividerNoCustom=0x7f0a037d;

    public static int title_template=0x7f0a037e;

    public static int topPanel=0x7f0a038a;

    public static int unchecked=0x7f0a03a5;

    public static int uniform=0x7f0a03a6;

    public static int up=0x7f0a03aa;

    public static int view_tree_lifecycle_owner=0x7f0a03b8;

    public static int view_tree_on_back_pressed_dispatcher_owner=0x7f0a03b9;

    public static int view_tree_saved_state_registry_owner=0x7f0a03ba;

    public static int view_tree_view_model_store_owner=0x7f0a03bb;

    public static int visible_removing_fragment_view_tag=0x7f0a03bd;

    public static int wrap_content=0x7f0a03c6;
}
