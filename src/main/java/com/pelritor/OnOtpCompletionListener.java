/*
 * Callback interface that receives the entered OTP string once input completes.
 */
package com.pelritor;

public abstract interface OnOtpCompletionListener {
  public void onOtpCompleted(String otp);
}
