package com.facebook.mig.scheme.interfaces;

/** The app's colour scheme (binding 16783): the colours its components are drawn in, light or dark. */
public interface MigColorScheme {
    int getBackgroundColor();

    int getPrimaryTextColor();

    int getDividerColor();

    /** The colour of the thin shadow line between a surface and what stands over it. */
    int getShadowColor();
}
