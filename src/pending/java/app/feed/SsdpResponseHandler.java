/*
 * Runs the SSDP receive loop on message 4. While discovery is running, it reads UDP responses from
 * the multicast socket and takes the LOCATION of each 200 OK reply that points back at its sender.
 * It refreshes that URL's expiry, and the first time a URL is seen it fetches and parses the
 * device XML into a ChromecastDevice that every listener is told about. When a receive fails while
 * discovery is still running, it schedules a stop after one second and a restart after a minute.
 */
package app.feed;

import android.os.Handler;
import android.os.Message;
import android.util.Xml;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.common.FbHttpRequestProcessor;

import java.io.IOException;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.channels.IllegalBlockingModeException;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.apache.http.client.methods.HttpGet;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class SsdpResponseHandler implements Handler.Callback {

    public final SsdpDiscovery discovery;

    public SsdpResponseHandler(SsdpDiscovery discovery) {
        this.discovery = discovery;
    }

    /**
     * Accepts the location only for http or https URLs whose host resolves to the packet's source
     * address; a null sender or a failed lookup gives false.
     */
    private static boolean isLocationOfSender(URL location, InetAddress sender) {
        String protocol = location.getProtocol();
        if (sender == null || (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol))) {
            return false;
        }
        try {
            return sender.equals(InetAddress.getByName(location.getHost()));
        } catch (UnknownHostException | SecurityException e) {
            return false;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only message 4 is handled; other codes return false, so the Handler falls back to its
        // own handling.
        if (msg.what != 4) {
            return false;
        }
        SsdpDiscovery discovery = this.discovery;
        if (((FeatureGate) ServiceLocator2.get(0, 25090, discovery.context)).isEnabled()) {
            boolean probeSent;
            do {
                if (!discovery.running.get()) {
                    // A stop clears running, so the loop ends here without scheduling a restart.
                    return true;
                }
                if (discovery.socket == null) {
                    // With no socket, probeSent stays false, so the loop exits at the condition
                    // and schedules the stop and restart.
                    probeSent = false;
                } else {
                    // A 2048-byte buffer holds each datagram; longer ones are truncated by
                    // receive.
                    byte[] buf = new byte[2048];
                    DatagramPacket packet = new DatagramPacket(buf, 2048);
                    probeSent = false;
                    try {
                        discovery.socket.receive(packet);
                    } catch (IOException | IllegalBlockingModeException | NullPointerException e) {
                        // Nothing received: leave the loop while discovery is running
                        continue;
                    }
                    // Bytes are decoded with the platform default charset, and only replies that
                    // start with HTTP/1.1 200 OK are used.
                    String body = new String(packet.getData(), 0, packet.getLength());
                    if (body.indexOf("HTTP/1.1 200 OK") == 0) {
                        URL address = null;
                        String[] headers = body.split("\r\n");
                        int i = 0;
                        while (i < headers.length) {
                            String header = headers[i];
                            // Flag 2 is CASE_INSENSITIVE, so a header containing location: in any
                            // case matches. The first such header that parses ends the scan,
                            // whether it is accepted or rejected; a malformed URL is logged and
                            // later headers are still checked.
                            if (Pattern.compile(Pattern.quote("LOCATION:"), 2)
                                    .matcher(header).find()) {
                                // Every case-insensitive LOCATION: is stripped and the rest is
                                // trimmed, leaving only the URL text.
                                String url = header.replaceAll("(?i)LOCATION:", "").trim();
                                try {
                                    URL location = new URL(url);
                                    if (isLocationOfSender(location, packet.getAddress())) {
                                        address = location;
                                    } else {
                                        SsdpDiscovery.log(discovery,
                                                "ssdp location does not point to the responding device: " + url);
                                    }
                                    break;
                                } catch (MalformedURLException ex) {
                                    SsdpDiscovery.log(discovery, "ssdp location is not a valid url: " + url
                                            + " exception: " + ex.getMessage());
                                    Logger2.logError(SsdpDiscovery.TAG, ex,
                                            "ssdp location is not a valid url [location=%s]", url);
                                }
                            }
                            i++;
                        }
                        if (address != null) {
                            // Expiry becomes the current uptime plus a configured duration from
                            // the store, refreshed on every reply. Message 3 drops the URL once
                            // its expiry is below the uptime.
                            boolean contained = discovery.urlExpiry.containsKey(address);
                            discovery.urlExpiry.put(address,
                                    ((int) ((UptimeClock) ServiceLocator2.get(4, 27, discovery.context)).now())
                                            + ((int) ((GatekeeperStore) ServiceLocator2.get(3, 41690, discovery.context))
                                                    .getLong(565406674715899L)));
                            // Device data is fetched only for a URL not already tracked. Because
                            // the URL was just stored, a failed fetch or parse is not retried
                            // until the entry expires.
                            if (!contained) {
                                HttpRequestSpecBuilder requestBuilder = HttpRequestSpec.newBuilder();
                                requestBuilder.httpRequest = new HttpGet(address.toString());
                                requestBuilder.callerContext = CallerContext.forClass(SsdpDiscovery.class);
                                requestBuilder.requestName = "fetch_dial_device_data";
                                // The fetch runs synchronously on this loop's thread with a 5000
                                // ms timeout, so a slow device can delay the next receive.
                                requestBuilder.timeoutMs = 5000L;
                                requestBuilder.responseHandler = new DeviceXmlResponseHandler(discovery);
                                HttpRequestSpec request = requestBuilder.build();
                                String xml = null;
                                try {
                                    FbHttpRequestProcessor processor =
                                            (FbHttpRequestProcessor) ServiceLocator2.get(2, 8569, discovery.context);
                                    xml = (String) processor.execute(request);
                                } catch (IOException | IllegalArgumentException e) {
                                    SsdpDiscovery.log(discovery, "failed to fetch dial device details: " + e.getMessage());
                                    Logger2.logError(SsdpDiscovery.TAG, e,
                                            "fetchDeviceXml(_): failed to fetch dial device details");
                                    xml = null;
                                }
                                if (xml != null) {
                                    HashMap<String, String> data = new HashMap<>();
                                    XmlPullParser xpp = Xml.newPullParser();
                                    HashMap<String, String> deviceData = null;
                                    try {
                                        xpp.setInput(new StringReader(xml));
                                        int eventType = xpp.getEventType();
                                        String currentTag = "";
                                        // XmlPullParser codes: 1 END_DOCUMENT ends the loop, 2
                                        // START_TAG sets the current tag, 3 END_TAG clears it, and
                                        // 4 TEXT is stored under the current tag when
                                        // DialDeviceProperty.isRelevant accepts it.
                                        while (eventType != 1) {
                                            switch (eventType) {
                                                case 2:
                                                    currentTag = xpp.getName();
                                                    break;
                                                case 3:
                                                    // Clearing the tag keeps text that follows a closing
                                                    // tag from being stored under it. A repeated tag
                                                    // overwrites its earlier value.
                                                    currentTag = "";
                                                    break;
                                                case 4:
                                                    if (DialDeviceProperty.isRelevant(currentTag)) {
                                                        data.put(currentTag, xpp.getText());
                                                    }
                                                    break;
                                            }
                                            eventType = xpp.next();
                                        }
                                        // deviceData is set only after the whole document parses;
                                        // any parser error leaves it null.
                                        deviceData = data;
                                    } catch (XmlPullParserException e) {
                                        SsdpDiscovery.log(discovery, "failed to fetch dial device details: " + e.getMessage());
                                        Logger2.logError(SsdpDiscovery.TAG, e,
                                                "failed to parse dial device xml response");
                                    } catch (IOException e) {
                                        SsdpDiscovery.log(discovery, "failed to processed dial device xml stream: " + e.getMessage());
                                        Logger2.logError(SsdpDiscovery.TAG, e,
                                                "failed to processed dial device xml stream");
                                    }
                                    if (deviceData != null) {
                                        ChromecastDevice device = new ChromecastDevice(address, deviceData,
                                                (GatekeeperStore) ServiceLocator2.get(3, 41690, discovery.context));
                                        // The new device replaces any earlier entry for the
                                        // address and is announced to every listener.
                                        discovery.devices.put(address, device);
                                        for (DeviceListener listener : discovery.listeners) {
                                            listener.onDeviceFound(device);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Any received packet, used or not, sets probeSent so the loop reads again.
                    probeSent = true;
                }
            } while (probeSent || !discovery.running.get());
            // Schedule a stop and a later restart of discovery
            if (((FeatureGate) ServiceLocator2.get(0, 25090, discovery.context)).isEnabled()) {
                Handler handler = discovery.handler;
                if (handler != null) {
                    // Pending messages are removed before queuing, leaving one stop after 1 second
                    // and one start after 60 seconds. The start passes the running check because
                    // the stop has cleared the flag.
                    handler.removeMessages(1);
                    discovery.handler.removeMessages(2);
                    discovery.handler.sendEmptyMessageDelayed(2, 1000L);
                    discovery.handler.sendEmptyMessageDelayed(1, 60000L);
                }
            }
        }
        return true;
    }
}
