/*
 * Switch preference that gives its row a spoken content description built from the title, plus the
 * summary when summaries are enabled. The theme attribute switchPreferenceSummary, read once in
 * the constructor, sets showSummary, which both gates the three summary setters and decides
 * whether onBindView reads the bound summary text. Each bind also syncs the switch widget to
 * isChecked() and attaches a new CheckedChangeListener.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.facebook.lasso.R;
import androidx.appcompat.widget.SwitchCompat;

public class AccessibleSwitchPreference extends SwitchPreferenceBase {
    public SwitchCompat switchWidget;
    public boolean showSummary;

    public AccessibleSwitchPreference(Context context) {
        super(context);
        setWidgetLayoutResource(R.layout.switch_compat_preference);

        TypedValue v = new TypedValue();
        // A missing attribute, or one that is not a boolean, leaves summaries on; only a boolean
        // resolved from the theme can turn them off, parsed from its "true" or "false" string
        // form.
        if (!getContext().getTheme().resolveAttribute(R.attr.switchPreferenceSummary, v, true)) {
            showSummary = true;
        } else if (v.type != TypedValue.TYPE_INT_BOOLEAN) {
            showSummary = true;
        } else {
            showSummary = Boolean.valueOf(v.coerceToString().toString());
        }
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        int resourceId;
        Object[] formatArgs;
        Resources resources;
        View checkbox = view.findViewById(android.R.id.checkbox);
        String summary = null;
        if (showSummary) {
            // The summary is read back from the bound TextView, so it matches what
            // super.onBindView just displayed; when showSummary is false it stays null and the
            // title-only strings are used.
            summary = ((TextView) view.findViewById(android.R.id.summary)).getText().toString();
        }
        if (!TextUtils.isEmpty(summary)) {
            resourceId = isChecked() ? R.string.accessibility_preference_with_summary_switch_on : R.string.accessibility_preference_with_summary_switch_off;
            resources = view.getResources();
            formatArgs = new Object[]{getTitle(), summary};
        } else {
            resourceId = isChecked() ? R.string.accessibility_preference_switch_on : R.string.accessibility_preference_switch_off;
            resources = view.getResources();
            formatArgs = new Object[]{getTitle()};
        }
        view.setContentDescription(resources.getString(resourceId, formatArgs));
        if (checkbox != null && (checkbox instanceof SwitchCompat)) {
            switchWidget = (SwitchCompat) checkbox;
            // The switch ignores its own clicks, and setChecked runs before the new listener is
            // attached, so syncing the state here does not reach this bind's listener.
            switchWidget.setClickable(false);
            switchWidget.setChecked(isChecked());
            switchWidget.setOnCheckedChangeListener(new CheckedChangeListener(this));
        }
    }

    @Override
    public final void setSummary(CharSequence summary) {
        if (showSummary) {
            super.setSummary(summary);
        }
    }

    @Override
    public final void setSummaryOff(CharSequence summary) {
        if (showSummary) {
            super.setSummaryOff(summary);
        }
    }

    @Override
    public final void setSummaryOn(CharSequence summary) {
        if (showSummary) {
            super.setSummaryOn(summary);
        }
    }

    /**
     * Static access to callChangeListener, returning whether the change listener accepts newValue.
     */
    public static boolean notifyChangeListener(AccessibleSwitchPreference preference, Object newValue) {
        return preference.callChangeListener(newValue);
    }
}
