/*
 * Gives every screen fragment a shared base: an API service, loader dialog, backend helper and
 * session controller built in onCreate, plus helpers that forward toolbar, progress and app-bar
 * calls to the host MainActivity. onCreateView sets the window's soft-input mode and then hands
 * view creation to the subclass's onChildCreateView, and onResume hides the keyboard on every
 * return. Navigation helpers wrap fragment transactions on the parent or child manager with fixed
 * slide or fade animations and optional back-stack entries named by tag. Every helper that casts
 * to MainActivity throws ClassCastException under any other host activity.
 */
package com.hi5.motor.view.activityAndFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hi5.motor.R;
import com.hi5.motor.custom.DialogLoader;
import com.hi5.motor.custom.DynamicBackend;
import com.hi5.motor.localdatabase.SessionControllers;
import com.hi5.motor.network.APIRequests;
import com.hi5.motor.network.RetrofitClient;
import com.hi5.motor.viewmodel.BaseViewModel;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment {

    public APIRequests api;
    public DialogLoader dialogLoader;
    public DynamicBackend dynamicBackend;
    public SessionControllers sessionControllers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because getActivity and getContext return the attached host only after
        // attachment, so these fields stay null until this method has run.
        api = RetrofitClient.createService(APIRequests.class);
        dialogLoader = new DialogLoader(getActivity(), false);
        dynamicBackend = new DynamicBackend(getContext());
        sessionControllers = new SessionControllers(getActivity());
    }


    public void setToolbar(Toolbar toolbar) {
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
    }

    public void hideToolbar() {
        ((MainActivity) getActivity()).hideToolbar();
    }

    public void showToolbar() {
        ((MainActivity) getActivity()).showToolbar();
    }

    public void hideElevation() {
        ((MainActivity) getActivity()).hideElevation();

    }
    public void showElevation() {
        ((MainActivity) getActivity()).showElevation();

    }

    public void showOrHideBackButton(boolean state) {
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(state);
    }

    /**
     * Observes with the fragment itself as lifecycle owner, so the observer lives until the
     * fragment is destroyed, and each call adds one more observer.
     */
    public void showOrHideProgressBar(BaseViewModel viewModel) {
        viewModel.getIsLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean is unboxed here, so a null posted to the LiveData throws
                // NullPointerException.
                if (aBoolean) {
                    ((MainActivity) getActivity()).showProgress();
                } else {
                    ((MainActivity) getActivity()).hideProgress();
                }
            }
        });
    }

    public void HideProgressBar() {
        ((MainActivity) getActivity()).hideProgress();
    }

    public void changeNavIconColor(Toolbar toolbar) {
         toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.light_black), PorterDuff.Mode.SRC_ATOP);
    }


    public void setAppbarLayoutColor(int color_id){
        ((MainActivity)getActivity()).setAppbarLayoutColor(color_id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Subclasses build their layout in onChildCreateView, and this wrapper returns that view
        // unchanged.
        return onChildCreateView(inflater, container, savedInstanceState);
    }

    public abstract View onChildCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    public void printLog(String tag, String message) {
        Timber.tag(tag).d(message);
    }

    /**
     * Each preventDoubleClick overload only toggles the enabled state, so a caller that passes
     * false must later pass true to make the widget usable again.
     */
    public void preventDoubleClick(TextInputEditText data, boolean value) {
        data.setEnabled(value);
    }
    public void preventDoubleClick(EditText data, boolean value) {
        data.setEnabled(value);
    }

    /**
     * Hides the keyboard for the given view's window before toggling the field.
     */
    public void preventDoubleClick(View view, TextInputEditText data, boolean value) {
        hideKeyboard(view);
        data.setEnabled(value);
    }

    public void preventDoubleClick(CardView data, boolean value) {
        data.setEnabled(value);
    }

    public void preventDoubleClick(ImageView data, boolean value) {
        data.setEnabled(value);
    }

    public void preventDoubleClick(Button data, boolean value) {
        data.setEnabled(value);
    }

    public void preventDoubleClick(MaterialButton data, boolean value) {
        data.setEnabled(value);
    }


    /**
     * Runs the three hooks in a fixed order: strings, then click listeners, then theme colours.
     */
    public void initBinding() {
        onSetBindingString();
        onSetClickListeners();
        onSetThemeColor();
    }


    /**
     * Empty default, so subclasses override only the hooks they need.
     */
    public void onSetBindingString() {

    }

    public void onSetClickListeners() {

    }

    public void onSetThemeColor() {

    }


    /**
     * Reads the default display's metrics, so the width is in pixels for the current orientation.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Uses whichever view has focus; when none does, the keyboard is left as it is.
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        View view = getActivity().getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to a fragment never leaves the keyboard open.
        hideKeyboard();
    }

    public void GoForwardFragment(Fragment target, String target_tag, int container_id) {

        // Replace removes whatever fragment is in the container, and the back-stack entry is named
        // with the tag so GotoSpecificFragment can find it later.
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();

        // The four arguments are enter, exit, pop-enter and pop-exit, so going back replays the
        // same slide pair.
        ft.setCustomAnimations(R.anim.fragment_animation_enter_from_right, R.anim.exit_to_left_animation, R.anim.fragment_animation_enter_from_right, R.anim.exit_to_left_animation);

        ft.replace(container_id, target, target_tag);

        ft.addToBackStack(target_tag);

        ft.commit();
    }

    /**
     * Detaching and reattaching the tagged fragment in one transaction destroys and rebuilds its
     * view while the fragment instance is kept.
     */
    public void refreshFragment(String fragmentTag) {
        Fragment currentFragment = getParentFragmentManager().findFragmentByTag(fragmentTag);
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.detach(currentFragment);
        fragmentTransaction.attach(currentFragment);
        fragmentTransaction.commit();
    }

    public void GoForwardFragment(Fragment target, String target_tag, boolean add_to_backstack, int container_id) {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();

        ft.setCustomAnimations(R.anim.fragment_animation_enter_from_right, R.anim.exit_to_left_animation, R.anim.fragment_animation_enter_from_right, R.anim.exit_to_left_animation);

        ft.replace(container_id, target, target_tag);

        // Without a back-stack entry, pressing back skips this fragment.
        if (add_to_backstack) {
            ft.addToBackStack(target_tag);
        }

        ft.commit();
    }

    public void GoForwardToChildFragment(Fragment target, String target_tag, int container_id) {
        // Uses the child manager, so container_id must be a view inside this fragment's layout.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        ft.setCustomAnimations(R.anim.fragment_animation_enter_from_right, R.anim.exit_to_left_animation, R.anim.fragment_animation_enter_from_right, R.anim.exit_to_left_animation);

        ft.replace(container_id, target, target_tag);

        ft.addToBackStack(target_tag);

        ft.commit();
    }

    public void GoForwardWithoutAddBackStack(Fragment target, String target_tag, int container_id) {
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();

        ft.setCustomAnimations(R.anim.fragment_animation_enter_from_right, R.anim.exit_to_left_animation, R.anim.fragment_animation_enter_from_right, R.anim.exit_to_left_animation);

        ft.replace(container_id, target, target_tag);

        ft.commit();
    }

    public void replaceFragment(Fragment frag, boolean addFragment, int containerId, String fragmentTag) {
        FragmentTransaction ft;
        // popBackStackImmediate(tag, 0) pops every entry above the one named fragmentTag and
        // returns true only if something was popped. With stack [A, B, C] and tag B, C is popped
        // and nothing new is added. With tag C already on top nothing pops, findFragmentByTag
        // finds C, and nothing happens. Only an absent tag reaches the new replace.
        if (getParentFragmentManager().popBackStackImmediate(fragmentTag, 0)) {
            // fragment exists
        } else if (getParentFragmentManager().findFragmentByTag(fragmentTag) == null) {
            // fragment doesn't exist
            ft = getParentFragmentManager().beginTransaction();
            // Fades rather than slides, unlike the GoForward helpers.
            ft.setCustomAnimations(R.anim.fade_in_frag, R.anim.fade_out_frag, R.anim.fade_in_frag, R.anim.fade_out_frag);
            ft.replace(containerId, frag, fragmentTag);
            if (addFragment)
                ft.addToBackStack(fragmentTag);
            ft.commit();
        } else {
            // do nothing
        }
    }

    public void addChildFragment(Fragment frag, boolean addFragment, int containerId) {
        // Invalidates the options menu first so the host rebuilds it around the new child.
        getActivity().invalidateOptionsMenu();
        FragmentTransaction ft;
        // Tagging by class name allows one instance of each fragment class in the child manager,
        // and the same lookup order as replaceFragment applies.
        String fragmentTag = frag.getClass().getName();

        if (getChildFragmentManager().popBackStackImmediate(fragmentTag, 0)) {
            // fragment exists
        } else if (getChildFragmentManager().findFragmentByTag(fragmentTag) == null) {
            // fragment doesn't exist
            ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.fragment_animation_enter_from_right, R.anim.exit_to_left_animation, R.anim.fragment_animation_enter_from_right, R.anim.exit_to_left_animation);
            ft.replace(containerId, frag, fragmentTag);
            if (addFragment)
                ft.addToBackStack(fragmentTag);
            ft.commit();
        } else {
            // do nothing
        }
    }

    public void GotoSpecificFragment(String fragment_name) {
        FragmentManager fm = getParentFragmentManager();
        // Walks from the top entry down to index 1, popping each entry whose name does not match.
        // Because popBackStack is asynchronous, indexes still refer to the unpopped stack.
        // Example: with [Home, List, Detail, Edit] and "list", Edit and Detail are popped, then
        // index 1 matches and the loop stops. Entry 0 is never compared or popped.
        for (int i = fm.getBackStackEntryCount() - 1; i > 0; i--) {

            if (fm.getBackStackEntryAt(i).getName().equalsIgnoreCase(fragment_name)) {
                break;
            }
            fm.popBackStack();
        }
    }

    public void GotoHomeFragment() {
        if (getParentFragmentManager().getBackStackEntryCount() > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, returning to the state
            // before the first addToBackStack.
            getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }


    public void PopUpFragment() {
        // Pops the top entry asynchronously, and does nothing when the back stack is empty.
        getParentFragmentManager().popBackStack();

    }

    public <T> void callActivity(Class<T> cls) {
        // Builds an explicit intent for the given activity class with no extras.
        Intent intent = new Intent(getContext(), cls);
        startActivity(intent);
    }


}
