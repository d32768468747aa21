/*
 * Collects text, a TextEntities list and a LinkEntity list from a nested form model of an action
 * link, alongside five collaborator objects that are stored unchanged. Both constructors store the
 * collaborators first, so they are set even when the tree is null or has no form data. The content
 * fields stay null unless the form node has a non-empty entity list and non-empty text. Each item
 * of a second list is wrapped in a LinkEntity in source order.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class StoryActionLinkInfo extends FormSectionHolder {
    public String text;
    public ImmutableList entities;
    public ImmutableList linkEntities;
    public LeadGenLogger textFormatter;
    public LeadGenCtaHandler imageProvider;
    public ActionLinkBase actionLinkBase;
    public FormSection pageInfoProvider;
    public DisplayProvider displayProvider;

    public StoryActionLinkInfo(GraphQLStoryActionLink _tree, LeadGenLogger leadGenTextFormatter, LeadGenCtaHandler leadGenImageProvider, ActionLinkBase leadGenActionLink, FormSection formPageInfo, DisplayProvider displayProvider) {
        this.textFormatter = leadGenTextFormatter;
        this.imageProvider = leadGenImageProvider;
        this.actionLinkBase = leadGenActionLink;
        this.pageInfoProvider = formPageInfo;
        this.displayProvider = displayProvider;

        if (_tree == null) {
            return;
        }
        // The form node is reached through AEe() and then AFK(355); a null at either step leaves
        // formData null and skips all content.
        GQLTypeModelWTreeShape1S0000000 linkData = _tree.AEe();
        GQLTypeModelWTreeShape1S0000000 formData = null;
        if (linkData != null) {
            formData = linkData.AFK(355);
        }
        if (formData != null) {
            // Only filled in when both the entity list and the text are present
            boolean hasContent = formData != null && !formData.AFM(82).isEmpty() && formData.AFN(302) != null && !formData.AFN(302).isEmpty();
            if (hasContent) {
                this.entities = TextEntities.fromTextList(formData.AFM(82));
                this.text = formData.AFN(302);
                // linkEntities is built only inside the hasContent branch, so a form with link
                // items but empty text still leaves linkEntities null.
                ImmutableList.Builder _builder = new ImmutableList.Builder();
                Iterator iterator = formData.AFM(42).iterator();
                while (iterator.hasNext()) {
                    _builder.add(new LinkEntity((GQLTypeModelWTreeShape1S0000000) iterator.next()));
                }
                this.linkEntities = _builder.build();
            }
        }
    }

    public StoryActionLinkInfo(GSTModelShape1S0000000 _tree, LeadGenLogger leadGenTextFormatter, LeadGenCtaHandler leadGenImageProvider, ActionLinkBase leadGenActionLink, FormSection formPageInfo, DisplayProvider displayProvider) {
        this.textFormatter = leadGenTextFormatter;
        this.imageProvider = leadGenImageProvider;
        this.actionLinkBase = leadGenActionLink;
        this.pageInfoProvider = formPageInfo;
        this.displayProvider = displayProvider;

        if (_tree == null) {
            return;
        }
        // Same path through AHd(800) and then AHd(805). Only the field keys differ from the
        // GraphQLStoryActionLink constructor; the rules are the same.
        GSTModelShape1S0000000 linkData = _tree.AHd(800);
        GSTModelShape1S0000000 formData = null;
        if (linkData != null) {
            formData = linkData.AHd(805);
        }
        if (formData != null) {
            // Only filled in when both the entity list and the text are present
            boolean hasContent = formData != null && !formData.AHq(65).isEmpty() && formData.AHs(125) != null && !formData.AHs(125).isEmpty();
            if (hasContent) {
                this.entities = TextEntities.fromShapeList(formData.AHq(65));
                this.text = formData.AHs(125);
                ImmutableList.Builder _builder = new ImmutableList.Builder();
                Iterator iterator = formData.AHq(49).iterator();
                while (iterator.hasNext()) {
                    _builder.add(new LinkEntity((GSTModelShape1S0000000) iterator.next()));
                }
                this.linkEntities = _builder.build();
            }
        }
    }
}
