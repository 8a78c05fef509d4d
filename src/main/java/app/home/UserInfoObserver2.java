/*
 * Fills the home fragment's navigation drawer header from the signed-in user's account info, which
 * arrives on an RxJava stream. onNext marks the menu as logged in, saves the info through the auth
 * provider and shows the account views. It loads the name and avatar from either the chosen
 * profile or the account, sets the verification icon and email buttons, and toggles the membership
 * messages by premium state. For premium users it also starts a subscription check matched to the
 * payment type and observes the result. onError switches the header back to the signed-out layout.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.norvofen.R;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.util.GridItemImageView;

import app.paging2.ViewUtils;
import app.ui.listeners2.DialogActionClickListener;

import org.jetbrains.annotations.NotNull;

public final class UserInfoObserver2
implements io.reactivex.Observer {
    public final HomeFragment2 fragment;

    public UserInfoObserver2(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onNext(Object object) {
        UserAuthInfo info = (UserAuthInfo) object;
        HomeFragment2 homeFragment2 = this.fragment;
        homeFragment2.menuState.loggedIn.set(Boolean.TRUE);
        homeFragment2.authProvider.saveUserInfo(info);
        homeFragment2.drawerHeaderBinding.btnLogin.setVisibility(View.GONE);
        // getPremium() must not be null.
        homeFragment2.drawerHeaderBinding.membershipMessageBody.setVisibility(info.getPremium().intValue() == 1 ? View.GONE : View.VISIBLE);
        // Only a premium value of 1 starts a subscription check; the payment type then picks the
        // check and its observer: "paypal", "stripe", another non-empty type, or a null or empty
        // type.
        if (info.getPremium().intValue() == 1) {
            if (info.getType() != null && !info.getType().isEmpty()) {
                if ("paypal".equals(info.getType())) {
                    homeFragment2.loginViewModel.checkSubscription();
                    // The activity is the lifecycle owner, so each onNext registers another
                    // observer that stays until the activity is destroyed.
                    homeFragment2.loginViewModel.subscriptionStatus.observe(homeFragment2.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.home.customviews.l_2(homeFragment2, 2));
                } else if ("stripe".equals(info.getType())) {
                    // For "stripe", the status is loaded and the subscription checked, then
                    // stripeStatus is observed by StateObserver kind 1, which expires the
                    // subscription when no days are left.
                    homeFragment2.loginViewModel.loadStripeStatus();
                    homeFragment2.loginViewModel.checkStripeSubscription();
                    homeFragment2.loginViewModel.stripeStatus.observe(homeFragment2.requireActivity(),
                            new StateObserver(homeFragment2, 1));
                } else {
                    // Other non-empty types use the same check as "paypal" but are observed by
                    // AccountObserver kind 1, which expires the subscription when its status reads
                    // "expired".
                    homeFragment2.loginViewModel.checkSubscription();
                    homeFragment2.loginViewModel.subscriptionStatus.observe(homeFragment2.requireActivity(),
                            new AccountObserver(homeFragment2, 1));
                }
            } else {
                homeFragment2.loginViewModel.checkSubscription();
                homeFragment2.loginViewModel.subscriptionStatus.observe(homeFragment2.requireActivity(),
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.k0_2(homeFragment2, 2));
            }
            homeFragment2.drawerHeaderBinding.membershipMessageHeader.setVisibility(View.VISIBLE);
        }
        homeFragment2.authProvider.saveUserInfo(info);
        homeFragment2.drawerHeaderBinding.btnLogin.setVisibility(View.GONE);
        homeFragment2.drawerHeaderBinding.userName.setVisibility(View.VISIBLE);
        homeFragment2.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        homeFragment2.drawerHeaderBinding.userEmail.setVisibility(View.VISIBLE);
        homeFragment2.drawerHeaderBinding.opennInweb.setVisibility(View.VISIBLE);
        homeFragment2.drawerHeaderBinding.imageViewAvatar.setVisibility(View.VISIBLE);
        homeFragment2.drawerHeaderBinding.userEmail.setText(info.getEmail());
        // A selected sub-profile overrides the account's own name and avatar
        if (!info.getAvatar().isEmpty() && !homeFragment2.appPrefs.getBoolean("main_account", false)) {
            // Reached only when the account avatar is non-empty and main_account is false, which
            // is also its default; a null account avatar throws NullPointerException in the check
            // above.
            homeFragment2.drawerHeaderBinding.userName.setText(homeFragment2.authProvider.getProfile().getName());
            FragmentActivity activity = homeFragment2.requireActivity();
            GridItemImageView gridItemImageView = homeFragment2.drawerHeaderBinding.gridItemImageView;
            ViewUtils.loadImage(activity, homeFragment2.authProvider.getProfile().getAvatar(), gridItemImageView);
            FragmentActivity activity1 = homeFragment2.requireActivity();
            ImageView ivProfilePicture = homeFragment2.binding.toolbarLayout.ivProfilePicture;
            ViewUtils.loadImage(activity1, homeFragment2.authProvider.getProfile().getAvatar(), ivProfilePicture);
        } else {
            homeFragment2.drawerHeaderBinding.userName.setText(info.getName());
            FragmentActivity activity = homeFragment2.requireActivity();
            GridItemImageView gridItemImageView = homeFragment2.drawerHeaderBinding.gridItemImageView;
            ViewUtils.loadImage(activity, info.getAvatar(), gridItemImageView);
            FragmentActivity activity1 = homeFragment2.requireActivity();
            ImageView ivProfilePicture = homeFragment2.binding.toolbarLayout.ivProfilePicture;
            ViewUtils.loadImage(activity1, info.getAvatar(), ivProfilePicture);
        }
        // A verified value of 1 shows the verified icon; any other value shows the unverified one.
        int icon = info.getVerified() == 1 ? R.drawable.ic_verified_user : R.drawable.ic_verified_user_unverified;
        homeFragment2.drawerHeaderBinding.verifiedIcon.setImageResource(icon);
        homeFragment2.drawerHeaderBinding.sendconfirmemail.setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(3, homeFragment2, info));
        // The resend button appears only when both resend verification and email verification are
        // set to 1 in the app settings.
        if (homeFragment2.configProvider.getSettings().getResendVerification() == 1
                && homeFragment2.configProvider.getSettings().getEmailVerification() == 1) {
            homeFragment2.drawerHeaderBinding.sendconfirmemail.setVisibility(View.VISIBLE);
        } else {
            homeFragment2.drawerHeaderBinding.sendconfirmemail.setVisibility(View.GONE);
        }
        // The verify dialog opens only when verification isn't optional, email verification is on
        // and the user isn't verified; for example, optional 0, email verification 1 and verified
        // 0 opens it.
        if (homeFragment2.configProvider.getSettings().getVerificationOptional() != 1
                && homeFragment2.configProvider.getSettings().getEmailVerification() == 1 && info.getVerified() != 1) {
            homeFragment2.showEmailVerifyDialog();
        }
        // These are the last visibility settings applied, so they decide the membership views:
        // premium 0 shows the body and hides the header, and any other value hides the body and
        // shows the header. With premium 2, for example, the body shown earlier ends up hidden.
        if (info.getPremium().intValue() == 0) {
            homeFragment2.drawerHeaderBinding.membershipMessageBody.setVisibility(View.VISIBLE);
            homeFragment2.drawerHeaderBinding.membershipMessageHeader.setVisibility(View.GONE);
        } else {
            homeFragment2.drawerHeaderBinding.membershipMessageBody.setVisibility(View.GONE);
            homeFragment2.drawerHeaderBinding.membershipMessageHeader.setVisibility(View.VISIBLE);
        }
        // The header, resend and contact listeners each capture this info object, so they act on
        // the latest user delivered.
        homeFragment2.drawerHeaderBinding.membershipMessageHeader.setOnClickListener(
                new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(3, homeFragment2, info));
        homeFragment2.drawerHeaderBinding.contactUson.setOnClickListener(
                new DialogActionClickListener(3, homeFragment2, info));
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        HomeFragment2 homeFragment2 = this.fragment;
        // A failed fetch switches to the signed-out header: the login button is shown, the account
        // and logout views are hidden, and the no-network layout is hidden too.
        homeFragment2.menuState.loggedIn.set(Boolean.FALSE);
        homeFragment2.binding.toolbarLayout.noNetworkLayout.setVisibility(View.GONE);
        homeFragment2.drawerHeaderBinding.membershipMessageBody.setVisibility(View.GONE);
        homeFragment2.drawerHeaderBinding.btnLogin.setVisibility(View.VISIBLE);
        homeFragment2.drawerHeaderBinding.userName.setVisibility(View.GONE);
        homeFragment2.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        homeFragment2.drawerHeaderBinding.userEmail.setVisibility(View.GONE);
        homeFragment2.drawerHeaderBinding.opennInweb.setVisibility(View.GONE);
        homeFragment2.drawerHeaderBinding.gridItemImageView.setVisibility(View.GONE);
        // Only the name text is cleared; the email keeps its text but is hidden.
        homeFragment2.drawerHeaderBinding.userName.setText("");
        homeFragment2.drawerHeaderBinding.imageViewAvatar.setVisibility(View.GONE);
        homeFragment2.drawerHeaderBinding.logoutButton.setVisibility(View.GONE);
    }
}
