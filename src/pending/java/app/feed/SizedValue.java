/*
 * A value holder that also reports a size with its value.
 */
package app.feed;

public interface SizedValue extends ValueHolder {

    Object getValue();

    int getSize();
}
