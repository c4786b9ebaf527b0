package com.welbetor.colorselector;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int black_overlay = 0x7f050022;

    public static int border = 0x7f050023;

    public static int clear = 0x7f050030;

    public static int disable = 0x7f05005b;

    public static int light_blue_600 = 0x7f050064;

    public static int light_blue_900 = 0x7f050065;

    public static int light_blue_A200 = 0x7f050066;

    public static int light_blue_A400 = 0x7f050067;

    public static int primary = 0x7f0502d9;

    public static int red = 0x7f0502e2;

    public static int secondary = 0x7f0502e5;

    public static int secondarySystemBackground = 0x7f0502e6;

    public static int segmentBackground = 0x7f0502eb;

    public static int segmentSelect = 0x7f0502ec;

    public static int separator = 0x7f0502ed;

    public static int systemBackground = 0x7f0502f4;

    public static int systemBlue = 0x7f0502f5;

    public static int toolBar = 0x7f0502f6;

    public static int white = 0x7f0502f9;
  }

  public static final class drawable {
    private drawable() {}

    public static int color_scheme_group_background = 0x7f070082;

    public static int ic_launcher_background = 0x7f07008e;

    public static int ic_launcher_foreground = 0x7f07008f;

    public static int image_agreement = 0x7f070098;

    public static int image_back = 0x7f070099;

    public static int image_bell = 0x7f07009a;

    public static int image_checkmark = 0x7f07009b;

    public static int image_child = 0x7f07009c;

    public static int image_copied = 0x7f07009d;

    public static int image_copy = 0x7f07009e;

    public static int image_download = 0x7f07009f;

    public static int image_edit = 0x7f0700a0;

    public static int image_gear = 0x7f0700a1;

    public static int image_gift = 0x7f0700a2;

    public static int image_hand_raised = 0x7f0700a3;

    public static int image_indicator = 0x7f0700a4;

    public static int image_lock = 0x7f0700a5;

    public static int image_lock_shield = 0x7f0700a6;

    public static int image_message = 0x7f0700a7;

    public static int image_more = 0x7f0700a8;

    public static int image_network = 0x7f0700a9;

    public static int image_paperplane = 0x7f0700aa;

    public static int image_review = 0x7f0700ab;

    public static int image_screenshot = 0x7f0700ac;

    public static int image_unlock = 0x7f0700ad;

    public static int image_vibrate = 0x7f0700ae;

    public static int shape_clear_background = 0x7f0700f9;

    public static int shape_segment_background = 0x7f0700fa;

    public static int shape_segment_select = 0x7f0700fb;

    public static int shape_sidebar_list_background = 0x7f0700fc;

    public static int shape_sidebar_selected_background = 0x7f0700fd;

    public static int shape_text_field_rounded_rect = 0x7f0700fe;
  }

  public static final class id {
    private id() {}

    public static int about_recycler_view = 0x7f08000e;

    public static int about_text_label = 0x7f08000f;

    public static int accessory_image_view = 0x7f080032;

    public static int ad_view_container = 0x7f080049;

    public static int agreement_button = 0x7f08004b;

    public static int all_rights_textView = 0x7f080050;

    public static int analagous_colors_0 = 0x7f080052;

    public static int analagous_colors_1 = 0x7f080053;

    public static int analagous_colors_2 = 0x7f080054;

    public static int analagous_colors_3 = 0x7f080055;

    public static int back_image_view = 0x7f080061;

    public static int back_label = 0x7f080062;

    public static int cancel = 0x7f080072;

    public static int cell_header_textView = 0x7f080075;

    public static int cmyk_c_editText = 0x7f080087;

    public static int cmyk_c_label = 0x7f080088;

    public static int cmyk_c_symbol = 0x7f080089;

    public static int cmyk_k_editText = 0x7f08008a;

    public static int cmyk_k_label = 0x7f08008b;

    public static int cmyk_k_symbol = 0x7f08008c;

    public static int cmyk_m_editText = 0x7f08008d;

    public static int cmyk_m_label = 0x7f08008e;

    public static int cmyk_m_symbol = 0x7f08008f;

    public static int cmyk_view = 0x7f080090;

    public static int cmyk_y_editText = 0x7f080091;

    public static int cmyk_y_label = 0x7f080092;

    public static int cmyk_y_symbol = 0x7f080093;

    public static int color_view = 0x7f080095;

    public static int complementary_colors_0 = 0x7f080096;

    public static int complementary_colors_1 = 0x7f080097;

    public static int complementary_colors_2 = 0x7f080098;

    public static int complementary_colors_3 = 0x7f080099;

    public static int contact_recycler_view = 0x7f08009d;

    public static int contact_text_label = 0x7f08009e;

    public static int content_textView = 0x7f0800a2;

    public static int copy_imageView = 0x7f0800a6;

    public static int copyright_textView = 0x7f0800a7;

    public static int frame_bottom = 0x7f0800eb;

    public static int frame_color_convert = 0x7f0800ec;

    public static int frame_color_scheme = 0x7f0800ed;

    public static int frame_standard_colors = 0x7f0800ee;

    public static int frame_web_safe_colors = 0x7f0800ef;

    public static int hex_editText = 0x7f0800fb;

    public static int hex_label = 0x7f0800fc;

    public static int hex_view = 0x7f0800fd;

    public static int hsb_b_editText = 0x7f080103;

    public static int hsb_b_label = 0x7f080104;

    public static int hsb_b_symbol = 0x7f080105;

    public static int hsb_h_editText = 0x7f080106;

    public static int hsb_h_label = 0x7f080107;

    public static int hsb_h_symbol = 0x7f080108;

    public static int hsb_s_editText = 0x7f080109;

    public static int hsb_s_label = 0x7f08010a;

    public static int hsb_s_symbol = 0x7f08010b;

    public static int hsb_view = 0x7f08010c;

    public static int imageView = 0x7f080113;

    public static int item_detail_container = 0x7f08011c;

    public static int lab_a_editText = 0x7f080120;

    public static int lab_a_label = 0x7f080121;

    public static int lab_b_editText = 0x7f080122;

    public static int lab_b_label = 0x7f080123;

    public static int lab_l_editText = 0x7f080124;

    public static int lab_l_label = 0x7f080125;

    public static int lab_view = 0x7f080126;

    public static int layout_cell_four_0 = 0x7f08012a;

    public static int layout_cell_four_1 = 0x7f08012b;

    public static int layout_cell_four_2 = 0x7f08012c;

    public static int layout_cell_four_3 = 0x7f08012d;

    public static int layout_cell_four_textView0 = 0x7f08012e;

    public static int layout_cell_four_textView1 = 0x7f08012f;

    public static int layout_cell_four_textView2 = 0x7f080130;

    public static int layout_cell_four_textView3 = 0x7f080131;

    public static int layout_cell_six_0 = 0x7f080132;

    public static int layout_cell_six_1 = 0x7f080133;

    public static int layout_cell_six_2 = 0x7f080134;

    public static int layout_cell_six_3 = 0x7f080135;

    public static int layout_cell_six_4 = 0x7f080136;

    public static int layout_cell_six_5 = 0x7f080137;

    public static int layout_cell_six_textView0 = 0x7f080138;

    public static int layout_cell_six_textView1 = 0x7f080139;

    public static int layout_cell_six_textView2 = 0x7f08013a;

    public static int layout_cell_six_textView3 = 0x7f08013b;

    public static int layout_cell_six_textView4 = 0x7f08013c;

    public static int layout_cell_six_textView5 = 0x7f08013d;

    public static int layout_color_values_left_view = 0x7f08013e;

    public static int layout_color_values_right_view = 0x7f08013f;

    public static int layout_color_values_view = 0x7f080140;

    public static int layout_segment_control = 0x7f080141;

    public static int main_layout = 0x7f08014b;

    public static int monochromatic_colors_0 = 0x7f080168;

    public static int monochromatic_colors_1 = 0x7f080169;

    public static int monochromatic_colors_2 = 0x7f08016a;

    public static int monochromatic_colors_3 = 0x7f08016b;

    public static int ok = 0x7f08019e;

    public static int personalized_recycler_view = 0x7f0801af;

    public static int personalized_text_label = 0x7f0801b0;

    public static int policy_recycler_view = 0x7f0801b2;

    public static int policy_text_label = 0x7f0801b3;

    public static int preview_type_items = 0x7f0801b8;

    public static int privacy_button = 0x7f0801b9;

    public static int protection_of_minors_recycler_view = 0x7f0801bc;

    public static int protection_of_minors_text_label = 0x7f0801bd;

    public static int rgb_b_editText = 0x7f0801c2;

    public static int rgb_b_label = 0x7f0801c3;

    public static int rgb_g_editText = 0x7f0801c4;

    public static int rgb_g_label = 0x7f0801c5;

    public static int rgb_r_editText = 0x7f0801c6;

    public static int rgb_r_label = 0x7f0801c7;

    public static int rgb_view = 0x7f0801c8;

    public static int segment_select0 = 0x7f0801f1;

    public static int segment_select1 = 0x7f0801f2;

    public static int segment_select2 = 0x7f0801f3;

    public static int segment_selectable_select0 = 0x7f0801f4;

    public static int segment_selectable_select1 = 0x7f0801f5;

    public static int segment_selectable_select2 = 0x7f0801f6;

    public static int separator = 0x7f0801fa;

    public static int settings_imageview = 0x7f0801fb;

    public static int sounds_haptics_recycler_view = 0x7f08020a;

    public static int sounds_haptics_text_label = 0x7f08020b;

    public static int standard_color_cell = 0x7f080219;

    public static int standard_color_cell_detail_textView = 0x7f08021a;

    public static int standard_color_cell_english = 0x7f08021b;

    public static int standard_color_cell_english_hex_textView = 0x7f08021c;

    public static int standard_color_cell_english_textView = 0x7f08021d;

    public static int standard_color_cell_hex_textView = 0x7f08021e;

    public static int standard_color_cell_textView = 0x7f08021f;

    public static int standard_colors_recyclerview = 0x7f080220;

    public static int state_switch = 0x7f080225;

    public static int textView2 = 0x7f080242;

    public static int textView3 = 0x7f080243;

    public static int textView_analagous_colors_0 = 0x7f080244;

    public static int textView_analagous_colors_1 = 0x7f080245;

    public static int textView_analagous_colors_2 = 0x7f080246;

    public static int textView_analagous_colors_3 = 0x7f080247;

    public static int textView_complementary_colors_0 = 0x7f080248;

    public static int textView_complementary_colors_1 = 0x7f080249;

    public static int textView_complementary_colors_2 = 0x7f08024a;

    public static int textView_complementary_colors_3 = 0x7f08024b;

    public static int textView_monochromatic_colors_0 = 0x7f08024c;

    public static int textView_monochromatic_colors_1 = 0x7f08024d;

    public static int textView_monochromatic_colors_2 = 0x7f08024e;

    public static int textView_monochromatic_colors_3 = 0x7f08024f;

    public static int textView_triad_colors_0 = 0x7f080250;

    public static int textView_triad_colors_1 = 0x7f080251;

    public static int textView_triad_colors_2 = 0x7f080252;

    public static int textView_triad_colors_3 = 0x7f080253;

    public static int text_label = 0x7f080257;

    public static int title_bar = 0x7f080261;

    public static int title_label = 0x7f080262;

    public static int triad_colors_0 = 0x7f08026f;

    public static int triad_colors_1 = 0x7f080270;

    public static int triad_colors_2 = 0x7f080271;

    public static int triad_colors_3 = 0x7f080272;

    public static int view = 0x7f08027a;

    public static int web_safe_colors_recyclerview = 0x7f080283;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0b001c;

    public static int activity_policy = 0x7f0b001d;

    public static int activity_settings = 0x7f0b001e;

    public static int fragment_color_convert = 0x7f0b002f;

    public static int fragment_color_scheme = 0x7f0b0030;

    public static int fragment_standard_colors = 0x7f0b0031;

    public static int fragment_web_safe_color = 0x7f0b0032;

    public static int layout_list_default_cell = 0x7f0b0034;

    public static int layout_list_section_header = 0x7f0b0035;

    public static int layout_list_switch_cell = 0x7f0b0036;

    public static int layout_list_text_cell = 0x7f0b0037;

    public static int layout_privacy = 0x7f0b0038;

    public static int layout_standard_colors_cell = 0x7f0b0039;

    public static int layout_standard_colors_cell_english = 0x7f0b003a;

    public static int layout_web_safe_color_cell_four = 0x7f0b003b;

    public static int layout_web_safe_color_cell_header = 0x7f0b003c;

    public static int layout_web_safe_color_cell_six = 0x7f0b003d;

    public static int shape_clear_background = 0x7f0b007a;

    public static int shape_text_field_rounded_rect = 0x7f0b007b;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_foreground = 0x7f0d0001;

    public static int ic_launcher_round = 0x7f0d0002;
  }

  public static final class string {
    private string() {}

    public static int analogous_colors = 0x7f0f001b;

    public static int color_scheme = 0x7f0f0029;

    public static int complementary_colors = 0x7f0f002a;

    public static int k_about = 0x7f0f0033;

    public static int k_application_name = 0x7f0f0034;

    public static int k_back = 0x7f0f0035;

    public static int k_cancel = 0x7f0f0036;

    public static int k_child_mode = 0x7f0f0037;

    public static int k_contact_us = 0x7f0f0038;

    public static int k_copied = 0x7f0f0039;

    public static int k_copyright = 0x7f0f003a;

    public static int k_email = 0x7f0f003b;

    public static int k_haptics = 0x7f0f003c;

    public static int k_icp = 0x7f0f003d;

    public static int k_language = 0x7f0f003e;

    public static int k_locale = 0x7f0f003f;

    public static int k_message = 0x7f0f0040;

    public static int k_ok = 0x7f0f0041;

    public static int k_personalized_ads = 0x7f0f0042;

    public static int k_policy = 0x7f0f0043;

    public static int k_privacy = 0x7f0f0044;

    public static int k_privacy_settings = 0x7f0f0045;

    public static int k_protection_of_minors = 0x7f0f0046;

    public static int k_settings = 0x7f0f0047;

    public static int k_share_app = 0x7f0f0048;

    public static int k_sound = 0x7f0f0049;

    public static int k_sounds_haptics = 0x7f0f004a;

    public static int k_tel = 0x7f0f004b;

    public static int k_user_agreement = 0x7f0f004c;

    public static int k_version_update = 0x7f0f004d;

    public static int k_website = 0x7f0f004e;

    public static int k_write_a_review = 0x7f0f004f;

    public static int monochromatic_colors = 0x7f0f0075;

    public static int standard_color = 0x7f0f00bf;

    public static int triad_colors = 0x7f0f00c1;

    public static int web_safe_color = 0x7f0f00c2;
  }

  public static final class style {
    private style() {}

    public static int PrimaryTheme = 0x7f100141;

    public static int SecondaryTheme = 0x7f100153;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f120000;

    public static int data_extraction_rules = 0x7f120001;
  }
}
