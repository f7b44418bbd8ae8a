/*
 * Five stateless GameAction singletons that differ only by identity, so code tells them apart by
 * reference comparison.
 */
package app.auth;

public final class ChoiceOption implements GameAction {
    public static final ChoiceOption first = new ChoiceOption();
    public static final ChoiceOption second = new ChoiceOption();
    public static final ChoiceOption third = new ChoiceOption();
    public static final ChoiceOption fourth = new ChoiceOption();
    public static final ChoiceOption fifth = new ChoiceOption();
}
