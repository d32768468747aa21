/*
 * Single-method contract for objects that supply a String through getText.
 */
package app.feed;

public interface TextProvider {
    String getText();
}
