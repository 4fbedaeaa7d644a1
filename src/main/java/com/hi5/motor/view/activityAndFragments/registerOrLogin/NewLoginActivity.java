/*
 * Login screen with four ways in: email and password, Google, Facebook, and guest access. Each
 * path sends a request map through RegistrationViewModel and observes the matching LiveData. On
 * success it stores the token and user in sessionControllers, sets
 * ConstantValues.IS_USER_LOGGED_IN and opens MainActivity. onCreate first checks the App's
 * DeepLinkModel for a reset-password link. It then wires the buttons and clears any earlier Google
 * and Facebook sessions. onInitializeObjects must create the view model and loader before any
 * click can use them. The ValidateInputs callbacks keep isEmailValid and isPasswordValid current,
 * and checkStatus enables the login button only when both are true.
 */
package com.hi5.motor.view.activityAndFragments.registerOrLogin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.hi5.motor.R;
import com.hi5.motor.app.App;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.DialogLoader;
import com.hi5.motor.databinding.ActivityNewLoginBinding;
import com.hi5.motor.model.DeepLinkModel;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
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

public class NewLoginActivity extends BaseActivity {
    private static final String TAG = "SignUpActivity";
    private static final String TERMS_AND_CONDITION_KEY = "terms_and_conditions";
    private static final String PRIVACY_POLICY_KEY = "Privacy_and_policy";

    ActivityNewLoginBinding binding;
    RegistrationViewModel viewModel;
    GoogleApiClient mGoogleApiClient;
    GoogleSignInOptions googleSignInOptions;

    /**
     * Request code passed to startActivityForResult for the Google chooser; onActivityResult
     * compares against it to recognise that result.
     */
    private int RC_SIGN_IN = 7;
    /**
     * Receives Facebook login results; onActivityResult forwards every activity result to it.
     */
    private CallbackManager callbackManager;
    private LoginButton facebooklogin;


    DialogLoader loader;

    /**
     * Set by the password validator callbacks in validationFields.
     */
    boolean isPasswordValid;
    /**
     * Set by the email validator callbacks; checkStatus and both text watchers read the two flags
     * together.
     */
    boolean isEmailValid;

    DeepLinkModel deepLinkModel;

    GoogleSignInClient mGoogleSignInClient;

    /**
     * Filled by getUserDetails from the Facebook Graph reply before socialLogin is called.
     */
    String fbemail, fbname, fbid, fbimage, fbGender;
    JSONObject mresponse, profile_pic_data, profile_pic_url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding = ActivityNewLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The deep link model is held by the application object. When it marks a reset-password
        // link, ResetPasswordActivity is opened straight away, and the rest of onCreate still
        // runs.
        deepLinkModel = ((App) getApplicationContext()).getDeepLinkModel();

        if (deepLinkModel != null) {

            if (deepLinkModel.isForResetPassword()) {
                callNewActivity(ResetPasswordActivity.class, false);
            }

        }

        binding.tvSignUp.setOnClickListener(view -> startActivity(new Intent(NewLoginActivity.this, NewSignUpActivity.class)));

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogLoader.showProgressDialog();
                Log.i(TAG, "onClick: " + binding.etEmail.getText().toString());
                Log.i(TAG, "onClick: " + "1");
                Log.i(TAG, "onClick: "+ConstantValues.FCM_Token);
                Log.i(TAG, "onClick: " + "1");

                // Email is sent as typed, while the password is trimmed of surrounding whitespace.
                // The device fields come from ConstantValues: the stored FCM token and the UUID
                // returned for this context.
                Map<String, String> map = new HashMap<>();
                map.put("email", binding.etEmail.getText().toString());
                map.put("password", binding.etPassword.getText().toString().trim());
                map.put("device_type", "1");
                map.put("device_token", ConstantValues.FCM_Token);
                map.put("device_u_id", ConstantValues.getDevice_UUID(NewLoginActivity.this));
                viewModel.login(map);
                // The success lambda acts only when the reply carries a user. The session is then
                // marked logged in and not skipped, and the token and profile are saved.
                // finishAffinity closes this task's activities, so Back from MainActivity does not
                // return to login.
                viewModel.login().observe(NewLoginActivity.this, ResourceObserver.decorateWithErrorHandling(jo -> {
                            dialogLoader.hideProgressDialog();
                            printLog(TAG, jo.toString());
                            if (jo.getUser() != null) {
                                sessionControllers.setIsUserLoggedIn(true);
                                ConstantValues.IS_USER_LOGGED_IN = true;
                                sessionControllers.setIsUserSkipped(false);
                                sessionControllers.setApiToken(jo.getToken());
                                sessionControllers.setUserProfile(jo.getUser());

                                Log.i(TAG, "onClick: "+jo.getUser().getMobileNo());
                                Intent intent = new Intent(NewLoginActivity.this, MainActivity.class);
                                finishAffinity();
                                startActivity(intent);
                            }

                        },
                        new ToastMessageErrorView(NewLoginActivity.this)));
            }
        });


        // google Sign In Data
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();
        // The options request the user's email. The same options build both mGoogleSignInClient
        // and mGoogleApiClient.
        googleSignInOptions = builder.build();

        mGoogleSignInClient = GoogleSignIn.getClient(NewLoginActivity.this, googleSignInOptions);
        // Signing out of any cached Google account makes each sign-in go through account selection
        // instead of reusing the last account silently.
        signOut();
        // This client supplies the sign-in intent when the Google icon is tapped, and onDestroy
        // disconnects it.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
        mGoogleApiClient.connect();


        // Logs the app signing certificate hash.
        printHashKey(this);

        // fb
        LoginManager.getInstance().logOut();
        callbackManager = CallbackManager.Factory.create();

        // Only the email permission is requested. A successful login goes on to the Graph request
        // in getUserDetails, a cancel does nothing, and an error is only logged.
        binding.fb.setReadPermissions("email");
        binding.fb.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "onSuccess: " + loginResult.toString());
                getUserDetails(loginResult);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                Log.i("FbError==>", "" + exception);
            }
        });
        // Creates loader and viewModel, which the click lambdas above use only when they run.
        // initBinding then hides both clear icons and attaches validation.
        onInitializeObjects();
        initBinding();
        // Both watchers recolour the login button from the two flags as they stand when the text
        // changes. Unlike checkStatus, they do not change its enabled state.
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isEmailValid && isPasswordValid)
                    binding.tvLogin.setBackground(ContextCompat.getDrawable(NewLoginActivity.this, R.drawable.blackbtnbg));
                else
                    binding.tvLogin.setBackground(ContextCompat.getDrawable(NewLoginActivity.this, R.drawable.button_infilled));

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isEmailValid && isPasswordValid)
                    binding.tvLogin.setBackground(ContextCompat.getDrawable(NewLoginActivity.this, R.drawable.blackbtnbg));
                else
                    binding.tvLogin.setBackground(ContextCompat.getDrawable(NewLoginActivity.this, R.drawable.button_infilled));

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        binding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the typed email along so the forgot-password screen can prefill its
                // field.
                startActivity(new Intent(NewLoginActivity.this, NewForgetPasswordActivity.class).putExtra("email", binding.etEmail.getText().toString()));
            }
        });
        // clearIcon1 belongs to the password field and clearIcon to the email field.
        binding.clearIcon1.setOnClickListener(v -> binding.etPassword.setText(""));


        binding.clearIcon.setOnClickListener(view -> binding.etEmail.setText(""));


        binding.ivGoogle.setOnClickListener(view -> {
            Log.d(TAG, "onClick: click");
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        });

        // The custom Facebook icon forwards its tap to the LoginButton, so the callback registered
        // above handles the outcome.
        binding.ivFb.setOnClickListener(view -> binding.fb.performClick());

        binding.tvGuestLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guest access uses the loader from onInitializeObjects. The reply comes back on
                // getVerificationMutable, and a reply with a user is saved as a skipped but
                // logged-in session. On error the loader is hidden and the error is shown through
                // a ToastMessageErrorView.
                loader.showProgressDialog();
                viewModel.loginSkip();
                viewModel.getVerificationMutable().observe(NewLoginActivity.this, ResourceObserver.decorateWithErrorHandling(jo -> {
                            loader.hideProgressDialog();

                            printLog(TAG, jo.toString());


                            if (jo.getUser() != null) {
                                sessionControllers.setIsUserSkipped(true);
                                sessionControllers.setIsUserLoggedIn(true);
                                ConstantValues.IS_USER_LOGGED_IN = true;
                                sessionControllers.setApiToken(jo.getToken());
                                sessionControllers.setUserProfile(jo.getUser());
                                Intent intent = new Intent(NewLoginActivity.this, MainActivity.class);
                                finishAffinity();
                                startActivity(intent);
                            }

                        }, error -> {
                            loader.hideProgressDialog();
                            new ToastMessageErrorView(NewLoginActivity.this).showError(error);
                        }));
            }
        });


    }

    /**
     * Sign-out runs asynchronously; the completion listener is bound to this activity and ignores
     * the result.
     */
    private void signOut() {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });
    }


    @Override
    public void initBinding() {
        super.initBinding();
        binding.clearIcon.setVisibility(View.GONE);
        binding.clearIcon1.setVisibility(View.GONE);
        validationFields();
    }


    /**
     * For each signing signature of this package, computes a SHA-1 digest ("SHA" in MessageDigest)
     * and logs it Base64-encoded. Every exception is caught and logged, so this never interrupts
     * onCreate.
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

    /**
     * Asks the Graph API "me" endpoint for id, name, email and a 120 by 120 picture. The reply is
     * parsed on completion and passed to socialLogin as "Facebook".
     */
    private void getUserDetails(LoginResult loginResult) {
        GraphRequest data_request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (json_object, response) -> {
                    String jsonresult = json_object.toString();
                    try {
                        mresponse = new JSONObject(jsonresult);
                        // getString throws JSONException when a key is missing. A reply without
                        // email or picture therefore ends in the catch block and no social login
                        // is sent.
                        fbemail = mresponse.getString("email");
                        fbname = mresponse.getString("name");
                        String fbName[] = fbname.split(" ");
                        fbid = mresponse.getString("id");

                        // The picture URL sits two levels down, at picture.data.url, and each
                        // level is re-parsed from its string form.
                        profile_pic_data = new JSONObject(mresponse.getString("picture"));
                        profile_pic_url = new JSONObject(profile_pic_data.getString("data"));
                        fbimage = profile_pic_url.getString("url");
                        if (fbimage == null)
                            fbimage = "";
                        if (fbemail == null)
                            fbemail = "";

                        socialLogin("Facebook", fbid, fbname, fbemail, fbimage);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
        Bundle permission_param = new Bundle();
        permission_param.putString("fields", "id,name,email,picture.width(120).height(120)");
        data_request.setParameters(permission_param);
        data_request.executeAsync();

    }

    /**
     * The request map carries the same device fields as the email login, plus login_type, email
     * and social_id. On success the token, social id and login type are stored, the session is
     * marked logged in and not skipped, and MainActivity is started.
     */
    private void socialLogin(String login_type, String social_id, String strName, String strEmail, String strImage) {
        Map map = new HashMap();
        map.put("device_type", "1");
        map.put("device_token", ConstantValues.FCM_Token);
        map.put("device_u_id", ConstantValues.getDevice_UUID(this));
        map.put("login_type", login_type);
        map.put("email", strEmail);
        map.put("social_id", social_id);


        Log.d(TAG, "socialLogin: " + map);
        viewModel.socialLogin(map);
        viewModel.getSocialLogin().observe(this, ResourceObserver.decorateWithErrorHandling(pojo -> {
                    sessionControllers.setApiToken(pojo.getToken());
                    sessionControllers.setIsUserLoggedIn(true);
                    ConstantValues.IS_USER_LOGGED_IN = true;
                    sessionControllers.setSocialId(social_id);
                    sessionControllers.setLoggedInTYPE(login_type);
                    sessionControllers.setIsUserSkipped(false);
                    sessionControllers.setUserProfile(pojo.getUser());

                    startActivity(new Intent(this, MainActivity.class));

                },
                new ToastMessageErrorView(this)));

    }


    /**
     * Acts only on a successful result; a failed or cancelled sign-in is only logged. A missing
     * photo URL becomes an empty string before socialLogin is called with "Google" and the account
     * id.
     */
    public void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            Log.e(TAG, "display name: " + acct.getDisplayName());

            String personName = acct.getDisplayName();
            String personPhotoUrl = null;
            if (acct.getPhotoUrl() != null) {
                personPhotoUrl = acct.getPhotoUrl().toString();

            }

            String email = acct.getEmail();
            String familyName = acct.getGivenName();
            String id = acct.getId();

            Log.e(TAG, "Name: " + personName + " , email: " + email + " , Image: " + personPhotoUrl);

            socialLogin("Google", id, personName, email, personPhotoUrl == null ? "" : personPhotoUrl);


        }
    }

    /**
     * Must run before any login button is used, because every request path calls viewModel.
     */
    @Override
    public void onInitializeObjects() {
        super.onInitializeObjects();
        loader = new DialogLoader(this, true);
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        showOrHideProgressBar(viewModel);
    }

    /**
     * Attaches the ValidateInputs callbacks for email and password. Each callback sets the error
     * text, underline colour and clear icon, records its flag, then calls checkStatus.
     */
    private void validationFields() {

        ValidateInputs.validateEmail(binding.etEmail, new ValidateInputs.ValidateEmailAddress() {
            @Override
            public void onInValidEmail() {
                binding.txtEmailValid.setText("Please enter valid email");
                binding.lineBorder.setBackgroundColor(getColor(R.color.colorAccent));
                binding.clearIcon.setVisibility(View.VISIBLE);
                isEmailValid = false;
                checkStatus();
            }

            @Override
            public void emptyEmail() {
                binding.txtEmailValid.setText("Please enter email");
                binding.lineBorder.setBackgroundColor(getColor(R.color.colorAccent));
                binding.clearIcon.setVisibility(View.GONE);
                isEmailValid = false;
                checkStatus();

            }

            @Override
            public void onValidEmail() {
                binding.lineBorder.setBackgroundColor(getColor(R.color.grey));
                binding.txtEmailValid.setText("");
                isEmailValid = true;
                checkStatus();
            }
        });


        ValidateInputs.validatePass(binding.etPassword, new ValidateInputs.ValidatePassword() {
            @Override
            public void emptyPass() {
                binding.txtPassword.setText("Please enter Password");
                binding.lineBorder1.setBackgroundColor(getColor(R.color.colorAccent));
                binding.clearIcon1.setVisibility(View.GONE);
                isPasswordValid = false;
                checkStatus();
            }

            @Override
            public void passLength() {
                binding.txtPassword.setText("Please should be more than 3 characters");
                binding.lineBorder1.setBackgroundColor(getColor(R.color.colorAccent));
                binding.clearIcon1.setVisibility(View.VISIBLE);

                isPasswordValid = false;
                checkStatus();
            }

            // A valid password keeps its clear icon visible; only an empty field hides it.
            @Override
            public void validPass() {
                binding.txtPassword.setText("");
                binding.lineBorder1.setBackgroundColor(getColor(R.color.grey));
                binding.clearIcon1.setVisibility(View.VISIBLE);

                isPasswordValid = true;
                checkStatus();
            }
        });

    }

    /**
     * Enables login with the dark background only when both email and password are valid.
     * Otherwise the button is disabled with the unfilled background.
     */
    private void checkStatus() {
        if (isEmailValid && isPasswordValid) {
            binding.tvLogin.setEnabled(true);
            binding.tvLogin.setBackground(ContextCompat.getDrawable(NewLoginActivity.this, R.drawable.blackbtnbg));
        } else {
            binding.tvLogin.setEnabled(false);
            binding.tvLogin.setBackground(ContextCompat.getDrawable(NewLoginActivity.this, R.drawable.button_infilled));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first. The Google result is then
        // recognised by RC_SIGN_IN and read from the returned intent.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            Log.d(TAG, "onActivityResult: " + result.getStatus());
            handleSignInResult(result);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before onCreate built the client.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }
}
