package app.feed;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

public final class InviteSender {
    public ScopedProvider injector;
    public final BlueServiceOperationFactory operationFactory;

    public InviteSender(InjectorLike injector) {
        // Later lookups go through the ScopedProvider, while the operation factory is resolved
        // once from the raw injector.
        this.injector = new ScopedProvider(1, injector);
        this.operationFactory = BlueServiceOperationFactoryProvider.get(injector);
    }
}
