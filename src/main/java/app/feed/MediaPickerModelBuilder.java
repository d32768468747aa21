package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/** Builds a MediaPickerModel; presentFieldNames names the fields that were set. */
public final class MediaPickerModelBuilder {
    public ImmutableList previouslySelectedMedia;
    public String selectedFolder;
    public ImmutableList selectedFolderIds;
    public ImmutableList selectedMedia;
    public Set presentFieldNames = new HashSet();
}
