/*
 * A LinearLayout that paints layered shapes behind its children: a national-coloured shape whose
 * right edge slants inward by a sixth of the width, a white band across the middle half, two
 * state-coloured slivers in a narrow strip along that edge, then a local-coloured shape over the
 * left side. Later draws cover earlier ones. Colours are fetched from SharedPreferencHandler and
 * converted by Utility.hexToColour on every draw.
 */
package com.welsavan.teamsters431.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welsavan.teamsters431.R;
import com.welsavan.teamsters431.utils.SharedPreferencHandler;
import com.welsavan.teamsters431.utils.Utility;

public class UnionCardBackground extends LinearLayout {

    public UnionCardBackground(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this call none of the shapes below would be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float totalWidth = getWidth();
        float totalHeight = getHeight();

        float xSection = totalWidth / 6f;
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(totalWidth, 0);
        path.lineTo(totalWidth - xSection, totalHeight);
        path.lineTo(0, totalHeight);
        path.lineTo(0, 0);
        path.close();

        Paint paint = new Paint();
        paint.setColor(Utility.hexToColour(SharedPreferencHandler.getNationalButtonColour()));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        canvas.drawPath(path, paint);


        Path whiteBottomPath = new Path();


        float yTopSectionHeight = totalHeight / 4f;
        float yBottomSectionHeight = totalHeight / 4f;

        float nLX1 = 0;
        float nLY1 = yTopSectionHeight;

        float nLX2 = totalWidth;
        float nLY2 = yTopSectionHeight;

        float nLX3 = totalWidth;
        float nLY3 = totalHeight - yBottomSectionHeight;

        float nLX4 = 0;
        float nLY4 = totalHeight - yBottomSectionHeight;

        float nLX5 = 0;
        float nLY5 = 0;

        whiteBottomPath.moveTo(nLX1, nLY1);
        whiteBottomPath.lineTo(nLX2, nLY2);
        whiteBottomPath.lineTo(nLX3, nLY3);
        whiteBottomPath.lineTo(nLX4, nLY4);
        // Covers a quarter to three quarters of the height across the full width; the point (0, 0)
        // only adds a zero-area spur along the left edge.
        whiteBottomPath.lineTo(nLX5, nLY5);

        whiteBottomPath.close();

        Paint paint2 = new Paint();
        paint2.setColor(getResources().getColor(R.color.white));
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(0f);
        canvas.drawPath(whiteBottomPath, paint2);


        float gap = totalWidth / 20f;

        float stateStartBaseX = totalWidth - gap;
        float stateEndBaseX = stateStartBaseX - xSection;

        float stateEndBaseY = totalHeight - 0;
        float stateStartBaseY = 0;

        // Slope of the local shape's slanted edge from (width - gap, 0) to (width - gap -
        // xSection, height), equal to -6 * height / width; zero width makes it infinite or NaN
        // without throwing.
        float slope = (stateEndBaseY - stateStartBaseY) / (stateEndBaseX - stateStartBaseX);

        double stateStartTopY = totalHeight / 4.4;
        double stateEndTopY = totalHeight - (totalHeight / 4.4);

        // x = y / slope + base x inverts the edge's line. Example: a 600x200 card has xSection
        // 100, gap 30 and slope -2, so this top point is about (547.3, 45.5).
        double stateStartTopX = ((stateStartTopY - stateStartBaseY) / (slope) + stateStartBaseX);
        double stateEndTopX = ((stateEndTopY - stateStartBaseY) / slope + stateStartBaseX);

        //stateButton
        Path stateButtonPath = new Path();
        stateButtonPath.moveTo(stateStartBaseX, stateStartBaseY);
        stateButtonPath.lineTo((float) stateStartTopX, (float) stateStartTopY);
        // The edge at the band's top, (545, 50) in the example, shifted right by gap lands on the
        // national edge at (575, 50), so the sliver fills the strip above the band.
        stateButtonPath.lineTo((float) ((yTopSectionHeight - stateStartBaseY) / (slope) + stateStartBaseX) + gap, (float) yTopSectionHeight);
        stateButtonPath.lineTo(totalWidth, 0);
        stateButtonPath.lineTo(stateStartBaseX, stateStartBaseY);

        stateButtonPath.close();

        Paint stateButtonPaint = new Paint();
        stateButtonPaint.setColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
        stateButtonPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        stateButtonPaint.setAntiAlias(true);
        canvas.drawPath(stateButtonPath, stateButtonPaint);


        //stateButton2
        stateButtonPath.moveTo(stateEndBaseX, stateEndBaseY);
        stateButtonPath.lineTo((float) stateEndTopX, (float) stateEndTopY);
        // A second contour on the same path mirrors the first below the band, about (470, 200),
        // (492.7, 154.5), (525, 150), (500, 200); drawing the path again repaints both contours.
        stateButtonPath.lineTo((float) ((totalHeight - yBottomSectionHeight - stateStartBaseY) / (slope) + stateStartBaseX) + gap, (float) (totalHeight - yBottomSectionHeight));
        stateButtonPath.lineTo(totalWidth - xSection, stateEndBaseY);
        stateButtonPath.lineTo(stateEndBaseX, stateEndBaseY);

        stateButtonPath.close();

        Paint stateButtonPaint2 = new Paint();
        stateButtonPaint2.setColor(Utility.hexToColour(SharedPreferencHandler.getStateButtonColor()));
        stateButtonPaint2.setStyle(Paint.Style.FILL_AND_STROKE);
        stateButtonPaint2.setAntiAlias(true);
        canvas.drawPath(stateButtonPath, stateButtonPaint2);


        //localButton
        Path localButtonPath = new Path();

        float lx1 = 0;
        float ly1 = 0;

        float lx2 = totalWidth - gap;
        float ly2 = 0;

        float lx3 = totalWidth - gap - xSection;
        float ly3 = totalHeight;

        float lx4 = 0;
        float ly4 = totalHeight;

        float lx5 = 0;
        float ly5 = 0;

        localButtonPath.moveTo(lx1, ly1);
        localButtonPath.lineTo(lx2, ly2);
        localButtonPath.lineTo(lx3, ly3);

        localButtonPath.lineTo(lx4, ly4);
        localButtonPath.lineTo(lx5, ly5);

        localButtonPath.close();

        Paint localButtonPaint = new Paint();
        localButtonPaint.setColor(Utility.hexToColour(SharedPreferencHandler.getLocalButtonColour()));
        localButtonPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        localButtonPaint.setAntiAlias(true);
        // Drawn last, so it covers the left of the earlier layers; the 4px stroke reaches 2px past
        // its edge into the strip.
        localButtonPaint.setStrokeWidth(4);

        canvas.drawPath(localButtonPath, localButtonPaint);
    }
}
