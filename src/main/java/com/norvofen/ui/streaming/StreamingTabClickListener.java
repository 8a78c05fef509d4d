/*
 * Opens the browse screen on a given tab when a streaming tab is tapped. It passes the index as
 * the SELECTED_TAB argument, shows the fragment through the hosting BaseActivity, then marks the
 * same tab selected in the streaming fragment.
 */
package com.norvofen.ui.streaming;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import browse.BrowseFragment;

import com.norvofen.ui.base.BaseActivity;

import java.util.Objects;

public final class StreamingTabClickListener implements View.OnClickListener
{
    public final StreamingFragment fragment;
    public final int tabIndex;

    public StreamingTabClickListener( StreamingFragment fragment, int tabIndex )
    {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick( View v )
    {
        StreamingFragment f = this.fragment;
        Objects.requireNonNull( f );
        Fragment browseFrag = new BrowseFragment( );
        Bundle args = new Bundle( );
        args.putInt( "SELECTED_TAB", tabIndex );
        browseFrag.setArguments( args );

        ( ( BaseActivity ) f.requireActivity( ) )
                .showFragment( browseFrag, BrowseFragment.class.getSimpleName( ) );

        f.selectTab( tabIndex );
    }

}
