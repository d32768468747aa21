package app.feed;

/** Required-prop component 60 of the shared builder. */
public class PropComponent60 extends Component {
}
