/*
 * Maps names to int identifiers for the string resources of an Android app, one public static
 * final int per name, so code can name a text by a checked Java symbol instead of a raw number.
 * Each value follows Android's packed resource id layout 0xPPTTEEEE. The top byte 0x7f marks the
 * application's own package, the next byte is the resource type, and the low 16 bits index the
 * entry. The type byte here is 0x12 in every field. The class holds no state and runs no code. A
 * reader passes a field to a call such as Resources.getString(int), which resolves the id to the
 * text for the current configuration.
 */
package mine.main;

/**
 * Final, and with the private constructor below it cannot be subclassed or instantiated, so it
 * works only as a namespace for constants. Each field is a static final int with a constant
 * initializer, so javac treats it as a compile-time constant and copies the literal into any class
 * that reads it. A value changed here reaches those classes only after they are recompiled, and a
 * stale copy would then point at another string or at none.
 */
public final class R$string {
    /**
     * Fields are sorted by name in plain character order, so the uppercase QQ names come before
     * the lowercase abc_ run, and the ids climb in that same order. As a worked value, 0x7f120000
     * is 127·2^24 + 18·2^16 = 2130706432 + 1179648 = 2131886080. The top byte 0x7f is below 0x80,
     * so the sign bit is clear and each id here is a positive int. The largest id, 0x7f1202fd, is
     * 2131886845.
     */
    public static final int QQ = 0x7f120000;
    public static final int QQ_login = 0x7f120001;
    public static final int QQ_zone = 0x7f120002;
    /**
     * The entry index is the low 16 bits, so 0x7f120004 is entry 4. Indices are not contiguous
     * across this class: QQ_zone stops at entry 2 and this field starts at 4. Code must therefore
     * never derive one id from another by adding or subtracting, and should always name the field
     * it means.
     */
    public static final int abc_action_bar_home_description = 0x7f120004;
    public static final int abc_action_bar_up_description = 0x7f120005;
    public static final int abc_action_menu_overflow_description = 0x7f120006;
    public static final int abc_action_mode_done = 0x7f120007;
    public static final int abc_activity_chooser_view_see_all = 0x7f120008;
    public static final int abc_activitychooserview_choose_application = 0x7f120009;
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
     * Here ad is entry 0x1f (31) and agree_text is entry 0x25 (37). That step of six between
     * neighbours shows that a field's position in this list says nothing exact about its numeric
     * distance from the next field.
     */
    public static final int ad = 0x7f12001f;
    public static final int agree_text = 0x7f120025;
    public static final int album_name_all = 0x7f120029;
    public static final int app_name = 0x7f12002b;
    public static final int appbar_scrolling_view_behavior = 0x7f12002c;
    public static final int attention = 0x7f12002e;
    /**
     * The aweme_ fields, from entry 0x2f to 0x3c (47 to 60), form one unbroken run of fourteen
     * ids, and adjacent names differ by exactly one. That only describes the values as written;
     * nothing in the class enforces it, so code should not count on runs staying contiguous.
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
    /**
     * The two banner_ ids, 0x3d and 0x3e, sit next to each other yet name distinct texts. A lookup
     * matches on the whole int, so a literal that is off by one would quietly show the
     * neighbouring string instead of failing. Referring to the field avoids that.
     */
    public static final int banner_adapter_null_error = 0x7f12003d;
    public static final int banner_adapter_use_error = 0x7f12003e;
    public static final int bind_phone_tips = 0x7f120049;
    public static final int bottom_sheet_behavior = 0x7f12004a;
    public static final int bottomsheet_action_expand_halfway = 0x7f12004b;
    /**
     * The brvah_ ids run from 0x4c to 0x4f (76 to 79), four consecutive entries directly after
     * bottomsheet_action_expand_halfway at 0x4b. The prefix is part of each name only; the class
     * groups nothing by prefix beyond the sorted order.
     */
    public static final int brvah_load_complete = 0x7f12004c;
    public static final int brvah_load_end = 0x7f12004d;
    public static final int brvah_load_failed = 0x7f12004e;
    public static final int brvah_loading = 0x7f12004f;
    /**
     * Names that look alike, such as button_sure and button_sure_default (0x58 and 0x59), or
     * button_apply and button_apply_default (0x51 and 0x52), are separate constants with separate
     * ids. Choosing one over the other selects a different entry in the resource table, even if a
     * caller means the same button.
     */
    public static final int button_allow = 0x7f120050;
    public static final int button_apply = 0x7f120051;
    public static final int button_apply_default = 0x7f120052;
    public static final int button_back = 0x7f120053;
    public static final int button_deny = 0x7f120054;
    public static final int button_ok = 0x7f120055;
    public static final int button_original = 0x7f120056;
    public static final int button_preview = 0x7f120057;
    public static final int button_sure = 0x7f120058;
    public static final int button_sure_default = 0x7f120059;
    /**
     * The tv1 to tv8 suffixes follow id order in this run: buy_vip_option_vp2_tv1 is entry 0x5c
     * (92) and tv8 is 0x63 (99). Code that picks one of them by a loop index still has to map that
     * index to a field, for example through an array of these constants, rather than adding the
     * index to tv1's id.
     */
    public static final int buy_vip_monologue_tv1 = 0x7f12005a;
    public static final int buy_vip_monologue_tv2 = 0x7f12005b;
    public static final int buy_vip_option_vp2_tv1 = 0x7f12005c;
    public static final int buy_vip_option_vp2_tv2 = 0x7f12005d;
    public static final int buy_vip_option_vp2_tv3 = 0x7f12005e;
    public static final int buy_vip_option_vp2_tv4 = 0x7f12005f;
    public static final int buy_vip_option_vp2_tv5 = 0x7f120060;
    public static final int buy_vip_option_vp2_tv6 = 0x7f120061;
    public static final int buy_vip_option_vp2_tv7 = 0x7f120062;
    public static final int buy_vip_option_vp2_tv8 = 0x7f120063;
    /**
     * cancel (0x64), common_cancel (0x9b), pickerview_cancel (0x1cc) and mtrl_picker_cancel
     * (0x17e) are four different ids. Every field is a plain int, so swapping one for another, or
     * passing any unrelated int where an id is expected, still compiles. The type system cannot
     * catch a wrong choice here.
     */
    public static final int cancel = 0x7f120064;
    public static final int character_counter_content_description = 0x7f120065;
    public static final int character_counter_overflowed_content_description = 0x7f120066;
    public static final int character_counter_pattern = 0x7f120067;
    public static final int chat = 0x7f120068;
    public static final int check_update = 0x7f120069;
    public static final int chip_text = 0x7f12006a;
    public static final int choose_album = 0x7f12006b;
    public static final int choose_app_create_open_vip_use = 0x7f12006c;
    /**
     * circle_click_statement is entry 0x75, and the next listed circle_ field starts at 0x79.
     * circle_dynamic_comment_hint_1 to _4 then take 0x7a to 0x7d. The _1 to _4 suffixes belong to
     * the names and give code no number it can compute with.
     */
    public static final int circle_click_statement = 0x7f120075;
    public static final int circle_dynamic_comment_close_hint = 0x7f120079;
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
     * The common_ run covers 0x99 to 0xa3, eleven consecutive ids. It is separate from look-alike
     * fields elsewhere, such as copy at 0xa7 against common_copy_text at 0x9d, and complete at
     * 0xa4 against string_complete at 0x277.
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
    public static final int confirm_to_close = 0x7f1200a5;
    public static final int contact_service = 0x7f1200a6;
    public static final int copy = 0x7f1200a7;
    public static final int copyright_desc = 0x7f1200a8;
    public static final int core_invalid = 0x7f1200a9;
    public static final int core_search_what_you_want = 0x7f1200aa;
    public static final int create_album = 0x7f1200ab;
    /**
     * Nothing in this class checks that an id exists at run time. Resources.getString(int) throws
     * Resources.NotFoundException when the id does not resolve in the app's resource table, so a
     * hand-typed or stale value fails at the lookup, not here.
     */
    public static final int default_filedownloader_notification_content = 0x7f1200ac;
    public static final int default_filedownloader_notification_title = 0x7f1200ad;
    public static final int delete_comment = 0x7f1200af;
    public static final int douyin = 0x7f1200b1;
    public static final int download_to_album = 0x7f1200b2;
    public static final int edit_introduction = 0x7f1200b5;
    public static final int edit_nick_name = 0x7f1200b6;
    public static final int edit_nick_name_hint = 0x7f1200b7;
    public static final int edit_nick_time_hint = 0x7f1200b8;
    public static final int empty_text = 0x7f1200b9;
    public static final int error_file_type = 0x7f1200ba;
    public static final int error_gif = 0x7f1200bb;
    public static final int error_icon_content_description = 0x7f1200bc;
    public static final int error_no_video_activity = 0x7f1200bd;
    public static final int error_over_count = 0x7f1200be;
    public static final int error_over_count_default = 0x7f1200bf;
    public static final int error_over_original_count = 0x7f1200c0;
    public static final int error_over_original_size = 0x7f1200c1;
    public static final int error_over_quality = 0x7f1200c2;
    public static final int error_size = 0x7f1200c3;
    public static final int error_type_conflict = 0x7f1200c4;
    public static final int error_under_quality = 0x7f1200c5;
    /**
     * The exo_ run spans entry 0xc6 (198) through 0xf8 (248). By 0xf8 − 0xc6 + 1 = 51 that is
     * fifty-one consecutive ids, one for each of the fifty-one exo_ fields listed.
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
    public static final int exo_controls_playback_speed = 0x7f1200d2;
    public static final int exo_controls_playback_speed_normal = 0x7f1200d3;
    public static final int exo_controls_previous_description = 0x7f1200d4;
    public static final int exo_controls_repeat_all_description = 0x7f1200d5;
    public static final int exo_controls_repeat_off_description = 0x7f1200d6;
    public static final int exo_controls_repeat_one_description = 0x7f1200d7;
    public static final int exo_controls_rewind_description = 0x7f1200d8;
    public static final int exo_controls_seek_bar_description = 0x7f1200d9;
    public static final int exo_controls_settings_description = 0x7f1200da;
    public static final int exo_controls_show = 0x7f1200db;
    public static final int exo_controls_shuffle_off_description = 0x7f1200dc;
    public static final int exo_controls_shuffle_on_description = 0x7f1200dd;
    public static final int exo_controls_stop_description = 0x7f1200de;
    public static final int exo_controls_time_placeholder = 0x7f1200df;
    public static final int exo_controls_vr_description = 0x7f1200e0;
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
    public static final int exo_track_surround_5_point_1 = 0x7f1200f6;
    public static final int exo_track_surround_7_point_1 = 0x7f1200f7;
    public static final int exo_track_unknown = 0x7f1200f8;
    /**
     * exposed_dropdown_menu_content_description and the two fab_transformation_ fields take 0xf9
     * to 0xfb, right after the exo_ run ends at 0xf8. friend_circle then jumps to 0x105, a gap of
     * nine indices.
     */
    public static final int exposed_dropdown_menu_content_description = 0x7f1200f9;
    public static final int fab_transformation_scrim_behavior = 0x7f1200fa;
    public static final int fab_transformation_sheet_behavior = 0x7f1200fb;
    public static final int friend_circle = 0x7f120105;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f12010b;
    public static final int hint_feed_back = 0x7f120113;
    public static final int hint_report_original = 0x7f120117;
    public static final int hint_report_reason_other = 0x7f120118;
    public static final int hint_works_link = 0x7f120119;
    public static final int home_page_praise_tips = 0x7f12011c;
    public static final int icon_content_description = 0x7f120120;
    public static final int identifier_hiad_str_2 = 0x7f120121;
    public static final int identifier_hiad_str_3 = 0x7f120122;
    public static final int indicator_color_error = 0x7f120123;
    public static final int indicator_null_error = 0x7f120124;
    public static final int item_view_role_description = 0x7f120126;
    public static final int keep_status_quo = 0x7f120127;
    public static final int links_to_works = 0x7f120128;
    /**
     * Each value here is only an id, never the text itself. The string lives in the resource table
     * and may differ by locale or configuration, so the same constant can yield different text on
     * different devices. That holds for this material_ run, 0x12b to 0x13e, as for every other
     * field.
     */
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
    public static final int material_slider_range_end = 0x7f120136;
    public static final int material_slider_range_start = 0x7f120137;
    public static final int material_timepicker_am = 0x7f120138;
    public static final int material_timepicker_clock_mode_description = 0x7f120139;
    public static final int material_timepicker_hour = 0x7f12013a;
    public static final int material_timepicker_minute = 0x7f12013b;
    public static final int material_timepicker_pm = 0x7f12013c;
    public static final int material_timepicker_select_time = 0x7f12013d;
    public static final int material_timepicker_text_input_mode_description = 0x7f12013e;
    public static final int message_permission_always_failed = 0x7f120141;
    /**
     * The mine_ group runs from 0x142 (322) to 0x176 (374), fifty-three consecutive ids and the
     * second largest prefix group after string_. It follows message_permission_always_failed at
     * 0x141 directly.
     */
    public static final int mine_30_day = 0x7f120142;
    public static final int mine_account_safe = 0x7f120143;
    public static final int mine_album = 0x7f120144;
    public static final int mine_attention = 0x7f120145;
    public static final int mine_bind_phone = 0x7f120146;
    public static final int mine_buy_vip_buy = 0x7f120147;
    public static final int mine_buy_vip_explan = 0x7f120148;
    public static final int mine_buy_vip_explan1 = 0x7f120149;
    public static final int mine_buy_vip_explan2 = 0x7f12014a;
    public static final int mine_buy_vip_explan3 = 0x7f12014b;
    public static final int mine_buy_vip_explan4 = 0x7f12014c;
    public static final int mine_buy_vip_msg1 = 0x7f12014d;
    public static final int mine_buy_vip_msg2 = 0x7f12014e;
    public static final int mine_clear_cache = 0x7f12014f;
    public static final int mine_copyright_statement = 0x7f120150;
    public static final int mine_create_small_class = 0x7f120151;
    public static final int mine_data_center = 0x7f120152;
    public static final int mine_download_img = 0x7f120153;
    public static final int mine_edit_info = 0x7f120154;
    public static final int mine_edit_per_info = 0x7f120155;
    public static final int mine_go_publish = 0x7f120156;
    public static final int mine_guard_list_tips = 0x7f120157;
    public static final int mine_honor_wall = 0x7f120158;
    public static final int mine_login_out = 0x7f120159;
    public static final int mine_main_function = 0x7f12015a;
    public static final int mine_message_set = 0x7f12015b;
    public static final int mine_my_medal = 0x7f12015c;
    public static final int mine_original_price_buy = 0x7f12015d;
    public static final int mine_pay_hint = 0x7f12015e;
    public static final int mine_pay_hint1 = 0x7f12015f;
    public static final int mine_pay_hint2 = 0x7f120160;
    public static final int mine_pay_info = 0x7f120161;
    public static final int mine_pay_method = 0x7f120162;
    public static final int mine_pay_method_ali = 0x7f120163;
    public static final int mine_pay_method_qq = 0x7f120164;
    public static final int mine_pay_method_wx = 0x7f120165;
    public static final int mine_pay_name = 0x7f120166;
    public static final int mine_pay_pay = 0x7f120167;
    public static final int mine_pay_title_tip_no_vip = 0x7f120168;
    public static final int mine_post = 0x7f120169;
    public static final int mine_privacy_agreement = 0x7f12016a;
    public static final int mine_privacy_set = 0x7f12016b;
    public static final int mine_private_chat = 0x7f12016c;
    public static final int mine_push_open = 0x7f12016d;
    public static final int mine_search_home_page = 0x7f12016e;
    public static final int mine_see_all = 0x7f12016f;
    public static final int mine_send_gift = 0x7f120170;
    public static final int mine_special_buy = 0x7f120171;
    public static final int mine_sugar_content = 0x7f120172;
    public static final int mine_sweet_guardian = 0x7f120173;
    public static final int mine_user_agreement = 0x7f120174;
    public static final int mine_user_home_page = 0x7f120175;
    public static final int mine_young_mode = 0x7f120176;
    /**
     * The mtrl_ run spans 0x177 to 0x199, thirty-five consecutive ids. It ends just before
     * neglect_text at 0x19a, so the sorted order continues across prefix groups without a break at
     * this point.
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
    /**
     * After neglect_text at 0x19a the indices skip: no_url is 0x19d, ok_text 0x1a5 and
     * password_toggle_content_description 0x1a6. The next field, path_password_eye, is 0x1be, 24
     * indices further on.
     */
    public static final int neglect_text = 0x7f12019a;
    public static final int no_url = 0x7f12019d;
    public static final int ok_text = 0x7f1201a5;
    public static final int password_toggle_content_description = 0x7f1201a6;
    public static final int path_password_eye = 0x7f1201be;
    public static final int path_password_eye_mask_strike_through = 0x7f1201bf;
    public static final int path_password_eye_mask_visible = 0x7f1201c0;
    public static final int path_password_strike_through = 0x7f1201c1;
    /**
     * The permission_name_ fields take eight consecutive ids, 0x1c2 (450) to 0x1c9 (457), with
     * permission_rationale at 0x1ca right after. A table indexed by permission kind would still
     * need its own array of these fields, since the class gives no mapping from kind to id.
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
     * The pickerview_ group is eight consecutive ids, 0x1cc to 0x1d3, covering unit names and two
     * actions. Its cancel and submit ids are separate from the cancel and submit fields at 0x64
     * and 0x2cb.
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
    public static final int quick_change = 0x7f1201f2;
    public static final int remove = 0x7f1201f4;
    public static final int replay = 0x7f1201f5;
    public static final int report = 0x7f1201f6;
    public static final int report_page_tips = 0x7f1201f7;
    public static final int report_tips_content = 0x7f1201f8;
    /**
     * screen_record_normal at 0x202 follows report_tips_content at 0x1f8, a jump of ten. The
     * search_ fields after it are also spaced out, at 0x203, 0x205, 0x207 and 0x208.
     */
    public static final int screen_record_normal = 0x7f120202;
    public static final int search = 0x7f120203;
    public static final int search_for_all = 0x7f120205;
    public static final int search_menu_title = 0x7f120207;
    public static final int search_no_data = 0x7f120208;
    public static final int see_long_img = 0x7f12020f;
    public static final int set_to_desk = 0x7f120214;
    public static final int set_wallpaper = 0x7f120215;
    public static final int setting = 0x7f120217;
    public static final int share_honor = 0x7f12021c;
    public static final int share_to = 0x7f12021d;
    /**
     * The srl_ run covers 0x252 to 0x262, seventeen consecutive ids. Sorting by name puts the
     * eight footer fields before the nine header fields, and the ids follow that order.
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
     * The string_ prefix is the largest group, stretching from 0x264 (612) to 0x2c9 (713). It has
     * gaps inside, such as 0x269, 0x27d and 0x291, where no field in this class holds that index.
     */
    public static final int string_14_cant_use = 0x7f120264;
    public static final int string_about_tourist = 0x7f120265;
    public static final int string_about_us = 0x7f120266;
    public static final int string_ad_close = 0x7f120267;
    public static final int string_add_album_cover = 0x7f120268;
    public static final int string_album_desc_tips = 0x7f12026a;
    public static final int string_album_name_tips = 0x7f12026b;
    public static final int string_appeal_fine = 0x7f12026c;
    public static final int string_apply_fine = 0x7f12026d;
    public static final int string_binding_phone = 0x7f12026e;
    public static final int string_binding_phone_one_key = 0x7f12026f;
    public static final int string_cant_edit_userinfo = 0x7f120270;
    public static final int string_choose_album = 0x7f120271;
    public static final int string_coding_fine = 0x7f120272;
    public static final int string_collect_post = 0x7f120273;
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
     * string_delect_account_dialog is 0x27e, and tv1 to tv9 follow at 0x27f (639) to 0x287 (647).
     * Code must use these names exactly as spelled here, since a field name that does not exist is
     * a compile error rather than a fallback to some other string.
     */
    public static final int string_delect_account_dialog = 0x7f12027e;
    public static final int string_delect_account_tv1 = 0x7f12027f;
    public static final int string_delect_account_tv2 = 0x7f120280;
    public static final int string_delect_account_tv3 = 0x7f120281;
    public static final int string_delect_account_tv4 = 0x7f120282;
    public static final int string_delect_account_tv5 = 0x7f120283;
    public static final int string_delect_account_tv6 = 0x7f120284;
    public static final int string_delect_account_tv7 = 0x7f120285;
    public static final int string_delect_account_tv8 = 0x7f120286;
    public static final int string_delect_account_tv9 = 0x7f120287;
    public static final int string_delete_album = 0x7f120288;
    public static final int string_delete_invalid_post = 0x7f120289;
    public static final int string_down = 0x7f12028a;
    public static final int string_download_all = 0x7f12028b;
    public static final int string_download_pic = 0x7f12028c;
    public static final int string_download_tao_tu = 0x7f12028d;
    public static final int string_download_video = 0x7f12028e;
    public static final int string_edit = 0x7f12028f;
    public static final int string_edit_info_failed = 0x7f120290;
    public static final int string_encourage_us = 0x7f120292;
    public static final int string_exposure_post = 0x7f120293;
    public static final int string_feedback = 0x7f120294;
    public static final int string_follow = 0x7f120295;
    public static final int string_from_xjl = 0x7f120296;
    public static final int string_get_verify_code = 0x7f120297;
    public static final int string_honor_mine = 0x7f120298;
    public static final int string_honor_wear = 0x7f120299;
    public static final int string_hot = 0x7f12029a;
    public static final int string_install_shortcut = 0x7f12029c;
    public static final int string_is_secret = 0x7f12029d;
    public static final int string_join_now = 0x7f12029e;
    public static final int string_just_view = 0x7f12029f;
    public static final int string_login = 0x7f1202a0;
    public static final int string_login_one_key = 0x7f1202a1;
    public static final int string_login_phone = 0x7f1202a2;
    public static final int string_me_know = 0x7f1202a3;
    public static final int string_mine_album = 0x7f1202a4;
    public static final int string_mine_copy_success = 0x7f1202a5;
    public static final int string_mine_creator_center = 0x7f1202a6;
    public static final int string_mine_func = 0x7f1202a7;
    public static final int string_mine_integer = 0x7f1202a8;
    public static final int string_mine_works = 0x7f1202a9;
    public static final int string_mine_zan = 0x7f1202aa;
    public static final int string_net_name_copy_tips = 0x7f1202ab;
    public static final int string_new = 0x7f1202ac;
    public static final int string_next_step = 0x7f1202ad;
    public static final int string_not_login = 0x7f1202ae;
    public static final int string_other_login = 0x7f1202af;
    public static final int string_other_phone_binding = 0x7f1202b0;
    public static final int string_privacy_agreement = 0x7f1202b2;
    public static final int string_relative_comment = 0x7f1202b3;
    public static final int string_relative_content = 0x7f1202b4;
    public static final int string_reply = 0x7f1202b5;
    public static final int string_report = 0x7f1202b6;
    public static final int string_review_fine = 0x7f1202b7;
    public static final int string_select_album = 0x7f1202b9;
    public static final int string_service_tips = 0x7f1202ba;
    public static final int string_share_article = 0x7f1202bb;
    public static final int string_support_xjl = 0x7f1202c1;
    public static final int string_tourist = 0x7f1202c3;
    public static final int string_use_the_tutorial = 0x7f1202c4;
    public static final int string_user_agreement = 0x7f1202c5;
    public static final int string_user_qq = 0x7f1202c6;
    public static final int string_vip_no_ad = 0x7f1202c7;
    public static final int string_warming_tips = 0x7f1202c8;
    public static final int string_wow = 0x7f1202c9;
    /**
     * submit (0x2cb) and sure (0x2cc) come after string_wow at 0x2c9, skipping 0x2ca. The nearby
     * names tips_not_wifi, tips_not_wifi_cancel and tips_not_wifi_confirm are consecutive at 0x2d0
     * to 0x2d2.
     */
    public static final int submit = 0x7f1202cb;
    public static final int sure = 0x7f1202cc;
    public static final int take_photo_upload = 0x7f1202cd;
    public static final int think_again = 0x7f1202ce;
    public static final int tips_not_wifi = 0x7f1202d0;
    public static final int tips_not_wifi_cancel = 0x7f1202d1;
    public static final int tips_not_wifi_confirm = 0x7f1202d2;
    public static final int title_dialog = 0x7f1202d3;
    public static final int top_post = 0x7f1202d5;
    public static final int transfer = 0x7f1202d6;
    public static final int transfer_post = 0x7f1202d7;
    public static final int turn_off_personalized_content = 0x7f1202d8;
    public static final int turn_off_personalized_content_hint = 0x7f1202d9;
    /**
     * The ucrop_ fields are eight consecutive ids, 0x2da to 0x2e1. The umeng_socialize_ fields
     * continue directly at 0x2e2, which shows that a new prefix does not start a new numeric
     * block.
     */
    public static final int ucrop_crop = 0x7f1202da;
    public static final int ucrop_error_input_data_is_absent = 0x7f1202db;
    public static final int ucrop_label_edit_photo = 0x7f1202dc;
    public static final int ucrop_label_original = 0x7f1202dd;
    public static final int ucrop_menu_crop = 0x7f1202de;
    public static final int ucrop_mutate_exception_hint = 0x7f1202df;
    public static final int ucrop_rotate = 0x7f1202e0;
    public static final int ucrop_scale = 0x7f1202e1;
    /**
     * The six umeng_socialize_ ids run from 0x2e2 to 0x2e7, followed by update_version_tips at
     * 0x2e8. Names are used as they stand, and their suffixes carry no structure that code can
     * parse.
     */
    public static final int umeng_socialize_sharetodouban = 0x7f1202e2;
    public static final int umeng_socialize_sharetolinkin = 0x7f1202e3;
    public static final int umeng_socialize_sharetorenren = 0x7f1202e4;
    public static final int umeng_socialize_sharetosina = 0x7f1202e5;
    public static final int umeng_socialize_sharetotencent = 0x7f1202e6;
    public static final int umeng_socialize_sharetotwitter = 0x7f1202e7;
    public static final int update_version_tips = 0x7f1202e8;
    public static final int upgrade_strategy = 0x7f1202e9;
    public static final int use_course = 0x7f1202ea;
    public static final int use_now = 0x7f1202eb;
    /**
     * video_loading_failed is 0x2f2 and we_chat is 0x2fb, a gap of nine. wechat_login at 0x2fc and
     * we_chat are two distinct ids despite their similar names.
     */
    public static final int video_loading_failed = 0x7f1202f2;
    public static final int we_chat = 0x7f1202fb;
    public static final int wechat_login = 0x7f1202fc;
    /**
     * This is the last and highest entry, 0x2fd (765). That is far below 65535, the largest value
     * the 16-bit entry part can hold, so every id here fits the packed layout without spilling
     * into the type byte.
     */
    public static final int what_original_plan = 0x7f1202fd;

    /**
     * Private and empty, so code outside the class cannot construct an instance. Every member is
     * static and is reached through the class name, so no instance is ever needed.
     */
    private R$string() {
    }
}
