/*
 * Supplies a two-page ViewPager adapter that shows clock-in and clock-out hours and minutes:
 * yesterday's on page 0 and today's on page 1. The constructor takes four string arrays, each read
 * as an hour at index 0 and a minute at index 1. instantiateItem inflates item_carousel, fills its
 * six text views from the arrays for that position, and adds the page to the container.
 * destroyItem removes the page again, and isViewFromObject depends on the returned key being the
 * inflated view itself.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.bottom_menu.home;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.lorlevel.bulogpresensi.R;

public class CarouselAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Only indexes 0 and 1 of each array are read, so each array needs at least two elements or
     * instantiateItem throws ArrayIndexOutOfBoundsException.
     */
    private String[] yesterdayMasukTimes;
    private String[] yesterdayKeluarTimes;
    private String[] todayMasukTimes;
    private String[] todayKeluarTimes;

    /**
     * Every instantiateItem call overwrites these fields, so once the pager has built both pages
     * they point at whichever page was built last.
     */
    private TextView jamMasukView, jamKeluarView, menitMasukView, menitKeluarView, datangView, pulangView;

    public CarouselAdapter(Context context, String[] todayMasukTimes, String[] todayKeluarTimes, String[] yesterdayMasukTimes, String[] yesterdayKeluarTimes) {
        this.context = context;
        this.todayMasukTimes = todayMasukTimes;
        this.todayKeluarTimes = todayKeluarTimes;
        this.yesterdayMasukTimes = yesterdayMasukTimes;
        this.yesterdayKeluarTimes = yesterdayKeluarTimes;
    }

    @Override
    public int getCount() {
        // The count is fixed, so positions are only ever 0 (yesterday) and 1 (today).
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast assumes item_carousel's root view is a LinearLayout, and any other root type
        // throws ClassCastException.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the page is added explicitly further down, and a view
        // can't be added to a parent twice.
        View view = inflater.inflate(R.layout.item_carousel, container, false);

        jamMasukView = view.findViewById(R.id.jam_masuk);
        jamKeluarView = view.findViewById(R.id.jam_keluar);
        menitMasukView = view.findViewById(R.id.menit_masuk);
        menitKeluarView = view.findViewById(R.id.menit_keluar);
        datangView = view.findViewById(R.id.datang);
        pulangView = view.findViewById(R.id.pulang);

        // Example: at position 0 with yesterdayMasukTimes {"07","45"}, the hour view shows 07 and
        // the minute view shows 45.
        if (position == 0) {
            jamMasukView.setText(yesterdayMasukTimes[0]);
            menitMasukView.setText(yesterdayMasukTimes[1]);

            jamKeluarView.setText(yesterdayKeluarTimes[0]);
            menitKeluarView.setText(yesterdayKeluarTimes[1]);

            datangView.setText("Datang Kemarin");
            pulangView.setText("Pulang Kemarin");
        } else if (position == 1) {
            jamMasukView.setText(todayMasukTimes[0]);
            menitMasukView.setText(todayMasukTimes[1]);

            jamKeluarView.setText(todayKeluarTimes[0]);
            menitKeluarView.setText(todayKeluarTimes[1]);

            datangView.setText("Datang Hari Ini");
            pulangView.setText("Pulang Hari Ini");
        }

        // The pager expects instantiateItem to add its own page, and the returned view is the key
        // that isViewFromObject compares.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This uses the same LinearLayout cast as isViewFromObject.
        container.removeView((LinearLayout) object);
    }
}
