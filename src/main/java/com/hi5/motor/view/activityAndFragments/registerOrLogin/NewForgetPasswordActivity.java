/*
 * Lets a user ask for a password reset by email. onCreate inflates the layout and calls
 * initBinding. initBinding attaches live email validation, gets the RegistrationViewModel and
 * fills the field from the "email" intent extra. Each validation result sets isEmailValid and
 * calls checkFields, which enables the confirm button and picks its background from that flag.
 * Tapping confirm runs forgot, which sends the address through the view model and shows the
 * server's message, or the error text, as a toast.
 */
package com.hi5.motor.view.activityAndFragments.registerOrLogin;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.hi5.motor.R;
import com.hi5.motor.databinding.ActivityNewForgetPasswordBinding;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.ValidateInputs;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.viewmodel.RegistrationViewModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NewForgetPasswordActivity extends BaseActivity {
    ActivityNewForgetPasswordBinding binding;
    RegistrationViewModel viewModel;

    /**
     * Set only by the three validator callbacks below. checkFields turns it into the confirm
     * button's enabled state and background.
     */
    boolean isEmailValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        binding = ActivityNewForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initBinding();
    }

    /**
     * Registers outcome callbacks with ValidateInputs.validateEmail for the email field. Each
     * outcome updates the error text, underline colour and clear icon, stores the verdict in
     * isEmailValid, then calls checkFields so the button follows the same flag.
     */
    private void runtimeValidation() {
        ValidateInputs.validateEmail(binding.edEmail, new ValidateInputs.ValidateEmailAddress() {
            @Override
            public void onInValidEmail() {
                binding.txtEmailValid.setText(dynamicBackend.getStringByKey("invalid_email_message", "Invalid Email"));
                binding.lineBorder1.setBackgroundColor(getColor(R.color.colorAccent));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon1.setVisibility(View.VISIBLE);
                isEmailValid = false;
                checkFields();
            }

            @Override
            public void emptyEmail() {
                binding.txtEmailValid.setText(dynamicBackend.getStringByKey("invalid_email_message", "Invalid Email"));
                // An empty field gets a grey underline and no clear icon, since there is nothing
                // to clear. An invalid address gets the accent colour and keeps the icon.
                binding.lineBorder1.setBackgroundColor(getColor(R.color.grey));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon1.setVisibility(View.GONE);
                isEmailValid = false;
                checkFields();

            }

            @Override
            public void onValidEmail() {
                binding.lineBorder1.setBackgroundColor(getColor(R.color.green));
                binding.tvConfirm.setEnabled(true);
                binding.txtEmailValid.setText("");
                isEmailValid = true;
                checkFields();
            }
        });
    }



    /**
     * Applies isEmailValid to the confirm button: enabled with the red background when true,
     * disabled with the unfilled background otherwise. This repeats the setEnabled done in each
     * callback and adds the matching background.
     */
    private void checkFields() {
        if (isEmailValid) {
            binding.tvConfirm.setEnabled(true);
            binding.tvConfirm.setBackground(ContextCompat.getDrawable(NewForgetPasswordActivity.this, R.drawable.red_bg_btn));
        } else {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setBackground(ContextCompat.getDrawable(NewForgetPasswordActivity.this, R.drawable.button_infilled));
        }
    }


    @Override
    public void initBinding() {
        super.initBinding();
        binding.clearIcon1.setVisibility(View.GONE);
        // Validation is attached before the email extra is written into the field at the end of
        // this method.
        runtimeValidation();
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        showOrHideProgressBar(viewModel);
        binding.edEmail.setText(getIntent().getStringExtra("email"));

    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        binding.llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.clearIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.edEmail.setText("");
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgot();
            }
        });


    }

    /**
     * Builds a one-entry request map holding the email exactly as typed, without trimming, and
     * asks the view model to send it.
     */
    private void forgot() {
        Map<String, String> map = new HashMap<>();


        map.put("email", binding.edEmail.getText().toString());
        viewModel.forgotPassword(map);

        // Success and failure arrive through the same LiveData. The first lambda handles a success
        // body and the ToastMessageErrorView reports failures through showToast.
        viewModel.getForgotPasswordResponse().observe(this, ResourceObserver.decorateWithErrorHandling(loginMap -> {


                    // The success body is read as a string and parsed as JSON. optString yields an
                    // empty string when "message" is absent, and a parse failure is only printed,
                    // so no toast is shown.
                    try {
                        JSONObject jo = new JSONObject(loginMap.string());
                        showToast(jo.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                },
                new ToastMessageErrorView(this, true, (message) -> {
                    showToast(message);
                }))
        );

    }
}
