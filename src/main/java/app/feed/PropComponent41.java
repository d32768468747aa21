package app.feed;

/** Required-prop component 41 of the shared builder. */
public class PropComponent41 extends Component {
}
