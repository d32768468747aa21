/*
 * Base cursor adapter that splits a profile cursor into titled sections and draws their headers
 * and rows. Subclasses supply each row's section key and the title for a key. rebuildSections
 * stores the cursor and recounts the sections, headers read those sections by index, and rows bind
 * a profile's picture and name.
 */
package app.feed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.fbui.widget.contentview.ContentView;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.lasso.R;

import java.util.ArrayList;

public abstract class SectionedProfileAdapter extends CursorListAdapter {
   public final Context context;
   public final LayoutInflater inflater;

   public SectionedProfileAdapter(final Context context) {
      this.context = context;
      this.inflater = LayoutInflater.from(this.context);
      // With a null cursor, rebuildSections stops right after clearing, so no subclass method runs
      // during construction.
      this.rebuildSections(null);
   }

   public View createRowView(final FacebookProfile facebookProfile) {
      // An overridable hook for the row layout; the row is inflated without a parent.
      return this.inflater.inflate(R.layout.profile_picker_list_row, null);
   }

   public abstract Object getSectionKey(final Cursor p0);

   public abstract String getSectionTitle(final Object p0);

   @Override
   public final View getHeaderView(final int n, final View view, final ViewGroup viewGroup) {
      View view2 = view;
      if (view == null) {
         final LayoutInflater inflater = this.inflater;
         int n2 = R.layout.profile_list_section_header;
         // The first header has its own layout. A recycled view keeps whatever layout it was
         // inflated with.
         if (n == 0) {
            n2 = R.layout.profile_list_first_section_header;
         }
         view2 = inflater.inflate(n2, viewGroup, false);
      }
      ((TextView)view2).setText(((ProfileSection) this.sections.get(n)).sectionName);
      return view2;
   }

   @Override
   public View getView(final int cursor, final int n, final boolean b, final View view, final ViewGroup viewGroup) {
      final FacebookProfile facebookProfile = (FacebookProfile)this.getItem(cursor, n);
      View rowView = view;
      if (view == null) {
         // A given row view is reused; createRowView is asked only when none is passed in.
         rowView = this.createRowView(facebookProfile);
      }
      final ContentView contentView = (ContentView)rowView.findViewById(R.id.content_view);
      final String mImageUrl = facebookProfile.mImageUrl;
      Uri thumbnailUri;
      // A null image URL passes a null URI instead of being parsed.
      if (mImageUrl == null) {
         thumbnailUri = null;
      }
      else {
         thumbnailUri = Uri.parse(mImageUrl);
      }
      contentView.setThumbnailUri(thumbnailUri);
      contentView.setTitleText(facebookProfile.mDisplayName);
      contentView.setContentDescription(facebookProfile.mDisplayName);
      return rowView;
   }

   // Groups consecutive rows with equal section keys into sections.
   public void rebuildSections(final Cursor cursor) {
      // The cursor is replaced and the sections emptied first, so a null cursor leaves an empty
      // list and sends no notification.
      this.cursor = cursor;
      this.sections = new ArrayList();
      if (cursor == null) {
         return;
      }
      Object sectionKey = null;
      // Walks each row once, and a key different from the previous one closes the open section.
      // Example: keys A, A, B give sections A(2) and B(1).
      final int count = cursor.getCount();
      cursor.moveToFirst();
      int row = 0;
      int sectionSize = 0;
      while (row < count) {
         final Object nextKey = this.getSectionKey(cursor);
         // getSectionKey must not return null, because equals is called on its result. The first
         // row's key never equals the initial null.
         if (!nextKey.equals(sectionKey)) {
            // The size check skips the first row, when no section is open yet.
            if (sectionSize > 0) {
               this.sections.add(new ProfileSection(this.getSectionTitle(sectionKey), sectionSize));
            }
            sectionKey = nextKey;
            sectionSize = 0;
         }
         ++row;
         ++sectionSize;
         cursor.moveToNext();
      }
      // Closes the last section; an empty cursor adds no section.
      if (sectionSize > 0) {
         this.sections.add(new ProfileSection(this.getSectionTitle(sectionKey), sectionSize));
      }
      this.notifyDataSetChanged();
   }
}
