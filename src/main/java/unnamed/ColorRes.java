/*
 * Integer identifiers for color resources, so other code refers to them by name instead of by raw
 * number.
 */
package unnamed;

public final class ColorRes {
    public static final int exo_edit_mode_background_color = 2131034247;
    public static final int exo_error_message_background_color = 2131034248;
    public static final int notification_action_color_filter = 2131034328;
    public static final int notification_icon_bg_color = 2131034329;
    public static final int notification_material_background_media_default_color = 2131034330;
    public static final int primary_text_default_material_dark = 2131034342;
    public static final int ripple_material_light = 2131034347;
    public static final int secondary_text_default_material_dark = 2131034348;
    public static final int secondary_text_default_material_light = 2131034349;
}
