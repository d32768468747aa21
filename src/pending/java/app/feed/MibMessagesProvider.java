/*
 * Turns a graph service result into MibMessages. A null result returns null. For SMS, a render
 * context is built first and passed into message building; otherwise null is passed. Sender and
 * thread info are then parsed with a canonical flag taken from the source type.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/** Loads and transforms thread view fetch results. */
public final class MibMessagesProvider {

    public final APAProviderShape0S0000000 providerShape;

    public final ThreadViewDataTransformer threadFetcher;

    public final MibMessageFactory messageFactory;

    public ScopedProvider2 scope;

    public final MibMessages fetchMessages(Object graphServiceResult,  boolean isSMS, FreddieMessengerParams freddieMessengerParams,
                                     int threadsServiceSourceType) {
        RenderContext renderContext = null;

        if (graphServiceResult == null) {
            return null;
        }

        MibMessagesBuilder builder = new MibMessagesBuilder();

        // When isSMS is false, renderContext stays null and the builder's render context is left
        // unset.
        if (isSMS) {
            // 1) build the render context
            renderContext = threadFetcher.transform(graphServiceResult, freddieMessengerParams);
            builder.renderContext = renderContext;
        }

        // Messages are built after the render context because the factory takes that context as
        // input.
        BuilderChecks.checkNotNull(builder.messages = messageFactory.build(graphServiceResult, freddieMessengerParams, renderContext), "messages");

        // 2) parse and attach sender and thread info
        boolean isCanonical = threadsServiceSourceType == 9;

        builder.senderInfo = MibMessageFactory.getSenderInfo(graphServiceResult, freddieMessengerParams.infoParams, isCanonical);
        builder.threadInfo = MibMessageFactory.getThreadInfo(graphServiceResult, freddieMessengerParams.infoParams, isCanonical);
        return new MibMessages(builder);
    }


    /**
     * The message factory is created before the transformer because the transformer takes it as an
     * argument. The transformer gets a null mapper here.
     */
    public MibMessagesProvider(InjectorContext injector) {
        this.scope = new ScopedProvider2(1, injector);
        this.providerShape = new APAProviderShape0S0000000(injector, 602);
        this.messageFactory = new MibMessageFactory((APAProviderShape0S0000000) ServiceLocator2.get(0, 42333, scope), null);
        this.threadFetcher = new ThreadViewDataTransformer(providerShape, null, messageFactory);
    }
}
