package app.feed;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * The fragment a rich document's controller lives in: its context and arguments (the article to show), and the rows
 * it adds after the document's blocks.
 */
public interface RichDocumentHost {
  Context getContext();

  Bundle getArguments();

  /** The article the host shows (its arguments' article id). */
  default String getArticleId() {
    Bundle args = getArguments();
    return args == null ? null : args.getString("extra_instant_articles_id");
  }

  /** Rows shown after the document's blocks (previews, footers); none unless the host adds them. */
  default List getExtraItems() {
    return Collections.emptyList();
  }
}
