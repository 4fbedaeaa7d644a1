/*
 * Completes a user's profile (name, date of birth, gender and email) after either phone
 * verification or a social sign-in. onCreate picks the mode from the launching intent: a "pojo"
 * extra sets isSocial, and otherwise a JSON "key" extra is parsed into verificationCodePoJo.
 * verifyIdentity sends the form through RegistrationViewModel. On success it stores the returned
 * token and user in sessionControllers and replaces the whole task with MainActivity. The submit
 * button is enabled only by the live email check, and validate() re-checks all four fields on each
 * click. The cancel link requests a skipped login instead.
 */
package com.hi5.motor.view.activityAndFragments.registerOrLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.phajduk.rxvalidator.RxValidator;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.DialogLoader;
import com.hi5.motor.databinding.ActivityIdentityBinding;
import com.hi5.motor.databinding.GenericBottomSheetLayoutBinding;
import com.hi5.motor.databinding.RowItemBottomDialogueBinding;
import com.hi5.motor.globalInterfaces.ValidationCallBack;
import com.hi5.motor.localdatabase.BottomSheetData;
import com.hi5.motor.model.bottomSheetModel.BottomSheetModel;
import com.hi5.motor.model.registerOrLogin.SocialLoginPojo;
import com.hi5.motor.model.registerOrLogin.VerificationCodePoJo;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.DOBPicker;
import com.hi5.motor.utils.Utilities;
import com.hi5.motor.utils.ValidateInputs;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.viewmodel.RegistrationViewModel;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class IdentityActivity extends BaseActivity
{
    ActivityIdentityBinding binding;
    ValidationCallBack validationCallBack;
    /**
     * Latest result of the live email check. validationCallBack copies it onto the submit button's
     * enabled state.
     */
    boolean edEmailBoolean;
    RegistrationViewModel viewModel;
    String verificationCodeGson;
    VerificationCodePoJo verificationCodePoJo;
    private static final String TAG = "IdentityActivity";
    GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding> genericAdapter;
    private BottomSheetDialog mBottomSheetDialog;
    DialogLoader loader;
    private BottomSheetBehavior<FrameLayout> mBehavior;

    private SocialLoginPojo socialLoginPojo;
    /**
     * Set from the intent in onCreate. When true, verifyIdentity sends empty id and verification
     * code because verificationCodePoJo is never filled.
     */
    boolean isSocial = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIdentityBinding.inflate(getLayoutInflater());
        if (getIntent()!=null){
            // A social login from LoginActivity passes its SocialLoginPojo under "pojo". The phone
            // flow passes a JSON string under "key" instead.
            if (getIntent().getExtras().containsKey("pojo")){
                isSocial=true;
                socialLoginPojo = (SocialLoginPojo) getIntent().getSerializableExtra("pojo");

            }else{
                isSocial=false;
                verificationCodeGson = getIntent().getStringExtra("key");
                // The parsed id and verification code are read later by verifyIdentity, so this
                // object must exist whenever isSocial is false.
                verificationCodePoJo = new Gson().fromJson(verificationCodeGson, VerificationCodePoJo.class);
            }


        }
        setContentView(binding.getRoot());
        initBinding();
    }

    @Override
    public void initBinding() {
        super.initBinding();
        loader = new DialogLoader(this, true);
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        showOrHideProgressBar(viewModel);
        // Used only by showDobSheetDialog, to collapse this inline sheet before the dialog sheet
        // opens.
        mBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        runTimeValidation();
        // Clears each input's error as soon as its text changes, so messages set by validate()
        // disappear while the user edits.
        ValidateInputs.resetTextInputErrorsOnTextChanged(binding.nameInput, binding.dobInput, binding.emailInput, binding.genderInput);
        binding.txtSkip.setText(dynamicBackend.getStringByKey("cancel_registeration", "Cancel Registration"));
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();


        binding.btnGeneric.setOnClickListener(v -> {
            // validate() must pass before the double-click guard and the request. An invalid form
            // leaves the button active and marks the failing fields.
            if (validate()) {
                Utilities.preventDoubleClick(binding.btnGeneric);
                verifyIdentity();
            }
        });

        binding.edEnterDob.setOnClickListener(v -> {
            DOBPicker.datePickerDialogue(IdentityActivity.this, binding.edEnterDob);
        });
        // The gender field opens a picker list instead of the keyboard. The chosen row's text
        // becomes the field value.
        binding.edGender.setOnClickListener(v -> {
            showDobSheetDialog();
        });
        binding.txtSkip.setOnClickListener(v -> {
            loader.showProgressDialog();
            // A skip request is made and the shared verification LiveData is observed. The loader
            // is hidden on both success and error.
            viewModel.loginSkip();
            viewModel.getVerificationMutable().observe(this, ResourceObserver.decorateWithErrorHandling(
                    jsonObject -> {
                        loader.hideProgressDialog();
                        printLog(TAG, jsonObject.toString());
                        // Session values are written only when a user comes back. With no user the
                        // loader closes and the screen stays.
                        if (jsonObject.getUser() != null) {
                            sessionControllers.setIsUserSkipped(true);
                            sessionControllers.setApiToken(jsonObject.getToken());
                            sessionControllers.setUserProfile(jsonObject.getUser());
                            ConstantValues.USER_ID = sessionControllers.getUserProfile().getId();
                            Intent intent = new Intent(IdentityActivity.this, MainActivity.class);
                            // finishAffinity closes this activity and those below it in the task,
                            // so Back from MainActivity cannot return to registration.
                            finishAffinity();
                            startActivity(intent);
                        }
                    }, error -> {
                        loader.hideProgressDialog();
                        new ToastMessageErrorView(IdentityActivity.this).showError(error);
                    }));
        });
    }

    private void runTimeValidation() {
        // Runs the non-empty and email rules on every text change and delivers results on the main
        // thread. Stream errors are ignored.
        RxValidator.createFor(binding.edEmail)
                .nonEmpty()
                .email()
                .onValueChanged()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(validation -> {
                    // An empty field sets the flag false and clears the error, so an untouched
                    // field shows no message but the button stays disabled.
                    if (validation.getItem().getText().length() != 0) {
                        if (validation.isProper()) {
                            edEmailBoolean = true;
                        } else {
                            edEmailBoolean = false;
                        }
                        validationCallBack.isValid();
                    } else {
                        edEmailBoolean = false;
                        validationCallBack.isValid();
                        binding.emailInput.setError(null);
                    }
                }, error -> {
                });

        // Assigned after the subscription, and called by it on each validation result.
        validationCallBack = () -> {
            binding.btnGeneric.setEnabled(edEmailBoolean);
        };
    }

    private void verifyIdentity() {
        Map<String, String> veryfyIdentity = new HashMap<>();

        // Social users have no verification record, so both keys are sent as empty strings and the
        // email, name and other form fields identify them.
        if (isSocial){
            veryfyIdentity.put(ConstantValues.ID, "");
            veryfyIdentity.put("verification_code", "");
        } else {
            veryfyIdentity.put(ConstantValues.ID, verificationCodePoJo.getId().toString());
            veryfyIdentity.put("verification_code", verificationCodePoJo.getVerificationCode());

        }
        veryfyIdentity.put(ConstantValues.DeviceTokenParam, ConstantValues.FCM_Token);
        // Device type "1" matches the value LoginActivity sends for social login.
        veryfyIdentity.put(ConstantValues.DeviceTypeParam, "1");
        veryfyIdentity.put(ConstantValues.Device_UUIDParam, ConstantValues.getDevice_UUID(this));
        veryfyIdentity.put("date_of_birth", binding.edEnterDob.getText().toString());
        veryfyIdentity.put("gender", binding.edGender.getText().toString());
        veryfyIdentity.put("email", binding.edEmail.getText().toString());
        // The code includes the plus sign, for example "+44". The mobile number is sent as typed,
        // without trimming.
        veryfyIdentity.put("country_code", binding.countryCodePicker.getSelectedCountryCodeWithPlus());
        veryfyIdentity.put("mobile_no", binding.edMobile.getText().toString());
        veryfyIdentity.put("name", binding.edEnterName.getText().toString());

        viewModel.completeProfileRequest(veryfyIdentity);


        // Observation starts after the request is issued. The success handler marks the user
        // logged in and replaces the task with MainActivity, the same as the skip path.
        viewModel.getVerificationMutable().observe(this, ResourceObserver.decorateWithErrorHandling(
                jsonObject -> {
                    printLog(TAG, jsonObject.toString());
                    sessionControllers.setIsUserLoggedIn(true);
                    sessionControllers.setApiToken(jsonObject.getToken());
                    sessionControllers.setUserProfile(jsonObject.getUser());
                    ConstantValues.USER_ID = sessionControllers.getUserProfile().getId();
                    Intent intent = new Intent(IdentityActivity.this, MainActivity.class);
                    finishAffinity();
                    startActivity(intent);
                }, new ToastMessageErrorView(IdentityActivity.this, true,
                s -> {

                })));

    }

    /**
     * Builds a new bottom-sheet dialog on each call, listing BottomSheetData's getDobList entries.
     * Tapping a row writes its text into the gender field and dismisses the dialog.
     */
    private void showDobSheetDialog() {
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        GenericBottomSheetLayoutBinding dobBinding =
                GenericBottomSheetLayoutBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(dobBinding.getRoot());
        // On API 21 and above the dialog window is given a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        dobBinding.recyclerView.hasFixedSize();
        dobBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        genericAdapter = new GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding>(this, BottomSheetData.getInstance().getDobList(this)) {
            @Override
            public void onBindData(BottomSheetModel model, int position, RowItemBottomDialogueBinding binding) {
                // The icon is set and shown only for models that have one. Other rows keep the
                // layout's default icon visibility.
                if (model.getIcon() != null) {
                    binding.icon.setBackgroundResource(model.getIcon());
                    binding.icon.setVisibility(View.VISIBLE);
                }
                binding.textHeading.setText(model.getText());
            }

            @Override
            public void onItemClick(BottomSheetModel model, int position) {
                // The selected text fills edGender, which validate() requires to be non-empty.
                IdentityActivity.this.binding.edGender.setText(model.getText());
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();
            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_bottom_dialogue;
            }
        };
        dobBinding.recyclerView.setAdapter(genericAdapter);
        mBottomSheetDialog.show();
        // Drops the dialog reference once it closes. The next tap builds a fresh dialog.
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            mBottomSheetDialog = null;
        });
    }

    /**
     * Checks every field without stopping at the first failure, so all invalid fields show their
     * message at once. Any failure makes the result false.
     */
    public boolean validate() {
        String name = binding.edEnterName.getText().toString();
        String email = binding.edEmail.getText().toString();
        String dob = binding.edEnterDob.getText().toString();
        String gender = binding.edGender.getText().toString();
        boolean validData = true;

        if (name.isEmpty()) {
            validData = false;
            binding.nameInput.setError(dynamicBackend.getStringByKey("invalid_name_message", "Invalid Name"));
        } else
            binding.nameInput.setError(null);

        if (!email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailInput.setError(null);
        } else {
            validData = false;
            binding.emailInput.setError(dynamicBackend.getStringByKey("invalid_email_message", "Invalid Email"));
        }
        if (dob.isEmpty()) {
            validData = false;
            binding.dobInput.setError(dynamicBackend.getStringByKey("date_of_birth", "Choose date of birth"));
        } else
            binding.dobInput.setError(null);

        if (gender.isEmpty()) {
            validData = false;
            binding.genderInput.setError(dynamicBackend.getStringByKey("choose_gender_label", "Choose Gender"));
        } else
            binding.genderInput.setError(null);
        return validData;
    }
}
