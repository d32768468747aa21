/*
 * Event2 with no data of its own beyond its type id, 26.
 */
package app.feed;

public final class TypeTag26 implements Event2 {
    @Override
    public final int getTypeId() {
        return 26;
    }

    public TypeTag26() {
    }
}
