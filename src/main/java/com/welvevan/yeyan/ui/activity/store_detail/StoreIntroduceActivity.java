/*
 * Shows a store's introduction. initView puts the text and time passed in the intent into two
 * views, then loadIntroduce fetches the store's tag data using the "storeId" extra. On success the
 * tag groups and traffic entries are kept in fields. setupAdapters then builds a three-level list:
 * each group row holds a list of subclasses, and each subclass row holds a three-column grid of
 * labels, followed by a separate list of traffic entries. Failed or empty responses make
 * loadIntroduce call itself again while the shared maxRetry counter is above zero.
 */
package com.welvevan.yeyan.ui.activity.store_detail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.RecordItemBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.StoreIntroduceBinding;
import app.databinding.TripleTextBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.utils.CommGridItemDecoration;
import com.welvevan.yeyan.vo.vo_intro.IntroItem;
import com.welvevan.yeyan.vo.vo_intro.IntroTagGroupVo;
import com.welvevan.yeyan.vo.vo_intro.IntroTagTra;
import com.welvevan.yeyan.vo.vo_intro.SubTag;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.List;

public class StoreIntroduceActivity extends BaseActivity<StoreIntroduceBinding>
        implements View.OnClickListener {

    public CommonAdapter<IntroTagGroupVo> groupAdapter;
    public CommonAdapter<IntroTagTra> trafficAdapter;
    /**
     * tagAdapter and labelAdapter are reassigned on every bind of their parent rows, so each field
     * only holds the adapter made for the most recently bound row.
     */
    public CommonAdapter<SubTag> tagAdapter;
    public CommonAdapter<SubTag.TagStr> labelAdapter;

    /**
     * Set only by a successful load and read by setupAdapters; traffics may be null, which skips
     * the traffic list.
     */
    public List<IntroTagGroupVo> groups;
    public List<IntroTagTra> traffics;
    
    public int storeId;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_store_introduce;
    }

    @Override
    public void initView() {
        binding.setActivity(this);

        binding.nameText.setText(convertText(getIntent().getStringExtra("introduce")));
        binding.priceText.setText(getIntent().getStringExtra("times"));

        // Defaults to 0 when the extra is missing, and that value is sent to the tag query as is.
        storeId = getIntent().getIntExtra("storeId", 0);

        loadIntroduce();
    }

    /**
     * Must run after groups and traffics are set, which loadIntroduce ensures by calling it from
     * its success branch. Each call attaches new adapters to both lists.
     */
    public void setupAdapters() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.imageList.setLayoutManager(manager);
        groupAdapter = new CommonAdapter<IntroTagGroupVo>(R.layout.card_store_intro_item_group)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // The group is captured as final so the nested subclass binder can read
                        // its list directly.
                        final IntroTagGroupVo group = groupAdapter.getItemList().get(position);
                        if (group == null) {
                            return;
                        }
                        
                        RecyclerViewBinding binding = (RecyclerViewBinding)holder.getBinding();
                        binding.titleText.setText(group.getClassName());
                        // A fresh layout manager and subclass adapter are created on every bind of
                        // a group row, so a recycled row is rebuilt for the group now at that
                        // position.
                        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
                        manager1.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.tagList.setLayoutManager(manager1);
                        tagAdapter = new CommonAdapter<SubTag>(R.layout.card_store_intro_item_tags)
                                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                                    @Override
                                    public void onItemBind(ViewHolder holder, Integer position) {
                                        // Reads from the captured group, the same list passed to
                                        // addItems below, so positions line up with that group's
                                        // subclasses rather than with whatever tagAdapter now
                                        // holds.
                                        final SubTag tag = group.getTracySysSubClass().get(position);
                                        if (tag == null) {
                                            return;
                                        }

                                        RecordItemBinding binding = (RecordItemBinding) holder.getBinding();

                                        String subClassName=tag.getSubClassName();
                                        // Picks the icon by the first keyword the subclass name
                                        // contains, tested in this order. A name with none of the
                                        // six keywords gets no icon from this code. For example, a
                                        // name holding both the first and fourth keywords gets the
                                        // first icon.
                                        if (subClassName.contains("音乐")){
                                            binding.iconView.setImageResource(R.mipmap.js_yinyue);
                                        }else if (subClassName.contains("表演")){
                                            binding.iconView.setImageResource(R.mipmap.js_show);
                                        }else if (subClassName.contains("风格")){
                                            binding.iconView.setImageResource(R.mipmap.js_theme);
                                        }else if (subClassName.contains("环境")){
                                            binding.iconView.setImageResource(R.mipmap.js_changdiguanli);
                                        }else if (subClassName.contains("停车")){
                                            binding.iconView.setImageResource(R.mipmap.js_tingche);
                                        }else if (subClassName.contains("娱乐")){
                                            binding.iconView.setImageResource(R.mipmap.js_yule);
                                        }
                                        binding.titleText.setText(tag.getSubClassName());
                                        // The same span value is handed to both the decoration and
                                        // the grid layout manager, so both work with three
                                        // columns.
                                        int spane=3;
                                        CommGridItemDecoration dividerGrid = new CommGridItemDecoration(spane,
                                                20,
                                                false);
                                        // A row's label list has no layout manager only on its
                                        // first bind, so the decoration is added once per view; a
                                        // recycled row keeps the one it already has instead of
                                        // stacking another.
                                        if (binding.labelList.getLayoutManager() == null) {
                                            binding.labelList.addItemDecoration(dividerGrid);
                                        }
                                        // The layout manager and label adapter are replaced on
                                        // every bind, after the decoration check above has read
                                        // the old manager.
                                        binding.labelList.setLayoutManager(new GridLayoutManager(activity, spane));
                                        labelAdapter = new CommonAdapter<SubTag.TagStr>(R.layout.item_introduce_tag)
                                                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                                                    @Override
                                                    public void onItemBind(ViewHolder holder, Integer position) {
                                                        // Labels are read from the captured tag; a null
                                                        // label is skipped and its cell is left unbound.
                                                        if (tag.getTracySysLabel().get(position) == null) {
                                                            return;
                                                        }

                                                        SingleTextBinding3 binding = (SingleTextBinding3) holder.getBinding();
                                                        binding.labelText.setText(tag.getTracySysLabel().get(position).getLabelName());
                                                        binding.labelText.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {

                                                            }
                                                        });
                                                    }
                                                })
                                                .attachTo(binding.labelList);
                                        labelAdapter.addItems(tag.getTracySysLabel());
                                        
                                    }
                                })
                                .attachTo(binding.tagList);
                        tagAdapter.addItems(group.getTracySysSubClass());
                    }
                })
                .attachTo(binding.imageList);

        // Groups are added before the traffic check, so a response without traffic entries still
        // shows the tag groups.
        groupAdapter.addItems(groups);
        
        if (traffics == null) return;
        
        binding.introList.setLayoutManager(new LinearLayoutManager(activity));
        trafficAdapter = new CommonAdapter<IntroTagTra>(R.layout.item_introduce_adress)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        final IntroTagTra tra = trafficAdapter.getItemList().get(position);
                        if (tra == null) {
                            return;
                        }

                        TripleTextBinding binding = (TripleTextBinding) holder.getBinding();

                        // Chooses the icon text by testing the traffic text for one keyword, then
                        // a second, with a fallback for anything else.
                        if (tra.getTrafficInfo().contains("地铁")){
                            binding.iconText.setText("");
                        }else if (tra.getTrafficInfo().contains("停车")){
                            binding.iconText.setText("");
                        }else {
                            binding.iconText.setText("");
                        }

                        binding.distanceText.setText(tra.getStoreDistance());
                        binding.infoText.setText(tra.getTrafficInfo());
                    }
                })
                .attachTo(binding.introList);
        trafficAdapter.addItems(traffics);
    } 
    
    /**
     * Both the failure callback and a success without a body call this method again. Each retry
     * decrements maxRetry first, so there are at most as many extra requests as maxRetry held.
     * Once it reaches zero, errors are dropped without a message.
     */
    public void loadIntroduce() {
        HttpManager.getApi().queryTracyTags(storeId)
                .compose(HttpManager.handleObservable(StoreIntroduceActivity.this))
                .subscribe(new HttpSubscriberWithResult<IntroItem>() {
                    @Override
                    public void onFailured(String errMsg) {
                        if (maxRetry > 0) {
                            maxRetry--;
                            loadIntroduce();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<IntroItem> httpResult) {
                        // A body is enough to proceed; its lists are stored as returned, even if
                        // null, before setupAdapters reads them.
                        if (httpResult.getBody() != null) {
                            groups = httpResult.getBody().getTracySysClass();
                            traffics = httpResult.getBody().getTracyStoreTrafficInfo();
                            
                            setupAdapters();
                        } else {
                            if (maxRetry > 0) {
                                maxRetry--;
                                loadIntroduce();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back view's id is handled; any other clicked view does nothing.
        switch (v.getId()) {
            case R.id.iv_storeIntroduce_back:
                finish();
                break;
        }
    }
}
