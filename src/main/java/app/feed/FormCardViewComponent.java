package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 152); required props: isLastPage,
 * isSatisfied.
 */
public class FormCardViewComponent extends Component {
}
