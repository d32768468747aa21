/*
 * Turns a category model into CategoryChoicesData: filters come from CategoryFilterExtractor, and
 * the key, size hint and scale are read from the same model. A null model or a missing nested
 * field falls back to a default.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLAvatarCategorySizeHintType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class CategoryChoicesMapper {
    public static CategoryChoicesData parseChoicesData(GSTModelShape1S0000000 model) {
        CategoryFilterExtractor categoryFilterExtractor = new CategoryFilterExtractor(model);
        categoryFilterExtractor.buildFilters();
        // Only this second buildFilters result is kept, as an immutable copy.
        ImmutableList filters = ImmutableList.copyOf(categoryFilterExtractor.buildFilters());
        CategoryChoicesData categoryChoicesData = new CategoryChoicesData();
        categoryChoicesData.filterKey = categoryFilterExtractor.model == null ? null : categoryFilterExtractor.model.AHs(199);
        GraphQLAvatarCategorySizeHintType unsetType = GraphQLAvatarCategorySizeHintType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        // The size hint falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the model is null or
        // the enum field reads as null.
        categoryChoicesData.sizeHintType = categoryFilterExtractor.model == null ? unsetType : categoryFilterExtractor.model.getEnumField(496406533, unsetType) == null ? unsetType : categoryFilterExtractor.model.getEnumField(496406533, unsetType);
        // Scale is 1.0 unless the model and both nested objects exist; only then is the stored
        // double used.
        categoryChoicesData.scale = (categoryFilterExtractor.model == null || categoryFilterExtractor.model.AHd(1405) == null || categoryFilterExtractor.model.AHd(1405).AHd(231) == null) ? 1.0d : categoryFilterExtractor.model.AHd(1405).AHd(231).getDoubleValue(-115006108);
        categoryChoicesData.filters = filters;
        return categoryChoicesData;
    }
}
