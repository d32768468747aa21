/*
 * Bundles an Executor, a ViewerContext and a GraphQLService2, each resolved once from the given
 * InjectorContext when the object is constructed.
 */
package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;

import java.util.concurrent.Executor;

public final class PaymentServices {
    public final Executor executor;
    public final ViewerContext viewerContext;
    public final GraphQLService2 sessionManager;

    public PaymentServices(InjectorContext injectorcontext) {
        this.executor = ExecutorProvider.getExecutor(injectorcontext);
        this.viewerContext = ViewerModule.getViewerContext(injectorcontext);
        this.sessionManager = GraphQLService2.get(injectorcontext);
    }
}
