/*
 * Inflates the nearby-stores fragment layout through data binding and checks four things: which
 * binding class is created, which views its fields point at, that the binding is kept on the root,
 * and that the generated mapper knows the layout by its root tag.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefreshRecommendBindingTest {

    @Test
    public void nearbyStoresLayoutInflatesIntoItsBindingWithTheIncludedEmptyTip() {
        ViewGroup container = new FrameLayout(RuntimeEnvironment.getApplication());
        // as MyBaseFragment.onCreateView does for HomeFujinFrag
        FragmentRefreshListBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()), R.layout.home_fujin_frag, container, false);

        // The inflate call is typed as FragmentRefreshListBinding, but the object must be the
        // RefreshRecommendBinding subclass for the fields checked below to exist.
        assertTrue(inflated instanceof RefreshRecommendBinding);
        RefreshRecommendBinding binding = (RefreshRecommendBinding) inflated;
        ViewGroup root = (ViewGroup) binding.getRoot();
        assertSame(root, binding.constraintRoot);
        // binding_1 holds the include: the walk found it by its tag, which the binding cleared
        assertSame(root, binding.linearRoot.getParent());
        assertNull(binding.linearRoot.getTag());
        assertSame(binding.linearRoot.getChildAt(0), binding.includeRefreshList.getRoot());
        assertSame(root.findViewById(R.id.refreshLayout), binding.refreshLayout);
        assertSame(root.findViewById(R.id.rv_recommend), binding.recyclerList);
        // the root keeps its binding, and the mapper knows the layout by its root tag
        assertSame(binding, DataBindingUtil.bind(root));
        // The mapper key is the layout name followed by the "_0" suffix of its root tag.
        assertEquals(R.layout.home_fujin_frag, new DataBinderMapperImpl().getLayoutId("layout/home_fujin_frag_0"));
    }
}
