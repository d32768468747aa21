package app.feed;

/**
 * An event that names its kind by a numeric type id (StringTag*, TypeTag*).
 */
public interface Event2 {
    int getTypeId();
}
