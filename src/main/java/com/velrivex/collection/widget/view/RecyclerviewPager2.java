/*
 * RecyclerView that decides, during each gesture, whether its parent may intercept touches. It
 * blocks the parent on touch-down. On each move, it lets the parent take over only when the list
 * cannot scroll further along the gesture's dominant axis. It releases the block on up or cancel.
 */
package com.velrivex.collection.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerviewPager2 extends RecyclerView {

    public int mTouchDownX = 0;
    public int mTouchDownY = 0;

    public RecyclerviewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerviewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerviewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mTouchDownX = (int) ev.getX();
                mTouchDownY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                if (Math.abs(x - mTouchDownX) > Math.abs(y - mTouchDownY)) { //横向滑动
                    // Dragging 50 pixels left gives mTouchDownX - x = 50, so the check asks
                    // whether content remains toward the end. At the end it returns false and the
                    // parent may intercept; equal offsets fall to the vertical check.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(mTouchDownX - x));
                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(mTouchDownY - y));
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
