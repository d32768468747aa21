/*
 * createView builds an empty list and starts the fetch, and the fetch's main-thread callback fills
 * the rows through onDocumentLoaded. onFragmentShown, onResume, onPause, onStop and onDestroyView
 * then move state between resumed and paused tracking, and they tell the session tracker and every
 * DocumentListener. A newer fetch or onDestroy replaces or clears pending, so late results of
 * older fetches are dropped. saveState and restoreState carry the first visible row across
 * recreation, and that row is scrolled to on the next load.
 */
package app.feed;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one rich document (an instant article) in its host fragment: inflates the document's view, fetches the
 * article named by the host's arguments from the back end (root field instant_article), lists its title, byline
 * and blocks, then the host's extra rows, and tracks the time the document is on screen in the reading session.
 * State: 0 loading, 1 loaded, 2 tracked on screen, 3 tracking paused.
 */
public class RichDocumentController {
  /**
   * Must be set before createView; while it is null, getContext returns null and load does
   * nothing.
   */
  public RichDocumentHost presenter;
  public Bundle args;
  public InjectorContext locator;
  /**
   * A scope 8 provider over locator; here it is only used to look up the error reporter when a
   * fetch fails.
   */
  public ScopedProvider2 injector;
  /**
   * 0 until the first article loads; onDocumentLoaded sets 1, onResumeTracking 2 and
   * onPauseTracking 3.
   */
  public int state;
  public View rootView;
  public RecyclerView recyclerView;
  public View mMediaContainer;
  /** The fetched article; null until it has loaded. */
  public GSTModelShape1S0000000 document;
  public String sessionId;
  /** Tracks the viewability of the rows that are ViewabilityItems; null for none. */
  public ViewabilityTrackerBase listener;
  /** Told when tracking of the document on screen starts and stops. */
  public final List<DocumentListener> documentListeners = new ArrayList<>();
  /**
   * Set once the host's show animation ends and never reset here, so a load that finishes later
   * starts tracking at once.
   */
  private boolean shown;
  /**
   * The first visible row from saved state. With -1 or 0, onDocumentLoaded does not scroll.
   */
  private int savedPosition = -1;
  /**
   * The newest fetch. Results of any other fetch, or of any fetch after onDestroy clears this,
   * fail the identity check and are dropped.
   */
  private ListenableFuture<GraphQLResult> pending;
  /**
   * The adapter's backing list, cleared and rebuilt on each loaded article.
   */
  private final List<Object> rows = new ArrayList<>();

  public Context getContext() {
    return presenter == null ? null : presenter.getContext();
  }

  public int getLayoutId() {
    return R.layout.richdocument_fragment;
  }

  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = getContext();
    locator = ServiceLocator2.get(context);
    injector = new ScopedProvider2(8, locator);
    rootView = inflater.inflate(getLayoutId(), container, false);
    recyclerView = rootView.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(new RowAdapter());
    mMediaContainer = rootView.findViewById(R.id.document_fragment_container);
    mMediaContainer.addOnLayoutChangeListener(new MediaViewportSizeListener(this));
    // A reading session is opened only when args are set. The chaining id defaults to "" and the
    // depth to -1 when the click source is absent, and the new id becomes the tracker's current
    // session.
    if (args != null) {
      sessionId = RichDocumentSessionTracker.trackSession(RichDocumentSessionTracker.getInstance(locator), context,
          args.getString("click_source_document_chaining_id", ""), args.getInt("click_source_document_depth", -1));
      RichDocumentSessionTracker.getInstance(locator).currentSessionId = sessionId;
    }
    // The fetch starts as soon as the view exists; the empty adapter set above is replaced when
    // the article arrives.
    load();
    return rootView;
  }

  /** Fetches the article again (a failed or changed document). */
  public void reload() {
    load();
  }

  private void load() {
    // With no host or no article id in its arguments nothing is fetched, and state stays 0.
    String articleId = presenter == null ? null : presenter.getArticleId();
    if (articleId == null) {
      return;
    }
    GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, true, 0, "InstantArticleQuery",
        "instant_article", 0L);
    query.setParam("article_id", articleId);
    ListenableFuture<GraphQLResult> future = GraphQLService2.getInstance(locator).execute(GraphQLRequest2.create(query));
    // pending is set before the callback is added, so even a result delivered right away matches
    // it in onSuccess.
    pending = future;
    Futures.addCallback(future, new FutureCallback<GraphQLResult>() {
      @Override
      public void onSuccess(GraphQLResult result) {
        // A reload replaces pending, so only the newest fetch is applied; a null result, or data
        // that is not the expected model, is ignored.
        if (pending == future && result != null && result.data instanceof GSTModelShape1S0000000) {
          onDocumentLoaded((GSTModelShape1S0000000) result.data);
        }
      }

      // Failures are only reported: state, rows and document stay as they were, and pending is not
      // checked.
      @Override
      public void onFailure(Throwable t) {
        ((ErrorReporter2) ServiceLocator2.getService(0, 41602, injector)).report(
            ErrorReport.create("RichDocumentController", "article fetch failed").build());
      }
    }, MainThreadExecutorService.getInstance());
  }

  /** Lists the document's rows and, when the host is already shown, starts tracking it. */
  public void onDocumentLoaded(GSTModelShape1S0000000 article) {
    document = article;
    // Clearing first keeps a reload from appending a second copy of the rows.
    rows.clear();
    for (String field : new String[] {"title", "subtitle", "byline"}) {
      // Fields are read by the hash code of their name. A null or empty value adds no row, so an
      // article with only a title gives one row before its blocks.
      String text = article.getStringValue(field.hashCode());
      if (text != null && !text.isEmpty()) {
        rows.add(new TextRow(field, text));
      }
    }
    // Each block with text becomes a row styled by its style field, or paragraph when that is
    // null; blocks without text are skipped.
    ImmutableList<GSTModelShape1S0000000> blocks = article.getModelList("blocks".hashCode());
    for (GSTModelShape1S0000000 block : blocks) {
      String text = block.getStringValue("text".hashCode());
      if (text != null) {
        String style = block.getStringValue("style".hashCode());
        rows.add(new TextRow(style == null ? "paragraph" : style, text));
      }
    }
    // Host extras come last and only when they are DocumentItems that apply to this article; other
    // objects in the list are dropped.
    if (presenter != null && presenter.getExtraItems() != null) {
      for (Object item : presenter.getExtraItems()) {
        if (item instanceof DocumentItem && ((DocumentItem) item).appliesTo(article)) {
          rows.add(item);
        }
      }
    }
    if (recyclerView != null) {
      // A new adapter is set rather than a change notification, because view types are row
      // positions and holders built for the old rows describe different rows.
      recyclerView.setAdapter(new RowAdapter());
      // This scrolls to the position restored from saveState. savedPosition is not cleared, so a
      // later reload scrolls there again.
      if (savedPosition > 0) {
        recyclerView.scrollToPosition(savedPosition);
      }
    }
    state = 1;
    // Tracking starts here only if the host was already shown; otherwise onFragmentShown starts
    // it.
    if (shown) {
      onResumeTracking();
    }
  }

  /** The rows the document shows (its text rows, then the host's extra items that apply). */
  public List<Object> getRows() {
    return rows;
  }

  /** The host's incoming animation has finished: the document is on screen. */
  public void onFragmentShown() {
    shown = true;
    // State 0 waits for onDocumentLoaded, and state 2 is already tracking, so tracking is never
    // resumed twice.
    if (state == 1 || state == 3) {
      onResumeTracking();
    }
  }

  public void onResume() {
    // Only tracking that a pause stopped (state 3) is resumed, and only once the host has been
    // shown.
    if (shown && state == 3) {
      onResumeTracking();
    }
  }

  public void onPause() {
    // Only state 2 is paused, so the extra calls from onStop and onDestroyView after onPause log a
    // single pause.
    if (state == 2) {
      onPauseTracking();
    }
  }

  public void onStop() {
    onPause();
  }

  public void onResumeTracking() {
    // State changes before the listeners run, so a listener that reads it sees 2.
    state = 2;
    RichDocumentSessionTracker.markResumed(RichDocumentSessionTracker.getInstance(locator));
    for (DocumentListener documentListener : documentListeners) {
      documentListener.onDocumentResumed();
    }
  }

  public void onPauseTracking() {
    state = 3;
    RichDocumentSessionTracker.markPaused(RichDocumentSessionTracker.getInstance(locator), Constants.PAUSED);
    for (DocumentListener documentListener : documentListeners) {
      documentListener.onDocumentPaused();
    }
  }

  /** A listener of the document's tracked time on screen. */
  public interface DocumentListener {
    void onDocumentResumed();

    void onDocumentPaused();
  }

  public void saveState(Bundle outState) {
    // Nothing is saved before the view exists or after onDestroyView clears recyclerView.
    if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
      outState.putInt("rich_document_position",
          ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
    }
  }

  public void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Read only by the next onDocumentLoaded; -1 when the bundle holds no position.
      savedPosition = savedInstanceState.getInt("rich_document_position", -1);
    }
  }

  public void onDestroyView() {
    // Tracking pauses before the views are dropped; the rows, document and state stay for a new
    // view.
    onPause();
    recyclerView = null;
    rootView = null;
  }

  public void onDestroy() {
    // With pending null, the fetch callback drops any result that comes after destroy.
    pending = null;
  }

  /** Media blocks are sized to the document's viewport: the container's size. */
  public void measureViewport(View container, Point size) {
    // The size is 0 by 0 until the container has been laid out.
    size.set(container.getWidth(), container.getHeight());
  }

  /** A text row of the document: its style (title, subtitle, byline, paragraph) and text. */
  public static final class TextRow {
    public final String style;
    public final String text;

    TextRow(String style, String text) {
      this.style = style;
      this.text = text;
    }
  }

  private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
      return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
      // Each position is its own view type, so onCreateViewHolder gets the position as its type
      // and builds the view for exactly that row; a holder is never rebound to another row.
      return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
      Object row = rows.get(position);
      View view;
      // DocumentItems build their own view from the loaded document; any other row is cast as a
      // TextRow.
      if (row instanceof DocumentItem) {
        view = ((DocumentItem) row).createView(parent, document);
      } else {
        TextRow text = (TextRow) row;
        TextView textView = new TextView(parent.getContext());
        // 16dp in pixels, e.g. 32px at a density of 2; the top and bottom padding get half of it.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        // title is 24sp and paragraph 16sp; every other style, such as subtitle, byline or a
        // block's own style, is 14sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, "title".equals(text.style) ? 24 : "paragraph".equals(text.style) ? 16 : 14);
        textView.setText(text.text);
        view = textView;
      }
      view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // A row is bound to the viewability tracker only when one is set and the row is a
      // ViewabilityItem.
      if (listener != null && rows.get(position) instanceof ViewabilityItem) {
        listener.bind(holder.itemView, (ViewabilityItem) rows.get(position));
      }
    }
  }
}
