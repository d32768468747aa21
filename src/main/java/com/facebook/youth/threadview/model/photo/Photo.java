package com.facebook.youth.threadview.model.photo;

/** A photo of a thread. */
public class Photo {
}
