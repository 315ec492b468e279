/* Stand-in for Firebase's InstanceIdResult: the device's token. */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
