/*
 * After each edit, stores the query on the owning UnitsView and starts a NETWORK_ONLY GraphQL
 * search with types user and page. The page repository loads the request under a fixed key and
 * feeds the results to a PageUnitsSubscriber, along with a UnitsViewHolder built from the edit
 * text's current contents. The other two TextWatcher callbacks do nothing.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class SearchTextWatcher3 implements TextWatcher {
  public final UnitsView controller;

  public SearchTextWatcher3(UnitsView controller) {
    this.controller = controller;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
  }

  @Override
  public void onTextChanged(CharSequence s, int i, int i1, int i2) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // A null Editable becomes "", so the checkState below cannot fail.
    controller.searchQuery =
        editable == null ? "" : editable.toString();
    String searchText =
        controller.searchEditText.getText().toString();
    UnitsView view = controller;
    UnitsDependencies dependencies = view.dependencies;
    String query = view.searchQuery;
    ImmutableList searchTypesList = ImmutableList.of("user", "page");
    UnitsViewHolder callback =
        new UnitsViewHolder(
            this,
            searchText);
    Preconditions.checkState(query != null);
    // The key depends only on the types list, so every search shares
    // "simple_search_loader_key[user, page]".
    String key =
        new StringBuilder("simple_search_loader_key").append(searchTypesList).toString();
    GQSQStringShape0S0000000 gqlQuery = new GQSQStringShape0S0000000(434);
    gqlQuery.A0F(query, 100);
    gqlQuery.A0C(50, 8);
    gqlQuery.A05("type", searchTypesList);
    gqlQuery.A0C(70, 83);
    GraphQlQueryParamSet params = gqlQuery.A00;
    GraphQLRequest2 request =
        GraphQLRequest2.of(new GQSQStringShape0S0000000(433));
    request.setCachePolicy(FetchPolicy2.NETWORK_ONLY);
    request.setParams(params);
    dependencies.pageRepository.load(
        key,
        dependencies.pageStore.execute(request),
        new PageUnitsSubscriber(
            dependencies,
            callback));
  }
}
