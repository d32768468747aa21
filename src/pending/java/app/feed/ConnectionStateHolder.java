/*
 * Holds a connector's connection state, which starts at DISCONNECTED.
 */
package app.feed;

public final class ConnectionStateHolder {
 
	public final CastDeviceConnector connector;
 
	public ConnectionState2 connectionState;

	public ConnectionStateHolder(CastDeviceConnector connector) {
		this.connector = connector;
		this.connectionState = ConnectionState2.DISCONNECTED;
	}
}
