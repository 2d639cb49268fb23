/*
 * Holds animator resource identifiers as public static int fields that other code reads by name.
 * Every value carries the upper 16 bits 0x7f02, while those in AnimResourceIds carry 0x7f01, so an
 * ID from one class never equals an ID from the other.
 */
package app.resid;

/**
 * Abstract with no abstract members, the class cannot be made with new and only carries static
 * fields; since they are not final, none can serve as a switch case label.
 */
public abstract class AnimatorResourceIds {
  /**
   * The list starts at low half 0x0002, not zero, so a field's place in the list is not its low 16
   * bits.
   */
  public static int design_appbar_state_list_animator = 0x7f020002;
  public static int design_fab_hide_motion_spec = 0x7f020003;
  public static int design_fab_show_motion_spec = 0x7f020004;
  public static int fragment_close_enter = 0x7f020005;
  public static int fragment_close_exit = 0x7f020006;
  public static int fragment_fade_enter = 0x7f020007;
  public static int fragment_fade_exit = 0x7f020008;
  public static int fragment_open_enter = 0x7f020009;
  public static int fragment_open_exit = 0x7f02000a;
  public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000c;
  public static int m3_btn_state_list_anim = 0x7f02000d;
  public static int m3_card_elevated_state_list_anim = 0x7f02000e;
  public static int m3_card_state_list_anim = 0x7f02000f;
  public static int m3_chip_state_list_anim = 0x7f020010;
  public static int m3_elevated_chip_state_list_anim = 0x7f020011;
  /**
   * The values skip from 0x7f020011 to 0x7f02001b here, as they do after 0x7f02000a, so each ID
   * has to be read from its field and not computed from a neighbour.
   */
  public static int mtrl_btn_state_list_anim = 0x7f02001b;
  public static int mtrl_btn_unelevated_state_list_anim = 0x7f02001c;
  public static int mtrl_card_state_list_anim = 0x7f02001d;
  public static int mtrl_chip_state_list_anim = 0x7f02001e;
  public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f02001f;
  public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020020;
  public static int mtrl_extended_fab_hide_motion_spec = 0x7f020021;
  public static int mtrl_extended_fab_show_motion_spec = 0x7f020022;
  public static int mtrl_extended_fab_state_list_animator = 0x7f020023;
  public static int mtrl_fab_hide_motion_spec = 0x7f020024;
  public static int mtrl_fab_show_motion_spec = 0x7f020025;
  public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020026;
  public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020027;
  public static int slide_in_left = 0x7f020028;
  public static int slide_in_right = 0x7f020029;
  public static int slide_out_left = 0x7f02002a;
  public static int slide_out_right = 0x7f02002b;
}
