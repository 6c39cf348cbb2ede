/*
 * Backs a city list whose rows are built in code, each a vertical layout with a letter header
 * above the city name. Grouping depends on the list already being sorted by sort letters. A row
 * shows its header only when it is the first row of its letter, which getPositionForSection finds;
 * the side bar uses the same method to jump to a letter. Row views are recycled through a
 * ViewHolder stored as the row's tag.
 */
package shared.common.app.widget.city;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.vo.vo_city.CityVo;

import java.util.List;

/**
 * 城市列表：one row per city, sorted by sort letter; the first city of each letter carries a
 * header with that letter. getPositionForSection finds where a letter starts, for the side bar.
 */
public class CitySortAdapter extends BaseAdapter {

    public Activity activity;
    /**
     * The list is held as given, not copied. A null list gives a count of 0, so nothing is shown.
     */
    public List<CityVo> list;

    public CitySortAdapter(Activity activity, List<CityVo> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * @return the first position whose sort letter starts with section, or -1 when none does
     */
    public int getPositionForSection(int section) {
        // A linear scan from the top returns the earliest match. With sort letters A, A, B,
        // section 'B' (66) gives 2, and a letter no city has gives -1.
        for (int i = 0; i < getCount(); i++) {
            if (sectionOf(i) == section) {
                return i;
            }
        }
        return -1;
    }

    public final int sectionOf(int position) {
        String letters = list.get(position).getSortLetters();
        // The section is the upper-cased first character as an int, so "b" and "B" both map to 66;
        // null or empty letters map to -1.
        return letters == null || letters.isEmpty() ? -1 : Character.toUpperCase(letters.charAt(0));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = holder.create();
        } else {
            // A recycled row carries the holder set in create, so its two text views are reused
            // without any lookup.
            holder = (ViewHolder) convertView.getTag();
        }
        CityVo city = list.get(position);
        // A row is a header row when the first row of its section is itself. With A, A, B, row 1
        // finds 0 and hides its header, and row 2 finds 2 and shows "B". Rows with empty letters
        // share section -1, so only the first of them shows a header.
        if (getPositionForSection(sectionOf(position)) == position) {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(city.getSortLetters());
        } else {
            // The header must be hidden explicitly, because a recycled row may have shown one
            // before.
            holder.letterView.setVisibility(View.GONE);
        }
        holder.nameView.setText(city.getCityName());
        return convertView;
    }

    /**
     * This is an inner class so it can use the adapter's activity for context and resources.
     */
    public class ViewHolder {
        public TextView letterView;
        public TextView nameView;

        public final View create() {
            float density = activity.getResources().getDisplayMetrics().density;
            // Sizes are given in dp and scaled by the screen density; at density 2, 15 dp becomes
            // 30 px.
            int padding = (int) (15 * density);
            LinearLayout item = new LinearLayout(activity);
            item.setOrientation(LinearLayout.VERTICAL);

            letterView = new TextView(activity);
            letterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            letterView.setTextColor(Color.parseColor("#999999"));
            letterView.setBackgroundColor(Color.parseColor("#F2F2F2"));
            letterView.setPadding(padding, (int) (5 * density), padding, (int) (5 * density));
            item.addView(letterView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            nameView = new TextView(activity);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            nameView.setTextColor(Color.parseColor("#333333"));
            nameView.setPadding(padding, (int) (12 * density), padding, (int) (12 * density));
            item.addView(nameView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The tag lets getView get this holder back when the row is recycled.
            item.setTag(this);
            return item;
        }
    }
}
