package app.feed;

import android.view.View;

/** Clickable holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props onClickListener and title). */
public class ClickableHolder extends Component {
    public View.OnClickListener clickListener;
    public String label;
}
