/*
 * Gives each layout a fixed int id as a public static final compile-time constant, read by name
 * with no state or call order. Like any such constant it is copied into the classes that read it,
 * so those must be recompiled when a value changes. Values climb by one from 2131361792 to
 * 2131361819, then advance in uneven steps up to 2131361858, and no value repeats.
 */
package app.resources;

public final class LayoutRes {

    /**
     * Lowest value, 2131361792. The first 28 fields run without gaps, so abc_tooltip, the 28th, is
     * 2131361792 + 27 = 2131361819.
     */
    public static final int abc_action_bar_title_item =
            2131361792;

    public static final int abc_action_bar_up_container =
            2131361793;

    public static final int abc_action_menu_item_layout =
            2131361794;

    public static final int abc_action_menu_layout =
            2131361795;

    public static final int abc_action_mode_bar =
            2131361796;

    public static final int abc_action_mode_close_item_material =
            2131361797;

    public static final int abc_activity_chooser_view =
            2131361798;

    public static final int abc_activity_chooser_view_list_item =
            2131361799;

    public static final int abc_alert_dialog_button_bar_material =
            2131361800;

    public static final int abc_alert_dialog_material =
            2131361801;

    public static final int abc_alert_dialog_title_material =
            2131361802;

    public static final int abc_cascading_menu_item_layout =
            2131361803;

    public static final int abc_dialog_title_material =
            2131361804;

    public static final int abc_expanded_menu_layout =
            2131361805;

    public static final int abc_list_menu_item_checkbox =
            2131361806;

    public static final int abc_list_menu_item_icon =
            2131361807;

    public static final int abc_list_menu_item_layout =
            2131361808;

    public static final int abc_list_menu_item_radio =
            2131361809;

    public static final int abc_popup_menu_header_item_layout =
            2131361810;

    public static final int abc_popup_menu_item_layout =
            2131361811;

    public static final int abc_screen_content_include =
            2131361812;

    public static final int abc_screen_simple =
            2131361813;

    public static final int abc_screen_simple_overlay_action_mode =
            2131361814;

    public static final int abc_screen_toolbar =
            2131361815;

    public static final int abc_search_dropdown_item_icons_2line =
            2131361816;

    public static final int abc_search_view =
            2131361817;

    public static final int abc_select_dialog_material =
            2131361818;

    public static final int abc_tooltip =
            2131361819;

    /**
     * custom_dialog jumps from 2131361819 to 2131361830, leaving 10 values with no field here, and
     * the next field skips 9 more to 2131361840.
     */
    public static final int custom_dialog =
            2131361830;

    public static final int notification_action =
            2131361840;

    public static final int notification_action_tombstone =
            2131361841;

    /**
     * The step from 2131361841 to 2131361848 skips six values, and the one from 2131361849 to
     * 2131361853 skips three.
     */
    public static final int notification_template_custom_big =
            2131361848;

    public static final int notification_template_icon_group =
            2131361849;

    public static final int notification_template_part_chronometer =
            2131361853;

    public static final int notification_template_part_time =
            2131361854;

    /**
     * The last four fields run consecutively again, from 2131361855 to 2131361858.
     */
    public static final int select_dialog_item_material =
            2131361855;

    public static final int select_dialog_multichoice_material =
            2131361856;

    public static final int select_dialog_singlechoice_material =
            2131361857;

    public static final int support_simple_spinner_dropdown_item =
            2131361858;
}
