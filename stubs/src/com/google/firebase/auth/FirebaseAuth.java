// Stand-in for firebase-auth's FirebaseAuth (library not served): signs in locally with the Google credential it is given, no network.
package com.google.firebase.auth;

import android.util.Base64;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    /**
     * This is kept only in memory here, so a restart signs the user out, unlike firebase-auth,
     * which persists the signed-in user.
     */
    private FirebaseUser currentUser;

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** The ID token's claims give the user: uid = subject (else a hash of the token), name = "name" claim. */
    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        String token = credential.idToken;
        if (token == null || token.isEmpty()) {
            source.setException(new FirebaseException("The " + credential.provider + " credential has no ID token"));
            return source.getTask();
        }
        JSONObject claims;
        try {
            String[] parts = token.split("\\.");
            claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
        } catch (Exception notJwt) {
            claims = new JSONObject();
        }
        // The uid is derived locally from the token, unlike firebase-auth, which checks the
        // credential with its backend and returns its own user id.
        String uid = claims.isNull("sub") ? hash(token) : claims.optString("sub");
        FirebaseUser user = new FirebaseUser(uid, claims.isNull("name") ? null : claims.optString("name"));
        synchronized (this) {
            currentUser = user;
        }
        source.setResult(() -> user);
        return source.getTask();
    }

    private static String hash(String token) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.substring(0, 28);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
