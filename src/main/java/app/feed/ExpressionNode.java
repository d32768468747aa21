package app.feed;

/** One expression of a CDS screen. */
public interface ExpressionNode {
    Object evaluate(ExpressionContext context, Object environment);
}
