/*
 * Inflates the about screen's layout through data binding and checks that its included top bar can
 * be reached from the binding. The include must be the root's first child and its binding must
 * also be an ItemBinding. Text and a click listener set through the binding's fields must reach
 * the views found by id, and the alternate field names must point at the same view objects.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IncludeToolbarBindingTest {

    @Test
    public void aboutScreenReachesTheIncludedTopBarThroughItsBinding() {
        ViewGroup container = new FrameLayout(RuntimeEnvironment.getApplication());
        SideBarBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()), R.layout.activity_about_app, container, false);
        ViewGroup root = (ViewGroup) binding.getRoot();

        // the include is a direct child of the root, bound as root_order_topbar's binding, which the
        // other screens cast to ItemBinding
        IncludeToolbarBinding topBar = binding.topBar;
        // assertSame compares identity, so this fails if the binding holds a view from some other
        // inflation of the bar.
        assertSame(root.getChildAt(0), topBar.getRoot());
        assertTrue(topBar instanceof ItemBinding);

        // as AboutAppActivity.initView does
        topBar.titleText.setText("关于我们");
        List<Integer> clicked = new ArrayList<>();
        // The listener records the clicked view's id, so the test can check both that the click
        // arrived and which view sent it.
        topBar.backButton.setOnClickListener(v -> clicked.add(v.getId()));

        TextView title = root.findViewById(R.id.tv_root_pageTitle);
        assertEquals("关于我们", title.getText().toString());
        View back = root.findViewById(R.id.iv_root_back);
        // performClick calls the listener directly, so clicked holds its entry as soon as this
        // returns.
        back.performClick();
        assertEquals(1, clicked.size());
        assertEquals(R.id.iv_root_back, (int) clicked.get(0));
        // the names other screens read reach the same views
        assertSame(title, topBar.tvTitle);
        assertSame(back, topBar.ivRootBack);
        assertSame(root.findViewById(R.id.iv_root_right), topBar.rightButton);
    }
}
