/*
 * Builds the share sheet as plain Android views: a vertical list holding a caption text box and a
 * show-caption switch. createHostView first seeds the fragment's controller with the starting
 * caption and shown flag, then fills each row with the same values. Each row's listener reports
 * later changes under textHandle or visibilityHandle, which keeps the controller in step with what
 * the rows show. createSection returns the component itself, so the section and its host view come
 * from one object.
 */
package com.facebook.shortformvideo.sharesheet;

import app.feed.ComponentContext2;
import app.feed.ComponentContext3;
import app.feed.ComponentEvent;
import app.feed.ComponentFactory8;
import app.feed.Section;
import app.feed.ShareSheetController;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.facebook.ipc.inspiration.config.InspirationResultModel;
import com.facebook.lasso.R;
import com.facebook.shortformvideo.sharesheet.model.ShortsShareSheetDataModel;

/**
 * The short-form video share sheet's root section: the caption, prefilled from the sheet's data,
 * and whether it is shown. Each row reports its value to the fragment's controller under the
 * row's handle, so the sheet hands back what the rows show.
 */
public final class ShortsShareSheetComponent extends Section implements ComponentFactory8 {
    public final ShortFormVideoShareSheetFragment fragment;
    public final InspirationResultModel resultModel;
    public final ShortsShareSheetDataModel data;

    public ShortsShareSheetComponent(
            ShortFormVideoShareSheetFragment fragment,
            InspirationResultModel resultModel,
            ShortsShareSheetDataModel data) {
        super("ShortsShareSheet");
        this.fragment = fragment;
        this.resultModel = resultModel;
        this.data = data;
    }

    @Override
    public Section createSection(ComponentContext3 c, ComponentEvent loadingEventHandler) {
        // The component is its own section; the context and loading handler go unused.
        return this;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        final ShareSheetController controller = fragment.shareSheetController;
        // With no data, or data without a caption, the caption is null, which leaves the text box
        // empty; the switch starts on only when data is missing or enabled.
        CharSequence caption = data != null && data.caption != null ? data.caption.text : null;
        boolean shown = data == null || data.enabled;
        // Seeded before the rows exist, so the controller holds the starting values even if the
        // user never touches a row.
        controller.set(controller.textHandle, caption);
        controller.set(controller.visibilityHandle, shown);

        LinearLayout rows = new LinearLayout(c.androidContext);
        rows.setOrientation(LinearLayout.VERTICAL);
        EditText captionInput = new EditText(c.androidContext);
        captionInput.setId(R.id.share_sheet_caption);
        captionInput.setHint(R.string.sfv_caption_hint);
        // The text is set before the watcher is added, so filling in the start value reports
        // nothing to the controller.
        captionInput.setText(caption);
        captionInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Reports the whole text after each edit as a String copy, so later edits to the
            // Editable don't alter the stored value.
            @Override public void afterTextChanged(Editable s) { controller.set(controller.textHandle, s.toString()); }
        });
        rows.addView(captionInput);
        Switch showCaption = new Switch(c.androidContext);
        showCaption.setText(R.string.sfv_show_caption);
        showCaption.setChecked(shown);
        // setChecked above runs before this listener is set, so only user toggles report here,
        // each with the new checked state.
        showCaption.setOnCheckedChangeListener((button, checked) -> controller.set(controller.visibilityHandle, checked));
        rows.addView(showCaption);
        return rows;
    }
}
