/*
 * Holds 1267 named int constants in a final class that cannot be instantiated, so callers only
 * ever read them as static fields. Each value is 0x7f0a0000 plus the name's position in the list:
 * the low 16 bits run from 0x0000 to 0x04f2 with no gaps or repeats. The names are sorted by plain
 * character-code comparison, not case-insensitively and not numerically, and that sort order alone
 * fixes each number. No state or call order is involved, and the class has no behaviour beyond
 * holding the values.
 */
package com.velrivex.collection;

/**
 * The class is final and its only constructor is private, so it works purely as a namespace for
 * the constants below. The dollar sign is an ordinary Java identifier character. The class-file
 * name R$id is also the binary name a nested class id inside a class R of this package would get,
 * so such a nested class and this class cannot both exist in the package.
 */
public final class R$id {
  /**
   * First entry, with low 16 bits of zero. In decimal 0x7f0a0000 is 127 × 16777216 + 10 × 65536 =
   * 2131361792. That is below 2^31, so this value and every later one is a positive int, and none
   * of the 1267 values is zero or negative.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * Index 1. The names that begin with a capital letter take indices 0 through 22 (0x16), ending
   * at Translate. Capitals come first because in character-code order 'A' to 'Z' (0x41 to 0x5A)
   * precede both the underscore (0x5F) and every lowercase letter.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * This name sorts after BOTTOM_START because the second characters compare as 'O' (0x4F) against
   * 'a' (0x61). The comparison is case-sensitive, so an all-capital name can come before a
   * mixed-case name with the same first letter. The four entries in this run take indices 3 to 6.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * Index 7, directly after the fourth entry of the previous run. Values follow sorted position,
   * so adding a name inside this block while keeping the sequence gapless means renumbering
   * everything after it. Because these fields are constant expressions, Java copies the literal
   * into every class that reads them, so those classes must be recompiled to see a new number.
   */
  public static final int CTRL = 0x7f0a0007;

  public static final int FUNCTION = 0x7f0a0008;

  /**
   * This follows FUNCTION even though 'i' would sort before 'U' if case were ignored. Here 'U'
   * (0x55) is less than 'i' (0x69), so FUNCTION takes index 8 and this name takes index 9 (0x09).
   * FixedFront then follows at 0x0a because 'B' comes before 'F'.
   */
  public static final int FixedBehind = 0x7f0a0009;

  public static final int FixedFront = 0x7f0a000a;

  public static final int META = 0x7f0a000b;

  /**
   * Index 12 (0x0c). This comes after META because 'E' (0x45) is less than 'a' (0x61). That is the
   * same case-sensitive rule that put FUNCTION before FixedBehind.
   */
  public static final int MatchLayout = 0x7f0a000c;

  public static final int NO_DEBUG = 0x7f0a000d;

  public static final int SHIFT = 0x7f0a000e;

  /**
   * The three SHOW_ names take indices 15, 16 and 17. They are ordered by the character after the
   * second underscore, 'A' before 'P'. SHOW_PATH precedes SHOW_PROGRESS because 'A' (0x41) is less
   * than 'R' (0x52) at the sixth character.
   */
  public static final int SHOW_ALL = 0x7f0a000f;

  public static final int SHOW_PATH = 0x7f0a0010;

  public static final int SHOW_PROGRESS = 0x7f0a0011;

  /**
   * Index 18 (0x12). It follows SHOW_PROGRESS because 'Y' (0x59) is greater than 'H' (0x48). Scale
   * comes next at 0x13 because 'Y' is still less than 'c' (0x63).
   */
  public static final int SYM = 0x7f0a0012;

  public static final int Scale = 0x7f0a0013;

  public static final int TOP_END = 0x7f0a0014;

  /**
   * Index 21 (0x15). TOP_END takes 0x14 because 'E' precedes 'S' after the shared TOP_ prefix.
   * Translate then takes 0x16 because 'O' (0x4F) is less than 'r' (0x72).
   */
  public static final int TOP_START = 0x7f0a0015;

  /**
   * The last capitalised name, at index 22 (0x16). In decimal the value is 2131361792 + 22 =
   * 2131361814.
   */
  public static final int Translate = 0x7f0a0016;

  /**
   * Names starting with an underscore sit between the capital block and the lowercase block,
   * because '_' (0x5F) falls between 'Z' (0x5A) and 'a' (0x61). These three take indices 23 to 25
   * (0x17 to 0x19) and are sorted among themselves by their last segment: cancel, continue,
   * message.
   */
  public static final int __arcore_cancelButton = 0x7f0a0017;

  public static final int __arcore_continueButton = 0x7f0a0018;

  public static final int __arcore_messageText = 0x7f0a0019;

  /**
   * The first name starting with a lowercase letter, at index 26 (0x1a). That equals 23
   * capitalised names plus 3 underscore-prefixed ones. It precedes every accessibility_ name
   * because 'l' is less than 's' at the fifth character.
   */
  public static final int accelerate = 0x7f0a001a;

  /**
   * Index 27 (0x1b). After the shared accessibility_ prefix, "action" comes before "custom"
   * because 'a' is less than 'c'. The whole numbered custom_action block therefore starts one slot
   * later, at 0x1c.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a001b;

  /**
   * The 32 numbered names here, suffixes 0 to 31, span 0x1c to 0x3b. Their suffixes are compared
   * as text, not as numbers, so the order runs 0, 1, 10, 11 … 19, 2, 20 … and a suffix's numeric
   * value does not predict its position.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a001c;

  public static final int accessibility_custom_action_1 = 0x7f0a001d;

  /**
   * Suffix 10 sits at index 30 (0x1e), right after suffix 1 at 0x1d. "1" is a prefix of "10", and
   * a shorter prefix sorts first. All ten suffixes from 10 to 19 are then placed before suffix 2.
   */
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
   * Suffix 2 lands at index 40 (0x28), one slot after suffix 19 at 0x27. Anything that assumes
   * custom_action_n equals custom_action_0 plus n gives wrong results here. For n = 2 that
   * assumption gives 0x1e, which is the value of suffix 10.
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

  public static final int accessibility_custom_action_30 = 0x7f0a0034;

  public static final int accessibility_custom_action_31 = 0x7f0a0035;

  public static final int accessibility_custom_action_4 = 0x7f0a0036;

  public static final int accessibility_custom_action_5 = 0x7f0a0037;

  public static final int accessibility_custom_action_6 = 0x7f0a0038;

  public static final int accessibility_custom_action_7 = 0x7f0a0039;

  public static final int accessibility_custom_action_8 = 0x7f0a003a;

  /**
   * The final numbered name, suffix 9, at index 59 (0x3b). Nine sorts after every two-digit suffix
   * starting 3 and below, so it closes the block even though 31 is the largest number.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a003b;

  /**
   * Index 60 (0x3c). The order of the names starting with "action" shows the character-code rule.
   * '0' (0x30), then capital 'D' and 'U', then '_' (0x5F), then 'b' and 's' give action0,
   * actionDown, actionDownUp, actionUp, the action_ names, actionbarLayoutId and actions.
   */
  public static final int action0 = 0x7f0a003c;

  public static final int actionDown = 0x7f0a003d;

  public static final int actionDownUp = 0x7f0a003e;

  public static final int actionUp = 0x7f0a003f;

  /**
   * Index 64 (0x40). This is the first of the action_ names, which run to action_text at 0x50.
   * Every one of them sorts after actionUp, because the underscore is greater than any capital
   * letter.
   */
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

  /**
   * Index 81 (0x51). The lowercase 'b' (0x62) puts it after every action_ name. Compared
   * case-insensitively it would instead fall among the capitalised actionX names.
   */
  public static final int actionbarLayoutId = 0x7f0a0051;

  public static final int actions = 0x7f0a0052;

  public static final int activity_chooser_view_content = 0x7f0a0053;

  /**
   * Index 84 (0x54). The bare name precedes add_address and add_btn, because a name that is a
   * prefix of another sorts first. Those two then follow in order of their next character, 'a'
   * before 'b'.
   */
  public static final int add = 0x7f0a0054;

  public static final int add_address = 0x7f0a0055;

  public static final int add_btn = 0x7f0a0056;

  public static final int alertTitle = 0x7f0a0057;

  public static final int aligned = 0x7f0a0058;

  /**
   * Index 89 (0x59). The bare name all precedes allStates at 0x5a for the same prefix reason.
   * always follows at 0x5b because 'w' is greater than 'S'.
   */
  public static final int all = 0x7f0a0059;

  public static final int allStates = 0x7f0a005a;

  public static final int always = 0x7f0a005b;

  public static final int animateToEnd = 0x7f0a005c;

  public static final int animateToStart = 0x7f0a005d;

  public static final int antiClockwise = 0x7f0a005e;

  public static final int anticipate = 0x7f0a005f;

  public static final int app_bar = 0x7f0a0060;

  public static final int appbar_layout = 0x7f0a0061;

  public static final int arFragment = 0x7f0a0062;

  public static final int asConfigured = 0x7f0a0063;

  public static final int async = 0x7f0a0064;

  /**
   * The authsdk_ names take 15 consecutive slots, indices 101 to 115 (0x65 to 0x73). Because the
   * list is sorted, names that share a prefix always sit together, so a prefix's range can be read
   * from its first and last entries.
   */
  public static final int authsdk_back_btn = 0x7f0a0065;

  public static final int authsdk_checkbox_view = 0x7f0a0066;

  public static final int authsdk_iv_loading = 0x7f0a0067;

  public static final int authsdk_lly_loading = 0x7f0a0068;

  public static final int authsdk_login_view = 0x7f0a0069;

  public static final int authsdk_logorl_view = 0x7f0a006a;

  public static final int authsdk_nologobg_view = 0x7f0a006b;

  public static final int authsdk_number_view = 0x7f0a006c;

  public static final int authsdk_progressBar = 0x7f0a006d;

  public static final int authsdk_protocol_view = 0x7f0a006e;

  public static final int authsdk_switch_view = 0x7f0a006f;

  public static final int authsdk_title_rl = 0x7f0a0070;

  public static final int authsdk_title_tv = 0x7f0a0071;

  public static final int authsdk_title_view = 0x7f0a0072;

  public static final int authsdk_webview = 0x7f0a0073;

  /**
   * Index 116 (0x74). The auto names run auto, autoComplete, autoCompleteToEnd,
   * autoCompleteToStart, auto_focus, automatic. The capital 'C', the underscore and 'm' sort in
   * that order, so auto_focus sits between two camel-case groups.
   */
  public static final int auto = 0x7f0a0074;

  public static final int autoComplete = 0x7f0a0075;

  public static final int autoCompleteToEnd = 0x7f0a0076;

  public static final int autoCompleteToStart = 0x7f0a0077;

  public static final int auto_focus = 0x7f0a0078;

  public static final int automatic = 0x7f0a0079;

  public static final int avatar = 0x7f0a007a;

  public static final int bank_card_no = 0x7f0a007b;

  /**
   * The banner_ names take indices 124 to 131 (0x7c to 0x83). banner_image at 0x7e is directly
   * followed by banner_image_only at 0x7f, the usual prefix-first rule.
   */
  public static final int banner_body = 0x7f0a007c;

  public static final int banner_content_root = 0x7f0a007d;

  public static final int banner_image = 0x7f0a007e;

  public static final int banner_image_only = 0x7f0a007f;

  public static final int banner_root = 0x7f0a0080;

  public static final int banner_text_container = 0x7f0a0081;

  public static final int banner_title = 0x7f0a0082;

  public static final int banner_view = 0x7f0a0083;

  public static final int barrier = 0x7f0a0084;

  public static final int baseline = 0x7f0a0085;

  public static final int beginOnFirstDraw = 0x7f0a0086;

  public static final int beginning = 0x7f0a0087;

  public static final int bestChoice = 0x7f0a0088;

  public static final int blocking = 0x7f0a0089;

  public static final int blurLayout = 0x7f0a008a;

  public static final int blurryTag = 0x7f0a008b;

  /**
   * Index 140 (0x8c). In decimal the value is 2131361792 + 140 = 2131361932. The three bottom_
   * names that follow keep the prefix-first order.
   */
  public static final int bottom = 0x7f0a008c;

  public static final int bottom_line = 0x7f0a008d;

  public static final int bottom_ll = 0x7f0a008e;

  public static final int bottom_nar_bar = 0x7f0a008f;

  public static final int bounce = 0x7f0a0090;

  public static final int bounceBoth = 0x7f0a0091;

  public static final int bounceEnd = 0x7f0a0092;

  public static final int bounceStart = 0x7f0a0093;

  /**
   * Index 148 (0x94). The bt_ names come before the btn names because '_' (0x5F) is less than 'n'
   * (0x6E) at the third character. Within btn the capital suffixes (Check, Dialog…, Ok) precede
   * btn_, as the capitals-before-underscore rule requires.
   */
  public static final int bt_commit = 0x7f0a0094;

  public static final int bt_pay = 0x7f0a0095;

  /**
   * Index 150 (0x96). The four camel-case btn names fill 0x96 to 0x99, and btn_back then starts
   * the underscore run at 0x9a, index 154.
   */
  public static final int btnCheck = 0x7f0a0096;

  public static final int btnDialogCancel = 0x7f0a0097;

  public static final int btnDialogConfirm = 0x7f0a0098;

  public static final int btnOk = 0x7f0a0099;

  public static final int btn_back = 0x7f0a009a;

  public static final int btn_cancel = 0x7f0a009b;

  public static final int btn_commit = 0x7f0a009c;

  public static final int btn_guide_complete = 0x7f0a009d;

  public static final int btn_next = 0x7f0a009e;

  public static final int btn_right = 0x7f0a009f;

  public static final int btn_withdraw = 0x7f0a00a0;

  public static final int buttonPanel = 0x7f0a00a1;

  public static final int buy_btn = 0x7f0a00a2;

  public static final int bvp_layout_indicator = 0x7f0a00a3;

  public static final int cache_measures = 0x7f0a00a4;

  public static final int callMeasure = 0x7f0a00a5;

  public static final int cameraPreviewView = 0x7f0a00a6;

  public static final int cancel_action = 0x7f0a00a7;

  public static final int cancel_button = 0x7f0a00a8;

  public static final int capture_crop_layout = 0x7f0a00a9;

  public static final int capture_layout = 0x7f0a00aa;

  public static final int capture_preview = 0x7f0a00ab;

  public static final int capture_scan_line = 0x7f0a00ac;

  /**
   * Index 173 (0xad). carryVelocity follows at 0xae because 'd' is less than 'r' after the shared
   * "car" prefix.
   */
  public static final int card = 0x7f0a00ad;

  public static final int carryVelocity = 0x7f0a00ae;

  public static final int cb_address = 0x7f0a00af;

  public static final int cb_agreement = 0x7f0a00b0;

  public static final int cb_ignore = 0x7f0a00b1;

  public static final int cb_original = 0x7f0a00b2;

  /**
   * Index 179 (0xb3). The two center_ names follow in 'h' before 'v' order. chain comes next at
   * 0xb6 because "ch" sorts after "ce".
   */
  public static final int center = 0x7f0a00b3;

  public static final int center_horizontal = 0x7f0a00b4;

  public static final int center_vertical = 0x7f0a00b5;

  /**
   * Index 182 (0xb6). chain, chain2 and chains take 0xb6 to 0xb8, because the digit '2' (0x32) is
   * less than 's'. A digit suffix always lands before any letter suffix on the same stem.
   */
  public static final int chain = 0x7f0a00b6;

  public static final int chain2 = 0x7f0a00b7;

  public static final int chains = 0x7f0a00b8;

  public static final int checkbox = 0x7f0a00b9;

  public static final int checked = 0x7f0a00ba;

  public static final int chinese = 0x7f0a00bb;

  /**
   * Index 188 (0xbc). chip1 to chip3 fill 0xbd to 0xbf, and chip_group closes the run at 0xc0,
   * since every digit is less than the underscore.
   */
  public static final int chip = 0x7f0a00bc;

  public static final int chip1 = 0x7f0a00bd;

  public static final int chip2 = 0x7f0a00be;

  public static final int chip3 = 0x7f0a00bf;

  public static final int chip_group = 0x7f0a00c0;

  public static final int chronometer = 0x7f0a00c1;

  public static final int circle = 0x7f0a00c2;

  public static final int circle_center = 0x7f0a00c3;

  public static final int clear_text = 0x7f0a00c4;

  public static final int clip_horizontal = 0x7f0a00c5;

  public static final int clip_vertical = 0x7f0a00c6;

  public static final int clockwise = 0x7f0a00c7;

  public static final int closest = 0x7f0a00c8;

  /**
   * Index 201 (0xc9). It precedes collapse at 0xca because '_' (0x5F) is less than 'a' (0x61) at
   * the fifth character, even though "coll_" reads like a shorter word.
   */
  public static final int coll_list_view = 0x7f0a00c9;

  public static final int collapse = 0x7f0a00ca;

  public static final int collapseActionView = 0x7f0a00cb;

  public static final int collection_coordinator = 0x7f0a00cc;

  public static final int color = 0x7f0a00cd;

  public static final int compatible = 0x7f0a00ce;

  public static final int confirm_btn = 0x7f0a00cf;

  public static final int confirm_button = 0x7f0a00d0;

  /**
   * Index 209 (0xd1). The bare name comes first, then constraintLayout with capital 'L', then the
   * seven constraint_ names. That is the bare-stem, then capital, then underscore order seen
   * throughout.
   */
  public static final int constraint = 0x7f0a00d1;

  public static final int constraintLayout = 0x7f0a00d2;

  public static final int constraint_comment = 0x7f0a00d3;

  public static final int constraint_control = 0x7f0a00d4;

  public static final int constraint_dc_info = 0x7f0a00d5;

  public static final int constraint_info = 0x7f0a00d6;

  public static final int constraint_login = 0x7f0a00d7;

  public static final int constraint_posters_info = 0x7f0a00d8;

  public static final int constraint_recharge_info = 0x7f0a00d9;

  public static final int constraint_sale = 0x7f0a00da;

  public static final int container = 0x7f0a00db;

  public static final int container_et = 0x7f0a00dc;

  /**
   * Index 221 (0xdd). content, contentPanel and content_tv take 0xdd to 0xdf, in the same
   * bare-stem, then capital, then underscore order.
   */
  public static final int content = 0x7f0a00dd;

  public static final int contentPanel = 0x7f0a00de;

  public static final int content_tv = 0x7f0a00df;

  public static final int contiguous = 0x7f0a00e0;

  public static final int continuousVelocity = 0x7f0a00e1;

  public static final int controls_shadow = 0x7f0a00e2;

  public static final int controls_wrapper = 0x7f0a00e3;

  public static final int coordinator = 0x7f0a00e4;

  public static final int cos = 0x7f0a00e5;

  public static final int count = 0x7f0a00e6;

  public static final int counterclockwise = 0x7f0a00e7;

  public static final int cover_preview = 0x7f0a00e8;

  public static final int currentState = 0x7f0a00e9;

  public static final int custom = 0x7f0a00ea;

  public static final int customPanel = 0x7f0a00eb;

  public static final int custom_info = 0x7f0a00ec;

  public static final int cut = 0x7f0a00ed;

  public static final int cv_guide_indicator = 0x7f0a00ee;

  public static final int dash = 0x7f0a00ef;

  public static final int dataBinding = 0x7f0a00f0;

  public static final int date_picker_actions = 0x7f0a00f1;

  public static final int dc_img = 0x7f0a00f2;

  public static final int decelerate = 0x7f0a00f3;

  public static final int decelerateAndComplete = 0x7f0a00f4;

  /**
   * Index 245 (0xf5). The two decode_ names follow it at 0xf6 and 0xf7, in 'f' before 's' order.
   */
  public static final int decode = 0x7f0a00f5;

  public static final int decode_failed = 0x7f0a00f6;

  public static final int decode_succeeded = 0x7f0a00f7;

  public static final int decor_content_parent = 0x7f0a00f8;

  public static final int default_activity_button = 0x7f0a00f9;

  public static final int deltaRelative = 0x7f0a00fa;

  public static final int dependency_ordering = 0x7f0a00fb;

  public static final int design_bottom_sheet = 0x7f0a00fc;

  public static final int design_menu_item_action_area = 0x7f0a00fd;

  public static final int design_menu_item_action_area_stub = 0x7f0a00fe;

  public static final int design_menu_item_text = 0x7f0a00ff;

  /**
   * Index 256 (0x100), the first value whose low 16 bits need more than one byte. Nothing in the
   * number changes form beyond that. The 0x7f0a prefix stays the same, and indices grow by one per
   * name up to 0x4f2.
   */
  public static final int design_navigation_view = 0x7f0a0100;

  public static final int detail_info = 0x7f0a0101;

  public static final int dialog_button = 0x7f0a0102;

  public static final int dimensions = 0x7f0a0103;

  public static final int direct = 0x7f0a0104;

  public static final int disableHome = 0x7f0a0105;

  public static final int disableIntraAutoTransition = 0x7f0a0106;

  public static final int disablePostScroll = 0x7f0a0107;

  public static final int disableScroll = 0x7f0a0108;

  public static final int disjoint = 0x7f0a0109;

  public static final int divider = 0x7f0a010a;

  public static final int dividerPassWord = 0x7f0a010b;

  public static final int dividerPhoneNumberOrEmail = 0x7f0a010c;

  /**
   * The eight drag names take indices 269 to 276 (0x10d to 0x114). They are sorted by the capital
   * after "drag": Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up.
   */
  public static final int dragAnticlockwise = 0x7f0a010d;

  public static final int dragClockwise = 0x7f0a010e;

  public static final int dragDown = 0x7f0a010f;

  public static final int dragEnd = 0x7f0a0110;

  public static final int dragLeft = 0x7f0a0111;

  public static final int dragRight = 0x7f0a0112;

  public static final int dragStart = 0x7f0a0113;

  public static final int dragUp = 0x7f0a0114;

  public static final int dropdown_menu = 0x7f0a0115;

  public static final int easeIn = 0x7f0a0116;

  public static final int easeInOut = 0x7f0a0117;

  public static final int easeOut = 0x7f0a0118;

  /**
   * Index 281 (0x119). The four compass names are spread across the list by spelling, not grouped
   * together. The others are at 0x2ba, 0x37d and 0x4e1.
   */
  public static final int east = 0x7f0a0119;

  public static final int edit_confirm_password = 0x7f0a011a;

  public static final int edit_password = 0x7f0a011b;

  public static final int edit_query = 0x7f0a011c;

  public static final int elastic = 0x7f0a011d;

  public static final int encode_failed = 0x7f0a011e;

  public static final int encode_succeeded = 0x7f0a011f;

  public static final int end = 0x7f0a0120;

  public static final int endToStart = 0x7f0a0121;

  public static final int end_padder = 0x7f0a0122;

  public static final int english = 0x7f0a0123;

  public static final int enterAlways = 0x7f0a0124;

  public static final int enterAlwaysCollapsed = 0x7f0a0125;

  /**
   * Index 294 (0x126). The bare name precedes etComment and etPhoneNumber, which in turn precede
   * the et_ names starting with et_address_detail at 0x129. Capitals come before the underscore.
   */
  public static final int et = 0x7f0a0126;

  public static final int etComment = 0x7f0a0127;

  public static final int etPhoneNumber = 0x7f0a0128;

  public static final int et_address_detail = 0x7f0a0129;

  public static final int et_amount = 0x7f0a012a;

  public static final int et_auth_code = 0x7f0a012b;

  public static final int et_bank_card_number = 0x7f0a012c;

  public static final int et_card_bind_phone = 0x7f0a012d;

  public static final int et_content = 0x7f0a012e;

  public static final int et_id_number = 0x7f0a012f;

  public static final int et_input_message = 0x7f0a0130;

  public static final int et_name = 0x7f0a0131;

  public static final int et_phone = 0x7f0a0132;

  public static final int et_search = 0x7f0a0133;

  public static final int exitUntilCollapsed = 0x7f0a0134;

  /**
   * The exo_ names fill 49 consecutive slots, indices 309 to 357 (0x135 to 0x165). The longest
   * such prefix run in the list, it shifts every later value by 49 relative to a list without it.
   */
  public static final int exo_ad_overlay = 0x7f0a0135;

  public static final int exo_artwork = 0x7f0a0136;

  public static final int exo_audio_track = 0x7f0a0137;

  public static final int exo_basic_controls = 0x7f0a0138;

  public static final int exo_bottom_bar = 0x7f0a0139;

  public static final int exo_buffering = 0x7f0a013a;

  public static final int exo_center_controls = 0x7f0a013b;

  public static final int exo_check = 0x7f0a013c;

  public static final int exo_content_frame = 0x7f0a013d;

  public static final int exo_controller = 0x7f0a013e;

  public static final int exo_controller_placeholder = 0x7f0a013f;

  public static final int exo_controls_background = 0x7f0a0140;

  public static final int exo_duration = 0x7f0a0141;

  public static final int exo_error_message = 0x7f0a0142;

  public static final int exo_extra_controls = 0x7f0a0143;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0144;

  public static final int exo_ffwd = 0x7f0a0145;

  public static final int exo_ffwd_with_amount = 0x7f0a0146;

  public static final int exo_fullscreen = 0x7f0a0147;

  public static final int exo_icon = 0x7f0a0148;

  public static final int exo_main_text = 0x7f0a0149;

  public static final int exo_minimal_controls = 0x7f0a014a;

  public static final int exo_minimal_fullscreen = 0x7f0a014b;

  public static final int exo_next = 0x7f0a014c;

  public static final int exo_overflow_hide = 0x7f0a014d;

  public static final int exo_overflow_show = 0x7f0a014e;

  public static final int exo_overlay = 0x7f0a014f;

  public static final int exo_pause = 0x7f0a0150;

  public static final int exo_play = 0x7f0a0151;

  public static final int exo_play_pause = 0x7f0a0152;

  public static final int exo_playback_speed = 0x7f0a0153;

  public static final int exo_position = 0x7f0a0154;

  public static final int exo_prev = 0x7f0a0155;

  public static final int exo_progress = 0x7f0a0156;

  public static final int exo_progress_placeholder = 0x7f0a0157;

  public static final int exo_repeat_toggle = 0x7f0a0158;

  public static final int exo_rew = 0x7f0a0159;

  public static final int exo_rew_with_amount = 0x7f0a015a;

  public static final int exo_settings = 0x7f0a015b;

  public static final int exo_settings_listview = 0x7f0a015c;

  public static final int exo_shuffle = 0x7f0a015d;

  public static final int exo_shutter = 0x7f0a015e;

  public static final int exo_sub_text = 0x7f0a015f;

  public static final int exo_subtitle = 0x7f0a0160;

  public static final int exo_subtitles = 0x7f0a0161;

  public static final int exo_text = 0x7f0a0162;

  public static final int exo_time = 0x7f0a0163;

  public static final int exo_track_selection_view = 0x7f0a0164;

  public static final int exo_vr = 0x7f0a0165;

  public static final int expand_activities_button = 0x7f0a0166;

  public static final int expanded_menu = 0x7f0a0167;

  public static final int face_inner_open_shot = 0x7f0a0168;

  public static final int face_surface_layout = 0x7f0a0169;

  public static final int fade = 0x7f0a016a;

  /**
   * Index 363 (0x16b). The order runs fill, fillCenter, fillEnd, fillStart, fill_horizontal,
   * fill_vertical, filled, ending at 0x171. filled comes last because 'e' (0x65) is greater than
   * '_' (0x5F).
   */
  public static final int fill = 0x7f0a016b;

  public static final int fillCenter = 0x7f0a016c;

  public static final int fillEnd = 0x7f0a016d;

  public static final int fillStart = 0x7f0a016e;

  public static final int fill_horizontal = 0x7f0a016f;

  public static final int fill_vertical = 0x7f0a0170;

  public static final int filled = 0x7f0a0171;

  public static final int first_image = 0x7f0a0172;

  public static final int fit = 0x7f0a0173;

  public static final int fitCenter = 0x7f0a0174;

  public static final int fitEnd = 0x7f0a0175;

  public static final int fitStart = 0x7f0a0176;

  public static final int fitToContents = 0x7f0a0177;

  public static final int fitToScanView = 0x7f0a0178;

  public static final int fixed = 0x7f0a0179;

  public static final int fixed_height = 0x7f0a017a;

  public static final int fixed_width = 0x7f0a017b;

  public static final int flHeader = 0x7f0a017c;

  public static final int fl_container = 0x7f0a017d;

  public static final int fl_content = 0x7f0a017e;

  public static final int flip = 0x7f0a017f;

  public static final int floating = 0x7f0a0180;

  public static final int flow_layout_history_search = 0x7f0a0181;

  public static final int folder_list = 0x7f0a0182;

  public static final int forever = 0x7f0a0183;

  public static final int fragment_container = 0x7f0a0184;

  public static final int fragment_container_view_tag = 0x7f0a0185;

  public static final int frame_bottom = 0x7f0a0186;

  public static final int frame_withdraw = 0x7f0a0187;

  public static final int frost = 0x7f0a0188;

  /**
   * The func_ names take 15 slots, indices 393 to 407 (0x189 to 0x197), sorted by the word after
   * the underscore.
   */
  public static final int func_about = 0x7f0a0189;

  public static final int func_account_security = 0x7f0a018a;

  public static final int func_address = 0x7f0a018b;

  public static final int func_bank_card = 0x7f0a018c;

  public static final int func_collection = 0x7f0a018d;

  public static final int func_creation = 0x7f0a018e;

  public static final int func_help = 0x7f0a018f;

  public static final int func_message = 0x7f0a0190;

  public static final int func_order = 0x7f0a0191;

  public static final int func_privacy = 0x7f0a0192;

  public static final int func_promotion = 0x7f0a0193;

  public static final int func_recharge = 0x7f0a0194;

  public static final int func_service = 0x7f0a0195;

  public static final int func_share = 0x7f0a0196;

  public static final int func_wallet = 0x7f0a0197;

  public static final int gallery_user_info = 0x7f0a0198;

  public static final int get_code = 0x7f0a0199;

  public static final int ghost_view = 0x7f0a019a;

  public static final int ghost_view_holder = 0x7f0a019b;

  public static final int glide_custom_view_target_tag = 0x7f0a019c;

  public static final int gone = 0x7f0a019d;

  public static final int graph = 0x7f0a019e;

  public static final int graph_wrap = 0x7f0a019f;

  public static final int group = 0x7f0a01a0;

  public static final int groupReply = 0x7f0a01a1;

  public static final int group_divider = 0x7f0a01a2;

  public static final int grouping = 0x7f0a01a3;

  public static final int groups = 0x7f0a01a4;

  public static final int guideline = 0x7f0a01a5;

  public static final int handMotionLayout = 0x7f0a01a6;

  public static final int handMotionView = 0x7f0a01a7;

  public static final int hardware = 0x7f0a01a8;

  public static final int head_recyclerView = 0x7f0a01a9;

  public static final int header_title = 0x7f0a01aa;

  public static final int hideable = 0x7f0a01ab;

  /**
   * Index 428 (0x1ac). homeAsUp follows at 0x1ad. honorRequest comes after both at 0x1ae because
   * "hono" sorts after "home" ('n' is greater than 'm').
   */
  public static final int home = 0x7f0a01ac;

  public static final int homeAsUp = 0x7f0a01ad;

  public static final int honorRequest = 0x7f0a01ae;

  public static final int horizontal = 0x7f0a01af;

  public static final int horizontal_only = 0x7f0a01b0;

  public static final int icon = 0x7f0a01b1;

  public static final int icon_group = 0x7f0a01b2;

  public static final int identify_card_no = 0x7f0a01b3;

  public static final int ifRoom = 0x7f0a01b4;

  public static final int ignore = 0x7f0a01b5;

  public static final int ignoreRequest = 0x7f0a01b6;

  public static final int image = 0x7f0a01b7;

  public static final int image_flash = 0x7f0a01b8;

  public static final int image_switch = 0x7f0a01b9;

  public static final int image_view_crop = 0x7f0a01ba;

  public static final int image_view_logo = 0x7f0a01bb;

  public static final int image_view_state_aspect_ratio = 0x7f0a01bc;

  public static final int image_view_state_rotate = 0x7f0a01bd;

  public static final int image_view_state_scale = 0x7f0a01be;

  public static final int imgRichpushBtnBack = 0x7f0a01bf;

  public static final int imgView = 0x7f0a01c0;

  public static final int img_content = 0x7f0a01c1;

  public static final int img_del = 0x7f0a01c2;

  public static final int immediateStop = 0x7f0a01c3;

  public static final int immersion_fits_layout_overlap = 0x7f0a01c4;

  public static final int immersion_navigation_bar_view = 0x7f0a01c5;

  public static final int immersion_status_bar_view = 0x7f0a01c6;

  public static final int included = 0x7f0a01c7;

  public static final int indicator_container = 0x7f0a01c8;

  public static final int info = 0x7f0a01c9;

  public static final int inner_top_layout = 0x7f0a01ca;

  public static final int invisible = 0x7f0a01cb;

  public static final int inward = 0x7f0a01cc;

  public static final int italic = 0x7f0a01cd;

  /**
   * Index 462 (0x1ce). item1 to item4 fill 0x1ce to 0x1d1, ahead of the camel-case item names,
   * because digits are less than capitals. The item_ names follow those.
   */
  public static final int item1 = 0x7f0a01ce;

  public static final int item2 = 0x7f0a01cf;

  public static final int item3 = 0x7f0a01d0;

  public static final int item4 = 0x7f0a01d1;

  public static final int itemDiscoverPage = 0x7f0a01d2;

  public static final int itemHomePage = 0x7f0a01d3;

  public static final int itemMyPage = 0x7f0a01d4;

  public static final int itemSquarePage = 0x7f0a01d5;

  public static final int item_content = 0x7f0a01d6;

  public static final int item_date = 0x7f0a01d7;

  public static final int item_img = 0x7f0a01d8;

  public static final int item_price = 0x7f0a01d9;

  public static final int item_touch_helper_previous_elevation = 0x7f0a01da;

  /**
   * Index 475 (0x1db). The camel-case iv names run 25 slots to 0x1f3. The iv_ names then take 52
   * slots, 0x1f4 to 0x227, so two visually similar naming styles map to two separate numeric
   * ranges.
   */
  public static final int ivAvatar = 0x7f0a01db;

  public static final int ivDiscover = 0x7f0a01dc;

  public static final int ivEditor = 0x7f0a01dd;

  public static final int ivFavorites = 0x7f0a01de;

  public static final int ivHomePage = 0x7f0a01df;

  public static final int ivIcon = 0x7f0a01e0;

  public static final int ivImage = 0x7f0a01e1;

  public static final int ivLike = 0x7f0a01e2;

  public static final int ivLogoText = 0x7f0a01e3;

  public static final int ivMine = 0x7f0a01e4;

  public static final int ivMore = 0x7f0a01e5;

  public static final int ivNavigateBefore = 0x7f0a01e6;

  public static final int ivPicture = 0x7f0a01e7;

  public static final int ivPlay = 0x7f0a01e8;

  public static final int ivPostDynamic = 0x7f0a01e9;

  /**
   * Index 490 (0x1ea). It precedes ivReply at 0x1eb because 'Q' (0x51) is less than 'R' (0x52).
   * Only the capital letters are compared here.
   */
  public static final int ivQQ = 0x7f0a01ea;

  public static final int ivReply = 0x7f0a01eb;

  public static final int ivReplyAvatar = 0x7f0a01ec;

  public static final int ivRightIcon = 0x7f0a01ed;

  public static final int ivShare = 0x7f0a01ee;

  public static final int ivSlogan = 0x7f0a01ef;

  public static final int ivSplashPicture = 0x7f0a01f0;

  public static final int ivSquare = 0x7f0a01f1;

  public static final int ivTips = 0x7f0a01f2;

  public static final int ivWechat = 0x7f0a01f3;

  public static final int iv_add_goods = 0x7f0a01f4;

  public static final int iv_author_avatar = 0x7f0a01f5;

  public static final int iv_avatar = 0x7f0a01f6;

  public static final int iv_back = 0x7f0a01f7;

  public static final int iv_bank = 0x7f0a01f8;

  public static final int iv_banner_item = 0x7f0a01f9;

  public static final int iv_bg = 0x7f0a01fa;

  public static final int iv_big_banner = 0x7f0a01fb;

  public static final int iv_blurry = 0x7f0a01fc;

  public static final int iv_blurry_fram = 0x7f0a01fd;

  public static final int iv_check_mark = 0x7f0a01fe;

  public static final int iv_close = 0x7f0a01ff;

  public static final int iv_close_collection = 0x7f0a0200;

  public static final int iv_coin_mark = 0x7f0a0201;

  public static final int iv_comment = 0x7f0a0202;

  public static final int iv_confirm = 0x7f0a0203;

  public static final int iv_cover = 0x7f0a0204;

  public static final int iv_dc_img = 0x7f0a0205;

  public static final int iv_dc_tag = 0x7f0a0206;

  public static final int iv_delete_history = 0x7f0a0207;

  public static final int iv_edit = 0x7f0a0208;

  public static final int iv_emo_avatar = 0x7f0a0209;

  public static final int iv_goods_cover = 0x7f0a020a;

  public static final int iv_head = 0x7f0a020b;

  public static final int iv_header = 0x7f0a020c;

  public static final int iv_icon = 0x7f0a020d;

  public static final int iv_level = 0x7f0a020e;

  public static final int iv_like = 0x7f0a020f;

  public static final int iv_logo = 0x7f0a0210;

  public static final int iv_more = 0x7f0a0211;

  public static final int iv_open_picture = 0x7f0a0212;

  public static final int iv_phone = 0x7f0a0213;

  public static final int iv_photo = 0x7f0a0214;

  public static final int iv_play_back = 0x7f0a0215;

  public static final int iv_play_fast = 0x7f0a0216;

  public static final int iv_play_video = 0x7f0a0217;

  public static final int iv_publisher = 0x7f0a0218;

  public static final int iv_qr_code = 0x7f0a0219;

  public static final int iv_rank_mark = 0x7f0a021a;

  public static final int iv_recharge_bg = 0x7f0a021b;

  public static final int iv_reply_mark = 0x7f0a021c;

  public static final int iv_result = 0x7f0a021d;

  public static final int iv_save = 0x7f0a021e;

  public static final int iv_scan = 0x7f0a021f;

  public static final int iv_search = 0x7f0a0220;

  public static final int iv_setting = 0x7f0a0221;

  public static final int iv_share = 0x7f0a0222;

  /**
   * Index 547 (0x223). iv_small_2 follows at 0x224, the digit suffix deciding the order.
   */
  public static final int iv_small_1 = 0x7f0a0223;

  public static final int iv_small_2 = 0x7f0a0224;

  public static final int iv_switch_mode = 0x7f0a0225;

  public static final int iv_tint_icon = 0x7f0a0226;

  public static final int iv_to_top = 0x7f0a0227;

  public static final int jumpToEnd = 0x7f0a0228;

  public static final int jumpToStart = 0x7f0a0229;

  public static final int labelGroup = 0x7f0a022a;

  public static final int labeled = 0x7f0a022b;

  public static final int largeLabel = 0x7f0a022c;

  public static final int layer = 0x7f0a022d;

  public static final int layout = 0x7f0a022e;

  public static final int layout_aspect_ratio = 0x7f0a022f;

  public static final int layout_bottom_sheet = 0x7f0a0230;

  public static final int layout_mine_info_head_middle = 0x7f0a0231;

  public static final int layout_rotate_wheel = 0x7f0a0232;

  public static final int layout_scale_wheel = 0x7f0a0233;

  public static final int layout_uc_content = 0x7f0a0234;

  public static final int layout_version_2 = 0x7f0a0235;

  public static final int left = 0x7f0a0236;

  public static final int leftToRight = 0x7f0a0237;

  public static final int legacy = 0x7f0a0238;

  public static final int like_animationView = 0x7f0a0239;

  public static final int line = 0x7f0a023a;

  public static final int line1 = 0x7f0a023b;

  public static final int line2 = 0x7f0a023c;

  public static final int line3 = 0x7f0a023d;

  public static final int line_phone = 0x7f0a023e;

  public static final int linear = 0x7f0a023f;

  public static final int listMode = 0x7f0a0240;

  public static final int list_item = 0x7f0a0241;

  /**
   * Index 578 (0x242). It is the only camel-case ll name, and it precedes every ll_ name beginning
   * at 0x243.
   */
  public static final int llSearch = 0x7f0a0242;

  public static final int ll_address = 0x7f0a0243;

  public static final int ll_agreement = 0x7f0a0244;

  public static final int ll_auth_code = 0x7f0a0245;

  public static final int ll_benefits = 0x7f0a0246;

  public static final int ll_coins = 0x7f0a0247;

  public static final int ll_comment = 0x7f0a0248;

  public static final int ll_count = 0x7f0a0249;

  public static final int ll_detail = 0x7f0a024a;

  public static final int ll_fans = 0x7f0a024b;

  public static final int ll_follow = 0x7f0a024c;

  public static final int ll_head = 0x7f0a024d;

  public static final int ll_like = 0x7f0a024e;

  public static final int ll_menu = 0x7f0a024f;

  public static final int ll_moment_info = 0x7f0a0250;

  public static final int ll_more = 0x7f0a0251;

  public static final int ll_nickname = 0x7f0a0252;

  public static final int ll_operate = 0x7f0a0253;

  public static final int ll_play_menu = 0x7f0a0254;

  public static final int ll_praise = 0x7f0a0255;

  public static final int ll_recharge = 0x7f0a0256;

  public static final int ll_sale_status = 0x7f0a0257;

  public static final int ll_signature = 0x7f0a0258;

  public static final int ll_statistics = 0x7f0a0259;

  public static final int ll_types = 0x7f0a025a;

  /**
   * The four load_more_ names take 0x25b to 0x25e, ordered by the word after the prefix: complete,
   * end, fail, loading.
   */
  public static final int load_more_load_complete_view = 0x7f0a025b;

  public static final int load_more_load_end_view = 0x7f0a025c;

  public static final int load_more_load_fail_view = 0x7f0a025d;

  public static final int load_more_loading_view = 0x7f0a025e;

  public static final int loading = 0x7f0a025f;

  public static final int loading_progress = 0x7f0a0260;

  public static final int loading_text = 0x7f0a0261;

  public static final int log_out_btn = 0x7f0a0262;

  public static final int login_btn = 0x7f0a0263;

  public static final int login_layout = 0x7f0a0264;

  public static final int lottie_layer_name = 0x7f0a0265;

  /**
   * Index 614 (0x266). It sorts ahead of magic_indicator because 'C' (0x43) is less than 'a'
   * (0x61), and after lottie_layer_name because 'm' is greater than 'l'.
   */
  public static final int mContainer = 0x7f0a0266;

  public static final int magic_indicator = 0x7f0a0267;

  public static final int magical = 0x7f0a0268;

  public static final int main_frame_container = 0x7f0a0269;

  public static final int masked = 0x7f0a026a;

  public static final int match_constraint = 0x7f0a026b;

  public static final int match_parent = 0x7f0a026c;

  /**
   * The material_ names take 19 slots, indices 621 to 639 (0x26d to 0x27f). The
   * material_timepicker_ names cluster inside that range under the same prefix rule.
   */
  public static final int material_clock_display = 0x7f0a026d;

  public static final int material_clock_face = 0x7f0a026e;

  public static final int material_clock_hand = 0x7f0a026f;

  public static final int material_clock_period_am_button = 0x7f0a0270;

  public static final int material_clock_period_pm_button = 0x7f0a0271;

  public static final int material_clock_period_toggle = 0x7f0a0272;

  public static final int material_hour_text_input = 0x7f0a0273;

  public static final int material_hour_tv = 0x7f0a0274;

  public static final int material_label = 0x7f0a0275;

  public static final int material_minute_text_input = 0x7f0a0276;

  public static final int material_minute_tv = 0x7f0a0277;

  public static final int material_textinput_timepicker = 0x7f0a0278;

  public static final int material_timepicker_cancel_button = 0x7f0a0279;

  public static final int material_timepicker_container = 0x7f0a027a;

  public static final int material_timepicker_edit_text = 0x7f0a027b;

  public static final int material_timepicker_mode_button = 0x7f0a027c;

  public static final int material_timepicker_ok_button = 0x7f0a027d;

  public static final int material_timepicker_view = 0x7f0a027e;

  public static final int material_value_index = 0x7f0a027f;

  public static final int media_actions = 0x7f0a0280;

  public static final int media_controller_compat_view_tag = 0x7f0a0281;

  public static final int menu_crop = 0x7f0a0282;

  public static final int menu_ll = 0x7f0a0283;

  public static final int menu_loader = 0x7f0a0284;

  public static final int message = 0x7f0a0285;

  public static final int middle = 0x7f0a0286;

  public static final int mini = 0x7f0a0287;

  public static final int mobile = 0x7f0a0288;

  public static final int month_grid = 0x7f0a0289;

  public static final int month_navigation_bar = 0x7f0a028a;

  public static final int month_navigation_fragment_toggle = 0x7f0a028b;

  public static final int month_navigation_next = 0x7f0a028c;

  public static final int month_navigation_previous = 0x7f0a028d;

  public static final int month_title = 0x7f0a028e;

  public static final int more_group = 0x7f0a028f;

  public static final int motion_base = 0x7f0a0290;

  /**
   * The mtrl_ names take 23 slots, indices 657 to 679 (0x291 to 0x2a7). They form their own range,
   * separate from the material_ range, because "mt" sorts after "ma".
   */
  public static final int mtrl_anchor_parent = 0x7f0a0291;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0292;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0293;

  public static final int mtrl_calendar_frame = 0x7f0a0294;

  public static final int mtrl_calendar_main_pane = 0x7f0a0295;

  public static final int mtrl_calendar_months = 0x7f0a0296;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0297;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0298;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0299;

  public static final int mtrl_card_checked_layer_id = 0x7f0a029a;

  public static final int mtrl_child_content_container = 0x7f0a029b;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a029c;

  public static final int mtrl_motion_snapshot_view = 0x7f0a029d;

  public static final int mtrl_picker_fullscreen = 0x7f0a029e;

  public static final int mtrl_picker_header = 0x7f0a029f;

  public static final int mtrl_picker_header_selection_text = 0x7f0a02a0;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a02a1;

  public static final int mtrl_picker_header_toggle = 0x7f0a02a2;

  public static final int mtrl_picker_text_input_date = 0x7f0a02a3;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a02a4;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a02a5;

  public static final int mtrl_picker_title_text = 0x7f0a02a6;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a02a7;

  public static final int multi_page = 0x7f0a02a8;

  public static final int multi_page_overlap = 0x7f0a02a9;

  public static final int multi_page_scale = 0x7f0a02aa;

  public static final int multiply = 0x7f0a02ab;

  public static final int music_seek_bar = 0x7f0a02ac;

  public static final int name = 0x7f0a02ad;

  public static final int navigationBar = 0x7f0a02ae;

  public static final int navigation_header_container = 0x7f0a02af;

  public static final int never = 0x7f0a02b0;

  public static final int neverCompleteToEnd = 0x7f0a02b1;

  public static final int neverCompleteToStart = 0x7f0a02b2;

  public static final int nickname = 0x7f0a02b3;

  public static final int nineGridImage = 0x7f0a02b4;

  public static final int noScroll = 0x7f0a02b5;

  public static final int noState = 0x7f0a02b6;

  public static final int none = 0x7f0a02b7;

  public static final int nonnull = 0x7f0a02b8;

  public static final int normal = 0x7f0a02b9;

  public static final int north = 0x7f0a02ba;

  public static final int notification_background = 0x7f0a02bb;

  public static final int notification_main_column = 0x7f0a02bc;

  public static final int notification_main_column_container = 0x7f0a02bd;

  public static final int num_tv = 0x7f0a02be;

  public static final int number = 0x7f0a02bf;

  /**
   * Index 704 (0x2c0). The following run is off, on, onAttachStateChangeListener, onDateChanged,
   * onInterceptTouchReturnSwipe, one, ending at 0x2c5. one comes last because lowercase 'e' (0x65)
   * is greater than the capitals A, D and I.
   */
  public static final int off = 0x7f0a02c0;

  public static final int on = 0x7f0a02c1;

  public static final int onAttachStateChangeListener = 0x7f0a02c2;

  public static final int onDateChanged = 0x7f0a02c3;

  public static final int onInterceptTouchReturnSwipe = 0x7f0a02c4;

  public static final int one = 0x7f0a02c5;

  public static final int outline = 0x7f0a02c6;

  public static final int outward = 0x7f0a02c7;

  public static final int overshoot = 0x7f0a02c8;

  public static final int packed = 0x7f0a02c9;

  public static final int panel = 0x7f0a02ca;

  public static final int panel_lyt = 0x7f0a02cb;

  public static final int parallax = 0x7f0a02cc;

  public static final int parent = 0x7f0a02cd;

  public static final int parentPanel = 0x7f0a02ce;

  public static final int parentRelative = 0x7f0a02cf;

  public static final int parent_dc_square = 0x7f0a02d0;

  public static final int parent_matrix = 0x7f0a02d1;

  public static final int password_toggle = 0x7f0a02d2;

  public static final int path = 0x7f0a02d3;

  public static final int pathRelative = 0x7f0a02d4;

  public static final int pb_update_progress = 0x7f0a02d5;

  public static final int peekHeight = 0x7f0a02d6;

  public static final int percent = 0x7f0a02d7;

  public static final int performance = 0x7f0a02d8;

  public static final int phone = 0x7f0a02d9;

  public static final int pin = 0x7f0a02da;

  public static final int playerView = 0x7f0a02db;

  public static final int pns_nav_return = 0x7f0a02dc;

  public static final int pns_nav_title = 0x7f0a02dd;

  public static final int pns_optional_layer_container = 0x7f0a02de;

  public static final int pns_protocol_checkbox = 0x7f0a02df;

  public static final int pns_protocol_textview = 0x7f0a02e0;

  public static final int popLayoutId = 0x7f0a02e1;

  public static final int position = 0x7f0a02e2;

  public static final int postLayout = 0x7f0a02e3;

  public static final int preview_image = 0x7f0a02e4;

  public static final int progress = 0x7f0a02e5;

  public static final int progressBar = 0x7f0a02e6;

  public static final int progress_circular = 0x7f0a02e7;

  public static final int progress_horizontal = 0x7f0a02e8;

  /**
   * The ps_ names take 16 slots, indices 745 to 760 (0x2e9 to 0x2f8). Names with the ps_iv_ prefix
   * come before ps_rl_, which come before ps_tv_.
   */
  public static final int ps_complete_select = 0x7f0a02e9;

  public static final int ps_iv_arrow = 0x7f0a02ea;

  public static final int ps_iv_delete = 0x7f0a02eb;

  public static final int ps_iv_left_back = 0x7f0a02ec;

  public static final int ps_rl_album_bg = 0x7f0a02ed;

  public static final int ps_rl_album_click = 0x7f0a02ee;

  public static final int ps_tv_cancel = 0x7f0a02ef;

  public static final int ps_tv_complete = 0x7f0a02f0;

  public static final int ps_tv_editor = 0x7f0a02f1;

  public static final int ps_tv_photo = 0x7f0a02f2;

  public static final int ps_tv_preview = 0x7f0a02f3;

  public static final int ps_tv_select_num = 0x7f0a02f4;

  public static final int ps_tv_selected = 0x7f0a02f5;

  public static final int ps_tv_selected_word = 0x7f0a02f6;

  public static final int ps_tv_title = 0x7f0a02f7;

  public static final int ps_tv_video = 0x7f0a02f8;

  /**
   * Index 761 (0x2f9). It precedes every push_ name because capital 'P' (0x50) is less than '_'
   * (0x5F) at the fifth character.
   */
  public static final int pushPrograssBar = 0x7f0a02f9;

  /**
   * The push_notification_ names take 31 slots, indices 762 to 792 (0x2fa to 0x318).
   * push_root_view follows at 0x319 because 'r' is greater than 'n'.
   */
  public static final int push_notification_banner_icon = 0x7f0a02fa;

  public static final int push_notification_banner_img = 0x7f0a02fb;

  public static final int push_notification_banner_layout = 0x7f0a02fc;

  public static final int push_notification_big_icon = 0x7f0a02fd;

  public static final int push_notification_content = 0x7f0a02fe;

  public static final int push_notification_content_one_line = 0x7f0a02ff;

  public static final int push_notification_date = 0x7f0a0300;

  public static final int push_notification_dot = 0x7f0a0301;

  public static final int push_notification_fb_content = 0x7f0a0302;

  /**
   * Index 771 (0x303). The four no_like names take 0x303 to 0x306 and sort after the bare
   * fb_content at 0x302, which is their shared prefix.
   */
  public static final int push_notification_fb_content_no_like1 = 0x7f0a0303;

  public static final int push_notification_fb_content_no_like2 = 0x7f0a0304;

  public static final int push_notification_fb_content_no_like3 = 0x7f0a0305;

  public static final int push_notification_fb_content_no_like4 = 0x7f0a0306;

  public static final int push_notification_for_bottom_margin = 0x7f0a0307;

  public static final int push_notification_header_expand = 0x7f0a0308;

  public static final int push_notification_header_neg_fb = 0x7f0a0309;

  public static final int push_notification_layout_lefttop = 0x7f0a030a;

  public static final int push_notification_layout_time = 0x7f0a030b;

  public static final int push_notification_main_layout = 0x7f0a030c;

  public static final int push_notification_null = 0x7f0a030d;

  public static final int push_notification_small_icon = 0x7f0a030e;

  /**
   * Index 783 (0x30f). The style_1_ names follow at 0x310 to 0x315, and style_default comes only
   * after them at 0x316, because '1' (0x31) is less than 'd' (0x64).
   */
  public static final int push_notification_style_1 = 0x7f0a030f;

  public static final int push_notification_style_1_banner_icon = 0x7f0a0310;

  public static final int push_notification_style_1_big_icon = 0x7f0a0311;

  public static final int push_notification_style_1_content = 0x7f0a0312;

  public static final int push_notification_style_1_date = 0x7f0a0313;

  public static final int push_notification_style_1_main_layout = 0x7f0a0314;

  public static final int push_notification_style_1_title = 0x7f0a0315;

  public static final int push_notification_style_default = 0x7f0a0316;

  public static final int push_notification_sub_title = 0x7f0a0317;

  public static final int push_notification_title = 0x7f0a0318;

  public static final int push_root_view = 0x7f0a0319;

  public static final int quit = 0x7f0a031a;

  public static final int radio = 0x7f0a031b;

  public static final int ratio = 0x7f0a031c;

  /**
   * The rb_ names take eight slots, indices 797 to 804 (0x31d to 0x324). The four rb_pay_ names
   * sit between rb_moments and rb_rank_ because "p" falls between "m" and "r".
   */
  public static final int rb_collection = 0x7f0a031d;

  public static final int rb_moments = 0x7f0a031e;

  public static final int rb_pay_ali = 0x7f0a031f;

  public static final int rb_pay_coin = 0x7f0a0320;

  public static final int rb_pay_sand = 0x7f0a0321;

  public static final int rb_pay_wx = 0x7f0a0322;

  public static final int rb_rank_bonus = 0x7f0a0323;

  public static final int rb_rank_consumption = 0x7f0a0324;

  public static final int rectangles = 0x7f0a0325;

  /**
   * Index 806 (0x326). recyclerView (0x327) and recycler_gallery (0x328) follow, in the same
   * bare-stem, capital, underscore order.
   */
  public static final int recycler = 0x7f0a0326;

  public static final int recyclerView = 0x7f0a0327;

  public static final int recycler_gallery = 0x7f0a0328;

  public static final int refreshLayout = 0x7f0a0329;

  public static final int register_btn = 0x7f0a032a;

  public static final int relationship = 0x7f0a032b;

  public static final int restart = 0x7f0a032c;

  public static final int restart_preview = 0x7f0a032d;

  public static final int return_scan_result = 0x7f0a032e;

  public static final int reverse = 0x7f0a032f;

  public static final int reverseSawtooth = 0x7f0a0330;

  public static final int rg_indicator = 0x7f0a0331;

  public static final int rg_pay_way = 0x7f0a0332;

  public static final int right = 0x7f0a0333;

  public static final int rightToLeft = 0x7f0a0334;

  public static final int right_icon = 0x7f0a0335;

  public static final int right_side = 0x7f0a0336;

  public static final int rlRichpushTitleBar = 0x7f0a0337;

  public static final int rl_comment = 0x7f0a0338;

  public static final int rl_group = 0x7f0a0339;

  public static final int rl_inputdlg_view = 0x7f0a033a;

  public static final int rl_title_bar = 0x7f0a033b;

  /**
   * Index 828 (0x33c). It is followed by rootLayout, rootView, rootViewBg and root_ll. rootViewBg
   * comes right after rootView because the shorter name is its prefix.
   */
  public static final int root = 0x7f0a033c;

  public static final int rootLayout = 0x7f0a033d;

  public static final int rootView = 0x7f0a033e;

  public static final int rootViewBg = 0x7f0a033f;

  public static final int root_ll = 0x7f0a0340;

  public static final int rotate_scroll_wheel = 0x7f0a0341;

  public static final int round_rect = 0x7f0a0342;

  public static final int rounded = 0x7f0a0343;

  public static final int row_index_key = 0x7f0a0344;

  public static final int rtl = 0x7f0a0345;

  public static final int rv_menu_list = 0x7f0a0346;

  public static final int save_non_transition_alpha = 0x7f0a0347;

  public static final int save_overlay_view = 0x7f0a0348;

  public static final int sawtooth = 0x7f0a0349;

  public static final int scale = 0x7f0a034a;

  public static final int scale_scroll_wheel = 0x7f0a034b;

  public static final int sceneform_ar_scene_view = 0x7f0a034c;

  public static final int screen = 0x7f0a034d;

  public static final int scroll = 0x7f0a034e;

  public static final int scrollIndicatorDown = 0x7f0a034f;

  public static final int scrollIndicatorUp = 0x7f0a0350;

  public static final int scrollView = 0x7f0a0351;

  public static final int scroll_view = 0x7f0a0352;

  public static final int scrollable = 0x7f0a0353;

  public static final int search_badge = 0x7f0a0354;

  public static final int search_bar = 0x7f0a0355;

  public static final int search_button = 0x7f0a0356;

  public static final int search_close_btn = 0x7f0a0357;

  public static final int search_edit_frame = 0x7f0a0358;

  public static final int search_go_btn = 0x7f0a0359;

  public static final int search_mag_icon = 0x7f0a035a;

  public static final int search_plate = 0x7f0a035b;

  public static final int search_src_text = 0x7f0a035c;

  public static final int search_voice_btn = 0x7f0a035d;

  /**
   * The four security_ names take indices 862 to 865 (0x35e to 0x361).
   */
  public static final int security_binding_phone = 0x7f0a035e;

  public static final int security_cancellation = 0x7f0a035f;

  public static final int security_change_password = 0x7f0a0360;

  public static final int security_uuid = 0x7f0a0361;

  public static final int select_click_area = 0x7f0a0362;

  public static final int select_dialog_listview = 0x7f0a0363;

  public static final int selected = 0x7f0a0364;

  public static final int selection_type = 0x7f0a0365;

  public static final int send_comment = 0x7f0a0366;

  public static final int share_card_info = 0x7f0a0367;

  public static final int share_group = 0x7f0a0368;

  public static final int sharedValueSet = 0x7f0a0369;

  public static final int sharedValueUnset = 0x7f0a036a;

  public static final int shortcut = 0x7f0a036b;

  public static final int showCustom = 0x7f0a036c;

  public static final int showHome = 0x7f0a036d;

  public static final int showTitle = 0x7f0a036e;

  public static final int show_gallery_title = 0x7f0a036f;

  public static final int signature = 0x7f0a0370;

  public static final int sin = 0x7f0a0371;

  public static final int singleImage = 0x7f0a0372;

  public static final int skipCollapsed = 0x7f0a0373;

  public static final int skipped = 0x7f0a0374;

  public static final int slide = 0x7f0a0375;

  public static final int smallLabel = 0x7f0a0376;

  public static final int smooth = 0x7f0a0377;

  public static final int snackbar_action = 0x7f0a0378;

  public static final int snackbar_text = 0x7f0a0379;

  public static final int snap = 0x7f0a037a;

  public static final int snapMargins = 0x7f0a037b;

  public static final int software = 0x7f0a037c;

  public static final int south = 0x7f0a037d;

  public static final int spaceReplyEnd = 0x7f0a037e;

  public static final int spacer = 0x7f0a037f;

  public static final int special_effects_controller_view_tag = 0x7f0a0380;

  public static final int spherical_gl_surface_view = 0x7f0a0381;

  public static final int spline = 0x7f0a0382;

  public static final int split_action_bar = 0x7f0a0383;

  public static final int spread = 0x7f0a0384;

  public static final int spread_inside = 0x7f0a0385;

  public static final int spring = 0x7f0a0386;

  public static final int square = 0x7f0a0387;

  public static final int src_atop = 0x7f0a0388;

  public static final int src_in = 0x7f0a0389;

  public static final int src_over = 0x7f0a038a;

  /**
   * The srl_ names take six slots, 0x38b to 0x390. srl_tag closes the run after the five
   * srl_classics_ names because 't' is greater than 'c'.
   */
  public static final int srl_classics_arrow = 0x7f0a038b;

  public static final int srl_classics_center = 0x7f0a038c;

  public static final int srl_classics_progress = 0x7f0a038d;

  public static final int srl_classics_title = 0x7f0a038e;

  public static final int srl_classics_update = 0x7f0a038f;

  public static final int srl_tag = 0x7f0a0390;

  public static final int standard = 0x7f0a0391;

  public static final int start = 0x7f0a0392;

  public static final int startHorizontal = 0x7f0a0393;

  public static final int startToEnd = 0x7f0a0394;

  public static final int startVertical = 0x7f0a0395;

  public static final int state_aspect_ratio = 0x7f0a0396;

  public static final int state_rotate = 0x7f0a0397;

  public static final int state_scale = 0x7f0a0398;

  public static final int staticLayout = 0x7f0a0399;

  public static final int staticPostLayout = 0x7f0a039a;

  public static final int status_bar_latest_event_content = 0x7f0a039b;

  public static final int stop = 0x7f0a039c;

  public static final int stretch = 0x7f0a039d;

  public static final int submenuarrow = 0x7f0a039e;

  public static final int submit_area = 0x7f0a039f;

  public static final int supportScrollUp = 0x7f0a03a0;

  public static final int support_container = 0x7f0a03a1;

  public static final int surface_view = 0x7f0a03a2;

  public static final int sw_default = 0x7f0a03a3;

  public static final int switch_collection_show = 0x7f0a03a4;

  public static final int switch_msg_show_details = 0x7f0a03a5;

  public static final int switch_permission_camera = 0x7f0a03a6;

  public static final int switch_permission_location = 0x7f0a03a7;

  public static final int switch_vibrate = 0x7f0a03a8;

  public static final int switch_voice = 0x7f0a03a9;

  public static final int tabLayout = 0x7f0a03aa;

  public static final int tabMode = 0x7f0a03ab;

  public static final int tabs = 0x7f0a03ac;

  /**
   * The tag_ names take 13 slots, indices 941 to 953 (0x3ad to 0x3b9).
   */
  public static final int tag_accessibility_actions = 0x7f0a03ad;

  public static final int tag_accessibility_clickable_spans = 0x7f0a03ae;

  public static final int tag_accessibility_heading = 0x7f0a03af;

  public static final int tag_accessibility_pane_title = 0x7f0a03b0;

  public static final int tag_on_apply_window_listener = 0x7f0a03b1;

  public static final int tag_on_receive_content_listener = 0x7f0a03b2;

  public static final int tag_on_receive_content_mime_types = 0x7f0a03b3;

  public static final int tag_screen_reader_focusable = 0x7f0a03b4;

  public static final int tag_state_description = 0x7f0a03b5;

  public static final int tag_transition_group = 0x7f0a03b6;

  public static final int tag_unhandled_key_event_manager = 0x7f0a03b7;

  public static final int tag_unhandled_key_listeners = 0x7f0a03b8;

  public static final int tag_window_insets_animation_callback = 0x7f0a03b9;

  public static final int test_checkbox_android_button_tint = 0x7f0a03ba;

  public static final int test_checkbox_app_button_tint = 0x7f0a03bb;

  public static final int test_radiobutton_android_button_tint = 0x7f0a03bc;

  public static final int test_radiobutton_app_button_tint = 0x7f0a03bd;

  /**
   * Index 958 (0x3be). text2 follows at 0x3bf, then the capital-suffix names, then text_input_…,
   * text_view_… and finally textinput_… at 0x3cd. The underscore (0x5F) sorts below 'i' (0x69),
   * which puts the text_ names ahead of the textinput_ names.
   */
  public static final int text = 0x7f0a03be;

  public static final int text2 = 0x7f0a03bf;

  public static final int textEnd = 0x7f0a03c0;

  public static final int textSpacerNoButtons = 0x7f0a03c1;

  public static final int textSpacerNoTitle = 0x7f0a03c2;

  public static final int textStart = 0x7f0a03c3;

  public static final int textTop = 0x7f0a03c4;

  public static final int textView = 0x7f0a03c5;

  public static final int textWatcher = 0x7f0a03c6;

  public static final int text_input_end_icon = 0x7f0a03c7;

  public static final int text_input_error_icon = 0x7f0a03c8;

  public static final int text_input_start_icon = 0x7f0a03c9;

  public static final int text_view_crop = 0x7f0a03ca;

  public static final int text_view_rotate = 0x7f0a03cb;

  public static final int text_view_scale = 0x7f0a03cc;

  public static final int textinput_counter = 0x7f0a03cd;

  public static final int textinput_error = 0x7f0a03ce;

  public static final int textinput_helper_text = 0x7f0a03cf;

  public static final int textinput_placeholder = 0x7f0a03d0;

  public static final int textinput_prefix_text = 0x7f0a03d1;

  public static final int textinput_suffix_text = 0x7f0a03d2;

  public static final int texture_view = 0x7f0a03d3;

  public static final int time = 0x7f0a03d4;

  /**
   * Index 981 (0x3d5). titleBar and titleDividerNoCustom follow, then title_bar at 0x3d8. That
   * gives titleBar and title_bar distinct values three apart, though they differ only in case and
   * underscore.
   */
  public static final int title = 0x7f0a03d5;

  public static final int titleBar = 0x7f0a03d6;

  public static final int titleDividerNoCustom = 0x7f0a03d7;

  public static final int title_bar = 0x7f0a03d8;

  public static final int title_bar_line = 0x7f0a03d9;

  public static final int title_container = 0x7f0a03da;

  public static final int title_layout = 0x7f0a03db;

  public static final int title_ll = 0x7f0a03dc;

  public static final int title_template = 0x7f0a03dd;

  public static final int toggle = 0x7f0a03de;

  public static final int toolbar = 0x7f0a03df;

  public static final int toolbar_layout = 0x7f0a03e0;

  public static final int toolbar_title = 0x7f0a03e1;

  public static final int top = 0x7f0a03e2;

  public static final int topPanel = 0x7f0a03e3;

  public static final int top_line = 0x7f0a03e4;

  public static final int top_status_bar = 0x7f0a03e5;

  public static final int touch_outside = 0x7f0a03e6;

  public static final int transitionToEnd = 0x7f0a03e7;

  public static final int transitionToStart = 0x7f0a03e8;

  public static final int transition_current_scene = 0x7f0a03e9;

  public static final int transition_layout_save = 0x7f0a03ea;

  public static final int transition_position = 0x7f0a03eb;

  public static final int transition_scene_layoutid_cache = 0x7f0a03ec;

  public static final int transition_transform = 0x7f0a03ed;

  public static final int triangle = 0x7f0a03ee;

  /**
   * Index 1007 (0x3ef). The camel-case tv names fill 41 slots, 0x3f0 to 0x418. The tv_ names fill
   * 158 slots, 0x419 to 0x4b6, the largest prefix run here.
   */
  public static final int tv = 0x7f0a03ef;

  public static final int tvCamera = 0x7f0a03f0;

  public static final int tvCancel = 0x7f0a03f1;

  public static final int tvCheck = 0x7f0a03f2;

  public static final int tvDelete = 0x7f0a03f3;

  public static final int tvDescription = 0x7f0a03f4;

  public static final int tvDialogContent = 0x7f0a03f5;

  public static final int tvDialogTitle = 0x7f0a03f6;

  public static final int tvDiscover = 0x7f0a03f7;

  public static final int tvFavorites = 0x7f0a03f8;

  public static final int tvFollow = 0x7f0a03f9;

  public static final int tvHomePage = 0x7f0a03fa;

  public static final int tvLeftText = 0x7f0a03fb;

  public static final int tvLikeCount = 0x7f0a03fc;

  public static final int tvLogin = 0x7f0a03fd;

  public static final int tvLoginTips = 0x7f0a03fe;

  public static final int tvMessage = 0x7f0a03ff;

  public static final int tvMinePage = 0x7f0a0400;

  public static final int tvNickName = 0x7f0a0401;

  public static final int tvProgress = 0x7f0a0402;

  public static final int tvReply = 0x7f0a0403;

  public static final int tvReplyMessage = 0x7f0a0404;

  public static final int tvReplyNickName = 0x7f0a0405;

  public static final int tvReplyUser = 0x7f0a0406;

  public static final int tvReport = 0x7f0a0407;

  public static final int tvRestPassword = 0x7f0a0408;

  public static final int tvRichpushTitle = 0x7f0a0409;

  public static final int tvRightText = 0x7f0a040a;

  public static final int tvShareMore = 0x7f0a040b;

  /**
   * Index 1036 (0x40c). tvShareToQQzone follows directly at 0x40d because this name is its prefix.
   */
  public static final int tvShareToQQ = 0x7f0a040c;

  public static final int tvShareToQQzone = 0x7f0a040d;

  public static final int tvShareToWechatFriends = 0x7f0a040e;

  public static final int tvShowConversation = 0x7f0a040f;

  public static final int tvSquare = 0x7f0a0410;

  public static final int tvTime = 0x7f0a0411;

  public static final int tvTips = 0x7f0a0412;

  public static final int tvTitle = 0x7f0a0413;

  public static final int tvToWechat = 0x7f0a0414;

  public static final int tvToWechatFriends = 0x7f0a0415;

  public static final int tvUnLike = 0x7f0a0416;

  public static final int tvUserAgreement = 0x7f0a0417;

  public static final int tvUserRegister = 0x7f0a0418;

  public static final int tv_add = 0x7f0a0419;

  public static final int tv_add_follow = 0x7f0a041a;

  public static final int tv_address = 0x7f0a041b;

  public static final int tv_address_sel = 0x7f0a041c;

  public static final int tv_album = 0x7f0a041d;

  public static final int tv_all = 0x7f0a041e;

  public static final int tv_audio_name = 0x7f0a041f;

  public static final int tv_auth_desc = 0x7f0a0420;

  public static final int tv_author = 0x7f0a0421;

  public static final int tv_author_level = 0x7f0a0422;

  public static final int tv_author_name = 0x7f0a0423;

  public static final int tv_balance = 0x7f0a0424;

  public static final int tv_balance_coin = 0x7f0a0425;

  public static final int tv_balance_desc = 0x7f0a0426;

  public static final int tv_bank_name = 0x7f0a0427;

  public static final int tv_brief = 0x7f0a0428;

  public static final int tv_cancel = 0x7f0a0429;

  public static final int tv_card_number = 0x7f0a042a;

  public static final int tv_change_phone_tips = 0x7f0a042b;

  public static final int tv_change_tips = 0x7f0a042c;

  public static final int tv_check_goods = 0x7f0a042d;

  public static final int tv_close = 0x7f0a042e;

  public static final int tv_coin_count = 0x7f0a042f;

  public static final int tv_coins_count = 0x7f0a0430;

  public static final int tv_collection_count = 0x7f0a0431;

  public static final int tv_collection_name = 0x7f0a0432;

  public static final int tv_comment_count = 0x7f0a0433;

  public static final int tv_comment_dot = 0x7f0a0434;

  public static final int tv_complaint = 0x7f0a0435;

  public static final int tv_confirm = 0x7f0a0436;

  public static final int tv_consumer_amount = 0x7f0a0437;

  public static final int tv_consumer_desc = 0x7f0a0438;

  public static final int tv_consumer_type = 0x7f0a0439;

  public static final int tv_contact_service = 0x7f0a043a;

  public static final int tv_contacts = 0x7f0a043b;

  public static final int tv_content = 0x7f0a043c;

  public static final int tv_content_brief = 0x7f0a043d;

  public static final int tv_count = 0x7f0a043e;

  public static final int tv_current_data_time = 0x7f0a043f;

  public static final int tv_current_time = 0x7f0a0440;

  public static final int tv_data_empty = 0x7f0a0441;

  public static final int tv_date = 0x7f0a0442;

  public static final int tv_dc_description = 0x7f0a0443;

  public static final int tv_dc_name = 0x7f0a0444;

  public static final int tv_dc_serial_number = 0x7f0a0445;

  public static final int tv_default = 0x7f0a0446;

  public static final int tv_delete = 0x7f0a0447;

  public static final int tv_delete_record = 0x7f0a0448;

  public static final int tv_desc = 0x7f0a0449;

  public static final int tv_description = 0x7f0a044a;

  public static final int tv_detail = 0x7f0a044b;

  public static final int tv_duration = 0x7f0a044c;

  public static final int tv_error_info = 0x7f0a044d;

  public static final int tv_fans = 0x7f0a044e;

  public static final int tv_fans_count = 0x7f0a044f;

  public static final int tv_feedback = 0x7f0a0450;

  public static final int tv_focus = 0x7f0a0451;

  public static final int tv_folder_name = 0x7f0a0452;

  public static final int tv_follow = 0x7f0a0453;

  public static final int tv_follow_count = 0x7f0a0454;

  public static final int tv_follow_dot = 0x7f0a0455;

  public static final int tv_follow_state = 0x7f0a0456;

  public static final int tv_function_introduction = 0x7f0a0457;

  public static final int tv_go_home = 0x7f0a0458;

  public static final int tv_goods_name = 0x7f0a0459;

  public static final int tv_head = 0x7f0a045a;

  public static final int tv_hot_question = 0x7f0a045b;

  public static final int tv_img_count = 0x7f0a045c;

  public static final int tv_invite_code = 0x7f0a045d;

  public static final int tv_joint_brand = 0x7f0a045e;

  public static final int tv_keywords = 0x7f0a045f;

  public static final int tv_layout_anchor = 0x7f0a0460;

  public static final int tv_level = 0x7f0a0461;

  /**
   * Index 1122 (0x462). It sorts before tv_like_count (0x463) because 'c' is less than 'k' at the
   * sixth character. The two names stay separate constants with separate values.
   */
  public static final int tv_lickCount = 0x7f0a0462;

  public static final int tv_like_count = 0x7f0a0463;

  public static final int tv_like_dot = 0x7f0a0464;

  public static final int tv_limited = 0x7f0a0465;

  public static final int tv_location = 0x7f0a0466;

  public static final int tv_main_title = 0x7f0a0467;

  public static final int tv_media_tag = 0x7f0a0468;

  public static final int tv_menu_cancel = 0x7f0a0469;

  public static final int tv_menu_text = 0x7f0a046a;

  public static final int tv_more = 0x7f0a046b;

  public static final int tv_move_collection = 0x7f0a046c;

  public static final int tv_msg_notify = 0x7f0a046d;

  public static final int tv_msg_show_details = 0x7f0a046e;

  /**
   * Index 1135 (0x46f). tv_nickName (0x470) and tv_nickname (0x471) differ only by the case of one
   * letter, and they are distinct constants because 'N' sorts before 'n'.
   */
  public static final int tv_name = 0x7f0a046f;

  public static final int tv_nickName = 0x7f0a0470;

  public static final int tv_nickname = 0x7f0a0471;

  public static final int tv_no = 0x7f0a0472;

  public static final int tv_number = 0x7f0a0473;

  public static final int tv_order_create_time = 0x7f0a0474;

  public static final int tv_order_number = 0x7f0a0475;

  public static final int tv_order_status = 0x7f0a0476;

  public static final int tv_other_privacy = 0x7f0a0477;

  public static final int tv_pay_way = 0x7f0a0478;

  public static final int tv_permission_camera = 0x7f0a0479;

  public static final int tv_permission_location = 0x7f0a047a;

  public static final int tv_phone = 0x7f0a047b;

  public static final int tv_phone_after_four = 0x7f0a047c;

  public static final int tv_phone_area = 0x7f0a047d;

  public static final int tv_phone_desc = 0x7f0a047e;

  public static final int tv_phone_four = 0x7f0a047f;

  public static final int tv_photograph = 0x7f0a0480;

  public static final int tv_praise = 0x7f0a0481;

  public static final int tv_praise_count = 0x7f0a0482;

  public static final int tv_price = 0x7f0a0483;

  public static final int tv_price_symbol = 0x7f0a0484;

  public static final int tv_privacy_collection = 0x7f0a0485;

  public static final int tv_privacy_open_collection = 0x7f0a0486;

  public static final int tv_promotion_content = 0x7f0a0487;

  public static final int tv_promotion_title = 0x7f0a0488;

  public static final int tv_prompt = 0x7f0a0489;

  public static final int tv_protocol_description = 0x7f0a048a;

  public static final int tv_publisher = 0x7f0a048b;

  public static final int tv_rank = 0x7f0a048c;

  public static final int tv_received_status = 0x7f0a048d;

  public static final int tv_release_time = 0x7f0a048e;

  public static final int tv_reply_nickName = 0x7f0a048f;

  public static final int tv_result = 0x7f0a0490;

  public static final int tv_room_number = 0x7f0a0491;

  public static final int tv_sale_date = 0x7f0a0492;

  public static final int tv_sale_status = 0x7f0a0493;

  public static final int tv_save = 0x7f0a0494;

  public static final int tv_score = 0x7f0a0495;

  public static final int tv_select_tag = 0x7f0a0496;

  public static final int tv_sell_btn = 0x7f0a0497;

  public static final int tv_share = 0x7f0a0498;

  public static final int tv_share_count = 0x7f0a0499;

  public static final int tv_signature = 0x7f0a049a;

  public static final int tv_store_name = 0x7f0a049b;

  public static final int tv_street_desc = 0x7f0a049c;

  public static final int tv_street_sel = 0x7f0a049d;

  public static final int tv_sub = 0x7f0a049e;

  public static final int tv_summation_money = 0x7f0a049f;

  public static final int tv_switch_login = 0x7f0a04a0;

  public static final int tv_time = 0x7f0a04a1;

  public static final int tv_tips_info = 0x7f0a04a2;

  public static final int tv_title = 0x7f0a04a3;

  public static final int tv_to_top = 0x7f0a04a4;

  public static final int tv_toolbar_title = 0x7f0a04a5;

  public static final int tv_total_comment = 0x7f0a04a6;

  public static final int tv_total_duration = 0x7f0a04a7;

  public static final int tv_type1 = 0x7f0a04a8;

  public static final int tv_type2 = 0x7f0a04a9;

  public static final int tv_unit_desc = 0x7f0a04aa;

  public static final int tv_update = 0x7f0a04ab;

  public static final int tv_update_close = 0x7f0a04ac;

  public static final int tv_update_details = 0x7f0a04ad;

  public static final int tv_update_name = 0x7f0a04ae;

  public static final int tv_update_update = 0x7f0a04af;

  public static final int tv_user_level = 0x7f0a04b0;

  public static final int tv_uuid = 0x7f0a04b1;

  public static final int tv_version_name = 0x7f0a04b2;

  public static final int tv_vibrate = 0x7f0a04b3;

  public static final int tv_voice = 0x7f0a04b4;

  public static final int tv_withdraw = 0x7f0a04b5;

  public static final int tv_yes = 0x7f0a04b6;

  /**
   * Index 1207 (0x4b7). The uc_ names precede ucrop at 0x4b9 because '_' is less than 'r' at the
   * third character.
   */
  public static final int uc_avater = 0x7f0a04b7;

  public static final int uc_zoomiv = 0x7f0a04b8;

  public static final int ucrop = 0x7f0a04b9;

  public static final int ucrop_frame = 0x7f0a04ba;

  public static final int ucrop_multiple = 0x7f0a04bb;

  public static final int ucrop_photobox = 0x7f0a04bc;

  public static final int unchecked = 0x7f0a04bd;

  public static final int uniform = 0x7f0a04be;

  public static final int unitySurfaceView = 0x7f0a04bf;

  public static final int unlabeled = 0x7f0a04c0;

  public static final int up = 0x7f0a04c1;

  public static final int useLogo = 0x7f0a04c2;

  public static final int user_head_container = 0x7f0a04c3;

  public static final int user_id = 0x7f0a04c4;

  public static final int user_level = 0x7f0a04c5;

  public static final int ux_fragment = 0x7f0a04c6;

  /**
   * Index 1223 (0x4c7). It precedes v_menu_line (0x4c8) and vc_coed (0x4c9), as '2' then '_' then
   * 'c' in character-code order.
   */
  public static final int v21 = 0x7f0a04c7;

  public static final int v_menu_line = 0x7f0a04c8;

  public static final int vc_coed = 0x7f0a04c9;

  public static final int vertical = 0x7f0a04ca;

  public static final int vertical_only = 0x7f0a04cb;

  public static final int video_decoder_gl_surface_view = 0x7f0a04cc;

  public static final int video_line = 0x7f0a04cd;

  public static final int video_play_preview = 0x7f0a04ce;

  /**
   * Index 1228 (0x4cc). It is followed by viewBorder, viewPager and then the eleven view_ names,
   * ending with view_tree_view_model_store_owner at 0x4da.
   */
  public static final int view = 0x7f0a04cf;

  public static final int viewBorder = 0x7f0a04d0;

  public static final int viewPager = 0x7f0a04d1;

  public static final int view_body_tag = 0x7f0a04d2;

  public static final int view_current_select = 0x7f0a04d3;

  public static final int view_offset_helper = 0x7f0a04d4;

  public static final int view_overlay = 0x7f0a04d5;

  public static final int view_pager = 0x7f0a04d6;

  public static final int view_transition = 0x7f0a04d7;

  public static final int view_tree_lifecycle_owner = 0x7f0a04d8;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a04d9;

  public static final int view_tree_view_model_store_owner = 0x7f0a04da;

  public static final int visible = 0x7f0a04db;

  public static final int visible_removing_fragment_view_tag = 0x7f0a04dc;

  public static final int vp_guide_pager = 0x7f0a04dd;

  public static final int vp_main = 0x7f0a04de;

  /**
   * Index 1247 (0x4df). The all-lowercase webview follows at 0x4e0 because 'V' (0x56) is less than
   * 'v' (0x76). The two spellings are separate constants.
   */
  public static final int webView = 0x7f0a04df;

  public static final int webview = 0x7f0a04e0;

  public static final int west = 0x7f0a04e1;

  public static final int when_playing = 0x7f0a04e2;

  public static final int withText = 0x7f0a04e3;

  public static final int withinBounds = 0x7f0a04e4;

  public static final int worm = 0x7f0a04e5;

  /**
   * Index 1254 (0x4e6). wrap_content and wrap_content_constrained follow, then the wrapper_ names
   * from 0x4e9. "wrap_" sorts before "wrapp" because '_' is less than 'p'.
   */
  public static final int wrap = 0x7f0a04e6;

  public static final int wrap_content = 0x7f0a04e7;

  public static final int wrap_content_constrained = 0x7f0a04e8;

  public static final int wrapper_controls = 0x7f0a04e9;

  public static final int wrapper_reset_rotate = 0x7f0a04ea;

  public static final int wrapper_rotate_by_angle = 0x7f0a04eb;

  public static final int wrapper_states = 0x7f0a04ec;

  public static final int wvPopwin = 0x7f0a04ed;

  public static final int x_left = 0x7f0a04ee;

  public static final int x_right = 0x7f0a04ef;

  public static final int xrkitLayout = 0x7f0a04f0;

  public static final int zero_corner_chip = 0x7f0a04f1;

  /**
   * The final entry, at index 1266 (0x4f2), so the class holds 1267 constants. In decimal the
   * value is 2131361792 + 1266 = 2131363058, well below the int limit.
   */
  public static final int zoom = 0x7f0a04f2;

  /**
   * A private constructor stops any instance being created, including by subclasses, since the
   * class is also final. Every member is static, so an instance would have nothing to offer.
   */
  private R$id() {
  }
}
