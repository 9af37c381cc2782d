/*
 * A clickable text span that holds a url, opens it in WebViewActivity, and is drawn without an
 * underline.
 */
package theme.typany.com.themepkg.UI;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import theme.typany.com.themepkg.MainActivity;

public class UrlClickableSpan extends ClickableSpan {
    /**
     * SpanTouchMovementMethod sets and clears this to track whether a tap that began on this span
     * is still active.
     */
    boolean pressed;
    String url;

    public UrlClickableSpan(String url) {
        super();
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        /** 超级链接 被点击了,去相应的链接页面 */
        try {
            // Any failure to start the activity, such as an unset MainActivity.mContext, is caught
            // and only printed.
            Intent intent = new Intent(MainActivity.mContext,WebViewActivity.class);
            intent.putExtra("uri",url);
            MainActivity.mContext.startActivity(intent);
        }catch ( Exception e)   {
            e.printStackTrace();
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false); // 去除超链接的下划线
    }
}
