package X;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.ViewerContextProvider;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * The signed-in viewer, by id, or null while nobody is signed in (binding 8482). Media tiles read
 * the same binding as their date labels' formatter.
 */
public final class ViewerProvider extends app.feed.DateFormatter {
    private final InjectorContext injector;

    public ViewerProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public Viewer getViewer() {
        ViewerContext context = ((ViewerContextProvider) ServiceLocator2.getService(8448, injector)).getViewerContext();
        return context == null ? null : new Viewer(context.mUserId);
    }

    public static final class Viewer {
        public final String id;

        Viewer(String id) {
            this.id = id;
        }
    }
}
