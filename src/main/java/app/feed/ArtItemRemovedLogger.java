/*
 * Logs a post_capture_text_art_item_removed analytics event, but only when the stored TextState
 * exists and is marked as deleting. If the state is missing or not deleting, it writes a warning
 * and logs nothing. The incoming object is not read.
 */
package app.feed;

public final class ArtItemRemovedLogger extends Action {
    public ScopedProvider2 _UL_mInjectionContext;

    public ArtItemRemovedLogger(InjectorContext injectorContext) {
        this._UL_mInjectionContext = new ScopedProvider2(0, injectorContext);
    }

    @Override
    public final void handle(ActionSink actionSink, ActionContext actionContext, AttributeStore attributeStore, Object obj) {
        TextState textState = (TextState) attributeStore.get(TextState.KEY);
        if (textState == null || !textState.isDeleting) {
            Logger2.warn("LogArtItemRemovedHandler", "No ArtItemConfiguration or not deleting");
        } else {
            ((AnalyticsLogger2) ServiceLocator2.getInstance(42003, this._UL_mInjectionContext)).createEvent("post_capture_text_art_item_removed", attributeStore).log();
        }
    }
}
