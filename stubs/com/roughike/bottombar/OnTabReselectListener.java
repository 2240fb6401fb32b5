// Stand-in for BottomBar's OnTabReselectListener (com.roughike:bottom-bar), documented API; not the
// library's code.
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
