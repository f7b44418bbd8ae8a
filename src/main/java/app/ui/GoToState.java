/*
 * Export action naming the step to move to. Equality compares the two steps by identity, and
 * hashCode delegates to the step.
 */
package app.ui;

public final class GoToState implements ExportAction {   public final ExportStep state;
    public GoToState(ExportStep exportStepNumbersState) {        this.state = exportStepNumbersState;    }

    @Override  public final boolean equals(Object obj) {        if (this == obj) {            return true;        }        if (!(obj instanceof GoToState)) {            return false;        }        return this.state == ((GoToState) obj).state;    }

    /**
     * A null state is not rejected by the constructor and makes hashCode throw.
     */
    @Override  public final int hashCode() {        return this.state.hashCode();    }

    @Override  public final String toString() {        return "GoToAState(state=" + this.state + ")";    }
}
