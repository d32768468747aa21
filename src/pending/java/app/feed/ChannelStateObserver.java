/*
 * Watches a data channel's state and reports it through the channel manager's event dispatcher.
 * Opening dispatches DATA_CHANNEL_OPENED. Closing or closed stops the manager's data channel
 * controller and dispatches DATA_CHANNEL_CLOSED. Buffered-amount changes and incoming messages are
 * ignored.
 */
package app.feed;

import java.util.Map;

import org.webrtc.DataChannel;

public final class ChannelStateObserver implements DataChannel.Observer {
  public final ChannelManager channelManager;
  public final DataChannel dataChannel;
  public final Map channelParams;

  public ChannelStateObserver(ChannelManager dataChannelManager, DataChannel dataChannel, Map map) {
    this.channelManager = dataChannelManager;
    this.dataChannel = dataChannel;
    this.channelParams = map;
  }

  @Override
  public final void onBufferedAmountChange(long previousAmount) {}

  @Override
  public final void onMessage(DataChannel.Buffer buffer) {}

  @Override
  public final void onStateChange() {
    // The ordinals follow DataChannel.State: 1 is OPEN, 2 and 3 are CLOSING and CLOSED, and
    // CONNECTING falls through to the default.
    switch (this.dataChannel.state().ordinal()) {
      case 1:
        this.channelManager.eventDispatcher.dispatch(
            SessionEvent.DATA_CHANNEL_OPENED, this.channelParams, null);
        return;
      case 2:
      case 3:
        DataChannelController dataChannelController = this.channelManager.dataChannelController;
        // With no controller set, the close event is not dispatched either.
        if (dataChannelController != null) {
          dataChannelController.stop();
          this.channelManager.eventDispatcher.dispatch(
              SessionEvent.DATA_CHANNEL_CLOSED, this.channelParams, null);
          return;
        }
        return;
      default:
        return;
    }
  }
}
