// Stand-in for com.lcodecore:tkrefreshlayout's IBottomView (library not served): the load-more footer's callbacks.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);
    void startAnim(float maxBottomHeight, float bottomHeight);
    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);
    void onFinish();
    void reset();
}
