/*
 * Wraps a video home section model and reads its type, styles, flags, id and title. When a nested
 * item model exists, it also builds a VideoHomeSectionItems from it. The styleStart passed to the
 * constructor becomes the items' start index, so that many leading items are skipped when the
 * value is in range.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoHomeSectionType;
import com.facebook.graphql.enums.GraphQLVideoHomeStyle;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class VideoHomeSectionModel {
    public final VideoHomeSectionItems items;
    public final GSTModel model;

    public VideoHomeSectionModel(GSTModel model, int styleStart) {
        this.model = model;
        if (model.getModel(1641) != null) {
            this.items = new VideoHomeSectionItems(model.getModel(1641), styleStart);
        } else {
            // With no nested item model, getItems returns null, so callers must check for it.
            this.items = null;
        }
    }

    public final GraphQLVideoHomeSectionType getSectionType() {
        // Unknown or missing values fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of null.
        return (GraphQLVideoHomeSectionType) this.model.getEnumValue(1030813590, GraphQLVideoHomeSectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLVideoHomeStyle getStyle() {
        // Throws IllegalArgumentException when the style list is empty, and returns only the first
        // entry of getStyles.
        Preconditions.checkArgument(this.model != null && !this.model.getList(385).isEmpty());
        return (GraphQLVideoHomeStyle) this.model.getList(385).get(0);
    }

    public final GSTModel getNestedModel() {
        return (GSTModel) this.model.getTypedModel(2027472167, GSTModel.class, -1627974346);
    }

    public final VideoHomeSectionItems getItems() {
        return this.items;
    }

    public final ImmutableList getStyles() {
        return this.model.getList(385);
    }

    public final boolean isHidden() {
        return this.model.getBooleanValue(1602180393);
    }

    public final boolean isCollapsed() {
        return this.model.getFlag(177);
    }

    public final boolean isPinned() {
        return this.model.getBooleanValue(686366630);
    }

    public final boolean hasPlayableStyle() {
        // True only when the section has an id and a non-null first style; e.g. styles [null, X]
        // give false.
        return (this.model == null || this.model.getString(199) == null || this.model.getList(385).isEmpty() || this.model.getList(385).get(0) == null) ? false : true;
    }

    public final boolean isPlaceholder() {
        return false;
    }

    public final void touchFlag() {
        this.model.getBooleanValue(-365915164);
    }

    public final String getId() {
        return this.model.getString(199);
    }

    public final String getTitle() {
        return this.model.getString(388);
    }
}
