/*
 * Maps identifier names to fixed int values, held as public static final fields of one final class
 * that has no instances. Callers read a field such as R$id.toolbar instead of writing the number,
 * so the name is the only link between a caller and its value. Each field is set from an int
 * literal, which makes it a compile-time constant. javac copies the number into every class that
 * reads it, so a changed value reaches a caller only after that caller is recompiled. Names run in
 * character-code order, and values rise strictly down the list, with gaps in the numbering.
 */
package com.gardelia;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; every member is a static constant read through the class name. No two fields share
 * a value, so several of these fields can serve as case labels in one switch without a
 * duplicate-label error. Reading a constant variable does not trigger class initialization, and
 * the number is copied into the reader, so a caller that only reads these values never needs this
 * class loaded at run time.
 */
public final class R$id {
  /**
   * This is the lowest value in the class at 2131361793, so 0, -1 or any other int below it can
   * never equal a field here. Uppercase names come first because every uppercase letter (codes 65
   * to 90) has a lower code than any lowercase letter (97 to 122). That is why BOTTOM_END leads
   * even though accelerate would come first in a dictionary.
   */
  public static final int BOTTOM_END = 2131361793;
  
  /**
   * Its value is one above BOTTOM_END, because "BOTTOM_E" sorts before "BOTTOM_S" ('E' is 69, 'S'
   * is 83). Neighbouring names often hold neighbouring numbers, but the gaps further down show
   * callers cannot rely on that.
   */
  public static final int BOTTOM_START = 2131361794;
  
  /**
   * It follows BOTTOM_START even though 'a' comes before 'O' alphabetically, because the
   * comparison is by character code and 'O' (79) is lower than 'a' (97). Its value 2131361795
   * continues the run that began at 2131361793.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361795;
  
  public static final int BaseQuickAdapter_dragging_support = 2131361796;
  
  public static final int BaseQuickAdapter_swiping_support = 2131361797;
  
  /**
   * Last of a run of six consecutive values, 2131361793 through 2131361798, with no number
   * skipped.
   */
  public static final int BaseQuickAdapter_viewholder_support = 2131361798;
  
  /**
   * The numbering jumps from 2131361798 on BaseQuickAdapter_viewholder_support to 2131361803, so
   * the four integers between them belong to no field here. No field's value can be worked out by
   * adding an offset to a neighbour's; refer to the field itself.
   */
  public static final int FixedBehind = 2131361803;
  
  public static final int FixedFront = 2131361804;
  
  /**
   * Skips one number: FixedFront holds 2131361804 and this field holds 2131361806, so 2131361805
   * has no name in this class.
   */
  public static final int MatchLayout = 2131361806;
  
  public static final int NO_DEBUG = 2131361807;
  
  /**
   * Jumps by three from NO_DEBUG's 2131361807, leaving 2131361808 and 2131361809 unnamed here.
   */
  public static final int SHOW_ALL = 2131361810;
  
  public static final int SHOW_PATH = 2131361811;
  
  public static final int SHOW_PROGRESS = 2131361812;
  
  /**
   * It comes after the SHOW_ names because the second character decides: 'H' (72) is lower than
   * 'c' (99). Its value 2131361814 again skips one number, 2131361813.
   */
  public static final int Scale = 2131361814;
  
  public static final int TOP_END = 2131361815;
  
  public static final int TOP_START = 2131361816;
  
  /**
   * "Translate" follows "TOP_START" because 'O' (79) precedes 'r' (114). Its 2131361817 is the
   * largest value among the names that begin with an uppercase letter.
   */
  public static final int Translate = 2131361817;
  
  /**
   * First lowercase name; its 2131361818 sits directly after Translate's 2131361817, so the change
   * from upper to lower case leaves no hole.
   */
  public static final int accelerate = 2131361818;
  
  public static final int accessibility_action_clickable_span = 2131361819;
  
  /**
   * The numbered accessibility_custom_action fields are ordered as text, not as numbers: _0, _1,
   * _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. Each step down adds exactly one, so
   * the 32 names fill 2131361820 to 2131361851 with no hole.
   */
  public static final int accessibility_custom_action_0 = 2131361820;
  
  public static final int accessibility_custom_action_1 = 2131361821;
  
  /**
   * "_10" sorts right after "_1" because "_1" is a prefix of it and a prefix always sorts first.
   * So _10 gets 2131361822, while _2 gets 2131361832 ten lines further down.
   */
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
   * The suffix cannot be used as an offset: _2 is 2131361832, which is 12 above _0's 2131361820
   * rather than 2. The ten names _10 to _19 sort between _1 and _2 and take the numbers in
   * between.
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
  
  /**
   * Highest numeric suffix, 31; after it the list returns to _4 because "_31" sorts before "_4"
   * ('3' is 51, '4' is 52).
   */
  public static final int accessibility_custom_action_31 = 2131361845;
  
  public static final int accessibility_custom_action_4 = 2131361846;
  
  public static final int accessibility_custom_action_5 = 2131361847;
  
  public static final int accessibility_custom_action_6 = 2131361848;
  
  public static final int accessibility_custom_action_7 = 2131361849;
  
  public static final int accessibility_custom_action_8 = 2131361850;
  
  /**
   * Closes the run at 2131361851; the next field, action0, holds 2131361855, leaving a gap of
   * four.
   */
  public static final int accessibility_custom_action_9 = 2131361851;
  
  /**
   * "action0" sorts after all the "accessibility" names because their third characters differ, 'c'
   * (99) before 't' (116). It sorts before "action_bar" because the digit '0' (48) is lower than
   * the underscore (95).
   */
  public static final int action0 = 2131361855;
  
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
   * Another jump: activity_chooser_view_content stops at 2131361874 and this field holds
   * 2131361879, so four numbers in between have no field here.
   */
  public static final int add = 2131361879;
  
  public static final int album_cover = 2131361883;
  
  public static final int album_media_count = 2131361886;
  
  public static final int album_name = 2131361887;
  
  public static final int alertTitle = 2131361888;
  
  public static final int aligned = 2131361889;
  
  public static final int always = 2131361892;
  
  public static final int animateToEnd = 2131361896;
  
  public static final int animateToStart = 2131361897;
  
  public static final int animation = 2131361898;
  
  public static final int animationHead = 2131361899;
  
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
  
  public static final int baseline = 2131361928;
  
  public static final int battery_level = 2131361929;
  
  public static final int battery_time_layout = 2131361930;
  
  public static final int beginning = 2131361932;
  
  public static final int bgLeftRight = 2131361936;
  
  public static final int bgTopBottom = 2131361938;
  
  public static final int blocking = 2131361951;
  
  public static final int bottom = 2131361952;
  
  public static final int bottom_progress = 2131361954;
  
  public static final int bottom_seek_progress = 2131361955;
  
  public static final int bottom_toolbar = 2131361956;
  
  public static final int bounce = 2131361957;
  
  public static final int brightness_progressbar = 2131361960;
  
  public static final int btnCancel = 2131361961;
  
  public static final int btnKnow = 2131361963;
  
  public static final int btnSubmit = 2131361964;
  
  public static final int btn_cancel = 2131361966;
  
  public static final int btn_first = 2131361970;
  
  public static final int btn_ok = 2131361971;
  
  public static final int btn_reload = 2131361972;
  
  public static final int btn_second = 2131361973;
  
  public static final int buttonPanel = 2131361979;
  
  public static final int button_apply = 2131361980;
  
  public static final int button_back = 2131361981;
  
  public static final int button_preview = 2131361982;
  
  public static final int cameraPreview = 2131361986;
  
  public static final int cameraSwitchButton = 2131361987;
  
  public static final int cancel = 2131361988;
  
  public static final int cancel_action = 2131361989;
  
  public static final int cancel_button = 2131361990;
  
  public static final int center = 2131361996;
  
  public static final int chain = 2131362000;
  
  /**
   * "check_view" sorts before "checkbox" because the underscore (95) has a lower code than 'b'
   * (98). The two hold the adjacent values 2131362004 and 2131362005.
   */
  public static final int check_view = 2131362004;
  
  public static final int checkbox = 2131362005;
  
  public static final int checked = 2131362006;
  
  public static final int chip = 2131362007;
  
  /**
   * "chip1" follows "chip" because a name that is a prefix of another comes first. chip through
   * chip_group fill 2131362007 to 2131362011 with no hole, and chip_group comes last because '3'
   * (51) is lower than '_' (95).
   */
  public static final int chip1 = 2131362008;
  
  public static final int chip2 = 2131362009;
  
  public static final int chip3 = 2131362010;
  
  public static final int chip_group = 2131362011;
  
  public static final int chronometer = 2131362012;
  
  public static final int circle_center = 2131362015;
  
  public static final int clarity = 2131362027;
  
  public static final int clear_text = 2131362028;
  
  public static final int clockwise = 2131362032;
  
  public static final int collapseActionView = 2131362034;
  
  public static final int column = 2131362038;
  
  public static final int column_reverse = 2131362039;
  
  public static final int compatible = 2131362042;
  
  public static final int confirm_button = 2131362043;
  
  /**
   * The five constraint names show the order of what follows a shared prefix: nothing at all
   * (constraint), then uppercase (constraintPreview, constraintRoot), then underscore
   * (constraint_bg, constraint_root), because 'P' (80) and 'R' (82) are below '_' (95).
   */
  public static final int constraint = 2131362045;
  
  public static final int constraintPreview = 2131362050;
  
  /**
   * constraintRoot holds 2131362053, while constraint_root further down holds 2131362063. The
   * names differ only by an underscore and letter case, so using one in place of the other still
   * compiles but yields the other number.
   */
  public static final int constraintRoot = 2131362053;
  
  public static final int constraint_bg = 2131362058;
  
  /**
   * The counterpart of constraintRoot, ten values higher at 2131362063.
   */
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
  
  public static final int dialogPatApng = 2131362100;
  
  public static final int dialog_button = 2131362101;
  
  public static final int disableHome = 2131362104;
  
  public static final int disjoint = 2131362107;
  
  public static final int divider = 2131362108;
  
  public static final int dragDown = 2131362119;
  
  public static final int dragEnd = 2131362120;
  
  public static final int dragLeft = 2131362121;
  
  public static final int dragRight = 2131362122;
  
  public static final int dragStart = 2131362123;
  
  public static final int dragUp = 2131362124;
  
  public static final int dropdown_menu = 2131362125;
  
  public static final int duration_image_tip = 2131362126;
  
  public static final int duration_progressbar = 2131362127;
  
  public static final int easeIn = 2131362128;
  
  public static final int easeInOut = 2131362129;
  
  public static final int easeOut = 2131362130;
  
  public static final int edit_query = 2131362134;
  
  public static final int elastic = 2131362142;
  
  public static final int emptyImageView = 2131362144;
  
  public static final int empty_view = 2131362148;
  
  public static final int empty_view_content = 2131362149;
  
  public static final int end = 2131362150;
  
  public static final int endToStart = 2131362151;
  
  public static final int end_padder = 2131362152;
  
  public static final int errorImageView = 2131362155;
  
  /**
   * Jumps 27 from errorImageView's 2131362155. From here the exo_ names take every value up to
   * exo_vr's 2131362228 with no gaps, in text order, for example exo_play before exo_play_pause
   * and exo_prev.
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
  
  public static final int exo_subtitle = 2131362223;
  
  public static final int exo_subtitles = 2131362224;
  
  public static final int exo_text = 2131362225;
  
  public static final int exo_time = 2131362226;
  
  public static final int exo_track_selection_view = 2131362227;
  
  public static final int exo_vr = 2131362228;
  
  /**
   * Directly after exo_vr's 2131362228, because "exo" sorts before "exp" ('o' is 111, 'p' is 112).
   */
  public static final int expand_activities_button = 2131362229;
  
  public static final int expanded_menu = 2131362230;
  
  public static final int fade = 2131362232;
  
  public static final int fill = 2131362235;
  
  public static final int fillCenter = 2131362236;
  
  public static final int fillEnd = 2131362237;
  
  public static final int fillStart = 2131362238;
  
  public static final int filled = 2131362241;
  
  public static final int fit = 2131362242;
  
  public static final int fitCenter = 2131362243;
  
  public static final int fitEnd = 2131362244;
  
  public static final int fitStart = 2131362245;
  
  public static final int fixed = 2131362247;
  
  public static final int fixed_height = 2131362248;
  
  public static final int fixed_width = 2131362249;
  
  public static final int flex_end = 2131362264;
  
  public static final int flex_start = 2131362265;
  
  public static final int flip = 2131362266;
  
  public static final int floating = 2131362268;
  
  public static final int forever = 2131362273;
  
  public static final int fragment_container_view_tag = 2131362277;
  
  public static final int front = 2131362278;
  
  public static final int fullscreen = 2131362279;
  
  public static final int ghost_view = 2131362295;
  
  public static final int ghost_view_holder = 2131362296;
  
  public static final int gif = 2131362297;
  
  /**
   * gl_h_8 comes before gl_h_88 by the prefix rule. The four-digit jump from 2131362308 to
   * gl_v_20's 2131362320 shows that similar names can still be far apart in value.
   */
  public static final int gl_h_8 = 2131362307;
  
  public static final int gl_h_88 = 2131362308;
  
  public static final int gl_v_20 = 2131362320;
  
  public static final int gl_v_32 = 2131362323;
  
  public static final int gl_v_61 = 2131362328;
  
  /**
   * "glide_custom_view_target_tag" comes after all the "gl_" names because the underscore (95)
   * sorts before 'i' (105). Its 2131362341 is 13 above gl_v_61's 2131362328.
   */
  public static final int glide_custom_view_target_tag = 2131362341;
  
  public static final int gone = 2131362343;
  
  public static final int groupBottom = 2131362370;
  
  public static final int groupProgress = 2131362372;
  
  public static final int groupShare = 2131362374;
  
  public static final int group_divider = 2131362377;
  
  public static final int guideHeadHeight = 2131362384;
  
  public static final int guideHeadWidth = 2131362385;
  
  public static final int guideNameHeight = 2131362387;
  
  public static final int guideReplyLeft = 2131362388;
  
  public static final int guideRetryLeft = 2131362389;
  
  public static final int guideTipHeightEnd = 2131362390;
  
  public static final int guideTipHeightStar = 2131362391;
  
  public static final int guideTipWidthEnd = 2131362392;
  
  public static final int guideTipWidthStar = 2131362393;
  
  public static final int guideline = 2131362396;
  
  public static final int hardware = 2131362401;
  
  public static final int headLeftBtClose = 2131362403;
  
  public static final int head_layout = 2131362405;
  
  public static final int head_title = 2131362406;
  
  public static final int header_title = 2131362408;
  
  public static final int hint = 2131362411;
  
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
  
  public static final int image_view = 2131362429;
  
  public static final int image_view_crop = 2131362430;
  
  public static final int image_view_logo = 2131362431;
  
  public static final int image_view_state_aspect_ratio = 2131362432;
  
  public static final int image_view_state_rotate = 2131362433;
  
  public static final int image_view_state_scale = 2131362434;
  
  public static final int immersion_fits_layout_overlap = 2131362441;
  
  public static final int immersion_navigation_bar_view = 2131362442;
  
  public static final int immersion_status_bar_view = 2131362443;
  
  public static final int indicator_container = 2131362454;
  
  public static final int info = 2131362455;
  
  public static final int invisible = 2131362456;
  
  public static final int inward = 2131362457;
  
  public static final int italic = 2131362459;
  
  public static final int item_touch_helper_previous_elevation = 2131362462;
  
  /**
   * The bare name iv leads all the iv names as their common prefix. It holds 2131362463, and
   * ivAnim follows at 2131362472.
   */
  public static final int iv = 2131362463;
  
  public static final int ivAnim = 2131362472;
  
  public static final int ivBaseBack = 2131362485;
  
  public static final int ivBg = 2131362486;
  
  public static final int ivBindPhoneBg = 2131362496;
  
  public static final int ivBottomLeft = 2131362500;
  
  public static final int ivBottomMiddle = 2131362501;
  
  public static final int ivBottomRight = 2131362502;
  
  public static final int ivCancel = 2131362504;
  
  public static final int ivCapture = 2131362505;
  
  public static final int ivClose = 2131362513;
  
  public static final int ivColor = 2131362514;
  
  public static final int ivElement = 2131362526;
  
  public static final int ivHead = 2131362533;
  
  public static final int ivHello = 2131362535;
  
  public static final int ivLeft = 2131362546;
  
  public static final int ivLeftRight = 2131362551;
  
  public static final int ivMask = 2131362566;
  
  public static final int ivPop = 2131362598;
  
  public static final int ivPreview = 2131362602;
  
  public static final int ivPreviewLeft = 2131362603;
  
  public static final int ivPreviewRight = 2131362604;
  
  public static final int ivQQ = 2131362608;
  
  public static final int ivRight = 2131362616;
  
  public static final int ivSelect = 2131362627;
  
  public static final int ivSure = 2131362647;
  
  public static final int ivTabBottom = 2131362648;
  
  public static final int ivTopBottom = 2131362663;
  
  public static final int ivVip = 2131362671;
  
  public static final int ivWx = 2131362679;
  
  /**
   * iv_avatar comes after every iv name with an uppercase third letter, since all uppercase codes
   * (up to 90 for 'Z') are below the underscore's 95. ivWx holds 2131362679 and this field
   * 2131362690.
   */
  public static final int iv_avatar = 2131362690;
  
  public static final int iv_avatar_one = 2131362692;
  
  public static final int iv_avatar_two = 2131362694;
  
  public static final int iv_close = 2131362710;
  
  public static final int iv_image_down_top = 2131362752;
  
  public static final int iv_mater_honor = 2131362767;
  
  /**
   * Jumps 63 from iv_mater_honor's 2131362767 to 2131362830, so values in this class cannot be
   * treated as a dense index of any kind.
   */
  public static final int jumpToEnd = 2131362830;
  
  public static final int jumpToStart = 2131362831;
  
  public static final int labeled = 2131362834;
  
  public static final int layout = 2131362836;
  
  public static final int layout_aspect_ratio = 2131362848;
  
  public static final int layout_bg = 2131362849;
  
  public static final int layout_bottom = 2131362852;
  
  public static final int layout_rotate_wheel = 2131362872;
  
  public static final int layout_scale_wheel = 2131362873;
  
  public static final int layout_top = 2131362874;
  
  public static final int left = 2131362877;
  
  public static final int leftToRight = 2131362878;
  
  public static final int line1 = 2131362880;
  
  public static final int line3 = 2131362882;
  
  public static final int linear = 2131362883;
  
  public static final int linearImg = 2131362889;
  
  public static final int listMode = 2131362905;
  
  public static final int list_item = 2131362906;
  
  public static final int load_more_load_complete_view = 2131362943;
  
  public static final int load_more_load_end_view = 2131362944;
  
  public static final int load_more_load_fail_view = 2131362945;
  
  public static final int load_more_loading_view = 2131362946;
  
  public static final int loading = 2131362947;
  
  public static final int loading_icon = 2131362948;
  
  public static final int loading_progress = 2131362949;
  
  public static final int loading_text = 2131362950;
  
  public static final int lottie_layer_name = 2131362955;
  
  /**
   * mAGMIv precedes mAddToDeskTv because 'G' (71) is lower than 'd' (100) at the second character
   * after 'm'.
   */
  public static final int mAGMIv = 2131362957;
  
  public static final int mAddToDeskTv = 2131362966;
  
  public static final int mAgreeTv = 2131362970;
  
  public static final int mApplyListIv = 2131362974;
  
  public static final int mApplyListSl = 2131362975;
  
  public static final int mApplyNumTv = 2131362976;
  
  public static final int mApplySp = 2131362977;
  
  public static final int mBannerView = 2131362978;
  
  public static final int mBgView = 2131362979;
  
  public static final int mBigClickView = 2131362980;
  
  public static final int mBigIv = 2131362981;
  
  public static final int mBigLeftTv = 2131362982;
  
  public static final int mBigRightTv = 2131362983;
  
  public static final int mBottomIvGroup = 2131362984;
  
  public static final int mBottomSp = 2131362985;
  
  public static final int mCancelTv = 2131362986;
  
  public static final int mChildUserIconIv = 2131362987;
  
  public static final int mCircleIv = 2131362988;
  
  public static final int mCircleSl = 2131362989;
  
  public static final int mCircleSp = 2131362990;
  
  public static final int mClickView = 2131362991;
  
  public static final int mCloseIv = 2131362992;
  
  public static final int mContainerView = 2131362995;
  
  public static final int mContentCl = 2131362996;
  
  public static final int mContentFl = 2131362997;
  
  public static final int mContentIv = 2131362998;
  
  public static final int mContentTv = 2131363000;
  
  public static final int mCopyTv = 2131363001;
  
  public static final int mDelIv = 2131363004;
  
  public static final int mDelMatchIv = 2131363005;
  
  public static final int mDownloadIv = 2131363007;
  
  public static final int mEffectsIv = 2131363012;
  
  public static final int mEmojiIv = 2131363013;
  
  public static final int mEmpty = 2131363014;
  
  public static final int mFunctionIv = 2131363018;
  
  public static final int mHintIv = 2131363024;
  
  public static final int mHintTv = 2131363025;
  
  public static final int mHintTv1 = 2131363026;
  
  public static final int mHintTv2 = 2131363027;
  
  public static final int mIdEt = 2131363028;
  
  public static final int mIdTv = 2131363029;
  
  public static final int mIndicator = 2131363032;
  
  public static final int mInputEt = 2131363034;
  
  public static final int mItemView = 2131363036;
  
  public static final int mIvSp = 2131363037;
  
  public static final int mLine = 2131363038;
  
  public static final int mMainUserIconIv = 2131363040;
  
  public static final int mMatchSp = 2131363043;
  
  public static final int mNameTv = 2131363044;
  
  public static final int mNeglectTv = 2131363045;
  
  public static final int mOkTv = 2131363048;
  
  public static final int mPhotographIv = 2131363049;
  
  public static final int mPointIv = 2131363050;
  
  public static final int mPoseIv = 2131363055;
  
  public static final int mPostIv = 2131363056;
  
  public static final int mPreviewLl = 2131363058;
  
  public static final int mQQFriendsTv = 2131363060;
  
  public static final int mRecyclerView = 2131363064;
  
  public static final int mRedCircleNumTv = 2131363065;
  
  public static final int mRefresh = 2131363066;
  
  public static final int mReplyTimeTv = 2131363067;
  
  public static final int mResetPlayTv = 2131363068;
  
  public static final int mRootView = 2131363071;
  
  public static final int mSendIv = 2131363075;
  
  public static final int mSendTimeTv = 2131363076;
  
  public static final int mShadowLayout = 2131363083;
  
  public static final int mSmallClickView = 2131363085;
  
  public static final int mSmallIv = 2131363086;
  
  public static final int mSmallLeftTv = 2131363087;
  
  public static final int mSmallPreview = 2131363088;
  
  public static final int mSmallPreviewIv = 2131363089;
  
  public static final int mSmallRightTv = 2131363090;
  
  public static final int mSp = 2131363091;
  
  public static final int mSureTv = 2131363094;
  
  public static final int mSwitch = 2131363095;
  
  public static final int mTagIv = 2131363100;
  
  public static final int mTimeTv = 2131363105;
  
  public static final int mTitleTv = 2131363106;
  
  public static final int mTopImageIv = 2131363108;
  
  public static final int mTopPreviewSl = 2131363110;
  
  public static final int mTopView = 2131363111;
  
  public static final int mUpdateTextIv = 2131363117;
  
  public static final int mUserIconIv = 2131363118;
  
  public static final int mUserIconIv2 = 2131363119;
  
  public static final int mUserIdTv = 2131363120;
  
  public static final int mUserNameTv = 2131363121;
  
  public static final int mView = 2131363122;
  
  public static final int mViewPager2 = 2131363123;
  
  public static final int mWechatFriendsTv = 2131363126;
  
  public static final int mWhatTv = 2131363127;
  
  /**
   * magicIndicator follows mWhatTv because 'W' (87) precedes 'a' (97). So every name made of 'm'
   * plus an uppercase letter lies above every name starting "ma".
   */
  public static final int magicIndicator = 2131363131;
  
  /**
   * From masked at 2131363136 to month_title at 2131363177, every value is taken in turn.
   * motion_base then skips 2131363178 and holds 2131363179.
   */
  public static final int masked = 2131363136;
  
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
  
  public static final int mixed = 2131363170;
  
  public static final int month = 2131363171;
  
  public static final int month_grid = 2131363172;
  
  public static final int month_navigation_bar = 2131363173;
  
  public static final int month_navigation_fragment_toggle = 2131363174;
  
  public static final int month_navigation_next = 2131363175;
  
  public static final int month_navigation_previous = 2131363176;
  
  public static final int month_title = 2131363177;
  
  public static final int motion_base = 2131363179;
  
  /**
   * The mtrl_ names take every value from 2131363180 to 2131363202 in text order, and multiply
   * continues at 2131363203.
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
  
  public static final int navigation_bar_item_icon_view = 2131363209;
  
  public static final int navigation_bar_item_labels_group = 2131363210;
  
  public static final int navigation_bar_item_large_label_view = 2131363211;
  
  public static final int navigation_bar_item_small_label_view = 2131363212;
  
  public static final int navigation_header_container = 2131363213;
  
  public static final int never = 2131363215;
  
  public static final int noData = 2131363223;
  
  public static final int none = 2131363226;
  
  public static final int normal = 2131363227;
  
  public static final int notification_background = 2131363228;
  
  public static final int notification_main_column = 2131363229;
  
  public static final int notification_main_column_container = 2131363230;
  
  public static final int nowrap = 2131363231;
  
  public static final int off = 2131363233;
  
  public static final int on = 2131363234;
  
  public static final int open_header_view = 2131363236;
  
  public static final int open_loading_group = 2131363237;
  
  public static final int open_rl_container = 2131363238;
  
  public static final int options1 = 2131363239;
  
  public static final int options2 = 2131363240;
  
  public static final int options3 = 2131363241;
  
  public static final int optionspicker = 2131363242;
  
  public static final int original = 2131363244;
  
  public static final int originalLayout = 2131363245;
  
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
  
  public static final int performance = 2131363264;
  
  public static final int pin = 2131363267;
  
  public static final int play = 2131363268;
  
  public static final int player = 2131363269;
  
  public static final int pointBg = 2131363271;
  
  public static final int position = 2131363272;
  
  public static final int postLayout = 2131363273;
  
  public static final int poster = 2131363275;
  
  public static final int pressed = 2131363277;
  
  public static final int progress = 2131363278;
  
  public static final int progress_bar = 2131363287;
  
  public static final int progress_bar_parent = 2131363288;
  
  public static final int progress_circular = 2131363289;
  
  public static final int progress_horizontal = 2131363290;
  
  public static final int radio = 2131363297;
  
  public static final int rainView = 2131363299;
  
  public static final int rectangles = 2131363314;
  
  /**
   * recyclerView (2131363317) and recyclerview (2131363332) differ only in the case of one letter.
   * Java identifiers are case-sensitive, so they are separate fields with separate values, and
   * mixing them up compiles without warning.
   */
  public static final int recyclerView = 2131363317;
  
  /**
   * Fifteen values above recyclerView, because names with an uppercase 'V' at that position all
   * sort before those with a lowercase 'v'.
   */
  public static final int recyclerview = 2131363332;
  
  public static final int refresh = 2131363333;
  
  public static final int replay_text = 2131363338;
  
  public static final int restart = 2131363339;
  
  public static final int retry_btn = 2131363340;
  
  public static final int retry_layout = 2131363341;
  
  public static final int reverse = 2131363342;
  
  public static final int reverseSawtooth = 2131363343;
  
  public static final int right = 2131363346;
  
  public static final int rightToLeft = 2131363347;
  
  public static final int right_icon = 2131363348;
  
  public static final int right_side = 2131363349;
  
  public static final int ripple = 2131363350;
  
  public static final int root = 2131363359;
  
  public static final int rotate_scroll_wheel = 2131363362;
  
  public static final int rounded = 2131363363;
  
  public static final int row = 2131363364;
  
  public static final int row_index_key = 2131363365;
  
  public static final int row_reverse = 2131363366;
  
  public static final int rvColor = 2131363371;
  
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
   * scrollView (2131363429), scroll_view (2131363431) and scrollable (2131363432) show the same
   * order at one position: 'V' (86), then '_' (95), then 'a' (97).
   */
  public static final int scrollView = 2131363429;
  
  public static final int scroll_view = 2131363431;
  
  public static final int scrollable = 2131363432;
  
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
  
  public static final int select_dialog_listview = 2131363448;
  
  public static final int selected = 2131363449;
  
  public static final int selected_album = 2131363450;
  
  public static final int selection_type = 2131363451;
  
  public static final int shortcut = 2131363458;
  
  public static final int showCustom = 2131363459;
  
  public static final int showHome = 2131363460;
  
  public static final int showTitle = 2131363461;
  
  public static final int sin = 2131363464;
  
  public static final int size = 2131363466;
  
  public static final int slide = 2131363468;
  
  public static final int snackbar_action = 2131363471;
  
  public static final int snackbar_text = 2131363472;
  
  public static final int socialize_image_view = 2131363475;
  
  public static final int socialize_text_view = 2131363476;
  
  public static final int software = 2131363477;
  
  public static final int sp = 2131363479;
  
  public static final int space = 2131363480;
  
  public static final int space_around = 2131363482;
  
  public static final int space_between = 2131363483;
  
  public static final int space_bottom = 2131363484;
  
  public static final int space_evenly = 2131363486;
  
  public static final int spacer = 2131363489;
  
  public static final int special_effects_controller_view_tag = 2131363490;
  
  public static final int spherical_gl_surface_view = 2131363491;
  
  public static final int spline = 2131363493;
  
  public static final int split_action_bar = 2131363494;
  
  public static final int spread = 2131363495;
  
  public static final int spread_inside = 2131363496;
  
  public static final int square = 2131363497;
  
  public static final int src_atop = 2131363498;
  
  public static final int src_in = 2131363499;
  
  public static final int src_over = 2131363500;
  
  /**
   * The srl_classics_ names take 2131363501 to 2131363505 in turn, and srl_tag follows at
   * 2131363506 because 'c' (99) sorts before 't' (116).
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
   * The thirteen tag_ names fill 2131363546 to 2131363558 without a hole, ordered as text;
   * tag_screen_reader_focusable precedes tag_state_description because 'c' (99) is lower than 't'
   * (116).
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
  
  public static final int text2 = 2131363571;
  
  public static final int textSpacerNoButtons = 2131363574;
  
  public static final int textSpacerNoTitle = 2131363575;
  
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
  
  public static final int title = 2131363594;
  
  public static final int titleDividerNoCustom = 2131363597;
  
  public static final int title_container = 2131363600;
  
  public static final int title_template = 2131363602;
  
  public static final int toolbar = 2131363608;
  
  public static final int toolbar_title = 2131363610;
  
  public static final int top = 2131363611;
  
  public static final int topPanel = 2131363613;
  
  public static final int topView = 2131363615;
  
  public static final int top_toolbar = 2131363616;
  
  public static final int total = 2131363617;
  
  public static final int touch_outside = 2131363618;
  
  public static final int transition_current_scene = 2131363621;
  
  public static final int transition_layout_save = 2131363622;
  
  public static final int transition_position = 2131363623;
  
  public static final int transition_scene_layoutid_cache = 2131363624;
  
  public static final int transition_transform = 2131363625;
  
  public static final int triangle = 2131363626;
  
  /**
   * The bare name tv leads the tv names at 2131363627. The next, tvBaseTitle, is 35 higher at
   * 2131363662, and most tv names further down are also separated by gaps.
   */
  public static final int tv = 2131363627;
  
  public static final int tvBaseTitle = 2131363662;
  
  public static final int tvComplete = 2131363700;
  
  public static final int tvContent = 2131363709;
  
  public static final int tvDown = 2131363745;
  
  public static final int tvGoDesk = 2131363768;
  
  public static final int tvInviteFriend = 2131363790;
  
  public static final int tvLabel = 2131363801;
  
  public static final int tvLeftRight = 2131363805;
  
  public static final int tvMiss = 2131363826;
  
  public static final int tvMyXjl = 2131363839;
  
  public static final int tvName = 2131363840;
  
  public static final int tvOpen = 2131363860;
  
  public static final int tvPop = 2131363884;
  
  public static final int tvReply = 2131363915;
  
  public static final int tvRetry = 2131363916;
  
  public static final int tvSee = 2131363930;
  
  public static final int tvSelectTips = 2131363935;
  
  public static final int tvSure = 2131363974;
  
  public static final int tvTime = 2131363988;
  
  public static final int tvTipTitle = 2131363993;
  
  public static final int tvTips = 2131363995;
  
  public static final int tvTitle = 2131364000;
  
  public static final int tvTopBottom = 2131364006;
  
  public static final int tvXjl = 2131364035;
  
  /**
   * tv_brightness follows tvXjl because 'X' (88) is below '_' (95); the values jump from
   * 2131364035 to 2131364063.
   */
  public static final int tv_brightness = 2131364063;
  
  public static final int tv_cancel = 2131364069;
  
  public static final int tv_choose_camera = 2131364074;
  
  public static final int tv_choose_pic = 2131364075;
  
  public static final int tv_confirm = 2131364101;
  
  public static final int tv_content = 2131364103;
  
  public static final int tv_current = 2131364113;
  
  public static final int tv_duration = 2131364136;
  
  public static final int tv_empty_text = 2131364149;
  
  public static final int tv_error_text = 2131364152;
  
  public static final int tv_nodata_notice = 2131364221;
  
  public static final int tv_prompt = 2131364258;
  
  public static final int tv_text = 2131364313;
  
  public static final int tv_tips = 2131364317;
  
  public static final int tv_title = 2131364318;
  
  public static final int tv_volume = 2131364339;
  
  /**
   * From ucrop at 2131364349 to useLogo at 2131364370, every value is used in turn.
   * utvBottomIconView then skips two numbers to 2131364373.
   */
  public static final int ucrop = 2131364349;
  
  public static final int ucrop_frame = 2131364350;
  
  public static final int ucrop_photobox = 2131364351;
  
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
  
  public static final int utvBottomIconView = 2131364373;
  
  public static final int utvLeftIconView = 2131364374;
  
  public static final int utvRightIconView = 2131364375;
  
  public static final int utvTopIconView = 2131364376;
  
  /**
   * vCLEmpty sorts before vertical because 'C' (67) precedes 'e' (101); its 2131364379 is three
   * above utvTopIconView's 2131364376.
   */
  public static final int vCLEmpty = 2131364379;
  
  public static final int vCLError = 2131364380;
  
  public static final int vertical = 2131364383;
  
  public static final int video = 2131364385;
  
  public static final int video_current_time = 2131364387;
  
  public static final int video_decoder_gl_surface_view = 2131364388;
  
  public static final int video_duration = 2131364389;
  
  public static final int video_item = 2131364390;
  
  public static final int video_play_button = 2131364391;
  
  public static final int video_quality_wrapper_area = 2131364393;
  
  public static final int view = 2131364394;
  
  public static final int viewFinder = 2131364419;
  
  public static final int viewSelectDirection = 2131364442;
  
  public static final int viewSpaceOne = 2131364448;
  
  public static final int viewStub = 2131364449;
  
  public static final int view_offset_helper = 2131364474;
  
  public static final int view_overlay = 2131364475;
  
  public static final int view_title_divider = 2131364484;
  
  public static final int view_tree_lifecycle_owner = 2131364487;
  
  public static final int view_tree_saved_state_registry_owner = 2131364488;
  
  public static final int view_tree_view_model_store_owner = 2131364489;
  
  public static final int visible = 2131364492;
  
  public static final int visible_removing_fragment_view_tag = 2131364493;
  
  public static final int volume_image_tip = 2131364495;
  
  public static final int volume_progressbar = 2131364496;
  
  public static final int vp2 = 2131364497;
  
  /**
   * webView (2131364499), web_progress_bar (2131364501) and webview (2131364502) follow the code
   * order 'V', then '_', then 'v'. The two similar names therefore sit apart, with the underscore
   * name between them.
   */
  public static final int webView = 2131364499;
  
  public static final int web_progress_bar = 2131364501;
  
  public static final int webview = 2131364502;
  
  public static final int when_playing = 2131364504;
  
  public static final int widgetLayout = 2131364505;
  
  public static final int withText = 2131364506;
  
  public static final int withinBounds = 2131364507;
  
  public static final int wrap = 2131364508;
  
  public static final int wrap_content = 2131364509;
  
  public static final int wrap_reverse = 2131364510;
  
  public static final int wrapper_controls = 2131364511;
  
  public static final int wrapper_reset_rotate = 2131364512;
  
  public static final int wrapper_rotate_by_angle = 2131364513;
  
  public static final int wrapper_states = 2131364514;
  
  public static final int year = 2131364515;
  
  public static final int zero_corner_chip = 2131364516;
  
  /**
   * Highest value in the class, 2131364517, which is 2724 above BOTTOM_END's 2131361793. It is
   * 16119130 below Integer.MAX_VALUE (2147483647), so every value here is positive and fits in an
   * int without overflow.
   */
  public static final int zoom = 2131364517;
  
  /**
   * The only constructor is private, so new R$id() does not compile outside this class, and since
   * every member is static there is nothing an instance could add.
   */
  private R$id() {}
}
