/*
 * Lets the user write a problem report, optionally attach one gallery image, and send both through
 * SupportViewModel. onCreate prepares the image path list and the image loader. onChildCreateView
 * then inflates the binding, gets the view model and wires the toolbar, the clicks and a text
 * watcher that enables the send button only while the message is longer than three characters. A
 * picker result replaces imagesArrayList and shows a preview. Sending turns each stored path into
 * a compressed multipart part next to a plain-text message part, and a successful response resets
 * the form.
 */
package com.hi5.motor.view.activityAndFragments.profile.profile_settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.fxn.pix.Options;
import com.fxn.pix.Pix;
import com.hi5.motor.R;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.FragmentReportProblemBinding;
import com.hi5.motor.globalInterfaces.OnGlideListener;
import com.hi5.motor.model.SimpleMessagePojo;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.FileUtils;
import com.hi5.motor.view.activityAndFragments.BaseFragment;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.viewmodel.SupportViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportProblemFragment extends BaseFragment implements View.OnClickListener {
    FragmentReportProblemBinding binding;
    ImageView backButton;

    ImageView logoutBtn;
    SupportViewModel viewModel;

    /**
     * Request code given to the picker and matched in onActivityResult; both places must use this
     * same value or the picked image is ignored.
     */
    int UploadMorePhotoRequest = 100;
    /**
     * Local file paths of chosen images; handed to the picker as preselected entries and read when
     * the upload is built. onActivityResult swaps in the picker's own list, so after a pick this
     * may be a different list instance.
     */
    ArrayList<String> imagesArrayList;
    LoadPhotoGlideModule loadPhotoGlideModule;

    public static ReportProblemFragment newInstance() {
        return new ReportProblemFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists because initToolbarBinding reads the toolbar title
        // through it.
        dynamicBackend = new DynamicBackend(getActivity());
        // Starts empty, so a send with no screenshot uploads only the message part.
        imagesArrayList = new ArrayList<>();
        loadPhotoGlideModule=new LoadPhotoGlideModule(getContext());
    }

    @Nullable
    @Override
    public View onChildCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReportProblemBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the view model and its LiveData last as long as the fragment
        // rather than the host activity.
        viewModel = new ViewModelProvider(this).get(SupportViewModel.class);

        // Must run after inflate because it reads views from binding.
        initToolbarBinding();
        return binding.getRoot();
    }

    private void initToolbarBinding() {
        hideToolbar();
        hideElevation();
        setToolbar(binding.toolbar);
        binding.toolbar.setContentInsetsAbsolute(0, 0);

        // Casts the host to MainActivity, so this screen only works inside that activity.
        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // A fresh custom toolbar view is inflated on every view creation and installed as the
        // action bar's custom view, replacing the one set by the previous screen.
        View mCustomView = mInflater.inflate(R.layout.custom_toolbar, null);
        actionBar.setCustomView(mCustomView);
        actionBar.setDisplayShowCustomEnabled(true);
        // setDisplayOptions replaces every display flag, leaving only the custom view shown.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mCustomView.setBackgroundColor(getContext().getColor(R.color.white));

        backButton = mCustomView.findViewById(R.id.loginIcon);
        logoutBtn = mCustomView.findViewById(R.id.settingIcon);
        TextView settings = mCustomView.findViewById(R.id.title);
        settings.setText(dynamicBackend.getStringByKey("report_a_problem_label", "Report a problem"));

        backButton.setImageResource(R.drawable.ic_baseline_arrow_back);
        backButton.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.MULTIPLY);

        // The right-hand icon slot of the shared toolbar is unused here; INVISIBLE keeps its
        // layout space, unlike GONE.
        logoutBtn.setVisibility(View.INVISIBLE);
        backButton.setOnClickListener(this);
        binding.btnSend.setOnClickListener(this);
        binding.cardAddScreenShort.setOnClickListener(this);

        // Without this watcher, typing never changes the send button's enabled state.
        validateMessage(binding.edMessage);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            // Returns to the support screen by its class simple name.
            GotoSpecificFragment(SupportFragment.class.getSimpleName());
        }
        if (v == binding.btnSend) {
            requestReportAProblem();
        }
        if (v == binding.cardAddScreenShort) {
            uploadFromGallery();
        }
    }

    private void validateMessage(EditText editMessage) {
        editMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts raw characters, spaces included: "help" (4) enables the button and
                // deleting back to "hel" (3) disables it.
                binding.btnSend.setEnabled(charSequence.length() > 3);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void uploadFromGallery() {
        // Opens the picker for a single image (count 1), videos excluded, with current paths
        // pre-marked; the chosen paths come back to onActivityResult under UploadMorePhotoRequest.
        Pix.start(this, Options.init()
                .setRequestCode(UploadMorePhotoRequest)
                .setCount(1)
                .setFrontfacing(false)
                .setPreSelectedUrls(imagesArrayList)
                .setSpanCount(4)
                .setExcludeVideos(true)
                .setScreenOrientation(Options.SCREEN_ORIENTATION_PORTRAIT)
                .setPath("/pix/images"));
    }

    private void requestReportAProblem() {
        // One part per stored path; stays empty when no image was picked.
        List<MultipartBody.Part> imageRequestParts = new ArrayList<>();

        for (int i = 0; i < imagesArrayList.size(); i++) {
            File file = new File(imagesArrayList.get(i));

            Uri fileUri = Uri.fromFile(file);
            // Each image is compressed first, and the compressed file, not the original, is sent
            // and supplies the part's file name.
            File file2 = FileUtils.compress(fileUri, imagesArrayList.get(i), getContext());
            RequestBody requestBody = RequestBody.create(file2, MediaType.parse("image/*"));
            // Every image uses the field name images[], so several files would arrive under one
            // array field.
            imageRequestParts.add(MultipartBody.Part.createFormData("images[]", file2.getName(), requestBody));
        }
        // Reads whatever is in the box at click time; the length rule lives only in the watcher.
        RequestBody requestMessage = RequestBody.create(binding.edMessage.getText().toString(), MediaType.parse("text/plain"));
        showOrHideProgressBar(viewModel);

        viewModel.requestReportAProblem(imageRequestParts, requestMessage);
        // Attaches an observer tied to the view lifecycle; on success it shows the server message
        // and resets list, preview and text, while errors go to a toast view.
        viewModel.getReportProblemLiveData().observe(getViewLifecycleOwner(), ResourceObserver.decorateWithErrorHandling((SimpleMessagePojo data) -> {
            ((MainActivity) getActivity()).showToast(data.getMessage());
            imagesArrayList.clear();
            binding.imgScreenShort.setVisibility(View.GONE);
            // Setting empty text also fires the watcher with length 0, which disables the send
            // button again.
            binding.edMessage.setText("");
        }, new ToastMessageErrorView(getContext())));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes fall through untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == UploadMorePhotoRequest) {
            if (data != null) {
                imagesArrayList.clear();
                // With a count of 1 the preview shows the first returned path.
                imagesArrayList = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
                binding.imgScreenShort.setVisibility(View.VISIBLE);
                // Both listener callbacks do nothing; the preview was made visible before the
                // load, whatever its outcome.
                loadPhotoGlideModule.loadFromPath(imagesArrayList.get(0), binding.imgScreenShort, new OnGlideListener() {
                    @Override
                    public void onLoadFailed() {

                    }

                    @Override
                    public void onResourceReady() {

                    }
                });
            }
        }
    }
}
