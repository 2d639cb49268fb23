/*
 * Holds a flat table of named int values, one public static field per color name, and has no
 * methods, so other code reads the fields directly and these statics are the only shared state.
 * Each field gets its value from its own initializer when the class is initialized, and
 * initializers run top to bottom. The fields are not final, so Java does not treat them as
 * compile-time constants: each read fetches the field's current value, and an assignment anywhere
 * changes what every later reader sees. Every value has 0x7f06 as its upper 16 bits, and going
 * down the list the lower 16 bits strictly rise, so no two fields share a number.
 */
package app.resid;

/**
 * Declared abstract, so the class itself cannot be instantiated. Because every member is static,
 * callers need no instance anyway. Reading any field for the first time triggers class
 * initialization, and all of the initializers below run before that read returns.
 */
public abstract class ColorResources {
  /**
   * Holds the lowest value in the table, 0x7f060000. As a signed int this is 2131099648, well
   * below 0x80000000, so it and every later value stay positive.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

  /**
   * From here through the last abc_ entry the lower half climbs by exactly one per field, 0x0001
   * up to 0x0018, with no skipped numbers.
   */
  public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

  public static int abc_btn_colored_borderless_text_material = 0x7f060002;

  public static int abc_btn_colored_text_material = 0x7f060003;

  public static int abc_color_highlight_material = 0x7f060004;

  public static int abc_decor_view_status_guard = 0x7f060005;

  public static int abc_decor_view_status_guard_light = 0x7f060006;

  public static int abc_hint_foreground_material_dark = 0x7f060007;

  public static int abc_hint_foreground_material_light = 0x7f060008;

  public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

  public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

  public static int abc_primary_text_material_dark = 0x7f06000b;

  public static int abc_primary_text_material_light = 0x7f06000c;

  public static int abc_search_url_text = 0x7f06000d;

  public static int abc_search_url_text_normal = 0x7f06000e;

  public static int abc_search_url_text_pressed = 0x7f06000f;

  public static int abc_search_url_text_selected = 0x7f060010;

  public static int abc_secondary_text_material_dark = 0x7f060011;

  public static int abc_secondary_text_material_light = 0x7f060012;

  public static int abc_tint_btn_checkable = 0x7f060013;

  public static int abc_tint_default = 0x7f060014;

  public static int abc_tint_edittext = 0x7f060015;

  public static int abc_tint_seek_thumb = 0x7f060016;

  public static int abc_tint_spinner = 0x7f060017;

  public static int abc_tint_switch_track = 0x7f060018;

  /**
   * Declarations are ordered by the character codes of their names, and the values follow that
   * order, so accent_ names come after every abc_ name and carry higher numbers.
   */
  public static int accent_material_dark = 0x7f060019;

  public static int accent_material_light = 0x7f06001a;

  /**
   * The run of consecutive values continues past the abc_ and accent_ entries, 0x0019 to 0x001b,
   * with no gap.
   */
  public static int androidx_core_ripple_material_light = 0x7f06001b;

  public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;

  public static int background_floating_material_dark = 0x7f06001d;

  public static int background_floating_material_light = 0x7f06001e;

  public static int background_material_dark = 0x7f06001f;

  public static int background_material_light = 0x7f060020;

  /**
   * In character-code order a shorter name sorts ahead of any longer name that begins with it.
   * That is why black (0x0021) comes before blackOpacity12 (0x0022).
   */
  public static int black = 0x7f060021;

  public static int blackOpacity12 = 0x7f060022;

  public static int blackOpacity38 = 0x7f060023;

  public static int blackOpacity80 = 0x7f060024;

  public static int blackSubject = 0x7f060025;

  public static int blackTransparent99 = 0x7f060026;

  public static int blueLight = 0x7f060027;

  public static int box_stroke_color = 0x7f060028;

  public static int box_stroke_color_dark = 0x7f060029;

  /**
   * Uppercase letters have lower character codes than the underscore, so brightOrange (0x002a)
   * sorts ahead of every bright_ name, which starts at 0x002b.
   */
  public static int brightOrange = 0x7f06002a;

  public static int bright_foreground_disabled_material_dark = 0x7f06002b;

  public static int bright_foreground_disabled_material_light = 0x7f06002c;

  public static int bright_foreground_inverse_material_dark = 0x7f06002d;

  public static int bright_foreground_inverse_material_light = 0x7f06002e;

  public static int bright_foreground_material_dark = 0x7f06002f;

  public static int bright_foreground_material_light = 0x7f060030;

  public static int button_material_dark = 0x7f060031;

  public static int button_material_light = 0x7f060032;

  /**
   * The next field jumps from 0x0033 to 0x0036, so no field here holds 0x7f060034 or 0x7f060035.
   */
  public static int call_from_personal_background = 0x7f060033;

  /**
   * This is the first value after a skip of two numbers; the lower half goes 0x0033, then 0x0036.
   */
  public static int card_view_stroke_color = 0x7f060036;

  public static int cardview_dark_background = 0x7f060037;

  public static int cardview_light_background = 0x7f060038;

  public static int cardview_shadow_end_color = 0x7f060039;

  public static int cardview_shadow_start_color = 0x7f06003a;

  /**
   * After cardview_shadow_start_color at 0x003a, three numbers, 0x003b to 0x003d, have no field.
   */
  public static int colorAccent = 0x7f06003e;

  public static int colorBlack = 0x7f06003f;

  /**
   * Skips 0x0040 and 0x0041. colorBlack holds 0x003f and this field holds 0x0042.
   */
  public static int colorBottomNavigationActiveColored = 0x7f060042;

  public static int colorBottomNavigationBackground = 0x7f060043;

  public static int colorBottomNavigationDisable = 0x7f060044;

  public static int colorBottomNavigationInactiveColored = 0x7f060045;

  public static int colorBottomNavigationNotification = 0x7f060046;

  public static int colorBottomNavigationSelected = 0x7f060047;

  public static int colorBottomNavigationSelectedBackground = 0x7f060048;

  public static int colorBottomNavigationText = 0x7f060049;

  public static int colorButtonDisabled = 0x7f06004a;

  public static int colorDark = 0x7f06004b;

  /**
   * The lower half jumps from 0x004b to 0x004e here, leaving two numbers with no field.
   */
  public static int colorDarkGrayishViolet = 0x7f06004e;

  public static int colorDarkRed = 0x7f06004f;

  public static int colorLightCyan = 0x7f060050;

  /**
   * Between colorLightCyan at 0x0050 and this field at 0x005a, nine numbers, 0x0051 to 0x0059, are
   * not held by any field.
   */
  public static int colorRed = 0x7f06005a;

  /**
   * Another skip follows colorRed: 0x005b through 0x0062, eight numbers, have no field before
   * colorWhite at 0x0063.
   */
  public static int colorWhite = 0x7f060063;

  public static int colorWhiteOpacity74 = 0x7f060064;

  /**
   * Three numbers, 0x0065 to 0x0067, lie between colorWhiteOpacity74 and this field.
   */
  public static int darkBlue = 0x7f060068;

  public static int darkCyan = 0x7f060069;

  public static int darkGrey2 = 0x7f06006a;

  public static int darkOrange = 0x7f06006b;

  /**
   * From this field through design_snackbar_background_color the lower half runs unbroken from
   * 0x006c to 0x0091, and the dim_ entries continue on to 0x0096.
   */
  public static int design_bottom_navigation_shadow_color = 0x7f06006c;

  public static int design_box_stroke_color = 0x7f06006d;

  /**
   * The design_dark_default_color_ group and the design_default_color_ group that follows each
   * list names in character-code order, so primary comes before primary_dark and primary_variant.
   */
  public static int design_dark_default_color_background = 0x7f06006e;

  public static int design_dark_default_color_error = 0x7f06006f;

  public static int design_dark_default_color_on_background = 0x7f060070;

  public static int design_dark_default_color_on_error = 0x7f060071;

  public static int design_dark_default_color_on_primary = 0x7f060072;

  public static int design_dark_default_color_on_secondary = 0x7f060073;

  public static int design_dark_default_color_on_surface = 0x7f060074;

  public static int design_dark_default_color_primary = 0x7f060075;

  public static int design_dark_default_color_primary_dark = 0x7f060076;

  public static int design_dark_default_color_primary_variant = 0x7f060077;

  public static int design_dark_default_color_secondary = 0x7f060078;

  public static int design_dark_default_color_secondary_variant = 0x7f060079;

  public static int design_dark_default_color_surface = 0x7f06007a;

  public static int design_default_color_background = 0x7f06007b;

  public static int design_default_color_error = 0x7f06007c;

  public static int design_default_color_on_background = 0x7f06007d;

  public static int design_default_color_on_error = 0x7f06007e;

  public static int design_default_color_on_primary = 0x7f06007f;

  public static int design_default_color_on_secondary = 0x7f060080;

  public static int design_default_color_on_surface = 0x7f060081;

  public static int design_default_color_primary = 0x7f060082;

  public static int design_default_color_primary_dark = 0x7f060083;

  public static int design_default_color_primary_variant = 0x7f060084;

  public static int design_default_color_secondary = 0x7f060085;

  public static int design_default_color_secondary_variant = 0x7f060086;

  public static int design_default_color_surface = 0x7f060087;

  public static int design_error = 0x7f060088;

  public static int design_fab_shadow_end_color = 0x7f060089;

  public static int design_fab_shadow_mid_color = 0x7f06008a;

  public static int design_fab_shadow_start_color = 0x7f06008b;

  public static int design_fab_stroke_end_inner_color = 0x7f06008c;

  public static int design_fab_stroke_end_outer_color = 0x7f06008d;

  public static int design_fab_stroke_top_inner_color = 0x7f06008e;

  public static int design_fab_stroke_top_outer_color = 0x7f06008f;

  public static int design_icon_tint = 0x7f060090;

  public static int design_snackbar_background_color = 0x7f060091;

  public static int dim_foreground_disabled_material_dark = 0x7f060092;

  public static int dim_foreground_disabled_material_light = 0x7f060093;

  public static int dim_foreground_material_dark = 0x7f060094;

  public static int dim_foreground_material_light = 0x7f060095;

  public static int disabled_color = 0x7f060096;

  /**
   * Skips 0x0097. disabled_color holds 0x0096 and this field holds 0x0098.
   */
  public static int errorLightYellow = 0x7f060098;

  public static int errorYellow = 0x7f060099;

  public static int error_color_material_dark = 0x7f06009a;

  public static int error_color_material_light = 0x7f06009b;

  public static int foreground_material_dark = 0x7f06009c;

  public static int foreground_material_light = 0x7f06009d;

  public static int grayBackground = 0x7f06009e;

  public static int grayLabel = 0x7f06009f;

  public static int grayText = 0x7f0600a0;

  public static int grayText44Opacity = 0x7f0600a1;

  /**
   * grayText44Opacity holds 0x00a1 and this field holds 0x00a4, so 0x00a2 and 0x00a3 have no
   * field.
   */
  public static int grey = 0x7f0600a4;

  public static int highlighted_text_material_dark = 0x7f0600a5;

  public static int highlighted_text_material_light = 0x7f0600a6;

  /**
   * Skips 0x00a7 between highlighted_text_material_light and this field.
   */
  public static int icon_check = 0x7f0600a8;

  public static int input_text_color_hint = 0x7f0600a9;

  public static int lightCyan = 0x7f0600aa;

  public static int lightGrey = 0x7f0600ab;

  public static int lightGrey2 = 0x7f0600ac;

  public static int lightRed = 0x7f0600ad;

  /**
   * light_button_background_states comes after lightRed because uppercase R sorts ahead of the
   * underscore.
   */
  public static int light_button_background_states = 0x7f0600ae;

  /**
   * Names starting with m3_ sort ahead of names starting with material_ because the digit 3 has a
   * lower character code than any letter.
   */
  public static int m3_appbar_overlay_color = 0x7f0600af;

  public static int m3_assist_chip_icon_tint_color = 0x7f0600b0;

  public static int m3_assist_chip_stroke_color = 0x7f0600b1;

  /**
   * A single-number skip, 0x00b2, sits between the two chip fields above and this button field.
   */
  public static int m3_button_background_color_selector = 0x7f0600b3;

  public static int m3_button_foreground_color_selector = 0x7f0600b4;

  public static int m3_button_outline_color_selector = 0x7f0600b5;

  public static int m3_button_ripple_color = 0x7f0600b6;

  public static int m3_button_ripple_color_selector = 0x7f0600b7;

  public static int m3_calendar_item_disabled_text = 0x7f0600b8;

  public static int m3_calendar_item_stroke_color = 0x7f0600b9;

  public static int m3_card_foreground_color = 0x7f0600ba;

  public static int m3_card_ripple_color = 0x7f0600bb;

  public static int m3_card_stroke_color = 0x7f0600bc;

  /**
   * Two numbers, 0x00bd and 0x00be, have no field between m3_card_stroke_color and this entry.
   */
  public static int m3_chip_assist_text_color = 0x7f0600bf;

  public static int m3_chip_background_color = 0x7f0600c0;

  public static int m3_chip_ripple_color = 0x7f0600c1;

  public static int m3_chip_stroke_color = 0x7f0600c2;

  public static int m3_chip_text_color = 0x7f0600c3;

  public static int m3_dark_default_color_primary_text = 0x7f0600c4;

  public static int m3_dark_default_color_secondary_text = 0x7f0600c5;

  public static int m3_dark_highlighted_text = 0x7f0600c6;

  public static int m3_dark_hint_foreground = 0x7f0600c7;

  public static int m3_dark_primary_text_disable_only = 0x7f0600c8;

  public static int m3_default_color_primary_text = 0x7f0600c9;

  public static int m3_default_color_secondary_text = 0x7f0600ca;

  public static int m3_dynamic_dark_default_color_primary_text = 0x7f0600cb;

  public static int m3_dynamic_dark_default_color_secondary_text = 0x7f0600cc;

  public static int m3_dynamic_dark_highlighted_text = 0x7f0600cd;

  public static int m3_dynamic_dark_hint_foreground = 0x7f0600ce;

  public static int m3_dynamic_dark_primary_text_disable_only = 0x7f0600cf;

  public static int m3_dynamic_default_color_primary_text = 0x7f0600d0;

  public static int m3_dynamic_default_color_secondary_text = 0x7f0600d1;

  public static int m3_dynamic_highlighted_text = 0x7f0600d2;

  public static int m3_dynamic_hint_foreground = 0x7f0600d3;

  public static int m3_dynamic_primary_text_disable_only = 0x7f0600d4;

  /**
   * Skips 0x00d5. The next field then jumps from 0x00d6 to 0x00dd, leaving six more numbers with
   * no field.
   */
  public static int m3_elevated_chip_background_color = 0x7f0600d6;

  public static int m3_highlighted_text = 0x7f0600dd;

  public static int m3_hint_foreground = 0x7f0600de;

  /**
   * Skips 0x00df after m3_hint_foreground at 0x00de.
   */
  public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0600e0;

  public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0600e1;

  public static int m3_navigation_bar_ripple_color_selector = 0x7f0600e2;

  public static int m3_navigation_item_background_color = 0x7f0600e3;

  public static int m3_navigation_item_icon_tint = 0x7f0600e4;

  public static int m3_navigation_item_ripple_color = 0x7f0600e5;

  public static int m3_navigation_item_text_color = 0x7f0600e6;

  /**
   * Three numbers, 0x00e7 to 0x00e9, are not held between m3_navigation_item_text_color and this
   * field.
   */
  public static int m3_popupmenu_overlay_color = 0x7f0600ea;

  public static int m3_primary_text_disable_only = 0x7f0600eb;

  public static int m3_radiobutton_ripple_tint = 0x7f0600ed;

  /**
   * After this entry at 0x00ee the next field is at 0x0116, so the 39 numbers 0x00ef to 0x0115
   * have no field in this class.
   */
  public static int m3_ref_palette_black = 0x7f0600ee;

  /**
   * Each m3_ref_palette_ tone family lists 13 names with suffixes 0, 10, 100, 20 through 90, 95
   * and 99. Because digits compare as text, 100 sorts right after 10 and ahead of 20.
   */
  public static int m3_ref_palette_dynamic_neutral0 = 0x7f060116;

  public static int m3_ref_palette_dynamic_neutral10 = 0x7f060117;

  /**
   * Within this neutral family the values are not consecutive. The values are 0x0117 for 10 and
   * 0x0118 for 100, and the next field, 20, is at 0x011b, so 0x0119 and 0x011a have no field.
   */
  public static int m3_ref_palette_dynamic_neutral100 = 0x7f060118;

  public static int m3_ref_palette_dynamic_neutral20 = 0x7f06011b;

  /**
   * The neutral family keeps skipping numbers: 20 is 0x011b, 30 is 0x011e and 40 is 0x0120, so the
   * spacing between listed tones is uneven.
   */
  public static int m3_ref_palette_dynamic_neutral30 = 0x7f06011e;

  public static int m3_ref_palette_dynamic_neutral40 = 0x7f060120;

  public static int m3_ref_palette_dynamic_neutral50 = 0x7f060121;

  public static int m3_ref_palette_dynamic_neutral60 = 0x7f060123;

  public static int m3_ref_palette_dynamic_neutral70 = 0x7f060124;

  public static int m3_ref_palette_dynamic_neutral80 = 0x7f060125;

  public static int m3_ref_palette_dynamic_neutral90 = 0x7f060127;

  public static int m3_ref_palette_dynamic_neutral95 = 0x7f06012a;

  public static int m3_ref_palette_dynamic_neutral99 = 0x7f06012d;

  /**
   * The neutral_variant family repeats the same spacing as the neutral family, offset by 0x18. For
   * example, neutral0 is at 0x0116 and neutral_variant0 is at 0x012e.
   */
  public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f06012e;

  public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f06012f;

  public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060130;

  public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060133;

  public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060136;

  public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060138;

  public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060139;

  public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06013b;

  public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06013c;

  public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06013d;

  public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f06013f;

  public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060142;

  public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060145;

  /**
   * Unlike the neutral families, the dynamic primary family runs consecutively from 0x0146 for 0
   * to 0x0151 for 95, then skips 0x0152 before 99 at 0x0153.
   */
  public static int m3_ref_palette_dynamic_primary0 = 0x7f060146;

  public static int m3_ref_palette_dynamic_primary10 = 0x7f060147;

  public static int m3_ref_palette_dynamic_primary100 = 0x7f060148;

  public static int m3_ref_palette_dynamic_primary20 = 0x7f060149;

  public static int m3_ref_palette_dynamic_primary30 = 0x7f06014a;

  public static int m3_ref_palette_dynamic_primary40 = 0x7f06014b;

  public static int m3_ref_palette_dynamic_primary50 = 0x7f06014c;

  public static int m3_ref_palette_dynamic_primary60 = 0x7f06014d;

  public static int m3_ref_palette_dynamic_primary70 = 0x7f06014e;

  public static int m3_ref_palette_dynamic_primary80 = 0x7f06014f;

  public static int m3_ref_palette_dynamic_primary90 = 0x7f060150;

  public static int m3_ref_palette_dynamic_primary95 = 0x7f060151;

  public static int m3_ref_palette_dynamic_primary99 = 0x7f060153;

  /**
   * The dynamic secondary family follows the same shape as primary: 0x0154 to 0x015f without a
   * break, then 99 at 0x0161 after skipping 0x0160.
   */
  public static int m3_ref_palette_dynamic_secondary0 = 0x7f060154;

  public static int m3_ref_palette_dynamic_secondary10 = 0x7f060155;

  public static int m3_ref_palette_dynamic_secondary100 = 0x7f060156;

  public static int m3_ref_palette_dynamic_secondary20 = 0x7f060157;

  public static int m3_ref_palette_dynamic_secondary30 = 0x7f060158;

  public static int m3_ref_palette_dynamic_secondary40 = 0x7f060159;

  public static int m3_ref_palette_dynamic_secondary50 = 0x7f06015a;

  public static int m3_ref_palette_dynamic_secondary60 = 0x7f06015b;

  public static int m3_ref_palette_dynamic_secondary70 = 0x7f06015c;

  public static int m3_ref_palette_dynamic_secondary80 = 0x7f06015d;

  public static int m3_ref_palette_dynamic_secondary90 = 0x7f06015e;

  public static int m3_ref_palette_dynamic_secondary95 = 0x7f06015f;

  public static int m3_ref_palette_dynamic_secondary99 = 0x7f060161;

  /**
   * The dynamic tertiary family is consecutive from 0x0162 to 0x016d, skips 0x016e, and ends with
   * 99 at 0x016f.
   */
  public static int m3_ref_palette_dynamic_tertiary0 = 0x7f060162;

  public static int m3_ref_palette_dynamic_tertiary10 = 0x7f060163;

  public static int m3_ref_palette_dynamic_tertiary100 = 0x7f060164;

  public static int m3_ref_palette_dynamic_tertiary20 = 0x7f060165;

  public static int m3_ref_palette_dynamic_tertiary30 = 0x7f060166;

  public static int m3_ref_palette_dynamic_tertiary40 = 0x7f060167;

  public static int m3_ref_palette_dynamic_tertiary50 = 0x7f060168;

  public static int m3_ref_palette_dynamic_tertiary60 = 0x7f060169;

  public static int m3_ref_palette_dynamic_tertiary70 = 0x7f06016a;

  public static int m3_ref_palette_dynamic_tertiary80 = 0x7f06016b;

  public static int m3_ref_palette_dynamic_tertiary90 = 0x7f06016c;

  public static int m3_ref_palette_dynamic_tertiary95 = 0x7f06016d;

  public static int m3_ref_palette_dynamic_tertiary99 = 0x7f06016f;

  /**
   * The error family starts right after tertiary99, at 0x0170, and runs consecutively to 95 at
   * 0x017b before 99 at 0x017d.
   */
  public static int m3_ref_palette_error0 = 0x7f060170;

  public static int m3_ref_palette_error10 = 0x7f060171;

  public static int m3_ref_palette_error100 = 0x7f060172;

  public static int m3_ref_palette_error20 = 0x7f060173;

  public static int m3_ref_palette_error30 = 0x7f060174;

  public static int m3_ref_palette_error40 = 0x7f060175;

  public static int m3_ref_palette_error50 = 0x7f060176;

  public static int m3_ref_palette_error60 = 0x7f060177;

  public static int m3_ref_palette_error70 = 0x7f060178;

  public static int m3_ref_palette_error80 = 0x7f060179;

  public static int m3_ref_palette_error90 = 0x7f06017a;

  public static int m3_ref_palette_error95 = 0x7f06017b;

  public static int m3_ref_palette_error99 = 0x7f06017d;

  /**
   * After error99 at 0x017d the next value is 0x01a5, so the 39 numbers 0x017e to 0x01a4 have no
   * field here.
   */
  public static int m3_ref_palette_neutral0 = 0x7f0601a5;

  public static int m3_ref_palette_neutral10 = 0x7f0601a6;

  public static int m3_ref_palette_neutral100 = 0x7f0601a7;

  public static int m3_ref_palette_neutral20 = 0x7f0601aa;

  public static int m3_ref_palette_neutral30 = 0x7f0601ad;

  public static int m3_ref_palette_neutral40 = 0x7f0601af;

  public static int m3_ref_palette_neutral50 = 0x7f0601b0;

  public static int m3_ref_palette_neutral60 = 0x7f0601b2;

  public static int m3_ref_palette_neutral70 = 0x7f0601b3;

  public static int m3_ref_palette_neutral80 = 0x7f0601b4;

  public static int m3_ref_palette_neutral90 = 0x7f0601b6;

  public static int m3_ref_palette_neutral95 = 0x7f0601b9;

  public static int m3_ref_palette_neutral99 = 0x7f0601bc;

  /**
   * Unlike its dynamic counterpart, this neutral_variant family is consecutive from 0x01bd to
   * 0x01c8, and only 0x01c9 is skipped before 99.
   */
  public static int m3_ref_palette_neutral_variant0 = 0x7f0601bd;

  public static int m3_ref_palette_neutral_variant10 = 0x7f0601be;

  public static int m3_ref_palette_neutral_variant100 = 0x7f0601bf;

  public static int m3_ref_palette_neutral_variant20 = 0x7f0601c0;

  public static int m3_ref_palette_neutral_variant30 = 0x7f0601c1;

  public static int m3_ref_palette_neutral_variant40 = 0x7f0601c2;

  public static int m3_ref_palette_neutral_variant50 = 0x7f0601c3;

  public static int m3_ref_palette_neutral_variant60 = 0x7f0601c4;

  public static int m3_ref_palette_neutral_variant70 = 0x7f0601c5;

  public static int m3_ref_palette_neutral_variant80 = 0x7f0601c6;

  public static int m3_ref_palette_neutral_variant90 = 0x7f0601c7;

  public static int m3_ref_palette_neutral_variant95 = 0x7f0601c8;

  public static int m3_ref_palette_neutral_variant99 = 0x7f0601ca;

  /**
   * After neutral_variant99 at 0x01ca the table skips 26 numbers, 0x01cb to 0x01e4, before this
   * field.
   */
  public static int m3_ref_palette_primary0 = 0x7f0601e5;

  public static int m3_ref_palette_primary10 = 0x7f0601e6;

  public static int m3_ref_palette_primary100 = 0x7f0601e7;

  public static int m3_ref_palette_primary20 = 0x7f0601e8;

  public static int m3_ref_palette_primary30 = 0x7f0601e9;

  public static int m3_ref_palette_primary40 = 0x7f0601ea;

  public static int m3_ref_palette_primary50 = 0x7f0601eb;

  public static int m3_ref_palette_primary60 = 0x7f0601ec;

  public static int m3_ref_palette_primary70 = 0x7f0601ed;

  public static int m3_ref_palette_primary80 = 0x7f0601ee;

  public static int m3_ref_palette_primary90 = 0x7f0601ef;

  public static int m3_ref_palette_primary95 = 0x7f0601f0;

  public static int m3_ref_palette_primary99 = 0x7f0601f2;

  /**
   * The same 26-number skip appears again: primary99 is at 0x01f2 and this field is at 0x020d.
   */
  public static int m3_ref_palette_secondary0 = 0x7f06020d;

  public static int m3_ref_palette_secondary10 = 0x7f06020e;

  public static int m3_ref_palette_secondary100 = 0x7f06020f;

  public static int m3_ref_palette_secondary20 = 0x7f060210;

  public static int m3_ref_palette_secondary30 = 0x7f060211;

  public static int m3_ref_palette_secondary40 = 0x7f060212;

  public static int m3_ref_palette_secondary50 = 0x7f060213;

  public static int m3_ref_palette_secondary60 = 0x7f060214;

  public static int m3_ref_palette_secondary70 = 0x7f060215;

  public static int m3_ref_palette_secondary80 = 0x7f060216;

  public static int m3_ref_palette_secondary90 = 0x7f060217;

  public static int m3_ref_palette_secondary95 = 0x7f060218;

  public static int m3_ref_palette_secondary99 = 0x7f06021a;

  public static int m3_ref_palette_tertiary0 = 0x7f06021b;

  public static int m3_ref_palette_tertiary10 = 0x7f06021c;

  public static int m3_ref_palette_tertiary100 = 0x7f06021d;

  public static int m3_ref_palette_tertiary20 = 0x7f06021e;

  public static int m3_ref_palette_tertiary30 = 0x7f06021f;

  public static int m3_ref_palette_tertiary40 = 0x7f060220;

  public static int m3_ref_palette_tertiary50 = 0x7f060221;

  public static int m3_ref_palette_tertiary60 = 0x7f060222;

  public static int m3_ref_palette_tertiary70 = 0x7f060223;

  public static int m3_ref_palette_tertiary80 = 0x7f060224;

  public static int m3_ref_palette_tertiary90 = 0x7f060225;

  public static int m3_ref_palette_tertiary95 = 0x7f060226;

  public static int m3_ref_palette_tertiary99 = 0x7f060228;

  /**
   * This entry, at 0x0229, follows tertiary99 at 0x0228. After it, the values skip 13 numbers,
   * 0x022a to 0x0236, before the next field.
   */
  public static int m3_ref_palette_white = 0x7f060229;

  public static int m3_selection_control_ripple_color_selector = 0x7f060237;

  /**
   * The slider and switch fields here are spread out. The values are 0x023a, 0x023e, 0x0240,
   * 0x0246 and 0x0247, so several numbers between them have no field.
   */
  public static int m3_slider_active_track_color = 0x7f06023a;

  public static int m3_slider_inactive_track_color = 0x7f06023e;

  public static int m3_slider_thumb_color = 0x7f060240;

  public static int m3_switch_thumb_tint = 0x7f060246;

  public static int m3_switch_track_tint = 0x7f060247;

  /**
   * The m3_sys_color_dark_ group is consecutive from 0x0248 through outline at 0x0259. It then
   * skips 0x025a before primary at 0x025b.
   */
  public static int m3_sys_color_dark_background = 0x7f060248;

  public static int m3_sys_color_dark_error = 0x7f060249;

  public static int m3_sys_color_dark_error_container = 0x7f06024a;

  public static int m3_sys_color_dark_inverse_on_surface = 0x7f06024b;

  public static int m3_sys_color_dark_inverse_primary = 0x7f06024c;

  public static int m3_sys_color_dark_inverse_surface = 0x7f06024d;

  public static int m3_sys_color_dark_on_background = 0x7f06024e;

  public static int m3_sys_color_dark_on_error = 0x7f06024f;

  public static int m3_sys_color_dark_on_error_container = 0x7f060250;

  public static int m3_sys_color_dark_on_primary = 0x7f060251;

  public static int m3_sys_color_dark_on_primary_container = 0x7f060252;

  public static int m3_sys_color_dark_on_secondary = 0x7f060253;

  public static int m3_sys_color_dark_on_secondary_container = 0x7f060254;

  public static int m3_sys_color_dark_on_surface = 0x7f060255;

  public static int m3_sys_color_dark_on_surface_variant = 0x7f060256;

  public static int m3_sys_color_dark_on_tertiary = 0x7f060257;

  public static int m3_sys_color_dark_on_tertiary_container = 0x7f060258;

  public static int m3_sys_color_dark_outline = 0x7f060259;

  public static int m3_sys_color_dark_primary = 0x7f06025b;

  public static int m3_sys_color_dark_primary_container = 0x7f06025c;

  public static int m3_sys_color_dark_secondary = 0x7f06025d;

  public static int m3_sys_color_dark_secondary_container = 0x7f06025e;

  public static int m3_sys_color_dark_surface = 0x7f06025f;

  /**
   * After the surface entry at 0x025f, seven numbers, 0x0260 to 0x0266, have no field before this
   * variant entry.
   */
  public static int m3_sys_color_dark_surface_variant = 0x7f060267;

  public static int m3_sys_color_dark_tertiary = 0x7f060268;

  public static int m3_sys_color_dark_tertiary_container = 0x7f060269;

  /**
   * The dynamic dark group has fewer names than the plain dark group: it lists no error entries.
   * Its values skip 0x026b, 0x026c, 0x0271 and 0x0272, where the plain group had error fields.
   */
  public static int m3_sys_color_dynamic_dark_background = 0x7f06026a;

  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f06026d;

  public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f06026e;

  public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f06026f;

  public static int m3_sys_color_dynamic_dark_on_background = 0x7f060270;

  public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060273;

  public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060274;

  public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f060275;

  public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060276;

  public static int m3_sys_color_dynamic_dark_on_surface = 0x7f060277;

  public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060278;

  public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060279;

  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f06027a;

  public static int m3_sys_color_dynamic_dark_outline = 0x7f06027b;

  public static int m3_sys_color_dynamic_dark_primary = 0x7f06027d;

  public static int m3_sys_color_dynamic_dark_primary_container = 0x7f06027e;

  public static int m3_sys_color_dynamic_dark_secondary = 0x7f06027f;

  public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f060280;

  public static int m3_sys_color_dynamic_dark_surface = 0x7f060281;

  /**
   * This entry mirrors the gap in the plain dark group. dynamic_dark_surface is at 0x0281 and this
   * field is at 0x0289, so 0x0282 to 0x0288 have no field.
   */
  public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f060289;

  public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06028a;

  public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06028b;

  /**
   * The dynamic light group starts right after the dynamic dark group and repeats its spacing,
   * offset by 0x22. For example, background is 0x026a in dark and 0x028c in light.
   */
  public static int m3_sys_color_dynamic_light_background = 0x7f06028c;

  public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06028f;

  public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060290;

  public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060291;

  public static int m3_sys_color_dynamic_light_on_background = 0x7f060292;

  public static int m3_sys_color_dynamic_light_on_primary = 0x7f060295;

  public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060296;

  public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060297;

  public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060298;

  public static int m3_sys_color_dynamic_light_on_surface = 0x7f060299;

  public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06029a;

  public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06029b;

  public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06029c;

  public static int m3_sys_color_dynamic_light_outline = 0x7f06029d;

  public static int m3_sys_color_dynamic_light_primary = 0x7f06029f;

  public static int m3_sys_color_dynamic_light_primary_container = 0x7f0602a0;

  public static int m3_sys_color_dynamic_light_secondary = 0x7f0602a1;

  public static int m3_sys_color_dynamic_light_secondary_container = 0x7f0602a2;

  public static int m3_sys_color_dynamic_light_surface = 0x7f0602a3;

  public static int m3_sys_color_dynamic_light_surface_variant = 0x7f0602ab;

  public static int m3_sys_color_dynamic_light_tertiary = 0x7f0602ac;

  public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602ad;

  /**
   * Twelve numbers, 0x02ae to 0x02b9, have no field between the dynamic light group and this plain
   * light group.
   */
  public static int m3_sys_color_light_background = 0x7f0602ba;

  public static int m3_sys_color_light_error = 0x7f0602bb;

  public static int m3_sys_color_light_error_container = 0x7f0602bc;

  public static int m3_sys_color_light_inverse_on_surface = 0x7f0602bd;

  public static int m3_sys_color_light_inverse_primary = 0x7f0602be;

  public static int m3_sys_color_light_inverse_surface = 0x7f0602bf;

  public static int m3_sys_color_light_on_background = 0x7f0602c0;

  public static int m3_sys_color_light_on_error = 0x7f0602c1;

  public static int m3_sys_color_light_on_error_container = 0x7f0602c2;

  public static int m3_sys_color_light_on_primary = 0x7f0602c3;

  public static int m3_sys_color_light_on_primary_container = 0x7f0602c4;

  public static int m3_sys_color_light_on_secondary = 0x7f0602c5;

  public static int m3_sys_color_light_on_secondary_container = 0x7f0602c6;

  public static int m3_sys_color_light_on_surface = 0x7f0602c7;

  public static int m3_sys_color_light_on_surface_variant = 0x7f0602c8;

  public static int m3_sys_color_light_on_tertiary = 0x7f0602c9;

  public static int m3_sys_color_light_on_tertiary_container = 0x7f0602ca;

  public static int m3_sys_color_light_outline = 0x7f0602cb;

  /**
   * The light group skips 0x02cc after outline at 0x02cb, matching the skip after outline in the
   * dark group.
   */
  public static int m3_sys_color_light_primary = 0x7f0602cd;

  public static int m3_sys_color_light_primary_container = 0x7f0602ce;

  public static int m3_sys_color_light_secondary = 0x7f0602cf;

  public static int m3_sys_color_light_secondary_container = 0x7f0602d0;

  public static int m3_sys_color_light_surface = 0x7f0602d1;

  public static int m3_sys_color_light_surface_variant = 0x7f0602d9;

  public static int m3_sys_color_light_tertiary = 0x7f0602da;

  public static int m3_sys_color_light_tertiary_container = 0x7f0602db;

  /**
   * After light tertiary_container at 0x02db, twelve numbers have no field before this entry at
   * 0x02e8. The next field then skips 0x02e9.
   */
  public static int m3_tabs_icon_color = 0x7f0602e8;

  public static int m3_tabs_ripple_color = 0x7f0602ea;

  /**
   * The m3_text_button_, m3_textfield_ and m3_timepicker_ fields run consecutively from 0x02ee to
   * 0x02fe.
   */
  public static int m3_text_button_background_color_selector = 0x7f0602ee;

  public static int m3_text_button_foreground_color_selector = 0x7f0602ef;

  public static int m3_text_button_ripple_color_selector = 0x7f0602f0;

  public static int m3_textfield_filled_background_color = 0x7f0602f1;

  public static int m3_textfield_indicator_text_color = 0x7f0602f2;

  public static int m3_textfield_input_text_color = 0x7f0602f3;

  public static int m3_textfield_label_color = 0x7f0602f4;

  public static int m3_textfield_stroke_color = 0x7f0602f5;

  public static int m3_timepicker_button_background_color = 0x7f0602f6;

  public static int m3_timepicker_button_ripple_color = 0x7f0602f7;

  public static int m3_timepicker_button_text_color = 0x7f0602f8;

  public static int m3_timepicker_clock_text_color = 0x7f0602f9;

  public static int m3_timepicker_display_background_color = 0x7f0602fa;

  public static int m3_timepicker_display_ripple_color = 0x7f0602fb;

  public static int m3_timepicker_display_text_color = 0x7f0602fc;

  public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f0602fd;

  public static int m3_timepicker_secondary_text_button_text_color = 0x7f0602fe;

  public static int m3_tonal_button_ripple_color_selector = 0x7f060300;

  /**
   * After m3_tonal_button_ripple_color_selector at 0x0300, twelve numbers, 0x0301 to 0x030c, are
   * skipped before this field.
   */
  public static int material_blue_grey_800 = 0x7f06030d;

  public static int material_blue_grey_900 = 0x7f06030e;

  public static int material_blue_grey_950 = 0x7f06030f;

  public static int material_button_background_color_selector = 0x7f060310;

  public static int material_button_text_color_selector = 0x7f060311;

  public static int material_cursor_color = 0x7f060312;

  public static int material_deep_teal_200 = 0x7f060313;

  public static int material_deep_teal_500 = 0x7f060314;

  public static int material_divider_color = 0x7f060315;

  /**
   * Eight numbers, 0x0316 to 0x031d, have no field before this entry. From here the five
   * material_dynamic_ families run without a single gap: 65 fields from 0x031e to 0x035e.
   */
  public static int material_dynamic_neutral0 = 0x7f06031e;

  public static int material_dynamic_neutral10 = 0x7f06031f;

  public static int material_dynamic_neutral100 = 0x7f060320;

  public static int material_dynamic_neutral20 = 0x7f060321;

  public static int material_dynamic_neutral30 = 0x7f060322;

  public static int material_dynamic_neutral40 = 0x7f060323;

  public static int material_dynamic_neutral50 = 0x7f060324;

  public static int material_dynamic_neutral60 = 0x7f060325;

  public static int material_dynamic_neutral70 = 0x7f060326;

  public static int material_dynamic_neutral80 = 0x7f060327;

  public static int material_dynamic_neutral90 = 0x7f060328;

  public static int material_dynamic_neutral95 = 0x7f060329;

  public static int material_dynamic_neutral99 = 0x7f06032a;

  public static int material_dynamic_neutral_variant0 = 0x7f06032b;

  public static int material_dynamic_neutral_variant10 = 0x7f06032c;

  public static int material_dynamic_neutral_variant100 = 0x7f06032d;

  public static int material_dynamic_neutral_variant20 = 0x7f06032e;

  public static int material_dynamic_neutral_variant30 = 0x7f06032f;

  public static int material_dynamic_neutral_variant40 = 0x7f060330;

  public static int material_dynamic_neutral_variant50 = 0x7f060331;

  public static int material_dynamic_neutral_variant60 = 0x7f060332;

  public static int material_dynamic_neutral_variant70 = 0x7f060333;

  public static int material_dynamic_neutral_variant80 = 0x7f060334;

  public static int material_dynamic_neutral_variant90 = 0x7f060335;

  public static int material_dynamic_neutral_variant95 = 0x7f060336;

  public static int material_dynamic_neutral_variant99 = 0x7f060337;

  /**
   * The primary family continues straight on from neutral_variant99 at 0x0337, starting at 0x0338.
   * This differs from the m3_ref_palette families, which have skips between tones.
   */
  public static int material_dynamic_primary0 = 0x7f060338;

  public static int material_dynamic_primary10 = 0x7f060339;

  public static int material_dynamic_primary100 = 0x7f06033a;

  public static int material_dynamic_primary20 = 0x7f06033b;

  public static int material_dynamic_primary30 = 0x7f06033c;

  public static int material_dynamic_primary40 = 0x7f06033d;

  public static int material_dynamic_primary50 = 0x7f06033e;

  public static int material_dynamic_primary60 = 0x7f06033f;

  public static int material_dynamic_primary70 = 0x7f060340;

  public static int material_dynamic_primary80 = 0x7f060341;

  public static int material_dynamic_primary90 = 0x7f060342;

  public static int material_dynamic_primary95 = 0x7f060343;

  public static int material_dynamic_primary99 = 0x7f060344;

  public static int material_dynamic_secondary0 = 0x7f060345;

  public static int material_dynamic_secondary10 = 0x7f060346;

  public static int material_dynamic_secondary100 = 0x7f060347;

  public static int material_dynamic_secondary20 = 0x7f060348;

  public static int material_dynamic_secondary30 = 0x7f060349;

  public static int material_dynamic_secondary40 = 0x7f06034a;

  public static int material_dynamic_secondary50 = 0x7f06034b;

  public static int material_dynamic_secondary60 = 0x7f06034c;

  public static int material_dynamic_secondary70 = 0x7f06034d;

  public static int material_dynamic_secondary80 = 0x7f06034e;

  public static int material_dynamic_secondary90 = 0x7f06034f;

  public static int material_dynamic_secondary95 = 0x7f060350;

  public static int material_dynamic_secondary99 = 0x7f060351;

  public static int material_dynamic_tertiary0 = 0x7f060352;

  public static int material_dynamic_tertiary10 = 0x7f060353;

  public static int material_dynamic_tertiary100 = 0x7f060354;

  public static int material_dynamic_tertiary20 = 0x7f060355;

  public static int material_dynamic_tertiary30 = 0x7f060356;

  public static int material_dynamic_tertiary40 = 0x7f060357;

  public static int material_dynamic_tertiary50 = 0x7f060358;

  public static int material_dynamic_tertiary60 = 0x7f060359;

  public static int material_dynamic_tertiary70 = 0x7f06035a;

  public static int material_dynamic_tertiary80 = 0x7f06035b;

  public static int material_dynamic_tertiary90 = 0x7f06035c;

  public static int material_dynamic_tertiary95 = 0x7f06035d;

  public static int material_dynamic_tertiary99 = 0x7f06035e;

  /**
   * material_grey_50 sits between material_grey_300 and material_grey_600 because the suffixes
   * compare as text, so its value, 0x0361, also falls between theirs.
   */
  public static int material_grey_100 = 0x7f06035f;

  public static int material_grey_300 = 0x7f060360;

  public static int material_grey_50 = 0x7f060361;

  public static int material_grey_600 = 0x7f060362;

  public static int material_grey_800 = 0x7f060363;

  public static int material_grey_850 = 0x7f060364;

  public static int material_grey_900 = 0x7f060365;

  /**
   * The material_harmonized_ and material_on_ fields run consecutively from 0x0366 to
   * material_on_surface_stroke at 0x0373.
   */
  public static int material_harmonized_color_error = 0x7f060366;

  public static int material_harmonized_color_error_container = 0x7f060367;

  public static int material_harmonized_color_on_error = 0x7f060368;

  public static int material_harmonized_color_on_error_container = 0x7f060369;

  public static int material_on_background_disabled = 0x7f06036a;

  public static int material_on_background_emphasis_high_type = 0x7f06036b;

  public static int material_on_background_emphasis_medium = 0x7f06036c;

  public static int material_on_primary_disabled = 0x7f06036d;

  public static int material_on_primary_emphasis_high_type = 0x7f06036e;

  public static int material_on_primary_emphasis_medium = 0x7f06036f;

  public static int material_on_surface_disabled = 0x7f060370;

  public static int material_on_surface_emphasis_high_type = 0x7f060371;

  public static int material_on_surface_emphasis_medium = 0x7f060372;

  public static int material_on_surface_stroke = 0x7f060373;

  /**
   * After material_on_surface_stroke at 0x0373 the next value is 0x03a8, so 52 numbers, 0x0374 to
   * 0x03a7, have no field in this class.
   */
  public static int material_slider_active_tick_marks_color = 0x7f0603a8;

  public static int material_slider_active_track_color = 0x7f0603a9;

  public static int material_slider_halo_color = 0x7f0603aa;

  public static int material_slider_inactive_tick_marks_color = 0x7f0603ab;

  public static int material_slider_inactive_track_color = 0x7f0603ac;

  public static int material_slider_thumb_color = 0x7f0603ad;

  public static int material_text_button_text_color_selector = 0x7f0603ae;

  public static int material_timepicker_button_background = 0x7f0603af;

  public static int material_timepicker_button_stroke = 0x7f0603b0;

  public static int material_timepicker_clock_text_color = 0x7f0603b1;

  public static int material_timepicker_clockface = 0x7f0603b2;

  public static int material_timepicker_modebutton_tint = 0x7f0603b3;

  /**
   * menuDimColor and mostlyBlack sort after every material_ name and before every mtrl_ name,
   * following character-code order. Their values, 0x03b4 and 0x03b5, keep the run unbroken into
   * the mtrl_ entries.
   */
  public static int menuDimColor = 0x7f0603b4;

  public static int mostlyBlack = 0x7f0603b5;

  /**
   * The mtrl_ group is consecutive from 0x03b6 through mtrl_scrim_color at 0x03dd.
   */
  public static int mtrl_btn_bg_color_selector = 0x7f0603b6;

  public static int mtrl_btn_ripple_color = 0x7f0603b7;

  public static int mtrl_btn_stroke_color_selector = 0x7f0603b8;

  public static int mtrl_btn_text_btn_bg_color_selector = 0x7f0603b9;

  public static int mtrl_btn_text_btn_ripple_color = 0x7f0603ba;

  public static int mtrl_btn_text_color_disabled = 0x7f0603bb;

  public static int mtrl_btn_text_color_selector = 0x7f0603bc;

  public static int mtrl_btn_transparent_bg_color = 0x7f0603bd;

  public static int mtrl_calendar_item_stroke_color = 0x7f0603be;

  public static int mtrl_calendar_selected_range = 0x7f0603bf;

  public static int mtrl_card_view_foreground = 0x7f0603c0;

  public static int mtrl_card_view_ripple = 0x7f0603c1;

  public static int mtrl_chip_background_color = 0x7f0603c2;

  public static int mtrl_chip_close_icon_tint = 0x7f0603c3;

  public static int mtrl_chip_surface_color = 0x7f0603c4;

  public static int mtrl_chip_text_color = 0x7f0603c5;

  public static int mtrl_choice_chip_background_color = 0x7f0603c6;

  public static int mtrl_choice_chip_ripple_color = 0x7f0603c7;

  public static int mtrl_choice_chip_text_color = 0x7f0603c8;

  public static int mtrl_error = 0x7f0603c9;

  public static int mtrl_fab_bg_color_selector = 0x7f0603ca;

  public static int mtrl_fab_icon_text_color_selector = 0x7f0603cb;

  public static int mtrl_fab_ripple_color = 0x7f0603cc;

  public static int mtrl_filled_background_color = 0x7f0603cd;

  public static int mtrl_filled_icon_tint = 0x7f0603ce;

  public static int mtrl_filled_stroke_color = 0x7f0603cf;

  public static int mtrl_indicator_text_color = 0x7f0603d0;

  public static int mtrl_navigation_bar_colored_item_tint = 0x7f0603d1;

  public static int mtrl_navigation_bar_colored_ripple_color = 0x7f0603d2;

  public static int mtrl_navigation_bar_item_tint = 0x7f0603d3;

  public static int mtrl_navigation_bar_ripple_color = 0x7f0603d4;

  public static int mtrl_navigation_item_background_color = 0x7f0603d5;

  public static int mtrl_navigation_item_icon_tint = 0x7f0603d6;

  public static int mtrl_navigation_item_text_color = 0x7f0603d7;

  public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f0603d8;

  public static int mtrl_on_surface_ripple_color = 0x7f0603d9;

  public static int mtrl_outlined_icon_tint = 0x7f0603da;

  public static int mtrl_outlined_stroke_color = 0x7f0603db;

  public static int mtrl_popupmenu_overlay_color = 0x7f0603dc;

  public static int mtrl_scrim_color = 0x7f0603dd;

  /**
   * Four numbers, 0x03de to 0x03e1, have no field between mtrl_scrim_color and this entry.
   */
  public static int mtrl_tabs_colored_ripple_color = 0x7f0603e2;

  public static int mtrl_tabs_icon_color_selector = 0x7f0603e3;

  public static int mtrl_tabs_icon_color_selector_colored = 0x7f0603e4;

  public static int mtrl_tabs_legacy_text_color_selector = 0x7f0603e5;

  public static int mtrl_tabs_ripple_color = 0x7f0603e6;

  public static int mtrl_text_btn_text_color_selector = 0x7f0603e7;

  public static int mtrl_textinput_default_box_stroke_color = 0x7f0603e8;

  public static int mtrl_textinput_disabled_color = 0x7f0603e9;

  public static int mtrl_textinput_filled_box_default_background_color = 0x7f0603ea;

  public static int mtrl_textinput_focused_box_stroke_color = 0x7f0603eb;

  public static int mtrl_textinput_hovered_box_stroke_color = 0x7f0603ec;

  /**
   * The three mycoBlue entries take 0x03ed to 0x03ef, directly after the last mtrl_textinput_
   * field at 0x03ec.
   */
  public static int mycoBlue = 0x7f0603ed;

  public static int mycoBlueDisabled = 0x7f0603ee;

  public static int mycoBluePressed = 0x7f0603ef;

  public static int notification_action_color_filter = 0x7f0603f0;

  public static int notification_icon = 0x7f0603f1;

  public static int notification_icon_bg_color = 0x7f0603f2;

  /**
   * Skips 0x03f3 after notification_icon_bg_color at 0x03f2.
   */
  public static int pink = 0x7f0603f4;

  public static int preference_fallback_accent_color = 0x7f0603f5;

  /**
   * From here to switch_thumb_normal_material_light the values are consecutive, 0x03f6 through
   * 0x040a.
   */
  public static int primary_dark_material_dark = 0x7f0603f6;

  public static int primary_dark_material_light = 0x7f0603f7;

  public static int primary_material_dark = 0x7f0603f8;

  public static int primary_material_light = 0x7f0603f9;

  public static int primary_text_default_material_dark = 0x7f0603fa;

  public static int primary_text_default_material_light = 0x7f0603fb;

  public static int primary_text_disabled_material_dark = 0x7f0603fc;

  public static int primary_text_disabled_material_light = 0x7f0603fd;

  public static int ripple_material_dark = 0x7f0603fe;

  public static int ripple_material_light = 0x7f0603ff;

  public static int secondary_text_default_material_dark = 0x7f060400;

  public static int secondary_text_default_material_light = 0x7f060401;

  public static int secondary_text_disabled_material_dark = 0x7f060402;

  public static int secondary_text_disabled_material_light = 0x7f060403;

  public static int strongRed = 0x7f060404;

  public static int switch_thumb_disabled_material_dark = 0x7f060405;

  public static int switch_thumb_disabled_material_light = 0x7f060406;

  public static int switch_thumb_material_dark = 0x7f060407;

  public static int switch_thumb_material_light = 0x7f060408;

  public static int switch_thumb_normal_material_dark = 0x7f060409;

  public static int switch_thumb_normal_material_light = 0x7f06040a;

  /**
   * Skips 0x040b after the last switch_thumb_ entry.
   */
  public static int text_input_end_icon_color_tint = 0x7f06040c;

  public static int title_medium_gray = 0x7f06040d;

  public static int tooltip_background_dark = 0x7f06040e;

  public static int tooltip_background_light = 0x7f06040f;

  public static int transparent = 0x7f060410;

  /**
   * transparent holds 0x0410 and this field holds 0x0412, so 0x0411 has no field.
   */
  public static int veryDarkGrey = 0x7f060412;

  /**
   * Holds the highest value in the table, 0x7f060413, which is 2131100691 as a signed int.
   * Counting from 0x7f060000, that spans 1044 numbers, and fewer fields than that are declared
   * because of the skips noted above.
   */
  public static int veryLightGray = 0x7f060413;
}
