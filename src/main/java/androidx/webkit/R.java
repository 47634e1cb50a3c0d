package androidx.webkit;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int alpha = 2130968624;
        public static int font = 2130969143;
        public static int fontProviderAuthority = 2130969145;
        public static int fontProviderCerts = 2130969146;
        public static int fontProviderFetchStrategy = 2130969148;
        public static int fontProviderFetchTimeout = 2130969149;
        public static int fontProviderPackage = 2130969150;
        public static int fontProviderQuery = 2130969151;
        public static int fontStyle = 2130969153;
        public static int fontVariationSettings = 2130969154;
        public static int fontWeight = 2130969155;
        public static int ttcIndex = 2130969994;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100496;
        public static int notification_icon_bg_color = 2131100497;
        public static int ripple_material_light = 2131100527;
        public static int secondary_text_default_material_light = 2131100530;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165313;
        public static int compat_button_inset_vertical_material = 2131165314;
        public static int compat_button_padding_horizontal_material = 2131165315;
        public static int compat_button_padding_vertical_material = 2131165316;
        public static int compat_control_corner_material = 2131165317;
        public static int compat_notification_large_icon_max_height = 2131165318;
        public static int compat_notification_large_icon_max_width = 2131165319;
        public static int notification_action_icon_size = 2131166049;
        public static int notification_action_text_size = 2131166050;
        public static int notification_big_circle_margin = 2131166051;
        public static int notification_content_margin_start = 2131166052;
        public static int notification_large_icon_height = 2131166053;
        public static int notification_large_icon_width = 2131166054;
        public static int notification_main_column_padding_top = 2131166055;
        public static int notification_media_narrow_margin = 2131166056;
        public static int notification_right_icon_size = 2131166057;
        public static int notification_right_side_padding_top = 2131166058;
        public static int notification_small_icon_background_padding = 2131166059;
        public static int notification_small_icon_size_as_large = 2131166060;
        public static int notification_subtext_size = 2131166061;
        public static int notification_top_pad = 2131166062;
        public static int notification_top_pad_large_text = 2131166063;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231274;
        public static int notification_bg = 2131231275;
        public static int notification_bg_low = 2131231276;
        public static int notification_bg_low_normal = 2131231277;
        public static int notification_bg_low_pressed = 2131231278;
        public static int notification_bg_normal = 2131231279;
        public static int notification_bg_normal_pressed = 2131231280;
        public static int notification_icon_background = 2131231281;
        public static int notification_template_icon_bg = 2131231283;
        public static int notification_template_icon_low_bg = 2131231284;
        public static int notification_tile_bg = 2131231285;
        public static int notify_panel_notification_icon_bg = 2131231286;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131296272;
        public static int accessibility_custom_action_0 = 2131296273;
        public static int accessibility_custom_action_1 = 2131296274;
        public static int accessibility_custom_action_10 = 2131296275;
        public static int accessibility_custom_action_11 = 2131296276;
        public static int accessibility_custom_action_12 = 2131296277;
        public static int accessibility_custom_action_13 = 2131296278;
        public static int accessibility_custom_action_14 = 2131296279;
        public static int accessibility_custom_action_15 = 2131296280;
        public static int accessibility_custom_action_16 = 2131296281;
        public static int accessibility_custom_action_17 = 2131296282;
        public static int accessibility_custom_action_18 = 2131296283;
        public static int accessibility_custom_action_19 = 2131296284;
        public static int accessibility_custom_action_2 = 2131296285;
        public static int accessibility_custom_action_20 = 2131296286;
        public static int accessibility_custom_action_21 = 2131296287;
        public static int accessibility_custom_action_22 = 2131296288;
        public static int accessibility_custom_action_23 = 2131296289;
        public static int accessibility_custom_action_24 = 2131296290;
        public static int accessibility_custom_action_25 = 2131296291;
        public static int accessibility_custom_action_26 = 2131296292;
        public static int accessibility_custom_action_27 = 2131296293;
        public static int accessibility_custom_action_28 = 2131296294;
        public static int accessibility_custom_action_29 = 2131296295;
        public static int accessibility_custom_action_3 = 2131296296;
        public static int accessibility_custom_action_30 = 2131296297;
        public static int accessibility_custom_action_31 = 2131296298;
        public static int accessibility_custom_action_4 = 2131296299;
        public static int accessibility_custom_action_5 = 2131296300;
        public static int accessibility_custom_action_6 = 2131296301;
        public static int accessibility_custom_action_7 = 2131296302;
        public static int accessibility_custom_action_8 = 2131296303;
        public static int accessibility_custom_action_9 = 2131296304;
        public static int action_container = 2131296317;
        public static int action_divider = 2131296319;
        public static int action_image = 2131296320;
        public static int action_text = 2131296326;
        public static int actions = 2131296327;
        public static int async = 2131296369;
        public static int blocking = 2131296392;
        public static int chronometer = 2131296446;
        public static int dialog_button = 2131296627;
        public static int forever = 2131296744;
        public static int icon = 2131296804;
        public static int icon_group = 2131296807;
        public static int info = 2131296822;
        public static int italic = 2131296831;
        public static int line1 = 2131296848;
        public static int line3 = 2131296849;
        public static int normal = 2131296983;
        public static int notification_background = 2131296990;
        public static int notification_main_column = 2131296991;
        public static int notification_main_column_container = 2131296992;
        public static int right_icon = 2131297132;
        public static int right_side = 2131297133;
        public static int tag_accessibility_actions = 2131297273;
        public static int tag_accessibility_clickable_spans = 2131297274;
        public static int tag_accessibility_heading = 2131297275;
        public static int tag_accessibility_pane_title = 2131297276;
        public static int tag_screen_reader_focusable = 2131297281;
        public static int tag_transition_group = 2131297284;
        public static int tag_unhandled_key_event_manager = 2131297285;
        public static int tag_unhandled_key_listeners = 2131297286;
        public static int text = 2131297291;
        public static int text2 = 2131297292;
        public static int time = 2131297314;
        public static int title = 2131297321;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361871;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131492932;
        public static int notification_action = 2131493089;
        public static int notification_action_tombstone = 2131493090;
        public static int notification_template_custom_big = 2131493097;
        public static int notification_template_icon_group = 2131493098;
        public static int notification_template_part_chronometer = 2131493102;
        public static int notification_template_part_time = 2131493103;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131887497;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952376;
        public static int TextAppearance_Compat_Notification_Info = 2131952377;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952379;
        public static int TextAppearance_Compat_Notification_Time = 2131952382;
        public static int TextAppearance_Compat_Notification_Title = 2131952384;
        public static int Widget_Compat_NotificationActionContainer = 2131952760;
        public static int Widget_Compat_NotificationActionText = 2131952761;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968624, 2130969276};
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] FontFamily = {2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969143, 2130969153, 2130969154, 2130969155, 2130969994};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
