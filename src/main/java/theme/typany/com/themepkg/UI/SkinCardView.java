/*
 * Keeps the skin preview image at a fixed height-to-width ratio by resizing the child with id
 * iv_skin each time the card is measured, before the normal card measurement runs.
 */
package theme.typany.com.themepkg.UI;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import iphone.xr.ios.cool.best.h8000000857.R;

public class SkinCardView extends CardView {

    public SkinCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = MeasureSpec.getSize(widthMeasureSpec); // widthMeasureSpec 是父容器预估的宽度,heightMeasureSpec 是父容器预估的高度,其中包类了宽度模式
        // 皮肤图片的高度按卡片宽度的固定比例设置
        int heightSize = (int) (widthSize * 0.7148594F);

        // Setting the child's height before super.onMeasure lets this same pass measure the image
        // at its new height. For example, a 500 px wide card gives 500 × 0.7148594 = 357.4, which
        // is truncated to 357.
        findViewById(R.id.iv_skin).getLayoutParams().height = heightSize;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
