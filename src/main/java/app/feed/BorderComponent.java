package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 164); required prop: content. */
public class BorderComponent extends Component {
}
