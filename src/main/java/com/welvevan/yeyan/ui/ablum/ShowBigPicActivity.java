/*
 * Shows one image full screen in a ViewPager whose only page holds the path passed as the "picUrl"
 * extra. Without that extra the single page gets a null path. The inner adapter inflates a page
 * per position and loads it with Glide. A click on the view with id iv_bigPic_bakc closes the
 * screen.
 */
package com.welvevan.yeyan.ui.ablum;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.databinding.PagerTitleBinding;

import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShowBigPicActivity extends BaseActivity<PagerTitleBinding> implements View.OnClickListener {
    public String picUrl;
    public List<String> imagePaths;
    @Override
    public void initView() {
        binding.imageView.setOnClickListener(this);
        if (getIntent().hasExtra("picUrl")){
            picUrl = getIntent().getStringExtra("picUrl");
        }
        binding.titleText.setVisibility(View.GONE);
        imagePaths = new ArrayList<>();
        imagePaths.add(picUrl);
        binding.viewPager.setAdapter(new ImagePagerAdapter());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_big_pic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_bigPic_bakc:
                finish();
                break;
        }
    }

    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Always 1 here, since initView adds exactly one path.
            return imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {

            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent and added by hand. The returned view is the key that
            // isViewFromObject compares by identity and that destroyItem later removes.
            View contentView = LayoutInflater.from(context).inflate(R.layout.pic_item, null);
            container.addView(contentView);
            ImageView imageView = contentView.findViewById(R.id.pv_pic_item_img);
            Glide.with(context).load(imagePaths.get(position)).into(imageView);
            return contentView;
        }
    }
}
