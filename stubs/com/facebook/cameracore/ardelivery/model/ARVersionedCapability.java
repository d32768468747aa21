// Stand-in for the maker's AR delivery library: the versioned model capabilities whose model
// files the native model caches (cameracore.ardelivery.modelcache) keep.
package com.facebook.cameracore.ardelivery.model;

public enum ARVersionedCapability {
    FittedExpressionTracker,
    GazeCorrection,
    HairSegmentation,
    Handtracker,
    MSuggestionsCore,
    TargetRecognition,
    XRay
}
