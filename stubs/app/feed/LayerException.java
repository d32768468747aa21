// Stand-in for the Keyframes vector animation renderer (the maker's library, not used here): a Keyframes document
// that can't be read or decoded.
package app.feed;

public class LayerException extends Exception {
    public LayerException(String message) {
        super(message);
    }
}
