/*
 * Compares ModelValue entries by GSTModelShape1S0000000.A0K(value, 6), second minus first; Tagger
 * uses it to order tree ranges before inserting icons.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Comparator;

// Sorts in descending order.
public final class TreeOffsetComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return GSTModelShape1S0000000.A0K((ModelValue) obj2, 6) - GSTModelShape1S0000000.A0K((ModelValue) obj, 6);
    }
}
