/*
 * Data item type that reports ClickEvent as its data class.
 */
package app.feed;

public abstract class TypeDescriptorBase extends DataItem {

    @Override
    public final Class getDataClass() {
        return ClickEvent.class;
    }
}
