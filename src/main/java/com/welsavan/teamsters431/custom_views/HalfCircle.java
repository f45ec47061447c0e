/*
 * A view that strokes a half-disc outline: an arc along the bottom of the largest circle that fits
 * the view, plus a straight chord joining the arc's two ends. The colour is read once in the
 * constructor, and each onDraw builds a fresh Path and Paint from the current measured size.
 */
package com.welsavan.teamsters431.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.welsavan.teamsters431.R;

public class HalfCircle extends View {

    private int color = 0;

    public HalfCircle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.HalfCircle,
                0, 0
        );

        // Read as an integer, with 0 as the default when the attribute is not set; the TypedArray
        // is recycled only after this read.
        color = (a.getInteger(R.styleable.HalfCircle_circleColor, 0));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float currentWidth = getMeasuredWidth() - 2f;
        float currentHeight = getMeasuredHeight() - 2f;

        float radius;
        if (currentWidth > currentHeight) {
            radius = currentHeight / 2.0f;
        } else {
            radius = currentWidth / 2.0f;
        }

        float halfX = getMeasuredWidth()/2;
        float halfY = currentHeight/2;
        Path path = new Path();
        Paint paint = new Paint();

        paint.setColor(color);
        paint.setStrokeWidth(4f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        final RectF oval = new RectF();
        paint.setStyle(Paint.Style.STROKE);

        oval.set(halfX - radius, halfY - radius,
                halfX + radius, halfY + radius);


        // Angles run clockwise on the y-down canvas, so starting at 10 degrees and sweeping 160
        // traces the bottom of the circle; true starts a new contour instead of joining a line
        // from the path's origin. Example: a 102x52 view gives radius 25 and centre (51, 25), so
        // the chord runs from about (75.6, 29.3) to (26.4, 29.3).
        path.arcTo(oval, 10, 160, true);
        double startX = Math.cos(Math.toRadians(10)) * radius + halfX;
        double startY = Math.sin(Math.toRadians(10)) * radius + halfY;

        double endX = Math.cos(Math.toRadians(170)) * radius + halfX;
        double endY = Math.sin(Math.toRadians(170)) * radius + halfY;

        path.moveTo((float) startX, (float) startY);
        path.lineTo((float) endX, (float) endY);




        canvas.drawPath(path, paint);

    }
}
