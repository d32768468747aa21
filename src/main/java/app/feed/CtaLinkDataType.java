/*
 * Data item type that reports CtaLinkData as its data class.
 */
package app.feed;

public abstract class CtaLinkDataType extends DataItem {

    @Override
    public final Class getDataClass() {
        return CtaLinkData.class;
    }
}
