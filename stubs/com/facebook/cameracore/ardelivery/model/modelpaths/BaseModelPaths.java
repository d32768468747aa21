// Stand-in for the maker's AR delivery library: the file paths of one cached model version, as
// the native model cache hands them out.
package com.facebook.cameracore.ardelivery.model.modelpaths;

import java.util.Collections;
import java.util.Map;

public class BaseModelPaths {
    private final Map<String, String> paths;

    public BaseModelPaths(Map<String, String> paths) {
        this.paths = Collections.unmodifiableMap(paths);
    }

    /** The path of the model file with the given role (for example "init_net"), or null. */
    public String getPath(String role) {
        return paths.get(role);
    }

    public Map<String, String> getPaths() {
        return paths;
    }
}
