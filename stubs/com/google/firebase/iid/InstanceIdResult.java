// Stand-in for com.google.firebase:firebase-iid (needs a Firebase project and Google's servers,
// neither reachable here): the result of a token request.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
