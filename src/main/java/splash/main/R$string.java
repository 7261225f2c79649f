/*
 * Defines a holder of named int constants that cannot be instantiated. Each constant is a
 * hexadecimal literal whose upper 16 bits read 0x7f12 and whose lower 16 bits rise with the ASCII
 * order of the field names. No method reads or changes them; other code refers to them by name.
 * Because each is a static final int set from a literal, the Java compiler copies the number into
 * every class that uses it. No two fields share a value, and the values are not contiguous: QQ is
 * 0x7f120000 while QQ_zone is 0x7f120002. There is no shared state or call order to respect.
 */
package splash.main;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated, and its fields are reached as R$string.name. The dollar sign is legal in a Java
 * identifier. However, the binary name splash.main.R$string is also the name a nested class string
 * inside a top-level class R of this package would receive, so only one of the two can exist on
 * the class path.
 */
public final class R$string {

    /**
     * QQ takes the lowest value in the class, 0x7f120000. Entries are ordered by character code,
     * and uppercase Q (0x51) sorts before the underscore (0x5f) that starts _15 and before the
     * lowercase letters (from 0x61) that start every later name. The next value, 0x7f120002 for
     * QQ_zone, shows that an id cannot in general be derived by adding one to its neighbour's
     * value.
     */
    public static final int QQ = 0x7f120000;
    public static final int QQ_zone = 0x7f120002;
    /**
     * _15 is a valid identifier because it starts with an underscore; a name beginning with a
     * digit would not compile, and a lone underscore is reserved since Java 9. Its value
     * 0x7f120003 follows QQ_zone's 0x7f120002 directly.
     */
    public static final int _15 = 0x7f120003;
   
    /**
     * The abc_ entries run without a break from 0x7f120004 to 0x7f12001e, one step per field, in
     * name order. For example, abc_action_bar_home_description comes before
     * abc_action_bar_up_description because h (0x68) sorts before u (0x75).
     */
    public static final int abc_action_bar_home_description = 0x7f120004;
    public static final int abc_action_bar_up_description = 0x7f120005;
    public static final int abc_action_menu_overflow_description = 0x7f120006;
    public static final int abc_action_mode_done = 0x7f120007;
    public static final int abc_activity_chooser_view_see_all = 0x7f120008;
    public static final int abc_activitychooserview_choose_application = 0x7f120009;
    /**
     * abc_capital_off (0x7f12000a) precedes abc_capital_on (0x7f12000b) because, after the shared
     * abc_capital_o, f sorts before n.
     */
    public static final int abc_capital_off = 0x7f12000a;
    public static final int abc_capital_on = 0x7f12000b;
    public static final int abc_menu_alt_shortcut_label = 0x7f12000c;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000d;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000e;
    public static final int abc_menu_enter_shortcut_label = 0x7f12000f;
    public static final int abc_menu_function_shortcut_label = 0x7f120010;
    public static final int abc_menu_meta_shortcut_label = 0x7f120011;
    public static final int abc_menu_shift_shortcut_label = 0x7f120012;
    public static final int abc_menu_space_shortcut_label = 0x7f120013;
    public static final int abc_menu_sym_shortcut_label = 0x7f120014;
    public static final int abc_prepend_shortcut_label = 0x7f120015;
    public static final int abc_search_hint = 0x7f120016;
    public static final int abc_searchview_description_clear = 0x7f120017;
    public static final int abc_searchview_description_query = 0x7f120018;
    public static final int abc_searchview_description_search = 0x7f120019;
    public static final int abc_searchview_description_submit = 0x7f12001a;
    public static final int abc_searchview_description_voice = 0x7f12001b;
    public static final int abc_shareactionprovider_share_with = 0x7f12001c;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001d;
    public static final int abc_toolbar_collapse_description = 0x7f12001e;

    /**
     * Each constant is a static final int with a literal initialiser, which makes it a constant
     * variable. The compiler substitutes the number itself into every class that reads it, and the
     * constant may be used as a switch case label. Changing a value here therefore has no effect
     * on already compiled callers until they are rebuilt as well.
     */
    public static final int ad = 0x7f12001f;
    /**
     * Between ad (0x7f12001f) and agree_text (0x7f120025) the low half jumps by 6, so a value
     * cannot be found by counting fields from the top; each must be read by name.
     */
    public static final int agree_text = 0x7f120025;
  
    public static final int album_name_all = 0x7f120029;
   
    /**
     * app_name sits at 0x7f12002b, twelve steps above ad at 0x7f12001f (0x2b - 0x1f = 0x0c = 12),
     * although only two fields lie between them.
     */
    public static final int app_name = 0x7f12002b;
    public static final int appbar_scrolling_view_behavior = 0x7f12002c;
    public static final int attention = 0x7f12002e;
   
    /**
     * The aweme_ entries are consecutive from 0x7f12002f to 0x7f12003c. aweme_loading comes first
     * because its l (0x6c) sorts before the o (0x6f) of aweme_open_.
     */
    public static final int aweme_loading = 0x7f12002f;
    public static final int aweme_open_error_tips_cancel = 0x7f120030;
    public static final int aweme_open_network_error_confirm = 0x7f120031;
    public static final int aweme_open_network_error_tips = 0x7f120032;
    public static final int aweme_open_network_error_title = 0x7f120033;
    public static final int aweme_open_ssl_cancel = 0x7f120034;
    public static final int aweme_open_ssl_continue = 0x7f120035;
    public static final int aweme_open_ssl_error = 0x7f120036;
    public static final int aweme_open_ssl_expired = 0x7f120037;
    public static final int aweme_open_ssl_mismatched = 0x7f120038;
    public static final int aweme_open_ssl_notyetvalid = 0x7f120039;
    public static final int aweme_open_ssl_ok = 0x7f12003a;
    public static final int aweme_open_ssl_untrusted = 0x7f12003b;
    public static final int aweme_open_ssl_warning = 0x7f12003c;
    public static final int banner_adapter_null_error = 0x7f12003d;
    public static final int banner_adapter_use_error = 0x7f12003e;
    public static final int bind_phone_tips = 0x7f120049;
    /**
     * bottom_sheet_behavior (0x7f12004a) sorts before bottomsheet_action_expand_halfway
     * (0x7f12004b) because, after the shared text bottom, the underscore (0x5f) is lower than s
     * (0x73). The same rule decides every pair in this class where one name has an underscore and
     * the other a letter at the same position.
     */
    public static final int bottom_sheet_behavior = 0x7f12004a;
   
    public static final int bottomsheet_action_expand_halfway = 0x7f12004b;
    /**
     * brvah_load_complete, brvah_load_end and brvah_load_failed all precede brvah_loading, because
     * the underscore after load sorts before the i of loading.
     */
    public static final int brvah_load_complete = 0x7f12004c;
    public static final int brvah_load_end = 0x7f12004d;
    public static final int brvah_load_failed = 0x7f12004e;
  
    public static final int brvah_loading = 0x7f12004f;
    public static final int button_allow = 0x7f120050;
    public static final int button_apply = 0x7f120051;
    /**
     * button_apply_default follows button_apply directly (0x7f120052 after 0x7f120051). A name
     * that is a prefix of another sorts, and so numbers, before it in every such pair here;
     * button_sure and button_sure_default at 0x7f120058 and 0x7f120059 follow the same rule.
     */
    public static final int button_apply_default = 0x7f120052;
    public static final int button_back = 0x7f120053;
    public static final int button_deny = 0x7f120054;
    public static final int button_ok = 0x7f120055;
    public static final int button_original = 0x7f120056;
    public static final int button_preview = 0x7f120057;
    public static final int button_sure = 0x7f120058;
    public static final int button_sure_default = 0x7f120059;
   
    public static final int cancel = 0x7f120064;
    public static final int character_counter_content_description = 0x7f120065;
    public static final int character_counter_overflowed_content_description = 0x7f120066;
    public static final int character_counter_pattern = 0x7f120067;
   
    /**
     * chat (0x7f120068) follows character_counter_pattern (0x7f120067) because, after the shared
     * cha, r (0x72) sorts before t (0x74).
     */
    public static final int chat = 0x7f120068;
    public static final int chip_text = 0x7f12006a;
    public static final int choose_album = 0x7f12006b;
    public static final int choose_app_create_open_vip_use = 0x7f12006c;
   
    public static final int circle_click_statement = 0x7f120075;
    public static final int circle_dynamic_comment_close_hint = 0x7f120079;
    /**
     * The four circle_dynamic_comment_hint_ values are consecutive, so hint_n equals 0x7f120079 +
     * n for n from 1 to 4; for example, hint_3 is 0x7f120079 + 3 = 0x7f12007c. The relation holds
     * only for the literals as written. The run starts at close_hint's 0x7f120079 because c sorts
     * before h.
     */
    public static final int circle_dynamic_comment_hint_1 = 0x7f12007a;
    public static final int circle_dynamic_comment_hint_2 = 0x7f12007b;
    public static final int circle_dynamic_comment_hint_3 = 0x7f12007c;
    public static final int circle_dynamic_comment_hint_4 = 0x7f12007d;
   
    public static final int circle_tourist_name = 0x7f120092;

    public static final int clear_text_end_icon_content_description = 0x7f120094;
   
    public static final int click_to_restart = 0x7f120095;
    public static final int close = 0x7f120096;

    
    public static final int color = 0x7f120097;

    public static final int comment_tips_post = 0x7f120098;
    /**
     * common_agree_and_continue comes right after common_agree, and common_disagree_and_exit right
     * after common_disagree, since each shorter name is a prefix of the longer one.
     */
    public static final int common_agree = 0x7f120099;
    public static final int common_agree_and_continue = 0x7f12009a;
    
    public static final int common_cancel = 0x7f12009b;
    public static final int common_confirm = 0x7f12009c;
    public static final int common_copy_text = 0x7f12009d;
    public static final int common_delete_text = 0x7f12009e;
    public static final int common_disagree = 0x7f12009f;
    public static final int common_disagree_and_exit = 0x7f1200a0;
    public static final int common_save = 0x7f1200a1;
    public static final int common_selected = 0x7f1200a2;
    public static final int common_selected_all = 0x7f1200a3;
    
    public static final int complete = 0x7f1200a4;
  
    public static final int copyright_desc = 0x7f1200a8;
    public static final int core_invalid = 0x7f1200a9;
    public static final int core_search_what_you_want = 0x7f1200aa;

    public static final int create_album = 0x7f1200ab;
   
    public static final int default_filedownloader_notification_content = 0x7f1200ac;
    public static final int default_filedownloader_notification_title = 0x7f1200ad;

    public static final int delete_comment = 0x7f1200af;
    
    public static final int douyin = 0x7f1200b1;
   
    public static final int download_to_album = 0x7f1200b2;
    public static final int empty_text = 0x7f1200b9;

    public static final int error_file_type = 0x7f1200ba;
    public static final int error_gif = 0x7f1200bb;
    
    public static final int error_icon_content_description = 0x7f1200bc;
   
    public static final int error_no_video_activity = 0x7f1200bd;
    /**
     * error_over_count (0x7f1200be) precedes error_over_count_default (0x7f1200bf) by the prefix
     * rule. That field in turn precedes error_over_original_count (0x7f1200c0) because, after
     * error_over_, c sorts before o.
     */
    public static final int error_over_count = 0x7f1200be;
    public static final int error_over_count_default = 0x7f1200bf;
  
    public static final int error_over_original_count = 0x7f1200c0;
    public static final int error_over_original_size = 0x7f1200c1;
    public static final int error_over_quality = 0x7f1200c2;
    public static final int error_size = 0x7f1200c3;
    public static final int error_type_conflict = 0x7f1200c4;
    public static final int error_under_quality = 0x7f1200c5;
   

    /**
     * The exo_controls_ fields are separated by blank lines in the source, but their values still
     * step by exactly one from 0x7f1200c6 to 0x7f1200e0; source layout has no effect on the
     * numbers.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f1200c6;

   
    public static final int exo_controls_cc_enabled_description = 0x7f1200c7;

    public static final int exo_controls_custom_playback_speed = 0x7f1200c8;

    public static final int exo_controls_fastforward_description = 0x7f1200c9;

    public static final int exo_controls_fullscreen_enter_description = 0x7f1200ca;

    public static final int exo_controls_fullscreen_exit_description = 0x7f1200cb;

    public static final int exo_controls_hide = 0x7f1200cc;

    public static final int exo_controls_next_description = 0x7f1200cd;

    public static final int exo_controls_overflow_hide_description = 0x7f1200ce;

    public static final int exo_controls_overflow_show_description = 0x7f1200cf;

    public static final int exo_controls_pause_description = 0x7f1200d0;

    public static final int exo_controls_play_description = 0x7f1200d1;

    /**
     * exo_controls_playback_speed (0x7f1200d2) and exo_controls_playback_speed_normal (0x7f1200d3)
     * are neighbours by the prefix rule. exo_controls_custom_playback_speed sits much earlier at
     * 0x7f1200c8 because ordering compares whole names from their first character.
     */
    public static final int exo_controls_playback_speed = 0x7f1200d2;

    public static final int exo_controls_playback_speed_normal = 0x7f1200d3;

    public static final int exo_controls_previous_description = 0x7f1200d4;

    public static final int exo_controls_repeat_all_description = 0x7f1200d5;

    public static final int exo_controls_repeat_off_description = 0x7f1200d6;

    public static final int exo_controls_repeat_one_description = 0x7f1200d7;

    public static final int exo_controls_rewind_description = 0x7f1200d8;

    public static final int exo_controls_seek_bar_description = 0x7f1200d9;

    public static final int exo_controls_settings_description = 0x7f1200da;
   
    /**
     * exo_controls_show (0x7f1200db) lands after exo_controls_settings_description and before
     * exo_controls_shuffle_off_description, since se sorts before sho and sho before shu. It is
     * therefore not the neighbour of exo_controls_hide at 0x7f1200cc.
     */
    public static final int exo_controls_show = 0x7f1200db;

    public static final int exo_controls_shuffle_off_description = 0x7f1200dc;

    public static final int exo_controls_shuffle_on_description = 0x7f1200dd;

    public static final int exo_controls_stop_description = 0x7f1200de;

    public static final int exo_controls_time_placeholder = 0x7f1200df;

    public static final int exo_controls_vr_description = 0x7f1200e0;

    /**
     * The exo_download_ values are consecutive from 0x7f1200e1 to 0x7f1200e6.
     * exo_download_notification_channel_name falls before exo_download_removing because n sorts
     * before r.
     */
    public static final int exo_download_completed = 0x7f1200e1;

    public static final int exo_download_description = 0x7f1200e2;

    public static final int exo_download_downloading = 0x7f1200e3;

    public static final int exo_download_failed = 0x7f1200e4;
 
    public static final int exo_download_notification_channel_name = 0x7f1200e5;

   
    public static final int exo_download_removing = 0x7f1200e6;

    public static final int exo_item_list = 0x7f1200e7;

    public static final int exo_track_bitrate = 0x7f1200e8;

    public static final int exo_track_mono = 0x7f1200e9;
    public static final int exo_track_resolution = 0x7f1200ea;
    public static final int exo_track_role_alternate = 0x7f1200eb;
    public static final int exo_track_role_closed_captions = 0x7f1200ec;
    public static final int exo_track_role_commentary = 0x7f1200ed;
    public static final int exo_track_role_supplementary = 0x7f1200ee;
    public static final int exo_track_selection_auto = 0x7f1200ef;
    public static final int exo_track_selection_none = 0x7f1200f0;
    public static final int exo_track_selection_title_audio = 0x7f1200f1;
   
    public static final int exo_track_selection_title_text = 0x7f1200f2;
   
    public static final int exo_track_selection_title_video = 0x7f1200f3;
    public static final int exo_track_stereo = 0x7f1200f4;
    public static final int exo_track_surround = 0x7f1200f5;
    /**
     * exo_track_surround_5_point_1 (0x7f1200f6) precedes exo_track_surround_7_point_1 (0x7f1200f7)
     * because the digit 5 sorts before 7. Both follow exo_track_surround (0x7f1200f5) by the
     * prefix rule.
     */
    public static final int exo_track_surround_5_point_1 = 0x7f1200f6;
    public static final int exo_track_surround_7_point_1 = 0x7f1200f7;
    public static final int exo_track_unknown = 0x7f1200f8;

    /**
     * exposed_dropdown_menu_content_description takes 0x7f1200f9, one above exo_track_unknown,
     * because exp sorts after exo.
     */
    public static final int exposed_dropdown_menu_content_description = 0x7f1200f9;

    public static final int fab_transformation_scrim_behavior = 0x7f1200fa;
    public static final int fab_transformation_sheet_behavior = 0x7f1200fb;

    public static final int fans_or_attention = 0x7f1200fc;
    public static final int find_img = 0x7f120101;
    public static final int friend_circle = 0x7f120105;

    
    public static final int go_top = 0x7f120108;
  
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f12010b;
    
    public static final int hint_report_original = 0x7f120117;
    public static final int hint_report_reason_other = 0x7f120118;
    public static final int hint_works_link = 0x7f120119;
   

    public static final int icon_content_description = 0x7f120120;
    /**
     * identifier_hiad_str_2 and identifier_hiad_str_3 hold consecutive values, 0x7f120121 and
     * 0x7f120122.
     */
    public static final int identifier_hiad_str_2 = 0x7f120121;
    public static final int identifier_hiad_str_3 = 0x7f120122;

    
    public static final int indicator_color_error = 0x7f120123;
    public static final int indicator_null_error = 0x7f120124;
    public static final int item_view_role_description = 0x7f120126;
  
    public static final int links_to_works = 0x7f120128;
 

    public static final int material_clock_display_divider = 0x7f12012b;
    public static final int material_clock_toggle_content_description = 0x7f12012c;
    public static final int material_hour_selection = 0x7f12012d;
    public static final int material_hour_suffix = 0x7f12012e;
    public static final int material_minute_selection = 0x7f12012f;
    public static final int material_minute_suffix = 0x7f120130;
    public static final int material_motion_easing_accelerated = 0x7f120131;
    public static final int material_motion_easing_decelerated = 0x7f120132;
    public static final int material_motion_easing_emphasized = 0x7f120133;
    public static final int material_motion_easing_linear = 0x7f120134;
    public static final int material_motion_easing_standard = 0x7f120135;
    /**
     * material_slider_range_end (0x7f120136) comes before material_slider_range_start (0x7f120137)
     * because e sorts before s.
     */
    public static final int material_slider_range_end = 0x7f120136;
    public static final int material_slider_range_start = 0x7f120137;
    /**
     * material_timepicker_am (0x7f120138) is four steps below material_timepicker_pm (0x7f12013c),
     * because clock_mode_description, hour and minute sort between am and pm.
     */
    public static final int material_timepicker_am = 0x7f120138;
    public static final int material_timepicker_clock_mode_description = 0x7f120139;
    public static final int material_timepicker_hour = 0x7f12013a;
    public static final int material_timepicker_minute = 0x7f12013b;
    public static final int material_timepicker_pm = 0x7f12013c;
    public static final int material_timepicker_select_time = 0x7f12013d;
   
    public static final int material_timepicker_text_input_mode_description = 0x7f12013e;

    public static final int message_permission_always_failed = 0x7f120141;

    
    /**
     * The mtrl_ entries run without a break from 0x7f120177 to 0x7f120199. The largest value below
     * them is 0x7f120141, held by message_permission_always_failed.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f120177;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120178;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120179;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f12017a;
    public static final int mtrl_picker_a11y_next_month = 0x7f12017b;
    public static final int mtrl_picker_a11y_prev_month = 0x7f12017c;
    public static final int mtrl_picker_announce_current_selection = 0x7f12017d;
    public static final int mtrl_picker_cancel = 0x7f12017e;
    public static final int mtrl_picker_confirm = 0x7f12017f;
    public static final int mtrl_picker_date_header_selected = 0x7f120180;
    public static final int mtrl_picker_date_header_title = 0x7f120181;
    public static final int mtrl_picker_date_header_unselected = 0x7f120182;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120183;
    public static final int mtrl_picker_invalid_format = 0x7f120184;
    public static final int mtrl_picker_invalid_format_example = 0x7f120185;
    public static final int mtrl_picker_invalid_format_use = 0x7f120186;
    public static final int mtrl_picker_invalid_range = 0x7f120187;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120188;
    public static final int mtrl_picker_out_of_range = 0x7f120189;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f12018a;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f12018b;
    public static final int mtrl_picker_range_header_selected = 0x7f12018c;
    public static final int mtrl_picker_range_header_title = 0x7f12018d;
    public static final int mtrl_picker_range_header_unselected = 0x7f12018e;
    public static final int mtrl_picker_save = 0x7f12018f;
    /**
     * mtrl_picker_text_input_date_hint (0x7f120190) precedes the two date_range_ hints because h
     * (0x68) sorts before r (0x72). Of those two, end_hint comes before start_hint because e sorts
     * before s.
     */
    public static final int mtrl_picker_text_input_date_hint = 0x7f120190;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120191;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120192;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120193;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120194;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120195;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120196;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120197;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120198;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120199;
  
    public static final int neglect_text = 0x7f12019a;
    public static final int no_url = 0x7f12019d;

  
    public static final int ok_text = 0x7f1201a5;
    public static final int password_toggle_content_description = 0x7f1201a6;
   
    /**
     * The path_password_ values are consecutive from 0x7f1201be to 0x7f1201c1; the two eye_mask_
     * entries sit between path_password_eye and path_password_strike_through.
     */
    public static final int path_password_eye = 0x7f1201be;
    public static final int path_password_eye_mask_strike_through = 0x7f1201bf;
    public static final int path_password_eye_mask_visible = 0x7f1201c0;
    public static final int path_password_strike_through = 0x7f1201c1;

    /**
     * The permission_name_ fields are consecutive from 0x7f1201c2 to 0x7f1201c9 and are followed
     * directly by permission_rationale at 0x7f1201ca, since n sorts before r.
     */
    public static final int permission_name_calendar = 0x7f1201c2;
    public static final int permission_name_camera = 0x7f1201c3;
    public static final int permission_name_location = 0x7f1201c4;
    public static final int permission_name_microphone = 0x7f1201c5;
    public static final int permission_name_phone = 0x7f1201c6;
    public static final int permission_name_sensors = 0x7f1201c7;
    public static final int permission_name_sms = 0x7f1201c8;
  
    public static final int permission_name_storage = 0x7f1201c9;
    public static final int permission_rationale = 0x7f1201ca;

    public static final int photo_grid_capture = 0x7f1201cb;
    /**
     * The pickerview_ values run from 0x7f1201cc to 0x7f1201d3 in name order, not in order of time
     * unit. For instance, minutes (0x7f1201cf) and month (0x7f1201d0) are neighbours because i
     * sorts before o, and seconds lies between month and submit.
     */
    public static final int pickerview_cancel = 0x7f1201cc;
    public static final int pickerview_day = 0x7f1201cd;
    public static final int pickerview_hours = 0x7f1201ce;
    public static final int pickerview_minutes = 0x7f1201cf;
    public static final int pickerview_month = 0x7f1201d0;
    public static final int pickerview_seconds = 0x7f1201d1;
    public static final int pickerview_submit = 0x7f1201d2;
    public static final int pickerview_year = 0x7f1201d3;

    public static final int post_collection_invalid_desc = 0x7f1201d9;
   
    /**
     * The publish_ entries are consecutive from 0x7f1201dd to 0x7f1201f1. publish_circle_search
     * (0x7f1201e0) and publish_search_circle (0x7f1201ef) are separate constants, since words in a
     * different order form a different name.
     */
    public static final int publish_activity_topic = 0x7f1201dd;
    public static final int publish_article = 0x7f1201de;
    
    public static final int publish_at_who_see = 0x7f1201df;
  
    public static final int publish_circle_search = 0x7f1201e0;
    public static final int publish_click_modify = 0x7f1201e1;
    public static final int publish_doing = 0x7f1201e2;
    public static final int publish_draft_continue_edit = 0x7f1201e3;
    public static final int publish_draft_delete = 0x7f1201e4;
    public static final int publish_edit_hint = 0x7f1201e5;
    public static final int publish_enjoy_topic = 0x7f1201e6;
    public static final int publish_hint_long_article_title = 0x7f1201e7;
    public static final int publish_join_act = 0x7f1201e8;
  
    public static final int publish_net_name = 0x7f1201e9;
    public static final int publish_post = 0x7f1201ea;
   
    public static final int publish_pub = 0x7f1201eb;
 
    public static final int publish_recommend_fine = 0x7f1201ec;
   
    public static final int publish_reward = 0x7f1201ed;
    public static final int publish_rule = 0x7f1201ee;
    public static final int publish_search_circle = 0x7f1201ef;
    public static final int publish_search_tag_tips = 0x7f1201f0;
    public static final int publish_sentence = 0x7f1201f1;

    public static final int quite_visitor_mode = 0x7f1201f3;
    public static final int remove = 0x7f1201f4;

   
    public static final int replay = 0x7f1201f5;
   
    public static final int report = 0x7f1201f6;
    public static final int report_page_tips = 0x7f1201f7;
    public static final int report_tips_content = 0x7f1201f8;

    /**
     * The rich_ values run from 0x7f1201f9 to 0x7f120201. rich_save (0x7f1201ff) is followed by
     * rich_save_draft and rich_save_draft_dialog_tips, and the low half carries from 0x1ff to
     * 0x200 between the first two.
     */
    public static final int rich_draft = 0x7f1201f9;
    public static final int rich_new_heading = 0x7f1201fa;
    public static final int rich_new_paragraph = 0x7f1201fb;
    public static final int rich_next = 0x7f1201fc;
    public static final int rich_not_save = 0x7f1201fd;
    public static final int rich_reload_img = 0x7f1201fe;
    public static final int rich_save = 0x7f1201ff;
    public static final int rich_save_draft = 0x7f120200;
    public static final int rich_save_draft_dialog_tips = 0x7f120201;


   
    public static final int screen_record_normal = 0x7f120202;
    /**
     * search (0x7f120203) precedes search_for_all (0x7f120205), search_menu_title (0x7f120207) and
     * search_no_data (0x7f120208) by the prefix rule. The steps of one or two between them show
     * that neighbours in the source are not always neighbours in value.
     */
    public static final int search = 0x7f120203;

    public static final int search_for_all = 0x7f120205;
   
    public static final int search_menu_title = 0x7f120207;
  
    public static final int search_no_data = 0x7f120208;
    public static final int search_what_you_want = 0x7f12020e;
    public static final int see_long_img = 0x7f12020f;


    /**
     * set_to_desk (0x7f120214) and set_wallpaper (0x7f120215) sort before setting (0x7f120217)
     * because the underscore after set (0x5f) is lower than t (0x74).
     */
    public static final int set_to_desk = 0x7f120214;
    public static final int set_wallpaper = 0x7f120215;
    
    public static final int setting = 0x7f120217;

    public static final int share_to = 0x7f12021d;
    /**
     * splash_15_18 (0x7f12023d) and splash_18_22 (0x7f12023e) are adjacent, yet splash_greater_22
     * lies at 0x7f120249. Digits (0x30 to 0x39) sort before all letters, and the ten fields from
     * splash_bind to splash_go_renew fall in between.
     */
    public static final int splash_15_18 = 0x7f12023d;
  
    public static final int splash_18_22 = 0x7f12023e;
    public static final int splash_bind = 0x7f12023f;
  
    public static final int splash_bind_account = 0x7f120240;
    public static final int splash_bind_phone = 0x7f120241;
    public static final int splash_boy = 0x7f120242;
    public static final int splash_choose_your_age = 0x7f120243;
    public static final int splash_current_login = 0x7f120244;
    public static final int splash_desk_effect_tips = 0x7f120245;

    public static final int splash_girl = 0x7f120246;

   
    public static final int splash_go_bind = 0x7f120247;
    public static final int splash_go_renew = 0x7f120248;
    public static final int splash_greater_22 = 0x7f120249;
  
    public static final int splash_interest_jump = 0x7f12024a;
    public static final int splash_jump = 0x7f12024b;

    public static final int splash_know_more_same_age = 0x7f12024c;
    public static final int splash_next = 0x7f12024d;
    public static final int splash_qq_account = 0x7f12024e;
    public static final int splash_quick_bind = 0x7f12024f;
    public static final int splash_quick_renew = 0x7f120250;
    public static final int splash_wx_account = 0x7f120251;
    /**
     * srl_component_falsify and srl_content_empty come first among the srl_ fields (0x7f120252,
     * 0x7f120253) because c sorts before f and h. Next come the footer entries from 0x7f120254 to
     * 0x7f12025a, then the header entries from 0x7f12025b to 0x7f120262.
     */
    public static final int srl_component_falsify = 0x7f120252;
    public static final int srl_content_empty = 0x7f120253;
    public static final int srl_footer_failed = 0x7f120254;
   
    public static final int srl_footer_finish = 0x7f120255;
   
    public static final int srl_footer_loading = 0x7f120256;
    public static final int srl_footer_nothing = 0x7f120257;
    public static final int srl_footer_pulling = 0x7f120258;
    public static final int srl_footer_refreshing = 0x7f120259;
   
    public static final int srl_footer_release = 0x7f12025a;
    public static final int srl_header_failed = 0x7f12025b;
   
    public static final int srl_header_finish = 0x7f12025c;
    public static final int srl_header_loading = 0x7f12025d;
    public static final int srl_header_pulling = 0x7f12025e;
   
    public static final int srl_header_refreshing = 0x7f12025f;
    public static final int srl_header_release = 0x7f120260;
    
    public static final int srl_header_secondary = 0x7f120261;
   
    public static final int srl_header_update = 0x7f120262;

    public static final int status_bar_notification_info_overflow = 0x7f120263;
    /**
     * string_14_cant_use opens the string_ run at 0x7f120264 because the digit 1 (0x31) sorts
     * before every letter. It follows status_bar_notification_info_overflow because a sorts before
     * r after st.
     */
    public static final int string_14_cant_use = 0x7f120264;
    
    public static final int string_ad_close = 0x7f120267;
   
    public static final int string_add_album_cover = 0x7f120268;
    public static final int string_album_desc_tips = 0x7f12026a;

    public static final int string_album_name_tips = 0x7f12026b;
  
    public static final int string_appeal_fine = 0x7f12026c;
    public static final int string_apply_fine = 0x7f12026d;
   
    public static final int string_cant_edit_userinfo = 0x7f120270;

    public static final int string_choose_album = 0x7f120271;
    
    public static final int string_coding_fine = 0x7f120272;
    public static final int string_collect_post = 0x7f120273;

    /**
     * string_comment (0x7f120274) and string_comment_tips (0x7f120275) are neighbours by the
     * prefix rule.
     */
    public static final int string_comment = 0x7f120274;
   
    public static final int string_comment_tips = 0x7f120275;
    public static final int string_community_guide = 0x7f120276;
    public static final int string_complete = 0x7f120277;
    public static final int string_copy_net_name = 0x7f120278;
    public static final int string_copy_sentence = 0x7f120279;
    public static final int string_copy_text = 0x7f12027a;
    public static final int string_create_album = 0x7f12027b;
    public static final int string_create_new_album = 0x7f12027c;
    /**
     * string_delete_album at 0x7f120288 is twelve steps above string_create_new_album at
     * 0x7f12027c with no field between them, another place where adjacent fields do not hold
     * adjacent values.
     */
    public static final int string_delete_album = 0x7f120288;
   
    public static final int string_delete_invalid_post = 0x7f120289;
    public static final int string_down = 0x7f12028a;
    public static final int string_download_all = 0x7f12028b;
    public static final int string_download_pic = 0x7f12028c;
    public static final int string_download_tao_tu = 0x7f12028d;
   
    public static final int string_download_video = 0x7f12028e;
    public static final int string_edit = 0x7f12028f;
  
    public static final int string_edit_info_failed = 0x7f120290;
   
    public static final int string_exposure_post = 0x7f120293;
    public static final int string_follow = 0x7f120295;
    public static final int string_from_xjl = 0x7f120296;

    public static final int string_honor_wear = 0x7f120299;
    public static final int string_hot = 0x7f12029a;
    public static final int string_install_shortcut = 0x7f12029c;
   
    public static final int string_is_secret = 0x7f12029d;
   
    public static final int string_join_now = 0x7f12029e;
 
    public static final int string_me_know = 0x7f1202a3;
    
    public static final int string_net_name_copy_tips = 0x7f1202ab;
   
    public static final int string_new = 0x7f1202ac;
    public static final int string_next_step = 0x7f1202ad;
  
    public static final int string_relative_comment = 0x7f1202b3;
    public static final int string_relative_content = 0x7f1202b4;
   
    public static final int string_reply = 0x7f1202b5;
   
    public static final int string_report = 0x7f1202b6;
    public static final int string_review_fine = 0x7f1202b7;
   
    public static final int string_select_album = 0x7f1202b9;
    public static final int string_service_tips = 0x7f1202ba;
   
    public static final int string_share_article = 0x7f1202bb;
   
    public static final int string_support_xjl = 0x7f1202c1;
    public static final int string_use_the_tutorial = 0x7f1202c4;
    
    public static final int string_vip_no_ad = 0x7f1202c7;
    public static final int string_warming_tips = 0x7f1202c8;
    public static final int string_wow = 0x7f1202c9;

    public static final int submit = 0x7f1202cb;
    public static final int sure = 0x7f1202cc;
    public static final int take_photo_upload = 0x7f1202cd;
    public static final int think_again = 0x7f1202ce;
    public static final int tips_not_wifi = 0x7f1202d0;
    public static final int tips_not_wifi_cancel = 0x7f1202d1;
    public static final int tips_not_wifi_confirm = 0x7f1202d2;
    public static final int title_dialog = 0x7f1202d3;
   
    /**
     * top_post (0x7f1202d5) is followed by transfer and transfer_post at 0x7f1202d6 and
     * 0x7f1202d7, the shorter name first.
     */
    public static final int top_post = 0x7f1202d5;
    public static final int transfer = 0x7f1202d6;
  
    public static final int transfer_post = 0x7f1202d7;

    /**
     * The ucrop_ values are consecutive from 0x7f1202da to 0x7f1202e1, and the umeng_socialize_
     * values continue without a break from 0x7f1202e2 to 0x7f1202e7.
     */
    public static final int ucrop_crop = 0x7f1202da;
    public static final int ucrop_error_input_data_is_absent = 0x7f1202db;
    public static final int ucrop_label_edit_photo = 0x7f1202dc;
    public static final int ucrop_label_original = 0x7f1202dd;
    public static final int ucrop_menu_crop = 0x7f1202de;
    public static final int ucrop_mutate_exception_hint = 0x7f1202df;
    public static final int ucrop_rotate = 0x7f1202e0;
    public static final int ucrop_scale = 0x7f1202e1;
   
    public static final int umeng_socialize_sharetodouban = 0x7f1202e2;
    public static final int umeng_socialize_sharetolinkin = 0x7f1202e3;
    public static final int umeng_socialize_sharetorenren = 0x7f1202e4;
    public static final int umeng_socialize_sharetosina = 0x7f1202e5;
    public static final int umeng_socialize_sharetotencent = 0x7f1202e6;
    public static final int umeng_socialize_sharetotwitter = 0x7f1202e7;

    public static final int update_version_tips = 0x7f1202e8;

    /**
     * use_course and use_now (0x7f1202ea, 0x7f1202eb) precede the
     * user_service_agreement_and_privacy_policy_hint_ entries because the underscore after use
     * sorts before r. The five hint_ values are consecutive, so hint_n is 0x7f1202eb + n for n
     * from 1 to 5; hint_5 gives 0x7f1202eb + 5 = 0x7f1202f0.
     */
    public static final int use_course = 0x7f1202ea;
    public static final int use_now = 0x7f1202eb;
    public static final int user_service_agreement_and_privacy_policy_hint_1 = 0x7f1202ec;

    public static final int user_service_agreement_and_privacy_policy_hint_2 = 0x7f1202ed;
    public static final int user_service_agreement_and_privacy_policy_hint_3 = 0x7f1202ee;
    public static final int user_service_agreement_and_privacy_policy_hint_4 = 0x7f1202ef;
    public static final int user_service_agreement_and_privacy_policy_hint_5 = 0x7f1202f0;

    public static final int video_loading_failed = 0x7f1202f2;

    public static final int we_chat = 0x7f1202fb;
    /**
     * what_original_plan holds the highest value in the class, 0x7f1202fd. Every value from QQ's
     * 0x7f120000 up to this one is below 0x80000000, so all are positive ints and none is zero.
     */
    public static final int what_original_plan = 0x7f1202fd;
   
    
    /**
     * The private constructor suppresses the public default constructor Java would otherwise add,
     * so no code outside this class can create an instance. The body is empty because the class
     * holds no instance state.
     */
    private R$string() {}
}
