package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 110); required prop: text. */
public class Text3Component extends Component {
}
