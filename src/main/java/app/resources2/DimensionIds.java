/*
 * Holds integer identifiers for named dimensions as public static fields of an abstract class that
 * cannot be instantiated directly, read by name. The fields are not final, so an assignment
 * anywhere would change the value every reader sees.
 */
package app.resources2;

public abstract class DimensionIds {

    /**
     * Seven consecutive values in name order, from compat_button_inset_horizontal_material through
     * compat_notification_large_icon_max_width.
     */
    public static int compat_button_inset_horizontal_material = 2131165315;
    public static int compat_button_inset_vertical_material = 2131165316;
    public static int compat_button_padding_horizontal_material = 2131165317;
    public static int compat_button_padding_vertical_material = 2131165318;
    public static int compat_control_corner_material = 2131165319;
    public static int compat_notification_large_icon_max_height = 2131165320;
    public static int compat_notification_large_icon_max_width = 2131165321;
    /**
     * Fifteen consecutive values in name order, running through notification_top_pad_large_text.
     */
    public static int notification_action_icon_size = 2131166261;
    public static int notification_action_text_size = 2131166262;
    public static int notification_big_circle_margin = 2131166263;
    public static int notification_content_margin_start = 2131166264;
    public static int notification_large_icon_height = 2131166265;
    public static int notification_large_icon_width = 2131166266;
    public static int notification_main_column_padding_top = 2131166267;
    public static int notification_media_narrow_margin = 2131166268;
    public static int notification_right_icon_size = 2131166269;
    public static int notification_right_side_padding_top = 2131166270;
    public static int notification_small_icon_background_padding = 2131166271;
    public static int notification_small_icon_size_as_large = 2131166272;
    public static int notification_subtext_size = 2131166273;
    public static int notification_top_pad = 2131166274;
    public static int notification_top_pad_large_text = 2131166275;

}
