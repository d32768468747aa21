package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;

import java.util.LinkedHashSet;
import java.util.Set;

/** The uris of the resources (logos, fonts) that a document's header lists under "resources". */
public final class ResourceCollector {
    public final GSTModelShape header;

    public ResourceCollector(GSTModelShape header) {
        this.header = header;
    }

    public Set<String> collect() {
        Set<String> uris = new LinkedHashSet<>();
        for (GSTModelShape resource : header.getTreeList("resources".hashCode())) {
            String uri = resource.getStringValue("uri".hashCode());
            if (!StringUtil.isNullOrEmpty(uri)) {
                uris.add(uri);
            }
        }
        return uris;
    }
}
