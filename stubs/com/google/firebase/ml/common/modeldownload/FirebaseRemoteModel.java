// Stand-in for Firebase ML's FirebaseRemoteModel: a model that would be downloaded.
package com.google.firebase.ml.common.modeldownload;

public abstract class FirebaseRemoteModel {
    protected FirebaseRemoteModel() {
    }
}
