/*
 * Event2 carrying a mutable enabled flag; getType always returns 36.
 */
package app.feed;

public final class BooleanCodeItem36 implements Event2 {

    public boolean enabled;

    public BooleanCodeItem36(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final int getType() {
        return 36;
    }
}
