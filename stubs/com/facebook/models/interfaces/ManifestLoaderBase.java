// Stand-in for the native model library's manifest loader (which lists the models a device may
// load); only handed to the native loader, which is not here.
package com.facebook.models.interfaces;

public abstract class ManifestLoaderBase {
}
