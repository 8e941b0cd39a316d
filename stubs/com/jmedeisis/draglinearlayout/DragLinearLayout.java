package com.jmedeisis.draglinearlayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Small working replacement for the DragLinearLayout library, which no registry here serves: a
 * LinearLayout whose draggable children follow a finger that drags them by their handle, and
 * move to a neighbour's place among the children once dragged past its middle. A touch that
 * does not move past the touch slop stays with the child, so its clicks still work.
 */
public class DragLinearLayout extends LinearLayout {
    private final Map<View, View> handles = new HashMap<>();
    private final int touchSlop;
    private View candidate;
    private View dragged;
    private float downPosition;

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewDraggable(View child, View dragHandle) {
        handles.put(child, dragHandle);
    }

    private float position(MotionEvent event) {
        return getOrientation() == HORIZONTAL ? event.getX() : event.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                candidate = null;
                for (Map.Entry<View, View> entry : handles.entrySet()) {
                    Rect hit = new Rect();
                    entry.getValue().getHitRect(hit);
                    if (entry.getValue() != entry.getKey()) {
                        hit.offset(entry.getKey().getLeft(), entry.getKey().getTop());
                    }
                    if (hit.contains((int) event.getX(), (int) event.getY())) {
                        candidate = entry.getKey();
                        downPosition = position(event);
                    }
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (candidate != null && Math.abs(position(event) - downPosition) > touchSlop) {
                    dragged = candidate;
                    dragged.setPressed(false);
                    return true;
                }
                return false;
            default:
                candidate = null;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragged == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            drag(position(event) - downPosition);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragged.setTranslationX(0);
            dragged.setTranslationY(0);
            dragged = null;
            candidate = null;
        }
        return true;
    }

    /** Moves the dragged child by offset and swaps it with each neighbour whose middle it passes. */
    private void drag(float offset) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        int index = indexOfChild(dragged);
        float start = (horizontal ? dragged.getLeft() : dragged.getTop()) + offset;
        float middle = start + (horizontal ? dragged.getWidth() : dragged.getHeight()) / 2f;
        View next = index + 1 < getChildCount() ? getChildAt(index + 1) : null;
        View previous = index > 0 ? getChildAt(index - 1) : null;
        int target = index;
        if (next != null && middle > (horizontal ? next.getLeft() + next.getWidth() / 2f : next.getTop() + next.getHeight() / 2f)) {
            target = index + 1;
        } else if (previous != null && middle < (horizontal ? previous.getLeft() + previous.getWidth() / 2f : previous.getTop() + previous.getHeight() / 2f)) {
            target = index - 1;
        }
        if (target != index) {
            int before = horizontal ? dragged.getLeft() : dragged.getTop();
            View neighbour = getChildAt(target);
            int after = horizontal ? neighbour.getLeft() : neighbour.getTop();
            if (target > index) {
                after += (horizontal ? neighbour.getWidth() - dragged.getWidth() : neighbour.getHeight() - dragged.getHeight());
            }
            removeViewAt(index);
            addView(dragged, target);
            // The finger stays where it is, so the new place counts from the same touch.
            downPosition += after - before;
            offset -= after - before;
        }
        if (horizontal) {
            dragged.setTranslationX(offset);
        } else {
            dragged.setTranslationY(offset);
        }
    }
}
