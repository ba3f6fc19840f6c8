// Stand-in for Firebase's instance id result: the id and the push token of this install.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
