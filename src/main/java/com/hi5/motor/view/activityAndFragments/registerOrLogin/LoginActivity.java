/*
 * Logs a user in by phone number, Google, or Facebook, or lets them skip. For phone login, the
 * number check enables the button, reQuestSendOtp posts the number and country code, and
 * VerifyActivity opens with the returned RegisterMobileNumber. Google results arrive through
 * onActivityResult and handleSignInResult. Facebook results arrive through the LoginButton
 * callback and getUserDetails. Both end in socialLogin, which sends the login type and social id.
 * A new user is sent on to IdentityActivity with the SocialLoginPojo. An existing user's session
 * is stored before MainActivity opens. onCreate connects Google and registers Facebook first, then
 * calls onInitializeObjects before initBinding.
 */
package com.hi5.motor.view.activityAndFragments.registerOrLogin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.DialogLoader;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.databinding.ActivityLoginBinding;
import com.hi5.motor.model.registerOrLogin.RegisterMobileNumber;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.Utilities;
import com.hi5.motor.utils.ValidateInputs;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.viewmodel.RegistrationViewModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();
    GoogleApiClient mGoogleApiClient;
    GoogleSignInOptions googleSignInOptions;
    /**
     * Request code 7 links the Google button's startActivityForResult call to the matching branch
     * in onActivityResult.
     */
    private int RC_SIGN_IN = 7;
    ActivityLoginBinding binding;
    RegistrationViewModel viewModel;
    DialogLoader loader;

    /**
     * Receives every activity result in onActivityResult so the Facebook button's registered
     * callback can fire.
     */
    private CallbackManager callbackManager;
    private LoginButton facebooklogin;
    /**
     * Hold the parsed Graph response, including the nested picture objects, for the most recent
     * Facebook login.
     */
    JSONObject mresponse, profile_pic_data, profile_pic_url;
    String fbemail, fbid, fbimage, fbname, fbGender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Shows the keyboard on entry and resizes the layout so the phone field stays visible
        // above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // requestEmail is needed for account.getEmail() to return a value in handleSignInResult.
        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions).build();
        // Connected here and disconnected in onDestroy.
        mGoogleApiClient.connect();
        ///Facebook login init
        printHashKey(this);
        // Clears any earlier Facebook session so the login button starts a new login and delivers
        // a fresh token to the callback.
        LoginManager.getInstance().logOut();
        callbackManager = CallbackManager.Factory.create();
        // The email permission is requested so the Graph request in getUserDetails can return the
        // email field.
        binding.fb.setReadPermissions("email");
        binding.fb.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getUserDetails(loginResult);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                // Failures are only logged. A cancelled login does nothing.
                Log.i("FbError==>", "" + exception);
            }
        });


        onInitializeObjects();
        initBinding();
    }

    private void getUserDetails(LoginResult loginResult) {
        // Asks the Graph API for the current user with the fields set below. The lambda runs after
        // executeAsync completes.
        GraphRequest data_request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (json_object, response) -> {
                    String jsondata = json_object.toString();
                    try {
                        mresponse = new JSONObject(jsondata);
                        // If any requested key is absent, getString throws, and the catch only
                        // prints the trace, so socialLogin is not called.
                        fbemail = mresponse.getString("email");
                        fbname = mresponse.getString("name");
                        fbid = mresponse.getString("id");
                        // The picture arrives nested as picture.data.url, so it is unwrapped in
                        // two steps.
                        profile_pic_data = new JSONObject(mresponse.getString("picture"));
                        profile_pic_url = new JSONObject(profile_pic_data.getString("data"));
                        fbimage = profile_pic_url.getString("url");
                        if (fbimage == null) {
                            fbimage = "";
                        }
                        if (fbemail == null) {
                            fbemail = "";
                        }
                       socialLogin("Facebook",fbid,fbname,fbemail,fbimage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
        Bundle permission_param = new Bundle();
        // The picture is requested at 120×120 alongside id, name and email.
        permission_param.putString("fields", "id,name,email,picture.width(120).height(120)");
        data_request.setParameters(permission_param);
        data_request.executeAsync();
    }


    /**
     * Takes the SHA digest of each signing certificate of this package and logs it Base64-encoded.
     * Failures are logged and do not stop onCreate.
     */
    private void printHashKey(Context pContext) {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i("aaa==>", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("", "printHashKey()", e);
        }
    }

    @Override
    public void onInitializeObjects() {
        super.onInitializeObjects();
        // Creates dynamicBackend and the view model before initBinding and onSetBindingString read
        // them.
        loader = new DialogLoader(this, true);
        dynamicBackend = new DynamicBackend(this);
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        showOrHideProgressBar(viewModel);
    }

    @Override
    public void initBinding() {
        super.initBinding();
        // Choosing a country moves focus back to the number field.
        binding.mainContent.countryCodePicker.setOnCountryChangeListener(() -> binding.mainContent.edEnterMobile.requestFocus());
        binding.mainContent.clearIcon.setVisibility(View.GONE);
        // The login button is enabled only in onPhoneNumValid and disabled in onLengthShort.
        // onInvalidNum and onTextLengthZero change only the message and styling, so the previous
        // button state stays.
        ValidateInputs.validatePhoneNum(binding.mainContent.edEnterMobile, new ValidateInputs.ValidatePhoneNum() {
            @Override
            public void onLengthShort() {
                binding.mainContent.txtValidationMsg.txtValidation.setText(dynamicBackend.getStringByKey("lenth_should_not_less_than_digits", "Length should not less than 8 digits"));
                binding.mainContent.lineBorder.setBackgroundColor(getColor(R.color.colorAccent));
                binding.mainContent.btnGeneric.setEnabled(false);
                binding.mainContent.clearIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInvalidNum() {
                binding.mainContent.txtValidationMsg.txtValidation.setText(dynamicBackend.getStringByKey("invalid_mobile_number_message", "Invalid Phone Number"));
            }

            @Override
            public void onTextLengthZero() {
                // An empty field clears the message, hides the clear icon and restores the grey
                // underline.
                binding.mainContent.txtValidationMsg.txtValidation.setText("");
                binding.mainContent.clearIcon.setVisibility(View.GONE);
                binding.mainContent.lineBorder.setBackgroundColor(getColor(R.color.grey));
            }

            @Override
            public void onPhoneNumValid() {
                binding.mainContent.btnGeneric.setEnabled(true);
                binding.mainContent.txtValidationMsg.txtValidation.setText("");
                binding.mainContent.lineBorder.setBackgroundColor(getColor(R.color.grey));
            }
        });
    }

    @Override
    public void onSetBindingString() {
        super.onSetBindingString();
        // Each label comes from dynamicBackend by key, with the shown text as fallback.
        binding.mainContent.txtHeading.setText(dynamicBackend.getStringByKey("login_title", "LOGIN"));
        binding.mainContent.btnGeneric.setText(dynamicBackend.getStringByKey("login_button", "LOGIN"));
        binding.mainContent.txtNewUser.setText(dynamicBackend.getStringByKey("new_user_label", "New User?"));
        binding.mainContent.txtLoginIssue.setText(dynamicBackend.getStringByKey("you_have_a_login",
                "You have a login ore register issue ?"));
        binding.txtSkip.setText(dynamicBackend.getStringByKey("skip_button", "Skip"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first. Only the Google request code
        // is then parsed here.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            // Converts the returned intent into a GoogleSignInResult carrying status and account.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            Log.d(TAG, "onActivityResult: " + result.getStatus());
            handleSignInResult(result);
        }
    }


    public void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        // An unsuccessful result is only logged, and the user stays on this screen.
        if (result.isSuccess()) {
            GoogleSignInAccount account = result.getSignInAccount();

            //getting user details
            String personName = account.getDisplayName();
            Log.e(TAG, "display name: " + account.getDisplayName());
            // The photo URL is optional and defaults to an empty string when the account has none.
            String personPhotoUrl = "";
            if (account.getPhotoUrl() != null) {
                personPhotoUrl = account.getPhotoUrl().toString();
            }
            String email = account.getEmail();
            String personGivenName = account.getGivenName();
            String id = account.getId();
            Log.e(TAG, "Name: " + personName + " , email: " + email + " , Image: " + personPhotoUrl);
            socialLogin("Google",id,personName,email,personPhotoUrl);
        }
    }

    /**
     * Only the device fields, login_type and social_id are placed in the request. The name, email
     * and photo arguments are not sent from here.
     */
    private void socialLogin(String loginType, String social_id, String personName, String email, String personPhotoUrl) {
        Map<String, String> socialLoginParam = new HashMap<>();
        socialLoginParam.put("device_type", "1");
        socialLoginParam.put("device_token", ConstantValues.FCM_Token);
        socialLoginParam.put("device_u_id", ConstantValues.getDevice_UUID(this));
        socialLoginParam.put("login_type", loginType);
        socialLoginParam.put("social_id", social_id);
        viewModel.socialLogin(socialLoginParam);
        viewModel.getSocialLogin().observe(this, ResourceObserver.decorateWithErrorHandling(
                socialLoginPojo -> {
                    Intent intent = null;
                    // A new user goes to IdentityActivity with the "pojo" extra, which switches
                    // that screen into social mode. No session values are stored yet.
                    if (socialLoginPojo.isNewUser()){
                        intent = new Intent(LoginActivity.this, IdentityActivity.class).putExtra("pojo", socialLoginPojo);
                    }else{
                        // An existing user is stored as logged in and not skipped, with the token,
                        // profile, social id and login type.
                        sessionControllers.setApiToken(socialLoginPojo.getToken());
                        sessionControllers.setIsUserLoggedIn(true);
                        ConstantValues.IS_USER_LOGGED_IN = true;
                        sessionControllers.setSocialId(social_id);
                        sessionControllers.setLoggedInTYPE(loginType);
                        sessionControllers.setIsUserSkipped(false);
                        sessionControllers.setUserProfile(socialLoginPojo.getUser());
                        intent = new Intent(LoginActivity.this, MainActivity.class);
                    }

                    startActivity(intent);
                    // Only this activity is finished, unlike the sign-up and skip paths, which use
                    // finishAffinity.
                    finish();
                }, new ToastMessageErrorView(LoginActivity.this)));
    }


    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        binding.mainContent.btnGoogle.setOnClickListener(view -> {
            Log.d(TAG, "onClick: click");
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });
        binding.mainContent.btnFacebook.setOnClickListener(view -> {
            // The visible Facebook button forwards its click to the SDK's LoginButton so its
            // registered callback handles the result.
            binding.fb.performClick();
        });
        binding.mainContent.txtNewUser.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
            // Clears the task before opening sign-up, so Back does not return to login.
            finishAffinity();
            startActivity(intent);
        });

        binding.mainContent.btnGeneric.setOnClickListener(View -> {
            Utilities.preventDoubleClick(binding.mainContent.btnGeneric);
            reQuestSendOtp();
        });

        binding.txtSkip.setOnClickListener(View -> {

            // Same skip request as in IdentityActivity. The loader is hidden on both outcomes and
            // navigation happens only when a user is returned.
            loader.showProgressDialog();
            viewModel.loginSkip();
            viewModel.getVerificationMutable().observe(this, ResourceObserver.decorateWithErrorHandling(
                    jsonObject -> {
                        loader.hideProgressDialog();
                        printLog(TAG, jsonObject.toString());
                        if (jsonObject.getUser() != null) {
                            sessionControllers.setIsUserSkipped(true);
                            sessionControllers.setApiToken(jsonObject.getToken());
                            sessionControllers.setUserProfile(jsonObject.getUser());
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            finishAffinity();
                            startActivity(intent);
                        }
                    }, error -> {
                        loader.hideProgressDialog();
                        new ToastMessageErrorView(LoginActivity.this).showError(error);
                    }));
        });

        binding.mainContent.clearIcon.setOnClickListener(View -> binding.mainContent.edEnterMobile.setText(""));
    }

    private void reQuestSendOtp() {
        Map<String, String> sendOtp = new HashMap<>();
        // Spaces are stripped, so "50 123 4567" is sent as "501234567".
        sendOtp.put("mobile_no", binding.mainContent.edEnterMobile.getText().toString().trim().replace(" ", ""));
        sendOtp.put("country_code", binding.mainContent.countryCodePicker.getSelectedCountryCodeWithPlus());
        viewModel.sendOTPRequest(sendOtp);

        viewModel.getRegisterResponse().observe(this, ResourceObserver.decorateWithErrorHandling(
                registerMobileNumber -> {
                    printLog("LoginActivity", registerMobileNumber.toString());
                    startSMSListener();
                    Intent intent = new Intent(LoginActivity.this, VerifyActivity.class);
                    // The response is passed under the extra name "RegisterMobileNumber", the
                    // class's simple name.
                    intent.putExtra(RegisterMobileNumber.class.getSimpleName(), registerMobileNumber);
                    startActivity(intent);
                }, new ToastMessageErrorView(LoginActivity.this)));
    }

    @Override
    protected void onDestroy() {
        // Releases the Google client connected in onCreate.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }
}
