/*
 * Maps drawable names to fixed int resource IDs, so code can refer to a drawable by a name checked
 * at compile time and pass the int wherever a drawable resource ID is expected. Each field is a
 * public static final int constant, and there is no method or changing state, so no call order
 * needs keeping. Every ID here shares the prefix 0x7f07, and the values rise strictly from the
 * first field to the last, with gaps between some neighbours.
 */
package com.dorvonix.ok;

/**
 * Declared final so it cannot be subclassed, and its fields are read through the class name, as in
 * R$drawable.abc_ic_clear_material, with no instance needed. Each field is a constant variable set
 * from a literal, so Java copies the value into any class that reads it, and a changed value only
 * reaches classes compiled again against this one.
 */
public final class R$drawable {
    /**
     * By the Android resource ID format, 0x7f070006 splits into package byte 0x7f, type byte 0x07
     * and entry index 0x0006, which is 6. All fields here share the same package and type bytes
     * and differ only in the low 16 bits.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * Entries count in hex, so index 9 at 0x7f070009 is followed by index 10 at 0x7f07000A, not by
     * 0x7f070010. Reading the low digits as decimal would point at abc_btn_radio_material_anim
     * instead.
     */
    public static final int abc_btn_check_material_anim = 0x7f07000A;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000B;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000C;
    public static final int abc_btn_colored_material = 0x7f07000D;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000E;
    public static final int abc_btn_radio_material = 0x7f07000F;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * These two sit on adjacent indices 0x13 and 0x14, one apart, even though the numbers at the
     * end of their names differ by 11, so those numbers play no part in the ID.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001A;
    public static final int abc_ic_ab_back_material = 0x7f07001B;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001C;
    public static final int abc_ic_clear_material = 0x7f07001D;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001E;
    public static final int abc_ic_go_search_api_material = 0x7f07001F;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002A;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002B;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002C;
    public static final int abc_ic_voice_search_api_material = 0x7f07002D;
    public static final int abc_item_background_holo_dark = 0x7f07002E;
    public static final int abc_item_background_holo_light = 0x7f07002F;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003A;
    public static final int abc_list_selector_holo_light = 0x7f07003B;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003C;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003D;
    public static final int abc_ratingbar_indicator_material = 0x7f07003E;
    public static final int abc_ratingbar_material = 0x7f07003F;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004A;
    public static final int abc_switch_thumb_material = 0x7f07004B;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004C;
    public static final int abc_tab_indicator_material = 0x7f07004D;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004E;
    public static final int abc_text_cursor_material = 0x7f07004F;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005A;
    public static final int abc_vector_test = 0x7f07005B;
    /**
     * The index jumps here from 0x5B (91) on abc_vector_test to 0xE5 (229), a gap of 138, so an ID
     * cannot be worked out by adding an offset to another field and must be taken from its named
     * constant.
     */
    public static final int avd_hide_password = 0x7f0700E5;
    public static final int avd_show_password = 0x7f0700E6;
    /**
     * The eight btn_ fields run without a gap from 0xEE to 0xF5, that is from 238 to 245.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0700EE;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700EF;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700F0;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700F1;
    public static final int btn_radio_off_mtrl = 0x7f0700F2;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700F3;
    public static final int btn_radio_on_mtrl = 0x7f0700F4;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700F5;
    public static final int design_fab_background = 0x7f0700F8;
    public static final int design_ic_visibility = 0x7f0700F9;
    public static final int design_ic_visibility_off = 0x7f0700FA;
    public static final int design_password_eye = 0x7f0700FB;
    public static final int design_snackbar_background = 0x7f0700FC;
    /**
     * Another gap: design_snackbar_background ends at 0xFC (252) and this entry is 0x11A (282), so
     * from here on the index has passed 0xFF and needs more than two hex digits.
     */
    public static final int ic_clock_black_24dp = 0x7f07011A;
    public static final int ic_keyboard_black_24dp = 0x7f07011B;
    /**
     * Index 0x11C, between ic_keyboard_black_24dp at 0x11B and this field at 0x11D, has no field
     * in this class, so names that sit next to each other here do not always have IDs that differ
     * by one.
     */
    public static final int ic_mtrl_checked_circle = 0x7f07011D;
    public static final int ic_mtrl_chip_checked_black = 0x7f07011E;
    public static final int ic_mtrl_chip_checked_circle = 0x7f07011F;
    public static final int ic_mtrl_chip_close_circle = 0x7f070120;
    /**
     * The jump from 0x120 (288) to 0x281 (641) is the widest in the class, 353 indices, and the
     * material_ and mtrl_ fields that follow run without a gap up to 0x290.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f070281;
    public static final int material_ic_clear_black_24dp = 0x7f070282;
    public static final int material_ic_edit_black_24dp = 0x7f070283;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070284;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070285;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070286;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070287;
    public static final int mtrl_dialog_background = 0x7f070288;
    public static final int mtrl_dropdown_arrow = 0x7f070289;
    public static final int mtrl_ic_arrow_drop_down = 0x7f07028A;
    public static final int mtrl_ic_arrow_drop_up = 0x7f07028B;
    public static final int mtrl_ic_cancel = 0x7f07028C;
    public static final int mtrl_ic_error = 0x7f07028D;
    public static final int mtrl_popupmenu_background = 0x7f07028E;
    public static final int mtrl_popupmenu_background_dark = 0x7f07028F;
    public static final int mtrl_tabs_default_indicator = 0x7f070290;
    /**
     * This entry at 0x294 starts a run without gaps that goes on through
     * notify_panel_notification_icon_bg at 0x2A0, thirteen entries in all.
     */
    public static final int navigation_empty_icon = 0x7f070294;
    public static final int notification_action_background = 0x7f070295;
    public static final int notification_bg = 0x7f070296;
    public static final int notification_bg_low = 0x7f070297;
    public static final int notification_bg_low_normal = 0x7f070298;
    public static final int notification_bg_low_pressed = 0x7f070299;
    public static final int notification_bg_normal = 0x7f07029A;
    public static final int notification_bg_normal_pressed = 0x7f07029B;
    public static final int notification_icon_background = 0x7f07029C;
    public static final int notification_template_icon_bg = 0x7f07029D;
    public static final int notification_template_icon_low_bg = 0x7f07029E;
    public static final int notification_tile_bg = 0x7f07029F;
    public static final int notify_panel_notification_icon_bg = 0x7f0702A0;
    /**
     * After 0x2A0 (672) the next entry is 0x2C7 (711), leaving 38 indices in between with no field
     * here.
     */
    public static final int test_custom_background = 0x7f0702C7;
    public static final int tooltip_frame_dark = 0x7f0702C8;
    /**
     * This is the last and highest value, 0x7f0702C9, index 713. The class holds 139 constants
     * spread over indices 6 to 713, so an index is not a position in this list.
     */
    public static final int tooltip_frame_light = 0x7f0702C9;
}
