package androidx.asynclayoutinflater;

public final class R {
   private R() {
   }

   public static final class attr {
      public static final int alpha = 2130968625;
      public static final int font = 2130969032;
      public static final int fontProviderAuthority = 2130969034;
      public static final int fontProviderCerts = 2130969035;
      public static final int fontProviderFetchStrategy = 2130969037;
      public static final int fontProviderFetchTimeout = 2130969038;
      public static final int fontProviderPackage = 2130969039;
      public static final int fontProviderQuery = 2130969040;
      public static final int fontStyle = 2130969042;
      public static final int fontVariationSettings = 2130969043;
      public static final int fontWeight = 2130969044;
      public static final int ttcIndex = 2130969729;

      private attr() {
      }
   }

   public static final class color {
      public static final int notification_action_color_filter = 2131100375;
      public static final int notification_icon_bg_color = 2131100376;
      public static final int ripple_material_light = 2131100414;
      public static final int secondary_text_default_material_light = 2131100426;

      private color() {
      }
   }

   public static final class dimen {
      public static final int compat_button_inset_horizontal_material = 2131165985;
      public static final int compat_button_inset_vertical_material = 2131165986;
      public static final int compat_button_padding_horizontal_material = 2131165987;
      public static final int compat_button_padding_vertical_material = 2131165988;
      public static final int compat_control_corner_material = 2131165989;
      public static final int compat_notification_large_icon_max_height = 2131165990;
      public static final int compat_notification_large_icon_max_width = 2131165991;
      public static final int notification_action_icon_size = 2131166487;
      public static final int notification_action_text_size = 2131166488;
      public static final int notification_big_circle_margin = 2131166489;
      public static final int notification_content_margin_start = 2131166490;
      public static final int notification_large_icon_height = 2131166491;
      public static final int notification_large_icon_width = 2131166492;
      public static final int notification_main_column_padding_top = 2131166493;
      public static final int notification_media_narrow_margin = 2131166494;
      public static final int notification_right_icon_size = 2131166495;
      public static final int notification_right_side_padding_top = 2131166496;
      public static final int notification_small_icon_background_padding = 2131166497;
      public static final int notification_small_icon_size_as_large = 2131166498;
      public static final int notification_subtext_size = 2131166499;
      public static final int notification_top_pad = 2131166500;
      public static final int notification_top_pad_large_text = 2131166501;

      private dimen() {
      }
   }

   public static final class drawable {
      public static final int notification_action_background = 2131234020;
      public static final int notification_bg = 2131234021;
      public static final int notification_bg_low = 2131234022;
      public static final int notification_bg_low_normal = 2131234023;
      public static final int notification_bg_low_pressed = 2131234024;
      public static final int notification_bg_normal = 2131234025;
      public static final int notification_bg_normal_pressed = 2131234026;
      public static final int notification_icon_background = 2131234027;
      public static final int notification_template_icon_bg = 2131234029;
      public static final int notification_template_icon_low_bg = 2131234030;
      public static final int notification_tile_bg = 2131234031;
      public static final int notify_panel_notification_icon_bg = 2131234032;

      private drawable() {
      }
   }

   public static final class id {
      public static final int action_container = 2131361869;
      public static final int action_divider = 2131361871;
      public static final int action_image = 2131361872;
      public static final int action_text = 2131361878;
      public static final int actions = 2131361879;
      public static final int async = 2131362006;
      public static final int blocking = 2131362237;
      public static final int chronometer = 2131362814;
      public static final int forever = 2131363681;
      public static final int icon = 2131364109;
      public static final int icon_group = 2131364110;
      public static final int info = 2131364266;
      public static final int italic = 2131364284;
      public static final int line1 = 2131364833;
      public static final int line3 = 2131364835;
      public static final int normal = 2131365204;
      public static final int notification_background = 2131365210;
      public static final int notification_main_column = 2131365211;
      public static final int notification_main_column_container = 2131365212;
      public static final int right_icon = 2131365779;
      public static final int right_side = 2131365783;
      public static final int tag_transition_group = 2131366296;
      public static final int tag_unhandled_key_event_manager = 2131366297;
      public static final int tag_unhandled_key_listeners = 2131366298;
      public static final int text = 2131366319;
      public static final int text2 = 2131366321;
      public static final int time = 2131366448;
      public static final int title = 2131366454;

      private id() {
      }
   }

   public static final class integer {
      public static final int status_bar_notification_info_maxnum = 2131427383;

      private integer() {
      }
   }

   public static final class layout {
      public static final int notification_action = 2131558906;
      public static final int notification_action_tombstone = 2131558907;
      public static final int notification_template_custom_big = 2131558914;
      public static final int notification_template_icon_group = 2131558915;
      public static final int notification_template_part_chronometer = 2131558919;
      public static final int notification_template_part_time = 2131558920;

      private layout() {
      }
   }

   public static final class string {
      public static final int status_bar_notification_info_overflow = 2131887230;

      private string() {
      }
   }

   public static final class style {
      public static final int TextAppearance_Compat_Notification = 2131952092;
      public static final int TextAppearance_Compat_Notification_Info = 2131952093;
      public static final int TextAppearance_Compat_Notification_Line2 = 2131952095;
      public static final int TextAppearance_Compat_Notification_Time = 2131952098;
      public static final int TextAppearance_Compat_Notification_Title = 2131952100;
      public static final int Widget_Compat_NotificationActionContainer = 2131952448;
      public static final int Widget_Compat_NotificationActionText = 2131952449;

      private style() {
      }
   }

   public static final class styleable {
      public static final int ColorStateListItem_alpha = 3;
      public static final int ColorStateListItem_android_alpha = 1;
      public static final int ColorStateListItem_android_color = 0;
      public static final int ColorStateListItem_android_lStar = 2;
      public static final int ColorStateListItem_lStar = 4;
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 2;
      public static final int FontFamilyFont_android_fontVariationSettings = 4;
      public static final int FontFamilyFont_android_fontWeight = 1;
      public static final int FontFamilyFont_android_ttcIndex = 3;
      public static final int FontFamilyFont_font = 5;
      public static final int FontFamilyFont_fontStyle = 6;
      public static final int FontFamilyFont_fontVariationSettings = 7;
      public static final int FontFamilyFont_fontWeight = 8;
      public static final int FontFamilyFont_ttcIndex = 9;
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 1;
      public static final int FontFamily_fontProviderFallbackQuery = 2;
      public static final int FontFamily_fontProviderFetchStrategy = 3;
      public static final int FontFamily_fontProviderFetchTimeout = 4;
      public static final int FontFamily_fontProviderPackage = 5;
      public static final int FontFamily_fontProviderQuery = 6;
      public static final int FontFamily_fontProviderSystemFontFamily = 7;
      public static final int GradientColorItem_android_color = 0;
      public static final int GradientColorItem_android_offset = 1;
      public static final int GradientColor_android_centerColor = 7;
      public static final int GradientColor_android_centerX = 3;
      public static final int GradientColor_android_centerY = 4;
      public static final int GradientColor_android_endColor = 1;
      public static final int GradientColor_android_endX = 10;
      public static final int GradientColor_android_endY = 11;
      public static final int GradientColor_android_gradientRadius = 5;
      public static final int GradientColor_android_startColor = 0;
      public static final int GradientColor_android_startX = 8;
      public static final int GradientColor_android_startY = 9;
      public static final int GradientColor_android_tileMode = 6;
      public static final int GradientColor_android_type = 2;
      public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969150};
      public static final int[] FontFamily = new int[]{2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041};
      public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969032, 2130969042, 2130969043, 2130969044, 2130969729};
      public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      public static final int[] GradientColorItem = new int[]{16843173, 16844052};

      private styleable() {
      }
   }
}
