package app.feed;

/** Required-prop component 50 of the shared builder. */
public class PropComponent50 extends Component {
}
