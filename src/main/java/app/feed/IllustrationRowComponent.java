package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 119); required prop: model. */
public class IllustrationRowComponent extends Component {
}
