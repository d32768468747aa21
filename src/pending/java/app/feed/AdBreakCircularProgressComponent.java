/*
 * A fixed-size view component that mounts a determinate horizontal ProgressBar drawn with a
 * circular progress drawable. A0j wraps the mounted bar in a ProgressBarHolder and stores it on
 * progressState, so whoever holds that state can drive the bar. Two instances compare equal when
 * their A01 values match or their states are equal.
 */
package app.feed;

import android.content.Context;
import android.widget.ProgressBar;

import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;

import X._2PD;

public final class AdBreakCircularProgressComponent extends Component {
    @Comparable(type = 13)
    public ProgressState progressState;

    public AdBreakCircularProgressComponent() {
        super("AdBreakCircularProgressComponent");
    }

    @Override
    public final Integer A0T() {
        return ComponentTypes.COMPONENT_TYPE_VIEW;
    }

    @Override
    public final int A0M() {
        return 3;
    }

    @Override
    public final boolean A0o() {
        return false;
    }

    @Override
    public final Object A0V(Context c) {
        ProgressBar progress = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
        progress.setProgressDrawable(c.getDrawable(R.drawable.ad_break_profile_circular_progress_bar));
        // Progress values run from 0 to 100, and the bar shows a fill level rather than the
        // indeterminate animation.
        progress.setMax(100);
        progress.setIndeterminate(false);
        return progress;
    }

    @Override
    public final void A0d(ComponentContext2 c, _2PD l, int widthSpec, int heightSpec, SizeOutput size) {
        // Width and height get the same value, so the bar is square whatever specs are passed.
        size.width = size.height = ColumnLayoutCalculator.dpToPx(58.0f);
    }

    @Override
    public final void A0j(ComponentContext2 c, Object mountedContent) {
        // progressState must be set before this runs. Each call replaces the holder, so the state
        // points at the most recently mounted bar.
        progressState.holder = new ProgressBarHolder((ProgressBar) mountedContent);
    }

    @Override
    public final boolean A1N(Component themeTarget) {
        if (this == themeTarget) {
            return true;
        }
        if (themeTarget == null) {
            return false;
        }
        if (getClass() != themeTarget.getClass()) {
            return false;
        }
        AdBreakCircularProgressComponent other = (AdBreakCircularProgressComponent) themeTarget;
        if (this.A01 == other.A01) {
            return true;
        }
        if (this.progressState == null) {
            return other.progressState == null;
        } else {
            return this.progressState.equals(other.progressState);
        }
    }

    @Override
    public final boolean BCY(Object other) {
        // Throws ClassCastException when other is not a Component.
        return A1N((Component) other);
    }

    @Override
    public final boolean A0u() {
        return true;
    }
}
