/*
 * Event2 with no data of its own beyond its type id, 27.
 */
package app.feed;

public final class TypeTag27 implements Event2 {
    @Override
    public final int getTypeId() {
        return 27;
    }

    public TypeTag27() {
    }
}
