/*
 * Context-scoped autoplay logic that passes each view's attach and detach to the autoplay view
 * manager's attachment tracker. The manager is fetched from the scoped provider on every call, and
 * attach also forwards the caller's event handler.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class InteractionRouter implements AutoplayComponentLogic {
    public static SingletonHolder sharedHelper;
    public ScopedProvider2 injector;

    public InteractionRouter(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
    }

    @Override
    public final void attachAutoplay(View view, EventHandler2 eventHandler) {
        ((AutoplayViewManager) ServiceLocator2.getInstance(0, 41128, this.injector)).attachmentTracker.attach(view, eventHandler);
    }

    @Override
    public final void detachAutoplay(View view) {
        ((AutoplayViewManager) ServiceLocator2.getInstance(0, 41128, this.injector)).attachmentTracker.detach(view);
    }
}
