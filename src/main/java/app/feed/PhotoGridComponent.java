/*
 * Lays out a message's photos in a grid of two or three equal-width columns. onCreateInitialState
 * computes the grid width, column count, layout direction and per-photo corner radii once and
 * stores them in PhotoGridState. copyState carries those values forward. onCreateLayout only reads
 * them back, building one row per line of photos and fitting a short last row with a margin. Both
 * methods index the radii array by the same running photoIndex.
 */
package app.feed;

import com.google.common.base.Preconditions;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.View;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

public final class PhotoGridComponent extends Component {

    @Comparable(type = 3)
    public int groupId;

    @Comparable(type = 14)
    public PhotoGridState gridState;

    @Comparable(type = 3)
    public boolean interactive;

    @Comparable(type = 13)
    public Integer layoutType;

    @Comparable(type = 13)
    public PhotoListItem photoList;

    @Comparable(type = 13)
    public PhotoStyle photoStyle;

    /**
     * interactive defaults to true, and each component gets its own PhotoGridState.
     */
    public PhotoGridComponent() {
        super("PhotoGridComponent");
        this.interactive = true;
        this.gridState = new PhotoGridState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        PhotoListItem photoListItem = this.photoList;
        PhotoStyle photoStyle = this.photoStyle;
        int groupId = this.groupId;
        boolean interactive = this.interactive;
        PhotoGridState photoGridState = this.gridState;
        boolean isRtl = photoGridState.isRtl;
        int gridWidth = photoGridState.gridWidth;
        int columnCount = photoGridState.columnCount;
        CornerRadii[] cornerRadiiArr = photoGridState.cornerRadii;
        ImmutableList<Photo> photos = photoListItem.photos;
        int size = photos.size();
        boolean alignEnd = photoListItem.isRtl;
        ContainerBuilder containerBuilder = ContainerFactory.create(c);
        containerBuilder.setFlexGrow(1.0f);
        containerBuilder.setWidth(gridWidth);
        // Ceiling division: 5 photos in 3 columns give (4 / 3) + 1 = 2 rows. With no photos,
        // Java's truncation gives (-1 / 3) + 1 = 1 empty row.
        int rowCount = ((size - 1) / columnCount) + 1;
        int photoIndex = 0;
        for (int row = 0; row < rowCount; row++) {
            ColumnBuilder rowBuilder = RowComponent.create(c);
            // photoList.isRtl packs each row against its end edge instead of its start.
            rowBuilder.setJustifyContent(alignEnd ? JustifyContent.FLEX_END : JustifyContent.FLEX_START);
            int rowStart = row * columnCount;
            for (int column = 0; column < columnCount && photoIndex < size; column++) {
                // In RTL the slot is mirrored before the bounds check. With 5 photos in 3 columns,
                // row 1 (rowStart 3) skips column 0 because 2 + 3 is not below 5, then places
                // photos 3 and 4 in columns 1 and 2. Photos are still taken in photoIndex order,
                // not by slot.
                if ((isRtl ? (columnCount - column) - 1 : column) + rowStart < size) {
                    ComponentBuilderCBuilderShape2_0S0400000 photoBuilder = PhotoHolder.create(c);
                    photoBuilder.A1x(String.valueOf(photoIndex));
                    photoBuilder.A0j(1.0f);
                    // Each cell is gridWidth / columnCount wide using integer division, e.g. 1170
                    // / 3 = 390.
                    photoBuilder.A1D(gridWidth / columnCount);
                    photoBuilder.A0f(1.0f);
                    ScaleType scaleType = ScaleType.DEFAULT;
                    PhotoHolder photoHolder = (PhotoHolder) photoBuilder.A03;
                    photoHolder.scaleType = scaleType;
                    photoHolder.interactive = interactive;
                    photoBuilder.ADC(photos.get(photoIndex));
                    // Reads the radii stored for this photo by onCreateInitialState, so the array
                    // must hold an entry for every photo index.
                    CornerRadii cornerRadii = cornerRadiiArr[photoIndex];
                    PhotoHolder photoHolder2 = (PhotoHolder) photoBuilder.A03;
                    photoHolder2.cornerRadii = cornerRadii;
                    photoHolder2.photoStyle = photoStyle;
                    photoHolder2.groupId = groupId;
                    photoHolder2.listItem = photoListItem;
                    photoHolder2.hasDimensions = true;
                    rowBuilder.addItem(photoBuilder.ACt());
                    photoIndex++;
                }
            }
            // A short last row gets a margin, on the end side (the start side when aligned to the
            // end), sized to the missing cells. With 5 photos in 3 columns, 5 % 3 = 2, so the
            // margin is 100 / 3 * 1, about 33.3 percent, keeping the cells aligned with the full
            // rows above.
            int lastRowCount = size % columnCount;
            if (lastRowCount > 0 && row == rowCount - 1) {
                rowBuilder.setMarginPercent(alignEnd ? Edge.START : Edge.END, (100.0f / columnCount) * (columnCount - lastRowCount));
            }
            containerBuilder.addChild(rowBuilder.build());
            // The max size limits from resources apply only when photoList.hasDimensions is true.
            if (photoListItem.hasDimensions) {
                containerBuilder.setMaxHeightRes(R.dimen.message_reply_max_message_reply_height);
                containerBuilder.setMaxWidthRes(R.dimen.message_reply_max_message_reply_width);
            }
        }
        return containerBuilder.component;
    }

    @Override
    public final void onCreateInitialState(ComponentContext2 c) {
        StateHolder2 isRtlHolder = new StateHolderImpl();
        StateHolder2 gridWidthHolder = new StateHolderImpl();
        StateHolder2 columnCountHolder = new StateHolderImpl();
        StateHolder2 cornerRadiiHolder = new StateHolderImpl();
        PhotoListItem photoList = this.photoList;
        Integer layoutType = this.layoutType;
        int size = photoList.photos.size();
        boolean alignEnd = photoList.isRtl;
        Resources resources = c.getResources();
        // Half the longer screen side, so the width is the same in portrait and landscape: a 1080
        // by 2340 display gives 2340 >> 1 = 1170.
        int gridWidth = Math.max(resources.getDisplayMetrics().widthPixels, resources.getDisplayMetrics().heightPixels) >> 1;
        // Two or four photos use two columns; every other count, including 0, 1 and 3, uses three.
        int columnCount = 2;
        if (size != 2 && size != 4) {
            columnCount = 3;
        }
        boolean isRtl;
        // Without FLAG_SUPPORTS_RTL the grid is LTR whatever the locale.
        if ((c.androidContext.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) != 0) {
            int layoutDirection = resources.getConfiguration().getLayoutDirection();
            isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        } else {
            isRtl = false;
        }
        CornerRadiusCalculator cornerRadiusCalculator = new CornerRadiusCalculator(c.androidContext, false);
        CornerRadii[] cornerRadiiArr = new CornerRadii[size];
        int lastIndex = size - 1;
        // Same row count as in onCreateLayout, but here photoIndex advances on every slot, whether
        // or not the mirrored position is inside the list.
        int rowCount = lastIndex / columnCount + 1;
        int photoIndex = 0;
        for (int row = 0; row < rowCount; row++) {
            int rowStart = row * columnCount;
            for (int column = 0; column < columnCount && photoIndex < size; column++, photoIndex++) {
                int visualColumn = column;
                if (isRtl) {
                    visualColumn = columnCount - column - 1;
                }
                int position = visualColumn + rowStart;
                boolean twoColumns = size == 2 || size == 4;
                // roundLeading allows the top outer corners and roundTrailing the bottom outer
                // corners, on top of the mirroring rules below.
                boolean roundLeading = layoutType == ComponentTypes.LEADING || layoutType == ComponentTypes.ANY;
                boolean roundTrailing = layoutType == ComponentTypes.TRAILING || layoutType == ComponentTypes.ANY;
                int columns = twoColumns ? 2 : 3;
                int firstRowEnd = twoColumns ? 1 : 2;
                // lastRowStart is the first position of the last row, while lowerRowStart and
                // lowerRowEnd bound the last full row. 5 photos in 3 columns give 3, 0 and 2; 6
                // photos give 3, 3 and 5.
                int lastRowStart = lastIndex / columns * columns;
                int lowerRowStart = lastRowStart - (size % columns == 0 ? 0 : columns);
                int lowerRowEnd = firstRowEnd + lowerRowStart;
                // mirrored is true when the list alignment and the layout direction disagree.
                boolean mirrored = alignEnd != isRtl;
                // Corner flags: 1 top start, 2 top end, 8 bottom start, 4 bottom end.
                int corners = 0;
                // Example with 5 photos, LTR, no end alignment and a layoutType matching none of
                // the three types: position 2 gets 2 | 4 = 6 as the end of the top full row,
                // position 4 gets 4, and positions 0, 1 and 3 get 0.
                if (position == 0 && (roundLeading || mirrored)) {
                    corners = 1;
                }
                if (position == firstRowEnd && (roundLeading || !mirrored)) {
                    corners |= 2;
                }
                if ((position == lowerRowStart || position == lastRowStart) && mirrored || position == lastRowStart && roundTrailing) {
                    corners |= 8;
                }
                if ((position == lastIndex || position == lowerRowEnd) && !mirrored || position == lastIndex && roundTrailing) {
                    corners |= 4;
                }
                float[] radii = cornerRadiusCalculator.calculate(corners);
                CornerRadii cornerRadii = new CornerRadii();
                // The calculator must return exactly eight values, or these checks throw; the
                // values are then copied into an array owned by the new CornerRadii.
                Preconditions.checkNotNull(radii);
                Preconditions.checkArgument(radii.length == 8, "radii should have exactly 8 values");
                if (cornerRadii.values == null) {
                    cornerRadii.values = new float[8];
                }
                System.arraycopy(radii, 0, cornerRadii.values, 0, 8);
                cornerRadiiArr[photoIndex] = cornerRadii;
            }
        }
        cornerRadiiHolder.set(cornerRadiiArr);
        isRtlHolder.set(Boolean.valueOf(isRtl));
        gridWidthHolder.set(Integer.valueOf(gridWidth));
        columnCountHolder.set(Integer.valueOf(columnCount));
        PhotoGridState photoGridState = this.gridState;
        photoGridState.isRtl = ((Boolean) isRtlHolder.value).booleanValue();
        photoGridState.gridWidth = ((Integer) gridWidthHolder.value).intValue();
        photoGridState.columnCount = ((Integer) columnCountHolder.value).intValue();
        photoGridState.cornerRadii = (CornerRadii[]) cornerRadiiHolder.value;
    }

    @Override
    public final void copyState(StateContainer2 previousState, StateContainer2 nextState) {
        PhotoGridState photoGridState = (PhotoGridState) previousState;
        PhotoGridState photoGridState2 = (PhotoGridState) nextState;
        photoGridState2.isRtl = photoGridState.isRtl;
        photoGridState2.columnCount = photoGridState.columnCount;
        photoGridState2.gridWidth = photoGridState.gridWidth;
        // The radii array is passed by reference, so the old and new containers share it.
        photoGridState2.cornerRadii = photoGridState.cornerRadii;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.gridState;
    }

    @Override
    public final boolean hasState() {
        return true;
    }
}
