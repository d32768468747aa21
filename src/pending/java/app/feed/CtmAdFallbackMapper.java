/*
 * Maps a GraphQL result into a CtmAdFallbackResult. It pairs a CtmAdDestination, built from two
 * strings and a boolean on node 1943, with optional click data. If the result, its data or node
 * 1943 is missing, it throws instead of returning null.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelNode;
import com.google.common.base.Function;

public final class CtmAdFallbackMapper implements Function {
    public final ServiceHolderOwnerOne source;

    public CtmAdFallbackMapper(ServiceHolderOwnerOne source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        GraphQLResult result = (GraphQLResult) input;
        // The three null checks run left to right, so result.data is read only when result is
        // non-null.
        if (!(result == null || result.data == null || ((GSTModelNode) result.data).getNode(1943) == null)) {
            GSTModelNode inboxConfig = ((GSTModelNode) result.data).getNode(1943);
            CtmAdFallbackBuilder ctmAdBuilder = new CtmAdFallbackBuilder();
            ctmAdBuilder.messengerUrl = inboxConfig.getStringField(158);
            ctmAdBuilder.fallbackUrl = inboxConfig.getStringField(228);
            ctmAdBuilder.isEnabled = inboxConfig.getBooleanField(12);
            CtmAdDestination ctmAdDestination = new CtmAdDestination(ctmAdBuilder);
            // Click data is built only when linked node 47 exists, and is null otherwise. Child
            // node 41 is not null-checked, so node 47 without child 41 throws
            // NullPointerException.
            ClickPersistentData messengerDestinationClickData = inboxConfig.getLinkedNode(47) != null ? new ClickPersistentData(inboxConfig.getLinkedNode(47).getChildNode(41).getStringField(142), inboxConfig.getLinkedNode(47).getChildNode(41).getStringField(138)) : null;
            return new CtmAdFallbackResult(ctmAdDestination, messengerDestinationClickData);
        }
        // Any missing level ends up here with "Empty result from server".
        throw new RuntimeException("Empty result from server");
    }
}
