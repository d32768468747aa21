package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The logging contexts of a player's params: the provider (binding 42161) whose experience
 * logger makes a context for a story's tracking codes, and a context extended with a story's codes.
 */
public final class PlayerParamsFactory {
    private PlayerParamsFactory() {
    }

    public static APAProviderShape0S0000000 getInstance(InjectorContext injector) {
        return (APAProviderShape0S0000000) ServiceLocator2.getService(0, 42161, injector);
    }

    /** A child of the context that carries the story's tracking codes in place of its parent's. */
    public static ComponentKey createLogContext(ComponentKey logContext, JsonNode trackingCodes) {
        ComponentKey child = ComponentKey.createChild(logContext, "story");
        child.setTrackingNode(trackingCodes);
        return child;
    }
}
