/*
 * Abstract binding base for a list layout that keeps final references to two check boxes, a text
 * input, an image, a linear container, a SmartRefreshLayout, three RelativeLayouts, two
 * RecyclerViews and three plain views. A concrete subclass finds these in the inflated layout and
 * passes them to the constructor. The constructor sets up ViewDataBinding first and then stores
 * the views, which never change afterwards.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ContentListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkFirst;

  @NonNull
  public final CheckBox checkSecond;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final RelativeLayout relativeThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * Arguments are positional and several share a type: three RelativeLayouts, two RecyclerViews
   * and three Views. A caller that swaps two of them compiles but wires the wrong view to a field.
   */
  public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkFirst, CheckBox checkSecond, EditText inputEdit, ImageView imageView,
      LinearLayout layBottom, LinearLayout linearLayout, SmartRefreshLayout refreshLayout,
      RelativeLayout relativeFirst, RelativeLayout relativeSecond, RelativeLayout relativeThird,
      RecyclerView recyclerView, RecyclerView recyclerSecond, View viewFirst, View viewSecond,
      View lineThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFirst = checkFirst;
    this.checkSecond = checkSecond;
    this.inputEdit = inputEdit;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.relativeFirst = relativeFirst;
    this.relativeSecond = relativeSecond;
    this.relativeThird = relativeThird;
    this.recyclerView = recyclerView;
    this.recyclerSecond = recyclerSecond;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    // viewThird is filled from the last parameter, lineThird.
    this.viewThird = lineThird;
  }
}
