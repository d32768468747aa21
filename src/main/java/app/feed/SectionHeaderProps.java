package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 113); required props: backgroundProp,
 * text, textColor.
 */
public class SectionHeaderProps extends Component {
}
