/*
 * Runs the wine deposit screen for a member found by the phone number passed in the PHONENUMBER
 * extra. initView looks the member up over HTTP and fills the header, and the search button opens
 * the deposit panel. A photo comes back from the camera or album through onActivityResult into
 * imagePath and hasImage, while text watchers keep wineName and wineCount current. A submit tap is
 * throttled and validated, then uploadImage sends the photo, and on success saveWineRecord2 posts
 * the record with the first returned URL and memberId. The back key first collapses the open panel
 * before leaving the screen.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu

import android.content.Intent
import android.util.Log
import android.view.View

import app.callback.OnViewPositionListener
import app.callback.OnViewTextListener
import app.databinding.RegisterBinding3
import app.util.ToastUtil
import app.ui.dialog.CommonDialog
import app.ui.dialog.PhoneListDialog
import app.widget.SimpleTextWatcher
import com.bumptech.glide.Glide

import com.merchant.yeyan.R
import com.welvevan.yeyan.base.BaseActivity
import com.welvevan.yeyan.http.HttpManager
import com.welvevan.yeyan.http.HttpResult
import com.welvevan.yeyan.http.HttpSubscriberNoBody
import com.welvevan.yeyan.ui.ablum.AlbumPickerActivity
import com.welvevan.yeyan.ui.ablum.Material
import com.welvevan.yeyan.ui.activity.MainActivity1
import com.welvevan.yeyan.ui.camera.MyCameraActivity
import com.welvevan.yeyan.vo.WineCustomer

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File
import java.util.ArrayList
import java.util.HashMap

class MyWineDepositActivity: BaseActivity<RegisterBinding3>() {

    /**
     * Read with !! in initView, so starting this screen without the PHONENUMBER extra throws
     * before anything is shown.
     */
    private var phoneNumber = ""
    /**
     * Written only together with hasImage = true in handleSelectResult; uploadImage reads this
     * path only after onSubmit has checked hasImage.
     */
    private var imagePath = ""
    private var hasImage = false
    /**
     * Kept in step with the count field by its watcher, where 0 stands for both empty and
     * unparsable text.
     */
    var wineCount = 0
    var wineName = ""
    /**
     * Stays 0 until queryMember2 receives a WineCustomer, and saveWineRecord2 sends whatever value
     * it holds at that moment.
     */
    private var memberId = 0

    /**
     * DEFAULT while the deposit panel is hidden and SELECT once it is open; onBackPressed decides
     * from this value whether to collapse the panel or leave.
     */
    var viewState = ViewState.DEFAULT
    var selectState = SelectState.NUM
    /**
     * Chooses which of goodsNum or openStatus saveWineRecord2 sends, and which check onSubmit
     * applies.
     */
    var capacityState = CapacityState.DEFAULT

    /**
     * Time of the last accepted submit tap; starting at 0 lets the first tap through.
     */
    var lastClickTime: Long = 0

    override fun initView() {
        binding.layTopBar.tvRootPageTitle.text = "寄存酒水"
        phoneNumber = intent.getStringExtra(PHONENUMBER)!!
        // The lookup runs asynchronously, so the header is filled later in bindCustomer, after the
        // listeners are already bound.
        queryMember2()
        bindListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_wine_deposit
    }

    private fun bindListeners() {
        binding.tvSearchBtn.setOnClickListener {
            // Only the DEFAULT state opens the panel; in SELECT the button is hidden and a tap
            // does nothing.
            when (viewState) {
                ViewState.DEFAULT -> {
                    showDepositPanel()
                    viewState = ViewState.SELECT
                }
                else -> {}
            }
        }
        // Only the checked event acts, so the paired radio button losing its check does not switch
        // the state back.
        binding.rbWineDepositNum.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectState = SelectState.NUM
                showNumViews()
            }
        }
        binding.rbWineDepositCapacity.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectState = SelectState.CAPACITY
                showCapacityViews()
            }
        }
        binding.etWineDepositNum.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChange(s: String?) {
                val isEmpty = s.isNullOrEmpty()
                if (isEmpty) {
                    wineCount = 0
                } else if (isEmpty.not()) {
                    // Text that is not a valid Int, such as "3000000000", counts as 0.
                    wineCount = s!!.toIntOrNull() ?: 0
                }
            }
        })
        binding.etWineDepositName.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChange(s: String?) {
                // A null text leaves the previous name in place.
                s?.let {
                    wineName = it
                }
            }
        })
        // Tapping the photo view opens the camera or album chooser instead of clearing anything.
        binding.clearPhone.setOnClickListener {
            showChooseImageDialog()
        }
        binding.btnWineDepositSubmit.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastClickTime
            // Taps at 5000 ms and then at 5800 ms give an elapsed time of 800, so the second tap
            // is dropped; dropped taps do not move lastClickTime.
            if (elapsedTime > 1000) {
                Log.i("dev", "点击")
                lastClickTime = currentTime
                onSubmit()
            }

        }
        binding.tvWineDepositCapacityTipHint.setOnClickListener {
            pickCapacity()
        }
        binding.ivWineDepositCapacityTipAction.setOnClickListener {
            pickCapacity()
        }
        binding.layTopBar.ivRootPageBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Positions 0, 1 and 2 set MOST, HALF and LITTLE along with the matching label; any other
     * position changes nothing.
     */
    private fun pickCapacity() {
        val dataList = ArrayList<String>()
        dataList.add("大半瓶")
        dataList.add("半瓶")
        dataList.add("小半瓶")
        PhoneListDialog.showPhoneList(context, "请选择酒水状态", dataList, object : OnViewPositionListener {
            override fun onViewPosition(view: View?, position: Int) {
                when (position) {
                    0 -> {
                        capacityState = CapacityState.MOST
                        binding.tvWineDepositCapacityTipHint.text = "大半瓶"
                    }
                    1 -> {
                        capacityState = CapacityState.HALF
                        binding.tvWineDepositCapacityTipHint.text = "半瓶"
                    }
                    2 -> {
                        capacityState = CapacityState.LITTLE
                        binding.tvWineDepositCapacityTipHint.text = "小半瓶"
                    }
                }
            }
        })
    }

    private fun onSubmit() {
        // Name and image are checked first; when both are missing, only the name toast appears,
        // because the branches are exclusive.
        if (wineName.isNullOrEmpty().not() && hasImage) {
            // The count check applies only in NUM mode, so a count typed before switching to
            // CAPACITY is ignored.
            if (selectState == SelectState.NUM && wineCount <= 0) {
                ToastUtil.show("请输入酒水数量")
                return
            }
            if (selectState == SelectState.CAPACITY && capacityState == CapacityState.DEFAULT) {
                ToastUtil.show("请选择酒水状态")
                return
            }
            uploadImage()
        } else if (wineName.isNullOrEmpty()) {
            ToastUtil.show("请输入酒水名称")
        } else if (hasImage.not()) {
            ToastUtil.show("请选择图片")
        }
    }

    /**
     * Builds two multipart bodies: the parts of the first carry the photo under field "file", and
     * the second exists only to produce a single "paths" form part taken with part(0).
     */
    private fun uploadImage() {
        //参数使用MultipartBody
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(imagePath)
        val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        builder.addFormDataPart("file", file.name, fileBody)
        val parts: List<MultipartBody.Part> = builder.build().parts()
        val builder1 = MultipartBody.Builder().setType(MultipartBody.FORM)
        val body: MultipartBody = builder1.addFormDataPart("paths", "order").build()
        val fileMuti = body.part(0)
        HttpManager.getApi()
            .uploadFiles(fileMuti, parts)
            .compose(HttpManager.handleObservable(this))
            .subscribe(object : HttpSubscriberNoBody() {
                override fun onFailure(msg: String?) {
                    ToastUtil.show(msg)
                }

                override fun onSuccess(result: HttpResult<*>?) {
                    // With a null result the nullable equals yields false, so a missing response
                    // or any code other than "0000" ends silently here.
                    if (result?.respCode.equals("0000")) {
                        // The body is cast unchecked to a list of strings, which saveWineRecord2
                        // expects to hold at least one URL.
                        saveWineRecord2(result?.body as List<String>)
                    }
                }
            })
    }

    private fun showDepositPanel() {
        binding.tvSearchBtn.visibility = View.GONE
        binding.clWineDepositContainer.visibility = View.VISIBLE
    }

    private fun showChooseImageDialog() {
        val datalist = ArrayList<String>()
        datalist.add("手机拍摄")
        datalist.add("相册图片")
        PhoneListDialog.showPhoneList(context, "选择", datalist, object : OnViewPositionListener {
            override fun onViewPosition(view: View?, position: Int) {
                when (position) {
                    0 -> {
                        openCamera()
                    }
                    1 -> {
                        openAlbum()
                    }
                }
            }
        })
    }

    /**
     * Mirror image of showNumViews; each one hides exactly the views the other shows.
     */
    private fun showCapacityViews() {
        binding.etWineDepositNum.visibility = View.GONE
        binding.tvWineDepositNumTip.visibility = View.GONE
        binding.tvWineDepositNumTipAction.visibility = View.GONE
        binding.tvWineDepositCapacityTip.visibility = View.VISIBLE
        binding.tvWineDepositCapacityTipHint.visibility = View.VISIBLE
        binding.ivWineDepositCapacityTipAction.visibility = View.VISIBLE
    }

    private fun showNumViews() {
        binding.etWineDepositNum.visibility = View.VISIBLE
        binding.tvWineDepositNumTip.visibility = View.VISIBLE
        binding.tvWineDepositNumTipAction.visibility = View.VISIBLE
        binding.tvWineDepositCapacityTip.visibility = View.GONE
        binding.tvWineDepositCapacityTipHint.visibility = View.GONE
        binding.ivWineDepositCapacityTipAction.visibility = View.GONE
    }

    private fun openAlbum() {
        val intent = Intent()
        intent.setClass(context, AlbumPickerActivity::class.java)
        intent.putExtra("photoCount", 1)
        // Request code 1234 is matched by the album branch of handleSelectResult, and photoCount 1
        // asks for a single picture.
        startActivityForResult(intent, 1234)
    }

    private fun openCamera() {
        val intent = Intent()
        intent.setClass(context, MyCameraActivity::class.java)
        intent.putExtra("actType", "onlyCamera")
        // Request code 1000 is matched by the camera branch of handleSelectResult, which reads the
        // "path" extra.
        startActivityForResult(intent, 1000)
    }


    private fun saveWineRecord2(fileUrls: List<Any>) {
        val dataMap: HashMap<String, Any> = HashMap()
        dataMap["memberId"] = memberId
        // Only the first uploaded URL is stored as the goods image.
        dataMap["goodsImage"] = fileUrls[0]
        dataMap["goodsName"] = wineName
        // goodsNum and openStatus are exclusive: in CAPACITY mode with HALF chosen, openStatus is
        // 2 and no goodsNum is sent.
        if (selectState == SelectState.NUM) {
            dataMap["goodsNum"] = wineCount
        } else if (selectState == SelectState.CAPACITY) {
            dataMap["openStatus"] = capacityState.ordinal
        }
        HttpManager.getApi()
            .saveWineRecord(dataMap)
            .compose(HttpManager.handleObservable(this))
            .subscribe(object : HttpSubscriberNoBody() {
                override fun onFailure(msg: String?) {
                    ToastUtil.show(msg)
                }

                override fun onSuccess(result: HttpResult<*>?) {
                    if (result?.respCode.equals("0000")) {
                        onSaveSuccess()
                    }
                }

            })
    }

    /**
     * resultCode is not checked; a cancelled pick usually returns null data, so both branches keep
     * the current image.
     */
    private fun handleSelectResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            1234 -> {
                val albums: java.util.ArrayList<Material>? =
                    data?.getParcelableArrayListExtra<Material>("selectAlbums")

                if (albums.isNullOrEmpty())
                    return

                // Only the first selected item is used, even if the picker returns more.
                val material = albums[0]
                imagePath = material.filePath
                Glide.with(context).load(material.filePath).into(binding.clearPhone)
                hasImage = true
            }

            1000 -> {
                val filePath = data?.getStringExtra("path")
                // An empty or missing path leaves the previously chosen image and hasImage
                // untouched.
                if (filePath.isNullOrEmpty()) {

                } else {
                    imagePath = filePath
                    Glide.with(context).load(filePath).into(binding.clearPhone)
                    hasImage = true
                }
            }
        }
    }

    /**
     * Shows the success dialog; only the button whose text matches the left button name opens
     * MainActivity1, and this screen keeps its entered values.
     */
    private fun onSaveSuccess() {
        val map = java.util.HashMap<String, String>()
        map["leftBtnName"] = "返回我的"
        map["rightBtnName"] = "继续存酒"
        map["title"] = "提示"
        map["message"] = "存酒成功"
        CommonDialog.showDialog(context, 0, map,
            OnViewTextListener { view: View?, s: String? ->
                if (s.equals("返回我的")) {
                    val intent = Intent()
                    intent.setClass(context, MainActivity1::class.java)
                    startActivity(intent)
                }
            }, false
        )
    }

    /**
     * Looks the member up by the phoneNo key; a "0000" response whose body is not a WineCustomer
     * is ignored without a message.
     */
    private fun queryMember2() {
        val map = java.util.HashMap<String, Any>()
        map["phoneNo"] = phoneNumber
        HttpManager.getApi()
            .queryMember(map)
            .compose(HttpManager.handleObservable(activity))
            .subscribe(object : HttpSubscriberNoBody() {
                override fun onFailure(msg: String?) {
                    ToastUtil.show(msg)
                }

                override fun onSuccess(result: HttpResult<*>?) {
                    if (result?.respCode.equals("0000")) {
                        val vo = result?.body
                        if (vo is WineCustomer) {
                            bindCustomer(vo)
                        }
                    } else {
                        ToastUtil.show("未查询到该用户")
                    }


                }
            })
    }

    private fun bindCustomer(vo: WineCustomer) {
        this.memberId = vo.memberId
        binding.tvUserName.text = vo.nickName
        binding.tvUserDesc.text = vo.years.toString() + "岁"
        if (vo.waiterStatus == 1) {
            var temp = ""
            // Levels 1 to 3 give a title; any other level leaves temp empty, so age 30 at level 4
            // shows "30岁 | |".
            when (vo.waiterLevel) {
                1 -> {
                    temp = "初级管家"
                }

                2 -> {
                    temp = "中级管家"
                }

                3 -> {
                    temp = "高级管家"
                }
            }
            binding.tvUserDesc.text = vo.age.toString() + "岁" + " |${temp} |"
        } else {
            binding.tvUserDesc.text = vo.age.toString() + " |"
        }
        // An empty signature hides the extra line; otherwise the text is set, and the view's
        // visibility is left as the layout defines it.
        if (vo.signature.isNullOrEmpty()) {
            binding.tvUserMoreInfo.visibility = View.GONE
        } else {
            binding.tvUserMoreInfo.text = vo.signature
        }
        Glide.with(context).load(vo.avatarUrl).into(binding.ivUserAvatar)
        var isMale = false
        // Gender 1 selects the boy icon; every other value, including unknown ones, gets the girl
        // icon.
        if (vo.gender == 1) isMale = true
        Glide.with(context).load((if (isMale) R.mipmap.sex_boy else R.mipmap.sex_girl)).into(binding.ivUserGender)
    }

    /**
     * Undoes showDepositPanel and puts the placeholder background back on the photo view; the
     * typed name, count and capacity choice are kept.
     */
    private fun resetSearchPanel() {
        binding.tvSearchBtn.visibility = View.VISIBLE
        Glide.with(context).clear(binding.clearPhone)
        binding.clearPhone.setBackgroundResource(R.drawable.find_add_img)
        binding.clWineDepositContainer.visibility = View.GONE
    }

    override fun onBackPressed() {
        when (viewState) {
            ViewState.SELECT -> {
                viewState = ViewState.DEFAULT
                resetSearchPanel()
                // Clearing hasImage forces a new photo before the next submit, even though
                // imagePath still holds the old path.
                hasImage = false
            }
            else -> super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, and handleSelectResult picks the branch by request code
        // alone.
        handleSelectResult(requestCode, data)
    }

    companion object {
        /**
         * Intent extra key that callers must set to the member's phone number.
         */
        const val PHONENUMBER = "phonenumber"
    }

    enum class ViewState(val viewState: Int) {
        DEFAULT(0),
        SELECT(1),
    }

    enum class SelectState(val selectState: Int) {
        NUM(0),
        CAPACITY(1),
    }

    /**
     * saveWineRecord2 sends ordinal, which for each constant here equals its constructor value,
     * such as 3 for LITTLE.
     */
    enum class CapacityState(val wineCapacityState: Int) {
        DEFAULT(0),
        MOST(1),
        HALF(2),
        LITTLE(3),
    }
}
