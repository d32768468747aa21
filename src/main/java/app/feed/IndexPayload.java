/*
 * Equatable payload that carries a single int index.
 */
package app.feed;

public final class IndexPayload implements Equatable {
    public final int index;

    public IndexPayload(int i) {
        this.index = i;
    }
}
