package com.example.imagegallerysaver;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fragment_fast_out_extra_slow_in = 2130771999;
  }

  public static final class animator {
    private animator() {}

    public static int fragment_close_enter = 2130837507;

    public static int fragment_close_exit = 2130837508;

    public static int fragment_fade_enter = 2130837509;

    public static int fragment_fade_exit = 2130837510;

    public static int fragment_open_enter = 2130837511;

    public static int fragment_open_exit = 2130837512;
  }

  public static final class attr {
    private attr() {}

    public static int activityAction = 2130968619;

    public static int activityName = 2130968621;

    public static int alpha = 2130968639;

    public static int alwaysExpand = 2130968642;

    public static int animationBackgroundColor = 2130968647;

    public static int clearTop = 2130969020;

    public static int finishPrimaryWithPlaceholder = 2130969420;

    public static int finishPrimaryWithSecondary = 2130969421;

    public static int finishSecondaryWithPrimary = 2130969422;

    public static int font = 2130969458;

    public static int fontProviderAuthority = 2130969461;

    public static int fontProviderCerts = 2130969462;

    public static int fontProviderFetchStrategy = 2130969463;

    public static int fontProviderFetchTimeout = 2130969464;

    public static int fontProviderPackage = 2130969465;

    public static int fontProviderQuery = 2130969466;

    public static int fontProviderSystemFontFamily = 2130969467;

    public static int fontStyle = 2130969468;

    public static int fontVariationSettings = 2130969469;

    public static int fontWeight = 2130969470;

    public static int lStar = 2130969690;

    public static int nestedScrollViewStyle = 2130970045;

    public static int placeholderActivityName = 2130970140;

    public static int primaryActivityName = 2130970189;

    public static int queryPatterns = 2130970219;

    public static int secondaryActivityAction = 2130970335;

    public static int secondaryActivityName = 2130970336;

    public static int shortcutMatchRequired = 2130970377;

    public static int splitLayoutDirection = 2130970415;

    public static int splitMaxAspectRatioInLandscape = 2130970416;

    public static int splitMaxAspectRatioInPortrait = 2130970417;

    public static int splitMinHeightDp = 2130970418;

    public static int splitMinSmallestWidthDp = 2130970419;

    public static int splitMinWidthDp = 2130970420;

    public static int splitRatio = 2130970421;

    public static int stickyPlaceholder = 2130970517;

    public static int tag = 2130970629;

    public static int ttcIndex = 2130970796;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light = 2131099819;

    public static int androidx_core_secondary_text_default_material_light = 2131099820;

    public static int call_notification_answer_color = 2131099841;

    public static int call_notification_decline_color = 2131099842;

    public static int notification_action_color_filter = 2131100650;

    public static int notification_icon_bg_color = 2131100651;

    public static int ripple_material_light = 2131100683;

    public static int secondary_text_default_material_light = 2131100687;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 2131165306;

    public static int compat_button_inset_vertical_material = 2131165307;

    public static int compat_button_padding_horizontal_material = 2131165308;

    public static int compat_button_padding_vertical_material = 2131165309;

    public static int compat_control_corner_material = 2131165310;

    public static int compat_notification_large_icon_max_height = 2131165311;

    public static int compat_notification_large_icon_max_width = 2131165312;

    public static int notification_action_icon_size = 2131166157;

    public static int notification_action_text_size = 2131166158;

    public static int notification_big_circle_margin = 2131166159;

    public static int notification_content_margin_start = 2131166160;

    public static int notification_large_icon_height = 2131166161;

    public static int notification_large_icon_width = 2131166162;

    public static int notification_main_column_padding_top = 2131166163;

    public static int notification_media_narrow_margin = 2131166164;

    public static int notification_right_icon_size = 2131166165;

    public static int notification_right_side_padding_top = 2131166166;

    public static int notification_small_icon_background_padding = 2131166167;

    public static int notification_small_icon_size_as_large = 2131166168;

    public static int notification_subtext_size = 2131166169;

    public static int notification_top_pad = 2131166170;

    public static int notification_top_pad_large_text = 2131166171;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_call_answer = 2131231124;

    public static int ic_call_answer_low = 2131231125;

    public static int ic_call_answer_video = 2131231126;

    public static int ic_call_answer_video_low = 2131231127;

    public static int ic_call_decline = 2131231128;

    public static int ic_call_decline_low = 2131231129;

    public static int notification_action_background = 2131231312;

    public static int notification_bg = 2131231313;

    public static int notification_bg_low = 2131231314;

    public static int notification_bg_low_normal = 2131231315;

    public static int notification_bg_low_pressed = 2131231316;

    public static int notification_bg_normal = 2131231317;

    public static int notification_bg_normal_pressed = 2131231318;

    public static int notification_icon_background = 2131231319;

    public static int notification_oversize_large_icon_bg = 2131231320;

    public static int notification_template_icon_bg = 2131231321;

    public static int notification_template_icon_low_bg = 2131231322;

    public static int notification_tile_bg = 2131231323;

    public static int notify_panel_notification_icon_bg = 2131231324;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 2131361833;

    public static int accessibility_custom_action_0 = 2131361834;

    public static int accessibility_custom_action_1 = 2131361835;

    public static int accessibility_custom_action_10 = 2131361836;

    public static int accessibility_custom_action_11 = 2131361837;

    public static int accessibility_custom_action_12 = 2131361838;

    public static int accessibility_custom_action_13 = 2131361839;

    public static int accessibility_custom_action_14 = 2131361840;

    public static int accessibility_custom_action_15 = 2131361841;

    public static int accessibility_custom_action_16 = 2131361842;

    public static int accessibility_custom_action_17 = 2131361843;

    public static int accessibility_custom_action_18 = 2131361844;

    public static int accessibility_custom_action_19 = 2131361845;

    public static int accessibility_custom_action_2 = 2131361846;

    public static int accessibility_custom_action_20 = 2131361847;

    public static int accessibility_custom_action_21 = 2131361848;

    public static int accessibility_custom_action_22 = 2131361849;

    public static int accessibility_custom_action_23 = 2131361850;

    public static int accessibility_custom_action_24 = 2131361851;

    public static int accessibility_custom_action_25 = 2131361852;

    public static int accessibility_custom_action_26 = 2131361853;

    public static int accessibility_custom_action_27 = 2131361854;

    public static int accessibility_custom_action_28 = 2131361855;

    public static int accessibility_custom_action_29 = 2131361856;

    public static int accessibility_custom_action_3 = 2131361857;

    public static int accessibility_custom_action_30 = 2131361858;

    public static int accessibility_custom_action_31 = 2131361859;

    public static int accessibility_custom_action_4 = 2131361860;

    public static int accessibility_custom_action_5 = 2131361861;

    public static int accessibility_custom_action_6 = 2131361862;

    public static int accessibility_custom_action_7 = 2131361863;

    public static int accessibility_custom_action_8 = 2131361864;

    public static int accessibility_custom_action_9 = 2131361865;

    public static int action_container = 2131361898;

    public static int action_divider = 2131361900;

    public static int action_image = 2131361901;

    public static int action_text = 2131361907;

    public static int actions = 2131361909;

    public static int adjacent = 2131361932;

    public static int always = 2131361989;

    public static int alwaysAllow = 2131361990;

    public static int alwaysDisallow = 2131361991;

    public static int androidx_window_activity_scope = 2131362010;

    public static int async = 2131362065;

    public static int blocking = 2131362140;

    public static int bottomToTop = 2131362148;

    public static int chronometer = 2131362272;

    public static int dialog_button = 2131362573;

    public static int edit_text_id = 2131362624;

    public static int forever = 2131362794;

    public static int fragment_container_view_tag = 2131362801;

    public static int hide_ime_id = 2131362906;

    public static int icon = 2131362947;

    public static int icon_group = 2131362949;

    public static int info = 2131363001;

    public static int italic = 2131363037;

    public static int line1 = 2131363261;

    public static int line3 = 2131363263;

    public static int locale = 2131363292;

    public static int ltr = 2131363306;

    public static int never = 2131363548;

    public static int normal = 2131363578;

    public static int notification_background = 2131363583;

    public static int notification_main_column = 2131363584;

    public static int notification_main_column_container = 2131363585;

    public static int report_drawn = 2131363970;

    public static int right_icon = 2131364008;

    public static int right_side = 2131364010;

    public static int rtl = 2131364037;

    public static int special_effects_controller_view_tag = 2131364226;

    public static int tag_accessibility_actions = 2131364343;

    public static int tag_accessibility_clickable_spans = 2131364344;

    public static int tag_accessibility_heading = 2131364345;

    public static int tag_accessibility_pane_title = 2131364346;

    public static int tag_on_apply_window_listener = 2131364347;

    public static int tag_on_receive_content_listener = 2131364348;

    public static int tag_on_receive_content_mime_types = 2131364349;

    public static int tag_screen_reader_focusable = 2131364350;

    public static int tag_state_description = 2131364351;

    public static int tag_transition_group = 2131364352;

    public static int tag_unhandled_key_event_manager = 2131364353;

    public static int tag_unhandled_key_listeners = 2131364354;

    public static int tag_window_insets_animation_callback = 2131364355;

    public static int text = 2131364360;

    public static int text2 = 2131364362;

    public static int time = 2131364388;

    public static int title = 2131364420;

    public static int topToBottom = 2131364445;

    public static int view_tree_lifecycle_owner = 2131364762;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364763;

    public static int view_tree_saved_state_registry_owner = 2131364764;

    public static int view_tree_view_model_store_owner = 2131364765;

    public static int visible_removing_fragment_view_tag = 2131364779;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 2131427399;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 2131558559;

    public static int ime_base_split_test_activity = 2131558715;

    public static int ime_secondary_split_test_activity = 2131558716;

    public static int notification_action = 2131558939;

    public static int notification_action_tombstone = 2131558940;

    public static int notification_template_custom_big = 2131558947;

    public static int notification_template_icon_group = 2131558948;

    public static int notification_template_part_chronometer = 2131558952;

    public static int notification_template_part_time = 2131558953;
  }

  public static final class string {
    private string() {}

    public static int androidx_startup = 2132017301;

    public static int call_notification_answer_action = 2132017525;

    public static int call_notification_answer_video_action = 2132017526;

    public static int call_notification_decline_action = 2132017527;

    public static int call_notification_hang_up_action = 2132017528;

    public static int call_notification_incoming_text = 2132017529;

    public static int call_notification_ongoing_text = 2132017530;

    public static int call_notification_screening_text = 2132017531;

    public static int status_bar_notification_info_overflow = 2132019364;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 2132083225;

    public static int TextAppearance_Compat_Notification_Info = 2132083226;

    public static int TextAppearance_Compat_Notification_Line2 = 2132083228;

    public static int TextAppearance_Compat_Notification_Time = 2132083231;

    public static int TextAppearance_Compat_Notification_Title = 2132083233;

    public static int Widget_Compat_NotificationActionContainer = 2132083606;

    public static int Widget_Compat_NotificationActionText = 2132083607;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ActivityFilter = {2130968619, 2130968621};

    public static int ActivityFilter_activityAction;

    public static int ActivityFilter_activityName = 1;

    public static int[] ActivityRule = {2130968642, 2130970629};

    public static int ActivityRule_alwaysExpand;

    public static int ActivityRule_tag = 1;

    public static int[] Capability = {2130970219, 2130970377};

    public static int Capability_queryPatterns;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968639, 2130969690};

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = {2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466,
        2130969467};

    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969458, 2130969468,
        2130969469, 2130969470, 2130970796};

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] Fragment = {16842755, 16842960, 16842961};

    public static int[] FragmentContainerView = {16842755, 16842961};

    public static int FragmentContainerView_android_name;

    public static int FragmentContainerView_android_tag = 1;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name;

    public static int Fragment_android_tag = 2;

    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem = {16843173, 16844052};

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] SplitPairFilter = {2130970189, 2130970335, 2130970336};

    public static int SplitPairFilter_primaryActivityName;

    public static int SplitPairFilter_secondaryActivityAction = 1;

    public static int SplitPairFilter_secondaryActivityName = 2;

    public static int[] SplitPairRule = {2130968647, 2130969020, 2130969421, 2130969422, 2130970415, 2130970416,
        2130970417, 2130970418, 2130970419, 2130970420, 2130970421, 2130970629};

    public static int SplitPairRule_animationBackgroundColor;

    public static int SplitPairRule_clearTop = 1;

    public static int SplitPairRule_finishPrimaryWithSecondary = 2;

    public static int SplitPairRule_finishSecondaryWithPrimary = 3;

    public static int SplitPairRule_splitLayoutDirection = 4;

    public static int SplitPairRule_splitMaxAspectRatioInLandscape = 5;

    public static int SplitPairRule_splitMaxAspectRatioInPortrait = 6;

    public static int SplitPairRule_splitMinHeightDp = 7;

    public static int SplitPairRule_splitMinSmallestWidthDp = 8;

    public static int SplitPairRule_splitMinWidthDp = 9;

    public static int SplitPairRule_splitRatio = 10;

    public static int SplitPairRule_tag = 11;

    public static int[] SplitPlaceholderRule = {2130968647, 2130969420, 2130970140, 2130970415, 2130970416,
        2130970417, 2130970418, 2130970419, 2130970420, 2130970421, 2130970517, 2130970629};

    public static int SplitPlaceholderRule_animationBackgroundColor;

    public static int SplitPlaceholderRule_finishPrimaryWithPlaceholder = 1;

    public static int SplitPlaceholderRule_placeholderActivityName = 2;

    public static int SplitPlaceholderRule_splitLayoutDirection = 3;

    public static int SplitPlaceholderRule_splitMaxAspectRatioInLandscape = 4;

    public static int SplitPlaceholderRule_splitMaxAspectRatioInPortrait = 5;

    public static int SplitPlaceholderRule_splitMinHeightDp = 6;

    public static int SplitPlaceholderRule_splitMinSmallestWidthDp = 7;

    public static int SplitPlaceholderRule_splitMinWidthDp = 8;

    public static int SplitPlaceholderRule_splitRatio = 9;

    public static int SplitPlaceholderRule_stickyPlaceholder = 10;

    public static int SplitPlaceholderRule_tag = 11;
  }
}
