/*
 * A ModelValue that also exposes its content as a String through getText.
 */
package app.feed;

public interface TextHolder2 extends ModelValue {

  String getText();
}
