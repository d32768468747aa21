/*
 * Maps event name strings to integer codes through two independent lookups: one for lifecycle
 * events and one for logging events. Each method first resolves the string to a local index with a
 * hash switch, then maps that index to the returned code in a second switch. The methods share no
 * state and can be called in any order. Names such as login_complete appear in both lookups with
 * different results.
 */
package app.feed;

public final class AppEventCodes {
    /**
     * Returns 10, 6, 5 or 1 for the eight recognized names and 0 for anything else. A null
     * argument throws NullPointerException from hashCode before any match is tried. Example:
     * app_foregrounded_immediate resolves to index 0 and returns 10. device_locale_changed and
     * app_locale_changed resolve to 4 and 5 and both return 5.
     */
    public static int toLifecycleEventCode(String str) {
        char c;
        // Each case still compares the full string after the hash matches. A different string that
        // shares the hash gets the 65535 marker instead of being misread as a known name.
        switch (str.hashCode()) {
            case -1814449310:
                if (str.equals("app_foreground_report_time_spent_only")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case -1561053480:
                if (str.equals("device_locale_changed")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case -1210009265:
                if (str.equals("login_complete")) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case -494931790:
                if (str.equals("app_foregrounded_immediate")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -240517244:
                if (str.equals("native_newsfeed_exit")) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case -197161193:
                if (str.equals("app_background_report_time_spent_only")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 130218923:
                if (str.equals("app_backgrounded")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 757558189:
                if (str.equals("app_locale_changed")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // The 65535 miss marker falls into default, so an unrecognized name yields 0 rather than
        // an error.
        switch (c) {
            case 0:
                return 10;
            case 1:
                return 6;
            case 2:
            // Four unrelated names share code 1. Adding another name with that code only needs a
            // new hash case above and one more label here.
            case 3:
            case 6:
            case 7:
                return 1;
            case 4:
            case 5:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Recognizes ten names. Each returns a distinct code, except native_newsfeed_exit and
     * logout_complete, which both return 2; anything else returns 0. Example: login_complete
     * resolves to index 5 and returns 4 here, while the lifecycle lookup gives it 1.
     */
    public static int toLoggingEventCode(String str) {
        char c;
        // Uses the same hash-then-equals guard as the lifecycle lookup. The indexes are local to
        // each method, so app_backgrounded is index 2 here but 1 there.
        switch (str.hashCode()) {
            case -1466853626:
                if (str.equals("action_network_connectivity_changed")) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case -1210009265:
                if (str.equals("login_complete")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case -1007622066:
                if (str.equals("logout_complete")) {
                    c = 8;
                    break;
                }
                c = 65535;
                break;
            case -240517244:
                if (str.equals("native_newsfeed_exit")) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 453279:
                if (str.equals("application_init")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 130218923:
                if (str.equals("app_backgrounded")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 566124160:
                if (str.equals("app_foregrounded")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 1133612338:
                if (str.equals("native_newsfeed_enter")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 1263783739:
                if (str.equals("map_surface_load")) {
                    c = 9;
                    break;
                }
                c = 65535;
                break;
            case 1887609903:
                if (str.equals("first_app_foregrounded")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return 55;
            case 1:
                return 76;
            case 2:
                return 66;
            case 3:
                return 67;
            case 4:
                return 6;
            case 5:
                return 4;
            case 6:
                return 3;
            case 7:
            case 8:
                return 2;
            case 9:
                return 1;
            // Covers the 65535 miss marker, so any unknown name returns 0.
            default:
                return 0;
        }
    }
}
