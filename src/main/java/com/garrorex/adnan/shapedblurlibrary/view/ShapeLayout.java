/*
 * A frame layout that draws its children into an off-screen layer and then erases one shape from
 * that layer, so content behind the view shows through the hole. shapeType chooses the shape:
 * "square", "rectangle", "circle" or "cut". Any other string erases nothing. setShapeSize changes
 * the one dimension that belongs to the current shape, and both setters invalidate so the next
 * draw uses the new values.
 */
package com.garrorex.adnan.shapedblurlibrary.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeLayout extends FrameLayout {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public String shapeType = "square";
    /**
     * The square and the rectangle are centred, the circle is centred, and the cut is anchored at
     * the top edge. rectWidth is overwritten with the view width on every rectangle draw.
     */
    public int circleRadius = 250, rectHeight = 500, rectWidth = 0, squareSize = 500;
    public float cutHeight = 200;


    public ShapeLayout(final Context context) {
        this(context, null);
    }

    public ShapeLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ShapeLayout(final Context context, final AttributeSet attrs, final int defStyle,
                       final int defStyleAttr) {
        super(context, attrs, defStyle, defStyleAttr);
    }


    /**
     * The meaning of size depends on the current type: square side, rectangle height or circle
     * radius. For "cut" it is offset by 200, so size 100 gives cutHeight 300.
     */
    public void setShapeSize(int size) {
        if (shapeType.equals("square")) {
            squareSize = size;
        } else if (shapeType.equals("rectangle")) {
            rectHeight = size;
        } else if (shapeType.equals("circle")) {
            circleRadius = size;
        } else if (shapeType.equals("cut")) {
            cutHeight = size + 200;
        }
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The off-screen layer limits CLEAR to the children's pixels. Without it, the erase would
        // apply to whatever the canvas already held underneath.
        final int saveState = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG
        );
        super.dispatchDraw(canvas);        // dispatch drawing of child views inside this ViewGroup
        Path path = new Path();

        paint.setXfermode(clearMode);

        path.reset();

        if (shapeType.equals("square")) {
            float x = 0;
            float y = 0;

            float right = x + squareSize;
            float bottom = y + squareSize;

            RectF rect = new RectF(x, y, right, bottom);
            // Centres the square. With a 1080×1920 view and side 500, the translation is (290,
            // 710). Because restoreToCount undoes it, the next draw is not shifted.
            canvas.translate(getWidth() / 2 - right / 2, getHeight() / 2 - bottom / 2);
            canvas.drawRect(rect, paint);
        } else if (shapeType.equals("rectangle")) {
            float x = 0;
            float y = 0;

            rectWidth = getWidth();
            float right = x + rectWidth;

            float bottom = y + rectHeight;
            RectF rect = new RectF(x, y, right, bottom);
            canvas.translate(getWidth() / 2 - right / 2, getHeight() / 2 - bottom / 2);
            canvas.drawRect(rect, paint);//add the rectangle
        } else if (shapeType.equals("circle")) {
            // getWidth() / 2 is integer division, so on odd widths the centre is rounded down by
            // half a pixel.
            path.addCircle(getWidth() / 2, getHeight() / 2, circleRadius, Path.Direction.CW);
            canvas.drawPath(path, paint);
        } else if (shapeType.equals("cut")) {
            // Define the points that make up the clip.
            path.moveTo(0, 0);
            // Erases a band along the top whose lower edge slopes from 0.66 × cutHeight on the
            // left to 0.33 × cutHeight on the right. With cutHeight 300, that is y 198 on the left
            // and y 99 on the right.
            path.lineTo(0, (float) (cutHeight * 0.66));
            path.lineTo(getWidth(), (float) ((cutHeight) * 0.33));
            path.lineTo(getWidth(), 0);
            path.close();
            canvas.drawPath(path, paint);
        }

        canvas.restoreToCount(saveState);
        // The xfermode is cleared because the paint is a shared field and would otherwise keep
        // CLEAR mode for any other use.
        paint.setXfermode(null);

    }

    public String getType(){
        return shapeType;
    }

    public void setTypeOfShape(String shape) {
        shapeType = shape;
        invalidate();
    }


}
