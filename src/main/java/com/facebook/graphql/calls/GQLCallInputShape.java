package com.facebook.graphql.calls;

/** A call input of one input type (281: a 3D photo's CNN depth request), its fields set by name. */
public class GQLCallInputShape extends GraphQlCallInput {
    public final int inputType;

    public GQLCallInputShape(int inputType) {
        this.inputType = inputType;
    }

    public void setString(String name, String value) {
        putString(name, value);
    }
}
