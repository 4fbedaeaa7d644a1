/*
 * Hands ViewModelProvider the ViewModel held in modelClassGeneric: create returns it cast to the
 * requested class if it is an instance of that class, returns null when the field is null, and
 * throws IllegalArgumentException otherwise.
 */
package com.hi5.motor.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory<C> implements ViewModelProvider.Factory {

    C modelClassGeneric ;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClassT) {
        if (modelClassGeneric == null || modelClassT.isInstance(modelClassGeneric)) {
            return (T) modelClassGeneric;
        }
        throw new IllegalArgumentException("Unknown class name");

    }
}
