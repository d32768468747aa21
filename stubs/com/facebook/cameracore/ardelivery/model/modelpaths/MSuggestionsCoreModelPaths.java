// Stand-in for the maker's AR delivery library: the model paths of one cached MSuggestionsCore model.
package com.facebook.cameracore.ardelivery.model.modelpaths;

import java.util.Map;

public class MSuggestionsCoreModelPaths extends BaseModelPaths {
    public MSuggestionsCoreModelPaths(Map<String, String> paths) {
        super(paths);
    }
}
