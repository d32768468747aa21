package app.feed;

/** Image spec, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop badgeType). */
public class ImageSpec extends Component {
}
