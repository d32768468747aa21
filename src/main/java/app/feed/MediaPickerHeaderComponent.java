package app.feed;

import android.content.Context;
import android.widget.TextView;

import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * Media picker header component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props
 * callback and sessionId): the selected folder's name over the camera roll, with a chevron while
 * folders can be picked; a tap on it opens or closes the folder picker (a FolderChevronClickEvent
 * to chevronClickHandler).
 */
public class MediaPickerHeaderComponent extends Component {
    public MediaFilter mediaFilter;
    public String sessionId;
    public boolean hasContent;
    public int elevation;
    public List actions;
    public boolean folderChevronVisible;
    public Folder folder;
    public boolean compact;
    public int mode;
    public HeaderListener listener;
    public ImmutableMap extraParams;
    public ComponentEvent folderClickHandler;
    public ComponentEvent chevronClickHandler;
    public boolean closeVisible;
    public boolean folderSelectorCollapsed = true;
    public boolean dividerVisible;
    public int refreshCount;

    public MediaPickerHeaderComponent() {
        super("MediaPickerHeaderComponent");
    }

    public MediaPickerHeaderComponent(Context context) {
        this();
    }

    @Override
    public Object createView(Context c) {
        TextView title = new TextView(c);
        int padding = DimensionUtil.dpToPx(c, compact ? 8f : 16f);
        title.setPadding(padding, padding, padding, padding);
        return title;
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        TextView title = (TextView) content;
        String name = folder != null ? folder.name : "";
        title.setText(folderChevronVisible ? name + (folderSelectorCollapsed ? " \u25BE" : " \u25B4") : name);
        title.setElevation(elevation);
        final ComponentEvent handler = chevronClickHandler;
        final boolean show = folderSelectorCollapsed;
        title.setOnClickListener(folderChevronVisible && handler != null ? v -> {
            FolderChevronClickEvent event = new FolderChevronClickEvent();
            event.showing = show;
            handler.dispatch(event);
        } : null);
    }
}
