// Stand-in for the maker's AR delivery library: the model paths of one cached Caffe2 model.
package com.facebook.cameracore.ardelivery.model.modelpaths;

import java.util.Map;

public class Caffe2ModelPaths extends BaseModelPaths {
    public Caffe2ModelPaths(Map<String, String> paths) {
        super(paths);
    }
}
