package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 116); required prop: text. */
public class SearchResultItemComponent extends Component {
}
