package app.activation;

import app.ads.NativeAdState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that, run in a coroutine scope, writes its NativeAdState into the view model's
 * promoState flow, replacing whatever value was there. invoke runs the body at once and returns
 * Unit whatever the body returns.
 */
public final class ThemeSettingsCollector extends S8.j implements Function2<Object, Object, Object> {

    public final TrackerViewModel viewModel;

    public final NativeAdState adState;

    public ThemeSettingsCollector(TrackerViewModel viewModel, NativeAdState nativeAdState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.adState = nativeAdState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same view model and ad state; the first argument is not kept.
        return new ThemeSettingsCollector(this.viewModel, this.adState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a CoroutineScope.
        ThemeSettingsCollector collector = (ThemeSettingsCollector) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = M8.A_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = R8.a_2.COROUTINE_SUSPENDED;
        d9.a_2.L(obj);
        // Reading the value first and handing it to compareAndSet means a write by another thread
        // between the two steps makes the set fail and the loop read again; it ends only once
        // adState is stored.
        kotlinx.coroutines.flow.MutableStateFlow flow = this.viewModel.promoState;
        // Retry the compare-and-set until the new state is stored.
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, this.adState));
        return M8.A_2.a;
    }
}
