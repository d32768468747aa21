/*
 * Guava predicate that passes any non-null EventTicketsFormattedString; a non-null object of
 * another type throws ClassCastException on the cast.
 */
package app.feed;

import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.google.common.base.Predicate;

public final class NonNullFormattedStringPredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return (EventTicketsFormattedString) obj != null;
    }
}
