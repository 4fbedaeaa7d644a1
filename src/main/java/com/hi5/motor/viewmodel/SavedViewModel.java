/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package com.hi5.motor.viewmodel;

import androidx.lifecycle.ViewModel;

public class SavedViewModel extends ViewModel {
}
