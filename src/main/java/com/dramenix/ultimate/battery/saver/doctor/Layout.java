/*
 * Lays out two children, the content on top and a panel below it, and moves the panel by a slide
 * offset between 0 and 1 that vertical drags change. onMeasure shortens the content by
 * panelHeight, and onLayout places the panel from the offset. A touch goes through startTouch on
 * down, checkDrag on move, and a snap to 0 or 1 on release. setSlideOffset is the only place the
 * offset changes; it requests layout and reports each change to the listener.
 */
package com.dramenix.ultimate.battery.saver.doctor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Sliding-up panel: the first child is the main content, the second the panel. Collapsed, the
 * panel shows its top panelHeight at the bottom; a vertical drag slides it over the content and on
 * release it settles expanded or collapsed.
 */
public class Layout extends ViewGroup {

    /**
     * Callbacks for the panel's movement and the state it settles in.
     */
    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);
        void onPanelExpanded(View panel);
        void onPanelCollapsed(View panel);
        void onPanelAnchored(View panel);
    }

    private final int mPanelHeight;
    private final int mParalaxOffset;
    private final int mTouchSlop;
    private PanelSlideListener mPanelSlideListener;
    /**
     * Position of the panel: 0 collapsed, 1 expanded.
     */
    private float mSlideOffset;
    private float mInitialY;
    private float mInitialOffset;
    private boolean mCanDrag;
    private boolean mIsDragging;

    public Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
        float density = context.getResources().getDisplayMetrics().density;
        // Without the attribute the collapsed strip is 68 dp, which is 136 px at density 2.
        mPanelHeight = ta.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_panelHeight, (int) (68 * density));
        mParalaxOffset = ta.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_paralaxOffset, 0);
        ta.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPanelSlideListener(PanelSlideListener listener) {
        mPanelSlideListener = listener;
    }

    /**
     * The translation for the views behind the panel: 0 collapsed, -paralaxOffset expanded.
     */
    public int getCurrentParalaxOffset() {
        // Example: a paralaxOffset of 100 px at offset 0.5 gives -50.
        return -(int) (mParalaxOffset * mSlideOffset);
    }

    public boolean isExpanded() {
        // Exact comparison works because both the clamp and the release snap store exactly 1f.
        return mSlideOffset == 1f;
    }

    private View getPanel() {
        return getChildAt(1);
    }

    private int getSlideRange() {
        // Distance the panel top travels between collapsed and expanded; a 500 px panel with a 136
        // px strip gives 364.
        return getPanel().getMeasuredHeight() - mPanelHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The content gets the full width and the height less the strip, for example 1000 - 136 =
        // 864 px, so the collapsed strip sits below it.
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height - mPanelHeight, MeasureSpec.EXACTLY));
        measureChild(getPanel(), widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        View panel = getPanel();
        // b - t is this view's height, and each unit of offset lifts the panel by the slide range.
        // With height 1000, strip 136, range 364 and offset 0.5, top is 1000 - 136 - 182 = 682; at
        // offset 1 the panel's bottom meets this view's bottom.
        int top = b - t - mPanelHeight - (int) (mSlideOffset * getSlideRange());
        panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
    }

    private void startTouch(MotionEvent ev) {
        mInitialY = ev.getY();
        mInitialOffset = mSlideOffset;
        // Only a down at or below the panel's current top can start a drag; y and getTop are both
        // in this view's coordinates.
        mCanDrag = ev.getY() >= getPanel().getTop();
        mIsDragging = false;
    }

    private void setSlideOffset(float offset) {
        mSlideOffset = Math.max(0f, Math.min(1f, offset));
        requestLayout();
        if (mPanelSlideListener != null) {
            mPanelSlideListener.onPanelSlide(getPanel(), mSlideOffset);
        }
    }

    /**
     * A touch that started on the panel becomes a drag once it has moved past the touch slop.
     */
    private boolean checkDrag(MotionEvent ev) {
        if (mCanDrag && Math.abs(ev.getY() - mInitialY) > mTouchSlop) {
            mIsDragging = true;
        }
        return mIsDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        }
        // On down this returns the drag flag that startTouch just cleared, so children still
        // receive the down; on a move past the slop it returns true and takes the rest of the
        // gesture.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE ? checkDrag(ev) : mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                // Claiming the down only when it lands on the panel makes the later moves come
                // here; otherwise this view does not consume the gesture.
                return mCanDrag;
            case MotionEvent.ACTION_MOVE:
                if (checkDrag(ev)) {
                    // The offset is measured from the down point, so moving up raises it: with
                    // range 364 and start 0, a finger 182 px higher gives 0.5.
                    setSlideOffset(mInitialOffset + (mInitialY - ev.getY()) / getSlideRange());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    // Anything past half snaps to expanded and 0.5 or less collapses; the listener
                    // gets onPanelSlide from setSlideOffset before the settled-state call.
                    setSlideOffset(mSlideOffset > 0.5f ? 1f : 0f);
                    if (mPanelSlideListener != null) {
                        if (isExpanded()) {
                            mPanelSlideListener.onPanelExpanded(getPanel());
                        } else {
                            mPanelSlideListener.onPanelCollapsed(getPanel());
                        }
                    }
                }
                mIsDragging = false;
                return true;
        }
        return false;
    }
}
