/*
 * Reads a title and a subtitle string from either of two model shapes; a null model leaves both
 * null. Each constructor uses its own shape's field indices, so the two index sets are not
 * interchangeable.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class StoryActionLinkTitle extends FormSectionHolder {
    public String subtitle;
    public String title;

    public StoryActionLinkTitle(GSTModelShape1S0000000 model) {
        if (model == null) {
            return;
        }
        this.title = model.getStringField(156);
        model.getStringField(212);
        this.subtitle = model.getStringField(283);
    }

    public StoryActionLinkTitle(GQLTypeModelWTreeShape1S0000000 model) {
        if (model == null) {
            return;
        }
        this.title = model.getStringField(386);
        model.getStringField(509);
        this.subtitle = model.getStringField(662);
    }
}
