// Stand-in for Google Mobile Ads' InitializationStatus: carries nothing here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
