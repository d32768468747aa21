/*
 * Opens one HTTP video request at a time through Tigon for a DataSpec, blocks until the response
 * arrives, and then streams the body to callers of read. open may rewrite the URL with zero-rating
 * rules, merges headers, and builds a TigonRequestBuilder with priority, range, tracing, packet
 * capture, deadline, timeout and sampling options. It then creates an ActiveRequest, waits on its
 * ResponseFuture, and derives bytesToSkip and bytesRemaining from the status and length headers.
 * read first discards any pending skip and then copies at most bytesRemaining bytes. close clears
 * the shared state under the instance monitor, cancels the request outside it, and reports
 * onTransferEnd only after an open that got a 2xx response. The expected order is open, any number
 * of reads, then close; cancel and changePriority can reach the request while open is still
 * blocked.
 */
package app.feed;

import android.net.Uri;
import android.os.SystemClock;

import com.facebook.proxygen.LigerSamplePolicy;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.iface.FacebookLoggingRequestInfo;
import com.facebook.tigon.iface.TigonRequestBuilder;
import com.facebook.tigon.tigonvideo.TigonVideoConfig;
import com.facebook.video.heroplayer.ipc.TigonTraceListener;
import com.facebook.video.heroplayer.ipc.TigonTrafficShapingListener;
import com.facebook.video.heroplayer.ipc.ZeroVideoRewriteConfig;
import com.facebook.video.heroplayer.ipc.ZeroVideoUrlRewriteRule;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

public final class TigonVideoDataSource implements VideoDataSource2 {
    /**
     * Shared by every instance; each constructor increments it to get instanceId, which is handed
     * to each ActiveRequest.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger();
    /**
     * Bytes still allowed to be returned by read, or -1 when the length is unknown; read subtracts
     * each count it returns.
     */
    public long bytesRemaining;
    /**
     * Set when a 200 answers a request that started past zero, meaning the body starts at byte 0;
     * the first read discards this many bytes and resets it to zero.
     */
    public long bytesToSkip;
    public final TigonTrafficShapingListener trafficShapingListener;
    public final int connectTimeoutMs;
    /**
     * Non-null from open until close; open treats a non-null value as a stream that is still open.
     */
    public DataSpec dataSpec;
    public final DataSourceListener listener;
    public final Executor executor;
    /**
     * Created lazily by addHeader and sent with every request; close does not clear it, so headers
     * added for one open are still present for later opens.
     */
    public Map extraHeaders;
    public final int idleTimeoutMs;
    /**
     * Set only once a 2xx response is accepted; close reads and resets it, so onTransferEnd fires
     * at most once per successful open.
     */
    public boolean notifyOnClose;
    /**
     * Response kept for getResponseHeaders; null before a response arrives and after close.
     */
    public HttpResponse3 response;
    public final TigonPreRequestListener tigonService;
    public ActiveRequest activeRequest;
    public final RequestFactory3 requestFactory;
    public final int instanceId;
    public final ZeroVideoRewriteConfig rewriteConfig;
    /**
     * Milliseconds from the start of open to the arrival of the response, exported as the up-ttfb
     * header.
     */
    public long ttfbMs;
    public final TigonTraceListener traceListener;
    public final String userAgent;
    public final TigonVideoConfig config;
    /**
     * -1 means no pending value; changePriority stores a value here only when
     * mChangeTigonPriorityAllRequests is set, and open applies it to each request it creates.
     */
    public final AtomicInteger requestedPriority;

    /**
     * i is the connect timeout and i2 the idle timeout, both in milliseconds; they are checked for
     * negative values only in open.
     */
    public TigonVideoDataSource(String str, DataSourceListener dataSourceListener, RequestFactory3 requestFactory3, int i, int i2, TigonPreRequestListener tigonPreRequestListener, Executor executor, TigonVideoConfig tigonVideoConfig, TigonTraceListener tigonTraceListener, TigonTrafficShapingListener tigonTrafficShapingListener, ZeroVideoRewriteConfig zeroVideoRewriteConfig) {
        this.ttfbMs = 0;
        this.requestedPriority = new AtomicInteger(-1);
        this.instanceId = instanceCounter.incrementAndGet();
        this.userAgent = str;
        this.listener = dataSourceListener;
        this.requestFactory = requestFactory3;
        this.connectTimeoutMs = i;
        this.idleTimeoutMs = i2;
        this.tigonService = tigonPreRequestListener;
        this.executor = executor;
        this.config = tigonVideoConfig;
        this.traceListener = tigonTraceListener;
        this.trafficShapingListener = tigonTrafficShapingListener;
        this.rewriteConfig = zeroVideoRewriteConfig;
    }

    /**
     * Cancels the request and then closes its response stream; a null argument does nothing. An
     * IOException from close is swallowed so error paths can still throw their own exception.
     */
    private void cancelAndClose(ActiveRequest activeRequest) {
        if (activeRequest != null) {
            try {
                activeRequest.request.cancel();
                activeRequest.responseStream.close();
            } catch (IOException e) {
                e.toString();
            }
        }
    }

    /**
     * Synchronized because open calls it while other threads may also add headers; a later put
     * with the same key replaces the earlier value.
     */
    @Override
    public final synchronized void addHeader(String k, String v) {
        if (this.extraHeaders == null) {
            this.extraHeaders = new HashMap();
        }
        this.extraHeaders.put(k, v);
    }

    /**
     * Only cancels the network request; the stream, dataSpec and counters stay set until close.
     */
    @Override
    public final synchronized void cancel() {
        if (this.activeRequest != null) {
            this.activeRequest.request.cancel();
        }
    }

    /**
     * Priorities 0, 1 and 2 go straight to the active request; any other value raises an
     * IllegalArgumentException that is caught at once, so it is ignored for the active request.
     * The stored value in requestedPriority is not range-checked here.
     */
    @Override
    public final synchronized void changePriority(int i) {
        if (this.config.mChangeTigonPriorityAllRequests) {
            this.requestedPriority.set(i);
        }
        if (this.activeRequest != null) {
            ActiveRequest activeRequest = this.activeRequest;
            switch (i) {
                case 0:
                    activeRequest.request.changePriority(0);
                    return;
                case 1:
                    activeRequest.request.changePriority(1);
                    return;
                case 2:
                    activeRequest.request.changePriority(2);
                    return;
                default:
                    try {
                        throw new IllegalArgumentException("Not supported priority: " + i);
                    } catch (IllegalArgumentException unused) {
                        return;
                    }
            }
        }
    }

    /**
     * State is captured and cleared under the monitor, and the cancel and stream close run after
     * the monitor is released. The finally block still delivers onTransferEnd if cancelAndClose
     * throws an unchecked exception. open calls this while holding the monitor, which works
     * because Java monitors are reentrant.
     */
    @Override
    public final void close() {
        ActiveRequest activeRequest;
        boolean shouldNotify;
        synchronized (this) {
            activeRequest = this.activeRequest;
            this.activeRequest = null;
            this.dataSpec = null;
            this.response = null;
            this.bytesToSkip = 0;
            this.bytesRemaining = 0;
            boolean wasNotifying = this.notifyOnClose;
            this.notifyOnClose = false;
            shouldNotify = wasNotifying;
        }
        try {
            cancelAndClose(activeRequest);
        } finally {
            if (this.listener != null && shouldNotify) {
                this.listener.onTransferEnd();
            }
        }
    }

    /**
     * Returns null while no response is held; otherwise it returns the response headers plus a
     * synthetic up-ttfb entry and, when the active request has transaction info, the logging
     * session and transaction IDs.
     */
    @Override
    public final synchronized Map getResponseHeaders() {
        if (this.response == null) {
            return null;
        }
        Map headers = ResponseHeaders.toHeaderMap(this.response);
        headers.put("up-ttfb", Arrays.asList(String.valueOf(this.ttfbMs)));
        if (!(this.activeRequest == null || this.activeRequest.transactionInfo == null)) {
            TransactionInfo transactionInfo = this.activeRequest.transactionInfo;
            headers.put("x-fb-log-session-id", Arrays.asList(transactionInfo.sessionId));
            headers.put("x-fb-log-transaction-id", Arrays.asList(String.valueOf(transactionInfo.transactionId)));
        }
        return headers;
    }

    /**
     * Returns the number of bytes the caller may read, or -1 when unknown; every failure,
     * including checked ones, leaves through sneakyThrow unchanged.
     */
    @Override
    public final long open(DataSpec dataSpec) {
        try {
            // Start time for ttfbMs; it is measured on the elapsed-realtime clock, so wall-clock
            // changes do not affect it.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ZeroVideoRewriteConfig zeroVideoRewriteConfig = this.rewriteConfig;
            if (zeroVideoRewriteConfig != null) {
                // When the rewrite config's A00 is non-null it is added to the caller's request
                // headers as X-ZERO-EH, so it reaches the request through the copy loop below.
                if (zeroVideoRewriteConfig.A00 != null) {
                    dataSpec.requestInfo.headers.put("X-ZERO-EH", zeroVideoRewriteConfig.A00);
                }
                // Rules are applied only when A02 is false; a rule's A02 pattern must match the
                // whole URI, and its A01 replacement is used through replaceFirst.
                if (!zeroVideoRewriteConfig.A02) {
                    String uri = dataSpec.uri.toString();
                    String rewrittenUri = uri;
                    // The first matching rule rewrites the URL.
                    for (Object item : zeroVideoRewriteConfig.A01) {
                        ZeroVideoUrlRewriteRule zeroVideoUrlRewriteRule = (ZeroVideoUrlRewriteRule) item;
                        Matcher matcher = zeroVideoUrlRewriteRule.A02.matcher(uri);
                        if (matcher.matches()) {
                            rewrittenUri = matcher.replaceFirst(zeroVideoUrlRewriteRule.A01);
                            break;
                        }
                    }
                    // A new DataSpec is built only when a rule changed the URI; every other field
                    // is carried over unchanged.
                    if (!uri.equals(rewrittenUri)) {
                        dataSpec = new DataSpec(UriUtil.parse(rewrittenUri, new ChainObserver(), false), dataSpec.postBody, dataSpec.absoluteStreamPosition, dataSpec.position, dataSpec.length, dataSpec.key, dataSpec.flags, dataSpec.requestInfo);
                    }
                }
            }
            // Request headers go through addHeader into extraHeaders, so they are sent with this
            // request and stay in that map for later opens.
            for (Object item : dataSpec.requestInfo.headers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                addHeader((String) entry.getKey(), (String) entry.getValue());
            }
            String host = dataSpec.uri.getHost();
            // The debug gatekeeper header is added only when the flag is on and the host ends with
            // the CDN suffix shown; a URI without a host skips it.
            if (this.config.enableCDNDebugHeaders && host != null && host.endsWith("fbcdn.net")) {
                addHeader("x-fb-session-gk", "android_video_send_debug_headers_to_cdn");
            }
            LigerSamplePolicy ligerSamplePolicy;
            TigonRequest tigonRequest;
            synchronized (this) {
                // A second open without close either fails with a DataSourceException of type 1 or
                // closes the previous stream first, depending on failOpenOnOpenedStreams.
                if (this.dataSpec != null) {
                    if (this.config.failOpenOnOpenedStreams) {
                        throw new DataSourceException("Datasource already opened", this.dataSpec, 1);
                    }
                    close();
                }
                this.dataSpec = dataSpec;
                int flowTimeSamplingWeight = this.config.flowTimeSamplingWeight;
                int cellTowerSamplingWeight = this.config.cellTowerSamplingWeight;
                int httpMeasurementSamplingWeight = this.config.httpMeasurementSamplingWeight;
                ligerSamplePolicy = new LigerSamplePolicy(flowTimeSamplingWeight, cellTowerSamplingWeight, httpMeasurementSamplingWeight, false);
                // Names the request for logging, for example vps_prefetch_ followed by the stream
                // type's name for prefetches.
                String prefix = dataSpec.requestInfo.videoInfo.isPrefetch ? "vps_prefetch_" : "vps_playback_";
                String concat = prefix.concat(String.valueOf(VideoStreamType.fromValue(dataSpec.requestInfo.streamType).name));
                String userAgent = this.userAgent;
                int connectTimeout = this.connectTimeoutMs;
                int idleTimeout = this.idleTimeoutMs;
                Map map = this.extraHeaders;
                TigonVideoConfig tigonVideoConfig = this.config;
                int priority = dataSpec.requestInfo.priority;
                String simpleName = getClass().getSimpleName();
                FacebookLoggingRequestInfo facebookLoggingRequestInfo = new FacebookLoggingRequestInfo(concat, "LigerVideo", simpleName);
                TigonRequestBuilder tigonRequestBuilder = new TigonRequestBuilder();
                // A non-null postBody makes the request a POST; otherwise it is a GET.
                tigonRequestBuilder.A0B = dataSpec.postBody == null ? "GET" : "POST";
                Uri requestUri = dataSpec.uri;
                tigonRequestBuilder.A0C = requestUri.toString();
                // Only priorities 0, 1 and 2 are copied; other values throw and are caught at
                // once, so the builder's A02 keeps its prior value.
                switch (priority) {
                    case 0:
                        tigonRequestBuilder.A02 = 0;
                        break;
                    case 1:
                        tigonRequestBuilder.A02 = 1;
                        break;
                    case 2:
                        tigonRequestBuilder.A02 = 2;
                        break;
                    default:
                        try {
                            throw new IllegalArgumentException("Not supported priority: " + priority);
                        } catch (IllegalArgumentException unused) {
                        }
                }
                tigonRequestBuilder.A0F = false;
                tigonRequestBuilder.A01("User-Agent", userAgent);
                if (map != null) {
                    tigonRequestBuilder.A02(map);
                }
                if (tigonVideoConfig.enableCDNDebugHeaders) {
                    if (dataSpec.requestInfo.videoInfo != null && dataSpec.requestInfo.videoInfo.videoId != null) {
                        tigonRequestBuilder.A01("x-fb-abr-video-id", dataSpec.requestInfo.videoInfo.videoId);
                    }
                }
                String traceId;
                TraceContext traceContext;
                // The tracing option is attached only when trace features are on and a
                // TraceContext exists; otherwise traceId is the literal <NULL>, which still ends
                // up in capture session IDs.
                if (TraceFeatures.isEnabled() && (traceContext = TraceContext.getInstance()) != null) {
                    traceId = traceContext.getTraceId();
                    boolean endToEndTracing = tigonVideoConfig.enableEndToEndTracingForTa && tigonVideoConfig.enableEndToEndTracing;
                    boolean legacyTracing = tigonVideoConfig.enableLegacyTracingForTa && tigonVideoConfig.enableLegacyTracing;
                    tigonRequestBuilder.A00(RequestOption.TRACING, new TracingConfig(traceId, endToEndTracing, legacyTracing));
                } else {
                    traceId = "<NULL>";
                }
                String connectionName = "";
                String captureSessionPrefix;
                // With the BBR experiment on and an algorithm such as bbr, the request gets
                // X-FB-Socket-Option TCP_CONGESTION=bbr and the capture prefix becomes
                // vps_cc-bbr-. An empty algorithm gives vps_cc-NULL- and no socket header.
                if (!tigonVideoConfig.enableBbrExperiment) {
                    captureSessionPrefix = "";
                } else if (tigonVideoConfig.serverCcAlgorithm.isEmpty()) {
                    captureSessionPrefix = "vps_cc-NULL-";
                } else {
                    tigonRequestBuilder.A01("X-FB-Socket-Option", "TCP_CONGESTION=" + tigonVideoConfig.serverCcAlgorithm);
                    captureSessionPrefix = "vps_cc-" + tigonVideoConfig.serverCcAlgorithm + "-";
                }
                // taTriggerPcaps takes precedence over triggerServerSidePacketCapture; its session
                // ID is the prefix, or ta_pcap- when there is none, followed by traceId.
                if (tigonVideoConfig.taTriggerPcaps) {
                    if (captureSessionPrefix.isEmpty()) {
                        captureSessionPrefix = "ta_pcap-";
                    }
                    captureSessionPrefix = captureSessionPrefix + traceId;
                    tigonRequestBuilder.A01("x-fb-flow-capture", "duration=" + tigonVideoConfig.taPcapDuration + "; numpackets=" + tigonVideoConfig.taPcapMaxPackets + "; session_id=" + captureSessionPrefix);
                } else if (tigonVideoConfig.triggerServerSidePacketCapture) {
                    tigonRequestBuilder.A01("x-fb-flow-capture", "session_id=" + traceId);
                }
                long expectedLength;
                // A whole-resource request estimates its size from bitrate and duration. For
                // example, 800000 bps over 10000 ms gives 800000 * 10000 / 8000 = 1000000 bytes.
                // Without both values, an UNKNOWN stream type gets 7000 and others get -1.
                if (dataSpec.position == 0 && dataSpec.length == -1) {
                    long bitrate = dataSpec.requestInfo.bitrate;
                    if (bitrate <= 0 || dataSpec.requestInfo.durationMs <= 0) {
                        expectedLength = VideoStreamType.UNKNOWN.value == dataSpec.requestInfo.streamType ? 7000 : -1;
                    } else {
                        // Bits per second times milliseconds, converted to bytes.
                        expectedLength = (bitrate * ((long) dataSpec.requestInfo.durationMs)) / 8000;
                    }
                } else {
                    // Otherwise a Range header is sent and a zero length is rejected. For example,
                    // position 100 with length 50 gives bytes=100-149, and an unknown length gives
                    // the open-ended bytes=100-.
                    NullChecks.checkArgument(dataSpec.length != 0);
                    String range = "bytes=" + dataSpec.position + "-";
                    if (dataSpec.length != -1) {
                        range = range + ((dataSpec.position + dataSpec.length) - 1);
                        expectedLength = dataSpec.length - 1;
                    } else {
                        expectedLength = -1;
                    }
                    tigonRequestBuilder.A01("Range", range);
                }
                // When the flag is set, DASH audio gets its own connection name; everything else
                // uses the empty name.
                if (tigonVideoConfig.useSeparateConnectionForAudio) {
                    if (VideoStreamType.isDashAudio(dataSpec.requestInfo.streamType)) {
                        connectionName = VideoStreamType.DASH_AUDIO.name;
                    }
                }
                // A07 is set only when an expected length was derived; -1 leaves the builder's
                // value untouched.
                if (expectedLength != -1) {
                    tigonRequestBuilder.A07 = expectedLength;
                }
                // A caller deadline is scaled by softDeadlineFraction; for example, 2000 ms at 0.8
                // gives 1600. With no deadline, only UNKNOWN stream types get
                // defaultManifestDeadlineMs.
                if (dataSpec.requestInfo.deadlineMs != -1) {
                    tigonRequestBuilder.A09 = (long) (((double) dataSpec.requestInfo.deadlineMs) * tigonVideoConfig.softDeadlineFraction);
                } else if (VideoStreamType.UNKNOWN.value == dataSpec.requestInfo.streamType) {
                    tigonRequestBuilder.A09 = (long) tigonVideoConfig.defaultManifestDeadlineMs;
                }
                // Extra per-request headers for the video request option, derived from the
                // DataSpec, plus a Yes or No flag for exporting logging IDs.
                Map requestHeaders = new RequestHeaders(dataSpec);
                requestHeaders.put("enableTigonIdService", tigonVideoConfig.exportTigonLoggingIds ? "Yes" : "No");
                long connectTimeoutOption;
                // With useLigerConnTimeout the timeout travels in the request body option;
                // otherwise the body gets 0 and the builder's A06 gets the timeout. Negative
                // values throw in the second branch only.
                if (tigonVideoConfig.useLigerConnTimeout) {
                    connectTimeoutOption = (long) connectTimeout;
                } else if (((long) connectTimeout) < 0) {
                    throw new IllegalArgumentException("ConnectionTimeout should be nonzero.");
                } else {
                    connectTimeoutOption = 0;
                    tigonRequestBuilder.A06 = (long) connectTimeout;
                }
                tigonRequestBuilder.A00(RequestOption.VIDEO_REQUEST, new TigonRequestBody(true, new ServiceOption(connectionName, null), connectTimeoutOption, 0, requestHeaders));
                int rmdSamplingWeight = tigonVideoConfig.rmdSamplingWeight;
                // A request counts as RMD only when the config enables it and the URL contains
                // _nc_rmd.
                boolean isRmdRequest = tigonVideoConfig.rmdIsEnabledinVps && requestUri.toString().contains("_nc_rmd");
                if (isRmdRequest) {
                    tigonRequestBuilder.A0E = true;
                }
                // RMD requests may be sampled at their own weight; otherwise the flow-time policy decides.
                int samplingFlags = 3;
                int flowTimeWeight = rmdSamplingWeight;
                // An RMD request keeps its own weight and flags 3 when its weight is nonzero,
                // below the flow-time weight, and a random draw falls under 1/weight. For example,
                // weight 10 against a flow-time weight of 100 wins about one time in ten.
                // Otherwise the policy decides: a sampled flow time uses the policy weight with
                // flags 3, and an unsampled one uses weight 0 with flags 1.
                if (!isRmdRequest || rmdSamplingWeight == 0 || rmdSamplingWeight >= ligerSamplePolicy.mFlowTimeWeight || !(Math.random() < 1.0d / ((double) rmdSamplingWeight))) {
                    if (ligerSamplePolicy.mFlowTimeSampled) {
                        flowTimeWeight = ligerSamplePolicy.mFlowTimeWeight;
                    } else {
                        flowTimeWeight = 0;
                        samplingFlags = 1;
                    }
                }
                int cellTowerWeight;
                // Each sampled measurement adds its own bit and weight: cell tower adds 8, HTTP
                // measurement adds 64, and tracing adds 160 (bits 32 and 128).
                if (ligerSamplePolicy.mCellTowerSampled) {
                    cellTowerWeight = ligerSamplePolicy.mCellTowerWeight;
                    samplingFlags |= 8;
                } else {
                    cellTowerWeight = 0;
                }
                int httpMeasurementWeight;
                if (ligerSamplePolicy.mHttpMeasurementSampled) {
                    httpMeasurementWeight = ligerSamplePolicy.mHttpMeasurementWeight;
                    samplingFlags |= 64;
                } else {
                    httpMeasurementWeight = 0;
                }
                if (TraceFeatures.isEnabled()) {
                    samplingFlags |= 160;
                }
                tigonRequestBuilder.A00(RequestOption.SAMPLING, new SamplingHeader(samplingFlags, flowTimeWeight, cellTowerWeight, httpMeasurementWeight));
                // A negative idle timeout is rejected; zero passes and is set as A08 like any
                // other value.
                if (((long) idleTimeout) < 0) {
                    throw new IllegalArgumentException("IdleTimeout should be nonzero.");
                }
                tigonRequestBuilder.A08 = (long) idleTimeout;
                tigonRequestBuilder.A00(RequestOption.LOGGING_INFO, facebookLoggingRequestInfo);
                VideoStreamType.fromValue(dataSpec.requestInfo.streamType);
                tigonRequestBuilder.A0D = true;
                // The request is built under the monitor because it reads extraHeaders; it is
                // created and waited on outside the monitor so cancel and changePriority stay
                // callable.
                tigonRequest = new TigonRequest(tigonRequestBuilder);
            }
            boolean isUnbounded = false;
            // A null postBody yields a null buffer; otherwise the body array is wrapped without
            // copying.
            ActiveRequest activeRequest = new ActiveRequest(this.instanceId, this.tigonService, tigonRequest, dataSpec.postBody == null ? null : ByteBuffer.wrap(dataSpec.postBody), this.executor, ligerSamplePolicy, this.traceListener, this.trafficShapingListener, this.requestFactory);
            int pendingPriority = this.requestedPriority.get();
            // A priority stored by changePriority before this open overrides the DataSpec
            // priority.
            if (pendingPriority != -1) {
                activeRequest.request.changePriority(pendingPriority);
            }
            // Published before waiting so cancel and changePriority on other threads can reach
            // this request while open blocks.
            synchronized (this) {
                this.activeRequest = activeRequest;
            }
            HttpResponse3 httpResponse3;
            try {
                try {
                    ResponseFuture responseFuture = activeRequest.responseFuture;
                    // Waits on the future's own monitor until it is done; a recorded error is
                    // rethrown. Interruptions and Tigon errors become DataSourceException type 1,
                    // and the outer catch cancels the request and wraps the exception once more.
                    synchronized (responseFuture) {
                        while (!responseFuture.done) {
                            responseFuture.wait();
                        }
                        Exception error = responseFuture.error;
                        if (error != null) {
                            throw error;
                        }
                        httpResponse3 = (HttpResponse3) responseFuture.result;
                    }
                } catch (InterruptedException e) {
                    e.toString();
                    throw new DataSourceException("Wait for network was interrupted", new IOException(e), dataSpec, 1);
                } catch (TigonErrorException e) {
                    e.toString();
                    throw new DataSourceException(e.getMessage(), e, dataSpec, 1);
                }
            } catch (DataSourceException e) {
                cancelAndClose(activeRequest);
                throw new DataSourceException(e, dataSpec, 1);
            }
            long openedLength;
            synchronized (this) {
                int statusCode = httpResponse3.statusCode;
                this.ttfbMs = SystemClock.elapsedRealtime() - elapsedRealtime;
                this.response = httpResponse3;
                // A 200 to a request with a nonzero position means the body starts at byte 0, so
                // position bytes must be skipped; a 206 needs no skip.
                this.bytesToSkip = (statusCode == 200 && dataSpec.position != 0) ? dataSpec.position : 0;
                // Flag bit 1 forces an unknown length regardless of headers.
                if ((dataSpec.flags & 1) != 0) {
                    this.bytesRemaining = -1;
                } else {
                    String contentLength = (String) httpResponse3.headers.get("Content-Length");
                    long parsedLength;
                    if (contentLength != null && !contentLength.isEmpty()) {
                        try {
                            parsedLength = Long.parseLong(contentLength);
                        } catch (NumberFormatException e) {
                            parsedLength = -1;
                        }
                    } else {
                        parsedLength = -1;
                    }
                    // The Content-Range span is group 2 minus group 1 plus one; groups 100 and 149
                    // give 50. An unparsable value leaves -1.
                    String contentRange = (String) httpResponse3.headers.get("Content-Range");
                    long rangeLength = -1;
                    if (contentRange != null && !contentRange.isEmpty()) {
                        Matcher matcher = ResponseHeaders.CONTENT_RANGE_PATTERN.matcher(contentRange);
                        if (matcher.find()) {
                            try {
                                rangeLength = 1 + (Long.parseLong(matcher.group(2)) - Long.parseLong(matcher.group(1)));
                            } catch (NumberFormatException e) {
                                rangeLength = -1;
                            }
                        }
                    }
                    // The larger of the two header lengths is used. For example, a 200 with
                    // Content-Length 1000 for position 100 and length 50 gives skip 100 and
                    // min(1000 - 100, 50) = 50.
                    long max = Math.max(parsedLength, rangeLength);
                    if (max != -1) {
                        this.bytesRemaining = dataSpec.length != -1 ? Math.min(max - this.bytesToSkip, dataSpec.length) : max - this.bytesToSkip;
                    } else {
                        // With no usable length header the requested length, or -1, is used and
                        // the transfer is reported as unbounded.
                        this.bytesRemaining = dataSpec.length != -1 ? dataSpec.length : -1;
                        isUnbounded = true;
                    }
                }
                openedLength = this.bytesRemaining;
                int responseCode = httpResponse3.statusCode;
                // On any of the throws below, dataSpec and response remain set; close resets them.
                if (responseCode >= 200 && responseCode <= 299) {
                    // A 200 carrying an x-fb-video-replica header cancels the request and throws
                    // FailoverSignalException; a livehead header only marks the transfer as
                    // unbounded.
                    if (this.config.enableFailoverSignal && responseCode == 200) {
                        Map headers = ResponseHeaders.toHeaderMap(httpResponse3);
                        List list = (List) headers.get("x-fb-video-replica");
                        if (list != null && !list.isEmpty()) {
                            cancelAndClose(activeRequest);
                            throw new FailoverSignalException(httpResponse3.statusCode, headers, dataSpec);
                        }
                        List livehead = (List) headers.get("X-FB-Video-Livehead");
                        if (livehead != null && !livehead.isEmpty()) {
                            isUnbounded = true;
                        }
                    }
                    this.notifyOnClose = true;
                } else {
                    Map headers = ResponseHeaders.toHeaderMap(httpResponse3);
                    cancelAndClose(activeRequest);
                    // Any non-2xx status cancels the request and throws HttpErrorException with
                    // the response headers.
                    throw new HttpErrorException(httpResponse3.statusCode, headers, dataSpec);
                }
            }
            // The listener is called after the monitor is released.
            if (this.listener != null) {
                this.listener.onTransferStart(isUnbounded);
            }
            return openedLength;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            DataSpec dataSpec;
            ActiveRequest activeRequest;
            long skip;
            int readLength;
            synchronized (this) {
                dataSpec = this.dataSpec;
                if (dataSpec == null && this.activeRequest == null) {
                    throw new DataSourceException("Datasource not opened", dataSpec, 2);
                }
                activeRequest = this.activeRequest;
                // The skip is taken once and zeroed, so only the first read after open discards
                // bytes.
                skip = this.bytesToSkip;
                this.bytesToSkip = 0;
                // An unknown length lets the caller's length through; otherwise it is capped, so
                // 30 remaining bytes with length 100 reads at most 30.
                if (this.bytesRemaining == -1) {
                    readLength = Math.min(length, Integer.MAX_VALUE);
                } else {
                    readLength = (int) Math.min(this.bytesRemaining, (long) length);
                }
            }
            try {
                // skip may move fewer bytes than asked, so the loop repeats until the whole skip
                // is consumed.
                while (skip > 0) {
                    long skipped = activeRequest.responseStream.skip(skip);
                    if (skipped == 0) {
                        // A zero skip may mean end of stream, so one byte is read to tell.
                        if (activeRequest.responseStream.read(new byte[1], 0, 1) == -1) {
                            throw new EOFException("Stream ended before the skipped bytes");
                        }
                        skipped = 1;
                    }
                    skip -= skipped;
                }
                int read;
                // Zero means no bytes remain, or the caller asked for zero, so -1 is returned
                // without touching the stream.
                if (readLength == 0) {
                    read = -1;
                } else {
                    read = activeRequest.responseStream.read(buffer, offset, readLength);
                    synchronized (this) {
                        // Only a known length is decremented; the stream read runs outside the
                        // monitor, and only the update is locked.
                        if (this.bytesRemaining != -1) {
                            this.bytesRemaining -= (long) read;
                        }
                    }
                }
                // The listener gets every returned count, including -1 at the end of input.
                if (this.listener != null) {
                    this.listener.onBytesTransferred(read);
                }
                return read;
            } catch (IOException e) {
                cancelAndClose(activeRequest);
                e.toString();
                throw new DataSourceException(e.getMessage(), e, dataSpec, 2);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // treats the branch as ending there.
        throw (T) thrown;
    }
}
