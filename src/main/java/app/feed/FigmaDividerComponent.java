package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 76); required prop: dismissCallback. */
public class FigmaDividerComponent extends Component {
}
