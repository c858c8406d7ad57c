/*
 * Integer IDs for string resources, resolved with getString or passed to APIs that take a string
 * ID, such as AlertDialog.Builder.setMessage. Fields are static and non-final in a class that
 * cannot be instantiated.
 */
package com.obnerex.player;

public final class R$string {
    private R$string() {}

    /**
     * The values in this class are distinct, so each ID names exactly one string.
     */
    public static int app_name=0x7f130023;
    public static int button_crop=0x7f13002c;
    public static int button_open=0x7f13002d;
    public static int button_pip=0x7f13002e;
    public static int button_rotate=0x7f13002f;
    public static int delete_confirmation=0x7f130053;
    public static int delete_query=0x7f130054;
    public static int error_details=0x7f13005a;
    public static int error_files_missing=0x7f13005b;
    /**
     * MediaStoreChooserAct shows this string as the message when the media store returns no
     * folders.
     */
    public static int mediastore_empty=0x7f1300d4;
    public static int onboarding_open_description=0x7f130125;
    public static int onboarding_open_title=0x7f130126;
    public static int open_subtitles=0x7f130127;
    /**
     * A pref_* entry and its _off and _on variants are three unrelated IDs; nothing here links
     * them, so each must be referenced by its own name.
     */
    public static int pref_auto_pip=0x7f130131;
    public static int pref_auto_pip_off=0x7f130132;
    public static int pref_auto_pip_on=0x7f130133;
    public static int pref_captioning_preferences=0x7f130134;
    public static int pref_dangerous_header=0x7f130135;
    public static int pref_dangerous_warning=0x7f130136;
    public static int pref_decoder_priority=0x7f130137;
    public static int pref_decoder_priority_only_device=0x7f130138;
    public static int pref_decoder_priority_prefer_app=0x7f130139;
    public static int pref_decoder_priority_prefer_device=0x7f13013a;
    public static int pref_file_access=0x7f13013b;
    public static int pref_file_access_auto=0x7f13013c;
    public static int pref_framerate_matching=0x7f13013d;
    public static int pref_framerate_matching_off=0x7f13013e;
    public static int pref_framerate_matching_on=0x7f13013f;
    public static int pref_general_header=0x7f130140;
    public static int pref_language_audio=0x7f130141;
    public static int pref_language_header=0x7f130142;
    public static int pref_language_subtitle=0x7f130143;
    public static int pref_language_track_default=0x7f130144;
    public static int pref_language_track_device=0x7f130145;
    public static int pref_language_track_none=0x7f130146;
    public static int pref_map_dv7=0x7f130147;
    public static int pref_map_dv7_off=0x7f130148;
    public static int pref_map_dv7_on=0x7f130149;
    public static int pref_repeat_toggle=0x7f13014a;
    public static int pref_repeat_toggle_summary=0x7f13014b;
    public static int pref_shortcuts_header=0x7f13014c;
    public static int pref_skip_silence=0x7f13014d;
    public static int pref_skip_silence_off=0x7f13014e;
    public static int pref_skip_silence_on=0x7f13014f;
    public static int pref_title=0x7f130150;
    public static int pref_tunneling=0x7f130151;
    public static int pref_tunneling_summary=0x7f130152;
    public static int request_scope=0x7f130156;
    public static int shortcut_videos=0x7f130162;
    /**
     * The three video_orientation_* strings and the two video_resize_* strings are likewise
     * separate IDs with no grouping in code.
     */
    public static int video_orientation_sensor=0x7f13016c;
    public static int video_orientation_system=0x7f13016d;
    public static int video_orientation_video=0x7f13016e;
    public static int video_resize_crop=0x7f13016f;
    public static int video_resize_fit=0x7f130170;
}
