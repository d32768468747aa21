/*
 * Loggable event recording when a channel state change was received; the message is built on
 * request from a fixed format and the stored arguments.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;

public final class ChannelStateChangedEvent implements LoggableEvent {
  public final Object[] formatArgs;
  public final long startTime;
  public final String messageFormat;

  public ChannelStateChangedEvent(long startTime, Object... formatArgs) {
    this.startTime = startTime;
    this.messageFormat = "Received channel state changed: %s";
    this.formatArgs = formatArgs;
  }

  @Override
  public final long getStartTime() {
    return this.startTime;
  }

  @Override
  public final String getMessage() {
    // The text is formatted again on every call; the format has one %s, so the first argument is
    // the one expected.
    return StringFormatUtil.formatStrLocaleSafe(this.messageFormat, this.formatArgs);
  }
}
