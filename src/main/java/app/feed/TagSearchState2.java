package app.feed;

import com.facebook.litho.annotations.Comparable;

// Litho state container for the tag search screen.
// Holds the current search keyword, the last text typed
// and whether the text has been updated.
public final class TagSearchState2 extends StateContainer2 {
  @Comparable(type = 3)
  public boolean textUpdated;

  @Comparable(type = 13)
  public String searchTerm;

  @Comparable(type = 13)
  public String keyword;

  @Override
  public void updateState(StateUpdate update) {
    Object[] args = update.args;
    switch (update.type) {
      case 0:
        StateHolder2 h1 = new StateHolderImpl();
        h1.set(keyword);
        h1.set((String) args[0]);
        keyword = (String) h1.value;
        break;
      case 1:
        StateHolder2 h2 = new StateHolderImpl();
        h2.set(Boolean.valueOf(textUpdated));
        StateHolder2 h3 = new StateHolderImpl();
        h3.set(searchTerm);
        h2.set((Boolean) args[0]);
        h3.set((String) args[1]);
        textUpdated = (Boolean) h2.value;
        searchTerm = (String) h3.value;
        break;
      default:
        break;
    }
  }
}
