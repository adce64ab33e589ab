/*
 * Caches view models in a ViewModelStore by key: get returns the stored one when it is an instance
 * of the asked class, and otherwise creates one through the factory and stores it under that key.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * ViewModelProvider: hands out the model kept in store under a key, creating it through the factory
 * the first time (or when the kept one is of another class).
 */
public class ViewModelProviderBuilder {
    public final ViewModelStore store;
    public final ViewModelFactory factory;
    public final CreationExtras extras;

    public ViewModelProviderBuilder(ViewModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final ViewModel get(KClass modelClass, String key) {
        ViewModel model = store.get(key);
        // isInstance is false for null, so a key with nothing stored also falls through to
        // creation.
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            return model;
        }
        model = factory.create(modelClass, extras);
        // Putting under the same key replaces a model of another class; asking twice with key "k"
        // for ReaderViewModel creates it once and then returns the same object.
        store.put(key, model);
        return model;
    }
}
