/*
 * Holds the application's resource ids as int fields sorted into ten nested groups named after
 * Android resource types: color, drawable, font, id, layout, menu, raw, string, style and xml. The
 * outer class and every group have private constructors and only static members, so callers read a
 * value as AppResources.group.name and never create an object. No code in this file reads or
 * changes the fields, and the groups share no state. Each group's values fall in a numeric band of
 * their own, and the bands rise in declaration order from color up to xml.
 */
package obrezo.livecricket.livescore.livesport;

/**
 * Resource identifiers of the application.
 */
public final class AppResources {
    /**
     * The private constructor, together with final on the class, means AppResources cannot be
     * instantiated from outside or subclassed; it serves only as a namespace for the nested
     * groups.
     */
    private AppResources() {
    }

    /**
     * Color ids, from 2131099682 (bck_color) to 2131100470 (white). This band lies wholly below
     * the drawable band, which starts at 2131230842, so no color id equals an id in any other
     * group.
     */
    public static final class color {
        /**
         * Each group repeats the private-constructor pattern so that it, too, is used only through
         * its static fields.
         */
        private color() {
        }

        /**
         * Every field in every group is public static int but not final. It is therefore not a
         * compile-time constant: it cannot serve as a switch case label or an annotation argument,
         * and each read loads the field's current value rather than a copy inlined at compile
         * time.
         */
        public static int bck_color = 2131099682;
        public static int black = 2131099683;
        public static int black_disabled = 2131099684;
        public static int black_overlay = 2131099685;
        public static int blue = 2131099686;
        public static int exo_black_opacity_70 = 2131099763;
        public static int exo_bottom_bar_background = 2131099764;
        public static int exo_styled_error_message_background = 2131099767;
        public static int nav_color = 2131100435;
        public static int red = 2131100449;
        public static int ui_controls_background = 2131100469;
        public static int white = 2131100470;
    }

    /**
     * Drawable ids, from 2131230842 to 2131231137. Across all groups, fields are listed in name
     * order rather than value order. Here the two happen to agree, but the style group shows they
     * need not.
     */
    public static final class drawable {
        private drawable() {
        }

        public static int all_sports_bottom_icon = 2131230842;
        public static int app_logo = 2131230843;
        public static int bg_selected = 2131230846;
        public static int bg_tab_selected = 2131230847;
        public static int bg_tab_unselected = 2131230848;
        public static int blue_rect = 2131230849;
        public static int bright_icon = 2131230850;
        public static int btn_bck = 2131230851;
        public static int connection_lost = 2131230879;
        public static int dialog_background = 2131230886;
        public static int football_bottom_icon = 2131230967;
        public static int football_tournament_item_bg = 2131230968;
        public static int grey_rect = 2131230971;
        public static int grey_rect_outline = 2131230972;
        public static int highlight_bottom_icon = 2131230973;
        public static int ic_menu_share = 2131231005;
        public static int ic_rate_app = 2131231015;
        public static int icon_video_play = 2131231025;
        public static int live_bottom_icon = 2131231029;
        public static int match_bck = 2131231041;
        public static int noti_bell_icon = 2131231099;
        public static int player_landscape_icon = 2131231116;
        public static int progress_bar_vertical = 2131231118;
        public static int reload_icon = 2131231119;
        public static int reverse_10_sec = 2131231120;
        public static int reverse_rotate = 2131231121;
        public static int score_bottom_icon = 2131231123;
        public static int server_error_bck = 2131231124;
        public static int splash_background = 2131231126;
        public static int splash_bck = 2131231127;
        public static int svg_more_options = 2131231128;
        public static int video_frame = 2131231132;
        public static int volume_icon = 2131231133;
        public static int white_bck_arrow = 2131231134;
        public static int white_btn_bck = 2131231135;
        public static int zoom_in_icon = 2131231136;
        public static int zoom_out_icon = 2131231137;
    }

    /**
     * Font ids. These eight values are consecutive, 2131296256 through 2131296263, each one
     * greater than the last in the order listed.
     */
    public static final class font {
        private font() {
        }

        public static int gilroy_bold = 2131296256;
        public static int gilroy_bold_italic = 2131296257;
        public static int gilroy_medium = 2131296258;
        public static int gilroy_medium_italic = 2131296259;
        public static int gilroy_reg = 2131296260;
        public static int gilroy_reg_italic = 2131296261;
        public static int gilroy_semibold = 2131296262;
        public static int gilroy_semibold_italic = 2131296263;
    }

    /**
     * View ids, from 2131361863 (ad_advertiser) to 2131362559 (webViewProgressBar). This is the
     * largest group, and its names mix snake_case and camelCase.
     */
    public static final class id {
        private id() {
        }

        public static int ad_advertiser = 2131361863;
        public static int ad_app_icon = 2131361864;
        public static int ad_body = 2131361865;
        public static int ad_call_to_action = 2131361866;
        public static int ad_card_view = 2131361867;
        public static int ad_headline = 2131361868;
        public static int ad_layout = 2131361869;
        public static int ad_media = 2131361870;
        public static int ad_price = 2131361871;
        public static int ad_stars = 2131361872;
        public static int ad_store = 2131361873;
        public static int bck_btn = 2131361901;
        public static int bottom_ad_layout = 2131361907;
        public static int bottom_layout = 2131361908;
        public static int bottom_menu_cricket = 2131361909;
        public static int bottom_menu_football = 2131361910;
        public static int bottom_menu_highlights = 2131361911;
        public static int bottom_menu_live = 2131361912;
        public static int bottom_menu_other_sports = 2131361913;
        public static int default_img = 2131361976;
        /**
         * dialogMessage, dialogTitle and the idTV... and idTv... fields keep camelCase names while
         * their neighbours use snake_case. Each must be referenced with its exact spelling and
         * case, because Java names are case-sensitive.
         */
        public static int dialogMessage = 2131361985;
        public static int dialogTitle = 2131361986;
        public static int event_img = 2131362021;
        public static int events_frag_pb = 2131362022;
        public static int events_frag_rv = 2131362023;
        public static int fl_ad_place_holder = 2131362090;
        public static int football_league_item_league_img_layout = 2131362093;
        public static int football_match_score_item_content_layout = 2131362094;
        public static int football_match_score_item_date = 2131362095;
        public static int football_match_score_item_full_time_score = 2131362096;
        public static int football_match_score_item_half_time_score = 2131362097;
        public static int football_match_score_item_layout = 2131362098;
        public static int football_match_score_item_league_img = 2131362099;
        public static int football_match_score_item_left_team_img = 2131362100;
        public static int football_match_score_item_left_team_name = 2131362101;
        public static int football_match_score_item_name = 2131362102;
        public static int football_match_score_item_right_team_img = 2131362103;
        public static int football_match_score_item_right_team_name = 2131362104;
        public static int highlights_frag_pb = 2131362122;
        public static int highlights_frag_rv = 2131362123;
        public static int highlights_link_pb = 2131362124;
        public static int highlights_link_rv = 2131362125;
        /**
         * The names idTvScore1 and idTVInfo differ in case within the same prefix. Referencing
         * idTVScore1, for example, would not compile, because no field with that exact name
         * exists.
         */
        public static int idCVMatchInfo = 2131362137;
        public static int idLLT1 = 2131362138;
        public static int idLLT2 = 2131362139;
        public static int idPBLoading = 2131362140;
        public static int idRlisLive = 2131362141;
        public static int idTVInfo = 2131362142;
        public static int idTVMatchDate = 2131362143;
        public static int idTVMatchName = 2131362144;
        public static int idTVMatchStatus = 2131362145;
        public static int idTVMatchTitle = 2131362146;
        public static int idTVMatchType = 2131362147;
        public static int idTVMatchVenue = 2131362148;
        public static int idTVToss = 2131362149;
        public static int idTvScore1 = 2131362150;
        public static int idTvScore2 = 2131362151;
        public static int idTvTeam1 = 2131362152;
        public static int idTvTeam2 = 2131362153;
        public static int img = 2131362158;
        public static int img2 = 2131362159;
        public static int iv_bck = 2131362168;
        public static int iv_more_options = 2131362169;
        public static int iv_notification = 2131362170;
        public static int league_img = 2131362175;
        public static int league_name = 2131362176;
        public static int left_layout = 2131362179;
        public static int link_img = 2131362185;
        public static int link_rv_item_app_card = 2131362186;
        public static int link_rv_item_app_layout = 2131362187;
        public static int link_rv_item_app_layout_card = 2131362188;
        public static int link_rv_item_app_layout_desc_txt = 2131362189;
        public static int link_rv_item_app_layout_download_btn = 2131362190;
        public static int link_rv_item_app_layout_icon = 2131362191;
        public static int link_rv_item_app_layout_name_txt = 2131362192;
        public static int link_rv_item_app_layout_names_rl = 2131362193;
        public static int link_rv_item_image = 2131362194;
        public static int link_rv_item_link_card = 2131362195;
        public static int link_rv_item_link_layout = 2131362196;
        public static int link_rv_item_link_time_card = 2131362197;
        public static int link_rv_item_name = 2131362198;
        public static int link_rv_item_time_link_layout = 2131362199;
        public static int links_event_title = 2131362200;
        public static int links_frag_pb = 2131362201;
        public static int links_frag_rv = 2131362202;
        public static int links_pb = 2131362203;
        public static int links_rv = 2131362204;
        public static int live_events_frag_rv_item_card = 2131362207;
        public static int live_events_frag_rv_item_img = 2131362208;
        public static int live_events_frag_rv_item_layout = 2131362209;
        public static int live_events_frag_rv_item_live = 2131362210;
        public static int live_events_frag_rv_item_name = 2131362211;
        public static int live_score_frag_pb = 2131362212;
        public static int live_score_frag_rv = 2131362213;
        public static int ll_all_sports = 2131362214;
        public static int ll_cricket = 2131362215;
        public static int ll_events_tabs = 2131362216;
        public static int ll_football = 2131362217;
        public static int ll_highlights = 2131362218;
        public static int ll_score = 2131362219;
        /**
         * main, main_pb, main_swipe and main_vp are four separate fields with four separate
         * values, 2131362225 through 2131362228. A shared prefix does not group them in any way.
         */
        public static int main = 2131362225;
        public static int main_pb = 2131362226;
        public static int main_swipe = 2131362227;
        public static int main_vp = 2131362228;
        public static int match_info_layout = 2131362232;
        public static int match_name_txt = 2131362233;
        public static int match_time_txt = 2131362235;
        public static int matches_score_rv = 2131362236;
        public static int my_webview = 2131362294;
        public static int nav_consent = 2131362295;
        public static int nav_contact = 2131362296;
        public static int nav_more_apps = 2131362297;
        public static int nav_pp = 2131362298;
        public static int nav_rate = 2131362299;
        public static int nav_share = 2131362300;
        public static int nav_telegram_link = 2131362301;
        public static int nav_wa_link = 2131362302;
        public static int nav_web_link = 2131362303;
        public static int negativeButton = 2131362311;
        public static int new_anim_btn = 2131362315;
        /**
         * nothing_anim here (2131362323) is a different field from raw.nothing_anim (2131886086).
         * The enclosing group is part of each name, so both can coexist, and code must qualify
         * which one it means.
         */
        public static int nothing_anim = 2131362323;
        public static int nothing_layout = 2131362324;
        public static int other_sport_event_title = 2131362349;
        public static int other_sport_events_pb = 2131362350;
        public static int other_sport_events_rv = 2131362351;
        public static int positiveButton = 2131362368;
        public static int remaining_timer_txt = 2131362380;
        public static int right_layout = 2131362388;
        public static int rl_actionbar = 2131362390;
        public static int score_layout = 2131362400;
        public static int server_error_layout = 2131362423;
        public static int splash_image = 2131362448;
        public static int sports_news_frag_pb = 2131362451;
        public static int sports_news_frag_rv = 2131362452;
        public static int swipelayout = 2131362474;
        public static int time_detail_layout = 2131362508;
        public static int tv_all_sports = 2131362528;
        public static int tv_cricket = 2131362529;
        public static int tv_exit = 2131362530;
        public static int tv_exit_sub = 2131362531;
        public static int tv_football = 2131362532;
        public static int tv_highlights = 2131362533;
        public static int tv_no = 2131362534;
        public static int tv_rate = 2131362535;
        public static int tv_score = 2131362536;
        public static int tv_yes = 2131362538;
        public static int txt_layout = 2131362540;
        public static int unity_banner_frame = 2131362544;
        public static int webViewProgressBar = 2131362559;
    }

    /**
     * Layout ids, from 2131558428 to 2131558491. Field names are kept exactly as declared,
     * including activity_football_match_acore, and any reference must match that spelling.
     */
    public static final class layout {
        private layout() {
        }

        public static int activity_browser = 2131558428;
        public static int activity_football_links = 2131558429;
        public static int activity_football_match_acore = 2131558430;
        public static int activity_highlights_link = 2131558431;
        public static int activity_links = 2131558432;
        public static int activity_main = 2131558433;
        public static int activity_new_player = 2131558434;
        public static int activity_other_sport_events = 2131558435;
        public static int activity_other_sport_links = 2131558436;
        /**
         * The values jump from 2131558436 to 2131558439 here. Ids within a group need not be
         * consecutive, so no code should compute one id from another by adding an offset.
         */
        public static int activity_single_match_score = 2131558439;
        public static int activity_splash = 2131558440;
        public static int ad_unified = 2131558441;
        public static int custom_dialog_style = 2131558447;
        public static int exit_dialog = 2131558463;
        public static int football_match_score_item = 2131558476;
        public static int football_tournament_item = 2131558477;
        public static int fragment_football_events = 2131558478;
        public static int fragment_football_score = 2131558479;
        public static int fragment_highlight_events = 2131558480;
        public static int fragment_live_events = 2131558481;
        public static int fragment_live_score = 2131558482;
        public static int fragment_news = 2131558483;
        public static int fragment_other_sports = 2131558484;
        public static int link_rv_item = 2131558489;
        public static int live_events_frag_rv_item = 2131558490;
        public static int live_score_row = 2131558491;
    }

    /**
     * Menu ids. Their three values are consecutive: bottom_all 2131689472, main_bottom_score_menu
     * 2131689473 and menu_main 2131689474.
     */
    public static final class menu {
        private menu() {
        }

        public static int bottom_all = 2131689472;
        public static int main_bottom_score_menu = 2131689473;
        public static int menu_main = 2131689474;
    }

    /**
     * Raw ids. Their values are 2131886080, 2131886081, 2131886084, 2131886085 and 2131886086,
     * with gaps between them, so they cannot be derived by counting from the first.
     */
    public static final class raw {
        private raw() {
        }

        public static int ball_loading = 2131886080;
        public static int default_links = 2131886081;
        public static int live = 2131886084;
        public static int new_btn = 2131886085;
        /**
         * Shares its name with id.nothing_anim, yet holds a value in the raw band. An unqualified
         * nothing_anim would be ambiguous if both groups were statically imported, so such code
         * would have to use the group name.
         */
        public static int nothing_anim = 2131886086;
    }

    /**
     * String ids, from 2131951616 to 2131951970. The band sits between raw, which ends at
     * 2131886086, and style, which starts at 2132017152.
     */
    public static final class string {
        private string() {
        }

        /**
         * A leading underscore is needed here, because a Java identifier cannot begin with a
         * digit. The field must be referenced as _100.
         */
        public static int _100 = 2131951616;
        public static int admob_app_id = 2131951644;
        public static int admob_appopen = 2131951645;
        public static int admob_banner = 2131951646;
        public static int admob_interstitial = 2131951647;
        public static int admob_native = 2131951648;
        public static int admob_rewarded = 2131951649;
        public static int app_name = 2131951651;
        public static int cancel = 2131951671;
        /**
         * Field names may be long and contain several words joined by underscores. Each is still a
         * single identifier in the string group with its own value, 2131951677 in this case.
         */
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951677;
        public static int do_you_want_to_exit = 2131951703;
        public static int exit = 2131951710;
        public static int exit_app = 2131951711;
        public static int gcm_defaultSenderId = 2131951773;
        public static int google_api_key = 2131951774;
        public static int google_app_id = 2131951775;
        public static int google_crash_reporting_api_key = 2131951776;
        public static int google_storage_bucket = 2131951777;
        public static int hello_blank_fragment = 2131951778;
        public static int https = 2131951780;
        public static int nothing_found = 2131951897;
        public static int pak_vs_ind = 2131951914;
        public static int play = 2131951920;
        public static int project_id = 2131951956;
        public static int rate = 2131951957;
        public static int shortcut_videos = 2131951970;
    }

    /**
     * Style ids, from 2132017152 to 2132018394. In this group the name order and the value order
     * disagree: BaseTheme_Player holds 2132017443, but the field after it, Base_Theme_LeoCricket,
     * holds the smaller 2132017243.
     */
    public static final class style {
        private style() {
        }

        public static int Add_unified_theme = 2132017152;
        public static int BNTextStyle = 2132017164;
        /**
         * BaseTheme_Player and Base_Theme_LeoCricket differ by an underscore as well as by their
         * suffix. Each is a distinct field, so the exact spelling decides which value is read.
         */
        public static int BaseTheme_Player = 2132017443;
        public static int Base_Theme_LeoCricket = 2132017243;
        public static int BottomNavigationBoldText = 2132017444;
        public static int BottomNavigationNormalText = 2132017445;
        public static int Theme_AppCompat_ExoPlayer28 = 2132017786;
        public static int Theme_LeoCricket = 2132017802;
        public static int Theme_MainTheme = 2132017803;
        public static int Theme_Player = 2132017882;
        public static int Theme_Start_Screen_Fullscreen = 2132017883;
        /**
         * Widget, Widget_ProgressBar and Widget_ProgressBar_Vertical are three independent fields,
         * 2132018000, 2132018384 and 2132018385. A name that extends another name creates no link
         * between their values.
         */
        public static int Widget = 2132018000;
        public static int Widget_ProgressBar = 2132018384;
        public static int Widget_ProgressBar_Vertical = 2132018385;
        public static int Widget_Theme_Start_Screen_ActionBar_Fullscreen = 2132018387;
        public static int Widget_Theme_Start_Screen_ButtonBar_Fullscreen = 2132018388;
        public static int exo_style_dialog_progress = 2132018390;
        public static int jc_popup_toast_anim = 2132018391;
        public static int matchCircleImageView = 2132018392;
        public static int matchRoundedImageView = 2132018393;
        public static int roundedImageView = 2132018394;
    }

    /**
     * XML ids, the highest band, from 2132148225 to 2132148232. The values 2132148227 to
     * 2132148229 do not appear, so these five fields are not a contiguous run.
     */
    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132148225;
        public static int data_extraction_rules = 2132148226;
        public static int locales_config = 2132148230;
        public static int network_security_config = 2132148231;
        /**
         * The last field of the last group, and the largest value in the class. Every id declared
         * above is smaller than 2132148232, because the groups' bands rise in declaration order.
         */
        public static int remote_config_defaults = 2132148232;
    }
}
