/*
 * List adapter for a contact typeahead. The constructor registers the adapter as the
 * FilterSource's listener, so filter results reach onSuggestionsLoaded, which replaces the
 * adapter's own contact list and refreshes the list view. Each row shows the contact's small
 * picture, when one exists, and the contact's name, using either a recycled row view or a newly
 * inflated one. getFilter hands back that same FilterSource.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.contacts.graphql.Contact;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

public final class MessageRecipientAdapter extends BaseAdapter implements SuggestionListener3, Filterable, CallerContextable {
  public static final String __redex_internal_original_name = "com.facebook.guidedaction.messagecomposer.MessageRecipientTypeaheadAdapter";
  public static final CallerContext CALLER_CONTEXT = CallerContext.A04(MessageRecipientAdapter.class);
  public final FilterSource filter;
  public final Context context;
  public final List contacts;

  @Override
  public final void onSuggestionsLoaded(CharSequence constraint, List contacts) {
    // A null result is ignored and leaves the previous contacts on screen; an empty list clears
    // them.
    if (contacts != null) {
      this.contacts.clear();
      this.contacts.addAll(contacts);
      notifyDataSetChanged();
    }
  }

  @Override
  public final int getCount() {
    return this.contacts.size();
  }

  @Override
  public final Filter getFilter() {
    return this.filter;
  }

  @Override
  public final Object getItem(int position) {
    return (Contact) this.contacts.get(position);
  }

  @Override
  public final long getItemId(int position) {
    // The id is the contact's profile id string parsed as a number; a non-numeric value makes
    // parseLong throw NumberFormatException.
    return (int) Long.parseLong(((Contact) this.contacts.get(position)).mProfileFbid);
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // Reuses the recycled row when one is given; otherwise it inflates the row layout without
    // attaching it, since the list view adds the returned view itself.
    if (convertView == null) {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.message_recipient_typeahead_row_view, parent, false);
    }
    Contact contact = (Contact) this.contacts.get(position);
    FbDraweeView fbDraweeView = (FbDraweeView) convertView.findViewById(R.id.friend_user_image);
    if (contact.mSmallPictureUrl != null) {
      fbDraweeView.setImageURI(Uri.parse(contact.mSmallPictureUrl), CALLER_CONTEXT);
      fbDraweeView.setVisibility(0);
    } else {
      // INVISIBLE keeps the image's space, so the name sits in the same place whether or not a
      // picture exists.
      fbDraweeView.setVisibility(4);
    }
    if (contact.mSmallPictureUrl == null) {
      // Clearing the URI stops a recycled row from still showing the previous contact's picture.
      fbDraweeView.setImageURI(null, CALLER_CONTEXT);
    }
    ((TextView) convertView.findViewById(R.id.friend_name)).setText(contact.mName.A00());
    return convertView;
  }

  public MessageRecipientAdapter(Context context, FilterSource filter) {
    this.filter = filter;
    // The filter's listener field is overwritten, so a FilterSource shared by two adapters reports
    // only to the one built last.
    filter.listener = (SuggestionListener3) this;
    this.context = context;
    this.contacts = new ArrayList();
  }
}
