package app.feed;

/** Nux image component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop isSelected). */
public class NuxImageComponent extends Component {
}
