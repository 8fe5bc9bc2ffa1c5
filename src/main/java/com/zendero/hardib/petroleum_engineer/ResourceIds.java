/*
 * Holds a fixed table of named int constants inside the nested Id class, with no methods and no
 * state that changes at run time. Code elsewhere reads them as ResourceIds.Id.name. The values
 * share the high half 0x7f0a and their low halves cover 0x0000 to 0x0122 with no gaps. The
 * ascending value order follows the character codes of the names, which often differs from the
 * order in which the names are declared.
 */
package com.zendero.hardib.petroleum_engineer;

/**
 * Declared final with no members of its own, so it serves only as the outer name for Id.
 */
public final class ResourceIds {
    /**
     * Every field is a static final int set from a constant, which makes it a compile-time
     * constant. Java copies such values into each class that reads them, so changing a number here
     * has no effect on a class until that class is recompiled.
     */
    public static final class Id {
        /**
         * Listed before ALT but numbered after it: ALT gets 0x7f0a0000 because 'L' (code 76) is
         * lower than 'c' (code 99), even though this name comes first alphabetically when case is
         * ignored.
         */
        public final static int ActionToBeTakenTxt = 0x7f0a0001;
        /**
         * This is the lowest value in the table. Every name that starts with a capital letter gets
         * a value from 0x00 to 0x0e, below all names that start with a lowercase letter.
         */
        public final static int ALT = 0x7f0a0000;
        public final static int CTRL = 0x7f0a0002;
        public final static int DictionariesRecycler = 0x7f0a0003;
        public final static int FUNCTION = 0x7f0a0004;
        public final static int META = 0x7f0a0005;
        public final static int MobileCraneRecycler = 0x7f0a0006;
        public final static int RigComponentsNameDialog = 0x7f0a0007;
        public final static int RockAndMinaralRecycler = 0x7f0a0008;
        /**
         * Numbered 0x0b, after SHIFT (0x09) and SYM (0x0a) but before SafetyIntroRecycler (0x0c).
         * '_' (95) is above 'H' (72) and 'Y' (89) but below 'a' (97), even though this name is
         * declared before both SHIFT and SYM.
         */
        public final static int S_String_Txt = 0x7f0a000b;
        public final static int SafetyIntroRecycler = 0x7f0a000c;
        public final static int SearchableRecycler = 0x7f0a000d;
        public final static int SHIFT = 0x7f0a0009;
        public final static int SYM = 0x7f0a000a;
        /**
         * This is the last name that starts with a capital letter, so it holds 0x0e. The lowercase
         * names start right after it with action0 at 0x0f.
         */
        public final static int StopCardResycler = 0x7f0a000e;
        /**
         * action0 (0x0f) comes before action_bar (0x10) because the digit '0' (48) is lower than
         * '_' (95).
         */
        public final static int action0 = 0x7f0a000f;
        public final static int action_bar = 0x7f0a0010;
        public final static int action_bar_activity_content = 0x7f0a0011;
        public final static int action_bar_container = 0x7f0a0012;
        public final static int action_bar_root = 0x7f0a0013;
        public final static int action_bar_spinner = 0x7f0a0014;
        public final static int action_bar_subtitle = 0x7f0a0015;
        public final static int action_bar_title = 0x7f0a0016;
        public final static int action_container = 0x7f0a0017;
        public final static int action_context_bar = 0x7f0a0018;
        public final static int action_divider = 0x7f0a0019;
        public final static int action_image = 0x7f0a001a;
        public final static int action_menu_divider = 0x7f0a001b;
        public final static int action_menu_presenter = 0x7f0a001c;
        public final static int action_mode_bar = 0x7f0a001d;
        public final static int action_mode_bar_stub = 0x7f0a001e;
        public final static int action_mode_close_button = 0x7f0a001f;
        public final static int action_text = 0x7f0a0020;
        public final static int actions = 0x7f0a0021;
        public final static int activity_chooser_view_content = 0x7f0a0022;
        /**
         * add is declared first but numbered 0x25, after adView (0x23) and adViewId (0x24),
         * because 'V' (86) is lower than 'd' (100). A name that is a prefix of another, such as
         * adView and adViewId, always comes one value earlier.
         */
        public final static int add = 0x7f0a0025;
        public final static int adView = 0x7f0a0023;
        public final static int adViewId = 0x7f0a0024;
        public final static int alertTitle = 0x7f0a0026;
        public final static int all = 0x7f0a0027;
        public final static int always = 0x7f0a0028;
        public final static int async = 0x7f0a0029;
        public final static int auto = 0x7f0a002a;
        public final static int barrier = 0x7f0a002b;
        public final static int beginning = 0x7f0a002c;
        public final static int blocking = 0x7f0a002d;
        public final static int bottom = 0x7f0a002e;
        public final static int buttonPanel = 0x7f0a002f;
        public final static int cancel_action = 0x7f0a0030;
        public final static int captionTxtId = 0x7f0a0031;
        public final static int cardView = 0x7f0a0032;
        /**
         * cardView3 (0x33) directly follows cardView (0x32). The shorter name sorts first, and the
         * missing cardView2 leaves no gap because the numbers run on without regard to the names.
         */
        public final static int cardView3 = 0x7f0a0033;
        public final static int cardView4 = 0x7f0a0034;
        public final static int cardView5 = 0x7f0a0035;
        public final static int center = 0x7f0a0036;
        public final static int center_horizontal = 0x7f0a0037;
        public final static int center_vertical = 0x7f0a0038;
        public final static int chains = 0x7f0a0039;
        public final static int checkbox = 0x7f0a003a;
        public final static int chronometer = 0x7f0a003b;
        public final static int clamp = 0x7f0a003c;
        public final static int clip_horizontal = 0x7f0a003d;
        public final static int clip_vertical = 0x7f0a003e;
        public final static int collapseActionView = 0x7f0a003f;
        public final static int container = 0x7f0a0040;
        public final static int content = 0x7f0a0041;
        public final static int contentPanel = 0x7f0a0042;
        public final static int coordinator = 0x7f0a0043;
        public final static int custom = 0x7f0a0044;
        public final static int customPanel = 0x7f0a0045;
        public final static int decor_content_parent = 0x7f0a0046;
        public final static int default_activity_button = 0x7f0a0047;
        public final static int design_bottom_sheet = 0x7f0a0048;
        public final static int design_menu_item_action_area = 0x7f0a0049;
        public final static int design_menu_item_action_area_stub = 0x7f0a004a;
        public final static int design_menu_item_text = 0x7f0a004b;
        public final static int design_navigation_view = 0x7f0a004c;
        public final static int dictionaryNameTxt = 0x7f0a004d;
        public final static int dictonaryCaptionTxt = 0x7f0a004e;
        public final static int dimensions = 0x7f0a004f;
        public final static int direct = 0x7f0a0050;
        public final static int disableHome = 0x7f0a0051;
        public final static int edit_query = 0x7f0a0052;
        public final static int end = 0x7f0a0053;
        public final static int end_padder = 0x7f0a0054;
        public final static int enterAlways = 0x7f0a0055;
        public final static int enterAlwaysCollapsed = 0x7f0a0056;
        public final static int exitUntilCollapsed = 0x7f0a0057;
        public final static int expand_activities_button = 0x7f0a0058;
        public final static int expanded_menu = 0x7f0a0059;
        /**
         * f_String_Txt falls between expanded_menu (0x59) and facebookId (0x5b) because '_' (95)
         * is lower than 'a' (97).
         */
        public final static int f_String_Txt = 0x7f0a005a;
        public final static int facebookId = 0x7f0a005b;
        public final static int featuresTxt = 0x7f0a005c;
        public final static int fill = 0x7f0a005d;
        public final static int fill_horizontal = 0x7f0a005e;
        public final static int fill_vertical = 0x7f0a005f;
        public final static int filled = 0x7f0a0060;
        public final static int fixed = 0x7f0a0061;
        public final static int forever = 0x7f0a0062;
        public final static int formulaCapterTxt = 0x7f0a0063;
        public final static int formulaCatogaryTxt = 0x7f0a0064;
        public final static int formulaEquationTxt = 0x7f0a0065;
        /**
         * frag_container (0x66) comes before frameLayout (0x67) because 'g' is lower than 'm' at
         * the fourth character, and the underscore is never compared.
         */
        public final static int frag_container = 0x7f0a0066;
        public final static int frameLayout = 0x7f0a0067;
        public final static int frameLayout3 = 0x7f0a0068;
        public final static int freeGrowUpParentF = 0x7f0a0069;
        public final static int ghost_view = 0x7f0a006a;
        public final static int glide_custom_view_target_tag = 0x7f0a006b;
        public final static int gone = 0x7f0a006c;
        public final static int google_playId = 0x7f0a006d;
        public final static int group_divider = 0x7f0a006e;
        public final static int groups = 0x7f0a006f;
        public final static int handSignalImage = 0x7f0a0070;
        public final static int handSignalNameTxt = 0x7f0a0071;
        public final static int home = 0x7f0a0072;
        public final static int homeAsUp = 0x7f0a0073;
        public final static int icon = 0x7f0a0074;
        public final static int icon_group = 0x7f0a0075;
        public final static int ifRoom = 0x7f0a0076;
        public final static int image = 0x7f0a0077;
        public final static int indicatorView = 0x7f0a0078;
        public final static int info = 0x7f0a0079;
        public final static int instagramId = 0x7f0a007a;
        public final static int invisible = 0x7f0a007b;
        public final static int italic = 0x7f0a007c;
        public final static int itemRl = 0x7f0a007d;
        public final static int item_touch_helper_previous_elevation = 0x7f0a007e;
        public final static int iv = 0x7f0a007f;
        public final static int labeled = 0x7f0a0080;
        public final static int largeLabel = 0x7f0a0081;
        public final static int left = 0x7f0a0082;
        /**
         * line1 (0x83) and line3 (0x84) are consecutive values. With no line2 there is no hole,
         * because each name simply takes the next number.
         */
        public final static int line1 = 0x7f0a0083;
        public final static int line3 = 0x7f0a0084;
        /**
         * listMode (0x85) comes before list_item (0x86) because 'M' (77) is lower than '_' (95).
         * Upper case sorts before the underscore, and the underscore sorts before lower case.
         */
        public final static int listMode = 0x7f0a0085;
        public final static int list_item = 0x7f0a0086;
        public final static int locationTxt = 0x7f0a0087;
        public final static int masked = 0x7f0a0088;
        public final static int media_actions = 0x7f0a0089;
        public final static int message = 0x7f0a008a;
        public final static int middle = 0x7f0a008b;
        public final static int mini = 0x7f0a008c;
        public final static int mirror = 0x7f0a008d;
        /**
         * Both mtrl_ names (0x8e, 0x8f) come before multiply (0x90) because 't' is lower than 'u'
         * at the second character.
         */
        public final static int mtrl_child_content_container = 0x7f0a008e;
        public final static int mtrl_internal_children_alpha_tag = 0x7f0a008f;
        public final static int multiply = 0x7f0a0090;
        public final static int nameTV = 0x7f0a0091;
        public final static int navigation = 0x7f0a0092;
        public final static int navigation_header_container = 0x7f0a0093;
        public final static int navigation_home = 0x7f0a0094;
        public final static int navigation_notifications = 0x7f0a0095;
        public final static int never = 0x7f0a0096;
        public final static int none = 0x7f0a0097;
        public final static int normal = 0x7f0a0098;
        public final static int notification_background = 0x7f0a0099;
        public final static int notification_main_column = 0x7f0a009a;
        public final static int notification_main_column_container = 0x7f0a009b;
        public final static int oilHistoryTimeLineRecycler = 0x7f0a009c;
        public final static int outline = 0x7f0a009d;
        public final static int packed = 0x7f0a009e;
        public final static int parallax = 0x7f0a009f;
        public final static int parent = 0x7f0a00a0;
        public final static int parentPanel = 0x7f0a00a1;
        public final static int parent_matrix = 0x7f0a00a2;
        public final static int percent = 0x7f0a00a3;
        public final static int pin = 0x7f0a00a4;
        public final static int progress_circular = 0x7f0a00a5;
        public final static int progress_horizontal = 0x7f0a00a6;
        public final static int radio = 0x7f0a00a7;
        public final static int repeat = 0x7f0a00a8;
        public final static int rigComponentRecycler = 0x7f0a00a9;
        public final static int rigComponentTxt = 0x7f0a00aa;
        public final static int rigComponentsCaptionDialog = 0x7f0a00ab;
        public final static int rigComponentsImage = 0x7f0a00ac;
        public final static int rigComponetsImageDialog = 0x7f0a00ad;
        public final static int right = 0x7f0a00ae;
        public final static int right_icon = 0x7f0a00af;
        public final static int right_side = 0x7f0a00b0;
        public final static int rl = 0x7f0a00b1;
        public final static int rockCaptionTxt = 0x7f0a00b2;
        public final static int rockCleavageTxt = 0x7f0a00b3;
        public final static int rockColorTxt = 0x7f0a00b4;
        public final static int rockCompostionTxt = 0x7f0a00b5;
        public final static int rockDistinctiveFieldFeaturesTxt = 0x7f0a00b6;
        public final static int rockEnvironmentTxt = 0x7f0a00b7;
        public final static int rockFractureTxt = 0x7f0a00b8;
        public final static int rockGravityTxt = 0x7f0a00b9;
        public final static int rockGroupTxt = 0x7f0a00ba;
        public final static int rockHardnessTxt = 0x7f0a00bb;
        /**
         * rockImage (0xbc) and rockImageView (0xbd) follow the prefix rule: the shorter name takes
         * the lower value.
         */
        public final static int rockImage = 0x7f0a00bc;
        public final static int rockImageView = 0x7f0a00bd;
        public final static int rockLusterTxt = 0x7f0a00be;
        public final static int rockNameTxt = 0x7f0a00bf;
        public final static int rockOccurrencesTxt = 0x7f0a00c0;
        public final static int rockOpacityTxt = 0x7f0a00c1;
        public final static int rockStreakTxt = 0x7f0a00c2;
        public final static int rockSystemTxt = 0x7f0a00c3;
        public final static int rockValueTxt = 0x7f0a00c4;
        public final static int rv = 0x7f0a00c5;
        public final static int safeObservationTxt = 0x7f0a00c6;
        /**
         * The names here are spelled as they stand, so code elsewhere must use these exact names.
         * safeObservationTxt (0xc6) sorts before this name (0xc7) because 'e' is lower than 'w'.
         */
        public final static int safwtyObservationTxt = 0x7f0a00c7;
        public final static int save_image_matrix = 0x7f0a00c8;
        public final static int save_non_transition_alpha = 0x7f0a00c9;
        public final static int save_scale_type = 0x7f0a00ca;
        public final static int screen = 0x7f0a00cb;
        public final static int scroll = 0x7f0a00cc;
        /**
         * The four scroll names run 0xcd to 0xd0: scrollIndicatorDown and scrollIndicatorUp first
         * ('D' below 'U'), then scrollView ('I' below 'V'), then scrollable, since 'V' (86) is
         * lower than 'a' (97).
         */
        public final static int scrollIndicatorDown = 0x7f0a00cd;
        public final static int scrollIndicatorUp = 0x7f0a00ce;
        public final static int scrollView = 0x7f0a00cf;
        public final static int scrollable = 0x7f0a00d0;
        public final static int scroller = 0x7f0a00d1;
        public final static int search_badge = 0x7f0a00d2;
        public final static int search_bar = 0x7f0a00d3;
        public final static int search_button = 0x7f0a00d4;
        public final static int search_close_btn = 0x7f0a00d5;
        public final static int search_edit_frame = 0x7f0a00d6;
        public final static int search_go_btn = 0x7f0a00d7;
        public final static int search_mag_icon = 0x7f0a00d8;
        public final static int search_plate = 0x7f0a00d9;
        public final static int search_src_text = 0x7f0a00da;
        public final static int search_voice_btn = 0x7f0a00db;
        /**
         * searchingEditText (0xdc) follows every search_ name (0xd2 to 0xdb) because '_' (95) is
         * lower than 'i' (105).
         */
        public final static int searchingEditText = 0x7f0a00dc;
        public final static int searchingLocationTxt = 0x7f0a00dd;
        public final static int select_dialog_listview = 0x7f0a00de;
        public final static int selected = 0x7f0a00df;
        public final static int shortcut = 0x7f0a00e0;
        public final static int showCustom = 0x7f0a00e1;
        public final static int showHome = 0x7f0a00e2;
        public final static int showTitle = 0x7f0a00e3;
        public final static int sliderIM = 0x7f0a00e4;
        public final static int smallLabel = 0x7f0a00e5;
        public final static int snackbar_action = 0x7f0a00e6;
        public final static int snackbar_text = 0x7f0a00e7;
        public final static int snap = 0x7f0a00e8;
        public final static int snapMargins = 0x7f0a00e9;
        public final static int spacer = 0x7f0a00ea;
        public final static int split_action_bar = 0x7f0a00eb;
        public final static int spread = 0x7f0a00ec;
        public final static int spread_inside = 0x7f0a00ed;
        public final static int src_atop = 0x7f0a00ee;
        public final static int src_in = 0x7f0a00ef;
        public final static int src_over = 0x7f0a00f0;
        public final static int standard = 0x7f0a00f1;
        public final static int start = 0x7f0a00f2;
        public final static int status_bar_latest_event_content = 0x7f0a00f3;
        public final static int stretch = 0x7f0a00f4;
        public final static int submenuarrow = 0x7f0a00f5;
        public final static int submit_area = 0x7f0a00f6;
        public final static int sv = 0x7f0a00f7;
        public final static int tabMode = 0x7f0a00f8;
        public final static int tag_transition_group = 0x7f0a00f9;
        public final static int tag_unhandled_key_event_manager = 0x7f0a00fa;
        public final static int tag_unhandled_key_listeners = 0x7f0a00fb;
        public final static int text = 0x7f0a00fc;
        public final static int text2 = 0x7f0a00fd;
        public final static int textSpacerNoButtons = 0x7f0a00fe;
        public final static int textSpacerNoTitle = 0x7f0a00ff;
        /**
         * textStart takes 0x100 right after textSpacerNoTitle at 0xff. The count simply carries
         * into the third hex digit, and the high half stays 0x7f0a.
         */
        public final static int textStart = 0x7f0a0100;
        public final static int textView = 0x7f0a0101;
        public final static int textView3 = 0x7f0a0102;
        public final static int textView5 = 0x7f0a0103;
        /**
         * text_input_password_toggle (0x104) falls between textView5 (0x103) and textinput_counter
         * (0x105), because '_' (95) is above 'V' (86) and below 'i' (105).
         */
        public final static int text_input_password_toggle = 0x7f0a0104;
        public final static int textinput_counter = 0x7f0a0105;
        public final static int textinput_error = 0x7f0a0106;
        public final static int textinput_helper_text = 0x7f0a0107;
        public final static int time = 0x7f0a0108;
        public final static int title = 0x7f0a0109;
        public final static int titleDividerNoCustom = 0x7f0a010a;
        public final static int title_template = 0x7f0a010b;
        public final static int top = 0x7f0a010c;
        public final static int topPanel = 0x7f0a010d;
        public final static int touch_outside = 0x7f0a010e;
        public final static int trainingPhotoImg = 0x7f0a010f;
        public final static int trainingPhotoTxt = 0x7f0a0110;
        public final static int transition_current_scene = 0x7f0a0111;
        public final static int transition_layout_save = 0x7f0a0112;
        public final static int transition_position = 0x7f0a0113;
        public final static int transition_scene_layoutid_cache = 0x7f0a0114;
        public final static int transition_transform = 0x7f0a0115;
        public final static int typeTxtId = 0x7f0a0116;
        public final static int uniform = 0x7f0a0117;
        public final static int unlabeled = 0x7f0a0118;
        public final static int up = 0x7f0a0119;
        public final static int useLogo = 0x7f0a011a;
        public final static int view_offset_helper = 0x7f0a011b;
        public final static int visible = 0x7f0a011c;
        public final static int vp = 0x7f0a011d;
        /**
         * Declared before withText but numbered one higher (0x11f against 0x11e), because 'i' in
         * withText is lower than 'o' in wordTxtId.
         */
        public final static int wordTxtId = 0x7f0a011f;
        public final static int withText = 0x7f0a011e;
        public final static int wrap = 0x7f0a0120;
        public final static int wrap_content = 0x7f0a0121;
        /**
         * This is the highest value, 0x7f0a0122. The 291 fields fill 0x7f0a0000 through
         * 0x7f0a0122, and each value belongs to exactly one name. Two names with the same value
         * could not be told apart by that value.
         */
        public final static int youtubeId = 0x7f0a0122;
    }
}
