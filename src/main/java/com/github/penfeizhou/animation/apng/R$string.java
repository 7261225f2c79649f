/*
 * Holds int constants, one per field, that identify string resources, so code can refer to a
 * string by a fixed number rather than by its text. Nothing here reads or resolves the strings.
 * Callers hand these values to whatever resource lookup they use.
 */
package com.github.penfeizhou.animation.apng;

/**
 * Final, with a private constructor, so the class serves only as a holder for its static constants
 * and cannot be extended.
 */
public final class R$string {
    /**
     * Within the abc_ group, each value is one more than the previous field, running from
     * 0x7f120004 to 0x7f12001e. Gaps in the numbering appear before app_name and before each of
     * the last two fields.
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
    public static final int app_name = 0x7f12002b;
    public static final int search_menu_title = 0x7f120207;
    public static final int status_bar_notification_info_overflow = 0x7f120263;

    /**
     * Empty and private so no instance is ever created, since every member is static.
     */
    private R$string() {
    }
}
