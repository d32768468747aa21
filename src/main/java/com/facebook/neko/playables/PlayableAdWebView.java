package com.facebook.neko.playables;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.feed.AllowedHostsList;
import app.feed.InterceptorChain;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.UriMatcher;
import app.feed.UriMatcherBuilder;

import java.util.Arrays;

/** The web view a playable ad runs in: its own hosts, the hosts it may load, its link handlers. */
public class PlayableAdWebView extends WebView {
    public final ScopedProvider2 scopedProvider;
    public final UriMatcher uriMatcher;
    public final AllowedHostsList allowedHosts = new AllowedHostsList();
    public InterceptorChain uriHandler;

    public PlayableAdWebView(Context context) {
        this(context, null);
    }

    public PlayableAdWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scopedProvider = new ScopedProvider2(6, ServiceLocator2.get(context));
        UriMatcherBuilder builder = new UriMatcherBuilder();
        builder.setSchemes(Arrays.asList("https"));
        builder.addHosts("facebook.com");
        this.uriMatcher = builder.build();
        getSettings().setJavaScriptEnabled(true);
    }

    /** A cloud game streams from a server; its playable link's path starts with /cloud. */
    public static boolean isCloud(Uri uri) {
        String path = uri == null ? null : uri.getPath();
        return path != null && path.startsWith("/cloud");
    }

    public void setWebViewUriHandler(InterceptorChain uriHandler) {
        this.uriHandler = uriHandler;
    }

    /** True when a link handler took the link, so the web view must not load it. */
    public boolean handleUri(Uri uri) {
        return uriHandler != null && uriHandler.intercept(uri, getContext());
    }

    public SecureSettings getSecureSettings() {
        return new SecureSettings(getSettings());
    }

    /** The settings that a playable ad may change. */
    public static final class SecureSettings {
        public final WebSettings webSettings;

        SecureSettings(WebSettings webSettings) {
            this.webSettings = webSettings;
        }
    }
}
