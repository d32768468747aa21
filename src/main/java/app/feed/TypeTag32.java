/*
 * Event2 with no data of its own beyond its type id, 32.
 */
package app.feed;

public final class TypeTag32 implements Event2 {
    @Override
    public final int getTypeId() {
        return 32;
    }

    public TypeTag32() {
    }
}
