/*
 * Shows the signed-in user's friends as a list grouped by first letter, with a side letter bar and
 * a header row that carries a badge for pending friend requests. loadData sets up the side bar and
 * adapter first and then sends two requests. One fetches the letter groups, flattens them into
 * friendList, sorts them and refreshes the adapter; the other sets the badge count. friendList is
 * shared by the adapter, the item-click handler and the side bar, and all three count the header
 * as list position 0.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.frags;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ContactSortBinding;
import app.core.common.adapter.friendlist.FriendListAdapter;
import app.ui.dialog.LetterDialogUtils;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.friends.NewFriendsActivity;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_conversation.FriendLetterVo;
import com.welvevan.yeyan.widgets.sort_list.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HaoyouListFrag extends BaseSubFragment<ContactSortBinding> {

    /**
     * Log tag used by the failure callbacks of both requests.
     */
    public String tag = "HaoyouListFrag";
    /**
     * setupAdapter replaces this list with the one handed to the adapter, so friends appended here
     * appear once notifyDataSetChanged is called.
     */
    public List<FriendListVo> friendList = new ArrayList<>();

    public FriendListAdapter adapter;
    public Intent currentIntent;
    /**
     * Letter groups from the last successful friend request; each group carries a first letter and
     * its friends.
     */
    public List<FriendLetterVo> letterList;

    public TextView tipNumView;
    public LinearLayout tipLayout;

    public String tipText;
    public LetterComparator letterComparator;
    /**
     * Friends of the group currently being copied in the flatten loop; it is reassigned for each
     * group.
     */
    public List<FriendListVo> tempFriendList;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.friends_frag;
    }

    /**
     * Resets the visible views on each resume: the list view is shown while the root layout and
     * recycler view are hidden. The title shows the count of friends already loaded, which is 0
     * before the first response.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.subtitleView.setVisibility(View.VISIBLE);
        binding.sideBar.setVisibility(View.VISIBLE);
        binding.titleView.setText("好友人数："+friendList.size());

        binding.rootLayout.setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        PassLoginVo passLoginVo = SpUtils.getObject(context,"loginUserInfo",PassLoginVo.class);
        if (passLoginVo!=null) {
            passLoginVo.getMemberId();
        }
        // Order matters: setupAdapter creates adapter and tipNumView, which both response
        // callbacks below use.
        setupSideBar();
        setupAdapter();
        loadFriendList();
        loadNewFriendRequestNum();
    }

    public void  loadFriendList(){
        HttpManager.getApi()
                .getFriendLetterList()
                .compose(HttpManager.<HttpResult<List<FriendLetterVo>>>handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FriendLetterVo>>() {
                    @Override
                    public void onFailured(String msg) {
                        Log.d(tag,msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<FriendLetterVo>> result) {
                        // A non-null body sets the title to the sum of all group sizes, e.g.
                        // groups of 3 and 2 friends give "好友人数：5"; a group with a null friend list
                        // adds 0.
                        if (result.getBody()!=null) {
                            letterList = result.getBody();
                            if (result.getBody().size()>0){
                                int total = 0;
                                for (int i = 0 ; i < result.getBody().size();i++) {
                                    if (result.getBody().get(i).getFriendList() != null) {
                                        total += result.getBody().get(i).getFriendList().size();
                                    }
                                }
                                binding.titleView.setText("好友人数："+total);
                            }else {
                                binding.titleView.setText("好友人数："+0);
                            }

                            // Each group's letter is upper-cased, and any letter not found in A–Z
                            // becomes "#", e.g. "b" becomes "B" and "张" becomes "#". That letter
                            // is stamped on every friend of the group before the friends are
                            // appended.
                            for (int i = 0;i<letterList.size();i++){
                                String firstLetter = letterList.get(i).getFirstLetter().toUpperCase();
                                if ("ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(firstLetter) == -1){
                                    firstLetter = "#";
                                }
                                tempFriendList = letterList.get(i).getFriendList();
                                if (tempFriendList!=null&&tempFriendList.size()>0) {
                                    for (int j = 0;j<tempFriendList.size();j++){
                                        tempFriendList.get(j).setFirstLetter(firstLetter);
                                    }
                                    friendList.addAll(tempFriendList);
                                }
                            }
                            // Sorting groups friends by letter and puts "#" last; Collections.sort
                            // is stable, so the server's order within one letter is kept.
                            letterComparator = new LetterComparator();
                            Collections.sort(friendList,letterComparator);
                            adapter.notifyDataSetChanged();
                        }else {
                            // A null body empties the shared list and refreshes the adapter.
                            friendList.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void loadNewFriendRequestNum(){
        HttpManager.getApi().getNewFriendRequestNum()
                .compose(HttpManager.<HttpResult>handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String msg) {
                        Log.d(tag,msg);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result!=null) {
                            // The body is read as a Double. A positive value is truncated to an
                            // int, e.g. 3.0 shows "3"; zero or less gives empty text, which hides
                            // the badge.
                            double aDouble = (Double) result.getBody();
                            if (aDouble > 0) {
                                int n = new Double(aDouble).intValue();
                                tipText = String.valueOf(n);
                            }else {
                                tipText = "";
                            }

                            if (TextUtils.isEmpty(tipText)) {
                                // The badge view exists only after setupAdapter has inflated the
                                // header, so it is checked before use.
                                if (tipNumView !=null) {
                                    tipNumView .setVisibility(View.GONE);
                                }
                            } else {
                                if (tipNumView !=null) {
                                    tipNumView .setVisibility(View.VISIBLE);
                                    tipNumView .setText(tipText);
                                }
                            }
                        }

                    }
                });
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
        // The badge is fetched again on every resume, not only on the first load.
        loadNewFriendRequestNum();
    }

    /**
     * Binds friendList to the list adapter and adds a header holding the new-friend entry, and
     * tapping it opens NewFriendsActivity. Because the header is added to the list view, it takes
     * position 0 and friend i sits at position i+1.
     */
    public void setupAdapter(){
        friendList = new ArrayList<>();
        adapter = new FriendListAdapter(context,friendList);
        binding.listView.setAdapter(adapter);

        final LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View header = mInflater.inflate(R.layout.header_new_friend, null);
        tipNumView = (TextView) header.findViewById(R.id.tv_tipNum);
        tipLayout = (LinearLayout) header.findViewById(R.id.ll_tip);
        tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(NewFriendsActivity.class);
            }
        });
        binding.listView.addHeaderView(header);

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                currentIntent = new Intent(context, ConversationActivity.class);
                // The position includes the header, so position - 1 maps back into friendList. The
                // friend's user id is passed as a string and the nickname as the title of a
                // private conversation.
                currentIntent.putExtra("targetId", String.valueOf(friendList.get(position - 1).getFriendUserId()));
                currentIntent.putExtra("title", friendList.get(position - 1).getNickName());
                currentIntent.putExtra("type","private");
                startActivity(currentIntent);
            }
        });

    }

    /**
     * Touching a letter shows the letter dialog and jumps to the first friend with that letter.
     * The selection uses i+1 to skip the header row. If no friend matches, the list stays where it
     * is, and a null letter does nothing.
     */
    public void setupSideBar(){
        binding.sideBar.setOnTouchingLetterChangedListener(
                new SideBar.OnLetterTouchListener() {
                    @Override
                    public void onTouchingLetterChanged(String s) {
                        if (s!=null) {
                            LetterDialogUtils.showLetter(context, s);
                            for (int i = 0; i < friendList.size(); i++) {

                                if (friendList.get(i).getFirstLetter().toUpperCase().equals(s.toUpperCase())) { //先将传入的字符转成大写的，不然无法比较
                                    binding.listView.setSelection(i+1); //选中指定位置的item
                                    return;
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Equal letters compare as 0, "#" sorts after every other letter, and anything else uses
     * String.compareTo. For example, "#" against "B" reaches the third branch and returns 1, so
     * "#" friends go after "B". Letters must be non-null; the flatten loop sets them before
     * sorting.
     */
    public class LetterComparator implements Comparator<FriendListVo> {
        @Override
        public int compare(FriendListVo s1, FriendListVo s2) {
            if (s1.getFirstLetter().equals(s2.getFirstLetter())) {
                return 0;
            } else if (s2.getFirstLetter().equals("#")) {
                return -1;
            } else if (s1.getFirstLetter().equals("#")) {
                return 1;
            }
            return s1.getFirstLetter().compareTo(s2.getFirstLetter());
        }
    }

}
