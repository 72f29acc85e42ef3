/*
 * The drawable draws a 270-degree arc, turns it with the drawable level, and redraws on each level
 * change; alpha and colour filter go to its single paint.
 */
package com.norvetia.push2car.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Indeterminate progress drawable: an open ring stroked in one colour, inset by the given padding,
 * turned by the level that the progress bar animates.
 */
public class ColorStrokeDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private final RectF ring = new RectF();

    public ColorStrokeDrawable(int color, float padding) {
        this.padding = padding;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is as thick as the padding but never under 1 px, so a padding of 0 still
        // draws a visible ring.
        paint.setStrokeWidth(Math.max(1f, padding));
    }

    @Override
    public void draw(Canvas canvas) {
        // A stroke is centred on its path, so half its width is added to keep it inside the
        // padding; padding 4 gives stroke 4 and an inset of 6.
        float inset = padding + paint.getStrokeWidth() / 2;
        ring.set(getBounds());
        ring.inset(inset, inset);
        // Level runs 0 to 10000 and maps to a start angle of 0 to 360 degrees; level 2500 starts
        // the arc at 90 degrees.
        canvas.drawArc(ring, getLevel() * 360f / 10000f, 270f, false, paint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
