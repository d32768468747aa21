/*
 * Opens the disqualify screen. The event's text becomes the new fragment's questionKey, and the
 * fragment gets the host's own formState object before the form delegate presents it.
 */
package app.feed;

public final class NavigateScreenHandler extends NavigateScreenSubscriber {
    public final LeadGenUserInputFormFragment host;
    public NavigateScreenHandler(LeadGenUserInputFormFragment leadGenUserInputFormFragment) {
        super();
        this.host = leadGenUserInputFormFragment;
    }
    @Override
    public final void handle(Event event) {
        TextHolder textHolder = (TextHolder) event;
        StoryActionState storyActionState = this.host.formState;
        String str = textHolder.text;
        LeadGenDisqualifyFragment disqualifyFragment = new LeadGenDisqualifyFragment();
        disqualifyFragment.questionKey = str;
        disqualifyFragment.formState = storyActionState;
        this.host.formDelegate.present(disqualifyFragment);
    }
}
