package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 127); required prop: icon. */
public class ImageDetailsProps extends Component {
}
