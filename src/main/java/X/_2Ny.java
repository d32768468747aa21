package X;

import app.feed.ComponentEvent2;

/** Error event under its short name. */
public class _2Ny extends ComponentEvent2 {
}
