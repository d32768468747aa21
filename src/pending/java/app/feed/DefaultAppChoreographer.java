/*
 * Schedules app tasks by startup stage and UI busy state: callers enqueue runnables with a
 * priority and an executor, and worker threads pull the best eligible task and run it on its
 * executor, blocking until it completes. One lock guards the stage, the task queues and the busy
 * flags. Three conditions wake waiting workers when work is added or when the stage or busy state
 * changes. start must run first: it reads settings, chooses one shared priority queue or one queue
 * per executor, enters APPLICATION_INITIALIZING and launches the worker threads. The stage only
 * moves forward, and tryAdvanceStage reaches APPLICATION_LOADED once no UI loading tasks remain;
 * after that, priorities later than APPLICATION_LOADING run only while the UI is idle.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.appchoreographer.USLTaskInstrumentation;
import com.facebook.common.util.TriState;
import com.facebook.debug.tracer.Tracer;
import com.facebook.systrace.Systrace;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class DefaultAppChoreographer implements AppChoreographer, ChoreographerStartable {
    public static final Class sClass = DefaultAppChoreographer.class;
    public static volatile DefaultAppChoreographer instance;
    /**
     * Volatile because isLoading reads it without the lock, while setStage writes it under the
     * lock.
     */
    public volatile Integer stage = Constants.START;
    /**
     * Maps each UI loading key to the MillisClock time it was added; weak keys let unreferenced
     * keys drop out, and pruneUiLoadingTasks removes entries older than the configured timeout.
     */
    public final WeakHashMap uiLoadingTasks = new WeakHashMap();
    /**
     * Incremented once per enqueued task, so each task gets a distinct, increasing sequence number
     * that is passed to both the wrapper and the task.
     */
    public final AtomicInteger sequence = new AtomicInteger();
    public final Runnable uiRunnable = new UiStageRunnable(this);
    public final TaskWrapper taskWrapper = new DefaultTaskWrapper();
    public final TaskComparator taskComparator;
    /**
     * Shared queue used until start switches to multi-threaded mode; after that it is null and
     * queuesByExecutor holds the tasks, and addTask, removeTask and the worker loop test which of
     * the two is set.
     */
    public PriorityQueue taskQueue;
    public Map queuesByExecutor;
    /**
     * Executors currently running a task in multi-threaded mode; an executor in this set is
     * skipped during selection, so each executor runs at most one choreographer task at a time.
     */
    public Set busyExecutors;
    public boolean needsCancelledPurge;
    public boolean isBusy;
    public boolean forceBusy;
    public boolean isMultiThreaded;
    public int threadCount;
    /**
     * Indexed by worker index; holds the task each worker is running, or null between tasks.
     */
    public ChoreographerTask[] runningTasks;
    public int queueLimit;
    public boolean isDeferred;
    /**
     * Time of the last task start, compared with each head task's minDelayMs in the worker loop; a
     * value of 0 or less disables that spacing.
     */
    public long lastTaskStartTime;
    public long[][] threadTimings;
    public int executedTaskCount;
    /**
     * Number of workers currently blocked waiting for work; every change is announced on
     * stageChanged.
     */
    public AtomicInteger idleWaiterCount = new AtomicInteger(0);
    /**
     * While false, canRunTask refuses ordinary loaded-stage tasks; the worker loop clears it on
     * every selection pass.
     */
    public boolean mWaitingForIdle;
    public long lastPruneTime;
    public UiIdleListener uiIdleListener;
    public final AtomicBoolean hasRunTask;
    public boolean isPaused;
    public ScopedProvider2 serviceLocator;
    /**
     * Guards the stage, the queues and the busy flags; the three conditions below belong to it, so
     * they may only be signalled while it is held.
     */
    public final ReentrantLock lock;
    public final Condition workAvailable;
    public final Condition uiCondition;
    public final Condition stageChanged;

    /**
     * Starts in single-queue mode with one thread, using a queue of initial capacity 100 ordered
     * by taskComparator. The Systrace calls use hashCode as their cookie, the same cookie that
     * setStage passes to its own Systrace calls.
     */
    public DefaultAppChoreographer(InjectorContext injector) {
        this.hasRunTask = new AtomicBoolean(false);
        this.isMultiThreaded = false;
        this.threadCount = 1;
        this.queueLimit = 0;
        this.isDeferred = false;
        this.serviceLocator = new ScopedProvider2(14, injector);
        this.taskComparator = new TaskComparator(this);
        this.taskQueue = new PriorityQueue(100, this.taskComparator);
        this.lock = new ReentrantLock();
        this.workAvailable = this.lock.newCondition();
        this.uiCondition = this.lock.newCondition();
        this.stageChanged = this.lock.newCondition();
        Systrace.A02(8L, "AppChoreographer Stage", hashCode());
        Systrace.A0B("AppChoreographer Stage", hashCode(), stageName(Constants.START));
    }

    @Override
    public final void onIdle() {
    }

    /**
     * Maps stage values 1 to 3 to their names; any other value yields "START".
     */
    public static String stageName(Integer stage) {
        switch (stage.intValue()) {
            case 1:
                return "APPLICATION_INITIALIZING";
            case 2:
                return "APPLICATION_LOADING";
            case 3:
                return "APPLICATION_LOADED";
            default:
                return "START";
        }
    }

    /**
     * Wraps the runnable in a future, queues it, and wakes workers only if the current stage would
     * let this priority run now. Example: in APPLICATION_INITIALIZING, a task with
     * APPLICATION_LOADING priority is queued but nothing is signalled; workers find it after a
     * later stage change wakes them.
     */
    private ChoreographerFuture enqueueTask(String description, Runnable runnable, CommandPriority priority,
            ExecutorService executor) {
        Preconditions.checkArgument(runnable != null, "One of runnable or callable must be specified");
        this.lock.lock();
        ChoreographerFuture future;
        try {
            int sequenceNumber = this.sequence.incrementAndGet();
            // The config is consulted on every call, so the choice between the USL instrumentation
            // wrapper and the default wrapper can differ from one task to the next.
            TaskWrapper wrapper = ((AppChoreographerConfig) ServiceLocator2.get(12, 8460, this.serviceLocator)).useUslInstrumentation()
                    ? (USLTaskInstrumentation) ServiceLocator2.get(13, 8600, this.serviceLocator)
                    : this.taskWrapper;
            Callable callable = wrapper.wrap(runnable, null, sequenceNumber, description, priority,
                    "AppChoreographer(p%s)/%s");
            future = new ChoreographerFuture(callable);
            addTask(new ChoreographerTask(future, priority, executor, description, sequenceNumber));
            // The completion callback runs directly on whichever thread completes the future.
            TaskFutures.addCallback(future, new TaskCompletionCallback(this), DirectExecutor.INSTANCE);
            // canRunTask runs under the lock here and may send a handler message as a side effect.
            if (canRunTask(priority)) {
                // Idle workers only wait for UI-idle priority tasks
                if (this.isMultiThreaded && priority != null
                        && priority.ordinal() >= CommandPriority.APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY.ordinal()) {
                    this.uiCondition.signalAll();
                }
                // Workers waiting on workAvailable rerun their selection loop; any that still may
                // not run simply wait again.
                this.workAvailable.signalAll();
            }
        } finally {
            this.lock.unlock();
        }
        return future;
    }

    /**
     * Applies the stage transition table: START accepts APPLICATION_INITIALIZING or
     * APPLICATION_LOADING, APPLICATION_INITIALIZING accepts APPLICATION_LOADING, and
     * APPLICATION_LOADING accepts APPLICATION_LOADED. Requesting the current stage again,
     * requesting APPLICATION_INITIALIZING while loading, or requesting anything once loaded is
     * reported as a soft error and changes nothing. Any other request throws
     * IllegalArgumentException. The lock is reentrant, so callers that already hold it, such as
     * tryAdvanceStage under isLoading, may call this.
     */
    private final void setStage(Integer newStage) {
        this.lock.lock();
        try {
            // The trace records the requested stage name even when the request is then rejected.
            Systrace.A0B("AppChoreographer Stage", this.hashCode(), DefaultAppChoreographer.stageName(newStage));
            int[] stageIndices = StageIndexMap.stageIndices;
            int currentStage = this.stage.intValue();
            // stageIndices translates the raw stage value into the case numbers used below.
            int stageIndex = stageIndices[currentStage];
            if (currentStage != 0) {
                switch (stageIndex) {
                    case 2: // APPLICATION_INITIALIZING
                        if (newStage == Constants.APPLICATION_INITIALIZING) {
                            ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator2.get(10, 41602, this.serviceLocator);
                            String builder = "AppChoreographer already initializing. Requested stage = " +
                                (newStage != null ? DefaultAppChoreographer.stageName(newStage) : "null");
                            errorReporter2.reportSoftError("DefaultAppChoreographer_Already_Initializing", builder);
                            return;
                        }
                        Preconditions.checkArgument(newStage == Constants.APPLICATION_LOADING,
                            "Stage %d is not accepted when current stage is APPLICATION_INITIALIZING", newStage.intValue());
                        break;
                    case 3: // APPLICATION_LOADING
                        if (newStage != Constants.APPLICATION_INITIALIZING && newStage != Constants.APPLICATION_LOADING) {
                            Preconditions.checkArgument(newStage == Constants.APPLICATION_LOADED,
                                "Stage %d is not accepted when current stage is APPLICATION_LOADING", newStage.intValue());
                            // Leaving APPLICATION_LOADING makes a Systrace call with the same tag,
                            // name and hashCode cookie as the constructor's first Systrace call.
                            Systrace.A04(8L, "AppChoreographer Stage", this.hashCode());
                            break;
                        }
                        ErrorReporter2 loadingReporter = (ErrorReporter2) ServiceLocator2.get(10, 41602, this.serviceLocator);
                        String loadingMessage = "AppChoreographer already initializing. Requested stage = " +
                            (newStage != null ? DefaultAppChoreographer.stageName(newStage) : "null");
                        loadingReporter.reportSoftError("DefaultAppChoreographer_Already_Loading", loadingMessage);
                        return;
                    case 4: // APPLICATION_LOADED
                        ErrorReporter2 loadedReporter = (ErrorReporter2) ServiceLocator2.get(10, 41602, this.serviceLocator);
                        String loadedMessage = "AppChoreographer already loaded. Requested stage = " +
                            (newStage != null ? DefaultAppChoreographer.stageName(newStage) : "null");
                        loadedReporter.reportSoftError("DefaultAppChoreographer_Already_Loaded", loadedMessage);
                        return;
                    default:
                        throw new IllegalArgumentException();
                }
            } else {
                // START
                boolean stageCheckResult = newStage == Constants.APPLICATION_INITIALIZING
                        || newStage == Constants.APPLICATION_LOADING;
                Preconditions.checkArgument(stageCheckResult, "Stage %d is not accepted when current stage is START",
                        newStage.intValue());
            }
            // Only accepted transitions reach this line; every rejected case above has already
            // returned or thrown.
            this.stage = newStage;
            // Workers are woken because the new stage can make queued priorities runnable.
            DefaultAppChoreographer.signalWaiters(this);
        } finally {
            this.lock.unlock();
        }
    }

    // Drops UI loading tasks that timed out and reports whether any are still pending
    private boolean pruneUiLoadingTasks() {
        // When the config skips this check, the current busy flag is returned instead and nothing
        // is pruned.
        if (((AppChoreographerConfig) ServiceLocator2.get(12, 8460, this.serviceLocator)).shouldSkipUiLoadingCheck()) {
            return this.isBusy;
        }
        if (!this.uiLoadingTasks.isEmpty()) {
            long now = ((MillisClock) ServiceLocator2.get(3, 26049, this.serviceLocator)).now();
            Iterator iter = this.uiLoadingTasks.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                long taskAge = now - ((Long) entry.getValue()).longValue();
                // Example: with a 10000 ms timeout, an entry added at 1000 is removed once now
                // reaches 11000. The config is fetched again for every entry.
                if (taskAge >= ((AppChoreographerConfig) ServiceLocator2.get(12, 8460, this.serviceLocator)).getTimeoutMs()) {
                    Tracer.A02("DefaultAppChoreographer.pruneUiLoadingMap.timeOutUILoadingAsyncTask");
                    try {
                        entry.getKey();
                        // Removal goes through the iterator so that the entry set can be changed
                        // while it is being walked.
                        iter.remove();
                    } finally {
                        Tracer.A01();
                    }
                }
            }
        }
        boolean hasPendingLoading = !this.uiLoadingTasks.isEmpty();
        return hasPendingLoading;
    }

    /**
     * Decides from the stage whether a task of this priority may start now, comparing priorities
     * by ordinal so that earlier ordinals are admitted in earlier stages. START and any unlisted
     * stage admit nothing.
     */
    private boolean canRunTask(CommandPriority command) {
        switch (this.stage.intValue()) {
            case 1: // APPLICATION_INITIALIZING
                return command == CommandPriority.STARTUP_INITIALIZATION;
            case 2: // APPLICATION_LOADING
                // From this stage on the priority must be non-null, because its ordinal is read.
                return command.ordinal() <= CommandPriority.APPLICATION_LOADING.ordinal();
            case 3: // APPLICATION_LOADED
                // Tasks up to APPLICATION_LOADING priority keep running whatever the UI state.
                if (command.ordinal() <= CommandPriority.APPLICATION_LOADING.ordinal()) {
                    return true;
                }
                // Check if UI thread is not busy
                boolean notBusy;
                // With UI deferral, the local busy flag decides; otherwise the busy state monitor
                // is asked directly.
                if (((AppChoreographerConfig) ServiceLocator2.get(12, 8460, this.serviceLocator)).isDeferringUi()) {
                    notBusy = !this.isBusy;
                } else {
                    notBusy = ((BusyStateMonitor) ServiceLocator2.get(2, 8458, this.serviceLocator)).isIdle();
                }
                // Pruning here also drops timed-out UI loading tasks as a side effect.
                if (notBusy && !pruneUiLoadingTasks()) {
                    // In the foreground, later work is held back during the first minute of uptime
                    boolean allowDuringLoading = true;
                    if (!((FacebookAppChecker) ServiceLocator2.get(7, 8200, this.serviceLocator)).checked
                            && ((AppStateManager) ServiceLocator2.get(5, 8201, this.serviceLocator)).isAppInForeground()) {
                        long timeSinceLoad = ((UptimeClock) ServiceLocator2.get(6, 27, this.serviceLocator)).now() - 0L;
                        // Subtracting zero leaves plain uptime. Example: at 30000 ms of uptime
                        // later work is held back, at 65000 ms it is allowed, and a negative
                        // reading is also allowed.
                        allowDuringLoading = timeSinceLoad >= 60000L || timeSinceLoad < 0L;
                    }
                    if (allowDuringLoading) {
                        // Apart from APPLICATION_LOADED_HIGH_PRIORITY, a task runs only while
                        // mWaitingForIdle is true; otherwise an empty message 0 goes to the
                        // handler and the task stays queued.
                        if (command != CommandPriority.APPLICATION_LOADED_HIGH_PRIORITY && !this.mWaitingForIdle) {
                            ((Handler) ServiceLocator2.get(1, 8286, this.serviceLocator)).sendEmptyMessage(0);
                            return false;
                        }
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Adds to the shared queue in single-queue mode, or else to the executor's own queue, which is
     * created on first use with capacity 100 and the same comparator. Throws if neither layout has
     * been set up.
     */
    private void addTask(ChoreographerTask task) {
        if (this.taskQueue != null) {
            this.taskQueue.add(task);
            return;
        }
        if (this.queuesByExecutor == null) {
            throw new IllegalStateException("No queue to add tasks");
        }
        ExecutorService executor = task.executor;
        PriorityQueue executorQueue = (PriorityQueue) this.queuesByExecutor.get(executor);
        if (executorQueue == null) {
            executorQueue = new PriorityQueue(100, this.taskComparator);
            this.queuesByExecutor.put(executor, executorQueue);
        }
        executorQueue.add(task);
    }

    /**
     * Mirrors addTask; in per-executor mode an emptied queue is dropped from the map, so the map
     * holds only executors with waiting tasks. The task's executor queue must exist, because it is
     * used without a null check.
     */
    private void removeTask(ChoreographerTask task) {
        if (this.taskQueue != null) {
            this.taskQueue.remove(task);
            return;
        }
        if (this.queuesByExecutor == null) {
            throw new IllegalStateException("Cannot remove task because there is no queue");
        }
        PriorityQueue executorQueue = (PriorityQueue) this.queuesByExecutor.get(task.executor);
        executorQueue.remove(task);
        if (executorQueue.isEmpty()) {
            this.queuesByExecutor.remove(task.executor);
        }
    }

    /**
     * Moves APPLICATION_LOADING to APPLICATION_LOADED once no UI loading tasks remain, unless the
     * app state asks for more time; in any other stage it does nothing. Callers hold the lock,
     * because setStage signals conditions.
     */
    public static void tryAdvanceStage(DefaultAppChoreographer choreographer) {
        if (choreographer.stage == Constants.APPLICATION_LOADING && !choreographer.pruneUiLoadingTasks()) {
            // Check if UI is ready (forced or app state permits)
            boolean isReady = true;
            // Once setBusy has been called with true, forceBusy stays set, since nothing in this
            // class clears it, and the app state check is skipped.
            if (!choreographer.forceBusy) {
                // Check app state before auto-advancing
                TriState unsetState = TriState.YES;
                AppStateManager appStateManager = (AppStateManager) ServiceLocator2.get(5, 8201, choreographer.serviceLocator);
                // Example: if the app state's unset value is not YES and 3000 ms have passed since
                // start, advancing waits; once more than 5000 ms have passed, it proceeds.
                if (unsetState != appStateManager.getUnsetState() && appStateManager.getTimeSinceStart() <= 5000L) {
                    isReady = false;
                }
            }

            if (!isReady) {
                // Schedule recheck in 1 second
                Handler handler = (Handler) ServiceLocator2.get(1, 8286, choreographer.serviceLocator);
                // The recheck message is sent with a 1000 ms delay, and the stage stays
                // APPLICATION_LOADING for now.
                handler.sendEmptyMessageDelayed(0, 1000L);
                return;
            }
            // Advance to APPLICATION_LOADED
            choreographer.setStage(Constants.APPLICATION_LOADED);
        }
    }

    /**
     * Wakes every worker waiting for work and, in multi-threaded mode, also the idle workers on
     * uiCondition. Signalling a condition requires its lock, so callers must hold it.
     */
    public static void signalWaiters(DefaultAppChoreographer choreographer) {
        choreographer.workAvailable.signalAll();
        if (choreographer.isMultiThreaded) {
            choreographer.uiCondition.signalAll();
        }
    }

    // Takes queued tasks one by one and runs each on its executor, waiting for it to finish
    public static void runWorkerLoop(DefaultAppChoreographer choreographer, int index, boolean idleTasksOnly) {
        ((ActionDispatcher3) ServiceLocator2.get(0, 8229, choreographer.serviceLocator)).checkThread();
        // Never returns normally: each pass selects a task under the lock, then runs it outside
        // the lock, and any failure is rethrown and ends the thread. index is this worker's slot
        // in runningTasks; idleTasksOnly limits the worker to UI-idle priorities and makes it wait
        // on uiCondition instead of workAvailable.
        Thread thread = Thread.currentThread();
        String name = thread.getName();
        while (true) {
            ChoreographerTask task = null;
            try {
                TaskLoopHooks.onLoopIteration();
                ChoreographerTask next;
                choreographer.lock.lock();
                try {
                    while (true) {
                        // needsCancelledPurge asks for one sweep that strips cancelled tasks from
                        // every queue before selection; the flag is cleared afterwards.
                        if (choreographer.needsCancelledPurge) {
                            Collection<PriorityQueue> queues;
                            if (choreographer.taskQueue != null) {
                                queues = Collections.singleton(choreographer.taskQueue);
                            } else {
                                if (choreographer.queuesByExecutor == null) {
                                    throw new IllegalStateException("Cannot get priority queues");
                                }
                                queues = choreographer.queuesByExecutor.values();
                            }
                            for (PriorityQueue queue : queues) {
                                Iterator iterator = queue.iterator();
                                while (iterator.hasNext()) {
                                    ChoreographerTask queued = (ChoreographerTask) iterator.next();
                                    if (queued != null && queued.future.isCancelled()) {
                                        iterator.remove();
                                    }
                                }
                            }
                            choreographer.needsCancelledPurge = false;
                        }
                        ChoreographerTask candidate;
                        PriorityQueue queue = choreographer.taskQueue;
                        if (queue == null) {
                            Set busy;
                            if (choreographer.queuesByExecutor == null || (busy = choreographer.busyExecutors) == null) {
                                throw new IllegalStateException("Cannot peek tasks because there is no queue");
                            }
                            // In per-executor mode at most threadCount executors, and at least
                            // one, may be busy at once; when that many are busy, no candidate is
                            // chosen and the worker waits.
                            int maxRunning = choreographer.threadCount;
                            if (maxRunning <= 0) {
                                maxRunning = 1;
                            }
                            if (busy.size() < maxRunning) {
                                long lastStart = choreographer.lastTaskStartTime;
                                long now = ((MillisClock) ServiceLocator2.get(3, 26049, choreographer.serviceLocator)).now();
                                Iterator iterator = choreographer.queuesByExecutor.entrySet().iterator();
                                candidate = null;
                                while (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    if (!choreographer.busyExecutors.contains(entry.getKey())) {
                                        ChoreographerTask head = (ChoreographerTask) ((PriorityQueue) entry.getValue()).peek();
                                        if (head != null) {
                                            int minDelay = head.minDelayMs;
                                            // Skip executors whose head task must wait longer after the last start
                                            if (minDelay != -1 && lastStart > 0L) {
                                                long startTime = choreographer.lastTaskStartTime;
                                                // Example: with a last start of 1000 and a minDelay
                                                // of 200, this executor is skipped at now 1100, and
                                                // its head becomes eligible at 1200. A minDelay of
                                                // -1 or no recorded start disables the wait.
                                                if (startTime <= now && now < startTime + minDelay) {
                                                    continue;
                                                }
                                            }
                                            // Keeps whichever candidate the comparator orders
                                            // first; on a tie, the one seen earlier stays.
                                            if (candidate != null && choreographer.taskComparator.compareTasks(head, candidate) >= 0) {
                                                continue;
                                            }
                                            candidate = head;
                                        }
                                    }
                                }
                                // Idle workers take only tasks at or after
                                // APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY; if the best task has
                                // an earlier priority, they do not fall back to the next-best task
                                // but wait instead.
                                if (idleTasksOnly) {
                                    boolean isIdlePriority = candidate != null && candidate.priority != null
                                            && candidate.priority.ordinal()
                                            >= CommandPriority.APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY.ordinal();
                                    if (!isIdlePriority) {
                                        candidate = null;
                                    }
                                }
                            } else {
                                candidate = null;
                            }
                        } else {
                            candidate = (ChoreographerTask) queue.peek();
                        }
                        if (candidate != null) {
                            // A cancelled head is dropped and selection restarts, so cancelled
                            // tasks are never started.
                            if (candidate.future.isCancelled()) {
                                choreographer.removeTask(candidate);
                                continue;
                            }
                            // Counts every candidate that reaches the stage check, whether or not
                            // it then runs.
                            choreographer.executedTaskCount++;
                            // Marking the executor busy and removing the task happen together
                            // under the lock, so no other worker can take the same task or
                            // executor.
                            if (choreographer.canRunTask(candidate.priority)) {
                                choreographer.mWaitingForIdle = false;
                                Set busy = choreographer.busyExecutors;
                                if (busy != null) {
                                    busy.add(candidate.executor);
                                }
                                choreographer.removeTask(candidate);
                                next = candidate;
                                break;
                            }
                        }
                        // With no runnable task, the worker announces that it is waiting and
                        // blocks; await releases the lock until a signal arrives, and then
                        // selection starts over.
                        choreographer.mWaitingForIdle = false;
                        choreographer.idleWaiterCount.incrementAndGet();
                        choreographer.stageChanged.signalAll();
                        if (!idleTasksOnly) {
                            choreographer.workAvailable.await();
                        } else {
                            choreographer.uiCondition.await();
                        }
                        choreographer.idleWaiterCount.decrementAndGet();
                        choreographer.stageChanged.signalAll();
                    }
                } finally {
                    choreographer.lock.unlock();
                }
                task = next;
                choreographer.runningTasks[index] = task;
                // The task is submitted to its own executor and this worker blocks on the result,
                // so each worker runs one task at a time.
                Future<?> future = task.executor.submit(task.future);
                try {
                    future.get();
                } catch (ExecutionException e) {
                    Logger2.e(sClass, e, "ExecutionException Error running appchoregrapher thread: %s", name);
                    String description = task.description;
                    ((ErrorReporter2) ServiceLocator2.get(10, 41602, choreographer.serviceLocator))
                            .putCustomData("fb_task_description", description == null ? "Null description" : description);
                    // A failing task is logged, its description is attached to the error report,
                    // and the failure is rethrown, which ends this worker loop.
                    throw Throwables.propagate(e);
                }
                // After each successful task, the handler receives an empty message 0.
                choreographer.hasRunTask.set(true);
                ((Handler) ServiceLocator2.get(1, 8286, choreographer.serviceLocator)).sendEmptyMessage(0);
            } catch (InterruptedException e) {
                Logger2.e(sClass, e, "InterruptedException Error running appchoregrapher thread: %s", name);
                // Restores the interrupt flag before rethrowing.
                thread.interrupt();
                throw Throwables.propagate(e);
            } catch (IncompatibleClassChangeError e) {
                Logger2.e(sClass, e, "IncompatibleClassChangeError Error running appchoregrapher thread: %s", name);
                if (task != null) {
                    String description = task.description;
                    ((ErrorReporter2) ServiceLocator2.get(10, 41602, choreographer.serviceLocator))
                            .putCustomData("fb_task_description", description != null ? description : "Null description");
                } else {
                    ((ErrorReporter2) ServiceLocator2.get(10, 41602, choreographer.serviceLocator))
                            .putCustomData("fb_task_description", "Null task");
                }
                throw Throwables.propagate(e);
            } catch (RuntimeException e) {
                Logger2.e(sClass, e, "Error running appchoregrapher thread: %s", name);
                throw e;
            } finally {
                // Runs without the lock; busyExecutors is created as a synchronized set in start,
                // and removing the executor here makes it selectable again.
                Set busy = choreographer.busyExecutors;
                if (busy != null && task != null) {
                    busy.remove(task.executor);
                }
                choreographer.runningTasks[index] = null;
            }
        }
    }

    /**
     * Sets the busy flag and wakes workers. Turning busy on also sets forceBusy; turning it off
     * first tries to advance to APPLICATION_LOADED. Callers hold the lock, as signalWaiters
     * requires.
     */
    public static void setBusy(DefaultAppChoreographer choreographer, boolean busy) {
        choreographer.isBusy = busy;
        if (busy) {
            choreographer.forceBusy = true;
            DefaultAppChoreographer.signalWaiters(choreographer);
        } else {
            DefaultAppChoreographer.tryAdvanceStage(choreographer);
            DefaultAppChoreographer.signalWaiters(choreographer);
        }
    }

    @Override
    public final void addUiLoadingTask(Object value) {
        // Records the key with its start time and marks the choreographer busy, which holds back
        // UI-dependent work until the key is removed or times out.
        Tracer.A02("DefaultAppChoreographer.addUiLoadingAsyncTask");
        this.lock.lock();
        try {
            this.uiLoadingTasks.put(value, Long.valueOf(((MillisClock) ServiceLocator2.get(3, 26049, this.serviceLocator)).now()));
            DefaultAppChoreographer.setBusy(this, true);
        }
        finally {
            this.lock.unlock();
            Tracer.A01();
        }
    }

    @Override
    public final boolean isLoading() {
        // Returns true once APPLICATION_LOADED has been reached, and the volatile read skips the
        // lock in that case; otherwise an advance is attempted under the lock first.
        if (this.stage == Constants.APPLICATION_LOADED) {
            return true;
        }
        this.lock.lock();
        try {
            DefaultAppChoreographer.tryAdvanceStage(this);
            boolean boolean1 = this.stage == Constants.APPLICATION_LOADED;
            return boolean1;
        }
        finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean shouldDeferUi() {
        return false;
    }

    @Override
    public final boolean hasUiLoadingTasks() {
        this.lock.lock();
        try {
            // Also prunes timed-out entries, so the answer counts only UI loading tasks that are
            // still live.
            boolean bl = this.pruneUiLoadingTasks();
            return bl;
        }
        finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void reset() {
        // From START or APPLICATION_INITIALIZING this moves to APPLICATION_LOADING; from a later
        // stage, setStage reports a soft error and keeps the stage.
        this.setStage(Constants.APPLICATION_LOADING);
    }

    @Override
    public final void onBusyStateChanged(boolean isBusy, boolean isInitial) {
        Tracer.A05("DefaultAppChoreographer.onBusyStateChanged(isBusy = %b, isInitialState = %b)", isBusy, isInitial);
        this.lock.lock();
        try {
            // An initial report of not busy is ignored; every other report is handled according to
            // the configured UI mode.
            if (!isInitial || isBusy) {
                AppChoreographerConfig appChoreographerConfig = (AppChoreographerConfig) ServiceLocator2.get(12, 8460, this.serviceLocator);
                // The UI mode is read from app settings once and cached on the config; a null
                // setting throws IllegalStateException.
                if (appChoreographerConfig.cachedUiMode == null) {
                    Context context = (Context) ServiceLocator2.getWithInjector(8222, appChoreographerConfig.injector);
                    String uiMode = AppSettings.get(context).uiMode;
                    if (uiMode == null) {
                        throw new IllegalStateException("Value shouldn't be null");
                    }
                    appChoreographerConfig.cachedUiMode = uiMode;
                }
                String uiMode = appChoreographerConfig.cachedUiMode;
                switch (uiMode) {
                    // In post_to_ui and run_on_ui, a not-busy report is handed to uiRunnable
                    // through post or postIfIdle respectively, while a busy report cancels any
                    // pending uiRunnable and sets busy at once.
                    case "post_to_ui": {
                        if (!isBusy) {
                            ((ActionDispatcher3) ServiceLocator2.get(0, 8229, this.serviceLocator)).post(this.uiRunnable);
                        } else {
                            ((ActionDispatcher3) ServiceLocator2.get(0, 8229, this.serviceLocator)).removeCallbacks(this.uiRunnable);
                            DefaultAppChoreographer.setBusy(this, true);
                        }
                        break;
                    }
                    case "run_on_ui": {
                        if (!isBusy) {
                            ((ActionDispatcher3) ServiceLocator2.get(0, 8229, this.serviceLocator)).postIfIdle(this.uiRunnable);
                        } else {
                            ((ActionDispatcher3) ServiceLocator2.get(0, 8229, this.serviceLocator)).removeCallbacks(this.uiRunnable);
                            DefaultAppChoreographer.setBusy(this, true);
                        }
                        break;
                    }
                    default: {
                        // Any other mode copies the reported busy state directly.
                        DefaultAppChoreographer.setBusy(this, isBusy);
                        break;
                    }
                }
            }
        } finally {
            this.lock.unlock();
            Tracer.A01();
        }
    }

    @Override
    public final ChoreographerFuture scheduleOnExecutor(String description, Runnable runnable, CommandPriority commandPriority, ExecutorService executorService) {
        return this.enqueueTask(description, runnable, commandPriority, executorService);
    }

    @Override
    public final ChoreographerFuture scheduleOnThreadType(String description, Runnable runnable, CommandPriority priority, Integer threadType) {
        // Thread types 0 and 1 select two different executors from the service locator; any other
        // value throws IllegalStateException before anything is queued.
        int threadTypeValue = threadType.intValue();
        int scopeIndex;
        int serviceId;
        switch (threadTypeValue) {
            case 0:
                scopeIndex = 9;
                serviceId = 8293;
                break;
            case 1:
                scopeIndex = 8;
                serviceId = 8287;
                break;
            default:
                throw new IllegalStateException("Unknown thread type "
                        + (threadType != null ? 1 - threadTypeValue != 0 ? "UI" : "BACKGROUND" : "null"));
        }
        return this.enqueueTask(description, runnable, priority,
                (ExecutorService) ServiceLocator2.get(scopeIndex, serviceId, this.serviceLocator));
    }

    @Override
    public final void removeUiLoadingTask(Object object) {
        // Off the main thread, the removal is re-posted through the dispatcher, so removals always
        // happen on the main looper thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ((ActionDispatcher3) ServiceLocator2.get(0, 8229, this.serviceLocator)).post(new RemoveUiTaskRunnable(this, object));
            return;
        }
        Tracer.A02("DefaultAppChoreographer.removeUiLoadingAsyncTask");
        this.lock.lock();
        try {
            this.uiLoadingTasks.remove(object);
            // Clearing busy may advance the stage to APPLICATION_LOADED if no other UI loading
            // tasks remain.
            DefaultAppChoreographer.setBusy(this, false);
        }
        finally {
            this.lock.unlock();
            Tracer.A01();
        }
    }

    @Override
    public final void start() {
        // Reads threading settings, picks the queue layout, enters APPLICATION_INITIALIZING and
        // starts the workers, all under the lock, so the new threads block when they reach the
        // lock until start returns.
        this.lock.lock();
        try {
            AppSettingsSnapshot appSettingsSnapshot = AppSettings.get((Context) ServiceLocator2.get(4, 8223, this.serviceLocator));
            boolean multiThreaded = this.isMultiThreaded = appSettingsSnapshot.multiThreaded;
            int configuredThreads = appSettingsSnapshot.threadCount;
            // A configured thread count of zero or less is treated as one.
            if (configuredThreads <= 0) {
                configuredThreads = 1;
            }
            this.threadCount = configuredThreads;
            this.queueLimit = appSettingsSnapshot.queueLimit;
            this.isDeferred = appSettingsSnapshot.deferred;
            if (multiThreaded) {
                // Move queued tasks into one queue per executor
                this.queuesByExecutor = new HashMap(8);
                this.busyExecutors = Collections.synchronizedSet(new HashSet(configuredThreads <= 0 ? 1 : configuredThreads));
                // Tasks queued before start move into per-executor queues; re-adding them restores
                // priority order, even though a PriorityQueue's iteration order is not sorted.
                PriorityQueue pendingTasks = this.taskQueue;
                this.taskQueue = null;
                for (Object task : pendingTasks) {
                    this.addTask((ChoreographerTask) task);
                }
            }
            // Without UI deferral, busy changes arrive from the busy state monitor through the
            // listener registered here.
            if (!((AppChoreographerConfig) ServiceLocator2.get(12, 8460, this.serviceLocator)).isDeferringUi()) {
                InitStageListener listener = new InitStageListener(this);
                this.uiIdleListener = listener;
                ((BusyStateMonitor) ServiceLocator2.get(2, 8458, this.serviceLocator)).addListener(listener);
            }
            this.setStage(Constants.APPLICATION_INITIALIZING);
            int n = this.threadCount;
            if (n <= 0) {
                n = 1;
            }
            // Example: with threadCount 3 in multi-threaded mode, runningTasks has 3 slots,
            // threadTimings is 3 by 2, and idle workers with indices 1 and 2 start below. In
            // single-threaded mode only the main worker starts, whatever the thread count.
            this.runningTasks = new ChoreographerTask[n];
            int[] arrn = new int[]{n, 2};
            this.threadTimings = (long[][]) Array.newInstance(Long.TYPE, arrn);
            new Thread(new MainWorkerRunnable(this), "AppChoreographer-main").start();
            if (this.isMultiThreaded) {
                for (int n2 = 1; n2 < n; n2++) {
                    new Thread(new IdleWorkerRunnable(this, n2), "AppChoreographer-idle-" + n2).start();
                }
            }
            ((Handler) ServiceLocator2.get(1, 8286, this.serviceLocator)).post(new StartupPoster(this));
        }
        finally {
            this.lock.unlock();
        }
    }
}
