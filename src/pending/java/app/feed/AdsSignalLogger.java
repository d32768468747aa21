/*
 * Records ad page signals. logFeedUnit validates a feed unit and reads its story id. For an
 * eligible unit it either logs signal 1 through logSignal or, when the policy is off, re-stamps
 * the id in AdDedupStore. logSignal turns signals 0 and 1 into a timestamped insertion and signal
 * 2 into a deletion. It schedules that command on the background runner, then hands a one-element
 * set to each subscriber's command handler on a listening executor. Other signal values and empty
 * ids do nothing.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.text.TextUtils;

import com.facebook.graphql.model.FeedUnit;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class AdsSignalLogger {

    public final Clock clock;
    public final AdDedupStore pageSignalFetcher;
    public final AdsDbHandler dbHandler;
    public final SignalPolicy feedUnitPolicy;
    public final AdsSignalStore signalStore;
    public static Logger2 sInstanceHolder;

    /**
     * Each collaborator comes from its own getInstance except SignalPolicy, which is built fresh.
     * The clock is the shared SystemClock2 instance.
     */
    public AdsSignalLogger(InjectorContext injector) {
        this.pageSignalFetcher = AdDedupStore.getInstance(injector);
        this.dbHandler = AdsDbHandler.getInstance(injector);
        this.feedUnitPolicy = new SignalPolicy(injector);
        this.signalStore = AdsSignalStore.getInstance(injector);
        this.clock =  SystemClock2.instance;
    }

    /**
     * Validation runs on every unit, eligible or not, before the story id is read.
     */
    public final void logFeedUnit(FeedUnit feedUnit) {
        StoryValidator.validate(feedUnit);
        String storyId = FeedEdgeUtil.getStoryId(feedUnit);
        if (FeedUnitChecker.isEligible(feedUnit)) {
            if (feedUnitPolicy.enabled) {
                logSignal(this, storyId, 1);
                return;
            }
            // With the policy off, the story id is cleared from the dedup store and then written
            // back with the current time, so it ends with a fresh timestamp.
            AdDedupStore adDedupStore = pageSignalFetcher;
            adDedupStore.clock.now();
            AdDedupStore.clear(storyId, null);
            AdDedupStore.put(adDedupStore, storyId, adDedupStore.clock.now());
        }
    }

    /**
     * Static, and takes the logger explicitly. For example, logSignal(l, "p1", 1) queues an insert
     * of PageSignal p1/1/now, while logSignal(l, "p1", 2) queues a delete keyed by PageSignal
     * p1/0/0.
     */
    public static void logSignal(AdsSignalLogger adsSignalLogger, String pageId, int signal) {
        if (TextUtils.isEmpty(pageId)) {
            return;
        }
        if (signal == 0 || signal == 1) {
            AdsDbHandler adsDbHandler = adsSignalLogger.dbHandler;
            long currentTime = adsSignalLogger.clock.now();
            PageSignal pageSignal = new PageSignal(pageId, signal, currentTime);
            if (TextUtils.isEmpty(pageSignal.pageId)) {
                return;
            }
            // The insert is scheduled rather than run inline, and subscribers are notified right
            // after scheduling without waiting for it to finish.
            InsertionCommand insertionCommand = new InsertionCommand(adsDbHandler, pageSignal);
            ((BackgroundTaskRunner) ServiceLocator2.getInstance(1, 8456, adsDbHandler.injector)).schedule("AdsDbHandler.InsertionCommand", insertionCommand, CommandPriority.APPLICATION_LOADED_HIGH_PRIORITY, ComponentTypes.VALUE_A);
            if (!adsDbHandler.subscribers.isEmpty()) {
                Iterator it = adsDbHandler.subscribers.iterator();
                while (it.hasNext()) {
                    SignalSubscriber subscriber = (SignalSubscriber) it.next();
                    // Each subscriber gets its own new set, so one handler's changes to its set
                    // cannot reach another handler.
                    Set<PageSignal> pageSignalsList = new HashSet<>(Collections.singletonList(pageSignal));
                    SignalCommandHandler signalCommandHandler = subscriber.commandHandler;
                    ((ListeningExecutorService) ServiceLocator2.getInstance(0, 8289, signalCommandHandler.injector)).execute(new SignalInsertionTask(signalCommandHandler, pageSignalsList));
                }
            }
        } else if (signal == 2) {
            AdsDbHandler adsDbHandler2 = adsSignalLogger.dbHandler;
            // Deletion needs only the page id, so signal 0 and time 0 fill the other fields.
            PageSignal pageSignal2 = new PageSignal(pageId, 0, 0L);
            if (TextUtils.isEmpty(pageSignal2.pageId)) {
                return;
            }
            PageSignalDeletionCommand pageSignalDeletionCommand = new PageSignalDeletionCommand(adsDbHandler2, pageSignal2);
            ((BackgroundTaskRunner) ServiceLocator2.getInstance(1, 8456, adsDbHandler2.injector)).schedule("AdsDbHandler.PageSignalDeletionCommand", pageSignalDeletionCommand, CommandPriority.APPLICATION_LOADED_HIGH_PRIORITY, ComponentTypes.VALUE_A);
            // Subscribers are told about the deletion the same way as about inserts, through
            // SignalDeletionTask instead of SignalInsertionTask.
            if (!adsDbHandler2.subscribers.isEmpty()) {
                Iterator it2 = adsDbHandler2.subscribers.iterator();
                while (it2.hasNext()) {
                    SignalSubscriber subscriber2 = (SignalSubscriber) it2.next();
                    Set<PageSignal> pageSignalList = new HashSet<>(Collections.singletonList(pageSignal2));
                    SignalCommandHandler signalCommandHandler2 = subscriber2.commandHandler;
                    ((ListeningExecutorService) ServiceLocator2.getInstance(0, 8289, signalCommandHandler2.injector)).execute(new SignalDeletionTask(signalCommandHandler2, pageSignalList));
                }
            }
        }
    }
}
