/*
 * Shows a waiter's profile in a fragment: store name, distance, a credit score with five stars,
 * average spend, received gifts in a four-column grid, and a paged vertical list of evaluations.
 * loadData wires the click listeners, reads memberId and the self flag from the hosting activity's
 * intent, builds both recyclers and sends the first evaluation request. onResume refetches the
 * profile each time the fragment resumes. The shared page field drives evaluation paging: page 1
 * rebuilds the evaluation adapter, later pages append to it, and a failed request steps page back.
 * The gift adapter is created empty once and refilled by each profile response.
 */
package com.welvevan.yeyan.ui.activity.store_waiter.fragments;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.BadgeItemBinding;
import app.databinding.FragmentWaiterZBinding;
import app.databinding.GoodsDetailBinding;
import app.avatar.AvatarOptionFactory;
import app.util.ToastUtil;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_waiter.ShowAllGiftsActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.TracyMemberEvaluate;
import com.welvevan.yeyan.vo.vo_waiter.StoreWaiterDetaiVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterGiftVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务员-资料
 */

public class WaiterZiLiaoFragment extends BaseFragment<FragmentWaiterZBinding> implements View.OnClickListener {

    /**
     * page is 1-based and shared by loadEvaluations, loadEvaluationPage, loadNextPage and refresh;
     * pageSize is sent as the size parameter of every evaluation request.
     */
    public int page = 1;
    public int pageSize = 20;

    /**
     * Reused for each navigation: both evaluation clicks and the see-all-gifts click overwrite it
     * before calling startActivity.
     */
    public Intent navIntent;

    /**
     * Holds the last non-null profile body from loadWaiterInfo; nothing else in this class reads
     * it back.
     */
    public StoreWaiterDetaiVo storeWaiterDetail;

    /**服务员id*/
    public long memberId;

    /**
     * Read from the "self" intent extra and passed on unchanged to ShowAllGiftsActivity.
     */
    public boolean isSelf = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waiter_z;
    }

    @Override
    public void loadData() {

        binding.seeAllGiftLabel.setOnClickListener(this);
        binding.seeAllGiftEntry.setOnClickListener(this);

        // The id arrives as an int extra and widens into the long field; a missing extra gives 0,
        // which later skips the evaluation request.
        memberId = getActivity().getIntent().getIntExtra("memberId", 0);
        getActivity().getIntent().getIntExtra("storeId", 0);
        isSelf = getActivity().getIntent().getBooleanExtra("self", false);

        // Four columns match the at most four gifts that loadWaiterInfo puts into the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        binding.giftRecycler.setLayoutManager(layoutManager);
        // Creates the gift adapter with an empty list, so loadWaiterInfo finds a non-null adapter
        // to refill.
        setupGiftAdapter();

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.evaluateRecycler.setLayoutManager(layoutManager1);

        // The layout managers are set before this check, so both recyclers are configured even
        // when no member id was passed; loadWaiterInfo in onResume has no such guard and sends
        // memberId 0.
        if(memberId == 0){
            return;
        }
        loadEvaluations();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetching on every resume updates the header and gifts each time the fragment becomes
        // visible again.
        loadWaiterInfo();

    }

    /**
     * loadWaiterInfo replaces gifts with the server list, so it can hold more entries than the
     * grid shows.
     */
    public List<WaiterGiftVo> gifts;
    public CommonAdapter<WaiterGiftVo> giftAdapter;

    /**
     * After a page-1 load, evaluates holds that first page; loadEvaluationPage later replaces it
     * with only the latest page.
     */
    public List<TracyMemberEvaluate> evaluates;
    public CommonAdapter<TracyMemberEvaluate> evaluateAdapter;

    /**
     * Requests the current page of evaluations, sending memberId as waiterId. With page 1 the body
     * becomes evaluates and setupEvaluateAdapter builds and attaches a fresh adapter. With a
     * higher page the body is appended to both evaluates and the adapter's item list before
     * notifying. A null body changes nothing.
     */
    public void loadEvaluations(){

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        params.put("waiterId", memberId);

        HttpManager.getApi().queryStoreEvaluations(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult result) {

                        result.getRespCode().equals("0000");
                    }

                    @Override
                    public void onFailure(String e) {

                    }
                });

        HttpManager.getApi().queryStoreEvaluations(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<TracyMemberEvaluate>>() {
                    @Override
                    public void onSuccess(HttpResult<List<TracyMemberEvaluate>> result) {
                        if(result.getBody() != null){
                            if(page == 1) {
                                evaluates = result.getBody();
                                setupEvaluateAdapter();
                            }else {
                                evaluates.addAll(result.getBody());
                                evaluateAdapter.getItemList().addAll(result.getBody());
                                evaluateAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailured(String msg) {
                        // Steps page back only when it is above 1: after loadNextPage moves page
                        // from 1 to 2, a failure returns it to 1 and the next call asks for page 2
                        // again.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }
    /**
     * Fetches the profile for memberId and fills the header views; a null body leaves the views as
     * they were, and a failure shows the message as a toast.
     */
    public void loadWaiterInfo(){

        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);

        HttpManager.getApi().queryWaiterInfo(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<StoreWaiterDetaiVo>() {
                    @Override
                    public void onSuccess(HttpResult<StoreWaiterDetaiVo> result) {
                        if(result.getBody() != null){

                            storeWaiterDetail = result.getBody();

                            binding.signatureText.setText(convertText(storeWaiterDetail.getTracyMember().getSignature()));
                            binding.storeNameText.setText(convertText(storeWaiterDetail.getTracyMember().getTracyStoreInfo().getStoreName()));
                            binding.distanceText.setText(convertText(storeWaiterDetail.getTracyMember().getTracyStoreInfo().getDistance()));
                            // The raw credit is shown with a tab and a unit suffix, and setStars
                            // uses the same value to choose the header stars.
                            binding.creditText.setText(storeWaiterDetail.getTracyMember().getTracyStoreInfo().getStoreCredit() + "\t分");
                            setStars(storeWaiterDetail.getTracyMember().getTracyStoreInfo().getStoreCredit());

                            // The stored amount is divided by 100.0 for display, so 12850 shows as
                            // 128.5.
                            binding.perCapitaText.setText("人均￥\t" + storeWaiterDetail.getTracyMember().getTracyStoreInfo().getPerExpenAmt()/100.0);

                            gifts = storeWaiterDetail.getTracyGiftList();
                            if(gifts != null && gifts.size() > 0){
                                binding.giftRecycler.setVisibility(View.VISIBLE);

                                // Sums getGiftcount over every gift in the list, not only the four
                                // shown: counts 2, 1, 3, 5 and 4 display 15, while the grid shows
                                // only the first four entries.
                                int sumCount = 0;
                                for(int i=0;i<gifts.size();i++){
                                    sumCount += gifts.get(i).getGiftcount();
                                }
                                binding.giftCountText.setText(sumCount + "");
                                // The adapter list is cleared and notified before adding, so
                                // repeated resumes do not stack gifts; a list longer than four is
                                // cut to subList(0, 4).
                                if(giftAdapter != null && giftAdapter.getItemList() != null){
                                    giftAdapter.getItemList().clear();
                                    giftAdapter.notifyDataSetChanged();
                                    if(gifts.size() > 4){
                                        giftAdapter.addItems(gifts.subList(0, 4));
                                    }else {
                                        giftAdapter.addItems(gifts);
                                    }
                                }
                            }else {
                                // An empty or missing gift list shows a zero count and empties the
                                // grid.
                                binding.giftCountText.setText("0");
                                if(giftAdapter != null && giftAdapter.getItemList() != null){
                                    giftAdapter.getItemList().clear();
                                    giftAdapter.notifyDataSetChanged();
                                }
                            }

                            binding.evaluateCountText.setText(storeWaiterDetail.getTracyMember().getEvaluateCount() + "");
                        }

                    }

                    @Override
                    public void onFailured(String msg) {
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * Builds a new adapter on every page-1 load and attaches it to the evaluation recycler. It
     * seeds the adapter with evaluates, which becomes an empty list if it is still null, and turns
     * on load-more.
     */
    public void setupEvaluateAdapter(){
        if(evaluates == null){
            evaluates = new ArrayList<>();
        }

        evaluateAdapter = new CommonAdapter<>(R.layout.card_store_comment_item);
        evaluateAdapter.setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                TracyMemberEvaluate tracyMemberEvaluate = evaluateAdapter.getItemList().get(position);
                if(tracyMemberEvaluate != null){

                    // Each row reuses the goods-detail binding: the info layout and grid are
                    // hidden, and the old price, price, title and sales views carry the nickname,
                    // grade, content and release time.
                    GoodsDetailBinding binding = (GoodsDetailBinding) holder.getBinding();
                    binding.infoLayout.setVisibility(View.GONE);
                    binding.gridView.setVisibility(View.GONE);

                    binding.oldPriceText.setText(tracyMemberEvaluate.getTracyMember().getNickName());
                    binding.priceText.setText(tracyMemberEvaluate.getStoreGrade() + "");
                    binding.titleText.setText(tracyMemberEvaluate.getStoreEvalContent());
                    binding.salesText.setText(tracyMemberEvaluate.getReleaseTime());

                    binding.salesText.setVisibility(View.VISIBLE);

                    // Passes the local row binding, which shadows the fragment's binding field, so
                    // the stars are set inside this row.
                    setEvaluateStars(binding, tracyMemberEvaluate.getStoreGrade());

                    Glide.with(context).load(tracyMemberEvaluate.getTracyMember().getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(binding.avatarImage);

                    // Only the last row of the current item list hides its divider; the else
                    // branch shows it again on recycled rows that were last before more items were
                    // appended.
                    if(position == evaluateAdapter.getItemList().size() - 1){
                        binding.divider.setVisibility(View.GONE);
                    }else {
                        binding.divider.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        evaluateAdapter.setItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Integer positions) {
                // Evaluations with anonymous status 1 ignore clicks, so no profile screen opens
                // for them.
                if(evaluateAdapter.getItemList().get(positions).getAnonymStatus() == 1) {
                    return;
                }

                // Authors with waiterStatus 1 open the waiter detail screen and all others open
                // the member detail screen; both screens receive the author's memberId.
                if(evaluateAdapter.getItemList().get(positions).getTracyMember().getWaiterStatus() == 1){
                    navIntent = new Intent(context, StoreWaiterDetailActivity.class);
                }else {
                    navIntent = new Intent(context, VipUserDetailActivity.class);
                }
                navIntent.putExtra("memberId", evaluateAdapter.getItemList().get(positions).getTracyMember().getMemberId());
                startActivity(navIntent);

            }
        });
        evaluateAdapter.attachTo(binding.evaluateRecycler);
        evaluateAdapter.addItems(evaluates);
        // setHasMore is set to true once here, and nothing in this class changes it afterwards.
        evaluateAdapter.setHasMore(true);
        evaluateAdapter.enableLoadMore(binding.evaluateRecycler, new CommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {


                // The page field is incremented before the request, so each load-more asks for the
                // next page. A failed request steps the field back.
                loadEvaluationPage(++page, pageSize);

            }
        });
    }

    /**
     * Fetches one further page and appends its body to the adapter. The page parameter shadows the
     * field, so the failure branch names the field explicitly and decrements it with no lower
     * bound. On success evaluates is replaced by this page alone, whereas loadEvaluations appends
     * to it.
     */
    public void loadEvaluationPage(int page, int pageSize){

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        params.put("waiterId", memberId);

        HttpManager.getApi().queryStoreEvaluations(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<TracyMemberEvaluate>>() {
                    @Override
                    public void onSuccess(HttpResult<List<TracyMemberEvaluate>> result) {
                        if(result.getBody() != null){
                            evaluates = result.getBody();
                            if(evaluateAdapter != null){
                                evaluateAdapter.addItems(evaluates);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String msg) {
                        WaiterZiLiaoFragment.this.page--;
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * Resets gifts to an empty list and attaches a fresh gift adapter; each row shows the gift
     * name and loads its image with the gallery options.
     */
    public void setupGiftAdapter(){
        gifts = new ArrayList<>();

        giftAdapter = new CommonAdapter<>(R.layout.item_gift);
        giftAdapter.setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                if(giftAdapter.getItemList().get(position) != null){
                    WaiterGiftVo gift = giftAdapter.getItemList().get(position);
                    BadgeItemBinding galleryItemBinding = (BadgeItemBinding) holder.getBinding();
                    galleryItemBinding.textView.setText(gift.getGiftName());
                    Glide.with(context).load(gift.getGiftImage()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(galleryItemBinding.imageView);
                }
            }
        });
        giftAdapter.attachTo(binding.giftRecycler);
        giftAdapter.addItems(gifts);
    }

    /**
     * Moves page forward before calling loadEvaluations, so the request asks for the new page and
     * its result is appended; from page 1 it requests page 2.
     */
    public void loadNextPage(){

        page ++;
        loadEvaluations();

    }

    /**
     * The page field is reset to 1 here. loadEvaluations replaces the list only while page is 1 and
     * appends otherwise.
     */
    public void refresh(){
        page = 1;
        loadWaiterInfo();
        loadEvaluations();
    }

    /**
     * Only the view whose id is tv_waiterZ_seeAllGift starts the all-gifts screen, passing the
     * self flag and memberId under the "waitId" key; clicks from other views do nothing.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_waiterZ_seeAllGift){
            navIntent = new Intent(getActivity(), ShowAllGiftsActivity.class);
            navIntent.putExtra("self", isSelf);
            navIntent.putExtra("waitId", memberId);
            startActivity(navIntent);
        }
    }

    /**
     * Maps a score to five star images in half-star steps. All five are reset first, so a recycled
     * row keeps no stars from its previous item. Each range of 0.5 adds a half or a full star: 3.7
     * falls in score < 4 and shows three full stars and a half fourth, and 5 or more shows five
     * full stars. A negative score fails the first two checks and shows a half first star through
     * the score < 1 branch.
     */
    public void setEvaluateStars(GoodsDetailBinding binding, float score){
        binding.thumbOne.setImageResource(R.mipmap.card_star_default);
        binding.thumbTwo.setImageResource(R.mipmap.card_star_default);
        binding.thumbThree.setImageResource(R.mipmap.card_star_default);
        binding.thumbFour.setImageResource(R.mipmap.card_star_default);
        binding.thumbFive.setImageResource(R.mipmap.card_star_default);
        // Zero leaves all five stars empty.
        if(score == 0){
            binding.thumbOne.setImageResource(R.mipmap.card_star_default);
        }else if(score > 0 && score < 0.5){
            binding.thumbOne.setImageResource(R.mipmap.card_star_half);
        }else if(score < 1){
            binding.thumbOne.setImageResource(R.mipmap.card_star_half);
        }else if(score < 1.5){
            binding.thumbOne.setImageResource(R.mipmap.card_star_full);
        }else if(score < 2){
            binding.thumbOne.setImageResource(R.mipmap.card_star_full);
            binding.thumbTwo.setImageResource(R.mipmap.card_star_half);
        }else if(score < 2.5){
            binding.thumbOne.setImageResource(R.mipmap.card_star_full);
            binding.thumbTwo.setImageResource(R.mipmap.card_star_full);
        }else if(score < 3){
            binding.thumbOne.setImageResource(R.mipmap.card_star_full);
            binding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            binding.thumbThree.setImageResource(R.mipmap.card_star_half);
        }else if(score < 3.5){
            binding.thumbOne.setImageResource(R.mipmap.card_star_full);
            binding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            binding.thumbThree.setImageResource(R.mipmap.card_star_full);
        }else if(score < 4){
            binding.thumbOne.setImageResource(R.mipmap.card_star_full);
            binding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            binding.thumbThree.setImageResource(R.mipmap.card_star_full);
            binding.thumbFour.setImageResource(R.mipmap.card_star_half);
        }else if(score < 4.5){
            binding.thumbOne.setImageResource(R.mipmap.card_star_full);
            binding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            binding.thumbThree.setImageResource(R.mipmap.card_star_full);
            binding.thumbFour.setImageResource(R.mipmap.card_star_full);
        }else if(score < 5){
            binding.thumbOne.setImageResource(R.mipmap.card_star_full);
            binding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            binding.thumbThree.setImageResource(R.mipmap.card_star_full);
            binding.thumbFour.setImageResource(R.mipmap.card_star_full);
            binding.thumbFive.setImageResource(R.mipmap.card_star_half);
        }else {
            binding.thumbOne.setImageResource(R.mipmap.card_star_full);
            binding.thumbTwo.setImageResource(R.mipmap.card_star_full);
            binding.thumbThree.setImageResource(R.mipmap.card_star_full);
            binding.thumbFour.setImageResource(R.mipmap.card_star_full);
            binding.thumbFive.setImageResource(R.mipmap.card_star_full);
        }
    }
    /**
     * Uses the same half-star mapping as setEvaluateStars, applied to the five header stars of the
     * fragment's own binding: 4.2 lands in score < 4.5 and shows four full stars.
     */
    public void setStars(float score){
        binding.starOne.setImageResource(R.mipmap.card_star_default);
        binding.starTwo.setImageResource(R.mipmap.card_star_default);
        binding.starThree.setImageResource(R.mipmap.card_star_default);
        binding.starFour.setImageResource(R.mipmap.card_star_default);
        binding.starFive.setImageResource(R.mipmap.card_star_default);
        if(score == 0){
            binding.starOne.setImageResource(R.mipmap.card_star_default);
        }else if(score > 0 && score < 0.5){
            binding.starOne.setImageResource(R.mipmap.card_star_half);
        }else if(score < 1){
            binding.starOne.setImageResource(R.mipmap.card_star_half);
        }else if(score < 1.5){
            binding.starOne.setImageResource(R.mipmap.card_star_full);
        }else if(score < 2){
            binding.starOne.setImageResource(R.mipmap.card_star_full);
            binding.starTwo.setImageResource(R.mipmap.card_star_half);
        }else if(score < 2.5){
            binding.starOne.setImageResource(R.mipmap.card_star_full);
            binding.starTwo.setImageResource(R.mipmap.card_star_full);
        }else if(score < 3){
            binding.starOne.setImageResource(R.mipmap.card_star_full);
            binding.starTwo.setImageResource(R.mipmap.card_star_full);
            binding.starThree.setImageResource(R.mipmap.card_star_half);
        }else if(score < 3.5){
            binding.starOne.setImageResource(R.mipmap.card_star_full);
            binding.starTwo.setImageResource(R.mipmap.card_star_full);
            binding.starThree.setImageResource(R.mipmap.card_star_full);
        }else if(score < 4){
            binding.starOne.setImageResource(R.mipmap.card_star_full);
            binding.starTwo.setImageResource(R.mipmap.card_star_full);
            binding.starThree.setImageResource(R.mipmap.card_star_full);
            binding.starFour.setImageResource(R.mipmap.card_star_half);
        }else if(score < 4.5){
            binding.starOne.setImageResource(R.mipmap.card_star_full);
            binding.starTwo.setImageResource(R.mipmap.card_star_full);
            binding.starThree.setImageResource(R.mipmap.card_star_full);
            binding.starFour.setImageResource(R.mipmap.card_star_full);
        }else if(score < 5){
            binding.starOne.setImageResource(R.mipmap.card_star_full);
            binding.starTwo.setImageResource(R.mipmap.card_star_full);
            binding.starThree.setImageResource(R.mipmap.card_star_full);
            binding.starFour.setImageResource(R.mipmap.card_star_full);
            binding.starFive.setImageResource(R.mipmap.card_star_half);
        }else {
            binding.starOne.setImageResource(R.mipmap.card_star_full);
            binding.starTwo.setImageResource(R.mipmap.card_star_full);
            binding.starThree.setImageResource(R.mipmap.card_star_full);
            binding.starFour.setImageResource(R.mipmap.card_star_full);
            binding.starFive.setImageResource(R.mipmap.card_star_full);
        }
    }

}
