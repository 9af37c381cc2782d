/*
 * Makes a tap on a UrlClickableSpan open WebViewActivity with that span's url. A down event stores
 * the touched span in pressedSpan, marks it pressed and selects its text. Moving off the span, or
 * lifting the finger somewhere else, clears the press and the selection. Lifting on the same span
 * while it is still pressed starts the activity. findSpanAt maps the touch coordinates to a text
 * offset and returns the span at that offset. Every event is reported as consumed.
 */
package theme.typany.com.themepkg.UI;

import android.content.Intent;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import theme.typany.com.themepkg.MainActivity;

public final class SpanTouchMovementMethod extends LinkMovementMethod {


    public SpanTouchMovementMethod() {

    }

    @Override
    public final boolean onTouchEvent(TextView view, Spannable buffer, MotionEvent event) {

        if(event.getAction() == MotionEvent.ACTION_DOWN) {

            // This is null when the touch is not on a span, so the events that follow only clear
            // state.
            pressedSpan = findSpanAt(view, buffer, event);

            if(pressedSpan != null) {
                pressedSpan.pressed = true;

                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
            }

        } else if(event.getAction() == MotionEvent.ACTION_MOVE) {

            UrlClickableSpan touchedSpan = findSpanAt(view, buffer, event);

            // Dragging off the span cancels the press, so a later up event on the span will not
            // open it.
            if(pressedSpan != null && touchedSpan != pressedSpan) {
                pressedSpan.pressed = false;
                pressedSpan = null;

                Selection.removeSelection(buffer);
            }

        } else if(event.getAction() == MotionEvent.ACTION_UP) {
            // Open the span's url


            UrlClickableSpan touchedSpan = findSpanAt(view, buffer, event);

            if (pressedSpan != null && touchedSpan != pressedSpan) {
                pressedSpan.pressed = false;
                pressedSpan = null;

                Selection.removeSelection(buffer);

                return true;
            }

            // The activity is launched through the static MainActivity.mContext, not through the
            // view's context, so that field must already be set.
            if (pressedSpan != null && touchedSpan == pressedSpan&& pressedSpan.pressed) {
                Intent intent = new Intent(MainActivity.mContext,WebViewActivity.class);

                intent.putExtra("uri",touchedSpan.url);

                MainActivity.mContext.startActivity(intent);

                pressedSpan.pressed = false;
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }

        } else {
            // Any other action, e.g. ACTION_CANCEL

            if(pressedSpan != null) {
                pressedSpan.pressed = false;

                super.onTouchEvent(view, buffer, event);
            }

            // Cancel and any other action always drop the press and the selection.
            pressedSpan = null;

            Selection.removeSelection(buffer);
        }

        return true;
    }



    private static UrlClickableSpan findSpanAt(TextView view, Spannable text, MotionEvent ev) {
        final int CHAR_OFFSET = 1;

        int touchX = (int)ev.getX();
        int touchY = (int)ev.getY();

        // Calc horizontal padding + scrolling
        touchX -= view.getTotalPaddingLeft();
        touchY -= view.getTotalPaddingTop();

        // Adding the scroll offsets turns view coordinates into layout coordinates when the text
        // is scrolled.
        touchX += view.getScrollX();
        touchY += view.getScrollY();

        Layout layout = view.getLayout();

        int line = layout.getLineForVertical(touchY); // Line number for given y


        int offset = layout.getOffsetForHorizontal(line, touchX);

        // For a line that ends at offset 20, eol is 19, so a touch that maps to offset 19 or
        // beyond returns null. getOffsetForHorizontal snaps touches to the right of the text to
        // the line end, and this check stops them from hitting a span that ends there.
        int eol = layout.getLineEnd(line) - CHAR_OFFSET; // x offset past end of line, -1 due to "\n" not being accessible

        UrlClickableSpan[] spans = text.getSpans(offset, offset, UrlClickableSpan.class);
        return (spans.length > 0 && offset < eol) ? spans[0] : null; // if end of line, return null
    }

    private UrlClickableSpan pressedSpan;
}
