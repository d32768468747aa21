package app.feed;

/** An activity that shows one content fragment at a time (a tab, a page). */
public interface ActivityWithContent {
    BaseFragment getActiveContentFragment();
}
