package com.facebook.redex;

/**
 * Common base of the merged Parcelable creators (PCreatorEBaseShape...): it holds no state, each
 * creator keeps the type index it serves.
 */
public abstract class PCreatorEmptyBase {
}
