/*
 * Click handler for two home-fragment actions chosen by the index given at construction. Index 0
 * observes the settings view model's settingsData with the fragment's view lifecycle and passes
 * a_2 as the observer. Any other index opens an external link with a view intent.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2;
import com.norvofen.R;

public final class TrailerClickListener implements View.OnClickListener {
    public final int switching_field;
    public final HomeFragment2 fragment;


    public TrailerClickListener(HomeFragment2 homeFragment2, int i) {
        switching_field = i;
        fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:{


                HomeFragment2 homeFragment2 = this.fragment;
                // getViewLifecycleOwner throws if the fragment has no view. Observing with it
                // removes the observer when the view is destroyed.
                homeFragment2.settingsViewModel.settingsData.observe(homeFragment2.getViewLifecycleOwner(), new a_2(homeFragment2,3));
                break;}
            default:{


                // A link made only of whitespace counts as unset, but the untrimmed value is what
                // gets parsed.
                if (fragment.configProvider.getSettings().getExternalLink() != null && !fragment.configProvider.getSettings().getExternalLink().trim().isEmpty()) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.configProvider.getSettings().getExternalLink()));
                    // A view intent with no app to handle it throws ActivityNotFoundException
                    // here.
                    fragment.requireActivity().startActivity(intent);
                } else {
                    // No configured link, fall back to the bundled one
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex)));
                    // Started through the fragment rather than its activity, unlike the
                    // configured-link branch.
                    fragment.startActivity(intent);
                }

            }break;
        }
        }
}
