package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 78); required props: eventHandler1, text,
 * type.
 */
public class DeleteRowComponent extends Component {
}
