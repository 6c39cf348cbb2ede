/*
 * Shows the interaction-message list for a circle post feed and lets the user reply to an entry.
 * initView wires the toolbar, a vertical RecyclerView backed by a CommonAdapter, a soft-keyboard
 * observer and a text watcher on the comment box, then loads the list. When the server returns
 * unread items, only those are shown at first, and the read items stay cached in interactionDetail
 * until loadMoreHistory appends them. A reply tap stores the chosen row in replyTarget, which
 * submitComment later posts against. Leaving by the back button or back key first calls
 * modifyFriendsCircle and finishes once it answers.
 */
package com.welvevan.yeyan.ui.activity.find_dongtai;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import app.callback.SoftKeyboardObserver;
import app.config.AppResources;
import app.databinding.AbstractMessageBinding;
import app.databinding.RecyclerListBinding3;
import app.util.GiftConfirmDialogUtils;
import app.ui.CommentInputUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_find.InteractionDetailVo;
import com.welvevan.yeyan.vo.vo_find.InteractionVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuDongXiaoXiActivity extends BaseActivity<RecyclerListBinding3> implements View.OnClickListener {

    /**
     * Owns the rows actually displayed; item binding reads adapter.getItemList(), not
     * interactionList, so both must be appended together.
     */
    public CommonAdapter<InteractionVo> adapter;
    /**
     * Kept in step with the adapter: every addAll here is paired with adapter.addItems on the same
     * list.
     */
    public List<InteractionVo> interactionList;
    //    未读数据
    public boolean hasUnread;
    //    是否还有历史记录可查看
    public boolean hasMoreHistory;
    /**
     * Body of the last successful load; loadMoreHistory reads its read items later without a new
     * request, and only after hasUnread has been set alongside it.
     */
    public InteractionDetailVo interactionDetail;
    //    回复
    public boolean replying;
    //    评论
    public InteractionVo replyTarget;

    /**
     * Shared hint text for the comment box: the reply tap writes "回复" plus the nickname, and the
     * keyboard callbacks apply whatever value it holds.
     */
    public String replyHint;

    @Override
    public void onClick(View v) {
        // Only ids handled below react; any other clicked view falls through with no effect.
        switch (v.getId()) {
            //            关闭界面
            case R.id.iv_root_back:
                // The back icon does not finish directly, so the read-marking request is sent
                // before the screen closes.
                markReadAndFinish();
                break;
            //            查看前几条已读数据
            case R.id.cbTv_XiaoXi_more:
                // Same action as the per-row load-more button bound in initAdapter.
                loadMoreHistory();
                break;
            //            关闭评论框
            case R.id.rootV:
                mBinding.includedHeader.layoutComment.setVisibility(View.GONE);
                break;
            case R.id.tv_send:
                // The button's label decides the action, and the text watcher keeps it at "发送" for
                // non-blank input and "取消" for blank input.
                String sendStr = mBinding.includedHeader.tvSend.getText().toString().trim();
                if (TextUtils.equals("取消",sendStr)){
                    mBinding.includedHeader.layoutComment.setVisibility(View.GONE);
                    replying = false;
                }else if (TextUtils.equals("发送", sendStr)){
                    // Trimmed before checking, so input made only of spaces counts as empty and
                    // triggers the toast instead of a request.
                    if (!TextUtils.isEmpty(mBinding.includedHeader.etComment.getText().toString().trim())){
//                        发评论
                        submitComment();
                    } else {
                        ToastUtil.show("不能发表空评论");
                    }
                }
                break;
        }
    }
//    评论
    public void submitComment() {
        // Without a row chosen through a reply tap there is no target to reply to, so the call
        // returns silently.
        if (replyTarget == null){
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // The circle id comes from the target's targetId, and commentId and toUserId point the new
        // comment at that row's comment and its author.
        params.put("friendsCircleId", replyTarget.getTargetId());
        params.put("commentContent", mBinding.includedHeader.etComment.getText().toString().trim());
        params.put("commentId", replyTarget.getCommentId());
        params.put("toUserId", replyTarget.getTracyMember().getMemberId());

        HttpManager.getApi().saveComment(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult t) {
                        // Only the response code "0000" counts as success; any other code shows
                        // the server's description and leaves the input panel as it is.
                        if (t.getRespCode().equals("0000")){
                            ToastUtil.show("评论成功");
                            CommentInputUtils.hideSoftInput(context, mBinding.includedHeader.etComment);
                            // On success the keyboard is hidden and the whole content layout is
                            // collapsed.
                            mBinding.contentLayout.setVisibility(View.GONE);
                        } else {
                            ToastUtil.show(t.getRespDesc());
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hudong_xiaoxi;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not run and the screen
        // closes only after markReadAndFinish gets its response.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            markReadAndFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        mBinding.includedFooter.ivBack.setOnClickListener(this);
        mBinding.includedFooter.tvTitle.setText("互动消息");

        // Vertical list with nested scrolling off, so it scrolls with its parent; fixed size is
        // off because rows are appended after load-more.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setHasFixedSize(false);


//        发表评论
        mBinding.includedHeader.tvSend.setOnClickListener(this);

        PassLoginVo loginVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginVo != null){
            loginVo.getMemberId();
        }

//        软键盘状态变化
        SoftKeyboardObserver.observe(activity, new SoftKeyboardObserver.OnSoftKeyboardChangeListener(){

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Overwrites any reply hint set by a row tap with the generic label before
                // applying it.
                replyHint = "发送评论";
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.includedHeader.layoutComment.setVisibility(View.GONE);
                mBinding.includedHeader.etComment.setHint(replyHint);
                mBinding.divider.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                mBinding.contentLayout.setVisibility(View.VISIBLE);
                mBinding.includedHeader.layoutComment.setVisibility(View.VISIBLE);
                mBinding.includedHeader.etComment.setHint(replyHint);
                mBinding.includedHeader.etComment.requestFocus();
                mBinding.divider.setVisibility(View.VISIBLE);
                // Tapping the divider hides the keyboard, which fires onKeyboardHidden again.
                mBinding.divider.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentInputUtils.hideSoftInput(context,v);
                    }
                });
            }
        });

        //        输入评论的内容监控
        mBinding.includedHeader.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drives the send button's label on every edit, e.g. typing "a" makes it "发送" and
                // deleting back to blank makes it "取消".
                if (!TextUtils.isEmpty(mBinding.includedHeader.etComment.getText().toString().trim())){
                    mBinding.includedHeader.tvSend.setText("发送");
                } else {
                    mBinding.includedHeader.tvSend.setText("取消");
                }
            }
        });


        getIntent().getIntExtra("memberId",0);


//        加载数据
        initAdapter();
        loadInteractionList();
        subscribeUpdates();
    }

    public void subscribeUpdates() {
        // Delegates to GiftConfirmDialogUtils.show with this activity; nothing else is subscribed
        // here.
        GiftConfirmDialogUtils.show(activity);
    }

    public void loadInteractionList() {
        showLoadingDialog();
        HttpManager.getApi().getFindInteractionList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<InteractionDetailVo>() {
                    @Override
                    public void onFailured(String msg) {
                        // On failure no row shows the load-more layout, since binding checks this
                        // flag.
                        hasMoreHistory = false;
                        Log.d(logTag, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<InteractionDetailVo> t) {
                        // A null result leaves the list empty and the flags unchanged.
                        if (t != null){
//                            查看是否有未读数据
                            interactionDetail = t.getBody();
                            // Unread items take priority: only they are shown, and hasMoreHistory
                            // copies isHistoryInfo so the last unread row offers the read ones.
                            // Example: 3 unread, 5 read, historyInfo true gives 3 rows, with the
                            // more layout on index 2.
                            if (interactionDetail.getUnReadInteracts() != null
                                    && interactionDetail.getUnReadInteracts().size()>0){
                                hasUnread = true;
                                if (interactionDetail.isHistoryInfo()){
                                    hasMoreHistory = true;
                                } else {
                                    hasMoreHistory = false;
                                }
//                                数据
                                interactionList.addAll(interactionDetail.getUnReadInteracts());
                                adapter.addItems(interactionDetail.getUnReadInteracts());
                                adapter.notifyDataSetChanged();
                            } else {
                                // With no unread items the read items are shown at once, and
                                // hasMoreHistory is false in both branches, so no load-more row
                                // appears.
                                if (interactionDetail.getReadedInteracts() != null
                                        && interactionDetail.getReadedInteracts().size() > 0){
//                                    显示已读的消息数据
                                    if (interactionDetail.isHistoryInfo()){
                                        hasMoreHistory = false;
                                    } else {
                                        hasMoreHistory = false;
                                    }
                                    interactionList.addAll(interactionDetail.getReadedInteracts());
                                    adapter.addItems(interactionDetail.getReadedInteracts());
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        }
                    }
                });
    }

    public void initAdapter() {
        interactionList = new ArrayList<>();
        // Each row is bound from the adapter's own list at the given position; all view state is
        // set on every bind because holders are reused.
        adapter = new CommonAdapter<InteractionVo>(R.layout.card_friendscircle_hudongxiaoxi_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener(){

                    @Override
                    public void onItemBind(final ViewHolder holder, final Integer position) {
                        AbstractMessageBinding itemBinding = (AbstractMessageBinding) holder.getBinding();
                        final InteractionVo item = adapter.getItemList().get(position);
                        final String userName = convertText(item.getTracyMember().getNickName());
                        String timeShow = convertText(item.getReleaseTime());
                        String contentStr = convertText(item.getRecommendContent());

                        convertText(item.getTracyMember().getAstro());

//                        是否显示图片
                        itemBinding.ivCircleImage.setVisibility(View.VISIBLE);
                        com.bumptech.glide.Glide.with(context).load(item.getCircleImage()).into(itemBinding.ivCircleImage);
                        // A null image type hides the type badge; otherwise the badge shows, and
                        // the video tag appears only when the type is "V" in any letter case.
                        if (item.getCircleImageType() != null){
                            itemBinding.layoutImageType.setVisibility(View.VISIBLE);
                            if (item.getCircleImageType().toUpperCase().equals("V")){
                                itemBinding.ivVideoTag.setVisibility(View.VISIBLE);
                            } else {
                                itemBinding.ivVideoTag.setVisibility(View.GONE);
                            }
                        } else {
                            itemBinding.layoutImageType.setVisibility(View.GONE);
                        }
//                        显示头像
                        com.bumptech.glide.Glide.with(context).load(item.getTracyMember().getAvatarUrl()).into(itemBinding.ivAvatar);
//                        显示名称
                        itemBinding.tvNickName.setText(userName);
//                        显示内容
                        itemBinding.tvContent.setText(contentStr);
//                        时间
                        itemBinding.tvTime.setText(timeShow);
//                        等级
                        String waiterLevel = "";
                        // Only members with waiterStatus 1 get a label; level 2 maps to "中级", 3 to
                        // "高级", and every other level to "初级", e.g. level 2 gives "\t中级管家\t|".
                        if (item.getTracyMember().getWaiterStatus() == 1){
                            int level = item.getTracyMember().getWaiterLevel();
                            waiterLevel = "";
                            String levelStr = "";
                            switch (level) {
                                case 2:
                                    levelStr = "中级";
                                    break;
                                case 3:
                                    levelStr = "高级";
                                    break;
                                default:
                                    levelStr = "初级";

                            }
                            waiterLevel = waiterLevel + "\t" + levelStr + "管家\t|";
                        }
                        // An empty label means the member is not a waiter, so the view is hidden
                        // rather than left blank.
                        if (TextUtils.isEmpty(waiterLevel)){
                            itemBinding.tvWaiterLevel.setVisibility(View.GONE);
                        } else {
                            itemBinding.tvWaiterLevel.setVisibility(View.VISIBLE);
                            itemBinding.tvWaiterLevel.setText(waiterLevel);
                        }

//                        性别和年龄
                        int gender = item.getTracyMember().getGender();
                        String ageStr = "";
                        int age = item.getTracyMember().getAge();
                        ageStr = age + "";
                        itemBinding.tvAge.setText(ageStr);
                        // Gender 1 picks the boy icon and background; any other value, including
                        // 0, picks the girl ones.
                        itemBinding.ivGender.setImageResource(gender == 1?
                                R.mipmap.sex_boy_white:R.mipmap.sex_girl_white);
                        itemBinding.layoutGender.setBackgroundResource(gender == 1?
                                R.drawable.shape_sex_boy:R.drawable.shape_sex_girl);

//                        Vip等级显示
                        int vipLevel = item.getTracyMember().getVipLevel();
                        // Levels of zero or below hide the icon; positive levels take their icon
                        // from AppResources and start its animation.
                        if (vipLevel >0){
                            itemBinding.ivVipLevel.setVisibility(View.VISIBLE);
                            itemBinding.ivVipLevel.setImageResource(AppResources.getVipIcon(vipLevel));
                            itemBinding.ivVipLevel.startLightning();
                        } else {
                            itemBinding.ivVipLevel.setVisibility(View.GONE);
                        }

//                        newsType 为 1 时显示回复按钮
                        if (item.getNewsType()==1){
                            itemBinding.tvReply.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.tvReply.setVisibility(View.GONE);
                        }

//                        发表回复
                        itemBinding.tvReply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Ignored while replying is true; otherwise it sets the hint,
                                // opens the keyboard, shows "取消" and records the row for
                                // submitComment.
                                if (!replying){
                                    replyHint = "回复" + item.getTracyMember().getNickName();
                                    CommentInputUtils.showSoftInput(context);
                                    mBinding.includedHeader.tvSend.setText("取消");
                                    replyTarget = item;
                                }
                            }
                        });
//                        点击跳转
                        itemBinding.layoutItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the post detail, passing this row's targetId as "findId";
                                // position is the one captured at bind time.
                                Intent intent = new Intent(context,DongTaiDetailActivity.class);
                                intent.putExtra("findId",adapter.getItemList().get(position).getTargetId());
                                startActivity(intent);
                            }
                        });

                        // Only the first row draws the top line.
                        if (position == 0){
                            itemBinding.viewTopLine.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.viewTopLine.setVisibility(View.GONE);
                        }

                        // The more layout goes only on the last row and only while hasMoreHistory
                        // holds; notifyDataSetChanged rebinds all rows, so clearing the flag
                        // removes it.
                        if (hasMoreHistory && adapter.getItemList().size()-1 == position){
                            itemBinding.layoutMore.setVisibility(View.VISIBLE);
                        } else {
                            itemBinding.layoutMore.setVisibility(View.GONE);
                        }
                        itemBinding.tvLoadMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadMoreHistory();
                            }
                        });





                    }
                }).attachTo(mBinding.recyclerView);

        // interactionList is still empty here, so the adapter starts with no rows until the load
        // callback fills it.
        adapter.addItems(interactionList);


    }

    public void loadMoreHistory() {
        // Requires both flags, so it does nothing when read items were already shown directly;
        // clearing hasMoreHistory first stops a second tap from appending them twice.
        if (hasUnread && hasMoreHistory){
            hasMoreHistory = false;
            if (interactionDetail.getReadedInteracts() != null
                    && interactionDetail.getReadedInteracts().size() > 0){
//                显示已读的消息数据
                interactionList.addAll(interactionDetail.getReadedInteracts());
                adapter.addItems(interactionDetail.getReadedInteracts());
                // Rebinding all rows also hides the more layout, since the flag is now false.
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void markReadAndFinish() {
        // Finishes on success and on failure alike, so the screen always closes once the request
        // answers, but not before.
        HttpManager.getApi().modifyFriendsCircle()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String msg) {
                        finish();
                    }

                    @Override
                    public void onSuccess(HttpResult t) {
                        finish();
                    }
                });

    }

    public void showLoadingDialog() {
    }
}
