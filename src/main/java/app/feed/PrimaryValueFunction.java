/*
 * Guava function mapping each Column2 to its name; any other input fails the cast.
 */
package app.feed;

import com.google.common.base.Function;

public final class PrimaryValueFunction implements Function {
    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        return ((Column2) obj).name;
    }
}
