/*
 * Event2 that carries one string value and reports type id 29.
 */
package app.feed;

public final class StringTag29 implements Event2 {
    public String value;

    @Override
    public final int getTypeId() {
        return 29;
    }

    public StringTag29(String str) {
        this.value = str;
    }
}
