/*
 * With the served setting enable_browse at 0, opens the base activity, switches to the Movies tab
 * and checks that changing the sort spinner reorders the grid. page finds the pager's visible page
 * through the RecyclerView inside the ViewPager2, grid reads titles from that page's
 * PagedListAdapter in list order, and startsWith compares only the leading titles so the check
 * needn't know the whole list.
 */
package com.norvofen.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Browse with the served setting enable_browse off: the sort pages. */
@RunWith(RobolectricTestRunner.class)
public class SortingTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class.
        AppHost.startBackend();
    }

    /** The page the browse pager shows now. */
    static View page(AppHost host) {
        androidx.viewpager2.widget.ViewPager2 pager = host.current().findViewById(R.id.view_pager);
        // ViewPager2 keeps its pages in a RecyclerView as its first child; the holder at the
        // current item is the visible page, or null while it isn't laid out.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder == null ? null : holder.itemView;
    }

    /** The titles in the page's grid adapter, in the order the sort gave (not the cells in view). */
    static List<String> grid(AppHost host) {
        View page = page(host);
        List<String> titles = new ArrayList<>();
        if (page != null) {
            RecyclerView grid = page.findViewById(R.id.recycler_view);
            // Reads the adapter's current PagedList, so titles come in sort order even when
            // scrolled off; entries not yet loaded are null and skipped.
            PagedList<?> list = grid.getAdapter() == null ? null : ((PagedListAdapter<?, ?>) grid.getAdapter()).getCurrentList();
            if (list != null) {
                for (Object media : list) {
                    if (media != null) titles.add(((Media) media).getTitle());
                }
            }
        }
        return titles;
    }

    static boolean startsWith(List<String> list, String... first) {
        // False while the grid holds fewer titles than expected, so waits keep polling;
        // ["Ironvale", "Red Canyon Run"] against three wanted titles gives false.
        return list.size() >= first.length && list.subList(0, first.length).equals(List.of(first));
    }

    @Test
    public void sortOrderReordersTheMovies() throws Exception {
        AppHost.settings("enable_browse", 0);
        AppHost host = AppHost.open(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class));
        // Up to twenty seconds for the first screen to show a known title.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Harbor Lights"), 20000));
        BrowseTest.tab(host, "Movies");
        assertTrue(host.runUntil(() -> page(host) != null && !grid(host).isEmpty(), 8000));
        Spinner sort = page(host).findViewById(R.id.sort_spinner);
        sort.setSelection(2); // By Rating
        assertTrue(host.runUntil(() -> startsWith(grid(host), "Field Notes", "Ironvale", "The Lantern Keeper"), 8000));
        sort.setSelection(4); // By Views
        assertTrue(host.runUntil(() -> startsWith(grid(host), "Ironvale", "Red Canyon Run", "Quiet Orbit"), 8000));
    }
}
