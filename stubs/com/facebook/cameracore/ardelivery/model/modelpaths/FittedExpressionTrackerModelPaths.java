// Stand-in for the maker's AR delivery library: the model paths of one cached FittedExpressionTracker model.
package com.facebook.cameracore.ardelivery.model.modelpaths;

import java.util.Map;

public class FittedExpressionTrackerModelPaths extends BaseModelPaths {
    public FittedExpressionTrackerModelPaths(Map<String, String> paths) {
        super(paths);
    }
}
