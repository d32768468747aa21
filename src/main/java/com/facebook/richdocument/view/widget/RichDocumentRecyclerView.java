package com.facebook.richdocument.view.widget;

import androidx.recyclerview.widget.RecyclerView;

/** Touch helpers of a rich document's list of blocks. */
public final class RichDocumentRecyclerView {
    private RichDocumentRecyclerView() {
    }

    /** True when (x, y), in the list's coordinates, falls on one of its blocks rather than on empty space. */
    public static boolean isPointOverChild(RecyclerView recyclerView, int x, int y) {
        return recyclerView.findChildViewUnder(x, y) != null;
    }
}
