/*
 * Data item type that reports EmptyValue as its data class.
 */
package app.feed;

public abstract class EmptyValueType extends DataItem {

    @Override
    public final Class getDataClass() {
        return EmptyValue.class;
    }
}
