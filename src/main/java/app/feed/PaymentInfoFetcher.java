package app.feed;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.google.common.util.concurrent.ListenableFuture;

/** Fetches the viewer's payment information from the back end (binding 26022): the FB Pay PIN, the checkout's auth content. */
public final class PaymentInfoFetcher {
    public final ViewerContext viewer;
    public final GraphQLService2 graphService;
    public final InjectorContext injector;

    public PaymentInfoFetcher(InjectorContext injector) {
        this.injector = injector;
        this.viewer = (ViewerContext) ServiceLocator2.getService(8850, injector);
        this.graphService = GraphQLService2.getInstance(injector);
    }

    /** The viewer's FB Pay PIN, by its status. */
    public ListenableFuture<FbpayPin> fetchFbpayPin() {
        PinCoordinator coordinator = (PinCoordinator) ServiceLocator2.getService(26027, injector);
        return FutureCallbacks.transform(coordinator.queryPin(),
                pin -> new FbpayPin(((PaymentPin) pin).mFBPayPinStatus), DirectExecutor.INSTANCE);
    }
}
