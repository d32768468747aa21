package app.feed;

/**
 * Base of the onboarding (NUX) step fragments that UserAccountNUXActivity pages through: each step
 * is a BaseFragment whose host hears from it as the step is done.
 */
public abstract class NuxBaseFragment extends BaseFragment {
}
