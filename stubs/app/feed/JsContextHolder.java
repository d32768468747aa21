// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: holds the pointer to the native
// JavaScript context (0 once released).
package app.feed;

public class JsContextHolder {
    public long nativePointer;

    public JsContextHolder(long nativePointer) {
        this.nativePointer = nativePointer;
    }
}
