/*
 * Mutable name and integer pair; initialValue is fixed at construction, while name and value may
 * be reassigned later.
 */
package app.feed;

public final class StringIntegerBox {
    public final Integer initialValue;
    public String name;
    public Integer value;

    public StringIntegerBox(String initialName, Integer initialValue) {
        this.name = initialName;
        this.initialValue = initialValue;
        this.value = initialValue;
    }
}
