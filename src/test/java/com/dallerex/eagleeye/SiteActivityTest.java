/*
 * Exercises the site picker against the server's paged selectSiteList. That call returns 20 sites
 * a page, either all sites for % or those whose name holds the word, case-insensitively. listed
 * reads the adapter's private site_list by reflection, so it sees every loaded code and not only
 * the visible rows. search types words and sends Enter, and scrollToTheEnd scrolls far past the
 * last row so the list asks for its next page. Each helper settles afterwards so the server's
 * answer is applied before the test asserts.
 */
package com.dallerex.eagleeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dallerex.eagleeye.retrofit.OtpSiteVo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;

/** J3: the server's sites, 20 a page, searched, refreshed, and one picked to register. */
public class SiteActivityTest extends AppTest {

    private SiteActivity sites() throws Exception {
        SiteActivity activity = Robolectric.setupActivity(SiteActivity.class);
        settle();
        return activity;
    }

    private static List<String> listed(SiteActivity activity) {
        List<String> codes = new ArrayList<>();
        for (Object site : (List<?>) ReflectionHelpers.getField(activity.recyclerView.getAdapter(), "site_list")) {
            codes.add(((OtpSiteVo) site).getSiteCd());
        }
        return codes;
    }

    private void search(SiteActivity activity, String words) throws Exception {
        activity.editTxt_search.setText(words);
        activity.editTxt_search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
    }

    private void scrollToTheEnd(SiteActivity activity) throws Exception {
        // 100000 pixels is far more than the loaded rows take, so one call reaches the last row.
        activity.recyclerView.scrollBy(0, 100000);
        settle();
    }

    @Test
    public void pagesRefreshesAndSearches() throws Exception {
        SiteActivity activity = sites();
        assertEquals(20, listed(activity).size());
        assertEquals("SITE01", listed(activity).get(0));

        scrollToTheEnd(activity);
        scrollToTheEnd(activity);
        // The set check shows the second page was appended without repeating any code of the
        // first.
        assertEquals(30, listed(activity).size());
        assertEquals(30, new HashSet<>(listed(activity)).size());
        scrollToTheEnd(activity);
        View last = activity.recyclerView.getChildAt(activity.recyclerView.getChildCount() - 1);
        assertEquals("해솔 카드", ((TextView) last.findViewById(R.id.txt_siteNm)).getText().toString());

        // Refresh starts again from the first page, so the count falls back to 20 with SITE01
        // first.
        activity.onRefresh();
        settle();
        assertEquals(20, listed(activity).size());
        assertEquals("SITE01", listed(activity).get(0));
        scrollToTheEnd(activity);
        assertEquals(30, new HashSet<>(listed(activity)).size());

        search(activity, "뱅크");
        // Only six sites match, so all of them fit in one page.
        assertEquals(List.of("SITE01", "SITE02", "SITE03", "SITE04", "SITE05", "SITE06"), listed(activity));
        search(activity, "뱅크!");
        assertEquals(6, listed(activity).size());
        // An empty search lists the first page of all sites again.
        search(activity, "");
        assertEquals(20, listed(activity).size());
        search(activity, "없는 사이트");
        // A word no name holds leaves the list empty and shows the empty text.
        assertEquals(View.VISIBLE, activity.txt_empty.getVisibility());
    }

    @Test
    public void picksASiteNotStoredYet() throws Exception {
        // SITE01 is stored locally first, so picking the first row must be refused as a duplicate.
        store("SITE01", "한빛 뱅크", 2, "kim", "N", "N");
        SiteActivity activity = sites();
        View first = activity.recyclerView.getChildAt(0);
        click(first);
        assertTrue(activity.btn_next.isClickable());
        click(activity.btn_next);
        assertEquals(app.getString(R.string.msg_duplicate), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A second click on the selected row unselects it, and next stops being clickable.
        click(first);
        assertFalse(activity.btn_next.isClickable());
        click(activity.recyclerView.getChildAt(1));
        click(activity.btn_next);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddActivity.class.getName(), add.getComponent().getClassName());
        // The picked site travels to AddActivity as the serializable extra site.
        assertEquals("SITE02", ((OtpSiteVo) add.getSerializableExtra("site")).getSiteCd());
    }

    @Test
    public void aNewListDropsThePickedRow() throws Exception {
        SiteActivity activity = sites();
        scrollToTheEnd(activity);
        click(activity.recyclerView.getChildAt(activity.recyclerView.getChildCount() - 1));
        // The row picked on the last page is not kept once a search loads a new list, so next
        // starts nothing.
        search(activity, "뱅크");
        click(activity.btn_next);
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity.recyclerView.getChildAt(0));
        server.stop();
        // With a key it does not accept, selectSiteList answers only a message and no siteList.
        // The refreshed list is then empty, and the row picked just before is dropped with it.
        server = startServer("ANOTHER_KEY", BackendServer.KEY_STORE);
        activity.onRefresh();
        settle();
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        click(activity.btn_next);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aWrongKeyEmptiesTheListAndAFailedCallIsToasted() throws Exception {
        server.stop();
        server = startServer("ANOTHER_KEY", BackendServer.KEY_STORE);
        SiteActivity activity = sites();
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.txt_empty.getVisibility());

        // Both an HTTP error from selectSiteList and a server that is not running at all must show
        // the DB error toast.
        failing.add("selectSiteList");
        activity.onRefresh();
        settle();
        assertEquals(app.getString(R.string.msg_db_error), ShadowToast.getTextOfLatestToast());
        server.stop();
        server = null;
        ShadowToast.reset();
        activity.onRefresh();
        settle();
        assertEquals(app.getString(R.string.msg_db_error), ShadowToast.getTextOfLatestToast());
    }
}
