/*
 * Delayed task posted by the sticker component's full-impression handler. When it runs, it
 * enqueues a type-0 state update that sets shouldRender to true, which moves the sticker from the
 * placeholder URI to its real image.
 */
package app.feed;

public final class ShowStickerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.recommendations.RecommendedStickerDraweeWrapperComponentSpec$2";
    public final ComponentContext2 component;

    public ShowStickerRunnable(ComponentContext2 componentContext) {
        this.component = componentContext;
    }

    @Override
    public final void run() {
        ComponentContext2 componentContext = this.component;
        // Skips the update once the context no longer has a component tree.
        if (componentContext.componentTree != null) {
            componentContext.updateState(new StateUpdate(0), "updateState:RecommendedStickerDraweeWrapperComponent.updateshouldRenderStickerAfterDelay");
        }
    }
}
