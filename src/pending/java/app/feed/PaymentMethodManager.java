/*
 * Creates a process-wide PaymentMethodManager on first request. While constructing it, the
 * constructor makes sure the payment method store exists, along with the cache and flags store
 * that the method store needs. Every singleton here follows the same pattern: an unlocked null
 * check, a class lock, an InitGuard begun with the current instance, and creation from the
 * application injector, with end called in finally. The creation order is cache, then flags store,
 * then method store.
 */
package app.feed;

public final class PaymentMethodManager {
    public ScopedProvider2 provider;
    public final PaymentMethodStore store;
    public final GatekeeperStore2 bridge;
    public static volatile PaymentMethodManager instance;

    /**
     * The unlocked read skips locking once the instance is set. Inside the lock, a null InitGuard
     * means nothing is created here, and whatever the field currently holds is returned.
     */
    public static final PaymentMethodManager getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (PaymentMethodManager.class) {
                InitGuard begin = InitGuard.begin(instance, injectorContext);
                if (begin != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new PaymentMethodManager(applicationInjector);
                    } finally {
                        // end runs in finally, so the guard is released even if the constructor
                        // throws.
                        begin.end();
                    }
                }
            }
        }
        return instance;
    }

    public PaymentMethodManager(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(1, injectorContext);
        this.bridge = GatekeeperStore2.getInstance(injectorContext);
        // Uses the same guarded creation for the method store, under the PaymentMethodStore class
        // lock. The cache and flags locks are taken inside it.
        if (PaymentMethodStore.instance == null) {
            synchronized (PaymentMethodStore.class) {
                InitGuard begin = InitGuard.begin(PaymentMethodStore.instance, injectorContext);
                if (begin != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        if (PaymentCache.instance == null) {
                            synchronized (PaymentCache.class) {
                                InitGuard begin2 = InitGuard.begin(PaymentCache.instance, applicationInjector);
                                if (begin2 != null) {
                                    try {
                                        // The cache and flags store receive the application
                                        // injector's own application injector, one level further
                                        // than the method store receives.
                                        InjectorContext applicationInjector2 = applicationInjector.getApplicationInjector();
                                        PaymentCache.instance = new PaymentCache(applicationInjector2);
                                    } finally {
                                        begin2.end();
                                    }
                                }
                            }
                        }
                        // Read after the block, so an instance that another thread created is used
                        // as well.
                        PaymentCache paymentCache = PaymentCache.instance;
                        if (PaymentFlagsStore.instance == null) {
                            synchronized (PaymentFlagsStore.class) {
                                InitGuard begin3 = InitGuard.begin(PaymentFlagsStore.instance, applicationInjector);
                                if (begin3 != null) {
                                    try {
                                        InjectorContext applicationInjector3 = applicationInjector.getApplicationInjector();
                                        PaymentFlagsStore.instance = new PaymentFlagsStore(applicationInjector3);
                                    } finally {
                                        begin3.end();
                                    }
                                }
                            }
                        }
                        PaymentFlagsStore paymentFlagsStore = PaymentFlagsStore.instance;
                        // Created last, because it takes the cache and the flags store obtained
                        // just above.
                        PaymentMethodStore.instance = new PaymentMethodStore(applicationInjector, paymentCache, paymentFlagsStore);
                    } finally {
                        begin.end();
                    }
                }
            }
        }
        // Assigned from the static field whether or not this constructor created the store.
        this.store = PaymentMethodStore.instance;
        AppInfoFactory.ensureInitialized(injectorContext);
    }
}
