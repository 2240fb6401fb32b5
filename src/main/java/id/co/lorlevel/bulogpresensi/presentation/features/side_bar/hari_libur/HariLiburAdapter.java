/*
 * Feeds an ExpandableListView with month headers and, under each header, that month's holiday
 * rows, reading both from the HariLiburGroup list passed in at construction. A view the list
 * passes back is refilled in place; otherwise a new one is inflated. Group and child ids are their
 * positions.
 */
package id.co.lorlevel.bulogpresensi.presentation.features.side_bar.hari_libur;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import id.co.lorlevel.bulogpresensi.R;

import java.util.ArrayList;

public class HariLiburAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<HariLiburGroup> groups;

    public HariLiburAdapter(Context context, ArrayList<HariLiburGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Indexes the month first and then the holiday within it; a group whose items were never
        // set holds a null list here.
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        final HariLiburDetail child = (HariLiburDetail) getChild(groupPosition, childPosition);

        // A non-null convertView is a recycled row, so it is refilled instead of being inflated
        // again.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_item, null);
        }

        TextView tgl = convertView.findViewById(R.id.tgl);
        TextView hari = convertView.findViewById(R.id.hari);
        TextView nama = convertView.findViewById(R.id.nama);

        // Fills the row with the day of the month, the day's name and the holiday's name.
        tgl.setText(child.getDate());
        hari.setText(child.getDayName());
        nama.setText(child.getName());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The number of holidays in that month; this needs the group's items to have been set.
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        final HariLiburGroup header = (HariLiburGroup) getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.expandable_group, null);
        }

        TextView tanggal = convertView.findViewById(R.id.tanggal);
        TextView hari = convertView.findViewById(R.id.hari);

        ImageView ico = convertView.findViewById(R.id.icodown);

        // Set on every call because a recycled header may still show the other state: expanded
        // headers get the right arrow and collapsed headers the down arrow.
        if(isExpanded){
            ico.setImageResource(R.drawable.ic_arrow_right_orange);
        }else {
            ico.setImageResource(R.drawable.ic_arrow_down_orange);
        }

        tanggal.setText(header.getMonthName());
        // The label already carries its suffix, for example "2 Hari", as built by the fragment.
        hari.setText(header.getTotalHoliday());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every holiday row can be selected.
        return true;
    }

}
