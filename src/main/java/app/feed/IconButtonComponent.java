package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 80); required props: size, style. */
public class IconButtonComponent extends Component {
}
