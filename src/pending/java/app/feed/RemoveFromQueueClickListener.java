/*
 * Handles a remove-from-queue menu click in two stages. First it logs the action to a funnel and,
 * when the structured event's A0B returns true, to an analytics event with the video, source, item
 * and parent ids. It then sends a GraphQL mutation marking the queue item as REMOVED_VIDEO and
 * hands the future to RemoveFromQueueCallback on the binder's executor. Logging runs even without
 * a futureBinder, and in that case the mutation is skipped.
 */
package app.feed;

import android.os.Handler;
import android.view.MenuItem;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class RemoveFromQueueClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoveItemAction removeItemAction;
    public final Object video;
    public final String source;
    public final Object queueItem;
    public final FutureBinderDependencies futureBinder;
    public final ClickLogger3 sessionInfo;

    public RemoveFromQueueClickListener(RemoveItemAction removeItemAction, Object video, String source, Object queueItem, FutureBinderDependencies futureBinder, ClickLogger3 sessionInfo) {
        this.removeItemAction = removeItemAction;
        this.video = video;
        this.source = source;
        this.queueItem = queueItem;
        this.futureBinder = futureBinder;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        QueueActionLogger queueLogger = (QueueActionLogger) ServiceLocator2.getService(1, 16980, this.removeItemAction.services);
        String videoId = GSTModelShape1S0000000.A3L((TreeModel) this.video, 17);
        String source = this.source;
        String itemId = GSTModelShape1S0000000.A2V((TreeModel) this.queueItem);
        Object item = this.queueItem;
        // parentId is null when there is no queue item or when A20 returns null for it. Otherwise
        // it comes from A0C applied to that value.
        String parentId = item != null && GSTModelShape1S0000000.A20((TreeModel) item) != null
                ? GSTModelShape3S0000000.A0C((TreeModel) GSTModelShape1S0000000.A20((TreeModel) item)) : null;
        ((FunnelLogger) ServiceLocator2.getService(0, 8752, queueLogger.services)).appendAction(QueueFunnel.DEFINITION, "remove_from_queue");
        USLEBaseShape0S0000000 loggerEvent = USLEBaseShape0S0000000.A03((AnalyticsLogger) ServiceLocator2.getService(3, 8610, queueLogger.services), 45);
        if (loggerEvent.A0B()) {
            USLEBaseShape0S0000000 actionEvent = loggerEvent.A0G("remove_from_queue", 215);
            actionEvent.A0G(null, 455);
            actionEvent.A0G(videoId, 217);
            actionEvent.A0G(source, 97);
            actionEvent.A0G(null, 81);
            actionEvent.A0G(itemId, 95);
            actionEvent.A0G(parentId, 456);
            actionEvent.A0G(null, 101);
            actionEvent.A0G(null, 108);
            actionEvent.A0E(0, 50);
            actionEvent.A00();
        }
        FutureBinderDependencies futureBinder = this.futureBinder;
        // Returning false leaves the click unconsumed by this listener, and the logging above has
        // already run by this point.
        if (futureBinder == null) {
            return false;
        }
        QueueMutator mutator = (QueueMutator) ServiceLocator2.getService(0, 33142, this.removeItemAction.services);
        String queueItemId = GSTModelShape1S0000000.A2V((TreeModel) this.queueItem);
        ClickLogger3 sessionInfo = this.sessionInfo;
        MutationParams params = new MutationParams();
        // The new id is stored as current in SessionIdStore and also sent as the mutation's first
        // input field, so the store and the request carry the same id.
        String mutationId = ((SessionIdStore) ServiceLocator2.getService(1, 33116, mutator.services)).nextId();
        ((SessionIdStore) ServiceLocator2.getService(1, 33116, mutator.services)).setCurrentId(mutationId);
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(221);
        gQLCallInputCInputShape1S0000000.A0G(mutationId, 1);
        gQLCallInputCInputShape1S0000000.A0G(queueItemId, 30);
        gQLCallInputCInputShape1S0000000.A0G("REMOVED_VIDEO", 177);
        gQLCallInputCInputShape1S0000000.A0G(sessionInfo.getSessionToken(), 83);
        params.put("input", gQLCallInputCInputShape1S0000000);
        GraphQLRequest2 request = GraphQLRequest2.createMutation(params);
        request.sessionId = sessionInfo.getSessionId();
        ListenableFuture future = ((GraphQueryExecutor) ServiceLocator2.getService(0, 8766, mutator.services)).mutate(request);
        DeferredRunnableHolder actionHandler = futureBinder.actionHandler;
        Handler handler = futureBinder.handler;
        // The callback runs on futureBinder.executor with the binder's handler and actionHandler.
        // The method returns true at once, without waiting for the mutation.
        FutureCallbacks.addCallback(future, new RemoveFromQueueCallback(handler, actionHandler), futureBinder.executor);
        return true;
    }
}
