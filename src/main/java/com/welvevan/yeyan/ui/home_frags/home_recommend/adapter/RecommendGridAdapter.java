/*
 * Binds a list of recommended stores into two kinds of cards: the first three positions use a
 * horizontal layout with a photo grid, and all later positions use a vertical layout with a single
 * photo. onCreateViewHolder inflates a layout by view type, and onBindViewHolder first turns a
 * RecommendStoreModel into display strings, an image list and an activity flag, then writes them
 * into whichever holder class it receives. Clicks on a card, and on photos in the horizontal grid,
 * are passed to clickListener with the card's adapter position. The last card in the list also
 * shows its footer view.
 */
package com.welvevan.yeyan.ui.home_frags.home_recommend.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.avatar.AvatarOptionFactory;
import app.callback.OnViewPositionListener;
import app.home.adapter.PhotoGridAdapter;
import common.base.core.utils.format.PriceFormatter;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.vo.RecommendStoreModel;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

import java.util.ArrayList;
import java.util.List;

public class RecommendGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Entries may be of any type; only RecommendStoreModel entries fill in text and images, and
     * any other entry binds blank strings and no photo.
     */
    public List<?> items;
    public Activity activity;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    public int viewTypeHorizontal = 1;
    public int viewTypeVertical = 2;
    /**
     * Receives the clicked view and the card position; it is called without a null check, so it
     * must be set before any card is tapped.
     */
    public OnViewPositionListener clickListener;

    public RecommendGridAdapter(Activity activity, List<?> items, OnViewPositionListener clickListener) {
        this.activity = activity;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 are horizontal cards; with 5 items, for example, there are 3 horizontal
        // cards followed by 2 vertical ones.
        if (position < 3) {
            return viewTypeHorizontal;
        } else {
            return viewTypeVertical;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The holder stays null for any other view type, but getItemViewType only returns the two
        // codes handled here.
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeHorizontal) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_front_item_layout_h, viewGroup, false);
            holder = new HorizontalCardHolder(view);
        } else if (viewType == viewTypeVertical) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_front_item_layout_v, viewGroup, false);
            holder = new VerticalCardHolder(view);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Defaults so that an entry that is not a RecommendStoreModel binds empty text and no
        // activity.
        String name = "";
        float star = 0;
        String level = "";
        String distance = "";
        String description = "";
        String cost = "";
        String comment = "";
        String detail = "";
        String actType = "";
        List<RecommendStoreModel.AlbumImg> imgStrs = new ArrayList<>();
        boolean isAct = false;

        if (items.get(position) instanceof RecommendStoreModel) {
            RecommendStoreModel store = (RecommendStoreModel) items.get(position);
            name = store.getStoreName();
            star = store.getStoreCredit();
            // level is used by the vertical card, cost by the horizontal card, and comment by the
            // vertical card's cost field.
            level = store.getStoreCredit() + " 分";
            distance = store.getDistance();
            description = store.getStoreAddress();
            // star is a float, so a credit of 4.5 gives "4.5分 | ", followed by the per-person
            // amount divided by 100.0 and passed through PriceFormatter, then the review count.
            cost = star + "分 | ";
            cost += "人均￥" + PriceFormatter.format(store.getPerExpenAmt() / 100.0) + " | ";
            cost += "评论" + store.getStoreEvaluateCount() + "条";

            comment = "人均￥" + PriceFormatter.format(store.getPerExpenAmt() / 100.0) + " | ";
            comment += "评论" + store.getStoreEvaluateCount() + "条";

            imgStrs = store.getStoreAlbumList();
            // Only the first activity's name is shown, and the tag text is the same fixed label
            // whatever the activity type is.
            if (store.getActivityList() != null && store.getActivityList().size() > 0) {
                detail = store.getActivityList().get(0).getActivityName();
                store.getActivityList().get(0).getActivityType();
                actType = "优惠";
                isAct = true;
            } else {
                detail = "";
                actType = "";
            }
        }
        if (holder instanceof HorizontalCardHolder) {
            ((HorizontalCardHolder) holder).getName().setText(name);
            ((HorizontalCardHolder) holder).getLevel().setText(cost);

            ((HorizontalCardHolder) holder).getDistance().setText(distance);
            ((HorizontalCardHolder) holder).getDescription().setText(description);

            // A horizontal card with no activity hides the activity row completely with GONE.
            if (isAct) {
                ((HorizontalCardHolder) holder).getActivityLayout().setVisibility(View.VISIBLE);
                ((HorizontalCardHolder) holder).getDetail().setText(detail);
                ((HorizontalCardHolder) holder).getDiscountTag().setText(actType);
            } else {
                ((HorizontalCardHolder) holder).getActivityLayout().setVisibility(View.GONE);
            }

            if (imgStrs != null && imgStrs.size() > 0) {
                ((HorizontalCardHolder) holder).getGridView().setVisibility(View.VISIBLE);
                // A new PhotoGridAdapter is made on every bind for this card's images.
                PhotoGridAdapter adapter = new PhotoGridAdapter(activity, imgStrs, null);
                ((HorizontalCardHolder) holder).getGridView().setAdapter(adapter);
                ((HorizontalCardHolder) holder).getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                        // The photo's own index is ignored, so a tap on any photo reports the card
                        // position, just like a tap on the card body.
                        clickListener.onViewPosition(view, position);
                    }
                });
            } else {
                ((HorizontalCardHolder) holder).getGridView().setVisibility(View.GONE);
            }
            ((HorizontalCardHolder) holder).getContentLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onViewPosition(v, position);
                }
            });
            // Only the last item in the whole list shows the footer view, whichever card type it
            // is.
            if (position == items.size() - 1) {
                ((HorizontalCardHolder) holder).getFootView().setVisibility(View.VISIBLE);
            } else {
                ((HorizontalCardHolder) holder).getFootView().setVisibility(View.GONE);
            }

        } else if (holder instanceof VerticalCardHolder) {
            ((VerticalCardHolder) holder).getName().setText(name);
            ((VerticalCardHolder) holder).getLevel().setText(level + "");
            ((VerticalCardHolder) holder).getCost().setText(comment);
            ((VerticalCardHolder) holder).getDistance().setText(distance);
            // A vertical card with no activity uses INVISIBLE, so the activity row keeps its
            // space; horizontal cards use GONE instead.
            if (isAct) {
                ((VerticalCardHolder) holder).getActivityLayout().setVisibility(View.VISIBLE);
                ((VerticalCardHolder) holder).getDetail().setText(detail);
                ((VerticalCardHolder) holder).getDiscountTag().setText(actType);
            } else {
                ((VerticalCardHolder) holder).getActivityLayout().setVisibility(View.INVISIBLE);
            }
            if (imgStrs != null && imgStrs.size() > 0) {
                // Only the first album image is loaded, using its getImageName value as the source
                // and the GALLERY options.
                Glide.with(activity)
                        .load(imgStrs.get(0).getImageName())
                        .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                        .into(((VerticalCardHolder) holder).getPhoto());


            } else {
                // Clearing the recycled view cancels any Glide load still running for it, so a
                // late image can't replace the placeholder that is set next.
                Glide.with(activity).clear(((VerticalCardHolder) holder).getPhoto());
                ((VerticalCardHolder) holder).getPhoto().setImageResource(android.R.drawable.ic_menu_report_image);
            }
            ((VerticalCardHolder) holder).getPhoto().setEnabled(false);

            ((VerticalCardHolder) holder).ll_Content_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onViewPosition(v, position);
                }
            });

            if (position == items.size() - 1) {
                ((VerticalCardHolder) holder).getFootView().setVisibility(View.VISIBLE);
            } else {
                ((VerticalCardHolder) holder).getFootView().setVisibility(View.GONE);
            }
        }
    }


    /**
     * Looks up the horizontal card's views once per inflated layout; the star, cost and comment
     * views are looked up but not kept.
     */
    public class HorizontalCardHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvLevel, tvDistance, tvIsDiscount, tvDetail, tvDescription;
        public GridView gridView;
        public LinearLayout ll_front_item_content;
        public LinearLayout ll_act;
        public View footView;

        /**
         * Uses the _h view ids from card_front_item_layout_h; the footer is a plain View.
         */
        public HorizontalCardHolder(@NonNull final View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName_h);
            ImageView imgStar1 = (ImageView) itemView.findViewById(R.id.imgStar1_h);
            tvLevel = (TextView) itemView.findViewById(R.id.tvLevel_h);
            TextView tvCost = (TextView) itemView.findViewById(R.id.tvCost_h);
            tvDistance = (TextView) itemView.findViewById(R.id.tvDistance_h);
            TextView tvComment = (TextView) itemView.findViewById(R.id.tvComment_h);
            tvDescription = (TextView) itemView.findViewById(R.id.tvDiscription_h);
            tvIsDiscount = (TextView) itemView.findViewById(R.id.tvIsDiscount_h);
            tvDetail = (TextView) itemView.findViewById(R.id.tvDetail_h);
            gridView = (GridView) itemView.findViewById(R.id.gridV_h);
            ll_front_item_content = (LinearLayout) itemView.findViewById(R.id.ll_front_item_content);
            ll_act = (LinearLayout) itemView.findViewById(R.id.ll_act);
            footView = itemView.findViewById(R.id.v_front_foot);
        }

        public TextView getName() {
            return tvName;
        }

        public TextView getLevel() {
            return tvLevel;
        }

        public View getFootView() {
            return footView;
        }

        public TextView getDistance() {
            return tvDistance;
        }

        public TextView getDescription() {
            return tvDescription;
        }

        public LinearLayout getActivityLayout() {
            return ll_act;
        }

        public TextView getDetail() {
            return tvDetail;
        }

        public TextView getDiscountTag() {
            return tvIsDiscount;
        }

        public GridView getGridView() {
            return gridView;
        }

        public LinearLayout getContentLayout() {
            return ll_front_item_content;

        }


    }

    /**
     * Looks up the vertical card's views once per inflated layout, including the rounded photo
     * view and the content layout that receives the card's click.
     */
    public class VerticalCardHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvLevel, tvCost, tvDistance, tvIsDiscount, tvDetail;
        public LinearLayout ll_act;
        public LinearLayout ll_Content_item;
        public RoundCornnerImageView photo_v;
        public View footView;


        /**
         * Uses the _v view ids and ll_Content_item from card_front_item_layout_v; the star and
         * comment views are looked up but not kept.
         */
        public VerticalCardHolder(@NonNull final View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName_v);
            ImageView imgStar1 = (ImageView) itemView.findViewById(R.id.imgStar1_v);
            tvLevel = (TextView) itemView.findViewById(R.id.tvLevel_v);
            tvCost = (TextView) itemView.findViewById(R.id.tvCost_v);
            tvDistance = (TextView) itemView.findViewById(R.id.tvDistance_v);
            TextView tvComment = (TextView) itemView.findViewById(R.id.tvComment_v);
            tvIsDiscount = (TextView) itemView.findViewById(R.id.tvIsDiscount_v);
            tvDetail = (TextView) itemView.findViewById(R.id.tvDetail_v);
            ll_Content_item = (LinearLayout) itemView.findViewById(R.id.ll_Content_item);
            photo_v = (RoundCornnerImageView) itemView.findViewById(R.id.imgV_v);
            ll_act = (LinearLayout) itemView.findViewById(R.id.ll_act);
            footView = itemView.findViewById(R.id.v_Content_foot);

        }

        public TextView getName() {
            return tvName;
        }

        public TextView getLevel() {
            return tvLevel;
        }

        public TextView getCost() {
            return tvCost;
        }

        public TextView getDistance() {
            return tvDistance;
        }

        public LinearLayout getActivityLayout() {
            return ll_act;
        }

        public TextView getDetail() {
            return tvDetail;
        }

        public TextView getDiscountTag() {
            return tvIsDiscount;
        }

        /**
         * Returns the rounded image view that Glide loads into or clears in onBindViewHolder.
         */
        public RoundCornnerImageView getPhoto() {
            return photo_v;
        }

        public View getFootView() {
            return footView;
        }

    }
}
