/*
 * Forwards a submitted pair of strings to the row's submit handler together with the row's action
 * id, then marks the row as submitted.
 */
package app.feed;

public final class SubmitCallback2 implements SubmitListener {
  public final GuidedActionRow owner;

  @Override
  public final void onSubmit(String str, String str2) {
    GuidedActionRow guidedActionRow = this.owner;
    guidedActionRow.submitHandler.submit(guidedActionRow.config.actionId, str, str2, guidedActionRow);
    // The state is set only after submit returns; if submit throws, the state is left as it was.
    GuidedActionRow.setState(this.owner, Constants.STATE_SUBMITTED);
  }

  public SubmitCallback2(GuidedActionRow owner) {
    this.owner = owner;
  }
}
