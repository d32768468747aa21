package app.feed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The transitions of a layout: each names the transition keys it applies to, the property it
 * animates, where that property starts (and, for components that leave, where it ends) and how
 * long it runs. A combined spec holds several.
 */
public class PropsSpec {
    /** Key of a spec that applies to several transition keys at once. */
    public static final String MULTI_KEY = "multi";
    public final List<PropsSpec> specs = new ArrayList<>();

    /** How long a transition runs, in ms. */
    public static final class Timing {
        public final int durationMs;

        public Timing(int durationMs) {
            this.durationMs = durationMs;
        }
    }

    public static PropsSpecBuilder createSpec(String transitionKey) {
        return new PropsSpecBuilder(Arrays.asList(transitionKey));
    }

    public static PropsSpecBuilder createMultiSpec(String kind, String[] transitionKeys) {
        return new PropsSpecBuilder(Arrays.asList(transitionKeys));
    }

    public static Timing createTransition(int durationMs) {
        return new Timing(durationMs);
    }

    public static PropsSpec combine(PropsSpec[] parts) {
        PropsSpec all = new PropsSpec();
        all.specs.addAll(Arrays.asList(parts));
        return all;
    }
}
