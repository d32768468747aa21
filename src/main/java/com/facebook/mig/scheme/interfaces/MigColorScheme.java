package com.facebook.mig.scheme.interfaces;

/** The app's colour scheme (binding 16783): the colours its components are drawn in. */
public interface MigColorScheme {
    int getBackgroundColor();

    int getPrimaryTextColor();

    int getDividerColor();
}
