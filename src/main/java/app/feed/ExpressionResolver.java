package app.feed;

import java.util.HashMap;
import java.util.Map;

/** The expressions of a CDS screen by id, and their ids by the names the screen gives them. */
public final class ExpressionResolver {
    public final Map<String, String> idsByName = new HashMap<>();
    public final Map<String, ExpressionNode> nodesById = new HashMap<>();

    public String findExpressionId(String name, CdsProcessor processor) {
        return idsByName.get(name);
    }

    public static ExpressionNode resolve(ExpressionResolver resolver, String id, CdsProcessor processor, boolean required) {
        return resolver.nodesById.get(id);
    }
}
