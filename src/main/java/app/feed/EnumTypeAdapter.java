/*
 * Type adapter base whose values class is fixed to EnumValuesList; getValuesClass is final, so
 * subclasses cannot change it.
 */
package app.feed;

public abstract class EnumTypeAdapter extends TypeAdapterBase {
    @Override
    public final Class getValuesClass() {
        return EnumValuesList.class;
    }
}
