/*
 * Lets a type report its item page index as an int.
 */
package app.feed;

public interface ItemPageIndexable {
    public int getItemPageIndex();
}
