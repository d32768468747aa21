package app.feed;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

public final class InviteSender {
    public ScopedProvider2 injector;
    public final BlueServiceOperationFactory operationFactory;

    public InviteSender(InjectorContext injector) {
        // Later lookups go through the ScopedProvider2, while the operation factory is resolved
        // once from the raw injector.
        this.injector = new ScopedProvider2(1, injector);
        this.operationFactory = BlueServiceOperationFactoryProvider.get(injector);
    }
}
