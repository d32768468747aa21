/*
 * Model value that passes its int and int array straight to the tree-backed base model.
 */
package app.feed;

import com.facebook.graphql.modelutil.BaseModelWithTree;

public final class IntArrayWrapper extends BaseModelWithTree implements ModelValue {
    public IntArrayWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
