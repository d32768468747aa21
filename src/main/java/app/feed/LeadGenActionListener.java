package app.feed;

/**
 * Told what a tap on the lead form's action button did: the page checked out and the form moved
 * on or was sent (onSubmitAction), or the page stays for the user to mend (onNavigateAction).
 */
public interface LeadGenActionListener {
    void onSubmitAction();

    void onNavigateAction();
}
