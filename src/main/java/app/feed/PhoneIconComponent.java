package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 16); required prop: size. */
public class PhoneIconComponent extends Component {
}
