// Stand-in for firebase-auth's GoogleAuthProvider (library not served): wraps Google sign-in tokens as a credential.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleAuthProvider {
    @NonNull
    public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
        return new AuthCredential("google.com", idToken, accessToken);
    }
}
