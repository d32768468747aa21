/*
 * Captures a label string from either model shape, together with the given action-link base and
 * form section. On a null source the constructor returns before assigning anything, so the base
 * and navigator also stay null. The context-page classes differ here: they store the base before
 * their null check.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryActionLinkSource extends FormSectionHolder {
    public ActionLinkBase actionLinkBase;
    public FormSection navigator;
    public String label;

    public StoryActionLinkSource(GSTModelShape1S0000000 model, ActionLinkBase actionLinkBase, FormSection formSection) {
        if (model == null) {
            return;
        }
        this.label = model.getStringField(404);
        this.actionLinkBase = actionLinkBase;
        this.navigator = formSection;
    }

    public StoryActionLinkSource(GraphQLStoryActionLink actionLink, ActionLinkBase actionLinkBase, FormSection formSection) {
        if (actionLink == null) {
            return;
        }
        this.label = actionLink.getStringValue(1957995973, 79);
        this.actionLinkBase = actionLinkBase;
        this.navigator = formSection;
    }
}
