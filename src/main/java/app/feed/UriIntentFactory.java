/*
 * Turns in-app link strings into Android Intents. getIntentForUri strips the scheme from the app's
 * own links and hands the remaining characters to a route method. The route pulls an id segment
 * with parseNumericId and checks the action word with matchesAt. It then splits the query into
 * key/value pairs, keeps only referrer keys through addRefParam and checks the required keys with
 * checkRequiredFlags. Routes build the Intent with createActivityIntent or createFragmentIntent,
 * and both pass it through applyComponentHelper, which may rewrite it through a per-target helper
 * or refuse it with null. The parsing and building methods are static and share no state; the
 * instance fields hold only injected dependencies.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.confirmation.uri.AccountConfirmationUriMapHelper;
import com.facebook.location.optin.LocationOptInUriMapHelper;
import com.facebook.location.upsell.LocationUpsellUriMapHelper;
import com.facebook.maps.GenericMapsUriMapHelper;
import com.facebook.nativetemplates.fb.screens.NTScreenURIMapHelper;
import com.facebook.payments.checkout.intents.CheckoutActivityComponentHelper;
import com.facebook.payments.chromecustomtabs.CustomTabMainActivityComponentHelper;
import com.facebook.payments.receipt.PaymentsReceiptActivityComponentHelper;
import com.facebook.payments.receipt.subscription.PaymentsSubscriptionReceiptActivityComponentHelper;
import com.facebook.payments.transactionhub.HubLandingActivityComponentHelper;
import com.facebook.payments.transactionhub.HubSettingsActivityComponentHelper;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.saved2.uri.SavedUriMapHelper;
import com.facebook.timeline.componenthelper.TimelineUriMapHelper;
import com.facebook.transliteration.ui.activity.TransliterationUriMapHelper;
import com.facebook.universalfeedback.debug.DebugUniversalFeedbackActivityUriMapHelper;
import com.facebook.widget.friendselector.FriendSelectorUriMapHelper;

/**
 * Answers only the page and profile link shapes itself and defers every other link to
 * IntentFactory.
 */
public final class UriIntentFactory extends IntentFactory {

    /**
     * Created once at class load by PermissionMapFactory.buildFullAccessMap and shared by all
     * instances.
     */
    public static final LazyValue defaults = PermissionMapFactory.buildFullAccessMap();
    /**
     * Declared volatile so a value written by one thread is seen by other threads without extra
     * locking.
     */
    public static volatile UriIntentFactory INSTANCE;
    public final LazyProvider2 componentMapRegistry;
    /**
     * May be null; endPerformanceMarker then logs nothing.
     */
    public QuickPerformanceLogger performanceLogger;
    /**
     * Passed as the component helper factory to each route in getIntentForUri; when it is null,
     * applyComponentHelper hands intents back unchanged.
     */
    public ClosedGroupSectionHolder helperContext;
    public NavigationLogging uriConfig;

    /**
     * Stores the four injected dependencies as given, with no null checks.
     */
    public UriIntentFactory(LazyProvider2 componentMapRegistryProvider,
                            QuickPerformanceLogger quickPerformanceLogger,
                            ClosedGroupSectionHolder componentHelperFactory,
                            NavigationLogging uriMapRegData) {
        componentMapRegistry = componentMapRegistryProvider;
        performanceLogger = quickPerformanceLogger;
        helperContext = componentHelperFactory;
        uriConfig = uriMapRegData;
    }

    /**
     * Builds an Intent for a fragment shown inside a shared host activity. The map id picks the
     * activity class, argsBundle is copied in as extras, and the link and fragment id go in as
     * key_uri and target_fragment. Only map ids 1 and 3 resolve to a class; any other id is logged
     * and gives null. The result then goes through applyComponentHelper with no class name, so the
     * fragment id chooses the helper.
     */
    public static Intent createFragmentIntent(Context context,
                                                     int componentMapId,
                                                     int componentFragmentId,
                                                     String uri,
                                                     Bundle argsBundle,
                                                     Bundle refParamsBundle,
                                                     ClosedGroupSectionHolder componentHelperFactory) {
        String name = null;
        String str = null;

        if (componentMapId == 1 || componentMapId == 3) {
            name = "com.facebook.samples.common.activity.SampleFragmentChromeActivity";
            str = "com.facebook.samples.common.activity.SampleFragmentChromeActivity";
        }

        if (name == null) {
            Logger2.error("UriMapHelper", "ComponentMap.getNameForType(%d) returned null", componentMapId);
            return null;
        }

        Intent intent = new Intent();
        intent.setClassName(context, str);

        // These extras are added before key_uri and target_fragment, so those two keys win if
        // argsBundle also holds them.
        if (argsBundle != null) {
            intent.putExtras(argsBundle);
        }

        intent = intent.putExtra("key_uri", uri);
        if (intent == null) {
            return null;
        }

        intent.putExtra("target_fragment", componentFragmentId);

        return applyComponentHelper(intent, null, componentFragmentId, componentHelperFactory);
    }

    /**
     * Parses the query at queryIndex before anything is built. A Boolean.FALSE result means there
     * was no query start, a pair lacked '=', or, unless fuzzy, a key was not a referrer key, and
     * then no Intent is made.
     */
    public static Intent createIntentFromQuery(Context context, int fragmentId, String uri, char[] uriChars, int queryIndex, ClosedGroupSectionHolder componentHelperFactory, boolean fuzzy) {
        Object parseQueryResult = parseQueryParams(uriChars, queryIndex, fuzzy);

        if (Boolean.FALSE.equals(parseQueryResult)) {
            return null;
        }

        // Once Boolean.FALSE is ruled out, the result can only be a Bundle or null, so this cast
        // cannot fail.
        return createFragmentIntent(context, 1, fragmentId, uri, null, (Bundle) parseQueryResult, componentHelperFactory);
    }

    /**
     * Targets the named activity class directly, copies argsBundle and sets key_uri.
     * applyComponentHelper then looks up a helper by class name. The fragment id 248 passed along
     * is not consulted when className is non-null, because that takes the class-name branch.
     */
    public static Intent createActivityIntent(Context context,
                                       String className,
                                       String uri,
                                       Bundle argsBundle,
                                       ClosedGroupSectionHolder componentHelperFactory) {

        Intent intent = new Intent();
        intent.setClassName(context, className);

        if (argsBundle != null) {
            intent.putExtras(argsBundle);
        }

        intent.putExtra("key_uri", uri);

        return applyComponentHelper(intent, className, 248, componentHelperFactory);
    }

    /**
     * Acts as a gate: the query must pass parseQueryParams, with the same failures as in
     * createIntentFromQuery, before the activity intent is built.
     */
    public static Intent createActivityIntentFromQuery(Context context,
                                                        String className,
                                                        String uri,
                                                        char[] uriChars,
                                                        int queryIndex,
                                                        ClosedGroupSectionHolder componentHelperFactory,
                                                        boolean fuzzy) {
        Object parseQueryResult = parseQueryParams(uriChars, queryIndex, fuzzy);

        if (Boolean.FALSE.equals(parseQueryResult)) {
            return null;
        }

        return createActivityIntent(context, className, uri, null, componentHelperFactory);
    }

    /**
     * Reads only the uri from intentParams.
     */
    @Override
    public final Intent getIntent(Context context, IntentParams intentParams) {
        return getIntentForUri(context, intentParams.uri);
    }

    /**
     * The app's own links (fb:// and fbinternal://) go through the routes below, which read the
     * link's characters after its scheme: "page/ID/..." and "profile/ID?...". A route that refuses
     * the link gives null; other links open as IntentFactory opens them.
     */
    @Override
    public Intent getIntentForUri(Context context, String uri) {
        // A null uri, or one without "://", gets no scheme and goes straight to the parent
        // factory.
        int schemeEnd = uri == null ? -1 : uri.indexOf("://");
        String scheme = schemeEnd < 0 ? null : uri.substring(0, schemeEnd);
        if ("fb".equals(scheme) || "fbinternal".equals(scheme)) {
            char[] uriChars = uri.substring(schemeEnd + 3).toCharArray();
            if (matchesAt(uriChars, 0, "page/")) {
                // uriLength is the full array length, so routes read up to the end of the link,
                // including any query.
                return createPathIntent(context, uri, uriChars, uriChars.length, helperContext);
            }
            if (matchesAt(uriChars, 0, "profile/")) {
                return createProfileTypeIntent(context, uri, uriChars, uriChars.length, helperContext);
            }
        }
        return super.getIntentForUri(context, uri);
    }

    /**
     * Handles "page/ID" followed by "/invite_friends_to_like_page" or "/suggestedit" and an
     * optional query; the id starts at offset 5, just after "page/". A bare id, any other tail, or
     * a query that fails its checks gives null, and a templateType outside 1 to 3 throws.
     */
    public static Intent createPathIntent(Context context, String uri, char[] uriChars, int uriLength, ClosedGroupSectionHolder componentHelperFactory) {
        Bundle bundle = new Bundle(2);

        // Passing null as the long key makes parseNumericId keep the segment as text, so the type
        // here is 3. pageIdEnd is the index of the '/' or '?' that ends the id, or the array
        // length.
        int[] parseNumericIdResult = parseNumericId(uriChars, 5, null, "arg_page_id", bundle);
        Bundle refParamsBundle = null;
        if (parseNumericIdResult == null) {
            return null;
        }

        int pageIdEnd = parseNumericIdResult[0];
        switch (parseNumericIdResult[1]) {
            case 1:
            case 2:
            case 3:
                // Stores the id text from offset 5 to pageIdEnd; for "page/123/suggestedit" that
                // is "123", with pageIdEnd 8.
                putStringArg(uriChars, 5, pageIdEnd, "arg_page_id", bundle);
                if (uriLength > pageIdEnd) {
                    int actionIndex = pageIdEnd + 1;
                    // A tail of just "/", as in "page/123/", has no action letter and ends in
                    // null, as does a '?' straight after the id.
                    if (uriChars[pageIdEnd] == '/' && actionIndex < uriLength) {
                        int actionRestIndex = actionIndex + 1;
                        // The first action letter picks a branch, and matchesAt checks the rest of
                        // the word starting at actionRestIndex; a mismatch breaks out to the null
                        // below.
                        switch (uriChars[actionIndex]) {
                            case 'i': {
                                // nvite_friends_to_like_page 长度为 26
                                if (!matchesAt(uriChars, actionRestIndex, "nvite_friends_to_like_page")) {
                                    break;
                                }
                                // For "page/123/invite_friends_to_like_page" the array holds 36
                                // chars and actionRestIndex is 10, so queryIndex is 36 and there
                                // is no query.
                                int queryIndex = actionRestIndex + 26;
                                // With nothing after the action word, the friend selector opens
                                // with the page id as its only argument.
                                if (queryIndex >= uriLength) {
                                    Intent intent = createActivityIntent(context, "com.facebook.widget.friendselector.CaspianFriendSelectorActivity", uri, bundle, componentHelperFactory);
                                    if (intent != null) {
                                        intent.putExtra("caller_scope", "PUBLIC");
                                    }
                                    return intent;
                                }
                                // Trailing text must be a valid referrer query; if it is not, the
                                // break leads to the null at the end of the action switch.
                                Intent intent = createActivityIntentFromQuery(context, "com.facebook.widget.friendselector.CaspianFriendSelectorActivity", uri, uriChars, queryIndex, componentHelperFactory, false);
                                if (intent != null) {
                                    intent.putExtra("caller_scope", "PUBLIC");
                                    return intent;
                                }
                                break;
                            }
                            case 's': {
                                // uggestedit 长度为 10
                                if (!matchesAt(uriChars, actionRestIndex, "uggestedit")) {
                                    break;
                                }
                                // In "page/123/suggestedit?entry_point=x" the separator sits at
                                // index 20, so queryStart becomes 21.
                                int separatorIndex = actionRestIndex + 10;
                                // A bare "suggestedit" with nothing after it is not accepted.
                                if (separatorIndex >= uriLength) {
                                    break;
                                }
                                // the query may follow either "?" or "/?"
                                int queryStart = separatorIndex + 1;
                                char separator = uriChars[separatorIndex];
                                if (separator != '/') {
                                    if (separator != '?') {
                                        return null;
                                    }
                                } else {
                                    // A '/' must be followed by '?', so "page/123/suggestedit/" on
                                    // its own gives null.
                                    if (queryStart >= uriLength || uriChars[queryStart] != '?') {
                                        return null;
                                    }
                                    queryStart++;
                                }

                                int length = uriLength - queryStart;
                                String queryString = new String(uriChars, queryStart, length);
                                Intent intent = null;
                                int index = 0;
                                int foundParams = 0;
                                boolean hasUnknownParams = false;
                                // Splits on '&' and '=' in order. A pair without '=' returns the
                                // still-null intent, so such a query refuses the link.
                                while (index < length) {
                                    int equalsIndex = queryString.indexOf('=', index);
                                    if (equalsIndex < 0) {
                                        return intent;
                                    }
                                    String key = queryString.substring(index, equalsIndex);
                                    int andIndex = queryString.indexOf('&', equalsIndex);
                                    String value;
                                    if (andIndex > 0) {
                                        value = queryString.substring(equalsIndex + 1, andIndex);
                                        index = andIndex + 1;
                                    } else {
                                        value = queryString.substring(equalsIndex + 1);
                                        index = queryString.length();
                                    }

                                    // entry_point is the one required key: it sets bit 1 and goes
                                    // into the argument bundle, not the referrer bundle.
                                    if (key.equals("entry_point")) {
                                        foundParams |= 1;
                                        bundle.putString("entry_point", value);
                                        continue;
                                    }

                                    // Any other key must be a referrer key; anything else is
                                    // marked unknown and later makes the whole link fail.
                                    Bundle refParams = addRefParam(refParamsBundle, key, value);
                                    if (refParams != null) {
                                        refParamsBundle = refParams;
                                    } else {
                                        hasUnknownParams = true;
                                    }
                                }

                                // With required and allowed both 1 and no leniency, the link
                                // passes only when entry_point appeared and no unknown key did.
                                // For "?entry_point=x&fref=y", fragment 110 opens with the page id
                                // and entry_point as extras.
                                if (checkRequiredFlags(foundParams, 1, 1, hasUnknownParams, false)) {
                                    intent = createFragmentIntent(context, 1, 110, uri, bundle, refParamsBundle, componentHelperFactory);
                                    if (intent != null) {
                                        intent.putExtra("caller_scope", "PUBLIC");
                                    }
                                }
                                return intent;
                            }
                        }
                        return null;
                    }
                }
                return null;

            default:
                // Reached only for a result type outside 1 to 3.
                throw new IllegalStateException("Unexpected templateType: " + parseNumericIdResult[1]);
        }
    }

    /**
     * Handles "profile/ID?profile_type=..." with the id starting at offset 8, just after
     * "profile/". A query is mandatory and must carry profile_type, and referrer keys may join it.
     * Any other key, or a missing query, gives null.
     */
    public static Intent createProfileTypeIntent(Context context,
                                                        String uri,
                                                        char[] uriChars,
                                                        int uriLength,
                                                        ClosedGroupSectionHolder componentHelperFactory) {
        Bundle bundle = new Bundle(2);

        // For "profile/42?profile_type=user" the id "42" goes in as text under the profile id key,
        // profileIdEnd is 10 and the query starts at 11.
        int[] parseResult = parseNumericId(uriChars, 8, null, "com.facebook.katana.profile.id", bundle);
        if (parseResult == null) {
            return null;
        }

        int type = parseResult[1];
        int profileIdEnd = parseResult[0];
        switch (type) {
            case 1:
            case 2:
            case 3:
                putStringArg(uriChars, 8, profileIdEnd, "com.facebook.katana.profile.id", bundle);

                if (uriLength > profileIdEnd) {
                    int queryStart = profileIdEnd + 1;

                    // Only '?' may follow the id; a '/' after it ends in null.
                    if (uriChars[profileIdEnd] == '?') {
                        int length = uriLength - queryStart;
                        String queryString = new String(uriChars, queryStart, length);
                        Bundle refParamsBundle = null;
                        int index = 0;

                        boolean hasProfileType = false;
                        boolean hasUnknownParams = false;
                        while (index < length) {
                            int equalsIndex = queryString.indexOf('=', index);
                            // A pair without '=' refuses the link outright.
                            if (equalsIndex < 0) {
                                return null;
                            }
                            String key = queryString.substring(index, equalsIndex);
                            int andIndex = queryString.indexOf('&', equalsIndex);
                            String value;
                            if (andIndex > 0) {
                                value = queryString.substring(equalsIndex + 1, andIndex);
                                index = andIndex + 1;
                            } else {
                                value = queryString.substring(equalsIndex + 1);
                                index = queryString.length();
                            }

                            // The hash switch only narrows the candidates, and equals confirms the
                            // key because different strings can share a hash code.
                            switch (key.hashCode()) {
                                case 1223909392:
                                    // profile_type
                                    if (key.equals("profile_type")) {
                                        hasProfileType = true;
                                        bundle.putString("com.facebook.katana.profile.type", value);
                                        continue;
                                    }
                            }

                            Bundle refParams = addRefParam(refParamsBundle, key, value);
                            if (refParams != null) {
                                refParamsBundle = refParams;
                            } else {
                                hasUnknownParams = true;
                            }
                        }

                        // 如果没有 profile_type 这个参数，那么该函数返回 null
                        if (checkRequiredFlags(hasProfileType ? 1 : 0, 1, 1, hasUnknownParams, false)) {
                            // The profile intent targets a fixed activity with the id and type as
                            // arguments. applyComponentHelper then routes it through the helper
                            // registered for that class.
                            Intent intent = createActivityIntent(context, "com.facebook.platform.PlatformCanonicalProfileIdActivity", uri, bundle, componentHelperFactory);
                            if (intent != null) {
                                intent.putExtra("caller_scope", "PUBLIC");
                            }
                            return intent;
                        }
                    }
                }
                break;
            default:
                // Reached only for a result type outside 1 to 3.
                throw new IllegalStateException("Unexpected templateType: " + type);
        }

        // Reached when the id ends the link, when no '?' follows it, or when the query checks
        // fail.
        return null;
    }

    /**
     * Chooses a helper from the activity class name or, when there is none, from the fragment id,
     * and then lets that helper decide. An enabled helper returns mapIntent's result, a disabled
     * one refuses with null, and with no helper the Intent passes through unchanged. A null intent
     * or a null factory skips all of this.
     */
    public static Intent applyComponentHelper(Intent intent, String className, int fragmentId, ClosedGroupSectionHolder componentHelperFactory) {
        UriMapHelper uriMapHelper = null;

        if (intent == null || componentHelperFactory == null) {
            return intent;
        }

        // A fragment id above 829 has no fragment type and is reported. No helper is chosen for
        // it, so the Intent still comes back unchanged.
        if (className == null && fragmentId > 829) {
            ((ErrorReporter2) ServiceLocator2.get(0, 41602, componentHelperFactory.provider)).report("ComponentHelperFactoryImpl", StringFormatUtil.formatStrLocaleSafe("No fragment type for fragmentId = %d", Integer.valueOf(fragmentId)));
        }

        if (className != null) {
            String componentName = className;
            // the gatekeeper settings activity is looked up under its alias
            if (GkSettingsComponent.ACTIVITY_CLASS_NAME.equals(className)) {
                componentName = "com.facebook.abtest.gkprefs.GkSettingsListActivityLike";
            }

            // Switching on hashCode narrows the candidates and equals confirms the match. A class
            // name with no case here leaves the helper null.
            switch (componentName.hashCode()) {
                case -2068374430:
                    if (componentName.equals("com.facebook.payments.transactionhub.HubLandingActivity")) {
                        uriMapHelper = (HubLandingActivityComponentHelper) ServiceLocator2.get(11, 25940, componentHelperFactory.provider);
                    }
                    break;
                case -1875250762:
                    if (componentName.equals("com.facebook.payments.transactionhub.HubSettingsActivity")) {
                        uriMapHelper = (HubSettingsActivityComponentHelper) ServiceLocator2.get(12, 25953, componentHelperFactory.provider);
                    }
                    break;
                case -1268134476:
                    if (componentName.equals("com.facebook.location.upsell.LocationUpsellActivity")) {
                        uriMapHelper = (LocationUpsellUriMapHelper) ServiceLocator2.get(4, 26149, componentHelperFactory.provider);
                    }
                    break;
                case -1242025816:
                    if (componentName.equals("com.facebook.payments.receipt.subscription.PaymentsSubscriptionReceiptActivity")) {
                        uriMapHelper = (PaymentsSubscriptionReceiptActivityComponentHelper) ServiceLocator2.get(10, 25900, componentHelperFactory.provider);
                    }
                    break;
                case -1122977245:
                    // The three location opt-in activities share one helper, just as the two
                    // upsell activities share another.
                    if (componentName.equals("com.facebook.location.optin.LocationSettingsReviewOptInActivity")) {
                        uriMapHelper = (LocationOptInUriMapHelper) ServiceLocator2.get(3, 25733, componentHelperFactory.provider);
                    }
                    break;
                case -1058268699:
                    if (componentName.equals("com.facebook.location.optin.DeviceLocationSettingsOptInActivity")) {
                        uriMapHelper = (LocationOptInUriMapHelper) ServiceLocator2.get(3, 25733, componentHelperFactory.provider);
                    }
                    break;
                case -714904000:
                    if (componentName.equals("com.facebook.universalfeedback.debug.DebugUniversalFeedbackActivity")) {
                        uriMapHelper = (DebugUniversalFeedbackActivityUriMapHelper) ServiceLocator2.get(16, 25730, componentHelperFactory.provider);
                    }
                    break;
                case -492430597:
                    if (componentName.equals("com.facebook.payments.checkout.checkoutv2.CheckoutActivityV2")) {
                        uriMapHelper = (CheckoutActivityComponentHelper) ServiceLocator2.get(7, 34214, componentHelperFactory.provider);
                    }
                    break;
                case 80164438:
                    if (componentName.equals("com.facebook.location.optin.AccountLocationSettingsOptInActivity")) {
                        uriMapHelper = (LocationOptInUriMapHelper) ServiceLocator2.get(3, 25733, componentHelperFactory.provider);
                    }
                    break;
                case 209024421:
                    if (componentName.equals("com.facebook.widget.friendselector.CaspianFriendSelectorActivity")) {
                        uriMapHelper = (FriendSelectorUriMapHelper) ServiceLocator2.get(17, 26191, componentHelperFactory.provider);
                    }
                    break;
                case 317377758:
                    if (componentName.equals("com.facebook.payments.receipt.PaymentsReceiptActivity")) {
                        uriMapHelper = (PaymentsReceiptActivityComponentHelper) ServiceLocator2.get(9, 26102, componentHelperFactory.provider);
                    }
                    break;
                case 360745528:
                    if (componentName.equals("com.facebook.location.upsell.LocationHistoryUpsellActivity")) {
                        uriMapHelper = (LocationUpsellUriMapHelper) ServiceLocator2.get(4, 26149, componentHelperFactory.provider);
                    }
                    break;
                case 1157159599:
                    if (componentName.equals("com.facebook.confirmation.activity.SimpleConfirmAccountActivity")) {
                        uriMapHelper = (AccountConfirmationUriMapHelper) ServiceLocator2.get(2, 25568, componentHelperFactory.provider);
                    }
                    break;
                case 1472071437:
                    if (componentName.equals("com.facebook.payments.chromecustomtabs.CustomTabMainActivity")) {
                        uriMapHelper = (CustomTabMainActivityComponentHelper) ServiceLocator2.get(8, 25915, componentHelperFactory.provider);
                    }
                    break;
                case 1575007283:
                    if (componentName.equals("com.facebook.transliteration.ui.activity.TransliterationActivity")) {
                        uriMapHelper = (TransliterationUriMapHelper) ServiceLocator2.get(15, 41070, componentHelperFactory.provider);
                    }
                    break;
                case 2121142962:
                    if (componentName.equals("com.facebook.platform.PlatformCanonicalProfileIdActivity")) {
                        uriMapHelper = (TimelineUriMapHelper) ServiceLocator2.get(13, 25264, componentHelperFactory.provider);
                    }
                    break;
            }
        } else if (fragmentId > 829) {
            ((ErrorReporter2) ServiceLocator2.get(0, 41602, componentHelperFactory.provider)).report(
                    "ComponentHelperFactoryImpl",StringFormatUtil.formatStrLocaleSafe("No fragment type for fragmentId = %d", Integer.valueOf(fragmentId)));
        } else if (fragmentId == 133) {
            uriMapHelper = (GenericMapsUriMapHelper) ServiceLocator2.get(5, 17445, componentHelperFactory.provider);
        } else if (fragmentId == 511) {
            uriMapHelper = (NTScreenURIMapHelper) ServiceLocator2.get(6, 41158, componentHelperFactory.provider);
        } else if (fragmentId != 552) {
            uriMapHelper = null;
        } else {
            uriMapHelper = (SavedUriMapHelper) ServiceLocator2.get(14, 33438, componentHelperFactory.provider);
        }

        if (uriMapHelper != null) {
            // A disabled helper turns the whole link into a refusal instead of falling back to the
            // unmapped Intent.
            return uriMapHelper.isEnabled() ? uriMapHelper.mapIntent(intent) : null;
        }

        return intent;
    }

    /**
     * Returns the bundle to use with key set to value, creating a two-slot Bundle when none was
     * passed in. It returns null when the key is not one of the four accepted names, and callers
     * treat that null as an unknown key and keep their old bundle.
     */
    public static Bundle addRefParam(Bundle bundle, String key, String value) {
        // only referrer tracking parameters are accepted
        switch (key.hashCode()) {
            case -1483898950:
                if (!key.equals("__tn__")) {
                    return null;
                }
                break;
            case -983972142:
                if (!key.equals("pn_ref")) {
                    return null;
                }
                break;
            case 2931858:
                if (!key.equals("_ft_")) {
                    return null;
                }
                break;
            case 3151469:
                if (!key.equals("fref")) {
                    return null;
                }
                break;
            default:
                return null;
        }

        if (bundle == null) {
            bundle = new Bundle(2);
        }

        // A repeated key overwrites its earlier value, so "fref=a&fref=b" keeps "b".
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Maps "true" in any case, or "1", to TRUE, and "false" in any case, or "0", to FALSE. Any
     * other text, such as "yes" or "", and null give null, so callers can tell a missing or bad
     * flag from false.
     */
    public static Boolean parseBoolean(String str) {
        if (str != null) {
            if (!str.equalsIgnoreCase("true") && !str.equals("1")) {
                if (str.equalsIgnoreCase("false") || str.equals("0")) {
                    return Boolean.FALSE;
                }
                return null;
            }
            return Boolean.TRUE;
        }
        return null;
    }

    /**
     * Reads the query that begins at index with "?" or "/?". It returns a Bundle of referrer
     * pairs, or null when the query is empty or holds no referrer key. It returns Boolean.FALSE
     * when there is no query start, a pair lacks '=', or, unless fuzzy, a key is not a referrer
     * key. In fuzzy mode unknown keys are dropped and the known ones are kept.
     */
    public static Object parseQueryParams(char[] queryString, int index, boolean fuzzy) {
        Bundle bundle = null;

        int queryStartIndex = index + 1;

        // For the chars "x/?fref=1" with index 1, the "/?" form moves the start to 3; a lone '?'
        // at index gives index + 1.
        if (queryStartIndex < queryString.length && queryString[index] == '/' && queryString[queryStartIndex] == '?') {
            queryStartIndex = index + 2;
        } else if (index >= queryString.length || queryString[index] != '?') {
            queryStartIndex = -1;
        }

        if (queryStartIndex >= 0) {
            int length = queryString.length - queryStartIndex;
            String queryParams = new String(queryString, queryStartIndex, length);
            boolean hasError = false;

            int startIndex = 0;
            while (startIndex < length) {
                // 61 and 38 are the char codes of '=' and '&'.
                int equalsIndex = queryParams.indexOf(61, startIndex);
                if (equalsIndex < 0) {
                    return Boolean.FALSE;
                }

                String key = queryParams.substring(startIndex, equalsIndex);
                int ampIndex = queryParams.indexOf(38, equalsIndex);
                String value;
                // Only the first '=' splits key from value, so a value may contain more '='
                // characters; the last pair runs to the end of the text.
                if (ampIndex > 0) {
                    value = queryParams.substring(equalsIndex + 1, ampIndex);
                    startIndex = ampIndex + 1;
                } else {
                    value = queryParams.substring(equalsIndex + 1);
                    startIndex = queryParams.length();
                }

                Bundle refParams = addRefParam(bundle, key, value);
                if (refParams != null) {
                    bundle = refParams;
                } else {
                    hasError = true;
                }
            }

            // Every pair is read before this check, so in fuzzy mode a bad key anywhere still
            // leaves the good ones in the bundle.
            if (hasError && !fuzzy) {
                return Boolean.FALSE;
            }

            return bundle;
        }

        return Boolean.FALSE;
    }

    /**
     * Ends a running marker, using the hash of key as its instance key; key must not be null,
     * because its hashCode is taken.
     */
    private void endPerformanceMarker(int markerId, String key, Intent intent) {
        QuickPerformanceLogger logger = performanceLogger;
        if (logger != null) {
            // the marker ends as succeeded when an intent was built, as failed otherwise
            int actionId = intent != null ? 2 : 3;
            logger.markerEnd(markerId, key.hashCode(), (short) actionId);
        }
    }

    /**
     * Stores the chars from start up to, but not including, end under key; when end equals start
     * an empty string is stored.
     */
    public static void putStringArg(char[] uriChars, int start, int end, String key, Bundle bundle) {
        bundle.putString(key, new String(uriChars, start, end - start));
    }

    /**
     * Flags are bit sets. With required 1 and allowed 1, found 1 and no unknown params passes.
     * Found 0 fails because (1 | 0) is not 0, and found 3 fails the allowed test because 1 & 3 is
     * 1, not 3. Lenient skips the allowed and unknown checks but never the required one.
     */
    public static boolean checkRequiredFlags(int foundFlags, int requiredFlags, int allowedFlags, boolean hasUnknownParams, boolean lenient) {
        // all required flags must be present; unless lenient, only allowed flags and no unknown params
        return (requiredFlags | foundFlags) == foundFlags
                && (lenient || (allowedFlags & foundFlags) == foundFlags)
                && (lenient || !hasUnknownParams);
    }

    /**
     * True only when start lies inside chars and each char of expected matches in order from
     * there. The match fails if chars ends first, but chars may carry more text after it. Matching
     * "page/" at 0 succeeds for "page/12" and fails for "pag".
     */
    public static boolean matchesAt(char[] chars, int start, String expected) {
        int length = chars.length;
        int expectedLength = expected.length();
        boolean matches = false;
        if (length > start) {
            int expectedIndex = 0;
            for (; start < length && expectedIndex < expectedLength; start++, expectedIndex++) {
                if (chars[start] != expected.charAt(expectedIndex)) {
                    return matches;
                }
            }
            if (expectedLength <= expectedIndex) {
                matches = true;
            }
        }
        return matches;
    }

    /**
     * Scans the segment from start up to the next '/' or '?' or the end of chars and returns {end,
     * type}. With a longKey and an all-digit segment, the number is stored as a long and the type
     * is 2. Otherwise a stringKey stores the raw text and gives type 3, and with neither key the
     * result is null. An empty segment with a longKey stores 0 as a number.
     */
    public static int[] parseNumericId(char[] chars, int start, String longKey, String stringKey, Bundle bundle) {
        int length = chars.length;
        int isNumeric = 0;
        if (longKey != null) {
            isNumeric = 1;
        }
        long value = 0L;
        int end;
        // the segment runs until the next '/' or '?'
        for (end = start; length > end; end++) {
            char c = chars[end];
            if (c == '/' || c == '?') {
                break;
            }
            // A single non-digit switches the segment to text for good, so "12a" is stored as the
            // string "12a".
            if (isNumeric != 0) {
                int digit = Character.digit(c, 10);
                if (digit != -1) {
                    // For "123" the value builds up as 1, then 12, then 123.
                    value = value * 10L + digit;
                } else {
                    isNumeric = 0;
                }
            }
        }
        if (end != -1) {
            String segment = new String(chars, start, end - start);
            int templateType = -1;
            if (isNumeric != 0) {
                bundle.putLong(longKey, value);
                templateType = 2;
            }
            if (templateType == -1 && stringKey != null) {
                bundle.putString(stringKey, segment);
                templateType = 3;
            }
            if (templateType != -1) {
                // end points at the '/' or '?' that stopped the scan, or equals the array length.
                return new int[]{end, templateType};
            }
        }
        return null;
    }
}
