// Stand-in for Facebook Shimmer's ShimmerFrameLayout: a FrameLayout that lays a pale highlight over its children until stopped.
package com.facebook.shimmer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private final Paint highlight = new Paint();
    private boolean shimmering = true;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        highlight.setColor(0x66FFFFFF);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shimmering) {
            // This draws a still, translucent wash over the whole view, where the library sweeps
            // an animated gradient across it.
            canvas.drawRect(0, 0, getWidth(), getHeight(), highlight);
        }
    }

    /** Stops the shimmer: the highlight goes. */
    public void stopShimmer() {
        shimmering = false;
        invalidate();
    }
}
