/*
 * Answers license requests from the video player by running GraphQL queries and blocking on their
 * result. Both queries use the network-only fetch policy with WIDEVINE as one parameter and turn
 * InterruptedException or ExecutionException into RemoteException, so failures surface to the
 * caller as remote errors. queryLicense times its round trip with the uptime clock and logs one
 * sampled analytics event whether it succeeds or fails; queryLicenseInfo logs nothing and asks for
 * interactive priority.
 */
package com.facebook.video.exoserviceclient;

import app.feed.AnalyticsEvent5;
import app.feed.AnalyticsLogger6;
import app.feed.UptimeClock;
import X.FetchPolicy2;
import X.GraphQLRequest2;
import X.GraphQLResultHolder;
import X.TigonRequestHolder;

import android.os.Build;
import android.os.RemoteException;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.video.heroplayer.ipc.VideoLicenseListener$Stub;

import java.util.concurrent.ExecutionException;

public final class VideoLicenseListenerImpl extends VideoLicenseListener$Stub {
    public final TigonRequestHolder queryExecutor;
    public final AnalyticsLogger6 analyticsLogger;
    public final UptimeClock clock;

    public VideoLicenseListenerImpl(TigonRequestHolder graphQLQueryExecutor, AnalyticsLogger6 analyticsLogger, UptimeClock clock) {
        this.queryExecutor = graphQLQueryExecutor;
        this.analyticsLogger = analyticsLogger;
        this.clock = clock;
    }

    /**
     * Writes a video_license_query event only when the logger samples it; unsampled calls add
     * nothing. The event carries the status, key, duration and the device name, model and
     * manufacturer from Build.
     */
    private void logLicenseQuery(String drmKey, boolean fetchLicenseSuccess, long timeSpent) {
        AnalyticsEvent5 honeyClientEvent = this.analyticsLogger.getEvent("video_license_query");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(honeyClientEvent);
        if (uSLEBaseShape0S0000000.isSampled()) {
            uSLEBaseShape0S0000000.addBoolean("license_status", Boolean.valueOf(fetchLicenseSuccess));
            // the numeric arguments are the logger's field ids
            USLEBaseShape0S0000000 event = uSLEBaseShape0S0000000.setStringField(drmKey, 456);
            event.addLong("query_duation", timeSpent);
            event.addString("device_name", Build.DEVICE);
            event.setStringField(Build.MODEL, 241);
            event.setStringField(Build.MANUFACTURER, 228);
            event.log();
        }
    }

    @Override
    public final String queryLicenseInfo(String contentId) throws RemoteException {
        try {
            TigonRequestHolder holder = this.queryExecutor;
            GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(617);
            query.setStringParam("WIDEVINE", 68);
            query.setStringParam(contentId, 104);
            GraphQLRequest2 request = GraphQLRequest2.of(query);
            request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
            request.setPriority(RequestPriority.INTERACTIVE);
            GraphQLResultHolder graphQLResult = (GraphQLResult) holder.executor.execute(request).get();
            if (graphQLResult != null) {
                Object model = graphQLResult.result;
                if (model != null) {
                    return ((GSTModelShape1S0000000) model).getStringValue(809075735);
                }
            }
            return null;
        } catch (InterruptedException | ExecutionException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    @Override
    public final String queryLicense(String drmKey, String contentId) throws RemoteException {
        // The start time is taken before the request is built, so the logged duration covers the
        // whole query including the wait on the future.
        long now = this.clock.now();
        String license;
        try {
            try {
                TigonRequestHolder holder = this.queryExecutor;
                GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(616);
                query.setStringParam("WIDEVINE", 68);
                query.setStringParam(drmKey, 148);
                query.setStringParam(contentId, 104);
                GraphQLRequest2 request = GraphQLRequest2.of(query);
                request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
                // Any exception here, including a runtime one from a missing result or model,
                // leaves license unset and reaches the outer handler.
                license = ((GSTModelShape1S0000000) ((GraphQLResultHolder) (GraphQLResult) holder.executor.execute(request).get()).result).getStringValue(166757441);
            } catch (InterruptedException | ExecutionException e) {
                // The converted RemoteException is itself caught by the outer handler below, so
                // these failures are logged too.
                throw new RemoteException(e.getMessage());
            }
        } catch (Throwable th) {
            logLicenseQuery(drmKey, false, this.clock.now() - now);
            throw th;
        }
        // Reached only when no exception was thrown, so each call logs exactly one event.
        logLicenseQuery(drmKey, true, this.clock.now() - now);
        return license;
    }
}
