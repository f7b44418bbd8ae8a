/*
 * AuthEvent carrying the password visibility flag at the time of the click. Two events are equal
 * when their flags match, and the hash is the flag's Boolean hash. toString prints the event as
 * OnPasswordEyeClicked(currentState=...).
 */
package app.auth;

public final class PasswordEyeClicked implements AuthEvent {

    public final boolean currentState;

    public PasswordEyeClicked(boolean z) {
        this.currentState = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordEyeClicked)) {
            return false;
        }
        return this.currentState == ((PasswordEyeClicked) obj).currentState;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.currentState);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnPasswordEyeClicked(currentState=");
        sb.append(this.currentState);
        sb.append(')');
        return sb.toString();
    }
}
