package app.feed;

/** Song progress ring, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop progress). */
public class SongProgressRing extends Component {
}
