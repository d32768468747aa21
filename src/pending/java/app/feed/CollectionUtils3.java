/*
 * Shrinks a read-only list according to its size. An empty list becomes the shared EmptyList, and
 * a one-element list becomes a singletonList of that element. Larger lists come back as the same
 * object, and a null list fails the parameter check.
 */
package app.feed;

import java.util.Collections;
import java.util.List;

public class CollectionUtils3 extends CollectionsBase {
    public static final List optimizeReadOnlyList(List list) {
        Preconditions6.checkNotNullParameter(list, "$this$optimizeReadOnlyList");
        switch (list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                list = Collections.singletonList(list.get(0));
                Preconditions6.checkExpressionValueIsNotNull(list, "java.util.Collections.singletonList(element)");
                return list;
            default:
                return list;
        }
    }
}
