package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 19); required prop: url. */
public class ComponentBuilderFactory2 extends Component {
}
