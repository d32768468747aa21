/*
 * Logs a picker-dismissed event when run; the picker open listener installs it as the dismiss
 * callback.
 */
package app.feed;

public final class McqPickerDismissListener implements Runnable {
  public final LeadGenSelectView mcqView;

  public McqPickerDismissListener(LeadGenSelectView mcqView) {
    this.mcqView = mcqView;
  }

  @Override
  public void run() {
    mcqView.logger.logEvent("new_design_mcq_picker_dismissed");
  }
}
