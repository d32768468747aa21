package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 109); required prop: text. */
public class Text2Component extends Component {
}
