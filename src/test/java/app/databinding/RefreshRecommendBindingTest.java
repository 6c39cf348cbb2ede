package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assume.assumeTrue;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.merchant.yeyan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The binding classes and the app's mapper are named, not imported: this test compiles while they
 * still wait outside the build (pom excludes), and runs once the app's mapper is in it.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshRecommendBindingTest {

    private static final String APP_MAPPER = "com.welvevan.yeyan.DataBinderMapperImpl";

    @Test
    public void nearbyStoresLayoutInflatesIntoItsBindingWithTheIncludedEmptyTip() throws Exception {
        assumeTrue("the app's mapper is not in the build yet", inBuild(APP_MAPPER));
        ViewGroup container = new FrameLayout(RuntimeEnvironment.getApplication());
        // as MyBaseFragment.onCreateView does for HomeFujinFrag
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()), R.layout.home_fujin_frag, container, false);

        assertEquals("RefreshRecommendBinding", binding.getClass().getSimpleName());
        ViewGroup root = (ViewGroup) binding.getRoot();
        assertSame(root, field(binding, "constraintRoot"));
        // binding_1 holds the include: the walk found it by its tag, which the binding cleared
        ViewGroup tagged = (ViewGroup) field(binding, "linearRoot");
        assertSame(root, tagged.getParent());
        assertNull(tagged.getTag());
        ViewDataBinding emptyTip = (ViewDataBinding) field(binding, "includeRefreshList");
        assertSame(tagged.getChildAt(0), emptyTip.getRoot());
        assertSame(root.findViewById(R.id.refreshLayout), field(binding, "refreshLayout"));
        assertSame(root.findViewById(R.id.rv_recommend), field(binding, "recyclerList"));
        // the root keeps its binding, and the mapper knows the layout by its root tag
        assertSame(binding, DataBindingUtil.bind(root));
        DataBinderMapper mapper = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
        assertEquals(R.layout.home_fujin_frag, mapper.getLayoutId("layout/home_fujin_frag_0"));
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static Object field(Object binding, String name) throws ReflectiveOperationException {
        return binding.getClass().getField(name).get(binding);
    }
}
