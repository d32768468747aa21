/*
 * Follows the same fetch flow as MibMessagesProvider: a null result returns null, an SMS result
 * gets a render context, and sender and thread info use the canonical flag. The difference is in
 * construction. The caller's extra messages go to the message factory, and the caller's mapper
 * goes to the thread view transformer.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

/** Loads and transforms thread view fetch results. */
public final class MibMessagesProviderWithList {

    public final APAProviderShape0S0000000 providerShape;

    public final ThreadViewDataTransformer threadFetcher;

    public final MibMessageFactory messageFactory;

    public ScopedProvider2 scope;

    public final MibMessages fetchMessages(Object graphServiceResult, boolean isSMS, FreddieMessengerParams freddieMessengerParams,
                                     int threadsServiceSourceType) {
        RenderContext renderContext = null;

        if (graphServiceResult == null) {
            return null;
        }

        MibMessagesBuilder builder = new MibMessagesBuilder();

        // Only SMS results run the transformer, so the supplied mapper takes part only on this
        // path.
        if (isSMS) {
            // 1) build the render context
            renderContext = threadFetcher.transform(graphServiceResult, freddieMessengerParams);
            builder.renderContext = renderContext;
        }

        // The render context passed here is null for non-SMS results.
        BuilderChecks.checkNotNull(builder.messages = messageFactory.build(graphServiceResult, freddieMessengerParams, renderContext), "messages");

        // 2) parse and attach sender and thread info
        boolean isCanonical = threadsServiceSourceType == 9;

        builder.senderInfo = MibMessageFactory.getSenderInfo(graphServiceResult, freddieMessengerParams.infoParams, isCanonical);
        builder.threadInfo = MibMessageFactory.getThreadInfo(graphServiceResult, freddieMessengerParams.infoParams, isCanonical);
        return new MibMessages(builder);
    }

    /**
     * The factory must exist before the transformer because the transformer takes it. The extra
     * messages list is handed to the factory as given.
     */
    public MibMessagesProviderWithList(InjectorContext injector, MibMapper mibMapper, ImmutableList extraMessages) {
        this.scope = new ScopedProvider2(1, injector);
        this.providerShape = new APAProviderShape0S0000000(injector, 602);
        this.messageFactory = new MibMessageFactory((APAProviderShape0S0000000) ServiceLocator2.get(0, 42333, scope), extraMessages);
        this.threadFetcher = new ThreadViewDataTransformer(providerShape, mibMapper, messageFactory);
    }
}
