/*
 * Event2 carrying a mutable enabled flag; getType always returns 35.
 */
package app.feed;

public final class BooleanCodeItem35 implements Event2 {

    public boolean enabled;

    public BooleanCodeItem35(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final int getType() {
        return 35;
    }
}
