package app.feed;

/** State kept per story for the 3D photo call-to-action (ThreeDPhotoCallToActionKey). */
public class ThreeDPhotoCallToActionState {
}
