// Stand-in for the Stripe Android SDK (not available here): the 3-D Secure challenge screen.
// r() is its view model (i carries submitted actions), n() the action the user's entry makes.
package com.stripe.android.stripe3ds2.views;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class c_2 extends Fragment {
    private final ChallengeViewModel viewModel = new ChallengeViewModel();
    private Object action;

    public ChallengeViewModel r() {
        return viewModel;
    }

    public Object n() {
        return action;
    }

    public static class ChallengeViewModel extends ViewModel {
        public final MutableLiveData<Object> i = new MutableLiveData<>();
    }
}
