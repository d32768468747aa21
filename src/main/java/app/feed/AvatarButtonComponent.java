package app.feed;

/** Avatar button component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props autogenAvatarList, choiceClickHandler and selectedChoiceIndex). */
public class AvatarButtonComponent extends Component {
}
