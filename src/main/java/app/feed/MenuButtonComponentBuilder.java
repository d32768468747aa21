package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 82); required prop: type. */
public class MenuButtonComponentBuilder extends Component {
}
