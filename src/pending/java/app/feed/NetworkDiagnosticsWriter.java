/*
 * Probes one fixed HTTPS URL, snapshots every network the connectivity manager reports, and writes
 * both as compact JSON to network_diagnostics.txt. The probe outcome and the network list are
 * gathered into a bundle, which is then walked to build the JSON, so the file holds a probeResults
 * object keyed by host and an allNetworkInfo array. Unlike the Callable writers, run() records no
 * Uri, and the file is simply left in the content directory. Failures creating or writing the
 * file, and failures closing either stream, are soft-reported.
 */
package app.feed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.SystemClock;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkDiagnosticsWriter implements Runnable {

    public final BugReporter bugReporter;

    public final java.io.File contentDir;

    public NetworkDiagnosticsWriter(BugReporter bugReporter, java.io.File contentDir) {
        this.bugReporter = bugReporter;
        this.contentDir = contentDir;
    }

    @Override
    public final void run() {
        FileAttachment attachment = null;
        java.io.BufferedWriter writer = null;
        try {
            attachment = AttachmentFactory.create(this.contentDir, "network_diagnostics.txt");
            writer = new java.io.BufferedWriter(new PrintWriter(attachment.outputStream));
            Context context = ContextHolder.getInstance().context;
            Map<String, NetworkProbeResult> probeResults = new HashMap<>();
            URL url = new URL("https://www.facebook.com");
            String host = url.getHost();
            // Both stay -1 when the probe fails before they are set, which is how a failed probe
            // shows in the JSON.
            long totalRequestTimeMs = -1L;
            int responseCode = -1;
            HttpURLConnection connection = null;
            IOException probeError = null;
            // Probe reachability; a failure is recorded in the result instead of aborting
            try {
                connection = (HttpURLConnection) url.openConnection();
                // Ten-second limits on connecting and on reading keep an unresponsive network from
                // blocking this task indefinitely.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                long startTime = SystemClock.elapsedRealtime();
                connection.connect();
                // The timing covers only connect(), measured on the monotonic elapsedRealtime
                // clock; if getResponseCode then fails, the time is kept while responseCode stays
                // -1.
                totalRequestTimeMs = SystemClock.elapsedRealtime() - startTime;
                responseCode = connection.getResponseCode();
                // The response body is closed unread, and disconnect() in the finally block runs
                // whether or not the probe succeeded.
                connection.getInputStream().close();
            } catch (IOException e) {
                probeError = e;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Only one entry is added, keyed by the URL's host; the error is the exception's
            // toString, or null when the probe succeeded.
            probeResults.put(host, new NetworkProbeResult(responseCode, totalRequestTimeMs,
                    probeError != null ? probeError.toString() : null));
            List<NetworkInfoSnapshot> allNetworkInfo = new ArrayList<>();
            // Without a context the network list stays empty, and allNetworkInfo is written as [].
            if (context != null) {
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getSystemService("connectivity");
                for (Network network : connectivityManager.getAllNetworks()) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    allNetworkInfo.add(new NetworkInfoSnapshot(networkInfo,
                            connectivityManager.getNetworkCapabilities(network)));
                }
            }
            NetworkProbeResultBundle bundle = new NetworkProbeResultBundle(probeResults, allNetworkInfo);
            JSONObject json = new JSONObject();
            try {
                JSONObject probeResultsJson = new JSONObject();
                // The map holds the single host entry built above, and each entry becomes an
                // object with responseCode, totalRequestTimeMs and error fields.
                for (Map.Entry entry : (Set<Map.Entry>) bundle.probeResults.entrySet()) {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("responseCode", ((NetworkProbeResult) entry.getValue()).responseCode);
                    resultJson.put("totalRequestTimeMs", ((NetworkProbeResult) entry.getValue()).totalRequestTimeMs);
                    // In org.json, putting a null value removes the key, so "error" is left out
                    // when the probe succeeded.
                    resultJson.put("error", ((NetworkProbeResult) entry.getValue()).error);
                    probeResultsJson.put((String) entry.getKey(), resultJson);
                }
                JSONArray networksJson = new JSONArray();
                for (NetworkInfoSnapshot snapshot : (List<NetworkInfoSnapshot>) bundle.allNetworkInfo) {
                    JSONObject networkJson = new JSONObject();
                    networkJson.put("captivePortalDetected", snapshot.captivePortalDetected);
                    networkJson.put("connectivityValidated", snapshot.connectivityValidated);
                    networkJson.put("detailedState", snapshot.detailedState);
                    networkJson.put("firstHopDownstreamBandwidthKbps", snapshot.firstHopDownstreamBandwidthKbps);
                    networkJson.put("firstHopUpstreamBandwidthKbps", snapshot.firstHopUpstreamBandwidthKbps);
                    networkJson.put("subTypeName", snapshot.subTypeName);
                    JSONArray transportsJson = new JSONArray();
                    // Transports become a plain string array in the set's iteration order.
                    for (String transport : (Set<String>) snapshot.transports) {
                        transportsJson.put(transport);
                    }
                    networkJson.put("transports", transportsJson);
                    networkJson.put("typeName", snapshot.typeName);
                    networksJson.put(networkJson);
                }
                // The two top-level keys are added only after both loops finish, so a
                // JSONException inside either loop leaves json as {} in the file.
                json.put("allNetworkInfo", networksJson);
                json.put("probeResults", probeResultsJson);
            } catch (JSONException e) {
                // whatever was collected so far is still written
            }
            // The JSON is written without indentation or a trailing newline.
            writer.write(json.toString());
        } catch (java.io.IOException e) {
            this.bugReporter.errorReporter.softReport(
                    new StringBuilder().append("BugReporter.").append("NetworkDiagnostics.Generate").toString(),
                    e);
        } finally {
            // Closing the writer first flushes its buffer into the attachment stream before that
            // stream is closed.
            if (writer != null) {
                try {
                    writer.close();
                } catch (java.io.IOException e) {
                    this.bugReporter.errorReporter.softReport(
                            new StringBuilder().append("BugReporter.").append("NetworkDiagnostics.Close").toString(),
                            e);
                }
            }
            if (attachment != null) {
                try {
                    attachment.outputStream.close();
                } catch (java.io.IOException e) {
                    this.bugReporter.errorReporter.softReport(
                            new StringBuilder().append("BugReporter.").append("NetworkDiagnostics.Attachment.Close").toString(),
                            e);
                }
            }
        }
    }
}
