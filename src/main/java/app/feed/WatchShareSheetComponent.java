package app.feed;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.lasso.R;

/**
 * The reshare sheet as Watch shows it (ComponentBuilderCBuilderShape3_0S0400000 kind 615;
 * sessionId, props and textWatcher required): the header, the video's preview, the message box
 * and "Share now".
 */
public final class WatchShareSheetComponent extends RenderComponent {
    public String sessionId;
    public ShareSheetProps props;
    public TextWatcher textWatcher;
    public MessageDraftViewModel draft;
    public WatchShareSession session;

    public WatchShareSheetComponent(Context context) {
        super("WatchShareSheetComponent");
        widthPercent = 100;
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        LinearLayout sheet = ReshareSheetComponent.header(c, props);
        ReshareSheetComponent.preview(sheet, draft);
        ReshareSheetComponent.message(c, sheet, props.suggestedText, textWatcher);
        Button shareNow = new Button(c.androidContext);
        shareNow.setId(R.id.reshare_sheet_share_now);
        shareNow.setText(R.string.reshare_sheet_share_now);
        ShareActionListener shareAction = props.shareActionListener;
        shareNow.setOnClickListener(view -> shareAction.onShareNow());
        sheet.addView(shareNow);
        return sheet;
    }
}
