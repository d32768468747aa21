package com.facebook.mig.scheme.interfaces;

/** The app's colour scheme (binding 16783): the colours its screens ask for, light or dark. */
public interface MigColorScheme {
    /** The colour of the thin shadow line between a surface and what stands over it. */
    int getShadowColor();
}
