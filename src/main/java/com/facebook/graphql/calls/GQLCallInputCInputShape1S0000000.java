package com.facebook.graphql.calls;

/** A mutation's input object (the int names its input type), filled by key or by key index. */
public class GQLCallInputCInputShape1S0000000 extends IndexedGraphQlCallInput {
    public GQLCallInputCInputShape1S0000000(int inputType) {
        super(inputType);
    }

    public void A0A(String key, String value) {
        putString(key, value);
    }

    /** The acting user's id. */
    public void A0C(String actorId) {
        putString("actor_id", actorId);
    }

    public void A0G(String value, int keyIndex) {
        putStringByIndex(value, keyIndex);
    }
}
