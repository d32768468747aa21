/*
 * Registers each fragment from the given set under a call-to-action key and throws
 * IllegalArgumentException when the key is already taken.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLInstantArticleCallToAction;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SubscriptionOptionRegistry {
    public final Map subscriptionOptions;

    public SubscriptionOptionRegistry(Set fragmentSet) {
        this.subscriptionOptions = new HashMap();
        Iterator iterator = fragmentSet.iterator();
        while (iterator.hasNext()) {
            // Every element must be an EmptyMarker, or the cast throws ClassCastException.
            EmptyMarker fragment = (EmptyMarker) iterator.next();
            GraphQLInstantArticleCallToAction callToAction = GraphQLInstantArticleCallToAction.PAGE_LIKE;
            // The key is built from PAGE_LIKE on every pass, giving
            // InstantArticleSubscriptionOption_PAGE_LIKE each time, so a set of two fragments
            // throws on the second one.
            String key = new StringBuilder("InstantArticleSubscriptionOption_").append(callToAction.name()).toString();
            if (StringUtil.isEmpty(key) || !this.subscriptionOptions.containsKey(key)) {
                this.subscriptionOptions.put(key, fragment);
            } else {
                throw new IllegalArgumentException(
                        new StringBuilder("Mulitple fragment supports same CTA type. value:")
                                .append(key)
                                .append(", fragment:")
                                .append(fragment)
                                .toString());
            }
        }
    }
}
