/*
 * Mutable holder for a group suggestion: its model, its source audience tree, a position that
 * stays null until set, and a set of selected IDs.
 */
package app.feed;

import com.facebook.groups.grouppurposes.casual.create.suggestion.GroupSuggestionModel;

import java.util.HashSet;
import java.util.Set;

public final class GroupSuggestionState {
    public GroupSuggestionModel suggestion;
    public SelectedAudienceTree source;
    public Integer position = null;
    public Set selectedIds = new HashSet();
}
