/*
 * Reads a lead form's feature list, slide-to-submit label, quality experiment name and group, and
 * quality features from either of two model kinds. Each constructor first finds the form, then
 * reads each value by the hash code of its field name.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The features a lead form has ("review_screen", "slide_to_submit", "inline_context"...), from its
 * action link, with the slide-to-submit label and the quality experiment the form is in.
 */
public final class LeadGenFeatureSet {
    public final ImmutableList<String> features;
    public final String slideToSubmitLabel;
    public final String experimentName;
    public final String experimentGroup;
    public final ImmutableList qualityFeatures;

    public LeadGenFeatureSet(GraphQLStoryActionLink actionLink) {
        // A missing link or form model leaves all five fields null rather than failing, so each
        // reader must null-check every value, including the lists.
        GQLTypeModelWTreeShape1S0000000 form = actionLink == null ? null : actionLink.getLinkModel();
        this.features = form == null ? null : form.getListField("features".hashCode());
        this.slideToSubmitLabel = form == null ? null : form.getStringField("slide_to_submit_label".hashCode());
        this.experimentName = form == null ? null : form.getStringField("quality_experiment_name".hashCode());
        this.experimentGroup = form == null ? null : form.getStringField("quality_experiment_group".hashCode());
        this.qualityFeatures = form == null ? null : form.getListField("quality_features".hashCode());
    }

    /**
     * The form sits in a nested model field here and its lists are read as string lists; otherwise
     * this matches the action-link constructor field for field.
     */
    public LeadGenFeatureSet(GSTModelShape1S0000000 model) {
        GSTModelShape1S0000000 form = model == null ? null : model.getModelField(800);
        this.features = form == null ? null : form.getStringList("features".hashCode());
        this.slideToSubmitLabel = form == null ? null : form.getStringField("slide_to_submit_label".hashCode());
        this.experimentName = form == null ? null : form.getStringField("quality_experiment_name".hashCode());
        this.experimentGroup = form == null ? null : form.getStringField("quality_experiment_group".hashCode());
        this.qualityFeatures = form == null ? null : form.getStringList("quality_features".hashCode());
    }
}
