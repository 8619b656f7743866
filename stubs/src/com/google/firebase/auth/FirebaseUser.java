// Stand-in for firebase-auth's FirebaseUser (library not served): the signed-in user.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseUser {
    private final String uid, displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    @NonNull public String getUid() { return uid; }

    @Nullable public String getDisplayName() { return displayName; }
}
