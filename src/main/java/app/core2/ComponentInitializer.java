/*
 * A numbered factory run through Function0.invoke, where the id fixed at construction picks what
 * invoke returns. Ids 0, 6, 8 and 9 build objects: a consent listener, or one of three list
 * adapters fitted with a diff callback and a listener. Ids 1 to 5 and 7 only read a screen class's
 * $stable field and return Unit, as does any id with no case.
 */
package app.core2;

import consent.ConsentInfoSuccessListener;

import app.dialog.ExitDialog;
import app.dialog.RatingDialog;
import app.dialog.SetThemeDialog;
import app.gallery.GalleryDiffCallback;
import app.listeners.CallbackDispatcher;

import com.ag.battery4.ui.lfo.LanguageActivity;
import com.ag.battery4.ui.settings.language.LanguageSettingsFragment;
import com.ag.battery4.ui.welcome.WelcomeActivity;

import language.LanguageAdapter;

import theme.ThemeApplyDialog;

import welcome.ui.WelcomeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComponentInitializer implements Function0 {
    public final int id;

    public ComponentInitializer(int id) {
        this.id = id;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.id) {
            case 0: {
                return new ConsentInfoSuccessListener();
            }
            case 1: {
                int i = ExitDialog.$stable;
                return Unit.INSTANCE;
            }
            case 2: {
                int i1 = RatingDialog.$stable;
                return Unit.INSTANCE;
            }
            case 3: {
                int i2 = SetThemeDialog.$stable;
                return Unit.INSTANCE;
            }
            case 4: {
                int i3 = SetThemeDialog.$stable;
                return Unit.INSTANCE;
            }
            case 5: {
                int i4 = SetThemeDialog.$stable;
                return Unit.INSTANCE;
            }
            case 6: {
                int i5 = LanguageActivity.$stable;
                // This has the same shape as ids 8 and 9: an adapter seeded with a
                // GalleryDiffCallback whose listener is a CallbackDispatcher, numbered 3 and 20
                // here.
                LanguageAdapter adapter = new LanguageAdapter(new GalleryDiffCallback(3));
                adapter.listener = new CallbackDispatcher(20);
                return adapter;
            }
            case 7: {
                int i6 = ThemeApplyDialog.$stable;
                return Unit.INSTANCE;
            }
            case 8: {
                int i7 = LanguageSettingsFragment.$stable;
                languagesettings.LanguageAdapter adapter = new languagesettings.LanguageAdapter(new GalleryDiffCallback(6));
                // Ids 6 and 8 build adapters of two different LanguageAdapter classes, one from
                // each package.
                adapter.listener = new CallbackDispatcher(21);
                return adapter;
            }
            case 9: {
                int i8 = WelcomeActivity.$stable;
                WelcomeAdapter adapter = new WelcomeAdapter(new GalleryDiffCallback(9));
                // The listener is another ComponentInitializer; id 10 has no case, so invoking it
                // reaches default and returns Unit.
                adapter.listener = new ComponentInitializer(10);
                return adapter;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
