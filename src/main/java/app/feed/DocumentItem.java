package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A row a rich document's host adds after the document's blocks (a footer, a preview of what comes next). */
public interface DocumentItem {
  /** Whether the row has something to show for this article. */
  boolean appliesTo(GSTModelShape1S0000000 article);

  View createView(ViewGroup parent, GSTModelShape1S0000000 article);
}
