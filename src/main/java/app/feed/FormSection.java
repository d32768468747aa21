package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The questions of a lead form, one field each in the form's order, and its disqualify screen
 * (the answers that end the form, null when the form has none). The user is on one field at a time.
 */
public class FormSection extends FormSectionHolder {
    public final ActionLinkBase page;
    public final DisplayProvider displayProvider;
    public final ImmutableList<BoundedInfoField> items;
    public final ImmutableList disqualifyScreen;
    public int currentIndex;

    public FormSection(GraphQLStoryActionLink link, ActionLinkBase page, DisplayProvider displayProvider) {
        this.page = page;
        this.displayProvider = displayProvider;
        GQLTypeModelWTreeShape1S0000000 form = link == null ? null : link.getLinkModel();
        ImmutableList.Builder<BoundedInfoField> fields = ImmutableList.builder();
        if (form != null && form.AFK(513) != null) {
            for (Object question : form.AFK(513).AFM(331)) {
                String key = ((GQLTypeModelWTreeShape1S0000000) question).AFN(940);
                if (key != null) {
                    fields.add(new BoundedInfoField(key));
                }
            }
        }
        this.items = fields.build();
        ImmutableList screens = form == null ? null : form.getListField(146);
        this.disqualifyScreen = screens == null || screens.isEmpty() ? null : screens;
    }

    public FormSection(GSTModelShape1S0000000 model, ActionLinkBase page, DisplayProvider displayProvider) {
        this.page = page;
        this.displayProvider = displayProvider;
        GSTModelShape1S0000000 form = model == null ? null : model.getModelField(800);
        ImmutableList.Builder<BoundedInfoField> fields = ImmutableList.builder();
        if (form != null && form.getModelField(1389) != null) {
            for (Object question : form.getModelField(1389).AHq(343)) {
                String key = ((GSTModelShape1S0000000) question).AHs(398);
                if (key != null) {
                    fields.add(new BoundedInfoField(key));
                }
            }
        }
        this.items = fields.build();
        ImmutableList screens = form == null ? null : form.getModelList(-1612287453, GSTModelShape1S0000000.class, -45079422);
        this.disqualifyScreen = screens == null || screens.isEmpty() ? null : screens;
    }

    /** The field the user is on; null for a form without questions. */
    public BoundedInfoField getCurrentField() {
        return currentIndex < items.size() ? items.get(currentIndex) : null;
    }
}
