package app.feed;

/** Action button spec2, built by ComponentBuilderCBuilderShape2_0S0400000 (required props borderColor, pillClickHandler, text and textColor). */
public class ActionButtonSpec2 extends Component {
}
