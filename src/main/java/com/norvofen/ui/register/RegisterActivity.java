/*
 * Sign-up screen. It inflates the bound layout, switches to a full-screen window and registers
 * input rules for the name, email and password fields. It then plays an animated background and
 * wires the register and login buttons to their click handlers. The rules are only registered here
 * and kept in the validation field; nothing in onCreate checks them. When the screen is destroyed,
 * Glide's memory cache is cleared.
 */
package com.norvofen.ui.register;

import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActivityClickListener;
import managers.AdsSession;
import app.databinding.RegisterFormBindingBase;
import app.paging2.GlideRequest;
import app.paging2.GlideRequests;
import app.paging2.ViewUtils;
import repository.KPresenterDeps;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.RequestBuilder;
import com.ibm.icu.util.m_2;
import com.norvofen.R;
import com.norvofen.di.Injectable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class RegisterActivity extends AppCompatActivity implements Injectable {
    public ViewModelProvider.Factory viewModelFactory;
    public AdsSession viewModel;
    public RegisterFormBindingBase binding;

    public KPresenterDeps presenter;

    public AwesomeValidation validation;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);

        binding = (RegisterFormBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_signup);

        ViewUtils.setupWindow(RegisterActivity.this, true, 0);
        ViewUtils.hideSystemBars(this);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);

        // A name passes when some line holds a non-whitespace character, so an empty or blank-only
        // name is rejected.
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // A password must be one or more characters drawn from letters, digits, the listed
        // punctuation and whitespace; an empty password fails, as does one with any other
        // character, such as an accented letter.
        validation.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);

        // The background GIF bypasses both the disk and memory caches, so it is decoded again each
        // time the screen opens.
        RequestBuilder<GifDrawable> request = (GlideRequest) ((GlideRequests) com.bumptech.glide.Glide.with(getApplicationContext())).asGif();
        ((GlideRequest) request.load(R.drawable.login_background)).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.backgroundImage);

        binding.registerButton.setOnClickListener(new ActivityClickListener(this, 0));
        binding.loginButton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases Glide's in-memory images once the screen goes away, including the uncached
        // background GIF.
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

}
