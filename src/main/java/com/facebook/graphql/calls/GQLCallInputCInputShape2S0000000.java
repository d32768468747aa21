package com.facebook.graphql.calls;

/** A subscription's input object (the int names its input type), filled by key or by key index. */
public class GQLCallInputCInputShape2S0000000 extends IndexedGraphQlCallInput {
    public GQLCallInputCInputShape2S0000000(int inputType) {
        super(inputType);
    }

    public void A0D(String value, int keyIndex) {
        putStringByIndex(value, keyIndex);
    }

    /** The client's session id for this subscription. */
    public void putSessionId(String sessionId) {
        putString("session_id", sessionId);
    }
}
