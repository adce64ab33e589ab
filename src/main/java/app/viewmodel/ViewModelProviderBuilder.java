package app.viewmodel;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModelFactory;
import androidx.lifecycle.c0_2;

import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;

/**
 * ViewModelProvider: hands out the model kept in store under a key, creating it through the factory
 * the first time (or when the kept one is of another class).
 */
public class ViewModelProviderBuilder {
    public final c0_2 store;
    public final ViewModelFactory factory;
    public final j0.f_2 extras;

    public ViewModelProviderBuilder(c0_2 store, ViewModelFactory factory, j0.f_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final S_2 get(KClass modelClass, String key) {
        S_2 model = store.get(key);
        if (JvmClassMappingKt.getJavaClass(modelClass).isInstance(model)) {
            return model;
        }
        model = factory.create(modelClass, extras);
        store.put(key, model);
        return model;
    }
}
