/*
 * Holds one named int constant per identifier, declared in a final class that cannot be
 * instantiated, so callers only ever read the values through static references such as R$id.title.
 * Each field is a compile-time constant, so javac copies its literal value into every class that
 * reads it. A value edited here therefore does not reach already-compiled readers until they are
 * rebuilt. The class has no mutable state, no methods beyond the constructor, and no call order to
 * respect.
 */
package selroZo.main;

/** Application-specific resources. */
public final class R$id {
  /**
   * This is the only constructor, and it is private, so no outside code can create an instance.
   * Together with final on the class, this leaves the static fields as the sole use of the type.
   * Nothing in the class calls it.
   */
  private R$id() {}

  /**
   * Every constant in the class has the upper sixteen bits 0x7f0a. The sign bit is therefore
   * clear, and each value is a positive int. The range runs from this one, 0x7f0a0001 (2131361793:
   * 0x7f0a0000 is 2131361792, plus 1), to zoom at the end, 0x7f0a0aa5 (2131364517). The two ends
   * are 2724 apart.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * The values are not a dense sequence, so no identifier may be derived by adding an offset to
   * another. BOTTOM_START + 1 is 0x7f0a0003, which is BaseQuickAdapter_databinding_support.
   * BaseQuickAdapter_viewholder_support + 1 is 0x7f0a0007, which matches no field in this class,
   * because the next one, FillInner, is 0x7f0a0009.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * The four BaseQuickAdapter_ fields take the consecutive values 0x7f0a0003 to 0x7f0a0006, in the
   * order their suffixes sort as text: databinding, dragging, swiping, viewholder.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  public static final int FillInner = 0x7f0a0009;

  public static final int FillInnerArc = 0x7f0a000a;

  public static final int FixedBehind = 0x7f0a000b;

  public static final int FixedFront = 0x7f0a000c;

  public static final int MatchLayout = 0x7f0a000e;

  public static final int NO_DEBUG = 0x7f0a000f;

  /**
   * Normal (0x7f0a0010) and normal (0x7f0a059b) differ only in the case of the first letter. Java
   * names are case-sensitive, so these are two separate fields with unrelated values. Using one in
   * place of the other still compiles but yields a different number.
   */
  public static final int Normal = 0x7f0a0010;

  public static final int SHOW_ALL = 0x7f0a0012;

  public static final int SHOW_PATH = 0x7f0a0013;

  public static final int SHOW_PROGRESS = 0x7f0a0014;

  /**
   * Scale (0x7f0a0016) and scale (0x7f0a065f) are another pair that differ only in case and hold
   * different values. Referring to the wrong one gives no compile error.
   */
  public static final int Scale = 0x7f0a0016;

  public static final int TOP_END = 0x7f0a0017;

  public static final int TOP_START = 0x7f0a0018;

  public static final int Translate = 0x7f0a0019;

  /**
   * The names that begin with a capital, BOTTOM_END through Translate, are declared and numbered
   * ahead of the lowercase names. Translate is 0x7f0a0019 and accelerate follows at 0x7f0a001a.
   * This matches character-code order, in which every capital letter comes before every lowercase
   * letter.
   */
  public static final int accelerate = 0x7f0a001a;

  public static final int accessibility_action_clickable_span = 0x7f0a001b;

  /**
   * The 32 accessibility_custom_action_ fields, with suffixes 0 to 31, are numbered in the text
   * order of their names, not the numeric order of their suffixes. _0 is 0x7f0a001c, _1 is
   * 0x7f0a001d, _10 is 0x7f0a001e, and _2 is 0x7f0a0028. The field for action n must therefore be
   * chosen by name or from a table. For example, _0 + 2 gives 0x7f0a001e, which is the value of
   * _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a001c;

  public static final int accessibility_custom_action_1 = 0x7f0a001d;

  public static final int accessibility_custom_action_10 = 0x7f0a001e;

  public static final int accessibility_custom_action_11 = 0x7f0a001f;

  public static final int accessibility_custom_action_12 = 0x7f0a0020;

  public static final int accessibility_custom_action_13 = 0x7f0a0021;

  public static final int accessibility_custom_action_14 = 0x7f0a0022;

  public static final int accessibility_custom_action_15 = 0x7f0a0023;

  public static final int accessibility_custom_action_16 = 0x7f0a0024;

  public static final int accessibility_custom_action_17 = 0x7f0a0025;

  public static final int accessibility_custom_action_18 = 0x7f0a0026;

  public static final int accessibility_custom_action_19 = 0x7f0a0027;

  /**
   * _2 comes after _19 because the character 2 sorts after 1. The block still fills the unbroken
   * range 0x7f0a001c to 0x7f0a003b, exactly 32 values, and _9 closes it at 0x7f0a003b.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0028;

  public static final int accessibility_custom_action_20 = 0x7f0a0029;

  public static final int accessibility_custom_action_21 = 0x7f0a002a;

  public static final int accessibility_custom_action_22 = 0x7f0a002b;

  public static final int accessibility_custom_action_23 = 0x7f0a002c;

  public static final int accessibility_custom_action_24 = 0x7f0a002d;

  public static final int accessibility_custom_action_25 = 0x7f0a002e;

  public static final int accessibility_custom_action_26 = 0x7f0a002f;

  public static final int accessibility_custom_action_27 = 0x7f0a0030;

  public static final int accessibility_custom_action_28 = 0x7f0a0031;

  public static final int accessibility_custom_action_29 = 0x7f0a0032;

  public static final int accessibility_custom_action_3 = 0x7f0a0033;

  /**
   * _30 and _31 sit between _3 and _4 (0x7f0a0033 to 0x7f0a0036) for the same text-order reason. A
   * loop that adds its counter to _0 reaches the right field only for suffixes 0 and 1.
   */
  public static final int accessibility_custom_action_30 = 0x7f0a0034;

  public static final int accessibility_custom_action_31 = 0x7f0a0035;

  public static final int accessibility_custom_action_4 = 0x7f0a0036;

  public static final int accessibility_custom_action_5 = 0x7f0a0037;

  public static final int accessibility_custom_action_6 = 0x7f0a0038;

  public static final int accessibility_custom_action_7 = 0x7f0a0039;

  public static final int accessibility_custom_action_8 = 0x7f0a003a;

  public static final int accessibility_custom_action_9 = 0x7f0a003b;

  public static final int act_content = 0x7f0a003d;

  public static final int act_head = 0x7f0a003e;

  public static final int action0 = 0x7f0a003f;

  public static final int action_bar = 0x7f0a0040;

  public static final int action_bar_activity_content = 0x7f0a0041;

  public static final int action_bar_container = 0x7f0a0042;

  public static final int action_bar_root = 0x7f0a0043;

  public static final int action_bar_spinner = 0x7f0a0044;

  public static final int action_bar_subtitle = 0x7f0a0045;

  public static final int action_bar_title = 0x7f0a0046;

  public static final int action_container = 0x7f0a0047;

  public static final int action_context_bar = 0x7f0a0048;

  public static final int action_divider = 0x7f0a0049;

  public static final int action_image = 0x7f0a004a;

  public static final int action_menu_divider = 0x7f0a004b;

  public static final int action_menu_presenter = 0x7f0a004c;

  public static final int action_mode_bar = 0x7f0a004d;

  public static final int action_mode_bar_stub = 0x7f0a004e;

  public static final int action_mode_close_button = 0x7f0a004f;

  public static final int action_text = 0x7f0a0050;

  public static final int actions = 0x7f0a0051;

  public static final int activity_chooser_view_content = 0x7f0a0052;

  /**
   * Several names come in sets ending _gdt, _tt and _tt_msdk. Each member of a set has its own
   * value, here 0x7f0a0054, 0x7f0a0055 and 0x7f0a0056, so the three members are not
   * interchangeable.
   */
  public static final int ad_layout_item_feed_ad_gdt = 0x7f0a0054;

  public static final int ad_layout_item_feed_ad_tt = 0x7f0a0055;

  public static final int ad_layout_item_feed_ad_tt_msdk = 0x7f0a0056;

  /**
   * add is declared at 0x7f0a0057 and album_content at 0x7f0a005a. Neighbouring declarations are
   * not always one value apart, so the gap between two fields says nothing about how many names
   * lie between them.
   */
  public static final int add = 0x7f0a0057;

  public static final int album_content = 0x7f0a005a;

  public static final int album_cover = 0x7f0a005b;

  public static final int album_head = 0x7f0a005c;

  public static final int album_look = 0x7f0a005d;

  public static final int album_media_count = 0x7f0a005e;

  public static final int album_name = 0x7f0a005f;

  public static final int alertTitle = 0x7f0a0060;

  public static final int aligned = 0x7f0a0061;

  public static final int alphaMovieView = 0x7f0a0063;

  public static final int always = 0x7f0a0064;

  public static final int alwaysHide = 0x7f0a0065;

  public static final int alwaysShow = 0x7f0a0066;

  public static final int alwaysShowAfterTouch = 0x7f0a0067;

  public static final int animateToEnd = 0x7f0a0068;

  public static final int animateToStart = 0x7f0a0069;

  public static final int animation_view = 0x7f0a006c;

  public static final int animation_view_lottie = 0x7f0a006d;

  public static final int arc = 0x7f0a0072;

  public static final int asConfigured = 0x7f0a0073;

  public static final int async = 0x7f0a0074;

  public static final int auto = 0x7f0a0077;

  public static final int autoComplete = 0x7f0a0078;

  public static final int autoCompleteToEnd = 0x7f0a0079;

  public static final int autoCompleteToStart = 0x7f0a007a;

  public static final int autodispose_view_tag = 0x7f0a007b;

  public static final int automatic = 0x7f0a007c;

  public static final int back = 0x7f0a007e;

  public static final int back_tiny = 0x7f0a007f;

  public static final int bannerContainer = 0x7f0a0081;

  public static final int barrier = 0x7f0a0083;

  public static final int baseline = 0x7f0a0088;

  public static final int battery_level = 0x7f0a0089;

  public static final int battery_time_layout = 0x7f0a008a;

  public static final int beginning = 0x7f0a008c;

  public static final int bg = 0x7f0a008d;

  public static final int blocking = 0x7f0a009f;

  public static final int bottom = 0x7f0a00a0;

  public static final int bottom_progress = 0x7f0a00a2;

  public static final int bottom_seek_progress = 0x7f0a00a3;

  public static final int bottom_toolbar = 0x7f0a00a4;

  public static final int bounce = 0x7f0a00a5;

  public static final int brightness_progressbar = 0x7f0a00a8;

  /**
   * btnCancel (0x7f0a00a9) and btn_cancel (0x7f0a00ae) spell the same words in two styles but hold
   * different values. btnFirst (0x7f0a00aa) and btn_first (0x7f0a00b2) do the same. The spelling
   * used must match the intended field exactly.
   */
  public static final int btnCancel = 0x7f0a00a9;

  public static final int btnFirst = 0x7f0a00aa;

  public static final int btnKnow = 0x7f0a00ab;

  public static final int btnSubmit = 0x7f0a00ac;

  public static final int btn_cancel = 0x7f0a00ae;

  public static final int btn_first = 0x7f0a00b2;

  public static final int btn_ok = 0x7f0a00b3;

  public static final int btn_reload = 0x7f0a00b4;

  public static final int btn_second = 0x7f0a00b5;

  public static final int buttonPanel = 0x7f0a00bb;

  public static final int button_apply = 0x7f0a00bc;

  public static final int button_back = 0x7f0a00bd;

  public static final int button_preview = 0x7f0a00be;

  public static final int cancel = 0x7f0a00c4;

  public static final int cancel_action = 0x7f0a00c5;

  public static final int cancel_button = 0x7f0a00c6;

  public static final int card = 0x7f0a00c7;

  public static final int center = 0x7f0a00cc;

  public static final int chain = 0x7f0a00d0;

  public static final int check_view = 0x7f0a00d4;

  public static final int checkbox = 0x7f0a00d5;

  public static final int checked = 0x7f0a00d6;

  public static final int chip = 0x7f0a00d7;

  /**
   * chip1, chip2 and chip3 follow chip (0x7f0a00d7) at 0x7f0a00d8 to 0x7f0a00da. With single-digit
   * suffixes, text order and numeric order agree, so these step by one. That holds only while the
   * suffixes stay below 10.
   */
  public static final int chip1 = 0x7f0a00d8;

  public static final int chip2 = 0x7f0a00d9;

  public static final int chip3 = 0x7f0a00da;

  public static final int chip_group = 0x7f0a00db;

  public static final int chronometer = 0x7f0a00dc;

  public static final int circle_center = 0x7f0a00df;

  public static final int clarity = 0x7f0a00eb;

  public static final int clear_text = 0x7f0a00ec;

  public static final int clockwise = 0x7f0a00f0;

  public static final int collapseActionView = 0x7f0a00f2;

  public static final int column = 0x7f0a00f6;

  public static final int column_reverse = 0x7f0a00f7;

  public static final int confirm_button = 0x7f0a00fb;

  /**
   * constraintRoot (0x7f0a0105) and constraint_root (0x7f0a010f) are distinct fields ten values
   * apart, even though they read as the same words.
   */
  public static final int constraintRoot = 0x7f0a0105;

  public static final int constraint_bg = 0x7f0a010a;

  public static final int constraint_circle = 0x7f0a010b;

  public static final int constraint_root = 0x7f0a010f;

  public static final int container = 0x7f0a0112;

  /**
   * Each field is a constant variable, so it can serve as a case label in a switch over an int. If
   * two labels in one switch named fields with equal values, that switch would fail to compile.
   */
  public static final int content = 0x7f0a0113;

  public static final int contentPanel = 0x7f0a0114;

  public static final int content_container = 0x7f0a0115;

  public static final int contiguous = 0x7f0a0116;

  public static final int controls_shadow = 0x7f0a0117;

  public static final int controls_wrapper = 0x7f0a0118;

  public static final int coordinator = 0x7f0a0119;

  public static final int cos = 0x7f0a011a;

  public static final int counterclockwise = 0x7f0a011b;

  public static final int current = 0x7f0a011d;

  public static final int custom = 0x7f0a011f;

  public static final int customPanel = 0x7f0a0120;

  public static final int cut = 0x7f0a0122;

  public static final int dashLine = 0x7f0a0123;

  public static final int date_picker_actions = 0x7f0a0124;

  /**
   * day, hour, month, second and year are identifier constants only. Their values (0x7f0a0125,
   * 0x7f0a0271, 0x7f0a0563, 0x7f0a0675, 0x7f0a0aa3) hold no calendar quantity, so arithmetic on
   * them has no calendar meaning.
   */
  public static final int day = 0x7f0a0125;

  public static final int decelerate = 0x7f0a0126;

  public static final int decelerateAndComplete = 0x7f0a0127;

  public static final int decor_content_parent = 0x7f0a0128;

  public static final int default_activity_button = 0x7f0a0129;

  public static final int deltaRelative = 0x7f0a012c;

  public static final int design_bottom_sheet = 0x7f0a012e;

  public static final int design_menu_item_action_area = 0x7f0a012f;

  public static final int design_menu_item_action_area_stub = 0x7f0a0130;

  public static final int design_menu_item_text = 0x7f0a0131;

  public static final int design_navigation_view = 0x7f0a0132;

  public static final int detail_tv = 0x7f0a0133;

  public static final int dialog_button = 0x7f0a0135;

  public static final int disableHome = 0x7f0a0138;

  public static final int disjoint = 0x7f0a013b;

  public static final int divider = 0x7f0a013c;

  public static final int dividerAdmin = 0x7f0a013e;

  public static final int dividerFunc = 0x7f0a013f;

  public static final int dragDown = 0x7f0a0147;

  public static final int dragEnd = 0x7f0a0148;

  public static final int dragLeft = 0x7f0a0149;

  public static final int dragRight = 0x7f0a014a;

  public static final int dragStart = 0x7f0a014b;

  public static final int dragUp = 0x7f0a014c;

  public static final int dropdown_menu = 0x7f0a014d;

  public static final int duration_image_tip = 0x7f0a014e;

  public static final int duration_progressbar = 0x7f0a014f;

  public static final int easeIn = 0x7f0a0150;

  public static final int easeInOut = 0x7f0a0151;

  public static final int easeOut = 0x7f0a0152;

  public static final int edit_query = 0x7f0a0156;

  public static final int elastic = 0x7f0a015e;

  public static final int emptyImageView = 0x7f0a0160;

  public static final int empty_view = 0x7f0a0164;

  public static final int empty_view_content = 0x7f0a0165;

  public static final int end = 0x7f0a0166;

  public static final int endToStart = 0x7f0a0167;

  public static final int end_padder = 0x7f0a0168;

  public static final int errorImageView = 0x7f0a016b;

  public static final int et_title_top = 0x7f0a0184;

  /**
   * The exo_ fields fill the unbroken run 0x7f0a0186 to 0x7f0a01b4, which is 47 values from
   * exo_ad_overlay to exo_vr. Each value is written as a literal, so adding a new name here would
   * not renumber any existing field.
   */
  public static final int exo_ad_overlay = 0x7f0a0186;

  public static final int exo_artwork = 0x7f0a0187;

  public static final int exo_basic_controls = 0x7f0a0188;

  public static final int exo_bottom_bar = 0x7f0a0189;

  public static final int exo_buffering = 0x7f0a018a;

  public static final int exo_center_view = 0x7f0a018b;

  public static final int exo_center_view_background = 0x7f0a018c;

  public static final int exo_check = 0x7f0a018d;

  public static final int exo_content_frame = 0x7f0a018e;

  public static final int exo_controller = 0x7f0a018f;

  public static final int exo_controller_placeholder = 0x7f0a0190;

  public static final int exo_duration = 0x7f0a0191;

  public static final int exo_embedded_transport_controls = 0x7f0a0192;

  public static final int exo_error_message = 0x7f0a0193;

  public static final int exo_extra_controls = 0x7f0a0194;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0195;

  public static final int exo_ffwd = 0x7f0a0196;

  public static final int exo_ffwd_with_amount = 0x7f0a0197;

  public static final int exo_fullscreen = 0x7f0a0198;

  public static final int exo_icon = 0x7f0a0199;

  public static final int exo_main_text = 0x7f0a019a;

  public static final int exo_minimal_controls = 0x7f0a019b;

  public static final int exo_next = 0x7f0a019c;

  public static final int exo_overflow_hide = 0x7f0a019d;

  public static final int exo_overflow_show = 0x7f0a019e;

  public static final int exo_overlay = 0x7f0a019f;

  public static final int exo_pause = 0x7f0a01a0;

  public static final int exo_play = 0x7f0a01a1;

  /**
   * exo_play_pause (0x7f0a01a2) is its own value, separate from exo_play (0x7f0a01a1) and
   * exo_pause (0x7f0a01a0). It is not a combination of the two.
   */
  public static final int exo_play_pause = 0x7f0a01a2;

  public static final int exo_position = 0x7f0a01a3;

  public static final int exo_prev = 0x7f0a01a4;

  public static final int exo_progress = 0x7f0a01a5;

  public static final int exo_progress_placeholder = 0x7f0a01a6;

  public static final int exo_repeat_toggle = 0x7f0a01a7;

  public static final int exo_rew = 0x7f0a01a8;

  public static final int exo_rew_with_amount = 0x7f0a01a9;

  public static final int exo_settings = 0x7f0a01aa;

  public static final int exo_settings_listview = 0x7f0a01ab;

  public static final int exo_shuffle = 0x7f0a01ac;

  public static final int exo_shutter = 0x7f0a01ad;

  public static final int exo_sub_text = 0x7f0a01ae;

  public static final int exo_subtitle = 0x7f0a01af;

  public static final int exo_subtitles = 0x7f0a01b0;

  public static final int exo_text = 0x7f0a01b1;

  public static final int exo_time = 0x7f0a01b2;

  public static final int exo_track_selection_view = 0x7f0a01b3;

  public static final int exo_vr = 0x7f0a01b4;

  public static final int expand_activities_button = 0x7f0a01b5;

  public static final int expanded_menu = 0x7f0a01b6;

  public static final int fade = 0x7f0a01b8;

  public static final int fill = 0x7f0a01bb;

  public static final int filled = 0x7f0a01c1;

  public static final int fit = 0x7f0a01c2;

  public static final int fixed = 0x7f0a01c7;

  public static final int fixed_height = 0x7f0a01c8;

  public static final int fixed_width = 0x7f0a01c9;

  public static final int fl_feed_express = 0x7f0a01d4;

  public static final int fl_tt_item_feed_ad_tt = 0x7f0a01d5;

  public static final int fl_tt_item_feed_ad_tt_msdk = 0x7f0a01d6;

  public static final int flex_end = 0x7f0a01d8;

  public static final int flex_start = 0x7f0a01d9;

  public static final int flip = 0x7f0a01da;

  public static final int floating = 0x7f0a01dc;

  public static final int follw = 0x7f0a01e0;

  public static final int forever = 0x7f0a01e1;

  /**
   * The digits in format12 and format24 belong to the names only. Their values are 0x7f0a01e2 and
   * 0x7f0a01e3, consecutive numbers, the same as formatAuto right after them at 0x7f0a01e4.
   */
  public static final int format12 = 0x7f0a01e2;

  public static final int format24 = 0x7f0a01e3;

  public static final int formatAuto = 0x7f0a01e4;

  public static final int fragment_container_view_tag = 0x7f0a01e5;

  public static final int fullscreen = 0x7f0a01e7;

  public static final int ghost_view = 0x7f0a01f7;

  public static final int ghost_view_holder = 0x7f0a01f8;

  public static final int gif = 0x7f0a01f9;

  /**
   * The numbers in gl_h_8, gl_h_88, gl_v_20, gl_v_32 and gl_v_61 are part of the names only. The
   * values 0x7f0a0203, 0x7f0a0204, 0x7f0a0210, 0x7f0a0213 and 0x7f0a0218 do not encode them, so no
   * name can be rebuilt from a value.
   */
  public static final int gl_h_8 = 0x7f0a0203;

  public static final int gl_h_88 = 0x7f0a0204;

  public static final int gl_v_20 = 0x7f0a0210;

  public static final int gl_v_32 = 0x7f0a0213;

  public static final int gl_v_61 = 0x7f0a0218;

  public static final int gl_vertical_item_feed_ad = 0x7f0a0223;

  public static final int gl_vertical_item_feed_ad_msdk = 0x7f0a0224;

  public static final int glide_custom_view_target_tag = 0x7f0a0225;

  public static final int gone = 0x7f0a0227;

  public static final int gpVideo = 0x7f0a0239;

  public static final int grid = 0x7f0a023d;

  public static final int group_divider = 0x7f0a0249;

  public static final int guideline = 0x7f0a025c;

  public static final int hardware = 0x7f0a0261;

  public static final int head = 0x7f0a0262;

  public static final int headLeftBtClose = 0x7f0a0263;

  public static final int head_layout = 0x7f0a0265;

  public static final int head_title = 0x7f0a0266;

  public static final int header_title = 0x7f0a0268;

  public static final int hint = 0x7f0a026b;

  public static final int home = 0x7f0a026d;

  public static final int homeAsUp = 0x7f0a026e;

  public static final int honorRequest = 0x7f0a026f;

  public static final int horizontal = 0x7f0a0270;

  public static final int hour = 0x7f0a0271;

  public static final int icon = 0x7f0a0275;

  public static final int icon_group = 0x7f0a0276;

  public static final int ifRoom = 0x7f0a0277;

  public static final int ignore = 0x7f0a0278;

  public static final int ignoreRequest = 0x7f0a0279;

  public static final int image = 0x7f0a027a;

  public static final int image_view = 0x7f0a027d;

  public static final int image_view_crop = 0x7f0a027e;

  public static final int image_view_logo = 0x7f0a027f;

  public static final int image_view_state_aspect_ratio = 0x7f0a0280;

  public static final int image_view_state_rotate = 0x7f0a0281;

  public static final int image_view_state_scale = 0x7f0a0282;

  public static final int immersion_fits_layout_overlap = 0x7f0a0289;

  public static final int immersion_navigation_bar_view = 0x7f0a028a;

  public static final int immersion_status_bar_view = 0x7f0a028b;

  public static final int indicator_container = 0x7f0a0296;

  public static final int info = 0x7f0a0297;

  public static final int invisible = 0x7f0a0298;

  public static final int inward = 0x7f0a0299;

  public static final int italic = 0x7f0a029b;

  public static final int item_news_sigle_image_ad = 0x7f0a029d;

  public static final int item_touch_helper_previous_elevation = 0x7f0a029e;

  public static final int iv = 0x7f0a029f;

  public static final int ivAlpha = 0x7f0a02a7;

  public static final int ivAnim = 0x7f0a02a8;

  public static final int ivBack = 0x7f0a02b2;

  public static final int ivBaseBack = 0x7f0a02b5;

  public static final int ivBg = 0x7f0a02b6;

  public static final int ivBindPhoneBg = 0x7f0a02c0;

  public static final int ivBottomBg = 0x7f0a02c3;

  public static final int ivClose = 0x7f0a02d1;

  public static final int ivColor = 0x7f0a02d2;

  public static final int ivMore = 0x7f0a030b;

  public static final int ivOk = 0x7f0a0315;

  public static final int ivOpen = 0x7f0a0316;

  /**
   * The Four, One, Three, Two quartets follow alphabetical order, so Four has the lowest value.
   * Here ivPermissionFour is 0x7f0a0319, One is 0x7f0a031a, Three is 0x7f0a031b and Two is
   * 0x7f0a031c. Counting up from One reaches Three before Two.
   */
  public static final int ivPermissionFour = 0x7f0a0319;

  public static final int ivPermissionOne = 0x7f0a031a;

  public static final int ivPermissionThree = 0x7f0a031b;

  public static final int ivPermissionTwo = 0x7f0a031c;

  public static final int ivPraiseState = 0x7f0a0329;

  public static final int ivPreview = 0x7f0a032a;

  public static final int ivSelect = 0x7f0a0343;

  public static final int ivSetting = 0x7f0a034e;

  public static final int ivSure = 0x7f0a0357;

  public static final int ivVideo = 0x7f0a036c;

  public static final int ivVideoCover = 0x7f0a036d;

  public static final int ivVideoShadow = 0x7f0a036e;

  public static final int ivVip = 0x7f0a036f;

  public static final int ivVolum = 0x7f0a0370;

  public static final int ivWxBg = 0x7f0a0378;

  public static final int iv_avatar = 0x7f0a0382;

  public static final int iv_avatar_one = 0x7f0a0384;

  public static final int iv_avatar_top = 0x7f0a0385;

  public static final int iv_avatar_two = 0x7f0a0386;

  public static final int iv_bg = 0x7f0a0388;

  public static final int iv_center = 0x7f0a038b;

  /**
   * iv_close (0x7f0a0396) and ivClose (0x7f0a02d1) are separate values. The three
   * iv_close_item_feed_ad_ variants after it, 0x7f0a0397 to 0x7f0a0399, are separate again.
   */
  public static final int iv_close = 0x7f0a0396;

  public static final int iv_close_item_feed_ad_gdt = 0x7f0a0397;

  public static final int iv_close_item_feed_ad_tt = 0x7f0a0398;

  public static final int iv_close_item_feed_ad_tt_msdk = 0x7f0a0399;

  public static final int iv_delete = 0x7f0a03a1;

  public static final int iv_down = 0x7f0a03a5;

  public static final int iv_header_item_feed_ad_gdt = 0x7f0a03b4;

  public static final int iv_header_item_feed_ad_tt = 0x7f0a03b5;

  public static final int iv_header_item_feed_ad_tt_msdk = 0x7f0a03b6;

  public static final int iv_image = 0x7f0a03bf;

  public static final int iv_image_down_top = 0x7f0a03c0;

  public static final int iv_img = 0x7f0a03c1;

  public static final int iv_lottie_praise = 0x7f0a03cb;

  public static final int iv_mask = 0x7f0a03cd;

  public static final int iv_mater_honor = 0x7f0a03cf;

  public static final int iv_one = 0x7f0a03db;

  public static final int iv_play_one = 0x7f0a03e0;

  public static final int iv_play_two = 0x7f0a03e1;

  public static final int iv_select = 0x7f0a03f0;

  public static final int iv_share = 0x7f0a03f4;

  public static final int iv_share_dialog = 0x7f0a03f5;

  public static final int iv_tag = 0x7f0a03fc;

  public static final int iv_tao_tu = 0x7f0a03fd;

  public static final int iv_two = 0x7f0a0405;

  public static final int jumpToEnd = 0x7f0a040e;

  public static final int jumpToStart = 0x7f0a040f;

  public static final int labeled = 0x7f0a0412;

  public static final int layout = 0x7f0a0414;

  public static final int layoutBase = 0x7f0a0415;

  public static final int layoutBase1 = 0x7f0a0416;

  /**
   * layoutPermissionFour to layoutPermissionTwo repeat the alphabetical pattern at 0x7f0a0418 to
   * 0x7f0a041b. The order is Four, One, Three, Two.
   */
  public static final int layoutPermissionFour = 0x7f0a0418;

  public static final int layoutPermissionOne = 0x7f0a0419;

  public static final int layoutPermissionThree = 0x7f0a041a;

  public static final int layoutPermissionTwo = 0x7f0a041b;

  public static final int layout_ad_item_feed_ad_gdt = 0x7f0a041f;

  public static final int layout_aspect_ratio = 0x7f0a0420;

  public static final int layout_bg = 0x7f0a0421;

  public static final int layout_bottom = 0x7f0a0424;

  public static final int layout_close_item_feed_ad_gdt = 0x7f0a0427;

  public static final int layout_close_item_feed_ad_tt = 0x7f0a0428;

  public static final int layout_rotate_wheel = 0x7f0a0438;

  public static final int layout_scale_wheel = 0x7f0a0439;

  public static final int layout_top = 0x7f0a043a;

  public static final int left = 0x7f0a043d;

  public static final int leftToRight = 0x7f0a043e;

  public static final int line1 = 0x7f0a0440;

  public static final int line2 = 0x7f0a0441;

  public static final int line3 = 0x7f0a0442;

  public static final int linear = 0x7f0a0443;

  public static final int link = 0x7f0a0458;

  public static final int listMode = 0x7f0a0459;

  public static final int list_item = 0x7f0a045a;

  public static final int llNetWortName = 0x7f0a046f;

  public static final int ll_logo_container_tt_msdk = 0x7f0a047c;

  public static final int load_more_load_complete_view = 0x7f0a047f;

  public static final int load_more_load_end_view = 0x7f0a0480;

  public static final int load_more_load_fail_view = 0x7f0a0481;

  public static final int load_more_loading_view = 0x7f0a0482;

  public static final int loading = 0x7f0a0483;

  public static final int loading_icon = 0x7f0a0484;

  public static final int loading_progress = 0x7f0a0485;

  public static final int loading_text = 0x7f0a0486;

  public static final int lottie_layer_name = 0x7f0a048b;

  /**
   * magicIndicator (0x7f0a053b) and magic_indicator (0x7f0a053c) are adjacent numbers under names
   * that differ only by an underscore and case.
   */
  public static final int magicIndicator = 0x7f0a053b;

  public static final int magic_indicator = 0x7f0a053c;

  /**
   * mRootView is 0x7f0a04ff, which is lower than the two fields declared just above it.
   * Declaration order is therefore not strictly numeric order. Any search over these values must
   * sort them first rather than assume they are already sorted.
   */
  public static final int mRootView = 0x7f0a04ff;

  public static final int mask = 0x7f0a053f;

  public static final int masked = 0x7f0a0540;

  public static final int material_clock_display = 0x7f0a0541;

  public static final int material_clock_face = 0x7f0a0542;

  public static final int material_clock_hand = 0x7f0a0543;

  public static final int material_clock_period_am_button = 0x7f0a0544;

  public static final int material_clock_period_pm_button = 0x7f0a0545;

  public static final int material_clock_period_toggle = 0x7f0a0546;

  public static final int material_hour_text_input = 0x7f0a0547;

  public static final int material_hour_tv = 0x7f0a0548;

  public static final int material_label = 0x7f0a0549;

  public static final int material_minute_text_input = 0x7f0a054a;

  public static final int material_minute_tv = 0x7f0a054b;

  public static final int material_textinput_timepicker = 0x7f0a054c;

  public static final int material_timepicker_cancel_button = 0x7f0a054d;

  public static final int material_timepicker_container = 0x7f0a054e;

  public static final int material_timepicker_edit_text = 0x7f0a054f;

  public static final int material_timepicker_mode_button = 0x7f0a0550;

  public static final int material_timepicker_ok_button = 0x7f0a0551;

  public static final int material_timepicker_view = 0x7f0a0552;

  public static final int material_value_index = 0x7f0a0553;

  public static final int media_actions = 0x7f0a0554;

  public static final int media_thumbnail = 0x7f0a0555;

  public static final int menu_crop = 0x7f0a0557;

  public static final int menu_loader = 0x7f0a0558;

  public static final int message = 0x7f0a0559;

  public static final int middle = 0x7f0a055a;

  public static final int min = 0x7f0a0560;

  public static final int mini = 0x7f0a0561;

  public static final int month = 0x7f0a0563;

  public static final int month_grid = 0x7f0a0564;

  public static final int month_navigation_bar = 0x7f0a0565;

  public static final int month_navigation_fragment_toggle = 0x7f0a0566;

  public static final int month_navigation_next = 0x7f0a0567;

  public static final int month_navigation_previous = 0x7f0a0568;

  public static final int month_title = 0x7f0a0569;

  public static final int motion_base = 0x7f0a056b;

  /**
   * The mtrl_ fields run without gaps from 0x7f0a056c to 0x7f0a0582. This run is 23 values in name
   * order, from mtrl_anchor_parent to mtrl_view_tag_bottom_padding.
   */
  public static final int mtrl_anchor_parent = 0x7f0a056c;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a056d;

  public static final int mtrl_calendar_days_of_week = 0x7f0a056e;

  public static final int mtrl_calendar_frame = 0x7f0a056f;

  public static final int mtrl_calendar_main_pane = 0x7f0a0570;

  public static final int mtrl_calendar_months = 0x7f0a0571;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0572;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0573;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0574;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0575;

  public static final int mtrl_child_content_container = 0x7f0a0576;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0577;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0578;

  public static final int mtrl_picker_fullscreen = 0x7f0a0579;

  public static final int mtrl_picker_header = 0x7f0a057a;

  public static final int mtrl_picker_header_selection_text = 0x7f0a057b;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a057c;

  public static final int mtrl_picker_header_toggle = 0x7f0a057d;

  public static final int mtrl_picker_text_input_date = 0x7f0a057e;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a057f;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0580;

  public static final int mtrl_picker_title_text = 0x7f0a0581;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0582;

  public static final int multiply = 0x7f0a0583;

  public static final int mv_ad_tt_msdk = 0x7f0a0584;

  public static final int mv_video_item_feed_ad_gdt = 0x7f0a0585;

  public static final int mv_video_item_feed_ad_tt = 0x7f0a0586;

  public static final int mv_video_item_feed_ad_tt_msdk = 0x7f0a0587;

  public static final int name = 0x7f0a0588;

  public static final int navigation_bar_item_icon_view = 0x7f0a0589;

  public static final int navigation_bar_item_labels_group = 0x7f0a058a;

  public static final int navigation_bar_item_large_label_view = 0x7f0a058b;

  public static final int navigation_bar_item_small_label_view = 0x7f0a058c;

  public static final int navigation_header_container = 0x7f0a058d;

  public static final int never = 0x7f0a058f;

  public static final int nine_grid = 0x7f0a0590;

  public static final int noData = 0x7f0a0597;

  public static final int none = 0x7f0a059a;

  /**
   * normal here, at 0x7f0a059b, is the lowercase partner of Normal at 0x7f0a0010. The two are
   * unrelated numbers.
   */
  public static final int normal = 0x7f0a059b;

  public static final int notification_background = 0x7f0a059c;

  public static final int notification_main_column = 0x7f0a059d;

  public static final int notification_main_column_container = 0x7f0a059e;

  public static final int nowrap = 0x7f0a059f;

  public static final int number = 0x7f0a05a0;

  public static final int off = 0x7f0a05a1;

  public static final int on = 0x7f0a05a2;

  public static final int open_header_view = 0x7f0a05a4;

  public static final int open_loading_group = 0x7f0a05a5;

  public static final int open_rl_container = 0x7f0a05a6;

  public static final int options1 = 0x7f0a05a7;

  public static final int options2 = 0x7f0a05a8;

  public static final int options3 = 0x7f0a05a9;

  public static final int optionspicker = 0x7f0a05aa;

  public static final int original = 0x7f0a05ac;

  public static final int originalLayout = 0x7f0a05ad;

  public static final int other = 0x7f0a05ae;

  public static final int outline = 0x7f0a05af;

  public static final int outmost_container = 0x7f0a05b0;

  public static final int outward = 0x7f0a05b1;

  public static final int packed = 0x7f0a05b2;

  public static final int pager = 0x7f0a05b3;

  public static final int parallax = 0x7f0a05b4;

  public static final int parent = 0x7f0a05b5;

  public static final int parentPanel = 0x7f0a05b6;

  public static final int parentRelative = 0x7f0a05b7;

  public static final int parent_matrix = 0x7f0a05b8;

  public static final int password_toggle = 0x7f0a05b9;

  public static final int path = 0x7f0a05ba;

  public static final int pathRelative = 0x7f0a05bb;

  public static final int percent = 0x7f0a05bf;

  public static final int pin = 0x7f0a05c3;

  public static final int player = 0x7f0a05c5;

  public static final int position = 0x7f0a05c8;

  public static final int postLayout = 0x7f0a05c9;

  public static final int post_status_layout = 0x7f0a05ca;

  public static final int poster = 0x7f0a05cb;

  public static final int pressed = 0x7f0a05cd;

  public static final int progress_bar = 0x7f0a05d7;

  public static final int progress_bar_parent = 0x7f0a05d8;

  public static final int progress_circular = 0x7f0a05d9;

  public static final int progress_horizontal = 0x7f0a05da;

  public static final int radio = 0x7f0a05e1;

  public static final int rainView = 0x7f0a05e3;

  public static final int range = 0x7f0a05e5;

  public static final int rectangles = 0x7f0a05f2;

  /**
   * recyclerView and recyclerview differ only in the case of one letter. They hold 0x7f0a05f5 and
   * 0x7f0a0604, fifteen apart, so the two spellings reach different numbers.
   */
  public static final int recyclerView = 0x7f0a05f5;

  public static final int recyclerview = 0x7f0a0604;

  public static final int refresh = 0x7f0a0605;

  public static final int replay_text = 0x7f0a060a;

  public static final int restart = 0x7f0a060b;

  public static final int retry_btn = 0x7f0a060c;

  public static final int retry_layout = 0x7f0a060d;

  public static final int reverse = 0x7f0a060e;

  public static final int reverseSawtooth = 0x7f0a060f;

  public static final int right = 0x7f0a0612;

  public static final int rightToLeft = 0x7f0a0613;

  public static final int right_icon = 0x7f0a0614;

  public static final int right_side = 0x7f0a0615;

  public static final int ripple = 0x7f0a0616;

  public static final int riv_img_item_feed_ad_gdt = 0x7f0a0617;

  public static final int riv_img_item_feed_ad_tt = 0x7f0a0618;

  public static final int riv_img_item_feed_ad_tt_msdk = 0x7f0a0619;

  public static final int root = 0x7f0a061f;

  public static final int rotate_scroll_wheel = 0x7f0a0622;

  public static final int rounded = 0x7f0a0623;

  public static final int row = 0x7f0a0624;

  public static final int row_index_key = 0x7f0a0625;

  public static final int row_reverse = 0x7f0a0626;

  public static final int rv = 0x7f0a0627;

  public static final int rvColor = 0x7f0a062b;

  public static final int rv_func = 0x7f0a0640;

  public static final int rv_func_admin = 0x7f0a0641;

  public static final int rv_share_way = 0x7f0a064a;

  public static final int rv_signImage = 0x7f0a064b;

  public static final int rv_topbar = 0x7f0a064f;

  public static final int save_non_transition_alpha = 0x7f0a0650;

  public static final int save_overlay_view = 0x7f0a0651;

  public static final int sawtooth = 0x7f0a0652;

  public static final int sbQQSkinSwitch = 0x7f0a0657;

  public static final int sbSkinSwitch = 0x7f0a065a;

  public static final int sbSound = 0x7f0a065b;

  public static final int sbTrans = 0x7f0a065c;

  public static final int sbWxSkinSwitch = 0x7f0a065d;

  public static final int scale = 0x7f0a065f;

  public static final int scale_scroll_wheel = 0x7f0a0660;

  public static final int screen = 0x7f0a0661;

  public static final int scrollIndicatorDown = 0x7f0a0663;

  public static final int scrollIndicatorUp = 0x7f0a0664;

  /**
   * scrollView (0x7f0a0665) and scroll_view (0x7f0a0667) are two values. scrollable follows at
   * 0x7f0a0668 and has no tie to either.
   */
  public static final int scrollView = 0x7f0a0665;

  public static final int scroll_view = 0x7f0a0667;

  public static final int scrollable = 0x7f0a0668;

  public static final int search_badge = 0x7f0a0669;

  public static final int search_bar = 0x7f0a066a;

  public static final int search_button = 0x7f0a066b;

  public static final int search_close_btn = 0x7f0a066c;

  public static final int search_edit_frame = 0x7f0a066d;

  public static final int search_go_btn = 0x7f0a066f;

  public static final int search_mag_icon = 0x7f0a0670;

  public static final int search_plate = 0x7f0a0671;

  public static final int search_src_text = 0x7f0a0672;

  public static final int search_voice_btn = 0x7f0a0674;

  public static final int second = 0x7f0a0675;

  public static final int select_dialog_listview = 0x7f0a0678;

  public static final int selected = 0x7f0a0679;

  public static final int selected_album = 0x7f0a067a;

  public static final int selection_type = 0x7f0a067b;

  public static final int shortcut = 0x7f0a0682;

  public static final int showCustom = 0x7f0a0683;

  public static final int showHome = 0x7f0a0684;

  public static final int showTitle = 0x7f0a0685;

  public static final int showWhenTouch = 0x7f0a0686;

  public static final int sin = 0x7f0a0688;

  public static final int single = 0x7f0a0689;

  public static final int size = 0x7f0a068a;

  public static final int slide = 0x7f0a068c;

  public static final int smartRefreshLayout = 0x7f0a068d;

  public static final int snackbar_action = 0x7f0a068f;

  public static final int snackbar_text = 0x7f0a0690;

  public static final int socialize_image_view = 0x7f0a0693;

  public static final int socialize_text_view = 0x7f0a0694;

  public static final int software = 0x7f0a0695;

  public static final int space = 0x7f0a0698;

  public static final int space_around = 0x7f0a069a;

  public static final int space_between = 0x7f0a069b;

  public static final int space_bottom = 0x7f0a069c;

  public static final int space_evenly = 0x7f0a069e;

  public static final int spacer = 0x7f0a06a1;

  public static final int special_effects_controller_view_tag = 0x7f0a06a2;

  public static final int spherical_gl_surface_view = 0x7f0a06a3;

  public static final int spline = 0x7f0a06a5;

  public static final int split_action_bar = 0x7f0a06a6;

  public static final int spread = 0x7f0a06a7;

  public static final int spread_inside = 0x7f0a06a8;

  public static final int square = 0x7f0a06a9;

  public static final int src_atop = 0x7f0a06aa;

  public static final int src_in = 0x7f0a06ab;

  public static final int src_over = 0x7f0a06ac;

  /**
   * The five srl_classics_ fields take 0x7f0a06ad to 0x7f0a06b1 in name order, and srl_tag
   * continues at 0x7f0a06b2.
   */
  public static final int srl_classics_arrow = 0x7f0a06ad;

  public static final int srl_classics_center = 0x7f0a06ae;

  public static final int srl_classics_progress = 0x7f0a06af;

  public static final int srl_classics_title = 0x7f0a06b0;

  public static final int srl_classics_update = 0x7f0a06b1;

  public static final int srl_tag = 0x7f0a06b2;

  public static final int standard = 0x7f0a06b3;

  public static final int starSky = 0x7f0a06b4;

  public static final int start = 0x7f0a06b5;

  public static final int startHorizontal = 0x7f0a06b6;

  public static final int startToEnd = 0x7f0a06b7;

  public static final int startVertical = 0x7f0a06b8;

  public static final int start_layout = 0x7f0a06b9;

  public static final int state_aspect_ratio = 0x7f0a06ba;

  public static final int state_rotate = 0x7f0a06bb;

  public static final int state_scale = 0x7f0a06bc;

  public static final int staticLayout = 0x7f0a06bd;

  public static final int staticPostLayout = 0x7f0a06be;

  public static final int status_bar_latest_event_content = 0x7f0a06c0;

  public static final int stop = 0x7f0a06c2;

  public static final int stretch = 0x7f0a06c3;

  public static final int stubPreView = 0x7f0a06c4;

  public static final int submenuarrow = 0x7f0a06c5;

  public static final int submit_area = 0x7f0a06c6;

  /**
   * surfaceView (0x7f0a06c7), surface_container (0x7f0a06c8) and surface_view (0x7f0a06c9) are
   * three separate values. The two view spellings are split by the container entry that sorts
   * between them.
   */
  public static final int surfaceView = 0x7f0a06c7;

  public static final int surface_container = 0x7f0a06c8;

  public static final int surface_view = 0x7f0a06c9;

  public static final int swichQQ = 0x7f0a06cb;

  public static final int swichWx = 0x7f0a06cc;

  public static final int switchApp = 0x7f0a06ce;

  public static final int tabMode = 0x7f0a06d1;

  /**
   * The thirteen tag_ fields form one run, 0x7f0a06da to 0x7f0a06e6, in text order of their names.
   */
  public static final int tag_accessibility_actions = 0x7f0a06da;

  public static final int tag_accessibility_clickable_spans = 0x7f0a06db;

  public static final int tag_accessibility_heading = 0x7f0a06dc;

  public static final int tag_accessibility_pane_title = 0x7f0a06dd;

  public static final int tag_on_apply_window_listener = 0x7f0a06de;

  public static final int tag_on_receive_content_listener = 0x7f0a06df;

  public static final int tag_on_receive_content_mime_types = 0x7f0a06e0;

  public static final int tag_screen_reader_focusable = 0x7f0a06e1;

  public static final int tag_state_description = 0x7f0a06e2;

  public static final int tag_transition_group = 0x7f0a06e3;

  public static final int tag_unhandled_key_event_manager = 0x7f0a06e4;

  public static final int tag_unhandled_key_listeners = 0x7f0a06e5;

  public static final int tag_window_insets_animation_callback = 0x7f0a06e6;

  public static final int test_checkbox_android_button_tint = 0x7f0a06ed;

  public static final int test_checkbox_app_button_tint = 0x7f0a06ee;

  public static final int test_radiobutton_android_button_tint = 0x7f0a06ef;

  public static final int test_radiobutton_app_button_tint = 0x7f0a06f0;

  public static final int text = 0x7f0a06f1;

  public static final int text2 = 0x7f0a06f3;

  public static final int textSpacerNoButtons = 0x7f0a06f6;

  public static final int textSpacerNoTitle = 0x7f0a06f7;

  public static final int text_input_end_icon = 0x7f0a06fa;

  public static final int text_input_error_icon = 0x7f0a06fb;

  public static final int text_input_start_icon = 0x7f0a06fc;

  public static final int text_view_crop = 0x7f0a06fd;

  public static final int text_view_rotate = 0x7f0a06fe;

  public static final int text_view_scale = 0x7f0a06ff;

  public static final int textinput_counter = 0x7f0a0700;

  public static final int textinput_error = 0x7f0a0701;

  public static final int textinput_helper_text = 0x7f0a0702;

  public static final int textinput_placeholder = 0x7f0a0703;

  public static final int textinput_prefix_text = 0x7f0a0704;

  public static final int textinput_suffix_text = 0x7f0a0705;

  public static final int texture_view = 0x7f0a0706;

  public static final int time = 0x7f0a0707;

  public static final int timepicker = 0x7f0a0708;

  public static final int title = 0x7f0a070a;

  public static final int titleDividerNoCustom = 0x7f0a070d;

  public static final int title_container = 0x7f0a0710;

  public static final int title_template = 0x7f0a0712;

  public static final int tool_content = 0x7f0a0715;

  public static final int tool_head = 0x7f0a0716;

  public static final int tool_use = 0x7f0a0717;

  public static final int toolbar = 0x7f0a0718;

  public static final int toolbar_title = 0x7f0a071a;

  public static final int top = 0x7f0a071b;

  public static final int topPanel = 0x7f0a071d;

  public static final int top_toolbar = 0x7f0a0720;

  public static final int total = 0x7f0a0721;

  public static final int touch_outside = 0x7f0a0722;

  public static final int transition_current_scene = 0x7f0a0725;

  public static final int transition_layout_save = 0x7f0a0726;

  public static final int transition_position = 0x7f0a0727;

  public static final int transition_scene_layoutid_cache = 0x7f0a0728;

  public static final int transition_transform = 0x7f0a0729;

  public static final int triangle = 0x7f0a072a;

  /**
   * tv1 to tv4 take 0x7f0a072c to 0x7f0a072f in step, because single-digit suffixes sort
   * numerically as text. This would stop holding after tv9, as the accessibility_custom_action_
   * block shows.
   */
  public static final int tv1 = 0x7f0a072c;

  public static final int tv2 = 0x7f0a072d;

  public static final int tv3 = 0x7f0a072e;

  public static final int tv4 = 0x7f0a072f;

  public static final int tvAlpha = 0x7f0a0744;

  public static final int tvBaseTitle = 0x7f0a074e;

  public static final int tvCommentNumber = 0x7f0a0772;

  public static final int tvComplete = 0x7f0a0774;

  public static final int tvContent = 0x7f0a077d;

  public static final int tvCourse = 0x7f0a0788;

  public static final int tvDes = 0x7f0a0798;

  public static final int tvLabel = 0x7f0a07d9;

  public static final int tvName = 0x7f0a0800;

  public static final int tvOpenPermission = 0x7f0a0817;

  /**
   * tvOpenPermission (0x7f0a0817) comes just before its four suffixed forms, because a shorter
   * name sorts before its extensions. Four, One, Three and Two then follow at 0x7f0a0818 to
   * 0x7f0a081b.
   */
  public static final int tvOpenPermissionFour = 0x7f0a0818;

  public static final int tvOpenPermissionOne = 0x7f0a0819;

  public static final int tvOpenPermissionThree = 0x7f0a081a;

  public static final int tvOpenPermissionTwo = 0x7f0a081b;

  /**
   * tvPermissionName and, after it, tvPermissionTip each repeat the Four, One, Three, Two order.
   * They cover the consecutive values 0x7f0a0822 to 0x7f0a0829, eight in total.
   */
  public static final int tvPermissionNameFour = 0x7f0a0822;

  public static final int tvPermissionNameOne = 0x7f0a0823;

  public static final int tvPermissionNameThree = 0x7f0a0824;

  public static final int tvPermissionNameTwo = 0x7f0a0825;

  public static final int tvPermissionTipFour = 0x7f0a0826;

  public static final int tvPermissionTipOne = 0x7f0a0827;

  public static final int tvPermissionTipThree = 0x7f0a0828;

  public static final int tvPermissionTipTwo = 0x7f0a0829;

  public static final int tvPraiseNumber = 0x7f0a082f;

  public static final int tvQQSkinSwitch = 0x7f0a083d;

  public static final int tvSetEffect = 0x7f0a0868;

  public static final int tvSetQqSkin = 0x7f0a086b;

  public static final int tvSetSkinSwitch = 0x7f0a086c;

  public static final int tvSetWxSkin = 0x7f0a0870;

  public static final int tvSetting = 0x7f0a0871;

  public static final int tvSkinSwitch = 0x7f0a0879;

  public static final int tvSound = 0x7f0a087b;

  public static final int tvSure = 0x7f0a0886;

  public static final int tvTip = 0x7f0a0895;

  public static final int tvTipTitle = 0x7f0a0899;

  public static final int tvTips = 0x7f0a089b;

  /**
   * tvTitle (0x7f0a08a0), tv_title (0x7f0a09de), title (0x7f0a070a), head_title (0x7f0a0266) and
   * header_title (0x7f0a0268) are five separate values.
   */
  public static final int tvTitle = 0x7f0a08a0;

  public static final int tvTrans = 0x7f0a08ad;

  public static final int tvWxSkinSwitch = 0x7f0a08c2;

  /**
   * The tv_ad_ and tv_ad_title_ triplets each use three consecutive values, 0x7f0a08c9 to
   * 0x7f0a08cb and 0x7f0a08cc to 0x7f0a08ce. The members of a triplet are not interchangeable.
   */
  public static final int tv_ad_item_feed_ad_gdt = 0x7f0a08c9;

  public static final int tv_ad_item_feed_ad_tt = 0x7f0a08ca;

  public static final int tv_ad_item_feed_ad_tt_msdk = 0x7f0a08cb;

  public static final int tv_ad_title_item_feed_ad_gdt = 0x7f0a08cc;

  public static final int tv_ad_title_item_feed_ad_tt = 0x7f0a08cd;

  public static final int tv_ad_title_item_feed_ad_tt_msdk = 0x7f0a08ce;

  public static final int tv_ad_type = 0x7f0a08cf;

  public static final int tv_appeal = 0x7f0a08d6;

  public static final int tv_brightness = 0x7f0a08df;

  public static final int tv_buy_vip_item_feed_ad = 0x7f0a08e2;

  public static final int tv_buy_vip_item_feed_ad_msdk = 0x7f0a08e3;

  public static final int tv_cancel = 0x7f0a08e5;

  public static final int tv_cancel_btn = 0x7f0a08e6;

  public static final int tv_choose_camera = 0x7f0a08ea;

  public static final int tv_choose_pic = 0x7f0a08eb;

  public static final int tv_close_item_feed_ad = 0x7f0a08f9;

  public static final int tv_close_item_feed_ad_msdk = 0x7f0a08fa;

  public static final int tv_confirm = 0x7f0a0905;

  public static final int tv_content = 0x7f0a0907;

  public static final int tv_current = 0x7f0a0911;

  public static final int tv_delete = 0x7f0a091c;

  public static final int tv_desc = 0x7f0a091e;

  public static final int tv_desc_item_feed_ad_gdt = 0x7f0a0920;

  public static final int tv_desc_item_feed_ad_tt = 0x7f0a0921;

  public static final int tv_desc_item_feed_ad_tt_msdk = 0x7f0a0922;

  public static final int tv_duration = 0x7f0a0928;

  public static final int tv_empty_text = 0x7f0a0935;

  public static final int tv_error_text = 0x7f0a0938;

  public static final int tv_goto_item_feed_ad_gdt = 0x7f0a0945;

  public static final int tv_goto_item_feed_ad_tt = 0x7f0a0946;

  public static final int tv_goto_item_feed_ad_tt_msdk = 0x7f0a0947;

  public static final int tv_name = 0x7f0a0973;

  public static final int tv_nodata_notice = 0x7f0a097d;

  public static final int tv_prompt = 0x7f0a09a2;

  public static final int tv_share_dialog = 0x7f0a09c4;

  public static final int tv_share_title = 0x7f0a09c7;

  public static final int tv_sign = 0x7f0a09cb;

  public static final int tv_text = 0x7f0a09d9;

  public static final int tv_tips = 0x7f0a09dd;

  public static final int tv_title = 0x7f0a09de;

  public static final int tv_update = 0x7f0a09e7;

  public static final int tv_volume = 0x7f0a09f3;

  /**
   * The ucrop fields take 0x7f0a09fd to 0x7f0a09ff. The fourteen umeng_ fields then continue
   * without a gap from 0x7f0a0a00 to 0x7f0a0a0d.
   */
  public static final int ucrop = 0x7f0a09fd;

  public static final int ucrop_frame = 0x7f0a09fe;

  public static final int ucrop_photobox = 0x7f0a09ff;

  public static final int umeng_back = 0x7f0a0a00;

  public static final int umeng_del = 0x7f0a0a01;

  public static final int umeng_image_edge = 0x7f0a0a02;

  public static final int umeng_share_btn = 0x7f0a0a03;

  public static final int umeng_share_icon = 0x7f0a0a04;

  public static final int umeng_socialize_follow = 0x7f0a0a05;

  public static final int umeng_socialize_follow_check = 0x7f0a0a06;

  public static final int umeng_socialize_share_bottom_area = 0x7f0a0a07;

  public static final int umeng_socialize_share_edittext = 0x7f0a0a08;

  public static final int umeng_socialize_share_titlebar = 0x7f0a0a09;

  public static final int umeng_socialize_share_word_num = 0x7f0a0a0a;

  public static final int umeng_socialize_titlebar = 0x7f0a0a0b;

  public static final int umeng_title = 0x7f0a0a0c;

  public static final int umeng_web_title = 0x7f0a0a0d;

  public static final int unchecked = 0x7f0a0a0e;

  public static final int uniform = 0x7f0a0a0f;

  public static final int unlabeled = 0x7f0a0a10;

  public static final int up = 0x7f0a0a11;

  public static final int useLogo = 0x7f0a0a12;

  /**
   * The four utv...IconView fields, Bottom, Left, Right and Top, take 0x7f0a0a15 to 0x7f0a0a18 in
   * alphabetical order, not in any layout order.
   */
  public static final int utvBottomIconView = 0x7f0a0a15;

  public static final int utvLeftIconView = 0x7f0a0a16;

  public static final int utvRightIconView = 0x7f0a0a17;

  public static final int utvTopIconView = 0x7f0a0a18;

  public static final int vCLEmpty = 0x7f0a0a1b;

  public static final int vCLError = 0x7f0a0a1c;

  public static final int vertical = 0x7f0a0a1f;

  public static final int videoPlayer = 0x7f0a0a22;

  public static final int video_current_time = 0x7f0a0a23;

  public static final int video_decoder_gl_surface_view = 0x7f0a0a24;

  public static final int video_duration = 0x7f0a0a25;

  public static final int video_item = 0x7f0a0a26;

  public static final int video_play_button = 0x7f0a0a27;

  public static final int video_quality_wrapper_area = 0x7f0a0a29;

  public static final int view = 0x7f0a0a2a;

  public static final int viewOption = 0x7f0a0a4f;

  public static final int viewQQSkinDivider = 0x7f0a0a55;

  public static final int viewSkinDivider = 0x7f0a0a5c;

  public static final int viewTransSkinDivider = 0x7f0a0a64;

  public static final int viewWxSkinDivider = 0x7f0a0a66;

  public static final int view_offset_helper = 0x7f0a0a7a;

  public static final int view_overlay = 0x7f0a0a7b;

  public static final int view_title_divider = 0x7f0a0a84;

  public static final int view_tree_lifecycle_owner = 0x7f0a0a87;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0a88;

  public static final int view_tree_view_model_store_owner = 0x7f0a0a89;

  public static final int visible = 0x7f0a0a8c;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0a8d;

  public static final int volume_image_tip = 0x7f0a0a8f;

  public static final int volume_progressbar = 0x7f0a0a90;

  public static final int vp2 = 0x7f0a0a91;

  /**
   * webView (0x7f0a0a93) and webview (0x7f0a0a96) are again case-only twins with different
   * numbers. web_progress_bar sits between them at 0x7f0a0a95.
   */
  public static final int webView = 0x7f0a0a93;

  public static final int web_progress_bar = 0x7f0a0a95;

  public static final int webview = 0x7f0a0a96;

  public static final int when_playing = 0x7f0a0a98;

  public static final int withText = 0x7f0a0a9a;

  public static final int withinBounds = 0x7f0a0a9b;

  public static final int wrap = 0x7f0a0a9c;

  public static final int wrap_content = 0x7f0a0a9d;

  public static final int wrap_reverse = 0x7f0a0a9e;

  public static final int wrapper_controls = 0x7f0a0a9f;

  public static final int wrapper_reset_rotate = 0x7f0a0aa0;

  public static final int wrapper_rotate_by_angle = 0x7f0a0aa1;

  public static final int wrapper_states = 0x7f0a0aa2;

  public static final int year = 0x7f0a0aa3;

  public static final int zero_corner_chip = 0x7f0a0aa4;

  /**
   * zoom holds the largest value in the class, 0x7f0a0aa5. Any literal added above it keeps the
   * upper half 0x7f0a only while its lower half stays at or below 0xffff. Past that, the next
   * value would be 0x7f0b0000.
   */
  public static final int zoom = 0x7f0a0aa5;
}
