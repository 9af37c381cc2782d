/*
 * Draws the image into an offscreen bitmap, erases the four corner areas outside quarter arcs of
 * radius radiusX by radiusY, then copies the bitmap onto the screen canvas. The erasing works
 * because cornerPaint uses DST_OUT, which clears existing pixels wherever a path is filled. Using
 * the bitmap means those cleared pixels become transparent instead of cutting into whatever lies
 * beneath. A new bitmap is created and recycled on every draw.
 */
package theme.typany.com.themepkg.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The type Round corner image view.
 * 加载好banner 或者是  壁纸 之后 ,还需要裁剪圆角
 */
public class RoundCornerImageView extends AppCompatImageView {

    /**
     * Both radii are fixed at 10 px, so each corner removes the part of a 10 by 10 square that
     * lies outside the arc.
     */
    private int radiusX = 10;  // 裁剪 圆角的半径
    private int radiusY = 10;  // 裁剪 圆角的半径
    private Paint cornerPaint;
    private Paint bitmapPaint;

    /**
     * Instantiates a new Round corner image view.
     *
     * @param context the context
     */
    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    /**
     * Instantiates a new Round corner image view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        // With DST_OUT the white color is never actually painted. Only the paint's coverage
        // matters, and antialiasing smooths the curved edge.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));  // 显示重叠的非相交部分

        bitmapPaint = new Paint();
        // A null xfermode draws the finished bitmap normally over the view's canvas.
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        /** 开始裁剪 圆角  */
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmap);
        // super.onDraw paints the image into the offscreen canvas, so the corners can be cut
        // before anything reaches the screen.
        super.onDraw(canvas2);

        Path topLeft = new Path();
        topLeft.moveTo(0, radiusY); // 移动画笔到指定位置
        topLeft.lineTo(0, 0);  // 从指定的位置 连接 指定点的图像
        topLeft.lineTo(radiusX, 0);  //  从上个点 连接 该点
        // Starting from the top point (radiusX, 0), an arc beginning at -90 degrees with a sweep
        // of -90 runs counterclockwise to (0, radiusY). The closed shape is therefore the corner
        // area outside the curve.
        topLeft.arcTo(new RectF(0, 0, radiusX * 2, radiusY * 2), -90, -90); //  移动到该位置 并给定宽和高 然后根据 弧度制 开始扇弧的坐标点 和 扇弧的度度  绘制弧度 并连接起始点
        topLeft.close();
        canvas2.drawPath(topLeft, cornerPaint); // 把路径画出来

        // 上圆角2
        Path topRight = new Path();
        topRight.moveTo(getWidth(), radiusY);
        topRight.lineTo(getWidth(), 0);
        topRight.lineTo(getWidth() - radiusX, 0);
        // The other three corners use the same shape, mirrored. Start angles of -90, 90 and 0 with
        // a positive sweep each trace the quarter arc between that corner's two edge points.
        topRight.arcTo(new RectF(getWidth() - radiusX * 2, 0, getWidth(), 0 + radiusY * 2), -90, 90);
        topRight.close();
        canvas2.drawPath(topRight, cornerPaint);

        // 下圆角
        Path bottomLeft = new Path();
        bottomLeft.moveTo(0, getHeight() - radiusY);
        bottomLeft.lineTo(0, getHeight());
        bottomLeft.lineTo(radiusX + 0, getHeight());
        bottomLeft.arcTo(new RectF(0, getHeight() - radiusY * 2, 0 + radiusX * 2, getHeight()), 90, 90);
        bottomLeft.close();
        canvas2.drawPath(bottomLeft, cornerPaint);

        Path bottomRight = new Path();
        bottomRight.moveTo(getWidth() - radiusX, getHeight());
        bottomRight.lineTo(getWidth(), getHeight());
        bottomRight.lineTo(getWidth(), getHeight() - radiusY);
        bottomRight.arcTo(new RectF(getWidth() - radiusX * 2, getHeight() - radiusY * 2, getWidth(), getHeight()), 0, 90);
        bottomRight.close();
        canvas2.drawPath(bottomRight, cornerPaint);

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // Recycling right after the copy frees the pixel memory at once, which matters because a
        // new bitmap is created on every draw.
        bitmap.recycle();
    }

}
