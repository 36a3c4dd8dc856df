/*
 * Builds the app's AppComponent from an application context, the shared Defaults.SETTINGS, a fresh
 * ComponentStore and a registry snapshot. create also passes three initializers, each wrapped by
 * LazyProvider.create, alongside them.
 */
package app.core2;

import android.content.Context;

import kotlin.collections.b0_2;

import lazyinit.LazyProvider;
import request.DefaultSettings;
import util.ComponentStore;
import util.Defaults;

public final class ComponentFactory {
    public final Context context;
    public final DefaultSettings defaultSettings;
    public RegistrySnapshot snapshot;
    public final ComponentStore store;

    public ComponentFactory(Context context) {
        // Keeping the application context rather than the caller's context means the component
        // never holds on to an activity.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.defaultSettings = Defaults.SETTINGS;
        this.store = new ComponentStore();
    }

    public final AppComponent create() {
        RegistrySnapshot registry;
        Context context = this.context;
        DefaultSettings settings = this.defaultSettings;
        RegistrySnapshot current = this.snapshot;
        // When no snapshot has been set, the registry falls back to one built with b0_2.a in all
        // five slots.
        if(current == null) {
            b0_2 empty = b0_2.a;
            registry = new RegistrySnapshot(empty, empty, empty, empty, empty);
        }
        else {
            registry = current;
        }
        return new AppComponent(context, settings, LazyProvider.create(new RegistryInitializer(this, 0)), LazyProvider.create(new RegistryInitializer(this, 1)), LazyProvider.create(new ComponentInitializer(0)), registry, this.store);
    }
}
