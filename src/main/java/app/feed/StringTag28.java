/*
 * Event2 that carries one string value and reports type id 28.
 */
package app.feed;

public final class StringTag28 implements Event2 {
    public String value;

    @Override
    public final int getTypeId() {
        return 28;
    }

    public StringTag28(String str) {
        this.value = str;
    }
}
