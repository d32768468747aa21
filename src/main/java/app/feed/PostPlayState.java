/*
 * Holds the enabled flag for PostPlayPluginComponent and applies queued updates to it. Both
 * handled update types end up taking their first param as the new flag, and any other type leaves
 * the flag unchanged.
 */
package app.feed;

public final class PostPlayState extends StateContainer2 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled;

    @Override
    public final void applyStateUpdate(StateUpdate state) {
        Object localObject = null;
        Object[] arg = state.params;
        switch (state.type) {
            case Integer.MIN_VALUE:
                localObject = arg[0];
                break;
            case 0:
                StateHolder2 holder = new StateHolderImpl();

                holder.set(Boolean.valueOf(enabled));
                Boolean argObj = (Boolean) arg[0];
                holder.set(argObj.booleanValue());

                localObject = holder.value;
                break;
            default:
                return;
        }
        this.enabled = (boolean) localObject;
    }
}
