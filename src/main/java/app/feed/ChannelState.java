/*
 * Mutable record for one named channel, holding its scoped provider, connection status, active
 * flag and a timestamp; it starts disconnected, inactive and with a timestamp of zero.
 */
package app.feed;

public final class ChannelState {
  public ScopedProvider2 channel;
  public String name;
  public ConnectionStatus state;
  public boolean isActive;

  public long timestamp;

  public ChannelState(InjectorContext injectorContext, String channelName) {
    this.channel = new ScopedProvider2(3, injectorContext);
    this.name = channelName;
    this.state = ConnectionStatus.DISCONNECTED;
    this.isActive = false;
  }
}
