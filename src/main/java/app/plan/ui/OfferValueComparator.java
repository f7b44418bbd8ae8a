/*
 * Orders Plan objects by the number in their amount text. Every kind, including unknown ones, uses
 * the same comparison, so kind does not change the order.
 */
package app.plan.ui;

import java.util.Comparator;

import addnumber.AddNumberScreenKt;
import app.brilerix.Plan;
import parsing.NumberParsing;

public final class OfferValueComparator implements Comparator {
    public final int kind;

    public OfferValueComparator(int kind) {
        this.kind = kind;
    }

    // Compares both values as whole numbers; a value without a parsable number counts as null.
    private static int compareByNumber(String first, String second) {

        // Each side's numeric part is parsed as a double and then cut to an int, so amounts
        // parsing to 12.9 and 12.1 compare equal. A missing part or a failed parse leaves that
        // side null for AddNumberScreenKt.compareValues.
        String part = AddNumberScreenKt.numericPart(first);
        Integer secondNumber = null;
        Integer firstNumber;
        if (part != null) {
            Double parsed = NumberParsing.toDoubleOrNull(part);
            if (parsed != null) {
                // The cast truncates toward zero and turns NaN into 0. Values beyond the int range
                // are capped at Integer.MIN_VALUE or Integer.MAX_VALUE.
                firstNumber = (int) parsed.doubleValue();
            } else {
                firstNumber = null;
            }
        } else {
            firstNumber = null;
        }
        part = AddNumberScreenKt.numericPart(second);
        if (part != null) {
            Double parsedSecond = NumberParsing.toDoubleOrNull(part);
            if (parsedSecond != null) {
                secondNumber = (int) parsedSecond.doubleValue();
            }
        }
        return AddNumberScreenKt.compareValues(firstNumber, secondNumber);
    }

    @Override
    public int compare(Object first, Object second) {

        switch (this.kind) {
            case 0:
                // Both arguments have to be Plan, or the cast throws ClassCastException.
                return compareByNumber(((Plan) first).amount, ((Plan) second).amount);
            case 1:
                return compareByNumber(((Plan) first).amount, ((Plan) second).amount);
            case 2:
                return compareByNumber(((Plan) first).amount, ((Plan) second).amount);
            case 3:
                return compareByNumber(((Plan) first).amount, ((Plan) second).amount);
            default:
                return compareByNumber(((Plan) first).amount, ((Plan) second).amount);
        }
    }
}
