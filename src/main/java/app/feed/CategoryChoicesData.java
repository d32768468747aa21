/*
 * Mutable record of one category's choice settings; CategoryChoicesMapper.parseChoicesData sets
 * its key, size hint, scale and filters, and leaves isDefault and isEnabled at false.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLAvatarCategorySizeHintType;
import com.google.common.collect.ImmutableList;

public final class CategoryChoicesData {
    public String filterKey;
    public boolean isDefault;
    public double scale;
    public GraphQLAvatarCategorySizeHintType sizeHintType;
    public ImmutableList filters;
    public boolean isEnabled;
}
