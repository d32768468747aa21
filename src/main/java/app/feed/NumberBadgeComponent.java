package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 125); required prop: model. */
public class NumberBadgeComponent extends Component {
}
