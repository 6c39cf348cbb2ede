/*
 * Backs a selectable friend list in which each row shows a nickname, an avatar and a check box.
 * The box state lives in checkedStates at the same index as the friend. The caller fills both
 * friends and checkedStates. A click on a row hands the registered listener the row position
 * together with that shared state list.
 */
package com.welvevan.yeyan.ui.activity.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.util.image.GlideUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.FriendViewHolder> implements View.OnClickListener {

    public Context context;
    public List<FriendListVo> friends;
    /**
     * Must hold at least one entry per friend before binding; it starts empty and nothing here
     * adds to it, so binding an unfilled index throws IndexOutOfBoundsException.
     */
    public List<Boolean> checkedStates =new ArrayList<>();//存储好友列表中选择框的选中状态
    public ItemClickListener itemClickListener;

    public MyRecyclerViewAdapter(Context context){
        this.context =context;

        friends =new ArrayList<>();
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {
        public TextView nickNameView;
        public RoundImageView avatarView;
        public CheckBox checkBox;

        public FriendViewHolder(View itemView) {
            super(itemView);
            checkBox =(CheckBox)itemView.findViewById(R.id.dis_select);
            nickNameView =(TextView)itemView.findViewById(R.id.dis_friendname);
            avatarView =(RoundImageView)itemView.findViewById(R.id.dis_frienduri);
        }

    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FriendViewHolder holder =new FriendViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_create_group_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyRecyclerViewAdapter.FriendViewHolder holder, int position) {
        holder.nickNameView.setText(friends.get(position).getNickName());
        GlideUtils.loadImage(context,holder.avatarView,
                R.drawable.default_image,App.getSharedHelper().getBaseUrl()+friends.get(position).getFilePath());
        // The new listener is installed before setChecked so that a recycled holder's old
        // listener, tied to its previous position, cannot write this row's state into another
        // index.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedStates.set(position, isChecked);
            }
        });
        holder.checkBox.setChecked(checkedStates.get(position));

        // Rows get a click handler only when a listener is already set at bind time; setting it
        // later affects only rows bound afterward.
        if(itemClickListener!=null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    itemClickListener.onItemClick(position,checkedStates);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public void onClick(View v) {

    }
    public interface  ItemClickListener{
        /**
         * selectStatus is the adapter's own live list, so changes made through it alter the check
         * state read on the next bind.
         */
        public  void onItemClick(Integer id, List<Boolean> selectStatus);
    }
    public void setOnItemClickListener(ItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

}
