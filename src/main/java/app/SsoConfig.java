package app;

import app.feed.BuildVariants;

import java.util.Arrays;
import java.util.List;

/**
 * Where the single sign-on screen looks for sessions: this app's id and, in order, the packages
 * of the maker's apps that share their signed-in account.
 */
public final class SsoConfig {
    public final String appId = BuildVariants.PROD.appId;
    public final List<String> sources = Arrays.asList("com.facebook.katana", "com.facebook.wakizashi");
}
