package feed;

import app.feed.Component;

/** Glyph component. */
public class GlyphComponent extends Component {
}
