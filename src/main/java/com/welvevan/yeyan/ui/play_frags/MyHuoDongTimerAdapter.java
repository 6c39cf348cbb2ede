/*
 * Shows a list of group activity records as cards in a RecyclerView, each with a live countdown to
 * its reservation time drawn as digit images. onBindViewHolder fills a card's text from one record
 * and routes taps on three areas to one position callback. When a card has a future reservation,
 * it also starts a one-second CountDownTimer that redraws the hour, minute and second digits. Each
 * holder keeps its own current timer and cancels it when rebound. The adapter also stores every
 * timer it starts in a SparseArray, so that a caller can stop them all through cancelAllTimers.
 * The mode field switches a few labels between two card styles.
 */
package com.welvevan.yeyan.ui.play_frags;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.avatar.AvatarOptionFactory;
import app.callback.OnViewPositionListener;
import app.config.AppResources;
import app.util.DateUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.vo.vo_play.PlayTogetherVo;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class MyHuoDongTimerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the same list object the constructor received, so addData appends to the caller's list
     * rather than to a copy.
     */
    public List<PlayTogetherVo> dataList;
    /**
     * Zero gives the style that hides the joined count and shows a different button label; any
     * other value shows the joined/max form and the join label.
     */
    public int mode;

    public Context context;
    public OnViewPositionListener listener;
    /**
     * Indexed by digit value: entry d is the image for digit d. Every timer update picks images by
     * computing a digit from 0 to 9 and reading that slot.
     */
    public int[] digitImages;
    /**
     * Keyed by the hash code of a holder's hour-tens image. A holder's image keeps the same hash
     * code, so rebinding that holder puts its new timer under the same key and replaces the old
     * entry.
     */
    public SparseArray<CountDownTimer> countDownTimers;


    public MyHuoDongTimerAdapter(@NonNull Activity context, int mode, @NonNull List<PlayTogetherVo> dataList,
                                 OnViewPositionListener listener) {
        this.dataList = dataList;
        digitImages = new int[]{R.mipmap.num_0, R.mipmap.num_1, R.mipmap.num_2, R.mipmap.num_3,
                R.mipmap.num_4, R.mipmap.num_5, R.mipmap.num_6, R.mipmap.num_7, R.mipmap.num_8, R.mipmap.num_9};
        this.context = context;
        this.countDownTimers = new SparseArray<>();
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give zero cards.
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The card is inflated against the parent without attaching it, as RecyclerView attaches
        // it itself.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_huodong_item, viewGroup, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        PlayTogetherVo item = dataList.get(position);
        // A null entry binds nothing and leaves the holder's views as they were.
        if (null == item) {
            return;
        }


        final ViewHolder tempView = (ViewHolder) holder;
        // A null group name becomes an empty string so the view does not show stale text.
        ViewHolder.getGroupName(tempView).setText(item.getGroupName() == null ? "" : item.getGroupName());

        ViewHolder.getGroupId(tempView).setText("ID：" + item.getGroupId());

        ViewHolder.getNickName(tempView).setText(item.getNickName());

        int vipLevel = item.getVipLevel();
        if (vipLevel > 0) {
            // Sets only the end (trailing) drawable of the nickname, using the icon for this VIP
            // level; zeros elsewhere leave the other sides empty.
            ViewHolder.getNickName(tempView).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    AppResources.getVipIconOrDefault(vipLevel), 0);
        } else {
            // Level zero or below clears the drawable, because a recycled holder may still carry
            // the icon of an earlier VIP row.
            ViewHolder.getNickName(tempView).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Fallback text: trimmed date, a space, trimmed time, with null parts becoming empty
        // strings.
        String preOrderTime = trimText(item.getReserveDate()) + ' ' + trimText(item.getArriveTime());

        // A non-empty date replaces the fallback with the formatted date, a tab, and the arrival
        // time as received.
        if (!TextUtils.isEmpty(item.getReserveDate())) {
            preOrderTime = String.format("%s\t%s", DateUtils.formatDate(item.getReserveDate()), item.getArriveTime());
        }
        ViewHolder.getReserveDateText(tempView).setText("预订日期：" + preOrderTime);

        // In mode 0 the label shows only the max, e.g. 6. In other modes it shows joined/max, e.g.
        // 3/6.
        ViewHolder.getJoinedNumText(tempView).setText(
                "组团人数：" + (mode == 0 ? "" : item.getJoinedCount() + "/") + item.getMaxNum());

        // groupWay 1 gives one label with the box unchecked. Every other value gives the second
        // label with the box checked.
        if (item.getGroupWay() == 1) {
            ViewHolder.getTypeCheckBox(tempView).setText("请客");
            ViewHolder.getTypeCheckBox(tempView).setChecked(false);
        } else {
            ViewHolder.getTypeCheckBox(tempView).setText("AA制");
            ViewHolder.getTypeCheckBox(tempView).setChecked(true);
        }

        String sexLimit = "团友性别：";
        // 0 and 1 each pick a single-gender label. Any other value, including negatives, gives the
        // open label.
        int genderLimit = item.getGenderLimit();
        if (genderLimit == 0) {
            sexLimit += "只限女生";
        } else if (genderLimit == 1) {
            sexLimit += "只限男生";
        } else {
            sexLimit += "男女不限";
        }

        ViewHolder.getSexText(tempView).setText(sexLimit);
        ViewHolder.getStoreNameText(tempView).setText(item.getStoreName());
        ViewHolder.getDistanceText(tempView).setText(item.getDistanceDesc());

        // Set on every bind and then overridden for mode 0, so a recycled holder never keeps the
        // other mode's label.
        ViewHolder.getJoinButton(tempView).setText("加入活动");
        if (mode == 0) {
            ViewHolder.getJoinButton(tempView).setText("查看详情");
        }

        // Loads the avatar with the options the factory builds for the boy-avatar type. Those
        // options apply to every row, whatever the user's gender.
        Glide.with(context)
                .load(item.getAvatarUrl())
                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                .into(ViewHolder.getAvatar(tempView));

        // The join button, whole card and location row all report the bind-time position. The
        // receiver tells them apart by the view it is passed.
        ViewHolder.getJoinButton(tempView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewPosition(view, position);
            }
        });

        ViewHolder.getItemLayout(tempView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewPosition(view, position);
            }
        });


        ViewHolder.getLocationLayout(tempView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewPosition(view, position);
            }
        });


        String reserveDate = item.getReserveDate();
        String reserveTime = item.getArriveTime();

        // Builds the same date-time string as the fallback label. It is only used when both parts
        // are non-empty.
        String reserveDateTime = trimText(item.getReserveDate()) + ' ' + trimText(item.getArriveTime());

        if (reserveDate != null && reserveTime != null &&
                !TextUtils.isEmpty(reserveDate) && !TextUtils.isEmpty(reserveTime)) {

            // Appends ":00" to the date-time string and takes the result as the milliseconds left;
            // a value of zero or less counts as already past.
            long distMillis = DateUtils.millisUntil(reserveDateTime + ":00");
            // Holders are recycled, so an old timer must stop before a new one starts; otherwise
            // two timers would write into the same digit views.
            if (tempView.countDownTimer != null)
                tempView.countDownTimer.cancel();

            if (distMillis > 0) {
                ViewHolder.getTimerLayout(tempView).setVisibility(View.VISIBLE);
                // Restores the description text the layout came with, because an earlier bind of
                // this holder may have replaced it with the past-time text.
                ViewHolder.getTimeDescText(tempView).setText(tempView.timeDescDefault);
                // Ticks every 1000 ms until the reservation time. Each tick receives the
                // milliseconds still left.
                tempView.countDownTimer = new CountDownTimer(distMillis, 1000) {
                    @Override
                    public void onTick(long arg0) {
                        // Splits the remaining time into whole hours, minutes and seconds. For
                        // 90061000 ms: hour = 25; the remainder 61000 gives minute = 1 and second
                        // = 1.
                        long hour = arg0 / 3600000;
                        long minute = (arg0 % 3600000) / 60000;
                        long second = ((arg0 % 3600000) % 60000) / 1000;

                        // Pads each part below 10 with a leading zero, so 90061000 ms gives
                        // "25:01:01". Hours of 100 or more print in full.
                        String timers = (hour >= 10 ? hour : ("0" + hour)) + ":" + (minute >= 10 ? minute : ("0" + minute)) + ":" + (second >= 10 ? second : ("0" + second));

                        ViewHolder.getTimerText(tempView).setText(timers);

                        // Extra leading digits are shown only while the hours need them
                        if (hour / 100 > 9) {
                            ViewHolder.getThousandsImage(tempView).setVisibility(View.VISIBLE);
                            ViewHolder.getThousandsImage(tempView).setImageResource(digitImages[(int) hour / 1000]);

                            ViewHolder.getHundredsImage(tempView).setVisibility(View.VISIBLE);
                            ViewHolder.getHundredsImage(tempView).setImageResource(digitImages[((int) hour % 1000) / 100]);
                        } else if (hour / 10 > 9) {
                            ViewHolder.getThousandsImage(tempView).setVisibility(View.GONE);
                            ViewHolder.getHundredsImage(tempView).setVisibility(View.VISIBLE);
                            ViewHolder.getHundredsImage(tempView).setImageResource(digitImages[(int) hour / 100]);
                        } else {
                            ViewHolder.getThousandsImage(tempView).setVisibility(View.GONE);
                            ViewHolder.getHundredsImage(tempView).setVisibility(View.GONE);
                        }

                        // The tens and ones digits come from hour % 100, so for 345 they are 4 and
                        // 5, whichever extra images are visible.
                        ViewHolder.getHourTensImage(tempView).setImageResource(digitImages[((int) hour % 100) / 10]);
                        ViewHolder.getHourOnesImage(tempView).setImageResource(digitImages[(int) hour % 10]);

                        ViewHolder.getMinuteTensImage(tempView).setImageResource(digitImages[(int) minute / 10]);
                        ViewHolder.getMinuteOnesImage(tempView).setImageResource(digitImages[(int) minute % 10]);

                        ViewHolder.getSecondTensImage(tempView).setImageResource(digitImages[(int) second / 10]);
                        ViewHolder.getSecondOnesImage(tempView).setImageResource(digitImages[(int) second % 10]);
                    }

                    @Override
                    public void onFinish() {
                        ViewHolder.getHourTensImage(tempView).setImageResource(digitImages[0]);
                        ViewHolder.getHourOnesImage(tempView).setImageResource(digitImages[0]);

                        ViewHolder.getMinuteTensImage(tempView).setImageResource(digitImages[0]);
                        ViewHolder.getMinuteOnesImage(tempView).setImageResource(digitImages[0]);

                        ViewHolder.getSecondTensImage(tempView).setImageResource(digitImages[0]);
                        ViewHolder.getSecondOnesImage(tempView).setImageResource(digitImages[0]);
                    }
                };

                tempView.countDownTimer.start();
                // Keep a reference so all running timers can be cancelled later
                countDownTimers.put(ViewHolder.getHourTensImage(tempView).hashCode(), tempView.countDownTimer);
            } else {
                // A non-positive remaining time hides the timer row and zeroes the digits, so a
                // recycled holder shows no leftover countdown.
                ViewHolder.getTimeDescText(tempView).setText("预订时间已过");

                ViewHolder.getTimerLayout(tempView).setVisibility(View.GONE);

                ViewHolder.getHourTensImage(tempView).setImageResource(digitImages[0]);
                ViewHolder.getHourOnesImage(tempView).setImageResource(digitImages[0]);

                ViewHolder.getMinuteTensImage(tempView).setImageResource(digitImages[0]);
                ViewHolder.getMinuteOnesImage(tempView).setImageResource(digitImages[0]);

                ViewHolder.getSecondTensImage(tempView).setImageResource(digitImages[0]);
                ViewHolder.getSecondOnesImage(tempView).setImageResource(digitImages[0]);
            }
        } else {
            // A missing date or time stops any timer left from an earlier bind and hides the timer
            // row.
            if (tempView.countDownTimer != null)
                tempView.countDownTimer.cancel();
            ViewHolder.getTimerLayout(tempView).setVisibility(View.GONE);
            ViewHolder.getTimeDescText(tempView).setText("预订时间已过");
        }

    }

    public void addData(List<PlayTogetherVo> data) {
        // A null argument or a null backing list does nothing. Otherwise every card is refreshed,
        // not just the appended range.
        if (dataList != null && data != null) {
            dataList.addAll(data);

            this.notifyDataSetChanged();
        }
    }

    /**
     * Walks the SparseArray by index and reads each value through keyAt. Timers that were already
     * cancelled or finished are cancelled again.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) {
            return;
        }
        // Logs how many timers are stored, at error level, before cancelling.
        Log.e("TAG", "size :  " + countDownTimers.size());
        for (int i = 0, length = countDownTimers.size(); i < length; i++) {
            CountDownTimer cdt = countDownTimers.get(countDownTimers.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Returns "" for null, so callers can join parts without a null check.
     */
    public String trimText(String val) {
        if (val == null) {
            return "";
        }
        return val.trim();
    }

    /**
     * Looks up every child view once, when the holder is created. The static getters return these
     * fields, so binding never searches the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView groupName;
        public TextView groupId;
        public RoundImageView avatar;
        public TextView nickName;
        public TextView reserveDateText;
        public TextView joinedNumText;
        public CheckedTextView typeCheckBox;
        public TextView sexText;
        public TextView storeNameText;
        public TextView distanceText;
        public TextView joinButton;

        public LinearLayout itemLayout;
        public LinearLayout locationLayout;
        public LinearLayout timerLayout;

        public TextView timeDescText;
        /**
         * Captures the description text from the inflated layout, so binds can put it back after
         * showing the past-time message.
         */
        public CharSequence timeDescDefault;
        public TextView timerText;
        /**
         * The thousands and hundreds images are shown or hidden in onTick, by the digits the hours
         * need.
         */
        public ImageView thousandsImage;
        /**
         * Shows the hundreds digit of the hours, and is hidden when the hours are below 100.
         */
        public ImageView hundredsImage;
        /**
         * The hour-tens image also supplies the key under which this holder's timer is stored in
         * the adapter's SparseArray.
         */
        public ImageView hourTensImage;
        public ImageView hourOnesImage;
        public ImageView minuteTensImage;
        public ImageView minuteOnesImage;
        public ImageView secondTensImage;
        public ImageView secondOnesImage;

        /**
         * The timer last started for this holder. It is null until the first bind with a future
         * reservation, and later binds cancel it.
         */
        public CountDownTimer countDownTimer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            groupName = itemView.findViewById(R.id.tv_root_hdItem_groupName);
            groupId = itemView.findViewById(R.id.tv_root_hdItem_id);
            avatar = itemView.findViewById(R.id.iv_root_hdItem_avatar);
            nickName = itemView.findViewById(R.id.tv_root_hdItem_userName);
            reserveDateText = itemView.findViewById(R.id.tv_root_hdItem_ydTime);
            joinedNumText = itemView.findViewById(R.id.tv_root_hdItem_num);
            typeCheckBox = itemView.findViewById(R.id.ctv_root_hdItem_type);
            sexText = itemView.findViewById(R.id.tv_root_hdItem_sex);
            storeNameText = itemView.findViewById(R.id.tv_root_hdItem_storeName);
            distanceText = itemView.findViewById(R.id.tv_root_hdItem_distance);
            joinButton = itemView.findViewById(R.id.tv_root_hdItem_join);
            timerText = itemView.findViewById(R.id.tv_timer);
            thousandsImage = itemView.findViewById(R.id.iv_timer_00);
            hundredsImage = itemView.findViewById(R.id.iv_timer_01);
            hourTensImage = itemView.findViewById(R.id.iv_timer1);
            hourOnesImage = itemView.findViewById(R.id.iv_timer2);
            minuteTensImage = itemView.findViewById(R.id.iv_timer3);
            minuteOnesImage = itemView.findViewById(R.id.iv_timer4);
            secondTensImage = itemView.findViewById(R.id.iv_timer5);
            secondOnesImage = itemView.findViewById(R.id.iv_timer6);

            itemLayout = itemView.findViewById(R.id.ll_huodong_item);
            locationLayout = itemView.findViewById(R.id.ll_huodong_location);

            timerLayout = itemView.findViewById(R.id.ll_timer);

            timeDescText = itemView.findViewById(R.id.tv_orderTimerGroup_item_timeDesc);
            // Reads the text right after lookup, before any bind changes it, so the stored value
            // is the layout's own text.
            timeDescDefault = timeDescText.getText();

        }

        /**
         * Each static getter returns the matching field of the given holder. The adapter reaches
         * every view through them.
         */
        public static TextView getGroupName(ViewHolder viewHolder) {
            return viewHolder.groupName;
        }

        public static TextView getGroupId(ViewHolder viewHolder) {
            return viewHolder.groupId;
        }

        public static RoundImageView getAvatar(ViewHolder viewHolder) {
            return viewHolder.avatar;
        }

        public static TextView getNickName(ViewHolder viewHolder) {
            return viewHolder.nickName;
        }

        public static TextView getReserveDateText(ViewHolder viewHolder) {
            return viewHolder.reserveDateText;
        }

        public static TextView getJoinedNumText(ViewHolder viewHolder) {
            return viewHolder.joinedNumText;
        }

        public static CheckedTextView getTypeCheckBox(ViewHolder viewHolder) {
            return viewHolder.typeCheckBox;
        }

        public static TextView getSexText(ViewHolder viewHolder) {
            return viewHolder.sexText;
        }

        public static TextView getStoreNameText(ViewHolder viewHolder) {
            return viewHolder.storeNameText;
        }

        public static TextView getDistanceText(ViewHolder viewHolder) {
            return viewHolder.distanceText;
        }

        public static TextView getJoinButton(ViewHolder viewHolder) {
            return viewHolder.joinButton;
        }

        public static LinearLayout getItemLayout(ViewHolder viewHolder) {
            return viewHolder.itemLayout;
        }

        public static LinearLayout getLocationLayout(ViewHolder viewHolder) {
            return viewHolder.locationLayout;
        }

        public static LinearLayout getTimerLayout(ViewHolder viewHolder) {
            return viewHolder.timerLayout;
        }

        public static TextView getTimerText(ViewHolder viewHolder) {
            return viewHolder.timerText;
        }

        public static ImageView getThousandsImage(ViewHolder viewHolder) {
            return viewHolder.thousandsImage;
        }

        public static ImageView getHundredsImage(ViewHolder viewHolder) {
            return viewHolder.hundredsImage;
        }

        public static ImageView getHourTensImage(ViewHolder viewHolder) {
            return viewHolder.hourTensImage;
        }

        public static ImageView getHourOnesImage(ViewHolder viewHolder) {
            return viewHolder.hourOnesImage;
        }

        public static ImageView getMinuteTensImage(ViewHolder viewHolder) {
            return viewHolder.minuteTensImage;
        }

        public static ImageView getMinuteOnesImage(ViewHolder viewHolder) {
            return viewHolder.minuteOnesImage;
        }

        public static ImageView getSecondTensImage(ViewHolder viewHolder) {
            return viewHolder.secondTensImage;
        }

        public static ImageView getSecondOnesImage(ViewHolder viewHolder) {
            return viewHolder.secondOnesImage;
        }

        /**
         * Returns the description view whose text binds switch between the layout default and the
         * past-time message.
         */
        public static TextView getTimeDescText(ViewHolder viewHolder) {
            return viewHolder.timeDescText;
        }
    }
}
