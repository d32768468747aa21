/*
 * Extracts the same context-page content as the plain variant, and also records a form section as
 * navigator and that section's current field as navState, with no hasContext flag. Both
 * constructors store the action-link base first, then return early on a null source. So navigator
 * and navState are set only when a source exists. When the nested context page is absent, the
 * navigation fields are still kept and only the content fields stay null, so null content fields
 * are the only sign of missing context.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class LeadGenContextPageInfoWithNav extends FormSectionHolder {
    public ActionLinkBase actionLinkBase;
    public GraphQLLeadGenContextPageContentStyle contentStyle;
    public String contextText;
    public ImmutableList contextItems;
    public FormSection navigator;
    public BoundedInfoField navState;

    /**
     * formSection must be non-null whenever model is non-null, because getCurrentField is called
     * on it without a check.
     */
    public LeadGenContextPageInfoWithNav(GSTModelShape1S0000000 model, ActionLinkBase actionLinkBase, FormSection formSection) {
        this.actionLinkBase = actionLinkBase;
        if (model == null) {
            return;
        }
        this.navigator = formSection;
        // Captures the field that is current at construction; it is not read again later.
        this.navState = formSection.getCurrentField();
        GSTModelShape1S0000000 linkData = model.getModelField(800);
        if (linkData != null && linkData.getModelField(291) != null) {
            GSTModelShape1S0000000 contextPage = linkData.getModelField(291);
            if (contextPage == null) {
                return;
            }
            this.contextText = contextPage.getStringField(97);
            this.contextItems = contextPage.getListField(55);
            this.contentStyle = contextPage.getEnumValue(-658792485, GraphQLLeadGenContextPageContentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
    }

    /**
     * Same flow for a story action link. The null link-model check returns only after navigator
     * and navState have already been set.
     */
    public LeadGenContextPageInfoWithNav(GraphQLStoryActionLink actionLink, ActionLinkBase actionLinkBase, FormSection formSection) {
        this.actionLinkBase = actionLinkBase;
        if (actionLink == null) {
            return;
        }
        this.navigator = formSection;
        this.navState = formSection.getCurrentField();
        GQLTypeModelWTreeShape1S0000000 linkModel = actionLink.getLinkModel();
        if (linkModel == null || linkModel.AFK(118) == null) {
            return;
        }
        GQLTypeModelWTreeShape1S0000000 contextPage = linkModel.AFK(118);
        if (contextPage == null) {
            return;
        }
        this.contextText = contextPage.getStringField(229);
        this.contextItems = contextPage.getListField(54);
        this.contentStyle = contextPage.getContentStyle();
    }
}
