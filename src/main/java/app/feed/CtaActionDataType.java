/*
 * Data item type whose data class is CtaActionData.
 */
package app.feed;

public abstract class CtaActionDataType extends DataItem {

    @Override
    public final Class getDataClass() {
        return CtaActionData.class;
    }
}
