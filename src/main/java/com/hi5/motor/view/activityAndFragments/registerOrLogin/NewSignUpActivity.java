/*
 * Runs the sign-up screen: it checks name, email, mobile and password as they are typed, lets the
 * user pick a date of birth from a calendar dialog and a gender from a bottom sheet list, and
 * submits the form through RegistrationViewModel. Each field's validator sets one of the boolean
 * flags and then calls checkField, which alone decides whether the confirm button is enabled and
 * how it looks. Confirming builds a parameter map from the field texts plus device data, sends it
 * through the view model and watches its LiveData. On success the token and user profile are
 * stored in the session, and the task is cleared before MainActivity starts.
 */
package com.hi5.motor.view.activityAndFragments.registerOrLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.civil.CivilCalendar;
import com.aminography.primedatepicker.picker.PrimeDatePicker;
import com.aminography.primedatepicker.picker.callback.SingleDayPickCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.DialogLoader;
import com.hi5.motor.custom.LocalizedTextView;
import com.hi5.motor.databinding.ActivityNewSignUpBinding;
import com.hi5.motor.databinding.GenericBottomSheetLayoutBinding;
import com.hi5.motor.databinding.RowItemBottomDialogueBinding;
import com.hi5.motor.localdatabase.BottomSheetData;
import com.hi5.motor.model.bottomSheetModel.BottomSheetModel;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.ValidateInputs;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.view.dialogueAndBottomSheets.RequestPageDescDialog;
import com.hi5.motor.viewmodel.RegistrationViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NewSignUpActivity extends BaseActivity {

    ActivityNewSignUpBinding binding;
    AppCompatActivity activity;
    RegistrationViewModel viewModel;
    DialogLoader loader;
    /**
     * Rebuilt each time the list sheet opens, so it always holds the rows of the sheet shown last.
     */
    GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding> genericAdapter;
    /**
     * Bound in initBinding to the bottom sheet view embedded in this layout, not to the sheet
     * dialog.
     */
    private BottomSheetBehavior<FrameLayout> mBehavior;
    /**
     * Holds the open list dialog; the dismiss listener set in showDobSheetDialog sets it back to
     * null.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Per-field validity flags. All start false, so the confirm button starts disabled.
     */
    boolean isNameValid= false;
    boolean isEmailValid= false;
    boolean isMobileValid=false;
    boolean isPasswordValid=false;
    boolean isDobPicked=false;
    boolean isGenderPicked=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initBinding runs, because every validator and listener set
        // up there writes to binding views.
        binding= ActivityNewSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
        initBinding();
    }

    @Override
    public void initBinding() {
        super.initBinding();
        // The four clear icons start hidden; the name watcher and the email, mobile and password
        // validators show them once a field has text.
        binding.clearIcon.setVisibility(View.GONE);
        binding.clearIcon1.setVisibility(View.GONE);
        binding.clearIcon2.setVisibility(View.GONE);
        binding.clearIcon3.setVisibility(View.GONE);
        validationFields();
        loader = new DialogLoader(this, true);
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        showOrHideProgressBar(viewModel);
        // showDobSheetDialog reads this behavior's state, so it must be set before the gender
        // field can be tapped.
        mBehavior = BottomSheetBehavior.from(binding.bottomSheet);
    }

    public void datePickerDialogue(Context context, LocalizedTextView editText) {
        // The same calendar instance is both the date the picker opens on and, through
        // maxPossibleDate, the upper limit, so future birth dates cannot be chosen.
        CivilCalendar calendar = new CivilCalendar();
        SingleDayPickCallback callback = new SingleDayPickCallback() {
            @Override public void onSingleDayPicked(PrimeCalendar primeCalendar) {
                // A fresh Calendar keeps the current time of day, but only year, month and day are
                // overwritten; updateLabel prints only the date, so the time never shows.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, primeCalendar.getYear());
                c.set(Calendar.MONTH, primeCalendar.getMonth());
                c.set(Calendar.DAY_OF_MONTH,primeCalendar.getDayOfMonth());
                // The flag is set before checkField, but checkField does not read it, so picking a
                // date never changes the confirm button on its own.
                isDobPicked=true;
                checkField();
                updateLabel(editText,c);
            }
        };
        // Today is the latest selectable date
        PrimeDatePicker.Companion.dialogWith(calendar).pickSingleDay(callback).maxPossibleDate(calendar).build().show(getSupportFragmentManager(), "myTag");
    }

    /**
     * Formats with a fixed pattern and Locale.US so the digits and order stay the same on any
     * device locale; for example 5 March 2001 becomes "05-03-2001", which is the text later sent
     * as date_of_birth.
     */
    public static void updateLabel(LocalizedTextView et, Calendar calendar) {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        et.setText(sdf.format(calendar.getTime()));
    }




    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();

        binding.terms.setOnClickListener(v->{
           // The second argument is the key the dialog uses to find the page content; the first is
           // the visible title.
           new RequestPageDescDialog(activity).showDialogue("Terms & Conditions","terms_and_conditions");
        });

        binding.edEnterDob.setOnClickListener(v->{
            datePickerDialogue(this,binding.edEnterDob);
        });

        // The gender field opens the list sheet rather than accepting typed text.
        binding.edGender.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showDobSheetDialog();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                verifyIdentity();
            }
        });

        // Closing this activity returns to whichever screen started sign-up.
        binding.llLogin.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        // Clearing the name text fires its watcher with an empty string, which resets isNameValid,
        // shows the error text and hides this icon again.
        binding.clearIcon.setOnClickListener(v->{
           binding.edEnterName.setText("");
        });

        binding.clearIcon1.setOnClickListener(v->{
            binding.edEmail.setText("");
        });
        binding.clearIcon2.setOnClickListener(v->{
            binding.edMobile.setText("");
        });
        binding.clearIcon3.setOnClickListener(v->{
            binding.etPassword.setText("");
        });
    }

    /**
     * Attaches one listener per text field; every callback ends in checkField, so the button state
     * always follows the latest flag values.
     */
    private void validationFields() {

        binding.edEnterName.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty name clears isNameValid and hides the clear icon. Any non-empty text counts as
                // a valid name.
                isNameValid = !charSequence.toString().isEmpty();
                if (charSequence.toString().isEmpty()){
                    binding.txtNameValid.setText(dynamicBackend.getStringByKey("invalid_name_message", "Invalid Name"));
                    binding.clearIcon.setVisibility(View.GONE);
                }
                else {
                    binding.txtNameValid.setText("");
                    binding.clearIcon.setVisibility(View.VISIBLE);
                }
              checkField();
            }

            @Override public void afterTextChanged(Editable editable) { }
        });


        // Both error callbacks, for a number that is too short or invalid, use the accent colour
        // and keep the clear icon visible, while an empty field greys the line and hides the icon.
        // Each callback sets tvConfirm directly, but checkField runs right after and its decision
        // on the button is the one that stays.
        ValidateInputs.validatePhoneNum(binding.edMobile, new ValidateInputs.ValidatePhoneNum() {
            @Override public void onLengthShort() {
                binding.txtMobileValid.setText(dynamicBackend.getStringByKey("invalid_mobile_number_message", "Invalid Phone Number"));
                binding.lineBorder2.setBackgroundColor(getColor(R.color.colorAccent));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon2.setVisibility(View.VISIBLE);
                isMobileValid=false;
                checkField();
            }

            @Override public void onInvalidNum() {
                binding.txtMobileValid.setText(dynamicBackend.getStringByKey("invalid_mobile_number_message", "Invalid Phone Number"));
                binding.lineBorder2.setBackgroundColor(getColor(R.color.colorAccent));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon2.setVisibility(View.VISIBLE);
                isMobileValid=false;
                checkField();

            }

            @Override public void onTextLengthZero() {
                binding.txtMobileValid.setText(dynamicBackend.getStringByKey("invalid_mobile_number_message", "Invalid Phone Number"));
                binding.lineBorder2.setBackgroundColor(getColor(R.color.grey));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon2.setVisibility(View.GONE);
                isMobileValid=false;
                checkField();
            }

            // Leaves the clear icon as the previous callback set it, since typing a number first
            // passes through a non-empty invalid state that shows it.
            @Override public void onPhoneNumValid() {
                binding.lineBorder2.setBackgroundColor(getColor(R.color.green));
                binding.tvConfirm.setEnabled(true);
                binding.txtMobileValid.setText("");
                isMobileValid=true;
                checkField();
            }
        });


        // Same pattern as the mobile field: accent line and visible clear icon for bad input, grey
        // line and hidden icon for an empty field, green line for a valid address.
        ValidateInputs.validateEmail(binding.edEmail, new ValidateInputs.ValidateEmailAddress() {
            @Override public void onInValidEmail() {
                binding.txtEmailValid.setText(dynamicBackend.getStringByKey("invalid_email_message", "Invalid Email"));
                binding.lineBorder1.setBackgroundColor(getColor(R.color.colorAccent));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon1.setVisibility(View.VISIBLE);
                isEmailValid=false;
                checkField();
            }

            @Override public void emptyEmail() {
                binding.txtEmailValid.setText(dynamicBackend.getStringByKey("invalid_email_message", "Invalid Email"));
                binding.lineBorder1.setBackgroundColor(getColor(R.color.grey));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon1.setVisibility(View.GONE);
                isEmailValid=false;
                checkField();
            }

            @Override public void onValidEmail() {
                binding.lineBorder1.setBackgroundColor(getColor(R.color.green));
                binding.tvConfirm.setEnabled(true);
                binding.txtEmailValid.setText("");
                isEmailValid=true;
                checkField();
            }
        });


        // Unlike the other validators, the valid case also shows the clear icon explicitly. For
        // example, with name, email and mobile valid, shortening the password to a failing length
        // calls passLength, clears isPasswordValid, and checkField disables the button again.
        ValidateInputs.validatePass(binding.etPassword, new ValidateInputs.ValidatePassword() {
            @Override public void emptyPass() {
                binding.txtPasswordValid.setText(dynamicBackend.getStringByKey("invalid_password_message", "Invalid Password"));
                binding.lineBorder3.setBackgroundColor(getColor(R.color.grey));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon3.setVisibility(View.GONE);
                isPasswordValid=false;
                checkField();
            }

            @Override public void passLength() {
                binding.txtPasswordValid.setText(dynamicBackend.getStringByKey("invalid_password_message", "Invalid Password"));
                binding.lineBorder3.setBackgroundColor(getColor(R.color.colorAccent));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon3.setVisibility(View.VISIBLE);
                isPasswordValid=false;
                checkField();
            }

            @Override public void validPass() {
                binding.txtPasswordValid.setText("");
                binding.lineBorder3.setBackgroundColor(getColor(R.color.green));
                binding.tvConfirm.setEnabled(true);
                binding.clearIcon3.setVisibility(View.VISIBLE);
                isPasswordValid=true;
                checkField();
            }
        });

    }

    /**
     * Opens a list sheet and fills the gender field from the chosen row.
     */
    private void showDobSheetDialog() {
        // Collapses the bottom sheet embedded in the layout first if it is fully open, so it does
        // not stay expanded behind the dialog.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        GenericBottomSheetLayoutBinding dialogBinding =
                GenericBottomSheetLayoutBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(dialogBinding.getRoot());
        // The translucent status flag is only added on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            mBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        dialogBinding.recyclerView.hasFixedSize();
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Rows come from BottomSheetData's getDobList; a row's icon view is set and made visible
        // only when the model has an icon, otherwise it is left as the row layout defines it.
        genericAdapter = new GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding>(this, BottomSheetData.getInstance().getDobList(this)) {
            @Override public void onBindData(BottomSheetModel model, int position, RowItemBottomDialogueBinding dataBinding) {
                if (model.getIcon() != null) {
                    dataBinding.icon.setBackgroundResource(model.getIcon());
                    dataBinding.icon.setVisibility(View.VISIBLE);
                }
                dataBinding.textHeading.setText(model.getText());
            }

            // Picking a row writes its text into the gender field, records the choice in isGenderPicked, and
            // closes the sheet.
            @Override public void onItemClick(BottomSheetModel menuItem, int position) {
                binding.edGender.setText(menuItem.getText());
                isGenderPicked=true;
                checkField();
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();
            }

            @Override public int getLayoutResId() {
                return R.layout.row_item_bottom_dialogue;
            }
        };

        dialogBinding.recyclerView.setAdapter(genericAdapter);
        mBottomSheetDialog.show();
        // Attached after show; it drops the dialog reference when the sheet closes, so the next
        // tap builds a new dialog.
        mBottomSheetDialog.setOnDismissListener(dialogInterface -> mBottomSheetDialog = null);
    }

    /**
     * The confirm button is enabled only when name, email, mobile and password are all valid. The
     * date of birth and gender flags are set by their pickers but are not part of this test.
     */
    private void checkField() {
        // Example: if all four text fields are valid, the button is enabled with red_bg_btn; if
        // any one of them fails, it is disabled with button_infilled, whatever the date of birth
        // and gender pickers have done.
        if (isNameValid && isEmailValid && isMobileValid && isPasswordValid ) {
            binding.tvConfirm.setEnabled(true);
            binding.tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.red_bg_btn));
        } else {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.button_infilled));
        }
    }
    /**
     * Called only from the confirm button, which checkField enables only when all four text flags
     * are true. Date of birth and gender are sent as whatever text those fields hold at the time,
     * because they are not part of that check.
     */
    private void verifyIdentity() {
        Map<String, String> map = new HashMap<>();
        // Device fields use the FCM token held in ConstantValues, a device type of "1" and a UUID
        // read through ConstantValues with this context.
        map.put(ConstantValues.DeviceTokenParam, ConstantValues.FCM_Token);
        map.put(ConstantValues.DeviceTypeParam, "1");
        map.put(ConstantValues.Device_UUIDParam, ConstantValues.getDevice_UUID(this));
        map.put("date_of_birth", binding.edEnterDob.getText().toString());
        map.put("gender", binding.edGender.getText().toString());
        map.put("email", binding.edEmail.getText().toString());
        // The country code is fixed and sent separately from mobile_no, which holds only the typed
        // digits.
        map.put("country_code", "965");
        map.put("mobile_no", binding.edMobile.getText().toString());
        map.put("name", binding.edEnterName.getText().toString());
        map.put("password", binding.etPassword.getText().toString());
        map.put("login_type", "Android");
        map.put("social_id", "123456");

        // Fires the request first; the observer below is registered with this activity as
        // lifecycle owner and, as LiveData does, receives the latest value once the activity is
        // active.
        viewModel.completeProfileRequest(map);

        // The success lambda gets the unwrapped response; errors go to ToastMessageErrorView,
        // which reports the message through showToast.
        viewModel.getVerificationMutable().observe(this, ResourceObserver.decorateWithErrorHandling(verificationCodePoJo -> {
            printLog("TAG", verificationCodePoJo.toString());
            sessionControllers.setIsUserLoggedIn(true);
            sessionControllers.setIsUserSkipped(false);
            sessionControllers.setApiToken(verificationCodePoJo.getToken());
            sessionControllers.setUserProfile(verificationCodePoJo.getUser());
            // Read back from the stored profile, so the global user id matches what the session
            // now holds.
            ConstantValues.USER_ID = sessionControllers.getUserProfile().getId();
            Intent intent = new Intent(this, MainActivity.class);
            // finishAffinity closes this activity and the ones below it in the task before
            // MainActivity starts, so Back cannot return to the sign-up or login screens.
            finishAffinity();
            startActivity(intent);

        }, new ToastMessageErrorView(this, true, s -> showToast(s))));

    }
}
