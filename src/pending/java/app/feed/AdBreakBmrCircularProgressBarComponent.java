/*
 * Component that inflates a circular progress layout holding a profile image and countdown text,
 * then passes those views to an AdBreakCountdownHandler that runs the countdown. The handler is
 * per-component state: A0b creates it, A1F carries it over from another instance, and A18 clears
 * it on copies. A0j wires the views and starts the countdown, and A0h resets the handler. A1N
 * compares maxProgress, profileImageUri and progress.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;
import com.facebook.resources.ui.FbTextView;

import X._2Fh;

public final class AdBreakBmrCircularProgressBarComponent extends Component {
    /**
     * Caller context passed with the profile image load.
     */
    public static final CallerContext callerContext = CallerContext.A09("AdBreakBMRCountdownCircularProgressBarComponentSpec");
    public AdBreakCountdownHandler holder;
    /**
     * Used as both the progress bar's max and the handler's maxValue.
     */
    @Comparable(type = 3)
    public int maxProgress;
    @Comparable(type = 13)
    public Uri profileImageUri;
    @Comparable(type = 13)
    public AdBreakTimeCalculator progress;

    public AdBreakBmrCircularProgressBarComponent() {
        super("AdBreakBMRCountdownCircularProgressBarComponent");
    }

    @Override
    public final Integer A0T() {
        // Reports a mount type of MOUNT_VIEW, matching the View returned by A0V.
        return Constants.MOUNT_VIEW;
    }

    @Override
    public final Object A0V(Context c) {
        // Inflated without a parent; the view is attached later by whatever mounts it.
        return LayoutInflater.from(c).inflate(R.layout.ad_break_bmr_circular_progress_bar_with_countdown, null);
    }

    @Override
    public final boolean A0o() {
        return false;
    }

    @Override
    public final void A0j(ComponentContext2 componentContext, Object obj) {
        // obj is the view inflated by A0V, so the ids below are looked up in that layout.
        View view = (View) obj;
        AdBreakTimeCalculator adBreakTimeCalculator = this.progress;
        int i = this.maxProgress;
        Uri uri = this.profileImageUri;
        AdBreakCountdownHandler adBreakCountdownHandler = this.holder;
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.ad_break_baseline_mid_roll_circular_progress_bar);
        FbDraweeView fbDraweeView = (FbDraweeView) view.findViewById(R.id.ad_break_profile_image);
        FbTextView fbTextView = (FbTextView) view.findViewById(R.id.countdown_text);
        // Only the progress bar lookup is checked; the whole binding is skipped when it is absent.
        if (progressBar != null) {
            ((_2Fh) fbDraweeView.getHierarchy()).A0J(CornerRadii.create());
            fbDraweeView.setImageURI(uri, callerContext);
            // Every handler field is set before the visibility check below, which reads
            // timeCalculator and textView.
            adBreakCountdownHandler.maxValue = i;
            ((ProgressBarHandler) adBreakCountdownHandler).progressBar = progressBar;
            adBreakCountdownHandler.timeCalculator = adBreakTimeCalculator;
            adBreakCountdownHandler.textView = fbTextView;
            progressBar.setMax(i);
            // The countdown text is hidden while no remaining time is known
            if (adBreakCountdownHandler.timeCalculator.getRemainingTime() < 0) {
                // 4 is View.INVISIBLE, which keeps the text's layout space; alpha 0 matches it.
                adBreakCountdownHandler.textView.setVisibility(4);
                adBreakCountdownHandler.textView.setAlpha(0.0f);
            } else {
                // 0 is View.VISIBLE, with full opacity.
                adBreakCountdownHandler.textView.setVisibility(0);
                adBreakCountdownHandler.textView.setAlpha(1.0f);
            }
            adBreakCountdownHandler.startCountdown();
        }
    }

    @Override
    public final void A0h(ComponentContext2 componentContext, Object obj) {
        // Relies on holder having been created by A0b or copied in by A1F.
        this.holder.reset();
    }

    @Override
    public final void A0b(ComponentContext2 componentContext) {
        // The handler is created through a StateHolder2 and then read back from its value.
        StateHolder2 stateHolder2 = new StateHolder2();
        stateHolder2.set(new AdBreakCountdownHandler());
        this.holder = (AdBreakCountdownHandler) stateHolder2.value;
    }

    @Override
    public final boolean A1N(Component component) {
        // Returns true for the same instance and false for null or a different class. When the A01
        // values are equal, it returns true without comparing fields. Otherwise maxProgress,
        // profileImageUri and progress must all match, with null equal only to null. For example,
        // maxProgress 10 against 12 returns false. holder is never compared.
        if (this != component) {
            if (component == null) {
                return false;
            }
            if (getClass() != component.getClass()) {
                return false;
            }
            AdBreakBmrCircularProgressBarComponent adBreakBmrCircularProgressBarComponent = (AdBreakBmrCircularProgressBarComponent) component;
            if (super.A01 != ((Component) adBreakBmrCircularProgressBarComponent).A01) {
                if (this.maxProgress == adBreakBmrCircularProgressBarComponent.maxProgress) {
                    Uri uri = this.profileImageUri;
                    if (uri != null) {
                        if (!uri.equals(adBreakBmrCircularProgressBarComponent.profileImageUri)) {
                            return false;
                        }
                    } else if (adBreakBmrCircularProgressBarComponent.profileImageUri != null) {
                        return false;
                    }
                    AdBreakTimeCalculator adBreakTimeCalculator = this.progress;
                    AdBreakTimeCalculator adBreakTimeCalculator2 = adBreakBmrCircularProgressBarComponent.progress;
                    if (adBreakTimeCalculator != null) {
                        if (!adBreakTimeCalculator.equals(adBreakTimeCalculator2)) {
                            return false;
                        }
                    } else if (adBreakTimeCalculator2 != null) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Component A18() {
        AdBreakBmrCircularProgressBarComponent adBreakBmrCircularProgressBarComponent = (AdBreakBmrCircularProgressBarComponent) super.A18();
        // The copy starts without a handler, so it does not share one with this instance until A1F
        // supplies it.
        adBreakBmrCircularProgressBarComponent.holder = null;
        return adBreakBmrCircularProgressBarComponent;
    }

    @Override
    public final void A1F(Component component) {
        // Takes over the other instance's handler, so the running countdown state carries over.
        this.holder = ((AdBreakBmrCircularProgressBarComponent) component).holder;
    }

    @Override
    public final int A0M() {
        // Returns the fixed value 3.
        return 3;
    }

    @Override
    public final boolean BCY(Object component) {
        // Delegates to A1N; a non-Component argument throws ClassCastException at the cast.
        return A1N((Component) component);
    }
}
