/*
 * Delivers a received OTP string or signals that waiting timed out.
 */
package com.hi5.motor.globalInterfaces;

public interface OtpReceivedInterface {
    void onOtpReceived(String otp);

    void onOtpTimeout();
}
