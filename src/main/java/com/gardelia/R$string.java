/*
 * Holds named int constants that other code can use as fixed identifiers instead of raw numbers.
 * The class has no state beyond these static final values and needs no setup or call order. Its
 * constructor is private and the class is final, so it only groups the names. Each field is a
 * constant variable set from a literal, so Java copies its value into every class that reads it
 * when that class is built. Editing a value here therefore reaches other code only after the code
 * that reads it is rebuilt.
 */
package com.gardelia;

/**
 * Apart from the last field, the values rise strictly in declaration order, so no two fields share
 * a value. Keep it that way when adding a field. As constant variables these fields can serve as
 * switch case labels, and two labels with the same value in one switch will not compile. Any
 * lookup by the number alone could not tell two such fields apart.
 */
public final class R$string {
  /**
   * This is the lowest value in the class. Every other constant is 2131886080 plus an offset, up
   * to 2131886845 for what_original_plan, an offset of 765. All the values stay well inside the
   * positive int range, which ends at 2147483647.
   */
  public static final int QQ = 2131886080;
  
  /**
   * The values are not dense. QQ is 2131886080 and this field is 2131886082, so 2131886081 belongs
   * to no field here, and 2131886083 is also skipped before the next constant. Adding 1 to one
   * constant does not reliably give another.
   */
  public static final int QQ_zone = 2131886082;
  
  /**
   * From here to abc_toolbar_collapse_description the values run without a gap, 2131886084 through
   * 2131886110. That is twenty-seven consecutive ints in the order the fields are declared.
   */
  public static final int abc_action_bar_home_description = 2131886084;
  
  public static final int abc_action_bar_up_description = 2131886085;
  
  public static final int abc_action_menu_overflow_description = 2131886086;
  
  public static final int abc_action_mode_done = 2131886087;
  
  public static final int abc_activity_chooser_view_see_all = 2131886088;
  
  public static final int abc_activitychooserview_choose_application = 2131886089;
  
  public static final int abc_capital_off = 2131886090;
  
  public static final int abc_capital_on = 2131886091;
  
  public static final int abc_menu_alt_shortcut_label = 2131886092;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131886093;
  
  public static final int abc_menu_delete_shortcut_label = 2131886094;
  
  public static final int abc_menu_enter_shortcut_label = 2131886095;
  
  public static final int abc_menu_function_shortcut_label = 2131886096;
  
  public static final int abc_menu_meta_shortcut_label = 2131886097;
  
  public static final int abc_menu_shift_shortcut_label = 2131886098;
  
  public static final int abc_menu_space_shortcut_label = 2131886099;
  
  public static final int abc_menu_sym_shortcut_label = 2131886100;
  
  public static final int abc_prepend_shortcut_label = 2131886101;
  
  public static final int abc_search_hint = 2131886102;
  
  public static final int abc_searchview_description_clear = 2131886103;
  
  public static final int abc_searchview_description_query = 2131886104;
  
  public static final int abc_searchview_description_search = 2131886105;
  
  public static final int abc_searchview_description_submit = 2131886106;
  
  public static final int abc_searchview_description_voice = 2131886107;
  
  public static final int abc_shareactionprovider_share_with = 2131886108;
  
  public static final int abc_shareactionprovider_share_with_application = 2131886109;
  
  public static final int abc_toolbar_collapse_description = 2131886110;
  
  /**
   * ad at 2131886111 and the next field at 2131886112 carry on straight from the run above. The
   * field after that jumps to 2131886114, so 2131886113 is left unnamed.
   */
  public static final int ad = 2131886111;
  
  public static final int add_pat_pat_cast_widget_title_text = 2131886112;
  
  public static final int adding_desktop_receive_the_photos_hint = 2131886114;
  
  /**
   * Two values, 2131886115 and 2131886116, are skipped before this field. Three more, 2131886118
   * to 2131886120, are skipped before album_name_all.
   */
  public static final int agree_text = 2131886117;
  
  public static final int album_name_all = 2131886121;
  
  public static final int androidx_camera_default_config_provider = 2131886122;
  
  public static final int app_name = 2131886123;
  
  public static final int appbar_scrolling_view_behavior = 2131886124;
  
  public static final int apply_friend = 2131886125;
  
  public static final int attention = 2131886126;
  
  public static final int aweme_loading = 2131886127;
  
  public static final int aweme_open_error_tips_cancel = 2131886128;
  
  public static final int aweme_open_network_error_confirm = 2131886129;
  
  public static final int aweme_open_network_error_tips = 2131886130;
  
  public static final int aweme_open_network_error_title = 2131886131;
  
  public static final int aweme_open_ssl_cancel = 2131886132;
  
  public static final int aweme_open_ssl_continue = 2131886133;
  
  public static final int aweme_open_ssl_error = 2131886134;
  
  public static final int aweme_open_ssl_expired = 2131886135;
  
  public static final int aweme_open_ssl_mismatched = 2131886136;
  
  public static final int aweme_open_ssl_notyetvalid = 2131886137;
  
  public static final int aweme_open_ssl_ok = 2131886138;
  
  public static final int aweme_open_ssl_untrusted = 2131886139;
  
  public static final int aweme_open_ssl_warning = 2131886140;
  
  public static final int banner_adapter_null_error = 2131886141;
  
  public static final int banner_adapter_use_error = 2131886142;
  
  /**
   * A wider gap comes before this field. banner_adapter_use_error is 2131886142 and this field is
   * 2131886153, so no field here uses the ten values 2131886143 to 2131886152.
   */
  public static final int bind_phone_tips = 2131886153;
  
  public static final int bottom_sheet_behavior = 2131886154;
  
  public static final int bottomsheet_action_expand_halfway = 2131886155;
  
  public static final int brvah_load_complete = 2131886156;
  
  public static final int brvah_load_end = 2131886157;
  
  public static final int brvah_load_failed = 2131886158;
  
  public static final int brvah_loading = 2131886159;
  
  /**
   * The ten button fields from here to button_sure_default take 2131886160 to 2131886169 with no
   * gap. The next field, cancel, then jumps ten values to 2131886180.
   */
  public static final int button_allow = 2131886160;
  
  public static final int button_apply = 2131886161;
  
  public static final int button_apply_default = 2131886162;
  
  public static final int button_back = 2131886163;
  
  public static final int button_deny = 2131886164;
  
  public static final int button_ok = 2131886165;
  
  public static final int button_original = 2131886166;
  
  public static final int button_preview = 2131886167;
  
  public static final int button_sure = 2131886168;
  
  public static final int button_sure_default = 2131886169;
  
  public static final int cancel = 2131886180;
  
  public static final int character_counter_content_description = 2131886181;
  
  public static final int character_counter_overflowed_content_description = 2131886182;
  
  public static final int character_counter_pattern = 2131886183;
  
  public static final int chat = 2131886184;
  
  public static final int chip_text = 2131886186;
  
  public static final int choose_album = 2131886187;
  
  public static final int choose_app_create_open_vip_use = 2131886188;
  
  /**
   * Twelve values, 2131886189 to 2131886200, lie unused between choose_app_create_open_vip_use and
   * this field. The four numbered hint fields that follow take 2131886202 to 2131886205 in order.
   */
  public static final int circle_dynamic_comment_close_hint = 2131886201;
  
  public static final int circle_dynamic_comment_hint_1 = 2131886202;
  
  public static final int circle_dynamic_comment_hint_2 = 2131886203;
  
  public static final int circle_dynamic_comment_hint_3 = 2131886204;
  
  public static final int circle_dynamic_comment_hint_4 = 2131886205;
  
  /**
   * Twenty values, 2131886206 to 2131886225, are skipped before this field. The fields that follow
   * resume at 2131886228.
   */
  public static final int circle_tourist_name = 2131886226;
  
  public static final int clear_text_end_icon_content_description = 2131886228;
  
  public static final int click_to_restart = 2131886229;
  
  public static final int close = 2131886230;
  
  public static final int color = 2131886231;
  
  public static final int comment_tips_post = 2131886232;
  
  /**
   * The common_ fields run from 2131886233 to 2131886243 without a break, and complete carries on
   * at 2131886244.
   */
  public static final int common_agree = 2131886233;
  
  public static final int common_agree_and_continue = 2131886234;
  
  public static final int common_cancel = 2131886235;
  
  public static final int common_confirm = 2131886236;
  
  public static final int common_copy_text = 2131886237;
  
  public static final int common_delete_text = 2131886238;
  
  public static final int common_disagree = 2131886239;
  
  public static final int common_disagree_and_exit = 2131886240;
  
  public static final int common_save = 2131886241;
  
  public static final int common_selected = 2131886242;
  
  public static final int common_selected_all = 2131886243;
  
  public static final int complete = 2131886244;
  
  public static final int copyright_desc = 2131886248;
  
  public static final int core_search_what_you_want = 2131886250;
  
  public static final int create_album = 2131886251;
  
  public static final int default_filedownloader_notification_content = 2131886252;
  
  public static final int default_filedownloader_notification_title = 2131886253;
  
  public static final int delete_comment = 2131886255;
  
  public static final int douyin = 2131886257;
  
  public static final int download_to_album = 2131886258;
  
  public static final int empty_text = 2131886265;
  
  public static final int error_file_type = 2131886266;
  
  public static final int error_gif = 2131886267;
  
  public static final int error_icon_content_description = 2131886268;
  
  public static final int error_no_video_activity = 2131886269;
  
  public static final int error_over_count = 2131886270;
  
  public static final int error_over_count_default = 2131886271;
  
  public static final int error_over_original_count = 2131886272;
  
  public static final int error_over_original_size = 2131886273;
  
  public static final int error_over_quality = 2131886274;
  
  public static final int error_size = 2131886275;
  
  public static final int error_type_conflict = 2131886276;
  
  public static final int error_under_quality = 2131886277;
  
  /**
   * The fields from here to exo_track_unknown form the longest unbroken run in the class:
   * fifty-one consecutive values, 2131886278 to 2131886328.
   */
  public static final int exo_controls_cc_disabled_description = 2131886278;
  
  public static final int exo_controls_cc_enabled_description = 2131886279;
  
  public static final int exo_controls_custom_playback_speed = 2131886280;
  
  public static final int exo_controls_fastforward_description = 2131886281;
  
  public static final int exo_controls_fullscreen_enter_description = 2131886282;
  
  public static final int exo_controls_fullscreen_exit_description = 2131886283;
  
  public static final int exo_controls_hide = 2131886284;
  
  public static final int exo_controls_next_description = 2131886285;
  
  public static final int exo_controls_overflow_hide_description = 2131886286;
  
  public static final int exo_controls_overflow_show_description = 2131886287;
  
  public static final int exo_controls_pause_description = 2131886288;
  
  public static final int exo_controls_play_description = 2131886289;
  
  public static final int exo_controls_playback_speed = 2131886290;
  
  public static final int exo_controls_playback_speed_normal = 2131886291;
  
  public static final int exo_controls_previous_description = 2131886292;
  
  public static final int exo_controls_repeat_all_description = 2131886293;
  
  public static final int exo_controls_repeat_off_description = 2131886294;
  
  public static final int exo_controls_repeat_one_description = 2131886295;
  
  public static final int exo_controls_rewind_description = 2131886296;
  
  public static final int exo_controls_seek_bar_description = 2131886297;
  
  public static final int exo_controls_settings_description = 2131886298;
  
  public static final int exo_controls_show = 2131886299;
  
  public static final int exo_controls_shuffle_off_description = 2131886300;
  
  public static final int exo_controls_shuffle_on_description = 2131886301;
  
  public static final int exo_controls_stop_description = 2131886302;
  
  public static final int exo_controls_time_placeholder = 2131886303;
  
  public static final int exo_controls_vr_description = 2131886304;
  
  public static final int exo_download_completed = 2131886305;
  
  public static final int exo_download_description = 2131886306;
  
  public static final int exo_download_downloading = 2131886307;
  
  public static final int exo_download_failed = 2131886308;
  
  public static final int exo_download_notification_channel_name = 2131886309;
  
  public static final int exo_download_removing = 2131886310;
  
  public static final int exo_item_list = 2131886311;
  
  public static final int exo_track_bitrate = 2131886312;
  
  public static final int exo_track_mono = 2131886313;
  
  public static final int exo_track_resolution = 2131886314;
  
  public static final int exo_track_role_alternate = 2131886315;
  
  public static final int exo_track_role_closed_captions = 2131886316;
  
  public static final int exo_track_role_commentary = 2131886317;
  
  public static final int exo_track_role_supplementary = 2131886318;
  
  public static final int exo_track_selection_auto = 2131886319;
  
  public static final int exo_track_selection_none = 2131886320;
  
  public static final int exo_track_selection_title_audio = 2131886321;
  
  public static final int exo_track_selection_title_text = 2131886322;
  
  public static final int exo_track_selection_title_video = 2131886323;
  
  public static final int exo_track_stereo = 2131886324;
  
  public static final int exo_track_surround = 2131886325;
  
  public static final int exo_track_surround_5_point_1 = 2131886326;
  
  public static final int exo_track_surround_7_point_1 = 2131886327;
  
  public static final int exo_track_unknown = 2131886328;
  
  public static final int exposed_dropdown_menu_content_description = 2131886329;
  
  public static final int fab_transformation_scrim_behavior = 2131886330;
  
  public static final int fab_transformation_sheet_behavior = 2131886331;
  
  /**
   * Nine values, 2131886332 to 2131886340, are skipped after fab_transformation_sheet_behavior.
   * Smaller gaps follow: 2131886342 to 2131886344 before has_new_pat_pat_cast_beauu_apply__text,
   * and 2131886348 to 2131886358 before hint_report_original.
   */
  public static final int friend_circle = 2131886341;
  
  public static final int has_new_pat_pat_cast_beauu_apply__text = 2131886345;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131886347;
  
  public static final int hint_report_original = 2131886359;
  
  public static final int hint_report_reason_other = 2131886360;
  
  public static final int hint_works_link = 2131886361;
  
  public static final int icon_content_description = 2131886368;
  
  /**
   * These two fields differ only in their last digit and hold neighbouring values, 2131886369 and
   * 2131886370. The digit in the name is neither the value nor an offset within it.
   */
  public static final int identifier_hiad_str_2 = 2131886369;
  
  public static final int identifier_hiad_str_3 = 2131886370;
  
  public static final int indicator_color_error = 2131886371;
  
  public static final int indicator_null_error = 2131886372;
  
  public static final int item_view_role_description = 2131886374;
  
  public static final int links_to_works = 2131886376;
  
  public static final int match_object_text = 2131886378;
  
  public static final int material_clock_display_divider = 2131886379;
  
  public static final int material_clock_toggle_content_description = 2131886380;
  
  public static final int material_hour_selection = 2131886381;
  
  public static final int material_hour_suffix = 2131886382;
  
  public static final int material_minute_selection = 2131886383;
  
  public static final int material_minute_suffix = 2131886384;
  
  public static final int material_motion_easing_accelerated = 2131886385;
  
  public static final int material_motion_easing_decelerated = 2131886386;
  
  public static final int material_motion_easing_emphasized = 2131886387;
  
  public static final int material_motion_easing_linear = 2131886388;
  
  public static final int material_motion_easing_standard = 2131886389;
  
  public static final int material_slider_range_end = 2131886390;
  
  public static final int material_slider_range_start = 2131886391;
  
  public static final int material_timepicker_am = 2131886392;
  
  public static final int material_timepicker_clock_mode_description = 2131886393;
  
  public static final int material_timepicker_hour = 2131886394;
  
  public static final int material_timepicker_minute = 2131886395;
  
  public static final int material_timepicker_pm = 2131886396;
  
  public static final int material_timepicker_select_time = 2131886397;
  
  public static final int material_timepicker_text_input_mode_description = 2131886398;
  
  public static final int max_input_six_num_txt = 2131886399;
  
  public static final int message_permission_always_failed = 2131886401;
  
  /**
   * The largest gap in the class comes before this field. message_permission_always_failed is
   * 2131886401, so no constant here uses the fifty-three values 2131886402 to 2131886454.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886455;
  
  public static final int mtrl_chip_close_icon_content_description = 2131886456;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131886457;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131886458;
  
  /**
   * The picker fields from here through mtrl_picker_toggle_to_year_selection run unbroken from
   * 2131886459 to 2131886489. neglect_text follows directly at 2131886490.
   */
  public static final int mtrl_picker_a11y_next_month = 2131886459;
  
  public static final int mtrl_picker_a11y_prev_month = 2131886460;
  
  public static final int mtrl_picker_announce_current_selection = 2131886461;
  
  public static final int mtrl_picker_cancel = 2131886462;
  
  public static final int mtrl_picker_confirm = 2131886463;
  
  public static final int mtrl_picker_date_header_selected = 2131886464;
  
  public static final int mtrl_picker_date_header_title = 2131886465;
  
  public static final int mtrl_picker_date_header_unselected = 2131886466;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131886467;
  
  public static final int mtrl_picker_invalid_format = 2131886468;
  
  public static final int mtrl_picker_invalid_format_example = 2131886469;
  
  public static final int mtrl_picker_invalid_format_use = 2131886470;
  
  public static final int mtrl_picker_invalid_range = 2131886471;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131886472;
  
  public static final int mtrl_picker_out_of_range = 2131886473;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131886474;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131886475;
  
  public static final int mtrl_picker_range_header_selected = 2131886476;
  
  public static final int mtrl_picker_range_header_title = 2131886477;
  
  public static final int mtrl_picker_range_header_unselected = 2131886478;
  
  public static final int mtrl_picker_save = 2131886479;
  
  public static final int mtrl_picker_text_input_date_hint = 2131886480;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886481;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886482;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131886483;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131886484;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131886485;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886486;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131886487;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886488;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131886489;
  
  public static final int neglect_text = 2131886490;
  
  /**
   * The values skip 2131886491 and 2131886492 before no_url. They skip again from 2131886494 to
   * 2131886500 before ok_text.
   */
  public static final int no_url = 2131886493;
  
  public static final int ok_text = 2131886501;
  
  public static final int password_toggle_content_description = 2131886502;
  
  /**
   * From ok_text at 2131886501 through pickerview_year at 2131886547, every value is used,
   * forty-seven in a row. The group sharing this name prefix fills 2131886503 to 2131886525.
   */
  public static final int pat_add_xjl_friend = 2131886503;
  
  public static final int pat_back_desk_add = 2131886504;
  
  public static final int pat_click_refresh = 2131886505;
  
  public static final int pat_course_tips = 2131886506;
  
  public static final int pat_invite_friend = 2131886507;
  
  public static final int pat_json_default = 2131886508;
  
  public static final int pat_left_right = 2131886509;
  
  public static final int pat_mine_xjl_id = 2131886510;
  
  public static final int pat_next_no_tip = 2131886511;
  
  public static final int pat_open_xjl_replay_ta = 2131886512;
  
  public static final int pat_pat_cast_reset_play_text = 2131886513;
  
  public static final int pat_play_pat_together = 2131886514;
  
  public static final int pat_qq_friend = 2131886515;
  
  public static final int pat_quick_invite_send_photo = 2131886516;
  
  public static final int pat_reply_ta = 2131886517;
  
  public static final int pat_retry = 2131886518;
  
  public static final int pat_see_detail_course = 2131886519;
  
  public static final int pat_send = 2131886520;
  
  public static final int pat_share_friend_tips = 2131886521;
  
  public static final int pat_title_add_widget = 2131886522;
  
  public static final int pat_top_bottom = 2131886523;
  
  public static final int pat_wx_friend = 2131886524;
  
  public static final int pat_xjl_friend = 2131886525;
  
  public static final int path_password_eye = 2131886526;
  
  public static final int path_password_eye_mask_strike_through = 2131886527;
  
  public static final int path_password_eye_mask_visible = 2131886528;
  
  public static final int path_password_strike_through = 2131886529;
  
  /**
   * The permission_name_ fields take 2131886530 to 2131886537 in the order declared here, and
   * permission_rationale follows at 2131886538.
   */
  public static final int permission_name_calendar = 2131886530;
  
  public static final int permission_name_camera = 2131886531;
  
  public static final int permission_name_location = 2131886532;
  
  public static final int permission_name_microphone = 2131886533;
  
  public static final int permission_name_phone = 2131886534;
  
  public static final int permission_name_sensors = 2131886535;
  
  public static final int permission_name_sms = 2131886536;
  
  public static final int permission_name_storage = 2131886537;
  
  public static final int permission_rationale = 2131886538;
  
  public static final int photo_grid_capture = 2131886539;
  
  public static final int pickerview_cancel = 2131886540;
  
  public static final int pickerview_day = 2131886541;
  
  public static final int pickerview_hours = 2131886542;
  
  public static final int pickerview_minutes = 2131886543;
  
  public static final int pickerview_month = 2131886544;
  
  public static final int pickerview_seconds = 2131886545;
  
  public static final int pickerview_submit = 2131886546;
  
  public static final int pickerview_year = 2131886547;
  
  /**
   * please_enter_text is 2131886550, and the next field declared here is 2131886552. The value in
   * between, 2131886551, belongs to please_enter_the_elf_id_number_text, which is declared at the
   * bottom of the class.
   */
  public static final int please_enter_text = 2131886550;
  
  public static final int please_enter_the_text_you_want_to_modify_txt = 2131886552;
  
  /**
   * Twenty-eight values, 2131886553 to 2131886580, are skipped between the field above and replay.
   * The search_ fields below also skip single values, 2131886596 and 2131886598.
   */
  public static final int replay = 2131886581;
  
  public static final int report = 2131886582;
  
  public static final int report_page_tips = 2131886583;
  
  public static final int report_tips_content = 2131886584;
  
  public static final int screen_record_normal = 2131886594;
  
  public static final int search = 2131886595;
  
  public static final int search_for_all = 2131886597;
  
  public static final int search_menu_title = 2131886599;
  
  public static final int search_no_data = 2131886600;
  
  public static final int see_long_img = 2131886607;
  
  public static final int selected_pat_pat_cast_features = 2131886608;
  
  public static final int selected_you_like_effects_title = 2131886609;
  
  public static final int send_to_text = 2131886610;
  
  public static final int set_to_desk = 2131886612;
  
  public static final int set_wallpaper = 2131886613;
  
  public static final int setting = 2131886615;
  
  public static final int share_to = 2131886621;
  
  /**
   * Fifty-two values, 2131886622 to 2131886673, are skipped between share_to and this field. The
   * seventeen fields from here to srl_header_update then fill 2131886674 to 2131886690 without a
   * gap.
   */
  public static final int srl_component_falsify = 2131886674;
  
  public static final int srl_content_empty = 2131886675;
  
  public static final int srl_footer_failed = 2131886676;
  
  public static final int srl_footer_finish = 2131886677;
  
  public static final int srl_footer_loading = 2131886678;
  
  public static final int srl_footer_nothing = 2131886679;
  
  public static final int srl_footer_pulling = 2131886680;
  
  public static final int srl_footer_refreshing = 2131886681;
  
  public static final int srl_footer_release = 2131886682;
  
  public static final int srl_header_failed = 2131886683;
  
  public static final int srl_header_finish = 2131886684;
  
  public static final int srl_header_loading = 2131886685;
  
  public static final int srl_header_pulling = 2131886686;
  
  public static final int srl_header_refreshing = 2131886687;
  
  public static final int srl_header_release = 2131886688;
  
  public static final int srl_header_secondary = 2131886689;
  
  public static final int srl_header_update = 2131886690;
  
  public static final int status_bar_notification_info_overflow = 2131886691;
  
  /**
   * The fields from here sharing the string_ prefix spread over 2131886692 to 2131886794 with
   * several gaps. For example, no field lies between 2131886716 and 2131886728, so a loop over
   * that numeric span would reach values that have no field.
   */
  public static final int string_14_cant_use = 2131886692;
  
  public static final int string_ad_close = 2131886695;
  
  public static final int string_add_album_cover = 2131886696;
  
  public static final int string_add_to_desk_text = 2131886697;
  
  public static final int string_album_desc_tips = 2131886698;
  
  public static final int string_album_name_tips = 2131886699;
  
  public static final int string_appeal_fine = 2131886700;
  
  public static final int string_apply_fine = 2131886701;
  
  public static final int string_cant_edit_userinfo = 2131886704;
  
  public static final int string_choose_album = 2131886705;
  
  public static final int string_coding_fine = 2131886706;
  
  public static final int string_collect_post = 2131886707;
  
  public static final int string_comment = 2131886708;
  
  public static final int string_comment_tips = 2131886709;
  
  public static final int string_community_guide = 2131886710;
  
  public static final int string_complete = 2131886711;
  
  public static final int string_copy_net_name = 2131886712;
  
  public static final int string_copy_sentence = 2131886713;
  
  public static final int string_copy_text = 2131886714;
  
  public static final int string_create_album = 2131886715;
  
  public static final int string_create_new_album = 2131886716;
  
  public static final int string_delete_album = 2131886728;
  
  public static final int string_delete_invalid_post = 2131886729;
  
  public static final int string_down = 2131886730;
  
  public static final int string_download_all = 2131886731;
  
  public static final int string_download_pic = 2131886732;
  
  public static final int string_download_tao_tu = 2131886733;
  
  public static final int string_download_video = 2131886734;
  
  public static final int string_edit = 2131886735;
  
  public static final int string_edit_info_failed = 2131886736;
  
  public static final int string_exposure_post = 2131886739;
  
  public static final int string_from_xjl = 2131886742;
  
  public static final int string_honor_wear = 2131886745;
  
  public static final int string_hot = 2131886746;
  
  public static final int string_install_shortcut = 2131886748;
  
  public static final int string_is_secret = 2131886749;
  
  public static final int string_join_now = 2131886750;
  
  public static final int string_me_know = 2131886755;
  
  public static final int string_net_name_copy_tips = 2131886763;
  
  public static final int string_new = 2131886764;
  
  public static final int string_next_step = 2131886765;
  
  public static final int string_pat_pat_cast_beau_apply_text = 2131886769;
  
  public static final int string_relative_comment = 2131886771;
  
  public static final int string_relative_content = 2131886772;
  
  public static final int string_reply = 2131886773;
  
  public static final int string_report = 2131886774;
  
  public static final int string_review_fine = 2131886775;
  
  public static final int string_select_album = 2131886777;
  
  public static final int string_service_tips = 2131886778;
  
  public static final int string_share_article = 2131886779;
  
  public static final int string_support_xjl = 2131886785;
  
  public static final int string_use_the_tutorial = 2131886788;
  
  public static final int string_vip_no_ad = 2131886791;
  
  public static final int string_warming_tips = 2131886792;
  
  public static final int string_wow = 2131886793;
  
  public static final int string_you_can_only_add_one_paipai_friend_text = 2131886794;
  
  public static final int submit = 2131886795;
  
  public static final int sure = 2131886796;
  
  public static final int take_photo_upload = 2131886797;
  
  public static final int think_again = 2131886798;
  
  public static final int tips_not_wifi = 2131886800;
  
  public static final int tips_not_wifi_cancel = 2131886801;
  
  public static final int tips_not_wifi_confirm = 2131886802;
  
  public static final int title_dialog = 2131886803;
  
  public static final int transfer = 2131886806;
  
  /**
   * Three values, 2131886807 to 2131886809, are skipped after transfer. The ucrop_, umeng_ and
   * update fields then fill 2131886810 to 2131886824 without a break.
   */
  public static final int ucrop_crop = 2131886810;
  
  public static final int ucrop_error_input_data_is_absent = 2131886811;
  
  public static final int ucrop_label_edit_photo = 2131886812;
  
  public static final int ucrop_label_original = 2131886813;
  
  public static final int ucrop_menu_crop = 2131886814;
  
  public static final int ucrop_mutate_exception_hint = 2131886815;
  
  public static final int ucrop_rotate = 2131886816;
  
  public static final int ucrop_scale = 2131886817;
  
  public static final int umeng_socialize_sharetodouban = 2131886818;
  
  public static final int umeng_socialize_sharetolinkin = 2131886819;
  
  public static final int umeng_socialize_sharetorenren = 2131886820;
  
  public static final int umeng_socialize_sharetosina = 2131886821;
  
  public static final int umeng_socialize_sharetotencent = 2131886822;
  
  public static final int umeng_socialize_sharetotwitter = 2131886823;
  
  public static final int update_version_tips = 2131886824;
  
  public static final int use_course = 2131886826;
  
  public static final int use_now = 2131886827;
  
  /**
   * Six values, 2131886828 to 2131886833, are skipped before this field. Eight more, 2131886835 to
   * 2131886842, are skipped before we_chat, and 2131886844 is skipped before what_original_plan.
   */
  public static final int video_loading_failed = 2131886834;
  
  public static final int we_chat = 2131886843;
  
  public static final int what_original_plan = 2131886845;
  
  /**
   * This is the one field out of numeric order. It sits after what_original_plan (2131886845) yet
   * holds 2131886551, which falls between please_enter_text and
   * please_enter_the_text_you_want_to_modify_txt. Where a field is declared has no effect on its
   * value, so the order in the source need not match numeric order.
   */
  public static final int please_enter_the_elf_id_number_text = 2131886551;
  
  /**
   * The constructor is private and empty, so no instance can be made from outside. Callers only
   * read the static fields, which need no object.
   */
  private R$string() {}
}
