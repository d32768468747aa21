/*
 * Pulls the optional context-page content (text, item list and content style) of a lead-gen action
 * link out of one of two model shapes, one per constructor, and stores it with the given
 * action-link base. Each constructor sets hasContext to true only when the nested context-page
 * model is present. When the source argument itself is null, the constructor returns early and
 * hasContext stays at its default of false. In that case, and whenever the context page is absent,
 * the content fields stay null.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class LeadGenContextPageInfo extends FormSectionHolder {
    public ActionLinkBase actionLinkBase;
    public GraphQLLeadGenContextPageContentStyle contentStyle;
    public String contextText;
    public ImmutableList contextItems;
    public boolean hasContext;

    /**
     * Reads the context page two levels down: model, then link data, then context page. If either
     * level is missing, hasContext is set to false explicitly and the content fields stay null.
     */
    public LeadGenContextPageInfo(GSTModelShape1S0000000 model, ActionLinkBase actionLinkBase) {
        this.actionLinkBase = actionLinkBase;
        if (model == null) {
            return;
        }
        GSTModelShape1S0000000 linkData = model.getModelField(800);
        if (linkData != null && linkData.getModelField(291) != null) {
            this.hasContext = true;
            GSTModelShape1S0000000 contextPage = linkData.getModelField(291);
            this.contextText = contextPage.getStringField(97);
            this.contextItems = contextPage.getListField(55);
            // A missing or unknown style falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather
            // than null.
            this.contentStyle = contextPage.getEnumValue(-658792485, GraphQLLeadGenContextPageContentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            return;
        }
        this.hasContext = false;
    }

    /**
     * Same extraction from a story action link's link model, using that shape's own field indices
     * and its own content-style getter.
     */
    public LeadGenContextPageInfo(GraphQLStoryActionLink actionLink, ActionLinkBase actionLinkBase) {
        this.actionLinkBase = actionLinkBase;
        if (actionLink == null) {
            return;
        }
        GQLTypeModelWTreeShape1S0000000 linkModel = actionLink.getLinkModel();
        if (linkModel != null && linkModel.AFK(118) != null) {
            this.hasContext = true;
            GQLTypeModelWTreeShape1S0000000 contextPage = linkModel.AFK(118);
            this.contextText = contextPage.getStringField(229);
            this.contextItems = contextPage.getListField(54);
            this.contentStyle = contextPage.getContentStyle();
            return;
        }
        this.hasContext = false;
    }
}
