package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 141); required props: text, textSize,
 * typeface.
 */
public class InactionComponent extends Component {
}
