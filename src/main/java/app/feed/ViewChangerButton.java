package app.feed;

/** View changer button, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop isViewChangerGridMode). */
public class ViewChangerButton extends Component {
}
