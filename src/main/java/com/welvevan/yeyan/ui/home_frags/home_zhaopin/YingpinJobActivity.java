/*
 * A job application form where the user fills in name, sex, phone, birthday, education,
 * introduction and an avatar photo, then sends it as a resume for one store and job. On start it
 * reads the store, job and list position from the launching intent and fills the form from the
 * user's saved resume, keeping that photo's server URL in avatarUrl. On save, each field is
 * checked in order. If avatarUrl is set, the resume is sent with it directly; otherwise a newly
 * picked local photo is compressed, uploaded, and the resume is sent with the URL the server
 * returns. Sex and education are picked from a bottom popup list, and the birthday comes from a
 * three-level picker.
 */
package com.welvevan.yeyan.ui.home_frags.home_zhaopin;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.databinding.ItemPriceBinding;
import app.databinding.PasswordEditBinding2;
import app.callback.OnViewTextListener;
import app.callback.OnViewPositionListener;
import app.callback.OnStringListListener;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.PhoneListDialog;
import app.util.image.ImageCompressor;
import app.util.GiftConfirmDialogUtils;
import app.util.DateUtils;
import app.util.ToastUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.camera.MyCameraActivity;
import com.welvevan.yeyan.utils.dialogUtils.CommonPopupWindow;
import com.welvevan.yeyan.vo.vo_user.ResumeVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

//我要应聘
public class YingpinJobActivity extends BaseActivity<PasswordEditBinding2> implements View.OnClickListener, CommonPopupWindow.OnPopupViewListener
{

	/**
	 * Reused: it first holds the launching intent, then the camera request, then the result sent
	 * back to the caller.
	 */
	public Intent intent;
	/**
	 * Local paths of the newly picked avatar. Both choosers add at most one path, and while it is
	 * non-empty the avatar tap does not reopen the chooser.
	 */
	public ArrayList<String> selectedPhotos = new ArrayList<>();
	/**
	 * Server URL of an avatar already uploaded. When it is empty, a local photo must be uploaded
	 * before the resume is saved, and picking a new photo clears it.
	 */
	public String avatarUrl = "";

	/**
	 * years, months and days are parallel: years.get(i) goes with months.get(i), and day lists are
	 * indexed as days.get(i).get(j).
	 */
	public OptionsPickerView datePicker;
	public List<String> years, genders, educations;
	public List<List<String>> months;
	public List<List<List<String>>> days;

	/**
	 * Read from the intent, with 0 for missing ids and -1 for a missing position; position is only
	 * handed back in the result.
	 */
	public int storeId, jobId, position;
	/**
	 * Becomes true only after the server accepts the resume, and is returned to the caller as
	 * isOk.
	 */
	public boolean resumeSaved;
	public ResumeVo resume;

	public CommonPopupWindow popup;
	/**
	 * Stops a second popup from being shown while one is open; the dismiss listener resets it.
	 */
	public boolean popupShowing;
	/**
	 * Chooses both which list fills the popup and which text view receives the picked item.
	 */
	public int pickerType; // 1-性别 2-学历
	public CommonAdapter<String> listAdapter;

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_yingpin_job;
	}

	@Override
	public void initView()
	{
		binding.includedToolbar.ivBack.setOnClickListener(this);
		binding.includedToolbar.tvTitle.setText("我要应聘");
		binding.tvSave.setOnClickListener(this);// 保存
		binding.ivAvatar.setOnClickListener(this);// 添加头像
		binding.tvSex.setOnClickListener(this);// 性别
		binding.tvBirthday.setOnClickListener(this);// 生日
		binding.tvEducate.setOnClickListener(this);// 学历
		binding.tvGoHome.setOnClickListener(this);
		binding.ivDelete.setOnClickListener(this);// 删除头像

		// The option lists must exist before any popup can open, because onBindView and the item
		// click read them.
		initOptionLists();

		GiftConfirmDialogUtils.register(activity);

		intent = getIntent();
		binding.tvJobName.setText(intent.getStringExtra("jobName"));
		storeId = intent.getIntExtra("storeId", 0);
		jobId = intent.getIntExtra("jobId", 0);
		position = intent.getIntExtra("position", -1);

		setupTextWatchers();
		// Fills the form asynchronously; fields typed before the response arrives can be
		// overwritten.
		loadUserResume();
	}

	/**
	 * The toolbar back arrow and the hardware back key both end here. The screen closes only when
	 * the dialog reports the 确定 button.
	 */
	public void showExitDialog()
	{
		Map<String, String> map = new HashMap();
		map.put("title", "提示");
		map.put("message", "你确定要放弃应聘吗？");
		map.put("leftBtnName", "取消");
		map.put("rightBtnName", "确定");
		MessageDialog.showToastMenu(context, 0, map, new OnViewTextListener()
		{
			@Override
			public void onViewText(View v, String s)
			{
				if (s.equals("确定"))
				{
					finish();
				}
			}
		});
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.iv_root_back:
				showExitDialog();
				break;

			case R.id.iv_yingpin_avatar:
				// After a photo is deleted the list is empty again, so the chooser can reopen.
				if (selectedPhotos.size() == 0) showAvatarChooser();
				break;

			case R.id.iv_yingpin_delete:
				// Clearing both the local path and the server URL means save will ask for a new
				// photo.
				selectedPhotos.clear();
				avatarUrl = "";
				binding.ivAvatar.setImageResource(R.drawable.find_add_img);
				binding.ivAvatar.setEnabled(true);
				break;

			case R.id.tv_yingpin_sex:
				pickerType = 1;
				showPopupWindow();
				break;

			case R.id.tv_yingpin_birthday:
				showBirthdayPicker();
				break;

			case R.id.tv_yingpin_educate:
				pickerType = 2;
				showPopupWindow();

				break;

			case R.id.tv_yingpin_save:

				// These values are only checked for emptiness here; saveResume reads them again
				// when it builds the request. The first empty field shows its toast and stops the
				// save.
				String userName = binding.etName.getText().toString().trim();//姓名
				String sex = binding.tvSex.getText().toString().trim();//性别

				String userPhone = binding.etPhone.getText().toString().trim();//手机号
				String birthDay = binding.tvBirthday.getText().toString().trim();//生日
				String ederate = binding.tvEducate.getText().toString().trim();//学历
				String content = binding.etIntroduce.getText().toString().trim();//个人介绍

				if (TextUtils.isEmpty(userName))
				{
					ToastUtil.show("请输入您的姓名");
					return;
				}
				if (TextUtils.isEmpty(sex))
				{
					ToastUtil.show("请选择您的性别");
					return;
				}
				if (TextUtils.isEmpty(userPhone))
				{
					ToastUtil.show("请填写您的手机号");
					return;
				}
				if (TextUtils.isEmpty(birthDay))
				{
					ToastUtil.show("请选择您的生日");
					return;
				}
				if (TextUtils.isEmpty(ederate))
				{
					ToastUtil.show("请选择您的学历");
					return;
				}
				if (TextUtils.isEmpty(content))
				{
					ToastUtil.show("请填写您的介绍");
					return;
				}

				// Three avatar cases follow: no photo at all, a new local photo that needs
				// uploading, or an existing server URL.
				if (TextUtils.isEmpty(avatarUrl) && selectedPhotos.size() == 0)
				{
					ToastUtil.show("请添加头像图片");
					return;
				}
				if (TextUtils.isEmpty(avatarUrl) && selectedPhotos.size() > 0)
				{
					// This is the start of an async chain: compressPhotos, then uploadPhotos, then
					// saveResume with the uploaded URL.
					compressPhotos();//先压缩照片，然后上传头像，然后上传简历
					return;
				}
				if (!TextUtils.isEmpty(avatarUrl)){
					// Since the URL is also passed as url, saveResume uses it and the one-item
					// list only fills the parameter.
					List<String> pictures = new ArrayList<>();
					pictures.add(avatarUrl);
					saveResume(pictures,avatarUrl);

				}

				break;

			case R.id.tv_yingpin_goHome:
				// The screen closes without the exit dialog and hands back result code 1000 with
				// the save flag and the original list position.
				intent = new Intent();
				intent.putExtra("isOk", resumeSaved);
				intent.putExtra("position", position);
				setResult(1000, intent);
				finish();
				break;
		}
	}

	public void setupTextWatchers()
	{
		binding.etIntroduce.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// The count uses trimmed text, so leading and trailing spaces are not counted.
				String sign = binding.etIntroduce.getText().toString().trim();

				if (TextUtils.isEmpty(sign))
				{
					binding.tvCount.setText("0/500");
					return;
				}
				if (sign.length() > 500)
				{
					// Calling setText here fires this watcher again with exactly 500 characters,
					// and that second pass shows 500/500 through the else branch.
					binding.etIntroduce.setText(sign.substring(0, 500));
					binding.tvCount.setText("500/500");
				}
				else
				{
					binding.tvCount.setText(sign.length() + "/500");
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});//个人介绍

		binding.etPhone.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				String tel = binding.etPhone.getText().toString().trim();
				// Input is capped at 11 characters. For example, a 12th typed digit is dropped by
				// keeping the first 11 and moving the cursor to the end.
				if (tel.length() > 11)
				{
					String splitNumber = tel.substring(0, 11);
					binding.etPhone.setText(splitNumber);
					binding.etPhone.setSelection(splitNumber.length());
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});//手机号
	}

	public void loadUserResume()
	{
		HttpManager.getApi().getUserResume()
				.compose(HttpManager.handleObservable(this))
				.subscribe(new HttpSubscriberWithResult<ResumeVo>()
				{
					@Override
					public void onSuccess(HttpResult<ResumeVo> result)
					{
						// With a null body the form stays empty and avatarUrl stays empty.
						if (result.getBody() != null)
						{
							resume = result.getBody();
							binding.etName.setText(resume.getUserName());//姓名

							// A gender of 1 shows 男 and any other value shows 女. This matches
							// saveResume, which sends 1 for 男 and 0 otherwise.
							binding.tvSex.setText(resume.getGender() == 1 ? "男" : "女");//性别
							binding.etPhone.setText(resume.getContactPhone());//手机号
							binding.tvBirthday.setText(resume.getBarthday());//生日
							binding.tvEducate.setText(resume.getUserEdu());//学历
							binding.etIntroduce.setText(resume.getIntroduce());//个人介绍
							Glide.with(context).load(resume.getUserPhoto()).into(binding.ivAvatar);//头像

							// Keeping the server URL lets save skip the upload unless the user
							// picks a new photo.
							avatarUrl = resume.getUserPhoto();

						}
					}

					@Override
					public void onFailured(String error)
					{

					}
				});
	}

	public void initOptionLists()
	{
		// List order matters: the position clicked in the popup indexes these same lists.
		genders=new ArrayList<>();
		genders.add("男");
		genders.add("女");

		educations=new ArrayList<>();
		educations.add("初中");
		educations.add("高中");
		educations.add("大专");
		educations.add("本科");
		educations.add("硕士研究生");
		educations.add("博士");
	}

	public void showBirthdayPicker()
	{
		years = new ArrayList<>();
		// The current year is the first dash-separated field of today's date; the month is the
		// second field, and the day is the third field before any space.
		int yearlength = Integer.parseInt(DateUtils.today().split("-")[0]);
		// Offers 100 years in descending order, so index 0 is the current year.
		for (int i = 0; i < 100; i++)//年数据
		{
			years.add((yearlength - i) + "");
		}

		months = new ArrayList<>();
		int monthLength = Integer.parseInt(DateUtils.today().split("-")[1]);
		for (int i = 0; i < 100; i++)// 选择月
		{
			List<String> storeMonthsList;
			// This is true only when i is 0. The current year lists months up to the current
			// month, while every other year lists 12; for example, if the current month is 5, only
			// 01 to 05 are offered.
			if (yearlength - i == yearlength)//如果年选择的就是今年
			{
				storeMonthsList = buildPaddedNumbers(monthLength);
			}
			else//如果年不是今年
			{
				storeMonthsList = buildPaddedNumbers(12);
			}
			months.add(storeMonthsList);
		}

		int dayLength = Integer.parseInt(DateUtils.today().split("-")[2].split(" ")[0]);
		days = new ArrayList<>();

		for (int j = 0; j < months.size(); j++)//月数
		{
			//每个月的List
			List<List<String>> monthList = new ArrayList<>();

			for (int i = 0; i < months.get(j).size(); i++) //每个月的天数
			{
				List<String> daysList = new ArrayList<>();

				// Only in the current year (j == 0), the current month is cut off at today's day.
				if (j == 0 && Integer.parseInt(months.get(j).get(i)) == monthLength) // 如果月正好是今年的月
				{
					daysList = buildPaddedNumbers(dayLength);
				}
				else // 如果月不是今年的
				{
					switch (Integer.parseInt(months.get(j).get(i)))
					{
						case 1:
						case 3:
						case 5:
						case 7:
						case 8:
						case 10:
						case 12:
						{
							daysList = buildPaddedNumbers(31);
						}
							break;
						case 2:
						{
							// February gets 29 days in years divisible by 4 and 28 otherwise.
							if (Integer.parseInt(years.get(j)) % 4 == 0)
							{
								daysList = buildPaddedNumbers(29);
							}
							else
							{
								daysList = buildPaddedNumbers(28);
							}
						}
							break;
						case 4:
						case 6:
						case 9:
						case 11:
						{
							daysList = buildPaddedNumbers(30);
						}
							break;
					}
				}

				monthList.add(daysList);
			}

			days.add(monthList);
		}

		OptionsPickerBuilder builder2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener()
		{
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v)
			{
				// The three picker indexes are mapped through the parallel lists into a yyyy-MM-dd
				// string with zero-padded month and day.
				String date = years.get(options1) + "-" + months.get(options1).get(options2) + "-" + days.get(options1).get(options2).get(options3);
				binding.tvBirthday.setText(date);
			}
		});

		builder2.setTitleText("");
		builder2.setTitleColor(getResources().getColor(R.color.black_ff3));
		builder2.setTitleSize(15);
		builder2.setContentTextSize(20);
		// Starts on index 0 in each column, which is the current year, month 01 and day 01.
		builder2.setSelectOptions(0, 0, 0);
		builder2.a(true);
		builder2.setBgColor(-1);
		builder2.setOutSideColor(0x22000000);
		builder2.setTextColorOut(getResources().getColor(R.color.black_ff9));
		builder2.setTextColorCenter(getResources().getColor(R.color.black_ff3));
		builder2.e(getResources().getColor(R.color.black_ff3));

		// While the wheels scroll, the title shows the date that is currently selected.
		builder2.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener()
		{
			@Override
			public void onOptionsSelectChanged(int options1, int options2, int options3)
			{
				String date = years.get(options1) + "-" + months.get(options1).get(options2) + "-" + days.get(options1).get(options2).get(options3);
				datePicker.setTitleText(date);
			}
		});

		// datePicker has to be assigned before the change listener fires, because that listener
		// writes its title. The date lists are rebuilt each time the picker opens.
		datePicker = builder2.build();
		datePicker.setPicker(years, months, days);
		datePicker.show();

	}

	/**
	 * Returns two-digit strings from 01 up to limit. For example, 3 gives 01, 02, 03, 12 ends with
	 * 10, 11, 12, and 0 or less gives an empty list.
	 */
	public List<String> buildPaddedNumbers(int limit)
	{
		List<String> theList = new ArrayList<>();
		for (int i = 1; i < limit + 1; i++)//极限值
		{
			if (i < 10) theList.add("0" + i);
			else theList.add(i + "" + "");
		}
		return theList;
	}

	public void compressPhotos()
	{
		ImageCompressor.compressImages(context, selectedPhotos, new OnStringListListener()
		{
			@Override
			public void onResult(List<String> pictures)
			{
				// The compressed paths replace the originals. A null result keeps the originals
				// and only shows a toast.
				if (pictures != null) selectedPhotos = (ArrayList<String>) pictures;

				// The upload starts only after compression succeeds.
				if (pictures!=null){
					uploadPhotos();
				}else {
					ToastUtil.show("压缩异常");
				}
			}
		});
	}

	public void showAvatarChooser()
	{
		List<String> list = new ArrayList<>();
		list.add("手机拍摄");
		list.add("相册选择");
		PhoneListDialog.showPhoneList(context, "选择", list, new OnViewPositionListener()
		{
			@Override
			public void onViewPosition(View v, int position)
			{
				// Position 0 opens the camera screen with request 1000, and position 1 opens the
				// photo picker with request 1002. onActivityResult tells the two apart by these
				// codes.
				switch (position)
				{
					case 0:

						intent = new Intent(context, MyCameraActivity.class);//需要跳到自定义相机
						intent.putExtra("actType", "onlyCamera");
						startActivityForResult(intent, 1000);

						break;

					case 1:

						PhotoPicker.PhotoPickerBuilder selectionModel = PhotoPicker.builder();
						// Only one photo can be picked, and the current selection is shown as
						// already checked.
						selectionModel.setPhotoCount(1);
						selectionModel.setShowCamera(false);
						selectionModel.setShowGif(false);
						selectionModel.setPreviewEnabled(true);
						selectionModel.setSelected(selectedPhotos);
						selectionModel.start(activity, 1002);

						break;
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1000 here is the camera request from showAvatarChooser. It has nothing to
		// do with the 1000 result code sent back by tv_yingpin_goHome.
		if (requestCode == 1000)//来自相机
		{

			if (data != null)
			{
				// A new shot replaces any earlier pick instead of adding to it.
				selectedPhotos.clear();
				String fromWhere = data.getStringExtra("actType");

				if (fromWhere.equals("onlyCamera"))
				{
					String path = data.getStringExtra("path");
					selectedPhotos.add(path);
				}
				if (selectedPhotos != null && selectedPhotos.size() > 0)
				{
					Uri userpictureUri = Uri.fromFile(new File(selectedPhotos.get(0)));
					Glide.with(context).load(userpictureUri).into(binding.ivAvatar);
					// Clearing the server URL makes the next save go through compress and upload
					// for the new photo.
					avatarUrl = "";
				}
			}

		}
		else if (requestCode == 1002)//来自相册
		{
			if (data != null)
			{
				selectedPhotos.clear();
				// The returned list replaces the field. A missing list leaves it empty.
				selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
				if (selectedPhotos == null) selectedPhotos = new ArrayList<>();

				if (selectedPhotos.size() > 0)
				{
					Uri userpictureUri = Uri.fromFile(new File(selectedPhotos.get(0)));
					Glide.with(context).load(userpictureUri).into(binding.ivAvatar);
					avatarUrl = "";
				}
			}
		}


	}

	//上传照片
	public void uploadPhotos()
	{
		if (selectedPhotos != null && selectedPhotos.size() > 0)
		{
			// Each local path becomes a form part named file. A separate one-field body supplies
			// the paths value avatar, and only its first part is sent.
			MultipartBody.Builder builder = new MultipartBody.Builder();
			builder.setType(MultipartBody.FORM);
			for (int i = 0; i < selectedPhotos.size(); i++)
			{
				File file = new File(selectedPhotos.get(i));
				RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
				builder.addFormDataPart("file", file.getName(), requestBody);
			}
			List<MultipartBody.Part> parts = builder.build().parts();

			MultipartBody.Builder builderPath = new MultipartBody.Builder();
			builderPath.setType(MultipartBody.FORM);
			builderPath.addFormDataPart("paths","avatar");
			MultipartBody.Part part = builderPath.build().part(0);

			HttpManager.getApi().uploadFiles(part,parts)
					.compose(HttpManager.handleObservable(this))
					.subscribe(new HttpSubscriberNoBody()
					{
						@Override
						public void onFailure(String error)
						{
							ToastUtil.show(error);
						}

						@Override
						public void onSuccess(HttpResult result)
						{

							if (result!=null){
								// The body is cast to a list of uploaded URLs. An empty or null
								// list stops the save with a toast.
								List<String> pictures= (List<String>) result.getBody();
								if (pictures==null||pictures.size()==0) {
									ToastUtil.show("图片上传失败");
									return;
								}
								// Passing an empty url makes saveResume use the first uploaded URL
								// as userPhoto.
								saveResume(pictures,"");
							}
						}
					});
		}
	}

	public void saveResume(List<String> pictures,String url)
	{
		String userName = binding.etName.getText().toString().trim();//姓名
		String sex = binding.tvSex.getText().toString().trim();//性别
		String userPhone = binding.etPhone.getText().toString().trim();//手机号
		String birthDay = binding.tvBirthday.getText().toString().trim();//生日
		String ederate = binding.tvEducate.getText().toString().trim();//学历
		String content = binding.etIntroduce.getText().toString().trim();//个人介绍

		Map<String, Object> map = new HashMap<>();
		map.put("storeId", storeId);
		// When url is empty, pictures must hold at least one entry, because its first item becomes
		// userPhoto.
		if (TextUtils.isEmpty(url)) map.put("userPhoto",pictures.get(0));
		else map.put("userPhoto", url);
		map.put("jobId", jobId);
		map.put("userName", userName);
		// Any text other than 男 is sent as 0.
		map.put("gender", sex.equals("男") ? 1 : 0);

		map.put("contactPhone",userPhone);
		map.put("barthday", birthDay);
		map.put("userEdu", ederate);
		map.put("introduce", content);

		HttpManager.getApi().uploadResume(map)
				.compose(HttpManager.handleObservable(this))
				.subscribe(new HttpSubscriberNoBody()
				{

					@Override
					public void onFailure(String error)
					{
						ToastUtil.show(error);
					}

					@Override
					public void onSuccess(HttpResult result)
					{
						// Only response code 0000 counts as success. Any other code returns
						// silently, and the form stays as it is.
						if (result==null||!result.getRespCode().equals("0000")){
							return;
						}
						binding.successLayout.setVisibility(View.VISIBLE);
						resumeSaved = true;
					}
				});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key is consumed so that the exit dialog decides whether to close.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showPopupWindow()
	{
		// A fresh popup is built on every call, and its content is filled through onBindView for
		// this layout id.
		popup = new CommonPopupWindow.Builder(this)
				.setContentLayoutId(R.layout.dialog_store_phone_list) //要被装饰的布局
				.setBackgroundAlpha(0.7f)
				.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) //自定义布局的宽高
				.setViewListener(this).setFocusable(true).create();

		if (!popupShowing)
		{
			popupShowing = true;
			popup.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 0);
		}

		// The listener is attached after showing, so popupShowing goes back to false once the
		// popup is dismissed.
		popup.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
				popupShowing = false;
			}
		});
	}

	@Override
	public void onBindView(View view, int resLayoutId)
	{
		// Only this layout is handled; content from any other layout id is left untouched.
		if (resLayoutId == R.layout.dialog_store_phone_list)
		{
			TextView tvTitle = (TextView) view.findViewById(R.id.tv_store_phone_title);
			tvTitle.setVisibility(View.GONE);

			((TextView) view.findViewById(R.id.tv_store_phone)).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Tapping this view closes the popup without changing the selection.
					popup.dismiss();
				}
			});

			RecyclerView rvStorePhone = (RecyclerView) view.findViewById(R.id.rv_store_phone);
			rvStorePhone.setLayoutManager(new LinearLayoutManager(context));

			listAdapter = new CommonAdapter<String>(R.layout.item_tv).setItemBindListener(new CommonAdapter.OnItemBindListener()
			{
				@Override
				public void onItemBind(ViewHolder holder, Integer position)
				{
					ItemPriceBinding b = (ItemPriceBinding) holder.getBinding();
					b.tvItem.setText(listAdapter.getItemList().get(position));
				}
			}).setItemClickListener(new CommonAdapter.OnItemClickListener()
			{
				@Override
				public void onItemClick(Integer position)
				{
					// pickerType 1 writes the sex, and any other value writes the education;
					// position indexes the same list that was added to the adapter below.
					if (pickerType==1)
					{
						binding.tvSex.setText(genders.get(position));
					}
					else
					{
						binding.tvEducate.setText(educations.get(position));
					}
					popup.dismiss();
				}
			}).attachTo(rvStorePhone);

			if (pickerType == 1) listAdapter.addItems(genders);
			else  listAdapter.addItems(educations);

		}
	}
}
