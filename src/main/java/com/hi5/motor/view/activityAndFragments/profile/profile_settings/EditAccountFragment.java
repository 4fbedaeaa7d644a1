/*
 * Shows the signed-in account's profile in a form and sends edits back to the server. When the
 * view is created it fetches the current profile from one of three endpoints, chosen by user type,
 * and then fills the form. For the user and autotrader types it also attaches live validators for
 * name, email and phone. The main update button posts the name and email plus either company
 * fields or date of birth and gender. Phone and email each have their own button: the phone goes
 * through an OTP request that opens VerifyActivity. The user field is loaded from
 * SessionControllers and reloaded after each fetch, and it decides which fields are shown and
 * sent.
 */
package com.hi5.motor.view.activityAndFragments.profile.profile_settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.phajduk.rxvalidator.RxValidator;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hi5.motor.R;
import com.hi5.motor.app.App;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.databinding.FragmentEditAccountBinding;
import com.hi5.motor.databinding.GenericBottomSheetLayoutBinding;
import com.hi5.motor.databinding.RowItemBottomDialogueBinding;
import com.hi5.motor.globalInterfaces.ValidationCallBack;
import com.hi5.motor.globalInterfaces.onGenericResponseListener;
import com.hi5.motor.localdatabase.BottomSheetData;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.User;
import com.hi5.motor.model.bottomSheetModel.BottomSheetModel;
import com.hi5.motor.model.registerOrLogin.RegisterMobileNumber;
import com.hi5.motor.network.GenericResponseManager;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.DOBPicker;
import com.hi5.motor.utils.ValidateInputs;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.VerifyActivity;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.viewmodel.ProfileViewModel;
import com.hi5.motor.viewmodel.RegistrationViewModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Also listens for clicks on the custom toolbar's back icon, which is the only view routed to
 * onClick.
 */
public class EditAccountFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in runTimeValidationEmail and called after each email result to copy the email's
     * validity onto updateBtn.
     */
    ValidationCallBack validationCallBack;
    /**
     * Validity of the last email value the validator reported; false while the field is empty or
     * malformed.
     */
    boolean edEmailBoolean;
    ProfileViewModel profileViewModel;
    ImageView backButton;
    ImageView logoutBtn;
    FragmentEditAccountBinding binding;
    /**
     * Behaviour of the layout's inline bottom sheet; it is only used to collapse that sheet before
     * the gender dialog opens.
     */
    private BottomSheetBehavior<FrameLayout> mBehavior;
    /**
     * Built anew on each showDobSheetDialog call and set to null by its dismiss listener.
     */
    private BottomSheetDialog mBottomSheetDialog;
    GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding> genericAdapter;
    RegistrationViewModel viewModel;
    private App app;
    /**
     * Profile snapshot read from the session; replaced in each fetch's onComplete and read by
     * setdata and the update button.
     */
    User user;



    public static EditAccountFragment newInstance() {
        return new EditAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited dynamicBackend and sessionControllers are created here because onCreate
        // runs before onChildCreateView, which uses both in initToolbarBinding and getCurrentUser.
        dynamicBackend = new DynamicBackend(getActivity());
        sessionControllers = new SessionControllers(getContext());
        user = sessionControllers.getUserProfile();
        // The application object is expected to be App; fetched profiles are stored on it through
        // app.setUser.
        app = (App) getActivity().getApplicationContext();

    }

    @Override
    public View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditAccountBinding.inflate(inflater, container, false);
        // Needs the inflated binding, so it comes right after inflate.
        mBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        // Both ViewModels are scoped to this fragment, so the LiveData observed in updateEmail,
        // reQuestSendOtp and requestEditUserProfile belongs to these instances.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        initToolbarBinding();
        initBinding();
        // Runs last because the fetch's onComplete writes into binding views, which must already
        // exist.
        getCurrentUser();
        return binding.getRoot();
    }

    /**
     * Copies the user snapshot into the form. The country code is kept as digits, so "91" parses
     * to 91 and selects the matching country. An empty code leaves the picker at its default, and
     * a non-numeric code makes Integer.parseInt throw NumberFormatException.
     */
    void  setdata()
    {
        binding.edEnterName.setText(user.getName());
        binding.edEmail.setText(user.getEmail());
        if (!user.getCountryCode().isEmpty()){
            binding.ccPickerwhatsapp.setCountryForPhoneCode(Integer.parseInt(user.getCountryCode()));
        }
        binding.edPhoneNum.setText(user.getMobileNo());
        binding.edEnterDob.setText(user.getDateOfBirth());
        binding.edGender.setText(user.getGender());

        // equalsIgnoreCase lets "Dealer" or "AUTOTRADER" also reveal the company section.
        if (user.getUserType().equalsIgnoreCase("dealer")  || user.getUserType().equalsIgnoreCase("autotrader")   ){

            setMoreData();


        }


    }

    /**
     * Both branches do the same work and differ only in the section heading. Each one shows
     * dealerDiv and the owner header, hides date of birth and gender together with their labels,
     * and fills the four company fields.
     */
    private void setMoreData() {

        if (user.getUserType().equalsIgnoreCase("dealer") ) {
            binding.txtCompanyInfo.setText("Company Info");
            binding.dealerDiv.setVisibility(View.VISIBLE);
            binding.txtownerInfo.setVisibility(View.VISIBLE);
            binding.edEnterDob.setVisibility(View.GONE);
            binding.edGender.setVisibility(View.GONE);
            binding.txtDob.setVisibility(View.GONE);
            binding.txtGender.setVisibility(View.GONE);

            binding.edWebsite.setText(user.getWebsite());
            binding.edWhatsapp.setText(user.getWhatsapp_number());
            binding.edPhone.setText(user.getCalling_number());
            binding.edCompanyName.setText(user.getCompany_name());
        } else if (user.getUserType().equalsIgnoreCase("autotrader")  ) {
            binding.txtCompanyInfo.setText("Autoshop Info");
            binding.dealerDiv.setVisibility(View.VISIBLE);
            binding.txtownerInfo.setVisibility(View.VISIBLE);
            binding.edEnterDob.setVisibility(View.GONE);
            binding.edGender.setVisibility(View.GONE);
            binding.txtDob.setVisibility(View.GONE);
            binding.txtGender.setVisibility(View.GONE);



            binding.edWebsite.setText(user.getWebsite());
            binding.edWhatsapp.setText(user.getWhatsapp_number());
            binding.edPhone.setText(user.getCalling_number());
            binding.edCompanyName.setText(user.getCompany_name());
        }

    }

    @Override
    public void initBinding() {
        // Adds nothing to the base binding setup.
        super.initBinding();

    }

    /**
     * Shows progress, then picks the request by trimmed, lower-cased type. "autotrader" and "user"
     * each have their own call, and any other value, "dealer" included, falls to the dealer
     * request. In every branch onNext stores the response body on App, while onComplete reloads
     * the profile from SessionControllers rather than from that body. Progress is hidden only in
     * onComplete.
     */
    private void getCurrentUser()
    {
        ((MainActivity) getActivity()).showProgress();
        Log.d("TAG", "getCurrentUser: "+sessionControllers.getUserProfile().getUserType());
       // The type is trimmed and lower-cased, so " AutoTrader " takes this branch.
       if ((sessionControllers.getUserProfile().getUserType()).trim().toLowerCase().equals("autotrader")) {
          new GenericResponseManager(getActivity()).getAutoTraderResponse("Bearer " + sessionControllers.getApiToken(), sessionControllers.getUserProfile().getId(), new onGenericResponseListener<User>() {
              @Override
              public void onComplete() {
                  // Re-reads the session profile after the request. A null profile skips filling
                  // the form, but the validators below are still attached.
                  user = sessionControllers.getUserProfile();
                  if (user != null) {
                      setdata();
                  }


                  // The validators are attached after setdata, so the name TextWatcher does not
                  // fire for the text setdata just put in; updateBtn changes only once the user
                  // edits the name.
                  runTimeValidationPhone();
                  runTimeValidationEmail();
                  runtimeValidationName();
                  ((MainActivity) getActivity()).hideProgress();
              }

              @Override
              public void onNext(Response<User> response) {
                  if (response.body() != null) {
                      // This local variable shadows the field, so the field keeps the session
                      // snapshot until onComplete.
                      User user = response.body();
                      app.setUser(user);
                  }
              }

          });
      }
      else if ((sessionControllers.getUserProfile().getUserType()).trim().toLowerCase().equals("user")) {
          // The user endpoint is called without a token or id, unlike the other two branches.
          new GenericResponseManager(getActivity()).getUserResponse( new onGenericResponseListener<User>() {
              @Override
              public void onComplete() {
                  user = sessionControllers.getUserProfile();
                  if (user != null) {
                      setdata();
                  }


                  runTimeValidationPhone();
                  runTimeValidationEmail();
                  runtimeValidationName();
                  ((MainActivity) getActivity()).hideProgress();
              }

              @Override
              public void onNext(Response<User> response) {
                  if (response.body() != null) {
                      User user = response.body();
                      app.setUser(user);
                  }
              }

          });
      }
        else {
            // This branch fills the form but attaches no validators, so the update buttons keep
            // whatever enabled state the layout gives them.
            new GenericResponseManager(getActivity()).getDealerResponse("Bearer " + sessionControllers.getApiToken(), sessionControllers.getUserProfile().getId(), new onGenericResponseListener<User>() {
                @Override
                public void onComplete() {
                    user = sessionControllers.getUserProfile();
                    if (user != null) {
                        setdata();
                    }

                    ((MainActivity) getActivity()).hideProgress();
                }

                @Override
                public void onNext(Response<User> response) {
                    if (response.body() != null) {
                        User user = response.body();
                        app.setUser(user);
                    }
                }

            });

        }


    }

    private void runtimeValidationName() {


        binding.edEnterName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables updateBtn whenever the name has at least one character: clearing it to
                // "" disables the button, and typing "A" enables it whatever the email's state is.
                binding.updateBtn.setEnabled(s.toString().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Maps the four outcomes reported by ValidateInputs onto the error text, the underline colour
     * and updatePhoneBtn. Only onPhoneNumValid enables the button.
     */
    private void runTimeValidationPhone() {

        ValidateInputs.validatePhoneNum(binding.edPhoneNum, new ValidateInputs.ValidatePhoneNum() {
            @Override
            public void onLengthShort() {
                // getStringByKey returns the backend text for the key, with the given English
                // string as its fallback.
                binding.validationMsgPhone.txtValidation.setText(dynamicBackend.getStringByKey("lenth_should_not_less_than_digits", "Length should not less than 8 digits"));
                binding.lineBorder.setBackgroundColor(getContext().getColor(R.color.colorAccent));
                binding.updatePhoneBtn.setEnabled(false);

            }

            @Override
            public void onInvalidNum() {
                // This outcome leaves the underline colour as it was set by the previous outcome.
                binding.updatePhoneBtn.setEnabled(false);
                binding.validationMsgPhone.txtValidation.setText(dynamicBackend.getStringByKey("invalid_mobile_number_message", "Invalid Phone Number"));

            }

            @Override
            public void onTextLengthZero() {
                binding.validationMsgPhone.txtValidation.setText("");
                binding.lineBorder.setBackgroundColor(getContext().getColor(R.color.grey));
                binding.updatePhoneBtn.setEnabled(false);
            }

            @Override
            public void onPhoneNumValid() {
                binding.validationMsgPhone.txtValidation.setText("");
                binding.lineBorder.setBackgroundColor(getContext().getColor(R.color.grey));
                binding.updatePhoneBtn.setEnabled(true);

            }
        });
    }

    private void runTimeValidationEmail() {
        // Checks the email field as non-empty and well-formed on each value change, and the
        // results are handled on the main thread.
        RxValidator rxValidatorEmail = RxValidator.createFor(binding.edEmail)
                .nonEmpty()
                .email()
                .onValueChanged();
        rxValidatorEmail.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // An empty field is handled apart from a malformed one, so clearing the email
                    // shows no "Email is not valid" message. It still disables both email-driven
                    // buttons.
                    if (result.getItem().getText().length() != 0) {
                        if (result.isProper()) {
                            binding.validationMsgEmail.txtValidation.setText("");
                            binding.lineBorderEmail.setBackgroundColor(getContext().getColor(R.color.grey));
                            edEmailBoolean = true;
                            binding.updateEmailBtn.setEnabled(true);
                        } else {
                            binding.lineBorderEmail.setBackgroundColor(getContext().getColor(R.color.colorAccent));
                            binding.validationMsgEmail.txtValidation.setText("Email is not valid");
                            edEmailBoolean = false;
                            binding.updateEmailBtn.setEnabled(false);
                        }
                        // Copies edEmailBoolean onto updateBtn, overriding any state the name
                        // watcher last set.
                        validationCallBack.isValid();

                    } else {

                        edEmailBoolean = false;
                        binding.updateEmailBtn.setEnabled(false);
                        validationCallBack.isValid();
                        binding.validationMsgEmail.txtValidation.setText("");
                        binding.lineBorderEmail.setBackgroundColor(getContext().getColor(R.color.grey));
                    }

                }, error -> {
                });
        // updateBtn is also switched by the name watcher. Whichever reports last decides its
        // state, and each email result resets it to the email's validity.
        validationCallBack = () -> {
            binding.updateBtn.setEnabled(edEmailBoolean);
        };


    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        // DOBPicker writes the chosen date straight into edEnterDob.
        binding.edEnterDob.setOnClickListener(view -> {
            DOBPicker.datePickerDialogue(getContext(), binding.edEnterDob);
        });
        binding.edGender.setOnClickListener(view -> {
            // Opens a bottom-sheet list, and the picked item's text is written into edGender.
            showDobSheetDialog();
        });
        binding.updateBtn.setOnClickListener(view -> {
            HashMap<String, String> map = new HashMap<>();
            // The keys are the server's field names. Values are sent as typed, without trimming,
            // unlike updateEmail.
            map.put("name", binding.edEnterName.getText().toString());
            map.put("email", binding.edEmail.getText().toString());

            // Dealer and autotrader send the company fields. Every other type sends date_of_birth
            // and gender.
            if (user.getUserType().equalsIgnoreCase("dealer") || user.getUserType().equalsIgnoreCase("autotrader")){
                map.put("company_name",  binding.edCompanyName.getText().toString());
                map.put("website",  binding.edWebsite.getText().toString());
                map.put("whatsapp_number",  binding.edWhatsapp.getText().toString());
                map.put("calling_number",  binding.edPhone.getText().toString());

                requestEditUserProfile(map, true);
            }
            else{
                map.put("date_of_birth", binding.edEnterDob.getText().toString());
                map.put("gender", binding.edGender.getText().toString());

                requestEditUserProfile(map, false);
            }

        });
        binding.updatePhoneBtn.setOnClickListener(view -> {
            // Requests an OTP for the number now in the phone field; the number is only changed
            // once VerifyActivity finishes the flow.
            reQuestSendOtp();
        });
        binding.updateEmailBtn.setOnClickListener(view -> {
            updateEmail();
        });
    }

    /**
     * Trims the email, sends it, and observes the result on this fragment. Success shows the
     * server message as a toast, and errors go through ToastMessageErrorView.
     */
    private void updateEmail() {
        HashMap<String, String> emailMap = new HashMap<>();
        emailMap.put("email", binding.edEmail.getText().toString().trim());
        profileViewModel.updateEmail(emailMap);
        profileViewModel.getupdateEmail().observe(this, ResourceObserver.decorateWithErrorHandling(response -> {
            ((MainActivity) getActivity()).showToast(response.getMessage());
        }, new ToastMessageErrorView(getContext())));
    }

    private void initToolbarBinding() {
        // Hides the base toolbar and installs binding.toolbar as the activity's action bar, so the
        // custom view below attaches to this fragment's toolbar.
        hideToolbar();
        hideElevation();
        setToolbar(binding.toolbar);
        binding.toolbar.setContentInsetsAbsolute(0, 0);
        ActionBar supportActionBar = ((MainActivity) getActivity()).getSupportActionBar();
        supportActionBar.setDisplayShowHomeEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View mCustomView = mInflater.inflate(R.layout.custom_toolbar, null);
        supportActionBar.setCustomView(mCustomView);
        supportActionBar.setDisplayShowCustomEnabled(true);
        // setDisplayOptions replaces every display flag, leaving only the custom view shown, with
        // no home icon and no title.
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mCustomView.setBackgroundColor(getContext().getColor(R.color.white));
        backButton = mCustomView.findViewById(R.id.loginIcon);
        logoutBtn = mCustomView.findViewById(R.id.settingIcon);
        TextView title = mCustomView.findViewById(R.id.title);
        title.setText(dynamicBackend.getStringByKey("edit_account_label","EDIT ACCOUNT"));
        backButton.setImageResource(R.drawable.ic_baseline_arrow_back);
        backButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);
        // INVISIBLE rather than GONE keeps the icon's space, so the title stays where the layout
        // places it.
        logoutBtn.setVisibility(View.INVISIBLE);
        backButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; PopUpFragment comes from BaseFragment.
        if (view == backButton) {

            PopUpFragment();
        }

    }
    /**
     * Collapses the inline sheet if it is expanded, then builds a fresh dialog listing the items
     * from BottomSheetData's getDobList. Picking an item writes its text into the gender field.
     */
    private void showDobSheetDialog() {
        if (mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        GenericBottomSheetLayoutBinding sheetLayoutBinding = GenericBottomSheetLayoutBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        mBottomSheetDialog = new BottomSheetDialog(getContext());
        mBottomSheetDialog.setContentView(sheetLayoutBinding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the dialog's window draw under a translucent status bar; the flag exists from
            // Lollipop onward, hence the version check.
            mBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        sheetLayoutBinding.recyclerView.hasFixedSize();
        sheetLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        genericAdapter = new GenericAdapter<BottomSheetModel, RowItemBottomDialogueBinding>(getContext(), BottomSheetData.getInstance().getDobList(getContext())) {

            @Override
            public void onBindData(BottomSheetModel model, int position, RowItemBottomDialogueBinding dataBinding) {
                // The icon is shown only when the model has one; otherwise the row keeps the
                // icon's visibility from the layout.
                if (model.getIcon() != null) {
                    dataBinding.icon.setBackgroundResource(model.getIcon());
                    dataBinding.icon.setVisibility(View.VISIBLE);
                }
                dataBinding.textHeading.setText(model.getText());
            }

            @Override
            public void onItemClick(BottomSheetModel model, int position) {
                binding.edGender.setText(model.getText());
                // Closes the sheet right after a pick, so only one item is chosen per opening.
                mBottomSheetDialog.dismiss();
                mBottomSheetDialog.cancel();
            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_bottom_dialogue;
            }
        };
        sheetLayoutBinding.recyclerView.setAdapter(genericAdapter);
        mBottomSheetDialog.show();
        // Clears the reference once the dialog is dismissed, so the next opening builds a new one.
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);
    }

    private void reQuestSendOtp() {
        showOrHideProgressBar(profileViewModel);
        HashMap<String, String> params = new HashMap<>();
        // Spaces are removed, so "50 123 4567" is sent as "501234567"; the country code is sent
        // with its plus sign, for example "+44".
        params.put("mobile_no", binding.edPhoneNum.getText().toString().trim().replace(" ", ""));
        params.put("country_code", binding.ccPickerwhatsapp.getSelectedCountryCodeWithPlus());
        profileViewModel.sendOTPRequest(params);
        // On success, starts the SMS Retriever and then opens VerifyActivity with the response
        // object and IsEditNumberIntent set to true. Errors are shown as toasts.
        profileViewModel.getRegisterResponse().observe(this, ResourceObserver.decorateWithErrorHandling(registerMobileNumber -> {
            printLog("LoginActivity", registerMobileNumber.toString());
            // Started before VerifyActivity opens, so the Play services SMS Retriever is already
            // listening when the OTP message arrives.
            startSMSListener();
            Intent verificationIntent = new Intent(getContext(), VerifyActivity.class);
            verificationIntent.putExtra(RegisterMobileNumber.class.getSimpleName(), registerMobileNumber);
            verificationIntent.putExtra("IsEditNumberIntent", true);
            startActivity(verificationIntent);
        }, new ToastMessageErrorView(getContext())));
    }
    /**
     * The success and failure listeners are empty, so the outcome of starting the retriever is not
     * acted on here.
     */
    public void startSMSListener() {
        SmsRetrieverClient mClient = SmsRetriever.getClient(getContext());
        Task<Void> task = mClient.startSmsRetriever();
        task.addOnSuccessListener(aVoid -> {
            // API successfully started
        });
        task.addOnFailureListener(e -> {
            // Fail to start API
        });
    }
    /**
     * Sends the fields along with the session profile's user type. On success it stores any
     * returned user in the session and toasts the message. The observer is tied to the view
     * lifecycle, so it is removed when the view is destroyed.
     */
    private void requestEditUserProfile(Map<String, String> params, boolean isDealer) {
        showOrHideProgressBar(profileViewModel);
        profileViewModel.requestEditProfile(params, sessionControllers.getUserProfile().getUserType());
        profileViewModel.getEditProfileLiveData().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling(editProfilePojo -> {
            // A response without a user keeps the old session profile; the user field and the form
            // are not reloaded here.
            if (editProfilePojo.getUser() != null) {
                sessionControllers.setUserProfile(editProfilePojo.getUser());
            }
            ((MainActivity) getActivity()).showToast(editProfilePojo.getMessage());
        }, new ToastMessageErrorView(getContext())));
    }
}
