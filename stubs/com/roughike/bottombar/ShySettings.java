// Stand-in for BottomBar's ShySettings (com.roughike:bottom-bar), with the members the app calls;
// documented API, not the library's code. Hiding slides the bar down out of sight; showing slides
// it back.
package com.roughike.bottombar;

public class ShySettings {
    private final BottomBar bar;

    ShySettings(BottomBar bar) {
        this.bar = bar;
    }

    public void showBar() {
        bar.animate().translationY(0f);
    }

    public void hideBar() {
        bar.animate().translationY(bar.getHeight());
    }
}
