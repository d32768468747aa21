package com.facebook.mig.scheme.schemes;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/** The light colour scheme: dark text on white, grey dividers, a faint black shadow. */
public final class LightColorScheme implements MigColorScheme {
    private static final LightColorScheme INSTANCE = new LightColorScheme();

    public static LightColorScheme getInstance() {
        return INSTANCE;
    }

    @Override
    public int getBackgroundColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public int getPrimaryTextColor() {
        return 0xFF050505;
    }

    @Override
    public int getDividerColor() {
        return 0xFFCED0D4;
    }

    @Override
    public int getShadowColor() {
        return 0x19000000;
    }
}
