/*
 * Maps each named identifier to one int constant, so other code can name an identifier such as
 * toolbar or exo_play rather than write its raw number. It holds no logic: every member is a
 * public static final int with a literal value, plus a private constructor, so nothing is
 * computed, shared or changed at run time and calls need no order. Fields are listed in
 * character-code order of their names: names starting with a capital come first, then digits sort
 * before capitals, capitals before the underscore, and the underscore before lowercase letters.
 * Values climb strictly in that same order, from 2131361793 for BOTTOM_END to 2131364517 for zoom,
 * so no two of the 1042 fields share a value.
 */
package splash.main;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so every use is a static read such as R$id.title. Its 1042 fields span 2724
 * between the lowest and highest value, so most values inside that span belong to no field, and a
 * number found at run time may match none of these constants.
 */
public final class R$id {
  /**
   * Each field is a constant variable, so the compiler copies its literal into every class that
   * names it; changing 2131361793 here without recompiling those classes leaves them with the old
   * number. The same property lets these fields serve as switch case labels, and because all
   * values differ, two of them can never collide as labels in one switch.
   */
  public static final int BOTTOM_END = 2131361793;

  /**
   * BOTTOM_START is BOTTOM_END plus one only because no other name sorts between them; across the
   * file, adjacent fields differ by one or more, so the next field's value cannot be found by
   * adding one to a known value.
   */
  public static final int BOTTOM_START = 2131361794;

  /**
   * The four BaseQuickAdapter_ fields take 2131361795 to 2131361798 and sort after BOTTOM_START
   * because the capital O comes before the lowercase a in character-code order, not because of any
   * grouping by prefix.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361795;

  public static final int BaseQuickAdapter_dragging_support = 2131361796;

  public static final int BaseQuickAdapter_swiping_support = 2131361797;

  public static final int BaseQuickAdapter_viewholder_support = 2131361798;

  /**
   * FillInner (2131361801) and FillInnerArc (2131361802) sort by their shared prefix, the shorter
   * name first; the value two below FillInner, 2131361799, belongs to no field here.
   */
  public static final int FillInner = 2131361801;

  public static final int FillInnerArc = 2131361802;

  public static final int FixedBehind = 2131361803;

  public static final int FixedFront = 2131361804;

  public static final int MatchLayout = 2131361806;

  /**
   * NO_DEBUG is 2131361807 and Normal 2131361808, but SHOW_ALL after them is 2131361810, so the
   * step between neighbours here is two; code must not assume a fixed step when it walks from one
   * field to the next.
   */
  public static final int NO_DEBUG = 2131361807;

  /**
   * Normal differs from normal, 2131363227 further down, only in the case of its first letter; a
   * lookup by name has to match case exactly, or it reaches the other value.
   */
  public static final int Normal = 2131361808;

  public static final int SHOW_ALL = 2131361810;

  public static final int SHOW_PATH = 2131361811;

  public static final int SHOW_PROGRESS = 2131361812;

  /**
   * Scale has a lowercase twin, scale, at 2131363423; like Normal and normal, the pair share a
   * spelling apart from the capital but are separate values that cannot stand in for each other.
   */
  public static final int Scale = 2131361814;

  public static final int TOP_END = 2131361815;

  public static final int TOP_START = 2131361816;

  public static final int Translate = 2131361817;

  /**
   * accelerate is the first name starting in lowercase, and its 2131361818 is exactly one above
   * Translate's 2131361817, so the climb in value runs straight across the boundary between
   * capitalised and lowercase names.
   */
  public static final int accelerate = 2131361818;

  public static final int accessibility_action_clickable_span = 2131361819;

  /**
   * The accessibility_custom_action_ series covers suffixes 0 to 31 but is ordered as text, not by
   * number: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. Adding n to this field's value
   * therefore gives the wrong field, for example 2131361820 + 2 is 2131361822, which is
   * accessibility_custom_action_10 rather than _2.
   */
  public static final int accessibility_custom_action_0 = 2131361820;

  public static final int accessibility_custom_action_1 = 2131361821;

  public static final int accessibility_custom_action_10 = 2131361822;

  public static final int accessibility_custom_action_11 = 2131361823;

  public static final int accessibility_custom_action_12 = 2131361824;

  public static final int accessibility_custom_action_13 = 2131361825;

  public static final int accessibility_custom_action_14 = 2131361826;

  public static final int accessibility_custom_action_15 = 2131361827;

  public static final int accessibility_custom_action_16 = 2131361828;

  public static final int accessibility_custom_action_17 = 2131361829;

  public static final int accessibility_custom_action_18 = 2131361830;

  public static final int accessibility_custom_action_19 = 2131361831;

  /**
   * accessibility_custom_action_2 is 2131361832, one above accessibility_custom_action_19 at
   * 2131361831, because the text 2 sorts after 19; code that needs the action for index n has to
   * choose the field by name or from an explicit table.
   */
  public static final int accessibility_custom_action_2 = 2131361832;

  public static final int accessibility_custom_action_20 = 2131361833;

  public static final int accessibility_custom_action_21 = 2131361834;

  public static final int accessibility_custom_action_22 = 2131361835;

  public static final int accessibility_custom_action_23 = 2131361836;

  public static final int accessibility_custom_action_24 = 2131361837;

  public static final int accessibility_custom_action_25 = 2131361838;

  public static final int accessibility_custom_action_26 = 2131361839;

  public static final int accessibility_custom_action_27 = 2131361840;

  public static final int accessibility_custom_action_28 = 2131361841;

  public static final int accessibility_custom_action_29 = 2131361842;

  public static final int accessibility_custom_action_3 = 2131361843;

  public static final int accessibility_custom_action_30 = 2131361844;

  public static final int accessibility_custom_action_31 = 2131361845;

  public static final int accessibility_custom_action_4 = 2131361846;

  public static final int accessibility_custom_action_5 = 2131361847;

  public static final int accessibility_custom_action_6 = 2131361848;

  public static final int accessibility_custom_action_7 = 2131361849;

  public static final int accessibility_custom_action_8 = 2131361850;

  /**
   * accessibility_custom_action_9 closes the series at 2131361851, so its 32 fields fill every
   * value from 2131361820 to 2131361851 without a gap; the next field, act_content, jumps to
   * 2131361853.
   */
  public static final int accessibility_custom_action_9 = 2131361851;

  public static final int act_content = 2131361853;

  public static final int act_head = 2131361854;

  public static final int action0 = 2131361855;

  /**
   * action_bar and the six action_bar_ names after it take the unbroken run 2131361856 to
   * 2131361862; action_bar_root is a different value from root (2131363359), mainRoot, mRootView,
   * constraintRoot and constraint_root.
   */
  public static final int action_bar = 2131361856;

  public static final int action_bar_activity_content = 2131361857;

  public static final int action_bar_container = 2131361858;

  public static final int action_bar_root = 2131361859;

  public static final int action_bar_spinner = 2131361860;

  public static final int action_bar_subtitle = 2131361861;

  public static final int action_bar_title = 2131361862;

  public static final int action_container = 2131361863;

  public static final int action_context_bar = 2131361864;

  public static final int action_divider = 2131361865;

  public static final int action_image = 2131361866;

  public static final int action_menu_divider = 2131361867;

  public static final int action_menu_presenter = 2131361868;

  public static final int action_mode_bar = 2131361869;

  public static final int action_mode_bar_stub = 2131361870;

  public static final int action_mode_close_button = 2131361871;

  public static final int action_text = 2131361872;

  public static final int actions = 2131361873;

  public static final int activity_chooser_view_content = 2131361874;

  /**
   * adRootView (2131361875) sorts before ad_layout_item_feed_ad_gdt because the capital R precedes
   * the underscore, a reminder that camel-case and underscore spellings of a prefix land in
   * separate places in the list.
   */
  public static final int adRootView = 2131361875;

  /**
   * The _gdt, _tt and _tt_msdk suffixes recur on many names below, always in that order. In every
   * trio where all three appear, the values are consecutive, here 2131361876 to 2131361878, yet
   * each is its own value, so code choosing among them must pick the field rather than add an
   * offset.
   */
  public static final int ad_layout_item_feed_ad_gdt = 2131361876;

  public static final int ad_layout_item_feed_ad_tt = 2131361877;

  public static final int ad_layout_item_feed_ad_tt_msdk = 2131361878;

  public static final int add = 2131361879;

  public static final int album_content = 2131361882;

  public static final int album_cover = 2131361883;

  public static final int album_head = 2131361884;

  public static final int album_look = 2131361885;

  public static final int album_media_count = 2131361886;

  public static final int album_name = 2131361887;

  public static final int alertTitle = 2131361888;

  public static final int aligned = 2131361889;

  /**
   * always, alwaysHide, alwaysShow and alwaysShowAfterTouch sit at 2131361892 to 2131361895, with
   * the bare name first because a name that is a prefix of another sorts ahead of it; a prefix
   * match on always would collect all four.
   */
  public static final int always = 2131361892;

  public static final int alwaysHide = 2131361893;

  public static final int alwaysShow = 2131361894;

  public static final int alwaysShowAfterTouch = 2131361895;

  public static final int animateToEnd = 2131361896;

  public static final int animateToStart = 2131361897;

  public static final int animation_view = 2131361900;

  public static final int animation_view_lottie = 2131361901;

  public static final int arc = 2131361906;

  public static final int asConfigured = 2131361907;

  public static final int async = 2131361908;

  public static final int auto = 2131361911;

  public static final int autoComplete = 2131361912;

  public static final int autoCompleteToEnd = 2131361913;

  public static final int autoCompleteToStart = 2131361914;

  public static final int autodispose_view_tag = 2131361915;

  public static final int automatic = 2131361916;

  public static final int back = 2131361918;

  public static final int back_tiny = 2131361919;

  public static final int bannerContainer = 2131361921;

  public static final int barrier = 2131361923;

  public static final int barrierTop = 2131361924;

  public static final int baseline = 2131361928;

  public static final int battery_level = 2131361929;

  public static final int battery_time_layout = 2131361930;

  public static final int beginning = 2131361932;

  public static final int bg = 2131361933;

  public static final int blocking = 2131361951;

  public static final int bottom = 2131361952;

  public static final int bottomView = 2131361953;

  public static final int bottom_progress = 2131361954;

  public static final int bottom_seek_progress = 2131361955;

  public static final int bottom_toolbar = 2131361956;

  public static final int bounce = 2131361957;

  public static final int brightness_progressbar = 2131361960;

  /**
   * btnCancel (2131361961) is one of many cancel-named values: btn_cancel, cancel, cancel_action,
   * cancel_button, iv_cancel, tvCancel, tv_cancel and tv_cancel_btn are all different, so the name
   * used where a view is declared and the name used where it is read must be the same spelling.
   */
  public static final int btnCancel = 2131361961;

  public static final int btnKnow = 2131361963;

  public static final int btnSubmit = 2131361964;

  public static final int btn_agree = 2131361965;

  public static final int btn_cancel = 2131361966;

  public static final int btn_disagree = 2131361968;

  /**
   * btn_first and btn_second are 2131361970 and 2131361973, with btn_ok and btn_reload between
   * them, so a pair that looks numbered is not adjacent in value when other names sort between its
   * members.
   */
  public static final int btn_first = 2131361970;

  public static final int btn_ok = 2131361971;

  public static final int btn_reload = 2131361972;

  public static final int btn_second = 2131361973;

  public static final int buttonPanel = 2131361979;

  public static final int button_apply = 2131361980;

  public static final int button_back = 2131361981;

  public static final int button_preview = 2131361982;

  public static final int cancel = 2131361988;

  public static final int cancel_action = 2131361989;

  public static final int cancel_button = 2131361990;

  public static final int card = 2131361991;

  public static final int center = 2131361996;

  public static final int chain = 2131362000;

  public static final int check_view = 2131362004;

  public static final int checkbox = 2131362005;

  public static final int checked = 2131362006;

  public static final int chip = 2131362007;

  /**
   * chip is 2131362007 and chip1 to chip3 follow at 2131362008 to 2131362010, then chip_group at
   * 2131362011; chip1 + 1 equals chip2 here only because digits sort before the underscore and no
   * other name falls between.
   */
  public static final int chip1 = 2131362008;

  public static final int chip2 = 2131362009;

  public static final int chip3 = 2131362010;

  public static final int chip_group = 2131362011;

  public static final int chronometer = 2131362012;

  public static final int circle_center = 2131362015;

  public static final int cl = 2131362016;

  public static final int clAlbum = 2131362018;

  public static final int clCustomTag = 2131362021;

  public static final int clSelectCircle = 2131362024;

  public static final int clarity = 2131362027;

  public static final int clear_text = 2131362028;

  public static final int clockwise = 2131362032;

  public static final int collapseActionView = 2131362034;

  public static final int column = 2131362038;

  public static final int column_reverse = 2131362039;

  public static final int confirm_button = 2131362043;

  /**
   * The camel-case constraint names, such as constraintRoot at 2131362053, all sort before the
   * underscore ones, such as constraint_root at 2131362063, because capitals precede the
   * underscore; the two root names are different values.
   */
  public static final int constraintBindBottom = 2131362046;

  public static final int constraintRenewBottom = 2131362051;

  public static final int constraintRoot = 2131362053;

  public static final int constraintVideo = 2131362057;

  public static final int constraint_bg = 2131362058;

  public static final int constraint_circle = 2131362059;

  public static final int constraint_root = 2131362063;

  public static final int container = 2131362066;

  public static final int content = 2131362067;

  public static final int contentPanel = 2131362068;

  public static final int content_container = 2131362069;

  public static final int contiguous = 2131362070;

  public static final int controls_shadow = 2131362071;

  public static final int controls_wrapper = 2131362072;

  public static final int coordinator = 2131362073;

  public static final int cos = 2131362074;

  public static final int counterclockwise = 2131362075;

  public static final int current = 2131362077;

  public static final int custom = 2131362079;

  public static final int customPanel = 2131362080;

  public static final int cut = 2131362082;

  public static final int dashLine = 2131362083;

  public static final int date_picker_actions = 2131362084;

  public static final int day = 2131362085;

  public static final int decelerate = 2131362086;

  public static final int decelerateAndComplete = 2131362087;

  public static final int decor_content_parent = 2131362088;

  public static final int default_activity_button = 2131362089;

  public static final int deltaRelative = 2131362092;

  public static final int design_bottom_sheet = 2131362094;

  public static final int design_menu_item_action_area = 2131362095;

  public static final int design_menu_item_action_area_stub = 2131362096;

  public static final int design_menu_item_text = 2131362097;

  public static final int design_navigation_view = 2131362098;

  public static final int detail_tv = 2131362099;

  public static final int dialog_button = 2131362101;

  public static final int disableHome = 2131362104;

  public static final int disjoint = 2131362107;

  /**
   * divider, dividerAdmin and dividerFunc take 2131362108, 2131362110 and 2131362111, while
   * group_divider, viewDivider, view_divider and view_title_divider are separate values elsewhere,
   * so each divider name resolves to exactly one number.
   */
  public static final int divider = 2131362108;

  public static final int dividerAdmin = 2131362110;

  public static final int dividerFunc = 2131362111;

  /**
   * The six drag fields run from 2131362119 to 2131362124 in the text order Down, End, Left,
   * Right, Start, Up, so their values carry no spatial meaning and a range test on them does not
   * select, say, only vertical directions.
   */
  public static final int dragDown = 2131362119;

  public static final int dragEnd = 2131362120;

  public static final int dragLeft = 2131362121;

  public static final int dragRight = 2131362122;

  public static final int dragStart = 2131362123;

  public static final int dragUp = 2131362124;

  public static final int dropdown_menu = 2131362125;

  public static final int duration_image_tip = 2131362126;

  public static final int duration_progressbar = 2131362127;

  /**
   * easeIn, easeInOut and easeOut are consecutive, 2131362128 to 2131362130; easeIn precedes
   * easeInOut because it is a prefix of it.
   */
  public static final int easeIn = 2131362128;

  public static final int easeInOut = 2131362129;

  public static final int easeOut = 2131362130;

  public static final int editInputContent = 2131362131;

  /**
   * editTitle (2131362132) and edit_title (2131362135) differ only by camel case versus
   * underscore, with edit_imageView and edit_query between them; neither may replace the other.
   */
  public static final int editTitle = 2131362132;

  public static final int edit_imageView = 2131362133;

  public static final int edit_query = 2131362134;

  public static final int edit_title = 2131362135;

  public static final int edt = 2131362136;

  public static final int elastic = 2131362142;

  public static final int emptyImageView = 2131362144;

  public static final int empty_view = 2131362148;

  public static final int empty_view_content = 2131362149;

  /**
   * end (2131362150) and endToStart (2131362151) are paired with start (2131363509) and startToEnd
   * (2131363511) further down; the four are distinct and ordered by name, not by meaning.
   */
  public static final int end = 2131362150;

  public static final int endToStart = 2131362151;

  public static final int end_padder = 2131362152;

  public static final int errorImageView = 2131362155;

  public static final int etSearch = 2131362165;

  public static final int etSearchCircle = 2131362166;

  public static final int et_title_top = 2131362180;

  /**
   * The exo_ block runs unbroken from exo_ad_overlay at 2131362182 to exo_vr at 2131362228, 47
   * fields on 47 consecutive values, so every value in that range belongs to exactly one exo_
   * field and none lies outside it.
   */
  public static final int exo_ad_overlay = 2131362182;

  public static final int exo_artwork = 2131362183;

  public static final int exo_basic_controls = 2131362184;

  public static final int exo_bottom_bar = 2131362185;

  public static final int exo_buffering = 2131362186;

  public static final int exo_center_view = 2131362187;

  public static final int exo_center_view_background = 2131362188;

  public static final int exo_check = 2131362189;

  public static final int exo_content_frame = 2131362190;

  public static final int exo_controller = 2131362191;

  public static final int exo_controller_placeholder = 2131362192;

  public static final int exo_duration = 2131362193;

  public static final int exo_embedded_transport_controls = 2131362194;

  public static final int exo_error_message = 2131362195;

  public static final int exo_extra_controls = 2131362196;

  public static final int exo_extra_controls_scroll_view = 2131362197;

  public static final int exo_ffwd = 2131362198;

  public static final int exo_ffwd_with_amount = 2131362199;

  public static final int exo_fullscreen = 2131362200;

  public static final int exo_icon = 2131362201;

  public static final int exo_main_text = 2131362202;

  public static final int exo_minimal_controls = 2131362203;

  public static final int exo_next = 2131362204;

  public static final int exo_overflow_hide = 2131362205;

  public static final int exo_overflow_show = 2131362206;

  public static final int exo_overlay = 2131362207;

  /**
   * exo_pause, exo_play and exo_play_pause are three separate values, 2131362208 to 2131362210;
   * the combined name equals neither single one.
   */
  public static final int exo_pause = 2131362208;

  public static final int exo_play = 2131362209;

  public static final int exo_play_pause = 2131362210;

  public static final int exo_position = 2131362211;

  public static final int exo_prev = 2131362212;

  public static final int exo_progress = 2131362213;

  public static final int exo_progress_placeholder = 2131362214;

  public static final int exo_repeat_toggle = 2131362215;

  public static final int exo_rew = 2131362216;

  public static final int exo_rew_with_amount = 2131362217;

  public static final int exo_settings = 2131362218;

  public static final int exo_settings_listview = 2131362219;

  public static final int exo_shuffle = 2131362220;

  public static final int exo_shutter = 2131362221;

  public static final int exo_sub_text = 2131362222;

  /**
   * exo_subtitle (2131362223) and exo_subtitles (2131362224) differ by one letter and one value;
   * the singular sorts first because it is a prefix of the plural.
   */
  public static final int exo_subtitle = 2131362223;

  public static final int exo_subtitles = 2131362224;

  public static final int exo_text = 2131362225;

  public static final int exo_time = 2131362226;

  public static final int exo_track_selection_view = 2131362227;

  public static final int exo_vr = 2131362228;

  public static final int expand_activities_button = 2131362229;

  public static final int expanded_menu = 2131362230;

  public static final int fade = 2131362232;

  public static final int fill = 2131362235;

  public static final int filled = 2131362241;

  public static final int fit = 2131362242;

  public static final int fixed = 2131362247;

  public static final int fixed_height = 2131362248;

  public static final int fixed_width = 2131362249;

  /**
   * flContent (2131362250) and fl_content (2131362259) are distinct, as are the camel-case fl
   * names and the underscore ones, which all sort after them.
   */
  public static final int flContent = 2131362250;

  public static final int flSelectCover = 2131362255;

  public static final int flTag = 2131362256;

  public static final int flTagsSelected = 2131362257;

  public static final int fl_content = 2131362259;

  public static final int fl_feed_express = 2131362260;

  /**
   * fl_tt_item_feed_ad_tt and its _msdk partner are 2131362261 and 2131362262, a pair rather than
   * a full trio.
   */
  public static final int fl_tt_item_feed_ad_tt = 2131362261;

  public static final int fl_tt_item_feed_ad_tt_msdk = 2131362262;

  public static final int flex_end = 2131362264;

  public static final int flex_start = 2131362265;

  public static final int flip = 2131362266;

  public static final int floating = 2131362268;

  public static final int follw = 2131362272;

  public static final int forever = 2131362273;

  public static final int fragment_container_view_tag = 2131362277;

  public static final int fullscreen = 2131362279;

  public static final int ghost_view = 2131362295;

  public static final int ghost_view_holder = 2131362296;

  public static final int gif = 2131362297;

  /**
   * The gl_h_ suffixes sort as text, so gl_h_100 (2131362300) comes straight after gl_h_0
   * (2131362299) and before gl_h_35 (2131362303), and gl_h_8 (2131362307) after gl_h_62; gaps
   * between them mean the suffix cannot be converted into a value.
   */
  public static final int gl_h_0 = 2131362299;

  public static final int gl_h_100 = 2131362300;

  public static final int gl_h_35 = 2131362303;

  public static final int gl_h_62 = 2131362306;

  public static final int gl_h_8 = 2131362307;

  public static final int gl_h_88 = 2131362308;

  /**
   * gl_v_20, gl_v_32 and gl_v_61 are 2131362320, 2131362323 and 2131362328, with uneven steps of
   * three and five, so none can be reached from another by a fixed step.
   */
  public static final int gl_v_20 = 2131362320;

  public static final int gl_v_32 = 2131362323;

  public static final int gl_v_61 = 2131362328;

  /**
   * gl_vertical_item_feed_ad and its _msdk partner are 2131362339 and 2131362340; they sort after
   * gl_v_61 because the text gl_v_ followed by a digit precedes gl_ve.
   */
  public static final int gl_vertical_item_feed_ad = 2131362339;

  public static final int gl_vertical_item_feed_ad_msdk = 2131362340;

  public static final int glide_custom_view_target_tag = 2131362341;

  public static final int gone = 2131362343;

  public static final int gpFromTopic = 2131362352;

  public static final int gpHead = 2131362353;

  public static final int gpNetName = 2131362355;

  public static final int gpSentence = 2131362359;

  public static final int grid = 2131362365;

  public static final int groupVip = 2131362376;

  public static final int group_divider = 2131362377;

  public static final int guideline = 2131362396;

  public static final int hardware = 2131362401;

  public static final int head = 2131362402;

  public static final int headLeftBtClose = 2131362403;

  public static final int head_layout = 2131362405;

  public static final int head_title = 2131362406;

  public static final int header_title = 2131362408;

  public static final int hint = 2131362411;

  public static final int historyRv = 2131362412;

  public static final int home = 2131362413;

  public static final int homeAsUp = 2131362414;

  public static final int honorRequest = 2131362415;

  public static final int horizontal = 2131362416;

  public static final int hour = 2131362417;

  public static final int icon = 2131362421;

  public static final int icon_group = 2131362422;

  public static final int ifRoom = 2131362423;

  public static final int ignore = 2131362424;

  public static final int ignoreRequest = 2131362425;

  public static final int image = 2131362426;

  public static final int image_close = 2131362428;

  /**
   * image_view and the image_view_ fields that follow take 2131362429 to 2131362434; the three
   * image_view_state_ values are separate from the bare state_aspect_ratio, state_rotate and
   * state_scale at 2131363514 to 2131363516.
   */
  public static final int image_view = 2131362429;

  public static final int image_view_crop = 2131362430;

  public static final int image_view_logo = 2131362431;

  public static final int image_view_state_aspect_ratio = 2131362432;

  public static final int image_view_state_rotate = 2131362433;

  public static final int image_view_state_scale = 2131362434;

  /**
   * The three immersion_ fields are consecutive, 2131362441 to 2131362443, and are ordinary
   * constants like the rest.
   */
  public static final int immersion_fits_layout_overlap = 2131362441;

  public static final int immersion_navigation_bar_view = 2131362442;

  public static final int immersion_status_bar_view = 2131362443;

  public static final int includeBindBottom = 2131362445;

  public static final int includeBindRenew = 2131362446;

  public static final int includeBottom = 2131362447;

  public static final int includePublishVideo = 2131362448;

  public static final int indicator_container = 2131362454;

  public static final int info = 2131362455;

  public static final int invisible = 2131362456;

  public static final int inward = 2131362457;

  public static final int italic = 2131362459;

  public static final int item_news_sigle_image_ad = 2131362461;

  public static final int item_touch_helper_previous_elevation = 2131362462;

  public static final int iv = 2131362463;

  /**
   * iv1 to iv4 are consecutive, 2131362464 to 2131362467, the numbered form sorting first because
   * digits precede capitals; ivAnim follows at 2131362472.
   */
  public static final int iv1 = 2131362464;

  public static final int iv2 = 2131362465;

  public static final int iv3 = 2131362466;

  public static final int iv4 = 2131362467;

  public static final int ivAnim = 2131362472;

  public static final int ivArrowAlbum = 2131362476;

  public static final int ivAvatar = 2131362481;

  public static final int ivBack = 2131362482;

  public static final int ivBaseBack = 2131362485;

  public static final int ivBg = 2131362486;

  public static final int ivBgTop = 2131362493;

  public static final int ivBindClose = 2131362495;

  public static final int ivBindPhoneBg = 2131362496;

  public static final int ivBoy = 2131362503;

  /**
   * ivClose (2131362513) differs from image_close, iv_close, ivBindClose, ivHomeVipClose,
   * ivPublishClose and ivRenewClose, each a value of its own.
   */
  public static final int ivClose = 2131362513;

  public static final int ivColor = 2131362514;

  public static final int ivDyWpBg = 2131362523;

  public static final int ivGirl = 2131362529;

  public static final int ivHeadBg = 2131362534;

  public static final int ivHomeVip = 2131362536;

  public static final int ivHomeVipClose = 2131362537;

  public static final int ivImg = 2131362542;

  public static final int ivLeft = 2131362546;

  public static final int ivLine = 2131362555;

  public static final int ivLongPressChangeOrder = 2131362561;

  public static final int ivMore = 2131362571;

  public static final int ivNetName = 2131362572;

  public static final int ivNew = 2131362573;

  public static final int ivPhone = 2131362589;

  public static final int ivPraiseState = 2131362601;

  public static final int ivPublishClose = 2131362606;

  public static final int ivPublishPost = 2131362607;

  public static final int ivQQ = 2131362608;

  public static final int ivRenewBg = 2131362614;

  public static final int ivRenewClose = 2131362615;

  public static final int ivSelect = 2131362627;

  public static final int ivSelectImage = 2131362630;

  public static final int ivShowCover = 2131362641;

  public static final int ivSure = 2131362647;

  /**
   * ivTable1 to ivTable5 take the unbroken run 2131362649 to 2131362653, so here suffix n maps to
   * ivTable1 plus n minus 1; the same shortcut does not hold for the tvTable names.
   */
  public static final int ivTable1 = 2131362649;

  public static final int ivTable2 = 2131362650;

  public static final int ivTable3 = 2131362651;

  public static final int ivTable4 = 2131362652;

  public static final int ivTable5 = 2131362653;

  public static final int ivTagCateIcon = 2131362654;

  public static final int ivTopBg = 2131362662;

  public static final int ivTopicBg = 2131362664;

  public static final int ivTopicIcon = 2131362666;

  public static final int ivVideo = 2131362668;

  public static final int ivVideoCover = 2131362669;

  public static final int ivVip = 2131362671;

  public static final int ivWpBg = 2131362678;

  public static final int ivWx = 2131362679;

  /**
   * iv_avatar (2131362690) is not ivAvatar (2131362481); the iv_avatar_ names then sort as one,
   * top, two, at 2131362692 to 2131362694.
   */
  public static final int iv_avatar = 2131362690;

  public static final int iv_avatar_one = 2131362692;

  public static final int iv_avatar_top = 2131362693;

  public static final int iv_avatar_two = 2131362694;

  public static final int iv_bg = 2131362696;

  public static final int iv_cancel = 2131362698;

  public static final int iv_center = 2131362699;

  public static final int iv_circle_avatar = 2131362705;

  public static final int iv_close = 2131362710;

  /**
   * The iv_close_item_feed_ad_ trio is consecutive, 2131362711 to 2131362713, in the order _gdt,
   * _tt, _tt_msdk.
   */
  public static final int iv_close_item_feed_ad_gdt = 2131362711;

  public static final int iv_close_item_feed_ad_tt = 2131362712;

  public static final int iv_close_item_feed_ad_tt_msdk = 2131362713;

  public static final int iv_delete = 2131362721;

  public static final int iv_down = 2131362725;

  public static final int iv_header_item_feed_ad_gdt = 2131362740;

  public static final int iv_header_item_feed_ad_tt = 2131362741;

  public static final int iv_header_item_feed_ad_tt_msdk = 2131362742;

  public static final int iv_image = 2131362751;

  public static final int iv_image_down_top = 2131362752;

  public static final int iv_img = 2131362753;

  public static final int iv_lottie_praise = 2131362763;

  public static final int iv_mask = 2131362765;

  public static final int iv_mater_honor = 2131362767;

  public static final int iv_more = 2131362773;

  /**
   * iv_one (2131362779) and iv_two (2131362821) are far apart because every iv_ name from o to t
   * sorts between them, while iv_play_one and iv_play_two sit next to each other at 2131362784 and
   * 2131362785.
   */
  public static final int iv_one = 2131362779;

  public static final int iv_play_one = 2131362784;

  public static final int iv_play_two = 2131362785;

  public static final int iv_select = 2131362800;

  public static final int iv_share = 2131362804;

  public static final int iv_share_dialog = 2131362805;

  public static final int iv_tag = 2131362812;

  public static final int iv_tao_tu = 2131362813;

  public static final int iv_topic_pic = 2131362820;

  public static final int iv_two = 2131362821;

  public static final int jumpToEnd = 2131362830;

  public static final int jumpToStart = 2131362831;

  public static final int labeled = 2131362834;

  public static final int layer = 2131362835;

  public static final int layout = 2131362836;

  public static final int layout_ad_item_feed_ad_gdt = 2131362847;

  public static final int layout_aspect_ratio = 2131362848;

  public static final int layout_bg = 2131362849;

  public static final int layout_bottom = 2131362852;

  public static final int layout_close_item_feed_ad_gdt = 2131362855;

  public static final int layout_close_item_feed_ad_tt = 2131362856;

  public static final int layout_rotate_wheel = 2131362872;

  public static final int layout_scale_wheel = 2131362873;

  public static final int layout_top = 2131362874;

  public static final int left = 2131362877;

  public static final int leftToRight = 2131362878;

  public static final int line1 = 2131362880;

  public static final int line3 = 2131362882;

  public static final int linear = 2131362883;

  public static final int linearFive = 2131362888;

  public static final int link = 2131362904;

  public static final int listMode = 2131362905;

  public static final int list_item = 2131362906;

  public static final int llNetWortName = 2131362927;

  public static final int ll_logo_container_tt_msdk = 2131362940;

  /**
   * The four load_more_ fields are consecutive, 2131362943 to 2131362946, ordered complete, end,
   * fail, loading; the plain loading follows at 2131362947.
   */
  public static final int load_more_load_complete_view = 2131362943;

  public static final int load_more_load_end_view = 2131362944;

  public static final int load_more_load_fail_view = 2131362945;

  public static final int load_more_loading_view = 2131362946;

  public static final int loading = 2131362947;

  public static final int loading_icon = 2131362948;

  public static final int loading_progress = 2131362949;

  public static final int loading_text = 2131362950;

  public static final int lottie_layer_name = 2131362955;

  public static final int mGroup = 2131363021;

  public static final int mHintTv = 2131363025;

  /**
   * mPointIv1 to mPointIv4 run unbroken from 2131363051 to 2131363054, one of the few numbered
   * sets whose suffix order and value order agree.
   */
  public static final int mPointIv1 = 2131363051;

  public static final int mPointIv2 = 2131363052;

  public static final int mPointIv3 = 2131363053;

  public static final int mPointIv4 = 2131363054;

  public static final int mRootView = 2131363071;

  public static final int mTabIconIv = 2131363097;

  public static final int mTabLayout = 2131363098;

  public static final int mTabTitleTv = 2131363099;

  public static final int mViewPager2 = 2131363123;

  public static final int mainRoot = 2131363133;

  public static final int mainView = 2131363134;

  public static final int masked = 2131363136;

  /**
   * The material_ block covers 19 fields on 19 consecutive values, 2131363137 to 2131363155,
   * between masked and media_actions.
   */
  public static final int material_clock_display = 2131363137;

  public static final int material_clock_face = 2131363138;

  public static final int material_clock_hand = 2131363139;

  public static final int material_clock_period_am_button = 2131363140;

  public static final int material_clock_period_pm_button = 2131363141;

  public static final int material_clock_period_toggle = 2131363142;

  public static final int material_hour_text_input = 2131363143;

  public static final int material_hour_tv = 2131363144;

  public static final int material_label = 2131363145;

  public static final int material_minute_text_input = 2131363146;

  public static final int material_minute_tv = 2131363147;

  public static final int material_textinput_timepicker = 2131363148;

  public static final int material_timepicker_cancel_button = 2131363149;

  public static final int material_timepicker_container = 2131363150;

  public static final int material_timepicker_edit_text = 2131363151;

  public static final int material_timepicker_mode_button = 2131363152;

  public static final int material_timepicker_ok_button = 2131363153;

  public static final int material_timepicker_view = 2131363154;

  public static final int material_value_index = 2131363155;

  public static final int media_actions = 2131363156;

  public static final int media_thumbnail = 2131363157;

  public static final int menu_crop = 2131363159;

  public static final int menu_loader = 2131363160;

  public static final int message = 2131363161;

  public static final int middle = 2131363162;

  public static final int min = 2131363168;

  public static final int mini = 2131363169;

  /**
   * month and the six month_ fields occupy 2131363171 to 2131363177; the bare name sorts first
   * because it is a prefix of the rest.
   */
  public static final int month = 2131363171;

  public static final int month_grid = 2131363172;

  public static final int month_navigation_bar = 2131363173;

  public static final int month_navigation_fragment_toggle = 2131363174;

  public static final int month_navigation_next = 2131363175;

  public static final int month_navigation_previous = 2131363176;

  public static final int month_title = 2131363177;

  public static final int motion_base = 2131363179;

  /**
   * The mtrl_ block covers 23 fields on the unbroken run 2131363180 to 2131363202.
   */
  public static final int mtrl_anchor_parent = 2131363180;

  public static final int mtrl_calendar_day_selector_frame = 2131363181;

  public static final int mtrl_calendar_days_of_week = 2131363182;

  public static final int mtrl_calendar_frame = 2131363183;

  public static final int mtrl_calendar_main_pane = 2131363184;

  public static final int mtrl_calendar_months = 2131363185;

  public static final int mtrl_calendar_selection_frame = 2131363186;

  public static final int mtrl_calendar_text_input_frame = 2131363187;

  public static final int mtrl_calendar_year_selector_frame = 2131363188;

  public static final int mtrl_card_checked_layer_id = 2131363189;

  public static final int mtrl_child_content_container = 2131363190;

  public static final int mtrl_internal_children_alpha_tag = 2131363191;

  public static final int mtrl_motion_snapshot_view = 2131363192;

  public static final int mtrl_picker_fullscreen = 2131363193;

  public static final int mtrl_picker_header = 2131363194;

  public static final int mtrl_picker_header_selection_text = 2131363195;

  public static final int mtrl_picker_header_title_and_selection = 2131363196;

  public static final int mtrl_picker_header_toggle = 2131363197;

  public static final int mtrl_picker_text_input_date = 2131363198;

  public static final int mtrl_picker_text_input_range_end = 2131363199;

  public static final int mtrl_picker_text_input_range_start = 2131363200;

  public static final int mtrl_picker_title_text = 2131363201;

  public static final int mtrl_view_tag_bottom_padding = 2131363202;

  public static final int multiply = 2131363203;

  /**
   * mv_ad_tt_msdk (2131363204) sorts just before the mv_video_item_feed_ad_ trio at 2131363205 to
   * 2131363207, because the text mv_a precedes mv_v.
   */
  public static final int mv_ad_tt_msdk = 2131363204;

  public static final int mv_video_item_feed_ad_gdt = 2131363205;

  public static final int mv_video_item_feed_ad_tt = 2131363206;

  public static final int mv_video_item_feed_ad_tt_msdk = 2131363207;

  public static final int name = 2131363208;

  /**
   * The four navigation_bar_item_ fields are consecutive, 2131363209 to 2131363212, followed by
   * navigation_header_container at 2131363213.
   */
  public static final int navigation_bar_item_icon_view = 2131363209;

  public static final int navigation_bar_item_labels_group = 2131363210;

  public static final int navigation_bar_item_large_label_view = 2131363211;

  public static final int navigation_bar_item_small_label_view = 2131363212;

  public static final int navigation_header_container = 2131363213;

  public static final int never = 2131363215;

  public static final int nine_grid = 2131363216;

  public static final int noData = 2131363223;

  public static final int none = 2131363226;

  public static final int normal = 2131363227;

  public static final int notification_background = 2131363228;

  public static final int notification_main_column = 2131363229;

  public static final int notification_main_column_container = 2131363230;

  public static final int nowrap = 2131363231;

  public static final int number = 2131363232;

  public static final int off = 2131363233;

  public static final int on = 2131363234;

  public static final int open_header_view = 2131363236;

  public static final int open_loading_group = 2131363237;

  public static final int open_rl_container = 2131363238;

  /**
   * options1 to options3 are 2131363239 to 2131363241, and optionspicker follows at 2131363242
   * because digits sort before lowercase letters.
   */
  public static final int options1 = 2131363239;

  public static final int options2 = 2131363240;

  public static final int options3 = 2131363241;

  public static final int optionspicker = 2131363242;

  public static final int original = 2131363244;

  public static final int originalLayout = 2131363245;

  public static final int other = 2131363246;

  public static final int outline = 2131363247;

  public static final int outmost_container = 2131363248;

  public static final int outward = 2131363249;

  public static final int packed = 2131363250;

  public static final int pager = 2131363251;

  public static final int parallax = 2131363252;

  public static final int parent = 2131363253;

  public static final int parentPanel = 2131363254;

  public static final int parentRelative = 2131363255;

  public static final int parent_matrix = 2131363256;

  public static final int password_toggle = 2131363257;

  public static final int path = 2131363258;

  public static final int pathRelative = 2131363259;

  public static final int percent = 2131363263;

  public static final int pin = 2131363267;

  public static final int position = 2131363272;

  public static final int postLayout = 2131363273;

  public static final int post_status_layout = 2131363274;

  public static final int poster = 2131363275;

  public static final int pressed = 2131363277;

  public static final int progress_bar = 2131363287;

  public static final int progress_bar_parent = 2131363288;

  public static final int progress_circular = 2131363289;

  public static final int progress_horizontal = 2131363290;

  public static final int radio = 2131363297;

  public static final int radioGroup = 2131363298;

  public static final int range = 2131363301;

  /**
   * rb1 to rb4 are 2131363303 to 2131363306, and rbBold follows at 2131363307 since digits precede
   * capitals; the rb camel-case names are not part of the numbered run.
   */
  public static final int rb1 = 2131363303;

  public static final int rb2 = 2131363304;

  public static final int rb3 = 2131363305;

  public static final int rb4 = 2131363306;

  public static final int rbBold = 2131363307;

  public static final int rbDelete = 2131363308;

  public static final int rbHeader = 2131363309;

  public static final int rbImg = 2131363310;

  public static final int rbP = 2131363311;

  public static final int rectangles = 2131363314;

  /**
   * recyclerView (2131363317) and recyclerview (2131363332) differ only in the case of one letter
   * and are different values; recyclerViewAddImg sits between them at 2131363319.
   */
  public static final int recyclerView = 2131363317;

  public static final int recyclerViewAddImg = 2131363319;

  public static final int recyclerview = 2131363332;

  public static final int refresh = 2131363333;

  /**
   * refresh_layout (2131363335), refreshlayout (2131363336) and smart_refreshlayout (2131363470)
   * are three values, so the spelling that declares a view must match the one that reads it.
   */
  public static final int refresh_layout = 2131363335;

  public static final int refreshlayout = 2131363336;

  public static final int replay_text = 2131363338;

  public static final int restart = 2131363339;

  public static final int retry_btn = 2131363340;

  public static final int retry_layout = 2131363341;

  public static final int reverse = 2131363342;

  public static final int reverseSawtooth = 2131363343;

  public static final int rg = 2131363344;

  public static final int richEditor = 2131363345;

  public static final int right = 2131363346;

  public static final int rightToLeft = 2131363347;

  public static final int right_icon = 2131363348;

  public static final int right_side = 2131363349;

  public static final int ripple = 2131363350;

  /**
   * The riv_img_item_feed_ad_ trio is consecutive, 2131363351 to 2131363353, in the order _gdt,
   * _tt, _tt_msdk.
   */
  public static final int riv_img_item_feed_ad_gdt = 2131363351;

  public static final int riv_img_item_feed_ad_tt = 2131363352;

  public static final int riv_img_item_feed_ad_tt_msdk = 2131363353;

  public static final int root = 2131363359;

  public static final int rotate_scroll_wheel = 2131363362;

  public static final int rounded = 2131363363;

  public static final int row = 2131363364;

  public static final int row_index_key = 2131363365;

  public static final int row_reverse = 2131363366;

  public static final int rv = 2131363367;

  public static final int rvBg = 2131363369;

  public static final int rvColor = 2131363371;

  public static final int rvHistoryTags = 2131363376;

  public static final int rvHot = 2131363377;

  public static final int rvInterestRv = 2131363379;

  public static final int rvSearch = 2131363385;

  public static final int rv_func = 2131363392;

  public static final int rv_func_admin = 2131363393;

  public static final int rv_permission_content = 2131363397;

  public static final int rv_share_way = 2131363402;

  public static final int rv_signImage = 2131363403;

  public static final int rv_topbar = 2131363407;

  public static final int save_non_transition_alpha = 2131363408;

  public static final int save_overlay_view = 2131363409;

  public static final int sawtooth = 2131363410;

  public static final int scale = 2131363423;

  public static final int scale_scroll_wheel = 2131363424;

  public static final int screen = 2131363425;

  public static final int scrollIndicatorDown = 2131363427;

  public static final int scrollIndicatorUp = 2131363428;

  /**
   * scrollView (2131363429) and scroll_view (2131363431) are distinct, with scrollable after them
   * at 2131363432.
   */
  public static final int scrollView = 2131363429;

  public static final int scroll_view = 2131363431;

  public static final int scrollable = 2131363432;

  /**
   * The ten search_ fields span 2131363433 to 2131363444 with 2131363438 and 2131363443 unused
   * between them, so counting on from search_badge drifts by one after search_edit_frame.
   */
  public static final int search_badge = 2131363433;

  public static final int search_bar = 2131363434;

  public static final int search_button = 2131363435;

  public static final int search_close_btn = 2131363436;

  public static final int search_edit_frame = 2131363437;

  public static final int search_go_btn = 2131363439;

  public static final int search_mag_icon = 2131363440;

  public static final int search_plate = 2131363441;

  public static final int search_src_text = 2131363442;

  public static final int search_voice_btn = 2131363444;

  public static final int second = 2131363445;

  public static final int seekBarAge = 2131363446;

  public static final int select_dialog_listview = 2131363448;

  public static final int selected = 2131363449;

  public static final int selected_album = 2131363450;

  public static final int selection_type = 2131363451;

  public static final int shortcut = 2131363458;

  public static final int showCustom = 2131363459;

  public static final int showHome = 2131363460;

  public static final int showTitle = 2131363461;

  public static final int showWhenTouch = 2131363462;

  public static final int sin = 2131363464;

  public static final int single = 2131363465;

  public static final int size = 2131363466;

  public static final int slide = 2131363468;

  public static final int smart_refreshlayout = 2131363470;

  public static final int snackbar_action = 2131363471;

  public static final int snackbar_text = 2131363472;

  public static final int socialize_image_view = 2131363475;

  public static final int socialize_text_view = 2131363476;

  public static final int software = 2131363477;

  public static final int space = 2131363480;

  public static final int space_around = 2131363482;

  public static final int space_between = 2131363483;

  public static final int space_bottom = 2131363484;

  public static final int space_evenly = 2131363486;

  public static final int spacer = 2131363489;

  public static final int special_effects_controller_view_tag = 2131363490;

  public static final int spherical_gl_surface_view = 2131363491;

  public static final int splash = 2131363492;

  public static final int spline = 2131363493;

  public static final int split_action_bar = 2131363494;

  public static final int spread = 2131363495;

  public static final int spread_inside = 2131363496;

  public static final int square = 2131363497;

  public static final int src_atop = 2131363498;

  public static final int src_in = 2131363499;

  public static final int src_over = 2131363500;

  /**
   * srl_classics_ arrow, center, progress, title and update run from 2131363501 to 2131363505, and
   * srl_tag follows at 2131363506.
   */
  public static final int srl_classics_arrow = 2131363501;

  public static final int srl_classics_center = 2131363502;

  public static final int srl_classics_progress = 2131363503;

  public static final int srl_classics_title = 2131363504;

  public static final int srl_classics_update = 2131363505;

  public static final int srl_tag = 2131363506;

  public static final int standard = 2131363507;

  public static final int start = 2131363509;

  public static final int startHorizontal = 2131363510;

  public static final int startToEnd = 2131363511;

  public static final int startVertical = 2131363512;

  public static final int start_layout = 2131363513;

  public static final int state_aspect_ratio = 2131363514;

  public static final int state_rotate = 2131363515;

  public static final int state_scale = 2131363516;

  public static final int staticLayout = 2131363517;

  public static final int staticPostLayout = 2131363518;

  public static final int status_bar_latest_event_content = 2131363520;

  public static final int stop = 2131363522;

  public static final int stretch = 2131363523;

  public static final int submenuarrow = 2131363525;

  public static final int submit_area = 2131363526;

  public static final int surface_container = 2131363528;

  public static final int surface_view = 2131363529;

  public static final int tabMode = 2131363537;

  /**
   * table1 to table5 are the unbroken run 2131363538 to 2131363542, matching suffix order to value
   * order as ivTable does.
   */
  public static final int table1 = 2131363538;

  public static final int table2 = 2131363539;

  public static final int table3 = 2131363540;

  public static final int table4 = 2131363541;

  public static final int table5 = 2131363542;

  public static final int tagGp = 2131363544;

  public static final int tagRv = 2131363545;

  /**
   * The thirteen tag_ fields run from 2131363546 to 2131363558 without a gap.
   */
  public static final int tag_accessibility_actions = 2131363546;

  public static final int tag_accessibility_clickable_spans = 2131363547;

  public static final int tag_accessibility_heading = 2131363548;

  public static final int tag_accessibility_pane_title = 2131363549;

  public static final int tag_on_apply_window_listener = 2131363550;

  public static final int tag_on_receive_content_listener = 2131363551;

  public static final int tag_on_receive_content_mime_types = 2131363552;

  public static final int tag_screen_reader_focusable = 2131363553;

  public static final int tag_state_description = 2131363554;

  public static final int tag_transition_group = 2131363555;

  public static final int tag_unhandled_key_event_manager = 2131363556;

  public static final int tag_unhandled_key_listeners = 2131363557;

  public static final int tag_window_insets_animation_callback = 2131363558;

  public static final int test_checkbox_android_button_tint = 2131363565;

  public static final int test_checkbox_app_button_tint = 2131363566;

  public static final int test_radiobutton_android_button_tint = 2131363567;

  public static final int test_radiobutton_app_button_tint = 2131363568;

  public static final int text = 2131363569;

  public static final int text1 = 2131363570;

  public static final int text2 = 2131363571;

  public static final int textSpacerNoButtons = 2131363574;

  public static final int textSpacerNoTitle = 2131363575;

  /**
   * text_input_end_icon, text_input_error_icon and text_input_start_icon (2131363578 to
   * 2131363580) are separate from the six textinput_ values at 2131363584 to 2131363589, with
   * text_view_ names between, since the underscore sorts before i.
   */
  public static final int text_input_end_icon = 2131363578;

  public static final int text_input_error_icon = 2131363579;

  public static final int text_input_start_icon = 2131363580;

  public static final int text_view_crop = 2131363581;

  public static final int text_view_rotate = 2131363582;

  public static final int text_view_scale = 2131363583;

  public static final int textinput_counter = 2131363584;

  public static final int textinput_error = 2131363585;

  public static final int textinput_helper_text = 2131363586;

  public static final int textinput_placeholder = 2131363587;

  public static final int textinput_prefix_text = 2131363588;

  public static final int textinput_suffix_text = 2131363589;

  public static final int texture_view = 2131363590;

  public static final int time = 2131363591;

  public static final int timepicker = 2131363592;

  /**
   * title (2131363594) is one of many title names, including tvTitle, tv_title, toolbar_title,
   * topTitle, head_title, header_title and action_bar_title, each a different value.
   */
  public static final int title = 2131363594;

  public static final int titleDividerNoCustom = 2131363597;

  public static final int title_container = 2131363600;

  public static final int title_indicator = 2131363601;

  public static final int title_template = 2131363602;

  public static final int tool_content = 2131363605;

  public static final int tool_head = 2131363606;

  public static final int tool_use = 2131363607;

  public static final int toolbar = 2131363608;

  public static final int toolbar_title = 2131363610;

  public static final int top = 2131363611;

  public static final int topPanel = 2131363613;

  public static final int topTitle = 2131363614;

  public static final int top_toolbar = 2131363616;

  public static final int total = 2131363617;

  public static final int touch_outside = 2131363618;

  /**
   * The five transition_ fields are consecutive, 2131363621 to 2131363625.
   */
  public static final int transition_current_scene = 2131363621;

  public static final int transition_layout_save = 2131363622;

  public static final int transition_position = 2131363623;

  public static final int transition_scene_layoutid_cache = 2131363624;

  public static final int transition_transform = 2131363625;

  public static final int triangle = 2131363626;

  public static final int tv = 2131363627;

  /**
   * tv1 to tv4 are consecutive, 2131363628 to 2131363631, sorting right after tv and before the
   * camel-case tv names.
   */
  public static final int tv1 = 2131363628;

  public static final int tv2 = 2131363629;

  public static final int tv3 = 2131363630;

  public static final int tv4 = 2131363631;

  public static final int tvAbove22 = 2131363637;

  public static final int tvAge = 2131363644;

  public static final int tvAgeTip = 2131363645;

  public static final int tvAllAct = 2131363651;

  public static final int tvAnswer = 2131363654;

  public static final int tvAt = 2131363658;

  public static final int tvBaseTitle = 2131363662;

  public static final int tvBelow15 = 2131363664;

  public static final int tvBindPhone = 2131363667;

  public static final int tvBindQQ = 2131363668;

  public static final int tvBindWx = 2131363669;

  public static final int tvBoy = 2131363675;

  public static final int tvCancel = 2131363678;

  public static final int tvCircleName = 2131363691;

  public static final int tvCircleTip = 2131363692;

  public static final int tvCommentNumber = 2131363698;

  public static final int tvComplete = 2131363700;

  /**
   * tvCon1 to tvCon5 run from 2131363701 to 2131363705, and tvConfirm follows at 2131363706
   * because digits sort before f.
   */
  public static final int tvCon1 = 2131363701;

  public static final int tvCon2 = 2131363702;

  public static final int tvCon3 = 2131363703;

  public static final int tvCon4 = 2131363704;

  public static final int tvCon5 = 2131363705;

  public static final int tvConfirm = 2131363706;

  public static final int tvContent = 2131363709;

  public static final int tvContinueEdit = 2131363715;

  public static final int tvCount = 2131363719;

  public static final int tvDay = 2131363728;

  public static final int tvDeleteDraft = 2131363734;

  public static final int tvDesc = 2131363737;

  public static final int tvDeskEffect = 2131363739;

  public static final int tvDyWp = 2131363746;

  public static final int tvEditCover = 2131363748;

  public static final int tvEnjoyTopic = 2131363755;

  public static final int tvGirl = 2131363766;

  public static final int tvGoBind = 2131363767;

  public static final int tvHead = 2131363775;

  public static final int tvHistory = 2131363777;

  public static final int tvInputNum = 2131363788;

  public static final int tvInterestNum = 2131363789;

  public static final int tvJoinNumber = 2131363795;

  public static final int tvJump = 2131363797;

  public static final int tvLabel = 2131363801;

  public static final int tvMiddle = 2131363822;

  public static final int tvName = 2131363840;

  public static final int tvNext = 2131363842;

  public static final int tvNumber = 2131363856;

  public static final int tvOk = 2131363858;

  public static final int tvOpenOriRight = 2131363862;

  public static final int tvOriTips = 2131363870;

  public static final int tvPin = 2131363882;

  public static final int tvPraiseNumber = 2131363887;

  public static final int tvPublish = 2131363895;

  public static final int tvPublishPost = 2131363896;

  public static final int tvPublishRecommend = 2131363897;

  public static final int tvPublishRule = 2131363898;

  public static final int tvPublishTips = 2131363899;

  public static final int tvQQ = 2131363900;

  public static final int tvQuit = 2131363905;

  /**
   * tvRang15To18 and tvRang19To22 are 2131363907 and 2131363908, but tvBelow15 (2131363664) and
   * tvAbove22 (2131363637) lie elsewhere, so values follow name order rather than the numbers in
   * the names.
   */
  public static final int tvRang15To18 = 2131363907;

  public static final int tvRang19To22 = 2131363908;

  public static final int tvRefresh = 2131363911;

  public static final int tvRule = 2131363920;

  public static final int tvSaveDraft = 2131363923;

  public static final int tvSearch = 2131363926;

  public static final int tvSearchHint = 2131363927;

  public static final int tvSeeAll = 2131363931;

  public static final int tvSelectAlbumName = 2131363932;

  public static final int tvSourceFrom = 2131363964;

  /**
   * The tvTable fields carry suffixes 1, 2, 4 and 5 on four consecutive values, 2131363978 to
   * 2131363981, so tvTable4 is tvTable2 plus one; unlike ivTable and table, a suffix here cannot
   * be turned into a value by counting.
   */
  public static final int tvTable1 = 2131363978;

  public static final int tvTable2 = 2131363979;

  public static final int tvTable4 = 2131363980;

  public static final int tvTable5 = 2131363981;

  public static final int tvTagCateName = 2131363982;

  public static final int tvTagTip = 2131363983;

  public static final int tvTageName = 2131363984;

  public static final int tvTipTitle = 2131363993;

  public static final int tvTips = 2131363995;

  /**
   * tvTitle (2131364000) and tv_title (2131364318) are separate; every camel-case tv name sorts
   * ahead of every tv_ name.
   */
  public static final int tvTitle = 2131364000;

  public static final int tvTopicDesc = 2131364009;

  public static final int tvTopicName = 2131364010;

  public static final int tvUser = 2131364021;

  public static final int tvWp = 2131364032;

  /**
   * tv_ad_item_feed_ad_ and tv_ad_title_item_feed_ad_ each form a trio, together filling
   * 2131364041 to 2131364046, with tv_ad_type at 2131364047 right after.
   */
  public static final int tv_ad_item_feed_ad_gdt = 2131364041;

  public static final int tv_ad_item_feed_ad_tt = 2131364042;

  public static final int tv_ad_item_feed_ad_tt_msdk = 2131364043;

  public static final int tv_ad_title_item_feed_ad_gdt = 2131364044;

  public static final int tv_ad_title_item_feed_ad_tt = 2131364045;

  public static final int tv_ad_title_item_feed_ad_tt_msdk = 2131364046;

  public static final int tv_ad_type = 2131364047;

  public static final int tv_appeal = 2131364054;

  public static final int tv_brightness = 2131364063;

  /**
   * tv_buy_vip_item_feed_ad and its _msdk partner (2131364066, 2131364067), like the
   * tv_close_item_feed_ad pair (2131364089, 2131364090), come in twos with no _gdt or _tt member.
   */
  public static final int tv_buy_vip_item_feed_ad = 2131364066;

  public static final int tv_buy_vip_item_feed_ad_msdk = 2131364067;

  public static final int tv_cancel = 2131364069;

  public static final int tv_cancel_btn = 2131364070;

  public static final int tv_choose_camera = 2131364074;

  public static final int tv_choose_pic = 2131364075;

  public static final int tv_circle_name = 2131364083;

  public static final int tv_close_item_feed_ad = 2131364089;

  public static final int tv_close_item_feed_ad_msdk = 2131364090;

  public static final int tv_confirm = 2131364101;

  public static final int tv_content = 2131364103;

  public static final int tv_current = 2131364113;

  public static final int tv_delete = 2131364124;

  public static final int tv_desc = 2131364126;

  public static final int tv_desc_item_feed_ad_gdt = 2131364128;

  public static final int tv_desc_item_feed_ad_tt = 2131364129;

  public static final int tv_desc_item_feed_ad_tt_msdk = 2131364130;

  public static final int tv_duration = 2131364136;

  public static final int tv_empty_text = 2131364149;

  public static final int tv_error_text = 2131364152;

  public static final int tv_goto_item_feed_ad_gdt = 2131364165;

  public static final int tv_goto_item_feed_ad_tt = 2131364166;

  public static final int tv_goto_item_feed_ad_tt_msdk = 2131364167;

  public static final int tv_name = 2131364211;

  public static final int tv_nodata_notice = 2131364221;

  public static final int tv_permission_name = 2131364240;

  public static final int tv_permission_tips = 2131364245;

  public static final int tv_policy = 2131364250;

  public static final int tv_post_num = 2131364253;

  public static final int tv_prompt = 2131364258;

  public static final int tv_reload = 2131364270;

  /**
   * The tv_rule_ names sort alphabetically as five, four, one, three, two, taking 2131364276 to
   * 2131364280, so value order does not follow the number spelled in the name.
   */
  public static final int tv_rule_five = 2131364276;

  public static final int tv_rule_four = 2131364277;

  public static final int tv_rule_one = 2131364278;

  public static final int tv_rule_three = 2131364279;

  public static final int tv_rule_two = 2131364280;

  public static final int tv_share_dialog = 2131364292;

  public static final int tv_share_title = 2131364295;

  public static final int tv_sign = 2131364299;

  public static final int tv_text = 2131364313;

  public static final int tv_time = 2131364316;

  public static final int tv_tips = 2131364317;

  public static final int tv_title = 2131364318;

  public static final int tv_topic_name = 2131364323;

  public static final int tv_topic_state = 2131364324;

  public static final int tv_update = 2131364327;

  public static final int tv_volume = 2131364339;

  public static final int ucrop = 2131364349;

  public static final int ucrop_frame = 2131364350;

  public static final int ucrop_photobox = 2131364351;

  /**
   * The fourteen umeng_ fields fill the unbroken run 2131364352 to 2131364365, directly after the
   * three ucrop names at 2131364349 to 2131364351.
   */
  public static final int umeng_back = 2131364352;

  public static final int umeng_del = 2131364353;

  public static final int umeng_image_edge = 2131364354;

  public static final int umeng_share_btn = 2131364355;

  public static final int umeng_share_icon = 2131364356;

  public static final int umeng_socialize_follow = 2131364357;

  public static final int umeng_socialize_follow_check = 2131364358;

  public static final int umeng_socialize_share_bottom_area = 2131364359;

  public static final int umeng_socialize_share_edittext = 2131364360;

  public static final int umeng_socialize_share_titlebar = 2131364361;

  public static final int umeng_socialize_share_word_num = 2131364362;

  public static final int umeng_socialize_titlebar = 2131364363;

  public static final int umeng_title = 2131364364;

  public static final int umeng_web_title = 2131364365;

  public static final int unchecked = 2131364366;

  public static final int uniform = 2131364367;

  public static final int unlabeled = 2131364368;

  public static final int up = 2131364369;

  public static final int useLogo = 2131364370;

  /**
   * The four utv icon view fields are consecutive, 2131364373 to 2131364376, in the order Bottom,
   * Left, Right, Top.
   */
  public static final int utvBottomIconView = 2131364373;

  public static final int utvLeftIconView = 2131364374;

  public static final int utvRightIconView = 2131364375;

  public static final int utvTopIconView = 2131364376;

  /**
   * vCLEmpty and vCLError are 2131364379 and 2131364380, separate from emptyImageView, empty_view,
   * errorImageView, tv_empty_text and tv_error_text.
   */
  public static final int vCLEmpty = 2131364379;

  public static final int vCLError = 2131364380;

  public static final int vertical = 2131364383;

  public static final int video_current_time = 2131364387;

  public static final int video_decoder_gl_surface_view = 2131364388;

  public static final int video_duration = 2131364389;

  public static final int video_item = 2131364390;

  public static final int video_play_button = 2131364391;

  public static final int video_quality_wrapper_area = 2131364393;

  public static final int view = 2131364394;

  /**
   * view1 to view4 are 2131364395 to 2131364398, one above view for each step because no other
   * name sorts between.
   */
  public static final int view1 = 2131364395;

  public static final int view2 = 2131364396;

  public static final int view3 = 2131364397;

  public static final int view4 = 2131364398;

  public static final int viewDeskEffect = 2131364414;

  public static final int viewDivider = 2131364415;

  public static final int viewNetName = 2131364428;

  public static final int viewOption = 2131364431;

  public static final int view_bg = 2131364455;

  public static final int view_divider = 2131364463;

  public static final int view_offset_helper = 2131364474;

  public static final int view_overlay = 2131364475;

  public static final int view_pager2 = 2131364477;

  public static final int view_title_divider = 2131364484;

  /**
   * The three view_tree_ fields are consecutive, 2131364487 to 2131364489.
   */
  public static final int view_tree_lifecycle_owner = 2131364487;

  public static final int view_tree_saved_state_registry_owner = 2131364488;

  public static final int view_tree_view_model_store_owner = 2131364489;

  public static final int visible = 2131364492;

  public static final int visible_removing_fragment_view_tag = 2131364493;

  public static final int volume_image_tip = 2131364495;

  public static final int volume_progressbar = 2131364496;

  /**
   * webView (2131364499) and webview (2131364502) differ only in case, with web_progress_bar
   * between them at 2131364501.
   */
  public static final int webView = 2131364499;

  public static final int web_progress_bar = 2131364501;

  public static final int webview = 2131364502;

  public static final int when_playing = 2131364504;

  public static final int withText = 2131364506;

  public static final int withinBounds = 2131364507;

  public static final int wrap = 2131364508;

  public static final int wrap_content = 2131364509;

  public static final int wrap_reverse = 2131364510;

  /**
   * The four wrapper_ fields run from 2131364511 to 2131364514.
   */
  public static final int wrapper_controls = 2131364511;

  public static final int wrapper_reset_rotate = 2131364512;

  public static final int wrapper_rotate_by_angle = 2131364513;

  public static final int wrapper_states = 2131364514;

  public static final int year = 2131364515;

  public static final int zero_corner_chip = 2131364516;

  /**
   * zoom holds the highest value, 2131364517, which leaves 16119130 below Integer.MAX_VALUE; every
   * value here is above two billion, so none equals zero or any negative number a caller might use
   * to mean no identifier.
   */
  public static final int zoom = 2131364517;

  /**
   * The private constructor stops instantiation, and since no other constructor is declared, the
   * class has no usable instance; every field is read statically.
   */
  private R$id() {}
}
