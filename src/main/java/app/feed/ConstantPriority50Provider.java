/*
 * Supplies a fixed priority of 50 to whatever consults Event2.
 */
package app.feed;

public final class ConstantPriority50Provider implements Event2 {
    @Override
    public int getPriority() {
        return 50;
    }
}
