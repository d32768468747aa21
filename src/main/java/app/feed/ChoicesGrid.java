package app.feed;

/** Choices grid, built by ComponentBuilderCBuilderShape2_0S0400000 (required props itemHeight, itemWidth and numColumns). */
public class ChoicesGrid extends Component {
}
