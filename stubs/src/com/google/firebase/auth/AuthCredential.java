// Stand-in for firebase-auth's AuthCredential (library not served): a provider's sign-in tokens.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider, idToken, accessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
