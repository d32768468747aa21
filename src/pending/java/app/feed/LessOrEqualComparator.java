/*
 * An application-scoped LongComparator that passes when the first value is at most the second.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class LessOrEqualComparator extends LongComparator {
    public static volatile LessOrEqualComparator instance;

    @Override
    public final boolean compare(long j, long j2) {
        // Equal values pass, so compare(5, 5) is true.
        if (j <= j2) {
            return true;
        }
        return false;
    }

    public LessOrEqualComparator(Clock clock3) {
        super(clock3);
    }
}
