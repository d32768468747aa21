package app.feed;

import com.google.common.collect.ImmutableList;

/** Items holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props edges and renderEventHandler). */
public class ItemsHolder extends Component {
    public ImmutableList items;
    public ComponentEvent itemEvent;
}
