package app.feed;

import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** One field of a lead form (a question) under its key, with the answer given so far (null before one). */
public final class BoundedInfoField {
    public final String fieldKey;
    public Object value;
    /** The question's kind of input and what it asks for (email, phone...). */
    public GraphQLLeadGenInfoFieldInputType inputType;
    public GraphQLLeadGenInfoFieldInputDomain domain;
    public boolean required;
    /** A short-answer question (TEXT) that takes one line. */
    public boolean shortAnswer;
    public String label;
    public String hint;
    /** A line of context shown under the question, when it has one. */
    public String inlineContext;
    /** The country a postal code or phone answer is read in; null for the user's. */
    public String countryCode;
    /** The answers to choose from (prefilled emails or phone numbers for contact fields). */
    public ImmutableList options = ImmutableList.of();
    /** A conditional question's nested keys and the choices under each answer. */
    public ImmutableList nestedKeys = ImmutableList.of();
    public ImmutableList conditionalItems = ImmutableList.of();
    /** The screen (key) that an answer leads to, for forms that branch. */
    public ImmutableMap nextScreenByAnswer = ImmutableMap.of();

    public BoundedInfoField(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    /** The answer given so far as text, null before one. */
    public String getAnswerText() {
        return value == null ? null : value.toString();
    }
}
