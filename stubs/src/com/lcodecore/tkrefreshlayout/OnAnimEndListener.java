// Stand-in for com.lcodecore:tkrefreshlayout's OnAnimEndListener (library not served): the header tells its finish animation ended.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
