package filemanager.fileexplorer.fileorganizer.files;

public final class R {

    public static final class anim {
        public static final int enter_from_left = 2130771997;
        public static final int enter_from_right = 2130771998;
        public static final int exit_to_left = 2130771999;
        public static final int exit_to_right = 2130772000;
        public static final int item_animation_fall_down = 2130772002;
        public static final int layout_animation = 2130772003;
        public static final int slide_in_left = 2130772013;
        public static final int slide_in_right = 2130772014;
        public static final int slide_out_left = 2130772015;
        public static final int slide_out_right = 2130772016;

        private anim() {
        }
    }

    public static final class array {
        public static final int sortRecent = 2130903040;
        public static final int sortTypeItem = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static final int accent_text_purple = 2131099675;
        public static final int accent_text_purple_transparent = 2131099676;
        public static final int black = 2131099683;
        public static final int default_text_color = 2131099712;
        public static final int desc_text_gray = 2131099713;
        public static final int full_transparent = 2131099761;
        public static final int green_color = 2131099762;
        public static final int ic_launcher_background = 2131099765;
        public static final int main_background = 2131100081;
        public static final int main_text_color = 2131100082;
        public static final int navigation_icon_tint = 2131100241;
        public static final int navigation_text_color = 2131100242;
        public static final int purple_200 = 2131100255;
        public static final int purple_500 = 2131100256;
        public static final int purple_700 = 2131100257;
        public static final int purple_text = 2131100258;
        public static final int red_color = 2131100260;
        public static final int splash_app_name = 2131100267;
        public static final int splash_background = 2131100268;
        public static final int splash_text_shadow_color = 2131100269;
        public static final int teal_200 = 2131100276;
        public static final int teal_700 = 2131100277;
        public static final int white = 2131100283;
        public static final int white_70_transparent = 2131100284;

        private color() {
        }
    }

    public static final class dimen {
        public static final int constraint_null = 2131165281;
        public static final int default_icon_size = 2131165284;
        public static final int margin_30dp = 2131165504;
        public static final int margin_40dp = 2131165505;
        public static final int padding_15dp = 2131165795;
        public static final int padding_big = 2131165796;
        public static final int padding_default = 2131165797;
        public static final int padding_default_10dp = 2131165798;
        public static final int padding_middle = 2131165799;
        public static final int text_head_size_24 = 2131165825;
        public static final int text_size_10sp = 2131165826;
        public static final int text_size_16sp = 2131165827;
        public static final int text_size_20sp = 2131165828;
        public static final int text_size_40sp = 2131165829;
        public static final int text_size_middle = 2131165830;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int app_manager_switch_bg = 2131230861;
        public static final int available_storage_background = 2131230862;
        public static final int background_splash = 2131230865;
        public static final int buy_btn_bg = 2131230874;
        public static final int by_now_btn = 2131230875;
        public static final int checkbox_selector = 2131230876;
        public static final int files_not_found = 2131230901;
        public static final int ftp_dialog_bg = 2131230902;
        public static final int ftp_dialog_bg_long = 2131230903;
        public static final int ic_back = 2131230910;
        public static final int ic_btn_apk = 2131230911;
        public static final int ic_btn_cancel = 2131230912;
        public static final int ic_btn_change = 2131230913;
        public static final int ic_btn_create = 2131230914;
        public static final int ic_btn_delete = 2131230915;
        public static final int ic_btn_ok = 2131230916;
        public static final int ic_btn_save = 2131230917;
        public static final int ic_btn_set = 2131230918;
        public static final int ic_btn_submit = 2131230919;
        public static final int ic_caret_right = 2131230920;
        public static final int ic_categories_app = 2131230921;
        public static final int ic_categories_doc = 2131230922;
        public static final int ic_categories_download = 2131230923;
        public static final int ic_categories_image = 2131230924;
        public static final int ic_categories_music = 2131230925;
        public static final int ic_categories_video = 2131230926;
        public static final int ic_check = 2131230927;
        public static final int ic_checked = 2131230928;
        public static final int ic_close = 2131230931;
        public static final int ic_create_folder_name_bg = 2131230932;
        public static final int ic_fo_copy = 2131230933;
        public static final int ic_fo_cut = 2131230934;
        public static final int ic_fo_delete = 2131230935;
        public static final int ic_folder_plus = 2131230936;
        public static final int ic_ftp_dark = 2131230937;
        public static final int ic_ftp_light = 2131230938;
        public static final int ic_hide = 2131230939;
        public static final int ic_ic_app = 2131230940;
        public static final int ic_ic_check = 2131230941;
        public static final int ic_ic_docs = 2131230942;
        public static final int ic_ic_ftp = 2131230943;
        public static final int ic_ic_gif = 2131230944;
        public static final int ic_ic_music = 2131230945;
        public static final int ic_ic_no_check = 2131230946;
        public static final int ic_ic_search = 2131230947;
        public static final int ic_ic_video = 2131230948;
        public static final int ic_ic_zip = 2131230949;
        public static final int ic_icon_folder_base = 2131230950;
        public static final int ic_icon_forward = 2131230951;
        public static final int ic_install = 2131230952;
        public static final int ic_item_view_type_grid = 2131230953;
        public static final int ic_item_view_type_linear = 2131230954;
        public static final int ic_launcher_foreground = 2131230956;
        public static final int ic_menu = 2131230960;
        public static final int ic_mime_images = 2131230961;
        public static final int ic_nav_app_manager = 2131230966;
        public static final int ic_nav_contact_us = 2131230967;
        public static final int ic_nav_dcim = 2131230968;
        public static final int ic_nav_documents = 2131230969;
        public static final int ic_nav_downloads = 2131230970;
        public static final int ic_nav_ftp = 2131230971;
        public static final int ic_nav_home = 2131230972;
        public static final int ic_nav_images = 2131230973;
        public static final int ic_nav_more_apps = 2131230974;
        public static final int ic_nav_music = 2131230975;
        public static final int ic_nav_policy = 2131230976;
        public static final int ic_nav_rate_us = 2131230977;
        public static final int ic_nav_recent = 2131230978;
        public static final int ic_nav_settings = 2131230979;
        public static final int ic_nav_share_app = 2131230980;
        public static final int ic_nav_video = 2131230981;
        public static final int ic_play = 2131230982;
        public static final int ic_popular_caption = 2131230983;
        public static final int ic_poput_icon = 2131230984;
        public static final int ic_ppt = 2131230985;
        public static final int ic_prem_option_encrypt = 2131230986;
        public static final int ic_prem_option_no_ad = 2131230987;
        public static final int ic_prem_option_show_hidden_files = 2131230988;
        public static final int ic_premium = 2131230989;
        public static final int ic_purpure_button_bg = 2131230990;
        public static final int ic_question = 2131230991;
        public static final int ic_select_all = 2131230992;
        public static final int ic_selecting_close = 2131230993;
        public static final int ic_start_disable = 2131230994;
        public static final int ic_start_enable = 2131230995;
        public static final int ic_try = 2131230998;
        public static final int ic_txt = 2131230999;
        public static final int ic_unchecked = 2131231000;
        public static final int ic_white_button_bg = 2131231001;
        public static final int ic_xls = 2131231002;
        public static final int icon_gif = 2131231003;
        public static final int icon_ic_app = 2131231004;
        public static final int icon_ic_docs = 2131231005;
        public static final int icon_ic_music = 2131231006;
        public static final int icon_ic_video = 2131231007;
        public static final int icon_image = 2131231008;
        public static final int icon_pdf = 2131231009;
        public static final int icon_ppt = 2131231010;
        public static final int icon_txt = 2131231011;
        public static final int icon_xls = 2131231013;
        public static final int icon_zip = 2131231014;
        public static final int image_placeholder = 2131231015;
        public static final int menu_header_nav = 2131231047;
        public static final int prem_selected = 2131231072;
        public static final int prem_unselected = 2131231073;
        public static final int premium_banner = 2131231074;
        public static final int properties_background = 2131231075;
        public static final int purple_line = 2131231076;
        public static final int purple_radial_gradient_btn = 2131231077;
        public static final int rate_us_bg = 2131231078;
        public static final int round_green_bg = 2131231079;
        public static final int search_view_background = 2131231080;
        public static final int storage_rectangle = 2131231081;
        public static final int view_splash_folder = 2131231086;
        public static final int view_splash_head = 2131231087;

        private drawable() {
        }
    }

    public static final class font {
        public static final int open_sans_bold = 2131296256;
        public static final int open_sans_bold_italic = 2131296257;
        public static final int open_sans_extra_bold = 2131296258;
        public static final int open_sans_extra_bold_italic = 2131296259;
        public static final int open_sans_italic = 2131296260;
        public static final int open_sans_light = 2131296261;
        public static final int open_sans_light_italic = 2131296262;
        public static final int open_sans_medium = 2131296263;
        public static final int open_sans_medium_italic = 2131296264;
        public static final int open_sans_regular = 2131296265;
        public static final int open_sans_semi_bold = 2131296266;
        public static final int open_sans_semi_bold_italic = 2131296267;

        private font() {
        }
    }

    public static final class id {
        public static final int action_copy = 2131361853;
        public static final int action_delete = 2131361854;
        public static final int action_homeFragment_to_appsFragment = 2131361856;
        public static final int action_homeFragment_to_filteredFragment = 2131361857;
        public static final int action_homeFragment_to_ftpFragment = 2131361858;
        public static final int action_homeFragment_to_premiumFragment = 2131361859;
        public static final int action_homeFragment_to_recentFragment = 2131361860;
        public static final int action_homeFragment_to_searchFragment = 2131361861;
        public static final int action_homeFragment_to_storageFragment = 2131361862;
        public static final int action_paste = 2131361869;
        public static final int action_splashFragment_to_homeFragment = 2131361870;
        public static final int actions_view = 2131361873;
        public static final int adView = 2131361875;
        public static final int ad_view = 2131361876;
        public static final int ads_action = 2131361880;
        public static final int ads_desc = 2131361881;
        public static final int ads_icon = 2131361882;
        public static final int ads_title = 2131361883;
        public static final int apk = 2131361894;
        public static final int apk_recycler_view = 2131361895;
        public static final int appCompatImageView = 2131361896;
        public static final int apps = 2131361897;
        public static final int appsFragment = 2131361898;
        public static final int banner = 2131361906;
        public static final int banners_recycler_view = 2131361907;
        public static final int bottom_view = 2131361915;
        public static final int busySpace = 2131361925;
        public static final int buy_now_bnt = 2131361927;
        public static final int cancel_button = 2131361931;
        public static final int categories_recycler_view = 2131361933;
        public static final int category_desc = 2131361934;
        public static final int category_icon = 2131361935;
        public static final int category_title = 2131361936;
        public static final int change_button = 2131361943;
        public static final int check_anonymous = 2131361944;
        public static final int check_secure = 2131361945;
        public static final int checkbox_view = 2131361947;
        public static final int close_button = 2131361961;
        public static final int co_action_view = 2131361963;
        public static final int co_cancel = 2131361964;
        public static final int co_confirm = 2131361965;
        public static final int co_line_bottom = 2131361966;
        public static final int co_line_top = 2131361967;
        public static final int co_operation_text = 2131361968;
        public static final int confirm_operation_view = 2131361972;
        public static final int create_folder_button = 2131361982;
        public static final int create_folder_fab = 2131361983;
        public static final int current_path = 2131361985;
        public static final int custom_text = 2131361988;
        public static final int date_caption = 2131361991;
        public static final int date_value = 2131361993;
        public static final int default_toolbar_view = 2131361998;
        public static final int delete_file_button = 2131361999;
        public static final int divider = 2131362015;
        public static final int drawerLayout = 2131362024;
        public static final int file_desc = 2131362042;
        public static final int file_icon = 2131362043;
        public static final int file_manager_text = 2131362044;
        public static final int file_name_edit_text = 2131362045;
        public static final int file_operation_view = 2131362046;
        public static final int file_title = 2131362047;
        public static final int file_type = 2131362048;
        public static final int files_count = 2131362049;
        public static final int files_recycler_view = 2131362050;
        public static final int files_type = 2131362051;
        public static final int filteredFragment = 2131362056;
        public static final int fo_action_view = 2131362061;
        public static final int fo_copy = 2131362062;
        public static final int fo_delete = 2131362063;
        public static final int fo_line_bottom = 2131362064;
        public static final int fo_line_top = 2131362065;
        public static final int fo_open = 2131362066;
        public static final int fo_open_in_folder = 2131362067;
        public static final int fo_properties = 2131362068;
        public static final int fo_rename = 2131362069;
        public static final int fo_share = 2131362070;
        public static final int folder_name_edit_text = 2131362071;
        public static final int ftpFragment = 2131362075;
        public static final int header_premium_banner = 2131362086;
        public static final int header_view = 2131362088;
        public static final int homeFragment = 2131362092;
        public static final int icon_view = 2131362100;
        public static final int isHidden = 2131362110;
        public static final int isSelect = 2131362111;
        public static final int is_hide_file_show_changer = 2131362112;
        public static final int ivBanner = 2131362119;
        public static final int last_title = 2131362123;
        public static final int layout_manager_changer = 2131362125;
        public static final int line = 2131362130;
        public static final int location_caption = 2131362137;
        public static final int location_value = 2131362138;
        public static final int mainNavigationView = 2131362140;
        public static final int main_container = 2131362141;
        public static final int main_navigation = 2131362142;
        public static final int mark_1 = 2131362143;
        public static final int mark_2 = 2131362144;
        public static final int mark_3 = 2131362145;
        public static final int mark_4 = 2131362146;
        public static final int mark_5 = 2131362147;
        public static final int mixed_recycler_view = 2131362206;
        public static final int name_caption = 2131362238;
        public static final int name_value = 2131362239;
        public static final int native_ad_view_sdk = 2131362240;
        public static final int nav_app = 2131362241;
        public static final int nav_contacts = 2131362242;
        public static final int nav_dcim = 2131362244;
        public static final int nav_documents = 2131362245;
        public static final int nav_downloads = 2131362246;
        public static final int nav_ftp = 2131362247;
        public static final int nav_home = 2131362248;
        public static final int nav_images = 2131362250;
        public static final int nav_more = 2131362251;
        public static final int nav_music = 2131362252;
        public static final int nav_policy = 2131362253;
        public static final int nav_rate = 2131362254;
        public static final int nav_recent = 2131362255;
        public static final int nav_share = 2131362256;
        public static final int nav_vide = 2131362257;
        public static final int not_found_view = 2131362273;
        public static final int ok_button = 2131362278;
        public static final int one_time_caption = 2131362281;
        public static final int one_time_desc = 2131362282;
        public static final int one_time_price = 2131362283;
        public static final int one_time_view = 2131362284;
        public static final int password = 2131362294;
        public static final int password_capture = 2131362295;
        public static final int password_field = 2131362296;
        public static final int path_caret = 2131362300;
        public static final int path_recycler_view = 2131362301;
        public static final int path_title = 2131362302;
        public static final int play_icon = 2131362306;
        public static final int poput = 2131362307;
        public static final int port = 2131362308;
        public static final int port_capture = 2131362309;
        public static final int port_field = 2131362310;
        public static final int premiumFragment = 2131362316;
        public static final int premium_description = 2131362317;
        public static final int progress_bar = 2131362318;
        public static final int progress_bar_copy = 2131362319;
        public static final int progress_text = 2131362322;
        public static final int progress_view = 2131362323;
        public static final int properties = 2131362324;
        public static final int rate_bottom_sheet = 2131362326;
        public static final int recentFragment = 2131362328;
        public static final int recent_caption = 2131362329;
        public static final int recent_recycler_view = 2131362330;
        public static final int restore = 2131362333;
        public static final int root_view = 2131362339;
        public static final int save_button = 2131362343;
        public static final int searchFragment = 2131362354;
        public static final int search_query = 2131362363;
        public static final int search_toolbar_view = 2131362365;
        public static final int select_all = 2131362369;
        public static final int select_cancel = 2131362370;
        public static final int select_files_count = 2131362372;
        public static final int select_toolbar_view = 2131362373;
        public static final int shared_capture = 2131362378;
        public static final int shared_field = 2131362379;
        public static final int shared_path = 2131362380;
        public static final int size_caption = 2131362386;
        public static final int size_value = 2131362387;
        public static final int sort_spinner = 2131362397;
        public static final int sort_view = 2131362398;
        public static final int splashFragment = 2131362403;
        public static final int stars_view = 2131362414;
        public static final int start = 2131362415;
        public static final int status_capture = 2131362422;
        public static final int status_field = 2131362423;
        public static final int storageFragment = 2131362425;
        public static final int storage_title = 2131362426;
        public static final int storage_view = 2131362427;
        public static final int submit_button = 2131362431;
        public static final int swipe_layout = 2131362433;
        public static final int swipe_refresh = 2131362434;
        public static final int textView = 2131362461;
        public static final int textView2 = 2131362462;
        public static final int textView3 = 2131362463;
        public static final int textView4 = 2131362464;
        public static final int textView5 = 2131362465;
        public static final int time_out = 2131362476;
        public static final int title_text = 2131362480;
        public static final int toolbar = 2131362482;
        public static final int toolbar_back = 2131362483;
        public static final int toolbar_ftp = 2131362484;
        public static final int toolbar_menu = 2131362485;
        public static final int toolbar_premium = 2131362486;
        public static final int toolbar_premium_search = 2131362487;
        public static final int toolbar_search_start = 2131362488;
        public static final int toolbar_title = 2131362489;
        public static final int top_path_view = 2131362492;
        public static final int try_now = 2131362502;
        public static final int tv_idle_timeout = 2131362503;
        public static final int tv_login = 2131362504;
        public static final int tv_port = 2131362505;
        public static final int tv_shared_path = 2131362506;
        public static final int url_capture = 2131362511;
        public static final int url_field = 2131362512;
        public static final int username = 2131362514;
        public static final int username_capture = 2131362515;
        public static final int username_field = 2131362516;
        public static final int viewMain = 2131362518;
        public static final int view_all_recent_files = 2131362519;
        public static final int yearly_caption = 2131362536;
        public static final int yearly_desc = 2131362537;
        public static final int yearly_price = 2131362538;
        public static final int yearly_view = 2131362539;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_foundation = 2131558428;
        public static final int bottom_copy_progress = 2131558429;
        public static final int bottom_create_folder = 2131558430;
        public static final int bottom_delete_confirm = 2131558431;
        public static final int bottom_ftp_login = 2131558432;
        public static final int bottom_ftp_port = 2131558433;
        public static final int bottom_ftp_time_out = 2131558434;
        public static final int bottom_rename_file = 2131558435;
        public static final int bottom_shared_path = 2131558436;
        public static final int bottom_sheet_propereties = 2131558437;
        public static final int bottom_sheet_rate_us = 2131558438;
        public static final int custom_popup_view = 2131558442;
        public static final int custom_text_alertdialog = 2131558443;
        public static final int custom_title = 2131558444;
        public static final int fragment_apps = 2131558461;
        public static final int fragment_filtered = 2131558462;
        public static final int fragment_ftp = 2131558463;
        public static final int fragment_home = 2131558464;
        public static final int fragment_premium = 2131558465;
        public static final int fragment_recent = 2131558466;
        public static final int fragment_search = 2131558467;
        public static final int fragment_splash = 2131558468;
        public static final int fragment_storage = 2131558469;
        public static final int item_file_grid = 2131558471;
        public static final int item_file_linear = 2131558472;
        public static final int item_files_mixed = 2131558473;
        public static final int item_home_page_categories = 2131558474;
        public static final int item_path = 2131558475;
        public static final int item_recent_files = 2131558476;
        public static final int item_rounded_image_banner = 2131558477;
        public static final int menu_header = 2131558520;

        private layout() {
        }
    }

    public static final class menu {
        public static final int apps_popup_menu = 2131623936;
        public static final int file_options_menu = 2131623939;
        public static final int filter_options_menu = 2131623940;
        public static final int folder_options_menu = 2131623941;
        public static final int main_menu = 2131623942;
        public static final int recent_options_menu = 2131623943;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int bg_copy = 2131689472;
        public static final int create_folder_background = 2131689473;
        public static final int delete_file_confirm_background = 2131689474;
        public static final int ic_launcher = 2131689475;
        public static final int ic_launcher_foreground = 2131689476;
        public static final int ic_launcher_round = 2131689477;
        public static final int rename_bg = 2131689478;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int main_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int key = 2131886081;

        private raw() {
        }
    }

    public static final class string {
        public static final int Port = 2131951616;
        public static final int anonymous = 2131951645;
        public static final int apk = 2131951646;
        public static final int app_manager_label = 2131951647;
        public static final int app_name = 2131951648;
        public static final int app_name_splash = 2131951649;
        public static final int apps = 2131951651;
        public static final int available_storage = 2131951664;
        public static final int billed_annually = 2131951665;
        public static final int buy_now = 2131951668;
        public static final int cancel = 2131951669;
        public static final int change = 2131951670;
        public static final int channel_description_ftp = 2131951671;
        public static final int channel_description_normal = 2131951672;
        public static final int channel_name_ftp = 2131951673;
        public static final int channel_name_normal = 2131951674;
        public static final int choose_folder = 2131951679;
        public static final int com_crashlytics_android_build_id = 2131951681;
        public static final int copy = 2131951700;
        public static final int create = 2131951701;
        public static final int cut = 2131951702;
        public static final int date_ = 2131951703;
        public static final int default_web_client_id = 2131951704;
        public static final int delete = 2131951706;
        public static final int did_you_like_our_app = 2131951707;
        public static final int enjoy_all_n_features = 2131951708;
        public static final int enter_a_ftp_port = 2131951709;
        public static final int enter_a_new_name = 2131951710;
        public static final int enter_a_shared_path = 2131951711;
        public static final int enter_folder_name = 2131951712;
        public static final int enter_name = 2131951713;
        public static final int enter_path = 2131951714;
        public static final int enter_port = 2131951715;
        public static final int error = 2131951716;
        public static final int file_manager_pro = 2131951725;
        public static final int files = 2131951726;
        public static final int files_label = 2131951727;
        public static final int files_loading = 2131951728;
        public static final int files_not_found = 2131951729;
        public static final int folder_go_up_one_level = 2131951730;
        public static final int folder_is_empty = 2131951731;
        public static final int ftp_label = 2131951732;
        public static final int ftp_no_wifi = 2131951733;
        public static final int ftp_notif_starting = 2131951734;
        public static final int ftp_notif_starting_title = 2131951735;
        public static final int ftp_notif_stop_server = 2131951736;
        public static final int ftp_notif_text = 2131951737;
        public static final int ftp_notif_title = 2131951738;
        public static final int ftp_path = 2131951739;
        public static final int ftp_path_change_success = 2131951740;
        public static final int ftp_port = 2131951741;
        public static final int ftp_port_change_error_invalid = 2131951742;
        public static final int ftp_port_change_success = 2131951743;
        public static final int ftp_prompt_accept_first_start_saf_access = 2131951744;
        public static final int ftp_prompt_accept_first_start_saf_access_title = 2131951745;
        public static final int ftp_prompt_restart_server = 2131951746;
        public static final int ftp_server_fallback_path_reset_prompt = 2131951747;
        public static final int ftp_server_open_settings = 2131951748;
        public static final int ftp_server_prompt_connect_to_network = 2131951749;
        public static final int ftp_status_no_connection = 2131951750;
        public static final int ftp_status_not_running = 2131951751;
        public static final int ftp_status_running = 2131951752;
        public static final int ftp_status_secure_connection = 2131951753;
        public static final int gcm_defaultSenderId = 2131951754;
        public static final int get_premium_n_today = 2131951755;
        public static final int get_pro = 2131951756;
        public static final int google_api_key = 2131951757;
        public static final int google_app_id = 2131951758;
        public static final int google_crash_reporting_api_key = 2131951759;
        public static final int google_storage_bucket = 2131951760;
        public static final int grant = 2131951761;
        public static final int grant_all_files_permission = 2131951762;
        public static final int grant_storage_permission = 2131951763;
        public static final int grantfailed = 2131951764;
        public static final int grantper = 2131951765;
        public static final int idle_time = 2131951768;
        public static final int idle_timeout = 2131951769;
        public static final int idle_timeout_seconds = 2131951770;
        public static final int info = 2131951771;
        public static final int items = 2131951773;
        public static final int local_inet_addr_error = 2131951782;
        public static final int location_ = 2131951783;
        public static final int login = 2131951784;
        public static final int menu_fo_delete = 2131951838;
        public static final int menu_fo_install = 2131951839;
        public static final int menu_fo_properties = 2131951840;
        public static final int name_ = 2131951877;
        public static final int nav_app_manager = 2131951880;
        public static final int nav_apps = 2131951881;
        public static final int nav_contact_us = 2131951882;
        public static final int nav_dcim = 2131951883;
        public static final int nav_docs = 2131951884;
        public static final int nav_documents = 2131951885;
        public static final int nav_downloads = 2131951886;
        public static final int nav_ftp_server = 2131951887;
        public static final int nav_home_page = 2131951888;
        public static final int nav_images = 2131951889;
        public static final int nav_more_apps = 2131951890;
        public static final int nav_music = 2131951891;
        public static final int nav_policy_privacy = 2131951892;
        public static final int nav_rate_us = 2131951893;
        public static final int nav_recent_files = 2131951894;
        public static final int nav_settings = 2131951895;
        public static final int nav_share_app = 2131951896;
        public static final int nav_video = 2131951897;
        public static final int no_app_found_to_run = 2131951899;
        public static final int no_more_advertising = 2131951900;
        public static final int not_running = 2131951901;
        public static final int ok = 2131951910;
        public static final int one_time = 2131951911;
        public static final int one_time_payment = 2131951912;
        public static final int open_in_folder = 2131951913;
        public static final int open_with = 2131951914;
        public static final int pass = 2131951915;
        public static final int password = 2131951916;
        public static final int passwords = 2131951918;
        public static final int paste_1_file_in = 2131951919;
        public static final int permission_granted = 2131951924;
        public static final int policy_url = 2131951925;
        public static final int popular = 2131951926;
        public static final int project_id = 2131951928;
        public static final int properties = 2131951929;
        public static final int protect_files_with_encryption = 2131951930;
        public static final int rate_us = 2131951931;
        public static final int recent_files = 2131951932;
        public static final int recent_label = 2131951933;
        public static final int remove_ads_and_n_unlock_all_features = 2131951934;
        public static final int rename = 2131951935;
        public static final int restore_purchase = 2131951936;
        public static final int sdcard_permission = 2131951944;
        public static final int search_label = 2131951945;
        public static final int secure_connection = 2131951947;
        public static final int select_path = 2131951948;
        public static final int set = 2131951949;
        public static final int share = 2131951950;
        public static final int shared_path = 2131951951;
        public static final int shared_paths = 2131951952;
        public static final int show_hidden_files = 2131951953;
        public static final int size_ = 2131951954;
        public static final int start = 2131951955;
        public static final int status = 2131951956;
        public static final int storage_label = 2131951958;
        public static final int submit = 2131951959;
        public static final int try_now = 2131951961;
        public static final int unknown_error = 2131951962;
        public static final int url = 2131951963;
        public static final int user_name = 2131951964;
        public static final int username = 2131951965;
        public static final int username_ = 2131951966;
        public static final int view_all = 2131951969;
        public static final int we_will_be_grateful_if_you_give_us_5_stars_n_it_s_very_important_for_us = 2131951970;
        public static final int wrong_datas = 2131951971;
        public static final int wrong_file = 2131951972;
        public static final int yearly = 2131951973;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomBottomSheetDialogTheme = 2132017429;
        public static final int CustomBottomSheetStyle = 2132017430;
        public static final int NavigationTextViewStyle = 2132017457;
        public static final int Theme_FileManagerAvirise = 2132017698;

        private style() {
        }
    }

    public static final class xml {
        public static final int provider_paths = 2132148224;
        public static final int searchable = 2132148225;

        private xml() {
        }
    }

    private R() {
    }
}
