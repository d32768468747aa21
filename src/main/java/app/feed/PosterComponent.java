package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 11); required props: cornerRadius, icon. */
public class PosterComponent extends Component {
}
