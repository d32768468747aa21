/*
 * Mutable picker state: configuration, picker kind and a nullable Integer maximum count, plus a
 * selected-id set, item list and search query that start empty rather than null.
 */
package app.feed;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class PickerState2 {
    public ComposerConfiguration composerConfiguration;
    public ComposerPickerType pickerType;
    public Integer maxCount;
    public Set selectedIds = new HashSet();
    public ImmutableList items = ImmutableList.of();
    public String searchQuery = "";
}
