/*
 * Holds the two injected providers that ChatContextSyncReceiver uses to reach a cache and an
 * operation factory. It also holds a caller context for this class, which is built once and passed
 * with the sync operation.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class ChatContextRefresher implements CallerContextable {
    public static final CallerContext CALLER_CONTEXT;
    public static final String __redex_internal_original_name = "com.facebook.contacts.service.ContactChatContextRefresher";
    public static volatile ChatContextRefresher instance;
    public ScopedProvider2 provider;
    /**
     * ChatContextSyncReceiver casts this value to ChatContextCache and clears its entries before
     * it starts the sync.
     */
    public final LazyProvider2 store;

    public ChatContextRefresher(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
        this.store = ProviderFactory.create(17192, injector);
    }

    static {
        // Built once when the class loads, so every sync_chat_context operation carries the same
        // caller context.
        CALLER_CONTEXT = CallerContext.A04(ChatContextRefresher.class);
    }
}
