package feed;

import app.feed.Component;

/** Prop holder56, built by ComponentBuilderCBuilderShape2_0S0400000 (required props fundraiserName, photoUri, progress, progressText and style). */
public class PropHolder56 extends Component {
}
