/*
 * Runs a two-page animated onboarding screen with a language toggle and routes to login. onCreate
 * builds the two slide titles, wrapping the highlight word in a red font tag and rendering it as
 * HTML, then calls initBinding, which labels the language button and plays the entrance
 * animations. A swipe left on llMain runs four exit animations; each one's end listener hides the
 * page-1 view and animates its page-2 counterpart in. A swipe right does the reverse, and
 * isFirstLayoutVisible records which page is showing. Tapping the language button saves the other
 * language, reloads language strings and restarts this activity.
 */
package com.hi5.motor.view.activityAndFragments.home;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.hi5.motor.R;
import com.hi5.motor.app.App;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.databinding.ActivityBordingScreenBinding;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.network.ResourceObserver;
import com.hi5.motor.network.ToastMessageErrorView;
import com.hi5.motor.utils.OnSwipeTouchListener;
import com.hi5.motor.view.activityAndFragments.BaseActivity;
import com.hi5.motor.view.activityAndFragments.registerOrLogin.NewLoginActivity;
import com.hi5.motor.viewmodel.ProfileViewModel;

public class BordingScreenActivity extends BaseActivity {

    AppCompatActivity activity;
    ActivityBordingScreenBinding binding;
    /**
     * Only read by the swipe log calls. Page state is tracked by isFirstLayoutVisible.
     */
    Boolean isFirstLayoutVisiblear = false;
    ProfileViewModel viewModel;
    App app;
    Boolean isFirstLayoutVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBordingScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // dynamicBackend is an inherited field and must be assigned here before the title strings
        // below are read from it.
        dynamicBackend = new DynamicBackend(this);

        // The second argument of each getStringByKey call is the English text for that key.
        String text = dynamicBackend.getStringByKey("discover_and_buy_next_car", "Discover & Buy Next Car");
        String toBeReplaced = dynamicBackend.getStringByKey("slide_1_title_highlight", "Buy");
        String replacingWith = "<font color='#e50914'>" + dynamicBackend.getStringByKey("slide_1_title_highlight", "Buy") + "</font>";
        // replace wraps every occurrence of the highlight word. For example, "Discover & Buy Next
        // Car" with highlight "Buy" becomes "Discover & <font color='#e50914'>Buy</font> Next
        // Car". If the word does not appear in the title, the title is shown without colour.
        String result = text.replace(toBeReplaced, replacingWith);
        Log.d("TAG", "onCreate: " + result);
        // fromHtml parses the whole string as HTML, so markup in the backend text is interpreted
        // as well, not only the added font tag.
        binding.slider1Text.setText(Html.fromHtml(result));

        String text2 = dynamicBackend.getStringByKey("slide_2_title", "Sell your car");
        String toBeReplaced2 = dynamicBackend.getStringByKey("slide_2_title_highlight", "Sell");
        String replacingWith2 = "<font color='#e50914'>" + dynamicBackend.getStringByKey("slide_2_title_highlight", "Sell") + "</font>";
        String result2 = text2.replace(toBeReplaced2, replacingWith2);
        Log.d("TAG", "onCreate: " + result2);
        binding.slider2Text.setText(Html.fromHtml(result2));

        sessionControllers = new SessionControllers(activity);


        // The first-time flag is cleared each time this screen is created, including the restart
        // done by changeLanguage.
        sessionControllers.setIS_FIRST_TIME(false);
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);


        // The cast requires the application object to be an App, otherwise it throws
        // ClassCastException. changeLanguage stores the loaded strings on this object.
        app = (App) activity.getApplicationContext();


        // initBinding reads sessionControllers, activity and binding, so it is called only after
        // all three are assigned above.
        initBinding();


    }

    @Override
    public void initBinding() {
        super.initBinding();
        Log.d("TAG", "initBinding: init called");
        // The button always shows the language the user can switch to, in a font suited to that
        // script. The click handler decides what to switch to by comparing this label with the
        // literal "English".
        if (sessionControllers.getLanguageCode().equalsIgnoreCase("ar")) {
            Typeface typeface = ResourcesCompat.getFont(activity, R.font.opensans_bold);
            binding.lang.setTypeface(typeface);
            binding.lang.setText("English");



        } else {

            Typeface typeface = ResourcesCompat.getFont(activity, R.font.noorbold);
            binding.lang.setTypeface(typeface);
            binding.lang.setText("عربي");


        }
        // The screen starts on page 1, so only a left swipe has an effect until the page changes.
        isFirstLayoutVisible = true;
        bottomToTop(binding.car);
        topToBottom(binding.img1);
        leftToRight(binding.textView1);
        rightToLeft(binding.llTitle);
        rightToLeft(binding.lang);
        bottomToTop(binding.handAndGlass);
        bottomToTop(binding.txtSkip);
    }

    public void leftToRight(View view) {
        // The start offset is one full screen width to the left. For example, with a width of 1080
        // px the view moves from -1080 to 0 over 500 ms.
        float x = getWindowManager().getDefaultDisplay().getWidth();
        TranslateAnimation anim = new TranslateAnimation(0 - x, 0, 0, 0);
        //set animation duration
        anim.setDuration(500);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setRepeatMode(Animation.RESTART);
        view.startAnimation(anim);
    }

    public void rightToLeft(View view) {
        float x = getWindowManager().getDefaultDisplay().getWidth();
        // Mirrors leftToRight: the view starts one screen width to the right and slides to its
        // resting place.
        TranslateAnimation anim = new TranslateAnimation(x, 0, 0, 0);
        //set animation duration
        anim.setDuration(500);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setRepeatMode(Animation.REVERSE);
        view.startAnimation(anim);
    }


    public void bottomToTop(View view) {
        float x = getWindowManager().getDefaultDisplay().getHeight();
        TranslateAnimation anim = new TranslateAnimation(0, 0, x, 0);
        // The car slides up in 250 ms, twice as fast as the other entering views.
        if(view == binding.car){
            anim.setDuration(250);

        }else{
            anim.setDuration(500);
        }
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);

        view.startAnimation(anim);
    }

    public void topToBottom(View view) {
        float x = getWindowManager().getDefaultDisplay().getHeight();
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0 - x, 0);
        //set animation duration
        anim.setDuration(500);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setRepeatMode(Animation.REVERSE);
        view.startAnimation(anim);
    }

    public void scalanimation(View view) {

        // Scales from 2.8x down to normal size around the view's centre, so the frame appears to
        // zoom into place over 400 ms.
        ScaleAnimation scale = new ScaleAnimation(2.8f, 1f, 2.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(400);
        view.startAnimation(scale);
    }

    public void scalanimationGone(View view) {

        ScaleAnimation scale = new ScaleAnimation(1f, 2.8f, 1f, 2.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(400);
        view.startAnimation(scale);
        // The frame is hidden in the same call that starts the scale, not from an end listener as
        // in the other exit methods.
        binding.frame.setVisibility(View.GONE);
    }

    public void rightToLeftGone(View view) {
        float x = getWindowManager().getDefaultDisplay().getWidth();
        // The end offset adds 1000 px to the screen width. With a width of 1080 px, the title
        // slides 2080 px right, fully off screen.
        TranslateAnimation anim = new TranslateAnimation(0, x + 1000, 0, 0);
        //set animation duration
        anim.setDuration(400);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A TranslateAnimation does not move the view's layout position, so when the
                // animation ends the view would reappear in place. Setting it to GONE here keeps
                // it hidden before the page-2 title slides in.
                binding.llTitle.setVisibility(View.GONE);
                binding.llTitle2.setVisibility(View.VISIBLE);

                rightToLeft(binding.llTitle2);

                binding.frame.setVisibility(View.VISIBLE);
                scalanimation(binding.frame);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });
        view.startAnimation(anim);
    }

    public void topToBottomGone(View view) {
        float x = getWindowManager().getDefaultDisplay().getHeight();
        // Moves the image up by one full screen height. Its end listener then swaps img1 for img2
        // and drops img2 in from the top.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 0 - x);
        //set animation duration
        anim.setDuration(400);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {


                binding.img1.setVisibility(View.GONE);
                binding.img2.setVisibility(View.VISIBLE);
                topToBottom(binding.img2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });
        view.startAnimation(anim);
    }

    public void bottomToTopGone(View view) {
        float x = getWindowManager().getDefaultDisplay().getHeight();
        // Moves handAndGlass down by one screen height before handAndMobile replaces it from the
        // bottom.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, x + 0);
        //set animation duration
        anim.setDuration(400);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {

                binding.handAndGlass.setVisibility(View.GONE);
                binding.handAndMobile.setVisibility(View.VISIBLE);

                bottomToTop(binding.handAndMobile);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });
        view.startAnimation(anim);
    }

    public void leftToRightGone(View view) {
        float x = getWindowManager().getDefaultDisplay().getWidth();
        // Slides textView1 left off screen. Its end listener shows textView2 and the sign-up
        // button, animating them in from opposite sides.
        TranslateAnimation anim = new TranslateAnimation(0, 0 - x, 0, 0);
        //set animation duration
        anim.setDuration(400);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {


                binding.textView1.setVisibility(View.GONE);
                binding.textView2.setVisibility(View.VISIBLE);
                binding.signUp.setVisibility(View.VISIBLE);
                rightToLeft(binding.signUp);
                leftToRight(binding.textView2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });
        view.startAnimation(anim);


    }


    /**
     * Slides the sign-up button right past the screen edge. The empty listener leaves hiding the
     * button to the caller.
     */
    public void rightToLeftReversGoneSignup(View view) {
        float x = getWindowManager().getDefaultDisplay().getWidth();
        TranslateAnimation anim = new TranslateAnimation(0, x + 1000, 0, 0);
        //set animation duration
        anim.setDuration(400);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {


            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });
        view.startAnimation(anim);


    }

    @Override
    public void onSetClickListeners() {
        super.onSetClickListeners();

        binding.signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callNewActivity(NewLoginActivity.class, true);


            }
        });

        // Swipes on llMain change the page. Left works only while page 1 is showing, and right
        // only while page 2 is showing. The flag flips as soon as the animations start, not when
        // they end.
        binding.llMain.setOnTouchListener(new OnSwipeTouchListener(this) {

            public void onSwipeTop() {
                super.onSwipeTop();


            }

            public void onSwipeRight() {
                super.onSwipeRight();

                Log.d("TAG", "onSwipeRight: " + isFirstLayoutVisiblear);

                if (!isFirstLayoutVisible) {
                    onSwipeRights();
                    isFirstLayoutVisible = true;
                }

            }

            public void onSwipeLeft() {
                Log.d("TAG", "onSwipeLeft: " + isFirstLayoutVisiblear);
                super.onSwipeLeft();
                if (isFirstLayoutVisible) {
                    onSwipeLefts();
                    isFirstLayoutVisible = false;
                }
            }

            public void onSwipeBottom() {
                super.onSwipeBottom();


            }

        });

        binding.lang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the label "English" (current language Arabic), English is saved as code
                // "en" and ID "1". Otherwise Arabic is saved as code "ar" and ID "2".
                if (binding.lang.getText().toString().equals("English")) {
                    sessionControllers.setLangCode("en");
                    sessionControllers.setLanguageID("1");

                } else {

                    sessionControllers.setLangCode("ar");
                    sessionControllers.setLanguageID("2");
                }

                // The new code and ID must be saved before changeLanguage, which reloads strings
                // and restarts the screen.
                changeLanguage();
            }
        });

        binding.txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callNewActivity(NewLoginActivity.class, true);
            }
        });

    }

    /**
     * The page indicators switch first. Each of the four exit animations then brings in its page-2
     * view from its own end listener, so the new page appears about 400 ms later.
     */
    public void onSwipeLefts() {
        binding.page1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.unselected_screen));
        binding.page2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.selected_screen));
        rightToLeftGone(binding.llTitle);
        topToBottomGone(binding.img1);
        bottomToTopGone(binding.handAndGlass);
        leftToRightGone(binding.textView1);
    }

    /**
     * This reverses onSwipeLefts: the indicators go back to page 1, and each page-2 view's exit
     * animation restores its page-1 counterpart when it ends.
     */
    public void onSwipeRights() {
        binding.page2.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.unselected_screen));
        binding.page1.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.selected_screen));
        topToBottomReverseGone(binding.img2);
        rightToLeftReversGone(binding.llTitle2);
        bottomToTopReverseGone(binding.handAndMobile);
        leftToRightReversGone(binding.textView2);
    }

    public void topToBottomReverseGone(View view) {
        float x = getWindowManager().getDefaultDisplay().getHeight();
        // Slides img2 up by one screen height. When it ends, img1 is shown again and drops in from
        // the top.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 0 - x);
        //set animation duration
        anim.setDuration(400);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {


                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.GONE);
                topToBottom(binding.img1);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });
        view.startAnimation(anim);
    }

    public void rightToLeftReversGone(View view) {
        float x = getWindowManager().getDefaultDisplay().getWidth();
        TranslateAnimation anim = new TranslateAnimation(0, x + 1000, 0, 0);
        //set animation duration
        anim.setDuration(400);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.llTitle.setVisibility(View.VISIBLE);
                binding.llTitle2.setVisibility(View.GONE);
                rightToLeft(binding.llTitle);
                // scalanimationGone also hides the frame that was zoomed in when the user moved to
                // page 2.
                scalanimationGone(binding.frame);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });
        view.startAnimation(anim);
    }


    public void bottomToTopReverseGone(View view) {
        float x = getWindowManager().getDefaultDisplay().getHeight();
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, x + 0);
        //set animation duration
        anim.setDuration(400);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.handAndGlass.setVisibility(View.VISIBLE);
                binding.handAndMobile.setVisibility(View.GONE);
                bottomToTop(binding.handAndGlass);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });
        view.startAnimation(anim);
    }

    public void leftToRightReversGone(View view) {
        float x = getWindowManager().getDefaultDisplay().getWidth();
        TranslateAnimation anim = new TranslateAnimation(0, 0 - x, 0, 0);
        //set animation duration
        anim.setDuration(400);
        //set animation repeat count. -1 means repeat animation indefinitely
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.textView1.setVisibility(View.VISIBLE);
                binding.textView2.setVisibility(View.GONE);
                // The slide-out is started, and then the button is hidden in the same step, right
                // after textView1 is made visible again.
                rightToLeftReversGoneSignup(binding.signUp);
                binding.signUp.setVisibility(View.GONE);
                leftToRight(binding.textView1);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }
        });
        view.startAnimation(anim);


    }

    private void changeLanguage() {
        // The progress bar is tied to this view model before the request starts.
        showOrHideProgressBar(viewModel);
        viewModel.requestLanguageString();
        // Existing observers are removed first, so repeated taps do not pile up handlers that
        // would each restart the activity. LiveData also delivers its latest value to a newly
        // added active observer.
        viewModel.getLanguageStringData().removeObservers(this);
        viewModel.getLanguageStringData().observe(this, ResourceObserver.decorateWithErrorHandling(data -> {
            // The loaded strings are stored on the App object before the restart, so the new
            // instance of this screen reads them when it builds its titles.
            app.setLanguageStringData(data);
            callNewActivity(BordingScreenActivity.class, true);
        }, new ToastMessageErrorView(activity)));
    }

}
