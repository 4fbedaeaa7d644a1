/*
 * Shows one car post and lets its owner act on it. onCreate settles on a post id and draws any car
 * that came in the intent at once. It then asks PostViewModel for a fresh copy, and each
 * successful load replaces the car field and runs showCar again. The manage sheet calls back into
 * onDelete, onHide, onSold and onEdit. Each of these reports the change through onDataChanged or
 * the edit result, then reloads the car or closes the screen. All of these paths read the shared
 * car field, so it must be set before any of them runs.
 */
package com.hi5.motor.view.activityAndFragments.posts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.ActivityPostDetailBinding;
import com.hi5.motor.globalInterfaces.PostDetailCallBack;
import com.hi5.motor.globalInterfaces.onGenericResponseListener;
import com.hi5.motor.model.AppContactNumberModel;
import com.hi5.motor.model.SimpleMessagePojo;
import com.hi5.motor.model.User;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.network.GenericResponseManager;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.activityAndFragments.FilterOrCreatePostActivity;
import com.hi5.motor.view.adapter.SliderAdapter;
import com.hi5.motor.view.dialogueAndBottomSheets.ContactBottomSheetDialog;
import com.hi5.motor.view.dialogueAndBottomSheets.DetailPostBottomSheetDialog;
import com.hi5.motor.viewmodel.PostViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * A car's detail screen. It opens with a car under "Car", or from a post link or notification with
 * only the id on App's deep link, and always reloads the car by id. The owner gets the post's
 * actions; everyone else the contact sheet. A change to the post is reported back under
 * "ondataChange".
 */
public class PostDetailActivity extends BaseActivity implements PostDetailCallBack {

    /**
     * Request code for the edit screen. onActivityResult reloads only when a result comes back
     * under this code.
     */
    private static final int EDIT_POST_REQUEST = 102;

    /**
     * Bundle key for the post id. A recreated screen that had no Car extra, and whose deep link
     * was already cleared, still knows which post to reload.
     */
    private static final String POST_ID_KEY = "postId";

    ActivityPostDetailBinding binding;
    PostViewModel postViewModel;
    Car car;
    private String postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
        showOrHideProgressBar(postViewModel);
        initBinding();

        // Checked first: a screen recreated from an intent with a Car extra takes this branch
        // again, not the saved-state one.
        car = (Car) getIntent().getSerializableExtra(Car.class.getSimpleName());
        if (car != null) {
            postId = car.getId();
            // The car from the intent is drawn at once, so the screen is filled while the fresh
            // copy loads below.
            showCar();
        } else if (savedInstanceState != null) {
            postId = savedInstanceState.getString(POST_ID_KEY);
        } else {
            // The deep link is consumed here. Its id is read and the model is then cleared in the
            // app object.
            postId = app.getDeepLinkModel().getId();
            app.setDeepLinkModel(null);
        }
        // Runs on every path, so even a car passed in the intent is replaced by the server's copy
        // once it arrives.
        loadCar(postId);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the id is kept, not the car. The car is fetched again after recreation.
        outState.putString(POST_ID_KEY, postId);
    }

    @Override
    public void initBinding() {
        super.initBinding();
        // Redraws the bullets whenever the user swipes, so the highlighted bullet follows the
        // visible image.
        binding.pager.pagerBanner.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                addBottomDots(position, PostDetailActivity.this);
            }
        });
    }

    /**
     * The result comes back through the view model's LiveData, not as a return value. A success
     * replaces car and redraws the whole screen; a failure is passed to ToastMessageErrorView.
     * Each later call (after hide, sold or edit) goes through the same path.
     */
    private void loadCar(String postId) {
        postViewModel.getCarDetail(postId);
        postViewModel.getCreatePostMutable().observe(this, ResourceObserver.decorateWithErrorHandling(carDetail -> {
            car = carDetail;
            showCar();
        }, new ToastMessageErrorView(this)));
    }

    /**
     * Needs car to be non-null; it is called only from showCar. It is false when nobody is logged
     * in, when there is no stored profile, or when the post has no user; otherwise it compares the
     * two user ids.
     */
    private boolean isOwner() {
        User profile = sessionControllers.getUserProfile();
        return ConstantValues.IS_USER_LOGGED_IN && profile != null && car.getUser() != null
                && profile.getId().equals(car.getUser().getId());
    }

    private void showCar() {
        // The full-screen preview draws the watermark from these.
        ConstantValues.WaterMarkImageUrl = car.getWaterMarkImage();
        ConstantValues.WatermarkOpesityLevel = car.getWaterMarkImageOpacity();

        // A new adapter always starts on the first image, so the dots are reset to position 0
        // right after.
        binding.pager.pagerBanner.setAdapter(new SliderAdapter(new ArrayList<>(car.getSliderImages()), this, true));
        addBottomDots(0, this);

        LoadPhotoGlideModule loadPhotoGlideModule = new LoadPhotoGlideModule(this);
        loadPhotoGlideModule.loadSimpleCircleImage(car.getMakeLogo(), binding.brandIcon);
        binding.dateTimeAgo.setText(car.getCreatedTime());
        binding.year.setText(car.getCarYear());
        binding.carMake.setText(car.getMake());
        binding.carModel.setText(car.getModel());
        binding.price.setText(car.getCarPrice());
        // hidePrice 1 hides the currency and replaces the price with a "contact for price" label.
        // Any other value shows the car's price with its currency.
        binding.currency.setVisibility(car.getHidePrice() == 1 ? View.GONE : View.VISIBLE);
        if (car.getHidePrice() == 1) {
            binding.price.setText(dynamicBackend.getStringByKey("contact_for_price", "Contact us for price"));
        }
        binding.makeModelValue.setText(car.getMake());
        binding.modelValue.setText(car.getModel());
        // A null or empty sub-model hides the whole row instead of showing a blank value.
        if (car.getSubModel() == null || car.getSubModel().isEmpty()) {
            binding.subModelDiv.setVisibility(View.GONE);
        } else {
            binding.subModelDiv.setVisibility(View.VISIBLE);
            binding.subModelValue.setText(car.getSubModel());
        }
        binding.interiorColorValue.setText(car.getInteriorColor());
        binding.exteriorColorValue.setText(car.getExteriorColor());
        binding.milleageValue.setText(car.getMileage());
        binding.content.setText(car.getCarDescription());

        User user = car.getUser();
        // With no user on the post, the name and picture views keep whatever they showed before.
        if (user != null) {
            binding.userName.setText(user.getName());
            loadPhotoGlideModule.loadSimpleImage(user.getProfilePic(), binding.userPic);
            // Any user type other than "user", compared without case, counts as a dealer. For
            // example, "Dealer" shows the button panel and the verified badge.
            boolean isDealer = !user.getUserType().equalsIgnoreCase("user");
            binding.btnPanel.setVisibility(isDealer ? View.VISIBLE : View.GONE);
            binding.verifiedDealer.setVisibility(isDealer ? View.VISIBLE : View.GONE);
        }

        if (isOwner()) {
            binding.status.setVisibility(View.VISIBLE);
            binding.msgTxt.setVisibility(View.VISIBLE);
            // The checks run in this order, so a post that is both sold and hidden shows "Sold". A
            // hidden post that has also expired shows "Hidden".
            if (car.getIsPostSold() == 1) {
                binding.statusTxt.setText(dynamicBackend.getStringByKey("sold_label", "Sold"));
            } else if (car.getIsPostHide() == 1) {
                binding.statusTxt.setText(dynamicBackend.getStringByKey("hidden_label", "Hidden"));
            } else if (car.getIsPostExpired() == 1) {
                binding.statusTxt.setText(dynamicBackend.getStringByKey("expired_label", "Expired"));
            } else {
                binding.statusTxt.setText(dynamicBackend.getStringByKey("active_button", "Active"));
            }
            binding.msgTxt.setText(dynamicBackend.getStringByKey("expires_on_label", "Expires on") + " " + car.getPostExpiryDate());
            binding.contactBtn.setText(dynamicBackend.getStringByKey("manage_post_button", "Manage Post"));
            // The sheet gets this activity, which implements PostDetailCallBack, plus the hide and
            // sold flags as strings. For example, a hidden and unsold post passes "1" and "0".
            binding.contactBtn.setOnClickListener(v -> new DetailPostBottomSheetDialog(this,
                    "" + car.getIsPostHide(), "" + car.getIsPostSold()).showDialogue(this));
        } else {
            binding.status.setVisibility(View.GONE);
            binding.msgTxt.setVisibility(View.GONE);
            binding.contactBtn.setText(dynamicBackend.getStringByKey("contact_button", "Contact"));
            // Only the numbers the poster left shown are offered.
            List<AppContactNumberModel> numbers = new ArrayList<>();
            // A flag of 0 means the number is shown. The list is rebuilt on every showCar, and if
            // all three flags are set the sheet opens with an empty list.
            if (car.getCallingNumberIsHide() == 0) numbers.add(new AppContactNumberModel("calling_number", car.getFullCallingNumber()));
            if (car.getSmsNumberIsHide() == 0) numbers.add(new AppContactNumberModel("sms_number", car.getFullSmsNumber()));
            if (car.getWhatsappIsHide() == 0) numbers.add(new AppContactNumberModel("whatsapp", car.getWhatsappNumber()));
            binding.contactBtn.setOnClickListener(v -> new ContactBottomSheetDialog(this).showDialogue(numbers));
        }
    }

    /**
     * One grey bullet per image, the one at position in the accent colour.
     */
    private void addBottomDots(int position, Context context) {
        // car is still null when a swipe callback fires before the first load, so no bullets are
        // drawn then.
        int listSize = car == null ? 0 : car.getSliderImages().size();
        // Old bullets are removed first, so repeated calls replace the row instead of adding to
        // it.
        binding.pager.layoutDots.removeAllViews();
        for (int i = 0; i < listSize; i++) {
            TextView dot = new TextView(context);
            dot.setText(Html.fromHtml("&#8226;"));
            dot.setTextSize(35);
            // With 3 images and position 1, the row is grey, accent, grey.
            dot.setTextColor(context.getColor(i == position ? R.color.colorAccent : R.color.grey));
            binding.pager.layoutDots.addView(dot);
        }
    }

    private void onDataChanged(String message) {
        showToast(message);
        // The result is only set here. The caller receives it whenever this screen finishes, after
        // any number of changes.
        setResult(RESULT_OK, new Intent().putExtra("ondataChange", true));
    }

    @Override
    public void onDelete() {
        // On success the message is shown and the result set before finish(), so the caller sees
        // ondataChange. A failure leaves the screen open.
        new GenericResponseManager(this).deleteCarPost(car.getId(), new onGenericResponseListener<SimpleMessagePojo>() {
            @Override
            public void onNext(Response<SimpleMessagePojo> response) {
                onDataChanged(response.body().getMessage());
                finish();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Hides a shown post, or shows a hidden one again.
     */
    @Override
    public void onHide() {
        Map<String, String> fields = new HashMap<>();
        // Sends the opposite of the current flag: a hidden post (1) sends "0", a shown one sends
        // "1". The reload after success picks up the new state and status label.
        fields.put("is_post_hide", car.getIsPostHide() == 1 ? "0" : "1");
        new GenericResponseManager(this).hideCarPost(fields, car.getId(), new onGenericResponseListener<SimpleMessagePojo>() {
            @Override
            public void onNext(Response<SimpleMessagePojo> response) {
                onDataChanged(response.body().getMessage());
                loadCar(car.getId());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onSold() {
        // Goes through the view model rather than GenericResponseManager, so errors are shown
        // through ToastMessageErrorView. A success reloads the car to show the "Sold" label.
        postViewModel.soldCarRequest(car.getId()).observe(this, ResourceObserver.decorateWithErrorHandling(simpleMessagePojo -> {
            onDataChanged(simpleMessagePojo.getMessage());
            loadCar(car.getId());
        }, new ToastMessageErrorView(this)));
    }

    @Override
    public void onEdit() {
        Intent intent = new Intent(this, FilterOrCreatePostActivity.class);
        intent.putExtra(FilterOrCreatePostActivity.isforEditPost, true);
        // The current car goes to the editor, and its result is read back under EDIT_POST_REQUEST.
        intent.putExtra(FilterOrCreatePostActivity.carObjectKey, car);
        startActivityForResult(intent, EDIT_POST_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit changes nothing. A saved one marks the data as changed for this
        // screen's caller and fetches the edited post.
        if (requestCode == EDIT_POST_REQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putExtra("ondataChange", true));
            loadCar(car.getId());
        }
    }
}
