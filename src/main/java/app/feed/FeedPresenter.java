package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

/** Shows the results fetched for a query. */
public interface FeedPresenter {
    void showResults(String query, List<? extends TreeJNI> results);
}
