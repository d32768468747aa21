/*
 * Injector module whose provider returns one shared ShippingService, created lazily while holding
 * a lock on the ShippingService class, so calls to this provider run one at a time.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ShippingFormModule extends AbstractInjectorModule {

    // Lazily creates the ShippingService singleton scoped to the given injector.
    public static final ShippingService provideShippingService(InjectorContext context) {
        synchronized (ShippingService.class) {
            SingletonHolder holder = ShippingService.holder;
            // The static holder is replaced by one derived from the current holder before any
            // check, so the later steps read ShippingService.holder rather than the local.
            SingletonHolder updatedHolder = SingletonHolder.of(holder);
            ShippingService.holder = updatedHolder;

            SingletonHolder holderAfter;
            ShippingService service;
            try {
                // Construction happens only when needsInit reports it for this context; the
                // service's lazy store gets the context returned by holder.get().
                if (updatedHolder.needsInit(context)) {
                    InjectorContext ctx = (InjectorContext) ShippingService.holder.get();
                    ShippingService.holder.value = new ShippingService(new LazyStore<>(ctx, IdTables.shippingServiceLazyId));
                }

                holderAfter = ShippingService.holder;
                service = (ShippingService) holderAfter.A00;
            } catch (Throwable th) {
                ShippingService.holder.release();
                throw th;
            }
            holderAfter.release();
            return service;
        }
    }
}
