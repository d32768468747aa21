package app.feed;

import com.facebook.base.fragment.NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry;

import java.util.ArrayList;
import java.util.List;

/** The screens a navigable fragment controller showed over its first one, oldest first. */
public final class FragmentBackStackHandler {
    public final List<NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry> entries = new ArrayList<>();
}
