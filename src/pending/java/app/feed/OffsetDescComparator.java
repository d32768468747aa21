/*
 * Orders range objects by offset from largest to smallest, so a list sorted with it walks the text
 * from its end back toward its start.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Comparator;

public final class OffsetDescComparator implements Comparator {
    public final CampaignRenderer owner;

    public OffsetDescComparator(CampaignRenderer owner) {
        this.owner = owner;
    }

    /**
     * For offsets 3 and 7 this returns 1, putting the range at 7 ahead of the one at 3; equal
     * offsets return 0.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        // Sorts ranges by descending offset, so ranges later in the text come first.
        return GSTModelShape1S0000000.getOffset((GraphQLObject) obj) < GSTModelShape1S0000000.getOffset((GraphQLObject) obj2) ? 1
                : (GSTModelShape1S0000000.getOffset((GraphQLObject) obj) > GSTModelShape1S0000000.getOffset((GraphQLObject) obj2) ? -1 : 0);
    }
}
