/*
 * Wraps each inherited put method of the superclass in setters that callers reach either by a key
 * name or by a key index. Several names reach the same storage: A0G, setString, setStringField and
 * setField all call putStringByIndex, and the by-key string setters A0A and putStringByKey both
 * call putString.
 */
package com.facebook.graphql.calls;

import java.util.List;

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

    // Fields by key index, under the names the generated callers use.
    public void setString(String value, int keyIndex) { putStringByIndex(value, keyIndex); }

    public void setStringField(String value, int keyIndex) { putStringByIndex(value, keyIndex); }

    public void setField(String value, int keyIndex) { putStringByIndex(value, keyIndex); }

    public void A0F(int value, int keyIndex) { putIntByIndex(value, keyIndex); }

    public void A0E(double value, int keyIndex) { putDoubleByIndex(value, keyIndex); }

    public void A0D(Boolean value, int keyIndex) { putBooleanByIndex(value, keyIndex); }

    /**
     * A0D is overloaded on its first argument's type alone (Boolean or input object), so A0D(null,
     * i) does not compile without a cast that picks which store is called.
     */
    public void A0D(IndexedGraphQlCallInput value, int keyIndex) { putInputObjectByIndex(value, keyIndex); }

    public void A0C(IndexedGraphQlCallInput value, int keyIndex) { putInputObjectByIndex(value, keyIndex); }

    public void A0H(List value, int keyIndex) { putListByIndex(value, keyIndex); }

    // Fields by key.
    public void A06(String key, GraphQlCallInput value) { putInputObject(key, value); }

    public void putInputObjectByKey(String key, GraphQlCallInput value) { putInputObject(key, value); }

    public void A07(String key, Boolean value) { putBoolean(key, value); }

    /**
     * Boxes the primitive for putBoolean, so unlike A07 it can never store null.
     */
    public void setBoolean(String key, boolean value) { putBoolean(key, value); }

    public void A08(String key, double value) { putDouble(key, value); }

    /**
     * Same as putIntByKey; a null Integer is passed straight through.
     */
    public void A09(String key, Integer value) { putInt(key, value); }

    public void putIntByKey(String key, Integer value) { putInt(key, value); }

    public void putStringByKey(String key, String value) { putString(key, value); }

    public void A0B(String key, List value) { putList(key, value); }
}
