package app.feed;

import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/** Builds a MediaPickerCapturedDataModel; presentFieldNames names the fields that were set. */
public final class CapturedDataModelBuilder {
    public InspirationResultModel inspirationResult;
    public ImmutableList selectedComposerMedia;
    public Set presentFieldNames = new HashSet();
}
