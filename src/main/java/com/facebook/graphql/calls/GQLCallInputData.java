package com.facebook.graphql.calls;

/** An input object of the movies module, its string fields set by index (49: "surface"). */
public class GQLCallInputData extends GraphQlCallInput {
    public void setStringField(String value, int keyIndex) {
        if (keyIndex != 49) {
            throw new IllegalArgumentException("No string field of index " + keyIndex);
        }
        putString("surface", value);
    }
}
