/*
 * Row holder for a selectable group token with an embedded LithoView for expanded content. bind
 * shows that content only for tokens whose group id the GroupTokenBinder already tracks, and hides
 * the view otherwise. A click binds the clicked token into the same view through the controller's
 * host token binder.
 */
package app.feed;

import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.lasso.R;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

public final class SingleClickExpandableViewHolder extends ExpandableViewHolder {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(SingleClickExpandableViewHolder.class);
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.sharedialog.pagecommunities.SingleClickExpandableViewHolder";
    public final SharedDialogController controller;
    /**
     * Looked up once from itemView when the holder is constructed; the same LithoView is reused
     * for every item bound to this holder.
     */
    public final LithoView expandableLithoView = (LithoView) ViewFinder.findView(this.itemView, R.id.expandable_litho_view);
    public final GroupTokenBinder expansionManager;

    @Override 
    public final void onClick(View view) {
        super.onClick(view);
        SharedDialogController sharedDialogController = this.controller;
        ItemSelectable item = this.item;
        // this.item must be set before a click; checkNotNull throws NullPointerException
        // otherwise.
        Preconditions.checkNotNull(item);
        LithoView lithoView = this.expandableLithoView;
        sharedDialogController.host.tokenBinder.bindToken((SimpleGroupToken) item, lithoView);
    }

    @Override 
    public final void bind(ItemSelectable itemSelectable, Object obj) {
        // The untyped overload casts its state to ExpansionState and delegates to the typed one.
        bind(itemSelectable, (ExpansionState) obj);
    }

    public SingleClickExpandableViewHolder(View view, ExpansionListener expansionListener, SharedDialogController sharedDialogController, GroupTokenBinder groupTokenBinder) {
        super(view, expansionListener, null);
        this.controller = sharedDialogController;
        this.expansionManager = groupTokenBinder;
    }

    @Override 
    public final void bind(ItemSelectable itemSelectable, ExpansionState expansionState) {
        super.bind(itemSelectable, expansionState);
        GroupTokenBinder groupTokenBinder = this.expansionManager;
        SimpleGroupToken simpleGroupToken = (SimpleGroupToken) itemSelectable;
        LithoView lithoView = this.expandableLithoView;
        long groupId = simpleGroupToken.getGroupId();
        // Only tracked group ids are bound into the view; others set visibility 8 (View.GONE), so
        // the view takes no layout space.
        if (groupTokenBinder.boundTokens.contains(groupId)) {
            groupTokenBinder.bindToken(simpleGroupToken, lithoView);
        } else {
            lithoView.setVisibility(8);
        }
    }
}
