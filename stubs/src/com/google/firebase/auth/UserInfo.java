// Stand-in for firebase-auth's UserInfo (library not served): a signed-in account's profile.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface UserInfo {
    @NonNull String getUid();
    @Nullable String getDisplayName();
}
