package app.feed;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.Locale;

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
    /** The form's question headline and the location text that seeds an address search; null when the form has none. */
    public String title;
    public String text;

    public FormSection(GraphQLStoryActionLink link, ActionLinkBase page, DisplayProvider displayProvider) {
        this.page = page;
        this.displayProvider = displayProvider;
        GQLTypeModelWTreeShape1S0000000 form = link == null ? null : link.getLinkModel();
        ImmutableList.Builder<BoundedInfoField> fields = ImmutableList.builder();
        if (form != null && form.AFK(513) != null) {
            for (Object question : form.AFK(513).AFM(331)) {
                GQLTypeModelWTreeShape1S0000000 details = (GQLTypeModelWTreeShape1S0000000) question;
                String key = details.AFN(940);
                if (key != null) {
                    fields.add(fieldOf(key, details));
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
    /** A question with what its data says of it: its kind, text, whether it must be answered, its choices and the answers that end the form. */
    private static BoundedInfoField fieldOf(String key, GQLTypeModelWTreeShape1S0000000 question) {
        BoundedInfoField field = new BoundedInfoField(key);
        String inputType = question.getStringField("input_type".hashCode());
        if (inputType != null) {
            try {
                field.inputType = GraphQLLeadGenInfoFieldInputType.valueOf(inputType.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                field.inputType = GraphQLLeadGenInfoFieldInputType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            }
        }
        field.label = question.getStringField("label".hashCode());
        field.required = question.getBoolean("required".hashCode());
        ImmutableList options = question.getListField("options".hashCode());
        if (options != null) {
            field.options = options;
        }
        ImmutableList endingAnswers = question.getListField("disqualifying_answers".hashCode());
        if (endingAnswers != null) {
            ImmutableMap.Builder screens = ImmutableMap.builder();
            for (Object answer : endingAnswers) {
                // An answer that ends the form leads to the question's own disqualify screen.
                screens.put(String.valueOf(answer), key);
            }
            field.nextScreenByAnswer = screens.build();
        }
        return field;
    }

    public BoundedInfoField getCurrentField() {
        return currentIndex < items.size() ? items.get(currentIndex) : null;
    }

    /** Whether some question of the form takes this kind of input. */
    public boolean hasQuestionType(GraphQLLeadGenInfoFieldInputType inputType) {
        for (BoundedInfoField field : items) {
            if (field.inputType == inputType) {
                return true;
            }
        }
        return false;
    }

    /** Whether the form asks more than contact details: a question of its own (a choice, a text, a date, a store). */
    public boolean hasCustomQuestion() {
        for (BoundedInfoField field : items) {
            if (field.inputType != null && field.inputType != GraphQLLeadGenInfoFieldInputType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE && field.domain == null) {
                return true;
            }
        }
        return false;
    }

    /** Whether some question must be answered before the form is sent. */
    public boolean isRequired() {
        for (BoundedInfoField field : items) {
            if (field.required) {
                return true;
            }
        }
        return false;
    }

    public boolean hasQuestions() {
        return !items.isEmpty();
    }

    /**
     * The questions page by page: a page ends after each question whose answer leads to another
     * screen, so the form can branch there.
     */
    public ImmutableList getFieldsByPage() {
        ImmutableList.Builder pages = ImmutableList.builder();
        ImmutableList.Builder page = ImmutableList.builder();
        int count = 0;
        for (BoundedInfoField field : items) {
            page.add(field);
            count++;
            if (!field.nextScreenByAnswer.isEmpty()) {
                pages.add(page.build());
                page = ImmutableList.builder();
                count = 0;
            }
        }
        if (count > 0) {
            pages.add(page.build());
        }
        return pages.build();
    }
}
