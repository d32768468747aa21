/*
 * Holds the string names of the camera effect messages as constants, so senders and the state
 * controller match on the same values.
 */
package app.feed;

/** Messages of the camera's effects (the effect tray, previews, overlays), sent to the camera's state controller. */
public final class EffectMessages {
    /**
     * Each value is the class name, a dot and the constant's name, so no two constants here share
     * a value.
     */
    public static final String BURN_OVERLAY = "EffectMessages.BURN_OVERLAY";
    public static final String DRAW_OVERLAY = "EffectMessages.DRAW_OVERLAY";
    public static final String EDITOR_ACTION = "EffectMessages.EDITOR_ACTION";
    public static final String EDITOR_DISMISSED = "EffectMessages.EDITOR_DISMISSED";
    public static final String EFFECTS_CHANGED = "EffectMessages.EFFECTS_CHANGED";
    public static final String EFFECTS_CLEARED = "EffectMessages.EFFECTS_CLEARED";
    public static final String EFFECT_SWITCH = "EffectMessages.EFFECT_SWITCH";
    public static final String EFFECT_TRAY_CLOSE = "EffectMessages.EFFECT_TRAY_CLOSE";
    public static final String EFFECT_TRAY_OPEN = "EffectMessages.EFFECT_TRAY_OPEN";
    public static final String EFFECT_TRAY_UPDATE = "EffectMessages.EFFECT_TRAY_UPDATE";
    public static final String REORDER = "EffectMessages.REORDER";
    public static final String SHOW_PREVIEW = "EffectMessages.SHOW_PREVIEW";
    public static final String TEXT_MODE = "EffectMessages.TEXT_MODE";

    /**
     * The private constructor keeps the class a holder of constants that is never instantiated.
     */
    private EffectMessages() {}
}
