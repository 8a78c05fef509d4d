package com.norvofen.ui.devices;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ibm.icu.util.m_2;
import com.norvofen.di.Injectable;
import com.paypal.pyplcheckout.ui.feature.auth.b_2;

import app.databinding.ActivityUserDevicesBinding;
import app.devices.DevicesLoadObserver;
import app.settings.AppSettings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.KPresenterDeps;

/**
 * The devices signed in to the account, each with a log-out button; a notice shows when the
 * account has more devices than the settings allow.
 */
public class UserDevicesManagement extends AppCompatActivity implements Injectable {

    /** Read by the listeners of this screen; holds no state of its own. */
    public static int mode;
    /** Read by app.ui.listeners.ActivityClickListener before it uses this screen. */
    public static final int DEFAULT_VALUE = 0;

    // Filled by app.di2.UserDevicesInjector.
    public AppSettings appSettings;
    public KPresenterDeps presenter;
    /** Injected, not read by this screen. */
    public engine.DownloadEngine downloadManager;
    public Object resumeRepository;
    public Object deviceRepository;

    public ActivityUserDevicesBinding binding;
    public final DevicesAdapter adapter = new DevicesAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        binding = ActivityUserDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new b_2(this, 4));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        presenter.apiService.getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DevicesLoadObserver(this));
    }
}
