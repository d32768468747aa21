package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Collects the parts a source resolves for a model, in the order it adds them. */
public final class ComponentResolver {
    private ComponentResolver() {
    }

    /** Something that resolves a model into parts. */
    public interface PartSource<M> {
        void addParts(M model, List<Component> parts);
    }

    public static <M> List<Component> collectResults(PartSource<M> source, M model) {
        List<Component> parts = new ArrayList<>();
        source.addParts(model, parts);
        return parts;
    }
}
