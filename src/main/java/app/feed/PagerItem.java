package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** One page of the short-form video pager: its story and the component that shows it. */
public final class PagerItem {
    public final GSTModelShape1S0000000 model;
    public final Component component;

    public PagerItem(GSTModelShape1S0000000 model, Component component) {
        this.model = model;
        this.component = component;
    }
}
