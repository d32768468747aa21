/*
 * Holds a logging context and a click-event holder as component state; state updates change
 * nothing.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class AttachmentActionButtonState extends StateContainer2 {

  @Comparable(type = 13)
  public LogContext3 loggingParams;

  @Comparable(type = 13)
  public ClickEventHolder attachmentState;

  @Override
  public final void applyStateUpdate(final StateUpdate stateUpdate) {
    return;
  }
}
