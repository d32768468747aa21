package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 12); required props: color, cornerRadius. */
public class ImageBuilderShape extends Component {
}
