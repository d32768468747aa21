package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Which player surfaces may show ads: rules of "origin/sub-origin/player type", each part a value or "*", read
 * from a comma-separated setting; a surface matches when one rule matches all three parts.
 */
public final class PlacementRules {
    public final List<String[]> rules = new ArrayList<>();

    public PlacementRules(String spec) {
        if (spec != null) {
            for (String rule : spec.split(",")) {
                String[] parts = rule.trim().split("/");
                if (parts.length == 3) {
                    rules.add(parts);
                }
            }
        }
    }

    /** Whether origin, sub-origin and player type match a rule; wildcard is the value that matches anything. */
    public boolean matches(String origin, String subOrigin, String playerType, String wildcard) {
        for (String[] rule : rules) {
            if (part(rule[0], origin, wildcard) && part(rule[1], subOrigin, wildcard) && part(rule[2], playerType, wildcard)) {
                return true;
            }
        }
        return false;
    }

    private static boolean part(String rule, String value, String wildcard) {
        return rule.equals(wildcard) || rule.equalsIgnoreCase(value);
    }
}
