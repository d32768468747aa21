package app.feed;

import com.facebook.common.util.TriState;

/** Provides a yes / no / unset answer. */
public interface TriStateProvider extends LazyProvider2<TriState> {
}
