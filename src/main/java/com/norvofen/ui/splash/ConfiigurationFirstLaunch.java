/*
 * Shows a first-launch screen that lists the languages from a string-array resource in a vertical
 * RecyclerView. For right-to-left layouts it also re-anchors the container view inside its
 * ConstraintLayout. The adapter and preferences editor fields are public and are not assigned in
 * this class, yet onCreate dereferences languageAdapter, so they must hold values before onCreate
 * runs. The editor and this activity are handed to the adapter, so its rows can act on both.
 */
package com.norvofen.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.settings.AppSettings;

import com.appodeal.ads.l5_2;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.di.Injectable;

import language.LanguageAdapter;

import java.util.Arrays;
import java.util.List;

import app.databinding.DownloadListBinding;

public class ConfiigurationFirstLaunch extends AppCompatActivity implements Injectable {

    public static final int defaultIndex = 0;
    public LanguageAdapter languageAdapter;
    public DownloadListBinding binding;
    public List<String> languages;

    public AppSettings viewModel;

    public SharedPreferences.Editor preferencesEditor;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = (DownloadListBinding) DataBindingUtil.setContentView(this, R.layout.activity_firstlaunch);
        // Arrays.asList returns a fixed-size list backed by the resource array, so neither the
        // adapter nor anyone else can add or remove languages from it.
        languages = Arrays.asList(getResources().getStringArray(R.array.languages_array));

        // A fixed size lets RecyclerView skip re-measuring itself whenever the adapter's contents
        // change.
        binding.deviceList.setHasFixedSize(true);
        binding.deviceList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.deviceList.setAdapter(languageAdapter);

        // The adapter is attached before its list is filled. notifyDataSetChanged below makes it
        // redraw with the languages, activity and editor set here.
        languageAdapter.languages = languages;
        languageAdapter.activity = this;
        languageAdapter.editor = preferencesEditor;
        languageAdapter.notifyDataSetChanged();

        // Re-anchor the button for right-to-left layouts
        if (View.LAYOUT_DIRECTION_RTL ==
                getResources().getConfiguration().getLayoutDirection()) {
            // Cloning copies every current constraint of emptyContainer, so applyTo below writes
            // back only the container's changed end anchor and bias.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.emptyContainer);

            final int id = binding.container.getId();
            final ConstraintSet.Constraint constraint = constraintSet.getParameters(id);
            // getParameters returns null when the container has no entry in the set, so the end
            // anchor is moved only when such an entry exists.
            if (constraint != null) {
                constraint.layout.endToEnd = ConstraintSet.PARENT_ID;
                constraint.layout.endToStart = ConstraintSet.UNSET;
                constraint.layout.endMargin = 0;
            }

            // Unlike the guarded block above, this call dereferences getParameters directly, so
            // the container must have an entry here. A bias of 0.5 centres it between its start
            // and end anchors.
            constraintSet.getParameters(binding.container.getId()).layout.horizontalBias = 0.5f;
            constraintSet.applyTo(binding.emptyContainer);
            // Text direction is forced to RTL, so the container's text follows the layout
            // direction checked above.
            binding.container.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        binding.container.setOnClickListener(new l5_2(this, 2));
    }


}
