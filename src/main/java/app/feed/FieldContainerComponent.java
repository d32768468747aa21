package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 120); required prop: text. */
public class FieldContainerComponent extends Component {
}
