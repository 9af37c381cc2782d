/*
 * Checks what MainActivity shows on first start: the Application class in use, the header's theme
 * name and preview bitmap, and the agreement line. The agreement text is filled only after some
 * main-looper work, so the test waits for it. It then checks that exactly one UrlClickableSpan
 * covers the words User Agreement.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import iphone.xr.ios.cool.best.h8000000857.R;
import theme.typany.com.themepkg.UI.UrlClickableSpan;

public class MainScreenTest extends AppTestBase {
    @Test
    public void opensWithHeaderAndAgreementLine() throws Exception {
        MainActivity activity = start().get();
        assertTrue(activity.getApplication() instanceof MyApplication);
        View header = adapter(activity).headerView;
        assertEquals("Blue Night Keyboard Theme", ((TextView) header.findViewById(R.id.themename)).getText().toString());
        // The cast to BitmapDrawable throws ClassCastException if the preview holds any other
        // drawable type.
        assertNotNull(((BitmapDrawable) ((ImageView) header.findViewById(R.id.preview)).getDrawable()).getBitmap());

        TextView agreement = (TextView) activity.findViewById(R.id.wizard_user_agreement);
        waitFor(() -> agreement.getText().length() > 0);
        Spanned text = (Spanned) agreement.getText();
        assertEquals("By using this theme you agree to the\nUser Agreement", text.toString());
        UrlClickableSpan[] links = text.getSpans(0, text.length(), UrlClickableSpan.class);
        assertEquals(1, links.length);
        // The span's start and end offsets pick out the linked part of the text, which must be
        // only the words on the second line.
        assertEquals("User Agreement", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
    }
}
