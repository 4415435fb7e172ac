// Stand-in for MagicIndicator's BezierPagerIndicator, drawn here in its plainest form: a dot under
// the selected title that slides to the next title as the pager scrolls, in the colours given.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Draws one dot of fixed radius, unlike the library's BezierPagerIndicator, which joins two
 * circles of changing radius with Bezier curves.
 */
public class BezierPagerIndicator extends View implements IPagerIndicator {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private final float radius;
    private float centerX = -1;

    public BezierPagerIndicator(Context context) {
        super(context);
        radius = UIUtil.dip2px(context, 3.5);
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions.clear();
        positions.addAll(dataList);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) {
            return;
        }
        // Clamps out-of-range positions to the end titles, where the library extrapolates
        // positions beyond them.
        PositionData current = positions.get(Math.min(Math.max(position, 0), positions.size() - 1));
        PositionData next = positions.get(Math.min(Math.max(position + 1, 0), positions.size() - 1));
        centerX = current.centerX() + (next.centerX() - current.centerX()) * positionOffset;
        if (!colors.isEmpty()) {
            int from = colors.get(Math.abs(position) % colors.size());
            int to = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) EVALUATOR.evaluate(positionOffset, from, to));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (centerX >= 0) {
            canvas.drawCircle(centerX, getHeight() - radius * 2, radius, paint);
        }
    }
}
