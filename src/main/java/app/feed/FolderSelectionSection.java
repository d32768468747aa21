/*
 * Builds a single column: the header first when one is set, then one FolderRow per entry of
 * folders, in list order. Each row keeps a reference to the section, not copies of its fields, so
 * selectedFolder, folderMedia and folderClickHandler are read when the row mounts or is tapped.
 * The section's list and map fields default to empty collections, so a fresh section renders rows
 * without null checks.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The camera roll's folder picker: its header over one row per media-store folder (name and media
 * count, the selected one marked); a tap on a row sends a FolderClickEvent with the folder and the
 * media held for it (folderMedia, by folder id) to folderClickHandler.
 */
public final class FolderSelectionSection extends Section {
    /**
     * Defaults to an empty list, as prepare in the builder also does for null, so the loop in
     * createChildren never meets null.
     */
    public ImmutableList folders = ImmutableList.of();
    public String sessionId;
    /**
     * Compared through Folder.equals, which matches id, path and name but not count, so a selected
     * folder stays marked after its count changes.
     */
    public Folder selectedFolder;
    public MediaFilter mediaFilter;
    public Component header;
    /**
     * Keyed by folder id; a folder with no entry sends a FolderClickEvent whose mediaItems is
     * null.
     */
    public ImmutableMap folderMedia = ImmutableMap.of();
    public ComponentEvent folderClickHandler;
    public FolderSelectionListener listener;
    public int refreshCount;
    public int scrollPosition;
    public int scrollOffset;

    public FolderSelectionSection(Context context) {
        super("FolderSelectionSection");
    }

    @Override
    public Component createChildren(ComponentContext3 c) {
        ContainerFactory rows = new ContainerFactory("Column");
        if (header != null) {
            rows.nestedTrees.add(header);
        }
        // Each element is cast to Folder, so a list holding anything else throws
        // ClassCastException here.
        for (Object folder : folders) {
            rows.nestedTrees.add(new FolderRow(this, (Folder) folder));
        }
        return rows;
    }

    /** One folder of the picker. */
    public static final class FolderRow extends Component {
        public final FolderSelectionSection section;
        public final Folder folder;

        public FolderRow(FolderSelectionSection section, Folder folder) {
            super("FolderRow");
            this.section = section;
            this.folder = folder;
        }

        @Override
        public Object createView(Context c) {
            TextView row = new TextView(c);
            int padding = DimensionUtil.dpToPx(c, 16f);
            row.setPadding(padding, padding, padding, padding);
            return row;
        }

        @Override
        public void onMount(ComponentContext2 c, Object content) {
            TextView row = (TextView) content;
            // A name of "Camera" with count 12 shows "Camera (12)"; with count 0 it shows just
            // "Camera".
            String label = folder.count > 0 ? folder.name + " (" + folder.count + ")" : folder.name;
            row.setText(label);
            row.setSelected(folder.equals(section.selectedFolder));
            // The handler is read at tap time, so a handler set after mounting still receives
            // taps, and a null handler makes the tap do nothing.
            row.setOnClickListener((View v) -> {
                if (section.folderClickHandler != null) {
                    FolderClickEvent event = new FolderClickEvent();
                    event.folder = folder;
                    event.mediaItems = (ImmutableList) section.folderMedia.get(folder.id);
                    section.folderClickHandler.dispatch(event);
                }
            });
        }
    }
}
