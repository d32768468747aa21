// Stand-in for the maker's AR delivery library: the model paths of one cached TargetRecognition model.
package com.facebook.cameracore.ardelivery.model.modelpaths;

import java.util.Map;

public class TargetRecognitionModelPaths extends BaseModelPaths {
    public TargetRecognitionModelPaths(Map<String, String> paths) {
        super(paths);
    }
}
