/*
 * Shows the pickup details and a scannable QR code for one stored drink item, all taken from the
 * launching Intent. initView reads the item's code, name, image URL, remaining count and state
 * into fields and fills the header, text views and image. onResume then builds a QRVo from the
 * code that initView stored, with scene "4", serializes it with Gson and draws it as a square
 * bitmap. The back button finishes the activity.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.databinding.QrCodeBindingBase;
import app.util.qrcode.QrCodeUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.vo.QRVo;

/**
 * 提取酒水的二维码
 */

public class MyTiJiuQRActivity extends BaseActivity<QrCodeBindingBase> implements View.OnClickListener{

    public Intent intent;

    public int qrSize;

    public String ticketCode,goodsName,goodsImageUrl,remainCount,goodsState;
    @Override
    public void initView() {

        binding.includeBinding.backButton.setOnClickListener(this);
        binding.includeBinding.rightView.setVisibility(View.GONE);
        binding.includeBinding.titleText.setText("提取酒水");

        intent = getIntent();
        // All five extras are read as strings. A missing extra gives null, which the
        // concatenations below would show as the text "null".
        ticketCode = intent.getStringExtra("no");
        goodsName = intent.getStringExtra("name");
        goodsImageUrl = intent.getStringExtra("img");
        remainCount = intent.getStringExtra("num");
        goodsState = intent.getStringExtra("state");

        binding.stateText.setText("商品状态：" + goodsState);
        binding.nameText.setText(goodsName);
        binding.remainText.setText("剩余数量：" + remainCount);
        Glide.with(context).load(goodsImageUrl).into(binding.goodsImage);
        binding.ticketText.setText("验证码"+"\t" +"\t" + ticketCode);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_root_back:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The same value is passed as both width and height, so the bitmap is square. It is
        // rebuilt every time the activity resumes.
        qrSize = 100;
        QRVo qrVo = new QRVo();
        qrVo.setCode(ticketCode);
        qrVo.setScene("4");
        // The QR payload is the Gson JSON of QRVo. Its keys follow QRVo's field names.
        Bitmap bitmap = QrCodeUtil.createQrCode(new Gson().toJson(qrVo), qrSize, qrSize);

        binding.qrImage.setImageBitmap(bitmap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tijiu_qrinfo;
    }
}
