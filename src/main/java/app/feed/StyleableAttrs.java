/*
 * Gathers the generated styleable attribute arrays of several custom views under one class. Each
 * constant refers to the same array object as its generated resource field. The order of entries,
 * and so each attribute's index, comes from the resource declarations and not from this class.
 */
package app.feed;

import com.facebook.lasso.R;

/** The attribute arrays that the custom views read their XML attributes by (index = position). */
public final class StyleableAttrs {
    public static final int[] ANIMATED_BORDER_VIEW = R.styleable.AnimatedBorderView;
    public static final int[] ROUNDED_CORNER_FRAME_LAYOUT = R.styleable.RoundedCornerFrameLayout;
    public static final int[] THEME_COMPAT_TOOLBAR_ATTRS = R.styleable.ThemeCompatToolbar;
    public static final int[] GravityLayoutParams = R.styleable.GravityLayoutParams;
    public static final int[] PLUGIN_LAYOUT_PARAMS = R.styleable.PluginLayoutParams;
    public static final int[] streamingReactionsInputViewAttrs = R.styleable.StreamingReactionsInputView;
    public static final int[] liveEventsCommentNuxViewAttrs = R.styleable.LiveEventsCommentNuxView;
    public static final int[] BetterRatingBar = R.styleable.BetterRatingBar;
    public static final int[] FLOATING_LABEL_ATTRS = R.styleable.FloatingLabelTextView;
    public static final int[] INLINE_SOUND_TOGGLE_PLUGIN = R.styleable.InlineSoundTogglePlugin;

    /**
     * Holds constants only, so it is never instantiated.
     */
    private StyleableAttrs() {
    }
}
