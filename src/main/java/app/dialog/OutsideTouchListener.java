/*
 * Checks each touch against the dialog's content view, shifted by the offsets taken from the given
 * area, and leaves touches inside it to normal view handling. Touches outside it are copied,
 * rewritten so the dialog treats them as outside touches, and handed to the dialog's own touch
 * handler.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

// Passes touches that land outside the dialog content on to the dialog.
public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    /**
     * Only the left and top of the content area are kept, as offsets that move the content view's
     * bounds into the touched view's coordinates.
     */
    public final int left;
    public final int top;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect contentArea) {
        this.dialog = dialog;
        this.left = contentArea.left;
        this.top = contentArea.top;
        // The window touch slop is read once here from the dialog's context and reused for every
        // later touch.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View contentView = v.findViewById(android.R.id.content);
        float x = event.getX();
        float y = event.getY();
        RectF contentRect = new RectF(
                contentView.getLeft() + left,
                contentView.getTop() + top,
                contentView.getLeft() + contentView.getWidth() + left,
                contentView.getTop() + contentView.getHeight() + top
        );

        if (contentRect.contains(x, y)) {
            // Returning false leaves touches inside the content to the views below.
            return false;
        } else {
            MotionEvent event2 = MotionEvent.obtain(event);
            // A lifted finger becomes ACTION_OUTSIDE, and other actions keep their kind.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                event2.setAction(MotionEvent.ACTION_OUTSIDE);
            }

            // Before Android P the copy is turned into ACTION_DOWN, which replaces the
            // ACTION_OUTSIDE set above. It is placed one pixel past the slop above and left of the
            // origin, so it lies outside the window by more than the slop. With a slop of 8 the
            // point is (-9, -9).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                event2.setAction(MotionEvent.ACTION_DOWN);
                event2.setLocation(-touchSlop - 1, -touchSlop - 1);
            }

            v.performClick();
            return dialog.onTouchEvent(event2);
        }
    }
}
