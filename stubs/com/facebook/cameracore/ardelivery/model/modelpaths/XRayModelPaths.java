// Stand-in for the maker's AR delivery library: the model paths of one cached XRay model.
package com.facebook.cameracore.ardelivery.model.modelpaths;

import java.util.Map;

public class XRayModelPaths extends BaseModelPaths {
    public XRayModelPaths(Map<String, String> paths) {
        super(paths);
    }
}
