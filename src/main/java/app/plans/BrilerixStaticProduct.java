/*
 * Immutable record of one catalog entry: an int string-resource id, display texts for data amount,
 * duration and price, and a code string. equals and hashCode use all five fields, and toString
 * lists them in declaration order.
 */
package app.plans;

import app.result.ResultCatcher;

public final class BrilerixStaticProduct {

    public final int resourceName;
    public final String data;
    public final String duration;
    public final String price;
    public final String code;

    public BrilerixStaticProduct(int resourceName, String data, String duration, String price, String code) {
        this.resourceName = resourceName;
        this.data = data;
        this.duration = duration;
        this.price = price;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrilerixStaticProduct)) {
            return false;
        }

        BrilerixStaticProduct brilerixStaticProduct = (BrilerixStaticProduct) other;
        if (this.resourceName != brilerixStaticProduct.resourceName) {
            return false;
        }
        // The string fields are dereferenced on this side, so a record built with a null data,
        // duration, price or code throws NullPointerException here, while a null on the other
        // record just gives false.
        if (!this.data.equals(brilerixStaticProduct.data)) {
            return false;
        }
        if (!this.duration.equals(brilerixStaticProduct.duration)) {
            return false;
        }
        if (!this.price.equals(brilerixStaticProduct.price)) {
            return false;
        }
        if (!this.code.equals(brilerixStaticProduct.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.resourceName;
        // resourceName times 31 seeds the chain, data, duration and price are folded in with 31
        // through combineHash, and code's hash is added last, so code must also be non-null.
        return this.code.hashCode() + ResultCatcher.combineHash(ResultCatcher.combineHash(ResultCatcher.combineHash(hashCode * 31, 31, this.data), 31, this.duration), 31, this.price);
    }

    /**
     * The output has the form BrilerixStaticProduct(resourceName=..., code=...), and ')' is passed
     * to finishString to close it.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrilerixStaticProduct(resourceName=");
        sb.append(this.resourceName);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", code=");
        return ResultCatcher.finishString(sb, this.code, ')');
    }
}
