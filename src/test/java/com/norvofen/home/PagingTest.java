package com.norvofen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.AppHost;
import com.norvofen.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** The paged lists over the backend's Laravel pages: the next page comes in, and paging stops at the last. */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    static RecyclerView openList(AppHost host, int viewAll) throws Exception {
        host.current().findViewById(viewAll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() > 0, 5000));
        return list;
    }

    /** Scrolls to the end until the list stops growing; the number of items it then holds. */
    static int scrollToEnd(AppHost host, RecyclerView list) throws Exception {
        int[] before = {0};
        do {
            before[0] = list.getAdapter().getItemCount();
            list.scrollToPosition(before[0] - 1);
            host.runUntil(() -> list.getAdapter().getItemCount() > before[0], 1500);
        } while (list.getAdapter().getItemCount() > before[0]);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void aListLongerThanAPageLoadsTheNextPageAndStopsAtTheLast() throws Exception {
        AppHost host = HomeTest.home();
        // Trending pages every movie, series and anime: 13 titles, 12 to a page.
        RecyclerView list = openList(host, R.id.view_all_trending);
        assertEquals(13, scrollToEnd(host, list));
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 13; i++) {
            list.scrollToPosition(i);
            host.runUntil(() -> false, 50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            titles.addAll(AppHost.textsOf(holder.itemView));
        }
        assertEquals(13, titles.size());
    }
}
