package app.feed;

import androidx.fragment.app.Fragment;

/**
 * The holder of a lead form's pages (the fragment they are children of): it shows a page over the
 * current one, and closes the form.
 */
public interface LeadGenFragmentListener {
    void present(Fragment page);

    void dismissForm();
}
