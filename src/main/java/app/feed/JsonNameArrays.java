/*
 * Builds a Jackson JSON array holding one or two names read from name providers, in provider
 * order.
 */
package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.ArrayList;
import java.util.List;

public final class JsonNameArrays {
    public static ArrayNode buildNameArray(NameProvider provider, NameProvider provider2) {
        List<String> names = new ArrayList();
        names.add(provider.getName());
        // The second provider is optional. It is skipped when it is null or its name is null,
        // which leaves a one-element array. The first provider's name is added with no null check.
        if (!(provider2 == null || provider2.getName() == null)) {
            names.add(provider2.getName());
        }
        ArrayNode arrayNode = new ArrayNode(JsonNodeFactory.instance);
        for (String n : names) {
            arrayNode.add(n);
        }
        return arrayNode;
    }
}
