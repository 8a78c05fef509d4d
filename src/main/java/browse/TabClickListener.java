/*
 * Turns a click on a custom tab into a smooth pager move to its page and an immediate highlight of
 * that tab through selectTab.
 */
package browse;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {

    public final BrowseFragment browser;
    public final int position;
    public TabClickListener(BrowseFragment browser, int position){
        this.browser = browser;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        browser.binding.viewPager.setCurrentItem(position);
        browser.selectTab(position);
    }
}
