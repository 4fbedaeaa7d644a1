/*
 * Takes the code sent to a mobile number and sends it to the server with this device's token, type
 * and id. The code can be typed in or filled in from an SMS Retriever broadcast, which the
 * receiver registered in onCreate and removed in onDestroy picks up. On success the result goes
 * either to the stored session or to IdentityActivity, depending on the intent flag read at start.
 * Resending asks the server again and replaces the stored number record with the new response.
 */
package com.hi5.motor.view.activityAndFragments.registerOrLogin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.Gson;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.databinding.ActivityVerifyBinding;
import com.hi5.motor.globalInterfaces.OtpReceivedInterface;
import com.hi5.motor.model.registerOrLogin.RegisterMobileNumber;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.Utilities;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.viewmodel.RegistrationViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Code entry for a mobile number sent through registerMobileNumber or editMobileNumber. A verified
 * new number goes on to IdentityActivity; a verified changed number ("IsEditNumberIntent") returns.
 */
public class VerifyActivity extends BaseActivity implements OtpReceivedInterface {

    /**
     * Holds the number record passed in the intent. Its id is sent with the code, and its mobile
     * number and country code are used to resend.
     */
    ActivityVerifyBinding binding;
    RegistrationViewModel viewModel;
    RegisterMobileNumber registerMobileNumber;
    /**
     * Read from the intent and false when the extra is missing, which sends a verified number on
     * to IdentityActivity.
     */
    boolean isEditNumber;

    /**
     * Receives the SMS Retriever's broadcast and hands the code in the message on.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        // Any status other than SUCCESS or TIMEOUT is ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                // Takes the first run of 4 to 6 digits in the message. "Code: 123456" gives
                // "123456". A longer run such as "12345678" gives its first six digits, "123456".
                // A message without the text yields "", which matches nothing.
                Matcher matcher = Pattern.compile("\\d{4,6}").matcher(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, ""));
                if (matcher.find()) {
                    onOtpReceived(matcher.group());
                }
            } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
                onOtpTimeout();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        registerMobileNumber = (RegisterMobileNumber) getIntent().getSerializableExtra(RegisterMobileNumber.class.getSimpleName());
        isEditNumber = getIntent().getBooleanExtra("IsEditNumberIntent", false);
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        showOrHideProgressBar(viewModel);
        // The send permission limits which senders can deliver this broadcast. From Android 13 the
        // call also takes an export flag, set to exported because the broadcast comes from outside
        // the app.
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
        initBinding();
    }

    @Override
    public void initBinding() {
        super.initBinding();
        // The layout is shared with the number-entry screen, so the login group is hidden and only
        // the code field and resend text are shown.
        binding.mainContent.loginGroup.setVisibility(View.GONE);
        binding.mainContent.edEnterVerifyCode.setVisibility(View.VISIBLE);
        binding.mainContent.txtResendDesc.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSetBindingString() {
        super.onSetBindingString();
        binding.mainContent.txtHeading.setText(dynamicBackend.getStringByKey("verification_title", "VERIFICATION"));
        binding.mainContent.btnGeneric.setText(dynamicBackend.getStringByKey("verify_button", "VERIFY"));
        binding.mainContent.txtResendDesc.setText(dynamicBackend.getStringByKey("resend_code", "Didn't get the code? Resend"));
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        binding.mainContent.btnGeneric.setOnClickListener(v -> {
            // Disables the button for a second, so a double tap does not send the same code twice.
            Utilities.preventDoubleClick(binding.mainContent.btnGeneric);
            verifyCode();
        });
        binding.mainContent.txtResendDesc.setOnClickListener(v -> resendCode());
    }

    private void verifyCode() {
        Map<String, String> params = new HashMap<>();
        params.put(ConstantValues.ID, String.valueOf(registerMobileNumber.getId()));
        // Trimmed, so spaces around a pasted code are not sent.
        params.put("verification_code", binding.mainContent.edEnterVerifyCode.getText().toString().trim());
        params.put(ConstantValues.DeviceTokenParam, ConstantValues.FCM_Token);
        // The device type is sent as "1".
        params.put(ConstantValues.DeviceTypeParam, "1");
        params.put(ConstantValues.Device_UUIDParam, ConstantValues.getDevice_UUID(this));
        viewModel.verifyOtpRequest(params);
        // On success with the edit flag set, a returned user replaces the stored profile and the
        // screen just closes. Otherwise the whole response goes to IdentityActivity as JSON under
        // "key", and this screen is finished so Back does not return to it.
        viewModel.getVerificationMutable().observe(this, ResourceObserver.decorateWithErrorHandling(
                verificationCodePoJo -> {
                    if (isEditNumber) {
                        if (verificationCodePoJo.getUser() != null) {
                            sessionControllers.setUserProfile(verificationCodePoJo.getUser());
                            app.setUser(verificationCodePoJo.getUser());
                        }
                        finish();
                        return;
                    }
                    Intent intent = new Intent(this, IdentityActivity.class);
                    intent.putExtra("key", new Gson().toJson(verificationCodePoJo));
                    startActivity(intent);
                    finish();
                }, new ToastMessageErrorView(this)));
    }

    private void resendCode() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_no", registerMobileNumber.getMobileNo());
        params.put("country_code", registerMobileNumber.getCountryCode());
        // Uses the number and country code from the current record, which a previous resend may
        // already have replaced.
        viewModel.sendOTPRequest(params);
        viewModel.getRegisterResponse().observe(this, ResourceObserver.decorateWithErrorHandling(
                registerMobileNumber -> {
                    // The lambda parameter shadows the field, so this is needed to store the new
                    // record. Later verify calls then send its id.
                    this.registerMobileNumber = registerMobileNumber;
                    binding.mainContent.edEnterVerifyCode.setText("");
                    startSMSListener();
                }, new ToastMessageErrorView(this)));
    }

    @Override
    public void onOtpReceived(String otp) {
        // Only fills the field. The code is sent when the user taps verify.
        binding.mainContent.edEnterVerifyCode.setText(otp);
    }

    @Override
    public void onOtpTimeout() {
        binding.mainContent.txtResendDesc.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(smsReceiver);
        super.onDestroy();
    }
}
