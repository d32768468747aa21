/*
 * Configures the PageUnlike mutation through the overload with two extra flags (false, true); the
 * int and long ids share one value.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageUnlikeMutation extends GraphQLMutation {
    public PageUnlikeMutation() {
        super((Class) null, GSTModelShape1S0000000.class, 407588268, 407588268L, false, true, 96, "PageUnlike",
                "page_unlike", "input", false, 407588268L);
    }
}
