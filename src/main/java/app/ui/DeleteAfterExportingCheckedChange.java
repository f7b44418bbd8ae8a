/*
 * Export action that carries a single checkbox state. Two instances are equal exactly when their
 * checked flags match, and hashCode follows that same field.
 */
package app.ui;

public final class DeleteAfterExportingCheckedChange implements ExportAction {   public final boolean checked;
    public DeleteAfterExportingCheckedChange(boolean z) {        this.checked = z;    }

    @Override  public final boolean equals(Object obj) {        if (this == obj) {            return true;        }        if (!(obj instanceof DeleteAfterExportingCheckedChange)) {            return false;        }        return this.checked == ((DeleteAfterExportingCheckedChange) obj).checked;    }

    @Override  public final int hashCode() {        return Boolean.hashCode(this.checked);    }

    /**
     * Prints, for example, DeleteAfterExportingCheckedChange(checked=true).
     */
    @Override  public final String toString() {        return new StringBuilder("DeleteAfterExportingCheckedChange(checked=").append(this.checked).append(')').toString();    }
}
