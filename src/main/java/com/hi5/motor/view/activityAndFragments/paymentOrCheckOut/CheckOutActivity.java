/*
 * Runs the checkout screen for one car post. It loads the post's price breakdown, payment-gateway
 * URLs and listing details and shows them in an image slider card. On pay, dealers are charged
 * directly, while other users pick KNet or credit card in a sheet that opens KNetWebViewActivity.
 * An OK result from that web view fetches gateway details for the returned payment id and then
 * charges the invoice. The URL fields are written by requestPostDetail and read in onClick, and
 * the screen then turns into a success or error state.
 */
package com.hi5.motor.view.activityAndFragments.paymentOrCheckOut;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.hi5.motor.R;
import com.hi5.motor.app.App;
import com.hi5.motor.custom.DialogLoader;
import com.hi5.motor.databinding.ActivityCheckOutBinding;
import com.hi5.motor.localdatabase.BottomSheetData;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.model.paymentGateWay.PaymentGateWayModel;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.activityAndFragments.KNetWebViewActivity;
import com.hi5.motor.view.activityAndFragments.MainActivity;
import com.hi5.motor.view.adapter.SliderAdapter;
import com.hi5.motor.view.dialogueAndBottomSheets.GenericSelectionSheet;
import com.hi5.motor.viewmodel.PostViewModel;

import java.util.List;

public class CheckOutActivity extends BaseActivity implements View.OnClickListener {
    ActivityCheckOutBinding binding;

    /**
     * Overwritten twice in onCreate: first by the "id" extra, then by the Car extra's id, which is
     * the value every request uses.
     */
    String id = "13";
    PostViewModel viewModel;
    Activity context = this;
    public static final String CREATE_POST_KEY = "createpostkey";
    Car createPostResponce;
    List<String> listCarsImages;
    SliderAdapter sliderAdapter;
    /**
     * These four URLs stay empty until the post-detail response arrives; onClick checks the
     * payment URLs for null or empty before opening the web view.
     */
    String UrlKnet = "";
    String UrlCreditCard = "";
    String UrlSucess = "";
    String UrlFiled = "";
    GenericSelectionSheet selectionSheet;
    /**
     * Once set to true by a swipe past page 0 it is never reset, so from then on every page change
     * redraws the dots.
     */
    private boolean isSelected;


    MaterialCardView materialCardView;
    ViewPager2 viewPager;
    LinearLayout layoutDots;
    TextView txtMake, textModel, txtMonth, txtPrice, txtKilometer, txtYear, txtSubmodel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        app = (App) getApplicationContext();
        // The session is read later to decide, by user type, between the dealer charge path and
        // the payment-method sheet.
        sessionControllers = new SessionControllers(this);
        id = getIntent().getStringExtra("id");
        createPostResponce = (Car) getIntent().getSerializableExtra(CREATE_POST_KEY);
        // The Car extra must be present, since getId is called on it directly; its id replaces
        // whatever the "id" extra held.
        id = createPostResponce.getId();
        // initBinding creates viewModel, so it has to run before the isLoading observer below is
        // attached.
        initBinding();
        binding.nextButton.gradientButton.setOnClickListener(this);
        // The view model's loading flag drives the progress indicator for every request started on
        // this screen.
        viewModel.getIsLoading().observe(this, isLoading -> {
            if (isLoading) showProgress();
            else hideProgress();
        });
    }

    @Override
    public void initBinding() {
        super.initBinding();
        binding.profileBtn.setOnClickListener(this);
        materialCardView = binding.carSectionCard.imageCard;
        viewPager = binding.carSectionCard.viewPager;
        layoutDots = binding.carSectionCard.layoutDots;
        txtMake = binding.carSectionCard.txtMake;
        textModel = binding.carSectionCard.textModel;
        txtMonth = binding.carSectionCard.txtMonth;
        txtPrice = binding.carSectionCard.txtPrice;
        txtKilometer = binding.carSectionCard.txtKilometer;
        txtYear = binding.carSectionCard.txtYear;
        txtSubmodel = binding.carSectionCard.txtSubmodel;

        dialogLoader = new DialogLoader(this, true);
        // Created before requestPostDetail runs at the end of initBinding, which needs it to start
        // the load.
        viewModel = new ViewModelProvider(this).get(PostViewModel.class);
        binding.backButton.setOnClickListener(this);
        binding.backErrorBtn.setOnClickListener(this);

        binding.nextButton.gradientButton.setText(dynamicBackend.getStringByKey("pay_and_publish_button", "Pay & Publish"));

        requestPostDetail();
    }

    /**
     * Starts the checkout-details load for id and observes the result. It runs on create and again
     * after a failed charge or a cancelled web view, so the gateway URLs are fetched again for a
     * retry.
     */
    private void requestPostDetail() {
        viewModel.loadCheckOutDetails(id);
        viewModel.getPostPaymentDetailsMutable().observe(this, ResourceObserver
                .decorateWithErrorHandling(postPostDetailsResponce -> {
                    if (postPostDetailsResponce != null) {
                        binding.postPrice.setText("" + postPostDetailsResponce.getPostPrice());
                        binding.sponsorPrice.setText("" + postPostDetailsResponce.getSponsorPrice());
                        binding.socialMediaPrice.setText("" + postPostDetailsResponce.getSocialMediaPrice());
                        binding.totalAmount.setText("" + postPostDetailsResponce.getTotalAmount());
                        // Stored for onClick, which passes them with the success and error URLs to
                        // the web view.
                        UrlKnet = postPostDetailsResponce.getPaymentGateWayKnet().getTransaction().getUrl();
                        UrlCreditCard = postPostDetailsResponce.getPaymentGateWayCreditCard().getTransaction().getUrl();
                        UrlSucess = postPostDetailsResponce.getPayment_gateway_success_url();
                        UrlFiled = postPostDetailsResponce.getPayment_gateway_error_url();

                        listCarsImages = postPostDetailsResponce.getPost().getSliderImages();
                        sliderAdapter = new SliderAdapter(listCarsImages, context, false);
                        viewPager.setAdapter(sliderAdapter);
//                      adding bottom dots
                        addBottomDots(0, context);
                        // Removing the callback first keeps it registered only once when this
                        // response handler runs again on a repeated request.
                        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
                        viewPager.registerOnPageChangeCallback(pageChangeCallback);

                        // A tap on a slider image acts as a click on the image card
                        sliderAdapter.setOnItemClickListener((view, position) -> binding.carSectionCard.imageCard.performClick());

                        // "user" hides the verified badge and "dealer" shows it; any other type
                        // leaves the badge as the layout set it.
                        if (postPostDetailsResponce.getPost().getUser().getUserType().equalsIgnoreCase("user"))
                            binding.carSectionCard.imgVerified.setVisibility(View.INVISIBLE);
                        else if (postPostDetailsResponce.getPost().getUser().getUserType().equalsIgnoreCase("dealer"))
                            binding.carSectionCard.imgVerified.setVisibility(View.VISIBLE);


                        txtMake.setText(postPostDetailsResponce.getPost().getMake());
                        textModel.setText(postPostDetailsResponce.getPost().getModel());
                        txtMonth.setText(postPostDetailsResponce.getPost().getCreatedTime());
                        txtPrice.setText(postPostDetailsResponce.getPost().getCarPrice());
                        txtKilometer.setText(postPostDetailsResponce.getPost().getMileage());
                        txtYear.setText(postPostDetailsResponce.getPost().getCarYear());

                        if (postPostDetailsResponce.getPost().getSubModel() == null || postPostDetailsResponce.getPost().getSubModel().isEmpty()) {
                            txtSubmodel.setVisibility(View.GONE);
                        } else {
                            txtSubmodel.setText(postPostDetailsResponce.getPost().getSubModel());
                        }
                    }
                }, new ToastMessageErrorView(this)));
    }

    //    pager listener
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        // Example: the initial selection of page 0 does nothing; a swipe to page 1 sets isSelected
        // and redraws; a later swipe back to page 0 redraws too, because the flag stays set.
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
//                dots are only redrawn once the user has moved past the first page
            if (!isSelected) {
                if (position > 0) {
                    isSelected = true;
                    addBottomDots(position, context);
                }
            } else addBottomDots(position, context);
        }
    };

    //  creating bottom dots
    private void addBottomDots(int position, Context context) {
        // One dot per slider image; the position must be below the image count, and an empty list
        // leaves no dots and skips the highlight.
        TextView[] dots = new TextView[listCarsImages.size()];
        layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(context);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getColor(R.color.grey));
            layoutDots.addView(dots[i]);
        }

        if (dots.length > 0) {
            // The selected page's dot is white and all others grey.
            dots[position].setTextColor(getColor(R.color.white));
        }
    }

    /**
     * Slides the main layout up. When the animation ends it pins the layout to the parent's top at
     * its measured size, so the layout stays at the top after the view animation is cleared.
     */
    public void SlideToAbove() {
        Animation slide =
                AnimationUtils.loadAnimation(this, R.anim.slide_up);


        binding.mainLayout.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.mainLayout.clearAnimation();

                // RelativeLayout params with ALIGN_PARENT_TOP hold the final position, since a
                // view animation alone does not move the layout.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        binding.mainLayout.getWidth(), binding.mainLayout.getHeight());

                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);

                binding.mainLayout.setLayoutParams(lp);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // finishAffinity clears this task's activities, then MainActivity opens with a flag asking
        // it to show the profile fragment.
        if (v == binding.profileBtn) {
            finishAffinity();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("goToProfileFragment", true);
            startActivity(intent);
        }
        if (v == binding.backButton) onBackPressed();
        if (v == binding.backErrorBtn) onBackPressed();

        if (v == binding.nextButton.gradientButton) {
            // Dealers skip the payment sheet and go straight to the charge request with an empty
            // gateway model.
            if (sessionControllers.getUserProfile().getUserType().equalsIgnoreCase("dealer")) {
                requestPostPayment(new PaymentGateWayModel());
            } else {
                // The sheet's title comes from the dynamic backend with an English fallback, and
                // its rows come from BottomSheetData's payment list.
                selectionSheet = new GenericSelectionSheet(dynamicBackend.getStringByKey("select_payment_method", "Select Payment Method"), BottomSheetData.getInstance().getPaymentList(this), (view, position) -> {

                    // Position 0 opens the KNet URL and position 1 the credit-card URL. Both use
                    // the same web view and REQUEST_CODE, which onActivityResult checks.
                    if (position == 0) {
                        // The URL is empty if the detail response has not arrived yet or the
                        // gateway returned none; the user then gets a toast instead of the web
                        // view.
                        if (UrlKnet != null && !UrlKnet.isEmpty()) {
                            Intent intent = new Intent(this, KNetWebViewActivity.class);
                            intent.putExtra(KNetWebViewActivity.ARG_FOR_URL, UrlKnet);
                            intent.putExtra(KNetWebViewActivity.ARG_FOR_URL_SUCCESS, UrlSucess);
                            intent.putExtra(KNetWebViewActivity.ARG_FOR_URL_FAIL, UrlFiled);
                            startActivityForResult(intent, KNetWebViewActivity.REQUEST_CODE);
                        } else
                            showToast("Payment Method URL was not Generated Please Try Again !");
                    } else if (position == 1) {
                        if (UrlCreditCard != null && !UrlCreditCard.isEmpty()) {
                            Intent intent2 = new Intent(this, KNetWebViewActivity.class);
                            intent2.putExtra(KNetWebViewActivity.ARG_FOR_URL, UrlCreditCard);
                            intent2.putExtra(KNetWebViewActivity.ARG_FOR_URL_SUCCESS, UrlSucess);
                            intent2.putExtra(KNetWebViewActivity.ARG_FOR_URL_FAIL, UrlFiled);
                            startActivityForResult(intent2, KNetWebViewActivity.REQUEST_CODE);
                        } else
                            showToast("Payment Method URL was not Generated Please Try Again !");
                    }
                });
                selectionSheet.show(getSupportFragmentManager(), "GenericSelectionSheet");
            }
        }

    }

    /**
     * Dealers use the dealer-invoice endpoint by id, and other users charge with the gateway
     * model. The observer then shows the outcome, and a null response leaves the screen unchanged.
     */
    private void requestPostPayment(PaymentGateWayModel paymentGateWayModel) {
        if (sessionControllers.getUserProfile().getUserType().equalsIgnoreCase("dealer")) {
            viewModel.loadPostChargeDealerInvoice(id);
        } else {
            viewModel.loadPostChargeInvoice(id, paymentGateWayModel);
        }


        viewModel.getPostChargeInvoice().observe(this, ResourceObserver.decorateWithErrorHandling(postPostChargeInvoiceResponce -> {
            if (postPostChargeInvoiceResponce != null) {
                SlideToAbove();
                // A true status means the charge was accepted and the screen shows the green
                // thank-you state with the invoice number.
                if (postPostChargeInvoiceResponce.getStatus()) {

                    binding.profileBtn.setVisibility(View.VISIBLE);
                    binding.nextButton.gradientButton.setVisibility(View.GONE);

                    changeStatusBarColor(R.color.green);
                    binding.topHeadStatus.setBackgroundColor(getColor(R.color.green));

                    binding.invoiceTxt.setText(dynamicBackend.getStringByKey("invoice_label", "Invoice"));
                    binding.titleTxt.setText(dynamicBackend.getStringByKey("thank_you_message", "Thank You!"));
                    binding.bodyTxt.setText(dynamicBackend.getStringByKey("your_payment_were_accepted_message", "Your payment were accepted and post is sent for review"));
                    binding.invoiceNo.setText("#" + postPostChargeInvoiceResponce.getInvoice().getId());

                } else {
                    binding.backErrorBtn.setVisibility(View.VISIBLE);
                    binding.profileBtn.setVisibility(View.GONE);
                    binding.invoiceTxt.setText(dynamicBackend.getStringByKey("transactions_number_label", "Transactions number"));
                    binding.titleTxt.setText(dynamicBackend.getStringByKey("error", "Error"));
                    binding.bodyTxt.setText(dynamicBackend.getStringByKey("your_payment_did_not_go_through", "Your payment Didn’t go through, please try again"));
                    // On failure the number shown is the gateway transaction reference from the
                    // model passed in, not an invoice id.
                    binding.invoiceNo.setText("#" + paymentGateWayModel.getReference().getTransaction());

                    binding.topHeadStatus.setBackgroundColor(getColor(R.color.darkRed));
                    binding.nextButton.gradientButton.setText(dynamicBackend.getStringByKey("pay_button", "Pay"));
                    changeStatusBarColor(R.color.darkRed);
                    // Reloads the details so fresh gateway URLs are in place when the user taps
                    // the relabelled Pay button again.
                    requestPostDetail();
                }
                // Both outcomes hide the checkout-only controls and show the status header and
                // invoice rows.
                binding.havePromotionalCode.setVisibility(View.GONE);
                binding.backButton.setVisibility(View.GONE);
                binding.checkOutTitle.setVisibility(View.GONE);
                binding.topHeadStatus.setVisibility(View.VISIBLE);
                binding.invoiceTxt.setVisibility(View.VISIBLE);
                binding.invoiceNo.setVisibility(View.VISIBLE);
            }
        }, new ToastMessageErrorView(this)));
    }

    /**
     * Asks for gateway details for the payment id returned by the web view. The resulting model
     * goes by method reference to requestPostPayment, chaining the charge after it.
     */
    private void requestPaymentCredentials(String tapId) {
        viewModel.getPaymentGateway(tapId);
        viewModel.getPaymentMethodLiveData().observe(this, ResourceObserver
                .decorateWithErrorHandling(this::requestPostPayment, new ToastMessageErrorView(this)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_CODE matches both startActivityForResult calls for KNet and credit card.
        if (requestCode == KNetWebViewActivity.REQUEST_CODE) {
            // An OK result dismisses the sheet. With data present, the PaymentID string is read
            // from the KEY_FOR_DATA bundle, which must exist because getString is called on it
            // directly.
            if (resultCode == RESULT_OK) {
                if (selectionSheet != null)
                    selectionSheet.dismiss();
                if (data != null) requestPaymentCredentials(data.getBundleExtra(KNetWebViewActivity.KEY_FOR_DATA).getString(KNetWebViewActivity.PaymentID));

            } else if (resultCode == RESULT_CANCELED) {
                if (selectionSheet != null)
                    selectionSheet.dismiss();
                requestPostDetail();
            }
        }
    }
}
