/*
 * Base class for activities that sets up shared helpers, locale, layout direction, toolbar and a
 * progress dialog, and offers utilities for the toolbar, keyboard, toasts, navigation and
 * fragments. initBinding must run after the layout is set, because it looks up R.id.toolbar in it.
 * It then runs the onSetBindingString, onSetClickListeners and onSetThemeColor hooks in that
 * order. The language is applied in two places: attachBaseContext wraps the context with
 * ConstantValues.LANGUAGE_CODE, and initBinding picks RTL for "ar". Fields such as app and
 * sessionControllers stay null until initBinding runs, and dialogLoader until onCreate.
 */
package com.hi5.motor.view.activityAndFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.hi5.motor.R;
import com.hi5.motor.app.App;
import com.hi5.motor.app.ConstantValues;
import com.hi5.motor.custom.DialogLoader;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.custom.SetThemeColors;
import com.hi5.motor.globalInterfaces.BaseActivityCallback;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.model.AppControlModel;
import com.hi5.motor.utils.LocaleHelper;
import com.hi5.motor.viewmodel.BaseViewModel;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements BaseActivityCallback {

    private static final String TAG = "BaseActivity";
    public App app;
    public SessionControllers sessionControllers;
    public SetThemeColors setThemeColors;
    protected Toolbar toolbar;
    public DialogLoader dialogLoader;
    /**
     * Filled from App in initBinding; getAppControlDataByKey returns "" while it is still null.
     */
    List<AppControlModel> appControlModelList;
    public DynamicBackend dynamicBackend;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Translucent status is cleared and system bar backgrounds enabled so that setStatusBarColor
     * takes visible effect. resID is a color resource, resolved here.
     */
    public void changeStatusBarColor(int resID) {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, resID));
    }

    /*Starts the SMS Retriever so an incoming verification SMS can be read*/
    public void startSMSListener() {
        // The success and failure listeners are empty, so the outcome of starting the retriever is
        // not acted on here.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * These hooks are empty for subclasses to override. initBinding calls three of them;
     * onInitializeObjects is not called from this class.
     */
    public void onSetBindingString() {
    }

    /*This method will call each respective Activity onClick listeners*/
    public void onSetClickListeners() {
    }


    /*This method will call respective Activity Theme Colors*/
    public void onSetThemeColor() {
    }

    /*This method will initialize object of each Activity*/
    public void onInitializeObjects() {
    }

    /**
     * Sets up shared objects, layout direction and the toolbar, then calls the binding hooks.
     */
    public void initBinding() {
        dynamicBackend = new DynamicBackend(this);
        app = (App) getApplicationContext();
        appControlModelList = app.getAppControlData();
        sessionControllers = new SessionControllers(this);
        setThemeColors = new SetThemeColors(this);
        // Direction depends only on the language code: "ar" in any letter case gives
        // right-to-left, and every other code gives left-to-right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (ConstantValues.LANGUAGE_CODE.equalsIgnoreCase("ar")) {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        // The toolbar is optional: without R.id.toolbar in the layout, no support action bar is
        // set here and elevation is skipped.
        this.toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(this.toolbar);
            this.setToolbarElevation();
        }

        onSetBindingString();
        onSetClickListeners();
        onSetThemeColor();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before resources load, so inflated strings follow LANGUAGE_CODE
        // from the start.
        super.attachBaseContext(LocaleHelper.wrapLocale(newBase, ConstantValues.LANGUAGE_CODE));
    }

    public void hideToolbarElevation() {
        // Both elevation methods use toolbar directly, so they need a layout with R.id.toolbar and
        // initBinding having run.
        ViewCompat.setElevation(this.toolbar, 0.0f);
    }

    public void setToolbarElevation() {
        ViewCompat.setElevation(this.toolbar, 8.0f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showProgress and hideProgress use this instance, so they work only after onCreate.
        dialogLoader = new DialogLoader(this, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // hide virtual keyboard on any touch
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // The event is still dispatched, so the touched view gets it too. The keyboard hide runs
        // for every event of a gesture, not only the first.
        return super.dispatchTouchEvent(ev);
    }

    public void showBackButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void hideBackButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    public void hideToolbarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void setToolbarTitle(String title) {
    }

    /**
     * Checks the action bar but colors getToolbar(), which is the same toolbar when initBinding
     * found one.
     */
    public void setToolbarTitleColor(int color) {
        if (getSupportActionBar() != null) {
            getToolbar().setTitleTextColor(color);
        }
    }

    public void changeNavIconColor(Toolbar toolbar, String color) {
        // The toolbar must already have a navigation icon, and color must be a string
        // Color.parseColor accepts, such as "#FF0000".
        Drawable navIcon = toolbar.getNavigationIcon();
        navIcon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Puts the same icon on the toolbar and as the up indicator; the support action bar must
     * exist.
     */
    public void setToolbarIcon(int resId) {
        toolbar.setNavigationIcon(resId);
        getSupportActionBar().setHomeAsUpIndicator(resId);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void setToolbarIconColor(int resId, int color) {
        Drawable icon = getResources().getDrawable(resId);
        // From API 29 a BlendModeColorFilter is used; older versions use the PorterDuff overload
        // with the same SRC_ATOP mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            icon.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        else
            icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(icon);
    }

    /**
     * This callback override and hideProgressDialog are empty; the dialog is shown and hidden
     * through showProgress and hideProgress.
     */
    @Override
    public void showProgressDialog(String message) {
    }

    public void showProgress() {
        dialogLoader.showProgressDialog();
    }

    public void showProgress(boolean togglingTouch) {
        dialogLoader.showProgressDialog(togglingTouch);
    }

    @Override
    public void hideProgressDialog() {

    }

    public void hideProgress() {
        dialogLoader.hideProgressDialog();
    }

    public void showOrHideProgressBar(BaseViewModel baseViewModel) {
        // The observer is tied to this activity's lifecycle. Each true value shows the loader and
        // each false hides it.
        baseViewModel.getIsLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                if (status) {
                    showProgress();
                } else {
                    hideProgress();
                }
            }
        });
    }


    public void setActionBarTitle(String title, int color) {
        if (getSupportActionBar() != null) {
            if (getTitle() != null) {
                getSupportActionBar().setDisplayShowTitleEnabled(true);
                // The int color is written into the font tag in decimal, so opaque black appears
                // as -16777216.
                getSupportActionBar().setTitle(Html.fromHtml("<font color=\"" + color + "\">" + title + "</font>")); //sets color for ActionBarTitle
            }
        }
    }

    public void printLog(String TAG, String message) {
    }

    public void setActionBarColor(int i) {
        if (getSupportActionBar() != null) {
            // i is a color resource id; setActionBarBackground takes a drawable resource id
            // instead.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(i)));
        }
    }

    public void setActionBarBackground(Context context, int color) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(ContextCompat.getDrawable(context, color));
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void showToast(String message, int time) {
        Toast toast = null;
        toast = Toast.makeText(this, message, time);
        toast.show();
    }

    public void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // This shows the keyboard for the focused view and leaves it shown if it is already shown.
        View focus = getCurrentFocus();
        inputMethodManager.showSoftInput(focus != null ? focus : getWindow().getDecorView(), InputMethodManager.SHOW_FORCED);
    }

    public void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * With killCurrent set, this activity finishes after the new one starts, so Back does not
     * return here.
     */
    public <T> void callNewActivity(Class<T> className, boolean killCurrent) {
        Intent intent = new Intent(this, className);
        startActivity(intent);
        if (killCurrent)
            finish();
    }

    public void showSnakeBar(View container, String message) {
        // LENGTH_INDEFINITE has no timeout and no action is attached, so the bar stays until
        // something else dismisses it.
        Snackbar.make(container, message, Snackbar.LENGTH_INDEFINITE).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard each time the activity comes back to the foreground.
        hideKeyboard(getWindow().getDecorView().getRootView());
    }


    public void setDrawableEndClick(final EditText endClick) {
        endClick.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // drawable, which must be set.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A lift counts when it falls in the rightmost strip as wide as the drawable.
                    // For a width of 300 and an icon 48 wide, that means x >= 252.
                    if (event.getX() >= (endClick.getWidth() - endClick.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // clear the text when the end drawable is tapped
                        endClick.setText("");
                        return true;
                    }
                }
                // Other touches return false so the EditText still handles them normally.
                return false;
            }
        });
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack, int container, String tag) {
        invalidateOptionsMenu();

        // If an entry named tag is on the back stack, everything above it is popped and the given
        // fragment is not used; flag 0 keeps that entry itself.
        boolean fragmentPopped = getSupportFragmentManager().popBackStackImmediate(tag, 0);
        if (fragmentPopped)
            return;
        // A fragment already present under this tag but not on the back stack also stops the
        // replace, so it is not added twice.
        if (getSupportFragmentManager().findFragmentByTag(tag) != null)
            return;

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in_frag, R.anim.fade_out_frag, R.anim.fade_in_frag, R.anim.fade_out_frag);
        ft.replace(container, fragment, tag);
        // The tag also names the back stack entry, which is what popBackStackImmediate(tag, 0)
        // above looks up.
        if (addToBackStack)
            ft.addToBackStack(tag);
        ft.commit();
    }

    public void clearFragmentBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // count is read once. popBackStack is queued rather than immediate, so
        // getBackStackEntryAt(i) still sees the unpopped stack during the loop.
        for (int i = 0; i < count; ++i) {
            int id = getSupportFragmentManager().getBackStackEntryAt(i).getId();
            fm.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public int stackCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    public String getAppControlDataByKey(String key) {
        if (appControlModelList != null) {
            for (int i = 0; i < appControlModelList.size(); i++) {
                // Keys match ignoring case and the first match wins. A missing key or a null list
                // gives "", the same as a key whose value is empty.
                if (appControlModelList.get(i).getMetaKey().equalsIgnoreCase(key)) {
                    return appControlModelList.get(i).getMetaValue();                }
            }
        }
        return "";
    }

}
