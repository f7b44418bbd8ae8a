/*
 * Supplies Koin parameters: each invoke wraps the stored value as the single entry of a new
 * ParametersHolder.
 */
package app.plan.ui;

import callbacks.ActionCallback;
import collections.ArrayHelpers;
import org.koin.core.parameter.ParametersHolder;

public final class OfferContentSupplier implements ActionCallback {
    public final int value;
    public final int kind;

    public OfferContentSupplier(final int i, final int i2) {
        // The first constructor argument is the value and the second is the kind.
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        // Every kind, including any kind other than 0 and 1, builds the same one-element holder,
        // so kind does not change the result. A value of 7 gives parameters holding just 7.
        switch (this.kind) {
            case 0:
            {
                Object[] objArr = {Integer.valueOf(this.value)};
                return new ParametersHolder(ArrayHelpers.toList(objArr), null);
            }case 1:
            {
                Object[] objArr = {Integer.valueOf(this.value)};
                return new ParametersHolder(ArrayHelpers.toList(objArr), null);
            }
            default: {
                Object[] objArr = {Integer.valueOf(this.value)};
                return new ParametersHolder(ArrayHelpers.toList(objArr), null);
            }
        }
    }
}
