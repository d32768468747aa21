package app.feed;

/**
 * An event that names its kind by a numeric type id (StringTag*, TypeTag*). An implementation gives
 * the id under one of its six names; the others read it.
 */
public interface Event2 {
    default int getTypeId() {
        return getType();
    }

    default int getType() {
        return getValue();
    }

    default int getValue() {
        return getErrorCode();
    }

    default int getErrorCode() {
        return getId();
    }

    default int getId() {
        return getPriority();
    }

    default int getPriority() {
        return getTypeId();
    }
}
