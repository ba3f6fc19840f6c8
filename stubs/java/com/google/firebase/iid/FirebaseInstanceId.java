// Stand-in for Firebase InstanceId, which no registry here serves: it makes a random token for
// this process locally instead of asking Firebase; setFailure makes the next tasks fail.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId sInstance = new FirebaseInstanceId();

    private final String mToken = "local-" + UUID.randomUUID().toString().replace("-", "");
    private Exception mFailure;

    public static FirebaseInstanceId getInstance() {
        return sInstance;
    }

    public void setFailure(Exception failure) {
        mFailure = failure;
    }

    /**
     * Returns an already finished task, where Firebase's task completes later.
     */
    public Task<InstanceIdResult> getInstanceId() {
        if (mFailure != null) {
            return new Task<>(null, mFailure);
        }
        return new Task<InstanceIdResult>(new InstanceIdResult() {
            @Override
            public String getToken() {
                return mToken;
            }
        }, null);
    }
}
