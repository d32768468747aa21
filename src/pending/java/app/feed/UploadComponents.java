/*
 * Resolves the services the upload code shares from one injector context, all at construction, and
 * keeps them in final fields. The upload policy is built from the session that the SessionProvider
 * returns at that moment. A later session change does not reach this object.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.ExecutorService;

public final class UploadComponents {
    public final ExecutorService executorService;
    public final Context context;
    public final RequestQueueFactory requestQueue;

    public final TempFileFactory analyticsLogger;
    public final ModuleHost prefsStore;
    public final APAProviderShape0S0000000 factoryProvider;
    public final UploadPolicyHolder uploadPolicy;

    public UploadComponents(InjectorContext injector, SessionProvider sessionProvider) {
        this.executorService =  ExecutorProvider.get(injector);
        this.context =  ContextProvider2.get(injector);
        this.requestQueue =  new RequestQueueFactory(injector);
        this.analyticsLogger = TempFileFactory.get(injector);
        this.prefsStore =  ModuleHost.get(injector);
        this.factoryProvider =  new APAProviderShape0S0000000(injector, 43);
        SessionContext2 session = sessionProvider.get();
        this.uploadPolicy =  new UploadPolicyHolder(session);
    }
}
