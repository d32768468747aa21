/*
 * Maps product names to deprecation product identifiers and starts an asynchronous fetch of a
 * feature deprecation config. toDeprecationProduct is a pure string lookup. fetchDeprecationConfig
 * resolves a DeprecationConfig and an AnalyticsHelper through ServiceLocator2, builds the query
 * parameters, and hands the resulting future to a DeprecationCallback built around that config.
 * Nothing is returned, so results arrive only through the callback.
 */
package app.feed;

public final class FeatureDeprecationHelper {
    /**
     * Scoped provider wrapping the injector; ServiceLocator2 resolves the config through it.
     */
    public ScopedProvider2 injector;

    public FeatureDeprecationHelper(final InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
    }

    /**
     * Switches on the hash first and confirms each match with equals, so two strings that share a
     * hash cannot land in the wrong case. s must not be null, because hashCode is called on it.
     * Most names map to themselves, but "FB_STORIES" gives "STORIES" and "FEED" gives "FEEDS".
     */
    public static String toDeprecationProduct(final String s) {
        int n = 0;
        match:
        {
            switch (s.hashCode()) {
                case 1287987120: {
                    if (s.equals("FB_STORIES")) {
                        n = 0;
                        break match;
                    }
                    break;
                }
                case 408556937: {
                    if (s.equals("PROFILE")) {
                        n = 1;
                        break match;
                    }
                    break;
                }
                case -1492709798: {
                    if (s.equals("PROFILE_DISCOVERY")) {
                        n = 2;
                        break match;
                    }
                    break;
                }
                case 69806694: {
                    if (s.equals("INBOX")) {
                        n = 3;
                        break match;
                    }
                    break;
                }
                case 2153886: {
                    if (s.equals("FEED")) {
                        n = 4;
                        break match;
                    }
                    break;
                }
                case -1382453013: {
                    if (s.equals("NOTIFICATION")) {
                        n = 5;
                        break match;
                    }
                    break;
                }
                case 1912911543: {
                    if (s.equals("FB_GROUPS")) {
                        n = 6;
                        break match;
                    }
                    break;
                }
            }
            // Reached only when no case both matched the hash and passed equals; every successful
            // match uses break match to jump past this line.
            n = -1;
        }
        switch (n) {
            case 0: {
                return "STORIES";
            }
            case 1: {
                return "PROFILE";
            }
            case 2: {
                return "PROFILE_DISCOVERY";
            }
            case 3: {
                return "INBOX";
            }
            case 4: {
                return "FEEDS";
            }
            case 5: {
                return "NOTIFICATION";
            }
            case 6: {
                return "FB_GROUPS";
            }
            // An unrecognised name such as "REELS" is logged as an error and falls back to
            // "STORIES" instead of failing.
            default: {
                Logger2.logError("FreddieFeatureDeprecationUtil", "Need to register FeatureDeprecationProduct for product: %s", s);
                return "STORIES";
            }
        }
    }

    public final void fetchDeprecationConfig(final String s, final String s2) {
        final DeprecationConfig config = (DeprecationConfig) ServiceLocator2.get(0, 24689, this.injector);
        // The helper is resolved from the config's own scoped provider, not from this class's
        // provider.
        final AnalyticsHelper analyticsHelper = (AnalyticsHelper) ServiceLocator2.get(0, 8766, config.scopedProvider);
        final QueryParams queryParams = new QueryParams();
        queryParams.put("entry_point", s);
        // qe_universe is fixed, while entry_point and qe_param come from the first and second
        // arguments.
        queryParams.put("qe_universe", "fb_feature_deprecation_pretest");
        queryParams.put("qe_param", s2);
        // DeprecationCallback receives the config resolved above, and DirectExecutor.INSTANCE is
        // passed as the executor for it.
        FutureCallbacks.add(analyticsHelper.execute(GraphQLRequest2.fromParams(queryParams)), new DeprecationCallback(config), DirectExecutor.INSTANCE);
    }
}
