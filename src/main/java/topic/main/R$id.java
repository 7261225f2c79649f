/*
 * Maps names to fixed int ids through public static final int fields on a final class whose only
 * constructor is private, so the class is used through its fields and never through an instance.
 * Each field is declared blank and given its value in the static block right after it. All values
 * are therefore set in textual order the first time the class is initialized, and no value depends
 * on another field. Names run in character-code order, and the values rise strictly from
 * BOTTOM_END (2131361793) down to zoom (2131364517), so no two fields share a number. The values
 * skip in places and are plain literals; nothing here computes them.
 */
package topic.main;

/**
 * Resource ids.
 */
public final class R$id
{


    /**
     * Comes before BaseQuickAdapter_databinding_support because names are ordered by character
     * code, not by case-insensitive spelling: the second characters are 'O' (79) and 'a' (97), and
     * every uppercase letter has a lower code than every lowercase one. Its value, 2131361793, is
     * the smallest in the class, so any range check over these ids starts here.
     */
    public final static int BOTTOM_END;

    /**
     * A blank static final field must be definitely assigned exactly once by the end of static
     * initialization, and this block does that. Deleting the block, or assigning the field again
     * in a later block, stops the class from compiling. The blocks run one after another, top to
     * bottom, when the class is first initialized.
     */
    static 
    {
        // Because the literal is stored here and not in the declaration, BOTTOM_END is not a
        // constant variable in the Java sense. Other classes read it at run time instead of having
        // 2131361793 inlined, and a switch label such as case R$id.BOTTOM_END: is rejected,
        // because a case label needs a constant expression.
        BOTTOM_END = 2131361793;
    } // End field

    public final static int BOTTOM_START;

    /**
     * Each block only stores a literal, so class initialization has no step here that can throw.
     * The JVM finishes static initialization before another thread can use the class, so a reader
     * sees 2131361794 and not the default 0.
     */
    static 
    {
        // Numerically this is one above BOTTOM_END (2131361794 versus 2131361793), yet each is
        // stored as its own literal. Editing one value leaves the other unchanged, since no field
        // in the class is computed from another.
        BOTTOM_START = 2131361794;
    } // End field

    /**
     * The four BaseQuickAdapter_ fields take the consecutive values 2131361795 through 2131361798.
     * Their suffixes sort as databinding, dragging, swiping, viewholder because 'a' (97) is less
     * than 'r' (114) at the second letter, and then 's' and 'v' decide.
     */
    public final static int BaseQuickAdapter_databinding_support;

    static 
    {
        BaseQuickAdapter_databinding_support = 2131361795;
    } // End field

    public final static int BaseQuickAdapter_dragging_support;

    static 
    {
        BaseQuickAdapter_dragging_support = 2131361796;
    } // End field

    public final static int BaseQuickAdapter_swiping_support;

    static 
    {
        BaseQuickAdapter_swiping_support = 2131361797;
    } // End field

    public final static int BaseQuickAdapter_viewholder_support;

    static 
    {
        BaseQuickAdapter_viewholder_support = 2131361798;
    } // End field

    /**
     * FillInner jumps to 2131361801, three above BaseQuickAdapter_viewholder_support (2131361798),
     * so 2131361799 and 2131361800 belong to no field here. The values are not a dense index:
     * subtracting the first value from an id does not give a usable array position.
     */
    public final static int FillInner;

    static 
    {
        FillInner = 2131361801;
    } // End field

    /**
     * FillInnerArc (2131361802) follows FillInner (2131361801) because a name that is a prefix of
     * a longer one sorts first. "FillInner" ends where "FillInnerArc" continues, so the shorter
     * name takes the lower value.
     */
    public final static int FillInnerArc;

    static 
    {
        FillInnerArc = 2131361802;
    } // End field

    public final static int FixedBehind;

    static 
    {
        FixedBehind = 2131361803;
    } // End field

    public final static int FixedFront;

    static 
    {
        FixedFront = 2131361804;
    } // End field

    public final static int MatchLayout;

    static 
    {
        MatchLayout = 2131361806;
    } // End field

    /**
     * NO_DEBUG precedes Normal (2131361807, then 2131361808) because, after the shared 'N', the
     * second characters are 'O' (79) and 'o' (111). The same uppercase-first rule puts SHOW_ALL,
     * SHOW_PATH and SHOW_PROGRESS ahead of Scale.
     */
    public final static int NO_DEBUG;

    static 
    {
        NO_DEBUG = 2131361807;
    } // End field

    /**
     * Normal is a separate field from normal further down, because Java names are case-sensitive.
     * The two hold 2131361808 and 2131363227, which differ by 1419. Writing one where the other
     * was meant compiles without complaint but yields a different id.
     */
    public final static int Normal;

    static 
    {
        Normal = 2131361808;
    } // End field

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131361810, 2131361811 and 2131361812, and
     * 2131361809 is unused between Normal and this run. PATH precedes PROGRESS because 'A' (65) is
     * less than 'R' (82) at the second letter after the underscore.
     */
    public final static int SHOW_ALL;

    static 
    {
        SHOW_ALL = 2131361810;
    } // End field

    public final static int SHOW_PATH;

    static 
    {
        SHOW_PATH = 2131361811;
    } // End field

    public final static int SHOW_PROGRESS;

    static 
    {
        SHOW_PROGRESS = 2131361812;
    } // End field

    /**
     * Scale (2131361814) and the lowercase scale (2131363423) are two distinct fields whose values
     * are 1609 apart. A change to one of them has no effect on the other.
     */
    public final static int Scale;

    static 
    {
        Scale = 2131361814;
    } // End field

    /**
     * TOP_END and TOP_START repeat the BOTTOM_ pattern with 2131361815 and 2131361816. END sorts
     * before START because 'E' (69) is less than 'S' (83), not because of any link between the two
     * values.
     */
    public final static int TOP_END;

    static 
    {
        TOP_END = 2131361815;
    } // End field

    public final static int TOP_START;

    static 
    {
        TOP_START = 2131361816;
    } // End field

    /**
     * Translate (2131361817) is the last name that starts with an uppercase letter. accelerate
     * follows at 2131361818 with no gap, so the switch from uppercase to lowercase names leaves no
     * hole in the numbers.
     */
    public final static int Translate;

    static 
    {
        Translate = 2131361817;
    } // End field

    public final static int accelerate;

    static 
    {
        accelerate = 2131361818;
    } // End field

    /**
     * accessibility_action_clickable_span (2131361819) comes before the
     * accessibility_custom_action_ run because the first differing characters are 'a' in "action"
     * and 'c' in "custom".
     */
    public final static int accessibility_action_clickable_span;

    static 
    {
        accessibility_action_clickable_span = 2131361819;
    } // End field

    /**
     * The accessibility_custom_action_ names are ordered as text, not as numbers: _0, _1, _10 to
     * _19, _2, _20 to _29, _3, _30, _31, _4 and so on. So _0 is 2131361820, _1 is 2131361821 and
     * _10 is 2131361822, and a suffix cannot be added to a base value to reach its field.
     */
    public final static int accessibility_custom_action_0;

    static 
    {
        accessibility_custom_action_0 = 2131361820;
    } // End field

    public final static int accessibility_custom_action_1;

    static 
    {
        accessibility_custom_action_1 = 2131361821;
    } // End field

    /**
     * _10 lands right after _1 because the comparison runs character by character. "1" is a prefix
     * of "10", so _1 comes first, and '1' (49) is less than '2' (50), so _10 comes before _2. That
     * gives _10 the value 2131361822.
     */
    public final static int accessibility_custom_action_10;

    static 
    {
        accessibility_custom_action_10 = 2131361822;
    } // End field

    public final static int accessibility_custom_action_11;

    static 
    {
        accessibility_custom_action_11 = 2131361823;
    } // End field

    public final static int accessibility_custom_action_12;

    static 
    {
        accessibility_custom_action_12 = 2131361824;
    } // End field

    public final static int accessibility_custom_action_13;

    static 
    {
        accessibility_custom_action_13 = 2131361825;
    } // End field

    public final static int accessibility_custom_action_14;

    static 
    {
        accessibility_custom_action_14 = 2131361826;
    } // End field

    public final static int accessibility_custom_action_15;

    static 
    {
        accessibility_custom_action_15 = 2131361827;
    } // End field

    public final static int accessibility_custom_action_16;

    static 
    {
        accessibility_custom_action_16 = 2131361828;
    } // End field

    public final static int accessibility_custom_action_17;

    static 
    {
        accessibility_custom_action_17 = 2131361829;
    } // End field

    public final static int accessibility_custom_action_18;

    static 
    {
        accessibility_custom_action_18 = 2131361830;
    } // End field

    public final static int accessibility_custom_action_19;

    static 
    {
        accessibility_custom_action_19 = 2131361831;
    } // End field

    /**
     * _2 holds 2131361832, eleven above _1 (2131361821), because the ten entries _10 to _19 sit
     * between them. Computing accessibility_custom_action_0 + 2 gives 2131361822, which is _10,
     * not _2.
     */
    public final static int accessibility_custom_action_2;

    static 
    {
        accessibility_custom_action_2 = 2131361832;
    } // End field

    public final static int accessibility_custom_action_20;

    static 
    {
        accessibility_custom_action_20 = 2131361833;
    } // End field

    public final static int accessibility_custom_action_21;

    static 
    {
        accessibility_custom_action_21 = 2131361834;
    } // End field

    public final static int accessibility_custom_action_22;

    static 
    {
        accessibility_custom_action_22 = 2131361835;
    } // End field

    public final static int accessibility_custom_action_23;

    static 
    {
        accessibility_custom_action_23 = 2131361836;
    } // End field

    public final static int accessibility_custom_action_24;

    static 
    {
        accessibility_custom_action_24 = 2131361837;
    } // End field

    public final static int accessibility_custom_action_25;

    static 
    {
        accessibility_custom_action_25 = 2131361838;
    } // End field

    public final static int accessibility_custom_action_26;

    static 
    {
        accessibility_custom_action_26 = 2131361839;
    } // End field

    public final static int accessibility_custom_action_27;

    static 
    {
        accessibility_custom_action_27 = 2131361840;
    } // End field

    public final static int accessibility_custom_action_28;

    static 
    {
        accessibility_custom_action_28 = 2131361841;
    } // End field

    public final static int accessibility_custom_action_29;

    static 
    {
        accessibility_custom_action_29 = 2131361842;
    } // End field

    /**
     * _3 holds 2131361843, after the _20 to _29 run (2131361833 to 2131361842). The same textual
     * order places _30 and _31 (2131361844, 2131361845) before _4 (2131361846).
     */
    public final static int accessibility_custom_action_3;

    static 
    {
        accessibility_custom_action_3 = 2131361843;
    } // End field

    public final static int accessibility_custom_action_30;

    static 
    {
        accessibility_custom_action_30 = 2131361844;
    } // End field

    public final static int accessibility_custom_action_31;

    static 
    {
        accessibility_custom_action_31 = 2131361845;
    } // End field

    public final static int accessibility_custom_action_4;

    static 
    {
        accessibility_custom_action_4 = 2131361846;
    } // End field

    public final static int accessibility_custom_action_5;

    static 
    {
        accessibility_custom_action_5 = 2131361847;
    } // End field

    public final static int accessibility_custom_action_6;

    static 
    {
        accessibility_custom_action_6 = 2131361848;
    } // End field

    public final static int accessibility_custom_action_7;

    static 
    {
        accessibility_custom_action_7 = 2131361849;
    } // End field

    public final static int accessibility_custom_action_8;

    static 
    {
        accessibility_custom_action_8 = 2131361850;
    } // End field

    /**
     * _9 closes the run at 2131361851. The 32 names _0 to _31 fill 2131361820 through 2131361851
     * with no gap (1851 − 1820 + 1 = 32), so the run is contiguous even though its order is
     * textual.
     */
    public final static int accessibility_custom_action_9;

    static 
    {
        accessibility_custom_action_9 = 2131361851;
    } // End field

    /**
     * act_content (2131361853) and act_head come before action0 because at the fourth character
     * '_' (95) is less than 'i' (105). The value 2131361852, between _9 and this field, is unused.
     */
    public final static int act_content;

    static 
    {
        act_content = 2131361853;
    } // End field

    public final static int act_head;

    static 
    {
        act_head = 2131361854;
    } // End field

    /**
     * action0 (2131361855) comes before action_bar (2131361856) because the digit '0' (48) has a
     * lower code than '_' (95). From here to activity_chooser_view_content (2131361874) the values
     * are consecutive.
     */
    public final static int action0;

    static 
    {
        action0 = 2131361855;
    } // End field

    public final static int action_bar;

    static 
    {
        action_bar = 2131361856;
    } // End field

    public final static int action_bar_activity_content;

    static 
    {
        action_bar_activity_content = 2131361857;
    } // End field

    public final static int action_bar_container;

    static 
    {
        action_bar_container = 2131361858;
    } // End field

    public final static int action_bar_root;

    static 
    {
        action_bar_root = 2131361859;
    } // End field

    public final static int action_bar_spinner;

    static 
    {
        action_bar_spinner = 2131361860;
    } // End field

    public final static int action_bar_subtitle;

    static 
    {
        action_bar_subtitle = 2131361861;
    } // End field

    public final static int action_bar_title;

    static 
    {
        action_bar_title = 2131361862;
    } // End field

    public final static int action_container;

    static 
    {
        action_container = 2131361863;
    } // End field

    public final static int action_context_bar;

    static 
    {
        action_context_bar = 2131361864;
    } // End field

    public final static int action_divider;

    static 
    {
        action_divider = 2131361865;
    } // End field

    public final static int action_image;

    static 
    {
        action_image = 2131361866;
    } // End field

    public final static int action_menu_divider;

    static 
    {
        action_menu_divider = 2131361867;
    } // End field

    public final static int action_menu_presenter;

    static 
    {
        action_menu_presenter = 2131361868;
    } // End field

    public final static int action_mode_bar;

    static 
    {
        action_mode_bar = 2131361869;
    } // End field

    public final static int action_mode_bar_stub;

    static 
    {
        action_mode_bar_stub = 2131361870;
    } // End field

    public final static int action_mode_close_button;

    static 
    {
        action_mode_close_button = 2131361871;
    } // End field

    public final static int action_text;

    static 
    {
        action_text = 2131361872;
    } // End field

    public final static int actions;

    static 
    {
        actions = 2131361873;
    } // End field

    public final static int activity_chooser_view_content;

    static 
    {
        activity_chooser_view_content = 2131361874;
    } // End field

    /**
     * The three ad_layout_item_feed_ad_ fields hold 2131361876, 2131361877 and 2131361878. The
     * suffix tt comes before tt_msdk by the prefix rule, and gdt comes before both because 'g' is
     * less than 't'.
     */
    public final static int ad_layout_item_feed_ad_gdt;

    static 
    {
        ad_layout_item_feed_ad_gdt = 2131361876;
    } // End field

    public final static int ad_layout_item_feed_ad_tt;

    static 
    {
        ad_layout_item_feed_ad_tt = 2131361877;
    } // End field

    public final static int ad_layout_item_feed_ad_tt_msdk;

    static 
    {
        ad_layout_item_feed_ad_tt_msdk = 2131361878;
    } // End field

    /**
     * add (2131361879) follows the ad_layout_ names and does not precede them, because at the
     * third character '_' (95) is less than 'd' (100).
     */
    public final static int add;

    static 
    {
        add = 2131361879;
    } // End field

    public final static int album_content;

    static 
    {
        album_content = 2131361882;
    } // End field

    public final static int album_head;

    static 
    {
        album_head = 2131361884;
    } // End field

    public final static int album_look;

    static 
    {
        album_look = 2131361885;
    } // End field

    public final static int alertTitle;

    static 
    {
        alertTitle = 2131361888;
    } // End field

    public final static int aligned;

    static 
    {
        aligned = 2131361889;
    } // End field

    public final static int always;

    static 
    {
        always = 2131361892;
    } // End field

    public final static int animateToEnd;

    static 
    {
        animateToEnd = 2131361896;
    } // End field

    public final static int animateToStart;

    static 
    {
        animateToStart = 2131361897;
    } // End field

    public final static int animation_view;

    static 
    {
        animation_view = 2131361900;
    } // End field

    public final static int animation_view_lottie;

    static 
    {
        animation_view_lottie = 2131361901;
    } // End field

    public final static int appbar_layout;

    static 
    {
        appbar_layout = 2131361904;
    } // End field

    public final static int arc;

    static 
    {
        arc = 2131361906;
    } // End field

    public final static int asConfigured;

    static 
    {
        asConfigured = 2131361907;
    } // End field

    public final static int async;

    static 
    {
        async = 2131361908;
    } // End field

    /**
     * auto (2131361911), autoComplete (2131361912), autoCompleteToEnd (2131361913) and
     * autoCompleteToStart (2131361914) apply the prefix rule twice, since each shorter name ends
     * where the next continues. autodispose_view_tag follows at 2131361915 because 'C' (67) is
     * less than 'd' (100).
     */
    public final static int auto;

    static 
    {
        auto = 2131361911;
    } // End field

    public final static int autoComplete;

    static 
    {
        autoComplete = 2131361912;
    } // End field

    public final static int autoCompleteToEnd;

    static 
    {
        autoCompleteToEnd = 2131361913;
    } // End field

    public final static int autoCompleteToStart;

    static 
    {
        autoCompleteToStart = 2131361914;
    } // End field

    public final static int autodispose_view_tag;

    static 
    {
        autodispose_view_tag = 2131361915;
    } // End field

    public final static int automatic;

    static 
    {
        automatic = 2131361916;
    } // End field

    public final static int avatarList;

    static 
    {
        avatarList = 2131361917;
    } // End field

    public final static int back;

    static 
    {
        back = 2131361918;
    } // End field

    public final static int back_tiny;

    static 
    {
        back_tiny = 2131361919;
    } // End field

    public final static int bannerContainer;

    static 
    {
        bannerContainer = 2131361921;
    } // End field

    /**
     * barrier holds 2131361923 and baseline 2131361928, and the four values between them belong to
     * no field here. Gaps like this mean two alphabetically adjacent names need not have adjacent
     * values.
     */
    public final static int barrier;

    static 
    {
        barrier = 2131361923;
    } // End field

    public final static int baseline;

    static 
    {
        baseline = 2131361928;
    } // End field

    public final static int battery_level;

    static 
    {
        battery_level = 2131361929;
    } // End field

    public final static int battery_time_layout;

    static 
    {
        battery_time_layout = 2131361930;
    } // End field

    public final static int beginning;

    static 
    {
        beginning = 2131361932;
    } // End field

    public final static int bg;

    static 
    {
        bg = 2131361933;
    } // End field

    /**
     * blocking jumps to 2131361951 from bg (2131361933), leaving the 17 values 2131361934 through
     * 2131361950 unassigned in this class. This is one of the wider gaps in the early part of the
     * list.
     */
    public final static int blocking;

    static 
    {
        blocking = 2131361951;
    } // End field

    public final static int bottom;

    static 
    {
        bottom = 2131361952;
    } // End field

    public final static int bottom_progress;

    static 
    {
        bottom_progress = 2131361954;
    } // End field

    public final static int bottom_seek_progress;

    static 
    {
        bottom_seek_progress = 2131361955;
    } // End field

    public final static int bounce;

    static 
    {
        bounce = 2131361957;
    } // End field

    public final static int brightness_progressbar;

    static 
    {
        brightness_progressbar = 2131361960;
    } // End field

    /**
     * btnCancel (2131361961), btnKnow (2131361963) and btnSubmit (2131361964) come before
     * btn_cancel (2131361966) because the uppercase letters C, K and S all have codes below '_'
     * (95). btnCancel and btn_cancel are distinct fields that differ only in spelling style, and
     * they hold different values.
     */
    public final static int btnCancel;

    static 
    {
        btnCancel = 2131361961;
    } // End field

    public final static int btnKnow;

    static 
    {
        btnKnow = 2131361963;
    } // End field

    public final static int btnSubmit;

    static 
    {
        btnSubmit = 2131361964;
    } // End field

    public final static int btn_cancel;

    static 
    {
        btn_cancel = 2131361966;
    } // End field

    public final static int btn_first;

    static 
    {
        btn_first = 2131361970;
    } // End field

    public final static int btn_ok;

    static 
    {
        btn_ok = 2131361971;
    } // End field

    public final static int btn_reload;

    static 
    {
        btn_reload = 2131361972;
    } // End field

    public final static int btn_second;

    static 
    {
        btn_second = 2131361973;
    } // End field

    public final static int buttonPanel;

    static 
    {
        buttonPanel = 2131361979;
    } // End field

    public final static int cancel;

    static 
    {
        cancel = 2131361988;
    } // End field

    public final static int cancel_action;

    static 
    {
        cancel_action = 2131361989;
    } // End field

    public final static int cancel_button;

    static 
    {
        cancel_button = 2131361990;
    } // End field

    public final static int card;

    static 
    {
        card = 2131361991;
    } // End field

    /**
     * center holds 2131361996 and chain holds 2131362000, so three values in between are
     * unassigned. "ce" sorts before "ch" because 'e' is less than 'h'.
     */
    public final static int center;

    static 
    {
        center = 2131361996;
    } // End field

    public final static int chain;

    static 
    {
        chain = 2131362000;
    } // End field

    public final static int checkbox;

    static 
    {
        checkbox = 2131362005;
    } // End field

    public final static int checked;

    static 
    {
        checked = 2131362006;
    } // End field

    /**
     * chip, chip1, chip2, chip3 and chip_group take the consecutive values 2131362007 through
     * 2131362011. The digit names come before chip_group because '1' to '3' (49 to 51) are below
     * '_' (95). The digits in a name do not predict its value; chip1 is 2131362008.
     */
    public final static int chip;

    static 
    {
        chip = 2131362007;
    } // End field

    public final static int chip1;

    static 
    {
        chip1 = 2131362008;
    } // End field

    public final static int chip2;

    static 
    {
        chip2 = 2131362009;
    } // End field

    public final static int chip3;

    static 
    {
        chip3 = 2131362010;
    } // End field

    public final static int chip_group;

    static 
    {
        chip_group = 2131362011;
    } // End field

    public final static int chronometer;

    static 
    {
        chronometer = 2131362012;
    } // End field

    public final static int circle_center;

    static 
    {
        circle_center = 2131362015;
    } // End field

    public final static int clarity;

    static 
    {
        clarity = 2131362027;
    } // End field

    public final static int clear_text;

    static 
    {
        clear_text = 2131362028;
    } // End field

    public final static int clockwise;

    static 
    {
        clockwise = 2131362032;
    } // End field

    public final static int collapseActionView;

    static 
    {
        collapseActionView = 2131362034;
    } // End field

    public final static int collapsingToolbar;

    static 
    {
        collapsingToolbar = 2131362035;
    } // End field

    public final static int column;

    static 
    {
        column = 2131362038;
    } // End field

    public final static int column_reverse;

    static 
    {
        column_reverse = 2131362039;
    } // End field

    public final static int confirm_button;

    static 
    {
        confirm_button = 2131362043;
    } // End field

    /**
     * constraintRoot (2131362053) and constraint_root (2131362063) are separate fields ten apart.
     * 'R' (82) sorts before '_' (95), so the camel-case name comes first.
     */
    public final static int constraintRoot;

    static 
    {
        constraintRoot = 2131362053;
    } // End field

    public final static int constraint_bg;

    static 
    {
        constraint_bg = 2131362058;
    } // End field

    public final static int constraint_circle;

    static 
    {
        constraint_circle = 2131362059;
    } // End field

    public final static int constraint_root;

    static 
    {
        constraint_root = 2131362063;
    } // End field

    public final static int container;

    static 
    {
        container = 2131362066;
    } // End field

    /**
     * content (2131362067), contentPanel (2131362068) and content_container (2131362069) are
     * consecutive. The bare name comes first by the prefix rule, and 'P' (80) comes before '_'
     * (95).
     */
    public final static int content;

    static 
    {
        content = 2131362067;
    } // End field

    public final static int contentPanel;

    static 
    {
        contentPanel = 2131362068;
    } // End field

    public final static int content_container;

    static 
    {
        content_container = 2131362069;
    } // End field

    public final static int contiguous;

    static 
    {
        contiguous = 2131362070;
    } // End field

    public final static int controls_shadow;

    static 
    {
        controls_shadow = 2131362071;
    } // End field

    public final static int controls_wrapper;

    static 
    {
        controls_wrapper = 2131362072;
    } // End field

    public final static int coordinator;

    static 
    {
        coordinator = 2131362073;
    } // End field

    public final static int cos;

    static 
    {
        cos = 2131362074;
    } // End field

    public final static int counterclockwise;

    static 
    {
        counterclockwise = 2131362075;
    } // End field

    public final static int current;

    static 
    {
        current = 2131362077;
    } // End field

    public final static int custom;

    static 
    {
        custom = 2131362079;
    } // End field

    public final static int customPanel;

    static 
    {
        customPanel = 2131362080;
    } // End field

    public final static int cut;

    static 
    {
        cut = 2131362082;
    } // End field

    public final static int dashLine;

    static 
    {
        dashLine = 2131362083;
    } // End field

    public final static int date_picker_actions;

    static 
    {
        date_picker_actions = 2131362084;
    } // End field

    public final static int day;

    static 
    {
        day = 2131362085;
    } // End field

    public final static int decelerate;

    static 
    {
        decelerate = 2131362086;
    } // End field

    public final static int decelerateAndComplete;

    static 
    {
        decelerateAndComplete = 2131362087;
    } // End field

    public final static int decor_content_parent;

    static 
    {
        decor_content_parent = 2131362088;
    } // End field

    public final static int default_activity_button;

    static 
    {
        default_activity_button = 2131362089;
    } // End field

    public final static int deltaRelative;

    static 
    {
        deltaRelative = 2131362092;
    } // End field

    public final static int design_bottom_sheet;

    static 
    {
        design_bottom_sheet = 2131362094;
    } // End field

    public final static int design_menu_item_action_area;

    static 
    {
        design_menu_item_action_area = 2131362095;
    } // End field

    public final static int design_menu_item_action_area_stub;

    static 
    {
        design_menu_item_action_area_stub = 2131362096;
    } // End field

    public final static int design_menu_item_text;

    static 
    {
        design_menu_item_text = 2131362097;
    } // End field

    public final static int design_navigation_view;

    static 
    {
        design_navigation_view = 2131362098;
    } // End field

    public final static int detail_tv;

    static 
    {
        detail_tv = 2131362099;
    } // End field

    public final static int dialog_button;

    static 
    {
        dialog_button = 2131362101;
    } // End field

    public final static int disableHome;

    static 
    {
        disableHome = 2131362104;
    } // End field

    public final static int disjoint;

    static 
    {
        disjoint = 2131362107;
    } // End field

    /**
     * divider (2131362108), dividerAdmin (2131362110) and dividerFunc (2131362111) leave
     * 2131362109 unused. Admin precedes Func because 'A' (65) is less than 'F' (70).
     */
    public final static int divider;

    static 
    {
        divider = 2131362108;
    } // End field

    public final static int dividerAdmin;

    static 
    {
        dividerAdmin = 2131362110;
    } // End field

    public final static int dividerFunc;

    static 
    {
        dividerFunc = 2131362111;
    } // End field

    /**
     * The six drag fields, Down, End, Left, Right, Start and Up, take 2131362119 through
     * 2131362124 in the alphabetical order of their capital letters. That order is not clockwise
     * or paired by direction, so no two of them can be linked by arithmetic.
     */
    public final static int dragDown;

    static 
    {
        dragDown = 2131362119;
    } // End field

    public final static int dragEnd;

    static 
    {
        dragEnd = 2131362120;
    } // End field

    public final static int dragLeft;

    static 
    {
        dragLeft = 2131362121;
    } // End field

    public final static int dragRight;

    static 
    {
        dragRight = 2131362122;
    } // End field

    public final static int dragStart;

    static 
    {
        dragStart = 2131362123;
    } // End field

    public final static int dragUp;

    static 
    {
        dragUp = 2131362124;
    } // End field

    public final static int dropdown_menu;

    static 
    {
        dropdown_menu = 2131362125;
    } // End field

    public final static int duration_image_tip;

    static 
    {
        duration_image_tip = 2131362126;
    } // End field

    public final static int duration_progressbar;

    static 
    {
        duration_progressbar = 2131362127;
    } // End field

    public final static int easeIn;

    static 
    {
        easeIn = 2131362128;
    } // End field

    public final static int easeInOut;

    static 
    {
        easeInOut = 2131362129;
    } // End field

    public final static int easeOut;

    static 
    {
        easeOut = 2131362130;
    } // End field

    public final static int edit_query;

    static 
    {
        edit_query = 2131362134;
    } // End field

    public final static int elastic;

    static 
    {
        elastic = 2131362142;
    } // End field

    public final static int emptyImageView;

    static 
    {
        emptyImageView = 2131362144;
    } // End field

    /**
     * end (2131362150), endToStart (2131362151) and end_padder (2131362152) are consecutive. 'T'
     * (84) sorts before '_' (95), so the camel-case name sits in the middle.
     */
    public final static int end;

    static 
    {
        end = 2131362150;
    } // End field

    public final static int endToStart;

    static 
    {
        endToStart = 2131362151;
    } // End field

    public final static int end_padder;

    static 
    {
        end_padder = 2131362152;
    } // End field

    public final static int errorImageView;

    static 
    {
        errorImageView = 2131362155;
    } // End field

    public final static int et_title_top;

    static 
    {
        et_title_top = 2131362180;
    } // End field

    /**
     * The exo_ fields run unbroken from exo_ad_overlay (2131362182) to exo_vr (2131362228), which
     * is 47 consecutive values for 47 names (2228 − 2182 + 1). A range check between these two
     * values covers exactly this run and no other field.
     */
    public final static int exo_ad_overlay;

    static 
    {
        exo_ad_overlay = 2131362182;
    } // End field

    public final static int exo_artwork;

    static 
    {
        exo_artwork = 2131362183;
    } // End field

    public final static int exo_basic_controls;

    static 
    {
        exo_basic_controls = 2131362184;
    } // End field

    public final static int exo_bottom_bar;

    static 
    {
        exo_bottom_bar = 2131362185;
    } // End field

    public final static int exo_buffering;

    static 
    {
        exo_buffering = 2131362186;
    } // End field

    public final static int exo_center_view;

    static 
    {
        exo_center_view = 2131362187;
    } // End field

    public final static int exo_center_view_background;

    static 
    {
        exo_center_view_background = 2131362188;
    } // End field

    public final static int exo_check;

    static 
    {
        exo_check = 2131362189;
    } // End field

    public final static int exo_content_frame;

    static 
    {
        exo_content_frame = 2131362190;
    } // End field

    public final static int exo_controller;

    static 
    {
        exo_controller = 2131362191;
    } // End field

    public final static int exo_controller_placeholder;

    static 
    {
        exo_controller_placeholder = 2131362192;
    } // End field

    public final static int exo_duration;

    static 
    {
        exo_duration = 2131362193;
    } // End field

    public final static int exo_embedded_transport_controls;

    static 
    {
        exo_embedded_transport_controls = 2131362194;
    } // End field

    public final static int exo_error_message;

    static 
    {
        exo_error_message = 2131362195;
    } // End field

    public final static int exo_extra_controls;

    static 
    {
        exo_extra_controls = 2131362196;
    } // End field

    public final static int exo_extra_controls_scroll_view;

    static 
    {
        exo_extra_controls_scroll_view = 2131362197;
    } // End field

    public final static int exo_ffwd;

    static 
    {
        exo_ffwd = 2131362198;
    } // End field

    public final static int exo_ffwd_with_amount;

    static 
    {
        exo_ffwd_with_amount = 2131362199;
    } // End field

    /**
     * exo_fullscreen (2131362200) and the later fullscreen (2131362279) are unrelated fields with
     * different values. The shared word does not tie their numbers together.
     */
    public final static int exo_fullscreen;

    static 
    {
        exo_fullscreen = 2131362200;
    } // End field

    public final static int exo_icon;

    static 
    {
        exo_icon = 2131362201;
    } // End field

    public final static int exo_main_text;

    static 
    {
        exo_main_text = 2131362202;
    } // End field

    public final static int exo_minimal_controls;

    static 
    {
        exo_minimal_controls = 2131362203;
    } // End field

    public final static int exo_next;

    static 
    {
        exo_next = 2131362204;
    } // End field

    public final static int exo_overflow_hide;

    static 
    {
        exo_overflow_hide = 2131362205;
    } // End field

    public final static int exo_overflow_show;

    static 
    {
        exo_overflow_show = 2131362206;
    } // End field

    public final static int exo_overlay;

    static 
    {
        exo_overlay = 2131362207;
    } // End field

    public final static int exo_pause;

    static 
    {
        exo_pause = 2131362208;
    } // End field

    public final static int exo_play;

    static 
    {
        exo_play = 2131362209;
    } // End field

    public final static int exo_play_pause;

    static 
    {
        exo_play_pause = 2131362210;
    } // End field

    public final static int exo_position;

    static 
    {
        exo_position = 2131362211;
    } // End field

    public final static int exo_prev;

    static 
    {
        exo_prev = 2131362212;
    } // End field

    public final static int exo_progress;

    static 
    {
        exo_progress = 2131362213;
    } // End field

    public final static int exo_progress_placeholder;

    static 
    {
        exo_progress_placeholder = 2131362214;
    } // End field

    public final static int exo_repeat_toggle;

    static 
    {
        exo_repeat_toggle = 2131362215;
    } // End field

    public final static int exo_rew;

    static 
    {
        exo_rew = 2131362216;
    } // End field

    public final static int exo_rew_with_amount;

    static 
    {
        exo_rew_with_amount = 2131362217;
    } // End field

    public final static int exo_settings;

    static 
    {
        exo_settings = 2131362218;
    } // End field

    public final static int exo_settings_listview;

    static 
    {
        exo_settings_listview = 2131362219;
    } // End field

    public final static int exo_shuffle;

    static 
    {
        exo_shuffle = 2131362220;
    } // End field

    public final static int exo_shutter;

    static 
    {
        exo_shutter = 2131362221;
    } // End field

    public final static int exo_sub_text;

    static 
    {
        exo_sub_text = 2131362222;
    } // End field

    public final static int exo_subtitle;

    static 
    {
        exo_subtitle = 2131362223;
    } // End field

    public final static int exo_subtitles;

    static 
    {
        exo_subtitles = 2131362224;
    } // End field

    public final static int exo_text;

    static 
    {
        exo_text = 2131362225;
    } // End field

    public final static int exo_time;

    static 
    {
        exo_time = 2131362226;
    } // End field

    public final static int exo_track_selection_view;

    static 
    {
        exo_track_selection_view = 2131362227;
    } // End field

    public final static int exo_vr;

    static 
    {
        exo_vr = 2131362228;
    } // End field

    public final static int expand_activities_button;

    static 
    {
        expand_activities_button = 2131362229;
    } // End field

    public final static int expanded_menu;

    static 
    {
        expanded_menu = 2131362230;
    } // End field

    public final static int fade;

    static 
    {
        fade = 2131362232;
    } // End field

    public final static int fill;

    static 
    {
        fill = 2131362235;
    } // End field

    public final static int filled;

    static 
    {
        filled = 2131362241;
    } // End field

    public final static int fit;

    static 
    {
        fit = 2131362242;
    } // End field

    public final static int fixed;

    static 
    {
        fixed = 2131362247;
    } // End field

    public final static int fixed_height;

    static 
    {
        fixed_height = 2131362248;
    } // End field

    public final static int fixed_width;

    static 
    {
        fixed_width = 2131362249;
    } // End field

    public final static int fl_feed_express;

    static 
    {
        fl_feed_express = 2131362260;
    } // End field

    public final static int fl_tt_item_feed_ad_tt;

    static 
    {
        fl_tt_item_feed_ad_tt = 2131362261;
    } // End field

    public final static int fl_tt_item_feed_ad_tt_msdk;

    static 
    {
        fl_tt_item_feed_ad_tt_msdk = 2131362262;
    } // End field

    public final static int flex_end;

    static 
    {
        flex_end = 2131362264;
    } // End field

    public final static int flex_start;

    static 
    {
        flex_start = 2131362265;
    } // End field

    public final static int flip;

    static 
    {
        flip = 2131362266;
    } // End field

    public final static int floating;

    static 
    {
        floating = 2131362268;
    } // End field

    public final static int follw;

    static 
    {
        follw = 2131362272;
    } // End field

    public final static int forever;

    static 
    {
        forever = 2131362273;
    } // End field

    public final static int fragment_container_view_tag;

    static 
    {
        fragment_container_view_tag = 2131362277;
    } // End field

    public final static int fullscreen;

    static 
    {
        fullscreen = 2131362279;
    } // End field

    /**
     * gList (2131362289) and gPublish (2131362290) come before ghost_view (2131362295) because
     * their second characters, 'L' (76) and 'P' (80), are uppercase and have lower codes than 'h'
     * (104).
     */
    public final static int gList;

    static 
    {
        gList = 2131362289;
    } // End field

    public final static int gPublish;

    static 
    {
        gPublish = 2131362290;
    } // End field

    public final static int ghost_view;

    static 
    {
        ghost_view = 2131362295;
    } // End field

    public final static int ghost_view_holder;

    static 
    {
        ghost_view_holder = 2131362296;
    } // End field

    /**
     * gl_h_8 (2131362307) and gl_h_88 (2131362308) differ by one even though their suffixes read
     * as 8 and 88. The shorter name sorts first by the prefix rule, and the digits say nothing
     * about the values.
     */
    public final static int gl_h_8;

    static 
    {
        gl_h_8 = 2131362307;
    } // End field

    public final static int gl_h_88;

    static 
    {
        gl_h_88 = 2131362308;
    } // End field

    /**
     * gl_v_20 (2131362320), gl_v_32 (2131362323) and gl_v_61 (2131362328) are spaced 3 and 5
     * apart. The values in between belong to no field here.
     */
    public final static int gl_v_20;

    static 
    {
        gl_v_20 = 2131362320;
    } // End field

    public final static int gl_v_32;

    static 
    {
        gl_v_32 = 2131362323;
    } // End field

    public final static int gl_v_61;

    static 
    {
        gl_v_61 = 2131362328;
    } // End field

    public final static int gl_vertical_item_feed_ad;

    static 
    {
        gl_vertical_item_feed_ad = 2131362339;
    } // End field

    public final static int gl_vertical_item_feed_ad_msdk;

    static 
    {
        gl_vertical_item_feed_ad_msdk = 2131362340;
    } // End field

    public final static int glide_custom_view_target_tag;

    static 
    {
        glide_custom_view_target_tag = 2131362341;
    } // End field

    public final static int gone;

    static 
    {
        gone = 2131362343;
    } // End field

    public final static int grid;

    static 
    {
        grid = 2131362365;
    } // End field

    public final static int group_divider;

    static 
    {
        group_divider = 2131362377;
    } // End field

    public final static int guideline;

    static 
    {
        guideline = 2131362396;
    } // End field

    public final static int hardware;

    static 
    {
        hardware = 2131362401;
    } // End field

    /**
     * head (2131362402), headLeftBtClose (2131362403), head_layout (2131362405) and head_title
     * (2131362406) follow the prefix rule and then the rule that 'L' (76) is less than '_' (95).
     * The value 2131362404 is unused.
     */
    public final static int head;

    static 
    {
        head = 2131362402;
    } // End field

    public final static int headLeftBtClose;

    static 
    {
        headLeftBtClose = 2131362403;
    } // End field

    public final static int head_layout;

    static 
    {
        head_layout = 2131362405;
    } // End field

    public final static int head_title;

    static 
    {
        head_title = 2131362406;
    } // End field

    public final static int header_title;

    static 
    {
        header_title = 2131362408;
    } // End field

    public final static int home;

    static 
    {
        home = 2131362413;
    } // End field

    public final static int homeAsUp;

    static 
    {
        homeAsUp = 2131362414;
    } // End field

    public final static int honorRequest;

    static 
    {
        honorRequest = 2131362415;
    } // End field

    public final static int horizontal;

    static 
    {
        horizontal = 2131362416;
    } // End field

    public final static int hour;

    static 
    {
        hour = 2131362417;
    } // End field

    public final static int icon;

    static 
    {
        icon = 2131362421;
    } // End field

    public final static int icon_group;

    static 
    {
        icon_group = 2131362422;
    } // End field

    public final static int ifRoom;

    static 
    {
        ifRoom = 2131362423;
    } // End field

    public final static int ignore;

    static 
    {
        ignore = 2131362424;
    } // End field

    public final static int ignoreRequest;

    static 
    {
        ignoreRequest = 2131362425;
    } // End field

    public final static int image;

    static 
    {
        image = 2131362426;
    } // End field

    public final static int image_view;

    static 
    {
        image_view = 2131362429;
    } // End field

    public final static int image_view_crop;

    static 
    {
        image_view_crop = 2131362430;
    } // End field

    public final static int image_view_logo;

    static 
    {
        image_view_logo = 2131362431;
    } // End field

    public final static int image_view_state_aspect_ratio;

    static 
    {
        image_view_state_aspect_ratio = 2131362432;
    } // End field

    public final static int image_view_state_rotate;

    static 
    {
        image_view_state_rotate = 2131362433;
    } // End field

    public final static int image_view_state_scale;

    static 
    {
        image_view_state_scale = 2131362434;
    } // End field

    public final static int immersion_fits_layout_overlap;

    static 
    {
        immersion_fits_layout_overlap = 2131362441;
    } // End field

    public final static int immersion_navigation_bar_view;

    static 
    {
        immersion_navigation_bar_view = 2131362442;
    } // End field

    public final static int immersion_status_bar_view;

    static 
    {
        immersion_status_bar_view = 2131362443;
    } // End field

    public final static int include;

    static 
    {
        include = 2131362444;
    } // End field

    public final static int indicator_container;

    static 
    {
        indicator_container = 2131362454;
    } // End field

    public final static int info;

    static 
    {
        info = 2131362455;
    } // End field

    public final static int invisible;

    static 
    {
        invisible = 2131362456;
    } // End field

    public final static int inward;

    static 
    {
        inward = 2131362457;
    } // End field

    public final static int isAct;

    static 
    {
        isAct = 2131362458;
    } // End field

    public final static int italic;

    static 
    {
        italic = 2131362459;
    } // End field

    public final static int item_news_sigle_image_ad;

    static 
    {
        item_news_sigle_image_ad = 2131362461;
    } // End field

    public final static int item_touch_helper_previous_elevation;

    static 
    {
        item_touch_helper_previous_elevation = 2131362462;
    } // End field

    /**
     * iv through iv3 hold 2131362463 through 2131362466, and ivAnim jumps to 2131362472. The
     * digits sort before uppercase letters, which in turn sort before '_', so iv_ names come after
     * all ivX names.
     */
    public final static int iv;

    static 
    {
        iv = 2131362463;
    } // End field

    public final static int iv1;

    static 
    {
        iv1 = 2131362464;
    } // End field

    public final static int iv2;

    static 
    {
        iv2 = 2131362465;
    } // End field

    public final static int iv3;

    static 
    {
        iv3 = 2131362466;
    } // End field

    public final static int ivAnim;

    static 
    {
        ivAnim = 2131362472;
    } // End field

    /**
     * ivAvatar (2131362481) and iv_avatar (2131362690) are distinct fields 209 apart. Using one
     * where the other was meant still compiles and yields another id.
     */
    public final static int ivAvatar;

    static 
    {
        ivAvatar = 2131362481;
    } // End field

    public final static int ivBaseBack;

    static 
    {
        ivBaseBack = 2131362485;
    } // End field

    public final static int ivBg;

    static 
    {
        ivBg = 2131362486;
    } // End field

    public final static int ivBindPhoneBg;

    static 
    {
        ivBindPhoneBg = 2131362496;
    } // End field

    public final static int ivCircleIcon;

    static 
    {
        ivCircleIcon = 2131362511;
    } // End field

    public final static int ivClose;

    static 
    {
        ivClose = 2131362513;
    } // End field

    public final static int ivColor;

    static 
    {
        ivColor = 2131362514;
    } // End field

    public final static int ivMore;

    static 
    {
        ivMore = 2131362571;
    } // End field

    public final static int ivNo1Head;

    static 
    {
        ivNo1Head = 2131362574;
    } // End field

    public final static int ivNo2Head;

    static 
    {
        ivNo2Head = 2131362575;
    } // End field

    public final static int ivNo3Head;

    static 
    {
        ivNo3Head = 2131362576;
    } // End field

    public final static int ivNoActPoster;

    static 
    {
        ivNoActPoster = 2131362577;
    } // End field

    public final static int ivPoster;

    static 
    {
        ivPoster = 2131362599;
    } // End field

    public final static int ivPraiseState;

    static 
    {
        ivPraiseState = 2131362601;
    } // End field

    public final static int ivSelect;

    static 
    {
        ivSelect = 2131362627;
    } // End field

    public final static int ivSure;

    static 
    {
        ivSure = 2131362647;
    } // End field

    public final static int ivTopicIc;

    static 
    {
        ivTopicIc = 2131362665;
    } // End field

    public final static int ivVip;

    static 
    {
        ivVip = 2131362671;
    } // End field

    public final static int iv_avatar;

    static 
    {
        iv_avatar = 2131362690;
    } // End field

    public final static int iv_avatar_one;

    static 
    {
        iv_avatar_one = 2131362692;
    } // End field

    public final static int iv_avatar_top;

    static 
    {
        iv_avatar_top = 2131362693;
    } // End field

    public final static int iv_avatar_two;

    static 
    {
        iv_avatar_two = 2131362694;
    } // End field

    public final static int iv_back;

    static 
    {
        iv_back = 2131362695;
    } // End field

    public final static int iv_bg;

    static 
    {
        iv_bg = 2131362696;
    } // End field

    public final static int iv_center;

    static 
    {
        iv_center = 2131362699;
    } // End field

    public final static int iv_close;

    static 
    {
        iv_close = 2131362710;
    } // End field

    /**
     * The iv_close_item_feed_ad_ fields hold 2131362711, 2131362712 and 2131362713, right after
     * iv_close (2131362710). The bare iv_close comes first by the prefix rule.
     */
    public final static int iv_close_item_feed_ad_gdt;

    static 
    {
        iv_close_item_feed_ad_gdt = 2131362711;
    } // End field

    public final static int iv_close_item_feed_ad_tt;

    static 
    {
        iv_close_item_feed_ad_tt = 2131362712;
    } // End field

    public final static int iv_close_item_feed_ad_tt_msdk;

    static 
    {
        iv_close_item_feed_ad_tt_msdk = 2131362713;
    } // End field

    public final static int iv_delete;

    static 
    {
        iv_delete = 2131362721;
    } // End field

    public final static int iv_down;

    static 
    {
        iv_down = 2131362725;
    } // End field

    public final static int iv_header_item_feed_ad_gdt;

    static 
    {
        iv_header_item_feed_ad_gdt = 2131362740;
    } // End field

    public final static int iv_header_item_feed_ad_tt;

    static 
    {
        iv_header_item_feed_ad_tt = 2131362741;
    } // End field

    public final static int iv_header_item_feed_ad_tt_msdk;

    static 
    {
        iv_header_item_feed_ad_tt_msdk = 2131362742;
    } // End field

    public final static int iv_image;

    static 
    {
        iv_image = 2131362751;
    } // End field

    public final static int iv_image_down_top;

    static 
    {
        iv_image_down_top = 2131362752;
    } // End field

    public final static int iv_img;

    static 
    {
        iv_img = 2131362753;
    } // End field

    public final static int iv_lottie_praise;

    static 
    {
        iv_lottie_praise = 2131362763;
    } // End field

    public final static int iv_mask;

    static 
    {
        iv_mask = 2131362765;
    } // End field

    public final static int iv_mater_honor;

    static 
    {
        iv_mater_honor = 2131362767;
    } // End field

    public final static int iv_one;

    static 
    {
        iv_one = 2131362779;
    } // End field

    public final static int iv_play_one;

    static 
    {
        iv_play_one = 2131362784;
    } // End field

    public final static int iv_play_two;

    static 
    {
        iv_play_two = 2131362785;
    } // End field

    public final static int iv_select;

    static 
    {
        iv_select = 2131362800;
    } // End field

    public final static int iv_share;

    static 
    {
        iv_share = 2131362804;
    } // End field

    public final static int iv_share_dialog;

    static 
    {
        iv_share_dialog = 2131362805;
    } // End field

    public final static int iv_tag;

    static 
    {
        iv_tag = 2131362812;
    } // End field

    public final static int iv_tao_tu;

    static 
    {
        iv_tao_tu = 2131362813;
    } // End field

    public final static int iv_two;

    static 
    {
        iv_two = 2131362821;
    } // End field

    public final static int jumpToEnd;

    static 
    {
        jumpToEnd = 2131362830;
    } // End field

    public final static int jumpToStart;

    static 
    {
        jumpToStart = 2131362831;
    } // End field

    public final static int labeled;

    static 
    {
        labeled = 2131362834;
    } // End field

    public final static int layout;

    static 
    {
        layout = 2131362836;
    } // End field

    public final static int layout_ad_item_feed_ad_gdt;

    static 
    {
        layout_ad_item_feed_ad_gdt = 2131362847;
    } // End field

    public final static int layout_aspect_ratio;

    static 
    {
        layout_aspect_ratio = 2131362848;
    } // End field

    public final static int layout_bg;

    static 
    {
        layout_bg = 2131362849;
    } // End field

    public final static int layout_bottom;

    static 
    {
        layout_bottom = 2131362852;
    } // End field

    public final static int layout_close_item_feed_ad_gdt;

    static 
    {
        layout_close_item_feed_ad_gdt = 2131362855;
    } // End field

    public final static int layout_close_item_feed_ad_tt;

    static 
    {
        layout_close_item_feed_ad_tt = 2131362856;
    } // End field

    public final static int layout_rotate_wheel;

    static 
    {
        layout_rotate_wheel = 2131362872;
    } // End field

    public final static int layout_scale_wheel;

    static 
    {
        layout_scale_wheel = 2131362873;
    } // End field

    public final static int layout_top;

    static 
    {
        layout_top = 2131362874;
    } // End field

    public final static int left;

    static 
    {
        left = 2131362877;
    } // End field

    public final static int leftToRight;

    static 
    {
        leftToRight = 2131362878;
    } // End field

    /**
     * line1 (2131362880), line3 (2131362882) and linear (2131362883) leave 2131362881 unused.
     * line3 sorts before linear because '3' (51) is less than 'e' (101).
     */
    public final static int line1;

    static 
    {
        line1 = 2131362880;
    } // End field

    public final static int line3;

    static 
    {
        line3 = 2131362882;
    } // End field

    public final static int linear;

    static 
    {
        linear = 2131362883;
    } // End field

    public final static int link;

    static 
    {
        link = 2131362904;
    } // End field

    public final static int listMode;

    static 
    {
        listMode = 2131362905;
    } // End field

    public final static int list_item;

    static 
    {
        list_item = 2131362906;
    } // End field

    public final static int ll;

    static 
    {
        ll = 2131362907;
    } // End field

    public final static int llNetWortName;

    static 
    {
        llNetWortName = 2131362927;
    } // End field

    public final static int ll_logo_container_tt_msdk;

    static 
    {
        ll_logo_container_tt_msdk = 2131362940;
    } // End field

    /**
     * The four load_more_ fields and the four loading fields fill 2131362943 through 2131362950
     * with no gap. load_more_ comes first because '_' (95) is less than 'i' (105).
     */
    public final static int load_more_load_complete_view;

    static 
    {
        load_more_load_complete_view = 2131362943;
    } // End field

    public final static int load_more_load_end_view;

    static 
    {
        load_more_load_end_view = 2131362944;
    } // End field

    public final static int load_more_load_fail_view;

    static 
    {
        load_more_load_fail_view = 2131362945;
    } // End field

    public final static int load_more_loading_view;

    static 
    {
        load_more_loading_view = 2131362946;
    } // End field

    public final static int loading;

    static 
    {
        loading = 2131362947;
    } // End field

    public final static int loading_icon;

    static 
    {
        loading_icon = 2131362948;
    } // End field

    public final static int loading_progress;

    static 
    {
        loading_progress = 2131362949;
    } // End field

    public final static int loading_text;

    static 
    {
        loading_text = 2131362950;
    } // End field

    public final static int lottie_layer_name;

    static 
    {
        lottie_layer_name = 2131362955;
    } // End field

    /**
     * mRootView (2131363071) sorts before magic_indicator (2131363132) because 'R' (82) is less
     * than 'a' (97). The 60 values from 2131363072 to 2131363131 between them belong to no field
     * here.
     */
    public final static int mRootView;

    static 
    {
        mRootView = 2131363071;
    } // End field

    public final static int magic_indicator;

    static 
    {
        magic_indicator = 2131363132;
    } // End field

    public final static int masked;

    static 
    {
        masked = 2131363136;
    } // End field

    /**
     * The material_ fields fill 2131363137 through 2131363155, which is 19 consecutive values, and
     * media_actions continues the run at 2131363156.
     */
    public final static int material_clock_display;

    static 
    {
        material_clock_display = 2131363137;
    } // End field

    public final static int material_clock_face;

    static 
    {
        material_clock_face = 2131363138;
    } // End field

    public final static int material_clock_hand;

    static 
    {
        material_clock_hand = 2131363139;
    } // End field

    public final static int material_clock_period_am_button;

    static 
    {
        material_clock_period_am_button = 2131363140;
    } // End field

    public final static int material_clock_period_pm_button;

    static 
    {
        material_clock_period_pm_button = 2131363141;
    } // End field

    public final static int material_clock_period_toggle;

    static 
    {
        material_clock_period_toggle = 2131363142;
    } // End field

    public final static int material_hour_text_input;

    static 
    {
        material_hour_text_input = 2131363143;
    } // End field

    public final static int material_hour_tv;

    static 
    {
        material_hour_tv = 2131363144;
    } // End field

    public final static int material_label;

    static 
    {
        material_label = 2131363145;
    } // End field

    public final static int material_minute_text_input;

    static 
    {
        material_minute_text_input = 2131363146;
    } // End field

    public final static int material_minute_tv;

    static 
    {
        material_minute_tv = 2131363147;
    } // End field

    public final static int material_textinput_timepicker;

    static 
    {
        material_textinput_timepicker = 2131363148;
    } // End field

    public final static int material_timepicker_cancel_button;

    static 
    {
        material_timepicker_cancel_button = 2131363149;
    } // End field

    public final static int material_timepicker_container;

    static 
    {
        material_timepicker_container = 2131363150;
    } // End field

    public final static int material_timepicker_edit_text;

    static 
    {
        material_timepicker_edit_text = 2131363151;
    } // End field

    public final static int material_timepicker_mode_button;

    static 
    {
        material_timepicker_mode_button = 2131363152;
    } // End field

    public final static int material_timepicker_ok_button;

    static 
    {
        material_timepicker_ok_button = 2131363153;
    } // End field

    public final static int material_timepicker_view;

    static 
    {
        material_timepicker_view = 2131363154;
    } // End field

    public final static int material_value_index;

    static 
    {
        material_value_index = 2131363155;
    } // End field

    public final static int media_actions;

    static 
    {
        media_actions = 2131363156;
    } // End field

    public final static int menu_crop;

    static 
    {
        menu_crop = 2131363159;
    } // End field

    public final static int menu_loader;

    static 
    {
        menu_loader = 2131363160;
    } // End field

    public final static int message;

    static 
    {
        message = 2131363161;
    } // End field

    public final static int middle;

    static 
    {
        middle = 2131363162;
    } // End field

    public final static int min;

    static 
    {
        min = 2131363168;
    } // End field

    public final static int mini;

    static 
    {
        mini = 2131363169;
    } // End field

    public final static int month;

    static 
    {
        month = 2131363171;
    } // End field

    public final static int month_grid;

    static 
    {
        month_grid = 2131363172;
    } // End field

    public final static int month_navigation_bar;

    static 
    {
        month_navigation_bar = 2131363173;
    } // End field

    public final static int month_navigation_fragment_toggle;

    static 
    {
        month_navigation_fragment_toggle = 2131363174;
    } // End field

    public final static int month_navigation_next;

    static 
    {
        month_navigation_next = 2131363175;
    } // End field

    public final static int month_navigation_previous;

    static 
    {
        month_navigation_previous = 2131363176;
    } // End field

    public final static int month_title;

    static 
    {
        month_title = 2131363177;
    } // End field

    public final static int motion_base;

    static 
    {
        motion_base = 2131363179;
    } // End field

    /**
     * The mtrl_ fields run from 2131363180 to 2131363202, which is 23 consecutive values.
     * motion_base (2131363179) just before and multiply (2131363203) just after extend the
     * unbroken stretch at both ends.
     */
    public final static int mtrl_anchor_parent;

    static 
    {
        mtrl_anchor_parent = 2131363180;
    } // End field

    public final static int mtrl_calendar_day_selector_frame;

    static 
    {
        mtrl_calendar_day_selector_frame = 2131363181;
    } // End field

    public final static int mtrl_calendar_days_of_week;

    static 
    {
        mtrl_calendar_days_of_week = 2131363182;
    } // End field

    public final static int mtrl_calendar_frame;

    static 
    {
        mtrl_calendar_frame = 2131363183;
    } // End field

    public final static int mtrl_calendar_main_pane;

    static 
    {
        mtrl_calendar_main_pane = 2131363184;
    } // End field

    public final static int mtrl_calendar_months;

    static 
    {
        mtrl_calendar_months = 2131363185;
    } // End field

    public final static int mtrl_calendar_selection_frame;

    static 
    {
        mtrl_calendar_selection_frame = 2131363186;
    } // End field

    public final static int mtrl_calendar_text_input_frame;

    static 
    {
        mtrl_calendar_text_input_frame = 2131363187;
    } // End field

    public final static int mtrl_calendar_year_selector_frame;

    static 
    {
        mtrl_calendar_year_selector_frame = 2131363188;
    } // End field

    public final static int mtrl_card_checked_layer_id;

    static 
    {
        mtrl_card_checked_layer_id = 2131363189;
    } // End field

    public final static int mtrl_child_content_container;

    static 
    {
        mtrl_child_content_container = 2131363190;
    } // End field

    public final static int mtrl_internal_children_alpha_tag;

    static 
    {
        mtrl_internal_children_alpha_tag = 2131363191;
    } // End field

    public final static int mtrl_motion_snapshot_view;

    static 
    {
        mtrl_motion_snapshot_view = 2131363192;
    } // End field

    public final static int mtrl_picker_fullscreen;

    static 
    {
        mtrl_picker_fullscreen = 2131363193;
    } // End field

    public final static int mtrl_picker_header;

    static 
    {
        mtrl_picker_header = 2131363194;
    } // End field

    public final static int mtrl_picker_header_selection_text;

    static 
    {
        mtrl_picker_header_selection_text = 2131363195;
    } // End field

    public final static int mtrl_picker_header_title_and_selection;

    static 
    {
        mtrl_picker_header_title_and_selection = 2131363196;
    } // End field

    public final static int mtrl_picker_header_toggle;

    static 
    {
        mtrl_picker_header_toggle = 2131363197;
    } // End field

    public final static int mtrl_picker_text_input_date;

    static 
    {
        mtrl_picker_text_input_date = 2131363198;
    } // End field

    public final static int mtrl_picker_text_input_range_end;

    static 
    {
        mtrl_picker_text_input_range_end = 2131363199;
    } // End field

    public final static int mtrl_picker_text_input_range_start;

    static 
    {
        mtrl_picker_text_input_range_start = 2131363200;
    } // End field

    public final static int mtrl_picker_title_text;

    static 
    {
        mtrl_picker_title_text = 2131363201;
    } // End field

    public final static int mtrl_view_tag_bottom_padding;

    static 
    {
        mtrl_view_tag_bottom_padding = 2131363202;
    } // End field

    public final static int multiply;

    static 
    {
        multiply = 2131363203;
    } // End field

    public final static int mv_ad_tt_msdk;

    static 
    {
        mv_ad_tt_msdk = 2131363204;
    } // End field

    public final static int mv_video_item_feed_ad_gdt;

    static 
    {
        mv_video_item_feed_ad_gdt = 2131363205;
    } // End field

    public final static int mv_video_item_feed_ad_tt;

    static 
    {
        mv_video_item_feed_ad_tt = 2131363206;
    } // End field

    public final static int mv_video_item_feed_ad_tt_msdk;

    static 
    {
        mv_video_item_feed_ad_tt_msdk = 2131363207;
    } // End field

    public final static int name;

    static 
    {
        name = 2131363208;
    } // End field

    public final static int navigation_bar_item_icon_view;

    static 
    {
        navigation_bar_item_icon_view = 2131363209;
    } // End field

    public final static int navigation_bar_item_labels_group;

    static 
    {
        navigation_bar_item_labels_group = 2131363210;
    } // End field

    public final static int navigation_bar_item_large_label_view;

    static 
    {
        navigation_bar_item_large_label_view = 2131363211;
    } // End field

    public final static int navigation_bar_item_small_label_view;

    static 
    {
        navigation_bar_item_small_label_view = 2131363212;
    } // End field

    public final static int navigation_header_container;

    static 
    {
        navigation_header_container = 2131363213;
    } // End field

    public final static int never;

    static 
    {
        never = 2131363215;
    } // End field

    public final static int nine_grid;

    static 
    {
        nine_grid = 2131363216;
    } // End field

    /**
     * no1Bottom (2131363217), no1_name_bg, no2Bottom, no2NameBg, no3Bottom and no3_name_bg
     * (2131363222) are consecutive. Within each pair, the camel-case name sorts first because 'B'
     * (66) and 'N' (78) are below '_' (95).
     */
    public final static int no1Bottom;

    static 
    {
        no1Bottom = 2131363217;
    } // End field

    public final static int no1_name_bg;

    static 
    {
        no1_name_bg = 2131363218;
    } // End field

    public final static int no2Bottom;

    static 
    {
        no2Bottom = 2131363219;
    } // End field

    public final static int no2NameBg;

    static 
    {
        no2NameBg = 2131363220;
    } // End field

    public final static int no3Bottom;

    static 
    {
        no3Bottom = 2131363221;
    } // End field

    public final static int no3_name_bg;

    static 
    {
        no3_name_bg = 2131363222;
    } // End field

    public final static int noData;

    static 
    {
        noData = 2131363223;
    } // End field

    public final static int none;

    static 
    {
        none = 2131363226;
    } // End field

    /**
     * normal (2131363227) is the lowercase counterpart of Normal (2131361808). The two are
     * independent fields, and both are reachable by name.
     */
    public final static int normal;

    static 
    {
        normal = 2131363227;
    } // End field

    public final static int notification_background;

    static 
    {
        notification_background = 2131363228;
    } // End field

    public final static int notification_main_column;

    static 
    {
        notification_main_column = 2131363229;
    } // End field

    public final static int notification_main_column_container;

    static 
    {
        notification_main_column_container = 2131363230;
    } // End field

    public final static int nowrap;

    static 
    {
        nowrap = 2131363231;
    } // End field

    public final static int off;

    static 
    {
        off = 2131363233;
    } // End field

    public final static int on;

    static 
    {
        on = 2131363234;
    } // End field

    public final static int open_header_view;

    static 
    {
        open_header_view = 2131363236;
    } // End field

    public final static int open_loading_group;

    static 
    {
        open_loading_group = 2131363237;
    } // End field

    public final static int open_rl_container;

    static 
    {
        open_rl_container = 2131363238;
    } // End field

    /**
     * options1, options2 and options3 hold 2131363239 through 2131363241, and optionspicker
     * follows at 2131363242 because digits sort before lowercase letters.
     */
    public final static int options1;

    static 
    {
        options1 = 2131363239;
    } // End field

    public final static int options2;

    static 
    {
        options2 = 2131363240;
    } // End field

    public final static int options3;

    static 
    {
        options3 = 2131363241;
    } // End field

    public final static int optionspicker;

    static 
    {
        optionspicker = 2131363242;
    } // End field

    public final static int outline;

    static 
    {
        outline = 2131363247;
    } // End field

    public final static int outmost_container;

    static 
    {
        outmost_container = 2131363248;
    } // End field

    public final static int outward;

    static 
    {
        outward = 2131363249;
    } // End field

    public final static int packed;

    static 
    {
        packed = 2131363250;
    } // End field

    public final static int parallax;

    static 
    {
        parallax = 2131363252;
    } // End field

    public final static int parent;

    static 
    {
        parent = 2131363253;
    } // End field

    public final static int parentPanel;

    static 
    {
        parentPanel = 2131363254;
    } // End field

    public final static int parentRelative;

    static 
    {
        parentRelative = 2131363255;
    } // End field

    public final static int parent_matrix;

    static 
    {
        parent_matrix = 2131363256;
    } // End field

    public final static int password_toggle;

    static 
    {
        password_toggle = 2131363257;
    } // End field

    public final static int path;

    static 
    {
        path = 2131363258;
    } // End field

    public final static int pathRelative;

    static 
    {
        pathRelative = 2131363259;
    } // End field

    public final static int percent;

    static 
    {
        percent = 2131363263;
    } // End field

    public final static int pin;

    static 
    {
        pin = 2131363267;
    } // End field

    public final static int position;

    static 
    {
        position = 2131363272;
    } // End field

    public final static int postLayout;

    static 
    {
        postLayout = 2131363273;
    } // End field

    public final static int post_status_layout;

    static 
    {
        post_status_layout = 2131363274;
    } // End field

    public final static int poster;

    static 
    {
        poster = 2131363275;
    } // End field

    public final static int pressed;

    static 
    {
        pressed = 2131363277;
    } // End field

    public final static int progress_bar;

    static 
    {
        progress_bar = 2131363287;
    } // End field

    public final static int progress_bar_parent;

    static 
    {
        progress_bar_parent = 2131363288;
    } // End field

    public final static int progress_circular;

    static 
    {
        progress_circular = 2131363289;
    } // End field

    public final static int progress_horizontal;

    static 
    {
        progress_horizontal = 2131363290;
    } // End field

    public final static int radio;

    static 
    {
        radio = 2131363297;
    } // End field

    public final static int rectangles;

    static 
    {
        rectangles = 2131363314;
    } // End field

    public final static int recyclerView;

    static 
    {
        recyclerView = 2131363317;
    } // End field

    public final static int refresh;

    static 
    {
        refresh = 2131363333;
    } // End field

    public final static int replay_text;

    static 
    {
        replay_text = 2131363338;
    } // End field

    public final static int restart;

    static 
    {
        restart = 2131363339;
    } // End field

    public final static int retry_btn;

    static 
    {
        retry_btn = 2131363340;
    } // End field

    public final static int retry_layout;

    static 
    {
        retry_layout = 2131363341;
    } // End field

    public final static int reverse;

    static 
    {
        reverse = 2131363342;
    } // End field

    public final static int reverseSawtooth;

    static 
    {
        reverseSawtooth = 2131363343;
    } // End field

    public final static int right;

    static 
    {
        right = 2131363346;
    } // End field

    public final static int rightToLeft;

    static 
    {
        rightToLeft = 2131363347;
    } // End field

    public final static int right_icon;

    static 
    {
        right_icon = 2131363348;
    } // End field

    public final static int right_side;

    static 
    {
        right_side = 2131363349;
    } // End field

    public final static int ripple;

    static 
    {
        ripple = 2131363350;
    } // End field

    public final static int riv_img_item_feed_ad_gdt;

    static 
    {
        riv_img_item_feed_ad_gdt = 2131363351;
    } // End field

    public final static int riv_img_item_feed_ad_tt;

    static 
    {
        riv_img_item_feed_ad_tt = 2131363352;
    } // End field

    public final static int riv_img_item_feed_ad_tt_msdk;

    static 
    {
        riv_img_item_feed_ad_tt_msdk = 2131363353;
    } // End field

    public final static int root;

    static 
    {
        root = 2131363359;
    } // End field

    public final static int rotate_scroll_wheel;

    static 
    {
        rotate_scroll_wheel = 2131363362;
    } // End field

    public final static int rounded;

    static 
    {
        rounded = 2131363363;
    } // End field

    /**
     * row (2131363364), row_index_key, row_reverse and rv (2131363367) are consecutive, and
     * rvColor skips to 2131363371. row_ names precede rv because 'o' (111) is less than 'v' (118).
     */
    public final static int row;

    static 
    {
        row = 2131363364;
    } // End field

    public final static int row_index_key;

    static 
    {
        row_index_key = 2131363365;
    } // End field

    public final static int row_reverse;

    static 
    {
        row_reverse = 2131363366;
    } // End field

    public final static int rv;

    static 
    {
        rv = 2131363367;
    } // End field

    public final static int rvColor;

    static 
    {
        rvColor = 2131363371;
    } // End field

    public final static int rv_func;

    static 
    {
        rv_func = 2131363392;
    } // End field

    public final static int rv_func_admin;

    static 
    {
        rv_func_admin = 2131363393;
    } // End field

    public final static int rv_share_way;

    static 
    {
        rv_share_way = 2131363402;
    } // End field

    public final static int rv_signImage;

    static 
    {
        rv_signImage = 2131363403;
    } // End field

    public final static int rv_topbar;

    static 
    {
        rv_topbar = 2131363407;
    } // End field

    public final static int save_non_transition_alpha;

    static 
    {
        save_non_transition_alpha = 2131363408;
    } // End field

    public final static int save_overlay_view;

    static 
    {
        save_overlay_view = 2131363409;
    } // End field

    public final static int sawtooth;

    static 
    {
        sawtooth = 2131363410;
    } // End field

    /**
     * scale (2131363423) is distinct from Scale (2131361814); the difference is 1609.
     */
    public final static int scale;

    static 
    {
        scale = 2131363423;
    } // End field

    public final static int scale_scroll_wheel;

    static 
    {
        scale_scroll_wheel = 2131363424;
    } // End field

    public final static int screen;

    static 
    {
        screen = 2131363425;
    } // End field

    public final static int scrollIndicatorDown;

    static 
    {
        scrollIndicatorDown = 2131363427;
    } // End field

    public final static int scrollIndicatorUp;

    static 
    {
        scrollIndicatorUp = 2131363428;
    } // End field

    /**
     * scrollView (2131363429), scroll_view (2131363431) and scrollable (2131363432) show the
     * three-way order uppercase < '_' < lowercase at the seventh character. 2131363430 is unused.
     */
    public final static int scrollView;

    static 
    {
        scrollView = 2131363429;
    } // End field

    public final static int scroll_view;

    static 
    {
        scroll_view = 2131363431;
    } // End field

    public final static int scrollable;

    static 
    {
        scrollable = 2131363432;
    } // End field

    public final static int search_badge;

    static 
    {
        search_badge = 2131363433;
    } // End field

    public final static int search_bar;

    static 
    {
        search_bar = 2131363434;
    } // End field

    public final static int search_button;

    static 
    {
        search_button = 2131363435;
    } // End field

    public final static int search_close_btn;

    static 
    {
        search_close_btn = 2131363436;
    } // End field

    public final static int search_edit_frame;

    static 
    {
        search_edit_frame = 2131363437;
    } // End field

    public final static int search_go_btn;

    static 
    {
        search_go_btn = 2131363439;
    } // End field

    public final static int search_mag_icon;

    static 
    {
        search_mag_icon = 2131363440;
    } // End field

    public final static int search_plate;

    static 
    {
        search_plate = 2131363441;
    } // End field

    public final static int search_src_text;

    static 
    {
        search_src_text = 2131363442;
    } // End field

    public final static int search_voice_btn;

    static 
    {
        search_voice_btn = 2131363444;
    } // End field

    public final static int second;

    static 
    {
        second = 2131363445;
    } // End field

    public final static int select_dialog_listview;

    static 
    {
        select_dialog_listview = 2131363448;
    } // End field

    public final static int selected;

    static 
    {
        selected = 2131363449;
    } // End field

    public final static int selection_type;

    static 
    {
        selection_type = 2131363451;
    } // End field

    public final static int shortcut;

    static 
    {
        shortcut = 2131363458;
    } // End field

    public final static int showCustom;

    static 
    {
        showCustom = 2131363459;
    } // End field

    public final static int showHome;

    static 
    {
        showHome = 2131363460;
    } // End field

    public final static int showTitle;

    static 
    {
        showTitle = 2131363461;
    } // End field

    public final static int sin;

    static 
    {
        sin = 2131363464;
    } // End field

    public final static int slide;

    static 
    {
        slide = 2131363468;
    } // End field

    public final static int snackbar_action;

    static 
    {
        snackbar_action = 2131363471;
    } // End field

    public final static int snackbar_text;

    static 
    {
        snackbar_text = 2131363472;
    } // End field

    public final static int socialize_image_view;

    static 
    {
        socialize_image_view = 2131363475;
    } // End field

    public final static int socialize_text_view;

    static 
    {
        socialize_text_view = 2131363476;
    } // End field

    public final static int software;

    static 
    {
        software = 2131363477;
    } // End field

    public final static int space;

    static 
    {
        space = 2131363480;
    } // End field

    public final static int space_around;

    static 
    {
        space_around = 2131363482;
    } // End field

    public final static int space_between;

    static 
    {
        space_between = 2131363483;
    } // End field

    public final static int space_bottom;

    static 
    {
        space_bottom = 2131363484;
    } // End field

    public final static int space_evenly;

    static 
    {
        space_evenly = 2131363486;
    } // End field

    public final static int spacer;

    static 
    {
        spacer = 2131363489;
    } // End field

    public final static int special_effects_controller_view_tag;

    static 
    {
        special_effects_controller_view_tag = 2131363490;
    } // End field

    public final static int spherical_gl_surface_view;

    static 
    {
        spherical_gl_surface_view = 2131363491;
    } // End field

    public final static int spline;

    static 
    {
        spline = 2131363493;
    } // End field

    public final static int split_action_bar;

    static 
    {
        split_action_bar = 2131363494;
    } // End field

    public final static int spread;

    static 
    {
        spread = 2131363495;
    } // End field

    public final static int spread_inside;

    static 
    {
        spread_inside = 2131363496;
    } // End field

    public final static int square;

    static 
    {
        square = 2131363497;
    } // End field

    public final static int src_atop;

    static 
    {
        src_atop = 2131363498;
    } // End field

    public final static int src_in;

    static 
    {
        src_in = 2131363499;
    } // End field

    public final static int src_over;

    static 
    {
        src_over = 2131363500;
    } // End field

    /**
     * The six srl_ fields hold 2131363501 through 2131363506 with no gap.
     */
    public final static int srl_classics_arrow;

    static 
    {
        srl_classics_arrow = 2131363501;
    } // End field

    public final static int srl_classics_center;

    static 
    {
        srl_classics_center = 2131363502;
    } // End field

    public final static int srl_classics_progress;

    static 
    {
        srl_classics_progress = 2131363503;
    } // End field

    public final static int srl_classics_title;

    static 
    {
        srl_classics_title = 2131363504;
    } // End field

    public final static int srl_classics_update;

    static 
    {
        srl_classics_update = 2131363505;
    } // End field

    public final static int srl_tag;

    static 
    {
        srl_tag = 2131363506;
    } // End field

    public final static int standard;

    static 
    {
        standard = 2131363507;
    } // End field

    /**
     * start (2131363509), startHorizontal, startToEnd, startVertical and start_layout (2131363513)
     * are consecutive, and 2131363508 is unused. The uppercase suffixes H, T and V sort before the
     * underscore name.
     */
    public final static int start;

    static 
    {
        start = 2131363509;
    } // End field

    public final static int startHorizontal;

    static 
    {
        startHorizontal = 2131363510;
    } // End field

    public final static int startToEnd;

    static 
    {
        startToEnd = 2131363511;
    } // End field

    public final static int startVertical;

    static 
    {
        startVertical = 2131363512;
    } // End field

    public final static int start_layout;

    static 
    {
        start_layout = 2131363513;
    } // End field

    public final static int state_aspect_ratio;

    static 
    {
        state_aspect_ratio = 2131363514;
    } // End field

    public final static int state_rotate;

    static 
    {
        state_rotate = 2131363515;
    } // End field

    public final static int state_scale;

    static 
    {
        state_scale = 2131363516;
    } // End field

    public final static int staticLayout;

    static 
    {
        staticLayout = 2131363517;
    } // End field

    public final static int staticPostLayout;

    static 
    {
        staticPostLayout = 2131363518;
    } // End field

    public final static int status_bar_latest_event_content;

    static 
    {
        status_bar_latest_event_content = 2131363520;
    } // End field

    public final static int stop;

    static 
    {
        stop = 2131363522;
    } // End field

    public final static int stretch;

    static 
    {
        stretch = 2131363523;
    } // End field

    public final static int submenuarrow;

    static 
    {
        submenuarrow = 2131363525;
    } // End field

    public final static int submit_area;

    static 
    {
        submit_area = 2131363526;
    } // End field

    public final static int surface_container;

    static 
    {
        surface_container = 2131363528;
    } // End field

    public final static int surface_view;

    static 
    {
        surface_view = 2131363529;
    } // End field

    public final static int tabMode;

    static 
    {
        tabMode = 2131363537;
    } // End field

    /**
     * The thirteen tag_ fields run from 2131363546 to 2131363558 without a gap (3558 − 3546 + 1 =
     * 13).
     */
    public final static int tag_accessibility_actions;

    static 
    {
        tag_accessibility_actions = 2131363546;
    } // End field

    public final static int tag_accessibility_clickable_spans;

    static 
    {
        tag_accessibility_clickable_spans = 2131363547;
    } // End field

    public final static int tag_accessibility_heading;

    static 
    {
        tag_accessibility_heading = 2131363548;
    } // End field

    public final static int tag_accessibility_pane_title;

    static 
    {
        tag_accessibility_pane_title = 2131363549;
    } // End field

    public final static int tag_on_apply_window_listener;

    static 
    {
        tag_on_apply_window_listener = 2131363550;
    } // End field

    public final static int tag_on_receive_content_listener;

    static 
    {
        tag_on_receive_content_listener = 2131363551;
    } // End field

    public final static int tag_on_receive_content_mime_types;

    static 
    {
        tag_on_receive_content_mime_types = 2131363552;
    } // End field

    public final static int tag_screen_reader_focusable;

    static 
    {
        tag_screen_reader_focusable = 2131363553;
    } // End field

    public final static int tag_state_description;

    static 
    {
        tag_state_description = 2131363554;
    } // End field

    public final static int tag_transition_group;

    static 
    {
        tag_transition_group = 2131363555;
    } // End field

    public final static int tag_unhandled_key_event_manager;

    static 
    {
        tag_unhandled_key_event_manager = 2131363556;
    } // End field

    public final static int tag_unhandled_key_listeners;

    static 
    {
        tag_unhandled_key_listeners = 2131363557;
    } // End field

    public final static int tag_window_insets_animation_callback;

    static 
    {
        tag_window_insets_animation_callback = 2131363558;
    } // End field

    public final static int test_checkbox_android_button_tint;

    static 
    {
        test_checkbox_android_button_tint = 2131363565;
    } // End field

    public final static int test_checkbox_app_button_tint;

    static 
    {
        test_checkbox_app_button_tint = 2131363566;
    } // End field

    public final static int test_radiobutton_android_button_tint;

    static 
    {
        test_radiobutton_android_button_tint = 2131363567;
    } // End field

    public final static int test_radiobutton_app_button_tint;

    static 
    {
        test_radiobutton_app_button_tint = 2131363568;
    } // End field

    /**
     * text (2131363569) and text2 (2131363571) leave 2131363570 unused, so the suffix 2 does not
     * mean one more than text.
     */
    public final static int text;

    static 
    {
        text = 2131363569;
    } // End field

    public final static int text2;

    static 
    {
        text2 = 2131363571;
    } // End field

    public final static int textSpacerNoButtons;

    static 
    {
        textSpacerNoButtons = 2131363574;
    } // End field

    public final static int textSpacerNoTitle;

    static 
    {
        textSpacerNoTitle = 2131363575;
    } // End field

    public final static int text_input_end_icon;

    static 
    {
        text_input_end_icon = 2131363578;
    } // End field

    public final static int text_input_error_icon;

    static 
    {
        text_input_error_icon = 2131363579;
    } // End field

    public final static int text_input_start_icon;

    static 
    {
        text_input_start_icon = 2131363580;
    } // End field

    public final static int text_view_crop;

    static 
    {
        text_view_crop = 2131363581;
    } // End field

    public final static int text_view_rotate;

    static 
    {
        text_view_rotate = 2131363582;
    } // End field

    public final static int text_view_scale;

    static 
    {
        text_view_scale = 2131363583;
    } // End field

    public final static int textinput_counter;

    static 
    {
        textinput_counter = 2131363584;
    } // End field

    public final static int textinput_error;

    static 
    {
        textinput_error = 2131363585;
    } // End field

    public final static int textinput_helper_text;

    static 
    {
        textinput_helper_text = 2131363586;
    } // End field

    public final static int textinput_placeholder;

    static 
    {
        textinput_placeholder = 2131363587;
    } // End field

    public final static int textinput_prefix_text;

    static 
    {
        textinput_prefix_text = 2131363588;
    } // End field

    public final static int textinput_suffix_text;

    static 
    {
        textinput_suffix_text = 2131363589;
    } // End field

    public final static int texture_view;

    static 
    {
        texture_view = 2131363590;
    } // End field

    public final static int time;

    static 
    {
        time = 2131363591;
    } // End field

    public final static int timepicker;

    static 
    {
        timepicker = 2131363592;
    } // End field

    /**
     * title (2131363594), titleDividerNoCustom (2131363597), title_container (2131363600) and
     * title_template (2131363602) are spread over nine values, with gaps of 3, 3 and 2.
     */
    public final static int title;

    static 
    {
        title = 2131363594;
    } // End field

    public final static int titleDividerNoCustom;

    static 
    {
        titleDividerNoCustom = 2131363597;
    } // End field

    public final static int title_container;

    static 
    {
        title_container = 2131363600;
    } // End field

    public final static int title_template;

    static 
    {
        title_template = 2131363602;
    } // End field

    public final static int tool_content;

    static 
    {
        tool_content = 2131363605;
    } // End field

    public final static int tool_head;

    static 
    {
        tool_head = 2131363606;
    } // End field

    public final static int tool_use;

    static 
    {
        tool_use = 2131363607;
    } // End field

    public final static int toolbar;

    static 
    {
        toolbar = 2131363608;
    } // End field

    public final static int toolbar_title;

    static 
    {
        toolbar_title = 2131363610;
    } // End field

    public final static int top;

    static 
    {
        top = 2131363611;
    } // End field

    public final static int topPanel;

    static 
    {
        topPanel = 2131363613;
    } // End field

    public final static int total;

    static 
    {
        total = 2131363617;
    } // End field

    public final static int touch_outside;

    static 
    {
        touch_outside = 2131363618;
    } // End field

    public final static int transition_current_scene;

    static 
    {
        transition_current_scene = 2131363621;
    } // End field

    public final static int transition_layout_save;

    static 
    {
        transition_layout_save = 2131363622;
    } // End field

    public final static int transition_position;

    static 
    {
        transition_position = 2131363623;
    } // End field

    public final static int transition_scene_layoutid_cache;

    static 
    {
        transition_scene_layoutid_cache = 2131363624;
    } // End field

    public final static int transition_transform;

    static 
    {
        transition_transform = 2131363625;
    } // End field

    public final static int triangle;

    static 
    {
        triangle = 2131363626;
    } // End field

    /**
     * tv (2131363627), tv1 and tv2 (2131363629) are consecutive, and then tvBaseTitle jumps to
     * 2131363662, skipping the 32 values from 2131363630 to 2131363661.
     */
    public final static int tv;

    static 
    {
        tv = 2131363627;
    } // End field

    public final static int tv1;

    static 
    {
        tv1 = 2131363628;
    } // End field

    public final static int tv2;

    static 
    {
        tv2 = 2131363629;
    } // End field

    public final static int tvBaseTitle;

    static 
    {
        tvBaseTitle = 2131363662;
    } // End field

    public final static int tvCircleName;

    static 
    {
        tvCircleName = 2131363691;
    } // End field

    public final static int tvCommentNumber;

    static 
    {
        tvCommentNumber = 2131363698;
    } // End field

    public final static int tvComplete;

    static 
    {
        tvComplete = 2131363700;
    } // End field

    public final static int tvContent;

    static 
    {
        tvContent = 2131363709;
    } // End field

    public final static int tvLabel;

    static 
    {
        tvLabel = 2131363801;
    } // End field

    public final static int tvName;

    static 
    {
        tvName = 2131363840;
    } // End field

    public final static int tvNo1Name;

    static 
    {
        tvNo1Name = 2131363846;
    } // End field

    public final static int tvNo2Name;

    static 
    {
        tvNo2Name = 2131363847;
    } // End field

    public final static int tvNo3Name;

    static 
    {
        tvNo3Name = 2131363848;
    } // End field

    public final static int tvPraiseNumber;

    static 
    {
        tvPraiseNumber = 2131363887;
    } // End field

    public final static int tvPublish;

    static 
    {
        tvPublish = 2131363895;
    } // End field

    public final static int tvRule;

    static 
    {
        tvRule = 2131363920;
    } // End field

    public final static int tvState;

    static 
    {
        tvState = 2131363966;
    } // End field

    public final static int tvTipTitle;

    static 
    {
        tvTipTitle = 2131363993;
    } // End field

    /**
     * tvTitle (2131364000) and tv_title (2131364318) are separate fields 318 apart. All the
     * camel-case tv names come before every tv_ name.
     */
    public final static int tvTitle;

    static 
    {
        tvTitle = 2131364000;
    } // End field

    public final static int tvTopicName;

    static 
    {
        tvTopicName = 2131364010;
    } // End field

    public final static int tv_ad_item_feed_ad_gdt;

    static 
    {
        tv_ad_item_feed_ad_gdt = 2131364041;
    } // End field

    public final static int tv_ad_item_feed_ad_tt;

    static 
    {
        tv_ad_item_feed_ad_tt = 2131364042;
    } // End field

    public final static int tv_ad_item_feed_ad_tt_msdk;

    static 
    {
        tv_ad_item_feed_ad_tt_msdk = 2131364043;
    } // End field

    public final static int tv_ad_title_item_feed_ad_gdt;

    static 
    {
        tv_ad_title_item_feed_ad_gdt = 2131364044;
    } // End field

    public final static int tv_ad_title_item_feed_ad_tt;

    static 
    {
        tv_ad_title_item_feed_ad_tt = 2131364045;
    } // End field

    public final static int tv_ad_title_item_feed_ad_tt_msdk;

    static 
    {
        tv_ad_title_item_feed_ad_tt_msdk = 2131364046;
    } // End field

    public final static int tv_ad_type;

    static 
    {
        tv_ad_type = 2131364047;
    } // End field

    public final static int tv_appeal;

    static 
    {
        tv_appeal = 2131364054;
    } // End field

    public final static int tv_brightness;

    static 
    {
        tv_brightness = 2131364063;
    } // End field

    public final static int tv_buy_vip_item_feed_ad;

    static 
    {
        tv_buy_vip_item_feed_ad = 2131364066;
    } // End field

    public final static int tv_buy_vip_item_feed_ad_msdk;

    static 
    {
        tv_buy_vip_item_feed_ad_msdk = 2131364067;
    } // End field

    public final static int tv_cancel;

    static 
    {
        tv_cancel = 2131364069;
    } // End field

    public final static int tv_cancel_btn;

    static 
    {
        tv_cancel_btn = 2131364070;
    } // End field

    public final static int tv_choose_camera;

    static 
    {
        tv_choose_camera = 2131364074;
    } // End field

    public final static int tv_choose_pic;

    static 
    {
        tv_choose_pic = 2131364075;
    } // End field

    public final static int tv_close_item_feed_ad;

    static 
    {
        tv_close_item_feed_ad = 2131364089;
    } // End field

    public final static int tv_close_item_feed_ad_msdk;

    static 
    {
        tv_close_item_feed_ad_msdk = 2131364090;
    } // End field

    public final static int tv_confirm;

    static 
    {
        tv_confirm = 2131364101;
    } // End field

    public final static int tv_content;

    static 
    {
        tv_content = 2131364103;
    } // End field

    public final static int tv_current;

    static 
    {
        tv_current = 2131364113;
    } // End field

    public final static int tv_delete;

    static 
    {
        tv_delete = 2131364124;
    } // End field

    public final static int tv_desc;

    static 
    {
        tv_desc = 2131364126;
    } // End field

    public final static int tv_desc_item_feed_ad_gdt;

    static 
    {
        tv_desc_item_feed_ad_gdt = 2131364128;
    } // End field

    public final static int tv_desc_item_feed_ad_tt;

    static 
    {
        tv_desc_item_feed_ad_tt = 2131364129;
    } // End field

    public final static int tv_desc_item_feed_ad_tt_msdk;

    static 
    {
        tv_desc_item_feed_ad_tt_msdk = 2131364130;
    } // End field

    public final static int tv_duration;

    static 
    {
        tv_duration = 2131364136;
    } // End field

    public final static int tv_empty_text;

    static 
    {
        tv_empty_text = 2131364149;
    } // End field

    public final static int tv_error_text;

    static 
    {
        tv_error_text = 2131364152;
    } // End field

    public final static int tv_goto_item_feed_ad_gdt;

    static 
    {
        tv_goto_item_feed_ad_gdt = 2131364165;
    } // End field

    public final static int tv_goto_item_feed_ad_tt;

    static 
    {
        tv_goto_item_feed_ad_tt = 2131364166;
    } // End field

    public final static int tv_goto_item_feed_ad_tt_msdk;

    static 
    {
        tv_goto_item_feed_ad_tt_msdk = 2131364167;
    } // End field

    public final static int tv_join_num;

    static 
    {
        tv_join_num = 2131364188;
    } // End field

    public final static int tv_name;

    static 
    {
        tv_name = 2131364211;
    } // End field

    public final static int tv_nodata_notice;

    static 
    {
        tv_nodata_notice = 2131364221;
    } // End field

    public final static int tv_prompt;

    static 
    {
        tv_prompt = 2131364258;
    } // End field

    public final static int tv_share_dialog;

    static 
    {
        tv_share_dialog = 2131364292;
    } // End field

    public final static int tv_share_title;

    static 
    {
        tv_share_title = 2131364295;
    } // End field

    public final static int tv_sign;

    static 
    {
        tv_sign = 2131364299;
    } // End field

    public final static int tv_text;

    static 
    {
        tv_text = 2131364313;
    } // End field

    public final static int tv_tips;

    static 
    {
        tv_tips = 2131364317;
    } // End field

    public final static int tv_title;

    static 
    {
        tv_title = 2131364318;
    } // End field

    public final static int tv_update;

    static 
    {
        tv_update = 2131364327;
    } // End field

    public final static int tv_volume;

    static 
    {
        tv_volume = 2131364339;
    } // End field

    public final static int ucrop;

    static 
    {
        ucrop = 2131364349;
    } // End field

    public final static int ucrop_frame;

    static 
    {
        ucrop_frame = 2131364350;
    } // End field

    public final static int ucrop_photobox;

    static 
    {
        ucrop_photobox = 2131364351;
    } // End field

    /**
     * The fourteen umeng_ fields fill 2131364352 through 2131364365 with no gap.
     */
    public final static int umeng_back;

    static 
    {
        umeng_back = 2131364352;
    } // End field

    public final static int umeng_del;

    static 
    {
        umeng_del = 2131364353;
    } // End field

    public final static int umeng_image_edge;

    static 
    {
        umeng_image_edge = 2131364354;
    } // End field

    public final static int umeng_share_btn;

    static 
    {
        umeng_share_btn = 2131364355;
    } // End field

    public final static int umeng_share_icon;

    static 
    {
        umeng_share_icon = 2131364356;
    } // End field

    public final static int umeng_socialize_follow;

    static 
    {
        umeng_socialize_follow = 2131364357;
    } // End field

    public final static int umeng_socialize_follow_check;

    static 
    {
        umeng_socialize_follow_check = 2131364358;
    } // End field

    public final static int umeng_socialize_share_bottom_area;

    static 
    {
        umeng_socialize_share_bottom_area = 2131364359;
    } // End field

    public final static int umeng_socialize_share_edittext;

    static 
    {
        umeng_socialize_share_edittext = 2131364360;
    } // End field

    public final static int umeng_socialize_share_titlebar;

    static 
    {
        umeng_socialize_share_titlebar = 2131364361;
    } // End field

    public final static int umeng_socialize_share_word_num;

    static 
    {
        umeng_socialize_share_word_num = 2131364362;
    } // End field

    public final static int umeng_socialize_titlebar;

    static 
    {
        umeng_socialize_titlebar = 2131364363;
    } // End field

    public final static int umeng_title;

    static 
    {
        umeng_title = 2131364364;
    } // End field

    public final static int umeng_web_title;

    static 
    {
        umeng_web_title = 2131364365;
    } // End field

    public final static int unchecked;

    static 
    {
        unchecked = 2131364366;
    } // End field

    public final static int uniform;

    static 
    {
        uniform = 2131364367;
    } // End field

    public final static int unlabeled;

    static 
    {
        unlabeled = 2131364368;
    } // End field

    public final static int up;

    static 
    {
        up = 2131364369;
    } // End field

    public final static int useLogo;

    static 
    {
        useLogo = 2131364370;
    } // End field

    public final static int utvBottomIconView;

    static 
    {
        utvBottomIconView = 2131364373;
    } // End field

    public final static int utvLeftIconView;

    static 
    {
        utvLeftIconView = 2131364374;
    } // End field

    public final static int utvRightIconView;

    static 
    {
        utvRightIconView = 2131364375;
    } // End field

    public final static int utvTopIconView;

    static 
    {
        utvTopIconView = 2131364376;
    } // End field

    /**
     * v4 (2131364377), v5, vCLEmpty, vCLError, vPublish (2131364381) and vertical (2131364383)
     * follow digits-then-uppercase-then-lowercase order, and 2131364382 is unused.
     */
    public final static int v4;

    static 
    {
        v4 = 2131364377;
    } // End field

    public final static int v5;

    static 
    {
        v5 = 2131364378;
    } // End field

    public final static int vCLEmpty;

    static 
    {
        vCLEmpty = 2131364379;
    } // End field

    public final static int vCLError;

    static 
    {
        vCLError = 2131364380;
    } // End field

    public final static int vPublish;

    static 
    {
        vPublish = 2131364381;
    } // End field

    public final static int vertical;

    static 
    {
        vertical = 2131364383;
    } // End field

    public final static int video_current_time;

    static 
    {
        video_current_time = 2131364387;
    } // End field

    public final static int video_decoder_gl_surface_view;

    static 
    {
        video_decoder_gl_surface_view = 2131364388;
    } // End field

    public final static int video_item;

    static 
    {
        video_item = 2131364390;
    } // End field

    public final static int video_quality_wrapper_area;

    static 
    {
        video_quality_wrapper_area = 2131364393;
    } // End field

    public final static int view;

    static 
    {
        view = 2131364394;
    } // End field

    public final static int viewOption;

    static 
    {
        viewOption = 2131364431;
    } // End field

    public final static int view_offset_helper;

    static 
    {
        view_offset_helper = 2131364474;
    } // End field

    public final static int view_overlay;

    static 
    {
        view_overlay = 2131364475;
    } // End field

    public final static int view_pager;

    static 
    {
        view_pager = 2131364476;
    } // End field

    public final static int view_title_divider;

    static 
    {
        view_title_divider = 2131364484;
    } // End field

    public final static int view_tree_lifecycle_owner;

    static 
    {
        view_tree_lifecycle_owner = 2131364487;
    } // End field

    public final static int view_tree_saved_state_registry_owner;

    static 
    {
        view_tree_saved_state_registry_owner = 2131364488;
    } // End field

    public final static int view_tree_view_model_store_owner;

    static 
    {
        view_tree_view_model_store_owner = 2131364489;
    } // End field

    public final static int visible;

    static 
    {
        visible = 2131364492;
    } // End field

    public final static int visible_removing_fragment_view_tag;

    static 
    {
        visible_removing_fragment_view_tag = 2131364493;
    } // End field

    public final static int volume_image_tip;

    static 
    {
        volume_image_tip = 2131364495;
    } // End field

    public final static int volume_progressbar;

    static 
    {
        volume_progressbar = 2131364496;
    } // End field

    /**
     * webView (2131364499), web_progress_bar (2131364501) and webview (2131364502) repeat the
     * uppercase < '_' < lowercase order. webView and webview are distinct fields three apart.
     */
    public final static int webView;

    static 
    {
        webView = 2131364499;
    } // End field

    public final static int web_progress_bar;

    static 
    {
        web_progress_bar = 2131364501;
    } // End field

    public final static int webview;

    static 
    {
        webview = 2131364502;
    } // End field

    public final static int when_playing;

    static 
    {
        when_playing = 2131364504;
    } // End field

    public final static int withText;

    static 
    {
        withText = 2131364506;
    } // End field

    public final static int withinBounds;

    static 
    {
        withinBounds = 2131364507;
    } // End field

    public final static int wrap;

    static 
    {
        wrap = 2131364508;
    } // End field

    public final static int wrap_content;

    static 
    {
        wrap_content = 2131364509;
    } // End field

    public final static int wrap_reverse;

    static 
    {
        wrap_reverse = 2131364510;
    } // End field

    public final static int wrapper_controls;

    static 
    {
        wrapper_controls = 2131364511;
    } // End field

    public final static int wrapper_reset_rotate;

    static 
    {
        wrapper_reset_rotate = 2131364512;
    } // End field

    public final static int wrapper_rotate_by_angle;

    static 
    {
        wrapper_rotate_by_angle = 2131364513;
    } // End field

    public final static int wrapper_states;

    static 
    {
        wrapper_states = 2131364514;
    } // End field

    public final static int year;

    static 
    {
        year = 2131364515;
    } // End field

    public final static int zero_corner_chip;

    static 
    {
        zero_corner_chip = 2131364516;
    } // End field

    /**
     * zoom holds the largest value, 2131364517, which is 2724 above BOTTOM_END. It is still
     * 16119130 below Integer.MAX_VALUE (2147483647), so every value fits a positive int.
     */
    public final static int zoom;

    static 
    {
        zoom = 2131364517;
    } // End field

    /**
     * The constructor is private and empty, so code outside the class cannot create an instance.
     * Together with the final class modifier, this limits use to the static fields.
     */
    private R$id() {}

} // End class
