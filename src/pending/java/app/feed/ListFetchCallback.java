/*
 * On a fetch result, sets the parent fragment's pagination flag and posts a list refresh to the UI
 * thread; both result and fallback return the ComponentResult.of component.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ListFetchCallback implements ComponentFactory7 {

    public final ProfileListTabsFragment parentFragment;

    public ListFetchCallback(ProfileListTabsFragment fragment) {
        this.parentFragment = fragment;
    }

    @Override
    public final BaseComponent onResult(ComponentContext2 componentContext, Object state) {
        ComposerCallbackArg arg = (ComposerCallbackResult) state;
        // Nothing is updated when the result is null or the fragment has no host activity.
        if (!(arg.result == null || this.parentFragment.getHostActivity() == null)) {
            // The flag takes the boolean at the end of the nested lookup chain only when every
            // step is non-null and that field has a value; otherwise it defaults to true.
            this.parentFragment.is_show_pagination = ((GSTModelShape1S0000000) arg.result).AHd(538) != null && ((GSTModelShape1S0000000) arg.result).AHd(538).A5G(60) != null && ((GSTModelShape1S0000000) arg.result).AHd(538).A5G(60).A10(10) != null && ((GSTModelShape1S0000000) arg.result).AHd(538).A5G(60).A10(10).AHd(520) != null && ((GSTModelShape1S0000000) arg.result).AHd(538).A5G(60).A10(10).AHd(520).hasFieldValue(-323573476) ? ((GSTModelShape1S0000000) arg.result).AHd(538).A5G(60).A10(10).AHd(520).getBooleanValue(-323573476) : true;
            this.parentFragment.getHostActivity().runOnUiThread(new UiThreadRefreshRunnable(this));
        }
        return (ComponentResult) ComponentResult.of(componentContext).component;
    }

    @Override
    public final BaseComponent onFallback(ComponentContext2 componentContext) {
        return (ComponentResult) ComponentResult.of(componentContext).component;
    }
}
