package app.feed;

import java.util.List;

/** The arguments an expression is evaluated with. */
public final class ExpressionContext {
    public final List arguments;

    private ExpressionContext(List arguments) {
        this.arguments = arguments;
    }

    public static ExpressionContext create(List arguments) {
        return new ExpressionContext(arguments);
    }
}
