/*
 * Handles the result of a place creation request for PlaceCreationFragment. On success it logs the
 * new id, packs a Page model holding the id, pending place name and current coordinates into the
 * result intent, and closes the host activity. On failure it clears the progress dialog and
 * rethrows the error, so each known exception type gets its own dialog or toast through the
 * fragment's presenter. Anything unrecognised is reported and shown as a generic error.
 */
package app.feed;

import android.content.Intent;

import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.places.create.network.PlaceCreationErrorParser$InvalidNameException;
import com.facebook.places.create.network.PlaceCreationErrorParser$SimilarPlaceException;

public final class PlaceCreationCallback implements ResultCallback8 {
    public final PlaceCreationFragment controller;

    public PlaceCreationCallback(PlaceCreationFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object obj) {
        Number number = (Long) obj;
        PlaceCreationFragment placeCreationFragment = this.controller;
        placeCreationFragment.logger.logPlaceCreated(placeCreationFragment.loggingSession, number.longValue());
        Intent intent = new Intent();
        // The model's id field is the decimal string of the Long, so an id of 123 is stored as
        // "123".
        GSMBuilderShape0S0000000 createBuilder = GraphQlTreeModel.createBuilder("Page");
        createBuilder.A0D(String.valueOf(number), 6);
        createBuilder.A0D(PlaceCreationFragment.getPendingPlace(placeCreationFragment).name, 13);
        // Coordinates are read from the fragment's location at callback time, not from the pending
        // place.
        GSMBuilderShape0S0000000 locationBuilder = GSTModelShape1S0000000.A0g(27);
        locationBuilder.setDouble_2("latitude", placeCreationFragment.location.getLatitude());
        locationBuilder.setDouble_2("longitude", placeCreationFragment.location.getLongitude());
        createBuilder.A0B(locationBuilder.A06(50), 12);
        createBuilder.A0D("Page", 21);
        IntentExtras.putGraphModel(intent, "extra_place", createBuilder.A09());
        // -1 equals Activity.RESULT_OK, so the caller receives the place under "extra_place"
        // before the activity closes.
        placeCreationFragment.getHostActivity().setResult(-1, intent);
        placeCreationFragment.getHostActivity().finish();
    }

    @Override
    public final void onFailure(Throwable th) {
        PlaceCreationFragment placeCreationFragment = this.controller;
        // Dismisses the dialog and drops the reference so the request no longer appears to be
        // running; the null check lets a later failure skip this step.
        if (placeCreationFragment.progressDialog != null) {
            placeCreationFragment.progressDialog.dismiss();
            placeCreationFragment.progressDialog = null;
        }
        PlaceCreationFragment placeCreationFragment2 = this.controller;
        PlaceCreationPresenter placeCreationPresenter = placeCreationFragment2.presenter;
        // One form state built from the fragment is shared by the dialog listeners created below.
        PlaceCreationFormState placeCreationFormState = new PlaceCreationFormState(placeCreationFragment2);
        try {
            // Rethrowing lets the catch clauses pick a handler by exception type. They are tried
            // top to bottom, so the specific types must stay above the Exception clause.
            throw th;
        } catch (PlaceCreationErrorParser$SimilarPlaceException e) {
            String obj = placeCreationFormState.fragment.viewHolder.placeNameInput.getText().toString();
            AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(placeCreationPresenter.context);
            // The dialog is marked non-cancelable, so the user is left to choose through its
            // buttons.
            alertDialogBuilder2.setCancelable(false);
            alertDialogBuilder2.setPositiveButton(R.string.places_use, new PlaceUseClickListener(placeCreationPresenter, placeCreationFormState, e));
            // When the typed name equals the existing place's name ignoring case, only the use
            // option is offered. Otherwise both names appear and an add-new button lets the user
            // keep their own. For example, typing "cafe" against "Cafe" takes the first branch.
            if (obj.compareToIgnoreCase(e.name) == 0) {
                alertDialogBuilder2.setMessage(placeCreationPresenter.context.getResources().getString(R.string.places_nearby_same_error, new Object[]{e.name}));
            } else {
                alertDialogBuilder2.setMessage(placeCreationPresenter.context.getResources().getString(R.string.places_nearby_similar_warning, new Object[]{e.name, obj}));
                alertDialogBuilder2.setNeutralButton(R.string.places_add_new, new PlaceAddNewClickListener(placeCreationPresenter, placeCreationFormState, e));
            }
            alertDialogBuilder2.show();
        } catch (TooManyPlacesException e2) {
            // Both too-many-places variants show this same toast, tagged with
            // PlaceCreationErrorTarget's class name.
            ErrorMessage errorMessage = new ErrorMessage(R.string.places_creation_too_many_place_error);
            errorMessage.tag = PlaceCreationErrorTarget.class.getName();
            placeCreationPresenter.toaster.show(errorMessage);
        } catch (TooManyPlacesAlternateException e3) {
            ErrorMessage errorMessage = new ErrorMessage(R.string.places_creation_too_many_place_error);
            errorMessage.tag = PlaceCreationErrorTarget.class.getName();
            placeCreationPresenter.toaster.show(errorMessage);
        } catch (PlaceCreationErrorParser$InvalidNameException e4) {
            PlaceCreationErrorParser$InvalidNameException placeCreationErrorParser$InvalidNameException = e4;
            AlertDialogBuilder2 alertDialog2 = new AlertDialogBuilder2(placeCreationPresenter.context);
            String string2;
            // Without a suggestion, the message depends only on the reason's ordinal: 0, 1 and 2
            // have their own strings and any other ordinal uses the generic one. OK simply closes
            // the dialog.
            if (StringUtil.isNullOrEmpty(placeCreationErrorParser$InvalidNameException.suggestion)) {
                switch (placeCreationErrorParser$InvalidNameException.reason.ordinal()) {
                    case 0:
                        string2 = placeCreationPresenter.context.getResources().getString(R.string.places_invalid_name_invalid_chars_error);
                        break;
                    case 1:
                        string2 = placeCreationPresenter.context.getResources().getString(R.string.places_invalid_name_blacklist_error);
                        break;
                    case 2:
                        string2 = placeCreationPresenter.context.getResources().getString(R.string.places_invalid_name_caps_error);
                        break;
                    default:
                        string2 = placeCreationPresenter.context.getResources().getString(R.string.places_invalid_name_error);
                        break;
                }
                alertDialog2.setPositiveButton(R.string.ok, null);
            } else {
                // With a suggestion, each message is formatted with it, OK runs
                // InvalidNameRetryClickListener and Cancel closes. For example, ordinal 2 with
                // suggestion "Joe's Cafe" uses places_invalid_name_caps_suggestion_error.
                switch (placeCreationErrorParser$InvalidNameException.reason.ordinal()) {
                    case 0:
                        string2 = placeCreationPresenter.context.getResources().getString(R.string.places_invalid_name_invalid_chars_suggestion_error, new Object[]{placeCreationErrorParser$InvalidNameException.suggestion});
                        break;
                    case 1:
                        string2 = placeCreationPresenter.context.getResources().getString(R.string.places_invalid_name_blacklist_suggestion_error, new Object[]{placeCreationErrorParser$InvalidNameException.suggestion});
                        break;
                    case 2:
                        string2 = placeCreationPresenter.context.getResources().getString(R.string.places_invalid_name_caps_suggestion_error, new Object[]{placeCreationErrorParser$InvalidNameException.suggestion});
                        break;
                    default:
                        string2 = placeCreationPresenter.context.getResources().getString(R.string.places_invalid_name_suggestion_error, new Object[]{placeCreationErrorParser$InvalidNameException.suggestion});
                        break;
                }
                alertDialog2.setPositiveButton(R.string.ok, new InvalidNameRetryClickListener(placeCreationPresenter, placeCreationFormState, placeCreationErrorParser$InvalidNameException));
                alertDialog2.setNegativeButton(R.string.dialog_cancel, null);
            }
            alertDialog2.setMessage(string2);
            alertDialog2.show();
        } catch (LocationInaccurateException e5) {
            // Location, phone and website errors need no choice from the user, so they end in a
            // toast or a single-button dialog.
            ErrorMessage errorMessage = new ErrorMessage(R.string.places_create_location_inaccurate);
            errorMessage.tag = PlaceCreationErrorTarget.class.getName();
            placeCreationPresenter.toaster.show(errorMessage);
        } catch (InvalidPhoneException e6) {
            AlertDialogBuilder2 alertDialog3 = new AlertDialogBuilder2(placeCreationPresenter.context);
            alertDialog3.setPositiveButton(R.string.ok, null);
            alertDialog3.setMessageRes(R.string.places_invalid_phone_error);
            alertDialog3.show();
        } catch (InvalidWebsiteException e7) {
            AlertDialogBuilder2 alertDialog4 = new AlertDialogBuilder2(placeCreationPresenter.context);
            alertDialog4.setPositiveButton(R.string.ok, null);
            alertDialog4.setMessageRes(R.string.places_invalid_website_error);
            alertDialog4.show();
        } catch (Exception e8) {
            // Any other exception is soft-reported under "PlaceCreationErrorHandler" before the
            // generic error toast is shown.
            placeCreationPresenter.errorReporter.softReport("PlaceCreationErrorHandler", e8);
            ErrorMessage errorMessage = new ErrorMessage(R.string.places_create_error);
            errorMessage.tag = PlaceCreationErrorTarget.class.getName();
            placeCreationPresenter.toaster.show(errorMessage);
        } catch (Throwable th2) {
            // Throwables that are not Exceptions, such as Errors, are wrapped and rethrown
            // unchecked, since onFailure declares no checked exceptions.
            throw new RuntimeException(th2);
        }
    }
}
