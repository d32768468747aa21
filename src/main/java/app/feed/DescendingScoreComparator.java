/*
 * Comparator that orders models by a double read from a nested object, highest first, failing
 * through checkNotNull when that object is missing.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Comparator;

public final class DescendingScoreComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        GSTModelShape1S0000000 first = (GSTModelShape1S0000000) obj;
        GSTModelShape1S0000000 second = (GSTModelShape1S0000000) obj2;
        Preconditions6.checkNotNull(first.AHd(1142));
        Preconditions6.checkNotNull(second.AHd(1142));
        // The arguments are swapped to get descending order: 0.9 sorts before 0.4.
        return Double.compare(second.AHd(1142).A3j(10), first.AHd(1142).A3j(10));
    }
}
