package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 71); required prop: story. */
public class ImageRowComponent extends Component {
}
