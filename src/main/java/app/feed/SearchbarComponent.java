package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 114); required prop: model. */
public class SearchbarComponent extends Component {
}
