/*
 * Collects name, email, mobile number, date of birth and gender to complete a registration, either
 * after a social login (a User passed in the "pojo" extra) or after code verification (JSON in the
 * "key" extra). onCreate reads the extras to choose the path, initBinding attaches the field
 * watchers, and onResume prefills the social user's email and name. Each watcher updates a
 * per-field flag and calls checkField, which enables the submit button from the name, email and
 * mobile flags. Submitting runs validate and then verifyIdentity, which sends a parameter map
 * through the view model and stores the returned session. The guest link calls loginSkip instead
 * and restarts into MainActivity.
 */
package com.hi5.motor.view.activityAndFragments.registerOrLogin;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import com.hi5.motor.custom.LocalizedTextView;
import com.hi5.motor.databinding.ActivitySocialSignUpBinding;
import com.hi5.motor.databinding.GenericBottomSheetLayoutBinding;
import com.hi5.motor.databinding.RowItemBottomDialogueBinding;
import com.hi5.motor.globalInterfaces.ValidationCallBack;
import com.hi5.motor.localdatabase.BottomSheetData;
import com.hi5.motor.model.User;
import com.hi5.motor.model.bottomSheetModel.BottomSheetModel;
import com.hi5.motor.model.registerOrLogin.VerificationCodePoJo;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.Utilities;
import com.hi5.motor.utils.ValidateInputs;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.viewmodel.RegistrationViewModel;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SocialSignUpActivity extends BaseActivity {

    /**
     * Tag used for the Timber and Log output of this screen.
     */
    private static final String TAG = "IdentityActivity";
    ActivitySocialSignUpBinding binding;

    DialogLoader loader;
    VerificationCodePoJo verificationCodePoJo;
    String verificationCodeGson;
    /**
     * Set only on the social path in onCreate and consumed once by onResume.
     */
    private User socialLoginPojo;
    /**
     * Decides which identity entries verifyIdentity puts in the request map.
     */
    boolean isSocial = false;
    private BottomSheetDialog mBottomSheetDialog;
    private BottomSheetBehavior<FrameLayout> mBehavior;

    RegistrationViewModel viewModel;
    GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding> genericAdapter;
    ValidationCallBack validationCallBack;

    /**
     * Written by runTimeValidation from the RxValidator email result; checkField does not read it.
     */
    boolean edEmailBoolean;
    /**
     * Flags per field. Only isNameValid, isEmailValid and isMobileValid are read by checkField.
     */
    boolean isNameValid = false, isEmailValid = false, isMobileValid = false, isDobPicked = false, isGenderPicked = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySocialSignUpBinding.inflate(getLayoutInflater());

        if (getIntent() != null) {
            // A "pojo" extra marks the social path. Otherwise the JSON string in "key" is parsed
            // into verificationCodePoJo, whose id and verification code verifyIdentity sends
            // later.
            if (getIntent().getExtras().containsKey("pojo")) {
                isSocial = true;
                socialLoginPojo = (User) getIntent().getSerializableExtra("pojo");
                Timber.tag(TAG).d("onCreate: " + new Gson().toJson(socialLoginPojo) + " -> " + socialLoginPojo.getEmail());
            } else {
                isSocial = false;
                verificationCodeGson = getIntent().getStringExtra("key");
                verificationCodePoJo = new Gson().fromJson(verificationCodeGson, VerificationCodePoJo.class);
            }
        }

        setContentView(binding.getRoot());
        initBinding();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the social sign-up path carries a user to prefill from
        if (socialLoginPojo != null) {
            // Setting the text fires the name and email watchers, so their flags and the button
            // state follow the prefilled values.
            binding.edEmail.setText(socialLoginPojo.getEmail());
            binding.edEnterName.setText(socialLoginPojo.getName());
            // Cleared so that later resumes do not overwrite what the user has typed since the
            // first prefill.
            socialLoginPojo = null;
        }
    }

    @Override
    public void initBinding() {
        super.initBinding();
        // The clear icons start hidden for empty fields; the watchers show or hide them as the
        // text changes.
        if (binding.edEnterName.getText().toString().isEmpty()) {
            binding.clearIcon.setVisibility(View.GONE);
        }
        if (binding.edEmail.getText().toString().isEmpty()) {
            binding.clearIcon1.setVisibility(View.GONE);
        }
        // The mobile clear icon always starts hidden; the phone callbacks make it visible once
        // text is entered.
        binding.clearIcon2.setVisibility(View.GONE);

        loader = new DialogLoader(this, true);
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        showOrHideProgressBar(viewModel);
        // validationFields also applies the "name" and "email" extras, so it must run after the
        // binding is set as content.
        validationFields();
        // Kept so that showDobSheetDialog can collapse the inline sheet before opening its dialog.
        mBehavior = BottomSheetBehavior.from(binding.bottomSheet);
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();

        binding.btnGeneric.setOnClickListener(view -> {
            // validate re-checks the name and the email format on submit, independent of the flags
            // that enable the button; the double-click guard runs only when that check passes.
            if (validate()) {
                Utilities.preventDoubleClick(binding.btnGeneric);
                verifyIdentity();
            }
        });

        binding.tvGuestLogin.setOnClickListener(v1 -> {
            // The loader is hidden by the observer when a response or an error arrives.
            loader.showProgressDialog();
            viewModel.loginSkip();
            viewModel.getVerificationMutable()
                    .observe(this, ResourceObserver.decorateWithErrorHandling(response -> {
                        loader.hideProgressDialog();
                        printLog(TAG, response.toString());
                        // Only a response carrying a user stores the skipped-guest session,
                        // meaning the token and the profile.
                        if (response.getUser() != null) {
                            sessionControllers.setIsUserSkipped(true);
                            sessionControllers.setApiToken(response.getToken());
                            sessionControllers.setUserProfile(response.getUser());
                            Intent intent = new Intent(this, MainActivity.class);
                            // finishAffinity closes this activity and those below it in the task,
                            // so MainActivity opens as the new root.
                            finishAffinity();
                            startActivity(intent);
                        }
                    }, error -> {
                        loader.hideProgressDialog();
                        new ToastMessageErrorView(SocialSignUpActivity.this).showError(error);
                    }));
        });

        // The picker writes its formatted date into edEnterDob, which verifyIdentity sends as
        // "date_of_birth".
        binding.edEnterDob.setOnClickListener(view ->
                datePickerDialogue(SocialSignUpActivity.this, binding.edEnterDob));

        // Opens the list dialog whose row click fills edGender.
        binding.edGender.setOnClickListener(view -> showDobSheetDialog());

        binding.llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen without submitting anything.
                finish();
            }
        });

        binding.clearIcon.setOnClickListener(view -> {
            binding.edEnterName.setText("");
        });
        binding.clearIcon1.setOnClickListener(view -> {
            binding.edEmail.setText("");
        });
        binding.clearIcon2.setOnClickListener(view -> {
            binding.edMobile.setText("");
        });
    }

    /**
     * Binds RxValidator to the email field. Empty text always sets edEmailBoolean to false;
     * otherwise the flag follows isProper. The callback is notified in both cases, and stream
     * errors are dropped by the empty handler.
     */
    private void runTimeValidation() {
        RxValidator.createFor(binding.edEmail)
                .nonEmpty()
                .email()
                .onValueChanged()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getItem().getText().length() != 0) {
                        if (result.isProper()) {
                            edEmailBoolean = true;
                        } else {
                            edEmailBoolean = false;
                        }
                        validationCallBack.isValid();
                    } else {
                        edEmailBoolean = false;
                        validationCallBack.isValid();
                    }
                }, throwable -> {
                });
    }

    /**
     * The Calendar starts at the current time. It seeds the picker's initial date and also its
     * upper limit, and the listener then overwrites its year, month and day with the picked
     * values.
     */
    public void datePickerDialogue(Context context, LocalizedTextView textView) {
        Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = (v, year, month, day) -> {
            // DatePicker and Calendar both use zero-based months, so the picked month is stored
            // unchanged.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, day);
            // isDobPicked is recorded, but checkField does not read it, so picking a date never changes
            // the button state.
            isDobPicked = true;
            checkField();
            updateLabel(textView, myCalendar);
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        // No dates after today can be picked
        datePickerDialog.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Writes the date as a two-digit day, a two-digit month and a four-digit year, joined by
     * dashes. Locale.US keeps the digits in ASCII whatever the device locale.
     */
    public static void updateLabel(LocalizedTextView textView, Calendar myCalendar) {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);
        textView.setText(dateFormat.format(myCalendar.getTime()));
    }

    private void validationFields() {
        //name validation
        binding.edEnterName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isNameValid tracks only emptiness, so a name made of spaces counts as filled.
                isNameValid = !s.toString().isEmpty();
                if (s.toString().isEmpty()) {
                    binding.txtNameValid.setText(dynamicBackend.getStringByKey("invalid_name_message", "Invalid Name"));
                    binding.clearIcon.setVisibility(View.GONE);
                } else {
                    binding.txtNameValid.setText("");
                    binding.clearIcon.setVisibility(View.VISIBLE);
                }
                checkField();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //Phone validation
        ValidateInputs.validatePhoneNum(binding.edMobile, new ValidateInputs.ValidatePhoneNum() {
            @Override
            public void onLengthShort() {
                binding.txtMobileValid.setText(dynamicBackend.getStringByKey("invalid_mobile_number_message", "Invalid Phone Number"));
                // Accent underline marks a number that is too short or invalid; grey marks an
                // empty field and green a valid one.
                binding.lineBorder2.setBackgroundColor(getColor(R.color.colorAccent));
                binding.btnGeneric.setEnabled(false);
                binding.clearIcon2.setVisibility(View.VISIBLE);
                isMobileValid = false;
                checkField();
            }

            @Override
            public void onInvalidNum() {
                binding.txtMobileValid.setText(dynamicBackend.getStringByKey("invalid_mobile_number_message", "Invalid Phone Number"));
                binding.lineBorder2.setBackgroundColor(getColor(R.color.colorAccent));
                binding.btnGeneric.setEnabled(false);
                binding.clearIcon2.setVisibility(View.VISIBLE);
                isMobileValid = false;
                checkField();
            }

            @Override
            public void onTextLengthZero() {
                binding.txtMobileValid.setText(dynamicBackend.getStringByKey("invalid_mobile_number_message", "Invalid Phone Number"));
                binding.lineBorder2.setBackgroundColor(getColor(R.color.grey));
                binding.btnGeneric.setEnabled(false);
                binding.clearIcon2.setVisibility(View.GONE);
                isMobileValid = false;
                checkField();
            }

            @Override
            public void onPhoneNumValid() {
                binding.lineBorder2.setBackgroundColor(getColor(R.color.green));
                binding.btnGeneric.setEnabled(true);
                binding.txtMobileValid.setText("");
                isMobileValid = true;
                checkField();
            }
        });

        //Email Validation
        ValidateInputs.validateEmail(binding.edEmail, new ValidateInputs.ValidateEmailAddress() {
            @Override
            public void onInValidEmail() {
                binding.txtEmailValid.setText(dynamicBackend.getStringByKey("invalid_email_message", "Invalid Email"));
                binding.lineBorder1.setBackgroundColor(getColor(R.color.colorAccent));
                binding.btnGeneric.setEnabled(false);
                binding.clearIcon1.setVisibility(View.VISIBLE);
                isEmailValid = false;
                checkField();
            }

            @Override
            public void emptyEmail() {
                binding.txtEmailValid.setText(dynamicBackend.getStringByKey("invalid_email_message", "Invalid Email"));
                binding.lineBorder1.setBackgroundColor(getColor(R.color.grey));
                binding.btnGeneric.setEnabled(false);
                binding.clearIcon1.setVisibility(View.GONE);
                isEmailValid = false;
                checkField();
            }

            @Override
            public void onValidEmail() {
                binding.lineBorder1.setBackgroundColor(getColor(R.color.green));
                binding.btnGeneric.setEnabled(true);
                binding.txtEmailValid.setText("");
                isEmailValid = true;
                checkField();
            }
        });

        // The extras are applied after the watchers are attached, so isNameValid and isEmailValid reflect
        // prefilled text. Absent extras set null text, which leaves the fields empty.
        binding.edEnterName.setText(getIntent().getStringExtra("name"));
        // getStringExtra returns null when an extra is absent.
        binding.edEmail.setText(getIntent().getStringExtra("email"));

    }

    private void checkField()
    {
        // Only these three flags are required, so an empty date of birth or gender still enables
        // the button. The background drawable changes together with the enabled state.
        if(isNameValid == true && isEmailValid == true && isMobileValid == true ) {
            binding.btnGeneric.setEnabled(true);
            binding.btnGeneric.setBackground(ContextCompat.getDrawable(this, R.drawable.red_bg_btn));
        } else {
            binding.btnGeneric.setEnabled(false);
            binding.btnGeneric.setBackground(ContextCompat.getDrawable(this, R.drawable.button_infilled));
        }
    }

    /**
     * Builds the request map for completeProfileRequest. Both paths put entries for ID and
     * "verification_code"; the social path sends them empty and adds login_type and social_id from
     * the session.
     */
    private void verifyIdentity() {
        Map<String, String> map = new HashMap<>();
        if(isSocial){
            map.put(ConstantValues.ID, "");
            map.put("verification_code", "");
            map.put("login_type", sessionControllers.getLoggedInType());
            map.put("social_id", sessionControllers.getSocialId());
        }else {
            // Uses the code-verification response parsed in onCreate on this path.
            map.put(ConstantValues.ID, "" + verificationCodePoJo.getId().toString());
            map.put("verification_code", verificationCodePoJo.getVerificationCode());
        }
        map.put(ConstantValues.DeviceTokenParam, ConstantValues.FCM_Token);
        // The device type, the country code and the generated password are set here and not taken
        // from user input.
        map.put(ConstantValues.DeviceTypeParam, "1");
        map.put(ConstantValues.Device_UUIDParam, ConstantValues.getDevice_UUID(this));
        map.put("date_of_birth", binding.edEnterDob.getText().toString());
        map.put("gender", binding.edGender.getText().toString());
        map.put("email", binding.edEmail.getText().toString());
        map.put("country_code", "965");
        map.put("mobile_no", binding.edMobile.getText().toString());
        map.put("name", binding.edEnterName.getText().toString());
        // A new random password is generated for each request; it is not shown on screen.
        map.put("password", generatePassword());
        // Logs only the key set, not the values.
        Log.d(TAG, "verifyIdentity: " + map.keySet());
        viewModel.completeProfileRequest(map);
        viewModel.getVerificationMutable()
                .observe(this, ResourceObserver.decorateWithErrorHandling(response -> {
                    printLog(TAG, response.toString());
                    sessionControllers.setIsUserLoggedIn(true);
                    sessionControllers.setIsUserSkipped(false);
                    sessionControllers.setApiToken(response.getToken());
                    sessionControllers.setUserProfile(response.getUser());
                    ConstantValues.USER_ID = sessionControllers.getUserProfile().getId();
                    finish();
                }, new ToastMessageErrorView(SocialSignUpActivity.this, true, message -> {
                    showToast(message);
                })));
    }

    private static String generatePassword() {
        // Uses 130 random bits written in base 32. Each base-32 digit carries 5 bits, so the
        // result has at most 130 / 5 = 26 characters, and fewer when the leading bits are zero.
        return new BigInteger(130, new SecureRandom()).toString(32);
    }

    private void showDobSheetDialog() {
        // Collapses the inline bottom sheet if it is expanded before the dialog opens over it.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // A fresh layout and dialog are built on every call.
        GenericBottomSheetLayoutBinding dobBinding = GenericBottomSheetLayoutBinding.inflate((LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(dobBinding.getRoot());

        // FLAG_TRANSLUCENT_STATUS is only applied from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        dobBinding.recyclerView.hasFixedSize();
        dobBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        genericAdapter = new GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding>(SocialSignUpActivity.this,
                BottomSheetData.getInstance().getDobList(SocialSignUpActivity.this)) {
            @Override
            public void onBindData(@NonNull BottomSheetModel model, int position, RowItemBottomDialogueBinding binder) {
                // The icon is shown only for models that have one; otherwise the row keeps its
                // layout default.
                if (model.getIcon() != null) {
                    binder.icon.setBackgroundResource(model.getIcon());
                    binder.icon.setVisibility(View.VISIBLE);
                }
                binder.textHeading.setText(model.getText());
            }

            @Override
            public void onItemClick(@NonNull BottomSheetModel model, int position) {
                // The chosen row text becomes the value that verifyIdentity sends as "gender".
                SocialSignUpActivity.this.binding.edGender.setText(model.getText());
                // isGenderPicked is recorded, but checkField does not read it.
                isGenderPicked = true;
                checkField();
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

        // Drops the reference once the dialog closes.
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);
    }

    /**
     * Only the name and the email decide the result; the date of birth and gender are read but not
     * checked.
     */
    public boolean validate() {
        String name = binding.edEnterName.getText().toString();
        String email = binding.edEmail.getText().toString();
        String dob = binding.edEnterDob.getText().toString();
        String gender = binding.edGender.getText().toString();
        boolean isValid = true;

        if (name.isEmpty())
            isValid = false;

        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches())
            isValid = false;

        return isValid;
    }
}
