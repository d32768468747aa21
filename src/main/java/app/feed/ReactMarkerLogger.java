/*
 * Turns bridge startup events into numbered QuickPerformanceLogger markers and into a summary
 * passed to registered listeners. onMarkerEvent dispatches on the event's ordinal. Most event
 * pairs start and end one marker, and named phases also go through recordPoint, which adds a point
 * to marker 7798828 and may store its timestamp in pointTimestamps. Ending loadApplication or
 * setUpReactContext steps initState, and from the matching state sets READY and calls
 * publishMarkers. publishMarkers ends 7798828, hands listeners the stored timestamps, counts and
 * flags, then resets route, flags and points. stateLock guards initState and cpuLock guards
 * cpuTimes.
 */
package app.feed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ReactMarkerLogger implements BridgeMarkerListener {
	public static volatile ReactMarkerLogger sInstance;
	/**
	 * Copy-on-write, so each loop below iterates a snapshot and listeners can be added or removed
	 * meanwhile without a ConcurrentModificationException; elements are cast to
	 * ReactBridgePerfListener.
	 */
	public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
	public final AtomicLong createStartTimestamp = new AtomicLong(0);
	/**
	 * Sent to listeners and annotated as bridge_create_count on every marker closed by endMarker
	 * or publishMarkers; starts at -1.
	 */
	public final AtomicLong bridgeCreateCount = new AtomicLong(-1);
	public final AtomicLong instanceManagerStartTimestamp = new AtomicLong(0);
	/**
	 * Holds the unpack start timestamp between events 46 and 47, then the elapsed time, e.g. start
	 * 1000 and end 1250 leave 250.
	 */
	public final AtomicLong unpackDuration = new AtomicLong(0);
	/**
	 * Bit 1 is set by event 48 and bit 2 by event 49, so both give 3; publishMarkers clears it to
	 * 0.
	 */
	public final AtomicInteger bundleFlags = new AtomicInteger(0);
	public final ErrorReporter2 logger;
	public final GatekeeperStore3 gatekeeper;
	/**
	 * Start time per JS segment id, written by event 77 and read by event 78.
	 */
	public final Map segmentStartTimestamps = Collections.synchronizedMap(new HashMap());
	/**
	 * Outside the constructor it is read and written only inside stateLock blocks.
	 */
	public Integer initState;
	/**
	 * Tag used by endMarker and publishMarkers; publishMarkers sets it back to UNSET_ROUTE after
	 * tagging.
	 */
	public String route;
	public final Object stateLock;
	public final Object cpuLock;
	/**
	 * Thread CPU time at unpack start keyed by marker id; touched only under cpuLock.
	 */
	public final SparseArray cpuTimes;
	/**
	 * Point name to monotonic timestamp, filled by recordPoint and copied to listeners on publish.
	 */
	public final Map pointTimestamps;
	public final QuickPerformanceLogger perfLogger;

	/**
	 * markEnd("loadApplication") records loadApplication_end, which still passes recordPoint's
	 * prefix test when the gate is on.
	 */
	private void markEnd(String str) {
		this.recordPoint(str + "_end");
	}

	private void markStart(String str) {
		this.recordPoint(str + "_start");
	}

	/**
	 * Called only from events 11 and 15 with stateLock held. One timestamp, now, ends marker
	 * 7798828 with action 2 and is passed to listeners as the end time.
	 */
	private void publishMarkers() {
		long now = this.perfLogger.currentMonotonicTimestamp();
		this.perfLogger.markerAnnotate(7798828, "bridge_create_count", String.valueOf(this.bridgeCreateCount.get()));
		this.perfLogger.markerTag(7798828, this.route);
		this.perfLogger.markerEnd(7798828, (short) 2, now);
		Iterator iterator;
		Map points;
		// Copied before the listeners run so the clear() at the end cannot empty the map they
		// received.
		points = new HashMap(this.pointTimestamps);
		iterator = this.listeners.iterator();

		while (iterator.hasNext()) {
			ReactBridgePerfListener subscriber = (ReactBridgePerfListener) iterator.next();
			subscriber.recordBridgeStartup(this.instanceManagerStartTimestamp.get(), this.createStartTimestamp.get(), now, this.bridgeCreateCount.get(), this.unpackDuration.get(), this.bundleFlags.get(), points);
		}

		// Marker 7798831 is tagged with the route before the route is reset, so it carries the
		// route that was just published.
		this.perfLogger.markerStart(7798831);
		this.perfLogger.markerTag(7798831, this.route);
		this.route = "UNSET_ROUTE";
		this.bundleFlags.set(0);
		this.pointTimestamps.clear();
	}

	/**
	 * Shared end for most markers: annotates the bridge count, tags the current route and ends
	 * with action 2. Markers ended directly with markerEnd, such as 7798838, get neither the
	 * annotation nor the tag.
	 */
	private void endMarker(int i) {
		this.perfLogger.markerAnnotate(i, "bridge_create_count", String.valueOf(this.bridgeCreateCount.get()));
		this.perfLogger.markerTag(i, this.route);
		this.perfLogger.markerEnd(i, (short) 2);
	}

	@Override
	public final void onMarkerEvent(ReactMarkerId markerId, String str, int i) {
		// Dispatch is by enum ordinal, so every case depends on ReactMarkerId's declaration order;
		// inserting or reordering constants shifts each mapping. Ordinals without a case, such as
		// 45, 50 and 51, reach default and do nothing.
		switch (markerId.ordinal()) {
			case 0:
				synchronized (this.stateLock) {
					// Event 0 puts the state back to NONE for a new context creation.
					this.initState = Constants.NONE;
				}

				this.markStart("createReactContext");
				break;
			case 1:
				this.markEnd("createReactContext");
				break;
			case 2:
				this.perfLogger.markerStart(7798787);
				this.markStart("processPackages");
				break;
			case 3:
				this.endMarker(7798787);
				this.markEnd("processPackages");
				break;
			case 4:
				this.markStart("buildNativeModuleRegistry");
				break;
			case 5:
				this.markEnd("buildNativeModuleRegistry");
				break;
			case 6:
				this.markStart("createCatalystInstance");
				break;
			case 7:
				this.markEnd("createCatalystInstance");
				break;
			case 8:
				this.perfLogger.markerStart(7798838);
				break;
			case 9:
				this.perfLogger.markerEnd(7798838, (short) 2);
				break;
			case 10:
				this.perfLogger.markerStart(7798791);
				this.perfLogger.markerTag(7798791, str);
				this.markStart("loadApplication");
				break;
			case 11:
				this.endMarker(7798791);
				this.markEnd("loadApplication");
				synchronized (this.stateLock) {
					// Unboxes initState: 0 advances to LOADING, 2 sets READY and publishes, and
					// any other value is left as it is.
					switch (this.initState) {
						case 0:
							this.initState = Constants.LOADING;
							break;
						case 2:
							this.initState = Constants.READY;
							this.publishMarkers();
					}
				}

				return;
			case 12:
				this.perfLogger.markerStart(7798792);
				break;
			case 13:
				this.endMarker(7798792);
				break;
			case 14:
				this.markStart("setUpReactContext");
				break;
			case 15:
				this.markEnd("setUpReactContext");
				synchronized (this.stateLock) {
					// Mirror of event 11: 0 moves to SETTING_UP, 1 sets READY and publishes, and
					// other values are left unchanged.
					switch (this.initState) {
						case 0:
							this.initState = Constants.SETTING_UP;
							break;
						case 1:
							this.initState = Constants.READY;
							this.publishMarkers();
					}
				}

				return;
			case 16:
				Iterator inited = this.listeners.iterator();

				ReactBridgePerfListener subscriber;
				while (inited.hasNext()) {
					subscriber = (ReactBridgePerfListener) inited.next();
					// A null name is forwarded to no listener.
					if (str != null) {
						subscriber.recordThreadPriorityChange(str);
					}
				}

				break;
			case 17:
				this.perfLogger.markerStart(7798794);
				break;
			case 18:
				this.endMarker(7798794);
				break;
			case 19:
				this.perfLogger.markerStart(7798795);
				break;
			case 20:
				this.endMarker(7798795);
				break;
			case 21:
				this.perfLogger.markerStart(7798796);
				break;
			case 22:
				this.endMarker(7798796);
				break;
			case 23:
				this.perfLogger.markerStart(7798840);
				this.perfLogger.markerTag(7798840, str);
				break;
			case 24:
				this.perfLogger.markerEnd(7798840, (short) 2);
				break;
			case 25:
				// Events 25/26 and 37/38 pass i as an instance key, so several such markers can be
				// open at once and each end matches its start by i.
				this.perfLogger.markerStart(7798800, i);
				this.perfLogger.markerTag(7798800, i, str);
				break;
			case 26:
				this.perfLogger.markerEnd(7798800, i, (short) 2);
				break;
			case 27:
				this.perfLogger.markerStart(7798801);
				break;
			case 28:
				this.endMarker(7798801);
				break;
			case 29:
				this.perfLogger.markerStart(7798812);
				break;
			case 30:
				this.endMarker(7798812);
				break;
			case 31:
				this.perfLogger.markerStart(7798811);
				break;
			case 32:
				this.endMarker(7798811);
				break;
			case 33:
				this.perfLogger.markerStart(7798813);
				break;
			case 34:
				this.endMarker(7798813);
				break;
			case 35:
				this.perfLogger.markerStart(7798814);
				this.perfLogger.markerTag(7798814, str);
				break;
			case 36:
				this.perfLogger.markerEnd(7798814, (short) 2);
				break;
			case 37:
				this.perfLogger.markerStart(7798820, i);
				this.perfLogger.markerTag(7798820, i, str);
				break;
			case 38:
				this.perfLogger.markerEnd(7798820, i, (short) 2);
				break;
			case 39:
				this.perfLogger.markerStart(7798821);
				break;
			case 40:
				this.perfLogger.markerEnd(7798821, (short) 2);
				break;
			case 41:
				this.perfLogger.markerStart(7798822);
				break;
			case 42:
				this.perfLogger.markerEnd(7798822, (short) 2);
				break;
			case 43:
				this.perfLogger.markerStart(7798823);
				this.perfLogger.markerTag(7798823, str);
				break;
			case 44:
				this.perfLogger.markerEnd(7798823, (short) 2);
				break;
			default:
				break;
			case 46:
				// Stores the start time for now; event 47 replaces it with the duration.
				this.unpackDuration.set(this.perfLogger.currentMonotonicTimestamp());
				this.perfLogger.markerStart(7798836);
				// CPU time is captured only while the marker is being logged, and event 47 makes
				// the same check before reading it.
				if (this.perfLogger.isMarkerOn(7798836)) {
					synchronized (this.cpuLock) {
						this.cpuTimes.put(7798836, SystemClock.currentThreadTimeMillis());
					}
				}

				this.markStart("unpackJSBundle");
				break;
			case 47:
				// For example, a start of 5000 and a current time of 5320 store 320.
				this.unpackDuration.set(this.perfLogger.currentMonotonicTimestamp() - this.unpackDuration.get());
				if (this.perfLogger.isMarkerOn(7798836)) {
					synchronized (this.cpuLock) {
						Long startCpuTime = (Long) this.cpuTimes.get(7798836);
						// Null if the start was taken while the marker was off, or if it was
						// already consumed; no CPU annotation is added then.
						if (startCpuTime != null) {
							// currentThreadTimeMillis counts only the calling thread, so the
							// figure covers the unpack only when 46 and 47 run on the same thread;
							// e.g. 140 then 190 annotates 50.
							this.perfLogger.markerAnnotate(7798836, "thread_cpu_time_ms", String.valueOf(SystemClock.currentThreadTimeMillis() - startCpuTime.longValue()));
							this.cpuTimes.delete(7798836);
						}
					}
				}

				this.endMarker(7798836);
				this.markEnd("unpackJSBundle");
				break;
			case 48:
				// OR keeps the other flag, so extracted and blocked can both be reported.
				this.bundleFlags.set(this.bundleFlags.get() | 1);
				this.perfLogger.markerTag(7798836, "js_bundle_extracted");
				break;
			case 49:
				this.bundleFlags.set(this.bundleFlags.get() | 2);
				this.perfLogger.markerTag(7798836, "js_bundle_blocked");
				break;
			case 52:
				this.perfLogger.markerStart(7798826);
				break;
			case 53:
				this.endMarker(7798826);
				break;
			case 54:
				this.recordPoint("runJSBundle");
				break;
			case 55:
				this.markStart("attachMeasuredRootViews");
				break;
			case 56:
				this.markEnd("attachMeasuredRootViews");
				break;
			case 61:
				// Starts 7798828 only if it is not already on, so an earlier start from event 80
				// keeps its timestamp and start point.
				if (!this.perfLogger.isMarkerOn(7798828)) {
					this.createStartTimestamp.set(this.perfLogger.currentMonotonicTimestamp());
					this.perfLogger.markerStart(7798828);
					this.perfLogger.markerAnnotate(7798828, "core_marker_start_point", "create_react_context_thread");
				}

				this.markStart("createReactContextThread");
				break;
			case 62:
				this.markEnd("createReactContextThread");
				break;
			case 63:
				this.instanceManagerStartTimestamp.set(this.perfLogger.currentMonotonicTimestamp());
				this.markStart("getReactInstanceManager");
				break;
			case 64:
				this.markEnd("getReactInstanceManager");
				break;
			case 65:
				this.perfLogger.markerStart(7798799);
				break;
			case 66:
				this.endMarker(7798799);
				break;
			case 67:
				this.perfLogger.markerStart(7798798);
				break;
			case 68:
				this.endMarker(7798798);
				break;
			case 69:
				this.perfLogger.markerStart(7798802);
				break;
			case 70:
				this.endMarker(7798802);
				break;
			case 71:
				this.perfLogger.markerStart(7798803);
				break;
			case 72:
				this.endMarker(7798803);
				break;
			case 73:
				this.perfLogger.markerStart(7798807);
				break;
			case 74:
				this.endMarker(7798807);
				break;
			case 75:
				this.perfLogger.markerStart(7798809);
				break;
			case 76:
				this.endMarker(7798809);
				break;
			case 77:
				// parseInt throws NumberFormatException if str is null or not a decimal integer,
				// and event 78 parses the same way; a repeated id overwrites the earlier start.
				int segmentId = Integer.parseInt(str);
				this.segmentStartTimestamps.put(Integer.valueOf(segmentId), this.perfLogger.currentMonotonicTimestamp());
				this.perfLogger.markerStart(7798839);
				this.perfLogger.markerAnnotate(7798839, "segment_id", segmentId);
				break;
			case 78:
				this.endMarker(7798839);
				int stoppedSegmentId = Integer.parseInt(str);
				Long segmentStart = (Long) this.segmentStartTimestamps.get(Integer.valueOf(stoppedSegmentId));
				// Guards the unboxing below against a stop event that has no recorded start.
				Preconditions6.checkNotNull(segmentStart, "Missing a timestamp. Please, ensure that REGISTER_JS_SEGMENT_START is always called before REGISTER_JS_SEGMENT_STOP.");
				long startTime = segmentStart.longValue();
				long endTime = this.perfLogger.currentMonotonicTimestamp();
				Iterator inited1 = this.listeners.iterator();

				while (inited1.hasNext()) {
					((ReactBridgePerfListener) inited1.next()).recordJsSegmentLoad(stoppedSegmentId, startTime, endTime);
				}

				break;
			case 79:
				this.recordPoint("initializeVM");
				break;
			case 80:
				// Unlike event 61, this restarts 7798828 and resets createStartTimestamp
				// unconditionally, with fragment creation as the start point.
				this.createStartTimestamp.set(this.perfLogger.currentMonotonicTimestamp());
				this.perfLogger.markerStart(7798828);
				this.perfLogger.markerAnnotate(7798828, "core_marker_start_point", "fragment_creation");
				this.recordPoint("onFragmentCreate");
				break;
			case 81:
				this.markStart("JavaScriptExecutorFactoryInject");
				break;
			case 82:
				this.markEnd("JavaScriptExecutorFactoryInject");
				break;
			case 83:
				// Only reports loading on the main thread; the marker below starts either way.
				if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
					this.logger.report("Fb4aReactMarkerListener", "Loading React Native SO from the main thread");
				}

				this.perfLogger.markerStart(7798841);
				break;
			case 84:
				this.perfLogger.markerEnd(7798841, (short) 2);
				break;
			case 85:
				this.perfLogger.markerStart(7798842);
				break;
			case 86:
				this.perfLogger.markerEnd(7798842, (short) 2);
		}

	}

	public ReactMarkerLogger(InjectorContext context) {
		this.initState = Constants.NONE;
		this.route = "UNSET_ROUTE";
		this.stateLock = new Object();
		this.cpuLock = new Object();
		this.cpuTimes = new SparseArray();
		this.pointTimestamps = Collections.synchronizedMap(new HashMap());
		this.perfLogger = PerformanceLoggerFactory.create(context);
		this.logger = ErrorReporterFactory.create(context);
		this.gatekeeper = ContextHelperFactory.create(context);
	}

	/**
	 * Every point goes to marker 7798828, and only storage in pointTimestamps is filtered. For
	 * example, with gate 615 on, unpackJSBundle_start is logged but not stored, while
	 * setUpReactContext_end is stored.
	 */
	private void recordPoint(String str) {
		this.perfLogger.markerPoint(7798828, str);
		// With the gate on, only the main startup phases keep their timestamps.
		if (this.gatekeeper.getBoolean(615, false) && !str.startsWith("loadApplication") && !str.startsWith("processPackages") && !str.startsWith("setUpReactContext")) {
			return;
		}

		this.pointTimestamps.put(str, this.perfLogger.currentMonotonicTimestamp());
	}
}
