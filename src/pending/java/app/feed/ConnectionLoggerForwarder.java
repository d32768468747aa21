package app.feed;

import android.os.SystemClock;

/**
 * Maps connection events onto a ConnectionLogger. Connect start, sent, ack and result each finish
 * by calling updateConnectionState. Disconnect, subscribe, message, publish, error and the
 * connected query pass straight through. Throwables given to onException are not forwarded.
 */
public final class ConnectionLoggerForwarder implements ConnectionEventListener {
  public final ConnectionLogger logger;

  public ConnectionLoggerForwarder(ConnectionLogger gq) {
    this.logger = gq;
  }

  @Override
  public final void onConnectSent() {
    ConnectionLogger.updateConnectionState(this.logger);
  }

  @Override
  public final void onConnectAck() {
    // The timestamp is stored before the state update, using the monotonic clock, which counts
    // deep sleep and ignores wall-clock changes.
    this.logger.lastConnectTimeMs = SystemClock.elapsedRealtime();
    ConnectionLogger.updateConnectionState(this.logger);
  }

  @Override
  public final void onConnectResult(OptionalResult ou) {
    ConnectionLogger gq = this.logger;
    // Empty results skip the payload handler but still refresh the state.
    if (ou.hasValue()) gq.onConnectPayload((ConnectPayload)ou.value());
    ConnectionLogger.updateConnectionState(gq);
  }

  @Override
  public final void onDisconnect() {
    this.logger.disconnect();
  }

  @Override
  public final void onSubscribe(SubscribeInfo lu) {
    this.logger.subscribe(lu);
  }

  @Override
  public final void onMessage(String s, byte[] bs, int i, long l, MessageCallback oi) {
    this.logger.onMessage(s, bs, i, l, oi);
  }

  @Override
  public final void onPublish(String s, long l, boolean z) {
    this.logger.onPublish(s, l, z);
  }

  @Override
  public final void onConnectStart() {
    ConnectionLogger.updateConnectionState(this.logger);
  }

  @Override
  public final boolean isConnected() {
    return this.logger.connected();
  }

  @Override
  public final void onError(String s, String s1, Throwable e) {
    this.logger.logError(s, s1, e);
  }

  @Override
  public final void onException(Throwable e) {}
}
