package com.facebook.fblibraries.fblogin;

/**
 * Where single sign-on sessions are read from: a source type and the package name of the app
 * that shares them.
 */
public final class SsoSource {
    public final int type;
    public final String packageName;

    public SsoSource(int type, String packageName) {
        this.type = type;
        this.packageName = packageName;
    }
}
