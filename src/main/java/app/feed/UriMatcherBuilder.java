/*
 * Collects schemes and hosts for a UriMatcher: setSchemes replaces the schemes, addHosts appends
 * hosts, and build hands copies of both lists to the matcher, so later builder calls don't change
 * a built matcher.
 */
package app.feed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UriMatcherBuilder {
    private final List<String> schemes = new ArrayList<>();
    private final List<String> hosts = new ArrayList<>();

    /**
     * Passing an empty list clears the schemes, which the matcher treats as allowing any scheme.
     */
    public UriMatcherBuilder setSchemes(List<String> schemes) {
        this.schemes.clear();
        this.schemes.addAll(schemes);
        return this;
    }

    public UriMatcherBuilder addHosts(String... hosts) {
        this.hosts.addAll(Arrays.asList(hosts));
        return this;
    }

    public UriMatcher build() {
        return new UriMatcher(new ArrayList<>(schemes), new ArrayList<>(hosts));
    }
}
