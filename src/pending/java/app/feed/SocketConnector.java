/*
 * Holds shared connection settings and lets several sockets race to connect. connectSocket
 * configures a socket and connects it to the given address on the shared port with the shared
 * timeout. Then, under the connector's lock, it stores the socket as the winner if none is stored
 * yet and closes the other socket it was given. Any failure, checked or not, is rethrown unchanged
 * through sneakyThrow, so a Callable caller sees the original exception type.
 */
package app.feed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ScheduledExecutorService;

public final class SocketConnector {
    /**
     * Null until the first successful connect; the shown code writes it only inside
     * synchronized(connector).
     */
    public Socket socket;
    public final ConnectionLogger backoff;
    public final InetAddress remoteAddress;
    public final InetAddress localAddress;
    /**
     * Port shared by every connect attempt; only the target address varies per call.
     */
    public final int port;
    public final int connectTimeout;
    public final ScheduledExecutorService executor;
    public final int protocol;

    public SocketConnector(InetAddress remoteAddress, InetAddress realAddress, int port, int connectTimeout, ConnectionLogger logger, ScheduledExecutorService tracer, int seed) {
        this.backoff = logger;
        this.remoteAddress = remoteAddress;
        this.localAddress = realAddress;
        this.port = port;
        this.connectTimeout = connectTimeout;
        this.executor = tracer;
        this.protocol = seed;
    }

    public static void connectSocket(SocketConnector connector, Socket sock, InetAddress host, Socket temp) {
        try {
            // Disables Nagle batching, sets an infinite read timeout and turns off TCP keep-alive;
            // only the connect step is bounded, by connectTimeout in milliseconds.
            sock.setTcpNoDelay(true);
            sock.setSoTimeout(0);
            sock.setKeepAlive(false);
            sock.connect(new InetSocketAddress(host, connector.port), connector.connectTimeout);
            // The first socket to connect wins and closes the competing one.
            synchronized (connector) {
                // A socket that connects after a winner is already stored is neither stored nor
                // closed here.
                if (connector.socket == null) {
                    connector.socket = sock;
                    if (temp != null) {
                        try {
                            // Close errors are ignored because the winner has already been
                            // recorded.
                            temp.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // sneakyThrow throws by itself, so this throw statement is never reached; it only lets
            // the expression meet Java's flow rules.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves with its
        // original type.
        throw (T) thrown;
    }
}
