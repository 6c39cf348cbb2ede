/*
 * Shows the signed-in member's profile card and a QR code, and opens the scanner from the toolbar.
 * initView reads the stored login record and, when one exists, calls loadMemberInfo.
 * loadMemberInfo fetches the profile and, in one success callback, fills the nickname, the summary
 * line, the avatar, the star rating through showRating and the QR image. The loading dialog shown
 * before the request is dismissed on every outcome of that callback. The right toolbar icon leads
 * to requestScanPermission, which launches HomeScannerActivity from the permission listener's
 * onCancel callback.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_infos;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import app.avatar.AvatarOptionFactory;
import app.callback.OnPickerResultListener;
import app.config.AppResources;
import app.databinding.AbstractMyQrBinding;
import app.ui.dialog.LoadingDialog;
import app.util.cache2.SpUtils;
import app.util.qrcode.QrCodeUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home.scanQR.HomeScannerActivity;
import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.QRVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyQRInfoActivity extends BaseActivity<AbstractMyQrBinding> implements View.OnClickListener{

    /**
     * Intent for the scanner, built anew each time onCancel fires.
     */
    public Intent scanIntent;
    /**
     * Member id from the stored login record; it stays 0 when no record is stored, and then no
     * request is made.
     */
    public int memberId;
    /**
     * Side length in pixels of the QR bitmap, set to 100 just before each bitmap is drawn.
     */
    public int qrSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qrinfo;
    }

    @Override
    public void initView() {
        binding.toolbar.ivBack.setOnClickListener(this);
        binding.toolbar.ivRight.setVisibility(View.VISIBLE);
        binding.toolbar.ivRight.setImageResource(R.mipmap.top_saoyisao);
        binding.toolbar.ivRight.setOnClickListener(this);
        binding.toolbar.tvTitle.setText("个人资料");
        // The login record is read from shared preferences under "loginUserInfo"; without it the
        // page keeps its layout defaults and makes no network call.
        PassLoginVo vo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if(vo != null){
            memberId = vo.getMemberId();
            loadMemberInfo();
        }
    }

    /***
     * 加载个人信息
     */
    public void loadMemberInfo(){

        // Shown before the request; every branch of the subscriber below dismisses it, so any new
        // exit path must do the same.
        LoadingDialog.showLoading(context, "");

        Map<String,Object> params = new HashMap<>();
        params.put("memberId",memberId);
        // waiterStatus is sent as the string "1", while memberId goes in as an int.
        params.put("waiterStatus","1");
        // handleObservable(this) is composed in before subscribing; the callbacks below then write
        // straight into the binding.
        HttpManager.getApi().getMyUserInfo(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<MemberVo>() {
                    @Override
                    public void onSuccess(HttpResult<MemberVo> result) {
                        if(result != null){
                            binding.tvNickname.setText(convertText(result.getBody().getNickName()));
                            MemberVo vo = result.getBody();
                            // Builds the summary line: for example workYears 3, waiterLevel 2 and
                            // gender 1 give "从业3年 | 中级管家 | 男".
                            String lines1 = "从业" + vo.getWorkYears() + "年 | ";
                            String lines2 = "";
                            if(vo.getWaiterLevel() == 1){
                                lines2 = "初级";
                            }else if(vo.getWaiterLevel() == 2){
                                lines2 = "中级";
                            }else{
                                lines2 = "高级";
                            }
                            lines2 = lines1 + lines2 + "管家 | ";
                            // Only gender 1 maps to 男; every other value, including 0, shows 女.
                            lines2 += (vo.getGender() == 1?"男":"女");
                            binding.tvMemberInfo.setText(lines2);

                            Glide.with(context)
                                    .load(vo.getAvatarUrl())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                    .into(binding.ivAvatar);

                            String grade = vo.getGrade();
                            // A null or empty grade skips the stars and leaves them as the layout
                            // had them; a non-empty grade must be numeric text, since
                            // Float.parseFloat throws NumberFormatException on anything else.
                            if(!TextUtils.isEmpty(grade)){
                                showRating(Float.parseFloat(grade));
                            }

                            // The QR payload is the Gson JSON of a QRVo holding scene "2" and the
                            // member id from the response, as a string, in code.
                            QRVo entityVo = new QRVo();
                            entityVo.setScene("2");
                            entityVo.setCode(String.valueOf(vo.getMemberId()));
                            qrSize = 100;
                            // QrCodeUtil draws that JSON as a qrSize by qrSize bitmap, 100 by 100
                            // here.
                            binding.ivQrCode.setImageBitmap(QrCodeUtil.createQrCodeBitmap(new Gson().toJson(entityVo), qrSize, qrSize));

                            LoadingDialog.dismiss();
                        }else{
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailured(String message) {
                        // A failed request only closes the dialog, and nothing on screen changes.
                        LoadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The cases match view ids, so the toolbar's back and right icons must carry iv_root_back
        // and iv_root_right for these clicks to act.
        switch (v.getId()){
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.iv_root_right:
                // The scanner needs the camera, so it is reached only through the permission
                // request below.
                requestScanPermission(AppResources.cameraPermissions);
                break;
        }
    }

    /**
     * Maps a rating from 0 to 5 onto five star views. Stars before the rating's bracket are full;
     * the last visible star is half when the fraction is at most .5 and full above that; later
     * stars are hidden. For example, 3.2 falls in (3, 4]: stars 1 to 3 are full, star 4 is half
     * because 3.2 is not above 3.5, and star 5 is gone. A rating of 2.0 falls in (1, 2] and shows
     * two full stars.
     */
    public void showRating(float v){
        // Every star is first reset to full, so a half image left by an earlier call never
        // survives; each branch then only turns its last visible star to half.
        binding.ivStar1.setImageResource(R.mipmap.card_star_full);
        binding.ivStar2.setImageResource(R.mipmap.card_star_full);
        binding.ivStar3.setImageResource(R.mipmap.card_star_full);
        binding.ivStar4.setImageResource(R.mipmap.card_star_full);
        binding.ivStar5.setImageResource(R.mipmap.card_star_full);

        // A rating of exactly 0 hides all five stars.
        if(v == 0){
            binding.ivStar1.setVisibility(View.GONE);
            binding.ivStar2.setVisibility(View.GONE);
            binding.ivStar3.setVisibility(View.GONE);
            binding.ivStar4.setVisibility(View.GONE);
            binding.ivStar5.setVisibility(View.GONE);
        }else if( v > 0 && v <= 1){
            binding.ivStar1.setVisibility(View.VISIBLE);
            binding.ivStar2.setVisibility(View.GONE);
            binding.ivStar3.setVisibility(View.GONE);
            binding.ivStar4.setVisibility(View.GONE);
            binding.ivStar5.setVisibility(View.GONE);
            // Exactly 0.5 is not above 0.5, so it gives a half star; the same holds for 1.5, 2.5,
            // 3.5 and 4.5 in the branches below.
            if(v > 0.5){
                binding.ivStar1.setImageResource(R.mipmap.card_star_full);
            }else{
                binding.ivStar1.setImageResource(R.mipmap.card_star_half);
            }
        }else if(v > 1 && v <= 2){
            binding.ivStar1.setVisibility(View.VISIBLE);
            binding.ivStar1.setImageResource(R.mipmap.card_star_full);
            binding.ivStar2.setVisibility(View.VISIBLE);
            binding.ivStar3.setVisibility(View.GONE);
            binding.ivStar4.setVisibility(View.GONE);
            binding.ivStar5.setVisibility(View.GONE);
            if(v > 1.5){
                binding.ivStar2.setImageResource(R.mipmap.card_star_full);
            }else{
                binding.ivStar2.setImageResource(R.mipmap.card_star_half);
            }
        }else if(v > 2 && v <= 3){
            binding.ivStar1.setVisibility(View.VISIBLE);
            binding.ivStar1.setImageResource(R.mipmap.card_star_full);
            binding.ivStar2.setVisibility(View.VISIBLE);
            binding.ivStar2.setImageResource(R.mipmap.card_star_full);
            binding.ivStar3.setVisibility(View.VISIBLE);
            binding.ivStar4.setVisibility(View.GONE);
            binding.ivStar5.setVisibility(View.GONE);
            if(v > 2.5){
                binding.ivStar3.setImageResource(R.mipmap.card_star_full);
            }else{
                binding.ivStar3.setImageResource(R.mipmap.card_star_half);
            }
        }else if(v > 3 && v <= 4){
            binding.ivStar1.setVisibility(View.VISIBLE);
            binding.ivStar1.setImageResource(R.mipmap.card_star_full);
            binding.ivStar2.setVisibility(View.VISIBLE);
            binding.ivStar2.setImageResource(R.mipmap.card_star_full);
            binding.ivStar3.setVisibility(View.VISIBLE);
            binding.ivStar3.setImageResource(R.mipmap.card_star_full);
            binding.ivStar4.setVisibility(View.VISIBLE);
            binding.ivStar5.setVisibility(View.GONE);
            if(v > 3.5){
                binding.ivStar4.setImageResource(R.mipmap.card_star_full);
            }else{
                binding.ivStar4.setImageResource(R.mipmap.card_star_half);
            }
        }else if(v > 4 && v <= 5){
            binding.ivStar1.setVisibility(View.VISIBLE);
            binding.ivStar1.setImageResource(R.mipmap.card_star_full);
            binding.ivStar2.setVisibility(View.VISIBLE);
            binding.ivStar2.setImageResource(R.mipmap.card_star_full);
            binding.ivStar3.setVisibility(View.VISIBLE);
            binding.ivStar3.setImageResource(R.mipmap.card_star_full);
            binding.ivStar4.setVisibility(View.VISIBLE);
            binding.ivStar4.setImageResource(R.mipmap.card_star_full);
            binding.ivStar5.setVisibility(View.VISIBLE);
            if(v > 4.5){
                binding.ivStar5.setImageResource(R.mipmap.card_star_full);
            }else{
                binding.ivStar5.setImageResource(R.mipmap.card_star_half);
            }
        }
    }

    /****************************扫一扫******************************************/
    public final void requestScanPermission(String[] cameraPermissions) {
        // Below API 23 requestPermissions answers onCancel at once, so the scanner opens directly.
        requestPermissions(cameraPermissions, new OnPickerResultListener() {
            @Override
            public void onCancel() {
                // The scanner opens from onCancel, not from onFinish, and the actType extra is the
                // only data passed to it.
                scanIntent = new Intent(context,HomeScannerActivity.class);
                scanIntent.putExtra("actType","myQr");
                startActivity(scanIntent);
            }

            @Override
            public void onFinish(List<String> permissions, boolean alwaysDenied) {
                // onFinish never opens the scanner; it shows the permission dialog only when
                // alwaysDenied is true and otherwise does nothing.
                if(alwaysDenied){
                    showPermissionDialog("权限未获取",false);
                }
            }
        });


    }
}
