package com.facebook.auth.credentials;

/** A cookie of the signed-in session, written as a Set-Cookie value. */
public final class SessionCookie {
    public final String name;
    public final String value;
    public final String domain;
    public final String path;
    public final boolean secure;

    public SessionCookie(String name, String value, String domain, String path, boolean secure) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
    }

    @Override
    public String toString() {
        StringBuilder cookie = new StringBuilder(name).append('=').append(value);
        if (domain != null) {
            cookie.append("; Domain=").append(domain);
        }
        cookie.append("; Path=").append(path);
        if (secure) {
            cookie.append("; Secure");
        }
        return cookie.toString();
    }
}
