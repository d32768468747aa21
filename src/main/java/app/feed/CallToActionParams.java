/*
 * Holds the settings of one call to action in public mutable fields. The constructor starts
 * subtitle, description and footer as empty strings and tags as an empty HashSet, and leaves the
 * other fields null until assigned.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class CallToActionParams {
    public CallToActionType actionType;
    public String description;
    public String footer;
    public String label;
    public ImmutableList options;
    public String subtitle;
    public Set tags;
    public String url;

    public CallToActionParams() {
        this.subtitle = "";
        this.description = "";
        this.footer = "";
        this.tags = new HashSet();
    }
}
