package com.facebook.mig.scheme.schemes;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/** The app's light colour scheme: dark text on white, a faint black shadow. */
public final class LightColorScheme implements MigColorScheme {
    private static LightColorScheme instance;

    public static synchronized LightColorScheme getInstance() {
        if (instance == null) {
            instance = new LightColorScheme();
        }
        return instance;
    }

    @Override
    public int getShadowColor() {
        return 0x19000000;
    }
}
