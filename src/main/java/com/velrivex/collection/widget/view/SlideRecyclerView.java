/*
 * RecyclerView whose item rows can be dragged sideways to reveal their second child, with at most
 * one row tracked as open. On each touch-down, onInterceptTouchEvent records the start point, the
 * touched row and its scroll limit, and closes a different open row. A mostly horizontal move then
 * steals the gesture, and onTouchEvent scrolls the row's content by each finger step. On release,
 * Scroller animates the row fully open or shut, and computeScroll applies the animation frame by
 * frame.
 */
package com.velrivex.collection.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 实现rv的item滑动，必须重写rv的OnInterceptTouchEvent，在move的时候，判断为横向滑动（rv本来就是可以纵向滑动的），此时拦截touch事件
 * 在OnTouchEvent中，moveDistance - item.scrollBy（distance）
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * downX/downY hold where the current gesture began, for total displacement; lastX holds the
     * previous move's x, for step-by-step scrolling.
     */
    public int downX;
    public int downY;
    public int lastX;

    public ViewGroup touchedItem;  // 移动的item
    public ViewGroup openedItem;   // 展开的item

    public int touchSlop;  // 滑动的最小距离，横向滑动超过此距离才拦截为item的滑动
    /**
     * -1 when the touched row is missing or lacks exactly two children, which fails the maxScrollX
     * > 0 test and so blocks swiping.
     */
    public int maxScrollX; // item的可滑动的最大scroll距离

    public Scroller scroller;
    public VelocityTracker velocityTracker;

    /**
     * True from the move that starts a swipe until its UP or CANCEL.
     */
    public boolean isSwiping;

    public SlideRecyclerView(Context context) {
        super(context);
        initScroller();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroller();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int currentX = (int) event.getX();
        int currentY = (int) event.getY();

        addVelocityTrackerEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // abortAnimation ends the scroller without another computeScroll frame, so the
                // animated row stays at the offset last applied.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = currentX;
                downY = currentY;
                lastX = currentX;

                // Each row view must be a ViewGroup for this cast; null means the touch is between
                // rows.
                touchedItem = (ViewGroup) findChildViewUnder(currentX, currentY);
                if (openedItem != null && openedItem != touchedItem && openedItem.getScrollX() != 0) {
                    smoothCloseOpenedItem();
                }
                // Example: a 180 px wide second child lets the row's scrollX range from 0 to 180.
                maxScrollX = (touchedItem != null && touchedItem.getChildCount() == 2) ? touchedItem.getChildAt(1).getWidth() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocity is in pixels per second, which is the unit of the 500 threshold below.
                velocityTracker.computeCurrentVelocity(1000);   // 1s 速度，
                int absXVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                int absYVelocity = (int) Math.abs(velocityTracker.getYVelocity());

                int deltaX = Math.abs(currentX - downX);
                int deltaY = Math.abs(currentY - downY);

                // Example: a move of 30 px across and 5 px down, with a touchSlop of 8, counts as
                // horizontal even when slow.
                boolean isHorizontal = (absXVelocity >= 500 && absXVelocity > absYVelocity)   // 横向的惯性比纵向高
                        || (deltaX > deltaY && deltaX > touchSlop);                           // 或 横向的滑动距离比纵向大
                boolean isTouchedItemDeltable = maxScrollX > 0;        // 存在可滑动距离
                boolean isRVScrollIdle = getScrollState() == SCROLL_STATE_IDLE;               // rv是滚动空闲的，此时可以使用自定义的滚动。scroller 和 rv 会有冲突
                if (isHorizontal && isTouchedItemDeltable && isRVScrollIdle) {
                    isSwiping = true;
                    // Returning true takes the rest of the gesture from the child; later moves
                    // arrive in onTouchEvent with isSwiping already set.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reached only when the gesture was never intercepted, so an open row snaps shut
                // without animation while the child still gets this event.
                releaseVelocityTracker();
                closeOpenedItemImmediately();
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int currentX = (int) event.getX();
        int currentY = (int) event.getY();
        addVelocityTrackerEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isSwiping) {
                    // A finger moving left gives a positive delta and a larger scrollX, revealing
                    // the second child; a step that would pass 0 or maxScrollX is skipped whole,
                    // not clamped, e.g. scrollX 170, max 180 and delta 30 leave the row at 170.
                    int delta = lastX - currentX;
                    if (touchedItem.getScrollX() + delta >= 0 && (touchedItem.getScrollX() + delta <= maxScrollX))
                        touchedItem.scrollBy(delta, 0);
                    lastX = currentX;
                    return true;
                } else {
                    velocityTracker.computeCurrentVelocity(1000);   // 1s 速度，
                    int absXVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                    int absYVelocity = (int) Math.abs(velocityTracker.getYVelocity());

                    int deltaX = Math.abs(currentX - downX);
                    int deltaY = Math.abs(currentY - downY);

                    boolean isHorizontal = (absXVelocity >= 500 && absXVelocity > absYVelocity)   // 横向的惯性比纵向高
                            || (deltaX > deltaY && deltaX > touchSlop);                           // 或 横向的滑动距离比纵向大
                    boolean isTouchedItemDeltable = maxScrollX > 0;        // 存在可滑动距离
                    boolean isRVScrollIdle = getScrollState() == SCROLL_STATE_IDLE;               // rv是滚动空闲的，此时可以使用自定义的滚动。scroller 和 rv 会有冲突
                    if (isHorizontal && isTouchedItemDeltable && isRVScrollIdle) {
                        int delta = lastX - currentX;
                        if (touchedItem.getScrollX() + delta >= 0 && (touchedItem.getScrollX() + delta <= maxScrollX))
                            touchedItem.scrollBy(delta, 0);
                        lastX = currentX;
                        isSwiping = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isSwiping) {
                    // A still-running animation is jumped to its end before openedItem is
                    // replaced.
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                        openedItem.scrollTo(scroller.getFinalX(), 0);
                    }
                    isSwiping = false;
                    // touchedItem is non-null here, because a swipe requires maxScrollX > 0.
                    openedItem = touchedItem;

                    // 定位，
                    velocityTracker.computeCurrentVelocity(1000);
                    int touchedItemScrollX = openedItem.getScrollX();
                    // A fling right of at least 500 px/s closes the row and a fling left opens it;
                    // otherwise past half of maxScrollX opens it, e.g. 100 of 180 opens. Duration
                    // in ms equals the distance, so moving 80 px takes 80 ms.
                    if (velocityTracker.getXVelocity() >= 500) {
                        scroller.startScroll(touchedItemScrollX, 0, -touchedItemScrollX, 0, Math.abs(touchedItemScrollX));
                    } else if (velocityTracker.getXVelocity() <= -500) {
                        scroller.startScroll(touchedItemScrollX, 0, maxScrollX - touchedItemScrollX, 0, Math.abs(maxScrollX - touchedItemScrollX));
                    } else {
                        if (touchedItemScrollX > maxScrollX / 2) {
                            scroller.startScroll(touchedItemScrollX, 0, maxScrollX - touchedItemScrollX, 0, Math.abs(maxScrollX - touchedItemScrollX));
                        } else {
                            scroller.startScroll(touchedItemScrollX, 0, -touchedItemScrollX, 0, Math.abs(touchedItemScrollX));
                        }
                    }
                    // Triggers a redraw, whose computeScroll starts applying the animation.
                    invalidate();
                } else {
                    // A release with no swipe closes any open row with animation.
                    if (openedItem != null && openedItem.getScrollX() != 0) {
                        smoothCloseOpenedItem();
                    }
                }
                releaseVelocityTracker();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Lazily creates one tracker per gesture; it is recycled at UP or CANCEL, so each gesture
     * measures velocity afresh.
     */
    public final void addVelocityTrackerEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    public final void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public void closeOpenedItemImmediately() {
        if (openedItem != null && openedItem.getScrollX() != 0) {
            openedItem.scrollTo(0, 0);
        }
    }

    /**
     * Both callers check that openedItem is non-null first; the close always takes 500 ms.
     */
    public void smoothCloseOpenedItem() {
        scroller.startScroll(openedItem.getScrollX(), 0, -openedItem.getScrollX(), 0, 500);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs during drawing; each frame moves openedItem to the scroller's x and requests
        // another until the animation ends.
        if (scroller.computeScrollOffset()) {
            if (isItemVisible(openedItem)) {
                openedItem.scrollTo(scroller.getCurrX(), 0);
                invalidate();
            } else {
                // A row no longer on screen jumps straight to the final offset instead of
                // animating.
                scroller.abortAnimation();
                openedItem.scrollTo(scroller.getFinalX(), 0);
            }
        }
    }

    /*
     * 初始化对象
     * */
    public final void initScroller() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(getContext());
    }

    /**
     * item 是否可见
     */
    public final boolean isItemVisible(View view) {
        // Layout managers other than LinearLayoutManager are treated as always visible.
        boolean result = true;
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = ((LinearLayoutManager) getLayoutManager());
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            int position = layoutManager.getPosition(view);
            result = position >= firstPosition && position <= lastPosition;
        }
        return result;
    }
}
