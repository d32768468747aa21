// Stand-in for the maker's AR delivery library: the capabilities (tracking and segmentation
// models) whose model files are delivered by version.
package com.facebook.cameracore.ardelivery.model;

public enum VersionedCapability {
    Facetracker,
    Segmentation,
    HairSegmentation,
    TargetRecognition,
    Handtracker,
    XRay,
    MSuggestionsCore,
    FaceExpressionFitting,
    GazeCorrection
}
