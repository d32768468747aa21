/*
 * A hierarchical key whose root is named "api_version_of_collation". createChild is overridden so
 * that children made from this key are ApiVersionCollation instances too.
 */
package app.feed;

public final class ApiVersionCollation extends HierarchicalKey {
    public ApiVersionCollation() {
        super("api_version_of_collation");
    }

    public ApiVersionCollation(HierarchicalKey hierarchicalKey, String name) {
        super(hierarchicalKey, name);
    }

    @Override
    public final HierarchicalKey createChild(HierarchicalKey hierarchicalKey, String name) {
        return new ApiVersionCollation(hierarchicalKey, name);
    }
}
