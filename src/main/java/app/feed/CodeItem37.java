/*
 * Event2 with no fields whose getType always returns 37.
 */
package app.feed;

public final class CodeItem37 implements Event2 {
    @Override
    public final int getType() {
        return 37;
    }
}
