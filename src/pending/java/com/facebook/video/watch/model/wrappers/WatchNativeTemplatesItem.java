/*
 * Wraps a template model as a leaf video home item whose key is an explicit key or, when that is
 * empty, the template's type. The constructor rejects a template that lacks a non-empty element
 * list or template data, but it does not check the type, which getKey needs only when no explicit
 * key is set. The id serves as header title and the tracking codes as subtitle.
 */
package com.facebook.video.watch.model.wrappers;

import app.feed.ModelValue;
import app.feed.UnitSource;
import app.feed.WatchKeyedItem;
import app.feed.VideoHomeItemList;

import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.videohome.model.VideoHomeItem;
import com.facebook.video.videohome.model.wrappers.BaseVideoHomeItem;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class WatchNativeTemplatesItem extends BaseVideoHomeItem implements WatchKeyedItem {
    public final String explicitKey;
    public final ImmutableList extraItems;
    public final String id;
    public final UnitSource source;
    public final Object template;
    public final String trackingCodes;

    @Override
    public final VideoHomeItemList getChildren() {
        return null;
    }

    @Override
    public final String getVideoId() {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final GraphQLStory getStory() {
        return null;
    }

    public WatchNativeTemplatesItem(Object template, String explicitKey, String id, UnitSource source, ImmutableList extraItems, String trackingCodes) {
        // Throws IllegalArgumentException before any field is set when isValidTemplate fails.
        Preconditions.checkArgument(isValidTemplate(template));
        this.id = id;
        this.template = template;
        this.explicitKey = explicitKey;
        this.source = source;
        // A null list becomes an empty immutable list, so this field is never null.
        this.extraItems = extraItems == null ? ImmutableList.of() : extraItems;
        this.trackingCodes = trackingCodes;
    }

    @Override
    public final String getHeaderTitle() {
        return this.id;
    }

    public static boolean isValidTemplate(Object obj) {
        // All checks must hold: a non-null template, a non-null and non-empty element list, and
        // non-null template data; the template type is not checked here.
        return obj != null
                && GSTModelShape1S0000000.getTemplateElements((ModelValue) obj) != null
                && !GSTModelShape1S0000000.getTemplateElements((ModelValue) obj).isEmpty()
                && GSTModelShape1S0000000.getTemplateData((ModelValue) obj) != null;
    }

    @Override
    public final VideoHomeItem withStory(GraphQLStory graphQLStory) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public final ArrayNode toArrayNode() {
        return new ArrayNode(JsonNodeFactory.instance);
    }

    @Override
    public final boolean hasChildren() {
        return false;
    }

    @Override
    public final String getSubtitle() {
        return this.trackingCodes;
    }

    @Override
    public final String getKey() {
        // A null or empty explicit key falls back to the template type; for example, explicitKey
        // "" with type "T" gives "T".
        if (!TextUtils.isEmpty(this.explicitKey)) {
            return this.explicitKey;
        }
        String templateType = GSTModelShape1S0000000.getTemplateType((ModelValue) this.template);
        // Throws NullPointerException when the template has no type, because construction did not
        // check it.
        Preconditions.checkNotNull(templateType);
        return templateType;
    }
}
