package app.feed;

import android.util.Pair;

import com.google.common.collect.ImmutableSet;

// Pairs each item with the set of selected user ids.
public final class SelectedUserPairer implements ValueMapper {

  public final ImmutableSet<String> selectedUsers;

  public SelectedUserPairer(ImmutableSet<String> selectedUsers) {
    this.selectedUsers = selectedUsers;
  }

  @Override
  public final Object apply(
      final Object input) {
    // The selection set comes first, so readers take pair.first as selection and pair.second as
    // item.
    return new Pair<>(selectedUsers, input);
  }
}
