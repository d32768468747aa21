package app.feed;

/** The state one render of an Athens surface is made with: the fragment that hosts it. */
public final class FragmentState {
    public final AthensSurfaceFragment fragment;

    public FragmentState(AthensSurfaceFragment fragment) {
        this.fragment = fragment;
    }
}
