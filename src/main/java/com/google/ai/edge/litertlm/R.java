package com.google.ai.edge.litertlm;

public final class R {
  public static final class attr {
    private attr() {}

    public static int alpha = 0x7f040038;
    public static int font = 0x7f040239;
    public static int fontProviderAuthority = 0x7f04023b;
    public static int fontProviderCerts = 0x7f04023c;
    public static int fontProviderFallbackQuery = 0x7f04023d;
    public static int fontProviderFetchStrategy = 0x7f04023e;
    public static int fontProviderFetchTimeout = 0x7f04023f;
    public static int fontProviderPackage = 0x7f040240;
    public static int fontProviderQuery = 0x7f040241;
    public static int fontProviderSystemFontFamily = 0x7f040242;
    public static int fontStyle = 0x7f040243;
    public static int fontVariationSettings = 0x7f040244;
    public static int fontWeight = 0x7f040245;
    public static int lStar = 0x7f0402e8;
    public static int nestedScrollViewStyle = 0x7f0403da;
    public static int queryPatterns = 0x7f040433;
    public static int shortcutMatchRequired = 0x7f040483;
    public static int ttcIndex = 0x7f0405b4;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light = 0x7f06001b;
    public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;
    public static int call_notification_answer_color = 0x7f060033;
    public static int call_notification_decline_color = 0x7f060034;
    public static int notification_action_color_filter = 0x7f060352;
    public static int notification_icon_bg_color = 0x7f060353;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 0x7f07005e;
    public static int compat_button_inset_vertical_material = 0x7f07005f;
    public static int compat_button_padding_horizontal_material = 0x7f070060;
    public static int compat_button_padding_vertical_material = 0x7f070061;
    public static int compat_control_corner_material = 0x7f070062;
    public static int compat_notification_large_icon_max_height = 0x7f070063;
    public static int compat_notification_large_icon_max_width = 0x7f070064;
    public static int notification_action_icon_size = 0x7f070349;
    public static int notification_action_text_size = 0x7f07034a;
    public static int notification_big_circle_margin = 0x7f07034b;
    public static int notification_content_margin_start = 0x7f07034c;
    public static int notification_large_icon_height = 0x7f07034d;
    public static int notification_large_icon_width = 0x7f07034e;
    public static int notification_main_column_padding_top = 0x7f07034f;
    public static int notification_media_narrow_margin = 0x7f070350;
    public static int notification_right_icon_size = 0x7f070351;
    public static int notification_right_side_padding_top = 0x7f070352;
    public static int notification_small_icon_background_padding = 0x7f070353;
    public static int notification_small_icon_size_as_large = 0x7f070354;
    public static int notification_subtext_size = 0x7f070355;
    public static int notification_top_pad = 0x7f070356;
    public static int notification_top_pad_large_text = 0x7f070357;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_call_answer = 0x7f080132;
    public static int ic_call_answer_low = 0x7f080133;
    public static int ic_call_answer_video = 0x7f080134;
    public static int ic_call_answer_video_low = 0x7f080135;
    public static int ic_call_decline = 0x7f080136;
    public static int ic_call_decline_low = 0x7f080137;
    public static int notification_action_background = 0x7f080289;
    public static int notification_bg = 0x7f08028a;
    public static int notification_bg_low = 0x7f08028b;
    public static int notification_bg_low_normal = 0x7f08028c;
    public static int notification_bg_low_pressed = 0x7f08028d;
    public static int notification_bg_normal = 0x7f08028e;
    public static int notification_bg_normal_pressed = 0x7f08028f;
    public static int notification_icon_background = 0x7f080290;
    public static int notification_oversize_large_icon_bg = 0x7f080291;
    public static int notification_template_icon_bg = 0x7f080292;
    public static int notification_template_icon_low_bg = 0x7f080293;
    public static int notification_tile_bg = 0x7f080294;
    public static int notify_panel_notification_icon_bg = 0x7f080295;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 0x7f0a000f;
    public static int accessibility_custom_action_0 = 0x7f0a0010;
    public static int accessibility_custom_action_1 = 0x7f0a0011;
    public static int accessibility_custom_action_10 = 0x7f0a0012;
    public static int accessibility_custom_action_11 = 0x7f0a0013;
    public static int accessibility_custom_action_12 = 0x7f0a0014;
    public static int accessibility_custom_action_13 = 0x7f0a0015;
    public static int accessibility_custom_action_14 = 0x7f0a0016;
    public static int accessibility_custom_action_15 = 0x7f0a0017;
    public static int accessibility_custom_action_16 = 0x7f0a0018;
    public static int accessibility_custom_action_17 = 0x7f0a0019;
    public static int accessibility_custom_action_18 = 0x7f0a001a;
    public static int accessibility_custom_action_19 = 0x7f0a001b;
    public static int accessibility_custom_action_2 = 0x7f0a001c;
    public static int accessibility_custom_action_20 = 0x7f0a001d;
    public static int accessibility_custom_action_21 = 0x7f0a001e;
    public static int accessibility_custom_action_22 = 0x7f0a001f;
    public static int accessibility_custom_action_23 = 0x7f0a0020;
    public static int accessibility_custom_action_24 = 0x7f0a0021;
    public static int accessibility_custom_action_25 = 0x7f0a0022;
    public static int accessibility_custom_action_26 = 0x7f0a0023;
    public static int accessibility_custom_action_27 = 0x7f0a0024;
    public static int accessibility_custom_action_28 = 0x7f0a0025;
    public static int accessibility_custom_action_29 = 0x7f0a0026;
    public static int accessibility_custom_action_3 = 0x7f0a0027;
    public static int accessibility_custom_action_30 = 0x7f0a0028;
    public static int accessibility_custom_action_31 = 0x7f0a0029;
    public static int accessibility_custom_action_4 = 0x7f0a002a;
    public static int accessibility_custom_action_5 = 0x7f0a002b;
    public static int accessibility_custom_action_6 = 0x7f0a002c;
    public static int accessibility_custom_action_7 = 0x7f0a002d;
    public static int accessibility_custom_action_8 = 0x7f0a002e;
    public static int accessibility_custom_action_9 = 0x7f0a002f;
    public static int action_container = 0x7f0a003d;
    public static int action_divider = 0x7f0a003f;
    public static int action_image = 0x7f0a0041;
    public static int action_text = 0x7f0a0055;
    public static int actions = 0x7f0a005b;
    public static int async = 0x7f0a0072;
    public static int blocking = 0x7f0a007d;
    public static int chronometer = 0x7f0a00f4;
    public static int dialog_button = 0x7f0a011f;
    public static int edit_text_id = 0x7f0a013b;
    public static int forever = 0x7f0a018d;
    public static int hide_ime_id = 0x7f0a0393;
    public static int icon = 0x7f0a039b;
    public static int icon_group = 0x7f0a039d;
    public static int info = 0x7f0a03a6;
    public static int italic = 0x7f0a03ab;
    public static int line1 = 0x7f0a03b6;
    public static int line3 = 0x7f0a03b7;
    public static int normal = 0x7f0a0411;
    public static int notification_background = 0x7f0a0413;
    public static int notification_main_column = 0x7f0a0414;
    public static int notification_main_column_container = 0x7f0a0415;
    public static int right_icon = 0x7f0a0452;
    public static int right_side = 0x7f0a0453;
    public static int tag_accessibility_actions = 0x7f0a04a8;
    public static int tag_accessibility_clickable_spans = 0x7f0a04a9;
    public static int tag_accessibility_heading = 0x7f0a04aa;
    public static int tag_accessibility_pane_title = 0x7f0a04ab;
    public static int tag_compat_insets_dispatch = 0x7f0a04ad;
    public static int tag_on_apply_window_listener = 0x7f0a04ae;
    public static int tag_on_receive_content_listener = 0x7f0a04af;
    public static int tag_on_receive_content_mime_types = 0x7f0a04b0;
    public static int tag_screen_reader_focusable = 0x7f0a04b1;
    public static int tag_state_description = 0x7f0a04b2;
    public static int tag_system_bar_state_monitor = 0x7f0a04b3;
    public static int tag_transition_group = 0x7f0a04b4;
    public static int tag_unhandled_key_event_manager = 0x7f0a04b5;
    public static int tag_unhandled_key_listeners = 0x7f0a04b6;
    public static int tag_window_insets_animation_callback = 0x7f0a04b7;
    public static int text = 0x7f0a04b8;
    public static int text2 = 0x7f0a04b9;
    public static int time = 0x7f0a04ca;
    public static int title = 0x7f0a04cb;
    public static int view_tree_disjoint_parent = 0x7f0a04e8;
    public static int view_tree_lifecycle_owner = 0x7f0a04e9;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 0x7f0b004a;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 0x7f0d0143;
    public static int ime_base_split_test_activity = 0x7f0d028b;
    public static int ime_secondary_split_test_activity = 0x7f0d028c;
    public static int notification_action = 0x7f0d02c9;
    public static int notification_action_tombstone = 0x7f0d02ca;
    public static int notification_template_custom_big = 0x7f0d02d1;
    public static int notification_template_icon_group = 0x7f0d02d2;
    public static int notification_template_part_chronometer = 0x7f0d02d6;
    public static int notification_template_part_time = 0x7f0d02d7;
  }

  public static final class string {
    private string() {}

    public static int call_notification_answer_action = 0x7f1400a3;
    public static int call_notification_answer_video_action = 0x7f1400a4;
    public static int call_notification_decline_action = 0x7f1400a5;
    public static int call_notification_hang_up_action = 0x7f1400a6;
    public static int call_notification_incoming_text = 0x7f1400a7;
    public static int call_notification_ongoing_text = 0x7f1400a8;
    public static int call_notification_screening_text = 0x7f1400a9;
    public static int status_bar_notification_info_overflow = 0x7f1403a1;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 0x7f150242;
    public static int TextAppearance_Compat_Notification_Info = 0x7f150243;
    public static int TextAppearance_Compat_Notification_Line2 = 0x7f150245;
    public static int TextAppearance_Compat_Notification_Time = 0x7f150248;
    public static int TextAppearance_Compat_Notification_Title = 0x7f15024a;
    public static int Widget_Compat_NotificationActionContainer = 0x7f1503b6;
    public static int Widget_Compat_NotificationActionText = 0x7f1503b7;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] Capability = {
      0x7f040433, 0x7f040483
    };
    public static int Capability_queryPatterns = 0;
    public static int Capability_shortcutMatchRequired = 1;
    public static int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f040038, 0x7f0402e8
    };
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_lStar = 4;
    public static int[] FontFamily = {
      0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242
    };
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFallbackQuery = 2;
    public static int FontFamily_fontProviderFetchStrategy = 3;
    public static int FontFamily_fontProviderFetchTimeout = 4;
    public static int FontFamily_fontProviderPackage = 5;
    public static int FontFamily_fontProviderQuery = 6;
    public static int FontFamily_fontProviderSystemFontFamily = 7;
    public static int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040239, 0x7f040243, 0x7f040244, 0x7f040245, 0x7f0405b4
    };
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;
    public static int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static int GradientColor_android_startColor = 0;
    public static int GradientColor_android_endColor = 1;
    public static int GradientColor_android_type = 2;
    public static int GradientColor_android_centerX = 3;
    public static int GradientColor_android_centerY = 4;
    public static int GradientColor_android_gradientRadius = 5;
    public static int GradientColor_android_tileMode = 6;
    public static int GradientColor_android_centerColor = 7;
    public static int GradientColor_android_startX = 8;
    public static int GradientColor_android_startY = 9;
    public static int GradientColor_android_endX = 10;
    public static int GradientColor_android_endY = 11;
    public static int[] GradientColorItem = {0x010101a5, 0x01010514};
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;
  }
}
