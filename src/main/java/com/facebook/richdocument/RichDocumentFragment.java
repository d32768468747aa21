/*
 * Declares the abstract rich document fragment type that BaseRichDocumentActivity creates and
 * shows; it adds no members.
 */
package com.facebook.richdocument;

import app.feed.LoggingExtrasSource;
import app.feed.RichDocumentHost;

import com.facebook.richdocument.view.carousel.PageableFragment;

public abstract class RichDocumentFragment
  extends PageableFragment
  implements RichDocumentHost, LoggingExtrasSource {}
