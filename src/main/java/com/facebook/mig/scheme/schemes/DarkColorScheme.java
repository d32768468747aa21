package com.facebook.mig.scheme.schemes;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/** The dark colour scheme: light text on near black, dark grey dividers, a deeper black shadow. */
public final class DarkColorScheme implements MigColorScheme {
    /** The one instance, made on first use by the colour scheme module. */
    public static DarkColorScheme instance;

    @Override
    public int getBackgroundColor() {
        return 0xFF18191A;
    }

    @Override
    public int getPrimaryTextColor() {
        return 0xFFE4E6EB;
    }

    @Override
    public int getDividerColor() {
        return 0xFF3E4042;
    }

    @Override
    public int getShadowColor() {
        return 0x66000000;
    }
}
