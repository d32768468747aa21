/*
 * Holds proxy settings in public mutable fields, and the scope and source setters also record
 * their field names in setFields, so callers can tell which of those two were assigned.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class ProxyConfigBuilder {
    public ProxyInfo proxy;
    public ProxyInfo socksProxy;
    public String label;
    public Integer scope;
    public Set<String> setFields = new HashSet<>();
    public Integer source;
    /**
     * Starts as an empty immutable list rather than null.
     */
    public ImmutableList proxyList = ImmutableList.of();

    /**
     * setFields records which fields were set explicitly. The name is added only after
     * checkNotNull returns.
     */
    public final void setScope(Integer num) {
        this.scope = num;
        Preconditions6.checkNotNull(num, "scope");
        this.setFields.add("scope");
    }

    public final void setSource(Integer num) {
        // The field is assigned before checkNotNull runs, so source holds the argument whatever
        // that call does.
        this.source = num;
        Preconditions6.checkNotNull(num, "source");
        this.setFields.add("source");
    }
}
