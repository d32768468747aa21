package X;

import com.facebook.graphql.enums.GraphQLEventRegistrationQuestionTypeEnum;

/** One question of an event's registration: what it asks (its label and type) and whether it must be answered. */
public final class RegistrationQuestion {
    public final String label;
    public final GraphQLEventRegistrationQuestionTypeEnum questionType;
    public final boolean required;

    public RegistrationQuestion(String label, GraphQLEventRegistrationQuestionTypeEnum questionType, boolean required) {
        this.label = label;
        this.questionType = questionType;
        this.required = required;
    }

    public GraphQLEventRegistrationQuestionTypeEnum getQuestionType() {
        return questionType;
    }

    public boolean isRequired() {
        return required;
    }
}
