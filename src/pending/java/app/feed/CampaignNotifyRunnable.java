/*
 * Posted to the UI thread by dispatchUpdate to re-run the highlight work the manager has deferred.
 * It reads the task through the manager's weak reference, so a task that was collected or never
 * set is skipped. Otherwise it passes the task's saved view, context, text, spans, listener,
 * callback and options to MentionsSpanUpdater.applyHighlights.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.lang.ref.Reference;
import java.util.Map;

public final class CampaignNotifyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.delights.composer.DelightsActiveCampaignManager$3";
    public final DelightsActiveCampaignManager clickListeners;

    public CampaignNotifyRunnable(DelightsActiveCampaignManager delightsActiveCampaignManager) {
        this.clickListeners = delightsActiveCampaignManager;
    }

    @Override
    public final void run() {
        // The reference is read when the runnable executes, not when it is posted, so the latest
        // registered task is the one used.
        Reference reference = this.clickListeners.campaignRef;
        DeferredHighlightTask deferredHighlightTask = reference != null ? (DeferredHighlightTask) reference.get() : null;
        if (deferredHighlightTask != null) {
            Map map = this.clickListeners.clickListeners;
            if (map != null) {
                ImmutableList.copyOf(map.values());
            }
            MentionsSpanUpdater.applyHighlights(deferredHighlightTask.view, deferredHighlightTask.context, deferredHighlightTask.text, deferredHighlightTask.spans, deferredHighlightTask.listener, deferredHighlightTask.callback, deferredHighlightTask.options);
        }
    }
}
