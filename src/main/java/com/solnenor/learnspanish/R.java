package com.solnenor.learnspanish;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int fade_in = 0x7f01001c;
        public static final int fade_out = 0x7f01001d;
    }

    public static final class array {
        private array() {}

        public static final int lang_code = 0x7f030000;
        public static final int locale = 0x7f030001;
        public static final int themes = 0x7f030002;
    }

    public static final class color {
        private color() {}

        public static final int ToolbarColor = 0x7f060000;
        public static final int black = 0x7f060022;
        public static final int c1 = 0x7f06002f;
        public static final int c10 = 0x7f060030;
        public static final int c2 = 0x7f060031;
        public static final int c3 = 0x7f060032;
        public static final int c4 = 0x7f060033;
        public static final int c5 = 0x7f060034;
        public static final int c6 = 0x7f060035;
        public static final int c7 = 0x7f060036;
        public static final int c8 = 0x7f060037;
        public static final int c9 = 0x7f060038;
        public static final int coloHint = 0x7f06003d;
        public static final int colorAccent = 0x7f06003e;
        public static final int colorBackground = 0x7f06003f;
        public static final int colorBackgroundDark = 0x7f060040;
        public static final int colorCard = 0x7f060041;
        public static final int colorLine = 0x7f060042;
        public static final int colorPrimary = 0x7f060043;
        public static final int colorPrimaryDark = 0x7f060044;
        public static final int colorText = 0x7f060045;
        public static final int colorTint = 0x7f060046;
        public static final int grey_1 = 0x7f060080;
        public static final int grey_2 = 0x7f060081;
        public static final int grey_3 = 0x7f060082;
        public static final int grey_4 = 0x7f060083;
        public static final int white = 0x7f06030e;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f070051;
        public static final int activity_vertical_margin = 0x7f070052;
        public static final int app_dimen_0 = 0x7f070053;
        public static final int app_dimen_1 = 0x7f070054;
        public static final int app_dimen_10 = 0x7f070055;
        public static final int app_dimen_12 = 0x7f070056;
        public static final int app_dimen_14 = 0x7f070057;
        public static final int app_dimen_15 = 0x7f070058;
        public static final int app_dimen_16 = 0x7f070059;
        public static final int app_dimen_18 = 0x7f07005a;
        public static final int app_dimen_2 = 0x7f07005b;
        public static final int app_dimen_20 = 0x7f07005c;
        public static final int app_dimen_22 = 0x7f07005d;
        public static final int app_dimen_24 = 0x7f07005e;
        public static final int app_dimen_25 = 0x7f07005f;
        public static final int app_dimen_26 = 0x7f070060;
        public static final int app_dimen_28 = 0x7f070061;
        public static final int app_dimen_3 = 0x7f070062;
        public static final int app_dimen_30 = 0x7f070063;
        public static final int app_dimen_32 = 0x7f070064;
        public static final int app_dimen_34 = 0x7f070065;
        public static final int app_dimen_36 = 0x7f070066;
        public static final int app_dimen_38 = 0x7f070067;
        public static final int app_dimen_4 = 0x7f070068;
        public static final int app_dimen_40 = 0x7f070069;
        public static final int app_dimen_42 = 0x7f07006a;
        public static final int app_dimen_44 = 0x7f07006b;
        public static final int app_dimen_45 = 0x7f07006c;
        public static final int app_dimen_46 = 0x7f07006d;
        public static final int app_dimen_47 = 0x7f07006e;
        public static final int app_dimen_48 = 0x7f07006f;
        public static final int app_dimen_5 = 0x7f070070;
        public static final int app_dimen_50 = 0x7f070071;
        public static final int app_dimen_52 = 0x7f070072;
        public static final int app_dimen_54 = 0x7f070073;
        public static final int app_dimen_6 = 0x7f070074;
        public static final int app_dimen_60 = 0x7f070075;
        public static final int app_dimen_64 = 0x7f070076;
        public static final int app_dimen_7 = 0x7f070077;
        public static final int app_dimen_70 = 0x7f070078;
        public static final int app_dimen_8 = 0x7f070079;
        public static final int app_dimen_9 = 0x7f07007a;
        public static final int content_top_text = 0x7f070089;
        public static final int height_img = 0x7f0700c0;
    }

    public static final class drawable {
        private drawable() {}

        public static final int about = 0x7f080077;
        public static final int alphabet = 0x7f08007b;
        public static final int app_cn = 0x7f08007c;
        public static final int app_de = 0x7f08007d;
        public static final int app_en = 0x7f08007e;
        public static final int app_fr = 0x7f08007f;
        public static final int app_it = 0x7f080080;
        public static final int app_ja = 0x7f080081;
        public static final int app_ko = 0x7f080082;
        public static final int app_pr = 0x7f080083;
        public static final int app_sp = 0x7f080084;
        public static final int app_tr = 0x7f080085;
        public static final int bg1 = 0x7f080088;
        public static final int bg2 = 0x7f080089;
        public static final int bg3 = 0x7f08008a;
        public static final int bg4 = 0x7f08008b;
        public static final int bg5 = 0x7f08008c;
        public static final int bg6 = 0x7f08008d;
        public static final int bg_1 = 0x7f08008e;
        public static final int bg_2 = 0x7f08008f;
        public static final int bg_3 = 0x7f080090;
        public static final int bg_4 = 0x7f080091;
        public static final int bg_radio_button_selector = 0x7f080092;
        public static final int btn_1 = 0x7f080093;
        public static final int btn_2 = 0x7f080094;
        public static final int cbg_1 = 0x7f08009d;
        public static final int cbg_2 = 0x7f08009e;
        public static final int cbg_3 = 0x7f08009f;
        public static final int cbg_4 = 0x7f0800a0;
        public static final int cbg_5 = 0x7f0800a1;
        public static final int cbg_6 = 0x7f0800a2;
        public static final int circle = 0x7f0800a3;
        public static final int f_ar = 0x7f0800be;
        public static final int f_de = 0x7f0800bf;
        public static final int f_en = 0x7f0800c0;
        public static final int f_es = 0x7f0800c1;
        public static final int f_fr = 0x7f0800c2;
        public static final int f_it = 0x7f0800c3;
        public static final int f_ru = 0x7f0800c4;
        public static final int f_tr = 0x7f0800c5;
        public static final int fr = 0x7f0800c6;
        public static final int gdpr = 0x7f0800c7;
        public static final int ic_about = 0x7f0800ca;
        public static final int ic_arrow_right = 0x7f0800cc;
        public static final int ic_clear = 0x7f0800cd;
        public static final int ic_conversation = 0x7f0800d0;
        public static final int ic_copy = 0x7f0800d1;
        public static final int ic_delete = 0x7f0800d2;
        public static final int ic_dot_red = 0x7f0800d3;
        public static final int ic_dot_white = 0x7f0800d4;
        public static final int ic_fav_outline = 0x7f0800d5;
        public static final int ic_fav_solid = 0x7f0800d6;
        public static final int ic_fire = 0x7f0800d7;
        public static final int ic_grammer = 0x7f0800d8;
        public static final int ic_idioms = 0x7f0800d9;
        public static final int ic_info = 0x7f0800da;
        public static final int ic_learn = 0x7f0800dc;
        public static final int ic_mail = 0x7f0800e0;
        public static final int ic_next = 0x7f0800e5;
        public static final int ic_pause = 0x7f0800e6;
        public static final int ic_play = 0x7f0800e7;
        public static final int ic_play_auto = 0x7f0800e8;
        public static final int ic_policy = 0x7f0800e9;
        public static final int ic_prev = 0x7f0800ea;
        public static final int ic_random = 0x7f0800eb;
        public static final int ic_rate = 0x7f0800ec;
        public static final int ic_replay = 0x7f0800ed;
        public static final int ic_replay_one = 0x7f0800ee;
        public static final int ic_search = 0x7f0800ef;
        public static final int ic_settings = 0x7f0800f1;
        public static final int ic_share = 0x7f0800f2;
        public static final int ic_speak = 0x7f0800f3;
        public static final int ic_stop = 0x7f0800f4;
        public static final int ic_swap_card = 0x7f0800f5;
        public static final int ic_swipe = 0x7f0800f6;
        public static final int ic_translate = 0x7f0800f7;
        public static final int ic_vocabulary = 0x7f0800f8;
        public static final int img_no_item = 0x7f0800fa;
        public static final int line_dotted = 0x7f0800fb;
        public static final int numbers = 0x7f080143;
        public static final int progressbar_red = 0x7f080146;
        public static final int selector_circle = 0x7f080147;
        public static final int shape_circle = 0x7f080148;
        public static final int share_circle_blue = 0x7f080149;
        public static final int share_circle_green = 0x7f08014a;
        public static final int splashscreen = 0x7f08014b;
        public static final int start = 0x7f08014c;
        public static final int tab_shadow = 0x7f08014d;
        public static final int txt_radio_button_selector = 0x7f080151;
    }

    public static final class font {
        private font() {}

        public static final int notokufi = 0x7f090000;
        public static final int productsansbold = 0x7f090001;
        public static final int productsansregular = 0x7f090002;
    }

    public static final class id {
        private id() {}

        public static final int AdBanner = 0x7f0a0001;
        public static final int Arabic = 0x7f0a0002;
        public static final int CopyLangDes = 0x7f0a0006;
        public static final int CopyLangSource = 0x7f0a0007;
        public static final int DescPhrases = 0x7f0a0008;
        public static final int English = 0x7f0a0009;
        public static final int French = 0x7f0a000b;
        public static final int German = 0x7f0a000c;
        public static final int Italian = 0x7f0a000d;
        public static final int LangSelected = 0x7f0a000e;
        public static final int Listening = 0x7f0a000f;
        public static final int Ly = 0x7f0a0010;
        public static final int LyCopy = 0x7f0a0011;
        public static final int LyRandom = 0x7f0a0012;
        public static final int LyVocabulary = 0x7f0a0013;
        public static final int Phrases = 0x7f0a0016;
        public static final int ProgressBar = 0x7f0a0017;
        public static final int TabShadow = 0x7f0a001f;
        public static final int Turkish = 0x7f0a0020;
        public static final int WebView = 0x7f0a0021;
        public static final int a = 0x7f0a0022;
        public static final int action_settings = 0x7f0a0058;
        public static final int adView = 0x7f0a005c;
        public static final int alphabet = 0x7f0a0064;
        public static final int appbar = 0x7f0a006a;
        public static final int b = 0x7f0a0072;
        public static final int bnt_ok = 0x7f0a0079;
        public static final int body = 0x7f0a007a;
        public static final int bt_close = 0x7f0a0085;
        public static final int bt_rate = 0x7f0a0086;
        public static final int c = 0x7f0a0088;
        public static final int cd = 0x7f0a008d;
        public static final int clear = 0x7f0a009a;
        public static final int clearFields = 0x7f0a009b;
        public static final int contentTop = 0x7f0a00a8;
        public static final int copy = 0x7f0a00ac;
        public static final int copytxt = 0x7f0a00ad;
        public static final int custom_toast_layout_id = 0x7f0a00b4;
        public static final int d = 0x7f0a00b6;
        public static final int def = 0x7f0a00bc;
        public static final int desc = 0x7f0a00c0;
        public static final int descExplore = 0x7f0a00c1;
        public static final int e = 0x7f0a00d8;
        public static final int editText = 0x7f0a00de;
        public static final int edtIn = 0x7f0a00e0;
        public static final int edtOut = 0x7f0a00e1;
        public static final int ex = 0x7f0a00e8;
        public static final int exit = 0x7f0a00e9;
        public static final int f = 0x7f0a00ed;
        public static final int favorites = 0x7f0a00ef;
        public static final int g = 0x7f0a0100;
        public static final int h = 0x7f0a010a;
        public static final int hash = 0x7f0a010b;
        public static final int header = 0x7f0a010c;
        public static final int i = 0x7f0a0113;
        public static final int icon = 0x7f0a0114;
        public static final int image = 0x7f0a011a;
        public static final int imageView = 0x7f0a011b;
        public static final int img_flag_des = 0x7f0a011c;
        public static final int img_flag_source = 0x7f0a011d;
        public static final int imgswap = 0x7f0a011e;
        public static final int incToolbar = 0x7f0a0120;
        public static final int install = 0x7f0a0124;
        public static final int ivSpeechIn = 0x7f0a012a;
        public static final int ivSpeechOut = 0x7f0a012b;
        public static final int iv_fav = 0x7f0a012c;
        public static final int j = 0x7f0a012d;
        public static final int k = 0x7f0a0130;
        public static final int l = 0x7f0a0131;
        public static final int listening = 0x7f0a013d;
        public static final int lyAbout = 0x7f0a013e;
        public static final int lyLang = 0x7f0a013f;
        public static final int lyPolicy = 0x7f0a0140;
        public static final int lyRate = 0x7f0a0141;
        public static final int lyShare = 0x7f0a0142;
        public static final int lyTheme = 0x7f0a0143;
        public static final int lyt_card = 0x7f0a0144;
        public static final int lyt_parent = 0x7f0a0145;
        public static final int lyt_read = 0x7f0a0146;
        public static final int m = 0x7f0a0147;
        public static final int main_content = 0x7f0a0149;
        public static final int n = 0x7f0a0185;
        public static final int name = 0x7f0a0186;
        public static final int nested_scroll_view = 0x7f0a018e;
        public static final int nestedscrollview = 0x7f0a018f;
        public static final int next = 0x7f0a0193;
        public static final int noItem = 0x7f0a0194;
        public static final int noreplay = 0x7f0a0198;
        public static final int notFound = 0x7f0a019b;
        public static final int number = 0x7f0a019f;
        public static final int o = 0x7f0a01a0;
        public static final int p = 0x7f0a01aa;
        public static final int pause = 0x7f0a01b4;
        public static final int phrase = 0x7f0a01b7;
        public static final int play = 0x7f0a01b9;
        public static final int playAuto = 0x7f0a01ba;
        public static final int playStop = 0x7f0a01bb;
        public static final int player_control = 0x7f0a01bc;
        public static final int prev = 0x7f0a01c1;
        public static final int q = 0x7f0a01c4;
        public static final int r = 0x7f0a01c5;
        public static final int random = 0x7f0a01c7;
        public static final int rate = 0x7f0a01c8;
        public static final int raw_layout = 0x7f0a01ca;
        public static final int recyclerView = 0x7f0a01cc;
        public static final int recyclerview = 0x7f0a01cd;
        public static final int relMain = 0x7f0a01ce;
        public static final int replay = 0x7f0a01cf;
        public static final int rootLayout = 0x7f0a01d5;
        public static final int s = 0x7f0a01d8;
        public static final int scrol = 0x7f0a01de;
        public static final int scrollView = 0x7f0a01e2;
        public static final int search = 0x7f0a01e4;
        public static final int searchContainer = 0x7f0a01e5;
        public static final int searchView = 0x7f0a01e6;
        public static final int search_bar = 0x7f0a01e8;
        public static final int spDest = 0x7f0a0211;
        public static final int spIn = 0x7f0a0212;
        public static final int speak = 0x7f0a0214;
        public static final int swap = 0x7f0a022c;
        public static final int swap_langs = 0x7f0a022d;
        public static final int t = 0x7f0a022e;
        public static final int tab_layout = 0x7f0a0230;
        public static final int text = 0x7f0a023e;
        public static final int title = 0x7f0a024f;
        public static final int toolbar = 0x7f0a0253;
        public static final int top_layout = 0x7f0a0256;
        public static final int translate = 0x7f0a025f;
        public static final int translate_tabs = 0x7f0a0260;
        public static final int tv_version = 0x7f0a0262;
        public static final int txToolbar = 0x7f0a0263;
        public static final int txTranslate = 0x7f0a0264;
        public static final int txtAlphabet = 0x7f0a0265;
        public static final int txtBodyRate = 0x7f0a0266;
        public static final int txtConversations = 0x7f0a0267;
        public static final int txtExplore = 0x7f0a0268;
        public static final int txtFavorites = 0x7f0a0269;
        public static final int txtListening = 0x7f0a026a;
        public static final int txtNumber = 0x7f0a026b;
        public static final int txtTheme = 0x7f0a026c;
        public static final int txtTitleRate = 0x7f0a026d;
        public static final int txtVersion = 0x7f0a026e;
        public static final int txt_lang_des = 0x7f0a026f;
        public static final int txt_lang_source = 0x7f0a0270;
        public static final int txtnoiteam = 0x7f0a0271;
        public static final int u = 0x7f0a0272;
        public static final int v = 0x7f0a0278;
        public static final int viewPager = 0x7f0a027a;
        public static final int view_pager = 0x7f0a027c;
        public static final int vocabulary = 0x7f0a0284;
        public static final int w = 0x7f0a0285;
        public static final int x = 0x7f0a028e;
        public static final int y = 0x7f0a0291;
        public static final int z = 0x7f0a0292;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_categories_vocabulary = 0x7f0d001c;
        public static final int activity_favorites = 0x7f0d001d;
        public static final int activity_grammar_detail = 0x7f0d001e;
        public static final int activity_idiom_details = 0x7f0d001f;
        public static final int activity_idioms = 0x7f0d0020;
        public static final int activity_listening = 0x7f0d0021;
        public static final int activity_main = 0x7f0d0022;
        public static final int activity_phrases = 0x7f0d0023;
        public static final int activity_privacy = 0x7f0d0024;
        public static final int activity_settings = 0x7f0d0025;
        public static final int activity_translate = 0x7f0d0026;
        public static final int activity_vocabulary = 0x7f0d0027;
        public static final int button_copy = 0x7f0d002b;
        public static final int button_random = 0x7f0d002c;
        public static final int content_top = 0x7f0d002d;
        public static final int dialog_about = 0x7f0d003e;
        public static final int dialog_check = 0x7f0d003f;
        public static final int dialog_lang = 0x7f0d0040;
        public static final int dialog_rate = 0x7f0d0041;
        public static final int drop_list = 0x7f0d0042;
        public static final int fragment_main = 0x7f0d0043;
        public static final int include_ad = 0x7f0d0044;
        public static final int item_alphabet = 0x7f0d0045;
        public static final int item_card = 0x7f0d0046;
        public static final int item_category_phrases = 0x7f0d0047;
        public static final int item_viewpager = 0x7f0d0048;
        public static final int spinner = 0x7f0d0086;
        public static final int toast_custom = 0x7f0d0089;
        public static final int toolbar = 0x7f0d008a;
    }

    public static final class menu {
        private menu() {}

        public static final int menu_favorites = 0x7f0f0000;
        public static final int menu_grammar = 0x7f0f0001;
        public static final int menu_main = 0x7f0f0002;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_round = 0x7f100001;
    }

    public static final class string {
        private string() {}

        public static final int Admob_App_ID = 0x7f120000;
        public static final int Admob_Banner = 0x7f120001;
        public static final int Admob_interstitial = 0x7f120002;
        public static final int GDPR = 0x7f120003;
        public static final int General_Settings = 0x7f120004;
        public static final int PrivacyPolicyURL = 0x7f120005;
        public static final int PublisherID = 0x7f120006;
        public static final int ShareAppTxt = 0x7f120007;
        public static final int about = 0x7f120023;
        public static final int about_text = 0x7f120024;
        public static final int addFav = 0x7f120025;
        public static final int app_cn = 0x7f120027;
        public static final int app_de = 0x7f120028;
        public static final int app_en = 0x7f120029;
        public static final int app_fr = 0x7f12002a;
        public static final int app_it = 0x7f12002b;
        public static final int app_ja = 0x7f12002c;
        public static final int app_ko = 0x7f12002d;
        public static final int app_name = 0x7f12002e;
        public static final int app_name_ar = 0x7f12002f;
        public static final int app_pr = 0x7f120030;
        public static final int app_sp = 0x7f120031;
        public static final int app_tr = 0x7f120032;
        public static final int arabic = 0x7f120034;
        public static final int btn_clear_ar = 0x7f12003b;
        public static final int btn_clear_en = 0x7f12003c;
        public static final int close = 0x7f120041;
        public static final int copied = 0x7f120054;
        public static final int descExplore_ar = 0x7f120056;
        public static final int descExplore_en = 0x7f120057;
        public static final int descPhrases_ar = 0x7f120058;
        public static final int descPhrases_en = 0x7f120059;
        public static final int dict_edittext_search_ar = 0x7f12005a;
        public static final int dict_edittext_search_en = 0x7f12005b;
        public static final int emptyLang = 0x7f12005c;
        public static final int english = 0x7f12005d;
        public static final int exit = 0x7f120060;
        public static final int exit_ar = 0x7f120061;
        public static final int exit_en = 0x7f120062;
        public static final int f_conversation_ar = 0x7f120064;
        public static final int f_conversation_en = 0x7f120065;
        public static final int f_terms_ar = 0x7f120066;
        public static final int f_terms_en = 0x7f120067;
        public static final int gdpr_msg = 0x7f12006d;
        public static final int legal_policies = 0x7f120071;
        public static final int mail = 0x7f12008a;
        public static final int mss_install_tts_ar = 0x7f1200a1;
        public static final int mss_install_tts_en = 0x7f1200a2;
        public static final int my_own_cancel = 0x7f1200e1;
        public static final int my_own_cancel_en = 0x7f1200e2;
        public static final int my_own_message = 0x7f1200e3;
        public static final int my_own_message_en = 0x7f1200e4;
        public static final int my_own_rate = 0x7f1200e5;
        public static final int my_own_rate_en = 0x7f1200e6;
        public static final int my_own_thanks = 0x7f1200e7;
        public static final int my_own_thanks_en = 0x7f1200e8;
        public static final int my_own_title = 0x7f1200e9;
        public static final int my_own_title_en = 0x7f1200ea;
        public static final int nativeLang = 0x7f1200eb;
        public static final int noCnx = 0x7f1200ef;
        public static final int noWord = 0x7f1200f0;
        public static final int no_data = 0x7f1200f1;
        public static final int no_item = 0x7f1200f2;
        public static final int ok = 0x7f1200fe;
        public static final int policy = 0x7f120104;
        public static final int progress_msg = 0x7f120105;
        public static final int rate = 0x7f120106;
        public static final int removeFav = 0x7f120107;
        public static final int right = 0x7f120108;
        public static final int settings = 0x7f120114;
        public static final int share = 0x7f120115;
        public static final int start_ar = 0x7f120118;
        public static final int start_en = 0x7f120119;
        public static final int title_missing_packet_ar = 0x7f12011b;
        public static final int title_missing_packet_en = 0x7f12011c;
        public static final int title_theme = 0x7f12011d;
        public static final int txTranslate_ar = 0x7f12011e;
        public static final int txTranslate_en = 0x7f12011f;
        public static final int txtAlphabet_ar = 0x7f120120;
        public static final int txtAlphabet_en = 0x7f120121;
        public static final int txtConversations_ar = 0x7f120122;
        public static final int txtConversations_en = 0x7f120123;
        public static final int txtExplore_ar = 0x7f120124;
        public static final int txtExplore_en = 0x7f120125;
        public static final int txtFavorites_ar = 0x7f120126;
        public static final int txtFavorites_en = 0x7f120127;
        public static final int txtGrammer_ar = 0x7f120128;
        public static final int txtGrammer_en = 0x7f120129;
        public static final int txtListening_ar = 0x7f12012a;
        public static final int txtListening_en = 0x7f12012b;
        public static final int txtNumber_ar = 0x7f12012c;
        public static final int txtNumber_en = 0x7f12012d;
        public static final int txtPhrases_ar = 0x7f12012e;
        public static final int txtPhrases_en = 0x7f12012f;
        public static final int version = 0x7f120130;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 0x7f130009;
        public static final int AppTheme_AppBarOverlay = 0x7f13000a;
        public static final int AppTheme_PopupOverlay = 0x7f13000b;
        public static final int CustomText = 0x7f130126;
        public static final int RippleStyleBlack = 0x7f130149;
        public static final int RippleStyleWhite = 0x7f13014a;
        public static final int Theme_AppSplash = 0x7f130225;
        public static final int WindowAnimationTransition = 0x7f13045f;
        public static final int darktheme_AppBarOverlay = 0x7f130460;
    }
}
