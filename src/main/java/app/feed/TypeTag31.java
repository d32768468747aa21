/*
 * Event2 with no data of its own beyond its type id, 31.
 */
package app.feed;

public final class TypeTag31 implements Event2 {
    @Override
    public final int getTypeId() {
        return 31;
    }

    public TypeTag31() {
    }
}
