/*
 * List-backed adapter for the More page. Each entry in the given list is a MorePageItem whose
 * icon, label and action fill a square cell sized from the activity's itemSize. Cells are reused
 * through a view holder kept in the view's tag, and each icon click goes to a listener tied to
 * this adapter, which can read the action stored in the holder.
 */
package com.elvalio.itelmobiledialer.dialer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvalio.mobiledialer.bridge_system.telex.R;

import java.util.ArrayList;

final class MorePageAdapter extends BaseAdapter
{
    final MorePageActivity activity;
    private ArrayList items;

    public MorePageAdapter(MorePageActivity owner, ArrayList list)
    {

    	super();
    	activity = owner;
    	items = list;
    }

    private MorePageItem getItemAt(int pos)
    {
    	return (MorePageItem)items.get(pos);
    }

    @Override
    public final int getCount()
    {
    	return items.size();
    }

    @Override
    public final Object getItem(int pos)
    {
    	return getItemAt(pos);
    }

    @Override
    public final long getItemId(int position)
    {
    	return position;
    }

    @Override
    public final View getView(int pos, View convertView, ViewGroup parent)
    {
        MorePageViewHolder viewHolder;


        if (convertView == null)
        {
            convertView = activity.getLayoutInflater().inflate(R.layout.morepage_item_layout, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(activity.itemSize, activity.itemSize));

            viewHolder = new MorePageViewHolder();
            viewHolder.labelText = (TextView)convertView.findViewById(R.id.menu_icon_text);
            viewHolder.iconImage = (ImageView)convertView.findViewById(R.id.menu_icon);
            // The icon gets half the cell, rounded up: for example, an itemSize of 101 gives 101 -
            // 50 = 51 pixels on each side.
            int iconSize = activity.itemSize - activity.itemSize / 2;
            viewHolder.iconImage.setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));

            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (MorePageViewHolder)convertView.getTag();
        }

        // Icon, label and action are rebound on every call, because a reused cell still holds the
        // values from its previous position.
        viewHolder.iconImage.setImageResource(getItemAt(pos).iconResId);
        viewHolder.labelText.setText(getItemAt(pos).label);
        viewHolder.action = getItemAt(pos).action;
        viewHolder.iconImage.setOnClickListener(new MorePageClickListener(this));

        return convertView;
    }
}
