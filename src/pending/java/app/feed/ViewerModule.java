package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ViewerModule extends AbstractInjectorModule {
    public static final ViewerContext provideViewerContext(InjectorLike injectorLike) {
        return DefaultViewerContextProvider.getInstance(injectorLike).getViewerContext();
    }

    /**
     * Each lazy variant resolves through its own binding id.
     */
    public static final Lazy provideLazyViewerContext(InjectorLike injectorLike) {
        return Provider.getLazy(8850, injectorLike);
    }

    public static final Lazy provideLazyViewerContextAlternate(InjectorLike injectorLike) {
        return Provider.getLazy(8852, injectorLike);
    }
}
