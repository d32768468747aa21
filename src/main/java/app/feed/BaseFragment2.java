package app.feed;

/** The screens' fragment base under the name some fragments extend. */
public class BaseFragment2 extends BaseFragment {
    /** Called when a host shows this fragment again; subclasses refresh what they show. */
    public void onShown() {
    }
}
