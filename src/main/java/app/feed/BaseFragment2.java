package app.feed;

/** The screens' fragment base under the name some fragments extend. */
public class BaseFragment2 extends BaseFragment {
}
