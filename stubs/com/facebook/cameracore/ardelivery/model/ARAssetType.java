// Stand-in for the maker's AR delivery library: the kinds of assets it delivers.
package com.facebook.cameracore.ardelivery.model;

public enum ARAssetType {
    EFFECT,
    SUPPORT,
    REMOTE
}
