package app.feed;

/** Reads a type's values: the class whose values it holds. */
public abstract class TypeAdapterBase {
    public abstract Class getValuesClass();
}
