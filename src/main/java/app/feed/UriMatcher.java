package app.feed;

import android.net.Uri;

import java.util.List;

/** Matches links by scheme (any when none is given) and by host or any subdomain of it. */
public final class UriMatcher {
    public final List<String> schemes;
    public final List<String> hosts;

    public UriMatcher(List<String> schemes, List<String> hosts) {
        this.schemes = schemes;
        this.hosts = hosts;
    }

    public boolean matches(Uri uri) {
        if (uri == null || uri.getHost() == null) {
            return false;
        }
        if (!schemes.isEmpty() && !schemes.contains(uri.getScheme())) {
            return false;
        }
        String host = uri.getHost().toLowerCase();
        for (String allowed : hosts) {
            if (host.equals(allowed) || host.endsWith("." + allowed)) {
                return true;
            }
        }
        return false;
    }
}
