// Stand-in for BottomBar (com.roughike:bottom-bar 2.x), written from the app's calls and the
// library's documented API; not the library's code. A plain row of tabs (icon over title) built from
// the tab XML resource named by the layout attribute bb_tabXmlResource, in the documented format
// <tabs><tab id="@+id/..." icon="@drawable/..." title="..."/></tabs>. A tap or
// selectTabAtPosition selects a tab: the select listener hears of a new tab, the reselect listener
// of the current one. As documented, a select listener is told of the current tab when it is set.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class BottomBar extends LinearLayout {
    private final ShySettings shySettings = new ShySettings(this);
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;
    private int currentPosition = -1;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                int xmlRes = attrs.getAttributeResourceValue(i, 0);
                if (xmlRes != 0) {
                    addTabs(xmlRes);
                }
            }
        }
        if (getChildCount() > 0) {
            select(0);
        }
    }

    private void addTabs(int xmlRes) {
        try (XmlResourceParser parser = getResources().getXml(xmlRes)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                int id = View.NO_ID, icon = 0;
                String title = null;
                // Only the id, icon and title attributes are read. The library's tab XML also
                // takes attributes such as activeColor, inActiveColor and barColorWhenSelected,
                // and this stub ignores them.
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String name = parser.getAttributeName(i);
                    int res = parser.getAttributeResourceValue(i, 0);
                    if ("id".equals(name)) {
                        id = res;
                    } else if ("icon".equals(name)) {
                        icon = res;
                    } else if ("title".equals(name)) {
                        title = res != 0 ? getResources().getString(res) : parser.getAttributeValue(i);
                    }
                }
                addView(makeTab(id, icon, title), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Bad tab XML resource", e);
        }
    }

    private View makeTab(int id, int icon, String title) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout tab = new LinearLayout(context);
        tab.setId(id);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        if (icon != 0) {
            image.setImageDrawable(ContextCompat.getDrawable(context, icon));
        }
        int size = (int) (24 * density);
        tab.addView(image, new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setTextColor(Color.DKGRAY);
        text.setGravity(Gravity.CENTER);
        tab.addView(text);
        tab.setOnClickListener(v -> selectTabAtPosition(indexOfChild(v)));
        return tab;
    }

    /**
     * Selecting a tab only changes alpha here: 1 for the current tab and 0.6 for the others. The
     * library also recolours the selected and unselected tabs.
     */
    private void select(int position) {
        currentPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
        if (listener != null && currentPosition >= 0) {
            listener.onTabSelected(getCurrentTabId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        this.onTabReselectListener = listener;
    }

    public void selectTabAtPosition(int position) {
        if (position < 0 || position >= getChildCount()) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position
                    + ". This BottomBar has " + getChildCount() + " tabs.");
        }
        boolean reselected = position == currentPosition;
        select(position);
        if (reselected) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(getCurrentTabId());
            }
        } else if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(getCurrentTabId());
        }
    }

    private int getCurrentTabId() {
        return getChildAt(currentPosition).getId();
    }

    public ShySettings getShySettings() {
        return shySettings;
    }
}
