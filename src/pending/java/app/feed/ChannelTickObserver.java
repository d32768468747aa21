/*
 * Drives the tick data channel, whose ChannelController and DataChannelController it reads from
 * the shared ChannelManager when events arrive. On open it dispatches DATA_CHANNEL_OPENED and
 * schedules the controller's tick and tock-timeout runnables on its handler. On closing or closed
 * it stops the controller and dispatches DATA_CHANNEL_CLOSED. Incoming buffers are decoded to
 * text, split into lines, and each line is routed by substring. A tock reply pushes the timeout
 * back. A gameReady line starts the keepalive and marks the session media ready. A resourceClosed
 * line dispatches RESOURCE_CLOSED. Any other line goes to the controller's message handler.
 */
package app.feed;

import com.facebook.games.cloudgaming.webrtc.models.ResourceClosedMessage;
import com.facebook.games.cloudgaming.webrtc.models.TickTockMessage;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.webrtc.DataChannel;

public final class ChannelTickObserver implements DataChannel.Observer {
  public final ChannelManager channelManager;
  public final DataChannel dataChannel;
  public final Map channelParams;

  public ChannelTickObserver(ChannelManager dataChannelManager, DataChannel dataChannel, Map map) {
    this.channelManager = dataChannelManager;
    this.dataChannel = dataChannel;
    this.channelParams = map;
  }

  @Override
  public final void onBufferedAmountChange(long previousAmount) {}

  @Override
  public final void onStateChange() {
    // The ordinals follow DataChannel.State: 0 CONNECTING, 1 OPEN, 2 CLOSING, 3 CLOSED.
    switch (this.dataChannel.state().ordinal()) {
      case 0:
        break;
      case 1:
        this.channelManager.eventDispatcher.dispatch(
            SessionEvent.DATA_CHANNEL_OPENED, this.channelParams, null);
        ChannelController channelController = this.channelManager.channelController;
        if (channelController != null) {
          // Both the first tick and the tock timeout are counted from the moment the channel
          // opens. The timeout only stays pending until a fresh tock removes and reposts it in
          // onMessage.
          channelController.handler.postDelayed(
              channelController.tickRunnable, channelController.tickIntervalMs);
          channelController.handler.postDelayed(
              channelController.timeoutRunnable, channelController.tockTimeoutMs);
          break;
        }
        break;
      case 2:
      case 3:
        ChannelController channelController2 = this.channelManager.channelController;
        // With no controller set, neither stop nor DATA_CHANNEL_CLOSED happens.
        if (channelController2 != null) {
          channelController2.stop();
          this.channelManager.eventDispatcher.dispatch(
              SessionEvent.DATA_CHANNEL_CLOSED, this.channelParams, null);
          break;
        }
        break;
    }
  }

  @Override
  public final void onMessage(DataChannel.Buffer buffer) {
    ByteBuffer byteBuffer = buffer.data;
    // Copies only the bytes still remaining in the buffer. new String(bytes) decodes them with the
    // platform default charset.
    byte[] bytes = new byte[byteBuffer.remaining()];
    byteBuffer.get(bytes);
    // One buffer may carry several newline-separated messages. The checks run in order, so a line
    // containing both "tock" and "gameReady" is handled only as a tock. split drops trailing empty
    // strings but keeps empty lines in the middle.
    for (String str : new String(bytes).split("\n")) {
      if (str.contains("tock")) {
        ChannelController channelController = this.channelManager.channelController;
        TickTockMessage message =
            (TickTockMessage) channelController.jsonParser.parse(str, TickTockMessage.class);
        // A null parse result skips the line without dispatching anything.
        if (message != null) {
          TickTockMessage.TickTockMessageBody tick = message.tick;
          if (tick != null && "tock".equals(tick.tick)) {
            // The timestamp is stored even when the timeout is not refreshed. Example: now()/1000
            // = 1000 and tockTimeoutMs = 5000 give a 5-second window. A tock stamped 997 (3
            // seconds old) refreshes the timeout, while one stamped 993 (7 seconds old) does not.
            // Integer division makes 5999 ms count as 5 seconds.
            long timestamp = channelController.lastTockTimestamp = tick.timestamp;
            // The timeout is only pushed back for a tock that is not older than the timeout.
            if (((SessionClock) ServiceLocator2.get(0, 33864, channelController.scope)).clock.now()
                        / 1000L
                    - timestamp
                <= channelController.tockTimeoutMs / 1000) {
              // Removing the callback before reposting keeps a single pending timeout instead of
              // stacking one per tock.
              channelController.handler.removeCallbacks(channelController.timeoutRunnable);
              channelController.handler.postDelayed(
                  channelController.timeoutRunnable, channelController.tockTimeoutMs);
            }
            // Every parsed tock is recorded, fresh or stale.
            channelController.eventDispatcher.recordTickTock(message);
          }
        }
      } else if (str.contains("gameReady")) {
        ChannelController channelController = this.channelManager.channelController;
        Logger2.i("LifecycleEventHandler", "Game ready received");
        channelController.messageHandler.onGameReady();
        DataChannelController dataChannelController = this.channelManager.dataChannelController;
        if (dataChannelController != null) {
          // The keepalive only starts once the game reports ready. startTime is taken just before
          // the first keepalive is scheduled initialDelayMs later.
          dataChannelController.startTime =
              ((SessionClock) ServiceLocator2.get(0, 33864, dataChannelController.scope))
                  .clock.now();
          dataChannelController.handler.postDelayed(
              dataChannelController.keepaliveRunnable, dataChannelController.initialDelayMs);
        }
        SessionHolder2 sessionHolder = this.channelManager.sessionHolder;
        // Media ready is set before listeners hear GAME_READY. This undoes the false that
        // PeerConnectionObserver.onAddStream sets when a stream arrives.
        SessionHolder2.setMediaReady(sessionHolder, true);
        sessionHolder.sessionContext.lifecycleTracker.notifyListener(SessionEvent.GAME_READY);
        SessionContext sessionContext = sessionHolder.sessionContext;
        sessionContext.lifecycleTracker.recordTimestamp(
            SessionTimestamp.GAME_READY,
            ((SessionClock) ServiceLocator2.get(1, 33864, sessionContext.scope)).clock.now());
      } else if (str.contains("resourceClosed")) {
        ChannelController channelController3 = this.channelManager.channelController;
        ResourceClosedMessage message =
            (ResourceClosedMessage)
                channelController3.jsonParser.parse(str, ResourceClosedMessage.class);
        if (message != null) {
          EventDispatcher2 eventDispatcher = channelController3.eventDispatcher;
          // The server's reason is sent as error_code in a fresh map, not in the channel params.
          String reason = message.resourceClosed.reason;
          HashMap hashMap = new HashMap();
          hashMap.put("error_code", reason);
          eventDispatcher.dispatch(SessionEvent.RESOURCE_CLOSED, hashMap, null);
        }
        new SessionException("Received resourceClosed from server.");
      } else {
        ChannelController channelController4 = this.channelManager.channelController;
        // The whole line is passed on unchanged, including an empty line from the middle of the
        // buffer.
        channelController4.messageHandler.handleMessage(str);
      }
    }
  }
}
