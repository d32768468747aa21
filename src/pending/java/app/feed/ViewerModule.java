/*
 * Supplies the viewer context for injection: one method fetches it at once from the default
 * viewer-context provider, while two others return Lazy handles built by ProviderFactory.getLazy.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ViewerModule extends AbstractInjectorModule {
    public static final ViewerContext provideViewerContext(InjectorContext injectorLike) {
        return DefaultViewerContextProvider.getInstance(injectorLike).getViewerContext();
    }

    /**
     * Each lazy variant resolves through its own binding id.
     */
    public static final Lazy provideLazyViewerContext(InjectorContext injectorLike) {
        return ProviderFactory.getLazy(8850, injectorLike);
    }

    /**
     * Matches provideLazyViewerContext except for the binding id it passes.
     */
    public static final Lazy provideLazyViewerContextAlternate(InjectorContext injectorLike) {
        return ProviderFactory.getLazy(8852, injectorLike);
    }
}
