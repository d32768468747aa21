/*
 * Callable wrapper that runs SocketConnector.connectSocket for one socket. It always targets the
 * connector's localAddress and passes the second socket as the one to close if this one connects
 * first, then returns null.
 */
package app.feed;

import java.net.Socket;
import java.util.concurrent.Callable;

public final class SocketConnectTask implements Callable {
    public final SocketConnector connector;
    public final Socket sock;
    public final Socket realSocket;

    public SocketConnectTask(SocketConnector connector, Socket socket, Socket sock) {
        this.connector = connector;
        this.sock = socket;
        this.realSocket = sock;
    }

    @Override
    public final Object call() {
        SocketConnector connector = this.connector;
        SocketConnector.connectSocket(connector, this.sock, connector.localAddress, this.realSocket);
        return null;
    }
}
