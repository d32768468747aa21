/*
 * Event2 that carries one string value and reports type id 34.
 */
package app.feed;

public final class StringTag34 implements Event2 {
    public String value;

    @Override
    public final int getTypeId() {
        return 34;
    }

    public StringTag34(String str) {
        this.value = str;
    }
}
