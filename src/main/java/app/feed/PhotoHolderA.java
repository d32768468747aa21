package app.feed;

/** Photo holder a, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop titles). */
public class PhotoHolderA extends Component {
}
