/*
 * Drives one screen in three modes picked by intent extras: creating a car post, editing an
 * existing Car, or building a search filter. Picker activities return make, model, submodel, year,
 * colour and mileage picks to onActivityResult, and SharedViewModel observers bring body type and
 * transmission picks from embedded fragments. Each pick updates the selection lists, a weighted
 * completeness total that enables the submit button once the bar reaches 100, and a title counter
 * shown as "Filter ( n )". On submit, filter mode packs a FilterRAW and opens the results screen,
 * while the post modes upload local images through WorkManager and then send a create or edit
 * request.
 */
package com.hi5.motor.view.activityAndFragments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.fxn.pix.Options;
import com.fxn.pix.Pix;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hi5.motor.R;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.ActivityFilterBinding;
import com.hi5.motor.databinding.RowItemGallerySelectionBinding;
import com.hi5.motor.globalInterfaces.OnGlideListener;
import com.hi5.motor.globalInterfaces.OnImageOptionsListener;
import com.hi5.motor.model.GetImageIDResponse;
import com.hi5.motor.model.carsModel.Car;
import com.hi5.motor.model.filterModels.FilterRAW;
import com.hi5.motor.model.filterModels.GenericModelFilterSelection;
import com.hi5.motor.model.filterModels.InteriorExteriorColorModel;
import com.hi5.motor.model.filterModels.PriceRange;
import com.hi5.motor.model.filterModels.TansportMilageModel;
import com.hi5.motor.model.filterModels.YearModel;
import com.hi5.motor.model.filterModels.YearRange;
import com.hi5.motor.model.post.CreatePostRAW;
import com.hi5.motor.network.ProgressRequestBody;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.Utilities;
import com.hi5.motor.view.activityAndFragments.paymentOrCheckOut.CheckOutActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.RecentSearchActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SearchByBodyTypeFragment;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectExtiriorColorActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectInteriorActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectMakeFilterActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectMilageActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectModelActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectSubmodelActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectYearActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.SelectionOfFilterActivity;
import com.hi5.motor.view.activityAndFragments.searchOrDiscover.TransmissionTypeFragment;
import com.hi5.motor.view.adapter.GenericAdapter;
import com.hi5.motor.view.dialogueAndBottomSheets.ImageOptionsBottomSheetDialog;
import com.hi5.motor.viewmodel.PostViewModel;
import com.hi5.motor.viewmodel.SharedViewModel;
import com.hi5.motor.workmanager.UploadImages;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONArray;
import org.json.JSONException;

import timber.log.Timber;

public class FilterOrCreatePostActivity extends BaseActivity implements ProgressRequestBody.UploadCallbacks {
    private static final String TAG = "FilterActivity";
    /**
     * Intent extra that, when true, paints recycleBg light grey and is passed on to the body type
     * and transmission fragments.
     */
    public static final String isbgChange = "isbgChange";
    /**
     * Intent extra keys read in onCreate: the create flag, the Car to edit and the edit flag. The
     * Car is read only when the edit flag is set.
     */
    public static final String
            isForPost = "keyisforPost", carObjectKey = "carObjectKey", isforEditPost = "keyisforEditPost";

    /**
     * Mode flags read once in onCreate. When neither post flag is set, the screen works as a
     * search filter. BG_CHANGE is the background flag handed to the embedded fragments.
     */
    private boolean FLAG_IS_FOR_POST, BG_CHANGE;
    /**
     * Count shown in the title. It starts at -1 because onCreate calls
     * increaseOrDecreaseFilterText(true) once, which shows 0 before any pick.
     */
    int filter = -1;
    /**
     * One flag per weighted field, set while that field's share is part of
     * completelyFieldsProgress. Repeated picks then don't add the share twice, and emptying a
     * field removes it once.
     */
    private boolean bodyTypeIncremented, exteriorIncremented, interiorIncremented, yearIncremented, imageUploadIncremented, isCarDescriptionIncremented, transMissionTypeIncremented, isMileageIncremented, makeIncremented, modelIncremented;
    /**
     * Lower bound of the year seek bar. initBinding and onSetBindingString replace it with the
     * yyyy part of the yyyy-MM-dd car_year_min app setting.
     */
    int yearRangeStart = 1988;
    /**
     * Upper bound of the year seek bar, the calendar year when the activity is created.
     */
    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Running completeness total. The weights are 8 from onCreate, 6 each for body type and
     * transmission, 16 for model, and 8 each for description, price, mileage, images, make, year,
     * exterior colour and interior colour. Together they add up to exactly 100, and each is
     * guarded by its own flag.
     */
    int completelyFieldsProgress = 0;
    /**
     * Starts true, so the first time all three contact switches are off, switchIncrements takes 8
     * off without having added it here. It adds 8 back, once, when any switch comes on again.
     */
    private boolean isPhoneIncremented = true;
    /**
     * Last checked state of the call, SMS and WhatsApp switches as seen by switchIncrements. All
     * three start on.
     */
    private boolean phoneCallBoolean = true, phoneSmsBoolean = true, phoneWhatsAppBoolean = true;

    /**
     * Key under which the UploadImages worker's output is read and parsed as a JSON array of image
     * IDs, and key of the path array given to it as input.
     */
    public static final String
            OUTPUT_IMAGES_DATA = "outpurImagesData",
            IMAGE_DATA_KEY = "imageDataKey";

    /**
     * Handler on the looper of the thread that builds the activity. It is used to open the make
     * picker one second after setup in create mode.
     */
    Handler handler = new Handler(Looper.myLooper());
    /**
     * Request code passed to Pix. The picked paths come back to onActivityResult under this code.
     */
    int UploadMorePhotoRequest = 100;

    /**
     * Request codes for the picker activities. onActivityResult matches them to tell which
     * selection came back.
     */
    int START_FOR_MAKE = 101;
    int START_FOR_MODEL = 102;
    int START_FOR_SUB_MODEL = 103;
    int START_FOR_INTERIOR_COLOR = 104;
    int START_FOR_EXTERIOR_COLOR = 105;
    int START_FOR_MILAGE = 106;
    int START_FOR_YEAR = 107;

    ActivityFilterBinding binding;
    /**
     * Result extra keys the picker activities use for what they return. Make, model and submodel
     * results all arrive under MAKE_MODEL_KEY.
     */
    public static final String
            MAKE_MODEL_KEY = "makemodelKey",
            MILAGE_KEY = "milageKey",
            YEAR_KEY = "yearKey",
            COLOR_KEY = "colorKey";

    /**
     * Current picks as the pickers returned them. setFilterRAWAndCreatePostRAW turns them into the
     * ID lists below.
     */
    List<GenericModelFilterSelection> modelList, makeList, subModelList;
    List<InteriorExteriorColorModel> interiorColorList, exteriorColorModelList;
    List<YearModel> yearModelList;

    /**
     * Horizontal gallery adapter over imagesArrayList. setGallerySelectionAdapter builds a new one
     * each time the image list changes.
     */
    GenericAdapter<String, RowItemGallerySelectionBinding> gallerySelectionAdapter;

    /**
     * ID lists rebuilt from the pick lists on each setFilterRAWAndCreatePostRAW call. The body
     * type and transmission ID lists, used only in filter mode, are instead toggled directly by
     * the SharedViewModel observers.
     */
    List<Integer> makeIDS, modelIDS, submodelIDS;
    List<String> imagesIdList;
    /**
     * Mileage range from SelectMilageActivity. A null value means no mileage range goes into the
     * next filterRAW.
     */
    TansportMilageModel traTansportMilageModel;
    List<Integer> getBodyTypesIDS;
    List<Integer> getTransmissionIDS;
    List<Integer> interiorColorIDS;
    List<Integer> exteriorColorIDS;

    /**
     * Filter-mode hide-price flag, 1 while switchHidePrice is on. Create and edit modes keep
     * theirs in createPostRAW instead.
     */
    int hidePrice = 0;
    /**
     * Price and year ranges and the filter object sent to the results screen in filter mode.
     * createPostRAW is the body of the create and edit requests.
     */
    PriceRange priceRange;
    YearRange yearRange;
    FilterRAW filterRAW;
    CreatePostRAW createPostRAW;
    /**
     * Set to true by any picker result that carries closeVizerd true. After that, create mode no
     * longer opens the next picker on its own, and nothing in this activity sets it back.
     */
    boolean closeVizard;
    /**
     * Image paths shown in the gallery and uploaded on submit. In edit mode it starts as the car's
     * slider image paths, and some of those are server paths, not local files.
     */
    List<String> imagesArrayList;
    LoadPhotoGlideModule loadPhotoGlideModule;
    /**
     * Index of the cover image in imagesArrayList when it was chosen, 0 by default.
     */
    int coverPhotoIDForInternalImage = 0;
    /**
     * Path of the cover image. The value "0" marks that none has been chosen yet: the first row
     * bound then gets the cover highlight and the value becomes empty. On submit, a value not
     * found in the list falls back to the first image.
     */
    String lastCheckedPosition = "0";
    /**
     * Counts the non-local paths dropped in editOrCreatePostRequest. It is only incremented in
     * this activity.
     */
    int removeSizeForEditCoverPhoto = 0;
    /**
     * Whether body type and transmission currently add one to the filter count. The count rises
     * once on the first pick and falls once when the list empties.
     */
    boolean transmissionFilterAdded, flagBodyTypeFilterAdded;
    /**
     * SharedViewModel carries fragment picks in and the clear signal out. PostViewModel runs the
     * network requests.
     */
    SharedViewModel sharedViewModel;
    PostViewModel postViewModel;
    /**
     * The Car being edited, taken from the intent. It stays null in the other modes.
     */
    Car car;
    boolean FLAG_IS_FOR_EDIT_POST;
    /**
     * Last body type and transmission IDs reported in post modes. -1 means none was reported, and
     * edit mode sends that case as 0.
     */
    private int bodyTypeID = -1;
    private int transmissionTypeID = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because the observers and initBinding reach its views.
        // setContentView follows once all lists exist.
        binding = ActivityFilterBinding.inflate(getLayoutInflater());
        sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        postViewModel = new ViewModelProvider(this).get(PostViewModel.class);
        Intent intent = getIntent();
        if (intent != null) {
            FLAG_IS_FOR_POST = intent.getBooleanExtra(isForPost, false);
            BG_CHANGE = intent.getBooleanExtra(isbgChange, false);
            FLAG_IS_FOR_EDIT_POST = intent.getBooleanExtra(isforEditPost, false);
            if (FLAG_IS_FOR_EDIT_POST) {
                car = (Car) intent.getSerializableExtra(carObjectKey);
            }
        }

        // Every list is created before initBinding and the click listeners can add to them or hand
        // them to pickers.
        getBodyTypesIDS = new ArrayList<>();
        getTransmissionIDS = new ArrayList<>();
        interiorColorIDS = new ArrayList<>();
        exteriorColorIDS = new ArrayList<>();

        modelList = new ArrayList<>();
        makeList = new ArrayList<>();
        subModelList = new ArrayList<>();

        interiorColorList = new ArrayList<>();
        exteriorColorModelList = new ArrayList<>();
        yearModelList = new ArrayList<>();

        makeIDS = new ArrayList<>();
        modelIDS = new ArrayList<>();
        submodelIDS = new ArrayList<>();
        imagesIdList = new ArrayList<>();

        priceRange = new PriceRange();
        yearRange = new YearRange();
        filterRAW = new FilterRAW();

        createPostRAW = new CreatePostRAW();
        imagesArrayList = new ArrayList<>();

        loadPhotoGlideModule = new LoadPhotoGlideModule(this);

        // The observers are attached here. The fragments that feed them are added later, in
        // initBinding.
        getBodyTypeObserver();
        getTransMissionTypeObserver();
        // The base 8 of the completeness total, given in every mode.
        incrementProgress(8);

        setContentView(binding.getRoot());

        initBinding();
        // Brings filter from -1 to 0, so the title shows a count of 0.
        increaseOrDecreaseFilterText(true);

    }

    /**
     * In post modes a body type is a single pick weighted 6. In filter mode the observer toggles
     * IDs in a multi-pick list and adjusts the filter count.
     */
    private void getBodyTypeObserver() {

        sharedViewModel.getBodyTypeMutable().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (FLAG_IS_FOR_POST || FLAG_IS_FOR_EDIT_POST) {

                    // An ID different from the last one adds the 6 only if it is not yet counted,
                    // while the same ID again toggles the count. For example, tapping type 3 adds
                    // 6, tapping 3 again removes 6, and tapping 5 then adds 6 again.
                    if (bodyTypeID != integer){
                        if (!bodyTypeIncremented){
                            bodyTypeIncremented = true;
                            incrementProgress(6);
                        }
                    }else {
                        if (!bodyTypeIncremented){
                            bodyTypeIncremented = true;
                            incrementProgress(6);
                        }else {
                            bodyTypeIncremented = false;
                            decrementProgress(6);

                        }
                    }
                    // Stored after the comparison, so the next report is compared against this
                    // one. setFilterRAWAndCreatePostRAW sends it as the post's type.
                    bodyTypeID = integer;
                } else {
                    // integer is an Integer, so remove(Object) drops that ID by value rather than
                    // by index. A second report of an ID therefore deselects it.
                    if (getBodyTypesIDS.contains(integer)) {
                        getBodyTypesIDS.remove(integer);
                    } else {
                        getBodyTypesIDS.add(integer);
                    }
                    // The filter count goes up once when the list gains its first ID and down when
                    // the list becomes empty.
                    if (getBodyTypesIDS.size() > 0) {
                        if (!flagBodyTypeFilterAdded) {
                            flagBodyTypeFilterAdded = true;
                            increaseOrDecreaseFilterText(true);
                        }
                    } else {
                        flagBodyTypeFilterAdded = false;
                        increaseOrDecreaseFilterText(false);
                    }
                }

            }
        });
    }

    /**
     * Same scheme as getBodyTypeObserver, applied to transmission. Post modes use weight 6 and
     * transmissionTypeID, and filter mode uses a toggled ID list with one filter-count step.
     */
    private void getTransMissionTypeObserver() {
        sharedViewModel.getTransmissionMutable().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (FLAG_IS_FOR_POST || FLAG_IS_FOR_EDIT_POST) {
                    if (transmissionTypeID != integer){
                        if (!transMissionTypeIncremented){
                            transMissionTypeIncremented = true;
                            incrementProgress(6);
                        }
                    }else {
                        if (!transMissionTypeIncremented){
                            transMissionTypeIncremented = true;
                            incrementProgress(6);
                        }else {
                            transMissionTypeIncremented = false;
                            decrementProgress(6);
                        }
                    }
                    transmissionTypeID = integer;
                } else {
                    if (getTransmissionIDS.contains(integer)) {
                        getTransmissionIDS.remove(integer);
                    } else {
                        getTransmissionIDS.add(integer);
                    }
                    if (getTransmissionIDS.size() > 0) {
                        if (!transmissionFilterAdded) {
                            transmissionFilterAdded = true;
                            increaseOrDecreaseFilterText(true);
                        }
                    } else {
                        transmissionFilterAdded = false;
                        increaseOrDecreaseFilterText(false);
                    }
                }

            }
        });
    }


    /**
     * Attaches the description watcher to the given field and bar, and also the price and mileage
     * watchers on the binding's own fields. Each watcher adds its 8 when its field gains a first
     * character and removes it when the field empties, so typing more never adds again.
     */
    private void progressBarLogic(EditText editText, ProgressBar progressBar) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }


            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // In the only call this is edMessage, which initBinding limits to 100 characters,
                // so the bar shows 0 to 100 characters.
                int progressValue = charSequence.length();
                // The animated setProgress overload needs API 24 (N). Older devices set the value
                // without animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress(progressValue, true);
                } else {
                    progressBar.setProgress(progressValue);
                }

                if (charSequence.length() >= 1) {
                    if (!isCarDescriptionIncremented) {
                        incrementProgress(8);
                        isCarDescriptionIncremented = true;
                    }
                } else {
                    if (isCarDescriptionIncremented) {
                        decrementProgress(8);
                        isCarDescriptionIncremented = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.edPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (charSequence.length() >= 1) {
                    // Price counts only while createPostRAW's hidePrice is 0 (shown). In create
                    // mode the hide-price switch adds or removes the same 8 when the price field
                    // is empty.
                    if (!isPriceIncremented && createPostRAW.getHidePrice() == 0) {
                        incrementProgress(8);
                        isPriceIncremented = true;
                    }
                } else {
                    if (isPriceIncremented && createPostRAW.getHidePrice() == 0) {
                        decrementProgress(8);
                        isPriceIncremented = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.edMilage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (charSequence.length() >= 1) {
                    if (!isMileageIncremented) {
                        incrementProgress(8);
                        isMileageIncremented = true;
                    }
                } else {
                    if (isMileageIncremented) {
                        decrementProgress(8);
                        isMileageIncremented = false;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Whether the price's 8 is in the total. It changes only while createPostRAW's hidePrice is 0.
     */
    private boolean isPriceIncremented;


    /**
     * Adds the fragments, builds the seek bars, sets input limits and watchers, then shows the
     * views and switch handlers of the chosen mode.
     */
    @Override
    public void initBinding() {
        super.initBinding();





        // setYearRangeList runs before yearRangeStart is read from app control data just below.
        // The bar built here therefore uses whatever yearRangeStart holds at this moment, and the
        // clear button later builds it again with the value read here.
        addBodyTypeFragmentLayout();
        addTransMissionTypeFragmentLayout();
        setYearRangeList();
        setPriceRangeBar();

        // Keeps only the yyyy part of the car_year_min setting, which is expected as yyyy-MM-dd. A
        // value that won't convert throws here, since there is no catch.
        yearRangeStart = Integer.parseInt(Utilities.convertDateFormat("yyyy-MM-dd", "yyyy",getAppControlDataByKey("car_year_min")));

        // Input limits: the description gets 100 characters, and mileage and price get the digit
        // counts from app control data. A non-numeric limit setting throws NumberFormatException.
        binding.edMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        binding.edMilage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(getAppControlDataByKey("post_milage_max_limit_digit")))});
        binding.edPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(getAppControlDataByKey("post_price_max_limit_digit")))});

        // Installs the description, price and mileage watchers in every mode.
        progressBarLogic(binding.edMessage, binding.progressHorizontal);
        // These switchIncrements handlers last only in filter mode. The create branch below
        // replaces them at once, and the edit branch replaces them after loading the car's switch
        // states, with handlers that record hide flags in createPostRAW.
        binding.phoneSwitchCall.setOnCheckedChangeListener((buttonView, isChecked)-> {
            phoneCallBoolean = isChecked;
            switchIncrements();
        });

        binding.phoneSwitchsms.setOnCheckedChangeListener((buttonView, isChecked)-> {
            phoneSmsBoolean = isChecked;
            switchIncrements();
        });

        binding.phoneSwitchwhatsapp.setOnCheckedChangeListener((buttonView, isChecked)-> {
            phoneWhatsAppBoolean = isChecked;
            switchIncrements();
        });

        if (BG_CHANGE) {
            binding.recycleBg.setBackgroundColor(ContextCompat.getColor(FilterOrCreatePostActivity.this, R.color.light_grey));
        }
        binding.modelDiv.setEnabled(false);
        binding.subModelDiv.setEnabled(false);

        // Filter-mode hide-price switch. It sets hidePrice for filterRAW and counts as one filter
        // while it is on.
        binding.switchHidePrice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                hidePrice = 1;
                increaseOrDecreaseFilterText(true);
            } else {
                hidePrice = 0;
                increaseOrDecreaseFilterText(false);
            }
        });
        Utilities.setMargins(binding.nestScollView, 0, 0, 0, 100);

        // Create mode shows the post fields and hides the filter-only mileage row, price bar and
        // title. It pre-fills all three contact numbers from the user's profile.
        if (FLAG_IS_FOR_POST) {

            // The submit button is hidden while the soft keyboard is open and shown again when it
            // closes. All three modes set this up.
            KeyboardVisibilityEvent.setEventListener(
                    this,
                    isOpen -> {
                        if (isOpen) {
                            binding.nextButton.gradientButton.setVisibility(View.GONE);
                        } else {
                            binding.nextButton.gradientButton.setVisibility(View.VISIBLE);
                        }
                    });

            binding.switchHidePricePost.setText(dynamicBackend.getStringByKey("contact_for_price","Contact us for price"));
            // In create mode, checked means the price is hidden (hidePrice 1), and the label reads
            // the same in both states. Hiding while the price field is empty earns the price's 8,
            // and showing again with the field still empty takes it back. With a typed price, the
            // price watcher holds the 8 instead.
            binding.switchHidePricePost.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    binding.switchHidePricePost.setText(dynamicBackend.getStringByKey("contact_for_price","Contact us for price"));
                    if (createPostRAW.getHidePrice() == 0 && binding.edPrice.getText().length() < 1) {
                        incrementProgress(8);

                    }
                    createPostRAW.setHidePrice(1);
                } else {
                    binding.switchHidePricePost.setText(dynamicBackend.getStringByKey("contact_for_price","Contact us for price"));
                    if (createPostRAW.getHidePrice() == 1 && binding.edPrice.getText().length() < 1) {
                        decrementProgress(8);

                    }
                    createPostRAW.setHidePrice(0);
                }
            });

            // A switch that is on means the number is shown, so the hide flag is 0. Off sends 1.
            binding.phoneSwitchCall.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    createPostRAW.setCallingNumberIsHide(0);
                } else {
                    createPostRAW.setCallingNumberIsHide(1);
                }
            });

            binding.phoneSwitchsms.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    createPostRAW.setSmsNumberIsHide(0);
                } else {
                    createPostRAW.setSmsNumberIsHide(1);
                }
            });

            binding.phoneSwitchwhatsapp.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    createPostRAW.setWhatsappIsHide(0);
                } else {
                    createPostRAW.setWhatsappIsHide(1);
                }
            });

            // Numbers come from the logged-in profile, and all three country pickers start at the
            // app's default code.
            binding.numberField.setText(sessionControllers.getUserProfile().getMobileNo());
            binding.numberFieldsms.setText(sessionControllers.getUserProfile().getMobileNo());
            binding.numberFieldwhatsapp.setText(sessionControllers.getUserProfile().getMobileNo());

            binding.ccPicker.setCountryForPhoneCode(ConstantValues.Country_Code);
            binding.ccPickersms.setCountryForPhoneCode(ConstantValues.Country_Code);
            binding.ccPickerwhatsapp.setCountryForPhoneCode(ConstantValues.Country_Code);

            binding.imagePickerDiv.setVisibility(View.VISIBLE);
            binding.nextButton.gradientButton.setVisibility(View.VISIBLE);
            binding.txtExit.setVisibility(View.VISIBLE);
            binding.yearDiv.setVisibility(View.VISIBLE);
            binding.inputMilageDiv.setVisibility(View.VISIBLE);
            binding.priceDiv.setVisibility(View.VISIBLE);
            binding.bottomDiv.setVisibility(View.VISIBLE);
            binding.divForCreatePost.setVisibility(View.VISIBLE);


            binding.milageDiv.setVisibility(View.GONE);
            binding.seekBarDiv.setVisibility(View.GONE);
            binding.txtFilter.setVisibility(View.GONE);

            // With no images yet, only the first-upload button shows. onActivityResult swaps it
            // for the upload-more button once images exist.
            binding.imagePicker.buttonUploadMorePhoto.setVisibility(View.GONE);
            binding.imagePicker.buttonUploadPhoto.setVisibility(View.VISIBLE);

        } else if (FLAG_IS_FOR_EDIT_POST) {

            KeyboardVisibilityEvent.setEventListener(
                    this,
                    isOpen -> {
                        if (isOpen) {
                            binding.nextButton.gradientButton.setVisibility(View.GONE);
                        } else {
                            binding.nextButton.gradientButton.setVisibility(View.VISIBLE);
                        }
                    });
            // Without a Car only a toast is shown, and none of the edit setup below runs.
            if (car != null) {
                binding.txtClear.setVisibility(View.GONE);
                binding.switchHidePricePost.setText(dynamicBackend.getStringByKey("hide_price_label", "Hide Price"));
                // The gallery starts with the car's existing images. Those paths are not local
                // files, which is how the gallery, delete and submit tell them from newly picked
                // ones.
                imagesArrayList = car.getSliderImages();
                setGallerySelectionAdapter();
                binding.numberField.setText(car.getCallingNumber());
                binding.numberFieldsms.setText(car.getSmsNumber());
                binding.numberFieldwhatsapp.setText(car.getWhatsappNumber());

                binding.imagePickerDiv.setVisibility(View.VISIBLE);
                binding.nextButton.gradientButton.setVisibility(View.VISIBLE);
                binding.txtExit.setVisibility(View.VISIBLE);
                binding.yearDiv.setVisibility(View.VISIBLE);
                binding.inputMilageDiv.setVisibility(View.VISIBLE);
                binding.priceDiv.setVisibility(View.VISIBLE);
                binding.bottomDiv.setVisibility(View.VISIBLE);
                binding.divForCreatePost.setVisibility(View.VISIBLE);


                binding.milageDiv.setVisibility(View.GONE);
                binding.seekBarDiv.setVisibility(View.GONE);
                binding.txtFilter.setVisibility(View.GONE);

                binding.makeSelectedContent.setText(car.getMake() != null ? car.getMake() : "");
                binding.modelSelectedContent.setText(car.getModel() != null ? car.getModel() : "");
                binding.subModelSelectedContent.setText(car.getSubModel() != null ? car.getSubModel() : "");
                binding.edYear.setText(car.getCarYear() != null ? car.getCarYear() : "");
                binding.exteriorColorSelectedContent.setText(car.getExteriorColor() != null ? car.getExteriorColor() : "");
                binding.interiorColorSelectedContent.setText(car.getInteriorColor() != null ? car.getInteriorColor() : "");
                // Mileage and price drop their "Km" and "KWD" units so the fields hold bare
                // numbers. These setText calls also fire the watchers installed earlier.
                binding.edMilage.setText(car.getMileage() != null ? car.getMileage().replace("Km", "").trim() : "");
                binding.edPrice.setText(car.getCarPrice() != null ? car.getCarPrice().replace("KWD", "").trim() : "");
                binding.edMessage.setText(car.getCarDescription() != null ? car.getCarDescription() : "");
                // These setChecked calls run while the phone switches still carry the
                // switchIncrements listeners and switchHidePricePost carries none in this mode. A
                // listener fires only when the checked state actually changes. The car's hide
                // flags are copied into createPostRAW here, and the listeners attached below
                // rewrite them on later toggles.
                binding.switchHidePricePost.setChecked(car.getHidePrice() == 0);
                binding.phoneSwitchsms.setChecked(car.getSmsNumberIsHide() == 0);
                binding.phoneSwitchCall.setChecked(car.getCallingNumberIsHide() == 0);
                binding.phoneSwitchwhatsapp.setChecked(car.getWhatsappIsHide() == 0);
                createPostRAW.setHidePrice(car.getHidePrice());
                createPostRAW.setSmsNumberIsHide(car.getSmsNumberIsHide());
                createPostRAW.setCallingNumberIsHide(car.getCallingNumberIsHide());
                createPostRAW.setWhatsappIsHide(car.getWhatsappIsHide());
                // Edit mode starts at or above 100, so the update button is enabled at once. The
                // setText calls above already fired the description and mileage watchers, and the
                // price one when hidePrice is 0, adding their weights on top.
                incrementProgress(100);

                // Edit mode starts with the upload-more button, because images already exist.
                binding.nextButton.gradientButton.setText(dynamicBackend.getStringByKey("update_button_message", "Update"));
                binding.imagePicker.buttonUploadMorePhoto.setVisibility(View.VISIBLE);
                binding.imagePicker.buttonUploadPhoto.setVisibility(View.GONE);

                binding.numberField.setText(car.getCallingNumber());
                binding.numberFieldwhatsapp.setText(car.getWhatsappNumber());
                binding.numberFieldsms.setText(car.getSmsNumber());

                // Country codes are applied only when the car has one. The calling code, parsed as
                // an integer, is used for all three pickers.
                if (!car.getCallingNumberCountryCode().isEmpty()) {
                    binding.ccPicker.setCountryForPhoneCode(Integer.parseInt(car.getCallingNumberCountryCode()));
                    binding.ccPickerwhatsapp.setCountryForPhoneCode(Integer.parseInt(car.getCallingNumberCountryCode()));
                    binding.ccPickersms.setCountryForPhoneCode(Integer.parseInt(car.getCallingNumberCountryCode()));
                }

                // In edit mode, checked means the price is shown (hidePrice 0). This is the
                // reverse of create mode and matches setChecked(car.getHidePrice() == 0) above.
                // Toggling here changes no progress.
                binding.switchHidePricePost.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        binding.switchHidePricePost.setText(dynamicBackend.getStringByKey("show_price_label", "Show Price"));
                        createPostRAW.setHidePrice(0);
                    } else {
                        binding.switchHidePricePost.setText(dynamicBackend.getStringByKey("hide_price_label", "Hide Price"));
                        createPostRAW.setHidePrice(1);
                    }
                });

                binding.phoneSwitchCall.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        createPostRAW.setCallingNumberIsHide(0);
                    } else {
                        createPostRAW.setCallingNumberIsHide(1);
                    }
                });

                binding.phoneSwitchsms.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        createPostRAW.setSmsNumberIsHide(0);
                    } else {
                        createPostRAW.setSmsNumberIsHide(1);
                    }
                });

                binding.phoneSwitchwhatsapp.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        createPostRAW.setWhatsappIsHide(0);
                    } else {
                        createPostRAW.setWhatsappIsHide(1);
                    }
                });

            } else {
                showToast("Something went wrong !!");
            }
        } else {
            // Filter mode adds 100 on top of the base 8, so Apply is enabled from the start
            // without any pick.
            KeyboardVisibilityEvent.setEventListener(
                    this,
                    isOpen -> {
                        if (isOpen) {
                            binding.nextButton.gradientButton.setVisibility(View.GONE);
                        } else {
                            binding.nextButton.gradientButton.setVisibility(View.VISIBLE);
                        }
                    });
            incrementProgress(100);
            binding.nextButton.gradientButton.setVisibility(View.VISIBLE);
            binding.nextButton.gradientButton.setText(dynamicBackend.getStringByKey("apply_button","Apply"));
            binding.seekBarDiv.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Shows the running total on the completeness bar. It enables the submit button with the
     * gradient background only when the bar reports at least 100, and greys it out otherwise. The
     * check reads the bar's own progress, which ProgressBar keeps within its range, not
     * completelyFieldsProgress.
     */
    private void incrementFilledProgress(int progresssKey) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBarHorizontal.setProgress(progresssKey, true);
        } else {
            binding.progressBarHorizontal.setProgress(progresssKey);
        }
        if (binding.progressBarHorizontal.getProgress() >= 100) {
            binding.nextButton.gradientButton.setEnabled(true);
            binding.nextButton.gradientButton.setBackgroundDrawable(ContextCompat.getDrawable(FilterOrCreatePostActivity.this, R.drawable.gradient_btn_bg));
        } else {
            binding.nextButton.gradientButton.setEnabled(false);
            binding.nextButton.gradientButton.setBackgroundColor(getColor(R.color.grey));

        }
        binding.progressBarHorizontal.invalidate();
    }


    /**
     * Reads the year lower bound again. Here a failed conversion or parse shows the exception
     * message in a toast, and yearRangeStart keeps its previous value.
     */
    @Override
    public void onSetBindingString() {
        super.onSetBindingString();

        try {
            yearRangeStart = Integer.parseInt(Utilities.convertDateFormat("yyyy-MM-dd", "yyyy",getAppControlDataByKey("car_year_min")));
        }catch (Exception e){
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Moves filter one step up or down and redraws the title as the dynamic "Filter" label
     * followed by "( n )", with the count in the accent colour. For example, filter 2 with true
     * gives a count of 3. The count has no floor, so callers keep it balanced by pairing each
     * increase with a decrease.
     */
    private void increaseOrDecreaseFilterText(boolean isIncreased) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String filter_title1 = dynamicBackend.getStringByKey("filter_title", "Filter");
        String formatedStr = filter_title1 + " ( ";
        SpannableString spannableString = new SpannableString(formatedStr);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.light_black)), 0, formatedStr.length(), 0);
        spannableStringBuilder.append(spannableString);
        if (isIncreased) {
            filter++;
        } else {
            filter--;
        }
        SpannableString spannableString1 = new SpannableString(filter + "");
        // The accent span covers every character of the number, including a minus sign when filter
        // is negative.
        spannableString1.setSpan(new ForegroundColorSpan(getColor(R.color.colorAccent)), 0, String.valueOf(filter).length(), 0);
        spannableStringBuilder.append(spannableString1);
        SpannableString spannableString2 = new SpannableString(" )");
        spannableString2.setSpan(new ForegroundColorSpan(getColor(R.color.light_black)), 0, 2, 0);
        spannableStringBuilder.append(spannableString2);
        binding.txtFilter.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Builds the same title as increaseOrDecreaseFilterText, but with filter reset to 0. Only the
     * clear button uses it.
     */
    private void clearFilterCount() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String filter_title1 = dynamicBackend.getStringByKey("filter_title", "Filter");
        String formatedStr = filter_title1 + " ( ";
        SpannableString spannableString = new SpannableString(formatedStr);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.light_black)), 0, formatedStr.length(), 0);
        spannableStringBuilder.append(spannableString);
        filter = 0;
        SpannableString spannableString1 = new SpannableString(filter + "");
        spannableString1.setSpan(new ForegroundColorSpan(getColor(R.color.colorAccent)), 0, String.valueOf(filter).length(), 0);
        spannableStringBuilder.append(spannableString1);
        SpannableString spannableString2 = new SpannableString(" )");
        spannableString2.setSpan(new ForegroundColorSpan(getColor(R.color.light_black)), 0, 2, 0);
        spannableStringBuilder.append(spannableString2);
        binding.txtFilter.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();
        binding.crossIcon.setOnClickListener(v -> finish());
        binding.imgCross.setOnClickListener(view -> binding.edMilage.setText(""));
        // Clear resets the filter picks: the hide-price switch, every pick and ID list, the row
        // texts, the fragment selections through setClearClick, and both seek bars.
        // completelyFieldsProgress, yearModelList and the year text are left as they are.
        binding.txtClear.setOnClickListener(v -> {
            try {

                // Turning the switch off fires its listener, which lowers filter. clearFilterCount
                // right after sets the count to 0 either way.
                if (binding.switchHidePrice.isChecked()) {
                    binding.switchHidePrice.setChecked(false);
                    hidePrice = 0;
                }
                clearFilterCount();
                if (modelList != null){
                    modelList.clear();
                }
                if (makeList != null){
                    makeList.clear();
                }
                if (subModelList != null){
                    subModelList.clear();
                }
                // Null means no mileage range goes into the next filterRAW.
                traTansportMilageModel = null;
                if (getBodyTypesIDS != null){
                    getBodyTypesIDS.clear();
                }
                if (makeIDS != null){
                    makeIDS.clear();
                }
                if (modelIDS != null){
                    modelIDS.clear();
                }
                if (submodelIDS != null){
                    submodelIDS.clear();
                }
                if (interiorColorList != null){
                    interiorColorList.clear();
                }
                if (interiorColorIDS != null){
                    interiorColorIDS.clear();
                }
                if (exteriorColorIDS != null){
                    exteriorColorIDS.clear();
                }
                if (exteriorColorModelList != null){
                    exteriorColorModelList.clear();
                }
                if (getTransmissionIDS != null){
                    getTransmissionIDS.clear();
                }
                flagBodyTypeFilterAdded = false;
                transmissionFilterAdded = false;

                binding.makeSelectedContent.setText("");
                binding.modelSelectedContent.setText("");
                binding.modelDiv.setEnabled(false);
                binding.modelDiv.setAlpha(0.5f);
                binding.subModelSelectedContent.setText("");
                binding.subModelDiv.setEnabled(false);
                binding.subModelDiv.setAlpha(0.5f);

                binding.milageSelectedContent.setText("");
                binding.interiorColorSelectedContent.setText("");
                binding.exteriorColorSelectedContent.setText("");

                sharedViewModel.setClearClick();

                setPriceRangeBar();
                setYearRangeList();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        binding.nextButton.gradientButton.setOnClickListener(v -> {
            // The cover is found by its path, as the list is re-sorted and shrunk after it is
            // chosen. With none chosen, or the chosen one deleted, the first image is the cover.
            if (!imagesArrayList.isEmpty() && !imagesArrayList.contains(lastCheckedPosition)) {
                lastCheckedPosition = imagesArrayList.get(0);
            }
            // In edit mode, a server image as cover first needs its ID, and the submit then
            // continues inside requestImageID's callback. Local covers get their ID from the
            // upload result instead.
            if (FLAG_IS_FOR_EDIT_POST) {
                if (lastCheckedPosition.contains("assets/")) {
                    requestImageID(lastCheckedPosition);
                } else {
                    editOrCreatePostRequest();
                }
            } else {
                editOrCreatePostRequest();
            }
        });

        // Each row opens its picker for a result. In post modes the picker is told to allow one
        // pick only.
        binding.makeDiv.setOnClickListener(v -> {
            Intent intent = new Intent(FilterOrCreatePostActivity.this, SelectMakeFilterActivity.class);
            intent.putExtra(SelectionOfFilterActivity.GLOBAL_INTENT, SelectionOfFilterActivity.ARG_FOR_MAKE);
            if (FLAG_IS_FOR_POST || FLAG_IS_FOR_EDIT_POST) {
                setForSingleSelection(intent);
            }
            startActivityForResult(intent, START_FOR_MAKE);
        });

        // In create mode the make picker opens by itself one second after setup. That starts the
        // chain of pickers that onActivityResult continues.
        handler.postDelayed(() -> {
            if (FLAG_IS_FOR_POST) {
                binding.makeDiv.performClick();
                handler.removeMessages(0);
            }
        }, 1000);

        // The model picker needs a make, so a tap with an empty make row does nothing. The picker
        // receives the current make list under MODEL_IDS.
        binding.modelDiv.setOnClickListener(v -> {
            if (binding.makeSelectedContent.getText().toString().isEmpty()) {
                return;
            }
            Intent intent = new Intent(FilterOrCreatePostActivity.this, SelectModelActivity.class);
            intent.putExtra(SelectionOfFilterActivity.GLOBAL_INTENT, SelectionOfFilterActivity.ARG_FOR_MODEL);
            intent.putExtra(SelectionOfFilterActivity.MODEL_IDS, (Serializable) makeList);
            if (FLAG_IS_FOR_POST || FLAG_IS_FOR_EDIT_POST) {
                setForSingleSelection(intent);
            }
            startActivityForResult(intent, START_FOR_MODEL);
        });

        // Same rule for submodels: a model is required, and the model list goes under
        // SUBMODEL_IDS.
        binding.subModelDiv.setOnClickListener(v -> {
            if (binding.modelSelectedContent.getText().toString().isEmpty()) {
                return;
            }
            Intent intent = new Intent(FilterOrCreatePostActivity.this, SelectSubmodelActivity.class);
            intent.putExtra(SelectionOfFilterActivity.GLOBAL_INTENT, SelectionOfFilterActivity.ARG_FOR_SUBMODEL);
            intent.putExtra(SelectionOfFilterActivity.SUBMODEL_IDS, (Serializable) modelList);
            if (FLAG_IS_FOR_POST || FLAG_IS_FOR_EDIT_POST) {
                setForSingleSelection(intent);
            }
            startActivityForResult(intent, START_FOR_SUB_MODEL);
        });

        binding.interiorColorDiv.setOnClickListener(v -> {
            Log.d(TAG, "onSetClickListeners: interiorColorDiv");
            Intent intent = new Intent(FilterOrCreatePostActivity.this, SelectInteriorActivity.class);
            intent.putExtra(SelectionOfFilterActivity.GLOBAL_INTENT, SelectionOfFilterActivity.ARG_FOR_INTERIOR_COLOR);
            if (FLAG_IS_FOR_POST || FLAG_IS_FOR_EDIT_POST) {
                setForSingleSelection(intent);
            }
            startActivityForResult(intent, START_FOR_INTERIOR_COLOR);
        });

        binding.exteriorColorDiv.setOnClickListener(v -> {
            Log.d(TAG, "onSetClickListeners: exteriorColorDiv");
            Intent intent = new Intent(FilterOrCreatePostActivity.this, SelectExtiriorColorActivity.class);
            intent.putExtra(SelectionOfFilterActivity.GLOBAL_INTENT, SelectionOfFilterActivity.ARG_FOR_EXTERIOR_COLOR);
            if (FLAG_IS_FOR_POST || FLAG_IS_FOR_EDIT_POST) {
                setForSingleSelection(intent);
            }
            startActivityForResult(intent, START_FOR_EXTERIOR_COLOR);
        });

        // The mileage range picker is single-pick in every mode.
        binding.milageDiv.setOnClickListener(v -> {
            Intent intent = new Intent(FilterOrCreatePostActivity.this, SelectMilageActivity.class);
            intent.putExtra(SelectionOfFilterActivity.GLOBAL_INTENT, SelectionOfFilterActivity.ARG_FOR_MILAGE);
            setForSingleSelection(intent);
            startActivityForResult(intent, START_FOR_MILAGE);
        });

        // Tapping a row's text does the same as tapping the row itself.
        binding.makeSelectedContent.setOnClickListener(v -> binding.makeDiv.performClick());
        binding.modelSelectedContent.setOnClickListener(v -> binding.modelDiv.performClick());
        binding.subModelSelectedContent.setOnClickListener(v -> binding.subModelDiv.performClick());
        // In create mode the mileage text gets no tap handler.
        if (!FLAG_IS_FOR_POST) {
            binding.milageSelectedContent.setOnClickListener(v -> binding.milageDiv.performClick());
        }
        binding.exteriorColorSelectedContent.setOnClickListener(v -> binding.exteriorColorDiv.performClick());
        binding.interiorColorSelectedContent.setOnClickListener(v -> binding.interiorColorDiv.performClick());

        // Year picker. Its joined year names are written into edYear, and tapping edYear opens
        // this picker too.
        binding.yearDiv.setOnClickListener(v -> {
            Intent intent = new Intent(FilterOrCreatePostActivity.this, SelectYearActivity.class);
            intent.putExtra(SelectionOfFilterActivity.GLOBAL_INTENT, SelectionOfFilterActivity.ARG_FOR_YEAR);
            if (FLAG_IS_FOR_POST || FLAG_IS_FOR_EDIT_POST) {
                setForSingleSelection(intent);
            }
            startActivityForResult(intent, START_FOR_YEAR);
        });
        binding.edYear.setOnClickListener(v -> binding.yearDiv.performClick());
        binding.edYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Both upload buttons clear the description's focus first, then open the gallery picker.
        binding.imagePicker.buttonUploadPhoto.setOnClickListener(v -> {
            binding.edMessage.clearFocus();
            uploadFromGallery();
        });
        binding.imagePicker.buttonUploadMorePhoto.setOnClickListener(v -> {
            binding.edMessage.clearFocus();
            uploadFromGallery();
        });

    }

    /**
     * Opens Pix for up to 10 images, with no videos, portrait orientation and the current paths
     * pre-selected. The result returns to onActivityResult under UploadMorePhotoRequest, or as a
     * cancel.
     */
    private void uploadFromGallery() {
        Options options = Options.init()
                .setRequestCode(UploadMorePhotoRequest)
                .setCount(10)
                .setFrontfacing(false)
                .setPreSelectedUrls((ArrayList<String>) imagesArrayList)
                .setSpanCount(4)
                .setExcludeVideos(true)
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setPath("/pix/images");
        Pix.start(FilterOrCreatePostActivity.this, options);
    }

    /**
     * Both helpers change the running total and redraw the bar. Callers check a field's flag
     * first, so each weight is added or removed once.
     */
    private void incrementProgress(int i) {
        completelyFieldsProgress = completelyFieldsProgress + i;
        incrementFilledProgress(completelyFieldsProgress);
    }

    private void decrementProgress(int i) {
        completelyFieldsProgress = completelyFieldsProgress - i;
        incrementFilledProgress(completelyFieldsProgress);
    }

    /**
     * Extra that tells the picker activities to allow a single pick.
     */
    private void setForSingleSelection(Intent intent) {
        intent.putExtra("keyforSingleSelection", true);
    }

    /**
     * Copies the picker selections into the ID lists, then into createPostRAW (post modes) or
     * filterRAW (filter mode, which also opens the results screen). The ID lists are filled afresh
     * on each call, and single-selection fields take index 0.
     */
    private void setFilterRAWAndCreatePostRAW() {
        // Each ID list is cleared before it is refilled, so repeated submits don't build up
        // duplicate IDs.
        exteriorColorIDS.clear();
        if (exteriorColorModelList != null) {
            for (int i = 0; i < exteriorColorModelList.size(); i++) {
                exteriorColorIDS.add(exteriorColorModelList.get(i).getId());
            }
        }
        interiorColorIDS.clear();
        if (interiorColorList != null) {
            for (int i = 0; i < interiorColorList.size(); i++) {
                interiorColorIDS.add(interiorColorList.get(i).getId());
            }
        }
        makeIDS.clear();
        if (makeList != null) {
            for (int i = 0; i < makeList.size(); i++) {
                makeIDS.add(makeList.get(i).getId());
            }
        }
        modelIDS.clear();
        if (modelList != null) {
            for (int i = 0; i < modelList.size(); i++) {
                modelIDS.add(modelList.get(i).getId());
            }
        }
        submodelIDS.clear();
        if (subModelList != null) {
            for (int i = 0; i < subModelList.size(); i++) {
                submodelIDS.add(subModelList.get(i).getId());
            }
        }

        // Create mode reads index 0 of the make, model and both colour ID lists and parses the
        // mileage text as a long. These steps need a pick in each list and a numeric mileage, and
        // the submit button's 100 counts each of those fields.
        if (FLAG_IS_FOR_POST) {
            createPostRAW.setMake(makeIDS.get(0));
            createPostRAW.setModel(modelIDS.get(0));
            if (submodelIDS.size() > 0) {
                createPostRAW.setSubModel(submodelIDS.get(0));
            }
            // The year goes out as the edYear text, which holds the joined names from the year
            // picker.
            createPostRAW.setYear(binding.edYear.getText().toString());
            createPostRAW.setMileage(Long.parseLong(binding.edMilage.getText().toString()));
            createPostRAW.setExteriorColor(exteriorColorIDS.get(0));
            createPostRAW.setInteriorColor(interiorColorIDS.get(0));
            // The price goes out as typed. The hide flag travels separately in createPostRAW.
            createPostRAW.setPrice(binding.edPrice.getText().toString());
            createPostRAW.setDescription(binding.edMessage.getText().toString());
            // Body type and transmission are the last single IDs the fragments reported. In create
            // mode they stay -1 if none was reported.
            createPostRAW.setType(bodyTypeID);
            createPostRAW.setTransmission(transmissionTypeID);

            createPostRAW.setCallingNumber(binding.numberField.getText().toString());
            createPostRAW.setCallingNumberCountryCode(binding.ccPicker.getSelectedCountryCodeWithPlus());

            createPostRAW.setSmsNumber(binding.numberFieldsms.getText().toString());
            createPostRAW.setSmsNumberCountryCode(binding.ccPickersms.getSelectedCountryCodeWithPlus());

            // WhatsApp goes out as a single string, the code with its plus sign followed by the
            // number. Call and SMS send their codes in separate fields.
            createPostRAW.setWhatsapp(binding.ccPickerwhatsapp.getSelectedCountryCodeWithPlus() + binding.numberFieldwhatsapp.getText().toString());
        } else if (FLAG_IS_FOR_EDIT_POST) {

            // Edit mode overwrites a field only when the form has a value for it, and otherwise
            // leaves the field as createPostRAW holds it. Body type and transmission fall back to
            // 0 when never reported.
            if (makeIDS.size() > 0) {
                createPostRAW.setMake(makeIDS.get(0));
            }

            if (modelIDS.size() > 0) {
                createPostRAW.setModel(modelIDS.get(0));
            }

            if (submodelIDS.size() > 0) {
                createPostRAW.setSubModel(submodelIDS.get(0));
            }

            createPostRAW.setYear(binding.edYear.getText().toString());
            // The Km unit is stripped again before parsing. An empty field leaves mileage unset.
            String mileage = binding.edMilage.getText().toString().replace("Km", "").trim();
            if (!mileage.isEmpty()) {
                createPostRAW.setMileage(Long.parseLong(mileage));
            }


            if (exteriorColorIDS.size() > 0) {
                createPostRAW.setExteriorColor(exteriorColorIDS.get(0));
            }

            if (interiorColorIDS.size() > 0) {
                createPostRAW.setInteriorColor(interiorColorIDS.get(0));
            }


            // The price drops the KWD unit and surrounding spaces.
            createPostRAW.setPrice(binding.edPrice.getText().toString().replace("KWD", "").trim());
            createPostRAW.setDescription(binding.edMessage.getText().toString());

            if (bodyTypeID != -1) {
                createPostRAW.setType(bodyTypeID);
            } else {
                createPostRAW.setType(0);
            }

            if (transmissionTypeID != -1) {
                createPostRAW.setTransmission(transmissionTypeID);
            } else {
                createPostRAW.setTransmission(0);
            }

            if (!binding.numberField.getText().toString().isEmpty()) {
                createPostRAW.setCallingNumber(binding.numberField.getText().toString());
            }

            createPostRAW.setCallingNumberCountryCode(binding.ccPicker.getSelectedCountryCodeWithPlus());

            // The switch handlers are attached again here, with the same effect as those set in
            // initBinding's edit branch.
            binding.phoneSwitchCall.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    createPostRAW.setCallingNumberIsHide(0);
                } else {
                    createPostRAW.setCallingNumberIsHide(1);
                }
            });

            if (!binding.numberFieldsms.getText().toString().isEmpty()) {
                createPostRAW.setSmsNumber(binding.numberFieldsms.getText().toString());
            }


            createPostRAW.setSmsNumberCountryCode(binding.ccPickersms.getSelectedCountryCodeWithPlus());

            binding.phoneSwitchsms.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    createPostRAW.setSmsNumberIsHide(0);
                } else {
                    createPostRAW.setSmsNumberIsHide(1);
                }
            });

            // An empty WhatsApp field leaves the stored WhatsApp value unchanged.
            if (!binding.numberFieldwhatsapp.getText().toString().isEmpty()) {
                createPostRAW.setWhatsapp(binding.ccPickerwhatsapp.getSelectedCountryCodeWithPlus() + binding.numberFieldwhatsapp.getText().toString());
            }

            binding.phoneSwitchwhatsapp.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    createPostRAW.setWhatsappIsHide(0);
                } else {
                    createPostRAW.setWhatsappIsHide(1);
                }
            });
        } else {
            // Filter mode sends every ID list as it is, possibly empty, together with the mileage
            // range, hide-price flag, price range and year range.
            filterRAW.setExteriorColor(exteriorColorIDS);
            filterRAW.setInteriorColor(interiorColorIDS);
            filterRAW.setType(getBodyTypesIDS);
            filterRAW.setTransmission(getTransmissionIDS);
            if (traTansportMilageModel != null) {
                filterRAW.setMileage(traTansportMilageModel);
            } else {
                filterRAW.setMileage(null);
            }
            filterRAW.setModel(modelIDS);
            filterRAW.setMake(makeIDS);
            filterRAW.setSubModel(submodelIDS);
            Log.d(TAG, "setFilterRAWAndCreatePostRAW: " + hidePrice);
            filterRAW.setHidePrice(hidePrice);

            // The price labels are parsed after removing the characters -, +, ., ^, : and comma,
            // so "1,000" becomes 1000. The seek bar listener keeps both labels filled even while
            // they are hidden, so parsing works in the All, Above and Below layouts.
            priceRange.setMin(Long.parseLong(binding.txtPriceStart.getText().toString().replaceAll("[-+.^:,]", "")));
            priceRange.setMax(Long.parseLong(binding.txtAllOrEnd.getText().toString().replaceAll("[-+.^:,]", "")));
            filterRAW.setPriceRange(priceRange);

            // The year bounds go out as the label texts, which only the year seek bar listener
            // writes.
            yearRange.setMax(binding.txtYearRangeEnd.getText().toString());
            yearRange.setMin(binding.txtYearRangeStart.getText().toString());
            filterRAW.setYearRange(yearRange);

            // The results screen receives the filter under filterobjectKEY, with filterKey set to
            // 1.
            Intent intent = new Intent(this, RecentSearchActivity.class);
            intent.putExtra("filterKey", 1);
            intent.putExtra("filterobjectKEY", filterRAW);
            startActivity(intent);
        }
    }

    /**
     * Body type fragment for each mode. Create mode uses the single-selection factory, edit mode
     * passes car.getType() to forEditPost, and filter mode uses newInstance.
     */
    private void addBodyTypeFragmentLayout() {
        if (FLAG_IS_FOR_POST) {
            replaceFragment(SearchByBodyTypeFragment.forSingleSelection(true, true, BG_CHANGE), false,
                    R.id.searchByBodyTypeContainer, SearchByBodyTypeFragment.class.getSimpleName());
        } else if (FLAG_IS_FOR_EDIT_POST) {
            replaceFragment(SearchByBodyTypeFragment.forEditPost(true, car.getType(), true, BG_CHANGE), false,
                    R.id.searchByBodyTypeContainer, SearchByBodyTypeFragment.class.getSimpleName());
        } else {
            replaceFragment(SearchByBodyTypeFragment.newInstance(true, true, BG_CHANGE), false,
                    R.id.searchByBodyTypeContainer, SearchByBodyTypeFragment.class.getSimpleName());
        }
    }

    /**
     * Transmission fragment for each mode. Edit mode passes the car's transmission, and filter
     * mode passes false where the post modes pass true.
     */
    private void addTransMissionTypeFragmentLayout() {
        if (FLAG_IS_FOR_POST) {
            replaceFragment(TransmissionTypeFragment.newInstance(true, BG_CHANGE), false,
                    R.id.transmissionTypeContainer, TransmissionTypeFragment.class.getSimpleName());
        } else if (FLAG_IS_FOR_EDIT_POST) {
            replaceFragment(TransmissionTypeFragment.forEditPost(true, car.getCarTransmission(), BG_CHANGE), false,
                    R.id.transmissionTypeContainer, TransmissionTypeFragment.class.getSimpleName());
        } else {
            replaceFragment(TransmissionTypeFragment.newInstance(false, BG_CHANGE), false,
                    R.id.transmissionTypeContainer, TransmissionTypeFragment.class.getSimpleName());
        }
    }

    /**
     * Sets the price bar from car_min_price to 100000 in steps of 1000 and labels the range. Any
     * failure, such as a non-numeric setting, is logged and skips the rest of this setup.
     */
    private void setPriceRangeBar() {
        try {
            binding.rangeSeekbarPrice
                    .setMinValue(Float.parseFloat(getAppControlDataByKey("car_min_price")))
                    .setMinStartValue(Float.parseFloat(getAppControlDataByKey("car_min_price")))
                    .setMaxValue(100000)
                    .setMaxStartValue(100000)
                    .setSteps(1000)
                    .setCornerRadius(10)
                    .setLeftThumbDrawable(R.drawable.realeased_icon)
                    .setRightThumbDrawable(R.drawable.realeased_icon)
                    .setLeftThumbHighlightDrawable(R.drawable.realeased_icon)
                    .setRightThumbHighlightDrawable(R.drawable.realeased_icon)
                    .setDataType(2)

                    .apply();

            // The labels start at the full range. Filter mode parses them in
            // setFilterRAWAndCreatePostRAW, so they must hold numbers.
            binding.txtPriceStart.setText(getAppControlDataByKey("car_min_price"));
            binding.txtAllOrEnd.setText(String.valueOf(100000));

            // set listener
            binding.rangeSeekbarPrice.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
                // parseInt on the text form needs the bar to report whole numbers.
                int minPrice = Integer.parseInt(String.valueOf(minValue));
                int maxPrice = Integer.parseInt(String.valueOf(maxValue));
                // There are four label layouts. 1 to 100000 shows All; a raised minimum with the
                // top at 100000 shows Above and the minimum, e.g. 5000 to 100000 shows "Above
                // 5000"; a minimum of 1 below the top shows Below and the maximum; anything else
                // shows the minimum, a dash and the maximum.
                if (minPrice == 1 && maxPrice == 100000) {
                    binding.txtPriceStart.setText(String.valueOf(minPrice));
                    binding.txtAllOrEnd.setText(String.valueOf(maxPrice));
                    binding.txtPriceStart.setVisibility(View.GONE);
                    binding.txtAllOrEnd.setVisibility(View.GONE);
                    binding.txtAboveBelow.setText("All");
                    binding.txtAboveBelow.setVisibility(View.VISIBLE);
                    binding.txtLine2.setText("");
                } else if (maxPrice == 100000 && minPrice > 1) {
                    binding.txtAboveBelow.setText("Above  ");
                    binding.txtLine2.setText("");
                    binding.txtAboveBelow.setVisibility(View.VISIBLE);
                    binding.txtPriceStart.setText(String.valueOf(minPrice));
                    binding.txtAllOrEnd.setText(String.valueOf(maxPrice));
                    binding.txtPriceStart.setVisibility(View.VISIBLE);
                    binding.txtAllOrEnd.setVisibility(View.GONE);
                } else if (minPrice == 1 && maxPrice < 100000) {
                    binding.txtAboveBelow.setText("Below  ");
                    binding.txtLine2.setText("");
                    binding.txtAboveBelow.setVisibility(View.VISIBLE);
                    binding.txtPriceStart.setText(String.valueOf(minPrice));
                    binding.txtAllOrEnd.setText(String.valueOf(maxPrice));
                    binding.txtPriceStart.setVisibility(View.GONE);
                    binding.txtAllOrEnd.setVisibility(View.VISIBLE);
                } else {

                    binding.txtPriceStart.setText(String.valueOf(minPrice));
                    binding.txtLine2.setText(" - ");
                    binding.txtAboveBelow.setVisibility(View.GONE);
                    binding.txtPriceStart.setVisibility(View.VISIBLE);
                    binding.txtAllOrEnd.setVisibility(View.VISIBLE);
                    binding.txtAllOrEnd.setText(String.valueOf(maxPrice));
                }

            });
        } catch (Exception e) {
            Timber.tag(TAG).e("Error %s", e.toString());
        }
    }


    /**
     * Builds the year bar from yearRangeStart to currentYear in steps of 1. Its listener writes
     * both ends to the labels that filter mode sends as the year range.
     */
    private void setYearRangeList() {

        binding.rangeSeekbarYear
                .setCornerRadius(10)
                .setMinValue(yearRangeStart)
                .setMinStartValue(yearRangeStart)
                .setMaxValue(currentYear)
                .setMaxStartValue(currentYear)
                .setLeftThumbDrawable(R.drawable.realeased_icon)
                .setRightThumbDrawable(R.drawable.realeased_icon)
                .setLeftThumbHighlightDrawable(R.drawable.realeased_icon)
                .setRightThumbHighlightDrawable(R.drawable.realeased_icon)
                .setSteps(1)
                .setDataType(2)
                .apply();
        // set listener
        binding.rangeSeekbarYear.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            binding.txtYearRangeStart.setText(String.valueOf(minValue));
            binding.txtYearRangeEnd.setText(String.valueOf(maxValue));

        });
    }

    /**
     * Binds the gallery to imagesArrayList with a new adapter each time, so every change to the
     * list is drawn again in full.
     */
    private void setGallerySelectionAdapter() {
        binding.imagePicker.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        gallerySelectionAdapter = new GenericAdapter<String, RowItemGallerySelectionBinding>(FilterOrCreatePostActivity.this, imagesArrayList) {
            @Override
            public void onBindData(String imagePath, int position, RowItemGallerySelectionBinding binding) {

                // In edit mode, a path that is not a local file is loaded with loadSimpleImage,
                // with an empty string when it is null. Local files go through loadFromPath.
                if (FLAG_IS_FOR_EDIT_POST) {
                    if (!new File(imagesArrayList.get(position)).exists()) {
                        loadPhotoGlideModule.loadSimpleImage(imagesArrayList.get(position) != null ? imagesArrayList.get(position) : "", binding.imageView);
                    } else {
                        loadPhotoGlideModule.loadFromPath(imagePath, binding.imageView, new OnGlideListener() {
                            @Override
                            public void onResourceReady() {

                            }

                            @Override
                            public void onLoadFailed() {

                            }
                        });
                    }
                } else {
                    loadPhotoGlideModule.loadFromPath(imagePath, binding.imageView, new OnGlideListener() {
                        @Override
                        public void onResourceReady() {

                        }

                        @Override
                        public void onLoadFailed() {

                        }
                    });
                }

                // The row whose path equals lastCheckedPosition gets the cover badge and a dark
                // red border of width 2. Every other row loses the badge and border.
                if (lastCheckedPosition.equals(imagesArrayList.get(position))) {
                    binding.btnCover.setVisibility(View.VISIBLE);
                    binding.cardView.setStrokeColor(ContextCompat.getColor(getBaseContext(), R.color.darkRed));
                    binding.cardView.setStrokeWidth(2);
                    binding.cardView.invalidate();
                } else {
                    binding.btnCover.setVisibility(View.GONE);
                    binding.cardView.setStrokeWidth(0);
                    binding.cardView.invalidate();
                }

                // With the "0" start value, the first row bound is marked as cover and the value
                // is cleared, so no later bind marks it again. On submit, the empty value then
                // falls back to the first image.
                if (lastCheckedPosition.equalsIgnoreCase("0")) {
                    lastCheckedPosition = "";
                    binding.btnCover.setVisibility(View.VISIBLE);
                    binding.cardView.setStrokeColor(ContextCompat.getColor(getBaseContext(), R.color.darkRed));
                    binding.cardView.setStrokeWidth(2);
                    binding.cardView.invalidate();
                }

                // Tapping an image opens the options sheet for that row's position.
                binding.cardView.setOnClickListener(v -> new ImageOptionsBottomSheetDialog(FilterOrCreatePostActivity.this)
                        .showDialogue(new OnImageOptionsListener() {
                            @Override
                            public void onMakeCover() {
                                // The cover is kept by its path, which both row highlighting
                                // and the upload look up.
                                coverPhotoIDForInternalImage = position;
                                lastCheckedPosition = imagesArrayList.get(coverPhotoIDForInternalImage);
                                gallerySelectionAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onDelete() {
                                // Server images ("assets/" prefix) are deleted on the server first
                                // and leave the list only on success. Local files leave the list
                                // at once, and a path that is neither stays in place.
                                if (imagesArrayList.get(position).startsWith("assets/")) {
                                    deleteImageRequest(position);
                                } else {
                                    if (new File(imagesArrayList.get(position)).exists()) {
                                        deleteImageFromAdapter(gallerySelectionAdapter, position);
                                    }
                                }
                            }
                        })
                );

            }

            @Override
            public int getLayoutResId() {
                return R.layout.row_item_gallery_selection;
            }

            @Override
            public void onItemClick(String s, int position) {
            }
        };
        binding.imagePicker.recyclerView.setAdapter(gallerySelectionAdapter);
        gallerySelectionAdapter.notifyDataSetChanged();
    }

    /**
     * Removes the item, then notifies the removal and a range change so the rows after it rebind.
     * This is needed because each row's handlers captured the old position.
     */
    final void deleteImageFromAdapter(RecyclerView.Adapter adapter, int position) {
        imagesArrayList.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, imagesArrayList.size());
    }

    /**
     * Sends the stored path as the ID of the image to delete. The row is removed when the delete
     * LiveData reports success, and errors appear as a toast.
     */
    final void deleteImageRequest(int position) {
        String imageID = imagesArrayList.get(position);
        postViewModel.deleteImageRequest(imageID);
        postViewModel.getDeleteImageMutable().observe(this, ResourceObserver.decorateWithErrorHandling(aBoolean -> {
            deleteImageFromAdapter(gallerySelectionAdapter, position);
        }, new ToastMessageErrorView(this)));
    }

    /**
     * Fetches the year list and sets the bounds to its smallest and largest year. The bar keeps
     * its old bounds until setYearRangeList runs again.
     */
    private void getYear() {
        postViewModel.yearRequest();
        postViewModel.getYear().observe(this, ResourceObserver.decorateWithErrorHandling(getYear -> {
            yearRangeStart = findMin(getYear.getYears());
            currentYear = findMax(getYear.getYears());
        }, new ToastMessageErrorView(this)));
    }

    /**
     * Returns the smallest year, or the current yearRangeStart when the list is null or empty. For
     * example, [2001, 1995, 2010] gives 1995.
     */
    public Integer findMin(ArrayList<Integer> list) {
        if (list == null || list.size() == 0)
            return yearRangeStart;

        return Collections.min(list);

    }

    /**
     * Returns the largest year, or currentYear + 1 when the list is null or empty. For example,
     * [2001, 1995, 2010] gives 2010.
     */
    public Integer findMax(ArrayList<Integer> list) {
        if (list == null || list.size() == 0)
            return currentYear + 1;

        return Collections.max(list);
    }

    /**
     * Handles each picker result by request code. It updates the pick list, row text, completeness
     * total and filter count, and in create mode opens the next picker in the order make, model,
     * submodel, year, exterior colour, interior colour.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK results are read here. Once the close flag is true it stays true,
            // because later results are not read for it.
            if (!closeVizard)
                closeVizard = data.getBooleanExtra("closeVizerd", false);
            if (requestCode == UploadMorePhotoRequest) {
                // Edit mode adds only the new paths to the existing ones, while create mode takes
                // the picker's full list, which began pre-selected with the current paths. Both
                // modes sort the list, which moves items, so the cover is tracked by path rather
                // than by index.
                if (FLAG_IS_FOR_EDIT_POST) {
                    for (String path : data.getStringArrayListExtra(Pix.IMAGE_RESULTS)) {
                        if (!imagesArrayList.contains(path)) {
                            imagesArrayList.add(path);
                        }
                    }
                    Collections.sort(imagesArrayList);
                } else {
                    imagesArrayList = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
                    Collections.sort(imagesArrayList);
                }

                if (imagesArrayList.size() > 0) {
                    binding.imagePicker.buttonUploadMorePhoto.setVisibility(View.VISIBLE);
                    binding.imagePicker.buttonUploadPhoto.setVisibility(View.GONE);
                }
                setGallerySelectionAdapter();

                // Images carry 8 while the list has at least one entry.
                if (imagesArrayList.size() >= 1) {
                    if (!imageUploadIncremented) {
                        incrementProgress(8);
                        imageUploadIncremented = true;
                    }
                } else {
                    if (imageUploadIncremented) {
                        decrementProgress(8);
                        imageUploadIncremented = false;
                    }
                }
            } else if (requestCode == START_FOR_MAKE) {
                StringBuilder stringBuilder = new StringBuilder();
                // A null result leaves every make field as it was.
                if (data.getSerializableExtra(MAKE_MODEL_KEY) != null) {
                    makeList = (List<GenericModelFilterSelection>) data.getSerializableExtra(MAKE_MODEL_KEY);
                    if (makeList.size() >= 1) {
                        if (!makeIncremented) {
                            incrementProgress(8);
                            makeIncremented = true;
                        }
                    } else {
                        if (makeIncremented) {
                            decrementProgress(8);
                            makeIncremented = false;
                        }
                    }
                    // Names are joined with " , ", so makes A and B give "A , B". The empty append
                    // after the last name adds nothing.
                    for (int i = 0; i < makeList.size(); i++) {
                        stringBuilder.append(makeList.get(i).getName());
                        if (i == makeList.size() - 1) {
                            stringBuilder.append("");
                        } else {
                            stringBuilder.append(" , ");
                        }
                    }

                    // The first non-null make result adds one to the filter count, and later ones
                    // only update the text. A new make clears the model and submodel picks, and
                    // each filled row it empties comes off the count.
                    if (binding.makeSelectedContent.getText().toString().isEmpty()) {
                        binding.makeSelectedContent.setText(stringBuilder.toString());
                        binding.modelDiv.setAlpha(1.0f);
                        binding.modelDiv.setEnabled(true);
                        increaseOrDecreaseFilterText(true);
                    } else {
                        binding.makeSelectedContent.setText(stringBuilder.toString());
                        binding.modelDiv.setAlpha(1.0f);
                        binding.modelDiv.setEnabled(true);
                    }

                    if (!binding.modelSelectedContent.getText().toString().isEmpty()) {
                        increaseOrDecreaseFilterText(false);
                    }
                    if (!binding.subModelSelectedContent.getText().toString().isEmpty()) {
                        increaseOrDecreaseFilterText(false);
                    }
                    // A new make clears the model pick, so the model's 16 comes off. Submodels
                    // carry no weight.
                    modelList.clear();
                    if (modelIncremented) {
                        decrementProgress(16);
                        modelIncremented = false;
                    }
                    subModelList.clear();
                    binding.modelSelectedContent.setText("");
                    binding.subModelDiv.setAlpha(0.5f);
                    binding.subModelSelectedContent.setText("");
                }

                // Once the close flag is set, create mode stops opening the next picker.
                if (closeVizard) {
                    return;
                }
                if (FLAG_IS_FOR_POST) {
                    binding.modelDiv.performClick();
                }
            } else if (requestCode == START_FOR_MODEL) {
                StringBuilder stringBuilder = new StringBuilder();
                if (data.getSerializableExtra(MAKE_MODEL_KEY) != null) {
                    modelList = (List<GenericModelFilterSelection>) data.getSerializableExtra(MAKE_MODEL_KEY);
                    for (int i = 0; i < modelList.size(); i++) {
                        stringBuilder.append(modelList.get(i).getName());
                        if (i == modelList.size() - 1) {
                            stringBuilder.append("");
                        } else {
                            stringBuilder.append(" , ");
                        }
                    }
                    // The model carries 16, twice the weight of most fields.
                    if (modelList.size() >= 1) {
                        if (!modelIncremented) {
                            incrementProgress(16);
                            modelIncremented = true;
                        }
                    } else {
                        if (modelIncremented) {
                            decrementProgress(16);
                            modelIncremented = false;
                        }
                    }

                    // A new model empties the submodel pick and takes its step off the filter
                    // count.
                    if (!binding.subModelSelectedContent.getText().toString().isEmpty()) {
                        increaseOrDecreaseFilterText(false);
                    }
                    subModelList.clear();
                    if (binding.modelSelectedContent.getText().toString().isEmpty()) {
                        binding.modelSelectedContent.setText(stringBuilder.toString());
                        binding.subModelSelectedContent.setText("");
                        binding.subModelDiv.setAlpha(1.0f);
                        binding.subModelDiv.setEnabled(true);
                        increaseOrDecreaseFilterText(true);
                    } else {
                        binding.modelSelectedContent.setText(stringBuilder.toString());
                        binding.subModelSelectedContent.setText("");
                        binding.subModelDiv.setAlpha(1.0f);
                        binding.subModelDiv.setEnabled(true);
                    }

                }

                if (closeVizard) {
                    return;
                }
                if (FLAG_IS_FOR_POST) {
                    binding.subModelDiv.performClick();
                }
            } else if (requestCode == START_FOR_SUB_MODEL) {
                StringBuilder stringBuilder = new StringBuilder();
                if (data.getSerializableExtra(MAKE_MODEL_KEY) != null) {
                    subModelList = (List<GenericModelFilterSelection>) data.getSerializableExtra(MAKE_MODEL_KEY);
                    for (int i = 0; i < subModelList.size(); i++) {
                        stringBuilder.append(subModelList.get(i).getName());
                        if (i == subModelList.size() - 1) {
                            stringBuilder.append("");
                        } else {
                            stringBuilder.append(" , ");
                        }
                    }
                    // Submodels add to the filter count but carry no progress weight.
                    if (binding.subModelSelectedContent.getText().toString().isEmpty()) {
                        binding.subModelSelectedContent.setText(stringBuilder.toString());
                        increaseOrDecreaseFilterText(true);
                    } else {
                        binding.subModelSelectedContent.setText(stringBuilder.toString());
                    }
                }
                // Edit mode ends here. Only create mode opens a next picker below.
                if (FLAG_IS_FOR_EDIT_POST) {
                    return;
                }

                if (closeVizard) {
                    return;
                }
                if (FLAG_IS_FOR_POST) {
                    binding.yearDiv.performClick();
                }
            } else if (requestCode == START_FOR_YEAR) {
                StringBuilder stringBuilder = new StringBuilder();
                if (data.getSerializableExtra(YEAR_KEY) != null) {
                    yearModelList = (List<YearModel>) data.getSerializableExtra(YEAR_KEY);
                    for (int i = 0; i < yearModelList.size(); i++) {
                        stringBuilder.append(yearModelList.get(i).getName());
                        if (i == yearModelList.size() - 1) {
                            stringBuilder.append("");
                        } else {
                            stringBuilder.append(" , ");
                        }
                    }
                    // The year carries 8 while at least one year is picked.
                    if (yearModelList.size() >= 1) {
                        if (!yearIncremented) {
                            incrementProgress(8);
                            yearIncremented = true;
                        }
                    } else {
                        if (yearIncremented) {
                            yearIncremented = false;
                            decrementProgress(8);
                        }
                    }
                    // The filter count rises only when the year field was empty before this
                    // result.
                    if (binding.edYear.getText().toString().isEmpty()) {
                        increaseOrDecreaseFilterText(true);
                    }
                    // edYear holds the joined year names, which setFilterRAWAndCreatePostRAW sends
                    // as the year string.
                    binding.edYear.setText(stringBuilder.toString());
                }

                if (closeVizard) {
                    return;
                }
                if (FLAG_IS_FOR_POST) {
                    binding.exteriorColorDiv.performClick();
                }
            } else if (requestCode == START_FOR_EXTERIOR_COLOR) {
                StringBuilder stringBuilder = new StringBuilder();
                if (data.getSerializableExtra(COLOR_KEY) != null) {
                    exteriorColorModelList = (List<InteriorExteriorColorModel>) data.getSerializableExtra(COLOR_KEY);
                    for (int i = 0; i < exteriorColorModelList.size(); i++) {
                        stringBuilder.append(exteriorColorModelList.get(i).getName());
                        if (i == exteriorColorModelList.size() - 1) {
                            stringBuilder.append("");
                        } else {
                            stringBuilder.append(" , ");
                        }
                    }
                    // The exterior colour carries 8 while at least one colour is picked.
                    if (exteriorColorModelList.size() >= 1) {
                        if (!exteriorIncremented) {
                            incrementProgress(8);
                            exteriorIncremented = true;
                        }
                    } else {
                        if (exteriorIncremented) {
                            exteriorIncremented = false;
                            decrementProgress(8);
                        }
                    }
                    if (binding.exteriorColorSelectedContent.getText().toString().isEmpty()) {
                        binding.exteriorColorSelectedContent.setText(stringBuilder.toString());
                        increaseOrDecreaseFilterText(true);
                    } else {
                        binding.exteriorColorSelectedContent.setText(stringBuilder.toString());
                    }

                }

                if (closeVizard) {
                    return;
                }
                Log.d(TAG, "ext: ");
                if (FLAG_IS_FOR_POST) {
                    binding.interiorColorDiv.performClick();
                }
            } else if (requestCode == START_FOR_INTERIOR_COLOR) {
                // Interior colour ends the create-mode chain, so no picker opens after it.
                StringBuilder stringBuilder = new StringBuilder();
                if (data.getSerializableExtra(COLOR_KEY) != null) {
                    interiorColorList = (List<InteriorExteriorColorModel>) data.getSerializableExtra(COLOR_KEY);
                    for (int i = 0; i < interiorColorList.size(); i++) {
                        stringBuilder.append(interiorColorList.get(i).getName());
                        if (i == interiorColorList.size() - 1) {
                            stringBuilder.append("");
                        } else {
                            stringBuilder.append(" , ");
                        }
                    }

                    if (interiorColorList.size() >= 1) {
                        if (!interiorIncremented) {
                            incrementProgress(8);
                            interiorIncremented = true;
                        }
                    } else {
                        if (interiorIncremented) {
                            interiorIncremented = false;
                            decrementProgress(8);
                        }
                    }
                    if (binding.interiorColorSelectedContent.getText().toString().isEmpty()) {
                        binding.interiorColorSelectedContent.setText(stringBuilder.toString());
                        increaseOrDecreaseFilterText(true);
                    } else {
                        binding.interiorColorSelectedContent.setText(stringBuilder.toString());
                    }
                }
            } else if (requestCode == START_FOR_MILAGE) {
                // A non-null result toggles exteriorIncremented, the same flag the exterior colour
                // result reads. It adds 8 when the flag is false and removes 8 when it is true.
                if (data.getSerializableExtra(MILAGE_KEY) != null) {
                    traTansportMilageModel = (TansportMilageModel) data.getSerializableExtra(MILAGE_KEY);
                    if (!exteriorIncremented) {
                        incrementProgress(8);
                        exteriorIncremented = true;
                    } else {
                        exteriorIncremented = false;
                        decrementProgress(8);
                    }
                    if (binding.milageSelectedContent.getText().toString().isEmpty()) {
                        binding.milageSelectedContent.setText(traTansportMilageModel.getText());
                        increaseOrDecreaseFilterText(true);
                    } else {
                        binding.milageSelectedContent.setText(traTansportMilageModel.getText());
                    }

                } else if (closeVizard) {
                    return;
                }
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == UploadMorePhotoRequest) {
            // A cancelled image pick keeps the list, draws the gallery again and recomputes the
            // image weight from the list size.
            setGallerySelectionAdapter();
            if (imagesArrayList.size() >= 1) {
                if (!imageUploadIncremented) {
                    incrementProgress(8);
                    imageUploadIncremented = true;
                }
            } else {
                if (imageUploadIncremented) {
                    decrementProgress(8);
                    imageUploadIncremented = false;
                }
            }
        }
    }

    /**
     * Recomputes the contact part of the total. All three switches off removes 8, and the first
     * switch turned back on restores it: call, SMS and WhatsApp off gives -8, then WhatsApp on
     * gives +8.
     */
    private void switchIncrements() {
        if (!phoneCallBoolean && !phoneSmsBoolean && !phoneWhatsAppBoolean) {
            decrementProgress(8);
            isPhoneIncremented = false;
        } else {
            if (!isPhoneIncremented) {
                incrementProgress(8);
                isPhoneIncremented = true;
            }
        }
    }

    /**
     * Edit mode uses this when the cover is a server image (path containing "assets/"). Its ID is
     * fetched and set as cover before submitting, and it stays the cover when new local images
     * are uploaded too.
     */
    private void requestImageID(String coverImagePath) {
        postViewModel.requestImageID(coverImagePath);
        // The response's ID becomes the cover, and the edit continues through
        // editOrCreatePostRequest. An error shows a toast and the submit stops there.
        postViewModel.getGetImageIDLiveData().observe(this, ResourceObserver.decorateWithErrorHandling(new Observer<GetImageIDResponse>() {
            @Override
            public void onChanged(GetImageIDResponse getImageIDResponse) {
                createPostRAW.setCoverImageId(getImageIDResponse.getId());
                editOrCreatePostRequest();
            }
        }, new ToastMessageErrorView(this)));
    }

    /**
     * Submits in the current mode. Paths that are not local files, such as server images in edit
     * mode, are first removed from imagesArrayList, so only new local images are uploaded.
     */
    private void editOrCreatePostRequest() {

        Iterator<String> iter = imagesArrayList.iterator();
        while (iter.hasNext()) {
            String strFile = iter.next();
            if (!new File(strFile).exists()) {
                iter.remove();
                removeSizeForEditCoverPhoto++;
            }
        }
        if (FLAG_IS_FOR_EDIT_POST || FLAG_IS_FOR_POST) {
            if (FLAG_IS_FOR_EDIT_POST) {
                // Edit mode uploads only when new local images remain. Otherwise it sends the edit
                // at once without any upload.
                if (imagesArrayList.size() > 0) {
                    createPostRAW.setId(car.getId());
                    uploadImages();
                } else {
                    setFilterRAWAndCreatePostRAW();
                    createPostRAW.setId(car.getId());
                    // createPostRAW goes through Gson into a JsonObject, the form the view model's
                    // requests take.
                    JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(createPostRAW)).getAsJsonObject();
                    editPost(jsonObject);
                }
            } else {
                uploadImages();
            }
        } else {
            // Filter mode builds filterRAW, which opens the results screen.
            setFilterRAWAndCreatePostRAW();
        }
    }

    /**
     * Shows progress, fills createPostRAW, then enqueues a one-off UploadImages job that needs a
     * network connection and takes the paths as input. When the job ends, its output IDs become
     * the post's images and the create or edit request is sent.
     */
    private void uploadImages() {
        showProgress(false);
        // createPostRAW takes the form's values at submit time. Only the images and the cover are
        // added when the job ends.
        setFilterRAWAndCreatePostRAW();
        Data inputData = new Data.Builder()
                .putStringArray(IMAGE_DATA_KEY, imagesArrayList.toArray(new String[imagesArrayList.size()]))
                .build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build();

        OneTimeWorkRequest uploadImageRequest =
                new OneTimeWorkRequest.Builder(UploadImages.class)
                        .setConstraints(constraints).setInputData(inputData).build();

        // The observer is attached by the request's ID before enqueueing. It reacts once the job
        // reaches any finished state, whether succeeded, failed or cancelled, and in each case
        // goes on to send the request.
        WorkManager.getInstance().getWorkInfoByIdLiveData(uploadImageRequest.getId())
                .observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        if (workInfo != null) {
                            WorkInfo.State state = workInfo.getState();
                            if (state.isFinished()) {
                                hideProgress();
                                String stringArrayExtra = workInfo.getOutputData().getString(OUTPUT_IMAGES_DATA);

                                try {
                                    // If the output isn't a JSON array, the error is logged and
                                    // imagesIdList keeps its previous contents, since it is
                                    // cleared only after parsing succeeds.
                                    JSONArray jsonArray = new JSONArray(stringArrayExtra);
                                    imagesIdList.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        imagesIdList.add(String.valueOf(jsonArray.get(i)));
                                    }
                                } catch (JSONException e) {
                                    Timber.tag(TAG).e("Error %s", e.toString());
                                }

                                createPostRAW.setCarImages(imagesIdList);

                                // The IDs come back in upload order, so the cover's place in the
                                // uploaded list picks its ID. An existing image as cover is not
                                // in that list and keeps the ID requestImageID set.
                                int coverIndex = imagesArrayList.indexOf(lastCheckedPosition);
                                if (coverIndex >= 0 && coverIndex < imagesIdList.size()) {
                                    createPostRAW.setCoverImageId(Long.parseLong(imagesIdList.get(coverIndex)));
                                }
                                if (FLAG_IS_FOR_EDIT_POST) {
                                    JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(createPostRAW)).getAsJsonObject();
                                    editPost(jsonObject);
                                } else {
                                    JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(createPostRAW)).getAsJsonObject();
                                    requestCreatePost(jsonObject);
                                }
                            }
                        }
                    }
                });

        WorkManager.getInstance().beginWith(uploadImageRequest).enqueue();
    }

    /**
     * On success the returned Car goes to CheckOutActivity under createpostkey and this screen
     * closes. Errors show a toast.
     */
    private void requestCreatePost(JsonObject jsonObject) {
        showOrHideProgressBar(postViewModel);
        postViewModel.createPost(jsonObject);
        postViewModel.getCreatePostMutable().observe(this, ResourceObserver.decorateWithErrorHandling(car -> {
            Intent intent = new Intent(FilterOrCreatePostActivity.this, CheckOutActivity.class);
            intent.putExtra("createpostkey", car);
            startActivity(intent);
            finish();
        }, new ToastMessageErrorView(this)));
    }

    /**
     * Editing shares the create-post LiveData. On success the updated Car is returned to the
     * caller in this activity's intent under the Car class's simple name, with RESULT_OK.
     */
    private void editPost(JsonObject jsonObject) {
        showOrHideProgressBar(postViewModel);
        postViewModel.editPost(jsonObject);
        postViewModel.getCreatePostMutable().observe(this, ResourceObserver.decorateWithErrorHandling(new Observer<Car>() {
            @Override
            public void onChanged(Car aCar) {
                showToast("Updated Successfully :)");
                Intent intent = getIntent();
                intent.putExtra(Car.class.getSimpleName(), aCar);
                setResult(RESULT_OK, intent);
                finish();
            }
        }, new ToastMessageErrorView(this)));

    }

    /**
     * Hides the base class's loading dialog, if there is one, as the activity goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialogLoader != null) {
            dialogLoader.hideProgressDialog();
        }
    }

    /**
     * Upload progress from ProgressRequestBody goes to progressHorizontal, the bar that otherwise
     * shows the description length. onFinish fills it to 100.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        binding.progressHorizontal.setProgress(percentage);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        binding.progressHorizontal.setProgress(100);
    }

}
