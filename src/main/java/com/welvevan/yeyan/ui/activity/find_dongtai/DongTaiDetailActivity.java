/*
 * Shows one feed post in detail and lets the viewer like it, comment or reply, send gifts, delete
 * it and open its media, likers and gift senders. loadDetail fetches the post, binds the header
 * through bindDetailHeader and fills the avatar and gift strips, then switchTab fills the lower
 * list with either paged comments from loadComments or the gift list already held in findDetail.
 * refreshDetail repeats the same request but only updates counters, check states and liker
 * avatars, so the open tab and its list are left as they are. The reply target (commentId,
 * toUserId, commentHint) is shared state: click handlers and the keyboard observer write it, and
 * sendComment reads it. Leaving through back or delete returns result code 1011 with an action and
 * the caller's list position.
 */
package com.welvevan.yeyan.ui.activity.find_dongtai;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.avatar.AvatarOptionFactory;
import app.callback.OnViewTextListener;
import app.callback.SoftKeyboardObserver;
import app.config.AppResources;
import app.databinding.AvatarBinding;
import app.databinding.BadgeItemBinding;
import app.databinding.BadgeItemBinding3;
import app.databinding.CommentItemBindingBase;
import app.databinding.ProductDetailBinding2;
import app.databinding.TextOnlyBinding;
import app.home.adapter.PhotoGridAdapter;
import app.ui.CommentInputUtils;
import app.util.GiftConfirmDialogUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.CommonDialog;
import app.ui.dialog.GiftPopupWindow;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.ablum.ShowBigPicActivity;
import com.welvevan.yeyan.ui.ablum.ShowVideoActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_find.DongTaiDetailVo;
import com.welvevan.yeyan.vo.vo_find.DongTaiVo;
import com.welvevan.yeyan.vo.vo_find.FindDetailVo;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.welvevan.yeyan.vo.vo_find.FriendsCircleCommentVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;
import com.caldador.library.rvlib.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态详情页
 */
public class DongTaiDetailActivity extends BaseActivity<ProductDetailBinding2> implements View.OnClickListener, OnLoadMoreListener {

    /**
     * Selects the lower tab: true shows the gift list in recyclerTop, false shows comments in
     * recyclerMiddle. Click handlers, loadDetail (from actType) and onLoadMore read or change it.
     */
    public boolean showingGift;
    /**
     * Reused for both the result returned to the caller and the intents that open other screens,
     * so its value at any time is whichever intent was built most recently.
     */
    public Intent resultIntent;
    /**
     * Taken from the launch intent with null turned into an empty string; once the detail loads,
     * "gift" opens the gift tab and any other non-empty value opens comments.
     */
    public String actType;
    /**
     * Member id of the stored login user, or 0 when none is stored; reply handlers compare it with
     * the target member so a viewer cannot open a reply to themself.
     */
    public int loginMemberId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dong_tai_detail;
    }

    @Override
    public void initView() {
        // Sets up click routing, the comment input and load-more paging, reads the login user and
        // the launch extras, then gives each of the four recyclers its layout and an empty
        // adapter.
        binding.titleBar.titleText.setText("动态详情");
        binding.titleBar.backButton.setOnClickListener(this);

        binding.navBar.giftLayout.setOnClickListener(this);
        binding.navBar.commentLayout.setOnClickListener(this);
        binding.navBar.likeLayout.setOnClickListener(this);

        binding.navBar.deleteText.setOnClickListener(this);
        binding.tagText.setOnClickListener(this);

        binding.priceText.setOnClickListener(this);

        binding.remarkText.setOnClickListener(this);

        // The comment input starts visible because the comment tab is the default until actType or
        // a click selects gifts.
        binding.content.inputLayout.setVisibility(View.VISIBLE);
        binding.content.sendButton.setOnClickListener(this);

        binding.refreshLayout.setOnLoadMoreListener(this);
        // Only pull-up load-more is used, for comment paging; pull-down refresh is turned off.
        binding.refreshLayout.setEnableRefresh(false);


        // With no stored login user, loginMemberId stays 0.
        PassLoginVo user = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (user != null) {
            loginMemberId = user.getMemberId();
        }
        GiftConfirmDialogUtils.init(activity);

        // Showing the keyboard resets the target to a top-level comment by zeroing commentId and
        // toUserId, which makes sendComment leave both out of the request.
        SoftKeyboardObserver.observe(activity, new SoftKeyboardObserver.OnSoftKeyboardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                commentHint = "发送评论";
                commentId = 0;
                toUserId = 0;
                binding.content.commentInput.setHint(commentHint);
                binding.divider.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden(int height) {
                // On hide, the input shows whatever commentHint holds now, which may be a "回复 …"
                // hint set by a reply click. The divider becomes tappable to hide the input again.
                binding.content.commentInput.setHint(commentHint);
                binding.divider.setVisibility(View.VISIBLE);
                binding.divider.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentInputUtils.hideInput(context, v);
                    }
                });
            }
        });

        // findId keys every request on this screen; selectPosition defaults to -1 and is only
        // passed back in the result.
        findId = getIntent().getIntExtra("findId", 0);
        selectPosition = getIntent().getIntExtra("selectPosition", -1);
        loadDetail();

        // Horizontal strip of liker avatars, filled by setupAvatarList.
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerExtra.setLayoutManager(manager3);


        // Four-column grid for the capped gift preview built by setupGiftList.
        GridLayoutManager manager2 = new GridLayoutManager(context, 4);
        binding.recyclerBottom.setLayoutManager(manager2);

        // Vertical comment list whose adapter setupCommentList rebuilds.
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerMiddle.setLayoutManager(manager1);


        // Four-column grid for the full gift list used on the gift tab, built by
        // setupFindGiftList.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        binding.recyclerTop.setLayoutManager(manager);

        setupAvatarList();
        setupGiftList();
        setupCommentList();
        // Read after loadDetail has already been called; it is only used once loadDetail's success
        // handler runs.
        actType = getIntent().getStringExtra("actType");
        if (actType == null) {
            actType = "";
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Several cases read findDetail, so they rely on loadDetail having
        // already stored a response.
        switch (v.getId()) {
            case R.id.iv_root_back:
                finishWithResult();
                break;
            // Switching tabs only when the state really changes avoids rebuilding and reloading
            // the list already on screen.
            case R.id.rl_friendCircle_gift:
                if (!showingGift) {
                    showingGift = true;
                    switchTab();
                }
                break;
            case R.id.rl_friendCircle_pingjia:
                if (showingGift) {
                    showingGift = false;
                    switchTab();
                }
                break;
            // Sends the like request; on success the counters are updated through refreshDetail.
            case R.id.rl_friendCircle_zan:
                likeDynamic();
                break;

            case R.id.tv_friendCircle_content:
                // Targets the post itself: the reply goes to the post id and the poster's member
                // id, with a "回复" hint naming the poster.
                commentId = findDetail.getId();
                toUserId = findDetail.getTracyMember().getMemberId();
                commentHint = "回复" + findDetail.getTracyMember().getNickName();
                CommentInputUtils.showInput(context);
                break;
            case R.id.tv_friendCircle_delete:
                // Builds a two-button confirm dialog; deleteDynamic runs only when the text
                // reported by the dialog is exactly "确认".
                Map<String, String> map = new HashMap<>();

                map.put("leftBtnName", "取消");
                map.put("rightBtnName", "确认");
                map.put("title", "提示");
                map.put("message", "删除此条动态？");
                CommonDialog.showDialog(context, 0, map, new OnViewTextListener() {
                    @Override
                    public void onViewText(View targetView, String text) {
                        if (TextUtils.equals(text, "确认")) {
                            deleteDynamic();
                        }
                    }
                });

                break;
            case R.id.tv_send:
                // The button's own text picks the action: "取消" hides the input layout, "发送" sends,
                // and any other text does nothing.
                String action = binding.content.sendButton.getText().toString().trim();
                if (TextUtils.equals(action, "取消")) {
                    binding.content.inputLayout.setVisibility(View.GONE);
                } else if (TextUtils.equals(action, "发送")) {
                    String content = binding.content.commentInput.getText().toString().trim();
                    // Checks the trimmed text so whitespace-only input counts as empty;
                    // sendComment reads and trims the same field again.
                    if (!TextUtils.isEmpty(content)) {
                        sendComment();
                    } else {
                        ToastUtil.showMessage("不能发表空评论");
                    }
                }
                break;

            case R.id.tv_sendGift:
                // The popup gets a FindVo holding only the poster's user id and this post's id.
                FindVo vo = new FindVo();
                vo.setUserId(findDetail.getUserId());
                vo.setId(findId);
                GiftPopupWindow popup = new GiftPopupWindow(activity, 2, vo, null);
                popup.showAtLocation(binding.leftPanel, Gravity.BOTTOM, 0, 0);
                // On dismiss the window's dim is undone with alpha 1.0. Only when the popup
                // reports a sent gift are the counters refreshed and the whole detail reloaded, so
                // the gift strip and total show the new gift.
                popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        popup.setBackgroundAlpha(activity, 1.0f);
                        if (popup.isGiftSent()) {
                            ToastUtil.showMessage("赠送成功！");
                            refreshDetail();
                            loadDetail();
                        }
                    }
                });
                break;
            case R.id.tv_dongTai_detail_seeAll:
                // Opens the full gift list for this post, keyed by the poster's member id and
                // findId.
                resultIntent = new Intent(context, DongTaiAllGiftActivity.class);
                resultIntent.putExtra("memberId", findDetail.getTracyMember().getMemberId());
                resultIntent.putExtra("findId", findId);
                startActivity(resultIntent);
                break;
            case R.id.tv_dongTai_detail_zan:
                // The full liker list is handed over through SpUtils under "findLikeList" before
                // the liker screen starts; the intent only carries the poster's member id.
                if (findDetail != null && findDetail.getTracyMember() != null) {
                    SpUtils.saveHistory(context, "findLikeList", findDetail.getTracyFriendsCircleLikes(), null);

                    resultIntent = new Intent(context, ZanUserListActivity.class);
                    resultIntent.putExtra("memberId", findDetail.getTracyMember().getMemberId());
                    startActivity(resultIntent);
                }
                break;

            default:
                break;
        }
    }

    public CommonAdapter<WaiterGiftVo> giftFindAdapter;
    public List<WaiterGiftVo> findGiftList;
    public FindDetailVo findDetail;
    public List<DongTaiVo> avatarList;
    public CommonAdapter<DongTaiVo> avatarAdapter;
    public List<DongTaiDetailVo> commentList;
    public CommonAdapter<DongTaiDetailVo> commentAdapter;
    public List<FriendsCircleCommentVo> replyList;
    public CommonAdapter<FriendsCircleCommentVo> replyAdapter;
    public List<WaiterGiftVo> giftList;
    public CommonAdapter<WaiterGiftVo> giftAdapter;
    public int findId;
    public String commentHint="发表评论";
    public FriendsCircleCommentVo.CommentMember fromMember;
    public FriendsCircleCommentVo.CommentMember toMember;
    public int commentId;
    public int toUserId;

    public boolean isRefreshing;

    /**
     * Stores the current findDetail under "updateFindDetail" so the calling list can update its
     * row; that includes counters and the openState chosen for the text. Result code 1011 with
     * action "updateItem" and selectPosition tells the caller which row to replace.
     */
    public void finishWithResult() {
        SpUtils.putObject(context, "updateFindDetail", findDetail);

        resultIntent = new Intent();
        resultIntent.putExtra("action", "updateItem");
        resultIntent.putExtra("selectPosition", selectPosition);
        setResult(1011, resultIntent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first sets the update result and finishes; the event is still passed on to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the "findVo" entry from SpUtils when the screen is destroyed.
        SpUtils.remove(context, "findVo");
    }

    /**
     * Caller's list position from the launch intent, -1 when absent; it is returned unchanged in
     * both the update and the delete result.
     */
    public int selectPosition = -1;

    /**
     * Deletes this post by findId. Response code "0000" counts as success and returns result 1011
     * with action "delete" so the caller can drop the row; any other code is shown as code plus
     * description, and a null result is ignored.
     */
    public void deleteDynamic() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", findId);
        HttpManager.getApi().deleteFriendCircle(map).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result != null) {
                            if (result.getRespCode().equals("0000")) {
                                ToastUtil.showMessage("删除成功！");

                                resultIntent = new Intent();
                                resultIntent.putExtra("selectPosition", selectPosition);
                                resultIntent.putExtra("action", "delete");
                                setResult(1011, resultIntent);
                                finish();
                            } else {
                                ToastUtil.showMessage(result.getRespCode() + result.getRespDesc());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        Log.d(logTag, errorInfo);
                    }
                });
    }

    /**
     * page is 1-based and reset to 1 by switchTab and sendComment; pageSize is sent as "size" and
     * also used to detect the last page.
     */
    public int page = 1, pageSize = 20;

    /**
     * Fetches one page of top-level comments for this post and appends it to the current comment
     * adapter.
     */
    public void loadComments() {
        Map<String, Object> map = new HashMap<>();
        map.put("friendsCircleId", findId);
        map.put("page", page);
        map.put("size", pageSize);
        HttpManager.getApi().getFindCommentList(map).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<DongTaiDetailVo>>() {
                    @Override
                    public void onSuccess(HttpResult<List<DongTaiDetailVo>> result) {
                        // Ends a pending load-more animation; stopRefreshing does nothing when the
                        // call came from switchTab or sendComment.
                        stopRefreshing();
                        if (result != null) {
                            commentList = result.getBody();

                            // Page 1 replaces the list instead of appending, so reloading after a
                            // tab switch or a new comment does not show duplicates.
                            if (page == 1) {
                                if (commentAdapter != null) {
                                    commentAdapter.getItemList().clear();
                                }
                            }
                            commentAdapter.addItems(result.getBody());

                            // A short page marks the end: with pageSize 20, a page of 20 keeps
                            // load-more on, while a page of 7 turns it off.
                            if (result.getBody().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String errorInfo) {
                        stopRefreshing();
                        // Steps the page back after a failed request, so the next load-more asks
                        // again for the page that failed: page 3 fails, becomes 2, and the next
                        // pull makes it 3 again.
                        if (page > 1) {
                            page--;
                        }
                        binding.recyclerTop.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Full load of the post: binds the header, rebuilds and fills the avatar and gift preview
     * strips, and applies actType before switchTab builds the lower list.
     */
    public void loadDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("friendsCircleId", findId);
        HttpManager.getApi().getFindDetail(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<FindDetailVo>() {

                    @Override
                    public void onSuccess(HttpResult<FindDetailVo> result) {
                        if (result != null) {
                            findDetail = result.getBody();
                            bindDetailHeader();

                            // A fresh adapter is attached before items are added, so repeated
                            // loads never stack avatars on top of earlier ones.
                            setupAvatarList();
                            avatarList = result.getBody().getTracyFriendsCircleLikes();
                            binding.titleText.setText(String.valueOf(result.getBody().getFriendsCircleCommentCount()));

                            binding.tagText.setText(findDetail.getFriendsCircleLikeCount() + "人点赞");
                            if (avatarList != null && avatarList.size() > 0) {
                                // Only the first six likers are shown; subList gives a view of the
                                // first six entries, and the like count text still shows the full
                                // count.
                                if (avatarList.size() > 6) {
                                    avatarList = avatarList.subList(0, 6);
                                }
                                avatarAdapter.addItems(avatarList);
                            }


                            // Same rebuild-then-fill pattern as the avatars, for the gift preview
                            // grid.
                            setupGiftList();
                            giftList = result.getBody().getTracyGiftLists();
                            if (giftList != null && giftList.size() > 0) {
                                // The preview is capped at four gift kinds, and the total shown
                                // counts only those four: gift counts 3, 1, 2, 5, 9 give 3+1+2+5 =
                                // 11.
                                if (giftList.size() > 4) {
                                    giftList = giftList.subList(0, 4);
                                }
                                int totalCount = 0;
                                for (int i = 0; i < giftList.size(); i++) {
                                    totalCount += giftList.get(i).getGiftcount();
                                }
                                binding.pageSizeText.setText("" + totalCount);
                                giftAdapter.addItems(giftList);
                            }
                            // An empty actType leaves showingGift as it is, so a reload after
                            // sending a gift keeps the tab the user was on.
                            if (!TextUtils.isEmpty(actType)) {
                                showingGift = actType.equals("gift");
                            }

                            switchTab();
                        }
                    }

                    @Override
                    public void onFailured(String errorInfo) {
                        Log.d(logTag, errorInfo);
                    }
                });
    }

    /**
     * The gift tab has no paging request; it shows the whole gift list already held in findDetail,
     * not the four-item preview.
     */
    public void loadGifts() {
        if (findDetail != null && findDetail.getTracyGiftLists() != null) {
            // Called from switchTab while isRefreshing is normally false, so this only ends a
            // load-more that is still pending.
            stopRefreshing();
            giftFindAdapter.addItems(findDetail.getTracyGiftLists());
        }
    }


    /**
     * Sends the like request for this post. Only response code "0000" triggers a refresh of
     * counters and check states; other codes are ignored silently.
     */
    public void likeDynamic() {
        Map<String, Object> map = new HashMap<>();
        map.put("friendsCircleId", findId);
        HttpManager.getApi().saveFindZan(map).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getRespCode().equals("0000")) {
                            refreshDetail();
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtil.showMessage(errorInfo);
                    }
                });
    }

    /**
     * Creates a new comment adapter bound to recyclerMiddle, replacing any earlier one; the list
     * starts empty and is filled by loadComments.
     */
    public void setupCommentList() {
        commentList = new ArrayList<>();
        commentAdapter = new CommonAdapter<DongTaiDetailVo>(R.layout.card_friendscircle_pinglun_item).setItemBindListener((holder, position) -> {
            CommentItemBindingBase binding = (CommentItemBindingBase) holder.getBinding();
            // The row reads its item from the adapter's own list at the bind position, not from
            // the commentList field that loadComments overwrites.
            DongTaiDetailVo curItem = commentAdapter.getItemList().get(position);
            String nickName = convertText(curItem.getTracyMember().getNickName());
            String releaseTime = convertText(curItem.getReleaseTime());
            String commentContent = convertText(curItem.getCommentContent());

            binding.nickNameText.setText(nickName);
            binding.descText.setText("");
            binding.extraView.setVisibility(View.GONE);
            binding.contentText.setText(commentContent);
            binding.timeText.setText(releaseTime);

            convertText(curItem.getTracyMember().getAstro());
            String jobName = "";
            // Only members with waiterStatus 1 get a level label: level 2 maps to "中级管家", 3 to
            // "高级管家" and any other value to "初级管家"; other members get an empty string, which hides
            // levelText.
            if (curItem.getTracyMember().getWaiterStatus() == 1) {
                int nwl = curItem.getTracyMember().getWaiterLevel();
                jobName += (nwl == 2 ? "中级" : (nwl == 3 ? "高级" : "初级")) + "管家";
            } else {
                jobName += "";
            }
            if (TextUtils.isEmpty(jobName)) {
                binding.levelText.setVisibility(View.GONE);
            } else {
                binding.levelText.setVisibility(View.VISIBLE);
                binding.levelText.setText(jobName);
            }

            int gender = curItem.getTracyMember().getGender();
            binding.ageText.setText("" + curItem.getTracyMember().getAge());
            // Gender 1 picks the boy icon and background; every other value, including 0, gets the
            // girl style.
            binding.sexIcon.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
            binding.sexLayout.setBackgroundResource(gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

            int vipLevel = curItem.getTracyMember().getVipLevel();
            // A VIP badge is shown and animated only for levels above 0; otherwise it is hidden so
            // recycled rows do not keep another row's badge.
            if (vipLevel > 0) {
                binding.vipIcon.setVisibility(View.VISIBLE);
                binding.vipIcon.setImageResource(AppResources.getVipIcon(vipLevel));
                binding.vipIcon.startLightning();
            } else {
                binding.vipIcon.setVisibility(View.GONE);
            }

            Glide.with(context).load(curItem.getTracyMember().getAvatarUrl())
                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(binding.avatarImage);
            // Tapping a comment's text makes it the reply target unless its author is the login
            // user; in that case commentId and toUserId are still overwritten but no input opens.
            binding.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentId = curItem.getId();
                    toUserId = curItem.getTracyMember().getMemberId();
                    if (loginMemberId != toUserId) {
                        commentHint = "回复" + curItem.getTracyMember().getNickName();
                        CommentInputUtils.showInput(context);
                    }
                }
            });
            binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // waiterStatus 1 opens the waiter detail screen, any other status the member
                    // detail screen; both receive the author's member id.
                    if (curItem.getTracyMember().getWaiterStatus() == 1) {
                        resultIntent = new Intent(context, StoreWaiterDetailActivity.class);

                    } else {
                        resultIntent = new Intent(context, VipUserDetailActivity.class);
                    }
                    resultIntent.putExtra("memberId", curItem.getTracyMember().getMemberId());
                    startActivity(resultIntent);
                }
            });


            // Replies are the nested comment list of this row. The field replyList is shared by
            // every row, so the lambda below captures it in a final local that stays fixed for
            // this row.
            replyList = curItem.getTracyFriendsCircleComment();
            if (replyList == null || replyList.size() == 0) {
                binding.replyLayout.setVisibility(View.GONE);
            } else {
                binding.replyLayout.setVisibility(View.VISIBLE);
                final List<FriendsCircleCommentVo> replies = replyList;
                binding.replyRecycler.setLayoutManager(new LinearLayoutManager(context));
                // A new inner adapter is built on each bind of a row with replies; replyAdapter
                // always holds the one built most recently.
                replyAdapter = new CommonAdapter<FriendsCircleCommentVo>(R.layout.item_tv_pingjia).setItemBindListener((holder1, position1) -> {
                    TextOnlyBinding binding1 = (TextOnlyBinding) holder1.getBinding();
                    FriendsCircleCommentVo reply = replies.get(position1);
                    // fromMember and toMember are activity fields overwritten on every reply bind,
                    // so they only describe the most recently bound reply.
                    fromMember = reply.getFromTracyMember();
                    toMember = reply.getToTracyMember();
                    String fromNickName = fromMember.getNickName();
                    String toNickName = toMember == null ? "" : toMember.getNickName();
                    String replyContent = reply.getCommentContent();
                    // Without a "to" member the line reads "from：content". Example: from "Ann",
                    // content "hi" gives "Ann：hi", with the name span at 0..4 and the content span
                    // at 4..6; both spans reply to the sender.
                    if (TextUtils.isEmpty(toNickName)) {
                        String preString = fromNickName + "：";
                        String finalString = preString + replyContent;
                        SpannableString spString = new SpannableString(finalString);
                        spString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                int id = reply.getFromTracyMember().getMemberId();
                                if (loginMemberId != id) {

                                    commentHint = "回复" + reply.getFromTracyMember().getNickName();
                                    CommentInputUtils.showInput(context);
                                    toUserId = reply.getFromTracyMember().getMemberId();
                                    commentId = reply.getCommentId();
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // Names are drawn in black_3 and content in black_9, with the link
                                // underline turned off.
                                ds.setColor(getResources().getColor(R.color.black_3));
                                ds.setUnderlineText(false);
                            }
                        }, 0, finalString.length() - replyContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                int id = reply.getFromTracyMember().getMemberId();
                                if (loginMemberId != id) {

                                    commentHint = "回复" + reply.getFromTracyMember().getNickName();
                                    CommentInputUtils.showInput(context);
                                    toUserId = reply.getFromTracyMember().getMemberId();
                                    commentId = reply.getCommentId();
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(getResources().getColor(R.color.black_9));
                                ds.setUnderlineText(false);
                            }
                        }, preString.length(), finalString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // ClickableSpan only receives taps when the TextView uses
                        // LinkMovementMethod, so it is set before the text on each branch.
                        binding1.textView.setMovementMethod(LinkMovementMethod.getInstance());
                        binding1.textView.setText(spString);
                    } else {
                        // With a "to" member the line reads "from\t回复\tto：content". Example: from
                        // "Ann", to "Bo", content "ok" gives a 12-char string; spans cover the
                        // sender 0..3, the receiver 7..10 and the content 10..12.
                        String preString = toNickName + "：";
                        String finalString = fromNickName + "\t回复\t" + preString + replyContent;
                        SpannableString spString = new SpannableString(finalString);
                        spString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                int id = reply.getFromTracyMember().getMemberId();
                                if (loginMemberId != id) {

                                    commentHint = "回复" + reply.getFromTracyMember().getNickName();
                                    CommentInputUtils.showInput(context);
                                    toUserId = reply.getFromTracyMember().getMemberId();
                                    commentId = reply.getCommentId();
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(getResources().getColor(R.color.black_3));
                                ds.setUnderlineText(false);
                            }
                        }, 0, (finalString.length() - ("\t回复\t" + preString + replyContent).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // Only this middle span targets the receiver; the sender name and content
                        // spans both reply to the sender.
                        spString.setSpan(new ClickableSpan() {
                                             @Override
                                             public void onClick(View view) {
                                                 int id = reply.getToTracyMember().getMemberId();
                                                 if (loginMemberId != id) {

                                                     commentHint = "回复" + reply.getToTracyMember().getNickName();
                                                     CommentInputUtils.showInput(context);
                                                     toUserId = reply.getToTracyMember().getMemberId();
                                                     commentId = reply.getCommentId();
                                                 }
                                             }

                                             @Override
                                             public void updateDrawState(@NonNull TextPaint ds) {
                                                 super.updateDrawState(ds);
                                                 ds.setColor(getResources().getColor(R.color.black_3));
                                                 ds.setUnderlineText(false);
                                             }
                                         },
                                (fromNickName + "\t回复\t").length(),
                                finalString.length() - replyContent.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spString.setSpan(new ClickableSpan() {
                                             @Override
                                             public void onClick(View view) {
                                                 int id = reply.getFromTracyMember().getMemberId();
                                                 if (loginMemberId != id) {

                                                     commentHint = "回复" + reply.getFromTracyMember().getNickName();
                                                     CommentInputUtils.showInput(context);
                                                     toUserId = reply.getFromTracyMember().getMemberId();
                                                     commentId = reply.getCommentId();
                                                 }
                                             }

                                             @Override
                                             public void updateDrawState(@NonNull TextPaint ds) {
                                                 super.updateDrawState(ds);
                                                 ds.setColor(getResources().getColor(R.color.black_9));
                                                 ds.setUnderlineText(false);
                                             }
                                         },
                                (fromNickName + "\t回复\t" + preString).length(),
                                finalString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                        binding1.textView.setMovementMethod(LinkMovementMethod.getInstance());
                        binding1.textView.setText(spString);
                    }
                }).attachTo(binding.replyRecycler);

                // The inner list is filled with the same list the lambda captured, so each
                // position in the inner adapter matches an index in replies.
                replyAdapter.addItems(replyList);

            }

        }).attachTo(binding.recyclerMiddle);
        // Adds the current commentList, which is empty since it was just replaced with a new list.
        commentAdapter.addItems(commentList);

    }

    /**
     * Creates the four-gift preview adapter on recyclerBottom, empty until loadDetail adds the
     * capped list.
     */
    public void setupGiftList() {
        giftList = new ArrayList<>();
        giftAdapter = new CommonAdapter<WaiterGiftVo>(R.layout.item_gift).setItemBindListener((holder, position) -> {
            // Null entries leave the row unbound instead of failing on a missing gift.
            if (giftAdapter.getItemList().get(position) != null) {
                WaiterGiftVo findEntity = giftAdapter.getItemList().get(position);

                BadgeItemBinding titleBinding = (BadgeItemBinding) holder.getBinding();
                titleBinding.textView.setText(findEntity.getGiftName());
                Glide.with(context).load(findEntity.getGiftImage())
                        .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                        .into(titleBinding.imageView);
            }
        }).attachTo(binding.recyclerBottom);
        giftAdapter.addItems(giftList);
    }



    /**
     * Gift-tab adapter on recyclerTop; unlike the preview, each tile shows a count badge.
     */
    public void setupFindGiftList() {
        findGiftList = new ArrayList<>();
        giftFindAdapter = new CommonAdapter<WaiterGiftVo>(R.layout.item_gift_find).setItemBindListener((holder, position) -> {
            if (giftFindAdapter.getItemList().get(position) != null) {
                WaiterGiftVo findEntity = giftFindAdapter.getItemList().get(position);

                BadgeItemBinding3 titleBinding = (BadgeItemBinding3) holder.getBinding();
                titleBinding.textView.setText(findEntity.getGiftName());
                Glide.with(context).load(findEntity.getGiftImage()).into(titleBinding.imageView);
                // The badge is shown only for counts above 0 and hidden otherwise, so a reused
                // tile never keeps a stale number.
                if (findEntity.getGiftcount() > 0) {
                    titleBinding.badgeView.setVisibility(View.VISIBLE);
                    titleBinding.badgeView.setBadgeNum(findEntity.getGiftcount());
                    titleBinding.badgeView.setShowNum(true);
                    titleBinding.badgeView.refresh();
                } else {
                    titleBinding.badgeView.setVisibility(View.GONE);
                }
            }
        }).attachTo(binding.recyclerTop);
        giftFindAdapter.addItems(findGiftList);
    }

    /**
     * Creates the horizontal liker-avatar adapter on recyclerExtra; loadDetail and refreshDetail
     * call this before every fill so avatars never accumulate.
     */
    public void setupAvatarList() {
        avatarList = new ArrayList<>();
        avatarAdapter = new CommonAdapter<DongTaiVo>(R.layout.round_img_item).setItemBindListener((holder, position) -> {
            if (avatarAdapter.getItemList().get(position) != null){
                AvatarBinding titleBinding = (AvatarBinding) holder.getBinding();
                String headPortraitUrl = avatarAdapter.getItemList().get(position).getTracyMember().getAvatarUrl();
                Glide.with(context).load(headPortraitUrl).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(titleBinding.avatar);
            }
        }).attachTo(binding.recyclerExtra);
        avatarAdapter.addItems(avatarList);

    }

    /**
     * Posts the trimmed input as a comment on this post. It becomes a reply only when both
     * commentId and toUserId are non-zero; if either is 0 both are left out and the text is sent
     * as a top-level comment.
     */
    public void sendComment() {
        Map<String, Object> map = new HashMap<>();
        map.put("friendsCircleId", findId);
        map.put("commentContent", binding.content.commentInput.getText().toString().trim());
        if (commentId != 0 && toUserId != 0) {
            map.put("commentId", commentId);
            map.put("toUserId", toUserId);
        }
        HttpManager.getApi().saveComment(map).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // On "0000" the reply target is reset to a top-level comment, the list is
                        // rebuilt from page 1 so the new comment appears, and refreshDetail
                        // updates the counters.
                        if (result.getRespCode().equals("0000")) {
                            ToastUtil.showMessage("评论成功");
                            binding.content.commentInput.setHint("发表评论");
                            binding.content.commentInput.setText("");
                            commentId = 0;
                            toUserId = 0;
                            page = 1;
                            setupCommentList();
                            loadComments();
                            refreshDetail();
                        } else {
                            ToastUtil.showMessage(result.getRespDesc());
                        }
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ToastUtil.showMessage(errorInfo);
                    }
                });
    }

    /**
     * Binds the post header: author avatar and name, VIP icon, time and distance, age and waiter
     * level, text with collapse to six lines, action states and counters, and the media area.
     */
    public void bindDetailHeader() {
        Glide.with(context).load(findDetail.getTracyMember().getAvatarUrl())
                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(binding.navBar.avatarImage);
        String nickName, distance, releaseTime, jobName;
        nickName = convertText(findDetail.getTracyMember().getNickName());
        convertText(findDetail.getTracyMember().getAstro());
        binding.navBar.nickNameText.setText(nickName);

        int vipLevel = findDetail.getTracyMember().getVipLevel();

        // Level 0 hides the VIP icon; the image is still set for every level through
        // getVipIconOrDefault.
        if (vipLevel == 0) {
            binding.navBar.vipIcon.setVisibility(View.GONE);
        }
        binding.navBar.vipIcon.setImageResource(AppResources.getVipIconOrDefault(vipLevel));

        releaseTime = convertText(findDetail.getReleaseTime());
        distance = convertText(findDetail.getDistance());

        // TextUtils.isEmpty treats null and "" alike, so this turns a null time into "".
        if (TextUtils.isEmpty(releaseTime)) {
            releaseTime = "";
        }
        // Joins time and distance with "\t|\t" when both exist: "3分钟前" and "1.2km" give
        // "3分钟前\t|\t1.2km". Distance alone is shown as is, and neither gives an empty line.
        if (!TextUtils.isEmpty(releaseTime)) {
            distance = releaseTime + (TextUtils.isEmpty(distance) ? "" : ("\t|\t" + distance));
        } else {
            distance = TextUtils.isEmpty(distance) ? "" : distance;
        }
        binding.navBar.timeText.setText(distance);

        // Age always ends with "\t|"; waiters (waiterStatus 1) get their level label appended,
        // using the same 2/3/other mapping as comment rows.
        String ageText = findDetail.getTracyMember().getAge() + "岁\t|";
        if (findDetail.getTracyMember().getWaiterStatus() == 1) {
            int nwl = findDetail.getTracyMember().getWaiterLevel();
            jobName = (nwl == 2 ? "中级" : (nwl == 3 ? "高级" : "初级")) + "管家";
            ageText += "\t" + jobName + "\t|";
        }

        binding.navBar.ageText.setText(ageText);

        int gender = findDetail.getTracyMember().getGender();

        binding.navBar.sexIcon.setImageResource(gender == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
        binding.navBar.contentText.setText(findDetail.getContent());

        // Line count is only known after layout, so the check runs in a global-layout callback
        // that removes itself and therefore runs once per bind.
        binding.navBar.contentText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.navBar.contentText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (binding.navBar.contentText.getLineCount() > 6) {
                    // 已经超过6行
                    if (findDetail.getOpenState() == 0) {
                        findDetail.setOpenState(1);
                        binding.navBar.expandText.setVisibility(View.VISIBLE);
                        binding.navBar.contentText.setMaxLines(6);
                        binding.navBar.contentText.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }
            }
        });
        binding.navBar.expandText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between 1 (collapsed, button "展开") and 2 (expanded, button "收起"); any
                // state other than 1 collapses.
                if (findDetail.getOpenState() == 1) {
                    findDetail.setOpenState(2);
                    binding.navBar.expandText.setText("收起");
                    binding.navBar.contentText.setMaxLines(Integer.MAX_VALUE);
                } else {
                    findDetail.setOpenState(1);
                    binding.navBar.expandText.setText("展开");
                    binding.navBar.expandText.setVisibility(View.VISIBLE);
                    binding.navBar.contentText.setMaxLines(6);
                    binding.navBar.contentText.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });

        // The three check boxes mirror the viewer's own like, gift and comment state, and delete
        // is offered only when the server marks the post as deletable.
        binding.navBar.likeCheck.setChecked(findDetail.isWhetherLike());
        binding.navBar.giftCheck.setChecked(findDetail.isWhetherGift());
        binding.navBar.commentCheck.setChecked(findDetail.isWhetherEvaluate());
        binding.navBar.deleteText.setVisibility(findDetail.isWhetherDelete() ? View.VISIBLE : View.GONE);

        binding.navBar.likeCountText.setText(String.valueOf(findDetail.getFriendsCircleLikeCount()));
        binding.navBar.commentCountText.setText(String.valueOf(findDetail.getFriendsCircleCommentCount()));
        binding.navBar.giftCountText.setText(String.valueOf(findDetail.getGiftCount()));

        // A null image list hides the grid, and the single-media layout's visibility is left
        // unchanged.
        if (findDetail.getImageName() != null) {
            // Exactly one item uses the large single view; the play icon is shown only when
            // imageType is "V" in any case.
            if (findDetail.getImageName().size() == 1) {
                binding.navBar.photoGrid.setVisibility(View.GONE);
                binding.navBar.singleMediaLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(findDetail.getImageName().get(0)).into(binding.navBar.singleImage);
                if (findDetail.getImageType().toUpperCase().equals("V")) {
                    binding.navBar.playIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // Zero or several items use the grid adapter, which receives thumbnails, originals
                // and the type string.
                binding.navBar.photoGrid.setVisibility(View.VISIBLE);
                binding.navBar.singleMediaLayout.setVisibility(View.GONE);

                PhotoGridAdapter adapter = new PhotoGridAdapter(activity, findDetail.getImageName(), findDetail.getOriginalUrl(), findDetail.getImageType(), new PhotoGridAdapter.GridItemClickListener() {
                    @Override
                    public void onItemClick(View v, int gridIndex) {

                        // A grid tap opens the pager over every original URL, starting at the
                        // tapped index; fileType 6, subType 1 and the extra fileType 10 are passed
                        // as-is.
                        ArrayList<Material> paths = new ArrayList<>();
                        for (int i = 0; i < findDetail.getOriginalUrl().size(); i++) {
                            Material m = new Material();
                            m.setFileType(6);
                            m.setFilePath(findDetail.getOriginalUrl().get(i));
                            m.setSubType(1);
                            paths.add(m);
                        }
                        Intent intent = new Intent(context, AlbumPagerActivity.class);
                        intent.putParcelableArrayListExtra("paths", paths);
                        intent.putExtra("fileType", 10);
                        intent.putExtra("index", gridIndex);
                        startActivity(intent);
                    }
                });
                binding.navBar.photoGrid.setAdapter(adapter);
            }
        } else {
            binding.navBar.photoGrid.setVisibility(View.GONE);
        }
        // The click handler is attached in every case, including when the single layout is not
        // shown.
        binding.navBar.singleMediaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here "V" in any case opens the video player. The intent carries originalUrl[0]
                // under both videoUrl and picUrl, and the thumbnail from imageName[0].
                Intent intent = new Intent(context, findDetail.getImageType().toUpperCase().equals("V") ? ShowVideoActivity.class : ShowBigPicActivity.class);
                // All three extras are read from index 0, so this handler expects both imageName
                // and originalUrl to be non-empty.
                intent.putExtra("videoUrl", findDetail.getOriginalUrl().get(0));
                intent.putExtra("thumbImage", findDetail.getImageName().get(0));
                intent.putExtra("picUrl", findDetail.getOriginalUrl().get(0));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds the lower list for the current value of showingGift and resets paging to page 1.
     * The gift tab hides the comment input, the right panel and recyclerMiddle; the comment tab
     * shows them and hides recyclerTop.
     */
    public void switchTab() {
        page = 1;
        if (showingGift) {
            // On the gift tab titleText is cleared, so the comment count is not shown between
            // "全部评论（" and "）".
            binding.countText.setText("他的全部礼物");
            binding.titleText.setText("");
            binding.stockText.setText("");
            binding.remarkText.setVisibility(View.VISIBLE);
            binding.content.inputLayout.setVisibility(View.GONE);

            binding.rightPanel.setVisibility(View.GONE);
            binding.recyclerTop.setVisibility(View.VISIBLE);
            binding.recyclerMiddle.setVisibility(View.GONE);

            setupFindGiftList();
            loadGifts();
        } else {
            // The comment count itself goes into titleText between these two strings; loadDetail
            // and refreshDetail write it.
            binding.countText.setText("全部评论（");
            binding.stockText.setText("）");
            binding.content.inputLayout.setVisibility(View.VISIBLE);
            binding.remarkText.setVisibility(View.GONE);

            binding.rightPanel.setVisibility(View.VISIBLE);
            binding.recyclerTop.setVisibility(View.GONE);
            binding.recyclerMiddle.setVisibility(View.VISIBLE);
            setupCommentList();
            loadComments();
        }
    }

    /**
     * Lighter reload after a like, comment or gift: it updates check states, counters, the title
     * count and liker avatars, and leaves the header text, media, gift preview and open tab alone.
     */
    public void refreshDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("friendsCircleId", findId);
        HttpManager.getApi().getFindDetail(map).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<FindDetailVo>() {
                    @Override
                    public void onSuccess(HttpResult<FindDetailVo> result) {
                        if (result != null) {
                            findDetail = result.getBody();
                            binding.navBar.likeCheck.setChecked(findDetail.isWhetherLike());
                            binding.navBar.giftCheck.setChecked(findDetail.isWhetherGift());
                            binding.navBar.commentCheck.setChecked(findDetail.isWhetherEvaluate());
                            binding.navBar.deleteText.setVisibility(findDetail.isWhetherDelete() ? View.VISIBLE : View.GONE);

                            String numText = String.valueOf(findDetail.getFriendsCircleLikeCount());
                            binding.navBar.likeCountText.setText(numText);
                            binding.navBar.commentCountText.setText(String.valueOf(findDetail.getFriendsCircleCommentCount()));
                            binding.navBar.giftCountText.setText(String.valueOf(findDetail.getGiftCount()));
                            // Keeps the gift tab's blank title; only the comment tab shows the
                            // count.
                            if (showingGift) {
                                binding.titleText.setText("");
                            } else {
                                binding.titleText.setText(String.valueOf(findDetail.getFriendsCircleCommentCount()));
                            }
                            // The avatar strip is rebuilt and capped at six the same way as in
                            // loadDetail.
                            setupAvatarList();
                            binding.tagText.setText(findDetail.getFriendsCircleLikeCount() + "人点赞");
                            avatarList = findDetail.getTracyFriendsCircleLikes();
                            if (avatarList != null && avatarList.size() > 0) {
                                if (avatarList.size() > 6) {
                                    avatarList = avatarList.subList(0, 6);
                                }
                                avatarAdapter.addItems(avatarList);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String errorInfo) {
                        ToastUtil.showToast(errorInfo);
                    }
                });
    }

    /**
     * Moves to the next page and marks a load-more as pending so stopRefreshing will end its
     * animation.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;

        isRefreshing = true;

        if (showingGift) {
            // The gift tab shows the whole list at once and has no further pages.
            stopRefreshing();
        } else {
            loadComments();
        }
    }

    /**
     * The flag makes finishing the load-more run once per onLoadMore, and never for loads started
     * by switchTab or sendComment.
     */
    public void stopRefreshing() {
        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.finishLoadMore(true);
        }

    }

}
