package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** A story whose content is a customized promotion model. */
public class GraphQLCustomizedStory implements FeedUnit {
    public final GQLTypeModelWTreeShape1S0000000 customization;

    public GraphQLCustomizedStory(GQLTypeModelWTreeShape1S0000000 customization) {
        this.customization = customization;
    }

    public GQLTypeModelWTreeShape1S0000000 AuI() {
        return customization;
    }

    @Override
    public String getTypeName() {
        return "CustomizedStory";
    }
}
