/*
 * A process-wide holder that builds one AppComponent on the first request and hands back that same
 * instance afterwards.
 */
package app.core2;

import android.content.Context;

public final class ComponentHolder {

    public static AppComponent component;
    public static final ComponentHolder lock = new ComponentHolder();

    public static final AppComponent getComponent(Context context) {
        AppComponent instance = component;
        if (instance == null) {
            synchronized (lock) {
                instance = component;
                // Checking again under the lock stops two threads that both saw null from each
                // creating a component.
                if (instance == null) {
                    context.getApplicationContext();
                    ComponentFactory factory = new ComponentFactory(context);
                    AppComponent created = factory.create();
                    component = instance = created;
                }
            }
            return instance;
        }
        return instance;
    }
}
