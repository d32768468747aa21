package app.feed;

import com.facebook.search.common.searchbox.SearchBox;
import com.facebook.ui.search.SearchEditText;

/**
 * A search title bar's box: the box and its field, the title bar that shows it, and the shared
 * holders (32805, 32804) through which the screen's other parts reach them.
 */
public final class SearchBoxController {
    public SearchBox searchBox;
    public SearchEditText searchEditText;
    public TitleBar titleBar;
    public final SearchEditTextHolder searchEditTextHolder;
    public final SearchBoxHolder searchBoxHolder;
    /** The app's product (8239): a pages app shows no box. */
    public final AccountType accountType;

    public SearchBoxController(InjectorContext injector) {
        this.searchEditTextHolder = (SearchEditTextHolder) injector.getInstance(32805);
        this.searchBoxHolder = (SearchBoxHolder) injector.getInstance(32804);
        this.accountType = (AccountType) injector.getInstance(8239);
    }
}
