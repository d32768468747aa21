/*
 * Guava function that converts an object with EventTicketsFormattedString.from, passing null
 * through as null instead of converting it.
 */
package app.feed;

import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.google.common.base.Function;

public final class FormattedStringFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        if (obj == null) {
            return null;
        }
        return EventTicketsFormattedString.from(obj);
    }
}
