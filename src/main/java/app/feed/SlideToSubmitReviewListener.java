/*
 * Same slide-to-submit flow as SlideToSubmitListener, used on the review screen: progress 100 arms
 * reachedEnd, and releasing the thumb either snaps back or acts. The early reset depends on a
 * review-specific config check and on the autoscroll call alone, so an invalid result still
 * reaches the logging and navigate branch. After every action the bar returns to 0.
 */
package app.feed;

import android.widget.SeekBar;

import com.facebook.leadgen.view.LeadGenActionButtonsView;

public final class SlideToSubmitReviewListener implements SeekBar.OnSeekBarChangeListener {
    public final LeadGenActionButtonsView buttonsView;
    public final boolean submitOnSlide;
    public boolean reachedEnd;

    public SlideToSubmitReviewListener(LeadGenActionButtonsView buttonsView, boolean submitOnSlide) {
        this.buttonsView = buttonsView;
        this.submitOnSlide = submitOnSlide;
        this.reachedEnd = false;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Exactly 100 arms the flag; nothing here disarms it, so only the release handler clears
        // it.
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
            // When the review check passes, autoScrollToPrivacyPolicy runs and a true result
            // resets the bar without logging; when the check fails, the && skips autoscroll
            // entirely.
            if (StoryAttachmentHelper.isSlideToSubmitReviewEnabled(this.buttonsView.formConfig) && LeadGenActionButtonsView.autoScrollToPrivacyPolicy(this.buttonsView, validationResult)) {
                seekBar.setProgress(0);
                this.reachedEnd = false;
                return;
            }
            this.buttonsView.analyticsLogger.logEvent("slide_to_submit_on_review_screen", LeadGenEventParams.create("review_screen", "submit_form", null, null, "slide", null, null));
            // Results other than VALID cancel instead of submitting.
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
        // Reset to 0 so the slider is ready for another slide.
        seekBar.setProgress(0);
        this.reachedEnd = false;
    }
}
