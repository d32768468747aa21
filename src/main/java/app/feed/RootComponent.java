package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 150); required prop: message. */
public class RootComponent extends Component {
}
