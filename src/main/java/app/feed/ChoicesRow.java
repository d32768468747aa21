package app.feed;

/** Choices row, built by ComponentBuilderCBuilderShape2_0S0400000 (required props clickListener, filters and selectedFiltersIds). */
public class ChoicesRow extends Component {
}
