/*
 * Mutable settings bag with public fields; ids starts as an empty HashSet, and the other fields
 * default to false, zero or null until set.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoHomePivotStyle;
import com.facebook.graphql.enums.GraphQLVideoHomePivotTriggerType;

import java.util.HashSet;
import java.util.Set;

public final class PivotConfig {
    public boolean enabled;
    public Set ids = new HashSet();
    public GraphQLVideoHomePivotStyle style;
    public String title;
    public GraphQLVideoHomePivotTriggerType triggerType;
    public int visibleCount;
}
