package app.feed;

/** Icon holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop attributionApp). */
public class IconHolder extends Component {
}
