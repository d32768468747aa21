/*
 * Base type for filters that carry a name and a descriptor, leaving each subclass to decide
 * whether a given filter input matches.
 */
package app.feed;

public abstract class NamedFilter {
    public final String name;
    public final FilterDescriptor descriptor;

    public NamedFilter(String str, FilterDescriptor filterDescriptor) {
        this.name = str;
        this.descriptor = filterDescriptor;
    }

    public abstract boolean matches(FilterInput filterInput);
}
