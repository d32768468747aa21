package app.feed;

/** Avatar component props, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop imageUri). */
public class AvatarComponentProps extends Component {
}
