package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 171); required prop: params. */
public class CoordinateFingerPromptComponent extends Component {
}
