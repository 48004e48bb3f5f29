// Stand-in for Firebase ML's FirebaseModelManager: nothing is ever downloaded here.
package com.google.firebase.ml.common.modeldownload;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;

public class FirebaseModelManager {
    private static final FirebaseModelManager INSTANCE = new FirebaseModelManager();

    private FirebaseModelManager() {
    }

    public static FirebaseModelManager getInstance() {
        return INSTANCE;
    }

    /** Succeeds with an empty set: no model has been downloaded. */
    public <T extends FirebaseRemoteModel> Task<Set<T>> getDownloadedModels(Class<T> modelType) {
        return Tasks.forResult(Collections.<T>emptySet());
    }
}
