/*
 * Walks the Home tab's pages as a signed-in member. HomeDriver.openPage taps a tab and returns the
 * page once its first row is bound, and row reads a bound row by position. Each test taps into a
 * row, a banner or a game, takes the started activity with AppDriver.next, and waits for that
 * screen's data before asserting. One test hosts HomeListFragment directly in the main activity's
 * content view and finds its rows with CircleDriver.await.
 */
package com.welvevan.yeyan.ui.home_frags;

import static com.welvevan.yeyan.AppDriver.findText;
import static com.welvevan.yeyan.ui.home_frags.HomeDriver.home;
import static com.welvevan.yeyan.ui.home_frags.HomeDriver.openHome;
import static com.welvevan.yeyan.ui.home_frags.HomeDriver.openPage;
import static com.welvevan.yeyan.ui.home_frags.HomeDriver.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.AppDriver;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.ProductDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.ui.find_frags.CircleDriver;
import com.welvevan.yeyan.ui.fragment.HomeListFragment;
import com.welvevan.yeyan.ui.home_frags.home_game.GameWebViewActivity;
import com.welvevan.yeyan.ui.home_frags.home_game.HomeGameFrag;
import com.welvevan.yeyan.ui.home_frags.home_hot.HomeHotFrag;
import com.welvevan.yeyan.ui.home_frags.home_recommend.fragment.HomeRecommendFrag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** J09: recommended venues (best rated first), hot venues (most reviewed first), a banner's page, a venue. */
    @Test
    public void browseVenues() {
        // Member 1001, from the launcher straight to the Home tab.
        MainActivity1 main = openHome();
        View recommended = openPage(main, R.id.tab_rl1, HomeRecommendFrag.class);
        // Row 0 of the recommended page is expected to be the best-rated venue, with its rating,
        // average spend and review count in one line.
        assertNotNull(findText(row(recommended, 0), "夜宴酒吧(春熙路店)"));
        assertNotNull(findText(row(recommended, 0), "4.8分 | 人均￥158 | 评论36条"));
        View hot = openPage(main, R.id.tab_rl2, HomeHotFrag.class);
        // Row 0 of the hot page is expected to be the most-reviewed venue.
        assertNotNull(findText(row(hot, 0), "星光KTV(太古里店)"));

        ViewGroup banner = home(main).getView().findViewById(R.id.banner_home);
        // The banner's first child holds the slides and fills them in only after the banner data
        // arrives, so the test waits for a child before clicking.
        AppDriver.waitFor(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        BannerWebViewActivity page = (BannerWebViewActivity) AppDriver.next(main);
        assertNotNull(findText(page.getWindow().getDecorView(), "夜宴周年庆"));
        // The shadow WebView records the URL the page loaded, so only its path end is checked.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("h5/activity/anniversary.html"));

        // The click goes to the row's content area, which opens StoreDetailActivity.
        row(hot, 0).findViewById(R.id.ll_front_item_content).performClick();
        StoreDetailActivity store = (StoreDetailActivity) AppDriver.next(main);
        // storeDetail stays null until the store request answers, so the test waits for it before
        // reading the title.
        AppDriver.waitFor(() -> store.storeDetail != null);
        assertEquals("星光KTV(太古里店)", store.binding.countText.getText().toString());
    }

    /** The older store list, hosted by an activity as its host would: the venues, a tapped row's goods detail. */
    @Test
    public void legacyStoreListAndGoodsDetail() {
        MainActivity1 main = openHome();
        HomeListFragment stores = new HomeListFragment();
        // shown, as a pager host tells the page it shows
        stores.setUserVisibleHint(true);
        // commitNow attaches the fragment at once, so binding exists on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stores).commitNow();
        RecyclerView list = stores.binding.listRecycler;
        assertNotNull(CircleDriver.await(list, "外滩夜宴会所"));
        // rowOf climbs from the found text to its row, and tapping the row starts
        // ProductDetailActivity.
        AppDriver.tap(AppDriver.rowOf(CircleDriver.await(list, "星光KTV(太古里店)")));
        ProductDetailActivity detail = (ProductDetailActivity) AppDriver.next(main);
        // The description fills in once the goods detail has loaded; the address field is read
        // only after that.
        AppDriver.waitFor(() -> "星光KTV(太古里店)".contentEquals(detail.binding.textDesc.getText()));
        assertEquals("成都市锦江区中纱帽街8号", detail.binding.textSymbol.getText().toString());
    }

    /** J10: the games in service, one opened in the game page. */
    @Test
    public void playMiniGame() {
        MainActivity1 main = openHome();
        View games = openPage(main, R.id.tab_rl4, HomeGameFrag.class);
        assertNotNull(findText(row(games, 0), "摇骰子"));
        // the game out of service is not listed
        assertEquals(2, ((RecyclerView) games.findViewById(R.id.rv_recommend)).getAdapter().getItemCount());
        row(games, 0).findViewById(R.id.card_game_item_layout_titleText).performClick();
        GameWebViewActivity game = (GameWebViewActivity) AppDriver.next(main);
        // The game page takes its title from the tapped item and loads that game's page.
        assertEquals("摇骰子", game.title);
        assertTrue(shadowOf(game.webView).getLastLoadedUrl().endsWith("h5/game/dice.html"));
    }
}
