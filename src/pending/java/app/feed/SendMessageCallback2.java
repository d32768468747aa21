/*
 * Routes the outcome of a sticker send to a success or failure runnable, each posted through an
 * ActionDispatcher3 looked up from the mutation context's component provider.
 */
package app.feed;

/**
 * Both outcomes are posted through the messenger as runnables carrying the mutation context, not
 * handled inline.
 */
public final class SendMessageCallback2 implements ResultCallback8 {
    public final StickerProviderHolder mHolder;
    public final StickerMutationContext mParent;

    public SendMessageCallback2(StickerProviderHolder holder, StickerMutationContext mutationContext) {
        mHolder = holder;
        mParent = mutationContext;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both handlers call the locator with the same arguments and read only mParent, so the two
        // outcomes differ only in which runnable is posted.
        StickerMutationContext mutationContext = mParent;
        ((ActionDispatcher3) ServiceLocator2.getInstance(33, 17025, mutationContext.component.componentProvider)).post(new StickerSendSuccessRunnable(mutationContext));
    }

    @Override
    public final void onFailure(Throwable th) {
        StickerMutationContext mutationContext = mParent;
        ((ActionDispatcher3) ServiceLocator2.getInstance(33, 17025, mutationContext.component.componentProvider)).post(new StickerSendFailureRunnable(mutationContext));
    }
}
