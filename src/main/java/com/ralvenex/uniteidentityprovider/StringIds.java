/*
 * String resource ids held as public static ints in one table. LoginLauncher reads
 * csa_not_installed from here to get the text of its not-installed alert.
 */
package com.ralvenex.uniteidentityprovider;

/**
 * The fields are not final, so they are not compile-time constants and can be reassigned by any
 * code at run time; the class is abstract and is used only through its static fields.
 */
public abstract class StringIds {
    /**
     * Names run in character-code order and the values rise down the list, with gaps between some
     * entries.
     */
    public static int abc_action_bar_home_description=0x7f130000;

    public static int abc_action_bar_up_description=0x7f130001;

    public static int abc_action_menu_overflow_description=0x7f130002;

    public static int abc_action_mode_done=0x7f130003;

    public static int abc_activity_chooser_view_see_all=0x7f130004;

    public static int abc_activitychooserview_choose_application=0x7f130005;

    public static int abc_capital_off=0x7f130006;

    public static int abc_capital_on=0x7f130007;

    public static int abc_menu_alt_shortcut_label=0x7f130008;

    public static int abc_menu_ctrl_shortcut_label=0x7f130009;

    public static int abc_menu_delete_shortcut_label=0x7f13000a;

    public static int abc_menu_enter_shortcut_label=0x7f13000b;

    public static int abc_menu_function_shortcut_label=0x7f13000c;

    public static int abc_menu_meta_shortcut_label=0x7f13000d;

    public static int abc_menu_shift_shortcut_label=0x7f13000e;

    public static int abc_menu_space_shortcut_label=0x7f13000f;

    public static int abc_menu_sym_shortcut_label=0x7f130010;

    public static int abc_prepend_shortcut_label=0x7f130011;

    public static int abc_search_hint=0x7f130012;

    public static int abc_searchview_description_clear=0x7f130013;

    public static int abc_searchview_description_query=0x7f130014;

    public static int abc_searchview_description_search=0x7f130015;

    public static int abc_searchview_description_submit=0x7f130016;

    public static int abc_searchview_description_voice=0x7f130017;

    public static int abc_shareactionprovider_share_with=0x7f130018;

    public static int abc_shareactionprovider_share_with_application=0x7f130019;

    public static int abc_toolbar_collapse_description=0x7f13001a;

    public static int androidx_startup=0x7f13002d;

    public static int call_notification_answer_action=0x7f13004b;

    public static int call_notification_answer_video_action=0x7f13004c;

    public static int call_notification_decline_action=0x7f13004d;

    public static int call_notification_hang_up_action=0x7f13004e;

    public static int call_notification_incoming_text=0x7f13004f;

    public static int call_notification_ongoing_text=0x7f130050;

    public static int call_notification_screening_text=0x7f130051;

    public static int confirm=0x7f130069;

    /**
     * Passed to Context.getString by LoginLauncher; if it names no string resource in the packaged
     * app, getString throws Resources.NotFoundException.
     */
    public static int csa_not_installed=0x7f13007d;

    public static int forward_alert=0x7f1300c7;

    public static int invalid_uri=0x7f1300e0;

    public static int not_licensed=0x7f130194;

    public static int search_menu_title=0x7f130204;

    public static int shared_from=0x7f13022a;

    public static int status_bar_notification_info_overflow=0x7f130246;

    public static int test_environment=0x7f130266;

    public static int unite_identity_provider_app_name=0x7f130287;

    public static int user_not_logged_in=0x7f13028d;
}
