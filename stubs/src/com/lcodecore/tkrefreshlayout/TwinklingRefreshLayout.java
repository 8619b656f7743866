// Stand-in for com.lcodecore:tkrefreshlayout's TwinklingRefreshLayout (library not served): pull-to-refresh and load-more around one content child.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.core.view.ScrollingView;

public class TwinklingRefreshLayout extends FrameLayout {
    private static final int DURATION = 200;
    private final float headHeight, maxHeadHeight, bottomHeight, maxBottomHeight;
    private final int touchSlop;
    private IHeaderView header;
    private IBottomView bottom;
    private RefreshListenerAdapter listener;
    private View content;
    private boolean enableRefresh = true, enableLoadmore = true, autoLoadMore, refreshing, loadingMore;
    private float downY;
    private int pull; // 1 pulling down, -1 pulling up, 0 none

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The header and footer heights are fixed density multiples here, and attrs is never read,
        // unlike the library's TwinklingRefreshLayout, which takes its heights and its refresh and
        // load-more switches from XML attributes.
        float d = getResources().getDisplayMetrics().density;
        headHeight = 60 * d;
        maxHeadHeight = 120 * d;
        bottomHeight = 50 * d;
        maxBottomHeight = 100 * d;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        watchScroll(content);
    }

    /** Auto load-more: a vertical scroller in the content that scrolls down to its end. */
    private void watchScroll(View v) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) {
            v.setOnScrollChangeListener((s, x, y, oldX, oldY) -> {
                if (y > oldY && autoLoadMore && enableLoadmore && !refreshing && !loadingMore && !s.canScrollVertically(1)) startLoadMore();
            });
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) watchScroll(((ViewGroup) v).getChildAt(i));
    }

    private static boolean canScroll(View v, int direction) {
        if (v.getVisibility() != VISIBLE) return false;
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (canScroll(((ViewGroup) v).getChildAt(i), direction)) return true;
        return false;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (header != null) removeView(header.getView());
        header = headerView;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        header.reset();
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottom != null) removeView(bottom.getView());
        bottom = bottomView;
        addView(bottom.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, (int) bottomHeight, Gravity.BOTTOM));
        bottom.reset();
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
        if (autoLoadMore) enableLoadmore = true;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    private boolean detect(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0 && content != null && !refreshing && !loadingMore) {
            float dy = e.getY() - downY;
            if (dy > touchSlop && enableRefresh && !canScroll(content, -1)) pull = 1;
            else if (dy < -touchSlop && enableLoadmore && !canScroll(content, 1)) pull = -1;
        }
        return pull != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return detect(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (!detect(e)) return action == MotionEvent.ACTION_DOWN && (enableRefresh || enableLoadmore);
        float off = Math.min(Math.abs(e.getY() - downY) / 2, pull > 0 ? maxHeadHeight : maxBottomHeight);
        if (pull > 0 && e.getY() < downY || pull < 0 && e.getY() > downY) off = 0;
        if (action == MotionEvent.ACTION_MOVE) {
            content.setTranslationY(pull * off);
            if (pull > 0 && header != null) header.onPullingDown(off / headHeight, maxHeadHeight, headHeight);
            if (pull < 0 && bottom != null) bottom.onPullingUp(off / bottomHeight, maxBottomHeight, bottomHeight);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean down = pull > 0;
            pull = 0;
            if (down) {
                if (header != null) header.onPullReleasing(off / headHeight, maxHeadHeight, headHeight);
                if (off >= headHeight && action == MotionEvent.ACTION_UP) startRefresh();
                else collapse(header != null ? header::reset : null);
            } else {
                if (bottom != null) bottom.onPullReleasing(off / bottomHeight, maxBottomHeight, bottomHeight);
                if (off >= bottomHeight && action == MotionEvent.ACTION_UP) startLoadMore();
                else collapse(bottom != null ? bottom::reset : null);
            }
        }
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        content.animate().translationY(headHeight).setDuration(DURATION).start();
        if (header != null) header.startAnim(maxHeadHeight, headHeight);
        if (listener != null) listener.onRefresh(this);
    }

    private void startLoadMore() {
        loadingMore = true;
        content.animate().translationY(-bottomHeight).setDuration(DURATION).start();
        if (bottom != null) {
            bottom.onPullingUp(1, maxBottomHeight, bottomHeight);
            bottom.startAnim(maxBottomHeight, bottomHeight);
        }
        if (listener != null) listener.onLoadMore(this);
    }

    private void collapse(Runnable reset) {
        if (content != null) content.animate().translationY(0).setDuration(DURATION).start();
        if (reset != null) reset.run();
    }

    public void finishRefreshing() {
        if (!refreshing) return;
        refreshing = false;
        if (header != null) header.onFinish(() -> collapse(header::reset));
        else collapse(null);
    }

    public void finishLoadmore() {
        if (!loadingMore) return;
        loadingMore = false;
        if (bottom != null) bottom.onFinish();
        collapse(bottom != null ? bottom::reset : null);
    }
}
