/*
 * Owns one QuickPerformanceLogger marker instance for a React Native screen and gates all logging
 * on its status. Points, ranges and annotations are written only while status equals
 * Constants.NATIVE_MODULE. ReactNativeAppChoreographer finishes the marker by setting status to
 * FINISHED, after which every recorder here returns without logging. The lock guards status and
 * timings, and recorders hold it only to check status, then log outside it.
 */
package app.feed;

import android.util.Pair;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.react.bridge.queue.MessageQueueThread;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Records points and annotations on a QuickPerformanceLogger marker for a React Native screen.
 * failedPrefetch_ prefix is used for failed prefetch queries.
 */
public final class ReactPerfMarker implements ReactBridgePerfListener  {
	/**
	 * Gives each marker a distinct instance key starting at 1, so markers that share a markerId
	 * stay apart.
	 */
	public static final AtomicInteger nextInstanceId = new AtomicInteger(1);
	// Points are only recorded while this is Constants.NATIVE_MODULE.
	public Integer status = Constants.JS;
	public final Object lock = new Object();
	public final PerfTimings timings = new PerfTimings();
	public final QuickPerformanceLogger perfLogger;
	public final ReactInstanceProvider perfStats;
	public final MarkerLogger2 threadStats;
	public final int markerId;
	public final int instanceKey;
	public final PrefetchTracker prefetchTracker;

	public ReactPerfMarker(InjectorContext injector, int markerId, PrefetchTracker prefetchTracker) {
		this.perfLogger = PerformanceLoggerFactory.create(injector);
		this.perfStats = ReactInstanceProvider.getInstance(injector);
		this.threadStats = MarkerLogger2.getInstance(injector);
		this.markerId = markerId;
		this.instanceKey = nextInstanceId.getAndIncrement();
		this.prefetchTracker = prefetchTracker;
	}

	/**
	 * Returns null when there is no React context. num is compared by identity with the Constants
	 * values, so callers pass those constants, and any other value throws.
	 */
	public static ThreadTimes getThreadPerfStats(ReactPerfMarker reactPerfMarker, Integer num) {
		ReactAppContext reactContext = reactPerfMarker.perfStats.getHolder().getReactContext();
		if (reactContext == null) {
			return null;
		}
		ReactQueueConfiguration reactQueueConfiguration = reactContext.getReactInstance().getReactQueueConfiguration();
		MessageQueueThread thread;
		if (Constants.JS == num) {
			thread = reactQueueConfiguration.A02;
		} else {
			if (Constants.NATIVE_MODULE != num) {
				throw new RuntimeException(new StringBuilder("Not a valid thread type: ")
						.append(num != null ? 1 - num.intValue() != 0 ? "JS" : "NATIVE_MODULE" : "null")
						.toString());
			}
			thread = reactQueueConfiguration.A03;
		}
		return thread.getPerfStats();
	}

	/**
	 * For each stored prefetch result, marks a range named by success and key, starting at the
	 * later of j and the result's endTime field, plus a network_content_fetch range. It then marks
	 * one prefetch_query_parse range per query timing pair, and does nothing when there is no
	 * tracker.
	 */
	public static void reportPrefetchMetrics(ReactPerfMarker reactPerfMarker, long j) {
		PrefetchTracker tracker = reactPerfMarker.prefetchTracker;
		if (tracker != null) {
			for (Map.Entry entry : (Set<Map.Entry>) tracker.prefetchResults.entrySet()) {
				PrefetchResult prefetchResult = (PrefetchResult) entry.getValue();
				markRange(reactPerfMarker, new StringBuilder().append(prefetchResult.success ? "prefetched_network_content_" : "failedPrefetch_")
						.append((String) entry.getKey()).toString(), Math.max(j, prefetchResult.endTime), prefetchResult.startTime);
				markRange(reactPerfMarker, "network_content_fetch", prefetchResult.endTime, prefetchResult.startTime);
			}
			for (Map.Entry entry : (Set<Map.Entry>) reactPerfMarker.prefetchTracker.queryTimings.entrySet()) {
				Pair pair = (Pair) entry.getValue();
				markRange(reactPerfMarker, "prefetch_query_parse", ((Long) pair.first).longValue(), ((Long) pair.second).longValue());
			}
		}
	}

	/**
	 * The status check and the write are separate steps, so a point logged just as the marker
	 * finishes may still reach the logger.
	 */
	public static final void markPoint(ReactPerfMarker reactPerfMarker, String str, long j) {
		synchronized (reactPerfMarker.lock) {
			if (reactPerfMarker.status != Constants.NATIVE_MODULE) {
				return;
			}
		}
		reactPerfMarker.perfLogger.markerPoint(reactPerfMarker.markerId, reactPerfMarker.instanceKey, str, null, j);
	}

	/**
	 * Writes two points, named str with _start and str with _end, e.g. bridgeStartupTime_start and
	 * bridgeStartupTime_end.
	 */
	public static final void markRange(ReactPerfMarker reactPerfMarker, String str, long j, long j2) {
		synchronized (reactPerfMarker.lock) {
			if (reactPerfMarker.status != Constants.NATIVE_MODULE) {
				return;
			}
		}
		reactPerfMarker.perfLogger.markerPoint(reactPerfMarker.markerId, reactPerfMarker.instanceKey, new StringBuilder().append(str).append("_start").toString(), null, j);
		reactPerfMarker.perfLogger.markerPoint(reactPerfMarker.markerId, reactPerfMarker.instanceKey, new StringBuilder().append(str).append("_end").toString(), null, j2);
	}

	/**
	 * Keeps the earliest start seen, e.g. a stored 4200 and an incoming 4500 leave 4200.
	 */
	public final void recordStartTime(long startTime) {
		synchronized (this.lock) {
			PerfTimings perfTimings = this.timings;
			perfTimings.screenStartTimestamp = Math.min(perfTimings.screenStartTimestamp, startTime);
			return;
		}
	}

	@Override
	public final void recordBridgeStartup(long bridgeStartupStart, long bridgeStartupFallbackStart, long bridgeStartupEnd, long bridgeCreateCount, long unpackingJsBundleTime, int unpackingJsBundleResult, Map extraPoints) {
		long markStart;
		synchronized (this.lock) {
			if (this.status != Constants.NATIVE_MODULE) {
				return;
			}
			// The bridge start is used only if it falls strictly after the marker start and
			// strictly before the fallback, e.g. marker start 1000, bridge 1200 and fallback 1500
			// give 1200, while bridge 900 gives 1500.
			markStart = bridgeStartupStart <= this.timings.startTimestamp || bridgeStartupStart >= bridgeStartupFallbackStart ? bridgeStartupFallbackStart : bridgeStartupStart;
		}
		markRange(this, "bridgeStartupTime", markStart, bridgeStartupEnd);
		this.perfLogger.markerAnnotate(this.markerId, this.instanceKey, "bridgeCreateCount", String.valueOf(bridgeCreateCount));
		this.perfLogger.markerAnnotate(this.markerId, this.instanceKey, "unpackingJSBundleTime", unpackingJsBundleTime);
		this.perfLogger.markerAnnotate(this.markerId, this.instanceKey, "unpackingJSBundleResult", String.valueOf(unpackingJsBundleResult));
		for (Map.Entry entry : (Set<Map.Entry>) extraPoints.entrySet()) {
			markPoint(this, (String) entry.getKey(), ((Long) entry.getValue()).longValue());
		}
	}

	@Override
	public final void recordThreadPriorityChange(String name) {
		synchronized (this.lock) {
			if (this.status != Constants.NATIVE_MODULE) {
				return;
			}
		}
		// One point per call, named by the thread name passed in.
		this.perfLogger.markerPoint(this.markerId, this.instanceKey, new StringBuilder("ChangeThreadPriority_").append(name).toString());
	}

	@Override
	public final void recordJsSegmentLoad(int segmentId, long startTime, long finishTime) {
		synchronized (this.lock) {
			if (this.status != Constants.NATIVE_MODULE) {
				return;
			}
		}
		// Names the range by segment, e.g. segment 3 gives register_js_segment_3_start and
		// register_js_segment_3_end.
		markRange(this, StringFormatUtil.formatStrLocaleSafe("register_js_segment_%d", Integer.valueOf(segmentId)), startTime, finishTime);
	}
}
