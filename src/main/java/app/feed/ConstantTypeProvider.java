/*
 * Implements Event2 by always reporting the fixed type value 42.
 */
package app.feed;

public final class ConstantTypeProvider implements Event2 {
    @Override
    public final int getType() {
        return 42;
    }
}
