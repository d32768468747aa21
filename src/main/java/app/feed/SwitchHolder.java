package app.feed;

/** Switch holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props customSize and emojiString). */
public class SwitchHolder extends Component {
}
