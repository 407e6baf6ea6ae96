/*
 * getInstance builds one factory on the first call, from the Application passed then and the
 * repository from Injection. Later calls return that factory and ignore their argument.
 * ViewModelProvider calls create, which builds the requested class by reflection.
 */
package com.priretia.mvvmhabit.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.priretia.mvvmhabit.data.MyRepository;

/**
 * Creates the view models: every one has the constructor (Application, MyRepository); the
 * repository is the shared one from Injection.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The field is volatile so the double-checked lock in getInstance hands other threads a fully
     * built factory.
     */
    private static volatile AppViewModelFactory INSTANCE;

    private final Application application;
    private final MyRepository repository;

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideMyRepository());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, MyRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds only public constructors. A view model without a public
            // (Application, MyRepository) constructor, or one whose constructor throws, ends in
            // IllegalArgumentException.
            return modelClass.getConstructor(Application.class, MyRepository.class)
                    .newInstance(application, repository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
