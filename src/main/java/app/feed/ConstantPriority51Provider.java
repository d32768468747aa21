/*
 * Supplies a fixed priority of 51 to whatever consults Event2.
 */
package app.feed;

public final class ConstantPriority51Provider implements Event2 {
    @Override
    public int getPriority() {
        return 51;
    }
}
