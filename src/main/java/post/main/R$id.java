/*
 * Holds a flat table of named int constants, each public, static and final, which other code reads
 * by name and compares by value. The class has no methods and no mutable state, and it can be
 * neither instantiated nor subclassed, so reading a field is the only use it has. Names are
 * ordered by character code, with uppercase letters before the underscore and the underscore
 * before lowercase letters. The values rise along that order, in places one apart and in places
 * with gaps.
 */
package post.main;

/**
 * Each field has a constant initializer, so it is a compile-time constant. A class that reads one
 * compiles the number into its own code, which means a changed value here reaches that class only
 * when it is recompiled. Being constants, the fields can also serve as case labels in a switch.
 */
public final class R$id {
    /**
     * BOTTOM_END is 2131361793 and BOTTOM_START is 2131361794, exactly one apart, because END
     * sorts before START. Adjacent names often get adjacent values like this.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The four BaseQuickAdapter_ entries run from 2131361795 to 2131361798 with no gap. The next
     * entry, FillInner, jumps to 2131361801, leaving 2131361799 and 2131361800 unused in this
     * class.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    public static final int FillInner = 2131361801;
    public static final int FillInnerArc = 2131361802;
    public static final int FixedBehind = 2131361803;
    public static final int FixedFront = 2131361804;
    public static final int MatchLayout = 2131361806;
    /**
     * NO_DEBUG (2131361807) and Normal (2131361808) are consecutive. Normal differs from the
     * lowercase normal further down (2131363227), so the two spellings are separate constants with
     * unrelated values, and using the wrong one still compiles.
     */
    public static final int NO_DEBUG = 2131361807;
    public static final int Normal = 2131361808;
    /**
     * The run skips 2131361809, going from Normal at 2131361808 to SHOW_ALL at 2131361810. The
     * three SHOW_ entries then take 2131361810 to 2131361812 in a row.
     */
    public static final int SHOW_ALL = 2131361810;
    public static final int SHOW_PATH = 2131361811;
    public static final int SHOW_PROGRESS = 2131361812;
    /**
     * Scale is 2131361814, while the lowercase scale is 2131363423. Java names are case-sensitive,
     * so these are two distinct constants, and swapping them compiles without complaint.
     */
    public static final int Scale = 2131361814;
    public static final int TOP_END = 2131361815;
    public static final int TOP_START = 2131361816;
    public static final int Translate = 2131361817;
    /**
     * Uppercase names end with Translate at 2131361817, and the first lowercase name takes the
     * very next value, 2131361818. Case therefore changes only where a name falls in the single
     * sequence, not which range its value comes from.
     */
    public static final int accelerate = 2131361818;
    public static final int accessibility_action_clickable_span = 2131361819;
    /**
     * The 32 accessibility_custom_action_ entries, _0 to _31, fill 2131361820 to 2131361851
     * without a gap. They are ordered as strings, not as numbers, so _1 is followed by _10 through
     * _19 before _2 appears.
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
     * Because of that string order, _2 holds 2131361832, not 2131361822. Adding n to the value of
     * _0 does not give _n: for n = 2 the sum 2131361822 is the value of _10.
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
    public static final int accessibility_custom_action_9 = 2131361851;
    /**
     * After the accessibility block ends at 2131361851, act_content starts at 2131361853, skipping
     * 2131361852.
     */
    public static final int act_content = 2131361853;
    public static final int act_head = 2131361854;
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
     * The three ad_layout_item_feed_ad_ names differ only in their suffix and take 2131361876 to
     * 2131361878 in order, with _tt before _tt_msdk because the shorter name sorts first.
     */
    public static final int ad_layout_item_feed_ad_gdt = 2131361876;
    public static final int ad_layout_item_feed_ad_tt = 2131361877;
    public static final int ad_layout_item_feed_ad_tt_msdk = 2131361878;
    public static final int add = 2131361879;
    public static final int addExposure = 2131361880;
    public static final int album_content = 2131361882;
    public static final int album_cover = 2131361883;
    public static final int album_head = 2131361884;
    public static final int album_look = 2131361885;
    public static final int album_media_count = 2131361886;
    public static final int album_name = 2131361887;
    public static final int alertTitle = 2131361888;
    public static final int aligned = 2131361889;
    public static final int all = 2131361890;
    /**
     * always is 2131361892, two above all (2131361890), and animateToEnd jumps to 2131361896. Gaps
     * such as these mean a value cannot be predicted from its neighbours, so each must be read
     * from its own field.
     */
    public static final int always = 2131361892;
    public static final int animateToEnd = 2131361896;
    public static final int animateToStart = 2131361897;
    public static final int animation_view = 2131361900;
    public static final int animation_view_lottie = 2131361901;
    public static final int appbar_layout = 2131361904;
    public static final int apply = 2131361905;
    public static final int arc = 2131361906;
    public static final int asConfigured = 2131361907;
    public static final int async = 2131361908;
    public static final int auth = 2131361909;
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
    /**
     * barrier is 2131361923, but barrier_1 is 2131361925, so 2131361924 falls between them.
     * barrier_2 follows at 2131361926.
     */
    public static final int barrier_1 = 2131361925;
    public static final int barrier_2 = 2131361926;
    public static final int baseline = 2131361928;
    public static final int battery_level = 2131361929;
    public static final int battery_time_layout = 2131361930;
    public static final int beginning = 2131361932;
    public static final int bg = 2131361933;
    public static final int bgWhite = 2131361941;
    public static final int bg_view = 2131361950;
    public static final int blocking = 2131361951;
    public static final int bottom = 2131361952;
    public static final int bottom_progress = 2131361954;
    public static final int bottom_seek_progress = 2131361955;
    public static final int bottom_toolbar = 2131361956;
    public static final int bounce = 2131361957;
    public static final int brief_comment = 2131361959;
    public static final int brightness_progressbar = 2131361960;
    public static final int btnCancel = 2131361961;
    public static final int btnKnow = 2131361963;
    public static final int btnSubmit = 2131361964;
    /**
     * btnCancel (2131361961) and btn_cancel (2131361966) name different constants. Camel-case
     * names sort before underscore names with the same start, which is why btnCancel and btnSubmit
     * sit above btn_cancel.
     */
    public static final int btn_cancel = 2131361966;
    public static final int btn_first = 2131361970;
    public static final int btn_ok = 2131361971;
    public static final int btn_reload = 2131361972;
    public static final int btn_second = 2131361973;
    public static final int btn_submit = 2131361977;
    public static final int buttonPanel = 2131361979;
    public static final int button_apply = 2131361980;
    public static final int button_back = 2131361981;
    public static final int button_preview = 2131361982;
    public static final int cancel = 2131361988;
    public static final int cancel_action = 2131361989;
    public static final int cancel_button = 2131361990;
    public static final int card = 2131361991;
    public static final int card_toa_tu = 2131361992;
    public static final int center = 2131361996;
    public static final int chain = 2131362000;
    public static final int check_view = 2131362004;
    public static final int checkbox = 2131362005;
    public static final int checked = 2131362006;
    public static final int chip = 2131362007;
    /**
     * chip1 to chip3 follow chip directly, 2131362008 to 2131362010, and chip_group comes after
     * them at 2131362011, because digits sort before the underscore.
     */
    public static final int chip1 = 2131362008;
    public static final int chip2 = 2131362009;
    public static final int chip3 = 2131362010;
    public static final int chip_group = 2131362011;
    public static final int chronometer = 2131362012;
    public static final int circleProgressView = 2131362013;
    public static final int circle_center = 2131362015;
    public static final int clarity = 2131362027;
    public static final int clear_text = 2131362028;
    public static final int clockwise = 2131362032;
    public static final int collapseActionView = 2131362034;
    public static final int collapsingToolbar = 2131362035;
    public static final int column = 2131362038;
    public static final int column_reverse = 2131362039;
    public static final int commentSucLottie = 2131362040;
    public static final int comment_layout = 2131362041;
    public static final int confirm_button = 2131362043;
    public static final int constraintNetName = 2131362048;
    public static final int constraintRoot = 2131362053;
    public static final int constraint_bg = 2131362058;
    public static final int constraint_circle = 2131362059;
    public static final int constraint_layout = 2131362060;
    public static final int constraint_root = 2131362063;
    public static final int constraint_tool_bar = 2131362064;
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
    public static final int currentGold = 2131362078;
    public static final int custom = 2131362079;
    public static final int customPanel = 2131362080;
    public static final int cut = 2131362082;
    public static final int dashLine = 2131362083;
    public static final int date_picker_actions = 2131362084;
    /**
     * day (2131362085) and decelerate (2131362086) are adjacent, and decelerateAndComplete follows
     * at 2131362087, since a name that is a prefix of another sorts before it.
     */
    public static final int day = 2131362085;
    public static final int decelerate = 2131362086;
    public static final int decelerateAndComplete = 2131362087;
    public static final int decor_content_parent = 2131362088;
    public static final int default_activity_button = 2131362089;
    public static final int delete = 2131362091;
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
    public static final int divider = 2131362108;
    public static final int dividerAdmin = 2131362110;
    public static final int dividerFunc = 2131362111;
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
    public static final int etInput = 2131362160;
    public static final int et_link = 2131362174;
    public static final int et_reason = 2131362177;
    public static final int et_report_reason = 2131362178;
    public static final int et_search = 2131362179;
    public static final int et_title_top = 2131362180;
    /**
     * The exo_ entries form one unbroken run from exo_ad_overlay at 2131362182 to exo_vr at
     * 2131362228. That is 47 names for 47 consecutive values, so inserting a name inside the run
     * would shift every later value.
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
    public static final int expand_activities_button = 2131362229;
    public static final int expanded_menu = 2131362230;
    public static final int exposureNumber = 2131362231;
    public static final int fade = 2131362232;
    public static final int fill = 2131362235;
    public static final int filled = 2131362241;
    public static final int fit = 2131362242;
    public static final int fixed = 2131362247;
    public static final int fixed_height = 2131362248;
    public static final int fixed_width = 2131362249;
    public static final int fl_feed_express = 2131362260;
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
     * The gl_h_ suffixes sort as text: gl_h_8 (2131362307) comes before gl_h_88 (2131362308), and
     * both come before gl_h_9 (2131362310). The numeric part of a name therefore says nothing
     * about its value or position.
     */
    public static final int gl_h_6 = 2131362305;
    public static final int gl_h_8 = 2131362307;
    public static final int gl_h_88 = 2131362308;
    public static final int gl_h_9 = 2131362310;
    public static final int gl_h_90 = 2131362311;
    public static final int gl_h_91 = 2131362312;
    public static final int gl_h_94 = 2131362313;
    public static final int gl_h_out_9 = 2131362315;
    public static final int gl_h_out_91 = 2131362316;
    public static final int gl_v_20 = 2131362320;
    public static final int gl_v_32 = 2131362323;
    public static final int gl_v_61 = 2131362328;
    public static final int gl_vertical_item_feed_ad = 2131362339;
    public static final int gl_vertical_item_feed_ad_msdk = 2131362340;
    public static final int glide_custom_view_target_tag = 2131362341;
    public static final int gold = 2131362342;
    public static final int gone = 2131362343;
    public static final int gpDel = 2131362351;
    public static final int grid = 2131362365;
    public static final int group_divider = 2131362377;
    public static final int guideline = 2131362396;
    /**
     * guideline3 to guideline6 take 2131362397 to 2131362400 in a row, directly after guideline at
     * 2131362396.
     */
    public static final int guideline3 = 2131362397;
    public static final int guideline4 = 2131362398;
    public static final int guideline5 = 2131362399;
    public static final int guideline6 = 2131362400;
    public static final int hardware = 2131362401;
    public static final int head = 2131362402;
    public static final int headLeftBtClose = 2131362403;
    public static final int head_layout = 2131362405;
    public static final int head_title = 2131362406;
    public static final int header_title = 2131362408;
    public static final int heart = 2131362409;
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
    public static final int imageView = 2131362427;
    public static final int image_view = 2131362429;
    public static final int image_view_crop = 2131362430;
    public static final int image_view_logo = 2131362431;
    public static final int image_view_state_aspect_ratio = 2131362432;
    public static final int image_view_state_rotate = 2131362433;
    public static final int image_view_state_scale = 2131362434;
    public static final int immersion_fits_layout_overlap = 2131362441;
    public static final int immersion_navigation_bar_view = 2131362442;
    public static final int immersion_status_bar_view = 2131362443;
    public static final int include = 2131362444;
    public static final int include_bottom = 2131362449;
    public static final int include_desc = 2131362450;
    public static final int include_relative_content = 2131362451;
    public static final int indicator_container = 2131362454;
    public static final int info = 2131362455;
    public static final int invisible = 2131362456;
    public static final int inward = 2131362457;
    public static final int italic = 2131362459;
    public static final int item = 2131362460;
    public static final int item_news_sigle_image_ad = 2131362461;
    public static final int item_touch_helper_previous_elevation = 2131362462;
    /**
     * iv is 2131362463, and the camel-case entries starting with ivA follow from 2131362472. Pairs
     * such as ivBack (2131362482) and iv_back (2131362695) are separate constants whose values lie
     * far apart.
     */
    public static final int iv = 2131362463;
    public static final int ivAnim = 2131362472;
    public static final int ivAvatar = 2131362481;
    public static final int ivBack = 2131362482;
    public static final int ivBaseBack = 2131362485;
    public static final int ivBg = 2131362486;
    public static final int ivBindPhoneBg = 2131362496;
    public static final int ivClose = 2131362513;
    public static final int ivColor = 2131362514;
    public static final int ivCommentRight = 2131362515;
    public static final int ivEmpty = 2131362527;
    public static final int ivImage = 2131362541;
    public static final int ivMore = 2131362571;
    public static final int ivPlay = 2131362591;
    public static final int ivPraiseState = 2131362601;
    public static final int ivSelect = 2131362627;
    public static final int ivShare = 2131362639;
    public static final int ivSure = 2131362647;
    public static final int ivVip = 2131362671;
    public static final int iv_add_bg = 2131362684;
    public static final int iv_album = 2131362685;
    public static final int iv_attention = 2131362689;
    public static final int iv_avatar = 2131362690;
    public static final int iv_avatar_ad = 2131362691;
    public static final int iv_avatar_one = 2131362692;
    public static final int iv_avatar_top = 2131362693;
    public static final int iv_avatar_two = 2131362694;
    public static final int iv_back = 2131362695;
    public static final int iv_bg = 2131362696;
    public static final int iv_center = 2131362699;
    public static final int iv_check = 2131362700;
    public static final int iv_choose_img = 2131362702;
    /**
     * iv_close is 2131362710, and its three feed-ad variants follow at 2131362711 to 2131362713.
     * Each suffix is a name of its own, not an offset from the base name.
     */
    public static final int iv_close = 2131362710;
    public static final int iv_close_item_feed_ad_gdt = 2131362711;
    public static final int iv_close_item_feed_ad_tt = 2131362712;
    public static final int iv_close_item_feed_ad_tt_msdk = 2131362713;
    public static final int iv_collect_post = 2131362714;
    public static final int iv_collection = 2131362715;
    public static final int iv_comment = 2131362716;
    public static final int iv_copy_net_name = 2131362718;
    public static final int iv_copy_sentence = 2131362719;
    public static final int iv_cover = 2131362720;
    public static final int iv_delete = 2131362721;
    public static final int iv_down = 2131362725;
    public static final int iv_down_tao_tu = 2131362726;
    public static final int iv_download = 2131362727;
    public static final int iv_edit = 2131362728;
    public static final int iv_exposure_post = 2131362734;
    public static final int iv_func_icon = 2131362736;
    public static final int iv_header_item_feed_ad_gdt = 2131362740;
    public static final int iv_header_item_feed_ad_tt = 2131362741;
    public static final int iv_header_item_feed_ad_tt_msdk = 2131362742;
    public static final int iv_html_img = 2131362750;
    public static final int iv_image = 2131362751;
    public static final int iv_image_down_top = 2131362752;
    public static final int iv_img = 2131362753;
    public static final int iv_left_icon = 2131362756;
    public static final int iv_level = 2131362760;
    public static final int iv_lottie_praise = 2131362763;
    public static final int iv_make_same = 2131362764;
    public static final int iv_mask = 2131362765;
    public static final int iv_mater_honor = 2131362767;
    public static final int iv_menu = 2131362771;
    public static final int iv_more = 2131362773;
    public static final int iv_no_data = 2131362776;
    public static final int iv_one = 2131362779;
    public static final int iv_play = 2131362783;
    public static final int iv_play_one = 2131362784;
    public static final int iv_play_two = 2131362785;
    public static final int iv_poke_it = 2131362787;
    public static final int iv_praise = 2131362788;
    public static final int iv_report = 2131362793;
    public static final int iv_select = 2131362800;
    public static final int iv_sentence_top_img = 2131362801;
    public static final int iv_share = 2131362804;
    public static final int iv_share_dialog = 2131362805;
    public static final int iv_submit = 2131362810;
    public static final int iv_tag = 2131362812;
    public static final int iv_tao_tu = 2131362813;
    public static final int iv_tips = 2131362814;
    public static final int iv_top = 2131362816;
    public static final int iv_top_left = 2131362818;
    public static final int iv_top_right = 2131362819;
    public static final int iv_two = 2131362821;
    public static final int iv_value = 2131362824;
    public static final int jumpToEnd = 2131362830;
    public static final int jumpToStart = 2131362831;
    public static final int know = 2131362832;
    public static final int labeled = 2131362834;
    public static final int layout = 2131362836;
    public static final int layoutCommentSuc = 2131362839;
    public static final int layout_ad = 2131362846;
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
    public static final int line = 2131362879;
    public static final int line1 = 2131362880;
    public static final int line3 = 2131362882;
    public static final int linear = 2131362883;
    public static final int link = 2131362904;
    public static final int listMode = 2131362905;
    public static final int list_item = 2131362906;
    public static final int llNetWortName = 2131362927;
    public static final int ll_input = 2131362938;
    public static final int ll_logo_container_tt_msdk = 2131362940;
    public static final int load_more_load_complete_view = 2131362943;
    public static final int load_more_load_end_view = 2131362944;
    public static final int load_more_load_fail_view = 2131362945;
    public static final int load_more_loading_view = 2131362946;
    public static final int loading = 2131362947;
    public static final int loading_icon = 2131362948;
    public static final int loading_progress = 2131362949;
    public static final int loading_text = 2131362950;
    public static final int long_view = 2131362951;
    public static final int lottie_layer_name = 2131362955;
    /**
     * mRootView jumps to 2131363071 from lottie_layer_name at 2131362955, a gap of 116. mSp
     * follows at 2131363091, 20 further on.
     */
    public static final int mRootView = 2131363071;
    public static final int mSp = 2131363091;
    public static final int masked = 2131363136;
    /**
     * The material_ entries run without a gap from 2131363137 to 2131363155, which is 19 names in
     * order.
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
    public static final int month = 2131363171;
    public static final int month_grid = 2131363172;
    public static final int month_navigation_bar = 2131363173;
    public static final int month_navigation_fragment_toggle = 2131363174;
    public static final int month_navigation_next = 2131363175;
    public static final int month_navigation_previous = 2131363176;
    public static final int month_title = 2131363177;
    public static final int motion_base = 2131363179;
    /**
     * The mtrl_ entries fill 2131363180 to 2131363202 with no gap, which is 23 names.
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
    public static final int mv_ad_tt_msdk = 2131363204;
    public static final int mv_video_item_feed_ad_gdt = 2131363205;
    public static final int mv_video_item_feed_ad_tt = 2131363206;
    public static final int mv_video_item_feed_ad_tt_msdk = 2131363207;
    public static final int name = 2131363208;
    public static final int navigation_bar_item_icon_view = 2131363209;
    public static final int navigation_bar_item_labels_group = 2131363210;
    public static final int navigation_bar_item_large_label_view = 2131363211;
    public static final int navigation_bar_item_small_label_view = 2131363212;
    public static final int navigation_header_container = 2131363213;
    public static final int nested_scroll = 2131363214;
    public static final int never = 2131363215;
    public static final int nine_grid = 2131363216;
    public static final int noData = 2131363223;
    public static final int none = 2131363226;
    /**
     * normal is 2131363227, one above none (2131363226). It is distinct from the capitalised
     * Normal near the top.
     */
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
    public static final int pay = 2131363260;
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
    public static final int rainbow = 2131363300;
    public static final int rectangles = 2131363314;
    /**
     * recyclerView (2131363317), recycler_view (2131363331) and recyclerview (2131363332) are
     * three separate constants. A caller has to use the exact spelling it means, since any of the
     * three compiles.
     */
    public static final int recyclerView = 2131363317;
    public static final int recyclerView_iv = 2131363330;
    public static final int recycler_view = 2131363331;
    public static final int recyclerview = 2131363332;
    public static final int refresh = 2131363333;
    public static final int refreshTime = 2131363334;
    public static final int refresh_layout = 2131363335;
    public static final int replay_someone = 2131363337;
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
    public static final int riv_img_item_feed_ad_gdt = 2131363351;
    public static final int riv_img_item_feed_ad_tt = 2131363352;
    public static final int riv_img_item_feed_ad_tt_msdk = 2131363353;
    public static final int root = 2131363359;
    public static final int rotate_scroll_wheel = 2131363362;
    public static final int rounded = 2131363363;
    public static final int row = 2131363364;
    public static final int row_index_key = 2131363365;
    public static final int row_reverse = 2131363366;
    public static final int rvColor = 2131363371;
    public static final int rvExposure = 2131363374;
    public static final int rv_article_content = 2131363389;
    public static final int rv_circle = 2131363390;
    public static final int rv_func = 2131363392;
    public static final int rv_func_admin = 2131363393;
    public static final int rv_post_content = 2131363398;
    public static final int rv_post_tags = 2131363399;
    public static final int rv_report = 2131363400;
    public static final int rv_report_content = 2131363401;
    public static final int rv_share_way = 2131363402;
    public static final int rv_signImage = 2131363403;
    public static final int rv_tao_tu = 2131363405;
    public static final int rv_top_func = 2131363406;
    public static final int rv_topbar = 2131363407;
    public static final int save_non_transition_alpha = 2131363408;
    public static final int save_overlay_view = 2131363409;
    public static final int sawtooth = 2131363410;
    /**
     * scale is 2131363423, the lowercase partner of Scale at 2131361814.
     */
    public static final int scale = 2131363423;
    public static final int scale_scroll_wheel = 2131363424;
    public static final int screen = 2131363425;
    public static final int scrollIndicatorDown = 2131363427;
    public static final int scrollIndicatorUp = 2131363428;
    public static final int scrollView = 2131363429;
    public static final int scroll_view = 2131363431;
    public static final int scrollable = 2131363432;
    public static final int search_badge = 2131363433;
    public static final int search_bar = 2131363434;
    public static final int search_button = 2131363435;
    public static final int search_close_btn = 2131363436;
    public static final int search_edit_frame = 2131363437;
    public static final int search_empty_view = 2131363438;
    public static final int search_go_btn = 2131363439;
    public static final int search_mag_icon = 2131363440;
    public static final int search_plate = 2131363441;
    public static final int search_src_text = 2131363442;
    public static final int search_top = 2131363443;
    public static final int search_voice_btn = 2131363444;
    public static final int second = 2131363445;
    public static final int seek_progress = 2131363447;
    public static final int select_dialog_listview = 2131363448;
    public static final int selected = 2131363449;
    public static final int selected_album = 2131363450;
    public static final int selection_type = 2131363451;
    public static final int sendMsg = 2131363454;
    public static final int shortcut = 2131363458;
    public static final int showCustom = 2131363459;
    public static final int showHome = 2131363460;
    public static final int showTitle = 2131363461;
    public static final int sin = 2131363464;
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
    public static final int space_divide = 2131363485;
    public static final int space_evenly = 2131363486;
    public static final int space_top_bottom = 2131363488;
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
    public static final int status = 2131363519;
    public static final int status_bar_latest_event_content = 2131363520;
    public static final int stop = 2131363522;
    public static final int stretch = 2131363523;
    public static final int submenuarrow = 2131363525;
    public static final int submit_area = 2131363526;
    public static final int surface_container = 2131363528;
    public static final int surface_view = 2131363529;
    public static final int surplusNumber = 2131363530;
    public static final int tabMode = 2131363537;
    /**
     * The tag_ entries fill 2131363546 to 2131363558, which is 13 consecutive values.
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
    /**
     * The four test_ entries are consecutive, from 2131363565 to 2131363568, sorted so that
     * checkbox comes before radiobutton and android before app.
     */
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
    public static final int toExposuerNumber = 2131363603;
    public static final int tool_content = 2131363605;
    public static final int tool_head = 2131363606;
    public static final int tool_use = 2131363607;
    public static final int toolbar = 2131363608;
    public static final int toolbar_title = 2131363610;
    public static final int top = 2131363611;
    public static final int topPanel = 2131363613;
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
     * tv, tv1 and tv2 are 2131363627 to 2131363629, and tvBaseTitle jumps to 2131363662.
     */
    public static final int tv = 2131363627;
    public static final int tv1 = 2131363628;
    public static final int tv2 = 2131363629;
    public static final int tvBaseTitle = 2131363662;
    public static final int tvCancel = 2131363678;
    public static final int tvCommentEmpty = 2131363697;
    public static final int tvCommentNumber = 2131363698;
    public static final int tvComplete = 2131363700;
    public static final int tvContent = 2131363709;
    public static final int tvLabel = 2131363801;
    public static final int tvName = 2131363840;
    public static final int tvNumber = 2131363856;
    public static final int tvPraiseNumber = 2131363887;
    public static final int tvSetNoVoiceWallPaper = 2131363946;
    public static final int tvSetVoiceWallPaper = 2131363949;
    public static final int tvSetWallpaper = 2131363951;
    public static final int tvSubmit = 2131363973;
    public static final int tvTile = 2131363987;
    public static final int tvTipTitle = 2131363993;
    /**
     * tvTitle (2131364000) and tv_title (2131364318) are different constants, 318 apart.
     */
    public static final int tvTitle = 2131364000;
    public static final int tv_ad_item_feed_ad_gdt = 2131364041;
    public static final int tv_ad_item_feed_ad_tt = 2131364042;
    public static final int tv_ad_item_feed_ad_tt_msdk = 2131364043;
    public static final int tv_ad_title_item_feed_ad_gdt = 2131364044;
    public static final int tv_ad_title_item_feed_ad_tt = 2131364045;
    public static final int tv_ad_title_item_feed_ad_tt_msdk = 2131364046;
    public static final int tv_ad_type = 2131364047;
    public static final int tv_appeal = 2131364054;
    public static final int tv_apply_fine = 2131364058;
    public static final int tv_brightness = 2131364063;
    public static final int tv_buy_vip_item_feed_ad = 2131364066;
    public static final int tv_buy_vip_item_feed_ad_msdk = 2131364067;
    public static final int tv_cancel = 2131364069;
    public static final int tv_cancel_btn = 2131364070;
    public static final int tv_choose_camera = 2131364074;
    public static final int tv_choose_pic = 2131364075;
    public static final int tv_close_item_feed_ad = 2131364089;
    public static final int tv_close_item_feed_ad_msdk = 2131364090;
    public static final int tv_collect_post = 2131364091;
    public static final int tv_comment = 2131364092;
    public static final int tv_comment_con = 2131364093;
    public static final int tv_comment_content = 2131364094;
    public static final int tv_comment_num = 2131364095;
    public static final int tv_comment_praise = 2131364096;
    public static final int tv_comment_reply = 2131364097;
    public static final int tv_commit = 2131364098;
    public static final int tv_community_guide = 2131364099;
    public static final int tv_confirm = 2131364101;
    public static final int tv_content = 2131364103;
    public static final int tv_copy_net_name = 2131364107;
    public static final int tv_copy_sentence = 2131364108;
    public static final int tv_copy_tips = 2131364109;
    public static final int tv_current = 2131364113;
    public static final int tv_current_position = 2131364114;
    public static final int tv_del = 2131364122;
    public static final int tv_del_comment = 2131364123;
    public static final int tv_delete = 2131364124;
    public static final int tv_desc = 2131364126;
    public static final int tv_desc_item_feed_ad_gdt = 2131364128;
    public static final int tv_desc_item_feed_ad_tt = 2131364129;
    public static final int tv_desc_item_feed_ad_tt_msdk = 2131364130;
    public static final int tv_down_tao_tu = 2131364133;
    public static final int tv_download = 2131364134;
    public static final int tv_duration = 2131364136;
    public static final int tv_edit = 2131364137;
    public static final int tv_empty_text = 2131364149;
    public static final int tv_error_text = 2131364152;
    public static final int tv_exposure_post = 2131364153;
    public static final int tv_flow_title = 2131364156;
    public static final int tv_follow = 2131364157;
    public static final int tv_follow_title = 2131364159;
    public static final int tv_func_name = 2131364161;
    public static final int tv_goto_item_feed_ad_gdt = 2131364165;
    public static final int tv_goto_item_feed_ad_tt = 2131364166;
    public static final int tv_goto_item_feed_ad_tt_msdk = 2131364167;
    public static final int tv_hot = 2131364176;
    public static final int tv_hot_comment = 2131364177;
    public static final int tv_html_heading = 2131364179;
    public static final int tv_html_paragraph = 2131364180;
    public static final int tv_img_desc = 2131364181;
    public static final int tv_input_num = 2131364182;
    public static final int tv_join_now = 2131364187;
    public static final int tv_links_to_works = 2131364196;
    public static final int tv_mem_number = 2131364202;
    /**
     * tv_name (2131364211) differs from tvName (2131363840) and from the plain name (2131363208).
     */
    public static final int tv_name = 2131364211;
    public static final int tv_new = 2131364212;
    public static final int tv_new_comment = 2131364213;
    public static final int tv_nick_name = 2131364216;
    public static final int tv_nickname = 2131364217;
    public static final int tv_no_data_tips = 2131364219;
    public static final int tv_nodata_notice = 2131364221;
    public static final int tv_one = 2131364224;
    public static final int tv_original = 2131364231;
    public static final int tv_original_plan = 2131364232;
    public static final int tv_praise = 2131364254;
    public static final int tv_praise_num = 2131364255;
    public static final int tv_prompt = 2131364258;
    public static final int tv_relative = 2131364268;
    public static final int tv_relative_comment = 2131364269;
    public static final int tv_report = 2131364271;
    public static final int tv_report_reason = 2131364272;
    public static final int tv_search = 2131364281;
    public static final int tv_search_all = 2131364282;
    public static final int tv_search_tips = 2131364285;
    public static final int tv_see_long_img = 2131364288;
    public static final int tv_send = 2131364289;
    public static final int tv_sentence = 2131364290;
    public static final int tv_share_dialog = 2131364292;
    public static final int tv_share_title = 2131364295;
    public static final int tv_sign = 2131364299;
    public static final int tv_signature = 2131364302;
    public static final int tv_source_from = 2131364303;
    public static final int tv_text = 2131364313;
    public static final int tv_time = 2131364316;
    public static final int tv_tips = 2131364317;
    public static final int tv_title = 2131364318;
    public static final int tv_title_name = 2131364319;
    public static final int tv_to_topic = 2131364320;
    public static final int tv_two = 2131364326;
    public static final int tv_update = 2131364327;
    public static final int tv_username = 2131364335;
    public static final int tv_value = 2131364336;
    public static final int tv_volume = 2131364339;
    public static final int tv_warming_tips = 2131364340;
    public static final int tv_water_mark = 2131364341;
    public static final int tv_wow = 2131364344;
    public static final int ucrop = 2131364349;
    public static final int ucrop_frame = 2131364350;
    public static final int ucrop_photobox = 2131364351;
    /**
     * The umeng_ entries run without a gap from 2131364352 to 2131364365, which is 14 names.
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
    public static final int user_nickname = 2131364372;
    public static final int utvBottomIconView = 2131364373;
    public static final int utvLeftIconView = 2131364374;
    public static final int utvRightIconView = 2131364375;
    public static final int utvTopIconView = 2131364376;
    public static final int vCLEmpty = 2131364379;
    public static final int vCLError = 2131364380;
    public static final int vertical = 2131364383;
    public static final int video_current_time = 2131364387;
    public static final int video_decoder_gl_surface_view = 2131364388;
    public static final int video_duration = 2131364389;
    public static final int video_item = 2131364390;
    public static final int video_play_button = 2131364391;
    public static final int video_player = 2131364392;
    public static final int video_quality_wrapper_area = 2131364393;
    public static final int view = 2131364394;
    public static final int view1 = 2131364395;
    public static final int viewBg = 2131364401;
    public static final int viewBottom = 2131364403;
    public static final int viewCenter = 2131364404;
    public static final int viewDivider = 2131364415;
    public static final int viewDividerAd = 2131364416;
    public static final int viewOption = 2131364431;
    public static final int viewPager2 = 2131364434;
    public static final int viewPraise = 2131364435;
    public static final int view_bg = 2131364455;
    public static final int view_bg_bottom = 2131364456;
    public static final int view_del_divider = 2131364462;
    public static final int view_divider = 2131364463;
    public static final int view_divider_1 = 2131364464;
    public static final int view_divider_comment = 2131364465;
    public static final int view_edit_bg = 2131364466;
    public static final int view_image_bottom = 2131364470;
    public static final int view_offset_helper = 2131364474;
    public static final int view_overlay = 2131364475;
    public static final int view_pager = 2131364476;
    public static final int view_report_divider = 2131364480;
    public static final int view_share = 2131364482;
    public static final int view_text_bg = 2131364483;
    public static final int view_title_divider = 2131364484;
    public static final int view_tree_lifecycle_owner = 2131364487;
    public static final int view_tree_saved_state_registry_owner = 2131364488;
    public static final int view_tree_view_model_store_owner = 2131364489;
    public static final int visible = 2131364492;
    public static final int visible_removing_fragment_view_tag = 2131364493;
    public static final int volume_image_tip = 2131364495;
    public static final int volume_progressbar = 2131364496;
    public static final int warr = 2131364498;
    /**
     * webView is 2131364499 and webview is 2131364502. The two spellings are distinct constants,
     * and web_progress_bar, at 2131364501, sorts between them.
     */
    public static final int webView = 2131364499;
    public static final int web_progress_bar = 2131364501;
    public static final int webview = 2131364502;
    public static final int what = 2131364503;
    public static final int when_playing = 2131364504;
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
     * zoom holds the largest value here, 2131364517. That is 16119130 below Integer.MAX_VALUE
     * (2147483647), so every value fits in a positive int.
     */
    public static final int zoom = 2131364517;

    /**
     * The private constructor stops any code outside the class from creating an instance. Together
     * with final, this leaves the static fields as the only members there are to use.
     */
    private R$id() {
    }
}
