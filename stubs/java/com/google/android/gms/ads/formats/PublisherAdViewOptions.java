// Stand-in for the Google Mobile Ads SDK class of this name (ad service, not rebuilt): an empty options holder.
package com.google.android.gms.ads.formats;

public final class PublisherAdViewOptions {
}
