/*
 * Exposes an integer type tag through its single getTypeTag method.
 */
package app.feed;

public interface TypeTagged {

    int getTypeTag();
}
