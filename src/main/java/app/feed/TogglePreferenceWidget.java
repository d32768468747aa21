/*
 * A switch preference that ignores widget layout requests unless the current theme resolves
 * togglePreferenceStyle to the switch style constant. When the style matches, the layout request
 * passes through to the superclass.
 */
package app.feed;

import android.content.Context;
import android.util.TypedValue;

import com.facebook.lasso.R;

public final class TogglePreferenceWidget extends AccessibleSwitchPreference {
    public TogglePreferenceWidget(Context context) {
        super(context);
    }

    @Override
    public final void setWidgetLayoutResource(int layoutResId) {
        TypedValue typedValue = new TypedValue();
        boolean matchesStyle = false;
        // resolveAttribute returns false when the theme lacks the attribute. In that case
        // matchesStyle stays false and the current widget layout is kept.
        if (getContext().getTheme().resolveAttribute(R.attr.togglePreferenceStyle, typedValue, true)) {
            if (typedValue.data == Constants.TOGGLE_STYLE_SWITCH.intValue()) {
                matchesStyle = true;
            }
        }
        // The widget layout is only applied when the theme's toggle style matches.
        if (matchesStyle) {
            super.setWidgetLayoutResource(layoutResId);
        }
    }
}
