package app.feed;

/**
 * The lead-ad form's funnel (binding 33294, one per application): each open of a form restarts the
 * "lead_gen" funnel, whose steps are the form's events in order, its tags the facts about the form
 * (its sections, the experiment cells) and the ad it was opened from.
 */
public class LeadGenLogger {
    public static final FunnelEvent LEAD_GEN_FUNNEL = new FunnelEvent("lead_gen");
    private static volatile LeadGenLogger instance;

    public final FunnelLogger funnelLogger;
    /** The form's experiment cells that its tags name. */
    public FeatureGate cellHelper;
    /** The form's session, the ad's tracking and where in the feed it was. */
    public String sessionId;
    public String trackingNodes;
    public boolean isSponsored;
    public int position;
    public String actionLinkToken;
    public String leadGenDataId;
    /** The pager of the form that is open (its page is the form's step). */
    public LeadGenFormPagerController pager;
    /** Whether the user asked to be contacted in Messenger on the review screen. */
    public boolean messengerChannelChecked;

    public LeadGenLogger(FunnelLogger funnelLogger) {
        this.funnelLogger = funnelLogger;
    }

    public static LeadGenLogger getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (LeadGenLogger.class) {
                if (instance == null) {
                    instance = new LeadGenLogger(FunnelLogger.getInstance(injector));
                    instance.cellHelper = FeatureGate.getInstance(injector);
                }
            }
        }
        return instance;
    }

    public static LeadGenLogger get(InjectorContext injector) {
        return getInstance(injector);
    }

    /** A new form opens: the funnel starts again, with no ad and no choices of the last one. */
    public void reset() {
        funnelLogger.endFunnel(LEAD_GEN_FUNNEL);
        funnelLogger.startFunnel(LEAD_GEN_FUNNEL);
        sessionId = java.util.UUID.randomUUID().toString();
        trackingNodes = null;
        isSponsored = false;
        position = 0;
        actionLinkToken = null;
        leadGenDataId = null;
        messengerChannelChecked = false;
    }

    /** One step of the form, in the order the user takes them. */
    public void logEvent(String event) {
        funnelLogger.appendAction(LEAD_GEN_FUNNEL, event);
    }

    /** One step with what it was about (the screen, the action, its target). */
    public void logEvent(String event, EventParams params) {
        funnelLogger.logEvent(LEAD_GEN_FUNNEL, event, null, params == null ? null : params.params);
    }

    public void logEventWithParams(String event, EventParams params) {
        logEvent(event, params);
    }

    /** A step of the form, with the page the form is about as its target. */
    public void logFormEvent(String event, ActionLinkEvent form) {
        logEvent(event, LeadGenEventParams.create(null, event, null, form == null ? null : form.getName(), form == null ? null : "page", null, null));
    }

    /** A form opens from its action link: a new funnel, tagged with the form and the ad it runs in. */
    public void logActionLink(ActionLinkAdapter link) {
        reset();
        leadGenDataId = link.leadGenDataId;
        actionLinkToken = link.getCacheKey();
        isSponsored = link.adId != null;
        trackingNodes = link.trackingCodes == null ? null : link.trackingCodes.toString();
        logEvent("cta_lead_gen_open_form");
    }

    /** Back on the form's first page, which leaves the form. */
    public void logBackNavigation() {
        logUserEvent("cta_lead_gen_back_on_first_page");
    }

    /** The privacy policy was left unread on the questions page, with (true) or without an answer that leads to another screen pending. */
    public void logPrivacyPolicy(ActionLinkEvent form, boolean noPendingScreen) {
        logFormEvent(noPendingScreen ? "privacy_policy_unread" : "privacy_policy_unread_with_pending_screen", form);
    }

    /** Why a page's answers could not be sent (its check's result). */
    public void logValidationResult(LeadGenValidationResult result) {
        logEvent("validation_result:" + result.name().toLowerCase(java.util.Locale.ROOT));
    }

    /** The form's pager, once it is set up. */
    public void attachPager(LeadGenFormPagerController pager) {
        this.pager = pager;
    }

    /** A step of the form on one of its pages (the page index as its value). */
    public void logWithIndex(String event, int page) {
        logEvent(event, LeadGenEventParams.create(null, event, null, null, null, page, null));
    }

    /** A fact about the form (a section it has, a cell it is in). */
    public void addTag(String tag) {
        funnelLogger.addTag(LEAD_GEN_FUNNEL, tag);
    }

    /** A user's action on the form. */
    public void logUserEvent(String event) {
        logEvent(event);
    }

    /** A count ("email_field_count:2"), kept as a step. */
    public void logCount(String count) {
        logEvent(count);
    }

    public void logMessage(String message) {
        logEvent(message);
    }
}
