// Stand-in for mukeshsolanki android-otpview-pinview's OnOtpCompletionListener (library not served).
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
