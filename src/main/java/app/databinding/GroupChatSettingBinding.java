/*
 * Binds a group settings screen of 37 view slots, one of which holds an included title bar, and
 * passes nearly all of them to ProfileBinding. mapBindings fills the slots from the single include
 * in INCLUDES and the 31 ids in VIEW_IDS. Slots 0 to 4 are tagged views, kept either here or in
 * the parent. Dirty state lives in mDirtyFlags under the object's lock. invalidateAll,
 * hasPendingBindings and executeBindings each forward to titleBar after handling this binding, so
 * the include rebinds along with it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class GroupChatSettingBinding extends ProfileBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_IDS;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(37);
    // The include sits inside the view at slot 1, and its binding takes slot 7, which the super
    // constructor receives as an IncludeSearchBinding.
    INCLUDES.setIncludes(1, 
      new String[] {"root_tv_top_bar"},
      new int[] {7},
      new int[] {com.merchant.yeyan.R.layout.root_tv_top_bar});
    VIEW_IDS = new SparseIntArray();
    // Each id maps to a fixed slot. For example, R.id.ctv_groupChatSetting_jinyan goes to slot 33,
    // the first CheckedTextView argument of super, and R.id.tv_groupChatSetting_tui goes to slot
    // 36, the last argument.
    VIEW_IDS.put(com.merchant.yeyan.R.id.line_groupChatSetting_gAct, 5);
    VIEW_IDS.put(com.merchant.yeyan.R.id.line_groupChatSetting_jinyan, 6);
    VIEW_IDS.put(com.merchant.yeyan.R.id.riv_groupChatSetting_mAvatar, 8);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_mName, 9);
    VIEW_IDS.put(com.merchant.yeyan.R.id.iv_groupChatSetting_mLevel, 10);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_mInfo, 11);
    VIEW_IDS.put(com.merchant.yeyan.R.id.iv_groupChatSetting_mSex, 12);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_t1, 13);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_groupNum, 14);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_seeAll, 15);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rv_groupChatSetting_listMember, 16);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_add, 17);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_delete, 18);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_groupChatSetting_gAvatar, 19);
    VIEW_IDS.put(com.merchant.yeyan.R.id.riv_groupChatSetting_gAvatar, 20);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_avatarArrow, 21);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_groupChatSetting_gAct, 22);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_gAct, 23);
    VIEW_IDS.put(com.merchant.yeyan.R.id.ll_groupChatSetting_gName, 24);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_groupName, 25);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_groupNameArrow, 26);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_groupChatSetting_notice, 27);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_noticeArrow, 28);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_notice, 29);
    VIEW_IDS.put(com.merchant.yeyan.R.id.ctv_groupChatSetting_top, 30);
    VIEW_IDS.put(com.merchant.yeyan.R.id.ctv_groupChatSetting_noDisturb, 31);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_groupChatSetting_jinyan, 32);
    VIEW_IDS.put(com.merchant.yeyan.R.id.ctv_groupChatSetting_jinyan, 33);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_groupChatSetting_clear, 34);
    VIEW_IDS.put(com.merchant.yeyan.R.id.rl_groupChatSetting_tipOff, 35);
    VIEW_IDS.put(com.merchant.yeyan.R.id.tv_groupChatSetting_tui, 36);
  }
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.LinearLayout firstSection;
  @NonNull
  public final android.widget.LinearLayout secondSection;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public GroupChatSettingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 37 slots cover indexes 0 to 36: five tagged views at 0 to 4, the include at 7, and the
    // 31 VIEW_IDS entries in the rest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, INCLUDES, VIEW_IDS));
  }
  public GroupChatSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ProfileBinding's constructor parameters, not slot order, so bindings[33]
    // comes first and bindings[36] last.
    super(bindingComponent, root, 1
        , (android.widget.CheckedTextView) bindings[33]
        , (android.widget.CheckedTextView) bindings[31]
        , (android.widget.CheckedTextView) bindings[30]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (app.databinding.IncludeSearchBinding) bindings[7]
        , (View) bindings[5]
        , (View) bindings[6]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (com.welvevan.yeyan.widgets.img_views.RoundImageView) bindings[20]
        , (com.welvevan.yeyan.widgets.img_views.RoundImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.support.v7.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[36]
        );
    // section3 and section2 are parent fields filled from the arguments above; their binding tags
    // are cleared in the same way as those of the views kept below.
    section3.setTag(null);
    section2.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstSection = (android.widget.LinearLayout) bindings[3];
    this.firstSection.setTag(null);
    this.secondSection = (android.widget.LinearLayout) bindings[4];
    this.secondSection.setTag(null);
    // Tags the root with this binding only after every view field is set, so the binding can be
    // looked up from the view.
    setRootTag(root);
    // Must follow the field assignments because it reaches titleBar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind until executeBindings sets it back to zero.
        mDirtyFlags = 2;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // titleBar is asked only when this binding's own flags are already zero.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, and the value is not kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flags are cleared before titleBar runs, so an invalidation during that call keeps a
        // rebind pending.
        mDirtyFlags = 0;
    }
    // Lets the included title bar run its own pending bindings in this same pass.
    android.databinding.ViewDataBinding.executeBindingsOn(titleBar);
  }
}
