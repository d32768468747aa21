/*
 * Event2 with no data of its own beyond its type id, 33.
 */
package app.feed;

public final class TypeTag33 implements Event2 {
    @Override
    public final int getTypeId() {
        return 33;
    }

    public TypeTag33() {
    }
}
