/*
 * Keeps an in-memory map of posts being published, keyed by session id, and mirrors each change to
 * a database through a write queue. Lifecycle callbacks for publish start, mutation start, waiting
 * for server and failure move a story between the PUBLISHING, WAITING_FOR_SERVER_RESPONSE and
 * FAILED states by rebuilding it through saveStory, while success and cancel remove it through
 * removeStory. restoreFromDb loads saved rows, drops invalid ones and turns interrupted publishes
 * into failures. Every change to the map runs under the PendingStoryStore class lock, and
 * clearUserData empties the map and cancels queued writes.
 */
package app.feed;

import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PostParamsWrapper;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.api.model.StoryOptimisticData;
import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.composer.publish.common.PendingStoryPersistentData;
import com.facebook.composer.publish.common.PublishAttemptInfo;
import com.facebook.composer.publish.errordetails.ErrorDetails;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilder;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PendingStoryStore implements UserDataClearable {
    /**
     * Written only inside the synchronized block of getInstance; volatile lets the unsynchronized
     * null check there see a fully constructed instance.
     */
    public static volatile PendingStoryStore instance;
    public ScopedProvider2 injectionContext;
    /**
     * Session id to PendingStory. Every access in this class holds the PendingStoryStore class
     * lock, not a lock on this instance.
     */
    public final Map pendingStories = LinkedMapFactory.newMap();

    /**
     * Removes the story from the map and, only when it was present, deletes its database row with
     * the given reason. An unknown session id is logged and returns null with no database call.
     * Both callers hold the class lock.
     */
    private PendingStory removeStory(String sessionId, String reason) {
        PendingStory pendingStory = (PendingStory) this.pendingStories.remove(sessionId);
        if (pendingStory == null) {
            ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_store_delete_story_not_found");
            return null;
        }
        ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_story_deleted");
        ((PendingStoryPersistence) ServiceLocator2.getLocal(0, 25210, this.injectionContext)).deleteStory(pendingStory.getPostParamsWrapper().getSessionId(), reason);
        return pendingStory;
    }

    /**
     * Double-checked lazy creation: the outer null check skips locking once the instance exists.
     * When InitGuard.enter returns null, nothing is built and the field is returned as it stands,
     * which can still be null.
     */
    public static final PendingStoryStore getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PendingStoryStore.class) {
                InitGuard scope = InitGuard.enter(instance, injector);
                if (scope != null) {
                    try {
                        // The store is built against the application-level injector, not the
                        // caller's.
                        instance = new PendingStoryStore(injector.getApplicationInjector());
                    } finally {
                        // exit runs in finally, so the guard is released even if the constructor
                        // throws.
                        scope.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the story for the wrapper's session id with a newly built one and queues a database
     * write for it. A null pendingStory builds from the new persistent data alone; a non-null one
     * seeds the factory with its dbRepresentation and attemptCount. The method takes no lock
     * itself; every caller shown calls it while holding the PendingStoryStore class lock.
     */
    public static void saveStory(PendingStoryStore pendingStoryStore, String source, PostParamsWrapper postParamsWrapper, PublishAttemptInfo publishAttemptInfo, PendingStory pendingStory, GraphQLStory graphQLStory, StoryOptimisticData storyOptimisticData, CreateMutationResult createMutationResult, String publishState, PublishStep publishStep) {
        PendingStoryBuilder pendingStoryBuilder = new PendingStoryBuilder().setPostParamsWrapper(postParamsWrapper).setPublishAttemptInfo(publishAttemptInfo);
        pendingStoryBuilder.graphQLStory = graphQLStory;
        pendingStoryBuilder.storyOptimisticData = storyOptimisticData;
        pendingStoryBuilder.createMutationResult = createMutationResult;
        pendingStoryBuilder.publishState = publishState;
        pendingStoryBuilder.publishStep = publishStep;
        PendingStoryPersistentData pendingStoryPersistentData = new PendingStoryPersistentData(pendingStoryBuilder);
        PendingStoryFactory pendingStoryFactory;
        if (pendingStory != null) {
            pendingStoryFactory = new PendingStoryFactory(pendingStory.dbRepresentation);
            pendingStoryFactory.attemptCount = pendingStory.attemptCount;
            // persistentData is overwritten after seeding from the old dbRepresentation, so the
            // new arguments take precedence over the stored values.
            pendingStoryFactory.persistentData = pendingStoryPersistentData;
        } else {
            pendingStoryFactory = new PendingStoryFactory(pendingStoryPersistentData);
        }
        PendingStory newStory = pendingStoryFactory.build();
        String sessionId = postParamsWrapper.getSessionId();
        // A put under an existing session id replaces the old story, so each session has at most
        // one entry.
        pendingStoryStore.pendingStories.put(sessionId, newStory);
        // Going over 500 entries is only reported and nothing is evicted; the report repeats on
        // every save while the count stays above 500. For example, adding the 501st story reports
        // "reached 501 stories".
        if (pendingStoryStore.pendingStories.size() > 500) {
            ((ErrorReporter2) ServiceLocator2.getLocal(4, 41602, pendingStoryStore.injectionContext)).report("pending_story_too_many_stories", "reached " + pendingStoryStore.pendingStories.size() + " stories");
        }
        PendingStoryPersistence pendingStoryPersistence = (PendingStoryPersistence) ServiceLocator2.getLocal(0, 25210, pendingStoryStore.injectionContext);
        String storySessionId = newStory.getPostParamsWrapper().getSessionId();
        ((ActivityLogger) ServiceLocator2.getLocal(1, 8790, pendingStoryPersistence.injectionContext)).logEventWithExtra(storySessionId, "PendingStoryStorePersistence", "db_write", source);
        PendingStoryWriteQueue writeQueue = PendingStoryPersistence.getWriteQueue(pendingStoryPersistence);
        PendingStoryWriteTask writeTask = new PendingStoryWriteTask(pendingStoryPersistence, newStory);
        ListenableFuture future;
        // Submitting and recording the future under the pendingFutures lock means a snapshot taken
        // by clearUserData under the same lock can never fall between the submit and the add.
        synchronized (writeQueue.pendingFutures) {
            future = writeQueue.executor.submit(writeTask);
            writeQueue.pendingFutures.add(future);
        }
        WriteQueueCleanupCallback cleanupCallback = new WriteQueueCleanupCallback(writeQueue, future);
        DirectExecutor inlineExecutor = DirectExecutor.INSTANCE;
        // saveStory returns right after submitting; only the map update is done by the time it
        // returns, and the write runs on writeQueue.executor.
        FutureCallbacks.addCallback(future, cleanupCallback, inlineExecutor);
        FutureCallbacks.addCallback(future, new DbWriteLoggingCallback(pendingStoryPersistence, storySessionId, source), inlineExecutor);
    }

    /**
     * Rebuilds the map from the pending_story table in three passes: read raw rows, deserialize
     * each into a RestoredPendingStory, then validate and re-insert them under the class lock.
     * With bypassSharedPrefCheck false and no usable rows, it only sets HAS_PENDING_STORIES to
     * false and leaves the map untouched. With it true, the map is cleared even when nothing was
     * restored, and each restored story is logged as having bypassed the check.
     */
    public static void restoreFromDb(PendingStoryStore pendingStoryStore, boolean bypassSharedPrefCheck) {
        PendingStoryLoader pendingStoryLoader = (PendingStoryLoader) ServiceLocator2.getLocal(0, 25110, ((PendingStoryPersistence) ServiceLocator2.getLocal(0, 25210, pendingStoryStore.injectionContext)).injectionContext);
        PendingStoryDatabase pendingStoryDatabase = pendingStoryLoader.databaseProvider.get();
        ((ActionDispatcher3) ServiceLocator2.getLocal(0, 8229, pendingStoryDatabase.injectionContext)).assertNotOnUiThread();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("pending_story");
        // Reads all rows, with no selection, ordering or limit; column indexes are resolved once
        // before the loop.
        Cursor cursor = queryBuilder.query(PendingStoryDatabase.getDatabase(pendingStoryDatabase), PendingStoryDatabase.PROJECTION, null, null, null, null, null);
        int sessionIdIndex = PendingStoryColumns.SESSION_ID.getColumnIndex(cursor);
        int storyIndex = PendingStoryColumns.STORY.getColumnIndex(cursor);
        int postParamsIndex = PendingStoryColumns.POST_PARAMS.getColumnIndex(cursor);
        int attemptInfoIndex = PendingStoryColumns.ATTEMPT_INFO.getColumnIndex(cursor);
        int optimisticDataIndex = PendingStoryColumns.OPTIMISTIC_DATA.getColumnIndex(cursor);
        int mutationResultIndex = PendingStoryColumns.MUTATION_RESULT.getColumnIndex(cursor);
        int publishStateIndex = PendingStoryColumns.PUBLISH_STATE.getColumnIndex(cursor);
        int extraDataIndex = PendingStoryColumns.EXTRA_DATA.getColumnIndex(cursor);
        ImmutableList.Builder rowsBuilder = ImmutableList.builder();
        try {
            // A read error part way through is soft-reported and the rows read so far are still
            // used; the cursor is closed in finally either way.
            while (cursor.moveToNext()) {
                String sessionId = cursor.getString(sessionIdIndex);
                String storyJson = cursor.getString(storyIndex);
                String postParamsJson = cursor.getString(postParamsIndex);
                String attemptInfoJson = cursor.getString(attemptInfoIndex);
                String optimisticDataJson = cursor.getString(optimisticDataIndex);
                String mutationResultJson = cursor.getString(mutationResultIndex);
                String publishState = cursor.getString(publishStateIndex);
                String extraData = cursor.getString(extraDataIndex);
                rowsBuilder.add(new PendingStoryRow(sessionId, storyJson, postParamsJson, attemptInfoJson, optimisticDataJson, mutationResultJson, publishState, extraData));
            }
        } catch (Exception e) {
            ((ErrorReporter2) ServiceLocator2.getLocal(2, 41602, pendingStoryDatabase.injectionContext)).softReport("composer_db_load_pending_stories_failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        ImmutableCollection rows = rowsBuilder.build();
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator rowIterator = rows.iterator();
        while (rowIterator.hasNext()) {
            PendingStoryRow row = (PendingStoryRow) rowIterator.next();
            RestoredPendingStory restoredPendingStory;
            // Any deserialization failure, a missing wrapper or session id, or a row whose session
            // id column differs from the session id inside its post params, lands in the catch. It
            // is soft-reported with the raw story and params JSON, its row is deleted, and the
            // loop moves on.
            try {
                JsonSerializer3 jsonSerializer3 = (JsonSerializer3) ServiceLocator2.getLocal(1, 8248, pendingStoryLoader.injectionContext);
                PendingStoryBuilder pendingStoryBuilder = new PendingStoryBuilder().setPostParamsWrapper(jsonSerializer3.deserialize(row.postParamsJson, PostParamsWrapper.class))
                        .setPublishAttemptInfo(jsonSerializer3.deserialize(row.attemptInfoJson, PublishAttemptInfo.class));
                pendingStoryBuilder.graphQLStory = jsonSerializer3.deserialize(row.storyJson, GraphQLStory.class);
                pendingStoryBuilder.storyOptimisticData = jsonSerializer3.deserialize(row.optimisticDataJson, StoryOptimisticData.class);
                pendingStoryBuilder.createMutationResult = jsonSerializer3.deserialize(row.mutationResultJson, CreateMutationResult.class);
                pendingStoryBuilder.publishState = row.publishState;
                PendingStoryPersistentData pendingStoryPersistentData = new PendingStoryPersistentData(pendingStoryBuilder);
                restoredPendingStory = new RestoredPendingStory(pendingStoryPersistentData);
                PendingStoryPersistentData pendingStoryPersistentData2 = restoredPendingStory.persistentData;
                Preconditions.checkNotNull(pendingStoryPersistentData2.getPostParamsWrapper());
                Preconditions.checkNotNull(pendingStoryPersistentData2.getPostParamsWrapper().getSessionId());
                Preconditions.checkArgument(pendingStoryPersistentData2.getPostParamsWrapper().getSessionId().equals(row.sessionId));
            } catch (Exception e) {
                ((ErrorReporter2) ServiceLocator2.getLocal(0, 41602, pendingStoryLoader.injectionContext)).softReport("composer_publish_db_deserialize_fail", "story=" + row.storyJson + ", publish=" + row.postParamsJson, e);
                pendingStoryLoader.deleteRow(row.sessionId);
                continue;
            }
            builder.add(restoredPendingStory);
        }
        ImmutableList build = builder.build();
        // This is the only place the preference is cleared, and the early return leaves the
        // in-memory map as it was.
        if (!bypassSharedPrefCheck && build.isEmpty()) {
            ((FbSharedPreferences) ServiceLocator2.getLocal(3, 8194, pendingStoryStore.injectionContext)).edit().putBoolean(PendingStoryPrefs.HAS_PENDING_STORIES, false).commit();
            return;
        }
        synchronized (PendingStoryStore.class) {
            // Clearing first means any story in the map without a row in the table is dropped.
            pendingStoryStore.pendingStories.clear();
            Iterator storyIterator = build.iterator();
            while (storyIterator.hasNext()) {
                RestoredPendingStory restoredPendingStory2 = (RestoredPendingStory) storyIterator.next();
                PendingStoryPersistentData pendingStoryPersistentData = restoredPendingStory2.persistentData;
                Preconditions.checkNotNull(pendingStoryPersistentData.getPostParamsWrapper());
                Preconditions.checkNotNull(pendingStoryPersistentData.getPostParamsWrapper().getSessionId());
                if (bypassSharedPrefCheck) {
                    ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, pendingStoryStore.injectionContext)).logEvent(pendingStoryPersistentData.getPostParamsWrapper().getSessionId(), "PendingStoryStore", "bypassed_shared_pref_check_on_restore");
                }
                PendingStoryPersistentData pendingStoryPersistentData3 = restoredPendingStory2.persistentData;
                PostParamsWrapper postParamsWrapper = pendingStoryPersistentData3.getPostParamsWrapper();
                PublishPostParams publishPostParams = postParamsWrapper.publishPostParams;
                // Version check: publish params need schemaVersion 2; without publish params, edit
                // params must exist and have schemaVersion 1. A wrapper with neither fails the
                // check.
                boolean versionMatches = true;
                if (publishPostParams != null) {
                    if (publishPostParams.schemaVersion != 2) {
                        versionMatches = false;
                    }
                } else {
                    EditPostParams editPostParams = postParamsWrapper.editPostParams;
                    if (editPostParams == null || editPostParams.schemaVersion != 1) {
                        versionMatches = false;
                    }
                }
                // Every check below runs, so one story can log several deletion reasons, but it is
                // deleted only once.
                boolean invalid = false;
                if (!versionMatches) {
                    ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, pendingStoryStore.injectionContext)).logEvent(postParamsWrapper.getSessionId(), "PendingStoryStore", "deleted_on_db_restore:version_mismatch");
                    invalid = true;
                }
                // The user check applies only when the story has a user id, the gatekeeper returns
                // true and a logged-in user is available; otherwise the story passes it.
                if (postParamsWrapper.getUserId() != null && ((GatekeeperStore3) ServiceLocator2.getLocal(7, 8227, pendingStoryStore.injectionContext)).get(611, false)) {
                    User user = (User) ServiceLocator2.getGlobal(8856, pendingStoryStore.injectionContext);
                    if (user != null) {
                        String pendingStoryUserId = postParamsWrapper.getUserId();
                        String loggedInUserId = user.mUserId;
                        if (!pendingStoryUserId.equals(loggedInUserId)) {
                            ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, pendingStoryStore.injectionContext)).logEventWithExtra(postParamsWrapper.getSessionId(), "PendingStoryStore", "deleted_on_db_restore:user_mismatch", StringFormatUtil.formatStrLocaleSafe("loggedInUser: %s, pendingStoryUser: %s", new Object[]{loggedInUserId, postParamsWrapper.getUserId()}));
                            invalid = true;
                        }
                    }
                }
                // A WAITING_FOR_SERVER_RESPONSE story is kept only if it carries a mutation
                // result; if it has one, it goes on to the timeout check below.
                if ("WAITING_FOR_SERVER_RESPONSE".equals(pendingStoryPersistentData3.publishState) && pendingStoryPersistentData3.createMutationResult == null) {
                    ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, pendingStoryStore.injectionContext)).logEvent(postParamsWrapper.getSessionId(), "PendingStoryStore", "deleted_on_db_restore:waiting_for_server");
                    invalid = true;
                }
                // createdTime comes from publish params when present, else from edit params; with
                // neither, the age check is skipped. Example: created at 1,000,000 with now at
                // 260,200,001 gives an age of 259,200,001 ms, just over the limit, so the story
                // expires.
                long now = ((MillisClock) ServiceLocator2.getLocal(6, 26049, pendingStoryStore.injectionContext)).now();
                PublishPostParams publishPostParams2 = postParamsWrapper.publishPostParams;
                // Stories older than three days are dropped.
                if ((publishPostParams2 != null || postParamsWrapper.editPostParams != null) && now - (publishPostParams2 != null ? publishPostParams2.createdTime : postParamsWrapper.editPostParams.createdTime) > 259200000L) {
                    ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, pendingStoryStore.injectionContext)).logEvent(postParamsWrapper.getSessionId(), "PendingStoryStore", "deleted_on_db_restore:expired");
                    ((UploadLogger) ServiceLocator2.getLocal(1, 25092, pendingStoryStore.injectionContext)).logStoryDropped(postParamsWrapper.getSessionId(), PublishFailureReason.CONTENT_EXPIRED);
                    invalid = true;
                }
                // Invalid stories are deleted from the database and, because the map was cleared,
                // left out of it.
                if (invalid) {
                    ((PendingStoryPersistence) ServiceLocator2.getLocal(0, 25210, pendingStoryStore.injectionContext)).deleteStory(postParamsWrapper.getSessionId(), "invalid_story");
                }
                if (!invalid) {
                    ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, pendingStoryStore.injectionContext)).logEvent(pendingStoryPersistentData.getPostParamsWrapper().getSessionId(), "PendingStoryStore", "pending_store_restored_from_db");
                    boolean timedOut = false;
                    if ("WAITING_FOR_SERVER_RESPONSE".equals(pendingStoryPersistentData.publishState)) {
                        // Timed out means the current time is past attemptStartTime plus a limit
                        // read from GatekeeperStore. For example, a start of 1,000,000 with a
                        // 60,000 limit counts as timed out from 1,060,001 on.
                        timedOut = ((MillisClock) ServiceLocator2.getLocal(6, 26049, pendingStoryStore.injectionContext)).now() > pendingStoryPersistentData.getPublishAttemptInfo().attemptStartTime + ((GatekeeperStore) ServiceLocator2.getLocal(8, 41690, pendingStoryStore.injectionContext)).getLong(565234876548158L);
                    }
                    // A waiting story still within its wait keeps its state and gets progress
                    // started and finished at the current time.
                    if ("WAITING_FOR_SERVER_RESPONSE".equals(pendingStoryPersistentData.publishState) && !timedOut) {
                        // This branch puts the story into the map directly, so no database write
                        // is queued for it.
                        PendingStory restoredStory = new PendingStoryFactory(pendingStoryPersistentData).build();
                        pendingStoryStore.pendingStories.put(pendingStoryPersistentData.getPostParamsWrapper().getSessionId(), restoredStory);
                        restoredStory.startProgress(((MillisClock) ServiceLocator2.getLocal(6, 26049, pendingStoryStore.injectionContext)).now(), restoredStory.getPostParamsWrapper().getPublishMode());
                        restoredStory.finishProgress(((MillisClock) ServiceLocator2.getLocal(6, 26049, pendingStoryStore.injectionContext)).now());
                    } else if (!"FAILED".equals(pendingStoryPersistentData.publishState)) {
                        // Any other non-FAILED story, including a timed-out waiting one, is
                        // rewritten as FAILED through saveStory, which also queues the database
                        // write. Passing null for the previous story means attemptCount is not
                        // carried over.
                        saveStory(pendingStoryStore, "restore", pendingStoryPersistentData.getPostParamsWrapper(), pendingStoryPersistentData.getPublishAttemptInfo(), null, pendingStoryPersistentData.graphQLStory, pendingStoryPersistentData.storyOptimisticData, pendingStoryPersistentData.createMutationResult, "FAILED", null);
                    } else {
                        // Stories that are already FAILED go back into the map as built from their
                        // row, again with no database write.
                        pendingStoryStore.pendingStories.put(pendingStoryPersistentData.getPostParamsWrapper().getSessionId(), new PendingStoryFactory(pendingStoryPersistentData).build());
                    }
                }
            }
        }
    }

    /**
     * Returns an immutable copy taken under the class lock, so callers can iterate it without the
     * lock. Before initialization it reports an error but still returns whatever the map holds.
     */
    public final ImmutableList getAllPendingStories() {
        if (!PendingStoryStoreInitializer.initialized) {
            ((ErrorReporter2) ServiceLocator2.getLocal(4, 41602, this.injectionContext)).report("pending_store_with_optimistic_data", "Fetching pending sessions when not initialized from disk");
        }
        synchronized (PendingStoryStore.class) {
            return ImmutableList.copyOf(this.pendingStories.values());
        }
    }

    /**
     * A null session id returns null without locking or logging. An access before initialization
     * is logged, but the lookup still proceeds.
     */
    public final PendingStory getPendingStory(String sessionId) {
        if (sessionId == null) {
            return null;
        }
        synchronized (PendingStoryStore.class) {
            if (!PendingStoryStoreInitializer.initialized) {
                ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "tried_to_access_before_store_initialized");
            }
            return (PendingStory) this.pendingStories.get(sessionId);
        }
    }

    /**
     * Keeps only stories that have a GraphQL story or optimistic data in their dbRepresentation;
     * an empty map returns an empty list at once.
     */
    public final ImmutableList getPendingStoriesWithOptimisticData() {
        if (!PendingStoryStoreInitializer.initialized) {
            ((ErrorReporter2) ServiceLocator2.getLocal(4, 41602, this.injectionContext)).report("pending_store_with_optimistic_data", "Fetching pending sessions when not initialized from disk");
        }
        synchronized (PendingStoryStore.class) {
            if (this.pendingStories.isEmpty()) {
                return ImmutableList.of();
            }
            ImmutableList.Builder builder = ImmutableList.builder();
            for (PendingStory pendingStory : (Collection<PendingStory>) this.pendingStories.values()) {
                if (pendingStory.getGraphQLStory() != null || pendingStory.dbRepresentation.storyOptimisticData != null) {
                    builder.add(pendingStory);
                }
            }
            return builder.build();
        }
    }

    /**
     * Records a new publish attempt and marks the story PUBLISHING. A first publish for the
     * session gets attemptCount 1, retry reason NONE and both retry times set to now; a known
     * session gets its previous count plus one. A known session keeps its stored GraphQL story and
     * optimistic data, and the passed ones are ignored. For a new session, the passed GraphQL
     * story is rebuilt through GQLTypeModelMBuilder. Any earlier mutation result is cleared and
     * the publish step is reset to null.
     */
    public final void onPublishStart(PostParamsWrapper postParamsWrapper, GraphQLStory graphQLStory, StoryOptimisticData storyOptimisticData, RetryReason retryReason) {
        synchronized (PendingStoryStore.class) {
            ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(postParamsWrapper.getSessionId(), "PendingStoryStore", "pending_store_publish_start");
            PendingStory pendingStory = (PendingStory) this.pendingStories.get(postParamsWrapper.getSessionId());
            // The clock and retry window are read through PublishStoryManager's injection context,
            // which is reached through NetworkStatus.
            PublishStoryManager publishStoryManager = (PublishStoryManager) ServiceLocator2.getLocal(2, 32771, ((NetworkStatus) ServiceLocator2.getLocal(9, 32777, this.injectionContext)).injectionContext);
            long now = ((MillisClock) ServiceLocator2.getLocal(1, 26049, publishStoryManager.injectionContext)).now();
            // Configured in hours, converted to milliseconds.
            long retryWindow = ((GatekeeperStore) ServiceLocator2.getLocal(3, 41690, publishStoryManager.injectionContext)).getLong(567163316602542L) * 3600000L;
            PublishAttemptInfo publishAttemptInfo;
            if (pendingStory == null) {
                PublishAttemptBuilder attemptBuilder = new PublishAttemptBuilder();
                attemptBuilder.attemptCount = 1;
                attemptBuilder.lastRetryTime = now;
                attemptBuilder.retryWindowStartTime = now;
                attemptBuilder.setRetryReason(RetryReason.NONE);
                publishAttemptInfo = new PublishAttemptInfo(attemptBuilder);
            } else {
                PublishAttemptInfo previousAttemptInfo = pendingStory.getPublishAttemptInfo();
                PublishAttemptBuilder attemptBuilder = new PublishAttemptBuilder(previousAttemptInfo);
                int attemptCount = previousAttemptInfo.attemptCount + 1;
                attemptBuilder.attemptCount = attemptCount;
                // The retry reason is recorded only when it is non-null and the count is above 1;
                // otherwise it is NONE.
                if (retryReason != null && attemptCount > 1) {
                    attemptBuilder.setRetryReason(retryReason);
                } else {
                    attemptBuilder.setRetryReason(RetryReason.NONE);
                }
                // Only a reason other than NONE or AUTOMATIC moves lastRetryTime, and the window
                // start moves only once the old window has run out. Example: a configured value of
                // 24 gives a 86,400,000 ms window; a window starting at 0 is restarted by a retry
                // at 86,400,001 but not by one at 86,400,000.
                if (attemptCount > 1 && retryReason != null && !RetryReason.NONE.equals(retryReason) && !RetryReason.AUTOMATIC.equals(retryReason)) {
                    attemptBuilder.lastRetryTime = now;
                    if (now > previousAttemptInfo.retryWindowStartTime + retryWindow) {
                        attemptBuilder.retryWindowStartTime = now;
                    }
                }
                publishAttemptInfo = new PublishAttemptInfo(attemptBuilder);
            }
            if (pendingStory != null && pendingStory.getCreateMutationResult() != null) {
                ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(postParamsWrapper.getSessionId(), "PendingStoryStore", "mutation_result_present_on_restart");
            }
            if (pendingStory != null && "FAILED".equals(pendingStory.dbRepresentation.publishState)) {
                ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(postParamsWrapper.getSessionId(), "PendingStoryStore", "restarting_failed_session");
            }
            // Passing pendingStory lets saveStory carry over its dbRepresentation and
            // attemptCount.
            saveStory(this, "publish_start", postParamsWrapper, publishAttemptInfo, pendingStory, pendingStory != null ? pendingStory.getGraphQLStory() : graphQLStory == null ? null : GQLTypeModelMBuilder.fromStory(graphQLStory).buildStory(), pendingStory != null ? pendingStory.dbRepresentation.storyOptimisticData : storyOptimisticData, null, "PUBLISHING", null);
        }
    }

    /**
     * Removes the story and its database row. A session missing from the map is logged twice, once
     * by removeStory and once here.
     */
    public final void onPublishSuccess(String sessionId) {
        synchronized (PendingStoryStore.class) {
            ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_story_publish_success");
            if (removeStory(sessionId, "publish_success") == null) {
                ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_story_publish_success_not_found_in_cache");
            }
        }
    }

    /**
     * Keeps every stored field, forces the state to PUBLISHING and sets the step to
     * MUTATION_PUBLISH_STEP. A story found in another state is logged but still saved.
     */
    public final void onMutationStart(String sessionId) {
        synchronized (PendingStoryStore.class) {
            ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_story_mutation_start");
            PendingStory pendingStory = (PendingStory) this.pendingStories.get(sessionId);
            if (pendingStory == null) {
                ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_story_mutation_start_not_found_in_cache");
            } else {
                if (!"PUBLISHING".equals(pendingStory.dbRepresentation.publishState)) {
                    ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_story_mutation_start_wrong_publish_state");
                }
                saveStory(this, "mutation_start", pendingStory.getPostParamsWrapper(), pendingStory.getPublishAttemptInfo(), pendingStory, pendingStory.getGraphQLStory(), pendingStory.dbRepresentation.storyOptimisticData, pendingStory.getCreateMutationResult(), "PUBLISHING", PublishStep.MUTATION_PUBLISH_STEP);
            }
        }
    }

    /**
     * Saves the mutation result together with the WAITING_FOR_SERVER_RESPONSE state; restoreFromDb
     * drops a waiting story that has no result.
     */
    public final void onPublishSuccessWaitingForServer(String sessionId, CreateMutationResult createMutationResult) {
        synchronized (PendingStoryStore.class) {
            ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_story_publish_success_and_waiting_for_server");
            PendingStory pendingStory = (PendingStory) this.pendingStories.get(sessionId);
            if (pendingStory == null) {
                ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_story_publish_success_and_waiting_for_server_not_found_in_cache");
            } else {
                saveStory(this, "publish_success_waiting_for_server", pendingStory.getPostParamsWrapper(), pendingStory.getPublishAttemptInfo(), pendingStory, pendingStory.getGraphQLStory(), pendingStory.dbRepresentation.storyOptimisticData, createMutationResult, "WAITING_FOR_SERVER_RESPONSE", null);
            }
        }
    }

    /**
     * Marks the story FAILED with the given error details and a failure time of now. It starts
     * from the existing attempt info, or from a fresh builder when that is null, and passes
     * pendingStory so saveStory keeps its attemptCount. Unknown sessions are only logged.
     */
    public final void onPublishFailed(String sessionId, ErrorDetails errorDetails) {
        synchronized (PendingStoryStore.class) {
            ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_store_publish_failed");
            PendingStory pendingStory = (PendingStory) this.pendingStories.get(sessionId);
            if (pendingStory == null) {
                ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_store_publish_failed_not_found_in_cache");
            } else {
                PostParamsWrapper postParamsWrapper = pendingStory.getPostParamsWrapper();
                PublishAttemptBuilder attemptBuilder;
                if (pendingStory.getPublishAttemptInfo() == null) {
                    attemptBuilder = new PublishAttemptBuilder();
                } else {
                    PublishAttemptInfo publishAttemptInfo = pendingStory.getPublishAttemptInfo();
                    attemptBuilder = new PublishAttemptBuilder(publishAttemptInfo);
                }
                attemptBuilder.errorDetails = errorDetails;
                BuilderChecks.checkNotNull(errorDetails, "errorDetails");
                attemptBuilder.explicitlySetFields.add("errorDetails");
                attemptBuilder.failureTime = ((MillisClock) ServiceLocator2.getLocal(6, 26049, this.injectionContext)).now();
                saveStory(this, "publish_failed", postParamsWrapper, new PublishAttemptInfo(attemptBuilder), pendingStory, pendingStory.getGraphQLStory(), pendingStory.dbRepresentation.storyOptimisticData, pendingStory.getCreateMutationResult(), "FAILED", null);
            }
        }
    }

    /**
     * Removes the story and its row; the caller string is only logged.
     */
    public final void onPublishCancelled(String sessionId, String caller) {
        synchronized (PendingStoryStore.class) {
            ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEventWithExtra(sessionId, "PendingStoryStore", "pending_story_publish_cancel", "caller: " + caller);
            if (removeStory(sessionId, "publish_cancel") == null) {
                ((ActivityLogger) ServiceLocator2.getLocal(2, 8790, this.injectionContext)).logEvent(sessionId, "PendingStoryStore", "pending_story_publish_cancel_not_found_in_cache");
            }
        }
    }

    @Override
    public final void clearUserData() {
        synchronized (PendingStoryStore.class) {
            UploadLogger composerAnalyticsLogger = (UploadLogger) ServiceLocator2.getGlobal(25092, this.injectionContext);
            for (PendingStory pendingStory : (Collection<PendingStory>) this.pendingStories.values()) {
                PostParamsWrapper postParamsWrapper = pendingStory.getPostParamsWrapper();
                composerAnalyticsLogger.logPublishCancelled(postParamsWrapper.getSessionId(), postParamsWrapper.getComposerType(), null, pendingStory.getAttemptCount(), "logout");
                ((UploadLogger) ServiceLocator2.getLocal(1, 25092, this.injectionContext)).logStoryDropped(postParamsWrapper.getSessionId(), PublishFailureReason.LOGOUT);
            }
            this.pendingStories.clear();
            PendingStoryPersistence pendingStoryPersistence = (PendingStoryPersistence) ServiceLocator2.getLocal(0, 25210, this.injectionContext);
            // Cancel queued database writes and wait briefly for them to settle.
            try {
                PendingStoryWriteQueue writeQueue = PendingStoryPersistence.getWriteQueue(pendingStoryPersistence);
                AbstractCollection futures;
                synchronized (writeQueue.pendingFutures) {
                    // The set is copied under its lock so the cancel calls below run without
                    // holding it.
                    futures = new ArrayList<>(writeQueue.pendingFutures);
                }
                for (ListenableFuture future : (AbstractCollection<ListenableFuture>) futures) {
                    // cancel(false) does not interrupt a write that is already running; such
                    // writes are waited on below.
                    future.cancel(false);
                }
                ListenableFuture allFutures;
                Throwable lastError;
                int attempts;
                synchronized (writeQueue.pendingFutures) {
                    allFutures = FutureCallbacks.allAsList(writeQueue.pendingFutures);
                    lastError = null;
                    attempts = 0;
                }
                // Waits at most five rounds of 500 ms, about 2.5 s in all, and stops early once
                // the combined future is done. Each failed get, whether a timeout or a failure of
                // the combined future, is kept as lastError.
                for (; !allFutures.isDone() && attempts < 5; attempts++) {
                    try {
                        allFutures.get(500L, TimeUnit.MILLISECONDS);
                    } catch (Throwable e) {
                        lastError = e;
                    }
                }
                if (!allFutures.isDone()) {
                    // If the combined future is still not done after five rounds, the last error
                    // is wrapped and soft-reported just below; the map stays cleared either way.
                    throw new PendingStoryCancelException(lastError);
                }
            } catch (PendingStoryCancelException e) {
                ((ErrorReporter2) ServiceLocator2.getLocal(2, 41602, pendingStoryPersistence.injectionContext)).softReport("pending_story_store_cancel_all_failed", e);
            }
        }
    }

    /**
     * Service lookups in this class go through this context or through contexts reached from it.
     */
    public PendingStoryStore(InjectorContext injector) {
        this.injectionContext = new ScopedProvider2(10, injector);
    }
}
