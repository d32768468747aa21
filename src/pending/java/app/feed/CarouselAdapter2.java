/*
 * Feeds an endlessly repeating carousel. Positions repeat in cycles of one empty slot followed by
 * one slot per item, and getItemCount reports Integer.MAX_VALUE whenever there are items.
 * getItemViewType sorts a slot into empty (0), animation (1) or spacer (2), and createViewHolder
 * builds the matching view. onBindViewHolder fills only animation slots. Example with 3 items: the
 * cycle is 4, so position 9 gives 9 % 4 = 1, which is items[0], and position 8 is an empty slot.
 */
package app.feed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class CarouselAdapter2 extends RecyclerAdapterBase {
   public ImmutableList items;
   public WeakReference statusProviderRef;

   public CarouselAdapter2() {
      // Starts empty, so get() returns null and binding falls back to DownloadState.UNKNOWN until
      // a provider is set.
      this.statusProviderRef = new WeakReference((Object)null);
   }

   @Override
   public final int getItemViewType(int position) {
      if (position % getCycleSize(this) == 0) {
         return 0;
      } else {
         int ordinal = position % getCycleSize(this);
         // Slot k of a cycle maps to items[k - 1]; items that are not animations render as
         // spacers.
         return items.get(ordinal - 1) instanceof Animation2 ? 1 : 2;
      }
   }

   @Override
   public final ViewHolderBase createViewHolder(ViewGroup parent, int type) {
      View child;
      if (type == 0) {
         child = new CarouselEmptyItemView(parent.getContext());
      } else if (type == 1) {
         child = new AnimationTarget(parent.getContext());
      } else {
         if (type != 2) {
            throw new IllegalArgumentException("Unknown viewtype: " + type);
         }

         child = new CarouselSpacerView(parent.getContext());
      }

      return new CarouselViewHolder(child);
   }

   @Override
   public final int getItemCount() {
      return items.size() == 0 ? 0 : Integer.MAX_VALUE;
   }

   @Override
   public final void onBindViewHolder(ViewHolderBase holder, int i) {
      if (this.getItemViewType(i) != 0 && this.getItemViewType(i) != 2) {
         int count = i % getCycleSize(this);
         Animation2 data = (Animation2) items.get(count - 1);
         Preconditions6.checkNotNull(data);
         AnimationTarget dataView = (AnimationTarget)holder.itemView;
         DownloadState downloadState = DownloadState.UNKNOWN;
         StatusProvider statusProvider = (StatusProvider)statusProviderRef.get();
         if (statusProvider != null) {
            downloadState = statusProvider.getStatus(data);
         }

         dataView.setImage(data.id, Uri.parse(Strings.nullToEmpty(data.imageUrl)), downloadState);
         dataView.setImage(data.id, Uri.parse(Strings.nullToEmpty(data.imageUrl)), downloadState);
         dataView.setTag(R.id.carousel_item_tag, data);
      }

   }

   // One slot for the empty item plus one per item.
   public static final int getCycleSize(CarouselAdapter2 adapter) {
      // Null items give 1, so every position maps to the empty slot.
      return adapter.items == null ? 1 : adapter.items.size() + 1;
   }
}
