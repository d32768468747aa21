/*
 * A Runnable that, when run, installs a new SpinnerItemSelectedListener on the input view's
 * spinner. The listener is therefore attached whenever the caller runs it, not at construction.
 */
package app.feed;

public final class SpinnerSelectListenerRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.leadgen.input.LeadGenSpinnerSelectInputView$3";
  public final LeadGenSpinnerInputView inputView;

  public SpinnerSelectListenerRunnable(LeadGenSpinnerInputView leadGenSpinnerInputView) {
    this.inputView = leadGenSpinnerInputView;
  }

  @Override
  public final void run() {
    this.inputView.spinnerView.setOnItemSelectedListener(new SpinnerItemSelectedListener(this.inputView));
  }
}
