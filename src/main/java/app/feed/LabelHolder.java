package app.feed;

/** Label holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop attributionApp). */
public class LabelHolder extends Component {
}
