package app.feed;

/** Required-prop component 18 of the shared builder. */
public class PropComponent18 extends Component {
}
