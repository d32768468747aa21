/*
 * Guava function that maps each SqlWhereClause to the keys returned by its getKeys.
 */
package app.feed;

import com.google.common.base.Function;

public final class ValueFunction implements Function {
    public final KeyMapper mapper;

    public ValueFunction(KeyMapper keyMapper) {
        this.mapper = keyMapper;
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        return ((SqlWhereClause) obj).getKeys();
    }
}
