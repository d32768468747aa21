package com.facebook.graphql.calls;

/**
 * The input of a confirmation-code mutation: its string fields are set by index (27 the contact
 * point, 31 its country, 123 the flow's phase, 125 the entry point, 146 the source).
 */
public class GQLCallInputCInputShapeGeneric extends GraphQlCallInput {
    public final int inputType;

    public GQLCallInputCInputShapeGeneric(int inputType) {
        this.inputType = inputType;
    }

    public void setString(String value, int keyIndex) {
        String key;
        switch (keyIndex) {
            case 27:
                key = "contactpoint";
                break;
            case 31:
                key = "country";
                break;
            case 123:
                key = "phase";
                break;
            case 125:
                key = "entry_point";
                break;
            case 146:
                key = "source";
                break;
            default:
                throw new IllegalArgumentException("No field of index " + keyIndex);
        }
        putString(key, value);
    }
}
