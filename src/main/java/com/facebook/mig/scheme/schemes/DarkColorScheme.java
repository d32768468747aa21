package com.facebook.mig.scheme.schemes;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/** The app's dark colour scheme: light text on near black, a deeper black shadow. */
public final class DarkColorScheme implements MigColorScheme {
    /** The one instance, made on first use by the colour scheme module. */
    public static DarkColorScheme instance;

    @Override
    public int getShadowColor() {
        return 0x66000000;
    }
}
