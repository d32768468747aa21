/*
 * Turns a seek bar slid to its end into a submit or navigate action on a lead-gen form.
 * onProgressChanged arms the reachedEnd flag when progress hits 100, and onStopTrackingTouch acts
 * on that flag when the touch ends, so a drag released short of the end snaps back to 0 and does
 * nothing. With submitOnSlide set, it validates the current form state, logs the slide, then
 * submits on VALID or asks the listener to navigate otherwise; without it, it runs the view's
 * navigation click. After an action the bar is left at 100 and the flag is cleared.
 */
package app.feed;

import android.widget.SeekBar;

import com.facebook.leadgen.view.LeadGenActionButtonsView;

public final class SlideToSubmitListener implements SeekBar.OnSeekBarChangeListener {
    public final LeadGenActionButtonsView buttonsView;
    public final boolean submitOnSlide;
    /**
     * Set when progress reaches 100 during a drag and cleared after each acted-on or rejected
     * release, so every drag starts unarmed.
     */
    public boolean reachedEnd;

    public SlideToSubmitListener(LeadGenActionButtonsView buttonsView, boolean submitOnSlide) {
        this.buttonsView = buttonsView;
        this.submitOnSlide = submitOnSlide;
        this.reachedEnd = false;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only exactly 100 arms the flag, and nothing here clears it, so dragging back below 100
        // before letting go still counts as reaching the end.
        if (progress == 100) {
            this.reachedEnd = true;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (!this.reachedEnd) {
            seekBar.setProgress(0);
            return;
        } else if (this.submitOnSlide) {
            LeadGenValidationResult validationResult = this.buttonsView.formState.loadCurrentState();
            // autoScrollToPrivacyPolicy runs only when slide-to-submit is enabled. When it is
            // enabled, the slide resets unless autoscroll returns false and the result is
            // VALID.
            if (LeadGenActionButtonsView.isSlideToSubmitEnabled(this.buttonsView) && (LeadGenActionButtonsView.autoScrollToPrivacyPolicy(this.buttonsView, validationResult) || validationResult != LeadGenValidationResult.VALID)) {
                seekBar.setProgress(0);
                this.reachedEnd = false;
                return;
            }
            this.buttonsView.analyticsLogger.logEvent("slide_to_submit_on_review_screen", LeadGenEventParams.create("review_screen", "submit_form", null, null, "slide", null, null));
            if (validationResult == LeadGenValidationResult.VALID) {
                LeadGenActionButtonsView.submitForm(this.buttonsView);
                LeadGenActionListener callbacks = this.buttonsView.actionListener;
                if (callbacks != null) {
                    callbacks.onSubmitAction();
                }
            } else {
                LeadGenActionListener callbacks2 = this.buttonsView.actionListener;
                if (callbacks2 != null) {
                    callbacks2.onNavigateAction();
                }
            }
        } else {
            LeadGenActionButtonsView.handleNavigationClick(this.buttonsView);
        }
        // Unlike SlideToSubmitReviewListener, which resets to 0, this leaves the bar at its end
        // after an action.
        seekBar.setProgress(100);
        this.reachedEnd = false;
    }
}
