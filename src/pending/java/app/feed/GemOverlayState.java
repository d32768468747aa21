/*
 * State container whose update type 0 sets accepted to true whatever its prior value; any other
 * update type leaves the state unchanged.
 */
package app.feed;

public final class GemOverlayState extends StateContainer2
{

    @Override
    public final void applyAction(StateUpdate stateupdate)
    {
        if (stateupdate.type == 0)
        {
            StateHolder2 stateholder2 = new StateHolderImpl();
            stateholder2.set(this.accepted);
            stateholder2.set(true);
            this.accepted = (Boolean) stateholder2.value;
        }
    }

    @com.facebook.litho.annotations.Comparable(type=13)
    public HighlightState tosRecord;
    @com.facebook.litho.annotations.Comparable(type=3)
    public boolean accepted;
}
