/*
 * Data item type that reports StringBooleanPair as its data class.
 */
package app.feed;

public abstract class StringBooleanPairType extends DataItem {

    @Override
    public final Class getDataClass() {
        return StringBooleanPair.class;
    }
}
