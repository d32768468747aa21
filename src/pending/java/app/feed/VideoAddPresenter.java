/*
 * Connects futures for living-room video actions to state changes on one component. Each bind
 * method attaches one of the prebuilt callbacks with a direct executor, so the callback runs on
 * whichever thread completes the future. The four bound callbacks set the component's state on
 * success and notify the feed handler with dialogId. Every callback reports failure through
 * showError, which moves to the UI thread before anything is shown.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

public final class VideoAddPresenter implements AddVideoListener {
    /**
     * Each callback is created once per presenter and reused for every future bound to it, and
     * each keeps a reference back to this presenter.
     */
    public final ResultCallback onAddedToQueueResult = new AddedToQueueCallback(this);
    public final ResultCallback onPlayingNextResult = new PlayingNextCallback(this);
    public final ResultCallback onPlayingNowResult = new PlayingNowCallback(this);
    public final ResultCallback onRemoveSuggestedResult = new RemoveSuggestedCallback(this);
    public final ResultCallback onRemoveVideoResult = new RemoveVideoCallback(this);
    public final ResultCallback onSuggestedResult = new SuggestedCallback(this);
    public final ComponentContext component;
    public final ComponentContainer container;
    public final String dialogId;
    public final ActionDispatcher3 eventBus;
    public final EventHandler feed;
    /**
     * The only non-final field. ErrorToastRunnable reads it when the error runs, not when
     * showError is called, so replacing it affects errors already queued.
     */
    public EventBus4 messenger;
    public final LivingRoomEnvironment resourceResolver;
    public final Toaster2 listener;

    public VideoAddPresenter(ComponentContext componentContext, String str, EventHandler eventHandler, Toaster2 toaster2, ActionDispatcher3 eventBus2, EventBus4 eventBus4, LivingRoomEnvironment livingRoomEnvironment, ComponentContainer componentContainer) {
        this.component = componentContext;
        this.dialogId = str;
        this.feed = eventHandler;
        this.listener = toaster2;
        this.eventBus = eventBus2;
        this.messenger = eventBus4;
        this.resourceResolver = livingRoomEnvironment;
        this.container = componentContainer;
    }

    /**
     * Callbacks may run on any thread, so eventBus moves the work to the UI thread. There,
     * ErrorToastRunnable posts the message through messenger and clears the state.
     */
    public static void showError(VideoAddPresenter videoAddPresenter, int i) {
        videoAddPresenter.eventBus.runOnUiThread(new ErrorToastRunnable(videoAddPresenter, i));
    }

    @Override
    public void bindAddToQueueFuture(ListenableFuture listenableFuture) {
        // With a direct executor, an already-completed future runs the callback right away, on the
        // calling thread.
        FutureCallbacks.addCallback(listenableFuture, this.onAddedToQueueResult, DirectExecutor.INSTANCE);
    }

    @Override
    public void bindPlayingNextFuture(ListenableFuture listenableFuture) {
        FutureCallbacks.addCallback(listenableFuture, this.onPlayingNextResult, DirectExecutor.INSTANCE);
    }

    @Override
    public void bindPlayingNowFuture(ListenableFuture listenableFuture) {
        FutureCallbacks.addCallback(listenableFuture, this.onPlayingNowResult, DirectExecutor.INSTANCE);
    }

    @Override
    public void bindSuggestedFuture(ListenableFuture listenableFuture) {
        FutureCallbacks.addCallback(listenableFuture, this.onSuggestedResult, DirectExecutor.INSTANCE);
    }
}
