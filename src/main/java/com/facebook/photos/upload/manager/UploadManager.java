/*
 * Tracks every media upload operation by its waterfall id and moves each one through enqueueing,
 * failure handling, retry and cancellation. enqueueUpload starts a background service operation,
 * stores it in mQueuedOperations and attaches a completion callback. On failure, onUploadFailure
 * sorts the error, moves retryable operations into mWaitingOperations through
 * rememberFailedUpload, and sets the next retry check from the battery state. Separate maps hold
 * operations parked for Wi-Fi, for resume, for restart, and optimistic pre-uploads; onUploadDone
 * removes an id from all of them, and a crash monitor mirrors started and queued operations to
 * storage. Several accesses to mStartedOperations take the instance lock, and two maps are
 * synchronized wrappers.
 */
package com.facebook.photos.upload.manager;

import app.feed.ActionDispatcher3;
import app.feed.ActivityLogger;
import app.feed.ArrayListFactory;
import app.feed.AssetKeys;
import app.feed.AttachmentUploadErrorCode;
import app.feed.BatteryChargeState;
import app.feed.ClassNameRegistry;
import app.feed.Clock;
import app.feed.ClockModule;
import app.feed.ComposerMediaUtil;
import app.feed.ConfigUploadHandler;
import app.feed.ConnectivityReceiverManager;
import app.feed.Constants;
import app.feed.ContextUploadHandler;
import app.feed.CrashStoreExecutor;
import app.feed.ErrorReporter2;
import app.feed.ExecutorProvider;
import app.feed.ExperimentBooleanReader;
import app.feed.FailedUploadRetryManager;
import app.feed.FailedUploadRetryPolicy;
import app.feed.ForgetFailedTask;
import app.feed.FutureCallbacks;
import app.feed.FutureHolder;
import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.IntentSink;
import app.feed.Logger2;
import app.feed.MediaKind;
import app.feed.ChannelConfig;
import app.feed.OperationFuture;
import app.feed.OptimisticEventType;
import app.feed.OptimisticUploadFactory;
import app.feed.OptimisticUploadTracker;
import app.feed.PartialUploadException;
import app.feed.PreconditionsHelper;
import app.feed.ProcessInfo;
import app.feed.PublishParamsMapper;
import app.feed.PublishSessionNotifier;
import app.feed.PublishSessionStartDataBuilder;
import app.feed.QueuedUpload;
import app.feed.RememberFailedTask;
import app.feed.RemoveUploadRecordTask;
import app.feed.ScheduleEmptyTask;
import app.feed.ScheduleUploadTask;
import app.feed.ScopedProvider2;
import app.feed.SdkVersionChecks;
import app.feed.ServiceLocator2;
import app.feed.StringUtil;
import app.feed.SubscriptionManager2;
import app.feed.Toaster2;
import app.feed.UpdateStoredOperationTask;
import app.feed.UploadBundleCache;
import app.feed.UploadDebugLogger;
import app.feed.UploadEventListener;
import app.feed.UploadFinishedTask;
import app.feed.UploadFlowStartTask;
import app.feed.UploadFutureCallback;
import app.feed.UploadInterruptionReason;
import app.feed.UploadInterruptionStore;
import app.feed.UploadLogger;
import app.feed.UploadNotificationHelper;
import app.feed.UploadNotificationManager;
import app.feed.UploadOperationListener;
import app.feed.UploadOperationType;
import app.feed.UploadParams;
import app.feed.UploadRetryReason;
import app.feed.UploadSdkBuilder;
import app.feed.UploadSdkConfig;
import app.feed.UploadSdkInitializer;
import app.feed.UploadSdkListener;
import app.feed.UploadSdkModule;
import app.feed.UploadSdkSettings;
import app.feed.UploadSdkStartTask;
import app.feed.UploadSourceType;
import app.feed.UploadStats;
import app.feed.UploadToastRunnable;
import app.feed.UuidGenerator;
import app.feed.VideoLiteScheduler;
import app.feed.VideoUploadSdk;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.PublishSessionStartData;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.lasso.R;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.upload.event.MediaUploadEnqueuedEvent;
import com.facebook.photos.upload.operation.UploadInterruptionCause;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadRecords;
import com.facebook.photos.upload.receiver.ConnectivityChangeReceiver;
import com.facebook.videolite.fb4a.FbUploadManager;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class UploadManager {
	/**
	 * Read once when the class loads from the platform log level for the MediaUpload tag, so it
	 * stays fixed for the life of the process even if that level changes later.
	 */
	public static final boolean sLogEnabled = Log.isLoggable("MediaUpload", Log.DEBUG);
	/**
	 * Volatile so that the unlocked null check in getInstance sees a fully published instance
	 * created on another thread.
	 */
	public static volatile UploadManager sInstance;
	public final Executor mCallbackExecutor;
	public final Clock mClock;
	public final SubscriptionManager2 mEventBus;
	public final ExecutorService mExecutorService;
	public final FailedUploadRetryPolicy mFailedUploadRetryPolicy;
	/**
	 * Synchronized wrapper; notifyApplicationStateChanged holds its monitor while copying the
	 * values, as iteration over such a wrapper requires.
	 */
	public final Map mFetchingVideoStoryOperations;
	public final FbNetworkManager mNetworkManager;
	/**
	 * Operations the user asked to restart while still queued. onUploadFailure checks this map and
	 * re-enqueues the stored operation once the cancelled run reports its failure; onUploadDone
	 * clears the entry.
	 */
	public final Map mOperationsToRestart;
	/**
	 * Operations parked until Wi-Fi connects, keyed by waterfall id. resumeWaitingForWifi drains
	 * it, and onUploadFailure stops early for any id found here.
	 */
	public final Map mOperationsWaitingForWifi;
	public final Map mOperationsWaitingForResume;
	/**
	 * Running service operations with their futures, keyed by waterfall id, optimistic or not. It
	 * is a synchronized wrapper because notifyApplicationStateChanged copies its values under the
	 * map lock.
	 */
	public final Map mQueuedOperations;
	/**
	 * Second index holding only the optimistic entries, sharing the same QueuedUpload objects. A
	 * non-optimistic enqueue can overwrite the main entry for an id, and the optimistic future can
	 * still be found and cancelled through this map.
	 */
	public final Map mQueuedOptimisticOperations;
	/**
	 * Keyed by waterfall id. Entries are removed in onUploadDone and onOptimisticUploadDone and
	 * looked up in the cancellation path of onUploadFailure, each under the instance lock.
	 */
	public final Map mStartedOperations;
	public final Toaster2 mSessionStore;
	/**
	 * Failed but retryable operations in the order they failed. rememberFailedUpload appends to
	 * it, forgetFailedUpload removes from it, and the retry and notification code walks it;
	 * lookups by id return the first match.
	 */
	public final LinkedList mWaitingOperations;
	public ScopedProvider2 mInjector;

	/**
	 * Double-checked lazy singleton: the unlocked check avoids the class lock once the instance
	 * exists, and InitGuard.enter decides under the lock. When it returns no guard, nothing is
	 * built and the current sInstance is returned. Otherwise the manager is built from the
	 * application injector, and the guard is released in finally even if the constructor throws.
	 */
	public static final UploadManager getInstance(InjectorContext injectorContext1) {
		if (sInstance == null) {
			synchronized (UploadManager.class) {
				InitGuard injectorContextGuard = InitGuard.enter(sInstance, injectorContext1);
				if (injectorContextGuard == null) {
					return sInstance;
				}
				try {
					sInstance = new UploadManager(injectorContext1.getApplicationInjector());
				} finally {
					injectorContextGuard.release();
				}
			}
		}
		return sInstance;
	}

	/**
	 * Builds the manager and wires it into its collaborators. It fills the retry policy singleton
	 * with the same guarded pattern as getInstance, starts two services, creates the tracking
	 * maps, subscribes an event listener, gives the upload SDK its settings and this manager's
	 * operation listener, and hands the failed-upload retry manager a back reference.
	 */
	public UploadManager(InjectorContext injectorContext) {
		mInjector = new ScopedProvider2(16, injectorContext);
		mSessionStore = Toaster2.getInstance(injectorContext);
		if (FailedUploadRetryPolicy.sInstance == null) {
			synchronized (FailedUploadRetryPolicy.class) {
				InitGuard policyGuard = InitGuard.enter(FailedUploadRetryPolicy.sInstance, injectorContext);
				if (policyGuard != null) {
					try {
						InjectorContext applicationInjector = injectorContext.getApplicationInjector();
						FailedUploadRetryPolicy.sInstance = new FailedUploadRetryPolicy(applicationInjector);
					} finally {
						policyGuard.release();
					}
				}
			}
		}
		mFailedUploadRetryPolicy = FailedUploadRetryPolicy.sInstance;
		mEventBus = SubscriptionManager2.getInstance(injectorContext);
		mClock = ClockModule.getMonotonicClock(injectorContext);
		mExecutorService = ExecutorProvider.getExecutorService(injectorContext);
		mNetworkManager = FbNetworkManager.getInstance(injectorContext);
		mCallbackExecutor = ExecutorProvider.getCallbackExecutor(injectorContext);
		logDebug(this, "init");
		((FbUploadManager) ServiceLocator2.get(15, 25226, mInjector)).start();
		((UploadCrashMonitor) ServiceLocator2.get(1, 25218, mInjector)).start();
		// Only this map and the fetching-story map get synchronized wrappers; the other
		// collections are plain.
		mQueuedOperations = Collections.synchronizedMap(new HashMap());
		mQueuedOptimisticOperations = new HashMap();
		mOperationsToRestart = new HashMap();
		mOperationsWaitingForWifi = new HashMap();
		mFetchingVideoStoryOperations = Collections.synchronizedMap(new HashMap());
		mOperationsWaitingForResume = new HashMap();
		mWaitingOperations = ArrayListFactory.newLinkedList();
		mStartedOperations = new HashMap();
		mEventBus.subscribe(Constants.UPLOAD_TYPE_PHOTO, new UploadEventListener(this));
		UploadSdkModule uploadSdkModule = (UploadSdkModule) ServiceLocator2.get(14, 25228, mInjector);
		UploadOperationListener uploadOperationListener = new UploadOperationListener(this);
		UploadSdkBuilder uploadSdkBuilder = new UploadSdkBuilder();
		UploadSdkListener uploadSdkListener = new UploadSdkListener();
		uploadSdkBuilder.listeners.add(uploadSdkListener);
		ContextUploadHandler contextUploadHandler = new ContextUploadHandler((Context) ServiceLocator2.get(0, 8223, uploadSdkModule.mInjector));
		uploadSdkBuilder.handlers.add(contextUploadHandler);
		ConfigUploadHandler configUploadHandler = new ConfigUploadHandler((UploadSdkConfig) ServiceLocator2.get(1, 25231, uploadSdkModule.mInjector));
		uploadSdkBuilder.handlers.add(configUploadHandler);
		UploadSdkSettings uploadSdkSettings = new UploadSdkSettings(uploadSdkBuilder);
		UploadSdkInitializer uploadSdkInitializer = UploadSdkInitializer.INSTANCE;
		synchronized (uploadSdkInitializer) {
			// Only the first caller installs the settings and listener
			if (uploadSdkInitializer.initialized.compareAndSet(false, true)) {
				uploadSdkInitializer.settings = uploadSdkSettings;
				uploadSdkInitializer.listener = uploadOperationListener;
				// When the initializer's started flag is already set, a start task is posted at
				// once on VideoLiteScheduler.DEFAULT, so the start happens with the settings just
				// installed.
				if (uploadSdkInitializer.started.get()) {
					VideoLiteScheduler.DEFAULT.execute(new UploadSdkStartTask(uploadSdkInitializer));
				}
			}
		}
		FailedUploadRetryManager failedUploadRetryManager = (FailedUploadRetryManager) ServiceLocator2.get(3, 25337, mInjector);
		// The retry manager gets its back reference to this manager while the retry manager's own
		// monitor is held.
		synchronized (failedUploadRetryManager) {
			failedUploadRetryManager.uploadManager = this;
		}
		ClassNameRegistry.register(UploadManager.class);
	}

	/**
	 * Linear scan comparing waterfall ids with Objects.equal, so a null sessionId matches an
	 * operation whose id is null. Returns the first match or null, and the cost grows with the
	 * number of failed operations.
	 */
	private UploadOperation findWaitingOperation(String sessionId) {
		for (UploadOperation operation : (LinkedList<UploadOperation>) mWaitingOperations) {
			if (Objects.equal(operation.waterfallId, sessionId)) {
				return operation;
			}
		}
		return null;
	}

	/**
	 * Reduces the operation type to one of two codes. The six listed types, including GIF, give
	 * the video code; every other type, for example PROFILE_PIC, gives the photo code.
	 */
	public static Integer getUploadTypeCode(UploadOperationType type) {
		if (type == UploadOperationType.VIDEO
		|| type == UploadOperationType.PROFILE_VIDEO
		|| type == UploadOperationType.PROFILE_INTRO_CARD_VIDEO
		|| type == UploadOperationType.LIVE_VIDEO
		|| type == UploadOperationType.GIF
		|| type == UploadOperationType.PAGES_COVER_VIDEO) {
			return Constants.UPLOAD_TYPE_VIDEO;
		}
		return Constants.UPLOAD_TYPE_PHOTO;
	}

	/**
	 * Joins the elements in braces, separated by a comma and a space. For example, a and b give
	 * {a, b}, and an empty collection gives {}. Each element is cast to String, so any other
	 * element type throws ClassCastException.
	 */
	public static String formatCollection(Collection elements) {
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// True only before the first element, so no separator comes before it.
		boolean delimiter = true;
		for (String element : (Collection<String>) elements) {
			if (delimiter) {
				delimiter = false;
			} else {
				builder.append(", ");
			}
			builder.append(element);
		}
		builder.append("}");
		return builder.toString();
	}

	/**
	 * Collects the local file paths of video items, but only for multimedia or BIZ_MULTIMEDIA
	 * operations whose upload type is 1 or 2; any other operation yields an empty list.
	 * removeUploadRecord and enqueueUpload skip their video SDK calls when the list is empty.
	 */
	public static List getVideoPaths(UploadOperation uploadOperation) {
		final List paths = new ArrayList();
		if (uploadOperation.isMultimedia() || uploadOperation.sourceType == UploadSourceType.BIZ_MULTIMEDIA) {
			if (uploadOperation.getUploadType() != 1 && uploadOperation.getUploadType() != 2) {
				return paths;
			}
			for (MediaItem item : (ImmutableList<MediaItem>) uploadOperation.mediaItems) {
				final MediaData data = item.getMediaData();
				if (data != null && MediaKind.Video.equals(data.mType)) {
					// A path is taken only when the item has a URI; items without a URI or without
					// a path add nothing.
					String videoPath = item.getUri() != null ? item.getPath() : null;
					if (videoPath != null) {
						paths.add(videoPath);
					}
				}
			}
		}
		return paths;
	}

	/**
	 * For each retryable waiting operation still flagged mayAutoRetry, asks the retry policy using
	 * a single clock reading. When the policy refuses, the flag is cleared and a failed
	 * notification is shown. Because the flag stays cleared, the notification appears once rather
	 * than on every pass, until enqueueUpload's ordinal 1 or 5 branch sets mayAutoRetry back to
	 * true.
	 */
	private void updateFailedNotifications() {
		logDebug(this, "updateFailedNotifications");
		final long curTimeMs = mClock.now();
		for (UploadOperation operation : (LinkedList<UploadOperation>) mWaitingOperations) {
			if (operation.isRetryable() && operation.stats.mayAutoRetry) {
				if (!mFailedUploadRetryPolicy.shouldAutoRetry(operation, curTimeMs)) {
					logDebug(this, "op=%s setMayAutoRetry false", operation.waterfallId);
					operation.stats.mayAutoRetry = false;
					((UploadNotificationManager) ServiceLocator2.get(0, 25227, mInjector)).showFailedNotification(operation);
				}
			}
		}
	}

	/**
	 * Logs a logout retry event keyed by the post or edit session, then cancels the upload. The
	 * reported attempt count is totalRetryCount plus networkRetryCount, so 2 plus 1 gives 3.
	 * Operations with neither publish nor edit params are cancelled without this event.
	 */
	public static void handleLogoutCancel(UploadManager uploadManager, UploadOperation uploadOp) {
		if (uploadOp.publishParams != null) {
			PostParamsWrapper wrapper = new PostParamsWrapper(uploadOp.publishParams);
			((UploadLogger) ServiceLocator2.get(9, 25092, uploadManager.mInjector)).logRetry(wrapper.getSessionId(),
					wrapper.getLogSession(), null, uploadOp.stats.totalRetryCount + uploadOp.stats.networkRetryCount, "logout");
		} else if (uploadOp.editParams != null) {
			PostParamsWrapper editPostParamsWrapper = new PostParamsWrapper(uploadOp.editParams);
			((UploadLogger) ServiceLocator2.get(9, 25092, uploadManager.mInjector)).logRetry(editPostParamsWrapper.getSessionId(),
					editPostParamsWrapper.getLogSession(), null, uploadOp.stats.totalRetryCount + uploadOp.stats.networkRetryCount, "logout");
		}
		uploadManager.cancelUpload(uploadOp, "logout");
	}

	/**
	 * Posts the scheduling work to mExecutorService instead of running it inline. When nothing is
	 * queued and nothing is waiting, it posts ScheduleEmptyTask; otherwise it posts
	 * ScheduleUploadTask with this operation and its waterfall id. The emptiness test reads the
	 * maps at call time, so after cancelUpload removes the last entry through onUploadDone, the
	 * empty task is chosen.
	 */
	public static void scheduleUpload(UploadManager uploadManager, UploadOperation uploadOperation) {
		if (uploadManager.mQueuedOperations.isEmpty()
				&& uploadManager.mWaitingOperations.isEmpty()) {
			uploadManager.mExecutorService.execute(new ScheduleEmptyTask(uploadManager));
		} else {
			final String waterfallId = uploadOperation.waterfallId;
			uploadManager.mExecutorService.execute(new ScheduleUploadTask(uploadManager, waterfallId, uploadOperation));
		}
	}

	/**
	 * Parks an operation when Wi-Fi is off, the operation asked for Wi-Fi, and it is not already
	 * parked.
	 */
	public static void maybePauseForWifi(UploadManager uploadManager, UploadOperation uploadOperation) {
		final boolean shouldPause =
			!uploadManager.mNetworkManager.isWifiConnected()
				&& uploadOperation.waitForWifi
				&& !uploadManager.mOperationsWaitingForWifi.containsKey(uploadOperation.waterfallId);
		if (shouldPause) {
			final String waterfallId = uploadOperation.waterfallId;
			logDebug(uploadManager, "maybePauseAndWaitForWifi add waterfall=%s", waterfallId);
			uploadManager.mOperationsWaitingForWifi.put(waterfallId, uploadOperation);
			// The future is cancelled before the queued entry is removed because
			// cancelLocalUploadFuture looks the future up in mQueuedOperations; reversing the two
			// steps would leave it running. The failure callback of that cancelled future then
			// reaches onUploadFailure, which returns early because the id is parked.
			if (uploadManager.mQueuedOperations.containsKey(waterfallId)) {
				uploadManager.cancelLocalUploadFuture(uploadOperation.waterfallId);
				uploadManager.mQueuedOperations.remove(waterfallId);
			}
		}
	}

	/**
	 * Clears the bookkeeping of an optimistic operation. It must run on the main thread, and it
	 * throws IllegalArgumentException for a non-optimistic operation.
	 */
	public static void onOptimisticUploadDone(UploadManager uploadManager, UploadOperation uploadOp) {
		logDebug(uploadManager, "optimisticUploadDone op=%s", uploadOp.waterfallId);
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, uploadManager.mInjector)).assertMainThread();
		Preconditions.checkArgument(uploadOp.optimistic);
		final String waterfallId = uploadOp.waterfallId;
		final QueuedUpload queuedUpload = (QueuedUpload) uploadManager.mQueuedOperations.get(waterfallId);
		if (queuedUpload != null) {
			// A non-optimistic enqueue with the same id may have replaced the queued entry. Only
			// an entry still marked optimistic is removed, so the replacement survives; the same
			// check guards mStartedOperations below.
			if (queuedUpload.operation.optimistic) {
				uploadManager.mQueuedOperations.remove(waterfallId);
			}
		}
		// Removed without a check, because enqueueUpload puts only optimistic entries into this
		// map.
		uploadManager.mQueuedOptimisticOperations.remove(waterfallId);
		synchronized (uploadManager) {
			final UploadOperation uploadOp2 = (UploadOperation) uploadManager.mStartedOperations.get(waterfallId);
			if ((uploadOp2 != null) && uploadOp2.optimistic) {
				uploadManager.mStartedOperations.remove(waterfallId);
			}
		}
	}

	/**
	 * Refreshes the crash monitor's saved copy of an operation while holding the monitor's lock.
	 * When the monitor is active, the work is posted to its crash store executor. Otherwise it
	 * runs inline: the stored file is read and replaced only if it belongs to the same waterfall
	 * id, and the started and queued stores are updated in either case.
	 */
	public static void updateStoredUploadOperation(UploadManager uploadManager, UploadOperation uploadOperation) {
		UploadCrashMonitor uploadCrashMonitor = (UploadCrashMonitor) ServiceLocator2.get(1, 25218, uploadManager.mInjector);
		synchronized (uploadCrashMonitor) {
			if (UploadCrashMonitor.isActive(uploadCrashMonitor)) {
				CrashStoreExecutor crashStoreExecutor = (CrashStoreExecutor) ServiceLocator2.get(15, 25212, uploadCrashMonitor.mInjector);
				CrashStoreExecutor.logDebug(crashStoreExecutor, "updateStoredUploadOperation operation=%s", uploadOperation.waterfallId);
				CrashStoreExecutor.post(crashStoreExecutor, new UpdateStoredOperationTask(crashStoreExecutor, uploadOperation));
			} else {
				UploadCrashMonitor.logDebug(uploadCrashMonitor, "updateStoredUploadOperation operation=%s", uploadOperation.waterfallId);
				File file = UploadCrashMonitor.getOperationFile(uploadCrashMonitor, uploadOperation.waterfallId, "_upload_operation");
				UploadOperation storedOperation = null;
				try {
					// A read failure is logged and leaves storedOperation null, which skips the
					// rewrite below.
					storedOperation = UploadOperation.loadFromFile(file);
				} catch (Exception e) {
					((UploadDebugLogger) ServiceLocator2.get(13, 25230, uploadCrashMonitor.mInjector))
							.logError("UploadCrashMonitor", e, "UploadOperation loadFromFile failed");
				}
				String storedWaterfallId;
				// Only overwrite the stored file when it belongs to the same upload
				if (storedOperation != null && (storedWaterfallId = storedOperation.waterfallId) != null && storedWaterfallId.equals(uploadOperation.waterfallId)) {
					// The old file is deleted before writing, so if writeToFile then fails, the
					// error is logged and no stored copy of this id remains.
					file.delete();
					try {
						uploadOperation.writeToFile(file);
					} catch (Exception e) {
						((UploadDebugLogger) ServiceLocator2.get(13, 25230, uploadCrashMonitor.mInjector))
								.logError("UploadCrashMonitor", e, "UploadOperation writeToFile failed");
					}
				}
				UploadCrashMonitor.updateStore(uploadCrashMonitor, uploadOperation, uploadCrashMonitor.startedStore);
				UploadCrashMonitor.updateStore(uploadCrashMonitor, uploadOperation, uploadCrashMonitor.queuedStore);
			}
		}
	}

	/**
	 * Final cleanup for a non-optimistic operation. It must run on the main thread and throws
	 * IllegalArgumentException for an optimistic one. It clears the bundle cache entry, removes
	 * the id from the five queue and parking maps, updates the crash monitor, and drops the
	 * started entry under the instance lock. mWaitingOperations is not touched here.
	 */
	public static void onUploadDone(UploadManager uploadManager, UploadOperation uploadOp) {
		logDebug(uploadManager, "uploadDone op=%s", uploadOp.waterfallId);
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, uploadManager.mInjector)).assertMainThread();
		Preconditions.checkArgument(!uploadOp.optimistic);
		UploadBundleCache uploadBundleCache = (UploadBundleCache) ServiceLocator2.get(8, 25215, uploadManager.mInjector);
		if (!uploadOp.optimistic) {
			UploadBundleCache.clearOperation(uploadBundleCache, uploadOp);
		}
		final String waterfallId = uploadOp.waterfallId;
		uploadManager.mQueuedOperations.remove(waterfallId);
		uploadManager.mQueuedOptimisticOperations.remove(waterfallId);
		uploadManager.mOperationsToRestart.remove(waterfallId);
		uploadManager.mOperationsWaitingForWifi.remove(waterfallId);
		uploadManager.mOperationsWaitingForResume.remove(waterfallId);
		UploadCrashMonitor uploadCrashMonitor = (UploadCrashMonitor) ServiceLocator2.get(1, 25218, uploadManager.mInjector);
		// The queue size is read after this operation has been removed. If it is now 0, the crash
		// monitor's whole queued store is cleared; if 2 operations are still queued, only this
		// operation is removed from the store.
		final int queueSize = uploadManager.mQueuedOperations.size();
		if (UploadCrashMonitor.isActive(uploadCrashMonitor)) {
			CrashStoreExecutor crashStoreExecutor = (CrashStoreExecutor) ServiceLocator2.get(15, 25212, uploadCrashMonitor.mInjector);
			CrashStoreExecutor.logDebug(crashStoreExecutor, "uploadFinished waterfallId=%s, queueSize=%s", uploadOp.waterfallId, queueSize);
			CrashStoreExecutor.post(crashStoreExecutor, new UploadFinishedTask(crashStoreExecutor, queueSize, uploadOp));
		} else {
			UploadCrashMonitor.logDebug(uploadCrashMonitor, "uploadFinished waterfallId=%s, queueSize=%s", uploadOp.waterfallId, queueSize);
			if (uploadCrashMonitor.enabled) {
				if (queueSize == 0) {
					uploadCrashMonitor.queuedStore.clear();
				} else {
					uploadCrashMonitor.queuedStore.remove(uploadOp);
				}
			}
		}
		synchronized (uploadManager) {
			uploadManager.mStartedOperations.remove(waterfallId);
		}
	}

	/**
	 * Logs the outcome of fetching a story, keyed to the first video item of the operation; an
	 * operation with no VideoItem logs nothing. Status 5 logs success, 6 a failure and 7 a
	 * timeout, each with the operation fields and upload stats. Any other status returns without
	 * logging.
	 */
	public static void logStoryFetchStatus(UploadManager uploadManager, UploadOperation uploadOperation, Integer num) {
		OptimisticUploadTracker optimisticUploadTracker = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, uploadManager.mInjector)).create(uploadOperation);
		VideoItem videoItem = null;
		Iterator it = uploadOperation.mediaItems.iterator();
		while (it.hasNext()) {
			MediaItem mediaItem = (MediaItem) it.next();
			if (mediaItem instanceof VideoItem) {
				videoItem = (VideoItem) mediaItem;
				break;
			}
		}
		if (videoItem != null) {
			UploadParams uploadParams = optimisticUploadTracker.createParams(Constants.UPLOAD_TYPE_VIDEO, uploadOperation.getSource(), videoItem.getLocalId());
			HashMap hashMap;
			OptimisticEventType optimisticEventType;
			switch (num.intValue()) {
				case 5:
					hashMap = uploadParams.toMap();
					OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, hashMap, uploadOperation);
					OptimisticUploadTracker.addUploadStats(optimisticUploadTracker, hashMap, optimisticUploadTracker.baseFields);
					optimisticEventType = OptimisticEventType.MEDIA_UPLOAD_STORY_FETCH_SUCCESS;
					break;
				case 6:
					hashMap = uploadParams.toMap();
					OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, hashMap, uploadOperation);
					OptimisticUploadTracker.addUploadStats(optimisticUploadTracker, hashMap, optimisticUploadTracker.baseFields);
					optimisticEventType = OptimisticEventType.MEDIA_UPLOAD_STORY_FETCH_FAILED;
					break;
				case 7:
					hashMap = uploadParams.toMap();
					OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, hashMap, uploadOperation);
					OptimisticUploadTracker.addUploadStats(optimisticUploadTracker, hashMap, optimisticUploadTracker.baseFields);
					optimisticEventType = OptimisticEventType.MEDIA_UPLOAD_STORY_FETCH_TIMEDOUT;
					break;

				default:
					return;
			}
			OptimisticUploadTracker.track(optimisticUploadTracker, optimisticEventType, hashMap);
		}
	}

	/**
	 * Runs after an upload future fails. Optimistic operations are only tracked and cleared. For
	 * the others, it checks the parked and restart states, reads the interruption cause and upload
	 * records from the throwable, updates counters, cancels or remembers the failure, finishes the
	 * operation and sets the next retry check. A throwable from that work is caught and reported,
	 * and the final end event is still logged after the catch.
	 */
	public static void onUploadFailure(UploadManager uploadManager, UploadOperation uploadOperation, boolean wasAnAutoRetry, Throwable th) {
		logError(uploadManager, th, "onUploadFailure op=%s, wasAnAutoRetry=%s", uploadOperation.waterfallId, wasAnAutoRetry);
		String waterfallId = uploadOperation.waterfallId;
		((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_start autoRetry=" + wasAnAutoRetry);
		if (uploadOperation.optimistic) {
			onOptimisticUploadDone(uploadManager, uploadOperation);
			// A CancellationException, or a ServiceException with the CANCELLED error code, counts
			// as a cancellation and is tracked as an optimistic cancel rather than a fatal
			// failure.
			boolean isCancellation = (th instanceof CancellationException)
					|| ((th instanceof ServiceException) && ((ServiceException) th).errorCode == AttachmentUploadErrorCode.CANCELLED);
			if (isCancellation) {
				OptimisticUploadTracker optimisticUploadTracker = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, uploadManager.mInjector)).create(uploadOperation);
				int uploadType = uploadOperation.getUploadType();
				Integer uploadTypeCode = getUploadTypeCode(uploadOperation.uploadType);
				UploadInterruptionCause interruptionCause = uploadOperation.interruptionCause;
				long now = uploadManager.mClock.now() - uploadOperation.stats.startTime;
				HashMap eventFields = OptimisticUploadTracker.newEventFields(optimisticUploadTracker, uploadType, uploadTypeCode, OptimisticUploadTracker.getSourceKey(uploadOperation));
				eventFields.put("multi_success", "0");
				eventFields.put("action_source", "Exception");
				OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, eventFields, uploadOperation);
				OptimisticUploadTracker.addInterruptionCause(eventFields, interruptionCause);
				OptimisticUploadTracker.addDuration(eventFields, now);
				OptimisticUploadTracker.track(optimisticUploadTracker, OptimisticEventType.OPTIMISTIC_MEDIA_UPLOAD_FLOW_CANCEL, eventFields);
			} else {
				UploadInterruptionCause uploadInterruptionCause = null;
				UploadRecords uploadRecords = null;
				// A ServiceException carries the cause and records in its result bundle under
				// interruption_cause and upload_records, while a PartialUploadException holds them
				// directly. If either is missing, a cause is built by interpreting a wrapping
				// RuntimeException and the record map starts empty, so multi_success below reports
				// 0.
				if (th instanceof ServiceException) {
					Parcelable parcelable = (Parcelable) ((ServiceException) th).result.getResultParcelable();
					if (parcelable instanceof Bundle) {
						Bundle bundle = (Bundle) parcelable;
						uploadInterruptionCause = (UploadInterruptionCause) bundle.getParcelable("interruption_cause");
						uploadRecords = (UploadRecords) bundle.getParcelable("upload_records");
					}
				} else if (th instanceof PartialUploadException) {
					PartialUploadException partialUploadException = (PartialUploadException) th;
					uploadInterruptionCause = partialUploadException.mCause;
					uploadRecords = partialUploadException.mUploadRecords;
				}
				if (uploadInterruptionCause == null || uploadRecords == null) {
					uploadInterruptionCause = new UploadInterruptionCause(((APAProviderShape0S0000000) ServiceLocator2.get(12, 42172, uploadManager.mInjector)).interpretException(new RuntimeException("Missing UploadInterruptionCause", th), false));
					uploadRecords = new UploadRecords(new HashMap());
				}
				UploadInterruptionCause interruptionCause2 = uploadInterruptionCause;
				UploadRecords uploadRecords2 = uploadRecords;
				OptimisticUploadTracker optimisticUploadTracker2 = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, uploadManager.mInjector)).create(uploadOperation);
				int uploadType2 = uploadOperation.getUploadType();
				Integer uploadTypeCode2 = getUploadTypeCode(uploadOperation.uploadType);
				// multi_success is the number of entries in the upload records; three recorded
				// items give 3.
				int size = ImmutableMap.copyOf(uploadRecords2.records).size();
				long now2 = uploadManager.mClock.now() - uploadOperation.stats.startTime;
				HashMap eventFields2 = OptimisticUploadTracker.newEventFields(optimisticUploadTracker2, uploadType2, uploadTypeCode2, OptimisticUploadTracker.getSourceKey(uploadOperation));
				OptimisticUploadTracker.addOperationFields(optimisticUploadTracker2, eventFields2, uploadOperation);
				eventFields2.put("multi_success", Integer.toString(size));
				OptimisticUploadTracker.addInterruptionCause(eventFields2, interruptionCause2);
				OptimisticUploadTracker.addDuration(eventFields2, now2);
				OptimisticUploadTracker.track(optimisticUploadTracker2, OptimisticEventType.OPTIMISTIC_MEDIA_UPLOAD_FLOW_FATAL, eventFields2);
			}
			((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_end_optimistic");
			return;
		}
		try {
			// A failed profile picture upload also dispatches a broadcast intent, before any other
			// handling.
			if (uploadOperation.uploadType.equals(UploadOperationType.PROFILE_PIC)) {
				((IntentSink) ServiceLocator2.get(11, 8411, uploadManager.mInjector)).dispatchIntent(new Intent("profile pic update failed"));
			}
			// A parked operation is left as it is. maybePauseForWifi cancels the future when it
			// parks an operation, and that cancellation arrives here.
			if (uploadManager.mOperationsWaitingForWifi.containsKey(uploadOperation.waterfallId) || uploadManager.mOperationsWaitingForResume.containsKey(uploadOperation.waterfallId)) {
				((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_end_operations_waiting");
				return;
			}
			// A restart requested through restartUpload: the cancelled run is finished first, then
			// the stored operation is enqueued again as UserRestart. The order matters because
			// onUploadDone removes the id from mQueuedOperations; calling it after enqueueUpload
			// would drop the new entry.
			UploadOperation uploadOperation2 = (UploadOperation) uploadManager.mOperationsToRestart.get(uploadOperation.waterfallId);
			if (uploadOperation2 != null) {
				onUploadDone(uploadManager, uploadOperation);
				uploadManager.enqueueUpload(uploadOperation2, UploadRetryReason.UserRestart, "User requested upload restart");
				((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_end_restarted");
				return;
			}
			boolean shouldRetry = true;
			UploadInterruptionCause interruptionCause = uploadOperation.interruptionCause;
			UploadInterruptionCause interruptionCause2 = null;
			UploadRecords uploadRecords = null;
			// The previous cause and records are cleared and then set from the throwable, so a
			// throwable without them leaves both null until the fallback below. The old cause
			// stays in interruptionCause for the cancel event.
			uploadOperation.setInterruptionCause(null);
			uploadOperation.uploadRecords = null;
			// Only a failure of an automatic retry stamps lastAttemptTime here.
			if (wasAnAutoRetry) {
				long curTimeMs = uploadManager.mClock.now();
				uploadOperation.stats.lastAttemptTime = curTimeMs;
			}
			// A null throwable is replaced, so the later instanceof checks, logging and error
			// reports have an object to work with.
			if (th == null) {
				((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_t_was_null");
				th = new Throwable("null");
			} else if (th instanceof ServiceException) {
				((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_t_was_service_exception");
				Parcelable parcelable2 = (Parcelable) ((ServiceException) th).result.getResultParcelable();
				if (parcelable2 instanceof Bundle) {
					Bundle resultBundle = (Bundle) parcelable2;
					UploadInterruptionCause cause = (UploadInterruptionCause) resultBundle.getParcelable("interruption_cause");
					interruptionCause2 = cause;
					uploadRecords = (UploadRecords) resultBundle.getParcelable("upload_records");
				}
			} else if (th instanceof PartialUploadException) {
				((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_t_was_partial_upload_exception");
				PartialUploadException partialUploadException2 = (PartialUploadException) th;
				interruptionCause2 = partialUploadException2.mCause;
				uploadRecords = partialUploadException2.mUploadRecords;
			}
			uploadOperation.setInterruptionCause(interruptionCause2);
			uploadOperation.uploadRecords = uploadRecords;
			// Only non-network causes add to failureCount; network failures leave it unchanged.
			if (interruptionCause2 != null && !interruptionCause2.networkError) {
				((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_not_network_error");
				uploadOperation.stats.failureCount++;
			}
			// When the cause says a retry might work, the current interruption count is folded
			// into the total (a count of 4 on a total of 6 gives a total of 10 and a count of 0),
			// and the scheduleUpload call at the end is skipped.
			if (interruptionCause2 != null && interruptionCause2.retryMightWork) {
				((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_retry_might_work");
				UploadStats uploadStats = uploadOperation.stats;
				uploadStats.totalInterruptedCount += uploadStats.interruptedCount;
				uploadStats.interruptedCount = 0;
				shouldRetry = false;
			}
			if (sLogEnabled) {
				th.toString();
			}
			boolean isCancellation2 = (th instanceof CancellationException)
					|| ((th instanceof ServiceException) && ((ServiceException) th).errorCode == AttachmentUploadErrorCode.CANCELLED);
			// Cancelled operations never join mWaitingOperations, because only the non-cancel
			// branch calls rememberFailedUpload. The notification is removed first.
			if (isCancellation2) {
				logDebug(uploadManager, "isOperationCanceled true");
				((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_operation_canceled");
				((UploadNotificationManager) ServiceLocator2.get(0, 25227, uploadManager.mInjector)).cancelNotification(uploadOperation);
				// isCancellation2 is reused here. It becomes true only when a non-optimistic
				// operation with this id is still in mStartedOperations, and then no event is
				// tracked. With no started entry, or an optimistic one, the cancel or success
				// event below is logged.
				synchronized (uploadManager) {
					UploadOperation uploadOp = (UploadOperation) uploadManager.mStartedOperations.get(uploadOperation.waterfallId);
					isCancellation2 = (uploadOp != null) ? !uploadOp.optimistic : false;
				}
				if (!isCancellation2) {
					OptimisticUploadTracker optimisticUploadTracker3 = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, uploadManager.mInjector)).create(uploadOperation);
					// An unpublished upload, or one of upload type 0, logs a cancel. A published
					// one is logged as a flow success keyed by its publish session id.
					if (!uploadOperation.published || uploadOperation.getUploadType() == 0) {
						int uploadType3 = uploadOperation.getUploadType();
						Integer uploadTypeCode3 = getUploadTypeCode(uploadOperation.uploadType);
						long now2 = uploadManager.mClock.now() - uploadOperation.stats.startTime;
						HashMap eventFields3 = OptimisticUploadTracker.newEventFields(optimisticUploadTracker3, uploadType3, uploadTypeCode3, OptimisticUploadTracker.getSourceKey(uploadOperation));
						eventFields3.put("multi_success", "0");
						eventFields3.put("action_source", "Exception");
						OptimisticUploadTracker.addOperationFields(optimisticUploadTracker3, eventFields3, uploadOperation);
						OptimisticUploadTracker.addInterruptionCause(eventFields3, interruptionCause);
						OptimisticUploadTracker.addDuration(eventFields3, now2);
						OptimisticUploadTracker.track(optimisticUploadTracker3, OptimisticEventType.MEDIA_UPLOAD_FLOW_CANCEL, eventFields3);
					} else {
						String str2 = new PostParamsWrapper(uploadOperation.publishParams).getSessionId();
						HashMap eventFields4 = optimisticUploadTracker3.createParams(Constants.UPLOAD_TYPE_VIDEO, uploadOperation.getSource(), str2).toMap();
						OptimisticUploadTracker.addOperationFields(optimisticUploadTracker3, eventFields4, uploadOperation);
						OptimisticUploadTracker.addUploadStats(optimisticUploadTracker3, eventFields4, optimisticUploadTracker3.baseFields);
						OptimisticUploadTracker.track(optimisticUploadTracker3, OptimisticEventType.MEDIA_UPLOAD_FLOW_SUCCESS, eventFields4);
					}
				}
			} else {
				// A non-cancel failure without a cause or records is soft-reported and given a
				// fallback cause and an empty record map. Both are stored on the operation, where
				// later retry decisions read them.
				if (interruptionCause2 == null || uploadRecords == null) {
					((ErrorReporter2) ServiceLocator2.get(5, 41602, uploadManager.mInjector)).softReportWithThrowable("UploadManager", "Missing UploadInterruptionCause", th);
					((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_cause_missing");
					interruptionCause2 = new UploadInterruptionCause(((APAProviderShape0S0000000) ServiceLocator2.get(12, 42172, uploadManager.mInjector)).interpretException(new RuntimeException("Missing UploadInterruptionCause", th), false));
					uploadOperation.setInterruptionCause(interruptionCause2);
					uploadRecords = new UploadRecords(new HashMap());
					uploadOperation.uploadRecords = uploadRecords;
				}
				// A cause that rules out a retry logs a fatal flow event, but the operation is
				// still remembered; rememberFailedUpload uses isRetryable to decide whether it
				// joins the waiting list.
				if (!interruptionCause2.retryMightWork) {
					logDebug(uploadManager, "uploadInterruptionCause retryMightWork false");
					((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_will_not_retry");
					OptimisticUploadTracker optimisticUploadTracker4 = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, uploadManager.mInjector)).create(uploadOperation);
					int uploadType4 = uploadOperation.getUploadType();
					Integer uploadTypeCode4 = getUploadTypeCode(uploadOperation.uploadType);
					int size2 = ImmutableMap.copyOf(uploadRecords.records).size();
					long now3 = uploadManager.mClock.now() - uploadOperation.stats.startTime;
					HashMap eventFields5 = OptimisticUploadTracker.newEventFields(optimisticUploadTracker4, uploadType4, uploadTypeCode4, OptimisticUploadTracker.getSourceKey(uploadOperation));
					OptimisticUploadTracker.addOperationFields(optimisticUploadTracker4, eventFields5, uploadOperation);
					eventFields5.put("multi_success", Integer.toString(size2));
					OptimisticUploadTracker.addInterruptionCause(eventFields5, interruptionCause2);
					OptimisticUploadTracker.addDuration(eventFields5, now3);
					OptimisticUploadTracker.track(optimisticUploadTracker4, OptimisticEventType.MEDIA_UPLOAD_FLOW_FATAL, eventFields5);
				}
				uploadManager.rememberFailedUpload(uploadOperation);
			}
			// Runs for both cancellations and failures, after any remembering, so the queued entry
			// is gone before the retry check and the scheduling below.
			onUploadDone(uploadManager, uploadOperation);
			// A network error sets the next retry check from the battery state instead of retrying
			// now. An unknown level of -1 gives 600000 ms. A level of 0.03 gives 1200000 ms even
			// while charging, because that test comes first. Charging or full at 0.5 gives 180000
			// ms. Not charging, 0.15 gives 1200000 ms, 0.25 gives 600000 ms and 0.4 gives 180000
			// ms.
			if (uploadOperation.isNetworkError()) {
				FailedUploadRetryPolicy failedUploadRetryPolicy = uploadManager.mFailedUploadRetryPolicy;
				UploadInterruptionStore interruptionStore = failedUploadRetryPolicy.interruptionStore;
				interruptionStore.level = interruptionStore.batteryInfo.getBatteryLevel();
				interruptionStore.chargeState = interruptionStore.batteryInfo.getChargeState();
				UploadInterruptionStore interruptionStore2 = failedUploadRetryPolicy.interruptionStore;
				float level = interruptionStore2.level;
				long retryIntervalMs;
				// Retry sooner while charging or with more battery left
				if (level != -1.0F) {
					if (!(level < 0.05F)) {
						BatteryChargeState chargeState = interruptionStore2.chargeState;
						boolean charging = chargeState == BatteryChargeState.CHARGING_AC
								|| chargeState == BatteryChargeState.CHARGING_USB
								|| chargeState == BatteryChargeState.CHARGING_WIRELESS
								|| chargeState == BatteryChargeState.FULL;
						if (!charging) {
							if (level < 0.2F) {
								retryIntervalMs = 1200000L;
							} else if (level < 0.3F) {
								retryIntervalMs = 600000L;
							} else {
								retryIntervalMs = 180000L;
							}
						} else {
							retryIntervalMs = 180000L;
						}
					} else {
						retryIntervalMs = 1200000L;
					}
				} else {
					retryIntervalMs = 600000L;
				}
				FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "scheduleLateFailedUploadRetryCheck, interval=%sms", retryIntervalMs);
				// The retry manager receives an absolute time, the clock reading plus the
				// interval: 1000000 plus 600000 gives 1600000.
				long curTimeMs2 = failedUploadRetryPolicy.clock.now() + retryIntervalMs;
				logDebug(uploadManager, "scheduleNextFailedUploadRetryCheck nextRetryTime=%s", curTimeMs2);
				((FailedUploadRetryManager) ServiceLocator2.get(3, 25337, uploadManager.mInjector)).setNextRetryTime(curTimeMs2);
				((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_network_error intervalMs=" + retryIntervalMs);
			} else {
				// A non-network failure goes straight to the retry loop, which may re-enqueue a
				// waiting operation at once if the battery and queue state allow.
				uploadManager.scheduleNextFailedUploadRetry("Upload failed retry");
				((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_non_network_error");
			}
			// shouldRetry is false only when the cause reported retryMightWork.
			if (shouldRetry) {
				scheduleUpload(uploadManager, uploadOperation);
			}
		} catch (Throwable th2) {
			logError(uploadManager, th2, "onUploadFailure exception");
			((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_exception_thrown");
			((ErrorReporter2) ServiceLocator2.get(5, 41602, uploadManager.mInjector)).reportThrowable("UploadManager onFailure throwable", th2);
		}
		((ActivityLogger) ServiceLocator2.get(10, 8790, uploadManager.mInjector)).logEvent(waterfallId, "UploadManager", "upload_failure_end");
	}

	/**
	 * Retries at most one waiting operation per call. The battery must allow it and nothing may be
	 * queued or started; otherwise each waiting operation gets a log event that names the blocking
	 * reason. Notifications are refreshed on every path.
	 */
	public static void retryFailedUploads(UploadManager uploadManager, String source) {
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, uploadManager.mInjector)).assertMainThread();
		logDebug(uploadManager, "retryFailedUpload source=%s", source);
		FailedUploadRetryPolicy failedUploadRetryPolicy = uploadManager.mFailedUploadRetryPolicy;
		// A snapshot is iterated because retryFailedUploadNow leads to enqueueUpload, which calls
		// forgetFailedUpload and removes the operation from mWaitingOperations. Iterating the live
		// list would throw ConcurrentModificationException.
		ImmutableList operationsCopy = ImmutableList.copyOf(uploadManager.mWaitingOperations);
		FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "retryFailedUpload, source=%s", source);
		UploadInterruptionStore interruptionStore = failedUploadRetryPolicy.interruptionStore;
		interruptionStore.level = interruptionStore.batteryInfo.getBatteryLevel();
		interruptionStore.chargeState = interruptionStore.batteryInfo.getChargeState();
		long now = failedUploadRetryPolicy.clock.now();
		UploadInterruptionStore interruptionStore2 = failedUploadRetryPolicy.interruptionStore;
		float level = interruptionStore2.level;
		boolean batteryAllowsRetry = true;
		if (level != -1.0F) {
			BatteryChargeState chargeState = interruptionStore2.chargeState;
			boolean charging = chargeState == BatteryChargeState.CHARGING_AC
					|| chargeState == BatteryChargeState.CHARGING_USB
					|| chargeState == BatteryChargeState.CHARGING_WIRELESS
					|| chargeState == BatteryChargeState.FULL;
			// A retry is blocked only when the device is not charging and the level is below 0.1,
			// since the 0.05 test is covered by the 0.1 test. For example, 0.08 unplugged blocks,
			// 0.08 on USB allows, and an unknown level of -1 always allows.
			if (!charging && (level < 0.05F || !(level >= 0.1F))) {
				batteryAllowsRetry = false;
			}
		}
		String str;
		if (!batteryAllowsRetry) {
			FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "battery policy may not retry now");
			str = "failed_upload_not_retrying_battery_low";
		} else {
			boolean mayRetryFailedUploadNow;
			// Read under the instance lock, which the other code changing mStartedOperations also
			// holds.
			synchronized (uploadManager) {
				mayRetryFailedUploadNow = uploadManager.mQueuedOperations.isEmpty() && uploadManager.mStartedOperations.isEmpty();
			}
			if (mayRetryFailedUploadNow) {
				FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "mayRetryFailedUploadNow true");
				boolean started = false;
				Iterator it = operationsCopy.iterator();
				while (it.hasNext()) {
					UploadOperation uploadOperation = (UploadOperation) it.next();
					String sessionId = uploadOperation.waterfallId;
					FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "sessionId=%s", sessionId);
					// Once one retry has started, the remaining operations are only logged, which
					// keeps to one retry per call.
					if (started) {
						failedUploadRetryPolicy.logger.logEvent(sessionId, "FailedUploadRetryPolicy", "failed_upload_not_retrying_another_retry_started");
						continue;
					}
					// Non-network failures are skipped, unless an experiment flag is on and the
					// cause reason is APP_INTERRUPTED_TOO_MANY_TIMES; in that case the policy
					// still decides.
					if (!uploadOperation.isNetworkError()) {
						boolean hasOpFailedOnAppInterruptedError = false;
						if (((ExperimentBooleanReader) ServiceLocator2.get(2, 8227, failedUploadRetryPolicy.injector)).getBoolean(469, false)) {
							FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "GK enable_fix_app_interrupted is enabled");
							UploadInterruptionCause uploadInterruptionCause = uploadOperation.interruptionCause;
							if (uploadInterruptionCause != null && UploadInterruptionReason.APP_INTERRUPTED_TOO_MANY_TIMES.equals(uploadInterruptionCause.reason)) {
								hasOpFailedOnAppInterruptedError = true;
							}
						}
						FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "hasOpFailedOnAppInterruptedError flag=%s", Boolean.valueOf(hasOpFailedOnAppInterruptedError));
						if (!hasOpFailedOnAppInterruptedError) {
							UploadInterruptionCause uploadInterruptionCause3 = uploadOperation.interruptionCause;
							FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "hasFailedOnNetworkError false, errMsg=%s", uploadInterruptionCause3 != null ? uploadInterruptionCause3.getErrorMessage() : "null");
							failedUploadRetryPolicy.logger.logEvent(sessionId, "FailedUploadRetryPolicy", "failed_upload_not_retrying_non_network_error");
							continue;
						}
					}
					// shouldAutoRetry gets the time read once before the loop, so every operation
					// is judged at the same instant.
					if (failedUploadRetryPolicy.shouldAutoRetry(uploadOperation, now)) {
						failedUploadRetryPolicy.logger.logEvent(sessionId, "FailedUploadRetryPolicy", "failed_upload_retrying");
						FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "foundOperationToRetry true");
						uploadManager.retryFailedUploadNow(uploadOperation, UploadRetryReason.AutoRetry, source);
						started = true;
					} else {
						FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "shouldAutoRetry false");
						failedUploadRetryPolicy.logger.logEvent(sessionId, "FailedUploadRetryPolicy", "failed_upload_not_retrying_may_not_auto_retry");
					}
				}
				uploadManager.updateFailedNotifications();
				return;
			}
			FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "mayRetryFailedUploadNow false");
			str = "failed_upload_not_retrying_scheduler_blocked";
		}
		Iterator it2 = operationsCopy.iterator();
		while (it2.hasNext()) {
			failedUploadRetryPolicy.logger.logEvent(((UploadOperation) it2.next()).waterfallId, "FailedUploadRetryPolicy", str);
		}
		uploadManager.updateFailedNotifications();
	}

	/**
	 * Debug output goes through the injected upload debug logger under the UploadManager tag, with
	 * objArr as format arguments for str.
	 */
	public static void logDebug(UploadManager uploadManager, String str, Object... objArr) {
		((UploadDebugLogger) ServiceLocator2.get(13, 25230, uploadManager.mInjector)).log("UploadManager", str, objArr);
	}

	public static void logError(UploadManager uploadManager, Throwable th, String str, Object... objArr) {
		((UploadDebugLogger) ServiceLocator2.get(13, 25230, uploadManager.mInjector)).logError("UploadManager", th, str, objArr);
	}

	/**
	 * Logs a background or foreground event for each queued operation and each operation fetching
	 * its video story. Each synchronized map is copied while holding its own monitor, and the
	 * logging happens outside the lock. An operation present in both maps is logged twice.
	 */
	public static void notifyApplicationStateChanged(UploadManager uploadManager, boolean isDidEnterBackground) {
		ArrayList queuedWaterfallUploadOps;
		synchronized (uploadManager.mQueuedOperations) {
			queuedWaterfallUploadOps = new ArrayList(uploadManager.mQueuedOperations.values());
		}
		for (QueuedUpload queuedUpload : (ArrayList<QueuedUpload>) queuedWaterfallUploadOps) {
			uploadManager.logAppStateChange(queuedUpload.operation, isDidEnterBackground);
		}
		ArrayList inFlightOptimisticOps;
		synchronized (uploadManager.mFetchingVideoStoryOperations) {
			inFlightOptimisticOps = new ArrayList(uploadManager.mFetchingVideoStoryOperations.values());
		}
		for (UploadOperation operation : (ArrayList<UploadOperation>) inFlightOptimisticOps) {
			uploadManager.logAppStateChange(operation, isDidEnterBackground);
		}
	}

	/**
	 * Removes the first waiting operation with the same waterfall id and mirrors the removal in
	 * the crash monitor's started store: the whole store when the list is now empty, otherwise
	 * just this operation. When the list empties, the connectivity receiver is disabled. The
	 * forget_failed_upload event is logged only when nothing matches, because a match returns
	 * early.
	 */
	private void forgetFailedUpload(UploadOperation uploadOperation) {
		logDebug(this, "forgetFailedUpload op=%s", uploadOperation.waterfallId);
		ListIterator it = mWaitingOperations.listIterator();
		while (it.hasNext()) {
			if (Objects.equal(((UploadOperation) it.next()).waterfallId, uploadOperation.waterfallId)) {
				it.remove();
				UploadCrashMonitor uploadCrashMonitor = (UploadCrashMonitor) ServiceLocator2.get(1, 25218, mInjector);
				int size = mWaitingOperations.size();
				if (UploadCrashMonitor.isActive(uploadCrashMonitor)) {
					CrashStoreExecutor crashStoreExecutor = (CrashStoreExecutor) ServiceLocator2.get(15, 25212, uploadCrashMonitor.mInjector);
					CrashStoreExecutor.logDebug(crashStoreExecutor, "forgetFailedUpload waterfallId=%s, queueSize=%s", uploadOperation.waterfallId, size);
					CrashStoreExecutor.post(crashStoreExecutor, new ForgetFailedTask(crashStoreExecutor, size, uploadOperation));
				} else {
					UploadCrashMonitor.logDebug(uploadCrashMonitor, "forgetFailedUpload waterfallId=%s, queueSize=%s", uploadOperation.waterfallId, Integer.valueOf(size));
					if (uploadCrashMonitor.enabled) {
						if (size == 0) {
							 uploadCrashMonitor.startedStore.clear();
						} else {
							 uploadCrashMonitor.startedStore.remove(uploadOperation);
						}
					}
				}
				if (mWaitingOperations.isEmpty()) {
					((ConnectivityReceiverManager) ServiceLocator2.get(7, 25332, mInjector)).disableReceiver();
					logDebug(this, "disable connection change receiver");
				}
				return;
			}
		}
		((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(uploadOperation.waterfallId, "UploadManager", "forget_failed_upload");
	}

	/**
	 * Asks the video upload SDK to drop its records for the operation's video files. A zero wait
	 * on readyLatch tests readiness without blocking: when the SDK is ready the task runs on
	 * VideoLiteScheduler.DEFAULT, otherwise it is queued in pendingEvents. An interrupt during the
	 * check counts as not ready. Operations without video paths do nothing.
	 */
	private void removeUploadRecord(UploadOperation uploadOperation) {
		String sessionId = uploadOperation.waterfallId;
		List videoPaths = getVideoPaths(uploadOperation);
		if (!videoPaths.isEmpty()) {
			logDebug(this, "removeUploadRecord uploadOperation=%s", uploadOperation.waterfallId);
			RemoveUploadRecordTask removeUploadRecordTask = new RemoveUploadRecordTask(this, videoPaths, sessionId);
			boolean acquired = false;
			try {
				acquired = VideoUploadSdk.readyLatch.await(0L, TimeUnit.MILLISECONDS);
			} catch (InterruptedException e) {
			}
			if (acquired) {
				VideoLiteScheduler.DEFAULT.execute(removeUploadRecordTask);
				return;
			}
			VideoUploadSdk.pendingEvents.offer(removeUploadRecordTask);
		}
	}

	/**
	 * A retryable operation is appended to mWaitingOperations, recorded in the crash monitor's
	 * started store, and switches the connectivity receiver state to 1. A non-retryable one only
	 * logs a restart failure event. Both get a failed notification.
	 */
	private void rememberFailedUpload(UploadOperation uploadOperation) {
		logDebug(this, "uploadFailed op=%s", uploadOperation.waterfallId);
		if (uploadOperation.isRetryable()) {
			((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(uploadOperation.waterfallId, "UploadManager", "upload_failed_adding_to_waiting_operations");
			mWaitingOperations.addLast(uploadOperation);
			UploadCrashMonitor uploadCrashMonitor = (UploadCrashMonitor) ServiceLocator2.get(1, 25218, mInjector);
			if (UploadCrashMonitor.isActive(uploadCrashMonitor)) {
				CrashStoreExecutor crashStoreExecutor = (CrashStoreExecutor) ServiceLocator2.get(15, 25212, uploadCrashMonitor.mInjector);
				CrashStoreExecutor.logDebug(crashStoreExecutor, "rememberFailedUpload waterfallId=%s", uploadOperation.waterfallId);
				CrashStoreExecutor.post(crashStoreExecutor, new RememberFailedTask(crashStoreExecutor, uploadOperation));
			} else {
				UploadCrashMonitor.logDebug(uploadCrashMonitor, "rememberFailedUpload waterfallId=%s", uploadOperation.waterfallId);
				if (uploadCrashMonitor.enabled) {
					uploadCrashMonitor.startedStore.add(uploadOperation);
				}
			}
			ConnectivityReceiverManager connectivityReceiverManager = (ConnectivityReceiverManager) ServiceLocator2.get(7, 25332, mInjector);
			// A runtime receiver for CONNECTIVITY_CHANGE is registered once, when none exists and
			// targetsSdk24 reports true. For apps targeting API level 24 or higher, the platform
			// delivers that broadcast only to receivers registered at runtime.
			if (connectivityReceiverManager.receiver == null && SdkVersionChecks.targetsSdk24(connectivityReceiverManager.context)) {
				ConnectivityChangeReceiver connectivityChangeReceiver = new ConnectivityChangeReceiver();
				connectivityReceiverManager.receiver = connectivityChangeReceiver;
				connectivityReceiverManager.context.registerReceiver(connectivityChangeReceiver,
						new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
			}
			ConnectivityReceiverManager.setState(connectivityReceiverManager, 1);
		} else {
			OptimisticUploadTracker optimisticUploadTracker = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, mInjector)).create(uploadOperation);
			HashMap eventFields = OptimisticUploadTracker.newEventFields(optimisticUploadTracker, uploadOperation.getUploadType(), getUploadTypeCode(uploadOperation.uploadType), OptimisticUploadTracker.getSourceKey(uploadOperation));
			OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, eventFields, uploadOperation);
			OptimisticUploadTracker.track(optimisticUploadTracker, OptimisticEventType.MEDIA_UPLOAD_RESTART_FAILURE, eventFields);
		}
		((UploadNotificationManager) ServiceLocator2.get(0, 25227, mInjector)).showFailedNotification(uploadOperation);
	}

	/**
	 * Both branches build the same fields and differ only in the event type.
	 */
	private void logAppStateChange(UploadOperation uploadOp, boolean isDidEnterBackground) {
		HashMap eventFields;
		OptimisticEventType eventType;
		OptimisticUploadTracker optimisticUploadTracker = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, mInjector)).create(uploadOp);
		if (isDidEnterBackground) {
			eventFields = OptimisticUploadTracker.newEventFields(optimisticUploadTracker, uploadOp.getUploadType(), getUploadTypeCode(uploadOp.uploadType), OptimisticUploadTracker.getSourceKey(uploadOp));
			OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, eventFields, uploadOp);
			eventType = OptimisticEventType.MEDIA_UPLOAD_APPLICATION_DID_ENTER_BACKGROUND;
		} else {
			eventFields = OptimisticUploadTracker.newEventFields(optimisticUploadTracker, uploadOp.getUploadType(), getUploadTypeCode(uploadOp.uploadType), OptimisticUploadTracker.getSourceKey(uploadOp));
			OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, eventFields, uploadOp);
			eventType = OptimisticEventType.MEDIA_UPLOAD_APPLICATION_WILL_ENTER_FOREGROUND;
		}
		OptimisticUploadTracker.track(optimisticUploadTracker, eventType, eventFields);
	}

	/**
	 * Cancels the queued future when one exists and is not done, and logs a warning otherwise; in
	 * both cases the optimistic future for the same id is also cancelled. The queued entry itself
	 * is not removed here.
	 */
	private void cancelLocalUploadFuture(String str) {
		logDebug(this, "cancelFuture waterfallId=%s", str);
		QueuedUpload queuedUpload = (QueuedUpload) mQueuedOperations.get(str);
		if (queuedUpload == null || queuedUpload.future == null || queuedUpload.future.isDone()) {
			Logger2.logWarning("UploadManager", "Can't cancel local upload %s", str);
		} else {
			queuedUpload.future.cancel();
		}
		cancelOptimisticUploadFuture(str);
	}

	/**
	 * Cancels only a future that exists, is not done and is not already cancelled; a missing entry
	 * is ignored.
	 */
	private void cancelOptimisticUploadFuture(String sessionId) {
		logDebug(this, "cancelOptimisticUploadFuture waterfallId=%s", sessionId);
		QueuedUpload queuedUpload = (QueuedUpload) mQueuedOptimisticOperations.get(sessionId);
		if (queuedUpload != null) {
			FutureHolder future = queuedUpload.future;
			if (future != null && !future.isDone()) {
				if (!queuedUpload.future.isCancelled()) {
					queuedUpload.future.cancel();
				}
			}
		}
	}

	/**
	 * Looks up a non-optimistic operation by id on the main thread, in this order: the queued map
	 * with optimistic entries ignored, the failed waiting list, the Wi-Fi map, then the resume
	 * map. Returns null when none of them holds the id.
	 */
	public final UploadOperation getOperation(String sessionId) {
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, mInjector)).assertMainThread();
		UploadOperation uploadOperation;
		QueuedUpload queuedUpload = (QueuedUpload) mQueuedOperations.get(sessionId);
		if (queuedUpload == null || queuedUpload.operation.optimistic) {
			uploadOperation = null;
		} else {
			uploadOperation = queuedUpload.operation;
		}
		if (uploadOperation == null) {
			uploadOperation = findWaitingOperation(sessionId);
		}
		if (uploadOperation == null) {
			uploadOperation = (UploadOperation) mOperationsWaitingForWifi.get(sessionId);
		}
		if (uploadOperation == null) {
			uploadOperation = (UploadOperation) mOperationsWaitingForResume.get(sessionId);
		}
		return uploadOperation;
	}

	/**
	 * With Wi-Fi connected, every parked operation is removed through the iterator, which avoids a
	 * concurrent modification, and enqueued with Resume. Without Wi-Fi, the queued operations are
	 * checked instead, and any that want Wi-Fi are parked.
	 */
	public final void resumeWaitingForWifi() {
		if (mNetworkManager.isWifiConnected()) {
			Iterator it = mOperationsWaitingForWifi.values().iterator();
			while (it.hasNext()) {
				UploadOperation uploadOperation = (UploadOperation) it.next();
				it.remove();
				enqueueUpload(uploadOperation, UploadRetryReason.Resume, "Wi-Fi connected retry");
			}
			return;
		}
		// A copy is iterated because maybePauseForWifi removes entries from mQueuedOperations.
		Iterator it2 = ImmutableList.copyOf(mQueuedOperations.values()).iterator();
		while (it2.hasNext()) {
			maybePauseForWifi(this, ((QueuedUpload) it2.next()).operation);
		}
	}

	/**
	 * If the operation is in the waiting list, it is forgotten, its SDK records are removed, its
	 * notification is cancelled and a give-up event is tracked. Otherwise the call falls back to
	 * cancelUpload. The bundle cache entry is cleared first in both cases.
	 */
	public final void giveUpUpload(UploadOperation uploadOperation) {
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, mInjector)).assertMainThread();
		logDebug(this, "giveupUpload uploadOp=%s", uploadOperation.waterfallId);
		UploadBundleCache.clearOperation((UploadBundleCache) ServiceLocator2.get(8, 25215, mInjector), uploadOperation);
		UploadOperation findWaitingOperation = findWaitingOperation(uploadOperation.waterfallId);
		if (findWaitingOperation != null) {
			forgetFailedUpload(findWaitingOperation);
			removeUploadRecord(findWaitingOperation);
			((UploadNotificationManager) ServiceLocator2.get(0, 25227, mInjector)).cancelNotification(findWaitingOperation);
			UploadRecords uploadRecords = findWaitingOperation.uploadRecords;
			OptimisticUploadTracker optimisticUploadTracker = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, mInjector)).create(findWaitingOperation);
			int uploadType = findWaitingOperation.getUploadType();
			Integer uploadTypeCode = getUploadTypeCode(findWaitingOperation.uploadType);
			// multi_success is the number of upload records, or -1 when the operation carries no
			// records.
			int size = uploadRecords != null ? ImmutableMap.copyOf(uploadRecords.records).size() : -1;
			UploadStats uploadStats = findWaitingOperation.stats;
			boolean z = uploadStats.mayAutoRetry;
			UploadInterruptionCause uploadInterruptionCause = findWaitingOperation.interruptionCause;
			long now = mClock.now() - uploadStats.startTime;
			HashMap eventFields = OptimisticUploadTracker.newEventFields(optimisticUploadTracker, uploadType, uploadTypeCode, OptimisticUploadTracker.getSourceKey(findWaitingOperation));
			OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, eventFields, findWaitingOperation);
			eventFields.put("multi_success", Integer.toString(size));
			eventFields.put("may_auto_retry", Boolean.toString(z));
			OptimisticUploadTracker.addInterruptionCause(eventFields, uploadInterruptionCause);
			OptimisticUploadTracker.addDuration(eventFields, now);
			OptimisticUploadTracker.track(optimisticUploadTracker, OptimisticEventType.MEDIA_UPLOAD_FLOW_GIVEUP, eventFields);
			scheduleUpload(this, findWaitingOperation);
			return;
		}
		cancelUpload(uploadOperation, "GiveUpUpload");
	}

	/**
	 * New uploads enter as InitialPost. In enqueueUpload, that logs the first enqueue event and,
	 * for non-optimistic uploads with video paths, starts the video SDK upload flow.
	 */
	public final void queueNewUpload(UploadOperation uploadOperation) {
		logDebug(this, "queueNewUpload op=%s", uploadOperation.waterfallId);
		enqueueUpload(uploadOperation, UploadRetryReason.InitialPost, null);
	}

	/**
	 * Adds a failed operation through rememberFailedUpload unless its id is already queued, which
	 * keeps a running upload off the waiting list.
	 */
	public final void recoverFailedUpload(UploadOperation uploadOperation) {
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, mInjector)).assertMainThread();
		logDebug(this, "recoverFailedUpload operation=%s", uploadOperation.waterfallId);
		if (!mQueuedOperations.containsKey(uploadOperation.waterfallId)) {
			rememberFailedUpload(uploadOperation);
		}
	}

	/**
	 * An operation that is not queued is simply queued as new. A queued one is stored in
	 * mOperationsToRestart and its future cancelled; the resulting failure reaches
	 * onUploadFailure, which finds the restart entry and enqueues the stored operation again. A
	 * publish restart broadcast follows.
	 */
	public final void restartUpload(UploadOperation uploadOperation) {
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, mInjector)).assertMainThread();
		logDebug(this, "restartUpload, uploadOp=%s", uploadOperation.waterfallId);
		if (!mQueuedOperations.containsKey(uploadOperation.waterfallId)) {
			queueNewUpload(uploadOperation);
			return;
		}
		mOperationsToRestart.put(uploadOperation.waterfallId, uploadOperation);
		cancelLocalUploadFuture(uploadOperation.waterfallId);
		scheduleUpload(this, uploadOperation);
		UploadNotificationManager uploadNotificationManager = (UploadNotificationManager) ServiceLocator2.get(0, 25227, mInjector);
		try {
			Preconditions.checkNotNull(uploadOperation);
			// The broadcast carries the session id, target id and start data. A null session id
			// makes checkNotNull throw, and the catch below reports any such throwable instead of
			// rethrowing it.
			PublishSessionNotifier publishSessionNotifier = (PublishSessionNotifier) ServiceLocator2.getSingleton(25208, uploadNotificationManager.mInjector);
			PublishSessionStartDataBuilder startDataBuilder = new PublishSessionStartDataBuilder();
			PreconditionsHelper.checkNotNull(startDataBuilder.sessionId = uploadOperation.waterfallId, "sessionId");
			startDataBuilder.targetId = uploadOperation.targetId;
			startDataBuilder.composerType = PublishParamsMapper.getComposerType(uploadOperation.publishParams);
			startDataBuilder.postType = uploadOperation.postType.toString();
			PublishSessionStartData startData = new PublishSessionStartData(startDataBuilder);
			PublishSessionNotifier.onPublishRestart(publishSessionNotifier, startData.sessionId);
			((ActivityLogger) ServiceLocator2.get(1, 8790, publishSessionNotifier.mInjector)).logEvent(startData.sessionId, "ComposerActivityBroadcaster", "broadcast_publish_restart");
			IntentSink intentSink = (IntentSink) ServiceLocator2.get(0, 8411, publishSessionNotifier.mInjector);
			Intent intent = new Intent();
			intent.setAction("com.facebook.STREAM_PUBLISH_RESTART");
			intent.putExtra("extra_request_id", startData.sessionId);
			intent.putExtra("extra_target_id", startData.targetId);
			intent.putExtra("extra_data", startData);
			intentSink.dispatchIntent(intent);
		} catch (Throwable e) {
			uploadNotificationManager.errorReporter.reportThrowable("Upload restarted throwable", e);
		}
	}

	/**
	 * Main start path for an upload. After logging the current sessions and soft-reporting
	 * mismatched param types, it returns early for an invalid session id, an operation to park for
	 * Wi-Fi, or a non-default process. Otherwise it reconciles a double enqueue, updates stats for
	 * the request type, logs, shows the notification, starts the service operation, records it,
	 * removes it from the failed list and attaches UploadFutureCallback.
	 */
	public final void enqueueUpload(UploadOperation uploadOperation, UploadRetryReason requestType, String requestSource) {
		final String sessionId = uploadOperation.waterfallId;
		logDebug(this, "enqueue operation=%s, requestType=%s, source=%s, optimistic=%s, shouldWaitWifi=%s", sessionId, requestType, requestSource, Boolean.valueOf(uploadOperation.optimistic), Boolean.valueOf(uploadOperation.waitForWifi));
		ActivityLogger activityLogger = (ActivityLogger) ServiceLocator2.get(10, 8790, mInjector);
		Object[] objArr = new Object[3];
		objArr[0] = requestType;
		objArr[1] = Boolean.valueOf(uploadOperation.optimistic);
		ArrayList arrayList = new ArrayList();
		// Collects the ids in each tracking structure for the enqueue_start event, for example
		// {queuedOperations: {a, b}, waitingOperations: {c}}. Empty structures are left out.
		if (!mQueuedOperations.isEmpty()) {
			arrayList.add(StringFormatUtil.formatStrLocaleSafe("queuedOperations: %s", formatCollection(mQueuedOperations.keySet())));
		}
		if (!mQueuedOptimisticOperations.isEmpty()) {
			arrayList.add(StringFormatUtil.formatStrLocaleSafe("queuedOptimisticUploadOperations: %s", formatCollection(mQueuedOptimisticOperations.keySet())));
		}
		if (!mOperationsToRestart.isEmpty()) {
			arrayList.add(StringFormatUtil.formatStrLocaleSafe("operationsToRestart: %s", formatCollection(mOperationsToRestart.keySet())));
		}
		if (!mOperationsWaitingForWifi.isEmpty()) {
			arrayList.add(StringFormatUtil.formatStrLocaleSafe("operationsWaitingForWifi: %s", formatCollection(mOperationsWaitingForWifi.keySet())));
		}
		if (!mFetchingVideoStoryOperations.isEmpty()) {
			arrayList.add(StringFormatUtil.formatStrLocaleSafe("fetchingVideoStoryOperations: %s", formatCollection(mFetchingVideoStoryOperations.keySet())));
		}
		if (!mStartedOperations.isEmpty()) {
			arrayList.add(StringFormatUtil.formatStrLocaleSafe("startedOperations: %s", formatCollection(mStartedOperations.keySet())));
		}
		if (!mOperationsWaitingForResume.isEmpty()) {
			arrayList.add(StringFormatUtil.formatStrLocaleSafe("operationsWaitingForResume: %s", formatCollection(mOperationsWaitingForResume.keySet())));
		}
		if (!mWaitingOperations.isEmpty()) {
			ArrayList arrayList2 = new ArrayList();
			Iterator it = mWaitingOperations.iterator();
			while (it.hasNext()) {
				arrayList2.add(((UploadOperation) it.next()).waterfallId);
			}
			arrayList.add(StringFormatUtil.formatStrLocaleSafe("waitingOperations: %s", formatCollection(arrayList2)));
		}
		objArr[2] = formatCollection(arrayList);
		activityLogger.logEventWithExtra(sessionId, "UploadManager", "enqueue_start", StringFormatUtil.formatStrLocaleSafe("requestType: %s, optimistic: %s, currentSessions: %s", objArr));
		// A mismatch between the publish or edit params and sourceType is only soft-reported; the
		// enqueue continues.
		if (uploadOperation.publishParams != null && uploadOperation.sourceType != UploadSourceType.MULTIMEDIA) {
			((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_error_invalid_operation");
			((ErrorReporter2) ServiceLocator2.get(5, 41602, mInjector)).softReport("UploadManager_invalid_operation", String.format(Locale.US, "For post operation id %s the publish method is %s", sessionId, uploadOperation.sourceType));
		}
		if (uploadOperation.editParams != null && uploadOperation.sourceType != UploadSourceType.EDIT_MULTIMEDIA) {
			((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_error_invalid_operation");
			((ErrorReporter2) ServiceLocator2.get(5, 41602, mInjector)).softReport("UploadManager_invalid_operation", String.format(Locale.US, "For edit operation id %s the publish method is %s", sessionId, uploadOperation.sourceType));
		}
		synchronized (this) {
		}
		PublishPostParams publishParams = uploadOperation.publishParams;
		// A post with attachments whose session id equals the INVALID_SESSION_ID marker is dropped
		// and never queued.
		if (publishParams != null && publishParams.attachments != null && "INVALID_SESSION_ID".equals(publishParams.sessionId)) {
			logDebug(this, "don't enqueue: invalid session id");
			((ErrorReporter2) ServiceLocator2.get(5, 41602, mInjector)).softReport("upload_shot_media_invalid_session", "Invalid upload operation session id");
			((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_end_invalid_session_id");
			return;
		}
		// Same test as maybePauseForWifi. The crash monitor still records the parked operation.
		// The main-thread assertion comes after this return, so the parking path does not check
		// the thread.
		boolean shouldWaitForWifi = !mNetworkManager.isWifiConnected() && uploadOperation.waitForWifi && !mOperationsWaitingForWifi.containsKey(sessionId);
		if (shouldWaitForWifi) {
			logDebug(this, "don't enqueue: should pause and wait for wifi");
			Map map = mOperationsWaitingForWifi;
			if (!map.containsKey(sessionId)) {
				map.put(sessionId, uploadOperation);
			}
			((UploadCrashMonitor) ServiceLocator2.get(1, 25218, mInjector)).recordOperation(uploadOperation);
			((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_end_wait_for_wifi");
			return;
		}
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, mInjector)).assertMainThread();
		ServiceLocator2.getSingleton(8193, mInjector);
		// Uploads are started only from the default process; any other process reports and
		// returns.
		ProcessInfo processInfo = ProcessInfo.current();
		if (!processInfo.isDefaultProcess()) {
			logDebug(this, "currentProcess is not default process, name=%s", processInfo);
			((ErrorReporter2) ServiceLocator2.get(5, 41602, mInjector)).softReport("MediaUpload", "Uploads not supported from process " + processInfo.processName);
			((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_end_unsupported_process");
			return;
		}
		QueuedUpload queuedUpload = (QueuedUpload) mQueuedOperations.get(sessionId);
		if (queuedUpload != null) {
			// A non-optimistic enqueue replacing an optimistic one refreshes the stored copy. The
			// optimistic upload is then cancelled unless the new operation is a single video with
			// the same local id and target and no creative editing; a changed target or a second
			// item cancels it. Any other double enqueue is soft-reported and continues,
			// overwriting the queued entry below.
			if (queuedUpload.operation.optimistic && !uploadOperation.optimistic) {
				updateStoredUploadOperation(this, uploadOperation);
				((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "updated_stored_upload_operation");

				UploadBundleCache uploadBundleCache = (UploadBundleCache) ServiceLocator2.get(8, 25215, mInjector);
				final UploadOperation uploadOperation3 = (UploadOperation) uploadBundleCache.activeOperations.get(sessionId);
				if (uploadOperation3 != null) {
					ImmutableList mediaItems = uploadOperation.mediaItems;
					boolean videoOp = false;
					if (mediaItems != null && mediaItems.size() == 1 && ((MediaItem) mediaItems.get(0)).getType() == Constants.ITEM_TYPE_VIDEO) {
						videoOp = true;
					}
					// The optimistic upload can only be reused for the same single video and target
					if (!videoOp
							|| !Objects.equal(((MediaItem) uploadOperation.mediaItems.get(0)).getLocalId(), ((MediaItem) uploadOperation3.mediaItems.get(0)).getLocalId())
							|| uploadOperation.targetId != uploadOperation3.targetId
							|| UploadBundleCache.hasCreativeEditing(uploadOperation)) {
						((ActivityLogger) ServiceLocator2.get(4, 8790, uploadBundleCache.injector)).logEvent(sessionId, "OptimisticVideoUploadHelper", "cancel_optimistic_video_upload");
						((ActionDispatcher3) ServiceLocator2.get(1, 8229, uploadBundleCache.injector)).assertMainThread();
						if (uploadBundleCache.activeOperations.containsKey(sessionId)) {
							Logger2.logDebug(UploadBundleCache.logTag, "Canceling optimistic upload for %s", sessionId);
							((UploadManager) ServiceLocator2.get(0, 25138, uploadBundleCache.injector)).cancelUpload((UploadOperation) uploadBundleCache.activeOperations.get(sessionId), "optimistic story");
							((ActivityLogger) ServiceLocator2.get(4, 8790, uploadBundleCache.injector)).logEvent(sessionId, "OptimisticVideoUploadHelper", "cancelled_optimistic_video_upload");
						}

						Map pendingBundles = uploadBundleCache.pendingBundles;
						synchronized (pendingBundles) {
							uploadBundleCache.pendingBundles.remove(sessionId);
							((ActivityLogger) ServiceLocator2.get(4, 8790, uploadBundleCache.injector)).logEvent(sessionId, "OptimisticVideoUploadHelper", "removed_upload_session");
						}
					}
				}
			} else {
				((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "upload_operation_error_optimistic_mismatch");
				((ErrorReporter2) ServiceLocator2.get(5, 41602, mInjector)).softReport("MediaUpload", "double-enqueue: prev = " + queuedUpload.operation.optimistic + ", new = " + uploadOperation.optimistic + ", waterfallId = " + uploadOperation.waterfallId);
			}
		}
		boolean isAutoRetry;
		// Counters are updated by request type ordinal. Ordinal 0 sets all three times to now and
		// throws IllegalArgumentException unless every counter is zero. Ordinals 1 and 5 count a
		// user attempt, fold the current counts into the totals (networkRetryCount 2 on
		// totalRetryCount 3 gives 5) and re-enable auto retry. Ordinal 2 stamps the attempt, adds
		// a network retry and falls through to ordinals 3 and 4, which mark the attempt automatic.
		switch (requestType.ordinal()) {
			case 0: {
				long now = mClock.now();
				UploadStats uploadStats = uploadOperation.stats;
				uploadStats.startTime = now;
				uploadStats.lastUserAttemptTime = now;
				uploadStats.lastAttemptTime = now;
				boolean freshStats = uploadStats.interruptedCount == 0 && uploadStats.totalInterruptedCount == 0 && uploadStats.userAttemptCount == 0 && uploadStats.networkRetryCount == 0 && uploadStats.totalRetryCount == 0;
				Preconditions.checkArgument(freshStats);
				isAutoRetry = false;
				break;
			}
			case 1:
			case 5: {
				long now1 = mClock.now();
				UploadStats uploadStats = uploadOperation.stats;
				uploadStats.userAttemptCount++;
				uploadStats.totalRetryCount += uploadStats.networkRetryCount;
				uploadStats.networkRetryCount = 0;
				uploadStats.totalInterruptedCount += uploadStats.interruptedCount;
				uploadStats.interruptedCount = 0;
				uploadStats.lastUserAttemptTime = now1;
				uploadStats.lastAttemptTime = now1;
				uploadStats.failureCount = 0;
				uploadStats.mayAutoRetry = true;
				isAutoRetry = false;
				break;
			}
			case 2: {
				long now2 = mClock.now();
				UploadStats uploadStats = uploadOperation.stats;
				uploadStats.lastAttemptTime = now2;
				uploadStats.networkRetryCount++;
			}
			// falls through
			case 3:
			case 4:
				isAutoRetry = true;
				break;
			default:
				isAutoRetry = false;
				break;
		}
		((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_updated_operation");
		// Every item adds an asset key, and videos also go into a separate list counted by
		// videoCount. Two photos and one video give 3 keys, 1 video key and a videoCount of 1.
		ArrayList assetKeys = new ArrayList();
		ArrayList videoAssetKeys = new ArrayList();
		Iterator it2 = uploadOperation.mediaItems.iterator();
		int videoCount = 0;
		while (it2.hasNext()) {
			MediaItem mediaItem = (MediaItem) it2.next();
			if (mediaItem instanceof VideoItem) {
				videoAssetKeys.add(AssetKeys.keyFor(mediaItem.getLocalId()));
				videoCount++;
			}
			assetKeys.add(AssetKeys.keyFor(mediaItem.getLocalId()));
		}
		((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_updated_asset_list");
		final OptimisticUploadTracker optimisticUploadTracker = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, mInjector)).create(uploadOperation);
		// Optimistic uploads log only the enqueue event. Non-optimistic first posts log it and
		// start the video SDK flow. Later attempts log a retry event marked auto_retry or
		// user_retry, with the request source as the error code.
		if (uploadOperation.optimistic) {
			((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_post_is_optimistic");
			Integer num = getUploadTypeCode(uploadOperation.uploadType);
			OptimisticUploadTracker.logUploadEnqueued(optimisticUploadTracker, uploadOperation.getUploadType(), num, uploadOperation.getSource(), uploadOperation.mediaSource, uploadOperation.mediaItems.size(), videoCount, Long.toString(uploadOperation.targetId), mQueuedOperations.size(), new JSONArray(assetKeys).toString(), new JSONArray(videoAssetKeys).toString(), true);
		} else {
			if (requestType == UploadRetryReason.InitialPost) {
				int upType = uploadOperation.getUploadType();
				OptimisticUploadTracker.logUploadEnqueued(optimisticUploadTracker, upType, getUploadTypeCode(uploadOperation.uploadType), uploadOperation.getSource(), uploadOperation.mediaSource, uploadOperation.mediaItems.size(), videoCount, Long.toString(uploadOperation.targetId), mQueuedOperations.size(), new JSONArray(assetKeys).toString(), new JSONArray(videoAssetKeys).toString(), false);
				final String str2 = uploadOperation.waterfallId;
				List videoList = getVideoPaths(uploadOperation);
				if (!videoList.isEmpty()) {
					logDebug(this, "onUploadFlowStart, uploadOperation=%s", uploadOperation.waterfallId);
					UploadFlowStartTask uploadFlowStartTask = new UploadFlowStartTask(this, videoList, str2);
					// Same zero-wait readiness check as in removeUploadRecord: the task runs now
					// when the SDK is ready and is queued in pendingEvents otherwise.
					boolean acquired = false;
					try {
						acquired = VideoUploadSdk.readyLatch.await(0L, TimeUnit.MILLISECONDS);
					} catch (InterruptedException e) {
					}
					if (acquired) {
						VideoLiteScheduler.DEFAULT.execute(uploadFlowStartTask);
					} else {
						VideoUploadSdk.pendingEvents.offer(uploadFlowStartTask);
					}
				}
			} else {
				int uploadType = uploadOperation.getUploadType();
				Integer uploadTypeCode = getUploadTypeCode(uploadOperation.uploadType);
				long now3 = mClock.now() - uploadOperation.stats.startTime;
				HashMap eventFields = OptimisticUploadTracker.newEventFields(optimisticUploadTracker, uploadType, uploadTypeCode, OptimisticUploadTracker.getSourceKey(uploadOperation));
				OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, eventFields, uploadOperation);
				eventFields.put("retry", isAutoRetry ? "auto_retry" : "user_retry");
				eventFields.put("gcm_based_network_retry", Boolean.toString(false));
				OptimisticUploadTracker.addDuration(eventFields, now3);
				if (!StringUtil.isEmpty(requestSource)) {
					eventFields.put("error_code", requestSource);
					eventFields.put("restarted_operation_source", requestSource);
				}
				OptimisticUploadTracker.track(optimisticUploadTracker, OptimisticEventType.MEDIA_UPLOAD_ATTEMPT_RETRY, eventFields);
			}
			((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_not_optimistic_upload_onUploadEnqueued");
			UploadNotificationManager uploadNotificationManager = (UploadNotificationManager) ServiceLocator2.get(0, 25227, mInjector);
			if (!uploadOperation.optimistic) {
				// Builds the upload notification on the media upload channel. The first setFlag
				// call follows the unfinished state, and the second flag is always set.
				UploadNotificationHelper notificationHelper = uploadNotificationManager.notificationHelper;
				notificationHelper.setFinished(UploadNotificationManager.isFinished(uploadNotificationManager, uploadOperation));
				boolean shortForm = uploadOperation.isShortFormVideo() || uploadOperation.sourceType == UploadSourceType.SHORT_FORM_VIDEO;
				notificationHelper.setShortForm(shortForm);
				ChannelConfig notificationBuilder = new ChannelConfig(uploadNotificationManager.context, "media_upload_notification_channel_id");
				notificationBuilder.setSmallIcon(R.drawable.sysnotif_loading);
				notificationBuilder.setContentTitle(notificationHelper.getTitle(uploadNotificationManager.context, uploadOperation));
				notificationBuilder.setContentText(UploadNotificationManager.formatText(uploadNotificationManager, notificationHelper.getText(uploadNotificationManager.context), uploadOperation));
				notificationBuilder.contentIntent = UploadNotificationManager.createContentIntent(uploadNotificationManager, uploadOperation);
				ChannelConfig.setFlag(notificationBuilder, 2, !UploadNotificationManager.isFinished(uploadNotificationManager, uploadOperation));
				ChannelConfig.setFlag(notificationBuilder, 8, true);
				Notification notification = notificationBuilder.build();
				if (UploadNotificationManager.showNotification(uploadNotificationManager, uploadOperation, notification)) {
					((UploadDebugLogger) ServiceLocator2.get(2, 25230, uploadNotificationManager.mInjector))
							.log("UploadNotificationManager",
							"startForegroundServiceIfNeeded uploadOp=%s, publishMethod=%s, uploadType=%s, notificationId=%s",
							uploadOperation.waterfallId, uploadOperation.sourceType, uploadOperation.getUploadType(), uploadNotificationManager.notificationHelper.getNotificationId(uploadOperation));
					// The notification is also handed to the video SDK under the same notification
					// id, but only under the same condition getVideoPaths uses: multimedia or
					// BIZ_MULTIMEDIA with upload type 1 or 2.
					if ((uploadOperation.isMultimedia() || uploadOperation.sourceType == UploadSourceType.BIZ_MULTIMEDIA)
							&& (uploadOperation.getUploadType() == 1 || uploadOperation.getUploadType() == 2)) {
						VideoUploadSdk.postNotification(uploadNotificationManager.notificationHelper.getNotificationId(uploadOperation), notification);
					}
				}
				if (uploadOperation.editParams != null && !uploadOperation.optimistic) {
					((ActivityLogger) ServiceLocator2.get(0, 8790, uploadNotificationManager.mInjector))
							.logEvent(uploadOperation.waterfallId, "UploadNotificationManager", "show_toast_for_edit");
					EditPostParams editPostParams = uploadOperation.editParams;
					ImmutableList composerMediaList = ComposerMedia.fromMediaItems(uploadOperation.mediaItems);
					ComposerPageRecommendationModel recommendationModel;
					// An edit without a page recommendation page id gets a delayed toast chosen
					// from the media mix. Photos only give the photo text, or the plural text for
					// more than one; a single GIF gives the GIF text; one video gives the video
					// text; several items including a video give the multimedia text. Any other
					// mix, such as an empty list, shows no toast.
					if (editPostParams == null || (recommendationModel = editPostParams.pageRecommendation) == null || recommendationModel.pageId == null) {
						boolean hasPhoto = false;
						Iterator mediaIterator = composerMediaList.iterator();
						while (mediaIterator.hasNext()) {
							if (ComposerMediaUtil.isPhoto((ComposerMedia) mediaIterator.next())) {
								hasPhoto = true;
								break;
							}
						}
						boolean photosOnly = hasPhoto && !ComposerMediaUtil.hasVideo(composerMediaList);
						int toastRes;
						if (photosOnly) {
							toastRes = R.string.composer_upload_uploading_photo;
							if (composerMediaList.size() > 1) {
								toastRes = R.string.composer_upload_uploading_photos;
							}
						} else {
							boolean singleGif = false;
							if (composerMediaList.size() == 1) {
								Iterator gifIterator = composerMediaList.iterator();
								while (gifIterator.hasNext()) {
									if (ComposerMediaUtil.isGif((ComposerMedia) gifIterator.next())) {
										singleGif = true;
										break;
									}
								}
							}
							if (singleGif) {
								toastRes = R.string.composer_upload_uploading_gif;
							} else if (composerMediaList.size() == 1 && ComposerMediaUtil.hasVideo(composerMediaList)) {
								toastRes = R.string.composer_upload_uploading_video;
							} else if (composerMediaList.size() > 1 && ComposerMediaUtil.hasVideo(composerMediaList)) {
								toastRes = R.string.composer_upload_uploading_multimedia;
							} else {
								// No toast for any other media mix
								toastRes = 0;
							}
						}
						if (toastRes != 0) {
							uploadNotificationManager.handler.postDelayed(new UploadToastRunnable(uploadNotificationManager, toastRes), 750L);
						}
					}
				}
				// A failure to dispatch the enqueued event is reported and does not stop the
				// enqueue.
				try {
					uploadNotificationManager.eventBus.dispatch(new MediaUploadEnqueuedEvent(uploadOperation));
					((ActivityLogger) ServiceLocator2.get(0, 8790, uploadNotificationManager.mInjector))
							.logEvent(uploadOperation.waterfallId, "UploadNotificationManager", "media_upload_enqueued_event_sent");
				} catch (Throwable e) {
					((ActivityLogger) ServiceLocator2.get(0, 8790, uploadNotificationManager.mInjector))
							.logEvent(uploadOperation.waterfallId, "UploadNotificationManager", "error_sending_upload_enqueued_event");
					uploadNotificationManager.errorReporter.reportThrowable("Upload enqueued broadcast throwable", e);
				}
			}
		}
		String opType;
		// The service operation type is chosen in this order: multimedia, BIZ_MULTIMEDIA, video,
		// then photo. A multimedia operation that contains video therefore uses the multimedia
		// type.
		if (uploadOperation.isMultimedia()) {
			opType = "multimedia_upload_op";
		} else if (uploadOperation.sourceType == UploadSourceType.BIZ_MULTIMEDIA) {
			opType = "biz_multimedia_upload_op";
		} else if (uploadOperation.isVideo()) {
			opType = "video_upload_op";
		} else {
			opType = "photo_upload_op";
		}
		((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_updated_opType");
		logDebug(this, "opType=%s", opType);
		// The operation reaches the service in a Bundle under uploadOp; the viewer context
		// override is added only when it is set.
		Bundle bundle = new Bundle();
		bundle.putParcelable("uploadOp", uploadOperation);
		ViewerContext viewerContext = uploadOperation.viewerContext;
		if (viewerContext != null) {
			bundle.putParcelable("overridden_viewer_context", viewerContext);
		}
		((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_updated_params");
		OperationFuture operationFuture = ((BlueServiceOperationFactory) ServiceLocator2.getSingleton(8730, mInjector)).newInstance(opType, bundle, 1).start();
		((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_blue_service_started");
		QueuedUpload queuedUpload2 = new QueuedUpload(operationFuture, uploadOperation);
		// put overwrites any earlier entry for this id, including an optimistic one, whose future
		// stays reachable through mQueuedOptimisticOperations.
		mQueuedOperations.put(sessionId, queuedUpload2);
		logDebug(this, "put operation in blue service queue, op=%s", sessionId);
		if (uploadOperation.optimistic) {
			if (mQueuedOptimisticOperations.containsKey(sessionId)) {
				((ErrorReporter2) ServiceLocator2.get(5, 41602, mInjector)).softReport("MediaUpload", "optimistic-upload-double-enqueue");
			}
			mQueuedOptimisticOperations.put(sessionId, queuedUpload2);
		}
		((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_set_queued_operation");
		((UploadCrashMonitor) ServiceLocator2.get(1, 25218, mInjector)).recordOperation(uploadOperation);
		// Runs after the queue entry exists, so a retried operation leaves mWaitingOperations; on
		// a first enqueue nothing matches and only an event is logged.
		forgetFailedUpload(uploadOperation);
		// The callback receives the tracker and isAutoRetry, and runs on mCallbackExecutor.
		FutureCallbacks.addCallback(operationFuture, new UploadFutureCallback(this, uploadOperation, optimisticUploadTracker, isAutoRetry), mCallbackExecutor);
		((ActivityLogger) ServiceLocator2.get(10, 8790, mInjector)).logEvent(sessionId, "UploadManager", "enqueue_end");
	}

	/**
	 * Enqueues only when no non-optimistic upload is queued for the id. A missing entry or an
	 * optimistic one leads to enqueueUpload; a queued non-optimistic one is left running.
	 */
	public final void ensureUploadAlive(UploadOperation uploadOperation, UploadRetryReason requestType, String str) {
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, mInjector)).assertMainThread();
		logDebug(this, "ensureUploadAlive op=%s, requestType=%s, source=%s", uploadOperation.waterfallId, requestType, str);
		QueuedUpload queuedUpload = (QueuedUpload) mQueuedOperations.get(uploadOperation.waterfallId);
		if (queuedUpload == null || queuedUpload.operation.optimistic) {
			enqueueUpload(uploadOperation, requestType, str);
		}
	}

	public final void retryFailedUploadNow(UploadOperation operation, UploadRetryReason requestType, String source) {
		logDebug(this, "retryFailedUploadNow, operation=%s, requestType=%s, source=%s", operation.waterfallId, requestType, source);
		enqueueUpload(operation, requestType, source);
	}

	/**
	 * For an optimistic operation, a cancel request is tracked, the optimistic future is cancelled
	 * and the bookkeeping dropped, with no scheduling. For any other operation, the queued future
	 * and the notification are cancelled, the operation is finished through onUploadDone, a
	 * matching failed entry is cleaned up with a cancel event, and scheduleUpload runs last.
	 */
	public final void cancelUpload(UploadOperation uploadOperation, String source) {
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, mInjector)).assertMainThread();
		logDebug(this, "cancelUpload op=%s, source=%s", uploadOperation.waterfallId, source);
		UploadBundleCache.clearOperation((UploadBundleCache) ServiceLocator2.get(8, 25215, mInjector), uploadOperation);
		if (uploadOperation.optimistic) {
			OptimisticUploadTracker optimisticUploadTracker = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, mInjector)).create(uploadOperation);
			int uploadType = uploadOperation.getUploadType();
			Integer uploadTypeCode = getUploadTypeCode(uploadOperation.uploadType);
			UploadInterruptionCause interruptionCause = uploadOperation.interruptionCause;
			long now = mClock.now() - uploadOperation.stats.startTime;
			HashMap eventFields = OptimisticUploadTracker.newEventFields(optimisticUploadTracker, uploadType, uploadTypeCode, OptimisticUploadTracker.getSourceKey(uploadOperation));
			eventFields.put("action_source", source);
			OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, eventFields, uploadOperation);
			OptimisticUploadTracker.addInterruptionCause(eventFields, interruptionCause);
			OptimisticUploadTracker.addDuration(eventFields, now);
			OptimisticUploadTracker.track(optimisticUploadTracker, OptimisticEventType.OPTIMISTIC_MEDIA_UPLOAD_FLOW_REQUEST_CANCEL, eventFields);
			cancelOptimisticUploadFuture(uploadOperation.waterfallId);
			onOptimisticUploadDone(this, uploadOperation);
			return;
		}
		OptimisticUploadTracker optimisticUploadTracker2 = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, mInjector)).create(uploadOperation);
		int uploadType2 = uploadOperation.getUploadType();
		Integer uploadTypeCode2 = getUploadTypeCode(uploadOperation.uploadType);
		UploadInterruptionCause interruptionCause2 = uploadOperation.interruptionCause;
		long now2 = mClock.now() - uploadOperation.stats.startTime;
		HashMap eventFields2 = OptimisticUploadTracker.newEventFields(optimisticUploadTracker2, uploadType2, uploadTypeCode2, OptimisticUploadTracker.getSourceKey(uploadOperation));
		eventFields2.put("action_source", source);
		OptimisticUploadTracker.addOperationFields(optimisticUploadTracker2, eventFields2, uploadOperation);
		OptimisticUploadTracker.addInterruptionCause(eventFields2, interruptionCause2);
		OptimisticUploadTracker.addDuration(eventFields2, now2);
		OptimisticUploadTracker.track(optimisticUploadTracker2, OptimisticEventType.MEDIA_UPLOAD_FLOW_REQUEST_CANCEL, eventFields2);
		cancelLocalUploadFuture(uploadOperation.waterfallId);
		((UploadNotificationManager) ServiceLocator2.get(0, 25227, mInjector)).cancelNotification(uploadOperation);
		onUploadDone(this, uploadOperation);
		// A failed operation can still be in the waiting list after onUploadDone, which does not
		// touch that list, so it is forgotten here and its SDK records are removed.
		UploadOperation findWaitingOperation = findWaitingOperation(uploadOperation.waterfallId);
		if (findWaitingOperation != null) {
			// Throws IllegalStateException if an optimistic operation was remembered as failed.
			Preconditions.checkState(!findWaitingOperation.optimistic);
			forgetFailedUpload(findWaitingOperation);
			removeUploadRecord(findWaitingOperation);
			OptimisticUploadTracker optimisticUploadTracker3 = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, mInjector)).create(findWaitingOperation);
			int uploadType3 = findWaitingOperation.getUploadType();
			Integer uploadTypeCode3 = getUploadTypeCode(findWaitingOperation.uploadType);
			UploadInterruptionCause interruptionCause3 = findWaitingOperation.interruptionCause;
			long now3 = mClock.now() - findWaitingOperation.stats.startTime;
			HashMap eventFields3 = OptimisticUploadTracker.newEventFields(optimisticUploadTracker3, uploadType3, uploadTypeCode3, OptimisticUploadTracker.getSourceKey(findWaitingOperation));
			eventFields3.put("multi_success", "0");
			eventFields3.put("action_source", source);
			OptimisticUploadTracker.addOperationFields(optimisticUploadTracker3, eventFields3, findWaitingOperation);
			OptimisticUploadTracker.addInterruptionCause(eventFields3, interruptionCause3);
			OptimisticUploadTracker.addDuration(eventFields3, now3);
			OptimisticUploadTracker.track(optimisticUploadTracker3, OptimisticEventType.MEDIA_UPLOAD_FLOW_CANCEL, eventFields3);
		}
		scheduleUpload(this, uploadOperation);
	}

	/**
	 * A single UUID ties together the queue-check events of one call; then the failed uploads that
	 * the retry policy allows are retried.
	 */
	public final void scheduleNextFailedUploadRetry(String str) {
		((ActionDispatcher3) ServiceLocator2.get(6, 8229, mInjector)).assertMainThread();
		logDebug(this, "scheduleNextFailedUploadRetry source=%s", str);
		final String uuid = UuidGenerator.get().toString();
		// Each waiting operation gets one queue-check event with the shared uuid and the current
		// queued count. Two waiting operations with one queued upload give two events, each with
		// upload_manager_queue_count 1.
		for (final UploadOperation uploadOp : (LinkedList<UploadOperation>) mWaitingOperations) {
			final OptimisticUploadTracker optimisticUploadTracker = ((OptimisticUploadFactory) ServiceLocator2.get(2, 25294, mInjector)).create(uploadOp);
			final int uploadType = uploadOp.getUploadType();
			final Integer uploadTypeCode = getUploadTypeCode(uploadOp.uploadType);
			final int queueSize = mQueuedOperations.size();
			final HashMap eventFields = OptimisticUploadTracker.newEventFields(optimisticUploadTracker, uploadType, uploadTypeCode, OptimisticUploadTracker.getSourceKey(uploadOp));
			OptimisticUploadTracker.addOperationFields(optimisticUploadTracker, eventFields, uploadOp);
			eventFields.put("upload_retry_loop_uuid", uuid);
			eventFields.put("upload_manager_queue_count", Integer.toString(queueSize));
			OptimisticUploadTracker.track(optimisticUploadTracker, OptimisticEventType.MEDIA_UPLOAD_RETRY_QUEUE_CHECK, eventFields);
		}
		// Runs before the retry attempt, so operations the policy no longer allows lose
		// mayAutoRetry before retryFailedUploads walks the list.
		updateFailedNotifications();
		retryFailedUploads(this, str);
	}

	/**
	 * Parked or still-queued operations are not resumed. Otherwise a resume is allowed while the
	 * operation has fewer than 10 interruptions and its last user attempt is less than 43200000 ms
	 * (12 hours) old. For example, 3 interruptions with 5 hours since the last attempt give true,
	 * while 10 interruptions or 13 hours give false.
	 */
	public final boolean shouldResumeAfterInterrupt(UploadOperation uploadOperation) {
		Object[] objArr;
		logDebug(this, "shouldResumeAfterInterrupt, op=%s", uploadOperation.waterfallId);
		if (mOperationsWaitingForWifi.containsKey(uploadOperation.waterfallId) || mOperationsWaitingForResume.containsKey(uploadOperation.waterfallId)) {
			objArr = new Object[0];
			logDebug(this, "in waitForWifi or waitForResume queue", objArr);
			return false;
		} else if (mQueuedOperations.containsKey(uploadOperation.waterfallId)) {
			objArr = new Object[0];
			logDebug(this, "in mQueuedOperations", objArr);
			return false;
		} else {
			FailedUploadRetryPolicy failedUploadRetryPolicy = mFailedUploadRetryPolicy;
			long now = mClock.now();
			UploadStats uploadStats = uploadOperation.stats;
			FailedUploadRetryPolicy.logDebug(failedUploadRetryPolicy, "shouldResumeAfterInterrupt op=%s, interruptedCount=%s, now-lastUserAttemptTime=%sms", uploadOperation.waterfallId, uploadStats.interruptedCount, now - uploadStats.lastUserAttemptTime);
			if (uploadStats.interruptedCount < 10 && uploadStats.lastUserAttemptTime + 43200000L > now) {
				return true;
			}
			return false;
		}
	}

	/**
	 * True when the id is queued, parked for Wi-Fi or resume, or in the failed list; the started
	 * and story-fetching maps are not checked.
	 */
	public final boolean isUploadTracked(String sessionId) {
		return (mQueuedOperations.containsKey(sessionId) || mOperationsWaitingForWifi.containsKey(sessionId) || mOperationsWaitingForResume.containsKey(sessionId)) || (findWaitingOperation(sessionId) != null);
	}

	/**
	 * UserRetry is labelled a user retry and any other type an auto retry. The first waiting
	 * operation with this id goes to ensureUploadAlive, and true is returned even if that call
	 * does not enqueue. False means the id is not in the failed list.
	 */
	public final boolean retryFailedOperationForComposer(String str, UploadRetryReason requestType) {
		String str2;
		if (requestType == UploadRetryReason.UserRetry) {
			str2 = "Composer user retry";
		} else {
			str2 = "Composer auto retry";
		}
		logDebug(this, "retryFailedOperationForCompost sessionId=%s, requestType=%s, source=%s", str, requestType, str2);
		for (UploadOperation uploadOperation : (LinkedList<UploadOperation>) mWaitingOperations) {
			if (Objects.equal(uploadOperation.waterfallId, str)) {
				ensureUploadAlive(uploadOperation, requestType, str2);
				return true;
			}
		}
		return false;
	}
}
