package app.main.flow;

import app.activation.TrackerViewModel;

import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity;

import kotlin.Lazy;

import app.settings.ThemeSettings;

/**
 * Exposes one stored object in two ways: b() reads state through it, and f returns it unchanged.
 */
public final class MainStateAdapter implements I1.e_2, y5.c_2 {
    public final Object source;

    public MainStateAdapter(Object obj) {
        this.source = obj;
    }

    @Override
    public boolean b() {
        int i = MainActivity.DEFAULT_CODE;
        // Requires source to be a Lazy that yields a TrackerViewModel whose subscriptionState.flow
        // is a StateFlow holding ThemeSettings. Anything else throws ClassCastException.
        return ((ThemeSettings) ((kotlinx.coroutines.flow.StateFlow) ((TrackerViewModel) ((Lazy) this.source).getValue()).subscriptionState.flow).getValue()).isThemeLoading();
    }

    @Override
    public Object f(T9.g_2 resolverScope) {
        return this.source;
    }
}
