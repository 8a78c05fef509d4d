/*
 * Confirmation screen shown after sign-up. It displays a full-screen layout, routes taps on its
 * root container to a shared click handler, and loads the success image whose address comes from
 * app settings. viewModel must be non-null when onCreate runs, because the image load reads it
 * straight away.
 */
package com.norvofen.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.settings.AppSettings;
import app.databinding.ContentBaseBinding;
import app.listeners.PasswordAndBackClickListener;
import app.paging2.ViewUtils;

import com.bumptech.glide.RequestBuilder;
import com.ibm.icu.util.m_2;
import com.norvofen.R;

public class RegistrationSucess extends AppCompatActivity {

    public AppSettings viewModel;
    public ContentBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);

        binding = (ContentBaseBinding) DataBindingUtil.setContentView(this, R.layout.registration_sucess);

        ViewUtils.setupWindow(RegistrationSucess.this, true, 0);
        ViewUtils.hideSystemBars(this);

        // Taps anywhere on the root container go to PasswordAndBackClickListener with selector 2.
        binding.container.setOnClickListener(new PasswordAndBackClickListener(this, 2));

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(getApplicationContext()).asDrawable().load(viewModel.getSettings().getSuccessImage()).centerInside()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true)).into(binding.logoImage);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes the screen; any other item only shows its title in a
        // short toast. Both paths still return the superclass result.
        if (id == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
