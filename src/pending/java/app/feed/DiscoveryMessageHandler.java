/*
 * Drives the SSDP discovery lifecycle from handler messages. Message 1 starts discovery, opens the
 * multicast socket and kicks off the receive loop and probe timer; 2 stops it and reports every
 * known device as lost; 3 expires stale device URLs and resends the search probe every minute; 5
 * reports a device count of zero. The running flag is switched with compareAndSet, so repeated
 * start or stop messages act only once. Messages 3 and 5 go to discovery.handler, and message 4
 * goes to fetchHandler.
 */
package app.feed;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.URL;
import java.nio.channels.IllegalBlockingModeException;
import java.util.ArrayList;
import java.util.List;

public final class DiscoveryMessageHandler implements Handler.Callback {

    public final SsdpDiscovery discovery;

    public DiscoveryMessageHandler(SsdpDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        int i = msg.what;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 5) {
                        // Unknown codes return false, so the Handler treats the message as not
                        // consumed.
                        return false;
                    }
                    // Posted 15 seconds after a start that passed canStart; the zero count and
                    // null are passed straight to reportDeviceCount.
                    this.discovery.reportDeviceCount(0L, null);
                    return true;
                } else {
                    SsdpDiscovery discovery = this.discovery;
                    // A tick that arrives after a stop does nothing and is not rescheduled, which
                    // ends the periodic cycle.
                    if (discovery.running.get()) {
                        int now = (int) ((UptimeClock) ServiceLocator2.get(4, 27, discovery.context)).now();
                        List<URL> expired = null;
                        boolean expiredFound = true;
                        // Expired URLs are collected here and removed after the loop, so the key
                        // set is not modified while it is iterated. Their devices are dropped and
                        // announced as lost immediately.
                        for (URL u : discovery.urlExpiry.keySet()) {
                            Number time = discovery.urlExpiry.get(u);
                            if (time == null) {
                                // A URL with no stored time aborts the scan and skips removing all
                                // collected entries, though devices already dropped stay dropped.
                                expiredFound = false;
                                break;
                            }
                            if (time.intValue() < now) {
                                if (expired == null) {
                                    expired = new ArrayList<>();
                                }
                                expired.add(u);
                                ChromecastDevice device = discovery.devices.get(u);
                                if (device != null) {
                                    discovery.devices.remove(u);
                                    for (DeviceListener listener : discovery.listeners) {
                                        listener.onDeviceLost(device);
                                    }
                                }
                            }
                        }
                        if (expiredFound && expired != null) {
                            for (URL e : expired) {
                                discovery.urlExpiry.remove(e);
                            }
                        }
                        // The probe goes out only when the feature gate is on and at least one of
                        // these holds: the gatekeeper flag is off, no AppStateLoggerHolder
                        // instance exists, or the session key is set.
                        if (((FeatureGate) ServiceLocator2.get(0, 25090, discovery.context)).isEnabled())
                            if (!((GatekeeperStore) ServiceLocator2.get(3, 41690, discovery.context)).getBoolean(283931698400404L)
                                    || AppStateLoggerHolder.instance == null
                                    || SessionIdProvider.isSet(SessionIdProvider.SESSION_KEY))
                                if (discovery.socket != null) {
                                    // SSDP search probe to the multicast group
                                    try {
                                        DatagramPacket probe = new DatagramPacket(
                                                SsdpDiscovery.PROBE_DATA, SsdpDiscovery.PROBE_DATA.length,
                                                InetAddress.getByName("239.255.255.250"), 1900);
                                        discovery.socket.send(probe);
                                    } catch (IOException | SecurityException | IllegalBlockingModeException | IllegalArgumentException e) {
                                        Logger2.logError(SsdpDiscovery.TAG, e, "sendMSearchProbe(): failed to send ssdp probe");
                                    }
                                }
                        // Removing any pending 3 first keeps a single tick queued; the next one
                        // runs 60 seconds later.
                        if (discovery.handler != null) {
                            discovery.handler.removeMessages(3);
                            discovery.handler.sendEmptyMessageDelayed(3, 60000L);
                        }
                    }
                    return true;
                }
            } else {
                SsdpDiscovery discovery = this.discovery;
                // Only the caller that flips running from true to false tears down, so a second
                // stop is a no-op that still returns true.
                if (discovery.running.compareAndSet(true, false)) {
                    if (discovery.handler != null) {
                        discovery.handler.removeMessages(3);
                        discovery.handler.removeMessages(5);
                    }
                    // Every listener hears onDeviceLost for every known device before both maps
                    // are cleared.
                    for (ChromecastDevice device : discovery.devices.values()) {
                        for (DeviceListener listener : discovery.listeners) {
                            listener.onDeviceLost(device);
                        }
                    }
                    discovery.devices.clear();
                    discovery.urlExpiry.clear();
                    try {
                        if (discovery.socket != null) {
                            if (discovery.socket.isConnected()) {
                                discovery.socket.disconnect();
                            }
                            if (!discovery.socket.isClosed()) {
                                discovery.socket.close();
                            }
                            discovery.socket = null;
                        }
                    } catch (NullPointerException e) {
                        // ignored
                    }
                    return true;
                }
            }
        } else {
            SsdpDiscovery discovery = this.discovery;
            // A start needs the feature gate and a false-to-true switch of running; otherwise the
            // message is ignored.
            if (((FeatureGate) ServiceLocator2.get(0, 25090, discovery.context)).isEnabled()
                    && discovery.running.compareAndSet(false, true)) {
                // Only when canStart passes does this begin a new logging session: a fresh id, a
                // start time, a start event, and the zero-count report 15 seconds later.
                if (SsdpDiscovery.canStart(discovery)) {
                    discovery.sessionId = UuidGenerator.generate().toString();
                    discovery.startTime = ((UptimeClock) ServiceLocator2.get(4, 27, discovery.context)).now();
                    ((CastAvailabilityLogger) ServiceLocator2.get(5, 25113, discovery.context))
                            .logCastDiscoveryStart(CastDeviceType.Dial, discovery.sessionId);
                    if (discovery.handler != null) {
                        discovery.handler.sendEmptyMessageDelayed(5, 15000L);
                    }
                }
                try {
                    // A socket is reused unless it is missing or closed. A time-to-live of 2
                    // limits probe packets to two hops, and an IOException here is ignored,
                    // leaving the previous value in place.
                    if (discovery.socket == null || discovery.socket.isClosed()) {
                        MulticastSocket socket = new MulticastSocket();
                        socket.setTimeToLive(2);
                        discovery.socket = socket;
                    }
                } catch (IOException e) {
                    // ignored
                } catch (NullPointerException e) {
                    ((ErrorReporter2) ServiceLocator2.get(1, 41602, discovery.context))
                            .softReport(SsdpDiscovery.TAG.toString(), "Error while creating socket", e);
                }
                if (discovery.fetchHandler != null) {
                    discovery.fetchHandler.removeMessages(4);
                    // Message 4 starts the receive loop at once, and the first probe tick follows
                    // one second later.
                    discovery.fetchHandler.sendEmptyMessageDelayed(4, 0L);
                }
                if (discovery.handler != null) {
                    discovery.handler.removeMessages(3);
                    discovery.handler.sendEmptyMessageDelayed(3, 1000L);
                    return true;
                }
            }
        }
        return true;
    }
}
