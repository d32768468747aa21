package app;

import app.feed.RichDocumentController;

/** A document controller that drives the carousel's collapsing header while its page is the active one. */
public class HeaderController extends RichDocumentController {
    /** The header this document drives; null while its page is not active. */
    public CollapsingHeaderView header;
}
