package com.facebook.graphql.calls;

/**
 * The input of a feedback reaction mutation (a like from a notification): its fields are set by
 * index (strings: 3 the acting user, 58 the feedback; integers: 3 the reaction, 1 a like).
 */
public class GQLCallInputCInputShape extends GraphQlCallInput {
    public final int inputType;

    public GQLCallInputCInputShape(int inputType) {
        this.inputType = inputType;
    }

    public void setString(String value, int keyIndex) {
        switch (keyIndex) {
            case 3:
                putString("actor_id", value);
                break;
            case 58:
                putString("feedback_id", value);
                break;
            default:
                throw new IllegalArgumentException("No string field of index " + keyIndex);
        }
    }

    public void setInteger(int value, int keyIndex) {
        if (keyIndex != 3) {
            throw new IllegalArgumentException("No integer field of index " + keyIndex);
        }
        putString("feedback_reaction", String.valueOf(value));
    }
}
