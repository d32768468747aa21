/*
 * Holds a flag byte plus links to the previous and next Node.
 */
package app.feed;

public class EntryState {
    public byte flags;
    public Node previous;
    public Node next;
}
