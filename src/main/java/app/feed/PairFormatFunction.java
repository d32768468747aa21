/*
 * Guava function that renders a Column2 as its name and type joined by one space.
 */
package app.feed;

import com.google.common.base.Function;

public final class PairFormatFunction implements Function {
    @Override
    public Object apply(Object obj) {
        Column2 column2 = (Column2) obj;
        return column2.name + " " + column2.type;
    }
}
