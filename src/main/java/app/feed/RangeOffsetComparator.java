/*
 * Compares GQLTypeModelWTreeShape1S0000000 objects by ADN(181), the value Tagger.applyEntityTags
 * passes as the first TextRange argument, second minus first.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Comparator;

// Sorts in descending order.
public final class RangeOffsetComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((GQLTypeModelWTreeShape1S0000000) obj2).ADN(181) - ((GQLTypeModelWTreeShape1S0000000) obj).ADN(181);
    }
}
