/*
 * Builds a form section from either a GraphQL story action link or a model shape. It passes the
 * page info's actionLinkBase to FormSection and also keeps the whole page info in config.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ActionLinkFormItem extends FormSection {
    public LeadGenContextPageInfo config;
    /**
     * leadGenContextPageInfo must be non-null, because its actionLinkBase is read in the super
     * call before config is set.
     */
    public ActionLinkFormItem(GraphQLStoryActionLink graphQLStoryActionLink, LeadGenContextPageInfo leadGenContextPageInfo, DisplayProvider displayProvider) {
        super(graphQLStoryActionLink, leadGenContextPageInfo.actionLinkBase, displayProvider);
        this.config = leadGenContextPageInfo;
    }
    public ActionLinkFormItem(GSTModelShape1S0000000 model, LeadGenContextPageInfo leadGenContextPageInfo, DisplayProvider displayProvider) {
        super(model, leadGenContextPageInfo.actionLinkBase, displayProvider);
        this.config = leadGenContextPageInfo;
    }
}
