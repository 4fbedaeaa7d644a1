/*
 * Lets a user set a new password for the account whose id the App object holds in its deep-link
 * model. Both password fields are checked as the user types through ValidateInputs callbacks. Each
 * callback sets its own flag and then calls checkField, which enables the confirm button only when
 * both flags are true. Tapping confirm runs reset, which compares the two texts and either marks
 * the confirm field invalid or sends id, password and confirmation through RegistrationViewModel,
 * shows the server's message and closes. The deep-link model is cleared from App only when the
 * screen is really finishing.
 */
package com.hi5.motor.view.activityAndFragments.registerOrLogin;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.hi5.motor.R;
import com.hi5.motor.app.App;
import com.hi5.motor.databinding.ActivityResetPasswordBinding;
import com.hi5.motor.model.DeepLinkModel;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.ValidateInputs;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.viewmodel.RegistrationViewModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {
    ActivityResetPasswordBinding binding;
    RegistrationViewModel viewModel;
    String id = "";
    boolean isPasswordValid = false;
    boolean isConfirmPasswordValid = false;
    DeepLinkModel deepLinkModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Assumes App already holds a deep-link model; a null one would throw on getId here.
        deepLinkModel = ((App) getApplicationContext()).getDeepLinkModel();
        id = deepLinkModel.getId();
        initBinding();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Kept while the screen is only re-created, as after a rotation, which reads it again.
        if (isFinishing()) ((App) getApplicationContext()).setDeepLinkModel(null);
    }

    @Override
    public void initBinding() {
        super.initBinding();
        // Clear icons start hidden; the passLength and validPass callbacks show them once there is
        // text to clear.
        binding.clearIcon3.setVisibility(View.GONE);
        binding.clearIcon4.setVisibility(View.GONE);
        // ViewModelProvider(this) scopes the view model to this activity, so it and its LiveData
        // survive a rotation.
        viewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        showOrHideProgressBar(viewModel);
        runTimeValiation();
    }

    private void runTimeValiation() {
        ValidateInputs.validatePass(binding.etPassword, new ValidateInputs.ValidatePassword() {
            @Override
            public void emptyPass() {
                binding.txtPasswordValid.setText(dynamicBackend.getStringByKey("invalid_password_message","Invalid Password"));
                binding.lineBorder3.setBackgroundColor(getColor(R.color.grey));
                // Every callback sets the button state directly, but checkField runs right after
                // and overrides it from both flags.
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon3.setVisibility(View.GONE);
                isPasswordValid = false;
                checkField();
            }

            @Override
            public void passLength() {
                binding.txtPasswordValid.setText(dynamicBackend.getStringByKey("invalid_password_message","Invalid Password"));
                binding.lineBorder3.setBackgroundColor(getColor(R.color.colorAccent));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon3.setVisibility(View.VISIBLE);
                isPasswordValid = false;
                checkField();
            }

            @Override
            public void validPass() {
                binding.txtPasswordValid.setText("");
                binding.lineBorder3.setBackgroundColor(getColor(R.color.green));
                // Overridden by checkField unless the other field is also valid: a valid password
                // with an empty confirmation still ends with the button disabled.
                binding.tvConfirm.setEnabled(true);
                binding.clearIcon3.setVisibility(View.VISIBLE);
                isPasswordValid = true;
                checkField();
            }
        });

        ValidateInputs.validatePass(binding.etCnfPass, new ValidateInputs.ValidatePassword() {
            @Override
            public void emptyPass() {
                binding.txtetCnfPassValid.setText(dynamicBackend.getStringByKey("invalid_password_message","Invalid Password"));
                binding.lineBorder4.setBackgroundColor(getColor(R.color.grey));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon4.setVisibility(View.GONE);
                isConfirmPasswordValid = false;
                checkField();
            }

            @Override
            public void passLength() {
                binding.txtetCnfPassValid.setText(dynamicBackend.getStringByKey("invalid_password_message","Invalid Password"));
                binding.lineBorder4.setBackgroundColor(getColor(R.color.colorAccent));
                binding.tvConfirm.setEnabled(false);
                binding.clearIcon4.setVisibility(View.VISIBLE);
                isConfirmPasswordValid = false;
                checkField();
            }

            @Override
            public void validPass() {
                binding.txtetCnfPassValid.setText("");
                binding.lineBorder4.setBackgroundColor(getColor(R.color.green));
                binding.tvConfirm.setEnabled(true);
                binding.clearIcon4.setVisibility(View.VISIBLE);
                isConfirmPasswordValid = true;
                checkField();
            }
        });
    }

    /**
     * The button is enabled, with the red background, only when both fields passed validation.
     * Otherwise it is disabled with the unfilled background.
     */
    private void checkField() {
        if (isPasswordValid && isConfirmPasswordValid) {
            binding.tvConfirm.setEnabled(true);
            binding.tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.red_bg_btn));
        } else {
            binding.tvConfirm.setEnabled(false);
            binding.tvConfirm.setBackground(ContextCompat.getDrawable(this, R.drawable.button_infilled));
        }
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        binding.clearIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etPassword.setText("");
            }
        });
        binding.clearIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etCnfPass.setText("");
            }
        });
        binding.llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });
    }

    private void reset() {
        // Whether the two texts match is checked only here, not while typing. For example,
        // "abc12345" and "abc12346" each pass validation and enable the button, but this branch
        // rejects them and disables the button until a validator callback sets the flag again.
        if (!binding.etPassword.getText().toString().equals(binding.etCnfPass.getText().toString())) {
            binding.txtetCnfPassValid.setText(dynamicBackend.getStringByKey("invalid_password_message","Invalid Password"));
            binding.lineBorder4.setBackgroundColor(getColor(R.color.colorAccent));
            binding.tvConfirm.setEnabled(false);
            binding.clearIcon4.setVisibility(View.VISIBLE);
            isConfirmPasswordValid = false;
            checkField();
        } else {
            // Keys id, password and password_confirmation make up the request body built from the
            // deep-link id and both fields.
            final Map<String, String> map = new HashMap<>();
            map.put("id", id);
            map.put("password", binding.etPassword.getText().toString());
            map.put("password_confirmation", binding.etCnfPass.getText().toString());
            viewModel.resetPassword(map);

            // The observer is attached after the request is made. On success the body is parsed as
            // JSON and its "message" is toasted; optString gives "" if the key is absent. A parse
            // failure is only logged and leaves the screen open. Error results go to
            // ToastMessageErrorView, which toasts them.
            viewModel.getResetPasswordResponse().observe(this, ResourceObserver.decorateWithErrorHandling(body -> {
                try {
                    JSONObject jsonObject = new JSONObject(body.string());
                    showToast(jsonObject.optString("message"));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, new ToastMessageErrorView(this, true, s -> showToast(s))));
        }

    }
}
