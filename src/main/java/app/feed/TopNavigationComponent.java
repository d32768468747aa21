package app.feed;

import com.facebook.lasso.R;

/**
 * The explore tab's top bar: the tab's title. holder is the explore page it belongs to.
 */
public final class TopNavigationComponent extends Component {
    public ExploreFragmentHolder holder;

    public TopNavigationComponent() {
        super("TopNavigationComponent");
    }

    @Override
    public Component buildLayout(ComponentContext2 c) {
        TextComponentBuilder title = new TextComponentBuilder();
        title.text = c.androidContext.getString(R.string.lasso_explore_title);
        return title;
    }
}
