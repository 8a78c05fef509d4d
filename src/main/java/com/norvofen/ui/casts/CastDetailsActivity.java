package com.norvofen.ui.casts;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ibm.icu.util.m_2;
import com.norvofen.data.model.credits.Cast;
import com.norvofen.di.Injectable;
import com.norvofen.ui.viewmodels.MovieDetailViewModel;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.c_2;

import adapters.PagedPosterAdapter;
import app.databinding.ActivityCastDetailsBinding;

/**
 * A cast member's page, opened with the Cast as the "cast" extra. The cast observer (c_2, kind 4)
 * binds it, loads the member's titles into the list and the links; the loader shows until then.
 */
public class CastDetailsActivity extends AppCompatActivity implements Injectable {

    // Filled by app.di2.CastDetailsActivityInjector.
    public ViewModelProvider.Factory viewModelFactory;
    /** The member's titles. */
    public PagedPosterAdapter adapter;

    public ActivityCastDetailsBinding binding;
    public MovieDetailViewModel movieDetailViewModel;
    public Cast cast;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = ActivityCastDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentView.setVisibility(View.GONE);
        cast = getIntent().getParcelableExtra("cast");
        movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        movieDetailViewModel.castDetails.observe(this, new c_2(this, 4));
        movieDetailViewModel.castDetails.setValue(cast);
    }
}
