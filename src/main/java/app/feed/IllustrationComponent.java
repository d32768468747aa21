package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 118); required prop: text. */
public class IllustrationComponent extends Component {
}
