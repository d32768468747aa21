package com.facebook.privacy.model;

import app.feed.SelectablePrivacyDataBuilder;

import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphservice.tree.TreeJNI;

/** The audiences offered for a post (PrivacyOptionsResult) and the one the viewer picked. */
public class SelectablePrivacyData {
    public final PrivacyOptionsResult privacyOptionsResult;
    /** The picked audience; null when none is picked. */
    public final GraphQLPrivacyOption selectedPrivacy;
    public final GraphQLPrivacyOption privacyOption;
    public final GraphQLPrivacyOption selectedOption;
    /** Whether the picked option is one the back end flagged. */
    public final boolean selectedOptionFlagged;
    /** Whether the viewer picked it, rather than the default standing. */
    public final boolean hasExplicitSelection;
    public final boolean isDefaultOption;

    public SelectablePrivacyData(SelectablePrivacyDataBuilder builder) {
        this.privacyOptionsResult = builder.privacyOptionsResult;
        this.selectedPrivacy = builder.selectedOption;
        this.privacyOption = builder.selectedOption;
        this.selectedOption = builder.selectedOption;
        this.selectedOptionFlagged = builder.selectedOptionFlagged;
        this.hasExplicitSelection = builder.hasExplicitSelection;
        this.isDefaultOption = !builder.hasExplicitSelection;
    }

    /** The picked option as a post's privacy: its type and label as JSON; null when none is picked. */
    public String getPrivacyJson() {
        if (privacyOption == null) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("value", app.feed.PrivacyOptionUtil.getType(privacyOption).name());
            json.put("label", privacyOption.getLabel());
            return json.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whom the picked option widens to when people are tagged (its "current_tag_expansion", an enum a
     * builder put or a name from the back end); null when none is picked.
     */
    public GraphQLPrivacyOptionTagExpansionType getTagExpansionType() {
        if (privacyOption == null) {
            return null;
        }
        Enum held = privacyOption.getHeldEnum(TreeJNI.keyOf("current_tag_expansion"));
        return held instanceof GraphQLPrivacyOptionTagExpansionType ? (GraphQLPrivacyOptionTagExpansionType) held
                : GraphQLPrivacyOptionTagExpansionType.fromString(privacyOption.getStringValue(TreeJNI.keyOf("current_tag_expansion")));
    }
}
