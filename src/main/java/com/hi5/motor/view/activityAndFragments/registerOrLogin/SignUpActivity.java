/*
 * Entry screen for signing up by phone number, by Google or Facebook account, or by skipping as a
 * guest. The phone path checks the number as it is typed, requests an OTP through
 * RegistrationViewModel and opens VerifyActivity with the reply. The Google result arrives in
 * onActivityResult and the Facebook profile arrives from a Graph request. Both end in socialLogin,
 * which sends device data and the social id. New users go on to IdentityActivity; known users have
 * their session stored and land on MainActivity. The view model must exist before any of these
 * calls, and the Google client is connected in onCreate and disconnected in onDestroy.
 */
package com.hi5.motor.view.activityAndFragments.registerOrLogin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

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
import com.hi5.motor.databinding.ActivitySignUpBinding;
import com.hi5.motor.model.registerOrLogin.RegisterMobileNumber;
import com.hi5.motor.model.registerOrLogin.VerificationCodePoJo;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.Utilities;
import com.hi5.motor.utils.ValidateInputs;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.dialogueAndBottomSheets.RequestPageDescDialog;
import com.hi5.motor.viewmodel.RegistrationViewModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends BaseActivity {
    ActivitySignUpBinding binding;
    RegistrationViewModel viewModel;
    private LoginButton facebooklogin;

    private CallbackManager callbackManager;

    private static final String TAG = "SignUpActivity";
    /**
     * Request code that onActivityResult matches to recognise the Google sign-in result.
     */
    private int RC_SIGN_IN = 7;

    GoogleSignInOptions googleSignInOptions;
    GoogleApiClient mGoogleApiClient;

    String fbname, fbemail, fbid, fbimage, fbGender;
    JSONObject profile_pic_url, profile_pic_data, mresponse;
    private static final String PRIVACY_POLICY_KEY = "Privacy_and_policy";
    private static final String TERMS_AND_CONDITION_KEY = "terms_and_conditions";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the layout for the keyboard and opens the keyboard when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The Google client requests the account email. It is connected at once because btnGoogle
        // builds its sign-in intent from it, and onDestroy disconnects it.
        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions).build();
        mGoogleApiClient.connect();

        printHashKey(this);

        // Drops any Facebook session left over, so a tap on the button starts a new login and
        // reaches the callback below.
        LoginManager.getInstance().logOut();

        // callbackManager only sees the Facebook login result because onActivityResult forwards
        // every result to it.
        callbackManager = CallbackManager.Factory.create();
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
            public void onError(FacebookException error) {
                Log.i("FbError==>", error + "");
            }
        });
        // onInitializeObjects creates the view model before initBinding and every later request
        // use it.
        onInitializeObjects();
        initBinding();
    }

    private void getUserDetails(LoginResult loginResult) {
        // Graph "me" request for the fields set below. If any field read with getString is absent,
        // for example email when that permission was refused, a JSONException is thrown and only
        // logged, and socialLogin is not called.
        GraphRequest data_request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (json_object, response) -> {
                    String jsondata = json_object.toString();
                    try {
                        mresponse = new JSONObject(jsondata);
                        fbemail = mresponse.getString("email");
                        fbname = mresponse.getString("name");
                        fbname.split(" ");
                        fbid = mresponse.getString("id");
                        // The picture URL is nested as picture.data.url in the Graph response.
                        profile_pic_data = new JSONObject(mresponse.getString("picture"));
                        profile_pic_url = new JSONObject(profile_pic_data.getString("data"));
                        fbimage = profile_pic_url.getString("url");
                        if (fbimage == null) {
                            fbimage = "";
                        }
                        if (fbemail == null) {
                            fbemail = "";
                        }
                        socialLogin("Facebook",fbid, fbname, fbemail, fbimage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
        Bundle permission_param = new Bundle();
        // Asks for id, name, email and a 120 by 120 picture. The request runs asynchronously and
        // its result comes back in the lambda above.
        permission_param.putString("fields", "id,name,email,picture.width(120).height(120)");
        data_request.setParameters(permission_param);
        data_request.executeAsync();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callbackManager first. Only the RC_SIGN_IN code is
        // then handled as a Google result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            Log.d(TAG, "onActivityResult: " + result.getStatus());
            handleSignInResult(result);
        }
    }

    /**
     * For each signing signature of this package, takes a SHA digest, Base64-encodes it with flag
     * 0 and logs it. Any exception is logged and otherwise ignored.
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

    public void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        // Only a successful result is acted on; a failed one is just logged above.
        if (result.isSuccess()) {
            //Signin Success
            //Now get the signed in user's data
            GoogleSignInAccount account = result.getSignInAccount();
            Log.e(TAG, "display name: " + account.getDisplayName());

            String personName = account.getDisplayName();
            String personPhotoUrl = null;
            if (account.getPhotoUrl() != null) {
                personPhotoUrl = account.getPhotoUrl().toString();
            }
            String email = account.getEmail();
            account.getGivenName();
            String personId = account.getId();
            Log.e(TAG, "Name: " + personName + " , email: " + email + " , Image: " + personPhotoUrl);
            // A missing photo URL is sent as "" so socialLogin never receives null for it.
            socialLogin("Google",personId, personName, email, personPhotoUrl !=null? personPhotoUrl :"");

        }
    }

    /**
     * Sends device type, FCM token, device UUID, login type and social id; name, email and photo
     * are not put in the request. The lambda captures id and type, so the session records the
     * provider used for this login.
     */
    private void socialLogin(String type,String id, String personName, String email, String personPhotoUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "1");
        map.put("device_token", ConstantValues.FCM_Token);
        map.put("device_u_id", ConstantValues.getDevice_UUID(this));
        map.put("login_type", type);
        map.put("social_id", id);
        viewModel.socialLogin(map);
        viewModel.getSocialLogin().observe(this, ResourceObserver.decorateWithErrorHandling(pojo -> {
            if (pojo.isNewUser()) {
                Intent intent = new Intent(SignUpActivity.this, IdentityActivity.class);
                intent.putExtra("pojo", pojo);
                startActivity(intent);
                finish();
            } else {
                // A known user gets the token, the logged-in flag (in the session and in the
                // static ConstantValues field), the social id, the login type and the profile
                // saved. The skipped flag is cleared before MainActivity opens.
                sessionControllers.setApiToken(pojo.getToken());
                sessionControllers.setIsUserLoggedIn(true);
                ConstantValues.IS_USER_LOGGED_IN = true;
                sessionControllers.setSocialId(id);
                sessionControllers.setLoggedInTYPE(type);
                sessionControllers.setIsUserSkipped(false);
                sessionControllers.setUserProfile(pojo.getUser());
                startActivity(new Intent(SignUpActivity.this, MainActivity.class));
                finish();
            }
        }, new ToastMessageErrorView(this)));
    }

    @Override
    public void onInitializeObjects() {
        super.onInitializeObjects();
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        showOrHideProgressBar(viewModel);
    }

    @Override
    public void initBinding() {
        super.initBinding();
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Choosing a country moves focus back to the number field.
        binding.mainContent.countryCodePicker.setOnCountryChangeListener(() -> binding.mainContent.edEnterMobile.requestFocus());
        binding.mainContent.clearIcon.setVisibility(View.GONE);
        validatePhoneNum();
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();

        binding.mainContent.btnGoogle.setOnClickListener(view -> {
            Log.d(TAG, "onClick: click");
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            // The result comes back through onActivityResult with RC_SIGN_IN.
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });

        binding.mainContent.btnFacebook.setOnClickListener(view -> {
            // The visible button taps the LoginButton, so the callback registered in onCreate
            // handles the login.
            binding.fb.performClick();
        });

        binding.tvLogIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SignUpActivity.this, NewLoginActivity.class));
            }
        });

        // The progress dialog shown here is hidden in the success callback. Only a reply with a
        // user marks the session as skipped, stores token and profile, clears the task stack with
        // finishAffinity and opens MainActivity. A reply without a user only hides the dialog.
        binding.txtSkip.setOnClickListener(view -> {
            dialogLoader.showProgressDialog();
            viewModel.loginSkip();
            viewModel.getVerificationMutable().observe(this, ResourceObserver.decorateWithErrorHandling((VerificationCodePoJo jo) -> {
                dialogLoader.hideProgressDialog();
                printLog(TAG, jo.toString());
                if (jo.getUser() != null) {
                    sessionControllers.setIsUserSkipped(true);
                    sessionControllers.setApiToken(jo.getToken());
                    sessionControllers.setUserProfile(jo.getUser());
                    Intent intent = new Intent(this, MainActivity.class);
                    finishAffinity();
                    startActivity(intent);
                }
            }, new ToastMessageErrorView(this)));
        });
        binding.mainContent.btnGeneric.setOnClickListener(view -> {
            Utilities.preventDoubleClick(binding.mainContent.btnGeneric);
            reQuestSendOtp();
        });
        binding.mainContent.txtNewUser.setOnClickListener(view ->
                callNewActivity(LoginActivity.class, false)
        );
        binding.mainContent.clearIcon.setOnClickListener(view -> binding.mainContent.edEnterMobile.setText(""));
    }

    @Override
    public void onSetBindingString() {
        super.onSetBindingString();
        binding.mainContent.txtHeading.setText(dynamicBackend.getStringByKey("sign_up_title","SIGN UP"));
        binding.mainContent.btnGeneric.setText(dynamicBackend.getStringByKey("sign_up_title","SIGN UP"));
        binding.mainContent.txtNewUser.setText(dynamicBackend.getStringByKey("already_have_an_account","Already have an account?"));
        binding.mainContent.txtLoginIssue.setText(dynamicBackend.getStringByKey("you_have_a_login","You have a login ore register issue ?"));
        binding.txtByUsing.setText(dynamicBackend.getStringByKey("sign_up","By using this app, you agree to the"));

        final String termsCondition = dynamicBackend.getStringByKey(TERMS_AND_CONDITION_KEY, "Terms & Conditions");
        final String privacyPolicy = dynamicBackend.getStringByKey(PRIVACY_POLICY_KEY, "Privacy Policy");
        // Both labels are joined with one space. With the defaults, "Terms & Conditions" covers
        // characters 0 to 18 of the 33-character text and "Privacy Policy" covers 19 to 33.
        String text = termsCondition + " " + privacyPolicy;
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A transparent highlight stops the tapped span from staying tinted. The dialog
                // gets the shown label as its title and a page key.
                binding.txtTermsCondition.setHighlightColor(Color.TRANSPARENT);
                new RequestPageDescDialog(SignUpActivity.this)
                        .showDialogue(termsCondition, "terms_and_conditions");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.light_black));
                // Text size is 14 multiplied by the screen density, giving the pixel size of 14dp.
                ds.setTextSize(getResources().getDisplayMetrics().density * 14);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                binding.txtTermsCondition.setHighlightColor(Color.TRANSPARENT);
                new RequestPageDescDialog(SignUpActivity.this)
                        .showDialogue(privacyPolicy, "privacy_policy");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColor(R.color.light_black));
                ds.setTextSize(getResources().getDisplayMetrics().density * 14);
                ds.setUnderlineText(false);
            }
        };
        // Each span runs from the first occurrence of its label to the end of its last occurrence.
        // With distinct labels that appear once, this is exactly the label.
        spannableString.setSpan(clickableSpan1, text.indexOf(dynamicBackend.getStringByKey(TERMS_AND_CONDITION_KEY, "Terms & Conditions")),
                text.lastIndexOf(dynamicBackend.getStringByKey(TERMS_AND_CONDITION_KEY, "Terms & Conditions")) + dynamicBackend.getStringByKey(TERMS_AND_CONDITION_KEY, "Terms & Conditions").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, text.indexOf(dynamicBackend.getStringByKey(PRIVACY_POLICY_KEY, "Privacy Policy")),
                text.lastIndexOf(dynamicBackend.getStringByKey(PRIVACY_POLICY_KEY, "Privacy Policy")) + dynamicBackend.getStringByKey(PRIVACY_POLICY_KEY, "Privacy Policy").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txtTermsCondition.setText(spannableString);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        binding.txtTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }


    private void reQuestSendOtp() {
        final Map<String, String> map = new HashMap<>();
        // The number is trimmed and all spaces are removed, so " 98 765 4321 " is sent as
        // "987654321". The country code is sent with its plus sign.
        map.put("mobile_no", binding.mainContent.edEnterMobile.getText().toString().trim().replace(" ", ""));
        map.put("country_code", binding.mainContent.countryCodePicker.getSelectedCountryCodeWithPlus());
        viewModel.sendOTPRequest(map);
        viewModel.getRegisterResponse().observe(this, ResourceObserver.decorateWithErrorHandling(obj -> {
            final String TAG = "LoginActivity";
            printLog(TAG, obj.toString());
            startSMSListener();
            Intent intent = new Intent(this, VerifyActivity.class);
            // VerifyActivity must read the reply under the simple class name of
            // RegisterMobileNumber, the key used here.
            intent.putExtra(RegisterMobileNumber.class.getSimpleName(), obj);
            startActivity(intent);
        }, new ToastMessageErrorView(this)));
    }

    private void validatePhoneNum() {

        ValidateInputs.validatePhoneNum(binding.mainContent.edEnterMobile, new ValidateInputs.ValidatePhoneNum() {
            @Override
            public void onLengthShort() {
                // A short number disables the sign-up button and turns the underline
                // accent-coloured.
                binding.mainContent.txtValidationMsg.txtValidation.setText( dynamicBackend.getStringByKey("lenth_should_not_less_than_digits","Length should not less than 8 digits"));
                binding.mainContent.lineBorder.setBackgroundColor(getColor(R.color.colorAccent));
                binding.mainContent.btnGeneric.setEnabled(false);
                binding.mainContent.clearIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInvalidNum() {
                // Only changes the message; the button keeps whatever state it had.
                binding.mainContent.txtValidationMsg.txtValidation.setText(dynamicBackend.getStringByKey("invalid_mobile_number_message","Invalid Phone Number"));
            }

            @Override
            public void onTextLengthZero() {
                // Clearing the field resets the message, icon and border but does not change the
                // button. After a short number it stays disabled.
                binding.mainContent.txtValidationMsg.txtValidation.setText("");
                binding.mainContent.clearIcon.setVisibility(View.GONE);
                binding.mainContent.lineBorder.setBackgroundColor(getColor(R.color.grey));
            }

            @Override
            public void onPhoneNumValid() {
                // Only a valid number enables the sign-up button.
                binding.mainContent.btnGeneric.setEnabled(true);
                binding.mainContent.txtValidationMsg.txtValidation.setText("");
                binding.mainContent.lineBorder.setBackgroundColor(getColor(R.color.grey));

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The Google client is disconnected before the base teardown, and only if it was created.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

}
