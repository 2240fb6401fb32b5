// Stand-in for BottomBar's OnTabSelectListener (com.roughike:bottom-bar), documented API; not the
// library's code.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
