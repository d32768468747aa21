/*
 * Configures the PageLike mutation through the overload with two extra flags (false, true); the
 * int and long ids share one value.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageLikeMutation extends GraphQLMutation {
    public PageLikeMutation() {
        super((Class) null, GSTModelShape1S0000000.class, 922464625, 922464625L, false, true, 96, "PageLike",
                "page_like", "input", false, 922464625L);
    }
}
