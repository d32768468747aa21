/*
 * Event2 with no data of its own beyond its type id, 25.
 */
package app.feed;

public final class TypeTag25 implements Event2 {
    @Override
    public final int getTypeId() {
        return 25;
    }

    public TypeTag25() {
    }
}
